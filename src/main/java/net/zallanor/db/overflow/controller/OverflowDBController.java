/*
 * Stores and reads overflow records in overflow_table of OverflowDBHelper's database. Each
 * CheckOverflowConfig becomes one row, reading turns the rows back into a JSON array, and clearing
 * goes to the helper's drop-and-create. A lazy holder makes the one instance, which in turn
 * creates the helper on first use.
 */
package net.zallanor.db.overflow.controller;

import android.content.ContentValues;
import android.database.Cursor;

import net.zallanor.config.CheckOverflowConfig;
import net.zallanor.db.overflow.OverflowDBHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the texts found too wide for their place.
 */
public class OverflowDBController {
    private final OverflowDBHelper dbHelper = OverflowDBHelper.getInstance();

    public void storeOverflowInfo(CheckOverflowConfig overflowCheck) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("code", overflowCheck.getCode());
        contentValues.put("content", overflowCheck.getContent());
        // text_size goes in as a float for the REAL column and width as an int for the INTEGER
        // column.
        contentValues.put("text_size", overflowCheck.getTextSize());
        contentValues.put("width", overflowCheck.getWidth());
        dbHelper.getWritableDatabase().insert("overflow_table", null, contentValues);
    }

    /**
     * One entry per stored text, oldest first: {"code", "content", "textSize", "width"}.
     */
    public JSONArray getOverflowResults() {
        JSONArray result = new JSONArray();
        // Ordering by _id gives insertion order; try-with-resources closes the cursor even when a
        // JSONException ends the loop early.
        try (Cursor cursor = dbHelper.getReadableDatabase().query("overflow_table", null, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                result.put(new JSONObject().put("code", cursor.getString(cursor.getColumnIndex("code")))
                        .put("content", cursor.getString(cursor.getColumnIndex("content")))
                        .put("textSize", cursor.getDouble(cursor.getColumnIndex("text_size")))
                        .put("width", cursor.getInt(cursor.getColumnIndex("width"))));
            }
        } catch (JSONException e) {
            // After a JSONException the entries built so far stay in the array, and that partial
            // array is still returned.
            e.printStackTrace();
        }
        return result;
    }

    public void clearOverflowDatabase() {
        dbHelper.clearDatabase();
    }

    public static OverflowDBController getInstance() {
        return OverflowDBController.LazyHolder.INSTANCE;
    }

    private OverflowDBController() {
    }

    private static final class LazyHolder {
        static final OverflowDBController INSTANCE = new OverflowDBController();
    }
}
