/*
 * Shows Vars.url in a WebView and sets the activity title by matching substrings of that URL.
 * Titles are in English when VarsNusach.english is set or the device runs API level 7 or older,
 * and in Hebrew otherwise. A recognised URL also triggers a long loading toast, and showToast
 * repeats the same language test so the toast matches the title.
 */
package com.galtetix.commonbooks;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

public class WebClass extends Activity
{
    WebView webview;
    /**
     * Build.VERSION.SDK holds the API level as a string, which is parsed once per instance.
     */
    Integer ver=Integer.valueOf(Build.VERSION.SDK);
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        setContentView(R.layout.webview);
        if (VarsNusach.english || ver<=Build.VERSION_CODES.ECLAIR_MR1) {
        // The tests run in order, so a URL containing both "1866" and "twit" gets the first title.
        if (Vars.url.contains("1866")) {
    		   setTitle("Our Kosher Applications");
    		   showToast();}
        else if (Vars.url.contains("twit")){
        	   setTitle("Sample Apps announcements");
        	   showToast();}
        else if (Vars.url.contains("919")) {
        	   setTitle("For any question or suggestion");
        	   showToast();}
        else if (Vars.url.contains("godaven")) {
     	   setTitle("Add a Minyan to database");
     	   showToast();}
        else if (Vars.url.contains("wikipedia")){
      	   setTitle("More information");
      	   showToast();}
        else
     		   setTitle("Sample Apps");
        } 
        else {
        // Hebrew counterparts of the English titles above, tested in the same order.
        if (Vars.url.contains("1866")){
        	setTitle("האפליקציות הכשרות שלנו");
		    showToast();
        }
        else if (Vars.url.contains("twit")) {
        	setTitle("הודעות על האפליקציות שלנו");
	        showToast();
        }
        else if (Vars.url.contains("919")) {
        	setTitle("לשאלות או להצעות");
	        showToast();}
        else if (Vars.url.contains("godaven")) {
         	setTitle("הוסף מיניין למסד נתונים");
         	showToast();}
        else if (Vars.url.contains("wikipedia")){
        	setTitle("מידע נוסף");
        	showToast();}
        else
        	setTitle("Sample Apps");
        }
        
        // This lookup needs setContentView to have run first, or the view is not found.
        webview = (WebView) findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(Vars.url); 
        webview.setWebViewClient(new HelloWebViewClient()); 
    }
    private void showToast() {
    	String s;
    if (VarsNusach.english || ver<=Build.VERSION_CODES.ECLAIR_MR1)
    	s="Loading from web, please wait...";
    else s="מעלה מן האינטרנט, אנא המתן";
    Toast.makeText(this,s,Toast.LENGTH_LONG).show();}
    
}
