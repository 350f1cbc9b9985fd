/*
 * Tracks created activities in push order and installs a ParallaxBackLayout so an activity can be
 * dragged away from its left edge while the one pushed before it is drawn behind. On creation it
 * may start LaunchActivity, applies status bar styling, registers the activity, then attaches the
 * layout. Start and stop callbacks switch the gesture on and off, and ActivityCallback reads the
 * shared stack to find and paint the previous activity. A NoDragBack with isDisabled true on the
 * class or a superclass skips enabling the gesture.
 */
package com.dortefen.wbtown.components.dragback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.telnetor.sdk.logic.recharge.RechargeActivity;
import com.dortefen.commons.components.bridge.ActivityLifecycleListener;
import com.dortefen.commons.utils.StatusBarUtils;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseLifecycleCallbacks;
import com.dortefen.wbtown.components.dragback.widget.DragHelper;
import com.dortefen.wbtown.components.dragback.widget.ParallaxBackLayout;
import com.dortefen.wbtown.launch.LaunchActivity;
import com.dortefen.wbtown.privacy.PrivacyActivity;
import com.dortefen.wbtown.repo.UserDataRepo;

public class DragBackManager extends BaseLifecycleCallbacks implements ActivityLifecycleListener {

    /**
     * Each activity maps to itself; the order gives the previous page for drag-back, and entries
     * are removed only in onActivityDestroyed.
     */
    private ActivityStack<Activity, Activity> activityStack = new ActivityStack<>();

    private DragBackManager() {

    }

    /**
     * Calls finish on each tracked activity whose canonical class name differs from cls; a null
     * cls finishes all of them. Entries leave the stack only through onActivityDestroyed.
     */
    public void finishOthers(Class cls) {
        for (int i = 0; i < activityStack.size(); i++) {
            Activity activity = activityStack.getAt(i);
            if (activity != null && cls != null) {
                if (activity.getClass().getCanonicalName()
                        .equals(cls.getCanonicalName())) {
                    continue;
                }
            }
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // PrivacyActivity is not redirected, styled, tracked or given a drag layout.
        if (activity instanceof PrivacyActivity) {
            return;
        }
        Context context = activity.getApplicationContext();
        // LaunchActivity is started on top, but this activity is still styled and registered.
        if (!UserDataRepo.getInstance(context).isLoaded() && !(activity instanceof LaunchActivity)) {
            Intent launchIntent = new Intent(context, LaunchActivity.class);
            activity.startActivity(launchIntent);
        }

        // Activities passing this check get padding, a transparent bar and an added status bar
        // view; others, except the recharge page, only get light icons and a transparent bar.
        if (StatusBarUtils.isExcludedActivity(activity)) {
            StatusBarUtils.initStatusBarPadding(activity);
            StatusBarUtils.makeStatusBarTransparent(activity);
            StatusBarUtils.setLightStatusBarIcon(activity);
            StatusBarUtils.addStatusBarView(activity, 0);
        } else if (!(activity instanceof RechargeActivity)) { // 支付SDK的充值页不做状态栏适配
            StatusBarUtils.setLightStatusBarIcon(activity);
            StatusBarUtils.setTransparentStatusBar(activity);
        }

        // Registered before the annotation check, so a disabled activity still counts as the
        // previous page for the next one.
        activityStack.push(activity, activity);

        NoDragBack noDragBack = findDragBackAnnotation(activity.getClass());
        if (noDragBack != null && noDragBack.isDisabled()) {
            return;
        }
        if (activityStack.size() > 0) {
            ParallaxBackLayout parallaxBackLayout = enableGesture(activity);
            if (parallaxBackLayout == null) {
                return;
            }
            // 左侧边缘
            parallaxBackLayout.setEdgeMode(1);
        }
    }

    /**
     * Walks from cls up the superclass chain while it is still an Activity type, Activity itself
     * included, and returns the nearest NoDragBack; a subclass annotation therefore overrides a
     * superclass one. Null if none.
     */
    private NoDragBack findDragBackAnnotation(Class<? extends Activity> cls) {
        while (Activity.class.isAssignableFrom(cls)) {
            // 遍历查找父类
            NoDragBack annotation = cls.getAnnotation(NoDragBack.class);
            if (annotation != null) {
                return annotation;
            }
            cls = (Class<? extends Activity>) cls.getSuperclass();
        }
        return null;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);
    }

