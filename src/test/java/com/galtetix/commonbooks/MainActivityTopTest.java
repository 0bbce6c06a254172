/*
 * Runs MainActivityTop with the stub AdView. The title comes from VarsNusach.Titl, and an
 * AdRequest is loaded on setup and again after pause and resume, that time into a new AdView. The
 * framework creates and resumes the activity exactly once. The file also draws the striped
 * iRelativeLayout into a bitmap and checks DialogImage's title in both languages.
 */
package com.galtetix.commonbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
		// The stub stores the request as the view's tag, so this shows that loadAd was called.
		assertTrue(ad.getTag() instanceof AdRequest);
		assertEquals(View.VISIBLE, Vars.mTabTitle_One.getVisibility());

		controller.pause().resume();
		AdView again = (AdView) top.findViewById(R.id.adView);
		// After resume, findViewById returns a different AdView, so the banner is rebuilt on
		// resume rather than reused.
		assertNotSame(ad, again);
		assertTrue(again.getTag() instanceof AdRequest);
	}

	@Test
	public void createdOnceAndResumedThroughTheFramework() {
		// counts[0] counts creations and counts[1] resumes; an array lets the anonymous class
		// change them.
		final int[] counts = new int[2];
		((Application) RuntimeEnvironment.getApplication()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			public void onActivityCreated(Activity a, Bundle b) { counts[0]++; }
			public void onActivityResumed(Activity a) { counts[1]++; }
			public void onActivityStarted(Activity a) {}
			public void onActivityPaused(Activity a) {}
			public void onActivityStopped(Activity a) {}
			public void onActivitySaveInstanceState(Activity a, Bundle b) {}
			public void onActivityDestroyed(Activity a) {}
		});
		Robolectric.buildActivity(MainActivityTop.class).setup();
		assertEquals(1, counts[0]);
		// Exactly one of each shows that setup's create and resume are not repeated by the
		// activity's own code.
		assertEquals(1, counts[1]);
	}

	@Test
	public void stripedLayoutDraws() {
		MainActivityTop.iRelativeLayout layout = new MainActivityTop.iRelativeLayout(RuntimeEnvironment.getApplication(), null);
		layout.setBackgroundColor(0xffffffff);
		layout.layout(0, 0, 20, 10);
		Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
		// There is no assertion; the test passes as long as drawing a 20 by 10 layout does not
		// throw.
		layout.draw(new Canvas(bitmap));
	}

	@Test
	public void dialogImageTitleByLanguage() {
		VarsNusach.english = true;
		assertEquals("Click image to close", Robolectric.setupActivity(DialogImage.class).getTitle().toString());
		// The flag is set before each setup, because DialogImage picks its title when it is
		// created.
		VarsNusach.english = false;
		assertEquals("לחץ על התמונה כדי לסגור", Robolectric.setupActivity(DialogImage.class).getTitle().toString());
	}
}
