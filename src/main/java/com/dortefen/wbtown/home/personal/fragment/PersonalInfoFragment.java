/*
 * Shows the signed-in user's personal info screen. The username and masked phone come from
 * LoginClient, while the avatar, social nickname, WeChat binding and follow state come from a
 * SettingPersonalInfoBean loaded through an activity-scoped PersonalViewModel. initData sets up
 * the toolbar and popup, obtains the view model, subscribes to its result stream and starts the
 * first load, then registers a login callback that onDestroy removes. Button clicks record an
 * analytics event and then launch a LoginClient flow or show a popup. Login callbacks report the
 * outcome with a toast and then reload or redraw through updateUserInfo.
 */
package com.dortefen.wbtown.home.personal.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortefen.commons.base.ui.views.BTownToolbar;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.commons.views.TipsDialog;
import com.dortefen.loginsdk.external.LoginClient;
import com.dortefen.loginsdk.external.SimpleLoginCallback;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.components.livedata.Result;
import com.dortefen.wbtown.components.livedata.ResultObserver;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.views.personal.PersonalPopup;
import com.dortefen.wbtown.home.personal.viewmodels.PersonalViewModel;
import com.dortefen.wbtown.repo.bean.mine.setting.SettingPersonalInfoBean;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;

/**
 * Acts as its own toolbar callback; only the navigation button does anything.
 */
public class PersonalInfoFragment extends BaseFragment implements BTownToolbar.ToolbarCallback {
    private static final String TAG = "PersonalInfoFragment";
    /**
     * Obtained from the hosting activity, so other fragments of the same activity share this
     * instance and its loaded data.
     */
    private PersonalViewModel viewModel;
    @BindView(R.id.avatar_iv)
    WubaDraweeView mAvatarIv;
    @BindView(R.id.avatar_default_iv)
    ImageView mmAvatarDefaultIv;
    @BindView(R.id.wx_nike_name_tv)
    TextView mWxNikeNameTv;
    @BindView(R.id.wuba_nike_name_tv)
    TextView mWubaNikeNameTv;
    @BindView(R.id.personal_phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.change_phone_btn)
    Button mChangePhoneBtn;
    @BindView(R.id.bind_wx_btn)
    Button mBindWxBtn;
    @BindView(R.id.bind_gzh_btn)
    Button mBindGzhBtn;
    @BindView(R.id.loading_layout)
    View mLoadingView;
    @BindView(R.id.loading_no_data)
    View mNoDataView;
    @BindView(R.id.loading_retry)
    View mRetryView;

