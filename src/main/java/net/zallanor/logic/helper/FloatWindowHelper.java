/*
 * Shows and hides one overlay window through WindowManager and keeps the page id that screenshots
 * are taken for. The capture button passes that id to takeScreenshot, and getStringById reads it
 * to note which codes belong to the page. show inflates the layout, wires the controls and adds
 * the view; hide removes it. mWindow is non-null only while the window is shown, which keeps show
 * and hide paired.
 */
package net.zallanor.logic.helper;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import net.zallanor.R;
import net.zallanor.common.Const;
import net.zallanor.init.zallaNorCore;

/**
 * The floating window over the game: a button that captures the current screenshot page and, on
 * request, a switch for automatic capture.
 */
public class FloatWindowHelper {
    private static final FloatWindowHelper INSTANCE = new FloatWindowHelper();
    /**
     * volatile, so a new page id is seen by readers on other threads, such as the click handler
     * and getStringById.
     */
    private volatile String mPageId;
    private WindowManager mWindowManager;
    private View mWindow;

    public static FloatWindowHelper getInstance() {
        return INSTANCE;
    }

    public void updateScreenshotPageId(String pageId) {
        mPageId = pageId;
    }

    public String getScreenshotPageId() {
        return mPageId;
    }

    /**
     * Shows the window once; a second show while it is up does nothing.
     */
    public void show(Context context, boolean needShowAutoScreenshot) {
        if (mWindow != null) {
            return;
        }
        zallaNorCore core = zallaNorCore.getInstance();
        View window = LayoutInflater.from(context).inflate(R.layout.zallanor_float_window, null);
        TextView shot = window.findViewById(R.id.zallanor_float_shot);
        shot.setText(core.getStringInternal("zallanor_float_shot"));
        shot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPageId is read at click time, not at show time, so the page set most recently
                // is used; a null id is passed on as it is.
                zallaNorCore.getInstance().takeScreenshot(mPageId, false);
            }
        });
        CompoundButton auto = window.findViewById(R.id.zallanor_float_auto);
        auto.setText(core.getStringInternal("zallanor_float_auto"));
        auto.setVisibility(needShowAutoScreenshot ? View.VISIBLE : View.GONE);
        auto.setChecked(Const.TOGGLE_AUTO_TAKE_SCREENSHOT);
        auto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch writes straight into the static Const flag, so the change applies to
                // the whole SDK at once.
                Const.TOGGLE_AUTO_TAKE_SCREENSHOT = isChecked;
            }
        });
        // From Android O on, app overlays must use TYPE_APPLICATION_OVERLAY instead of TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        // The manager is kept so that hide removes the view from the same WindowManager that added
        // it.
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mWindowManager.addView(window, params);
        mWindow = window;
    }

    public void hide() {
        if (mWindow != null) {
            mWindowManager.removeView(mWindow);
            mWindow = null;
        }
    }
}