    @Override
    public void onActivityStart(Activity activity) {
        // Runs on every start, so a gesture turned off in onActivityStop comes back; a layout is
        // created here if none exists.
        NoDragBack noDragBack = findDragBackAnnotation(activity.getClass());
        if (noDragBack != null && noDragBack.isDisabled()) {
            return;
        }
        // 重新开启手势
        enableGesture(activity);
    }

    @Override
    public void onActivityStop(Activity activity) {
        disableGesture(activity);
    }

    @Override
    public void enableSlip(Activity activity) {
        enableGesture(activity);
    }

    @Override
    public void disableSlip(Activity activity) {
        disableGesture(activity);
    }

    public static ParallaxBackLayout enableGesture(Activity activity) {
        ParallaxBackLayout mParallaxBackLayout = ensureLayout(activity, true);
        if (mParallaxBackLayout == null) {
            return null;
        }
        mParallaxBackLayout.setEnableGesture(true);
        return mParallaxBackLayout;
    }

    /**
     * 主要是 onActivityStop 会关闭
     */
    public static void disableGesture(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.findViewById(R.id.draglayout);
        if (view instanceof ParallaxBackLayout) {
            ParallaxBackLayout parallaxBackLayout = (ParallaxBackLayout) view;
            parallaxBackLayout.setEnableGesture(false);
        }
    }

    public static ParallaxBackLayout ensureLayout(Activity activity, boolean create) {
        // An existing layout is returned before one is created, so repeated start calls reuse one
        // layout per activity.
        View view = ((ViewGroup) activity.getWindow().getDecorView()).getChildAt(0);
        if (view instanceof ParallaxBackLayout) {
            return (ParallaxBackLayout) view;
        }
        view = activity.findViewById(R.id.draglayout);
        if (view instanceof ParallaxBackLayout) {
            return (ParallaxBackLayout) view;
        }

        if (create) {
            ParallaxBackLayout mParallaxBackLayout = new ParallaxBackLayout(activity);
            mParallaxBackLayout.setId(R.id.draglayout);
            mParallaxBackLayout.attachToActivity(activity);
            // The callback supplies the previous activity's window as the background drawn during
            // a drag.
            mParallaxBackLayout.setBackgroundView(new ActivityCallback(activity));
            return mParallaxBackLayout;
        }

        return null;
    }

    /**
     * INSTANCE is built when getInstance first touches this holder, and class initialization makes
     * that happen once.
     */
    private static final class InstanceHolder {
        private static final DragBackManager INSTANCE = new DragBackManager();
    }

    public static DragBackManager getInstance() {

        return InstanceHolder.INSTANCE;
    }

    /**
     * Bridges the drag layout to the shared stack: canGoBack picks the activity pushed before
     * mActivity and draw paints its decor view, so draw shows nothing until canGoBack has run.
     */
    public static class ActivityCallback implements DragHelper.Callback2 {

        private Activity currentActivity;

        private Activity mActivity;

        private ActivityCallback(Activity activity) {
            this.mActivity = activity;
        }

        @Override
        public void draw(Canvas canvas) {
            if (currentActivity != null) {
                currentActivity.getWindow().getDecorView().requestLayout();
                currentActivity.getWindow().getDecorView().draw(canvas);
            }
        }

        @Override
        public boolean canGoBack() {
            // Re-read on each call so it reflects activities destroyed since; null when mActivity
            // is first or no longer tracked.
            currentActivity = DragBackManager.getInstance().activityStack.getPrevious(mActivity);
            return currentActivity != null;
        }
    }

}
