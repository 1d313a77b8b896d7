/*
 * Thin wrappers over android.util.Log: messages at a given priority, and exceptions with stack
 * traces.
 */
package com.talvidor.chatservice.util;

import android.util.Log;

public class LogUtil {
    /** level is an android.util.Log priority (3 = DEBUG). */
    public static void printVariables(int level, String tag, String msg) {
        Log.println(level, tag, msg);
    }

    public static void printException(Exception e) {
        Log.e("chatservice", "exception", e);
    }
}
