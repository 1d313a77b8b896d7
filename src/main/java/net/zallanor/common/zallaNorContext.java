package net.zallanor.common;

import android.content.Context;

/**
 * Holds the application context that init hands in, for the parts of the SDK built later.
 */
public class zallaNorContext {
    private static final zallaNorContext INSTANCE = new zallaNorContext();
    private Context mContext;

    public static zallaNorContext getInstance() {
        return INSTANCE;
    }

    /**
     * Must come before any lazily built database helper first loads. Those helpers read the
     * context once and keep it.
     */
    public void setContext(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
