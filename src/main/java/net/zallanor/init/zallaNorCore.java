/*
 * Process-wide core behind the public API. It holds the application context, a weak reference to
 * the host Activity, a pending translation listener, and the presenter that does the real work.
 * init stores the context, sets up Picasso and preferences, then builds the presenter and starts
 * its init request. From then on checkSdkInitStatus passes, and most calls are forwarded to the
 * presenter or open SDK screens. Before init, gated calls return "" or do nothing, while
 * setLogEnable, setAppActivity and the listener setter work at any time.
 */
package net.zallanor.init;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import net.zallanor.common.Const;
import net.zallanor.common.zallaNorContext;
import net.zallanor.config.CheckOverflowConfig;
import net.zallanor.config.UserConfig;
import net.zallanor.logic.callback.OnTranslationPreparedListener;
import net.zallanor.logic.helper.FloatWindowHelper;
import net.zallanor.logic.presenter.InitPresenter;
import net.zallanor.logic.screenshot.ScreenShotHelper;
import net.zallanor.ui.activity.EvaluateActivity;
import net.zallanor.ui.activity.EvaluateAllActivity;
import net.zallanor.utils.SpUtil;
import net.zallanor.utils.TLog;

import java.lang.ref.WeakReference;

/**
 * 为了统一管理提供对外接口的类
 *
 */
public class zallaNorCore {
    private Context mContext;
    // Weak, so a finished Activity is not kept alive by this process-wide instance.
    private WeakReference<Activity> mActivity = new WeakReference<>(null);
    /**
     * Holds a listener set before init; once the presenter exists, listeners go straight to it and
     * this field is no longer updated.
     */
    private OnTranslationPreparedListener onTranslationListener;

    /**
     * Bound to the main looper, so delayed screenshot tasks run on the main thread whichever
     * thread posted them.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private static class Holder {
        private static zallaNorCore instance;

        private static zallaNorCore getInstance() {
            if (null == instance) {
                instance = new zallaNorCore();
            }
            return instance;
        }
    }

    private InitPresenter mPresenter;

    public void init(Context context, String key, String secret, boolean isDebug, boolean isTesting) {
        if (TextUtils.isEmpty(key)) {
            // Empty keys are rejected as well as null ones, and nothing has been stored yet when
            // this throws.
            throw new IllegalArgumentException("AppKey cannot be null");
        }
        mContext = context.getApplicationContext();

        // The shared context must be set before anything builds the screenshot database helper,
        // which reads it once when first loaded.
        zallaNorContext.getInstance().setContext(mContext);

        // Picasso.setSingletonInstance throws IllegalStateException when a singleton already
        // exists, so a second init in the same process fails here.
        Picasso.setSingletonInstance(new Picasso.Builder(mContext).build());

        if (context instanceof Activity) {
            setAppActivity((Activity)context);
        }

        // 需要先初始化一下SpUtil
        SpUtil.getInstance().init(mContext);

        mPresenter = new InitPresenter(mContext, key, secret, isDebug, isTesting);
        // The stored listener is attached before requestInit, so it is in place before the init
        // request starts.
        mPresenter.setLoadingListener(onTranslationListener);
        mPresenter.requestInit();
    }

    public String getString(String pageName, String strId, String[] args) {
        if (checkSdkInitStatus()) {
            return mPresenter.getStringById(pageName, strId, args);
        }
        return "";
    }

    void updateUserInfo(UserConfig config) {
        if (checkSdkInitStatus()) {
            mPresenter.updateUserInfo(config);
        }
    }

    public String getStringInternal(String strId) {
        if (checkSdkInitStatus()) {
            return mPresenter.getStringInternal(strId);
        }
        return "";
    }

    public void takeScreenshot(String pageId, boolean enableScript) {
        if (checkSdkInitStatus()) {
            Activity activity = mActivity.get();
            // The Activity may have been collected or may be finishing; in either case the
            // screenshot is skipped with a log.
            if (activity == null || activity.isFinishing()) {
                TLog.e("AIHelp", "Caught runtime exception, please check if your activity is still running.");
                return;
            }

            // 低于API 21时不支持截图
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                TLog.e("Go2Global#takeScreenshot is only available between API 21 and 28.");
                return;
            }
            mPresenter.takeScreenshot(activity, pageId, enableScript);
        }
    }

    public void requestCapturePermission() {
        if (checkSdkInitStatus()) {
            Activity activity = mActivity.get();
            if (activity == null || activity.isFinishing()) {
                TLog.e("AIHelp", "Caught runtime exception, please check if your activity is still running.");
                return;
            }

            // 低于API 21时不支持截图
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Unlike takeScreenshot, the old-API case returns without logging.
                return;
            }

            ScreenShotHelper.getInstance().requestCapturePermission(activity);
        }
    }

    void evaluateString(String code, final String stringContent) {
        if (checkSdkInitStatus()) {
            Intent intent = new Intent(mContext, EvaluateActivity.class);
            intent.putExtra("evaluate_code", code);
            intent.putExtra("evaluate_content", stringContent);
            // NEW_TASK is required because the activity is started from the application context,
            // not from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    void evaluateAllStrings() {
        if (checkSdkInitStatus()) {
            Intent intent = new Intent(mContext, EvaluateAllActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    void updateLanguage(String language) {
        if (checkSdkInitStatus()) {
            mPresenter.updateLanguage(language);
        }
    }

    void checkStringOverflow(CheckOverflowConfig overflowCheck) {
        if (checkSdkInitStatus()) {
            mPresenter.checkStringOverflow(overflowCheck);
        }
    }

    void setLogEnable(boolean isEnable) {
        TLog.initLog(isEnable);
    }

    void enableEvaluateFunction(boolean isEnable) {
        if (checkSdkInitStatus()) {
            mPresenter.enableEvaluateFunction(isEnable);
        }
    }

    void setOnLanguagePreparedListener(OnTranslationPreparedListener listener) {
        if (null == mPresenter) {
            this.onTranslationListener = listener;
        } else {
            // After init, the listener is handed straight to the presenter and
            // onTranslationListener keeps its old value.
            mPresenter.setLoadingListener(listener);
        }
    }

    void setAppActivity(final Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    void setScreenshotPageId(final String pageId) {
        if (checkSdkInitStatus()) {
            FloatWindowHelper.getInstance().updateScreenshotPageId(pageId);

            if (Const.TOGGLE_AUTO_TAKE_SCREENSHOT) {
                // The screenshot runs 300 ms later on the main thread, and takeScreenshot
                // re-checks the init state and the Activity at that time.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        takeScreenshot(pageId, true);
                    }
                }, 300);
            }
        }
    }

    void showFloatingWindow(boolean needShowAutoScreenshot) {
        // The screenshot toggle is checked first, so when it is off the call does nothing even
        // after init.
        if (!Const.TOGGLE_TAKE_SCREENSHOT) {
            return;
        }

        if (checkSdkInitStatus()) {
            mPresenter.showFloatingWindow(needShowAutoScreenshot);
        }
    }

    void hideFloatingWindow() {
        if (!Const.TOGGLE_TAKE_SCREENSHOT) {
            return;
        }

        if (checkSdkInitStatus()) {
            mPresenter.hideFloatingWindow();
        }
    }

    public static zallaNorCore getInstance() {
        return Holder.getInstance();
    }

    private boolean checkSdkInitStatus() {
        // init sets mContext first and mPresenter later, so true means init has got as far as
        // building the presenter.
        return mContext != null && mPresenter != null;
    }
}
