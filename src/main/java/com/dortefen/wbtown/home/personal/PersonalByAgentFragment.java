/*
 * Shows the personal page for agent accounts. initData sets up the toolbar and the logout popup,
 * hides developer options in release builds, gets both view models, subscribes to their LiveData
 * and then asks for user info and personal info. The observers fill the bound views, show or hide
 * the contract, gold, update-dot and navigation rows, and store the contract and gold jump actions
 * that the click handler reads later. A click either opens a settings screen or passes a jump
 * action to PageTransferManager. Confirming the logout popup calls the view model's logout and
 * then jumps to the login page.
 */
package com.dortefen.wbtown.home.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortefen.commons.AppConfig;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.common.viewmodels.UpdateInfoViewModel;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.livedata.Result;
import com.dortefen.wbtown.components.livedata.ResultObserver;
import com.dortefen.wbtown.components.login.LoginFactory;
import com.dortefen.wbtown.components.login.contract.LoginSession;
import com.dortefen.wbtown.components.views.popup.CenterConfirmPopup;
import com.dortefen.wbtown.home.personal.viewmodels.PersonalViewModel;
import com.dortefen.wbtown.repo.bean.UpdateInfoBean;
import com.dortefen.wbtown.repo.bean.UserInfoBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalBusinessBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalCommonBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalTuiguangBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalUserInfoBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalYaoqingBean;
import com.dortefen.wbtown.repo.bean.workbench.AgentNavigationBean;
import com.dortefen.wbtown.setting.SettingActivity;
import com.dortefen.wbtown.setting.devoptions.DevOptionsActivity;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.List;

import org.json.JSONObject;

/**
 * The bound view fields are assigned by the binding class when the view is created and set to null
 * again on unbind, so the observers and click handlers below touch them only while bound.
 */
public class PersonalByAgentFragment extends BaseFragment {
    @BindView(R.id.user_logo_imageview)
    WubaDraweeView userLogoImageView;
    @BindView(R.id.station_text)
    TextView stationTextView;
    @BindView(R.id.username_text)
    TextView usernameTextView;
    @BindView(R.id.setting_item_userinfo)
    RelativeLayout setUserInfo;
    @BindView(R.id.setting_item_about)
    RelativeLayout aboutView;
    @BindView(R.id.update_red_point_view)
    View updateInfoRedPointView;
    @BindView(R.id.logout_button)
    TextView loginoutButton;
    @BindView(R.id.setting_item_dev)
    RelativeLayout devOptionContainer;
    @BindView(R.id.setting_agents_item_contract)
    RelativeLayout itemAngentsContractContainer;
    @BindView(R.id.setting_agents_item_contract_red_point_view)
    View redPointViewForAngentsContract;
    @BindView(R.id.setting_item_coin)
    RelativeLayout itemAngentsGoldContainer;

    private int sourceFlag;

    /**
     * Scoped to the host activity in initData, so any other user of that activity's provider gets
     * this same instance.
     */
    private UpdateInfoViewModel updateInfoViewModel;
    /**
     * Scoped to this fragment; it feeds six of the seven observers in bindViewModels, all except
     * the update-info one.
     */
    private PersonalViewModel personalViewModel;
    private CenterConfirmPopup logoutConfirmPopup;
    /**
     * Read only to get the logged-in username each time user info arrives.
     */
    private LoginSession loginState;

