/*
 * Describes one entry with a lock state, a tag, a share target, condition text, a lockId, and an
 * ItemShareBean held as unlockData. The class only stores these values and never checks lock
 * against unlockData, so a locked entry may still carry data and an unlocked one may carry none.
 */
package com.dortefen.wbtown.repo.bean.workbench;

/**
 * 解锁列表
 */
public class ShareItemLockBean implements IFloorItem {
    private boolean lock;
    private String tag;
    private String shareTarget;
    private String condition;
    private String lockId;
    /**
     * Holds a full ItemShareBean, which has its own lockId; the two ids are separate fields, and
     * nothing here keeps them equal.
     */
    private ItemShareBean unlockData;
    private WmdaParamsBean wmdaParams_show;

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getShareTarget() {
        return shareTarget;
    }

    public void setShareTarget(String shareTarget) {
        this.shareTarget = shareTarget;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public ItemShareBean getUnlockData() {
        return unlockData;
    }

    public void setUnlockData(ItemShareBean unlockData) {
        this.unlockData = unlockData;
    }

    public String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public WmdaParamsBean getWmdaParams_show() {
        return wmdaParams_show;
    }

    public void setWmdaParams_show(WmdaParamsBean wmdaParams_show) {
        this.wmdaParams_show = wmdaParams_show;
    }
}
