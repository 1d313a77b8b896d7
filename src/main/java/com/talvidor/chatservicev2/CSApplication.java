package com.talvidor.chatservicev2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/** The chat's hold on the app: the context the game started the chat with (ChatServiceController.init). */
public class CSApplication {
    /**
     * Set by the game at init; every chat call reads it. volatile, so a set on one thread is seen
     * on others.
     */
    public static volatile Context applicationContext;

    /** The share of the real screen height that the app's window gets (1 when it has all of it). */
    public static double getScreenCorrectionFactor() {
        DisplayMetrics shown = applicationContext.getResources().getDisplayMetrics();
        DisplayMetrics real = new DisplayMetrics();
        ((WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(real);
        // A real height of 2400 with 2160 shown gives 0.9; a zero real height answers 1.
        return real.heightPixels == 0 ? 1 : (double) shown.heightPixels / real.heightPixels;
    }
}
