/*
 * Holds the app's shared state as mutable static fields and offers string helpers that turn
 * English Jewish calendar names into Hebrew. Any code can read or overwrite the fields directly,
 * with no instances, accessors or locking, so a value written in one place is seen everywhere else
 * and stays until the process ends. The helpers read none of the fields; their results depend only
 * on their argument and on the order of their substring tests and replacements. getNextHebDateEng
 * and getNextHebDate move a month name one month forward, wrapping Elul back to Tishrei, while
 * getHebParasha, getHebDate and getHebHoliday translate names in place.
 */
package com.galtetix.commonbooks;

import android.app.ProgressDialog;
import android.text.format.Time;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Every member is static, so callers use the class as one process-wide store rather than creating
 * instances; changing a default here changes the starting state for all readers.
 */
public class Vars {
	
	protected final static String Titl = "";
	public static final CharSequence Titl1 = "";
	
	public static String PartTitle = "";
	public static String PartTitleP = "";
	public static String combTitle = "";

	public static boolean NoList = false;
	public static boolean NoListP = false;
	
	public static String book = "ber";
	public static String bookP = "";
	/**
	 * bookchapter and chapCount are boxed Integers while their P-suffixed partners are primitive
	 * ints, so unboxing a null assigned to the boxed ones would throw NullPointerException.
	 */
	public static Integer bookchapter = 0;
	public static Integer chapCount = 1;
	public static int bookchapterP = 0;
	public static int chapCountP = 0;
	
	public static int SPLASH_DISPLAY_LENGHT = 2000;
	
	public static boolean Mincha = false;
	public static boolean Shacharit = false;
	public static boolean debug = false;
	public static boolean menorah = false;
	/**
	 * Null until some caller assigns it, like every array, list and layout field below that has no
	 * initializer, so readers must check for null before use.
	 */
	public static CharSequence[] MinTitle = null;
	protected static int lastScrollPos = 0;
	public static boolean lastSection = false;
	
	protected static int tabclicked;
	
	public static int screenWid;
	protected static int screenHei;
	
	protected static String song = "";
	protected static String songDet = "";
	public static String font = "FreeSans.ttf";
	public static String lastpos = "0";
	public static String ver = "";
	
	public static float txtSize = 0;
	/**
	 * small and large are boxed Integers, so comparing two of these fields with == tests object
	 * identity rather than value; use equals or intValue.
	 */
	protected static Integer small = 32;
	protected static Integer large = 42;
	
	public static Integer shachnum = 0;
	public static Integer minchnum = 0;
	public static Integer maarnum = 0;
	
	//Prayers menu boolean
	public static boolean prayers = false;
	
	//Other menu booleans
	public static boolean noRotat = false;
	protected static boolean Root = false;
	public static boolean HebSys = false;
	public static boolean KeepOn = false;
	public static boolean GPS = true;
	public static String ChabadLink = "";
	public static String ChabadLoc = "http://www.chabad.org";
	public static boolean NoTorah = false;

	public static String parasha = "";
	public static String HebParasha = "";
	public static String NextHebParasha = "";
	
	public static String City = "Brooklyn New York, USA";
	public static String hebDate = "";
	public static String url = "";
	public static String engDate = "";
	
	/**
	 * These collections are never allocated by this class and start as null; whoever fills them
	 * owns their contents, and all holders see the same instance.
	 */
	public static ArrayList<String> shachList;
	public static ArrayList<String> shachListE;
	public static ArrayList<String> MinchList;
	public static ArrayList<String> MinchListE;
	public static ArrayList<String> MaarList;
	public static ArrayList<String> MaarListE;
	public static ArrayList<String> allHolidays;
	public static ArrayList<String> allHolidaysE;
	public static Vector<String> arrAll;
	public static String[] arrAllWrap;
	public static ArrayList<String> AllList;
	public static ArrayList<String> AllListE;
	public static String Nextparasha = null;
	
	public static ArrayList<String> minyanIDs;
	public static ArrayList<Object> minyanInfo;
	
