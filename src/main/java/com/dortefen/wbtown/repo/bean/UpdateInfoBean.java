package com.dortefen.wbtown.repo.bean;

/**
 * App update info from the version check API; UpdateInfoDAO also stores it once the apk is
 * downloaded, with the local path filled in.
 */
public class UpdateInfoBean {

    /**
     * Server flags are 1 for yes and 0 for no.
     */
    private int needUpdate;
    private int forceUpdate;
    private String newVersion;
    private String apkUrl;
    private String apkMD5;
    private String updateTitle;
    private String updateDesc;
    /**
     * Local fields: where the downloaded apk was saved and whether it is still there.
     */
    private String localSavePath;
    private boolean updateInLocal;

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getApkMD5() {
        return apkMD5;
    }

    public void setApkMD5(String apkMD5) {
        this.apkMD5 = apkMD5;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    public String getLocalSavePath() {
        return localSavePath;
    }

    public void setLocalSavePath(String localSavePath) {
        this.localSavePath = localSavePath;
    }

    public boolean isUpdateInLocal() {
        return updateInLocal;
    }

    public void setUpdateInLocal(boolean updateInLocal) {
        this.updateInLocal = updateInLocal;
    }

    public boolean isNeedUpdate() {
        return needUpdate == 1;
    }

    public boolean isForceUpdate() {
        return forceUpdate == 1;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
