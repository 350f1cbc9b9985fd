/*
 * Shows a centered dialog with a user's avatar and nickname, taken from a SettingPersonalInfoBean,
 * and closes when its background view is tapped. setPersonalInfo must be called before the content
 * view is created, because createContentView reads the bean only once.
 */
package com.dortefen.wbtown.components.views.personal;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.commons.views.BaseDialog;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.mine.setting.SettingPersonalInfoBean;

public class PersonalPopup extends BaseDialog<View> {

    @BindView(R.id.personal_pup_avatar_iv)
    WubaDraweeView mAcatarIv;

    @BindView(R.id.personal_pup_nikename_tv)
    TextView mNikeTv;

    @BindView(R.id.personal_pup_bg_iv)
    ImageView mCloseIcon;

    private SettingPersonalInfoBean personalInfo;

    private Context context;

    public PersonalPopup(Activity context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The application context is stored and later used for inflating the layout.
        this.context = context.getApplicationContext();
    }

    public void setPersonalInfo(SettingPersonalInfoBean info) {
        this.personalInfo = info;
    }

    /**
     * Wired to the background view by the generated binding class.
     */
    @OnClick(R.id.personal_pup_bg_iv)
    public void personal_pup_bg_iv(View view) {
        dismiss();
    }

    @Override
    protected View createContentView() {
        // ButterKnife binding must come before the fields are read below, or they would still be
        // null.
        View root = LayoutInflater.from(context).inflate(R.layout.view_show_personal_popup, null);
        ButterKnife.bind(this, root);

        // With no bean, or an empty avatar URL or nickname, the views keep whatever the layout
        // defines.
        if(personalInfo != null){
            if(!TextUtils.isEmpty(personalInfo.getAvatarUrl())){
                mAcatarIv.setImageURL(personalInfo.getAvatarUrl());
            }
            if(!TextUtils.isEmpty(personalInfo.getNickName())){
                mNikeTv.setText(personalInfo.getNickName());
            }
        }
        return root;
    }

    @Override
    protected void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
    }
}
