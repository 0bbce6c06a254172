/*
 * Sets only the activity title: the escaped title when VarsNusach.english is false and the SDK is
 * above ECLAIR_MR1, otherwise the English one.
 */
package com.galtetix.commonbooks;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

public class DialogImage extends Activity {
	
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		Integer ver = Build.VERSION.SDK_INT;						//Version number
		if (!(VarsNusach.english) && ((ver) > Build.VERSION_CODES.ECLAIR_MR1)){
		setTitle("\u05dc\u05d7\u05e5 \u05e2\u05dc \u05d4\u05ea\u05de\u05d5\u05e0\u05d4 \u05db\u05d3\u05d9 \u05dc\u05e1\u05d2\u05d5\u05e8");
		}
		else {
			setTitle("Click image to close");
		}
	}
}
