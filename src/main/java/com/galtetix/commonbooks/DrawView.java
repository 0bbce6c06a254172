package com.galtetix.commonbooks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws a pair of vertical lines down the full screen height.
 */
public class DrawView extends View {
    Paint paint = new Paint();  
    
    public DrawView(Context context) {  
       super(context);  
       paint.setColor(0xFFF6CD41);  
    }  
    @Override  
    public void onDraw(Canvas canvas) {
    	// The lines are 10 px apart, centred 20 px left of the middle; for screenWid 480,
    	// centreX is 220 and the lines fall at x=215 and x=225.
    	int centreX = (Vars.screenWid/2)-20;
    	int h = Vars.screenHei;
       canvas.drawLine(centreX-5, 0, centreX-5, h, paint);
       canvas.drawLine(centreX+5, 0, centreX+5, h, paint);
    }  
}
