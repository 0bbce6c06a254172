/*
 * Shares the launch path with Launch. It takes the package's launcher Intent, runs Splash, moves
 * the main looper clock forward by the splash delay so the posted Runnable fires, and then builds
 * MainActivity from the Intent the splash started. tabNames reads the tab bar's private member
 * list by reflection, because the labels are drawn rather than held in views. The one test checks
 * the Avot setup and that a touch on the tab bar switches layouts.
 */
package com.galtetix.avot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.app.ExpandableListActivity;

import com.galtetix.commonbooks.MainActivity;
import com.galtetix.commonbooks.Vars;
import com.galtetix.commonbooks.VarsNusach;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** Launcher, splash, then MainActivity as the splash hands it on. */
	static MainActivity start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.galtetix.avot");
		Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
		// idleFor moves the looper clock forward by exactly the delay, which is enough for a
		// postDelayed of the same length to run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Vars.SPLASH_DISPLAY_LENGHT));
		// Only the delayed Runnable calls finish(), so this shows that it ran.
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// Runs any work MainActivity posted during setup before callers read the screen.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	/** The texts of the tab bar's members, which it draws rather than holds in views. */
	static List<String> tabNames(MainActivity main) throws Exception {
		// The lookup depends on iTab's private field name, so renaming that field makes this throw
		// NoSuchFieldException.
		Field members = MainActivity.iTab.class.getDeclaredField("mTabMembers");
		members.setAccessible(true);
		List<String> names = new ArrayList<String>();
		// The view with id Tabs must be an iTab; for any other object, Field.get throws
		// IllegalArgumentException.
		for (Object m : (List<?>) members.get(main.findViewById(R.id.Tabs))) {
			names.add(((MainActivity.iTab.TabMember) m).getText());
		}
		return names;
	}

	@Test
	public void launcherOpensBookTabAndTouchSwitchesTabs() throws Exception {
		MainActivity main = start();
		assertEquals("Pirkei Avot", main.getTitle().toString());
		assertTrue(VarsNusach.english);
		assertEquals(java.util.Arrays.asList("Avot", "More"), tabNames(main));

		// "first" is the id under which the book tab's child activity is kept. One group with six
		// children is Avot's six chapters.
		ExpandableListAdapter books = ((ExpandableListActivity) main.getLocalActivityManager()
				.getActivity("first")).getExpandableListAdapter();
		assertEquals(1, books.getGroupCount());
		assertEquals(6, books.getChildrenCount(0));
		assertEquals(View.VISIBLE, Vars.mTabLayout_One.getVisibility());
		assertEquals(View.GONE, Vars.mTabLayout_Two.getVisibility());

		View tabs = main.findViewById(R.id.Tabs);
		long now = SystemClock.uptimeMillis();
		// Three quarters of the way across the bar is on the right half. The assertions after it
		// show that this one ACTION_DOWN alone opens the second tab.
		tabs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
				tabs.getWidth() * 3 / 4f, tabs.getHeight() / 2f, 0));
		assertEquals(View.GONE, Vars.mTabLayout_One.getVisibility());
		assertEquals(View.VISIBLE, Vars.mTabLayout_Two.getVisibility());
	}
}
