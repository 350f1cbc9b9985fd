/*
 * Keeps one greenDAO MsgData row per info ID that records whether a message has been read and
 * whether it has been shared. Each write method first looks the row up with queryByInfoId. It then
 * inserts a new row if none exists, or updates the existing row when a flag is being set to 1. The
 * check methods read the same row and treat a missing row as unread and unshared. Passing false
 * never clears a flag; it only makes sure a row exists.
 */
package com.dortefen.commons.greendao.msg;

import com.dortefen.commons.greendao.DatabaseManager;
import com.dortefen.commons.greendao.MsgDataDao;
import com.dortefen.commons.greendao.table.MsgData;
import com.dortefen.commons.log.Logger2;

public class MsgStateHelper {

    /**
     * 记录信息，默认未读
     */
    public static void recordInfo(String infoId) {
        saveReadState(infoId, false);
    }

    /**
     * Upsert for the read flag. With isRead true, an existing row gets isRead = 1 and is updated
     * in place; otherwise a new row is inserted with isRead = 1. With isRead false, a row is
     * inserted only when none exists, and an existing row is left untouched, so a message once
     * marked read stays read.
     */
    public static void saveReadState(String infoId, boolean isRead) {
        MsgData oldData = queryByInfoId(infoId);
        if (isRead) {
            if (oldData != null) {
                oldData.setId(oldData.getId());
                oldData.isRead = 1;
                Logger2.debug("lynet_db", "update infoId: " + infoId);
                DatabaseManager.getInstance().getDaoSession().getMsgDataDao().update(oldData);
            } else {
                MsgData msgData = new MsgData();
                msgData.infoId = infoId;
                msgData.isRead = 1;
                Logger2.debug("lynet_db", "insert infoId: " + infoId);
                DatabaseManager.getInstance().getDaoSession().getMsgDataDao().insert(msgData);
            }
        } else {
            if (oldData == null) {
                MsgData msgData = new MsgData();
                msgData.infoId = infoId;
                Logger2.debug("lynet_db", "insert infoId: " + infoId);
                DatabaseManager.getInstance().getDaoSession().getMsgDataDao().insert(msgData);
            }
        }
    }

    /**
     * 记录信息，不改变分享状态
     */
    public static void recordShared(String infoId) {
        saveSharedState(infoId, false);
    }

    /**
     * Same upsert pattern as saveReadState, applied to the isShared flag: true sets isShared = 1
     * on a new or existing row, while false only creates a missing row and never resets an already
     * shared one.
     */
    public static void saveSharedState(String infoId, boolean isShared) {
        MsgData oldData = queryByInfoId(infoId);

        if (isShared) {
            if (oldData != null) {
                oldData.setId(oldData.getId());
                oldData.isShared = 1;
                Logger2.debug("lynet_db", "update infoId: " + infoId);
                DatabaseManager.getInstance().getDaoSession().getMsgDataDao().update(oldData);
            } else {
                MsgData msgData = new MsgData();
                msgData.infoId = infoId;
                msgData.isShared = 1;
                Logger2.debug("lynet_db", "insert infoId: " + infoId);
                DatabaseManager.getInstance().getDaoSession().getMsgDataDao().insert(msgData);
            }
        } else {
            if (oldData == null) {
                MsgData msgData = new MsgData();
                msgData.infoId = infoId;
                Logger2.debug("lynet_db", "insert infoId: " + infoId);
                DatabaseManager.getInstance().getDaoSession().getMsgDataDao().insert(msgData);
            }
        }

    }

    /**
     * Matches rows on infoId. greenDAO's unique() returns null when no row matches and throws when
     * more than one does; the save methods rely on the null result to decide between insert and
     * update.
     */
    public static MsgData queryByInfoId(String infoId) {
        return DatabaseManager.getInstance().getDaoSession().getMsgDataDao().queryBuilder()
                .where(MsgDataDao.Properties.InfoId.eq(infoId)).unique();
    }

    /**
     * @return true未读 ,false已读
     */
    public static boolean isInfoUnread(String infoId) {
        MsgData data = queryByInfoId(infoId);
        if (data != null) {
            Logger2.debug("lynet_db", "infoId: " + infoId + " ;isRead: " + data.getIsRead());
            // Only a stored value of exactly 0 counts as unread, whereas isInfoRead needs exactly
            // 1.
            return data.getIsRead() == 0 ? true : false;
        } else {
            Logger2.debug("lynet_db", "infoId: " + infoId + " ;isRead: " + "oldData null");
            // A message that was never recorded is reported as unread, which mirrors isInfoRead
            // returning false in the same case.
            return true;
        }
    }

    public static boolean isInfoRead(String infoId) {
        MsgData data = queryByInfoId(infoId);
        if (data != null) {
            Logger2.debug("lynet_db", "infoId: " + infoId + " ;isRead: " + data.getIsRead());
            return data.getIsRead() == 1 ? true : false;
        } else {
            Logger2.debug("lynet_db", "infoId: " + infoId + " ;isRead: " + "oldData null");
            return false;
        }
    }

    public static boolean isInfoShared(String infoId) {
        MsgData data = queryByInfoId(infoId);
        if (data != null) {
            Logger2.debug("lynet_db", "infoId: " + infoId + " ;isShared: " + data.getIsShared());
            return data.getIsShared() == 1 ? true : false;
        } else {
            Logger2.debug("lynet_db", "infoId: " + infoId + " ;isShared: " + "oldData null");
            // No row means the message is reported as not shared.
            return false;
        }
    }

    /**
     * Removes every row in the table, so afterwards every info ID reads as unread and unshared
     * until it is recorded again.
     */
    public static void deleteAll() {
        DatabaseManager.getInstance().getDaoSession().getMsgDataDao().deleteAll();
        Logger2.debug("lynet_db", "delete all...");
    }
}