    /**
     * Last loaded info, or null before the first result. The WeChat click and most of
     * updateUserInfo are skipped while it is null.
     */
    private SettingPersonalInfoBean personalInfo;
    /**
     * Created in initView and handed each loaded info, so it holds current data when opened.
     */
    private PersonalPopup popup;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_setting_personal_info;
    }

    @Override
    protected void initData(Bundle bundleExtra, Bundle savedInstanceState) {
        // The view model must be assigned before bindViewModel, which observes it and starts the
        // load. The retry listeners set in initView read viewModel only when clicked, so
        // installing them first works.
        initToolbar();
        initView();
        viewModel = ViewModelProviders.of(getActivity()).get(PersonalViewModel.class);
        bindViewModel();
        // Paired with the unregister call in onDestroy.
        LoginClient.register(mSimpleLoginCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        LoginClient.unregister(mSimpleLoginCallback);
        super.onDestroy();
    }

    protected void initToolbar() {
        setCenterTitle("个人信息");
        // Registering this fragment as the callback routes toolbar taps to onNavigationClick.
        mToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        mToolbar.setToolbarCallback(this);
    }

    @Override
    public void onLeftTextClick() {

    }

    @Override
    public void onRightTextClick() {

    }

    /**
     * Back navigation closes the whole hosting activity rather than popping this fragment, and
     * does nothing if the fragment is already detached.
     */
    @Override
    public void onNavigationClick() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Picks the LoginClient flow by whether a phone number is stored: code 3 when there is none,
     * code 5 when one exists. This matches the 绑定/换绑 label chosen by the same test in
     * updateUserInfo.
     */
    @OnClick(R.id.change_phone_btn)
    public void changehone(View view) {
        // Tracked under event 40010 like the other buttons here, told apart only by the click
        // value.
        HashMap<String, String> params = new HashMap<>();
        params.put("click", "shoujihuanbang");
        WmdaTracker.trackEvent(40010L, params);

        if (TextUtils.isEmpty(LoginClient.getUserPhone(getContext()))) {
            LoginClient.launch(getContext(), 3);
        } else {
            LoginClient.launch(getContext(), 5);
        }

    }

    @OnClick(R.id.bind_wx_btn)
    public void bindWx(View view) {
        // Ignored until info has loaded, since its bound state decides which action to take.
        if (personalInfo == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();

        // When WeChat is already bound, a confirm dialog guards the unbind. The request is sent
        // only from the positive button, and its result arrives in onUnbindThird.
        if (personalInfo.isBindWechat()) {
            new TipsDialog(getActivity())
                    .setTitleText("确定解绑")
                    .setMessageText("确定要微信解绑吗？")
                    .setNegativeButton("取消", new TipsDialog.TipsDialogListener() {
                        @Override
                        public void onClick(TipsDialog dialog, View v) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("继续", new TipsDialog.TipsDialogListener() {
                        @Override
                        public void onClick(TipsDialog dialog, View v) {
                            LoginClient.requestThirdUnbind(PersonalInfoFragment.this.getContext(), 26);
                            dialog.dismiss();
                        }
                    }).show();
            // The unbind event is tracked as soon as the dialog opens, whether or not the user
            // confirms.
            params.put("click", "weixinjiebang");
        } else {
            params.put("click", "weixinbangding");
            // The bind result arrives in onSocialAccountBound, which reloads the info on success.
            LoginClient.launch(getContext(), 10);
        }
        WmdaTracker.trackEvent(40010L, params);
    }

    @OnClick(R.id.bind_gzh_btn)
    public void bindGzh(View view) {
        HashMap<String, String> params = new HashMap<>();
        params.put("click", "gongzhonghao");
        WmdaTracker.trackEvent(40010L, params);

        // popup is non-null here because initView creates it during initData.
        popup.show();
    }


    private void initView() {
        popup = new PersonalPopup(getActivity());

        // Both placeholder views retry by reloading, and the results come back through the
        // observer set in bindViewModel.
        mNoDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WmdaAgent.onViewClick(view);
                viewModel.loadPersonalInfo();
            }
        });
        mRetryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WmdaAgent.onViewClick(view);
                viewModel.loadPersonalInfo();
            }
        });
    }

    /**
     * Username and phone are read from LoginClient on every call, so they refresh even while
     * personalInfo is null; the remaining views need loaded info.
     */
    private void updateUserInfo() {
        String wuname = LoginClient.getUserName(getContext());
        mWubaNikeNameTv.setText("58用户名：" + wuname);

        String uphone = LoginClient.getUserPhone(getContext());
        if (!TextUtils.isEmpty(uphone)) {
            // The button reads 换绑 when a number exists. The mask turns 13812345678 into
            // 138****5678, and a value without eleven consecutive digits is shown unchanged.
            mChangePhoneBtn.setText("换绑");
            // Mask the middle four digits of the phone number
            mPhoneTv.setText(uphone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        } else {
            mChangePhoneBtn.setText("绑定");
            mPhoneTv.setText("");
        }

        if (personalInfo == null) {
            return;
        }

        // Exactly one of the default icon and the remote avatar view is visible at a time.
        if (TextUtils.isEmpty(personalInfo.getAvatarUrl())) {
            mmAvatarDefaultIv.setVisibility(View.VISIBLE);
            mAvatarIv.setVisibility(View.GONE);
        } else {
            mmAvatarDefaultIv.setVisibility(View.GONE);
            mAvatarIv.setVisibility(View.VISIBLE);
            mAvatarIv.setImageURL(personalInfo.getAvatarUrl());
        }

        if (TextUtils.isEmpty(personalInfo.getNickName())) {
            mWxNikeNameTv.setVisibility(View.GONE);
        } else {
            mWxNikeNameTv.setVisibility(View.VISIBLE);
            mWxNikeNameTv.setText(personalInfo.getNickName());
        }

        // The selected flag is set only in the unbound state, and bindWx checks the same
        // isBindWechat flag to choose between unbind and bind.
        if (personalInfo.isBindWechat()) {
            mBindWxBtn.setText("解绑");
            mBindWxBtn.setSelected(false);
        } else {
            mBindWxBtn.setText("绑定");
            mBindWxBtn.setSelected(true);
        }

        // Once the account is followed, the button is disabled so bindGzh cannot fire, and its
        // selected flag is left as it was.
        if (personalInfo.isFollowAccount()) {
            mBindGzhBtn.setText("已关注");
            mBindGzhBtn.setEnabled(false);
        } else {
            mBindGzhBtn.setText("关注");
            mBindGzhBtn.setEnabled(true);
            mBindGzhBtn.setSelected(true);
        }

        // Keeps the popup's data in step with the latest loaded info.
        if (popup != null) {
            popup.setPersonalInfo(personalInfo);
        }
    }

    /**
     * Registered with LoginClient in initData. Each override calls super first and then refreshes
     * the screen.
     */
    SimpleLoginCallback mSimpleLoginCallback = new SimpleLoginCallback() {
        @Override
        public void onUnBindPhoneFinished(boolean success, String msg) {
            super.onUnBindPhoneFinished(success, msg);
            // Phone data lives in LoginClient, so a redraw is enough here without a reload from
            // the view model.
            updateUserInfo();
        }

        @Override
        public void onUnbindThird(boolean isSuccess, String msg) {
            super.onUnbindThird(isSuccess, msg);
            // On success the info is reloaded, so isBindWechat and the button label reflect the
            // new state.
            if (isSuccess) {
                ToastUtils2.showToast("解绑成功");
                if (viewModel != null) {
                    viewModel.loadPersonalInfo();
                }
            } else {
                ToastUtils2.showToast("解绑失败");
            }
        }

        @Override
        public void onSocialAccountBound(boolean isSuccess, String msg) {
            super.onSocialAccountBound(isSuccess, msg);
            if (isSuccess) {
                ToastUtils2.showToast("绑定成功");
                if (viewModel != null) {
                    viewModel.loadPersonalInfo();
                }
            } else {
                ToastUtils2.showToast("绑定失败");
            }
        }
    };

    private void bindViewModel() {
        // onStart shows loading and hides the retry and no-data views. onResult and onError both
        // hide loading, but only onError shows retry, and it keeps the previous personalInfo.
        viewModel.getPersonalInfoData().observe(this, new ResultObserver<Result<SettingPersonalInfoBean>>() {
            @Override
            public void onResult(@Nullable Result<SettingPersonalInfoBean> result) {
                // A result with null data leaves personalInfo null, and updateUserInfo then
                // refreshes only the username and phone.
                personalInfo = result.getData();
                updateUserInfo();
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showLoading(false);
                showRetry(true);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading(true);
                showRetry(false);
                showNoData(false);
            }
        });
        // Initial load; later loads come from the retry views and the bind and unbind callbacks.
        viewModel.loadPersonalInfo();
    }

    /**
     * VISIBLE when true, otherwise GONE, so a hidden view frees its layout space. The two helpers
     * below follow the same rule.
     */
    private void showLoading(boolean show) {
        if (show) {
            mLoadingView.setVisibility(View.VISIBLE);
        } else {
            mLoadingView.setVisibility(View.GONE);
        }
    }

    private void showRetry(boolean show) {
        if (show) {
            mRetryView.setVisibility(View.VISIBLE);
        } else {
            mRetryView.setVisibility(View.GONE);
        }
    }

    private void showNoData(boolean show) {
        if (show) {
            mNoDataView.setVisibility(View.VISIBLE);
        } else {
            mNoDataView.setVisibility(View.GONE);
        }
    }
}
