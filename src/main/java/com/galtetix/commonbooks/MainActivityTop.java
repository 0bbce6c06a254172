/*
 * ActivityGroup that inflates the mainact layout, binds its tab view and first container, and
 * loads an ad into the layout's AdView. onCreate builds the typeface, window title, "Books" label
 * and holiday name, then calls getTabs. onResume calls getTabs again, so each resume replaces the
 * content view, rebinds Vars.mTabTitle_One to the new container and makes a fresh ad request. Its
 * iTab only measures and logs in onDraw, and iRelativeLayout paints the same striped background as
 * in MainActivity.
 */
package com.galtetix.commonbooks;

import android.app.ActivityGroup;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;

public class MainActivityTop extends ActivityGroup {

	public static final String TAG="HEBBOOKS";

	private static final int TAB_ONE=1;

	public static Typeface mFace;

    private iTab mTabs;
    private String titOne;
    private static String hol;

    /**
     * Runs after onCreate as well as on later resumes, so the layout is inflated twice on first
     * start and the visibility set in onCreate applies to views that this call replaces.
     */
    @Override
    public void onResume() {
    	super.onResume();
    	getTabs();
    }
	
	public void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Uses the base context's assets and stores the typeface in this class's own static field,
		// separate from MainActivity.mFace.
		mFace = Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/FreeSans.ttf");

		setTitle(VarsNusach.Titl);

		if(VarsNusach.english) {
			titOne="Books";
		}
		else {
			titOne="ספרים";
		}

		// Static, so the value is shared by all instances and overwritten on every create.
		hol = Vars.getHebHoliday(Vars.Holiday);

		getTabs();

		Vars.mTabTitle_One.setVisibility(View.VISIBLE);

	}

	private void getTabs(){

		setContentView(R.layout.mainact);

		mTabs=(iTab) findViewById(R.id.TabsTop);
		Vars.mTabTitle_One = (LinearLayout) findViewById(R.id.TabLayout_One);

		// A new AdRequest is built on every getTabs call, so each inflation asks for its own ad.
		AdView adView = (AdView) this.findViewById(R.id.adView);		
		AdRequest adRequest=new AdRequest();
		adView.loadAd(adRequest);		
		
	}

	/**
	 * Holds tab members and paints like MainActivity's bar, but has no touch handling or listener
	 * field. Its onDraw draws nothing beyond the ImageView itself.
	 */
	public static class iTab extends ImageView {
        private ArrayList<TabMember> mTabMembers=new ArrayList<TabMember>();
        private Paint mPaint=new Paint();
        private Paint mActiveTextPaint=new Paint();
        private Paint mActiveTextPaintS=new Paint();
        
        public static class TabMember{
            protected int mIconResourceId;
            protected String mText;
            protected int mId;
            TabMember(int id, String text, int iconResourceId){
                mId=id;
                mIconResourceId=iconResourceId;
                mText=text;
            }
            public int getId(){
                return mId;
            }
            public String getText(){
                return mText;
            }
            public int getIconResourceId(){
                return mIconResourceId;
            }
            public void setText(String text){
                mText=text;
            }
            public void setIconResourceId(int iconResourceId){
                mIconResourceId=iconResourceId;
            }
        }
        public interface OnTabClickListener{
            public void onTabClick(int tabId);
        }

        public iTab(Context context, AttributeSet attrs) {
            super(context, attrs);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.YELLOW);   
        	
            if(VarsNusach.english){
            	mActiveTextPaint.setTextSize(15);
            	mActiveTextPaintS.setTextSize(15);
            }else{
            	mActiveTextPaint.setTextSize(15);
            	mActiveTextPaintS.setTextSize(15);
            }
            mActiveTextPaint.setColor(Color.BLACK);
            mActiveTextPaintS.setColor(Color.WHITE);
            mActiveTextPaint.setFakeBoldText(false);
            mActiveTextPaintS.setFakeBoldText(false);
        }
        @Override
        protected void onDraw(Canvas canvas) {
        	Log.d(TAG, "iTab onDraw start");
        	super.onDraw(canvas);
            Rect r=new Rect();
            this.getDrawingRect(r);
            // The member count falls back to 1 when no tabs are added, which avoids dividing by
            // zero. The result is only logged.
            int singleTabWidth=r.right/((mTabMembers.size()!=0)?mTabMembers.size():1);
            Log.d(TAG, "iTab: SingleTabWidth: "+singleTabWidth);   
        	            
            Log.d(TAG, "iTab onDraw finished");
        }
        /**
         * Returns false whenever parseInt throws NumberFormatException, for example on "", null or
         * "x1".
         */
        public boolean isIntNumber(final String num){
    	    try{
    	        Integer.parseInt(num);

    	    }
    	    catch(NumberFormatException nfe){
    	        return false;
    	    }

    	    return true;
    	}
        void addTabMember(TabMember tabMember){
            mTabMembers.add(tabMember);
        }
    }
    
    /**
     * Fills with light grey, then draws 2-pixel stripes at every 7th pixel column across the width
     * from the left edge.
     */
    public static class iRelativeLayout extends RelativeLayout {
        private Rect mRect=new Rect();
        private Paint mPaint=new Paint();        
                
        public iRelativeLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mPaint.setColor(0xffcbd2d8);
        }
        
        @Override
        protected void onDraw(Canvas canvas) {
        	
            super.onDraw(canvas);
            
            canvas.drawColor(0xffc5ccd4);
            this.getDrawingRect(mRect);
            for(int i=0; i<mRect.right; i=i+7){
                canvas.drawRect(mRect.left+i, mRect.top, mRect.left+i+2, mRect.bottom, mPaint);
            }
        }
    }
    
    
    
}