	public static String[] zmanim;
	public static String[] zmanimEng;
	public static boolean invert = false;
	public static int bearing = 0;
	public static LinearLayout mTabLayout_One;
	public static LinearLayout mTabLayout_OneZmanim;
	public static LinearLayout mTabLayout_OneEvents;
	public static LinearLayout mTabLayout_Two;
	public static LinearLayout mTabLayout_TwoZmanim;
	public static LinearLayout mTabLayout_TwoEvents;
	public static LinearLayout mTabLayout_Three;
	public static LinearLayout mTabLayout_ThreeEvents;
	public static LinearLayout mTabLayout_Four;
	public static LinearLayout mTabLayout_Five;
	public static LinearLayout mTabTitle_One;
	
	/**
	 * Holds one shared dialog reference, so assigning a new dialog replaces the only handle to the
	 * previous one.
	 */
	public static ProgressDialog dialog;
	
	//Layouts
	public static int layoutALL = R.layout.resources;

	/**
	 * The Hebrew arrays and their E-suffixed English twins are parallel by position with matching
	 * lengths of 12, 11, 10, 10 and 11, so index i names the same portion in both; an insertion or
	 * removal must be made in both arrays of a pair.
	 */
	public static String[] mParasha = new String[]
			{"בראשית","נח","לך לך","וירא","חיי שרה","תולדות","ויצא","וישלח","וישב","מקץ","ויגש","ויחי" };
	public static String[] mParasha1 = new String[]
			{"שמות","וארא","בא","בשלח","יתרו","משפטים","תרומה","תצוה","כי תשא","ויקהל","פקודי" };
	public static String[] mParasha2 = new String[]
			{"ויקרא","צו","שמיני","תזריע","מצורע","אחרי מות","קדושים","אמור","בהר סיני","בחוקותי"};
	public static String[] mParasha3 = new String[]
			{"במדבר","נשא","בהעלותך","שלח לך","קרח","חקת","בלק","פינחס","מטות","מסעי"};
	public static String[] mParasha4 = new String[]
			{"דברים","ואתחנן","עקב","ראה","שופטים","כי תצא","כי תבוא","ניצבים","וילך","האזינו","וזאת הברכה"};
	public static String[] mParashaE = new String[]
			{"BeReshit","Noach","Lech-Lecha","VaYera","Chayei Sara","Toldot","Vayetzei","Vayishlach","Vayeshev","Miketz","Vayigash","Vayechi" };
	public static String[] mParasha1E = new String[]
			{"Shemot","Vaera","Bo","Beshalach","Yitro","Mishpatim","Terumah","Tetzaveh","Ki Tisa","Vayakhel","Pekudei" };
	public static String[] mParasha2E = new String[]
			{"Vayikra","Tzav","Shmini","Tazria","Metzora","Achrei Mot","Kedoshim","Emor","Behar","Bechukotai"};
	public static String[] mParasha3E = new String[]
			{"Bamidbar","Nasso","Beha'alotcha","Sh'lach","Korach","Chukat","Balak","Pinchas","Matot","Masei"};
	public static String[] mParasha4E = new String[]
			{"Devarim","Vaetchanan","Eikev","Re'eh","Shoftim","Ki Teitzei","Ki Tavo","Nitzavim","Vayeilech","Ha'Azinu", "V'zot Ha'Bracha"};
	
