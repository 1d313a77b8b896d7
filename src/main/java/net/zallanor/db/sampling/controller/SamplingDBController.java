/*
 * Records one row per code retrieval and answers two queries over those rows: counts per code and
 * the latest language. Each row is stamped with the language SpUtil keeps under KEY_LANGUAGE,
 * which requestInit writes after a successful fetch. All access goes through the one
 * SamplingDBHelper, reached from the single instance the lazy holder makes.
 */
package net.zallanor.db.sampling.controller;

import android.content.ContentValues;
import android.database.Cursor;

import net.zallanor.db.sampling.SamplingDBHelper;
import net.zallanor.utils.SpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records which codes the game retrieves, in which language, and counts them.
 */
public class SamplingDBController {
    private final SamplingDBHelper dbHelper = SamplingDBHelper.getInstance();

    /**
     * The language is that of the strings last fetched.
     */
    public void storeCodeRetrieved(boolean isAutoSampling, String code) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("code", code);
        contentValues.put("language", SpUtil.getInstance().getString(SpUtil.KEY_LANGUAGE));
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getStatisticResult
        // maps it back with == 1.
        contentValues.put("auto_sampling", isAutoSampling ? 1 : 0);
        dbHelper.getWritableDatabase().insert("sampling_table", null, contentValues);
    }

    /**
     * One entry per code and sampling kind: {"code", "isAutoSampling", "count"}, by code.
     */
    public JSONArray getStatisticResult() {
        JSONArray result = new JSONArray();
        // Grouping by both columns can split one code into two entries: rows (a,1), (a,1), (b,0),
        // (a,0) give a with true and count 2, a with false and count 1, and b with false and count
        // 1.
        try (Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT code, auto_sampling, COUNT(*) FROM sampling_table GROUP BY code, auto_sampling ORDER BY code", null)) {
            // The columns are read by position 0, 1 and 2, so they must stay in the order of the
            // SELECT list.
            while (cursor.moveToNext()) {
                result.put(new JSONObject().put("code", cursor.getString(0))
                        .put("isAutoSampling", cursor.getInt(1) == 1).put("count", cursor.getInt(2)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The language of the newest sample, or "" when there is none.
     */
    public String getSamplingLanguage() {
        // The highest _id is the row inserted last, so this is the language of the most recent
        // retrieval; the cursor closes on return.
        try (Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT language FROM sampling_table ORDER BY _id DESC LIMIT 1", null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }

    public void clearTranslationDatabase() {
        dbHelper.clearDatabase();
    }

    public static SamplingDBController getInstance() {
        return SamplingDBController.LazyHolder.INSTANCE;
    }

    private SamplingDBController() {
    }

    private static final class LazyHolder {
        static final SamplingDBController INSTANCE = new SamplingDBController();
    }
}
