/*
 * Shows a two-level list of book sections, chosen by the title text in VarsNusach.Titl, and opens
 * TextViewer on the entry the user taps. onCreate loads a font and copies either the Avot or the
 * Rambam arrays into groups and children. It then hands them to an inner adapter that draws each
 * row as a TextView. A tap on a child writes a book code, part count, list flag and label array
 * into static fields of Vars, then starts TextViewer with a plain Intent and closes this activity.
 * The options menu shows an about dialog, opens DefaultValues, or opens the app URL.
 */
package com.galtetix.commonbooks;

import android.app.AlertDialog;
import android.app.ExpandableListActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

public class BooksList extends ExpandableListActivity {
	/**
	 * Group headers; index g lines up with row g of children and with the groupPosition checks in
	 * the child click handler.
	 */
	private String[] groups;
	/**
	 * Child labels per group; children[g].length is the number of rows the adapter shows under
	 * group g.
	 */
	private String[][] children;
	/**
	 * Public and static, so the typeface is reachable as BooksList.mFace; getGenericView applies
	 * it to every row this list draws.
	 */
	public static Typeface mFace;

	
	/**
	 * Built in onCreate only after groups and children are filled, because every adapter method
	 * reads those two fields.
	 */
	ExpandableListAdapter mAdapter;
	
   

    @Override
  	public boolean onCreateOptionsMenu(Menu menu) {
  	    // Inflates R.menu.title_icon into the menu; returning true is what makes the menu appear.
  	    MenuInflater inflater = getMenuInflater();
  	    inflater.inflate(R.menu.title_icon, menu);
  	    return true;
  	}
    
    @Override
  	public boolean onOptionsItemSelected(MenuItem item) {
      	// Dispatches on each item's order value from the menu resource, not on its id, so
      	// reordering items in that resource changes which action runs.
      	switch (item.getOrder()) {
    		case 0:
        	    // Order 0 shows a modal about dialog with the title text, icon and about string;
        	    // the OK button has a null listener, so it only dismisses the dialog.
        	    new AlertDialog.Builder(this)
    			.setTitle(VarsNusach.Titl1)
    			.setIcon(R.drawable.black_s)
    	        .setMessage(R.string.about)
    	        .setPositiveButton(android.R.string.ok, null)
    	        .show();
      	    	
      	    
        	    return true;
        	case 1:
        		// Order 1 opens DefaultValues on top of this list, which stays in the back stack
        		// underneath.
        		Intent intent = new Intent(this,DefaultValues.class);
				startActivity(intent);
        		return true;
        	case 2:
  	    	    // Order 2 parses the app_url string into a URI and hands it to whichever app
  	    	    // handles ACTION_VIEW for it.
  	    	    String link = getString(R.string.app_url);
				Intent myIntent = new Intent(Intent.ACTION_VIEW);
  	    	    myIntent.setData(Uri.parse(link));
  	    	    startActivity(myIntent);

  	    	    return true;
  	    	    
        	// Any other order value is still reported as handled.
        	default:
        		return true; 		
        	}

  	}
  
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The font must exist before the adapter builds its first row, since getGenericView sets
        // it on each TextView.
        mFace = Typeface.createFromAsset(this.getAssets(), "fonts/FreeSans.ttf");
        // Both lookups must run before the adapter is created. They test Avot before Rambam, so a
        // title containing both strings uses the Avot arrays.
        getChildren();
		getGroup();
        // Set up our adapter
        mAdapter = new MyExpandableListAdapter();
        
