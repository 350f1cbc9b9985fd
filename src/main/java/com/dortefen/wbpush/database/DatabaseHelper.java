/*
 * Defines and maintains the SQLite schema for the push library's local store, six tables in one
 * database file. SQLiteOpenHelper calls onCreate when the file has no schema, onUpgrade when the
 * stored version is below VERSION, and onDowngrade when it is above. The upgrade paths are from 1
 * to 2 and from 1 or 2 to 3. The 1-to-3 and 2-to-3 paths drop and rebuild TokenParameter and
 * DeviceResponseInfo, which loses their rows. Each callback catches SQL errors and logs them
 * rather than throwing, so the helper still records the new version after a failure.
 */
package com.dortefen.wbpush.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dortefen.wbpush.PushUtils;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Schema version stored in the database file. Raising it makes the helper call onUpgrade with
     * the stored value as oldVersion, and lowering it calls onDowngrade. onUpgrade only handles
     * targets 2 and 3, so a new version needs its own branch there.
     */
    private static final int VERSION = 3;

    public DatabaseHelper(Context context) {
        // Every instance opens the same fixed file name, and the null factory means default
        // cursors are used.
        super(context, "WBPush.db", null, VERSION);
    }

    /**
     * Runs only for a database with no schema yet and builds all six tables at the current
     * version. The statements share one try, so if one fails the tables after it are not created,
     * the error is only logged and the call returns normally.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "";
        try {
            // SQLite assigns each id itself and, with autoincrement, never reuses one. Length
            // suffixes such as varchar(128) are accepted, but SQLite does not enforce them.
            sql = "CREATE TABLE TokenParameter (" +
                    "id integer primary key autoincrement," +
                    "appid varchar(128)," +
                    "version integer(64)," +
                    "devid varchar(128)," +
                    "mi varchar(256)," +
                    "gt varchar(256)," +
                    "brand varchar(64)," +
                    "imei varchar(64)," +
                    "mac varchar(64)," +
                    "appver varchar(64)," +
                    "devtmodel varchar(64)," +
                    "osver varchar(64)," +
                    "pn varchar(64)" +
                    ")";
            db.execSQL(sql);

            sql = "CREATE TABLE AliveReportParameter (" +
                    "id integer primary key autoincrement," +
                    "appid varchar(128)," +
                    "version integer(64)," +
                    "devid varchar(128)," +
                    "userid varchar(128)," +
                    "time integer(64)" +
                    ")";
            db.execSQL(sql);

            sql = "CREATE TABLE UnCallBackMessage (" +
                    "id integer primary key autoincrement," +
                    "userid varchar(128)," +
                    "messageid varchar(128)," +
                    "messagecontent varchar(4000)," +
                    "messagetype integer(64)," +
                    "messageoinfos varchar(256)," +
                    "passthrough varchar(64)," +
                    "messagetitle varchar(128)," +
                    "messagedesc varchar(256)" +
                    ")";
            db.execSQL(sql);

            sql = "CREATE TABLE DeviceResponseInfo (" +
                    "id integer primary key autoincrement," +
                    "devid varchar(128)," +
                    "msgCode integer(128)," +
                    "msgdesc varchar(256)," +
                    "accessinfo varchar(512)," +
                    "binduser varchar(64)" +
                    ")";
            db.execSQL(sql);

            sql = "CREATE TABLE HistoryMessage (" +
                    "id integer primary key autoincrement," +
                    "msgid varchar(128)," +
                    "customer varchar(256)," +
                    "passthrough varchar(64)," +
                    "receivertime integer(64)" +
                    ")";
            db.execSQL(sql);

            // The only NOT NULL column in the schema, so an insert into UnReportMessage without
            // data fails. This definition is repeated in onUpgrade and must stay identical there.
            sql = "CREATE TABLE UnReportMessage (" +
                    "id integer primary key autoincrement," +
                    "msgid varchar(128)," +
                    "data STRING NOT NULL" +
                    ")";
            db.execSQL(sql);

            PushUtils.logDebug("DBOpenHelper", "execSQL success:");
        }
        catch (Exception ex) {
            PushUtils.logError("DBOpenHelper", "execSQL error:" + ex.toString());
        }
    }

    /**
     * Branches on oldVersion and checks newVersion inside each case, and every case ends with
     * break, so at most one path runs per call. Any other oldVersion, or a newVersion other than 2
     * or 3, leaves the schema unchanged. Tables that a path does not name keep their rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        PushUtils.logDebug("DBOpenHelper", "onUpgrade oldVersion:" + oldVersion + " newVersion:" + newVersion);
        try {
            switch (oldVersion) {
                // Example, from 1 to 3: UnReportMessage is created, then TokenParameter and
                // DeviceResponseInfo are dropped and rebuilt empty. AliveReportParameter,
                // UnCallBackMessage and HistoryMessage are left as they were.
                case 1:
                    if (newVersion == 2) {
                        String sql = "CREATE TABLE UnReportMessage (" +
                                "id integer primary key autoincrement," +
                                "msgid varchar(128)," +
                                "data STRING NOT NULL" +
                                ")";
                        db.execSQL(sql);
                        PushUtils.logDebug("DBOpenHelper", "onUpgrade CREATE TABLE UnReportMessage");
                    }
                    else if (newVersion == 3) {
                        String sql = "CREATE TABLE UnReportMessage (" +
                                "id integer primary key autoincrement," +
                                "msgid varchar(128)," +
                                "data STRING NOT NULL" +
                                ")";
                        db.execSQL(sql);
                        PushUtils.logDebug("DBOpenHelper", "onUpgrade CREATE TABLE UnReportMessage");

                        //TokenParameter
                        sql = "DROP TABLE IF EXISTS TokenParameter";
                        db.execSQL(sql);

                        sql = "CREATE TABLE TokenParameter (" +
                                "id integer primary key autoincrement," +
                                "appid varchar(128)," +
                                "version integer(64)," +
                                "devid varchar(128)," +
                                "mi varchar(256)," +
                                "gt varchar(256)," +
                                "brand varchar(64)," +
                                "imei varchar(64)," +
                                "mac varchar(64)," +
                                "appver varchar(64)," +
                                "devtmodel varchar(64)," +
                                "osver varchar(64)," +
                                "pn varchar(64)" +
                                ")";
                        db.execSQL(sql);

                        //DeviceResponseInfo
                        sql = "DROP TABLE IF EXISTS DeviceResponseInfo";
                        db.execSQL(sql);

                        sql = "CREATE TABLE DeviceResponseInfo (" +
                                "id integer primary key autoincrement," +
                                "devid varchar(128)," +
                                "msgCode integer(128)," +
                                "msgdesc varchar(256)," +
                                "accessinfo varchar(512)," +
                                "binduser varchar(64)" +
                                ")";
                        db.execSQL(sql);
                    }
                    break;
                // At version 2 UnReportMessage already exists, so only the two rebuilt tables
                // change.
                case 2:
                    if (newVersion == 3) {
                        //TokenParameter
                        String sql = "DROP TABLE IF EXISTS TokenParameter";
                        db.execSQL(sql);

                        sql = "CREATE TABLE TokenParameter (" +
                                "id integer primary key autoincrement," +
                                "appid varchar(128)," +
                                "version integer(64)," +
                                "devid varchar(128)," +
                                "mi varchar(256)," +
                                "gt varchar(256)," +
                                "brand varchar(64)," +
                                "imei varchar(64)," +
                                "mac varchar(64)," +
                                "appver varchar(64)," +
                                "devtmodel varchar(64)," +
                                "osver varchar(64)," +
                                "pn varchar(64)" +
                                ")";
                        db.execSQL(sql);

                        //DeviceResponseInfo
                        sql = "DROP TABLE IF EXISTS DeviceResponseInfo";
                        db.execSQL(sql);

                        sql = "CREATE TABLE DeviceResponseInfo (" +
                                "id integer primary key autoincrement," +
                                "devid varchar(128)," +
                                "msgCode integer(128)," +
                                "msgdesc varchar(256)," +
                                "accessinfo varchar(512)," +
                                "binduser varchar(64)" +
                                ")";
                        db.execSQL(sql);
                    }
                    break;

            }
        }
        catch (Exception ex) {
            // A failure skips the rest of the path and is only logged. Statements that already ran
            // stay applied, because the exception never reaches the helper.
            PushUtils.logError("DBOpenHelper", "onUpgrade error:" + ex.toString());
        }
    }

    /**
     * Replaces SQLiteOpenHelper's default handling of a lower version. Every table is dropped and
     * recreated empty, so all stored data is lost whatever the two versions are.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String sql = "";
        try{
            sql = "DROP TABLE IF EXISTS TokenParameter";
            db.execSQL(sql);

            sql = "DROP TABLE IF EXISTS AliveReportParameter";
            db.execSQL(sql);

            sql = "DROP TABLE IF EXISTS UnCallBackMessage";
            db.execSQL(sql);

            sql = "DROP TABLE IF EXISTS DeviceResponseInfo";
            db.execSQL(sql);

            sql = "DROP TABLE IF EXISTS HistoryMessage";
            db.execSQL(sql);

            sql = "DROP TABLE IF EXISTS UnReportMessage";
            db.execSQL(sql);
        }
        catch (Exception ex) {
            PushUtils.logError("DBOpenHelper", "onDowngrade error:" + ex.toString());
        }
        // Sits outside the try, so the schema is recreated even if a drop failed. A table that
        // survived makes its own CREATE fail inside onCreate, which also skips the tables after
        // it.
        onCreate(db);
    }
}
