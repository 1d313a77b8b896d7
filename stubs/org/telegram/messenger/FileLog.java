/*
 * Replacement for Telegram's org.telegram.messenger.FileLog (outside code that no registry
 * serves): logs through android.util.Log.
 */
package org.telegram.messenger;

import android.util.Log;

public class FileLog {
    private static final String TAG = "chat";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(Throwable e) {
        Log.e(TAG, "error", e);
    }
}
