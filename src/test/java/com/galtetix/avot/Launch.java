/*
 * Follows the same launch path as StartTest.start() and writes what a user would see to stdout and
 * to a PNG. main runs the class through JUnitCore outside a test runner and prints each failure's
 * stack trace.
 */
package com.galtetix.avot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtetix.commonbooks.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a user does, under Robolectric: the launcher, the splash, then MainActivity.
 * Prints the window title, the tabs and the texts on screen, and writes target/screen.png.
 * Run with: mvn -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Launch.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		// The process exit code is 0 only when every test passed, so a calling script can tell
		// success from failure.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		MainActivity main = StartTest.start();
		System.out.println("Window title: " + main.getTitle());
		System.out.println("Tabs: " + StartTest.tabNames(main));
		View decor = main.getWindow().getDecorView();
		print(decor);
		// setup() has laid out the decor view, so its size is the screen size. A zero width or
		// height would make createBitmap throw IllegalArgumentException.
		Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(screen));
		// The relative path resolves against the working directory, and the target folder must
		// already exist, or FileOutputStream throws FileNotFoundException.
		File png = new File("target/screen.png");
		FileOutputStream out = new FileOutputStream(png);
		// PNG is lossless, so the quality value of 100 has no effect.
		screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screen: " + png.getAbsolutePath());
	}

	/**
	 * isShown is false when the view or any of its ancestors is not visible, so a hidden subtree,
	 * such as a GONE tab layout, is skipped whole.
	 */
	private static void print(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView) {
			System.out.println("Text: " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
