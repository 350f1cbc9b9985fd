/*
 * Lets the user edit their phone number on a screen whose toolbar has Cancel and Save text
 * buttons. On creation it gets a UserInfoViewModel and a PersonalViewModel, observes both, and
 * then asks for the user info. The bean that arrives is kept in userInfo, and its phone fills the
 * input. Each text change checks whether the input differs from the stored phone and enables Save
 * only then. Save validates the number, writes it into the userInfo bean and sends that bean to
 * PersonalViewModel, whose observed result shows a toast and closes the screen on success.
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改手机号。
 */
public class EditPhoneFragment extends BaseFragment implements BTownToolbar.TextClickListener {

    /**
     * Assigned by the view binding constructor and set back to null by its unbind, so it is only
     * usable between those two calls.
     */
    @BindView(R.id.phone_input)
    EditText phoneInput;

    // ViewModel
    private UserInfoViewModel userInfoViewModel;
    private PersonalViewModel personalViewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_personal_edit_phone;
    }

    /**
     * Sets up the toolbar first, so Save starts disabled. The observers are attached before
     * loadUserInfo is called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState, Bundle viewModelBundle) {

        context = getContext();

        initToolbar();

        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        personalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);

        observeUserInfo(userInfoViewModel);
        observePersonal(personalViewModel);

        userInfoViewModel.loadUserInfo();

        // 延时请求焦点并弹出软键盘。
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main looper about 50 ms after posting. The soft keyboard is
                // requested only if the field actually took focus.
                if (phoneInput.requestFocus()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(phoneInput, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 50);
    }

    /**
     * Save starts disabled, and only updateRightTextEnable turns it on. All toolbar calls are
     * skipped when mToolbar is null.
     */
    private void initToolbar() {
        setCenterTitle("手机号");
        if (mToolbar != null) {
            hideNaviIcon();
            mToolbar.showTextButtons();
            mToolbar.setLeftText("取消");
            mToolbar.setRightText("保存");
            mToolbar.setRightTextEnable(false);
        }
    }

    /**
     * The binding's TextWatcher calls this on every edit, including the setText done in
     * applyUserInfo.
     */
    @OnTextChanged
    public void phoneInputChanged(CharSequence sequence, int start, int before, int count) {
        // 输入框内容变化时，更新按钮使能。
        updateRightTextEnable();
    }

    @Override
    public void onLeftTextClick() {
        super.onLeftTextClick();
        close();
    }

    /**
     * For example, "13800138000" passes and is sent, while "12345" shows the error toast and sends
     * nothing. The bean is changed in place before the request, so userInfo holds the new phone
     * whatever the result.
     */
    @Override
    public void onRightTextClick() {
        String inputPhone = phoneInput.getText().toString();
        if (!isValidPhone(inputPhone)) {
            ToastUtils2.show(R.string.personal_edit_phone_error);
        } else {
            userInfo.setPhone(inputPhone);
            personalViewModel.updatePhone(userInfo);
        }
    }

    /**
     * Null until the first bean is observed. It is both the reference for enabling Save and the
     * object sent on update.
     */
    private UserInfoBean userInfo;
    private Context context;
    /**
     * Uses the main looper, so the posted focus Runnable touches views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * ViewModel，观察个人信息。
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
             * @param userInfoBean 个人信息。
             */
            private void applyUserInfo(UserInfoBean userInfoBean) {
                if (userInfoBean != null) {
                    // Stored before setText, because setText fires phoneInputChanged and the Save
                    // check must compare against this new bean.
                    userInfo = userInfoBean;
                    String phone = userInfoBean.getPhone();
                    phone = TextUtils.isEmpty(phone) ? "" : phone;
                    phoneInput.setText(phone);
                    // Puts the cursor after the last character, for example at 11 for an 11-digit
                    // number, or at 0 when the phone is empty.
                    int length = TextUtils.isEmpty(phone) ? 0 : phone.length();
                    phoneInput.setSelection(length);
                    updateRightTextEnable();
                }
            }
        });
    }

    /**
     * ViewModel，写回观察。
     * @param viewModel ViewModel。
     */
    private void observePersonal(PersonalViewModel viewModel) {
        // Receives only the outcome of updatePhone. A failed request arrives in onError, and a
        // completed one arrives in onResult.
        viewModel.getUpdatePhoneResult().observe(this, new ResultObserver<Result<Boolean>>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                ToastUtils2.show("修改失败");
            }

            @Override
            public void onResult(Result<Boolean> resource) {
                if (resource != null) {
                    Boolean result = resource.getData();
                    // True means saved, so a success toast is shown and the screen closes. False
                    // shows a failure toast and keeps the screen open for another try.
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
        // The local flag is true when the input equals the stored phone, and Save gets its
        // negation. For example, with a stored "13800138000", the same text disables Save and
        // deleting one digit enables it. With no bean yet, Save stays disabled.
        String inputPhone = phoneInput.getText().toString();
        boolean enable;
        if (userInfo != null) {
            enable = inputPhone.equals(userInfo.getPhone());
        } else {
            enable = true;
        }
        mToolbar.setRightTextEnable(!enable);
    }

    /**
     * 检查手机号格式是否合法。
     * @param phone 手机号。
     * @return                  是否合法。
     */
    private boolean isValidPhone(String phone) {
        // Empty or whitespace-only input is rejected before the regex runs.
        if(TextUtils.isEmpty(phone) || TextUtils.isEmpty(phone.trim())){
            return false;
        }
        // Requires exactly 11 digits starting with 1 and nothing else. "13800138000" matches, but
        // "1380013800" (10 digits) and " 13800138000" (leading space) do not.
        Pattern p = Pattern.compile("^1[0-9]{10}$");
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops focus from the input when the fragment's view is torn down.
        clearPhoneFocus();
    }

    private void clearPhoneFocus(){
        // The binding's unbind sets phoneInput to null, so the field may already be gone here.
        if(phoneInput != null){
            phoneInput.clearFocus();
        }
    }
}
