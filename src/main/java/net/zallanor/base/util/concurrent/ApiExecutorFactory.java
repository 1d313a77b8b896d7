package net.zallanor.base.util.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where the SDK's work runs: the UI thread for calls that touch views or start screens, one worker
 * thread for server requests.
 */
public class ApiExecutorFactory {
    private static final HandlerExecutor HANDLER_EXECUTOR = new HandlerExecutor();
    /**
     * A single thread, so submitted server work runs one task at a time, in submission order.
     */
    private static final ExecutorService THREAD_EXECUTOR = Executors.newSingleThreadExecutor();

    public static HandlerExecutor getHandlerExecutor() {
        return HANDLER_EXECUTOR;
    }

    public static ExecutorService getThreadExecutor() {
        return THREAD_EXECUTOR;
    }

    public static class HandlerExecutor {
        /**
         * Bound to the main looper, so posts run on the UI thread whichever thread calls
         * runOnUiThread.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        /**
         * Always posted, so the caller returns before the runnable runs.
         */
        public void runOnUiThread(Runnable runnable) {
            mHandler.post(runnable);
        }
    }
}
