/*
 * Hosts two child activities inside one ActivityGroup and switches between them with a custom tab
 * bar drawn on an ImageView. onCreate loads preferences into static fields of Vars and VarsNusach,
 * records the screen size, picks tab titles by language, and then calls getTabs. getTabs inflates
 * the layout, starts BooksList and Tools into the two LinearLayout containers stored in Vars, and
 * registers the tab members and a click listener. iTab paints the bar and maps touches to tab ids,
 * and the listener shows one container while hiding the other. iRelativeLayout paints a striped
 * background.
 */
package com.galtetix.commonbooks;

import android.app.ActivityGroup;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class MainActivity extends ActivityGroup {

	public static final String TAG="SIDDUR";
	
	private static final int TAB_ONE=1;
	private static final int TAB_TWO=2;

	public static Typeface mFace;
	
    private iTab mTabs;
    private String titOne, titTwo;

	public void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		// Locks the screen to portrait regardless of the stored "turn" preference, which setPref
		// only copies into Vars.noRotat.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// Must run before the title choice below and before getTabs, because both read
		// VarsNusach.english and Vars.HebSys, and so does the iTab constructor during inflation.
		setPref();

		Vars.screenWid=getScreenWid();
		Vars.screenHei=getScreenHei();

		setTitle(VarsNusach.Titl);

		// Must be set before getTabs inflates the layout, since the iTab constructor hands mFace
		// to its text paints when the language is not English.
		mFace = Typeface.createFromAsset(this.getAssets(), "fonts/FreeSans.ttf");
		
		// Picks the title style: English gives 0, Hebrew with HebSys gives 1, and Hebrew without
		// HebSys gives 2, which uses the same words with their characters in reverse order.
		if(VarsNusach.english) {
			titOne=getTitOne(0);
			titTwo="More";
		}
		else {
			if(Vars.HebSys) {
			titOne=getTitOne(1);
			titTwo="עוד";
			}
			else { 
				titOne=getTitOne(2);
				titTwo="דוע";
			}
		}
		
		getTabs(0);
		
		// Starts on the first container, matching iTab's initial mActiveTab of 0, so the
		// highlighted tab and the visible content agree.
		Vars.mTabLayout_One.setVisibility(View.VISIBLE);
		Vars.mTabLayout_Two.setVisibility(View.GONE);

	}

	/**
	 * Maps the style index (0, 1 or 2) to the label for the book named in VarsNusach.Titl. It
	 * returns an empty string when the title contains neither "Avot" nor "Rambam", or when the
	 * index is outside 0 to 2.
	 */
	private String getTitOne(int isHeb) {

		String title="";

		if(VarsNusach.Titl.contains("Avot")) {
			switch(isHeb) {
			case 0: title="Avot";	break;
			case 1: title="אבות"; break;
			case 2: title="תובא";	break;
			}
		}
		else if(VarsNusach.Titl.contains("Rambam")) {
			switch(isHeb) {
			case 0: title="Rambam";	break;
			case 1: title="רמבם"; break;
			case 2: title="םבמר";	break;
			}
		}

		return title;	
	}


    private int getScreenWid() {
    	DisplayMetrics dm = new DisplayMetrics();
        
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        
        return dm.widthPixels;
    }

    @SuppressWarnings("deprecation")
	private int getScreenHei() {
    	
    	DisplayMetrics dm = new DisplayMetrics();
        
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        
        return dm.heightPixels;
    }

	/**
	 * Inflates the layout and fills both containers. Tab members and the listener are added only
	 * when f is 0, so any other value leaves the bar without tabs.
	 */
	private void getTabs(int f){

		setContentView(R.layout.mainact);

		mTabs=(iTab) findViewById(R.id.Tabs);

		Vars.mTabLayout_One = (LinearLayout) findViewById(R.id.TabLayout_One);
	    Vars.mTabLayout_Two = (LinearLayout) findViewById(R.id.TabLayout_Two);

        // Clearing each container first keeps a repeated call from stacking a second copy of the
        // child's decor view.
        Vars.mTabLayout_One.removeAllViews();
        // The child is started under the id "first" and its window's decor view becomes the
        // container's content; the same happens for Tools under "second".
        Vars.mTabLayout_One.addView(getLocalActivityManager().startActivity("first",new Intent(this, BooksList.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView());

        Vars.mTabLayout_Two.removeAllViews();
        Vars.mTabLayout_Two.addView(getLocalActivityManager().startActivity("second",new Intent(this, Tools.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView());

		if(f==0){

			mTabs.addTabMember(new iTab.TabMember(TAB_ONE, titOne, R.drawable.siddur));
			// When Titl1 contains this text, only one tab is added, so iTab gives the single tab
			// the full width.
			if(!VarsNusach.Titl1.contains("ליט")) {
				mTabs.addTabMember(new iTab.TabMember(TAB_TWO, titTwo, R.drawable.more));
			}

			mTabs.setOnTabClickListener(new iTab.OnTabClickListener(){

				public void onTabClick(int tabId){
					if(tabId==TAB_ONE){
						Vars.mTabLayout_One.setVisibility(View.VISIBLE);
						Vars.mTabLayout_Two.setVisibility(View.GONE);
					}
					else if(tabId==TAB_TWO){
						Vars.mTabLayout_One.setVisibility(View.GONE);
						Vars.mTabLayout_Two.setVisibility(View.VISIBLE);
					}
				}
			});

		}

	}

	/**
	 * Returns true only if the whole string parses as a decimal int. Null, "", "12a" and values
	 * beyond the int range all make parseInt throw, which gives false.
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
	
	@Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
			
	    	// Below Eclair, the back key closes the activity here. In every case the event still
	    	// goes on to super.onKeyDown.
	    	if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK)
	    	{
	    		onBackHomePressed();
	    	}
	    	
	    	else if(keyCode == KeyEvent.KEYCODE_HOME  && event.getRepeatCount() == 0 )
	    	{
	    		onBackHomePressed();
	    	}
	        
	        return super.onKeyDown(keyCode, event);
	    }
	 
	 public void onBackHomePressed(){
		 
		 System.gc();
		 	    		
		 this.finish();
	 }

	public void setPref(){

		// Each setting falls back to its default when unset: english is true, turn is false and
		// hebsys is false.
		if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("english", true)) {
			VarsNusach.english=true;
		} else {
			VarsNusach.english=false;
		}
		if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("turn", false)) {
			Vars.noRotat=true;
		} else {
			Vars.noRotat=false;
		}
		if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("hebsys", false)) {
			Vars.HebSys=true;
		} else {
			Vars.HebSys=false;
		}

	}

    /**
     * The tab bar keeps its tabs in insertion order, splits its width evenly among them, and
     * reports the id of the touched tab to the listener.
     */
    public static class iTab extends ImageView {
        private OnTabClickListener mOnTabClickListener=null;
        private ArrayList<TabMember> mTabMembers=new ArrayList<TabMember>();
        private Paint mPaint=new Paint();
        private Paint mActiveTextPaint=new Paint();
        private Paint mInactiveTextPaint=new Paint();
        /**
         * Index into mTabMembers, not a tab id. It is set by touches and used by onDraw to pick
         * the highlight.
         */
        private int mActiveTab;
        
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
            mActiveTextPaint.setTextAlign(Align.CENTER);  
            // English labels use size 14 and the default typeface. Other languages use size 15 and
            // MainActivity.mFace.
            if(VarsNusach.english){
            	mActiveTextPaint.setTextSize(14);
            }else{
            	mActiveTextPaint.setTextSize(15);
            }
            mActiveTextPaint.setColor(Color.WHITE);
            mActiveTextPaint.setFakeBoldText(false);
            mInactiveTextPaint.setTextAlign(Align.CENTER);  
            if(VarsNusach.english){
            	mInactiveTextPaint.setTextSize(14);
            }else{
            	mInactiveTextPaint.setTextSize(15);
            }
            mInactiveTextPaint.setColor(0xff999999);
            mInactiveTextPaint.setFakeBoldText(false);
            if(VarsNusach.english){
                mActiveTextPaint.setTypeface(Typeface.DEFAULT); 
                mInactiveTextPaint.setTypeface(Typeface.DEFAULT);
            }else{
            	mActiveTextPaint.setTypeface(mFace); 
                mInactiveTextPaint.setTypeface(mFace);
            }       	

            mActiveTab=0;
        }
        @Override
        protected void onDraw(Canvas canvas) {
        	Log.d(TAG, "iTab onDraw start");
        	super.onDraw(canvas);
            Rect r=new Rect();
            this.getDrawingRect(r);
            // The divisor falls back to 1 when there are no tabs, which avoids division by zero.
            // For example, r.right 480 with 2 tabs gives 240.
            int singleTabWidth=r.right/((mTabMembers.size()!=0)?mTabMembers.size():1);
            Log.d(TAG, "iTab: SingleTabWidth: "+singleTabWidth);    
        	canvas.drawColor(Color.BLACK);            
            // draw line
            mPaint.setColor(0xff434343);
            canvas.drawLine(r.left, r.top+1, r.right,r.top+1, mPaint);
            // draw gradient from 0x2e2e2e to 0x171717 ( 46 -> 23)
            int c=46;
            for(int i=0; i<24; i++){
            	mPaint.setARGB(255,c,c,c);
            	canvas.drawRect(r.left, r.top+i+1, r.right,r.top+i+2, mPaint);
            	c--;
            }
            for(int i=0; i<mTabMembers.size(); i++){
            	TabMember tabMember=mTabMembers.get(i);
            	Bitmap icon=BitmapFactory.decodeResource(this.getResources(), tabMember.getIconResourceId());
            	// Each icon is redrawn as a gradient fill: white to light blue when active, grey
            	// otherwise, so only the icon's shape is kept.
            	Bitmap iconColored=Bitmap.createBitmap(icon.getWidth(),icon.getHeight(),Bitmap.Config.ARGB_8888);
            	Paint p=new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);    
            	Canvas iconCanvas=new Canvas();
            	iconCanvas.setBitmap(iconColored);
            	if(mActiveTab==i){
            		p.setShader(new LinearGradient(0, 0, icon.getWidth(), icon.getHeight(), 0xffffffff, 0xff54c7e1, TileMode.CLAMP));
            	}else{
            		p.setShader(new LinearGradient(0, 0, icon.getWidth(), icon.getHeight(), 0xffa2a2a2, 0xff5f5f5f, TileMode.CLAMP));
            	}
            	iconCanvas.drawRect(0, 0, icon.getWidth(), icon.getHeight(), p);  
            	// copy icon alpha to iconColored
            	for(int x=0; x< icon.getWidth(); x++){
            		for(int y=0; y<icon.getHeight(); y++){
            			// Only fully transparent source pixels are cleared. Partly transparent
            			// ones keep the gradient at full opacity.
            			if((icon.getPixel(x, y)&0xff000000)==0){
            				iconColored.setPixel(x, y, 0x00000000);
            			}
            		}
            	}
            	// draw
            	int tabImgX=singleTabWidth*i + (singleTabWidth/2 - icon.getWidth()/2);
            	if(mActiveTab==i){
            		mPaint.setARGB(37,255,255,255); // fill rect
            		// The active slot also gets a faint white rounded rectangle, inset 3 pixels on
            		// the sides and top.
            		canvas.drawRoundRect(new RectF(r.left+singleTabWidth*i+3, r.top+3, r.left+singleTabWidth*(i+1)-3, r.bottom-2),5,5,mPaint);
            		canvas.drawBitmap(iconColored,tabImgX, r.top+5,null);
                    canvas.drawText(tabMember.getText(), singleTabWidth*i+singleTabWidth/2, r.bottom-2, mActiveTextPaint);
            	}else{
            		canvas.drawBitmap(iconColored,tabImgX, r.top+5,null);  
                    canvas.drawText(tabMember.getText(), singleTabWidth*i+singleTabWidth/2, r.bottom-2, mInactiveTextPaint);
            	}
            }
            Log.d(TAG, "iTab onDraw finished");
        }
        public boolean onTouchEvent(MotionEvent motionEvent){
            Rect r=new Rect();
            this.getDrawingRect(r);
            // The width is worked out in int and then widened to float. Subtracting the fractional
            // part truncates the index: with a slot width of 240 and x = 300, the result is 1.25 -
            // 0.25 = 1.
            float singleTabWidth=r.right/((mTabMembers.size()!=0)?mTabMembers.size():1);
            int pressedTab=(int)(motionEvent.getX()/singleTabWidth - motionEvent.getX()/singleTabWidth%1);
            // touches outside the tab area select no tab
            if(pressedTab<0 || pressedTab>=mTabMembers.size()){
                return super.onTouchEvent(motionEvent);
            }
            // The highlight is updated before the listener runs, and invalidate then redraws the
            // bar with the new active tab.
            mActiveTab=pressedTab;
            if(mOnTabClickListener!=null){
                mOnTabClickListener.onTabClick(mTabMembers.get(pressedTab).getId());
            }
            invalidate();
            return super.onTouchEvent(motionEvent);
        }
        void addTabMember(TabMember tabMember){
            mTabMembers.add(tabMember);
        }

        void setOnTabClickListener(OnTabClickListener onTabClickListener){
            mOnTabClickListener=onTabClickListener;
        }
    }
    
    /**
     * Background layout painted in a light grey with 2-pixel-wide stripes every 7 pixels, starting
     * at the left edge.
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