	public static boolean full = false;
	public static double keepTextSize;
	public static String textHTML = "";
	protected static boolean nonikud = false;
	protected static boolean context = false;
	protected static boolean contexta = true;
	public static String cityValString = "";
	public static boolean Dynamic = true;
	public static boolean Rosh = false;
	public static boolean RoshChol = false;
	public static String Holiday = "";
	public static boolean TenDays = false;
	public static boolean Tachnun = true;
	public static boolean MinchaTachnun = true;
	public static boolean omer = false;
	public static int omerCount = 0;
	public static String omerstring = "";
	public static String omersefirastring = "";
	public static boolean sick = false;
	public static String sickstring = "";
	public static boolean shem = false;
	public static String shemstring = "";
	public static boolean Israeli = false;
	public static boolean Jerusalem = false;
	public static int Day = 0;
	public static int DayE = 0;
	public static int Year = 0;
	public static int YearE = 0;
	public static int Month = 0;
	public static int MonthE = 0;
	public static String MonthString = "";
	public static int DayOW = 0;
	public static String[] DATA;
	public static String[] DATAP;
	public static Object[] DATAMIN;
	public static Object[] DATAMIN1;
	public static boolean Taanit = false;
	public static boolean Purim = false;
	public static boolean PurimKatan = false;
	public static boolean PurimShushan = false;
	public static boolean Chanuk = false;
	public static boolean ErevChanuk = false;
	public static boolean ErevPesach = false;
	public static boolean Pesach = false;
	public static boolean PesachSheni = false;
	public static boolean CholPesach = false;
	public static double[] here;
	public static boolean isHoliday = false;
	public static boolean isHolidayM = false;
	public static boolean ErevSukkot = false;
	public static boolean CholSukkot = false;
	public static boolean Sukkot = false;
	public static boolean Nissan = false;
	public static boolean Kippur = false;
	public static boolean ErevKippur = false;
	public static boolean Tisha = false;
	public static boolean ElulToHoshana = false;
	public static boolean ErevShavuot = false;
	public static boolean Shavuot = false;
	public static boolean RoshShanah = false;
	public static boolean ErevRoshShanah = false;
	public static boolean ShminiA = false;
	public static boolean LagBaomer = false;
	public static boolean Sivan12 = false;
	public static boolean TuBav = false;
	public static boolean ErevKipurToCheshvan = false;
	public static boolean TuBShvat = false;
	public static boolean isSummerT = false;
	public static boolean isSummerB = false;
	public static boolean TenDaysM = false;
	public static boolean ElulToHoshanaM = false;
	public static boolean isSummerBM = false;
	public static boolean isSummerTM = false;
	public static boolean RoshM = false;
	public static boolean RoshCholM = false;
	public static boolean CholPesachM = false;
	public static boolean CholSukkotM = false;
	public static boolean ChanukM = false;
	public static boolean PurimM = false;
	public static boolean PurimKatanM = false;
	public static boolean PurimShushanM = false;
	public static boolean omerM = false;
	public static int omerCountM = 0;
	/**
	 * Uses android.text.format.Time and, like the other object fields, is null until assigned.
	 */
	public static Time date;
	public static boolean menora = true;
	public static String hebdasstr = "";
	public static boolean ShabbatEvening = false;
	
	/**
	 * lat and lon sit beside separate degree, minute and second fields; nothing in this class
	 * keeps the two forms in step, so a writer that updates one form must update the other.
	 */
	public static double lat = 0;
	public static double lon = 0;
	public static String latdir = "";
	public static String londir = "";
	public static double ltdeg = 0;
	public static double ltmin = 0;
	public static double ltsec = 0;
	public static double lndeg = 0;
	public static double lnmin = 0;
	public static double lnsec = 0;
	public static double elevation = 0;
	
	public static int zmanYear = 0;
	public static int zmanMonth = 0;
	public static int zmanDay = 0;
	
	public static int eventsYear = 0;
	public static int eventsMonth = 0;
	public static int eventsDay = 0;
	public static int eventsYearH = 0;
	public static int eventsMonthH = 0;
	public static int eventsDayH = 0;
	public static int MonthsInYear = 0;
	public static String eventsDOW = "";
	public static String eventsParasha = "";
	public static String eventsHoliday = "";
	public static boolean eventsRosh = false;
	public static int eventsOmerCount = 0;
	
	public static double setSize = 0;
	public static double titleSize = 18;
	
	public static boolean initial = false;
	
