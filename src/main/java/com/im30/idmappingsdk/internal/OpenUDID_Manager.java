package com.im30.idmappingsdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.im30.idmappingsdk.IDMappingSDK;

import java.util.UUID;

/** The install's open id: made once at random, then kept in the app's preferences. */
public class OpenUDID_Manager {
    private static final String PREFS = "openudid_prefs";
    private static final String KEY = "openudid";

    /** The id, or null before IDMappingSDK.init. */
    public static synchronized String getOpenUDID() {
        Context context = IDMappingSDK.getApplicationContext();
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            // 32 hex characters: the UUID text without its four dashes.
            id = UUID.randomUUID().toString().replace("-", "");
            // commit writes before returning. The lock keeps two first calls from making two
            // different ids.
            prefs.edit().putString(KEY, id).commit();
        }
        return id;
    }
}
