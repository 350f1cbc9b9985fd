/*
 * Decides when to request a notice popup and shows it as a custom dialog. Activity events track
 * which activity hosts new dialogs and close a dialog when its host activity gets a closing event.
 * When the app comes to the foreground, a request starts if nothing has loaded yet or if
 * popFrequency seconds have passed since the last request started. loadNoticePop keeps one live
 * subscription, sets loading and lastShowTime in onStart, and then hands the result either to a
 * registered callback or straight to showNoticePop. showNoticePop builds the dialog from the
 * bean's title, content and last one or two buttons, and records analytics events through WMDA.
 */
package com.dortefen.wbtown.home.notice;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.activitylifecycle.listeners.ActivityStateListener;
import com.dortefen.wbtown.components.views.dialog.CustomDialog;
import com.dortefen.wbtown.components.views.dialog.DialogItem;
import com.dortefen.wbtown.components.views.dialog.DialogManager;
import com.dortefen.wbtown.repo.NoticePopRepo;
import com.dortefen.wbtown.repo.bean.noticepop.NoticePopButtonBean;
import com.dortefen.wbtown.repo.bean.noticepop.NoticePopWindowBean;
import com.dortefen.wmda.api.WMDA;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.ArrayList;

import rx.Subscription;

public class NoticePopController implements ActivityStateListener {

    /**
     * For this popType, showNoticePop builds no dialog but still records the popup's own tracking
     * event.
     */
    public static final String POP_TYPE_UPLOAD_FRIENDS = "uploadFriends";
    private NoticePopRepo popRepo;
    /**
     * The constructor's activity stays fixed and is the context for button URI jumps, while
     * currentActivity, which can change, hosts new dialogs.
     */
    private Activity activity;

    private Activity currentActivity;

    /**
     * Set only by requestNoticePop and never cleared, so later foreground-triggered loads also go
     * to it instead of being shown directly.
     */
    private NoticePopCallback callback;
    private Subscription popSubscription;
    private NoticePopWindowBean popBean;
    /**
     * True from a request's onStart until its onNext, onError or onCompleted. While it is true,
     * onForegroundChanged starts nothing.
     */
    private boolean loading;

    /**
     * Set when a request starts, not when a dialog appears, so the interval counts from the fetch.
     */
    private long lastShowTime;
    private CustomDialog popDialog;

    /**
     * Host of the most recently built dialog, compared by reference in onActivityEvent.
     */
    private Activity dialogActivity;

    public NoticePopController(Activity activity) {
        this.activity = activity;
        this.currentActivity = activity;
        popRepo = new NoticePopRepo(activity);
    }

    @Override
    public void onActivityEvent(int event, Activity activity) {
        // Event 26 replaces the activity that later dialogs attach to.
        if (event == 26) {
            this.currentActivity = activity;
        } else if (event == 30) {
            // close the dialog when the activity it was shown on gets this event
            if (dialogActivity != null && dialogActivity == activity) {
                dismissPopDialog();
            }
        }
    }

    @Override
    public void onForegroundChanged(boolean visible) {
        // Coming to the background does nothing. For example, with popFrequency 600, a request
        // that started 400 s ago means no reload, while 650 s triggers one. popNeeded false or a
        // frequency of 0 or less stops reloads for good until a load from elsewhere replaces
        // popBean.
        if (!visible) return;
        if (loading) return;
        if (popBean == null) {
            loadNoticePop(1);
            return;
        }
        if (!popBean.popNeeded) return;
        int freq = popBean.popFrequency;
        if (freq <= 0) return;
        if (isPopIntervalElapsed(freq)) {
            loadNoticePop(1);
        }
    }

    // freq is in seconds since the last request started
    private boolean isPopIntervalElapsed(int freq) {
        // Integer division truncates, so 1999 ms counts as 1 s. The cast to int is applied to the
        // whole-second value.
        int intervalSec =
                (int) ((System.currentTimeMillis() - lastShowTime) / 1000);
        return intervalSec >= freq;

    }

