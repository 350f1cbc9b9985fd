/*
 * Base for presenters that hand results to the screen through lists of UIAction. dispatch delivers
 * results only while an owner is attached. detach clears the owner, cancels the one tracked
 * request and then calls the onDetached hook. Only the request passed to execute is tracked, and
 * each new one cancels the previous.
 */
package com.dortefen.loginsdk.mvp;

import android.app.Activity;

import com.dortefen.loginsdk.network.WuBaRequest;
import com.dortefen.loginsdk.task.TaskRunner;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 登录SDK各presenter的基类：attach到界面或控制器后才把结果交给UIAction，detach时取消进行中的请求
 */
public abstract class BasePresenter {

    /**
     * Weak, so a presenter that outlives its screen does not keep the Activity alive; getActivity
     * returns null once the Activity has been collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * volatile so an attach or detach made on another thread is visible to the check dispatch runs
     * on the main thread.
     */
    private volatile Object owner;
    private WuBaRequest<?> runningRequest;

    protected BasePresenter() {
    }

    protected BasePresenter(Activity activity) {
        setActivity(activity);
    }

    public void setActivity(Activity activity) {
        activityRef = activity != null ? new WeakReference<>(activity) : null;
    }

    protected Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    public void attach(Object owner) {
        this.owner = owner;
    }

    public void detach() {
        owner = null;
        // The owner is cleared first, so a dispatch already queued finds the presenter detached
        // and delivers nothing; the request is cancelled after that.
        cancelRequest();
        onDetached();
    }

    protected void onDetached() {
    }

    protected boolean isAttached() {
        return owner != null;
    }

    public void cancelRequest() {
        if (runningRequest != null) {
            runningRequest.cancel();
            runningRequest = null;
        }
    }

    /**
     * 取消上一个请求后发出新的请求
     */
    protected void execute(WuBaRequest<?> request) {
        // Cancelling first means only the latest request stays tracked for cancellation.
        cancelRequest();
        runningRequest = request;
        request.execute();
    }

    protected static <T> List<UIAction<T>> newActions() {
        // Copy-on-write, so actions can be added or removed while dispatch iterates over them.
        return new CopyOnWriteArrayList<>();
    }

    /**
     * 在主线程把结果交给已注册的动作；已detach时不再交付
     */
    protected <T> void dispatch(final List<UIAction<T>> actions, final T data) {
        TaskRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Attachment is checked when the runnable runs, not when dispatch is called, so a
                // detach in between suppresses the delivery.
                if (!isAttached()) {
                    return;
                }
                for (UIAction<T> action : actions) {
                    action.onUpdateUIElements(data);
                }
            }
        });
    }
}
