package com.dortefen.commons.grant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Requests runtime permissions and reports the results to PermissionHandlers. A request answers
 * at once for the permissions already granted (or not declared in the manifest) and asks the
 * system for the rest; the screen that made the request passes the system's answer back through
 * notifyPermissionsChange (or handleResult) from its onRequestPermissionsResult. A handler is
 * kept until it has its final result or is unregistered.
 */
public class PermissionsManager {
    private static final String TAG = "PermissionsManager";
    private static final int REQUEST_CODE = 1;
    private static final String PACKAGE_URI_PREFIX = "package:";

    private static PermissionsManager instance;

    private final List<PermissionHandler> pendingHandlers = new ArrayList<>(1);
    private Set<String> declaredPermissions;

    private PermissionsManager() {
    }

    public static synchronized PermissionsManager getInstance() {
        if (instance == null) {
            instance = new PermissionsManager();
        }
        return instance;
    }

    public boolean hasPermission(@Nullable Context context, @NonNull String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasAllPermissions(@Nullable Context context, @NonNull String[] permissions) {
        if (context == null) {
            return false;
        }
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the activity's user for the permissions; handler may be null when the caller reads the
     * result in its own onRequestPermissionsResult.
     */
    public synchronized void requestPermissions(@Nullable Activity activity, @NonNull String[] permissions,
                                               @Nullable PermissionHandler handler) {
        if (activity == null) {
            return;
        }
        String[] toRequest = prepareRequest(activity, permissions, handler);
        if (toRequest.length > 0) {
            ActivityCompat.requestPermissions(activity, toRequest, REQUEST_CODE);
        }
    }

    /**
     * Same as requestPermissions(Activity, ...), with the system's answer delivered to the
     * fragment's onRequestPermissionsResult.
     */
    public synchronized void requestPermissions(@Nullable Fragment fragment, @NonNull String[] permissions,
                                               @Nullable PermissionHandler handler) {
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        String[] toRequest = prepareRequest(fragment.getActivity(), permissions, handler);
        if (toRequest.length > 0) {
            fragment.requestPermissions(toRequest, REQUEST_CODE);
        }
    }

    /**
     * Registers the handler, answers it for the permissions that need no request and returns the
     * ones to ask the system for.
     */
    private String[] prepareRequest(@NonNull Activity activity, @NonNull String[] permissions,
                                    @Nullable PermissionHandler handler) {
        if (handler != null) {
            handler.addPendingPermissions(permissions);
            pendingHandlers.add(handler);
        }
        Set<String> declared = getDeclaredPermissions(activity);
        List<String> toRequest = new ArrayList<>(permissions.length);
        for (String permission : permissions) {
            if (!declared.contains(permission)) {
                Log.d(TAG, "not declared in the manifest: " + permission);
                if (handler != null) {
                    dispatch(handler, permission, Permissions.NOT_FOUND);
                }
            } else if (hasPermission(activity, permission)) {
                if (handler != null) {
                    dispatch(handler, permission, Permissions.GRANTED);
                }
            } else {
                toRequest.add(permission);
            }
        }
        return toRequest.toArray(new String[0]);
    }

    private void dispatch(@NonNull PermissionHandler handler, String permission, Permissions result) {
        if (handler.dispatchResult(permission, result)) {
            pendingHandlers.remove(handler);
        }
    }

    private synchronized Set<String> getDeclaredPermissions(@NonNull Context context) {
        if (declaredPermissions == null) {
            declaredPermissions = new HashSet<>();
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        PackageManager.GET_PERMISSIONS);
                if (info.requestedPermissions != null) {
                    declaredPermissions.addAll(Arrays.asList(info.requestedPermissions));
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "package info not found", e);
            }
        }
        return declaredPermissions;
    }

    /**
     * Passes the system's answer (from onRequestPermissionsResult) to every waiting handler;
     * handlers that have their final result are dropped.
     */
    public synchronized void notifyPermissionsChange(@Nullable Activity activity, @NonNull String[] permissions,
                                                     @NonNull int[] grantResults) {
        int size = Math.min(permissions.length, grantResults.length);
        Iterator<PermissionHandler> iterator = pendingHandlers.iterator();
        while (iterator.hasNext()) {
            PermissionHandler handler = iterator.next();
            for (int i = 0; i < size; i++) {
                if (handler.onPermissionResult(permissions[i], grantResults[i])) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Same as notifyPermissionsChange.
     */
    public void handleResult(@Nullable Activity activity, @NonNull String[] permissions, @NonNull int[] grantResults) {
        notifyPermissionsChange(activity, permissions, grantResults);
    }

    /**
     * Stops reporting to the handler, for example when its screen goes away.
     */
    public synchronized void unregisterHandler(@Nullable PermissionHandler handler) {
        pendingHandlers.remove(handler);
    }

    /**
     * Opens this app's page in the system settings, where the user can grant what was denied.
     */
    public void startAppSettings(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URI_PREFIX + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
