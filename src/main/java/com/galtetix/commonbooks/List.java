package com.galtetix.commonbooks;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Section list for the current book; rows come from Vars.DATA and a click opens TextViewer.
 */
public class List extends ListActivity {
	
	private static class EfficientAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private Bitmap mIcon;
        
        public EfficientAdapter(Context context) {
            // Cache the LayoutInflate to avoid asking for a new one each time.
            mInflater = LayoutInflater.from(context);
        }

        /**
         * The number of items in the list is determined by the number of entries
         * in Vars.DATA.
         *
         * @see android.widget.ListAdapter#getCount()
         */
        public int getCount() {
            return Vars.DATA.length;
        }

        /**
         * Since the data comes from an array, just returning the index is
         * sufficent to get at the data.
         *
         * @see android.widget.ListAdapter#getItem(int)
         */
        public Object getItem(int position) {
            return position;
        }

        /**
         * Use the array index as a unique id.
         *
         * @see android.widget.ListAdapter#getItemId(int)
         */
        public long getItemId(int position) {
            return position;
        }

        /**
         * Make a view to hold each row.
         *
         * @see android.widget.ListAdapter#getView(int, android.view.View,
         *      android.view.ViewGroup)
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid unneccessary calls
            // to findViewById() on each row.
            ViewHolder holder;
            // When convertView is not null, we can reuse it directly, there is no need
            // to reinflate it. We only inflate a new View when the convertView supplied
            // by ListView is null.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_item_icon_text_list, null);

                // Creates a ViewHolder and store references to the two children views
                // we want to bind data to.
                holder = new ViewHolder();
                holder.text = (TextView) convertView.findViewById(R.id.text);
                // mFace is static and is set in onCreate before the adapter exists, so it is ready
                // when the first row is inflated.
                holder.text.setTypeface(mFace);
                holder.icon = (ImageView) convertView.findViewById(R.id.icon);

                convertView.setTag(holder);
            } else {
                // Get the ViewHolder back to get fast access to the TextView
                // and the ImageView.
                holder = (ViewHolder) convertView.getTag();
            }

            // Bind the data efficiently with the holder.
            
            int wid = Vars.screenWid;
            // Recycled rows are reset on every bind, so width, gravity, padding and size never
            // carry over from another position.
            holder.text.setWidth(wid);
            
            Integer ver = Build.VERSION.SDK_INT;						//Version number
    		if (VarsNusach.english){
    			if (ver.intValue() >= Build.VERSION_CODES.FROYO){holder.text.setGravity(Gravity.LEFT);}
    			else {holder.text.setGravity(Gravity.LEFT);}	
    			holder.text.setPadding(30, 30, 0, 30);
    		}
    		else {
    			// Right alignment for non-English rows only on API 8 or higher; older devices fall
    			// back to left.
    			if (ver.intValue() >= Build.VERSION_CODES.FROYO){holder.text.setGravity(Gravity.RIGHT);}
    			else {holder.text.setGravity(Gravity.LEFT);}	
    			holder.text.setPadding(20, 20, 20, 20);
    		}
    		
    		
    		if (VarsNusach.english){
    			holder.text.setTextSize(16);
    		}
    		else{
    			holder.text.setTextSize(18);
    		}
    		
            holder.text.setText(Vars.DATA[position]);
            holder.icon.setImageBitmap(mIcon);

            return convertView;
        }

        static class ViewHolder {
            TextView text;
            ImageView icon;
        }
    }
	
	public static Typeface mFace;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, Menu.NONE, 0, VarsNusach.english ? "Settings" : "הגדרות");
		return true;
	}
	
	/**
	 * Dispatches on the item's order, not its id; order 0 opens the settings screen, and every
	 * item is reported as handled.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getOrder())
	    {
	    case 0:
	    	Intent intent = new Intent(List.this, DefaultValues.class);
	    	intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
	    	startActivity(intent);
	    	break;
	    }
	    return true;
	}
	
       /**
        * Stores the chosen section, then opens the viewer.
        */
       protected void onListItemClick(ListView l, View v, int position, long id) {
       
           Vars.PartTitle = Vars.DATA[position];
           // chapCount is 1-based: position 0 becomes chapter 1.
           Vars.chapCount = position +1;
           
           if (Vars.book == "shach"){
        	   	Vars.bookchapter = Vars.shachnum;
           }
           else {
        	   // If Vars.book matches none of the three names, bookchapter keeps its previous
        	   // value.
        	   if (Vars.book == "minch"){
        		    Vars.bookchapter = Vars.minchnum;
        		   }
        	   else {
        		   if ( (Vars.book == "maar")){
        			    Vars.bookchapter = Vars.maarnum;
        			    
       		   }
       	   }	   
    	   
           }
        	    Intent intent = new Intent(List.this, TextViewer.class);
        	    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        	    startActivity(intent);
        	    // finish() drops the list from the back stack, so Back from the viewer does not
        	    // return here.
        	    finish();
         } 
        
       /**
        * Returns the index itself, in the same way as the adapter's getItem.
        */
       public Object getItem(int position){
    	   return position;
       }
       
       
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The font must be loaded before setListAdapter, because getView applies mFace to each new
        // row.
        mFace=Typeface.createFromAsset(getAssets(), "fonts/FreeSans.ttf");
        
        Integer ver = Build.VERSION.SDK_INT;						//Version number
		// The non-English title is used only on API 8 or higher, matching the rule in the other
		// screens.
		if (!(VarsNusach.english) && ((ver) > Build.VERSION_CODES.ECLAIR_MR1)){
		setTitle("\u05d1\u05d7\u05e8 \u05de\u05e7\u05d8\u05e2");
		}
		else {
			setTitle("Choose section");
		}
        
        setListAdapter(new EfficientAdapter(this));

        
}
}
