/*
 * Base for asynchronous permission requests that tracks which permission names still await an
 * answer and reports the outcome on a chosen looper, the main one by default. Subclasses register
 * names with addPendingPermissions, then pass each system result to onRequestResult, which maps it
 * to updatePermission; that removes the name and posts onAllGranted or onPermissionDenied. State
 * changes are synchronized, but callbacks run later on the looper thread.
 */
package com.dortefen.android.web.webview.grant;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.CallSuper;

import com.dortefen.android.web.log.WebLog;
import com.dortefen.commons.grant.Permissions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class PermissionRequester {

    private static final String TAG = "c";
    /**
     * Names still awaiting a result; duplicates collapse, so a name added twice is cleared by one
     * result.
     */
    private final Set<String> pendingPermissions = new HashSet<>(1);
    private Looper mLooper;

    public PermissionRequester() {
        mLooper = Looper.getMainLooper();
    }

    public abstract void onAllGranted();

    public abstract void onPermissionDenied(String permission);

    public PermissionRequester(@NonNull Looper looper) {
        mLooper = looper;
    }

    /**
     * Returning true treats a missing permission as satisfied; a subclass returning false turns it
     * into a denial.
     */
    public synchronized boolean handleNotFound(String permission) {
        WebLog.logger.d(TAG, "Permission not found: " + permission);
        return true;
    }

    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    @CallSuper
    protected final synchronized boolean updatePermission(
            @NonNull final String permission, Permissions pType) {
        // Removal comes first so the emptiness check sees this result. Example: pending {A, B}; A
        // granted returns false with nothing posted, then B granted posts onAllGranted and returns
        // true.
        pendingPermissions.remove(permission);
        if (pType == Permissions.GRANTED) {
            if (pendingPermissions.isEmpty()) {
                new Handler(mLooper).post(new Runnable() {
                    @Override
                    public void run() {
                        onAllGranted();
                    }
                });
                return true;
            }
        } else if (pType == Permissions.DENIED) {
            // A denial is reported at once even while other names remain pending; those stay in
            // the set.
            new Handler(mLooper).post(new Runnable() {
                @Override
                public void run() {
                    onPermissionDenied(permission);
                }
            });
            return true;
        } else if (pType == Permissions.NOT_FOUND) {
            if (!handleNotFound(permission)) {
                new Handler(mLooper).post(new Runnable() {
                    @Override
                    public void run() {
                        onPermissionDenied(permission);
                    }
                });
                return true;
            } else if (pendingPermissions.isEmpty()) {
                new Handler(mLooper).post(new Runnable() {
                    @Override
                    public void run() {
                        onAllGranted();
                    }
                });
                return true;
            }
        }
        return false;
    }

    @CallSuper
    protected final synchronized void addPendingPermissions(@NonNull final String[] permissions) {
        Collections.addAll(pendingPermissions, permissions);
    }

    @CallSuper
    protected final synchronized boolean onRequestResult(
            @NonNull final String permission, final int grantResult) {
        // Any code other than PERMISSION_GRANTED is handled as a denial.
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            return updatePermission(permission, Permissions.GRANTED);
        } else {
            return updatePermission(permission, Permissions.DENIED);
        }
    }
}