	/**
	 * Maps an English portion name to Hebrew by substring search, so the input may carry extra
	 * text around the name. A null argument throws NullPointerException at the first contains
	 * call, and input that matches no key returns an empty string.
	 */
	public static String getHebParasha(String parasha){
		String parashaHeb = "";

		// The else-if chain stops at the first key contained in the input, so order matters: a key
		// that is a substring of a longer name must come after that name, or the longer name is
		// never reached.
		if (parasha.contains("Bereshit")){
			parashaHeb="בראשית";
		}
		else if (parasha.contains("Noach")){
			parashaHeb="נח";
		}
		else if (parasha.contains("Lech-Lecha")){
			parashaHeb="לך לך";
		}
		else if (parasha.contains("Vayera")){
			parashaHeb="וירא";
		}
		else if (parasha.contains("Chayei Sara")){
			parashaHeb="חיי שרה";
		}
		else if (parasha.contains("Toldot")){
			parashaHeb="תולדות";
		}
		else if (parasha.contains("Vayetzei")){
			parashaHeb="ויצא";
		}
		else if (parasha.contains("Vayishlach")){
			parashaHeb="וישלח";
		}
		else if (parasha.contains("Vayeshev")){
			parashaHeb="וישב";
		}
		else if (parasha.contains("Miketz")){
			parashaHeb="מקץ";
		}
		else if (parasha.contains("Vayigash")){
			parashaHeb="ויגש";
		}
		else if (parasha.contains("Vayechi")){
			parashaHeb="ויחי";
		}
		else if (parasha.contains("Shemot")){
			parashaHeb="שמות";
		}
		else if (parasha.contains("Vaera")){
			parashaHeb="וארא";
		}
		else if (parasha.contains("Bo")){
			parashaHeb="בא";
		}
		else if (parasha.contains("Beshalach")){
			parashaHeb="בשלח";
		}
		else if (parasha.contains("Yitro")){
			parashaHeb="יתרו";
		}
		else if (parasha.contains("Mishpatim")){
			parashaHeb="משפטים";
		}
		else if (parasha.contains("Terumah")){
			parashaHeb="תרומה";
		}
		else if (parasha.contains("Tetzaveh")){
			parashaHeb="תצוה";
		}
		else if (parasha.contains("Ki Tisa")){
			parashaHeb="כי תשא";
		}
		else if (parasha.contains("Vayakhel")){
			parashaHeb="ויקהל";
		}
		else if (parasha.contains("Pekudei")){
			parashaHeb="פקודי";
		}
		else if (parasha.contains("Vayikra")){
			parashaHeb="ויקרא";
		}
		else if (parasha.contains("Tzav")){
			parashaHeb="צו";
		}
		else if (parasha.contains("Shmini")){
			parashaHeb="שמיני";
		}
		else if (parasha.contains("Tazria")){
			parashaHeb="תזריע";
		}
		else if (parasha.contains("Metzora")){
			parashaHeb="מצורע";
		}
		else if (parasha.contains("Achrei Mot")){
			parashaHeb="אחרי מות";
		}
		else if (parasha.contains("Kedoshim")){
			parashaHeb="קדושים";
		}
		else if (parasha.contains("Emor")){
			parashaHeb="אמור";
		}
		else if (parasha.contains("Behar")){
			parashaHeb="בהר";
		}
		else if (parasha.contains("Bechukotai")){
			parashaHeb="בחוקותי";
		}
		else if (parasha.contains("Bamidbar")){
			parashaHeb="במדבר";
		}
		else if (parasha.contains("Nasso")){
			parashaHeb="נשא";
		}
		else if (parasha.contains("Beha'alotcha")){
			parashaHeb="בהעלותך";
		}
		else if (parasha.contains("Sh'lach")){
			parashaHeb="שלח לך";
		}
		else if (parasha.contains("Korach")){
			parashaHeb="קרח";
		}
		else if (parasha.contains("Chukat")){
			parashaHeb="חקת";
		}
		else if (parasha.contains("Balak")){
			parashaHeb="בלק";
		}
		else if (parasha.contains("Pinchas")){
			parashaHeb="פינחס";
		}
		else if (parasha.contains("Matot")){
			parashaHeb="מטות";
		}
		else if (parasha.contains("Masei")){
			parashaHeb="מסעי";
		}
		else if (parasha.contains("Devarim")){
			parashaHeb="דברים";
		}
		else if (parasha.contains("Vaetchanan")){
			parashaHeb="ואתחנן";
		}
		else if (parasha.contains("Eikev")){
			parashaHeb="עקב";
		}
		else if (parasha.contains("Re'eh")){
			parashaHeb="ראה";
		}
		else if (parasha.contains("Shoftim")){
			parashaHeb="שופטים";
		}
		else if (parasha.contains("Ki Teitzei")){
			parashaHeb="כי תצא";
		}
		else if (parasha.contains("Ki Tavo")){
			parashaHeb="כי תבוא";
		}
		else if (parasha.contains("Nitzavim")){
			parashaHeb="ניצבים";
		}
		else if (parasha.contains("Vayeilech")){
			parashaHeb="וילך";
		}
		else if (parasha.contains("Ha'Azinu")){
			parashaHeb="האזינו";
		}
		else if (parasha.contains("V'zot Ha'Bracha")){
			parashaHeb="וזאת הברכה";
		}
		
		// Double portions are tested after the chain so they overwrite its single-name result. For
		// example, "Matot Masei" first stops at the "Matot" branch, then this block replaces that
		// result with the combined Hebrew pair.
		if (parasha.contains("Vayakhel Pekudei")){
			parashaHeb="ויקהל פקודי";
		}
		if (parasha.contains("Tazria Metzora")){
			parashaHeb="תזריע מצורע";
		}
		if (parasha.contains("Achrei Mot Kedoshim")){
			parashaHeb="אחרי מות קדושים";
		}
		if (parasha.contains("Behar Bechukotai")){
			parashaHeb="בהר בחוקותי";
		}
		if (parasha.contains("Matot Masei")){
			parashaHeb="מטות מסעי";
		}
		if (parasha.contains("Nitzavim Vayeilech")){
			parashaHeb="ניצבים וילך";
		}
		if (parasha.contains("Chukat Balak")){
			parashaHeb="חקת בלק";
		}
	    // Holds either the last matching double portion, the first matching single name, or the
	    // empty string it started with.
	    return parashaHeb;
	}
	
