/*
 * Hosts the main screen: it builds the bottom tab bar through HomeTabManager, turns launch and new
 * intents into tab switches or page jumps, and drives the app-update dialog. Setup happens in
 * handleIntent, which registers on RxBus and creates the view models. It then attaches the tab bar
 * for the stored tab mode and starts the version, notice, user-info and operation-dialog loads.
 * Update progress, install and error events arrive as RxBus events on the main thread and feed the
 * update view model and dialog. Back presses send the task to the background, and the next onStart
 * checks again for a new version.
 */
package com.dortefen.wbtown.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.tencent.bugly.crashreport.CrashReport;
import com.dortefen.commons.crash.CrashInfoProvider;
import com.dortefen.commons.crash.CrashLogger;
import com.dortefen.commons.grant.PermissionsManager;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.JumpUriParser;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.loginsdk.external.LoginClient;
import com.dortefen.rn.common.IRNInitialInterface;
import com.dortefen.rn.common.RNCommonFragment;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.common.viewmodels.UpdateInfoViewModel;
import com.dortefen.wbtown.components.activitylifecycle.ActivityLifecycleRegistry;
import com.dortefen.wbtown.components.base.BaseActivity;
import com.dortefen.wbtown.components.bottomnavigations.BottomNavigationBar;
import com.dortefen.wbtown.components.dragback.NoDragBack;
import com.dortefen.wbtown.components.livedata.Result;
import com.dortefen.wbtown.components.views.update.UpdateDialog;
import com.dortefen.wbtown.home.dialogs.ArticleGrowthDialog;
import com.dortefen.wbtown.home.dialogs.OperationDialog;
import com.dortefen.wbtown.home.notice.NoticePopController;
import com.dortefen.wbtown.home.tabs.HomeTabParser;
import com.dortefen.wbtown.home.report.TabState;
import com.dortefen.wbtown.home.viewmodels.HomeViewModel;
import com.dortefen.wbtown.hybrid.HybridPreloader;
import com.dortefen.wbtown.repo.UserDataRepo;
import com.dortefen.wbtown.repo.UserRepo;
import com.dortefen.wbtown.repo.bean.UpdateInfoBean;
import com.dortefen.wbtown.repo.bean.UserInfoBean;
import com.dortefen.wbtown.repo.bean.homedialog.HomeDialogBean;
import com.dortefen.wbtown.repo.bean.homedialog.HomeDialogViewModel;
import com.dortefen.wbtown.repo.bean.homedialog.OperationDialogBean;
import com.dortefen.wbtown.service.UpdateService;

import java.io.File;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * wbtown 主页面
 */
