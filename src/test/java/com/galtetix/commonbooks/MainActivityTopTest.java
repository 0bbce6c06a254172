package com.galtetix.commonbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTopTest {

	@Test
	public void opensAndResumesWithTitleAndAdRequest() {
		VarsNusach.english = true;
		VarsNusach.Titl = "Pirkei Avot";
		ActivityController<MainActivityTop> controller = Robolectric.buildActivity(MainActivityTop.class).setup();
		MainActivityTop top = controller.get();
		assertEquals("Pirkei Avot", top.getTitle().toString());
		AdView ad = (AdView) top.findViewById(R.id.adView);
		assertTrue(ad.getTag() instanceof AdRequest);
		assertEquals(View.VISIBLE, Vars.mTabTitle_One.getVisibility());

		controller.pause().resume();
		AdView again = (AdView) top.findViewById(R.id.adView);
		assertNotSame(ad, again);
		assertTrue(again.getTag() instanceof AdRequest);
	}

	@Test
	public void dialogImageTitleByLanguage() {
		VarsNusach.english = true;
		assertEquals("Click image to close", Robolectric.setupActivity(DialogImage.class).getTitle().toString());
		VarsNusach.english = false;
		assertEquals("לחץ על התמונה כדי לסגור", Robolectric.setupActivity(DialogImage.class).getTitle().toString());
	}
}
