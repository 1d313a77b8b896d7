/*
 * Single process-wide holder for the SharedPreferences file zallanor_sp, read and written by
 * string key. init must run before getString or putString, because both use mSp.
 */
package net.zallanor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's kept values: the last strings fetched and their language.
 */
public class SpUtil {
    public static final String KEY_STRINGS = "strings";
    public static final String KEY_LANGUAGE = "language";

    private static final SpUtil INSTANCE = new SpUtil();
    private SharedPreferences mSp;

    public static SpUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mSp = context.getSharedPreferences("zallanor_sp", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A key that was never stored reads as "".
        return mSp.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply updates the in-memory value at once and writes to disk in the background.
        mSp.edit().putString(key, value).apply();
    }
}
