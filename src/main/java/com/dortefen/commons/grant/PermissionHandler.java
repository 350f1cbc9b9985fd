package com.dortefen.commons.grant;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.CallSuper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Callback class to be used for requesting permissions.
 */
public abstract class PermissionHandler {
    private static final String TAG = "c";

    /** Set of permissions which was not yet granted */
    private final Set<String> pendingPermissions = new HashSet<>(1);
    /** Looper to dispatch the execution of functions */
    private Looper mLooper = Looper.getMainLooper();

    /** Default constructor using the Android main looper. */
    public PermissionHandler() {

    }

    /** Constructor which is allowed to set the Looper. */
    public PermissionHandler(@NonNull Looper looper) {
        // onAllGranted and onPermissionDenied are posted to this looper, which defaults to the
        // main one.
        mLooper = looper;
    }

    /**
     * Overwriting should register the permission to be requested here.
     * Permissions are not necessarily granted. Return with "false"
     * will indicate that the request failed then.
     * @param   permission  requested to be granted
     * @return false if registering the permission failed, otherwise true
     */
    public synchronized boolean onPermissionNotFound(String permission) {
        // By default a missing permission is accepted, so it still counts toward onAllGranted.
        Log.d(TAG, "Permission not found: " + permission);
        return true;
    }

    /**
     * onRequestPermissionsResult should be called here with the result of the request.
     * @param requestCode requested Code
     * @param permissions requested Permissions
     * @param grantResults arrays of result for permissions
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {}

    /**
     * The request has terminated with a failure.
     * This can either be a registration issue or that the requester did not allow it.
     */
    public abstract void onPermissionDenied(String notGrantedPermission);

    /**
     * The request has terminated successfully.
     * All requested permissions are now granted.
     */
    public abstract void onAllGranted();

    /** For internal use – to add permission to the list of requested ones. */
    @CallSuper
    protected final synchronized void addPendingPermissions(@NonNull String[] permissions) {
        // Duplicates collapse in the set, so a permission listed twice needs only one result to
        // clear it.
        Collections.addAll(this.pendingPermissions, permissions);
    }

    /** For internal use - to process the grant result of a single permission. */
    @CallSuper
    protected final synchronized boolean onPermissionResult(@NonNull final String permission, int result) {
        // Any value other than PERMISSION_GRANTED is treated as denied.
        if (result == PackageManager.PERMISSION_GRANTED)
            return dispatchResult(permission, Permissions.GRANTED);
        else
            return dispatchResult(permission, Permissions.DENIED);
    }

    /**
     * For internal use - to process a permission dispatching result.
     * @param permission receive prermission
     * @param result receive result
     * @return should it be destroyed
     */
    @CallSuper
    protected final synchronized boolean dispatchResult(@NonNull final String permission, Permissions result) {
        // Removal runs for every result kind, so a denied permission also leaves the pending set.
        pendingPermissions.remove(permission);

        if (result == Permissions.GRANTED) {
            // if it was the last granting pendingPermissions, activity should report this and terminate itself.
            if (pendingPermissions.isEmpty()) {
                // Callbacks are posted rather than called directly, so they run on the looper's
                // thread after this synchronized method has returned.
                new Handler(mLooper).post(new Runnable() {
                    @Override
                    public void run() {
                        onAllGranted();
                    }
                });
                return true;
            }
        }
        else if (result == Permissions.DENIED) {
            // if any permission was denied, report it
            new Handler(mLooper).post(new Runnable() {
                @Override
                public void run() {
                    onPermissionDenied(permission);
                }
            });
            return true;
        }
        // when the permission can not be found:
        else if (result == Permissions.NOT_FOUND) {
            // This runs while the lock is held. Overrides are synchronized on the same instance,
            // and the lock is re-entrant.
            if (!onPermissionNotFound(permission)) {
                // registering the permission failed, report it as denied
                new Handler(mLooper).post(new Runnable() {
                    @Override
                    public void run() {
                        onPermissionDenied(permission);
                    }
                });
                return true;
            }
            else {
                // if it was the last granting pendingPermissions, activity should report this and terminate itself.
                if (pendingPermissions.isEmpty()) {
                    new Handler(mLooper).post(new Runnable() {
                        @Override
                        public void run() {
                            onAllGranted();
                        }
                    });
                    return true;
                }
            }
        }

        // False means the request goes on, because permissions are still pending.
        return false;
    }
}
