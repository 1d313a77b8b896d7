/*
 * Error logging under the tag zallaNor or a given tag. Messages reach Logcat only after
 * initLog(true).
 */
package net.zallanor.utils;

import android.util.Log;

/**
 * The SDK's log, silent until initLog(true).
 */
public class TLog {
    private static final String TAG = "zallaNor";
    /**
     * Starts false, so every call is dropped until initLog(true).
     */
    private static boolean isEnable;

    public static void initLog(boolean enable) {
        isEnable = enable;
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (isEnable) {
            Log.e(tag, msg);
        }
    }
}
