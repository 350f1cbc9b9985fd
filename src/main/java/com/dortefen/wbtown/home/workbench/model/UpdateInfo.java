package com.dortefen.wbtown.home.workbench.model;

/**
 * Immutable pair of counts, count and updateCount, created only through of(); with no setters,
 * each instance keeps the values given at creation.
 */
public class UpdateInfo {
    private int count;
    private int updateCount;

    public static UpdateInfo of(int count, int updateCount) {
        UpdateInfo updateInfo = new UpdateInfo();
        updateInfo.count = count;
        updateInfo.updateCount = updateCount;
        return updateInfo;
    }

    public int getCount() {
        return count;
    }

    public int getUpdateCount() {
        return updateCount;
    }

}
