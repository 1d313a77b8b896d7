package com.talvidor.chatservice.util;

import android.content.Context;

public class ResUtil {
    /** The id of the app's resource of that type and name, 0 when there is none. */
    public static int getId(Context context, String type, String name) {
        // A null or empty name answers 0 without asking the resources, the same as a missing
        // resource.
        if (name == null || name.isEmpty()) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
