/*
 * Shows three fixed rows in the current language. The clicked row's position indexes URLS, so both
 * row arrays and URLS must keep the same order and length.
 */
package com.galtetix.commonbooks;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The "More" tab: one row for each web page; a click stores its URL in Vars.url and opens WebClass.
 */
public class Tools extends ListActivity {

	private static final int[] URLS = {R.string.app_url, R.string.twit_url, R.string.cont_url};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] rows;
		if (VarsNusach.english) {
			rows = new String[] {"Our Kosher Applications", "Sample Apps announcements", "For any question or suggestion"};
		}
		else {
			rows = new String[] {"האפליקציות הכשרות שלנו", "הודעות על האפליקציות שלנו", "לשאלות או להצעות"};
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Position 1, for example, stores R.string.twit_url; WebClass then loads whatever Vars.url
		// holds when it starts.
		Vars.url = getString(URLS[position]);
		startActivity(new Intent(this, WebClass.class));
	}
}
