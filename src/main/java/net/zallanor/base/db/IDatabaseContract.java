package net.zallanor.base.db;

import java.util.List;

/**
 * Describes one database: its name, version, tables and how to upgrade it.
 */
public interface IDatabaseContract {
    List<String> getCreateTableQueries();

    /**
     * The steps that take a database at oldVersion up to getDatabaseVersion(), run in list order.
     */
    List<IMigrateContract> getMigratorsForUpgrade(int oldVersion);

    List<String> getTableNames();

    String getDatabaseName();

    int getDatabaseVersion();

    String getTag();
}
