package net.zallanor.logic.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.zallanor.base.util.concurrent.ApiExecutorFactory;
import net.zallanor.common.Const;
import net.zallanor.config.CheckOverflowConfig;
import net.zallanor.config.UserConfig;
import net.zallanor.db.zallaNorDBHelper;
import net.zallanor.logic.callback.OnTranslationPreparedListener;
import net.zallanor.logic.helper.FloatWindowHelper;
import net.zallanor.utils.SpUtil;
import net.zallanor.utils.TLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's core: fetches the app's strings from the translation server, serves them, and runs
 * evaluation, overflow checks and screenshots. The strings are {"language", "strings" (outside any
 * page), "pages": {page: {code: text}}}, as the server sends them.
 */
public class InitPresenter {
    /**
     * Overwritten by every constructor, so the presenter built last is the one getInstance
     * returns.
     */
    private static InitPresenter sInstance;

    private final Context mContext;
    private final String mKey;
    private final String mSecret;
    private final boolean isTesting;
    private volatile OnTranslationPreparedListener mListener;
    /**
     * The device locale's language until updateLanguage replaces it.
     */
    private volatile String mLanguage = Locale.getDefault().getLanguage();
    /**
     * Only ever replaced as a whole, never changed in place, so readers on any thread see either
     * the old strings or the new ones.
     */
    private volatile JSONObject mStrings = new JSONObject();
    private volatile UserConfig mUser;
    private volatile boolean isEvaluateEnabled;
    /**
     * Maps a page id to the codes retrieved on it, in first-retrieval order. Always accessed while
     * synchronized on the map itself.
     */
    private final Map<String, Set<String>> mRelatedCodes = new HashMap<>();

    public InitPresenter(Context context, String key, String secret, boolean isDebug, boolean isTesting) {
        mContext = context;
        mKey = key;
        mSecret = secret;
        this.isTesting = isTesting;
        TLog.initLog(isDebug);
        sInstance = this;
    }

    /**
     * The presenter of the last init, for the SDK's own screens.
     */
    public static InitPresenter getInstance() {
        return sInstance;
    }

    public void setLoadingListener(OnTranslationPreparedListener listener) {
        mListener = listener;
    }

