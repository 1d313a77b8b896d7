/*
 * Owns the single database of overflow records. A lazy holder builds the one instance from the
 * context that zallaNorContext holds and from an inline contract with one table.
 * OverflowDBController reaches it through getInstance to insert, read and clear rows, and clearing
 * drops and recreates the table rather than deleting rows.
 */
package net.zallanor.db.overflow;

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
 * SQLite helper for the overflow table: one row for each text found too wide.
 */
public class OverflowDBHelper extends BaseSQLiteHelper {
    /**
     * _id autoincrements, so ordering by it gives insertion order, which getOverflowResults relies
     * on.
     */
    private static final String CREATE_OVERFLOW_TABLE = "CREATE TABLE overflow_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, code TEXT, content TEXT, text_size REAL, width INTEGER);";

    private OverflowDBHelper(Context context, IDatabaseContract contract) {
        super(context, contract);
    }

    public static OverflowDBHelper getInstance() {
        return OverflowDBHelper.LazyHolder.INSTANCE;
    }

    /**
     * synchronized, so two clears on this instance cannot interleave their drop and create steps.
     */
    public synchronized void clearDatabase() {
        dropAndCreateAllTables(getWritableDatabase());
    }

    private static class LazyHolder {
        /**
         * Like ScreenshotDBHelper, the context is read when the holder first loads, after init.
         */
        static final OverflowDBHelper INSTANCE = new OverflowDBHelper(zallaNorContext.getInstance().getContext(), new IDatabaseContract() {
            @Override
            public List<String> getCreateTableQueries() {
                return Collections.singletonList(CREATE_OVERFLOW_TABLE);
            }

            @Override
            public List<IMigrateContract> getMigratorsForUpgrade(int oldVersion) {
                // Every older version gets a full drop-and-create, so an upgrade loses all stored
                // rows; passing this means the tables rebuilt are exactly the ones this contract
                // lists.
                List<IMigrateContract> migrateList = new ArrayList<>();
                migrateList.add(new DropAndCreateDatabaseHelper(this));
                return migrateList;
            }

            @Override
            public List<String> getTableNames() {
                return Collections.singletonList("overflow_table");
            }

            @Override
            public String getDatabaseName() {
                return "OverflowDB";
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
