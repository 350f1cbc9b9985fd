/*
 * Opens one settings sub-page inside this activity as a fragment chosen by the launching intent.
 * handleIntent asks prepareFragment to read the page key, build the matching fragment through
 * createFragment and give it the intent's extras. If no fragment results, the activity finishes.
 * On a fresh start the fragment is then added to the container. A recreated activity leaves that
 * to the fragment manager's restored state.
 */
package com.dortefen.wbtown.home.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity;
import com.dortefen.wbtown.home.personal.fragment.AboutFragment;
import com.dortefen.wbtown.home.personal.fragment.EditUserInfoFragment;
import com.dortefen.wbtown.home.personal.fragment.MiniAppShareFragment;
import com.dortefen.wbtown.home.personal.fragment.PersonalInfoFragment;
import com.dortefen.wbtown.home.personal.fragment.UploadQrCodeFragment;
import com.dortefen.wbtown.home.personal.fragment.UserInfoFragment;

/**
 * 设置二级页面的容器 activity
 */
public class SettingFragmentWrapperActivity extends BaseActivity {
    /**
     * Intent extra that selects the page; its value is compared against the SettingKey constants.
     */
    public static final String SETTING_ITEM_KEY = "intent_key_setting_item";

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    private Fragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_fragment_wrapper;
    }

    @Override
    protected void handleIntent(Intent intent, Bundle state) {
        // An unknown or missing page key ends the activity before anything is shown.
        if (!prepareFragment(getIntent())) {
            finish();
            return;
        }

        // After recreation the fragment manager restores the fragment it already had, so adding
        // one again here would stack a second copy in the container.
        if (state == null) {
            showFragment();
        }
    }

    private void showFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    private boolean prepareFragment(Intent intent) {
        if (intent == null) {
            return false;
        }

        // Fall back to "pagetype" when no setting item is given
        String settingItem = intent.getStringExtra(SETTING_ITEM_KEY);
        if (TextUtils.isEmpty(settingItem) && intent.hasExtra("pagetype")) {
            settingItem = intent.getStringExtra("pagetype");
        }

        fragment = createFragment(settingItem);
        if (fragment != null) {
            // Hands every extra of the intent, the page key included, to the fragment as its
            // arguments.
            fragment.setArguments(intent.getExtras());
        }
        return fragment != null;
    }


    /**
     * Maps a page key to a new fragment. qrcode and mini match regardless of case, and the other
     * keys must match exactly. For example, "QRCODE" yields UploadQrCodeFragment, but "UPLOAD_QR"
     * yields null, as does a null key.
     */
    private Fragment createFragment(String settingItem) {
        if (SettingKey.KEY_UPLOAD_QR.equals(settingItem) || SettingKey.KEY_QRCODE.equalsIgnoreCase(settingItem)) {
            return new UploadQrCodeFragment();
        } else if (SettingKey.KEY_USERINFO.equals(settingItem)) {
            return new UserInfoFragment();
        } else if (SettingKey.KEY_ABOUT.equals(settingItem)) {
            return new AboutFragment();
        } else if (SettingKey.KEY_EDIT_USER.equals(settingItem)) {
            return new EditUserInfoFragment();
        } else if (SettingKey.KEY_SHARE_WX_MINI_APP.equals(settingItem) || SettingKey.KEY_MINI.equalsIgnoreCase(settingItem)) {
            return new MiniAppShareFragment();
        } else if (SettingKey.KEY_PERSONAL_INFO.equals(settingItem)) {
            return new PersonalInfoFragment();
        }
        return null;
    }
}