    public void loadNoticePop(int source) {
        // Cancelling the earlier request means only the newest response reaches popBean and the
        // dialog.
        if (popSubscription != null && !popSubscription.isUnsubscribed()) {
            popSubscription.unsubscribe();
        }
        popSubscription = popRepo.loadNoticePop(source)
                .compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber<NoticePopWindowBean>() {
                    @Override
                    public void onNext(NoticePopWindowBean noticePopWindowBean) {
                        super.onNext(noticePopWindowBean);
                        loading = false;
                        popBean = noticePopWindowBean;
                        if (callback != null) {
                            callback.onNoticePopLoaded(noticePopWindowBean, NoticePopController.this);
                        } else {
                            // With no callback, the loaded bean goes straight to showNoticePop,
                            // which also ignores null or popNeeded false.
                            showNoticePop(popBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loading = false;
                        if (callback != null) {
                            callback.onNoticePopError(NoticePopController.this);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        loading = false;
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        loading = true;
                        // The timestamp is taken here, so failed requests also restart the
                        // frequency interval.
                        lastShowTime = System.currentTimeMillis();
                        if (callback != null) {
                            callback.onNoticePopLoading(NoticePopController.this);
                        }
                    }
                });
    }


    /**
     * The callback is stored before loading, so this request's onStart already reports loading to
     * it.
     */
    public void requestNoticePop(int source, NoticePopCallback callback) {
        this.callback = callback;
        loadNoticePop(source);
    }

    public void showNoticePop(NoticePopWindowBean popBean) {
        // Nothing is shown on a finishing or destroyed activity, and a bean with popNeeded false
        // is skipped, including its tracking event.
        if (currentActivity == null ||
                currentActivity.isFinishing() ||
                currentActivity.isDestroyed() ||
                popBean == null ||
                !popBean.popNeeded) {
            return;
        }


        // At most one notice dialog is open at a time, because a new one closes the previous one
        // first.
        if (popDialog != null && popDialog.isDialogShowing()) popDialog.dismissDialog();

        if (!POP_TYPE_UPLOAD_FRIENDS.equals(popBean.getPopType())) {
            ArrayList<DialogItem> items = new ArrayList<>();
            items.add(new DialogItem(R.id.tv_dialog_title, popBean.title, null));
            items.add(new DialogItem(R.id.tv_dialog_content, TextUtils.isEmpty(popBean.content) ? "" : popBean.content, null));
            popDialog = new CustomDialog(currentActivity).applyDefaultStyle().setContentLayout(R.layout.dialot_notice, items);
            dialogActivity = currentActivity;

            if (popBean.buttons != null && popBean.buttons.size() > 0) {
                // Only the last two buttons are used: the last one confirms and, when there are
                // more, the one before it cancels. For example, with 3 buttons, index 2 confirms,
                // index 1 cancels and index 0 is ignored.
                int i = popBean.buttons.size();
                final NoticePopButtonBean button = popBean.buttons.get(i - 1);
                TextView confirm_text = null;
                if (popBean.buttons.size() > 1) {
                    popDialog.findViewById(R.id.foot_double).setVisibility(View.VISIBLE);
                    confirm_text = (TextView) popDialog.findViewById(R.id.confirm_text);
                    TextView cancel_text = (TextView) popDialog.findViewById(R.id.cancel_text);
                    final NoticePopButtonBean cancelButton = popBean.buttons.get(i - 2);
                    cancel_text.setText(TextUtils.isEmpty(cancelButton.buttonName) ? "取消" : cancelButton.buttonName);
                    cancel_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WmdaAgent.onViewClick(v);
                            // The dialog closes before tracking and navigation, so it is gone even
                            // if the jump fails.
                            popDialog.dismissDialog();
                            if (cancelButton.eventTracking != null) {
                                WMDA.trackEvent(parseLong(cancelButton.eventTracking.eventId), cancelButton.eventTracking.eventTrackingContent);
                            }
                            if (!TextUtils.isEmpty(cancelButton.uri)) {
                                // Jumps use the constructor's activity, not the activity hosting
                                // the dialog.
                                PageTransferManager.jump(activity, cancelButton.uri);
                            }
                        }
                    });
                } else {
                    popDialog.findViewById(R.id.foot_single).setVisibility(View.VISIBLE);
                    confirm_text = (TextView) popDialog.findViewById(R.id.confirm_signle_text);
                }
                confirm_text.setText(!TextUtils.isEmpty(button.buttonName) ? button.buttonName : "确定");
                confirm_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WmdaAgent.onViewClick(v);
                        popDialog.dismissDialog();
                        if (button.eventTracking != null) {
                            WMDA.trackEvent(parseLong(button.eventTracking.eventId), button.eventTracking.eventTrackingContent);
                        }
                        if (!TextUtils.isEmpty(button.uri)) {
                            PageTransferManager.jump(activity, button.uri);
                        }
                    }
                });

            } else {
                // With no buttons, a lone confirm label only closes the dialog, with no tracking
                // or jump.
                popDialog.findViewById(R.id.foot_single).setVisibility(View.VISIBLE);
                TextView confirm_text = (TextView) popDialog.findViewById(R.id.confirm_signle_text);
                confirm_text.setText("确定");
                confirm_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WmdaAgent.onViewClick(v);
                        popDialog.dismissDialog();
                    }
                });
            }

            DialogManager.getInstance().showDialog(popDialog);
        }
        // This runs for every shown bean, including the upload-friends type that builds no dialog.
        if (popBean.eventTracking != null) {
            WMDA.trackEvent(parseLong(popBean.eventTracking.eventId), popBean.eventTracking.eventTrackingContent);
        }


    }

    private void dismissPopDialog() {
        if (popDialog != null && popDialog.isDialogShowing()) popDialog.dismissDialog();
    }

    /**
     * Returns 0 for null, empty or unparseable ids, such as "12a", so a bad id still sends an
     * event with id 0 instead of throwing.
     */
    private long parseLong(String eventId) {
        if (!TextUtils.isEmpty(eventId)) {
            try {
                return Long.parseLong(eventId);
            } catch (Exception e) {
            }
        }
        return 0;
    }


    /**
     * onNoticePopLoading comes from each request's onStart. One of the other two methods follows
     * with the outcome, except when the request is cancelled by a newer one.
     */
    public interface NoticePopCallback {
        void onNoticePopLoading(NoticePopController c);

        void onNoticePopLoaded(NoticePopWindowBean bean, NoticePopController c);

        void onNoticePopError(NoticePopController c);
    }


}
