/*
 * Checks BooksList with the Avot titles set in @Before. Its options menu acts by item position: an
 * about dialog titled with Titl1, the settings screen, then an ACTION_VIEW of app_url. A chapter
 * click records the book in Vars and hands off to a TextViewer that shows that chapter.
 */
package com.galtetix.commonbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BooksListTest {

	@Before
	public void avot() {
		// These fields are static, so each test sets them itself instead of relying on what
		// earlier tests left behind.
		VarsNusach.english = true;
		VarsNusach.Titl = "Pirkei Avot";
		VarsNusach.Titl1 = "פרקי אבות";
	}

	@Test
	public void menuActsByItemOrder() {
		BooksList books = Robolectric.setupActivity(BooksList.class);
		Menu menu = new RoboMenu(books);
		books.onCreateOptionsMenu(menu);

		// Items are taken by index, so reordering the menu resource breaks these assertions even
		// if every action still works.
		books.onOptionsItemSelected(menu.getItem(0));
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("פרקי אבות", shadowOf(about).getTitle().toString());
		assertEquals(books.getString(R.string.about), shadowOf(about).getMessage().toString());

		books.onOptionsItemSelected(menu.getItem(1));
		assertEquals(DefaultValues.class.getName(),
				shadowOf(books).getNextStartedActivity().getComponent().getClassName());

		books.onOptionsItemSelected(menu.getItem(2));
		Intent view = shadowOf(books).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(books.getString(R.string.app_url), view.getDataString());
	}

	@Test
	public void chapterClickOpensItsOwnText() {
		BooksList books = Robolectric.setupActivity(BooksList.class);
		// flat position 0 is the group, 3 its third chapter
		books.getExpandableListView().performItemClick(null, 3, 0);
		// The list finishes itself after it starts the viewer.
		assertTrue(books.isFinishing());
		assertEquals("avot", Vars.book);
		assertEquals(6, (int) Vars.bookchapter);

		TextViewer viewer = Robolectric.buildActivity(TextViewer.class,
				shadowOf(books).getNextStartedActivity()).setup().get();
		// Here the title is the book title, whereas a row picked in List sets the part's name (see
		// ReaderTest).
		assertEquals("Pirkei Avot", viewer.getTitle().toString());
		// The heading of the third chapter shows that flat position 3 reached raw/avot3.
		assertTrue(((TextView) viewer.findViewById(R.id.res1)).getText().toString().startsWith("פרק ג"));
	}
}
