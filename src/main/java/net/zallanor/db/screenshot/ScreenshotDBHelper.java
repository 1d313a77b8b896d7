/*
 * Holds the single SQLite helper for the screenshot database. It is built from an inline contract
 * that supplies one table's create statement, its name, the database name and version, and an
 * upgrade path. The instance comes from a lazy holder, so it is built on the first getInstance
 * call and reads the shared context at that moment. clearDatabase then hands a writable database
 * to the base helper's drop-and-create routine.
 */
package net.zallanor.db.screenshot;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.zallanor.base.db.BaseSQLiteHelper;
import net.zallanor.base.db.DropAndCreateDatabaseHelper;
import net.zallanor.base.db.IDatabaseContract;
import net.zallanor.base.db.IMigrateContract;
import net.zallanor.common.zallaNorContext;

public class ScreenshotDBHelper extends BaseSQLiteHelper {
    /**
     * create_time is UNIQUE, so no two rows may share a creation timestamp; saved_path has no
     * constraint, so several rows can hold the same path.
     */
    private static final String CREATE_SCREENSHOT_TABLE = "CREATE TABLE screenshot_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, panel_id TEXT, file_name TEXT, create_time INTEGER UNIQUE, saved_path TEXT, related_codes TEXT, screenshot_mode INTEGER);";

    private ScreenshotDBHelper(Context context, IDatabaseContract contract) {
        super(context, contract);
    }

    public static ScreenshotDBHelper getInstance() {
        return ScreenshotDBHelper.LazyHolder.INSTANCE;
    }

    /**
     * Synchronized on the single instance, so concurrent clears made through it run one at a time.
     */
    public synchronized void clearDatabase() {
        dropAndCreateAllTables(getWritableDatabase());
    }

    private static class LazyHolder {
        /**
         * The context is read from zallaNorContext when the holder first loads, so getInstance
         * must not be called before init has set that context.
         */
        static final ScreenshotDBHelper INSTANCE = new ScreenshotDBHelper(zallaNorContext.getInstance().getContext(), new IDatabaseContract() {
            @Override
            public List<String> getCreateTableQueries() {
                return Collections.singletonList(CREATE_SCREENSHOT_TABLE);
            }

            @Override
            public List<IMigrateContract> getMigratorsForUpgrade(int oldVersion) {
                List<IMigrateContract> migrateList = new ArrayList<>();
                // One migrator is returned whatever oldVersion is, and it is handed this same
                // contract.
                migrateList.add(new DropAndCreateDatabaseHelper(this));
                return migrateList;
            }

            @Override
            public List<String> getTableNames() {
                return Collections.singletonList("screenshot_table");
            }

            @Override
            public String getDatabaseName() {
                return "ScreenshotDB";
            }

            @Override
            public int getDatabaseVersion() {
                return 2;
            }

            @Override
            public String getTag() {
                return "go2global_db";
            }
        });
    }
}
