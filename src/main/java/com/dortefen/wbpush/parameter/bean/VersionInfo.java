package com.dortefen.wbpush.parameter.bean;

/**
 * Protocol version and appid. Two records with the same version and appid (appid compared
 * ignoring case) are equal, whatever else a subclass carries; Push compares a stored token record
 * with the current version this way.
 */
public class VersionInfo {

    public int version;
    public String appid;

    public VersionInfo() {
    }

    public VersionInfo(int version, String appid) {
        this.version = version;
        this.appid = appid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VersionInfo)) {
            return false;
        }
        VersionInfo other = (VersionInfo) o;
        return version == other.version && appid != null && appid.equalsIgnoreCase(other.appid);
    }

    @Override
    public int hashCode() {
        return 31 * version + (appid == null ? 0 : appid.toLowerCase().hashCode());
    }
}
