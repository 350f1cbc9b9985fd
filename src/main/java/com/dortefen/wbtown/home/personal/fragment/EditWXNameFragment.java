/*
 * Lets the user edit their weixin value on a screen whose toolbar has Cancel and Save text
 * buttons. onCreate gets a UserInfoViewModel and a PersonalViewModel, observes both and loads the
 * user info. The bean that arrives is kept in userInfo, and its weixin fills the input. Every edit
 * compares the input with the stored weixin to decide whether Save is enabled. Save writes the
 * text into userInfo and sends it through updateWeixin, and the observed result shows a toast and
 * closes the screen on success.
 */
package com.dortefen.wbtown.home.personal.fragment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.dortefen.commons.base.ui.views.BTownToolbar;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.common.viewmodels.UserInfoViewModel;
import com.dortefen.wbtown.components.livedata.Result;
import com.dortefen.wbtown.components.livedata.ResultObserver;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.home.personal.viewmodels.PersonalViewModel;
import com.dortefen.wbtown.repo.bean.UserInfoBean;

/**
 * 修改微信号。
 */
public class EditWXNameFragment extends BaseFragment implements BTownToolbar.TextClickListener {

    /**
     * Assigned by the view binding constructor and set back to null by its unbind.
     */
    @BindView(R.id.wx_name_input)
    EditText wxNameInput;

    // ViewModel
    private UserInfoViewModel userInfoViewModel;
    private PersonalViewModel personalViewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_personal_edit_wx_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState, Bundle viewModelBundle) {

        context = getContext();

        initToolbar();

        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        personalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);

        // Both observers are attached before loadUserInfo, and the toolbar is set up before them
        // so Save starts disabled.
        observeUserInfo(userInfoViewModel);
        observePersonal(personalViewModel);

        userInfoViewModel.loadUserInfo();

        // 延时请求焦点并弹出软键盘。
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main looper about 50 ms after posting. The keyboard is requested
                // only if the field took focus.
                if (wxNameInput.requestFocus()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(wxNameInput, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 50);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Save starts disabled until an edit makes the input differ from the stored value. All toolbar
     * calls are skipped when mToolbar is null.
     */
    private void initToolbar() {
        setCenterTitle("微信号");
        if (mToolbar != null) {
            hideNaviIcon();
            mToolbar.showTextButtons();
            mToolbar.setLeftText("取消");
            mToolbar.setRightText("保存");
            mToolbar.setRightTextEnable(false);
        }
    }

    /**
     * The binding attaches this to wx_name_input, so it runs on every edit of that field,
     * including the setText in applyUserInfo.
     */
    @OnTextChanged
    public void phoneInputChanged(CharSequence sequence, int start, int before, int count) {
        // 输入框内容变化时，更新按钮使能。
        updateRightTextEnable();
    }

    @Override
    public void onLeftTextClick() {
        close();
    }

    @Override
    public void onRightTextClick() {
        // No format check is made here, so any text, even an empty one, is written into the bean
        // in place and sent.
        String inputWXName = wxNameInput.getText().toString();
        userInfo.setWeixin(inputWXName);
        personalViewModel.updateWeixin(userInfo);
    }

    /**
     * Null until the first bean is observed. It is both the reference for Save and the object that
     * updateWeixin receives.
     */
    private UserInfoBean userInfo;
    private Context context;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * ViewModel，观察个人信息。
     *
     * @param viewModel ViewModel。
     */
    private void observeUserInfo(UserInfoViewModel viewModel) {
        viewModel.getUserInfoLiveData().observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                applyUserInfo(userInfoBean);
            }

            /**
             * 应用个人信息。
             *
             * @param userInfoBean 个人信息。
             */
            private void applyUserInfo(UserInfoBean userInfoBean) {
                if (userInfoBean != null) {
                    // Stored before setText, because setText fires phoneInputChanged and the
                    // comparison must use this bean.
                    userInfo = userInfoBean;
                    String weixin = userInfoBean.getWeixin();
                    weixin = TextUtils.isEmpty(weixin) ? "" : weixin;
                    wxNameInput.setText(weixin);

                    // Puts the cursor at the end. For example, "abc" gives 3 and an empty value
                    // gives 0.
                    if (weixin == null || weixin.length() == 0) {
                        wxNameInput.setSelection(0);
                    } else {
                        wxNameInput.setSelection(weixin.length());
                    }
                    updateRightTextEnable();
                }
            }
        });
    }

    /**
     * ViewModel，写回观察。
     *
     * @param viewModel ViewModel。
     */
    private void observePersonal(PersonalViewModel viewModel) {
        // Receives only the outcome of updateWeixin. A failed request goes to onError, and a
        // completed one goes to onResult.
        viewModel.getUpdateWeixinResult().observe(this, new ResultObserver<Result<Boolean>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils2.show("修改失败");
            }

            @Override
            public void onResult(Result<Boolean> resource) {

                if (resource != null) {
                    Boolean result = resource.getData();
                    // True shows a success toast and closes the screen. False shows a failure
                    // toast and leaves the input for another try.
                    if (result.booleanValue()) {
                        ToastUtils2.show("修改成功");
                        close();
                    } else {
                        ToastUtils2.show("修改失败");
                    }
                }
            }
        });
    }

    /**
     * 更新右标题使能。
     */
    private void updateRightTextEnable() {
        // Save is enabled only when a bean exists and the input differs from its weixin. For
        // example, with a stored "abc", typing "abcd" enables Save and returning to "abc" disables
        // it.
        String inputWXName = wxNameInput.getText().toString();
        boolean enable;
        if (userInfo != null) {
            enable = inputWXName.equals(userInfo.getWeixin());
        } else {
            enable = true;
        }
        mToolbar.setRightTextEnable(!enable);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears input focus as the fragment is destroyed.
        clearWxNameFocus();
    }

    private void clearWxNameFocus() {
        // The binding's unbind sets wxNameInput to null, so the field may already be gone here.
        if (wxNameInput != null) {
            wxNameInput.clearFocus();
        }
    }
}
