/*
 * Replacement for Telegram's org.telegram.messenger.AndroidUtilities (outside code that no
 * registry serves): only the members the chat calls.
 */
package org.telegram.messenger;

import android.os.Handler;
import android.os.Looper;

import com.talvidor.chatservicev2.CSApplication;

public class AndroidUtilities {
    /** A screen at least 600dp wide on its shorter side. */
    public static boolean isTablet() {
        return CSApplication.applicationContext.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static void runOnUIThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static int dp(float value) {
        return (int) Math.ceil(CSApplication.applicationContext.getResources().getDisplayMetrics().density * value);
    }
}
