/*
 * Writes update-flow timing events to the manager's action log, one event per call, all under the
 * rn_update module with "-" as the third argument. Each method builds a HashMap holding the bundle
 * id plus the fields that step has, such as mode, cache or new version and a success flag, and
 * passes it to writeActionLog. The event names in, getResource_start/end, bundle_start/end and
 * excute_finish are the same strings as the keys RNPerformance.toJson writes.
 */
package com.dortefen.rn.performance;

import androidx.annotation.NonNull;

import com.dortefen.rn.WubaRNManager;

import java.util.HashMap;

public final class PerformanceLogger {

    private static final String KEY_BUNDLE_ID = "bundleid";
    private static final String KEY_MODE = "mode";
    private static final String KEY_VERSION = "version";
    private static final String KEY_CACHE_VERSION = "cacheVersion";
    private static final String KEY_NEW_VERSION = "newVersion";
    private static final String KEY_SUCCESS = "success";

    private static final String MODULE = "rn_update";

    private PerformanceLogger() {
    }

    public static void applyUpdate(@NonNull final String bundleId) {
        // Double-brace initialization: an anonymous HashMap subclass whose instance initializer
        // fills the map; because it is created in a static method, it holds no reference to an
        // outer instance.
        WubaRNManager.getInstance().writeActionLog(MODULE, "apply_update", "-", new HashMap<String, Object>() {
            // HashMap is Serializable, so each anonymous subclass declares its own fixed
            // serialVersionUID.
            private static final long serialVersionUID = 8943610603461237807L;

            {
                put(KEY_BUNDLE_ID, bundleId);
            }
        });
    }

    public static void applyPreload(@NonNull final String bundleId) {
        WubaRNManager.getInstance().writeActionLog(MODULE, "apply_preload", "-", new HashMap<String, Object>() {
            private static final long serialVersionUID = 7011872985580218632L;

            {
                put(KEY_BUNDLE_ID, bundleId);
            }
        });
    }

    public static void logIn(final String mode, @NonNull final String bundleId) {
        WubaRNManager.getInstance().writeActionLog(MODULE, "in", "-", new HashMap<String, Object>() {
            private static final long serialVersionUID = -4652365414329113590L;

            {
                put(KEY_BUNDLE_ID, bundleId);
                put(KEY_MODE, mode);
            }
        });
    }

    public static void logGetResourceStart(final String mode, @NonNull final String bundleId, @NonNull final String cacheVersion) {
        WubaRNManager.getInstance().writeActionLog(MODULE, "getResource_start", "-", new HashMap<String, Object>() {
            private static final long serialVersionUID = 274214009982160372L;

            {
                put(KEY_BUNDLE_ID, bundleId);
                put(KEY_MODE, mode);
                put(KEY_CACHE_VERSION, cacheVersion);
            }
        });
    }

    /**
     * success is autoboxed to a Boolean because the map holds Object values.
     */
    public static void logGetResourceEnd(final String mode, @NonNull final String bundleId, @NonNull final String cacheVersion, @NonNull final String newVersion, final boolean
            success) {
        WubaRNManager.getInstance().writeActionLog(MODULE, "getResource_end", "-", new HashMap<String, Object>() {
            private static final long serialVersionUID = -7573073335064347141L;

            {
                put(KEY_BUNDLE_ID, bundleId);
                put(KEY_MODE, mode);
                put(KEY_CACHE_VERSION, cacheVersion);
                put(KEY_NEW_VERSION, newVersion);
                put(KEY_SUCCESS, success);
            }
        });
    }

    public static void logBundleStart(final String mode, @NonNull final String bundleId, @NonNull final String version) {
        WubaRNManager.getInstance().writeActionLog(MODULE, "bundle_start", "-", new HashMap<String, Object>() {
            private static final long serialVersionUID = 9130251700731489989L;

            {
                put(KEY_BUNDLE_ID, bundleId);
                put(KEY_MODE, mode);
                put(KEY_VERSION, version);
            }
        });
    }

    /**
     * The bundle events carry a single version, where getResource_end carries both cacheVersion
     * and newVersion.
     */
    public static void logBundleEnd(final String mode, @NonNull final String bundleId, @NonNull final String version, final boolean success) {
        WubaRNManager.getInstance().writeActionLog(MODULE, "bundle_end", "-", new HashMap<String, Object>() {
            private static final long serialVersionUID = 6022214105267132551L;

            {
                put(KEY_BUNDLE_ID, bundleId);
                put(KEY_MODE, mode);
                put(KEY_VERSION, version);
                put(KEY_SUCCESS, success);
            }
        });
    }

    public static void logExcuteFinish(final String mode, @NonNull final String bundleId, @NonNull final String version) {
        WubaRNManager.getInstance().writeActionLog(MODULE, "excute_finish", "-", new HashMap<String, Object>() {
            private static final long serialVersionUID = 5825146922372666659L;

            {
                put(KEY_BUNDLE_ID, bundleId);
                put(KEY_MODE, mode);
                put(KEY_VERSION, version);
            }
        });
    }
}
