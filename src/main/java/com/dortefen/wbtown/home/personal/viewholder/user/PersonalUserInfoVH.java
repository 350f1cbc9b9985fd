/*
 * Fills a user info row with avatar, station, username, level and a gold-count line, plus taps
 * that open settings, a personal-info screen and the gold action. The constructor wires every
 * click listener once and creates the login service, loading dialog and notice controller; bind
 * only fills text and images from the latest bean. A tap on the gold area asks NoticePopController
 * whether a popup is needed and shows the loading dialog meanwhile. It then either shows that
 * popup or jumps to the bean's gold action URI.
 */
package com.dortefen.wbtown.home.personal.viewholder.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.components.drawable.RoundRectDrawable;
import com.dortefen.wbtown.components.login.LoginFactory;
import com.dortefen.wbtown.components.login.contract.LoginSession;
import com.dortefen.wbtown.components.views.LoadingDialog;
import com.dortefen.wbtown.home.notice.NoticePopController;
import com.dortefen.wbtown.home.personal.SettingFragmentWrapperActivity;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalUserInfoBean;
import com.dortefen.wbtown.repo.bean.noticepop.NoticePopWindowBean;
import com.dortefen.wbtown.setting.SettingActivity;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;
import java.util.Map;

public class PersonalUserInfoVH extends RecyclerView.ViewHolder implements View.OnClickListener {
    private Context context;

    @BindView(R.id.user_logo_imageview)
    WubaDraweeView userLogoImageView;

    @BindView(R.id.station_text)
    TextView stationTextView;

    @BindView(R.id.username_text)
    TextView usernameTextView;

    @BindView(R.id.user_lv_text)
    TextView userLVTextView;

    @BindView(R.id.user_coin_container)
    View userCoinContainer;

    @BindView(R.id.user_coin_text)
    TextView userCoinText;

    @BindView(R.id.user_setting_text)
    TextView userSettingText;

    /**
     * Source of the displayed username; the bean is not used for it.
     */
    private LoginSession loginAccount;
    private LoadingDialog mLoadingDialog;
    private NoticePopController noticeHelper;
    /**
     * Latest bean from bind, read when a notice request finishes, so it reflects the row at that
     * moment rather than at the click.
     */
    private PersonalUserInfoBean bean;
    /**
     * Built once with the settings click value and reused on every settings tap.
     */
    private Map<String, String> clickParams = new HashMap<>();
    public PersonalUserInfoVH(Context context, View itemView, final View.OnClickListener onClickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        loginAccount = LoginFactory.createLoginService(context);
        clickParams.put("click", "shezhi");
        RoundRectDrawable drawable = new RoundRectDrawable(Color.parseColor("#FFEFED"));
        userCoinContainer.setBackground(drawable);
        userSettingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                openSettings();
            }
        });

        userCoinText.setOnClickListener(this);
        userCoinContainer.setOnClickListener(this);
        mLoadingDialog = new LoadingDialog(context);
        // The field starts null in a new holder, so the controller is always created here, and the
        // context must be an Activity for the cast.
        if (noticeHelper == null) {
            noticeHelper = new NoticePopController((Activity) context);
        }
        userLogoImageView.setOnClickListener(this);
    }

    public void bind(PersonalUserInfoBean userInfo, int position) {
        bean = userInfo;
        if (bean == null) {
            return;
        }
        // An empty avatar leaves the drawee untouched; a non-empty one loads with
        // nav_item_default_icon passed as the default image.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            userLogoImageView.setImageURIWithDefault(Uri.parse(bean.getAvatar()),
                    R.drawable.nav_item_default_icon);
        }
        String stationNameFormat = context.getString(R.string.personal_station_name_format);
        stationTextView.setText(String.format(stationNameFormat, bean.getStationName()));

        String usernameFormat = context.getString(R.string.personal_username_format);
        // The username comes from the login session, not the bean.
        usernameTextView.setText(String.format(usernameFormat, loginAccount.getLoginInfo().getUsername()));

        userLVTextView.setText(context.getString(R.string.personal_userlevel_format, bean.getLevel()));

        // Joins label, full-width colon, count and " >". For example, an empty count gives
        // "<label>：0 >" and "15" gives "<label>：15 >".
        StringBuffer stringBuffer = new StringBuffer()
                .append(context.getResources().getString(R.string.mine_coin_text)).append("：")
                .append(TextUtils.isEmpty(bean.getGoldCount()) ? "0" : bean.getGoldCount())
                .append(" >");

        userCoinText.setText(stringBuffer.toString());
    }

    /**
     * Tracks the settings click with the shared params, then starts SettingActivity.
     */
    private void openSettings() {
        WmdaTracker.trackEvent(40001L, clickParams);
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        // The text and the container share this holder as their listener, so both ids lead to the
        // same notice request.
        if (v.getId() == R.id.user_coin_text || v.getId() == R.id.user_coin_container) {
            if (noticeHelper == null) {
                noticeHelper = new NoticePopController((Activity) v.getContext());
            }
            // The loading dialog covers the request, and both the error and loaded callbacks
            // dismiss it.
            noticeHelper.requestNoticePop(2, new NoticePopController.NoticePopCallback() {
                @Override
                public void onNoticePopLoading(NoticePopController controller) {
                    mLoadingDialog.show();
                }

                @Override
                public void onNoticePopError(NoticePopController controller) {
                    mLoadingDialog.dismiss();
                }

                @Override
                public void onNoticePopLoaded(NoticePopWindowBean bean, NoticePopController controller) {
                    mLoadingDialog.dismiss();
                    // With no result or no popup needed, the tap falls through to the gold action
                    // page.
                    if (bean != null && bean.popNeeded) {
                        controller.showNoticePop(bean);
                    } else {
                        // PersonalUserInfoVH.this is needed because the callback's bean parameter
                        // shadows the field.
                        Uri uri = Uri.parse(PersonalUserInfoVH.this.bean.getGoldAction());
                        PageTransferManager.jump(context, uri);
                    }
                }
            });
        } else if (v.getId() == R.id.user_logo_imageview) {
            // Avatar taps record a tracking event and open SettingFragmentWrapperActivity with
            // intent_key_setting_item set to "personalinfo".
            Map<String, String> params = new HashMap<>();
            params.put("click","dianjitouxiang");
            WmdaTracker.trackEvent(40001L, params);

            Intent intent = new Intent(context, SettingFragmentWrapperActivity.class);
            intent.putExtra("intent_key_setting_item", "personalinfo");
            context.startActivity(intent);
        }
    }
}
