/*
 * Builds a settings screen from one of two preference XML resources, then attaches click listeners
 * to seven preferences. Each listener reads the stored boolean for its key from the default
 * SharedPreferences and copies it into a static flag on Vars or VarsNusach, where other screens
 * read it. The same test picks the XML resource, the title and the toast text: VarsNusach.english
 * must be false and the SDK level must be above ECLAIR_MR1. Only the english and hebsys listeners
 * show a toast asking for a restart.
 */
package com.galtetix.commonbooks;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.Toast;

public class DefaultValues extends PreferenceActivity {
	
	/**
	 * SDK level, read once when the activity object is created and reused by every language test
	 * below.
	 */
	private Integer ver = Build.VERSION.SDK_INT;  

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// The non-English resource is loaded only when both conditions hold, so a device at SDK 7
		// with english false still gets default_values and an English screen.
		if (!(VarsNusach.english) && ((ver) > Build.VERSION_CODES.ECLAIR_MR1)){
		addPreferencesFromResource(R.xml.default_valuesh);
		}
		else {addPreferencesFromResource(R.xml.default_values);}
		
		// Same test as the resource choice, so the title always matches the loaded XML.
		if (!(VarsNusach.english) && ((ver) > Build.VERSION_CODES.ECLAIR_MR1)){
		setTitle("\u05d1\u05d7\u05e8 \u05d0\u05e4\u05e9\u05e8\u05d5\u05d9\u05d5\u05ea");}
		else { setTitle("Choose Options");
	}
  
	    
		findPreference("size");
		findPreference("color");
		// findPreference returns null for a key absent from the loaded XML, so both resources need
		// all seven keys used below or setting a listener throws.
		Preference engPref = findPreference("english");
		Preference hebPref = findPreference("hebsys");
		Preference turnPref = findPreference("turn");
		Preference keepPref = findPreference("keepon");
		Preference nikudPref = findPreference("nikud");
		Preference fullPref = findPreference("full");
		Preference contextPref = findPreference("context");
		
		VarsNusach.Titl1.contains("\u05dc\u05d9\u05d9\u05d8");
		
		engPref.setOnPreferenceClickListener(new
		        OnPreferenceClickListener(){
		   public boolean onPreferenceClick(Preference arg0) {
		    // Reads the saved value instead of inspecting the clicked Preference; a key that was
		    // never saved yields false.
		    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		    if (prefs.getBoolean("english", false)){
		     VarsNusach.english = true;
		    }
		    else {
		    	VarsNusach.english = false;
		    }	
		    
		    String hebmess = "\u05dc\u05d0\u05d7\u05e8 \u05d4\u05e9\u05d9\u05e0\u05d5\u05d9 \u05d9\u05e9 \u05dc\u05d0\u05ea\u05d7\u05dc \u05d0\u05ea \u05d4\u05d9\u05d9\u05e9\u05d5\u05dd \u05db\u05d3\u05d9 \u05e9\u05d4\u05e9\u05d9\u05e0\u05d5\u05d9\u05d9\u05dd \u05d9\u05d7\u05d5\u05dc\u05d5" ;
		    String engmess = "Make sure you resrart application for the changes to take effect";
		    
		    // The test uses the flag just written, so turning english on shows the English message
		    // at once, while turning it off shows the escaped message on SDK levels above
		    // ECLAIR_MR1.
		    if (!(VarsNusach.english) && ((ver) > Build.VERSION_CODES.ECLAIR_MR1)){
		    Toast.makeText(DefaultValues.this, hebmess, Toast.LENGTH_LONG).show();
		    	}
		    else {
		    	Toast.makeText(DefaultValues.this, engmess, Toast.LENGTH_LONG).show();
		    }
		    
		    // Returning true tells the framework the click was handled here.
		    return true;
		   }
		  });
		
		hebPref.setOnPreferenceClickListener(new
		        OnPreferenceClickListener(){
		   public boolean onPreferenceClick(Preference arg0) {
		    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		    // A missing hebsys entry leaves Vars.HebSys false.
		    if (prefs.getBoolean("hebsys", false)){
		     Vars.HebSys = true;
		    }
		    else{
		     Vars.HebSys = false;
		    }	
		    
		    String hebmess = "\u05dc\u05d0\u05d7\u05e8 \u05d4\u05e9\u05d9\u05e0\u05d5\u05d9 \u05d9\u05e9 \u05dc\u05d0\u05ea\u05d7\u05dc \u05d0\u05ea \u05d4\u05d9\u05d9\u05e9\u05d5\u05dd \u05db\u05d3\u05d9 \u05e9\u05d4\u05e9\u05d9\u05e0\u05d5\u05d9\u05d9\u05dd \u05d9\u05d7\u05d5\u05dc\u05d5" ;
		    String engmess = "Make sure you resrart application for the changes to take effect";
		    
		    // The toast language depends on VarsNusach.english, not on the hebsys value just read.
		    if (!(VarsNusach.english) && ((ver) > Build.VERSION_CODES.ECLAIR_MR1)){
		    Toast.makeText(DefaultValues.this, hebmess, Toast.LENGTH_LONG).show();
		    	}
		    else {
		    	Toast.makeText(DefaultValues.this, engmess, Toast.LENGTH_LONG).show();
		    }
		    
		    return true;
		   }
		  });
		
		// The turn, keepon, nikud, full and context listeners follow the same read-and-copy
		// pattern with no toast; note that the nikud key sets Vars.nonikud.
		turnPref.setOnPreferenceClickListener(new
		        OnPreferenceClickListener(){
		   public boolean onPreferenceClick(Preference arg0) {
		    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		    if (prefs.getBoolean("turn", false)){
		     Vars.noRotat = true;
		    }
		    else{
		     Vars.noRotat = false;
		    }	
		    return true;
		   }
		  });
		
		keepPref.setOnPreferenceClickListener(new
		        OnPreferenceClickListener(){
		   public boolean onPreferenceClick(Preference arg0) {
		    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		    if (prefs.getBoolean("keepon", false)){
		     Vars.KeepOn = true;
		    }
		    else{
		     Vars.KeepOn = false;
		    }	
		    return true;
		   }
		  });
		
		nikudPref.setOnPreferenceClickListener(new
		        OnPreferenceClickListener(){
		   public boolean onPreferenceClick(Preference arg0) {
		    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		    if (prefs.getBoolean("nikud", false)){
		     Vars.nonikud = true;
		    }
		    else{
		     Vars.nonikud = false;
		    }	
		    return true;
		   }
		  });
		
		fullPref.setOnPreferenceClickListener(new
		        OnPreferenceClickListener(){
		   public boolean onPreferenceClick(Preference arg0) {
		    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		    if (prefs.getBoolean("full", false)){
		     Vars.full = true;
		    }
		    else{
		     Vars.full = false;
		    }	
		    return true;
		   }
		  });
		
		 contextPref.setOnPreferenceClickListener(new
			        OnPreferenceClickListener(){
			   public boolean onPreferenceClick(Preference arg0) {
			    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			    if (prefs.getBoolean("context", false)){
			     Vars.context = true;
			    }
			    else{
			     Vars.context = false;
			    }	
			    return true;
			   }
			  });
	}
}
