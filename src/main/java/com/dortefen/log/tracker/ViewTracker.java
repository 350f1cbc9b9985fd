/*
 * Logs clicks and long clicks on an activity's views by wrapping each clickable view's
 * accessibility delegate. observeLayout registers a global layout listener on the window's root
 * view, and every layout pass walks the visible view tree. Clickable views not yet wrapped get an
 * AccessibilityTracker that logs and then forwards to the delegate they had. WebViews found during
 * the walk are passed to WebViewTracker.hook.
 */
package com.dortefen.log.tracker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebView;

import com.dortefen.log.constants.LogTags;
import com.dortefen.log.serializer.SerializerRegistry;
import com.dortefen.log.util.ClassNames;

/**
 * <p/>
 * Description: 追踪View点击事件
 */
public class ViewTracker extends BaseTracker {

    @Override
    protected String describe(Object obj) {
        return describeView((View) obj);
    }

    protected String describeView(View v) {
        return SerializerRegistry
                .getInstance().find(v.getClass()).serialize(v);
    }

    public void observeLayout(Activity activity) {
        if (activity == null) return;
        Window window = activity.getWindow();
        if (window == null) return;
        final View rootView = window.getDecorView().getRootView();
        ViewTreeObserver observer = rootView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                visitViews(rootView);
            }
        });
    }

    private void visitViews(View root) {
        if (root == null) return;
        // A view that is INVISIBLE or GONE is skipped along with its whole subtree; it is reached
        // on a later layout pass once it becomes visible.
        if (root.getVisibility() != View.VISIBLE) return;

        if (root instanceof ViewGroup) {
            hookClicks(root);
            ViewGroup vg = (ViewGroup) root;
            for (int i = 0; i < vg.getChildCount(); i++) {
                visitViews(vg.getChildAt(i));
            }
        } else {
            hookClicks(root);
        }

        if (root instanceof WebView) {
            WebViewTracker.hook((WebView) root);
        }
    }

    private void hookClicks(View root) {
        if (root == null) return;
        if (!root.isClickable()) return;
        View.AccessibilityDelegate delegate = AccessibilityHelper
                .getInstance().getAccessibilityDelegate(root);
        // The walk repeats on every layout pass, so this check keeps a view from being wrapped
        // more than once.
        if (delegate instanceof AccessibilityTracker) return;
        root.setAccessibilityDelegate(new AccessibilityTracker(delegate));
    }

    private class AccessibilityTracker extends View.AccessibilityDelegate {
        private View.AccessibilityDelegate originalDelegate;

        public AccessibilityTracker(View.AccessibilityDelegate delegate) {
            originalDelegate = delegate;
        }

        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            // With no earlier delegate, the default View behaviour sends the event before logging;
            // an earlier delegate instead receives it after logging.
            if (originalDelegate == null) {
                super.sendAccessibilityEvent(host, eventType);
            }
            // Clicks reach here because View.performClick sends TYPE_VIEW_CLICKED through the
            // view's accessibility delegate; entries are skipped while ClassNames.isDisabled() is
            // true.
            if (!ClassNames.isDisabled()) {
                switch (eventType) {
                    case AccessibilityEvent.TYPE_VIEW_CLICKED:
                        logEvent(host, "onClicked");
                        break;
                    case AccessibilityEvent.TYPE_VIEW_LONG_CLICKED:
                        logEvent(host, "onLongClicked");
                        break;
                }
            }
            if (originalDelegate != null) {
                originalDelegate.sendAccessibilityEvent(host, eventType);
            }
        }
    }

    @Override
    protected String getTag() {
        return LogTags.TAG_VIEW;
    }
}
