/*
 * Forwards to PermissionsManager, so both names share one singleton.
 */
package com.dortefen.commons.grant;

/**
 * Another name for PermissionsManager.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static PermissionsManager getInstance() {
        return PermissionsManager.getInstance();
    }
}
