/*
 * Robolectric tests of the SDK's screenshot capture: automatic capture the first time a page's
 * strings are read, manual capture through the core, the capture permission request, the floating
 * window's buttons, and a finished activity. Each test runs the shared SdkFixture init, which does
 * its work only once per JVM, so the SDK and its screenshot database keep their state between
 * tests. A fresh Activity is then handed to the SDK as the app activity. Page ids carry a nanoTime
 * suffix so records from earlier tests never match, and the main looper is idled so capture work
 * posted to it runs before the asserts.
 */
package net.zallanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import java.io.File;
import java.time.Duration;
import java.util.List;

import net.zallanor.common.Const;
import net.zallanor.common.zallaNorContext;
import net.zallanor.db.zallaNorDBHelper;
import net.zallanor.init.zallaNor;
import net.zallanor.init.zallaNorCore;
import net.zallanor.logic.screenshot.ScreenShotHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotTest {
    /**
     * Rebuilt before every test, so finishing it in one test does not affect the others.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        SdkFixture.init();
        activity = Robolectric.setupActivity(Activity.class);
        // The SDK captures from this activity, so each test points it at a live one.
        zallaNor.setAppActivity(activity);
    }

    @Test
    public void aNewPageIsCapturedOnceWithItsCodesAndByHandAgain() {
        String page = "auto-" + System.nanoTime();
        zallaNor.setScreenshotPageId(page);
        zallaNor.getPageString("home", "play");
        // Advances the main looper by 300 ms so capture work posted or delayed after the page read
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        List<String> shots = zallaNorDBHelper.getInstance().getScreenshotsByPageId(page);
        assertEquals(1, shots.size());
        assertTrue(new File(shots.get(0)).length() > 0);
        // The record keeps the codes read on the page, here only "play".
        assertEquals("play", zallaNorDBHelper.getInstance().getTargetScreenshotInfo(shots.get(0)).getRelatedCodes());

        // Naming the same page again captures nothing new, so the count stays at 1.
        zallaNor.setScreenshotPageId(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, zallaNorDBHelper.getInstance().getScreenshotsByPageId(page).size());
        // A direct takeScreenshot call with false adds a second record for a page that already has
        // one.
        zallaNorCore.getInstance().takeScreenshot(page, false);
        assertEquals(2, zallaNorDBHelper.getInstance().getScreenshotsByPageId(page).size());
    }

    @Test
    public void capturePermissionOpensTheSystemScreen() {
        zallaNorCore.getInstance().requestCapturePermission();
        // The started intent's request code is the helper's constant, which ties the system
        // screen's answer back to this request.
        assertEquals(ScreenShotHelper.REQUEST_CAPTURE_PERMISSION, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void floatingWindowCapturesThePageAndSwitchesAutoCapture() {
        String page = "float-" + System.nanoTime();
        // The toggle is static and shared with other tests, so it is set false here to make the
        // flip to true observable.
        Const.TOGGLE_AUTO_TAKE_SCREENSHOT = false;
        zallaNor.setScreenshotPageId(page);
        zallaNor.showFloatingWindow(true);
        // The floating window is added through work on the main looper, so it only exists after
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
        View window = floatingWindow();
        window.findViewById(R.id.zallanor_float_shot).performClick();
        assertEquals(1, zallaNorDBHelper.getInstance().getScreenshotsByPageId(page).size());
        window.findViewById(R.id.zallanor_float_auto).performClick();
        assertTrue(Const.TOGGLE_AUTO_TAKE_SCREENSHOT);
        zallaNor.hideFloatingWindow();
        shadowOf(Looper.getMainLooper()).idle();
        // Null means no view with the shot button is still attached to the window manager.
        assertNull(floatingWindow());
    }

    @Test
    public void aFinishedActivityIsLoggedOnlyWithTheLogOn() {
        // With the activity finishing, takeScreenshot must not capture.
        activity.finish();
        zallaNor.setLogEnable(false);
        zallaNorCore.getInstance().takeScreenshot("finished", false);
        // With logging off, nothing is written under the "AIHelp" tag.
        assertTrue(ShadowLog.getLogsForTag("AIHelp").isEmpty());
        zallaNor.setLogEnable(true);
        zallaNorCore.getInstance().takeScreenshot("finished", false);
        // With logging on, the same call writes an error-level entry, and still stores no record.
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("AIHelp").get(0).type);
        assertTrue(zallaNorDBHelper.getInstance().getScreenshotsByPageId("finished").isEmpty());
    }

    /**
     * Scans the views that Robolectric's shadow reports as added to the window manager of the
     * SDK's context, and returns the first one that contains the shot button, or null.
     */
    private static View floatingWindow() {
        WindowManager manager = (WindowManager) zallaNorContext.getInstance().getContext().getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(manager)).getViews()) {
            if (view.findViewById(R.id.zallanor_float_shot) != null) {
                return view;
            }
        }
        return null;
    }
}