	/**
	 * Replaces each English month name found anywhere in the string with its Hebrew name, leaving
	 * day numbers and other text untouched; several months in one string are all converted.
	 */
	static String getHebDate(String heb){
		heb=heb.replace("Tishrei", "תשרי");
		heb=heb.replace("Cheshvan", "חשוון");
		heb=heb.replace("Kislev", "כסלו");
		heb=heb.replace("Teves", "טבת");
		heb=heb.replace("Shvat", "שבט");
		// "Adar II" is replaced before "Adar I", and both before plain "Adar", because each
		// shorter key is a prefix of the longer ones. Reversing the order would turn "Adar II"
		// into the Hebrew month followed by a stray "II".
		heb=heb.replace("Adar II", "אדר ב");
		heb=heb.replace("Adar I", "אדר א");
		heb=heb.replace("Adar", "אדר");
		heb=heb.replace("Nissan", "ניסן");
		heb=heb.replace("Iyar", "אייר");
		heb=heb.replace("Sivan", "סיון");
		heb=heb.replace("Tamuz", "תמוז");
		// "Av" runs after the other months; by then their names are already Hebrew, so it can only
		// match English text still left in the string.
		heb=heb.replace("Av", "אב");
		heb=heb.replace("Elul", "אלול");
		return heb;

	}
	
	/**
	 * Returns the English name of the month after the one found in the argument, or an empty
	 * string if no month name appears.
	 */
	static String getNextHebDateEng(String month){
		String next="";
		String[] arr = {"Tishrei","Cheshvan","Kislev","Teves","Shvat","Adar","Nissan","Iyar","Sivan","Tamuz","Av","Elul"};
		// The loop does not break, so when several names match, the highest index wins. "Adar I"
		// and "Adar II" both contain "Adar" and give "Nissan"; "29 Elul" hits index 11 and wraps
		// to "Tishrei".
		for (int j = 0; j < 12; j++){
			if (month.contains(arr[j])){
				if (j!=11){
					next=arr[j+1];
				}
				else{
					next ="Tishrei";
				}
			}
		}
		return next;
	}

