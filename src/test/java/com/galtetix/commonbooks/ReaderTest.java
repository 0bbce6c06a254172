/*
 * Covers the List section picker and TextViewer through the static Vars that @Before sets: Avot
 * with six parts, DATA with their six names, a start at part 1 and points kept. The tests check
 * that a list row opens its part, that the list menu opens settings, that Next and Previous stop
 * at parts 6 and 1, that NoList hides Choose, and that nonikud strips the Hebrew marks.
 */
package com.galtetix.commonbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

	@Before
	public void avot() {
		VarsNusach.english = true;
		Vars.book = "avot";
		Vars.bookchapter = 6;
		Vars.chapCount = 1;
		Vars.NoList = false;
		Vars.nonikud = false;
		Vars.PartTitle = "Pirkei Avot";
		Vars.DATA = new String[] {"פרק א", "פרק ב", "פרק ג", "פרק ד", "פרק ה", "פרק ו"};
	}

	private static String text(Activity viewer) {
		return ((TextView) viewer.findViewById(R.id.res1)).getText().toString();
	}

	private static String started(Activity from) {
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void chosenRowOpensThatChapter() {
		List list = Robolectric.setupActivity(List.class);
		// Position 2 is the third row, so the viewer's title is DATA[2], "פרק ג", and the text is
		// avot3.
		list.getListView().performItemClick(null, 2, 2);
		assertTrue(list.isFinishing());
		TextViewer viewer = Robolectric.buildActivity(TextViewer.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		assertEquals("פרק ג", viewer.getTitle().toString());
		assertTrue(text(viewer).startsWith("פרק ג"));
	}

	@Test
	public void listMenuOpensSettings() {
		List list = Robolectric.setupActivity(List.class);
		Menu menu = new RoboMenu(list);
		list.onCreateOptionsMenu(menu);
		list.onOptionsItemSelected(menu.getItem(0));
		assertEquals(DefaultValues.class.getName(), started(list));
	}

	@Test
	public void nextAndPreviousStopAtTheFirstAndLastPart() {
		// Starting at 5, the first Next moves to 6 and the second is refused because chapCount
		// equals bookchapter.
		Vars.chapCount = 5;
		TextViewer viewer = Robolectric.setupActivity(TextViewer.class);
		ShadowActivity shadow = shadowOf(viewer);
		shadow.clickMenuItem(R.id.next);
		shadow.clickMenuItem(R.id.next);
		assertEquals(6, (int) Vars.chapCount);
		assertEquals("פרק ו", viewer.getTitle().toString());
		assertTrue(text(viewer).startsWith("פרק ו"));
		// From 6, five Previous clicks reach 1 and the sixth is refused.
		for (int i = 0; i < 6; i++) {
			shadow.clickMenuItem(R.id.prev);
		}
		assertEquals(1, (int) Vars.chapCount);
		// The text changes along with the count, so each move reloads the raw file.
		assertTrue(text(viewer).startsWith("פרק א"));
	}

	@Test
	public void chooseOpensTheListUnlessNoList() {
		TextViewer viewer = Robolectric.setupActivity(TextViewer.class);
		Menu menu = new RoboMenu(viewer);
		viewer.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(R.id.choose));
		// clickMenuItem goes through onOptionsItemSelected, the same path a real menu press takes.
		shadowOf(viewer).clickMenuItem(R.id.choose);
		assertEquals(List.class.getName(), started(viewer));

		// NoList is set before a new viewer is built, because fillMenu reads it each time a menu
		// is created.
		Vars.NoList = true;
		viewer = Robolectric.setupActivity(TextViewer.class);
		menu = new RoboMenu(viewer);
		viewer.onCreateOptionsMenu(menu);
		assertNull(menu.findItem(R.id.choose));
		// Only Choose is removed; Next stays.
		assertNotNull(menu.findItem(R.id.next));
	}

	@Test
	public void nikudFlagStripsPoints() {
		// The same range TextViewer strips. "(?s)" lets "." match line breaks, so the pattern can
		// span the whole multi-line text.
		String points = ".*[\u0591-\u05C7].*";
		assertTrue(text(Robolectric.setupActivity(TextViewer.class)).matches("(?s)" + points));
		Vars.nonikud = true;
		String plain = text(Robolectric.setupActivity(TextViewer.class));
		assertFalse(plain.matches("(?s)" + points));
		// Letters survive stripping; only accents and vowel points are removed.
		assertTrue(plain.contains("משה קבל תורה מסיני"));
	}
}
