package net.zallanor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import net.zallanor.common.Const;
import net.zallanor.init.zallaNor;
import net.zallanor.logic.callback.OnTranslationPreparedListener;

import org.robolectric.RuntimeEnvironment;

import server.TranslationServer;

/**
 * Starts the translation server stand-in and inits the SDK once per JVM run: init sets Picasso's
 * singleton, which can be set only once, and the SDK keeps its state between tests.
 */
class SdkFixture {
    static TranslationServer server;
    static String initResult;

    static void init() throws Exception {
        if (server != null) {
            return;
        }
        // An unset game.stub.lib property makes System.load fail, so the run stops here.
        System.load(System.getProperty("game.stub.lib"));
        server = TranslationServer.start();
        // This is set before init so that the first fetch already goes to the local server.
        Const.SERVER_URL = server.address();
        // The listener must be in place before init, or the first answer is missed.
        final List<String> heard = listen();
        zallaNor.init(RuntimeEnvironment.getApplication(), "demo-key", "demo-secret", false, true);
        initResult = waitFor(heard);
    }

    /** A new callback that notes what it hears. */
    static List<String> listen() {
        final List<String> heard = new ArrayList<>();
        zallaNor.setOnTranslationPreparedCallback(new OnTranslationPreparedListener() {
            @Override
            public void onDataRetrieved(boolean isSuccess, String errorMsg) {
                heard.add(isSuccess + " " + errorMsg);
            }
        });
        return heard;
    }

    /** Changes the language and answers what the callback heard. */
    static String updateLanguage(String language) throws Exception {
        List<String> heard = listen();
        zallaNor.updateLanguage(language);
        return waitFor(heard);
    }

    static String waitFor(final List<String> heard) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !heard.isEmpty();
            }
        });
        return heard.get(0);
    }

    /** Runs the UI thread's work until done is true, for ten seconds at most. */
    static void waitUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            // Idling runs the work that background threads posted to the main looper, and the
            // short sleep gives those threads time. Ten seconds without done fails with "timed
            // out".
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
