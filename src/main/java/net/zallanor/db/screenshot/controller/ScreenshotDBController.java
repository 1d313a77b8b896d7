/*
 * Reads and writes screenshot records in one table, looked up either by saved file path or by page
 * id. Every method gets its database from the single ScreenshotDBHelper, which is fetched when the
 * controller is first built, so the shared context must already be set before the first
 * getInstance call. Queries close their cursor in finally. The read, update and delete methods
 * print any exception and carry on, returning null, an empty or partial list, or nothing.
 */
package net.zallanor.db.screenshot.controller;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.zallanor.data.model.ScreenshotDBEntity;
import net.zallanor.db.screenshot.ScreenshotDBHelper;

public class ScreenshotDBController {
    private final ScreenshotDBHelper dbHelper = ScreenshotDBHelper.getInstance();

    public void clearScreenshotDatabase() {
        dbHelper.clearDatabase();
    }

    /**
     * Because create_time is UNIQUE and SQLiteDatabase.insert returns -1 rather than throwing on a
     * constraint conflict, a second row with the same createdTime is not stored.
     */
    public void storeScreenshot(String pageId, long createdTime, String savedPath, String relatedCodes, boolean isScrollingScreenshot) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues contentValues = getScreenshotValue(pageId, createdTime, savedPath, relatedCodes, isScrollingScreenshot);
        db.insert("screenshot_table", null, contentValues);
    }

    private ContentValues getScreenshotValue(String pageId, long createdTime, String savedPath, String relatedCodes, boolean isScrollingScreenshot) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("panel_id", pageId);
        // The file name is derived, not passed in: pageId "home" with createdTime 1700000 gives
        // "home_1700000", and a null pageId gives "null_1700000".
        String fileName = pageId + "_" + createdTime;
        contentValues.put("file_name", fileName);
        contentValues.put("create_time", createdTime);
        contentValues.put("saved_path", savedPath);
        contentValues.put("related_codes", relatedCodes);
        // Scrolling screenshots are stored as mode 2 and all others as mode 1.
        contentValues.put("screenshot_mode", isScrollingScreenshot ? 2 : 1);
        return contentValues;
    }

    public ScreenshotDBEntity getTargetScreenshotInfo(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        Cursor cursor = null;

        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query("screenshot_table", null, "saved_path = ?",
                    new String[]{path}, null, null, null);

            // Only the first row matching the path is read; saved_path is not unique, so any later
            // matches are ignored.
            if (cursor.moveToFirst()) {
                String fileName = cursor.getString(cursor.getColumnIndex("file_name"));
                String pageId = cursor.getString(cursor.getColumnIndex("panel_id"));
                long createdTime = cursor.getLong(cursor.getColumnIndex("create_time"));
                String relatedCodes = cursor.getString(cursor.getColumnIndex("related_codes"));
                int screenshotMode = cursor.getInt(cursor.getColumnIndex("screenshot_mode"));

                // The entity is built without saved_path, which was the lookup key.
                return new ScreenshotDBEntity(fileName, pageId, createdTime, relatedCodes, screenshotMode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public void updateRelatedCodes(String path, String relatedCodes) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        Cursor cursor = null;

        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query("screenshot_table", null, "saved_path = ?",
                    new String[]{path}, null, null, null);

            if (cursor.moveToFirst()) {
                String pageId = cursor.getString(cursor.getColumnIndex("panel_id"));
                long createdTime = cursor.getLong(cursor.getColumnIndex("create_time"));
                int screenshotMode = cursor.getInt(cursor.getColumnIndex("screenshot_mode"));

                // The whole row is rebuilt from its stored values plus the new codes, so file_name
                // is recomputed from panel_id and create_time. The mode round-trips through a
                // boolean: 2 stays 2, and any other stored value is written back as 1.
                ContentValues contentValues = getScreenshotValue(pageId, createdTime, path, relatedCodes, screenshotMode == 2);
                // The update matches by path again, so every row sharing that path receives these
                // values, not only the first one read.
                db.update("screenshot_table", contentValues, "saved_path = ?", new String[] {path});
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void deleteScreenshotRecord(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        Cursor cursor = null;

        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query("screenshot_table", null, "saved_path = ?",
                    new String[]{path}, null, null, null);

            // The delete runs only when the query finds at least one row, and it then removes
            // every row with that path.
            if (cursor.moveToFirst()) {
                db.delete("screenshot_table", "saved_path = ?", new String[] {path});
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public List<String> getScreenshotsByPageId(String pageId) {
        List<String> screenshots = new ArrayList<>();

        if (TextUtils.isEmpty(pageId)) {
            return screenshots;
        }

        Cursor cursor = null;

        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query("screenshot_table", null, "panel_id = ?",
                    new String[]{pageId}, null, null, null);

            // Paths are added in cursor order; a row with a null saved_path adds a null entry.
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    String path = cursor.getString(cursor.getColumnIndex("saved_path"));
                    screenshots.add(path);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            // Rows read before a failure stay in the list, so the result can be partial.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return screenshots;
    }

    public static ScreenshotDBController getInstance() {
        return ScreenshotDBController.LazyHolder.INSTANCE;
    }

    private ScreenshotDBController() {
    }

    private static final class LazyHolder {
        static final ScreenshotDBController INSTANCE = new ScreenshotDBController();
    }
}
