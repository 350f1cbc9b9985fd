/*
 * Edits a single user-profile value chosen by a key passed in at startup. The view model loads the
 * matching menu item, and the observer fills the input field, tips and hint from it. The toolbar's
 * save text is enabled only while isChanged reports the input as changed. Saving validates the
 * input, writes it into the observed item kept in menuItem, and asks the view model to save. The
 * save-result observer then closes the screen on success.
 */
package com.dortefen.wbtown.home.personal.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.dortefen.commons.base.ui.views.BTownToolbar;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.livedata.Result;
import com.dortefen.wbtown.components.livedata.ResultObserver;
import com.dortefen.wbtown.home.personal.viewmodels.EditUserInfoViewModel;
import com.dortefen.wbtown.repo.bean.mine.item.UserInfoSettingMenuItem;

public class EditUserInfoFragment extends BaseFragment implements BTownToolbar.ToolbarCallback {
    public static final String PROFILE_KEY = "profile";
    public static final String TITLE = "TITLE";

    @BindView(R.id.edit_user_input)
    EditText editInput;

    @BindView(R.id.edit_tips_text)
    TextView editTips;

    /**
     * Main-looper handler that posts the delayed focus and keyboard request in initData.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private EditUserInfoViewModel viewModel;
    private String profileKey;
    private UserInfoSettingMenuItem menuItem;
    private String infoTitle = "";
    private String title = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_personal_edit_user;
    }

    @Override
    protected void initData(Bundle savedInstanceBundle, Bundle activityArgumentsBundle) {
        // Arguments are read from savedInstanceBundle. PROFILE_KEY and INFO_TITLE are required;
        // TITLE is not. If either required key is missing, the screen shows an error toast,
        // finishes its activity if one is attached, and skips all setup.
        if (savedInstanceBundle == null || !savedInstanceBundle.containsKey(PROFILE_KEY)
                || !savedInstanceBundle.containsKey("INFO_TITLE")) {
            ToastUtils2.showToastRes(R.string.edit_user_info_arg_error);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            return;
        }

        infoTitle = savedInstanceBundle.getString("INFO_TITLE");
        title = savedInstanceBundle.getString(TITLE);
        // initView runs before any item is loaded, so the save text starts disabled.
        initView();
        profileKey = savedInstanceBundle.getString(PROFILE_KEY);
        viewModel = ViewModelProviders.of(this).get(EditUserInfoViewModel.class);
        viewModel.loadMenuItemValue(profileKey, infoTitle);
        // Observing after loadMenuItemValue still delivers the loaded item, because LiveData hands
        // its current value to a newly active observer.
        observeMenuItem();
        observeSaveResult();

        // Focus is requested 50 ms later, and the soft keyboard is shown only if requestFocus
        // succeeds.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (editInput.requestFocus()) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editInput, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 50);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears input focus on teardown. The null check covers the case where unbind has already
        // set the field to null.
        hideKeyboard();
    }

    @Override
    public void onLeftTextClick() {
        super.onLeftTextClick();
        this.close();
    }

    @Override
    public void onRightTextClick() {
        // The view model's current item supplies the error tip. If no item has loaded yet, the
        // click is ignored.
        UserInfoSettingMenuItem item = viewModel.getSelectedItem().getValue();
        if (item == null) {
            return;
        }

        if (!viewModel.isValidInput(editInput.getText().toString())) {
            ToastUtils2.showToast(item.getErrorTip());
        } else {
            // The new text goes into menuItem, the object the observer received, before
            // saveUserInfo is called.
            menuItem.setValue(editInput.getText().toString());
            viewModel.saveUserInfo();
        }
    }

    @OnTextChanged(value = R.id.edit_user_input, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void inputChanged(CharSequence s, int start, int before, int count) {
        if (mToolbar == null) {
            return;
        }
        // Each text change recomputes whether the save text is enabled, by passing the current
        // text to isChanged.
        mToolbar.setRightTextEnable(viewModel.isChanged(s.toString()));
    }

    private void initView() {
        if (mToolbar != null) {
            setCenterTitle(title);
            clearNavigationIcon();
            mToolbar.hideLeftIcon();
            mToolbar.setLeftText(getString(R.string.cancel_edit));
            mToolbar.setRightText(getString(R.string.save_edit));
            mToolbar.setRightTextEnable(false);
        }
    }


    private void observeMenuItem() {
        viewModel.getSelectedItem().observe(this, new Observer<UserInfoSettingMenuItem>() {
            @Override
            public void onChanged(@Nullable UserInfoSettingMenuItem item) {
                bindMenuItem(item);
            }

            private void bindMenuItem(@Nullable UserInfoSettingMenuItem item) {
                if (item == null) return;
                menuItem = item;
                String value = item.getValue();
                editInput.setText(value);

                // Places the cursor after the existing text. For example, "Tom" gives position 3,
                // while a null or empty value gives 0, which keeps setSelection in range.
                int position = TextUtils.isEmpty(value) ? 0 : value.length();
                editInput.setSelection(position);

                // The phone input type is only ever switched on here; other items keep the field's
                // existing type.
                if(item.inputPhone()) {
                    editInput.setInputType(InputType.TYPE_CLASS_PHONE);
                }
                editTips.setText(item.getInputTip());
                editInput.setHint(item.getInputHint());
                // The save state is evaluated on the loaded value itself, before any user edit.
                mToolbar.setRightTextEnable(viewModel.isChanged(value));
            }
        });
    }

    private void observeSaveResult() {
        viewModel.getSaveResult().observe(this, new ResultObserver<Result<Boolean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils2.showToastRes(R.string.edit_user_profile_error);
            }

            @Override
            public void onResult(Result<Boolean> result) {
                // A true result means the value was saved: a success toast is shown and the screen
                // closes. A false result or an error leaves the screen open with an error toast.
                if (result.getData()) {
                    ToastUtils2.showToastRes(R.string.edit_user_profile_success);
                    EditUserInfoFragment.this.close();
                } else {
                    ToastUtils2.showToastRes(R.string.edit_user_profile_error);
                }
            }
        });
    }

    private void hideKeyboard() {
        if (editInput != null) {
            editInput.clearFocus();
        }
    }

}
