package net.zallanor.base.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * One step of a database upgrade.
 */
public interface IMigrateContract {
    /**
     * Gets a writable database, either during an upgrade or when a helper clears its tables.
     */
    void onMigrate(SQLiteDatabase db);
}
