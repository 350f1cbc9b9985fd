package com.dortefen.commons.grant;

/**
 * The result of one permission for a PermissionHandler.
 */
public enum Permissions {
    GRANTED,
    DENIED,
    /**
     * The permission is not declared in the app's manifest, so the system would never grant it.
     */
    NOT_FOUND
}
