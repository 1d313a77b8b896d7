/*
 * Connects a database contract to Android's SQLiteOpenHelper. The name and version come from the
 * contract. onCreate runs each create query, and onUpgrade runs, in list order, the migrators the
 * contract returns for the old version.
 */
package net.zallanor.base.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import net.zallanor.utils.TLog;

/**
 * SQLite helper driven by a contract: creates its tables and runs its migrators on upgrade.
 */
public class BaseSQLiteHelper extends SQLiteOpenHelper {
    private final IDatabaseContract mContract;

    public BaseSQLiteHelper(Context context, IDatabaseContract contract) {
        // SQLiteOpenHelper calls onCreate or onUpgrade on the first getWritableDatabase or
        // getReadableDatabase call, by comparing the stored version with the one given here.
        super(context, contract.getDatabaseName(), null, contract.getDatabaseVersion());
        mContract = contract;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String query : mContract.getCreateTableQueries()) {
            db.execSQL(query);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        TLog.e(mContract.getTag(), "upgrade " + mContract.getDatabaseName() + " from " + oldVersion + " to " + newVersion);
        for (IMigrateContract migrator : mContract.getMigratorsForUpgrade(oldVersion)) {
            migrator.onMigrate(db);
        }
    }

    public void dropAndCreateAllTables(SQLiteDatabase db) {
        new DropAndCreateDatabaseHelper(mContract).onMigrate(db);
    }
}
