/*
 * Holds version and update details: an int version, a cache version string, a url, an app version
 * and app url, two force-update flags, and a common patch object. The class has only getters and
 * setters and does no checks between fields, so comparing versions or acting on the flags is left
 * to its readers.
 */
package com.dortefen.wbtown.repo.bean.rn;

public class RNUpdateInfo {

    /**
     * ver is an int and reads 0 when never set, while appver and cacheRedisVer are strings. The
     * versions therefore cannot be compared directly as the same type.
     */
    private int ver;
    private String cacheRedisVer;
    private String url;
    private String appver;
    private String appurl;
    /**
     * Both force flags read false unless they are set. Their getters use the field names as
     * written instead of an isXxx form.
     */
    private boolean is_rnpage_force_update;
    private boolean is_app_force_update;
    private CommonPatch common_patch;

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean is_rnpage_force_update() {
        return is_rnpage_force_update;
    }

    public void setIs_rnpage_force_update(boolean is_rnpage_force_update) {
        this.is_rnpage_force_update = is_rnpage_force_update;
    }


    public CommonPatch getCommon_patch() {
        return common_patch;
    }

    public void setCommon_patch(CommonPatch common_patch) {
        this.common_patch = common_patch;
    }


    public String getAppver() {
        return appver;
    }

    public void setAppver(String appver) {
        this.appver = appver;
    }

    public String getCacheRedisVer() {
        return cacheRedisVer;
    }

    public void setCacheRedisVer(String cacheRedisVer) {
        this.cacheRedisVer = cacheRedisVer;
    }

    public String getAppurl() {
        return appurl;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public boolean is_app_force_update() {
        return is_app_force_update;
    }

    public void setIs_app_force_update(boolean is_app_force_update) {
        this.is_app_force_update = is_app_force_update;
    }

}
