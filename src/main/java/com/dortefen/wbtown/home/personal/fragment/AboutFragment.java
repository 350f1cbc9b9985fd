/*
 * Shows the app version and, when the update view model publishes update info, an upgrade button
 * that either installs an already-downloaded package or starts a download. initData wires things
 * in a fixed order: bus registration, observing the update LiveData, the toolbar, the version
 * label, and then the version check. Because the observer is attached before checkNewVersion runs,
 * it sees the check's result. A hidden gesture opens the ping tool: five quick taps on the about
 * image, detected through a hand-built click Observable. onDestroy undoes the bus registration and
 * the click subscription, and ending the subscription also detaches the image's click listener.
 */
package com.dortefen.wbtown.home.personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.commons.base.ui.views.BTownToolbar;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.AppVersionUtil;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.common.viewmodels.UpdateInfoViewModel;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.log.LogUploadActivity;
import com.dortefen.wbtown.repo.bean.UpdateInfoBean;
import com.dortefen.wbtown.setting.devoptions.ping.PingUtilsActivity;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.MainThreadSubscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class AboutFragment extends BaseFragment implements BTownToolbar.ToolbarCallback {

    @BindView(R.id.version_name_text)
    TextView versionNameTextView;

    @BindView(R.id.upgrade_button)
    Button upgradeButton;

    private UpdateInfoViewModel updateInfoViewModel;
    private UpdateInfoBean updateInfoBean;
    private Subscription clickSubscription;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_personal_about;

    }

    @Override
    protected void initData(Bundle savedInstanceBundle, Bundle activityArgumentsBundle) {
        RxBus.get().register(this);

        // The view model is scoped to the activity rather than the fragment, so its update info is
        // shared with other screens of the same activity.
        updateInfoViewModel = ViewModelProviders.of(getActivity()).get(UpdateInfoViewModel.class);
        observeUpdateInfo(updateInfoViewModel);

        initToolbar();

        // If reading the version name throws VersionException, the label text and the
        // hidden-portal hook are both skipped and the error is only logged.
        try {
            String versionName = AppVersionUtil.getVersionName(getContext());
            String format = getString(R.string.personal_about_version_format);
            versionNameTextView.setText(String.format(format, versionName));
            LogUploadActivity.Companion.injectHiddenPortalInto(versionNameTextView);
        } catch (AppVersionUtil.VersionException ve) {
            Logger2.error("AboutFragment", "get app version name error", ve);
        }

        updateInfoViewModel.checkNewVersion();

        // Both buffer below and its debounce boundary subscribe to this one source, so
        // ViewClickObservable.call runs twice and each click reaches both subscribers.
        Observable<Void> viewClickObservable = Observable.create(new ViewClickObservable(findViewById(R.id.about_imageview)));
        //连续快速点击五次 打开ping工具页面
        clickSubscription = viewClickObservable.buffer(viewClickObservable.debounce(600, TimeUnit.MILLISECONDS))
                .filter(new Func1<List<Void>, Boolean>() {
                    @Override
                    public Boolean call(List<Void> clicks) {
                        // A buffer closes once 600 ms pass with no click. Five taps 300 ms apart
                        // give one list of five, which passes. A pause over 600 ms after the third
                        // tap splits the taps into lists of three and two, and neither opens the
                        // page.
                        return clicks.size() >= 5;
                    }
                })
                .subscribe(new Action1<List<Void>>() {
                    @Override
                    public void call(List<Void> clicks) {
                        Intent intent = new Intent(getContext(), PingUtilsActivity.class);
                        startActivity(intent);
                    }
                });
    }

    @OnClick(R.id.upgrade_button)
    public void onUpgradeButtonClick(View view) {
        // The update info comes from the view model's static accessor, not from the updateInfoBean
        // field set by the observer. When nothing is available, the click does nothing.
        UpdateInfoBean updateInfo = UpdateInfoViewModel.getLatestUpdateInfo();
        if (updateInfo != null) {
            // A package already on the device is installed directly; otherwise a download is
            // started through the view model.
            if (updateInfo.isUpdateInLocal()) {
                updateInfoViewModel.installDownloadedApk(updateInfo);
            } else {
                updateInfoViewModel.downloadUpdateWithManager(updateInfo);
            }
        }
    }

    private void observeUpdateInfo(UpdateInfoViewModel viewModel) {
        viewModel.getUpdateInfoLiveData().observe(this, new Observer<UpdateInfoBean>() {
            @Override
            public void onChanged(@Nullable UpdateInfoBean updateInfo) {
                bindUpdateInfo(updateInfo);
            }

            // A null value hides the button. Otherwise the button is shown with the new version in
            // its formatted label. In both cases the value is stored in updateInfoBean.
            void bindUpdateInfo(@Nullable UpdateInfoBean updateInfo) {
                if (updateInfo == null) {
                    upgradeButton.setVisibility(View.GONE);
                } else {
                    upgradeButton.setVisibility(View.VISIBLE);
                    String format = getString(R.string.personal_about_upgrade_button_format);
                    upgradeButton.setText(String.format(format, updateInfo.getNewVersion()));
                }
                updateInfoBean = updateInfo;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Unsubscribing fires the MainThreadSubscription hooks added in ViewClickObservable.call,
        // which clear the image's click listener.
        clickSubscription.unsubscribe();
    }

    private void initToolbar() {
        if (mToolbar != null) {
            setCenterTitle("关于示例App站长");
            mToolbar.setToolbarCallback(this);
        }
    }

    /**
     * Bridges a view's clicks into an Observable. Each subscription registers its subscriber and
     * sets this object as the view's click listener. Each click then emits null to every
     * registered subscriber.
     */
    class ViewClickObservable implements View.OnClickListener, Observable.OnSubscribe<Void> {
        private View mView;

        public ViewClickObservable(View view) {
            mView = view;
        }

        private List<Subscriber<? super Void>> subscribers = new ArrayList<>();

        @Override
        public void onClick(View v) {
            WmdaAgent.onViewClick(v);
            Iterator<?> iterator = subscribers.iterator();
            while (iterator.hasNext()) {
                Subscriber subscriber = (Subscriber) iterator.next();
                subscriber.onNext(null);
            }
        }

        @Override
        public void call(final Subscriber<? super Void> subscriber) {
            subscribers.add(subscriber);
            mView.setOnClickListener(this);
            // On unsubscribe, which runs on the main thread, the view's listener is cleared, so
            // later clicks emit nothing. Both subscriptions share one view, so the first one to
            // end detaches clicks for both.
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    mView.setOnClickListener(null);
                }
            });
        }
    }


}
