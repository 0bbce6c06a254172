/*
 * Fixes the behavior of the string helpers in Vars through edge cases. It covers which entry wins
 * when a name matches more than one, how names that contain each other are translated, and what
 * unknown input returns. It also checks MainActivity.isIntNumber and the exact lines DrawView
 * draws for a given screen size.
 */
package com.galtetix.commonbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	@Test
	public void parashaFirstMatchWinsAndCombinedReadingsOverwrite() {
		assertEquals("בראשית", Vars.getHebParasha("Parashat Bereshit"));
		// Only the first match is used: "Noach Vayera" gives just נח, not both portions.
		assertEquals("נח", Vars.getHebParasha("Noach Vayera"));
		// The joined reading gets its joined Hebrew name, which overwrites the single-portion
		// match.
		assertEquals("ויקהל פקודי", Vars.getHebParasha("Vayakhel Pekudei"));
		assertEquals("אחרי מות קדושים", Vars.getHebParasha("Achrei Mot Kedoshim"));
		// A name with no match gives an empty string.
		assertEquals("", Vars.getHebParasha("Rosh Hashanah"));
	}

	@Test
	public void monthsReplaceLongerAdarFirst() {
		// "Adar II" has to be replaced before "Adar I" and "Adar". Otherwise the "Adar I" inside
		// it would become אדר א and leave a stray "I".
		assertEquals("14 אדר ב 5784", Vars.getHebDate("14 Adar II 5784"));
		assertEquals("14 אדר א 5784", Vars.getHebDate("14 Adar I 5784"));
		assertEquals("1 אדר", Vars.getHebDate("1 Adar"));
		assertEquals("ניסן", Vars.getNextHebDate("Adar II"));
		assertEquals("אדר ב", Vars.getNextHebDate("Adar I"));
		assertEquals("ניסן", Vars.getNextHebDate("Adar"));
		assertEquals("תשרי", Vars.getNextHebDate("Elul"));
	}

	@Test
	public void nextEnglishMonthWrapsAndUnknownIsEmpty() {
		assertEquals("Iyar", Vars.getNextHebDateEng("Nissan"));
		assertEquals("Tishrei", Vars.getNextHebDateEng("Elul"));
		// The match is on exact spelling: "Nisan" is not "Nissan", so it gives "".
		assertEquals("", Vars.getNextHebDateEng("Nisan"));
	}

	@Test
	public void holidaysReplaceLongerNamesFirst() {
		assertEquals("פורים קטן", Vars.getHebHoliday("Purim Katan"));
		assertEquals("שושן פורים", Vars.getHebHoliday("Shushan Purim"));
		assertEquals("ערב פסח", Vars.getHebHoliday("Erev Pesach"));
		assertEquals("חול המועד סוכות", Vars.getHebHoliday("Chol Hamoed Sukkot"));
		// Unlike getHebParasha, a holiday with no match comes back unchanged.
		assertEquals("Shabbat", Vars.getHebHoliday("Shabbat"));
	}

	@Test
	public void isIntNumberOnlyWhenParseIntSucceeds() {
		MainActivity main = new MainActivity();
		assertTrue(main.isIntNumber("-42"));
		// The result follows Integer.parseInt: null, empty, non-digit and out-of-int-range input
		// ("99999999999" is above 2147483647) all give false.
		for (String bad : new String[] {null, "", "4x", "99999999999"}) {
			assertFalse(main.isIntNumber(bad));
		}
	}

	@Test
	public void drawViewLinesFlankScreenMiddleLessTwenty() {
		Vars.screenWid = 480;
		Vars.screenHei = 800;
		final ArrayList<Float> lines = new ArrayList<Float>();
		// The anonymous Canvas records each drawLine call instead of drawing.
		new DrawView(RuntimeEnvironment.getApplication()).onDraw(new Canvas() {
			@Override
			public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
				lines.addAll(Arrays.asList(startX, startY, stopX, stopY));
			}
		});
		// 480 / 2 = 240 and 240 − 20 = 220. The two lines sit 5 either side of it, at x 215 and
		// 225, and run the full height from 0 to 800.
		assertEquals(Arrays.asList(215f, 0f, 215f, 800f, 225f, 0f, 225f, 800f), lines);
	}
}
