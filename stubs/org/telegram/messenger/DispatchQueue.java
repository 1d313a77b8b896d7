/*
 * Replacement for Telegram's org.telegram.messenger.DispatchQueue (outside code that no registry
 * serves): a named thread of its own that runs the posted runnables in order.
 */
package org.telegram.messenger;

import android.os.Handler;
import android.os.HandlerThread;

public class DispatchQueue {
    private final Handler handler;

    public DispatchQueue(String threadName) {
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void postRunnable(Runnable runnable) {
        postRunnable(runnable, 0);
    }

    /** delay in ms; 0 or less runs it as soon as the queue is free. */
    public void postRunnable(Runnable runnable, long delay) {
        if (delay <= 0) {
            handler.post(runnable);
        } else {
            handler.postDelayed(runnable, delay);
        }
    }
}
