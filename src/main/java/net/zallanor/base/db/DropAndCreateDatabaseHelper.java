package net.zallanor.base.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * The plainest migration: drops every table of the contract and creates them again, losing all rows.
 */
public class DropAndCreateDatabaseHelper implements IMigrateContract {
    private final IDatabaseContract mContract;

    public DropAndCreateDatabaseHelper(IDatabaseContract contract) {
        mContract = contract;
    }

    @Override
    public void onMigrate(SQLiteDatabase db) {
        // Drops come before creates, so CREATE TABLE statements without IF NOT EXISTS never meet a
        // table that is still there.
        for (String table : mContract.getTableNames()) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        for (String query : mContract.getCreateTableQueries()) {
            db.execSQL(query);
        }
    }
}
