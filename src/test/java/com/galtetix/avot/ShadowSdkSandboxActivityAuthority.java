/*
 * A Robolectric shadow that replaces the class's static check with a constant false. minSdk 34
 * limits it to those SDK levels, and isInAndroidSdk false tells Robolectric the class is not in
 * the public android.jar.
 */
package com.galtetix.avot;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-side fix for Robolectric on SDK 35: ActivityGroup's LocalActivityManager asks this class
 * about every child Intent and gets a NullPointerException from Robolectric's runtime. No Intent
 * of this app is a sandbox activity.
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
		minSdk = 34, isInAndroidSdk = false)
public class ShadowSdkSandboxActivityAuthority {

	@Implementation
	protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
		return false;
	}
}