	/**
	 * Replaces an English month name with the Hebrew name of the following month. Each replacement
	 * writes Hebrew, which no later English key can match, so a month moves forward exactly once.
	 * For example, "Tishrei" becomes the Hebrew Cheshvan before the Cheshvan key runs, and that
	 * key then finds nothing.
	 */
	static String getNextHebDate(String heb){
		heb=heb.replace("Tishrei", "חשוון");
		heb=heb.replace("Cheshvan", "כסלו");
		heb=heb.replace("Kislev", "טבת");
		heb=heb.replace("Teves", "שבט");
		heb=heb.replace("Shvat", "אדר");
		// "Adar II" must be replaced before "Adar I", which is its prefix
		heb=heb.replace("Adar II", "ניסן");
		heb=heb.replace("Adar I", "אדר ב");
		heb=heb.replace("Adar", "ניסן");
		heb=heb.replace("Nissan", "אייר");
		heb=heb.replace("Iyar", "סיון");
		heb=heb.replace("Sivan", "תמוז");
		heb=heb.replace("Tamuz", "אב");
		heb=heb.replace("Av", "אלול");
		// Elul wraps to Tishrei, closing the yearly cycle.
		heb=heb.replace("Elul", "תשרי");

		return heb;

	}
	
	/**
	 * Translates English holiday names inside the string to Hebrew in sequence. Each longer phrase
	 * is replaced before any shorter name it contains: "Erev Pesach" runs before "Pesach", because
	 * replacing "Pesach" first would leave "Erev" next to Hebrew text that the "Erev Pesach" key
	 * no longer matches.
	 */
	static String getHebHoliday(String holiday){
		holiday=holiday.replace("Tu B'Shvat", "טו בשבט");
		// "Purim Katan" and "Shushan Purim" must stay above the bare "Purim" key for the same
		// prefix reason.
		holiday=holiday.replace("Purim Katan", "פורים קטן");
		holiday=holiday.replace("Ta'anit Esther", "תענית אסתר");
		holiday=holiday.replace("Shushan Purim", "שושן פורים");
		holiday=holiday.replace("Purim", "פורים");
		holiday=holiday.replace("Erev Pesach", "ערב פסח");
		holiday=holiday.replace("Chol Hamoed Pesach", "חול המועד פסח");
		holiday=holiday.replace("Pesach Sheni", "פסח שני");
		holiday=holiday.replace("Pesach", "פסח");
		holiday=holiday.replace("Lag Baomer", "לג בעומר");
		holiday=holiday.replace("Erev Shavuot", "ערב שבועות");
		holiday=holiday.replace("Shavuot", "שבועות");
		holiday=holiday.replace("Tzom Tammuz", "צום תמוז");
		holiday=holiday.replace("Tisha B'av", "תשעה באב");
		holiday=holiday.replace("Tu B'Av", "טו באב");
		holiday=holiday.replace("Erev Rosh Hashanah", "ערב ראש השנה");
		// Follows "Erev Rosh Hashanah" so that the whole eve phrase is converted as a unit before
		// the shorter holiday name is.
		holiday=holiday.replace("Rosh Hashanah", "ראש השנה");
		holiday=holiday.replace("Tzom Gedalia", "צום גדליה");
		holiday=holiday.replace("Erev Yom Kippur", "ערב יום כיפור");
		// Comes after "Erev Yom Kippur" so that the eve is not split into English "Erev" and a
		// Hebrew day name.
		holiday=holiday.replace("Yom Kippur", "יום כיפור");
		holiday=holiday.replace("Erev Sukkot", "ערב סוכות");
		holiday=holiday.replace("Chol Hamoed Sukkot", "חול המועד סוכות");
		// Runs after "Erev Sukkot" and "Chol Hamoed Sukkot", which contain it, for the same
		// reason.
		holiday=holiday.replace("Sukkot", "סוכות");
		holiday=holiday.replace("Hoshana Rabah", "הושענה רבה");
		holiday=holiday.replace("Shmini Atzeret", "שמיני עצרת");
		holiday=holiday.replace("Simchat Torah", "שמחת תורה");
		holiday=holiday.replace("Erev Chanukah", "ערב חנוכה");
		// Comes after "Erev Chanukah", which contains it; any phrase that matches no key passes
		// through unchanged.
		holiday=holiday.replace("Chanukah", "חנוכה");
		holiday=holiday.replace("Tzom Tevet", "צום טבת");
		return holiday;
	}
}
