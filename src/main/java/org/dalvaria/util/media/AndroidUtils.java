package org.dalvaria.util.media;

import android.app.Activity;
import android.os.Handler;

/**
 * Posts work to the UI thread of the activity given at init.
 */
public class AndroidUtils {
	private static Handler uiHandler;

	public static void init(Activity activity) {
		// Both other methods throw until init has run. All posts go to this activity's main
		// looper.
		uiHandler = new Handler(activity.getMainLooper());
	}

	public static void runOnUIThread(Runnable runnable, long delay) {
		uiHandler.postDelayed(runnable, delay);
	}

	public static void cancelRunOnUIThread(Runnable runnable) {
		// This removes only pending posts of this exact Runnable instance.
		uiHandler.removeCallbacks(runnable);
	}
}
