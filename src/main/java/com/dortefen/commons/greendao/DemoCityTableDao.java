/*
 * Maps DemoCityTable objects to rows of the DEMO_CITY_TABLE table for greenDAO, keyed by the city
 * name as a text primary key. createTable and dropTable manage the schema. The bindValues pair
 * writes an entity into a prepared statement, and readEntity and readKey rebuild it from a cursor.
 * Column positions must agree across Properties, the CREATE statement, the bind indices (position
 * plus one) and the cursor offsets (offset plus position).
 */
package com.dortefen.commons.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dortefen.commons.greendao.table.DemoCityTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DEMO_CITY_TABLE".
 */
public class DemoCityTableDao extends AbstractDao<DemoCityTable, String> {

    public static final String TABLENAME = "DEMO_CITY_TABLE";

    /**
     * Properties of entity DemoCityTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Name is the primary key (the true flag), so its column is NOT NULL and an entity must
         * have a name before it is inserted.
         */
        public final static Property Name = new Property(0, String.class, "name", true, "NAME");
        public final static Property Votes = new Property(1, String.class, "votes", false, "VOTES");
    }


    public DemoCityTableDao(DaoConfig config) {
        super(config);
    }

    public DemoCityTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling createTable on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEMO_CITY_TABLE\" (" + //
                "\"NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: name
                "\"VOTES\" TEXT);"); // 1: votes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEMO_CITY_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DemoCityTable entity) {
        // Statements are reused, so clearing first makes a null field bind as SQL NULL instead of
        // keeping the previous entity's value.
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }

        String votes = entity.getVotes();
        if (votes != null) {
            stmt.bindString(2, votes);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; a column change
     * must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DemoCityTable entity) {
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }

        String votes = entity.getVotes();
        if (votes != null) {
            stmt.bindString(2, votes);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public DemoCityTable readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so with offset 3 the name is
        // read from column 3 and votes from column 4.
        DemoCityTable entity = new DemoCityTable( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // votes
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DemoCityTable entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVotes(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    /**
     * The key is the name itself, so the SQLite row id is ignored and the entity is left
     * unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(DemoCityTable entity, long rowId) {
        return entity.getName();
    }

    @Override
    public String getKey(DemoCityTable entity) {
        if (entity != null) {
            return entity.getName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DemoCityTable entity) {
        // An entity whose name is null counts as having no key.
        return entity.getName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
