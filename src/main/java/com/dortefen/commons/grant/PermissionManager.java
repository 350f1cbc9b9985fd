/*
 * Returns the same PermissionsManager singleton, so handlers registered under either name are
 * shared.
 */
package com.dortefen.commons.grant;

/**
 * Another name for PermissionsManager.
 */
public final class PermissionManager {

    private PermissionManager() {
    }

    public static PermissionsManager getInstance() {
        return PermissionsManager.getInstance();
    }
}
