package com.dortefen.wbtown.home.messagecenter;

import android.app.Activity;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.wbtown.components.bottomnavigations.BadgeItem;
import com.dortefen.wbtown.home.HomeTabManager;
import com.dortefen.wbtown.home.message.presenter.event.MessageCountEvent;
import com.dortefen.wbtown.repo.MessageCountRepo;
import com.dortefen.wbtown.repo.bean.message.MessageCountBean;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

/**
 * Keeps the unread number on the message center tab's badge: it asks the server once a minute
 * while polling runs, and at once when the home screen resumes or the tab is selected. Each number
 * loaded is also posted on RxBus as a MessageCountEvent.
 */
public class MessageCenterPresenter {
    private static final String TAG = "MessageCenterPresenter";
    private static final long POLLING_INTERVAL_SECONDS = 60;
    private static final int MAX_BADGE_NUM = 99;

    private final Activity activity;
    private final MessageCountRepo repo = new MessageCountRepo();
    private final BadgeItem badge = new BadgeItem();
    private Subscription pollingSubscription;
    private Subscription countSubscription;

    public MessageCenterPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The badge of the message center tab; hidden while nothing is unread.
     */
    public BadgeItem getBadge() {
        return badge;
    }

    /**
     * Starts asking for the unread number now and then every POLLING_INTERVAL_SECONDS; a failed
     * request keeps the badge as it is and polling goes on.
     */
    public void startPolling() {
        stopPolling();
        pollingSubscription = Observable.interval(0, POLLING_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .concatMap(new Func1<Long, Observable<MessageCountBean>>() {
                    @Override
                    public Observable<MessageCountBean> call(Long tick) {
                        return repo.loadMessageCount()
                                .onErrorResumeNext(new Func1<Throwable, Observable<MessageCountBean>>() {
                                    @Override
                                    public Observable<MessageCountBean> call(Throwable e) {
                                        Logger2.e(TAG, "poll message count error", e);
                                        return Observable.empty();
                                    }
                                });
                    }
                })
                .compose(RxUtils2.<MessageCountBean>ioToMain())
                .subscribe(new CountSubscriber());
    }

    public void stopPolling() {
        RxUtils2.unsubscribeIfNotNull(pollingSubscription);
        pollingSubscription = null;
        RxUtils2.unsubscribeIfNotNull(countSubscription);
        countSubscription = null;
    }

    /**
     * The home screen is back in front: messages may have been read meanwhile.
     */
    public void onResume() {
        loadCount();
    }

    /**
     * Another tab was selected.
     */
    public void onPageChanged(String tabKey) {
        if (HomeTabManager.TabKeys.MESSAGE_CENTER.equals(tabKey)) {
            loadCount();
        }
    }

    /**
     * The selected tab was tapped again.
     */
    public void onPageSelected(String tabKey) {
        if (HomeTabManager.TabKeys.MESSAGE_CENTER.equals(tabKey)) {
            loadCount();
        }
    }

    private void loadCount() {
        if (countSubscription != null && !countSubscription.isUnsubscribed()) {
            return;
        }
        countSubscription = repo.loadMessageCount()
                .compose(RxUtils2.<MessageCountBean>ioToMain())
                .subscribe(new CountSubscriber());
    }

    private void updateBadge(int unReadNum) {
        if (unReadNum <= 0) {
            badge.setText("").hide();
        } else {
            badge.setText(unReadNum > MAX_BADGE_NUM ? MAX_BADGE_NUM + "+" : String.valueOf(unReadNum)).show();
        }
    }

    private class CountSubscriber extends DefaultSubscriber<MessageCountBean> {
        @Override
        public void onNext(MessageCountBean bean) {
            if (bean == null || activity == null || activity.isFinishing()) {
                return;
            }
            updateBadge(bean.unReadNum);
            RxBus.get().post(new MessageCountEvent(bean.unReadNum));
        }

        @Override
        public void onError(Throwable e) {
            Logger2.e(TAG, "load message count error", e);
        }
    }
}
