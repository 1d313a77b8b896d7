package com.im30.idmappingsdk.internal;

import android.util.Log;

/** The SDK's log: messages at a given android.util.Log level, exceptions as errors. */
public class IDLogger {
    private static final String TAG = "IDMappingSDK";

    public static void printVariables(int level, String tag, String msg) {
        Log.println(level, tag, msg);
    }

    public static void printException(Throwable e) {
        // An exception with no message logs as "null", and its stack trace still follows.
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
