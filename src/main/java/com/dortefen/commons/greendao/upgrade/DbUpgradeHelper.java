/*
 * Opens the greenDAO database through DaoMaster.OpenHelper and, whenever the schema version
 * changes, hands the upgrade to DbMigrator. It supplies DaoMaster's generated create-all and
 * drop-all table routines as callbacks for the migrator to use.
 */
package com.dortefen.commons.greendao.upgrade;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.dortefen.commons.greendao.DaoMaster;
import org.greenrobot.greendao.database.Database;

public class DbUpgradeHelper extends DaoMaster.OpenHelper {

    public DbUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
    public DbUpgradeHelper(Context context, String databaseName) {
        super(context, databaseName);
    }
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not passed on, so the same migration runs whatever
        // versions are involved.
        DbMigrator.migrate(db,new DbMigrator.MigrationCallback() {
        	@Override
        	public void onCreateAllTables(Database db, boolean isCreated) {
        	     DaoMaster.createAllTables(db, isCreated);
        	}
        	@Override
        	public void onDropAllTables(Database db, boolean ifExists) {
        		DaoMaster.dropAllTables(db, ifExists);
        	}
        });
    }
    
}
