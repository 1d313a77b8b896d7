/*
 * Owns the single database of code-retrieval samples. A lazy holder builds it from the context
 * that zallaNorContext holds and from an inline contract with one table. SamplingDBController
 * inserts one row per retrieval, counts rows by code and reads the newest language. clearDatabase
 * wipes the data by dropping and recreating the table.
 */
package net.zallanor.db.sampling;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.zallanor.base.db.BaseSQLiteHelper;
import net.zallanor.base.db.DropAndCreateDatabaseHelper;
import net.zallanor.base.db.IDatabaseContract;
import net.zallanor.base.db.IMigrateContract;
import net.zallanor.common.zallaNorContext;

/**
 * SQLite helper for the sampling table: one row each time a code is retrieved in testing mode.
 */
public class SamplingDBHelper extends BaseSQLiteHelper {
    /**
     * auto_sampling holds 1 or 0 for a boolean; _id autoincrements, so the newest row has the
     * highest _id, which getSamplingLanguage relies on.
     */
    private static final String CREATE_SAMPLING_TABLE = "CREATE TABLE sampling_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, code TEXT, language TEXT, auto_sampling INTEGER);";

    private SamplingDBHelper(Context context, IDatabaseContract contract) {
        super(context, contract);
    }

    public static SamplingDBHelper getInstance() {
        return SamplingDBHelper.LazyHolder.INSTANCE;
    }

    /**
     * synchronized, so concurrent clears on this instance cannot interleave their drop and create
     * statements.
     */
    public synchronized void clearDatabase() {
        dropAndCreateAllTables(getWritableDatabase());
    }

    private static class LazyHolder {
        /**
         * Like ScreenshotDBHelper, the context is read when the holder first loads, after init.
         */
        static final SamplingDBHelper INSTANCE = new SamplingDBHelper(zallaNorContext.getInstance().getContext(), new IDatabaseContract() {
            @Override
            public List<String> getCreateTableQueries() {
                return Collections.singletonList(CREATE_SAMPLING_TABLE);
            }

            @Override
            public List<IMigrateContract> getMigratorsForUpgrade(int oldVersion) {
                // Any older version is answered with a drop-and-create built on this same
                // contract, so an upgrade rebuilds sampling_table empty.
                List<IMigrateContract> migrateList = new ArrayList<>();
                migrateList.add(new DropAndCreateDatabaseHelper(this));
                return migrateList;
            }

            @Override
            public List<String> getTableNames() {
                return Collections.singletonList("sampling_table");
            }

            @Override
            public String getDatabaseName() {
                return "SamplingDB";
            }

            @Override
            public int getDatabaseVersion() {
                return 1;
            }

            @Override
            public String getTag() {
                return "go2global_db";
            }
        });
    }
}