@NoDragBack(isDisabled = true)
public class HomeActivity extends BaseActivity
        implements DefaultHardwareBackBtnHandler, IRNInitialInterface,
        BottomNavigationBar.OnTabSelectedListener, UpdateDialog.UpdateDialogCallback {

    /**
     * Filled by HomeActivity_ViewBinding before handleIntent uses it; attachTabBar throws if it is
     * null.
     */
    @BindView(R.id.bottom_nav_bar)
    BottomNavigationBar mBottomNavigationBar;
    /**
     * Receives the tab key on tab selection or reselection, and the parsed TabState from each
     * handled jump intent.
     */
    private HomeViewModel homeViewModel;

    /**
     * 切换tab
     */
    private HomeTabManager tabManager;
    /**
     * 按返回键退到后台后，回到前台时重新检查新版本
     */
    private boolean resumeFromBackground;

    /**
     * Source of the update info shown by updateDialog and store of download progress;
     * checkNewVersion is called at setup, on return from background, after request errors and when
     * a jump intent asks for it.
     */
    private UpdateInfoViewModel updateInfoViewModel;
    /**
     * Created in handleIntent before bindUpdateInfo, so the observer and the RxBus handlers always
     * have a dialog to act on.
     */
    private UpdateDialog updateDialog;

    // 4 为代理模式
    private int tabMode = 0;

    private UserRepo userInfoRepository;
    /**
     * Registered with ActivityLifecycleRegistry in handleIntent and removed again in onDestroy.
     */
    private NoticePopController homeDataLoader;
    /**
     * Set in initHomeDialogs; onResume and the report handler dereference it, so both depend on
     * handleIntent having run.
     */
    private HomeDialogViewModel homeDialogViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Dropping the saved support fragment state means no old tab fragments are restored;
        // HomeTabManager adds new fragment instances into the container, so restored copies would
        // otherwise sit beside them.
        if (null != savedInstanceState) {
            savedInstanceState.remove("android:support:fragments");
        }

        super.onCreate(savedInstanceState);

        // 联网校验PPU
        LoginClient.checkPPU(true);

        new HybridPreloader().preloadUrl(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 保证每次回到前台时，检测冷启动提醒
        if (this.resumeFromBackground) {
            // Reached only after onBackPressed has set the flag; clearing it makes a later onStart
            // without a back press skip the check.
            if (updateInfoViewModel != null)
                updateInfoViewModel.checkNewVersion();

            resumeFromBackground = false;
        }
    }


    @Override
    protected void handleIntent(Intent savedIntent, Bundle outState) {
        // Matched by the unregister in onDestroy; the @Subscribe handlers below receive events
        // only between the two calls.
        RxBus.get().register(this);

        this.homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);

        this.updateInfoViewModel = ViewModelProviders.of(this).get(UpdateInfoViewModel.class);

        initUpdateDialog();

        bindUpdateInfo();

        // The stored mode decides inside HomeTabManager between the agent tab set (4) and the
        // default set.
        tabMode = UserDataRepo.getInstance(getApplicationContext()).getTabMode(this);

        tabManager = new HomeTabManager(this, getLifecycle())
                .attachTabBar(mBottomNavigationBar, tabMode);
        // The activity listens for tab events only outside agent mode, because its tab handlers
        // use the message-center presenter that HomeTabManager creates only in the default mode.
        if (tabMode != 4) {
            tabManager.setTabSelectedListener(this);
        }

        // Posting defers the launch intent until the current main-thread work, including the rest
        // of this setup, has finished; false keeps the bar on the tab it already selected.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                handleJumpIntent(getIntent(), false);
            }
        });

        updateInfoViewModel.checkNewVersion();

        // Has an effect only in the default mode, where the information tab exists.
        tabManager.refreshInformation();

        homeDataLoader = new NoticePopController(this);
        ActivityLifecycleRegistry.addListener(homeDataLoader);
        homeDataLoader.loadNoticePop(1);

        userInfoRepository = new UserRepo(this);

        // Errors and completion are ignored; a user-info result only tags crash reports with the
        // login user id prefixed by "U:" and with the user's state and phone.
        userInfoRepository.getUserInfo()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleUserInfo((UserInfoBean) o);
                    }

                    public void handleUserInfo(UserInfoBean userInfo){
                        CrashReport.setUserId("U:" + LoginClient.getUserID(HomeActivity.this));
                        CrashLogger.getInstance().setSiteAndPhone(userInfo.getState(), userInfo.getPhone());
                        CrashInfoProvider.getInstance().setSiteAndPhone(userInfo.getState(), userInfo.getPhone());
                    }
                });

        //运营弹出框
        initHomeDialogs(this);

    }

    /**
     * Both observers are tied to this activity's lifecycle and are attached before
     * requestOperationData, so its results have a receiver; each delivered Result is unwrapped and
     * shown in a newly created dialog.
     */
    private void initHomeDialogs(final Context context) {
        homeDialogViewModel = ViewModelProviders.of(this).get(HomeDialogViewModel.class);
        homeDialogViewModel.getOpertaion().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                onHomeDialog((Result) object);
            }

            public void onHomeDialog(@Nullable Result<HomeDialogBean> data) {
                ArticleGrowthDialog dialog = new ArticleGrowthDialog();
                dialog.show(context, data.getData());
            }
        });

        homeDialogViewModel.getOperationDialogData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                onOperationDialog((Result) object);
            }

            public void onOperationDialog(@Nullable Result<OperationDialogBean> data) {
                OperationDialogBean dataBean = data.getData();
                OperationDialog dialog = new OperationDialog();
                dialog.show(context, dataBean);
            }
        });
        homeDialogViewModel.requestOperationData();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike the launch intent, an intent delivered to the running instance may switch tabs.
        handleJumpIntent(intent, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the grant results, together with this activity, to the shared PermissionsManager.
        PermissionsManager.getInstance().notifyPermissionsChange(this, permissions, grantResults);
    }


    @Override
    public void onBackPressed() {
        // The task goes to the background instead of the activity finishing, and the flag makes
        // the next onStart check for a new version.
        this.resumeFromBackground = true;
        moveTaskToBack(true);
        Logger2.debug("HomeActivity 进入后台");
    }

    /**
     * Left empty, so React Native's fallback back action does nothing on this screen.
     */
    @Override
    public void invokeDefaultOnBackPressed() {

    }

    @Override
    public void onTabUnselected(int position) {

    }

    /**
     * Called through HomeTabManager after the fragment switch; the key for the position goes to
     * the message-center presenter and to the view model's channel name, and positions without a
     * key pass null.
     */
    @Override
    public void onTabSelected(int position) {
        String tabKey = tabManager.getTabKey(position);
        tabManager.getMessageCenterManager().onPageChanged(tabKey);

        homeViewModel.setChannelName(tabKey);
    }

    /**
     * A tap on the current tab reaches onPageSelected and sets the banner text from the same key.
     */
    @Override
    public void onTabReselected(int position) {
        String tabKey = tabManager.getTabKey(position);
        tabManager.getMessageCenterManager().onPageSelected(tabKey);

        homeViewModel.setBannerText(tabKey);
    }


    /**
     * UpdateDialog callback; the download runs through UpdateService with the home scene, and the
     * handlers below listen on tags ending in HOME.
     */
    @Override
    public void download(UpdateInfoBean updateInfoBean) {
        updateInfoViewModel.downloadUpdateWithService(updateInfoBean, UpdateService.SCENE_HOME);
    }

    @Override
    public void install(UpdateInfoBean updateInfoBean) {
        updateInfoViewModel.installDownloadedApk(updateInfoBean);
    }

    private void initUpdateDialog() {
        updateDialog = new UpdateDialog(this, this);
    }

    private void bindUpdateInfo() {
        observeUpdateInfo(updateInfoViewModel);
    }

    /**
     * Null until tabManager exists, in agent mode, or when the message-center tab is not a visible
     * React Native fragment.
     */
    @Override
    public RNCommonFragment getCurrentRNFragment() {
        if (tabManager != null) {
            return tabManager.findRNFragment();
        }

        return null;
    }

    /**
     * Null in the same cases as getCurrentRNFragment.
     */
    @Override
    public String getProtocolContent() {
        RNCommonFragment child = getCurrentRNFragment();
        if (child != null) {
            return child.getProtocolContent();
        }

        return null;
    }

    @Subscribe(
            tags = {
                    @Tag("UPDATE_PROGRESS_HOME")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void updateProgress(Long progress) {
        Logger2.debug("tracer_update", "updateProgress: " + progress);
        // The dialog's bar only moves forward while the dialog is shown; an equal or lower value,
        // or a hidden dialog, re-enables the button instead. Example: with 40 stored and the
        // dialog open, an event of 55 sets the bar to 55, and a repeated 55 re-enables the button.
        // The value is stored either way.
        if (updateInfoViewModel.getDownloadProgress() < progress && updateDialog.isShowing()) {
            updateDialog.setProgress(progress.intValue());
        } else {
            updateDialog.setButtonClickable(true);
        }

        updateInfoViewModel.updateDownloadProgress(progress);
    }

    @Subscribe(
            tags = {
                    @Tag("UPDATE_INSTALL_HOME")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void installApk(File file) {
        // Download state is cleared before the delivered file is installed.
        updateInfoViewModel.cancelDownload();
        updateInfoViewModel.installFile(file);
    }

    @Subscribe(
            tags = {
                    @Tag("UPDATE_REQ_ERROR_HOME")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void reqError(String message) {
        // On a failed update request, the user sees the message, the version check runs again, the
        // button becomes clickable and the download is cancelled.
        ToastUtils2.showToast(message);
        updateInfoViewModel.checkNewVersion();
        updateDialog.setButtonClickable(true);
        updateInfoViewModel.cancelDownload();
    }



    @Subscribe(
            tags = {
                    @Tag("HOME_OPER_DIALOG_REPORT")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void reportUploadStatus(Pair<String ,String> report) {
        // The pair's first and second values are passed in that order to the dialog view model's
        // report.
        homeDialogViewModel.reportUploadStatus(report.first,report.second);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // tabManager stays null until handleIntent runs; its presence also guards
        // homeDialogViewModel, which is set in the same setup.
        if (tabManager != null)
            tabManager.resumeMessageCenter();

        if (tabManager != null) {
            homeDialogViewModel.requestList();
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes handleIntent's setup: RxBus registration, message-center polling and the notice
        // controller's lifecycle listener.
        super.onDestroy();
        RxBus.get().unregister(this);

        if (tabManager != null)
            tabManager.pauseMessageCenter();

        ActivityLifecycleRegistry.removeListener(homeDataLoader);
    }

    /**
     * 数据已加载且未装修时跳转到装修页
     */
    private void jumpToDecoration() {
        UserDataRepo userDataRepo = UserDataRepo.getInstance(getApplicationContext());
        // Skipped in agent mode; otherwise it jumps to the core decoration page only once user
        // data has loaded and reports it as not decorated.
        if(tabMode!=4 && userDataRepo.isLoaded() && (!userDataRepo.isDecorated())) {
            JumpEntity jump = new JumpEntity();
            jump.setTradeline("core");
            jump.setPagetype("decoration");
            PageTransferManager.jump(this,jump.toJumpUri());

        }
    }

    /**
     * 处理跳转
     */
    private void handleJumpIntent(Intent intent, boolean isFromNewIntent) {

        if (intent == null) {
            return;
        }

        // 获取 protocol 信息
        String protocol = intent.getStringExtra("protocol");
        String tab = intent.getStringExtra(HomeTabManager.TAB);

        try {
            // A null result ends handling with no jump, tab change, version check or view-model
            // update.
            TabState tabState = HomeTabParser.parseTabConfig(tab, protocol);
            if (tabState == null) {
                return;
            }

            tabState.setParams(protocol);

            // A non-empty subtitle is treated as a push URL and handled alone; no decoration
            // check, tab switch, version check or view-model update follows it.
            if (!TextUtils.isEmpty(tabState.getSubtitle())) {
                jumpByPushUrl(tabState.getSubtitle());
                return;
            }

            jumpToDecoration();

            // 跳转切换 tab
            if (!TextUtils.isEmpty(tabState.getTab()) && isFromNewIntent) {
                // An unknown key falls back to the first tab inside selectTab.
                tabManager.selectTab(tabState.getTab(), false);
                tabManager.setInformationParams(tabState.getParams());
            }

            // 跳转检测新版本
            if ((tabState.getChecked() != null) && (tabState.getChecked())) {
                // getChecked is a Boolean, so null is tested before unboxing.
                updateInfoViewModel.checkNewVersion();
            }

            // 其余的交给首页通过 setValue 的形式处理
            homeViewModel.getReportInfo().setValue(tabState);

        } catch (Exception e) {
            // An exception from parsing or any later step is logged, and the remaining steps are
            // skipped.
            Logger2.error("handleJumpProtocol", e);
        }
    }

    /**
     * 跳转推送地址
     */
    private void jumpByPushUrl(String pushUrl) {
        try {
            // 复用常规跳转流程，使用协议方式做跳转
            JumpEntity entity = JumpUriParser.parseUri(Uri.parse(pushUrl));
            // An unparsable URL ends in the catch and is only logged.
            entity.setFinish(false);
            PageTransferManager.jump(this, entity.toJumpUri());
        } catch (Exception e) {
            Logger2.error("distributionPushJumpAction", "error", e);
        }
    }


    /**
     * Every update-info value emitted while this activity is active is logged and passed to
     * updateDialog.show, null included.
     */
    private void observeUpdateInfo(UpdateInfoViewModel updateInfoViewModel) {
        updateInfoViewModel.getUpdateInfoLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                showUpdateInfo((UpdateInfoBean) object);
            }

            public void showUpdateInfo(@Nullable UpdateInfoBean updateInfoBean) {
                Logger2.debug("tracer", "UpdateInfoBean: " + updateInfoBean);
                updateDialog.show(updateInfoBean);
            }
        });
    }

}
