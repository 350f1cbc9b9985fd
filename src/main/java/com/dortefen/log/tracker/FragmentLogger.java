/*
 * Logs fragment lifecycle callbacks for one FragmentActivity under the lifecycle tag. register
 * attaches an inner FragmentLifecycleCallbacks to the activity's support FragmentManager,
 * including nested child fragments. Each callback first calls super, then logs when ClassFilter
 * does not ignore the fragment's class and the callback's bit is set in sFlags; the description is
 * the fragment's toString output.
 */
package com.dortefen.log.tracker;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dortefen.log.constants.LogTags;

public class FragmentLogger extends BaseTracker {

    /**
     * These bit values are independent of ActivityLogger's: FLAG_CREATED is 2 here but 1 there, so
     * each class's sFlags must be built from its own constants.
     */
    public static final int FLAG_ATTACHED = 1;
    public static final int FLAG_CREATED = 1 << 1;
    public static final int FLAG_VIEW_CREATED = 1 << 2;
    public static final int FLAG_STARTED = 1 << 3;
    public static final int FLAG_RESUMED = 1 << 4;
    public static final int FLAG_PAUSED = 1 << 5;
    public static final int FLAG_STOPPED = 1 << 6;
    public static final int FLAG_VIEW_DESTROYED = 1 << 7;
    public static final int FLAG_DESTROYED = 1 << 8;
    public static final int FLAG_DETACHED = 1 << 9;

    /**
     * All ten bits, 1023.
     */
    public static final int FLAG_ALL = FLAG_ATTACHED | FLAG_CREATED
            | FLAG_VIEW_CREATED | FLAG_STARTED | FLAG_RESUMED
            | FLAG_PAUSED | FLAG_STOPPED | FLAG_VIEW_DESTROYED
            | FLAG_DESTROYED | FLAG_DETACHED;

    /**
     * Static and shared by every FragmentLogger, including those created for different activities,
     * so changing it affects all of them at once.
     */
    public static int sFlags = FLAG_ALL;

    /**
     * One callbacks object per logger; because ActivityLogger creates a new logger per activity,
     * each activity's manager gets its own registration.
     */
    private FragmentCallbacks fragmentCallbacks = new FragmentCallbacks();

    @Override
    protected String describe(Object obj) {
        return describeFragment((Fragment) obj);
    }

    public void register(FragmentActivity activity) {
        fragmentCallbacks.attach(activity);
    }

    protected String describeFragment(Fragment fragment) {
        // The fragment's own toString is used, so a subclass that overrides toString changes the
        // logged text.
        return fragment.toString();
    }

    @Override
    protected String getTag() {
        return LogTags.TAG_LIFECYCLE;
    }

    /**
     * Lifecycle callbacks bound to this logger.
     */
    private class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

