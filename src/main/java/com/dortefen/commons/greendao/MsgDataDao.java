/*
 * Maps MsgData objects to rows of MSG_DATA for greenDAO, keyed by a Long id stored in the "_id"
 * column. Each row also holds an infoId text and two required integer flags, isRead and isShared.
 * The bindValues pair writes an entity into an insert or update statement, and readEntity rebuilds
 * it from a cursor. After an insert, updateKeyAfterInsert copies the id SQLite assigned back into
 * the entity. Column positions must agree across Properties, the CREATE statement, the bind
 * indices and the cursor offsets.
 */
package com.dortefen.commons.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dortefen.commons.greendao.table.MsgData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MSG_DATA".
 */
public class MsgDataDao extends AbstractDao<MsgData, Long> {

    public static final String TABLENAME = "MSG_DATA";

    /**
     * Properties of entity MsgData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Java property is named "Id" while its column is "_id"; queries built from this
         * Property use the column name.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property InfoId = new Property(1, String.class, "infoId", false, "INFO_ID");
        public final static Property IsRead = new Property(2, int.class, "isRead", false, "IS_READ");
        public final static Property IsShared = new Property(3, int.class, "isShared", false, "IS_SHARED");
    }


    public MsgDataDao(DaoConfig config) {
        super(config);
    }

    public MsgDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" declared INTEGER PRIMARY KEY is SQLite's row id, so a row inserted with a NULL id
        // gets the next free id automatically.
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: Id
                "\"INFO_ID\" TEXT," + // 1: infoId
                "\"IS_READ\" INTEGER NOT NULL ," + // 2: isRead
                "\"IS_SHARED\" INTEGER NOT NULL );"); // 3: isShared
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgData entity) {
        // Clearing first leaves a null id or infoId unbound, and so NULL, instead of keeping the
        // previous entity's value on this reused statement.
        stmt.clearBindings();

        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }

        String infoId = entity.getInfoId();
        if (infoId != null) {
            stmt.bindString(2, infoId);
        }
        // The flags are primitive ints and are always bound, which their NOT NULL columns require.
        stmt.bindLong(3, entity.getIsRead());
        stmt.bindLong(4, entity.getIsShared());
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; change both
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgData entity) {
        stmt.clearBindings();

        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }

        String infoId = entity.getInfoId();
        if (infoId != null) {
            stmt.bindString(2, infoId);
        }
        stmt.bindLong(3, entity.getIsRead());
        stmt.bindLong(4, entity.getIsShared());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MsgData readEntity(Cursor cursor, int offset) {
        // The flags are read with getInt and no null check, since their columns can't hold NULL.
        MsgData entity = new MsgData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // infoId
            cursor.getInt(offset + 2), // isRead
            cursor.getInt(offset + 3) // isShared
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MsgData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInfoId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsRead(cursor.getInt(offset + 2));
        entity.setIsShared(cursor.getInt(offset + 3));
     }

    /**
     * After an insert, the row id SQLite chose (for example 42 for a new entity whose Id was null)
     * is set on the entity and becomes its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(MsgData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MsgData entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity with a null Id counts as not yet stored.
     */
    @Override
    public boolean hasKey(MsgData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