    /**
     * Fetches the strings of the current language on the worker thread and keeps them; a failed
     * fetch falls back to the last strings kept. The listener hears the outcome on the UI thread.
     */
    public void requestInit() {
        // Captured before posting, so a later language change does not alter this request;
        // updateLanguage sends a request of its own.
        final String language = mLanguage;
        ApiExecutorFactory.getThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String error = null;
                try {
                    String body = request("GET", "/api/strings?lang=" + URLEncoder.encode(language, "UTF-8"), null);
                    // Parsed before anything is kept, so a body that is not JSON never reaches
                    // SpUtil.
                    mStrings = new JSONObject(body);
                    SpUtil.getInstance().putString(SpUtil.KEY_STRINGS, body);
                    // The language the server answered with, "" if absent. Samples record it, and
                    // evaluations send it.
                    SpUtil.getInstance().putString(SpUtil.KEY_LANGUAGE, mStrings.optString("language"));
                } catch (IOException | JSONException e) {
                    error = e.getMessage();
                    TLog.e("requestInit: " + error);
                    try {
                        // Restores the strings of the last successful fetch, which may be in
                        // another language than the one asked for.
                        mStrings = new JSONObject(SpUtil.getInstance().getString(SpUtil.KEY_STRINGS));
                    } catch (JSONException ignored) {
                        // nothing kept yet: the strings stay as they are
                    }
                }
                final boolean isSuccess = error == null;
                final String errorMsg = error;
                ApiExecutorFactory.getHandlerExecutor().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Read on the UI thread, so a listener set while the fetch was running
                        // still hears the outcome.
                        OnTranslationPreparedListener listener = mListener;
                        if (listener != null) {
                            listener.onDataRetrieved(isSuccess, errorMsg);
                        }
                    }
                });
            }
        });
    }

    /**
     * The text of the code on the page (null: outside any page), "" when absent; args fill its
     * placeholders. In testing mode the retrieval is sampled and noted for the current page.
     */
    public String getStringById(String pageName, String strId, String[] args) {
        // A null page reads "strings", and a named page reads pages[pageName]. A missing object on
        // either path gives "".
        JSONObject strings = pageName == null ? mStrings.optJSONObject("strings")
                : mStrings.optJSONObject("pages") == null ? null : mStrings.optJSONObject("pages").optJSONObject(pageName);
        String text = strings == null ? "" : strings.optString(strId);
        if (isTesting) {
            // Every retrieval is stored, repeats included, so counts reflect how often a code is
            // read.
            zallaNorDBHelper.getInstance().storeCodeRetrieved(true, strId);
            String pageId = FloatWindowHelper.getInstance().getScreenshotPageId();
            if (pageId != null) {
                synchronized (mRelatedCodes) {
                    if (!mRelatedCodes.containsKey(pageId)) {
                        mRelatedCodes.put(pageId, new LinkedHashSet<String>());
                    }
                    // A set, so each code is noted only once per page.
                    mRelatedCodes.get(pageId).add(strId);
                }
            }
        }
        // E.g. text "Level %s" with args {"7"} gives "Level 7". Without args the text is returned
        // untouched, so a literal % stays as it is.
        return args == null || args.length == 0 ? text : String.format(text, (Object[]) args);
    }

    /**
     * The SDK's own texts, shipped as string resources of that name.
     */
    public String getStringInternal(String strId) {
        // getIdentifier returns 0 when the package has no string resource of that name.
        int id = mContext.getResources().getIdentifier(strId, "string", mContext.getPackageName());
        return id == 0 ? "" : mContext.getString(id);
    }

    /**
     * Every code and text of the current strings, those outside any page first.
     */
    public List<String[]> getAllStrings() {
        List<String[]> all = new ArrayList<>();
        addAll(all, mStrings.optJSONObject("strings"));
        JSONObject pages = mStrings.optJSONObject("pages");
        for (Iterator<String> it = pages == null ? null : pages.keys(); it != null && it.hasNext(); ) {
            addAll(all, pages.optJSONObject(it.next()));
        }
        return all;
    }

    private static void addAll(List<String[]> all, JSONObject strings) {
        // A null object adds nothing.
        for (Iterator<String> it = strings == null ? null : strings.keys(); it != null && it.hasNext(); ) {
            String code = it.next();
            all.add(new String[]{code, strings.optString(code)});
        }
    }

    public void updateUserInfo(UserConfig config) {
        mUser = config;
    }

    public void updateLanguage(String language) {
        mLanguage = language;
        // Refetches at once, and the listener hears the outcome.
        requestInit();
    }

    /**
     * Measures the text at its size; one wider than its place is stored.
     */
    public void checkStringOverflow(CheckOverflowConfig config) {
        // A fresh Paint measures in the default typeface at the given size in px.
        Paint paint = new Paint();
        paint.setTextSize(config.getTextSize());
        // Only strictly wider text is stored. E.g. a text measuring 120.5 px in a width of 120 is
        // stored, while exactly 120 px is not.
        if (paint.measureText(config.getContent()) > config.getWidth()) {
            zallaNorDBHelper.getInstance().storeOverflowInfo(config);
        }
    }

    public void enableEvaluateFunction(boolean isEnable) {
        isEvaluateEnabled = isEnable;
    }

    public boolean isEvaluateEnabled() {
        return isEvaluateEnabled;
    }

    /**
     * Sends a better text for the code, in the current language, with the user, on the worker
     * thread; a toast tells how it went.
     */
    public void submitEvaluation(final String code, final String content) {
        ApiExecutorFactory.getThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                boolean isSuccess = false;
                try {
                    // Read once, so userId and userName always come from the same config.
                    UserConfig user = mUser;
                    // Prefers the language the server answered with, falling back to the one asked
                    // for.
                    JSONObject body = new JSONObject().put("code", code).put("language", mStrings.optString("language", mLanguage))
                            .put("content", content).put("userId", user == null ? "" : user.getUserId())
                            .put("userName", user == null ? "" : user.getUserName());
                    request("POST", "/api/evaluate", body.toString());
                    isSuccess = true;
                } catch (IOException | JSONException e) {
                    TLog.e("submitEvaluation: " + e.getMessage());
                }
                // Built on the worker thread; only the toast itself needs the UI thread.
                final String message = getStringInternal(isSuccess ? "zallanor_evaluate_sent" : "zallanor_evaluate_failed");
                ApiExecutorFactory.getHandlerExecutor().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Draws the activity's window to a PNG under its files dir and stores it with the page's
     * related codes; an automatic capture of a page that already has one is skipped.
     */
    public void takeScreenshot(Activity activity, String pageId, boolean enableScript) {
        zallaNorDBHelper dbHelper = zallaNorDBHelper.getInstance();
        // enableScript marks an automatic capture, and one stored shot per page is enough for it.
        if (enableScript && !dbHelper.getScreenshotsByPageId(pageId).isEmpty()) {
            return;
        }
        View view = activity.getWindow().getDecorView();
        // ARGB_8888 takes 4 bytes per pixel, so a 1080x1920 window needs about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // One timestamp names both the file and the row. E.g. page "shop" at 123 gives
        // zallanor_screenshots/shop_123.png.
        long createdTime = System.currentTimeMillis();
        File file = new File(activity.getFilesDir(), "zallanor_screenshots/" + pageId + "_" + createdTime + ".png");
        // Creates the folder on first use; when it already exists, mkdirs just returns false.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            TLog.e("takeScreenshot: " + e.getMessage());
            // No row is stored for a file that failed to write.
            return;
        }
        String relatedCodes;
        // The same lock as in getStringById; the codes are joined while the lock is held.
        synchronized (mRelatedCodes) {
            Set<String> codes = mRelatedCodes.get(pageId);
            relatedCodes = codes == null ? "" : TextUtils.join(",", codes);
        }
        dbHelper.storeScreenshots(pageId, createdTime, file.getAbsolutePath(), relatedCodes, false);
    }

    public void showFloatingWindow(boolean needShowAutoScreenshot) {
        FloatWindowHelper.getInstance().show(mContext, needShowAutoScreenshot);
    }

    public void hideFloatingWindow() {
        FloatWindowHelper.getInstance().hide();
    }

    /**
     * One request to the translation server with the app's key and secret; any answer but 200
     * throws with the server's message.
     */
    private String request(String method, String path, String body) throws IOException {
        // SERVER_URL is read on every request, so a change takes effect on the next one.
        HttpURLConnection connection = (HttpURLConnection) new URL(Const.SERVER_URL + path).openConnection();
        // Up to 10 s to connect and up to 10 s for each read.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod(method);
        connection.setRequestProperty("X-App-Key", mKey);
        connection.setRequestProperty("X-App-Secret", mSecret);
        // Only requests with a body write output; a GET sends none.
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
        }
        // getResponseCode sends the request and waits for the status line.
        int status = connection.getResponseCode();
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        // Non-200 answers arrive on the error stream, which may be null; the loop then reads
        // nothing.
        try (InputStream in = status == 200 ? connection.getInputStream() : connection.getErrorStream()) {
            byte[] buffer = new byte[4096];
            // read into a non-empty buffer returns -1 at the end and never 0.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                answer.write(buffer, 0, n);
            }
        } finally {
            // In finally, so the connection is released even when reading fails.
            connection.disconnect();
        }
        if (status != 200) {
            // E.g. "HTTP 401: " followed by the server's body; requestInit hands this message to
            // its listener.
            throw new IOException("HTTP " + status + ": " + answer.toString("UTF-8"));
        }
        return answer.toString("UTF-8");
    }
}