        public void attach(FragmentActivity activity) {
            // A null activity or manager leaves the logger unregistered without error.
            if (activity == null) return;
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager == null) return;
            // Passing true makes the callbacks also fire for child fragments nested at any depth
            // under this manager.
            manager.registerFragmentLifecycleCallbacks(this, true);
        }

        @Override
        public void onFragmentCreated(@NonNull FragmentManager fragmentManager,
                      @NonNull Fragment fragment, @Nullable Bundle savedInstanceState) {
            super.onFragmentCreated(fragmentManager, fragment, savedInstanceState);
            // Bit 2; with sFlags = FLAG_ALL & ~FLAG_CREATED (1021), this entry is skipped while
            // the others still log.
            if (!ClassFilter.isIgnored(fragment) && ((sFlags &
                    FLAG_CREATED) != 0)) {
                logEvent(fragment, "onFragmentCreated");
            }
        }

        @Override
        public void onFragmentAttached(@NonNull FragmentManager fragmentManager,
                      @NonNull Fragment fragment, @NonNull Context context) {
            super.onFragmentAttached(fragmentManager, fragment, context);
            // Bit 1; the Context argument is not included in the entry.
            if (!ClassFilter.isIgnored(fragment) &&
                    ((sFlags & FLAG_ATTACHED) != 0)) {
                logEvent(fragment, "onFragmentAttached");
            }
        }

        @Override
        public void onFragmentDetached(@NonNull FragmentManager fragmentManager,
                      @NonNull Fragment fragment) {
            super.onFragmentDetached(fragmentManager, fragment);
            // Bit 512, the highest bit, so a non-negative sFlags below 512 never logs detachment.
            if (!ClassFilter.isIgnored(fragment) && ((sFlags &
                    FLAG_DETACHED) != 0)) {
                logEvent(fragment, "onFragmentDetached");
            }
        }

        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fragmentManager,
                      @NonNull Fragment fragment,
                      @NonNull View v, @Nullable Bundle savedInstanceState) {
            super.onFragmentViewCreated(fragmentManager, fragment, v, savedInstanceState);
            // Bit 4; the created view and saved state are not included in the entry.
            if (!ClassFilter.isIgnored(fragment) && ((sFlags &
                    FLAG_VIEW_CREATED) != 0)) {
                logEvent(fragment, "onFragmentViewCreated");
            }
        }

        @Override
        public void onFragmentViewDestroyed(@NonNull FragmentManager fragmentManager,
                      @NonNull Fragment fragment) {
            super.onFragmentViewDestroyed(fragmentManager, fragment);
            // Bit 128; paired with the view-created entry, it brackets the lifetime of the
            // fragment's view.
            if (!ClassFilter.isIgnored(fragment) && ((sFlags &
                    FLAG_VIEW_DESTROYED) != 0)) {
                logEvent(fragment, "onFragmentViewDestroyed");
            }
        }

        @Override
        public void onFragmentPaused(@NonNull FragmentManager fragmentManager,
                      @NonNull Fragment fragment) {
            super.onFragmentPaused(fragmentManager, fragment);
            // Bit 32; pause and resume use separate bits, 32 and 16.
            if (!ClassFilter.isIgnored(fragment) &&
                    ((sFlags & FLAG_PAUSED) != 0)) {
                logEvent(fragment, "onFragmentPaused");
            }
        }

        @Override
        public void onFragmentResumed(@NonNull FragmentManager fragmentManager,
                      @NonNull Fragment fragment) {
            super.onFragmentResumed(fragmentManager, fragment);
            if (!ClassFilter.isIgnored(fragment) && ((sFlags &
                    FLAG_RESUMED) != 0)) {
                logEvent(fragment, "onFragmentResumed");
            }
        }

        @Override
        public void onFragmentStarted(@NonNull FragmentManager fragmentManager,
                      @NonNull Fragment fragment) {
            super.onFragmentStarted(fragmentManager, fragment);
            // Bit 8.
            if (!ClassFilter.isIgnored(fragment) && ((sFlags &
                    FLAG_STARTED) != 0)) {
                logEvent(fragment, "onFragmentStarted");
            }
        }

        @Override
        public void onFragmentStopped(@NonNull FragmentManager fragmentManager,
                      @NonNull Fragment fragment) {
            super.onFragmentStopped(fragmentManager, fragment);
            // Bit 64.
            if (!ClassFilter.isIgnored(fragment) && ((sFlags &
                    FLAG_STOPPED) != 0)) {
                logEvent(fragment, "onFragmentStopped");
            }
        }

        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fragmentManager,
                      @NonNull Fragment fragment) {
            super.onFragmentDestroyed(fragmentManager, fragment);
            // Bit 256; like every other entry here, it is followed by a tracker flush inside
            // logEvent.
            if (!ClassFilter.isIgnored(fragment) && ((sFlags &
                    FLAG_DESTROYED) != 0)) {
                logEvent(fragment, "onFragmentDestroyed");
            }
        }
    }
}
