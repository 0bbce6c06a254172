/*
 * Displays one part of a book from a raw resource, chosen wholly from static Vars state that the
 * calling screen sets. onCreate applies the display flags and builds the view, then show() loads
 * the text. The options menu and, when Vars.context is set, the long-press menu share fillMenu and
 * onOptionsItemSelected, so both offer the same actions. Next and Previous change Vars.chapCount
 * and reload in place, so the new position stays in Vars for any screen opened later.
 */
package com.galtetix.commonbooks;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Scanner;

/**
 * Reader: shows the raw text named Vars.book + Vars.chapCount under the title Vars.PartTitle.
 * Everything comes from the Vars fields that BooksList and List set before starting it.
 */
public class TextViewer extends Activity {

	private ScrollView scroll;
	private TextView text;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Vars.noRotat) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		if (Vars.full) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if (Vars.KeepOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		setContentView(Vars.layoutALL);
		scroll = (ScrollView) findViewById(R.id.scroll);
		text = (TextView) findViewById(R.id.res1);
		text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/FreeSans.ttf"));
		if (!VarsNusach.english) {
			text.setGravity(Gravity.RIGHT);
		}
		if (Vars.context) {
			registerForContextMenu(text);
		}
		show();
	}

	private void show() {
		setTitle(Vars.PartTitle);
		// The resource name is the book name followed by the part number: book "avot" with
		// chapCount 3 looks up raw/avot3. getIdentifier gives 0 when no such resource exists, and
		// openRawResource(0) then throws Resources.NotFoundException.
		int id = getResources().getIdentifier(Vars.book + Vars.chapCount, "raw", getPackageName());
		Scanner in = new Scanner(getResources().openRawResource(id), "UTF-8");
		// The \A delimiter matches only at the start of input, so next() returns the whole file as
		// one token; an empty file would make next() throw NoSuchElementException.
		String s = in.useDelimiter("\\A").next();
		in.close();
		if (Vars.nonikud) {
			// Hebrew accents and vowel points
			s = s.replaceAll("[\u0591-\u05C7]", "");
		}
		text.setText(s);
		// Scrolls back to the top, so a part reached by Next or Previous does not open at the old
		// offset.
		scroll.scrollTo(0, 0);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		fillMenu(menu);
		return true;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
		fillMenu(menu);
	}

	/**
	 * Context menu items go to the same handler as the options menu, because fillMenu gave both
	 * the same item ids.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		return onOptionsItemSelected(item);
	}

	private void fillMenu(Menu menu) {
		getMenuInflater().inflate(VarsNusach.english ? R.menu.context_menu : R.menu.context_menu_he, menu);
		// Removing the item when Vars.NoList is set leaves Next and Previous in place.
		if (Vars.NoList) {
			menu.removeItem(R.id.choose);
		}
	}

	/**
	 * Next and previous stay within parts 1 to Vars.bookchapter; choose opens the section list,
	 * which starts a new viewer, so this one closes.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.choose) {
			startActivity(new Intent(this, List.class));
			finish();
		}
		else if (id == R.id.next && Vars.chapCount < Vars.bookchapter) {
			move(1);
		}
		else if (id == R.id.prev && Vars.chapCount > 1) {
			move(-1);
		}
		return true;
	}

	/**
	 * DATA is indexed from 0 and parts from 1, so moving from part 2 to 3 sets the title to
	 * DATA[2]. The title comes from DATA and the text from the raw file, so the two must stay in
	 * the same order.
	 */
	private void move(int by) {
		Vars.chapCount += by;
		Vars.PartTitle = Vars.DATA[Vars.chapCount - 1];
		show();
	}
}