        setListAdapter(mAdapter);
        // Locks this activity to portrait orientation.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        final ExpandableListView listView = getExpandableListView();
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // When a child is clicked, choose the book and open it in the text viewer
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            // Runs on each child tap. For Rambam titles it maps the group and child indices to a
            // fixed book code and part count. Any other title takes the generic path in the else
            // branch. Both paths leave their result only in Vars' static fields, since the Intent
            // built below carries no extras.
            public boolean onChildClick(
                    ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            	
            	// Rambam entries open one at a time, so chapCount is fixed at 1 and DATA is later
            	// built from bookchapter, not from the tapped row's label.
            	if(VarsNusach.Titl.contains("Rambam")){
            		Vars.chapCount = 1;
            		// Group 0 has a single child, so the child index is not checked here.
            		if(groupPosition == 0){
            			Vars.book = "hak";
            			Vars.bookchapter=1;
            			// Across every branch below, NoList is true exactly where bookchapter is 1
            			// and false wherever it is larger; keep the two in step when editing an
            			// entry.
            			Vars.NoList =  true;
            		}
            		// Each group's inner branches cover every child index that the matching row of
            		// childrenRambam has, here 0 to 3. A title added to a row without a branch
            		// here would leave Vars holding whatever the previous tap set.
            		if(groupPosition == 1){
            			if(childPosition == 0){
            				Vars.NoList = true;
            				Vars.book = "mitzhak";
            				Vars.bookchapter=1;
            			}else if(childPosition == 1){
            				Vars.NoList = false;
            				Vars.book = "mitza";
            				Vars.bookchapter=4;
            			}else if(childPosition == 2){
            				Vars.NoList = false;
            				Vars.book = "mitzb";
                			Vars.bookchapter=9;
            			}else if(childPosition == 3){
            				Vars.NoList = false;
            				Vars.book = "mitzc";
            				Vars.bookchapter=13;
            			}
            		}
            		// Group 2 has five children, mapped to madaa through madae.
            		if(groupPosition == 2){
            			if(childPosition == 0){
            				Vars.NoList = false;
            				Vars.book = "madaa";
            				Vars.bookchapter=3;
            			
            			}else if(childPosition == 1){
            				Vars.NoList = false;
            				Vars.book = "madab";
            				Vars.bookchapter=3;
            			}else if(childPosition == 2){
            				Vars.NoList = false;
            				Vars.book = "madac";
            				Vars.bookchapter=2;
            			}else if(childPosition == 3){
            				Vars.NoList = false;
            				Vars.book = "madad";
            				Vars.bookchapter=4;
            			}else if(childPosition == 4){
            				Vars.NoList = false;
            				Vars.book = "madae";
            				Vars.bookchapter=3;
            			}
            		}
            		// Group 3 has seven children; indices 0, 3 and 5 are single-part entries.
            		if(groupPosition == 3){
            			if(childPosition == 0){
            				Vars.NoList = true;
            				Vars.book = "ahavaa";
            				Vars.bookchapter=1;
            			}else if(childPosition == 1){
            				Vars.NoList = false;
            				Vars.book = "ahavab";
            				Vars.bookchapter=5;
            			}else if(childPosition == 2){
            				Vars.NoList = false;
            				Vars.book = "ahavac";
            				Vars.bookchapter=4;
            			}else if(childPosition == 3){
            				Vars.NoList = true;
            				Vars.book = "ahavad";
            				Vars.bookchapter=1;
            			}else if(childPosition == 4){
            				Vars.NoList = false;
            				Vars.book = "ahavae";
            				Vars.bookchapter=4;
            			}else if(childPosition == 5){
            				Vars.NoList = true;
            				Vars.book = "ahavaf";
            				Vars.bookchapter=1;
            			}else if(childPosition == 6){
            				Vars.NoList = false;
            				Vars.book = "ahavag";
            				Vars.bookchapter=3;
            			}
            		}
            		// Group 4 is the longest row, with ten children; indices 0 to 9 map to zmanima
            		// through zmanimj.
            		if(groupPosition == 4){
            			if(childPosition == 0){
            				Vars.NoList = false;
            				Vars.book = "zmanima";
            				Vars.bookchapter=13;
            			}else if(childPosition == 1){
            				Vars.NoList = false;
            				Vars.book = "zmanimb";
            				Vars.bookchapter=4;
            			}else if(childPosition == 2){
            				Vars.NoList = true;
            				Vars.book = "zmanimc";
            				Vars.bookchapter=1;
            			}else if(childPosition == 3){
            				Vars.NoList = false;
            				Vars.book = "zmanimd";
            				Vars.bookchapter=4;
            			}else if(childPosition == 4){
            				Vars.NoList = false;
            				Vars.book = "zmanime";
            				Vars.bookchapter=3;
            			}else if(childPosition == 5){
            				Vars.NoList = false;
            				Vars.book = "zmanimf";
            				Vars.bookchapter=3;
            			}else if(childPosition == 6){
            				Vars.NoList = true;
            				Vars.book = "zmanimg";
            				Vars.bookchapter=1;
            			}else if(childPosition == 7){
            				Vars.NoList = false;
            				Vars.book = "zmanimh";
            				Vars.bookchapter=6;
            			}else if(childPosition == 8){
            				Vars.NoList = true;
            				Vars.book = "zmanimi";
            				Vars.bookchapter=1;
            			}else if(childPosition == 9){
            				Vars.NoList = true;
            				Vars.book = "zmanimj";
            				Vars.bookchapter=1;
            			}
            		}
            		// Group 5 has five children; only index 3 is a single-part entry.
            		if(groupPosition == 5){
            			if(childPosition == 0){
            				Vars.NoList = false;
            				Vars.book = "nashima";
            				Vars.bookchapter=11;
            			}else if(childPosition == 1){
            				Vars.NoList = false;
            				Vars.book = "nashimb";
            				Vars.bookchapter=6;
            			}else if(childPosition == 2){
            				Vars.NoList = false;
            				Vars.book = "nashimc";
            				Vars.bookchapter=4;
            			}else if(childPosition == 3){
            				Vars.NoList = true;
            				Vars.book = "nashimd";
            				Vars.bookchapter=1;
            			}else if(childPosition == 4){
            				Vars.NoList = false;
            				Vars.book = "nashime";
            				Vars.bookchapter=2;
            			}
            		}
            		// Group 6 has three children, all multi-part.
            		if(groupPosition == 6){
            			if(childPosition == 0){
            				Vars.NoList = false;
            				Vars.book = "kdushaa";
            				Vars.bookchapter=9;
            			}else if(childPosition == 1){
            				Vars.NoList = false;
            				Vars.book = "kdushab";
            				Vars.bookchapter=7;
            			}else if(childPosition == 2){
            				Vars.NoList = false;
            				Vars.book = "kdushac";
            				Vars.bookchapter=4;
            			}
            		}
            		// Group 7 has four children, all multi-part.
            		if(groupPosition == 7){
            			if(childPosition == 0){
            				Vars.NoList = false;
            				Vars.book = "haflaaa";
            				Vars.bookchapter=9;
            			}else if(childPosition == 1){
            				Vars.NoList = false;
            				Vars.book = "haflaab";
            				Vars.bookchapter=7;
            			}else if(childPosition == 2){
            				Vars.NoList = false;
            				Vars.book = "haflaac";
            				Vars.bookchapter=4;
            			}else if(childPosition == 3){
            				Vars.NoList = false;
            				Vars.book = "haflaad";
            				Vars.bookchapter=4;
            			}
            		}
            		// Group 8 has seven children, all multi-part.
            		if(groupPosition == 8){
            			if(childPosition == 0){
            				Vars.NoList = false;
            				Vars.book = "zraima";
            				Vars.bookchapter=3;
            			}else if(childPosition == 1){
            				Vars.NoList = false;
            				Vars.book = "zraimb";
            				Vars.bookchapter=3;
            			}else if(childPosition == 2){
            				Vars.NoList = false;
            				Vars.book = "zraimc";
            				Vars.bookchapter=6;
            			}else if(childPosition == 3){
            				Vars.NoList = false;
            				Vars.book = "zraimd";
            				Vars.bookchapter=4;
            			}else if(childPosition == 4){
            				Vars.NoList = false;
            				Vars.book = "zraime";
            				Vars.bookchapter=3;
            			}else if(childPosition == 5){
            				Vars.NoList = false;
            				Vars.book = "zraimf";
            				Vars.bookchapter=4;
            			}else if(childPosition == 6){
            				Vars.NoList = false;
            				Vars.book = "zraimg";
            				Vars.bookchapter=4;
            			}
            		}
            		// Group 9 has nine children, indices 0 to 8.
            		if(groupPosition == 9){
            			if(childPosition == 0){
            				Vars.NoList = false;
            				Vars.book = "avodaa";
            				Vars.bookchapter=3;
            			}else if(childPosition == 1){
            				Vars.NoList = false;
            				Vars.book = "avodab";
            				Vars.bookchapter=3;
            			}else if(childPosition == 2){
            				Vars.NoList = false;
            				Vars.book = "avodac";
            				Vars.bookchapter=3;
            			}else if(childPosition == 3){
            				Vars.NoList = false;
            				Vars.book = "avodad";
            				Vars.bookchapter=2;
            			}else if(childPosition == 4){
            				Vars.NoList = false;
            				Vars.book = "avodae";
            				Vars.bookchapter=6;
            			}else if(childPosition == 5){
            				Vars.NoList = false;
            				Vars.book = "avodaf";
            				Vars.bookchapter=3;
            			}else if(childPosition == 6){
            				Vars.NoList = false;
            				Vars.book = "avodag";
            				Vars.bookchapter=5;
            			}else if(childPosition == 7){
            				Vars.NoList = false;
            				Vars.book = "avodah";
            				Vars.bookchapter=2;
            			}else if(childPosition == 8){
            				Vars.NoList = false;
            				Vars.book = "avodai";
            				Vars.bookchapter=2;
            			}
            		}
            		// Group 10 mixes single-part entries (children 1, 4 and 5) with multi-part
            		// ones.
            		if(groupPosition == 10){
            			if(childPosition == 0){
            				Vars.NoList = false;
            				Vars.book = "korbanota";
            				Vars.bookchapter=3;
            			}else if(childPosition == 1){
            				Vars.NoList = true;
            				Vars.book = "korbanotb";
            				Vars.bookchapter=1;
            			}else if(childPosition == 2){
            				Vars.NoList = false;
            				Vars.book = "korbanotc";
            				Vars.bookchapter=2;
            			}else if(childPosition == 3){
            				Vars.NoList = false;
            				Vars.book = "korbanotd";
            				Vars.bookchapter=4;
            			}else if(childPosition == 4){
            				Vars.NoList = true;
            				Vars.book = "korbanote";
            				Vars.bookchapter=1;
            			}else if(childPosition == 5){
            				Vars.NoList = true;
            				Vars.book = "korbanotf";
            				Vars.bookchapter=1;
            			}
            		}
            		// Group 11 has eight children, indices 0 to 7.
            		if(groupPosition == 11){
            			if(childPosition == 0){
            				Vars.NoList = false;
            				Vars.book = "taharaa";
            				Vars.bookchapter=6;
            			}else if(childPosition == 1){
            				Vars.NoList = false;
            				Vars.book = "taharab";
            				Vars.bookchapter=4;
            			}else if(childPosition == 2){
            				Vars.NoList = false;
            				Vars.book = "taharac";
            				Vars.bookchapter=4;
            			}else if(childPosition == 3){
            				Vars.NoList = false;
            				Vars.book = "taharad";
            				Vars.bookchapter=3;
            			}else if(childPosition == 4){
            				Vars.NoList = false;
            				Vars.book = "taharae";
            				Vars.bookchapter=5;
            			}else if(childPosition == 5){
            				Vars.NoList = false;
            				Vars.book = "taharaf";
            				Vars.bookchapter=4;
            			}else if(childPosition == 6){
            				Vars.NoList = false;
            				Vars.book = "taharag";
            				Vars.bookchapter=7;
            			}else if(childPosition == 7){
            				Vars.NoList = false;
            				Vars.book = "taharah";
            				Vars.bookchapter=3;
            			}
            		}
            		// Group 12 has five children, all multi-part.
            		if(groupPosition == 12){
            			if(childPosition == 0){
            				Vars.NoList = false;
            				Vars.book = "nezikina";
            				Vars.bookchapter=4;
            			}else if(childPosition == 1){
            				Vars.NoList = false;
            				Vars.book = "nezikinb";
            				Vars.bookchapter=2;
            			}else if(childPosition == 2){
            				Vars.NoList = false;
            				Vars.book = "nezikinc";
            				Vars.bookchapter=5;
            			}else if(childPosition == 3){
            				Vars.NoList = false;
            				Vars.book = "nezikind";
            				Vars.bookchapter=2;
            			}else if(childPosition == 4){
            				Vars.NoList = false;
            				Vars.book = "nezikine";
            				Vars.bookchapter=3;
            			}
            		}
            		// Group 13 has five children, all multi-part.
            		if(groupPosition == 13){
            			if(childPosition == 0){
            				Vars.NoList = false;
            				Vars.book = "kinyana";
            				Vars.bookchapter=7;
            			}else if(childPosition == 1){
            				Vars.NoList = false;
            				Vars.book = "kinyanb";
            				Vars.bookchapter=3;
            			}else if(childPosition == 2){
            				Vars.NoList = false;
            				Vars.book = "kinyanc";
            				Vars.bookchapter=4;
            			}else if(childPosition == 3){
            				Vars.NoList = false;
            				Vars.book = "kinyand";
            				Vars.bookchapter=3;
            			}else if(childPosition == 4){
            				Vars.NoList = false;
            				Vars.book = "kinyane";
            				Vars.bookchapter=3;
            			}
            		}
            		// Group 14 has five children, all multi-part.
            		if(groupPosition == 14){
            			if(childPosition == 0){
            				Vars.NoList = false;
            				Vars.book = "mishpatima";
            				Vars.bookchapter=4;
            			}else if(childPosition == 1){
            				Vars.NoList = false;
            				Vars.book = "mishpatimb";
            				Vars.bookchapter=2;
            			}else if(childPosition == 2){
            				Vars.NoList = false;
            				Vars.book = "mishpatimc";
            				Vars.bookchapter=7;
            			}else if(childPosition == 3){
            				Vars.NoList = false;
            				Vars.book = "mishpatimd";
            				Vars.bookchapter=5;
            			}else if(childPosition == 4){
            				Vars.NoList = false;
            				Vars.book = "mishpatime";
            				Vars.bookchapter=3;
            			}
            		}
            		if(groupPosition == 15){
            			// Group 15 clears book before the child checks; each of its child indices
            			// 0 to 4 then sets it again.
            			Vars.book = "";
            			if(childPosition == 0){
            				Vars.NoList = false;
            				Vars.book = "shoftima";
            				Vars.bookchapter=6;
            			}else if(childPosition == 1){
            				Vars.NoList = false;
            				Vars.book = "shoftimb";
            				Vars.bookchapter=4;
            			}else if(childPosition == 2){
            				Vars.NoList = false;
            				Vars.book = "shoftimc";
            				Vars.bookchapter=2;
            			}else if(childPosition == 3){
            				Vars.NoList = false;
            				Vars.book = "shoftimd";
            				Vars.bookchapter=3;
            			}else if(childPosition == 4){
            				Vars.NoList = false;
            				Vars.book = "shoftime";
            				Vars.bookchapter=3;
            			}
            		}
            		
            		// getParts turns the part count into labels: bookchapter 4 yields four entries
            		// and bookchapter 1 yields one. PartTitle is not set on this path, so it keeps
            		// whatever value it held before.
            		Vars.DATA = getParts(Vars.bookchapter);
            	}else{
	                // Chapter numbers are one-based: tapping the third child, index 2, gives
	                // chapCount 3.
	                Vars.chapCount = childPosition+1;
	                // For an Avot title this gives book "avot" and bookchapter 6, matching the six
	                // children in childrenAvot's single row.
	                Vars.book = getBook(groupPosition);
	                Vars.bookchapter = getBookChapter(groupPosition);
	                Vars.NoList=false;
	    			Vars.PartTitle = VarsNusach.Titl;
	    	    	// DATA receives the whole row of labels for the tapped group, not only the
	    	    	// tapped label.
	    	    	Vars.DATA = children[groupPosition];
            	}
            	
    			// TextViewer is started only after every Vars field above has been written for
    			// this tap.
    			Intent intent = new Intent(BooksList.this,TextViewer.class);
    			startActivity(intent);
    			// finish removes the list from the back stack, so Back from TextViewer does not
    			// return here; returning true marks the click as handled.
    			finish();
            	return true;
            }

