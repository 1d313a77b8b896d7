/*
 * Static public API of the SDK. Each method forwards to the single zallaNorCore instance and keeps
 * no state of its own. init must come first: until it has run, string lookups return an empty
 * string or the given default, and most other calls do nothing. Calls that open screens, change
 * user info, or show or hide the floating window go to the UI thread through the shared handler
 * executor. The rest run on the caller's thread.
 */
package net.zallanor.init;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import net.zallanor.base.util.concurrent.ApiExecutorFactory;
import net.zallanor.config.CheckOverflowConfig;
import net.zallanor.config.UserConfig;
import net.zallanor.logic.callback.OnTranslationPreparedListener;

/**
 * 对外调用和初始化Sdk的类
 *
 */
public class zallaNor {

    /**
     * 初始化SDK
     * @param context Context
     * @param key          AppKey，不能为空
     * @param secret
     * @param isDebug      是否为调试模式
     */
    public static void init(Context context, String key, String secret, boolean isDebug) {
        // The four-argument form always runs with isTesting set to false.
        init(context, key, secret, isDebug, false);
    }

    public static void init(Context context, String key, String secret, boolean isDebug, boolean isTesting) {
        // An empty key makes the core throw IllegalArgumentException before any state is stored.
        zallaNorCore.getInstance().init(context, key, secret, isDebug, isTesting);
    }

    /**
     * 获取某个页面下的字符串，init完成之前调用会返回空字符串
     * @param pageName 页面的名字
     * @param key   字符串对应的key
     * @return 获取到的字符串
     */
    public static String getPageString(String pageName, String key) {
        // Passes no format arguments to the core.
        return zallaNorCore.getInstance().getString(pageName, key, null);
    }

    /**
     * 获取某个页面下的字符串，init完成之前调用会返回defaultValue
     * @param pageName 页面的名字
     * @param key   字符串对应的key
     * @param defaultValue 没有找到字符串时的默认值
     * @return 获取到的字符串，如果为空，则返回defaultValue
     */
    public static String getPageString(String pageName, String key, String defaultValue) {
        String result = getPageString(pageName, key);
        // Null and empty results both fall back: before init the core returns "", so
        // getPageString("home", "title", "Hi") yields "Hi".
        return !TextUtils.isEmpty(result) ? result : defaultValue;
    }

    /**
     * 获取字符串，init完成之前调用会返回空字符串
     *
     * @deprecated {@link #getPageString(String, String)}
     */
    @Deprecated
    public static String getString(String key) {
        // Looks the key up with a null page name, unlike getPageString.
        return zallaNorCore.getInstance().getString(null, key, null);
    }

    /**
     * 获取字符串，init完成之前调用会返回defaultValue
     *
     * @deprecated {@link #getPageString(String, String, String)}
     */
    @Deprecated
    public static String getString(String key, String defaultValue) {
        String result = getString(key);
        return !TextUtils.isEmpty(result) ? result : defaultValue;
    }
    /**
     * 拉起强制翻译界面
     *
     * @param code
     * @param stringContent
     */
    public static void evaluateString(final String code, final String stringContent) {
        ApiExecutorFactory.getHandlerExecutor().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // code and stringContent are final so the runnable can capture them.
                zallaNorCore.getInstance().evaluateString(code, stringContent);
            }
        });
    }

    /**
     * 拉起全部字符串的强制翻译界面
     */
    public static void evaluateAllStrings() {
        ApiExecutorFactory.getHandlerExecutor().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                zallaNorCore.getInstance().evaluateAllStrings();
            }
        });
    }

    /**
     * 更新用户的相关信息
     * @param config 用户信息
     */
    public static void updateUserInfo(final UserConfig config) {
        ApiExecutorFactory.getHandlerExecutor().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                zallaNorCore.getInstance().updateUserInfo(config);
            }
        });
    }

    /**
     * 更新用户当前的语言
     *
     * @param language 用户当前的语言
     */
    public static void updateLanguage(String language) {
        // Runs on the caller's thread, unlike updateUserInfo, and does nothing before init.
        zallaNorCore.getInstance().updateLanguage(language);
    }

    /**
     * 检测界面字符串是否溢出
     *
     * @param config 超出检测所需的配置信息
     */
    public static void checkStringOverflow(CheckOverflowConfig config) {
        zallaNorCore.getInstance().checkStringOverflow(config);
    }

    /**
     * 设置是否打印lOG
     * @param isEnable  true:打印 false:不打印
     */
    public static void setLogEnable(boolean isEnable) {
        zallaNorCore.getInstance().setLogEnable(isEnable);
    }

    /**
     * 设置App的Activity，截图功能需要使用该Activity
     * @param activity 当前App的Activity
     */
    public static void setAppActivity(final Activity activity) {
        // Works before init. The core keeps only a weak reference, so once that Activity is
        // collected or finishing, screenshots stop until another one is set.
        zallaNorCore.getInstance().setAppActivity(activity);
    }

    /**
     * 设置截图相关的页面id
     * @param pageId 截图对应的页面id
     */
    public static void setScreenshotPageId(final String pageId) {
        zallaNorCore.getInstance().setScreenshotPageId(pageId);
    }

    /**
     * 显示浮动窗口
     */
    public static void showFloatingWindow(final boolean needShowAutoScreenshot) {
        ApiExecutorFactory.getHandlerExecutor().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                zallaNorCore.getInstance().showFloatingWindow(needShowAutoScreenshot);
            }
        });
    }

    /**
     * Like showFloatingWindow, this is posted to the UI thread and ignored when screenshots are
     * switched off or init has not run.
     */
    public static void hideFloatingWindow() {
        ApiExecutorFactory.getHandlerExecutor().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                zallaNorCore.getInstance().hideFloatingWindow();
            }
        });
    }

    /**
     * 设置是否开启强制翻译功能
     * @param isEnable 是否开启强制翻译的开关
     */
    public static void enableEvaluateFunction(boolean isEnable) {
        zallaNorCore.getInstance().enableEvaluateFunction(isEnable);
    }

    /**
     * 设置翻译是否准备好的回调接口和Cocos2d-x App的回调不能同时设置
     *
     * @see #registerCocos2dxTranslationPreparedCallback()
     *
     * @param listener 回调接口
     */
    public static void setOnTranslationPreparedCallback(OnTranslationPreparedListener listener) {
        // Before init, the listener is stored in a single field and passed to the presenter during
        // init; after init, it is passed straight to the presenter.
        zallaNorCore.getInstance().setOnLanguagePreparedListener(listener);
    }

    /**
     * 注册Cocos2d-x翻译准备好的回调
     */
    public static void registerCocos2dxTranslationPreparedCallback() {
        // The native method must be provided by a loaded native library, or the callback throws
        // UnsatisfiedLinkError when it calls it.
        zallaNorCore.getInstance().setOnLanguagePreparedListener(new OnTranslationPreparedListener() {
            @Override
            public void onDataRetrieved(boolean isSuccess, String errorMsg) {
                // errorMsg is dropped; only the success flag reaches native code.
                onCocos2dxTranslationPrepared(isSuccess);
            }
        });
    }

    /**
     * 获取到数据，主要用于Cocos2d-x回调数据是否获取到
     *
     * @param isSuccess 是否成功
     */
    public static native void onCocos2dxTranslationPrepared(boolean isSuccess);
}
