/*
 * Builds one MsgDataDao and one DemoCityTableDao per session from the master's configs and
 * registers each under its entity class, so generic session calls find the right DAO. Each session
 * clones the configs and sets its own identity scope, so sessions never share cached entities.
 */
package com.dortefen.commons.greendao;

import com.dortefen.commons.greendao.table.DemoCityTable;
import com.dortefen.commons.greendao.table.MsgData;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig msgDataDaoConfig;
    private final DaoConfig demoCityTableDaoConfig;

    private final MsgDataDao msgDataDao;
    private final DemoCityTableDao demoCityTableDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so the identity scope set next belongs to this session only; the get returns null
        // if DaoMaster did not register the class.
        msgDataDaoConfig = daoConfigMap.get(MsgDataDao.class).clone();
        msgDataDaoConfig.initIdentityScope(type);

        demoCityTableDaoConfig = daoConfigMap.get(DemoCityTableDao.class).clone();
        demoCityTableDaoConfig.initIdentityScope(type);

        msgDataDao = new MsgDataDao(msgDataDaoConfig, this);
        demoCityTableDao = new DemoCityTableDao(demoCityTableDaoConfig, this);

        // Maps the entity class to its DAO, which session-level insert, load and delete calls use
        // to find it.
        registerDao(MsgData.class, msgDataDao);
        registerDao(DemoCityTable.class, demoCityTableDao);
    }

    public MsgDataDao getMsgDataDao() {
        return msgDataDao;
    }

    public DemoCityTableDao getDemoCityTableDao() {
        return demoCityTableDao;
    }

}
