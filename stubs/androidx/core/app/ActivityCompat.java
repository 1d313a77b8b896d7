package androidx.core.app;

import android.content.Context;

/**
 * Replacement for androidx.core's ActivityCompat, which is not served on Maven Central: only the
 * called checkSelfPermission, handed on to the platform's Context.checkSelfPermission.
 */
public class ActivityCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
