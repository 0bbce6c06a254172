/*
 * Sets the two VarsNusach titles from string resources, then waits Vars.SPLASH_DISPLAY_LENGHT
 * milliseconds on the main thread before it starts MainActivity and finishes itself, so Back never
 * returns to the splash.
 */
package com.galtetix.avot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.galtetix.commonbooks.MainActivity;
import com.galtetix.commonbooks.Vars;
import com.galtetix.commonbooks.VarsNusach;

/**
 * The launcher: shows the splash screen, sets the app's titles and then opens MainActivity.
 */
public class Splash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);
		// Both titles are stored before the delayed start, so they are already in place when the
		// next screen is created.
		VarsNusach.Titl = getString(R.string.title);
		VarsNusach.Titl1 = getString(R.string.title1);
		new Handler().postDelayed(new Runnable() {
			public void run() {
				startActivity(new Intent(Splash.this, MainActivity.class));
				finish();
			}
		}, Vars.SPLASH_DISPLAY_LENGHT);
	}
}
