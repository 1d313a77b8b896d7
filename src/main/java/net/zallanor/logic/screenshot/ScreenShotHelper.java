package net.zallanor.logic.screenshot;

import android.app.Activity;
import android.content.Context;
import android.media.projection.MediaProjectionManager;

/**
 * Asks the user for the system's screen-capture permission.
 */
public class ScreenShotHelper {
    /**
     * Matched in the activity's onActivityResult, so it must differ from the activity's other
     * request codes.
     */
    public static final int REQUEST_CAPTURE_PERMISSION = 0x5a4e;
    private static final ScreenShotHelper INSTANCE = new ScreenShotHelper();

    public static ScreenShotHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the system's permission screen; its answer comes back to the activity's
     * onActivityResult with REQUEST_CAPTURE_PERMISSION.
     */
    public void requestCapturePermission(Activity activity) {
        // MediaProjectionManager exists from API 21 on.
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // The grant comes back in the result Intent; the permission screen is the system's own UI.
        activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CAPTURE_PERMISSION);
    }
}
