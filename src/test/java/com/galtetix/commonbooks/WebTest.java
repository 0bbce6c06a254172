/*
 * Checks that the More tab passes the chosen URL to WebClass through Vars.url. It also checks that
 * WebClass loads Vars.url and, for each of the three known URLs, sets a title in the current
 * language and shows a loading toast. Any other URL gets a fixed title and no toast.
 */
package com.galtetix.commonbooks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

	@Test
	public void toolsRowSetsUrlAndOpensWebClass() {
		VarsNusach.english = true;
		Tools tools = Robolectric.setupActivity(Tools.class);
		assertEquals(3, tools.getListAdapter().getCount());
		// Position 1 is the second row, which maps to twit_url in Tools.URLS.
		tools.getListView().performItemClick(null, 1, 1);
		assertEquals(tools.getString(R.string.twit_url), Vars.url);
		assertEquals(WebClass.class.getName(),
				shadowOf(tools).getNextStartedActivity().getComponent().getClassName());
	}

	private static WebClass open(String url, boolean english) {
		Vars.url = url;
		VarsNusach.english = english;
		WebClass page = Robolectric.setupActivity(WebClass.class);
		// webview is read straight from the page, and the shadow reports the last URL passed to
		// it.
		assertEquals(url, shadowOf(page.webview).getLastLoadedUrl());
		return page;
	}

	@Test
	public void eachKeyGetsItsTitleAndToastInBothLanguages() {
		int[] urls = {R.string.app_url, R.string.twit_url, R.string.cont_url};
		String[][] titles = {
				{"Our Kosher Applications", "האפליקציות הכשרות שלנו"},
				{"Sample Apps announcements", "הודעות על האפליקציות שלנו"},
				{"For any question or suggestion", "לשאלות או להצעות"}};
		for (int i = 0; i < urls.length; i++) {
			String url = RuntimeEnvironment.getApplication().getString(urls[i]);
			assertEquals(titles[i][0], open(url, true).getTitle().toString());
			assertEquals("Loading from web, please wait...", ShadowToast.getTextOfLatestToast());
			assertEquals(titles[i][1], open(url, false).getTitle().toString());
			assertEquals("מעלה מן האינטרנט, אנא המתן", ShadowToast.getTextOfLatestToast());
		}
		// The count is taken first, so an equal count afterwards shows that the unknown URL added
		// no toast.
		int toasts = ShadowToast.shownToastCount();
		// A URL matching none of the three known ones gets the fixed title "Sample Apps".
		assertEquals("Sample Apps", open("http://localhost/other", true).getTitle().toString());
		assertEquals(toasts, ShadowToast.shownToastCount());
	}
}