    /**
     * Filled from user info. While it is null or empty, tapping the contract row does nothing.
     */
    private String contractJumpAction;
    /**
     * Filled from personal user info. While it is null or empty, tapping the gold row does
     * nothing.
     */
    private String goldJumpAction;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_personal_agent;
    }

    @Override
    protected void initData(Bundle savedInstanceState, Bundle arguments) {
        setupToolbar();
        setupLogoutPopup();
        hideDevOptionsInRelease();
        // Passing getActivity makes this view model live as long as the activity, not this
        // fragment.
        updateInfoViewModel = ViewModelProviders.of(getActivity()).get(UpdateInfoViewModel.class);
        personalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
        loginState = LoginFactory.createLoginService(getContext());

        bindViewModels();

        personalViewModel.loadUserInfo();
        personalViewModel.loadPersonalInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            personalViewModel.loadUserInfo();
        }
    }

    @OnClick({
            R.id.setting_item_userinfo, R.id.setting_item_about,
            R.id.setting_agents_item_contract, R.id.setting_item_coin,
            R.id.setting_item_update_qrcode
    })
    public void setingItemClickHandler(View v) {
        // This intent is built on every click, but only the about and upload-QR cases launch it.
        // The userinfo, contract and coin cases return before startActivity.
        Intent intent = new Intent(getContext(), SettingFragmentWrapperActivity.class);
        switch (v.getId()) {
            case R.id.setting_item_userinfo:
                startActivity(new Intent(getContext(), SettingActivity.class));
                return;
            case R.id.setting_agents_item_contract:
                jumpToContract();
                return;
            case R.id.setting_item_coin:
                jumpToGold();
                return;
            case R.id.setting_item_about:
                intent.putExtra("intent_key_setting_item", "about");
                break;
        }

        // The QR id has no case in the switch, so it falls through to here and gets the upload_qr
        // extra. The about case has already set its own extra above.
        if (v.getId() == R.id.setting_item_update_qrcode) {
            intent.putExtra("intent_key_setting_item", "upload_qr");
        }
        startActivity(intent);

    }

    /**
     * Does nothing until observeUserInfo has stored a non-empty action.
     */
    private void jumpToContract() {
        if (!TextUtils.isEmpty(contractJumpAction))
            PageTransferManager.jump(getActivity(), contractJumpAction);
    }

    private void jumpToGold() {
        if (!TextUtils.isEmpty(goldJumpAction))
            PageTransferManager.jump(getActivity(), goldJumpAction);
    }

    /**
     * Builds a core-tradeline link jump with a fixed title and URL as JSON params. JSONObject.put
     * declares JSONException, and any failure while building the entity or jumping is logged, not
     * thrown.
     */
    @OnClick(R.id.setting_item_go_to_feedback)
    public void onFeedBackClick(View view) {
        try {
            JumpEntity jumpEntity = new JumpEntity();
            jumpEntity.setTradeline("core");
            jumpEntity.setPagetype("link");
            JSONObject params = new JSONObject();
            params.put("title", "意见反馈");
            params.put("url", "https://portal.example/stationmgr/feedbackpage");
            jumpEntity.setParams(params.toString());
            PageTransferManager.jump(getActivity(), jumpEntity.toJumpUri());
        } catch (Exception e) {
            Logger2.error("PersonalFragment", "jump to feedback error", e);
        }
    }

    @OnClick(R.id.logout_button)
    public void onLoginoutClick(View view) {
        // Taps that arrive while the popup is already showing are ignored, so it is never shown
        // twice.
        if (logoutConfirmPopup.isShowing()) {
            return;
        }
        logoutConfirmPopup.show();
    }

    @OnClick(R.id.setting_item_dev)
    public void onDevButtonClick(View view) {
        startActivity(new Intent(getContext(), DevOptionsActivity.class));
    }

    private void setupToolbar() {
        // Without a toolbar, neither the centered title nor the hidden left icon is applied.
        if (mToolbar == null) {
            return;
        }

        setCenterTitle(R.string.home_personal);
        mToolbar.hideLeftIcon();
    }

    private void setupLogoutPopup() {
        logoutConfirmPopup = new CenterConfirmPopup(getActivity());
        logoutConfirmPopup.setContent(getString(R.string.personal_is_loginout));
        logoutConfirmPopup.setConfirmText(R.string.personal_login_out_confirm);
        logoutConfirmPopup.setConfirmTextColor(getResources().getColor(R.color.button_enable_bg_color));
        logoutConfirmPopup.setCancelText(R.string.personal_login_out_canel);
        // Only confirm acts. Cancel adds nothing beyond the popup's own handling.
        logoutConfirmPopup.setConfirmActionListener(new CenterConfirmPopup.ConfirmActionListener() {
            @Override
            public void onConfirm() {
                // Logout is requested first, and the jump to login is issued only after that.
                personalViewModel.logout();
                jumpToLogin();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void hideDevOptionsInRelease() {
        // In non-release builds the dev row keeps the visibility set in the layout.
        if (AppConfig.isRelease) {
            devOptionContainer.setVisibility(View.GONE);
        }
    }

    private void bindViewModels() {
        // Every observer below uses this fragment as its LifecycleOwner, so LiveData delivers to
        // it only while the fragment is active and removes it when the fragment is destroyed.
        observeUserInfo(personalViewModel);
        observeUpdateInfo(updateInfoViewModel);
        observeGoldAction(personalViewModel);
        observeBusinessItem(personalViewModel);
        observeTuiguangItem(personalViewModel);
        observeYaoqingItem(personalViewModel);
        observeCommonItem(personalViewModel);
    }

    private void observeUserInfo(PersonalViewModel viewModel) {
        viewModel.getUserInfoLiveData().observe(this, new ResultObserver<Result<UserInfoBean>>() {
            @Override
            public void onResult(Result<UserInfoBean> result) {
                UserInfoBean userInfo = result.getData();
                // With no data, only the contract row is hidden. Avatar, station and username keep
                // whatever they showed before.
                if (userInfo == null) {
                    hideContractItem();
                    return;
                }

                // This may store null, which jumpToContract treats as having no action.
                contractJumpAction = userInfo.getContractJumpAction();
                // The row is hidden first, and updateContractState shows it again only when a
                // contract number is present. So a later result without a number leaves it hidden.
                hideContractItem();
                userLogoImageView.setImageURIWithDefault(Uri.parse(userInfo.getAvatar()), R.drawable.nav_item_default_icon);
                stationTextView.setText(userInfo.getState());

                final String usernameFormat = getString(R.string.personal_username_format);
                // The username comes from the login session, not from this result, and it is
                // inserted into the format resource.
                usernameTextView.setText(String.format(usernameFormat, loginState.getLoginInfo().getUsername()));
                updateContractState(userInfo);
            }
        });
    }

    private void observeGoldAction(PersonalViewModel viewModel) {
        viewModel.getPersonalUserInfoLiveData().observe(this, new ResultObserver<Result<PersonalUserInfoBean>>() {
            @Override
            public void onResult(Result<PersonalUserInfoBean> result) {
                PersonalUserInfoBean bean = result.getData();
                // Null data keeps the previous gold action and the gold row's visibility.
                if (bean != null) {
                    goldJumpAction = bean.getGoldAction();
                }
                // Also called for null data, where it changes nothing.
                updateGoldItem(bean);
            }
        });
    }

    private void observeBusinessItem(PersonalViewModel viewModel) {
        // Navigation rows show only the first entry of the bean's list. The business, tuiguang,
        // yaoqing and common observers differ only in the row and title ids they use.
        viewModel.getBusinessLiveData().observe(this, new Observer<PersonalBusinessBean>() {
            @Override
            public void onChanged(@Nullable PersonalBusinessBean bean) {
                View itemLayout = getView().findViewById(R.id.setting_item_shangji);
                // If the bean is null, its list is null or the list is empty, the row is hidden
                // and its previous listener stays attached.
                if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
                    itemLayout.setVisibility(View.GONE);
                    return;
                }
                List<AgentNavigationBean> list = bean.getList();
                itemLayout.setVisibility(View.VISIBLE);
                final AgentNavigationBean bean2 = list.get(0);
                TextView titleTv = itemLayout.findViewById(R.id.personal_shangji_text);
                // An empty title keeps the text from the layout or from an earlier result.
                if (!TextUtils.isEmpty(bean2.getTitle())) {
                    titleTv.setText(bean2.getTitle());
                }
                // The listener is replaced on every update, so a click jumps to the newest first
                // entry. For example, a list of three entries shows and opens only entry 0.
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WmdaAgent.onViewClick(v);
                        PageTransferManager.jump(getActivity(), bean2.getJump());
                    }
                });
            }
        });
    }

    private void observeTuiguangItem(PersonalViewModel viewModel) {
        // Same handling as the business row, applied to the tuiguang row and its title view.
        viewModel.getTuiguangLiveData().observe(this, new Observer<PersonalTuiguangBean>() {
            @Override
            public void onChanged(@Nullable PersonalTuiguangBean bean) {
                View itemLayout = getView().findViewById(R.id.setting_item_tuiguang);
                if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
                    itemLayout.setVisibility(View.GONE);
                    return;
                }
                List<AgentNavigationBean> list = bean.getList();
                itemLayout.setVisibility(View.VISIBLE);

                final AgentNavigationBean bean2 = list.get(0);
                TextView titleTv = itemLayout.findViewById(R.id.personal_tuiguang_text);
                if (!TextUtils.isEmpty(bean2.getTitle())) {
                    titleTv.setText(bean2.getTitle());
                }
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WmdaAgent.onViewClick(v);
                        PageTransferManager.jump(getActivity(), bean2.getJump());
                    }
                });
            }
        });
    }

    private void observeYaoqingItem(PersonalViewModel viewModel) {
        // Same handling as the business row, applied to the yaoqing row and its title view.
        viewModel.getYaoqingLiveData().observe(this, new Observer<PersonalYaoqingBean>() {
            @Override
            public void onChanged(@Nullable PersonalYaoqingBean bean) {
                View itemLayout = getView().findViewById(R.id.setting_item_yaoqing);
                if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
                    itemLayout.setVisibility(View.GONE);
                    return;
                }
                List<AgentNavigationBean> list = bean.getList();
                itemLayout.setVisibility(View.VISIBLE);

                final AgentNavigationBean bean2 = list.get(0);
                TextView titleTv = itemLayout.findViewById(R.id.personal_yaoqing_text);
                if (!TextUtils.isEmpty(bean2.getTitle())) {
                    titleTv.setText(bean2.getTitle());
                }
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WmdaAgent.onViewClick(v);
                        PageTransferManager.jump(getActivity(), bean2.getJump());
                    }
                });
            }
        });
    }

    private void observeCommonItem(PersonalViewModel viewModel) {
        // Same handling as the business row, applied to the common row and its title view.
        viewModel.getCommonLiveData().observe(this, new Observer<PersonalCommonBean>() {
            @Override
            public void onChanged(@Nullable PersonalCommonBean bean) {
                View itemLayout = getView().findViewById(R.id.setting_item_common);
                if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
                    itemLayout.setVisibility(View.GONE);
                    return;
                }
                List<AgentNavigationBean> list = bean.getList();
                itemLayout.setVisibility(View.VISIBLE);

                final AgentNavigationBean bean2 = list.get(0);
                TextView titleTv = itemLayout.findViewById(R.id.personal_common_text);
                if (!TextUtils.isEmpty(bean2.getTitle())) {
                    titleTv.setText(bean2.getTitle());
                }
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WmdaAgent.onViewClick(v);
                        PageTransferManager.jump(getActivity(), bean2.getJump());
                    }
                });
            }
        });
    }

    private void hideContractItem() {
        itemAngentsContractContainer.setVisibility(View.GONE);
    }

    /**
     * This method only makes the contract row visible and never hides it; hiding is left to
     * hideContractItem, which runs just before it. The red dot is set on every call with a
     * non-null bean.
     */
    private void updateContractState(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            RelativeLayout contractRelativeLayout = itemAngentsContractContainer;
            View redPointView = redPointViewForAngentsContract;

            if (!TextUtils.isEmpty(userInfoBean.getContractNumber())) {
                contractRelativeLayout.setVisibility(View.VISIBLE);
            }
            // "0" means the contract change has not been agreed to yet
            if (TextUtils.equals("0", userInfoBean.getAgreeContractChange())) {
                redPointView.setVisibility(View.VISIBLE);
            } else {
                redPointView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * A null bean leaves visibility unchanged. Otherwise the row is shown exactly when a gold
     * action exists; for example, "" gives GONE.
     */
    private void updateGoldItem(PersonalUserInfoBean bean) {
        if (bean != null) {
            if (TextUtils.isEmpty(bean.getGoldAction())) {
                itemAngentsGoldContainer.setVisibility(View.GONE);
            } else {
                itemAngentsGoldContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    private void observeUpdateInfo(UpdateInfoViewModel updateInfoViewModel) {
        updateInfoViewModel.getUpdateInfoLiveData().observe(this, new Observer<UpdateInfoBean>() {
            @Override
            public void onChanged(@Nullable UpdateInfoBean updateInfoBean) {
                // Any non-null update info shows the dot, and its fields are not inspected. Null
                // hides it.
                if (updateInfoBean == null) {
                    updateInfoRedPointView.setVisibility(View.GONE);
                    return;
                }
                updateInfoRedPointView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void jumpToDecoration() {
        // Builds a core-tradeline jump with page type decoration and no params.
        JumpEntity jumpEntity = new JumpEntity();
        jumpEntity.setTradeline("core");
        jumpEntity.setPagetype("decoration");
        PageTransferManager.jump(getActivity(), jumpEntity.toJumpUri());
    }

    private void jumpToLogin() {
        // Unlike the other jumps, this one passes getContext instead of getActivity and sets the
        // finish flag on the entity before building the URI.
        JumpEntity jumpEntity = new JumpEntity();
        jumpEntity.setTradeline("core");
        jumpEntity.setPagetype("login");
        jumpEntity.setFinish(true);
        PageTransferManager.jump(getContext(), jumpEntity.toJumpUri());
    }
}