			// Builds the part labels; the digits are reversed for right-to-left display
			private String[] getParts(int chap) {
				// One label per part; a chap of 0 gives an empty array.
				String[] parts = new String[chap];
				for(int i=0;i<chap;i++){
					// i runs from 0 to chap-1 and the label number is i+1. For 13 parts the last
					// number, 13, becomes "31", while single digits stay unchanged.
					parts[i]="חלק "+new StringBuffer(String.valueOf(i+1)).reverse();
				}
    			
				return parts;
			}
        });
        
        mFace = Typeface.createFromAsset(this.getAssets(), "fonts/FreeSans.ttf");
        // The window title comes from VarsNusach.Titl1, the same text the about dialog uses.
        this.setTitle(VarsNusach.Titl1);
        this.setListAdapter(mAdapter);
        
        // Opens the first group on start. For Avot that is the only group, so all six chapters
        // show at once.
        listView.expandGroup(0);

    }
    

	/**
	 * Reads the activity's groups and children arrays directly, so it relies on onCreate having
	 * set them first. Every group and child row comes from getGenericView.
	 */
	public class MyExpandableListAdapter extends BaseExpandableListAdapter {

		public Object getChild(int groupPosition, int childPosition) {
			// Indices outside the row throw ArrayIndexOutOfBoundsException; the list asks only
			// within the bounds reported by getChildrenCount.
			return children[groupPosition][childPosition];
		}

		/**
		 * Ids are plain positions. The arrays are not changed after onCreate, which is what lets
		 * hasStableIds return true.
		 */
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		public int getChildrenCount(int groupPosition) {
			return children[groupPosition].length;
		}

		/**
		 * Row factory shared by group and child views. It applies the width from Vars.screenWid,
		 * the loaded font and white text, with padding in pixels of 20 on the right and 10 above
		 * and below.
		 */
		public TextView getGenericView() {
			// Layout parameters for the ExpandableListView
			AbsListView.LayoutParams lp = new AbsListView.LayoutParams
					(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

			// Creates a new TextView on every call.
			TextView textView = new TextView(BooksList.this);
			textView.setLayoutParams(lp);
			
			textView.setWidth(Vars.screenWid);
			// Align the text to the top
			
		
			
			textView.setGravity(Gravity.TOP);

			textView.setTypeface(mFace);
			// Build.VERSION.SDK holds the API level as a string; it is parsed and compared with
			// FROYO, API 8. Level 8 and up aligns text right, while older levels align it left.
			Integer ver = Integer.valueOf(Build.VERSION.SDK);
			if(ver>=Build.VERSION_CODES.FROYO){
				textView.setGravity(Gravity.RIGHT );
			}else{
				textView.setGravity(Gravity.LEFT );
			}
			textView.setPadding(0, 10, 20, 10);
			textView.setTypeface(mFace);
			textView.setTextColor(Color.WHITE);
			
			
			return textView;
		}

		public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
				View convertView, ViewGroup parent) {
		
			// Child rows use 17sp text, padded with leading and trailing spaces so they sit
			// indented under the group header.
			TextView textView = getGenericView();
			textView.setTextSize(17f);
			// getChild returns the String from children, so toString yields the label itself.
			textView.setText("      "+getChild(groupPosition, childPosition).toString()+"   ");
			return textView;
		}

		public Object getGroup(int groupPosition) {
			return groups[groupPosition];
		}

		public int getGroupCount() {
			return groups.length;
		}

		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
				ViewGroup parent) {
			// Group rows use 20sp text and replace getGenericView's white with a fixed ARGB
			// colour, so headers stand apart from child rows.
			TextView textView = getGenericView();
			textView.setTextSize(20f);
			textView.setText(getGroup(groupPosition).toString());
			textView.setTextColor(0xFF54C7E1);
			return textView;
		}

		/**
		 * Every child accepts taps, which is what lets the click listener set up in onCreate fire.
		 */
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		/**
		 * Safe to report because ids are positions over arrays that stay fixed for the activity's
		 * life.
		 */
		public boolean hasStableIds() {
			return true;
		}
		
	}

	
	/**
	 * Picks the header array for the current title, testing Avot before Rambam.
	 */
	private void getGroup() {
		if(VarsNusach.Titl.contains("Avot")){
			this.groups=groupsAvot;	
		}else if(VarsNusach.Titl.contains("Rambam")){
			this.groups=groupsRambam;
		}
	}



	/**
	 * Must agree with getGroup's choice, since the adapter indexes children by group position and
	 * sizes each group from its row.
	 */
	private void getChildren() {
		if(VarsNusach.Titl.contains("Avot")){
			this.children=childrenAvot;		
		}else if(VarsNusach.Titl.contains("Rambam")){
			this.children=childrenRambam;		
		}
	}



	/**
	 * Only Avot titles get a count, 6; any other title gives 0. The group index is not consulted.
	 */
	private Integer getBookChapter(int groupPosition) {
		Integer chap=0;
		if(VarsNusach.Titl.contains("Avot")){
			chap=6;		
		}
		return chap;
	}



	/**
	 * Returns "avot" for Avot titles and an empty string for any other title, regardless of the
	 * group index.
	 */
	private String getBook(int groupPosition) {
		String book="";
		if(VarsNusach.Titl.contains("Avot")){
			book="avot";		
		}
		return book;
	}
	
	
	

	/**
	 * One group, so groupPosition is 0 for every Avot tap.
	 */
	private String[] groupsAvot = {
			"        פרקי אבות - משנה ופירושים",
	};

	/**
	 * Six chapter labels; tapping index k sets chapCount to k+1, giving 1 to 6.
	 */
	private String[][] childrenAvot = {
			{ "פרק א", "פרק ב", "פרק ג", "פרק ד",
					"פרק ה", "פרק ו" },	
	};
	
	
	/**
	 * Sixteen groups; the trailing index comments match the groupPosition checks in the click
	 * handler.
	 */
	private String[] groupsRambam ={"  הקדמת הרמב''ם למשנה תורה",// 0
			"  ספר המצוות", //1
			"  ספר המדע", //2
			"  ספר אהבה", //3
			"  ספר זמנים", //4
			"  ספר נשים", //5
			"  ספר קדושה", //6
			"  ספר הפלאה", //7
			"  ספר זרעים", //8
			"  ספר עבודה", //9
			"  ספר הקרבנות", //10
			"  ספר טהרה", //11
			"  ספר נזיקין", //12
			"  ספר קנין", //13
			"  ספר משפטים", //14
			"  ספר שופטים"	};	//15
	/**
	 * Row order and row lengths must match the branches in the click handler. For example, row 4
	 * has ten entries, handled there by childPosition 0 to 9.
	 */
	private String[][] childrenRambam = {	
			{ "השורש הראשון עד הארבעה עשר"	},	//0
			{"הקדמת הרמב''ם לספר המצוות", "שרשי המצות", "מצות עשה", "מצות לא תעשה"
							},	// 1 ספר המצוות
			{"הלכות יסודי התורה", "הלכות דעות", "הלכות תלמוד תורה", "הלכות עבודה זרה וחוקות הגויים", "הלכות תשובה"	}, // 2 ספר המדע
			{"הלכות קרית שמע", "הלכות תפילה וברכת כוהנים","הלכות תפילין ומזוזה וספר תורה",
					"הלכות ציצית", "הלכות ברכות", "הלכות מילה", "סדר התפילה"}, //3 ספר אהבה
			{" הלכות שבת", "הלכות עירובין", "הלכות שביתת עשור", "הלכות שביתת יום טוב",
					"הלכות חמץ ומצה", "הלכות שופר וסוכה ולולב", "הלכות שקלים", "הלכות קידוש החודש",
					"הלכות תענייות", "הלכות מגילה וחנוכה"}, //4 ספר זמנים
			{"הלכות אישות", "הלכות גירושין", "הלכות ייבום וחליצה", "הלכות נערה בתולה", 
			 "הלכות סוטה"}, //5 ספר נשים
			{"הלכות איסורי ביאה", "הלכות מאכלות אסורות", "הלכות שחיטה"}, //6 ספר קדושה
			{"הלכות שבועות", "הלכות נדרים", "הלכות נזירות","הלכות ערכים וחרמים"}, // 7 ספר הפלאה
			{"הלכות כלאיים", "הלכות מתנות עניים", "הלכות תרומות", "הלכות מעשרות", 
				"הלכות מעשר שני ונטע רבעי", "הלכות ביכורים ושאר מתנות כהונה שבגבולין", "הלכות שמיטה ויובל"}, // 8 ספר זרעים
			{"הלכות בית הבחירה", "הלכות כלי המקדש והעובדים בו", "הלכות ביאת המקדש", "הלכות איסורי מזבח",
					"הלכות מעשה הקרבנות", "הלכות תמידין ומוספין", "הלכות פסולי המוקדשין", "הלכות עבודת יום הכיפורים", "הלכות מעילה"}, // 9 ספר עבודה
			{"הלכות קרבן פסח", "הלכות חגיגה", "הלכות בכורות", "הלכות שגגות", 
			 "הלכות מחוסרי כפרה", "הלכות תמורה"}, // 10 ספר הקרבנות
			{"הלכות טומאת מת", "הלכות פרה אדומה", "הלכות טומאת צרעת", "הלכות מטמאי משכב ומושב",
					"הלכות שאר אבות הטמאות", "הלכות טומאת אוכלין", "הלכות כלים", "הלכות מקוות"}, // 11 ספר טהרה
			{"הלכות נזקי ממון", "הלכות גניבה", "הלכות גזילה ואבידה",
					"הלכות חובל ומזיק", "הלכות רוצח ושמירת נפש"
					}, // 12 ספר נזיקין
			{"הלכות מכירה", "הלכות זכייה ומתנה", "הלכות שכנים", 
					"הלכות שלוחין ושותפין", "הלכות עבדים"
					}, // 13 ספר קנין
			{"הלכות שכירות", "הלכות שאלה ופיקדון", "הלכות מלווה ולווה", 
					"הלכות טוען ונטען", "הלכות נחלות"
					}, // 14 ספר משפטים
			
			{"הלכות סנהדרין והעונשין המסורין להם", "הלכות עדות", "הלכות ממרים", "הלכות אבל",
					"הלכות מלכים ומלחמות"
					} //15 ספר שופטים

		};
}
