/*
 * Drives the DefaultValues preference screen by clicking preferences. It checks that each click
 * copies the stored value into its static flag in Vars or VarsNusach, that language clicks show a
 * restart toast in the newly chosen language, and that the screen's texts follow
 * VarsNusach.english.
 */
package com.galtetix.commonbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * The text must match the toast exactly, spelling included.
	 */
	private static final String ENG_TOAST = "Make sure you resrart application for the changes to take effect";

	@Before
	public void english() {
		VarsNusach.english = true;
	}

	private static void click(DefaultValues screen, String key) {
		// performClick on a check box toggles its stored value and runs its listeners, as a tap
		// would.
		screen.findPreference(key).performClick(screen.getPreferenceScreen());
	}

	@Test
	public void eachClickCopiesTheStoredValueIntoItsFlag() {
		DefaultValues screen = Robolectric.setupActivity(DefaultValues.class);
		assertEquals("Choose Options", screen.getTitle().toString());
		// Clearing the flags first means that true afterwards can only come from the clicks. A
		// second click on nikud toggles it back to false.
		Vars.noRotat = Vars.KeepOn = Vars.nonikud = Vars.full = Vars.context = false;
		for (String key : new String[] {"turn", "keepon", "nikud", "full", "context"}) {
			click(screen, key);
		}
		assertTrue(Vars.noRotat && Vars.KeepOn && Vars.nonikud && Vars.full && Vars.context);
		click(screen, "nikud");
		assertFalse(Vars.nonikud);
	}

	@Test
	public void languageClicksShowTheRestartToastInTheChosenLanguage() {
		DefaultValues screen = Robolectric.setupActivity(DefaultValues.class);
		// english starts true, so this click turns it false, and the toast is already in Hebrew,
		// the language just chosen.
		click(screen, "english");
		assertFalse(VarsNusach.english);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("לאחר השינוי"));
		click(screen, "english");
		assertTrue(VarsNusach.english);
		assertEquals(ENG_TOAST, ShadowToast.getTextOfLatestToast());
		Vars.HebSys = false;
		// english is true again, so the hebsys toast is in English.
		click(screen, "hebsys");
		assertTrue(Vars.HebSys);
		assertEquals(ENG_TOAST, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void hebrewScreenWhenNotEnglish() {
		// Set before setup, because the screen's texts are chosen when it is created.
		VarsNusach.english = false;
		DefaultValues screen = Robolectric.setupActivity(DefaultValues.class);
		assertEquals("בחר אפשרויות", screen.getTitle().toString());
		assertEquals("הסתר ניקוד", screen.findPreference("nikud").getTitle().toString());
	}
}
