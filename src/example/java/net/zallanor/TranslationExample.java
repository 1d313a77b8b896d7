/*
 * Runs the translation SDK's game side under Robolectric against a translation server started in
 * the test. It reads strings before and after init, switches to a language that loads and to one
 * that fails, and runs two overflow checks and a screenshot on the shop page. It then prints what
 * the SDK's database helper holds. System.out is wrapped so that the game's prepared line sets the
 * prepared flag, and a listener set later also sets it; waitForPrepared polls that flag and clears
 * it.
 */
package net.zallanor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.io.PrintStream;
import java.time.Duration;

import net.zallanor.common.Const;
import net.zallanor.config.CheckOverflowConfig;
import net.zallanor.db.zallaNorDBHelper;
import net.zallanor.init.zallaNor;
import net.zallanor.logic.callback.OnTranslationPreparedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TranslationServer;

/**
 * The game's part of the translation SDK, against the translation server stand-in on loopback:
 * init with the game's callback, strings, a language change, an overflow check and a screenshot.
 * Run: mvn -q -Pexample test -Dtest=TranslationExample
 */
@RunWith(RobolectricTestRunner.class)
public class TranslationExample {
    /**
     * Set from the output wrapper or the listener and read by waitForPrepared; volatile so a write
     * from another thread is seen by the polling loop.
     */
    private static volatile boolean prepared;

    @Test
    public void run() throws Exception {
        System.load(System.getProperty("game.stub.lib"));
        TranslationServer server = TranslationServer.start();
        Const.SERVER_URL = server.address();
        Activity activity = Robolectric.setupActivity(Activity.class);
        final PrintStream out = System.out;
        // Only println(String) is overridden, so the flag is set only by a line printed through
        // that method.
        System.setOut(new PrintStream(out, true) {
            @Override
            public void println(String line) {
                super.println(line);
                // The |= keeps a true already set until waitForPrepared clears it.
                prepared |= line.startsWith("[game] onCocos2dxTranslationPrepared");
            }
        });
        try {
            System.out.println("strings before init: '" + zallaNor.getPageString("home", "title") + "'");
            // Registered before init, so the first preparation after init is heard through the
            // printed game line.
            zallaNor.registerCocos2dxTranslationPreparedCallback();
            zallaNor.init(activity, "demo-key", "demo-secret", false, true);
            waitForPrepared();
            System.out.println("home/title: " + zallaNor.getPageString("home", "title"));
            System.out.println("ok: " + zallaNor.getString("ok"));
            System.out.println("home/missing: " + zallaNor.getPageString("home", "missing", "(default)"));

            // From here on this listener can also end the waits by setting the flag.
            zallaNor.setOnTranslationPreparedCallback(new OnTranslationPreparedListener() {
                @Override
                public void onDataRetrieved(boolean isSuccess, String errorMsg) {
                    System.out.println("onDataRetrieved(" + isSuccess + ", " + errorMsg + ")");
                    prepared = true;
                }
            });
            zallaNor.updateLanguage("fr");
            waitForPrepared();
            System.out.println("home/title in fr: " + zallaNor.getPageString("home", "title"));
            zallaNor.updateLanguage("xx");
            waitForPrepared();
            System.out.println("home/title after a failed fetch: " + zallaNor.getPageString("home", "title"));

            // The two checks share 24 and differ in the last argument, 10 against 200.
            zallaNor.checkStringOverflow(new CheckOverflowConfig("shop.buy", zallaNor.getPageString("shop", "buy"), 24, 10));
            zallaNor.checkStringOverflow(new CheckOverflowConfig("ok", zallaNor.getString("ok"), 24, 200));
            System.out.println("overflows: " + zallaNorDBHelper.getInstance().getOverflowResults());

            zallaNor.setScreenshotPageId("shop");
            zallaNor.getPageString("shop", "title");
            // Advances the looper's clock 300 ms so work posted with a delay after the page read
            // runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            for (String path : zallaNorDBHelper.getInstance().getScreenshotsByPageId("shop")) {
                System.out.println("screenshot: " + path + " codes: " + zallaNorDBHelper.getInstance().getTargetScreenshotInfo(path).getRelatedCodes());
            }
            System.out.println("sampled (" + zallaNorDBHelper.getInstance().getSamplingLanguage() + "): "
                    + zallaNorDBHelper.getInstance().getStatisticResult());
        } finally {
            // In finally, so standard output and the server are put back even when a wait or call
            // throws.
            System.setOut(out);
            server.stop();
        }
    }

    /** Runs the UI thread until a callback (the game's, or the example's) has been heard. */
    private static void waitForPrepared() throws InterruptedException {
        // At most 1000 rounds of idle plus 10 ms, about 10 s; on time-out it returns without
        // error.
        for (int i = 0; i < 1000 && !prepared; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Cleared so the next wait needs a new callback; a callback that came before this wait
        // began is still counted.
        prepared = false;
    }
}
