/*
 * Keeps the stored rows across a greenDAO schema change. Each table is staged in a temporary copy,
 * the caller's callback rebuilds the schema, and then the rows are copied back by column name. The
 * temporary copies must exist before onDropAllTables runs, and each one is dropped once its table
 * is restored. listColumns and quote build the column lists for the copy back, and join puts them
 * into a single INSERT … SELECT.
 */
package com.dortefen.commons.greendao.upgrade;

import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * Moves the rows of every table across a schema change: each table is copied aside, the callback
 * drops and recreates all tables, and the columns that the old and the new table share are copied
 * back. Columns that no longer exist are dropped with the old table; new columns start empty.
 */
public class DbMigrator {

    private static final String TAG = "DbMigrator";
    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    public interface MigrationCallback {
        void onCreateAllTables(Database db, boolean isCreated);

        void onDropAllTables(Database db, boolean ifExists);
    }

    public static void migrate(Database db, MigrationCallback callback) {
        List<String> tables = listTables(db);
        for (String table : tables) {
            // Removes any copy left under this name, so CREATE TEMPORARY TABLE does not fail on an
            // existing name.
            db.execSQL("DROP TABLE IF EXISTS " + quote(table + TEMP_SUFFIX));
            db.execSQL("CREATE TEMPORARY TABLE " + quote(table + TEMP_SUFFIX)
                    + " AS SELECT * FROM " + quote(table));
        }

        // Copying must finish before this drop, which deletes the old tables and their rows.
        callback.onDropAllTables(db, true);
        callback.onCreateAllTables(db, false);

        for (String table : tables) {
            String temp = table + TEMP_SUFFIX;
            try {
                List<String> newColumns = listColumns(db, table);
                List<String> common = new ArrayList<>();
                // Only names found in both tables are copied. With old columns A, B, C and new
                // columns A, C, D, the copy uses "A","C"; B's data is lost and D takes its column
                // default.
                for (String column : listColumns(db, temp)) {
                    if (newColumns.contains(column)) {
                        common.add(quote(column));
                    }
                }
                // A table the new schema no longer has lists no columns, so nothing is inserted
                // for it.
                if (!common.isEmpty()) {
                    String columns = join(common);
                    db.execSQL("INSERT INTO " + quote(table) + " (" + columns + ") SELECT " + columns
                            + " FROM " + quote(temp));
                }
            } catch (Exception e) {
                Log.e(TAG, "restoring " + table + " failed", e);
                // The finally block still drops the temporary copy. The exception ends migrate, so
                // tables later in the list are not restored.
                throw new IllegalStateException("restoring " + table + " failed", e);
            } finally {
                db.execSQL("DROP TABLE IF EXISTS " + quote(temp));
            }
        }
    }

    private static List<String> listTables(Database db) {
        List<String> tables = new ArrayList<>();
        // sqlite_master lists only the main database, so the temporary copies never appear here;
        // SQLite's own tables and Android's android_metadata are skipped.
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ? AND name <> ?",
                new String[]{"table", "sqlite_%", "android_metadata"});
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return tables;
    }

    /**
     * An empty list when the table does not exist (for example one the new schema no longer has).
     */
    private static List<String> listColumns(Database db, String table) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    private static String quote(String identifier) {
        // Doubles any embedded quote, so a name my"t becomes "my""t".
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    private static String join(List<String> items) {
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(item);
        }
        return sb.toString();
    }
}
