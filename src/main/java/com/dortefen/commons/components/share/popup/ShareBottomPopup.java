/*
 * Shows a bottom-anchored share dialog for a ShareMainActivity, or skips the dialog and shares
 * straight away when the bean already names a target. Both paths send a WMDA event with the chosen
 * channel plus fields parsed from the bean's ExtraInfo, build a ShareSender through
 * ShareSender.create, register it on the activity with setShareHandler and then call startShare,
 * in that order. showWithInfo stores the bean in a field that onClick reads later, so a click
 * before a bean is stored only shows an error toast. The close button hands code 5 to the
 * activity's progress dispatcher instead of sharing.
 */
package com.dortefen.commons.components.share.popup;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortefen.commons.components.share.ShareMainActivity;
import com.dortefen.commons.components.share.ShareProgressDispatcher;
import com.dortefen.commons.components.share.ShareSender;
import com.dortefen.commons.components.share.ShareUtil;
import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.commons.views.BaseDialog;
import com.dortefen.wbtown.common.R;
import com.dortefen.wmda.api.WMDA;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareBottomPopup extends BaseDialog<View> implements View.OnClickListener{

    private static final String TAG = "ShareBottomPopup";

    TextView timeLineText;

    TextView wxGroupText;

    TextView qqText;

    TextView qzoneText;

    ImageView closeIconButton;

    /**
     * Activity that owns this dialog; every share started here registers its sender on it with
     * setShareHandler.
     */
    private ShareMainActivity activity;

    /**
     * Set by showWithInfo; while null, onClick treats any channel click as a parameter error.
     */
    private ShareInfoBean shareInfoBean;

    /**
     * Taken from the activity once in the constructor and used only by the close branch; senders
     * fetch the dispatcher from the activity again when they are created.
     */
    private ShareProgressDispatcher shareActionHandler;

    public ShareBottomPopup(ShareMainActivity shareMainActivity){
        super(shareMainActivity);
        setGravity(Gravity.BOTTOM);
        setAnimationStyle(R.style.Animation_SharePopup);
        this.activity = shareMainActivity;
        shareActionHandler = shareMainActivity.getProgressDispatcher();
    }

    @Override
    protected View createContentView() {

        // Wires the four channel labels and the close icon to this dialog's onClick; the ids
        // looked up here are the ones onClick compares against.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_share_popup,null);
        timeLineText = view.findViewById(R.id.share_to_timeLine_text);

        timeLineText.setOnClickListener(this);

        wxGroupText = view.findViewById(R.id.share_to_wxgroup_text);
        wxGroupText.setOnClickListener(this);

        qqText = view.findViewById(R.id.share_to_qq_text);
        qqText.setOnClickListener(this);

        qzoneText = view.findViewById(R.id.share_to_qzone_text);
        qzoneText.setOnClickListener(this);

        closeIconButton = view.findViewById(R.id.share_panel_close_icon_btn);
        closeIconButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {
        WmdaAgent.onViewClick(view);
        int id = view.getId();
        // The close branch hands code 5 to the dispatcher and returns before dismiss(), so this
        // handler leaves closing to whatever handles that code.
        if (id == R.id.share_panel_close_icon_btn) {
            shareActionHandler.dispatch(5, null);
            return;
        }
        // If the id matches none of the four channel buttons, channel stays empty and the map gets
        // no share key.
        Map<String, String> wmdaInfos = new HashMap<>();
        String channel = "";
        // Without a bean only a toast is shown, and the dialog is still dismissed at the end.
        if (shareInfoBean == null) {
            ToastUtils2.showToast(R.string.share_param_error);
        } else {
            if (id == R.id.share_to_qzone_text) {
                channel = ShareSender.PLATFORM_QZONE;
                wmdaInfos.put("share", "kongjian");
            }
            if (id == R.id.share_to_qq_text) {
                channel = ShareSender.PLATFORM_QQ;
                wmdaInfos.put("share", "");
            }
            // The mini-program form is chosen only when both path and app id are non-empty;
            // setType changes the stored bean itself, so ShareSender.create below and any later
            // share from this popup see type miniprogram.
            if (id == R.id.share_to_wxgroup_text) {
                String wxminiPath = shareInfoBean.getWxMiniAppPath();
                String wxminiAppId = shareInfoBean.getWxMiniAppId();
                if(!TextUtils.isEmpty(wxminiPath) && !TextUtils.isEmpty(wxminiAppId)){
                    shareInfoBean.setType("miniprogram");//小程序
                    wmdaInfos.put("share", "");
                } else {
                    wmdaInfos.put("share", "weixin");
                }
                channel = ShareSender.PLATFORM_WECHAT;
            }
            if (id == R.id.share_to_timeLine_text) {
                channel = ShareSender.PLATFORM_GROUP;
                wmdaInfos.put("share", "pengyouquan");
            }

            // Tracking fields come from the parsed ExtraInfo; an empty time is replaced by the
            // current System.currentTimeMillis() value as a string, and an empty appid by an empty
            // string.
            ShareInfoBean.ExtraInfo extraInfo = shareInfoBean.parseAndGetExtraInfo();

            wmdaInfos.put("from", extraInfo.getFrom());
            wmdaInfos.put("uid", extraInfo.getUid());
            wmdaInfos.put("infoId", extraInfo.getInfoId());
            wmdaInfos.put("time",
                    TextUtils.isEmpty(extraInfo.getTime()) ? System.currentTimeMillis() + "" : extraInfo.getTime());
            wmdaInfos.put("location", extraInfo.getLocation());
            wmdaInfos.put("appid",
                    TextUtils.isEmpty(extraInfo.getAppid()) ? "" : extraInfo.getAppid());
            wmdaInfos.put("url", extraInfo.getUrl());
            wmdaInfos.put("domain", extraInfo.getDomain());

            // A cate id that fails to parse, such as null or "abc", is logged and left at 0; "12"
            // gives 12.
            int cateId = 0;
            try {
                cateId = Integer.valueOf(extraInfo.getCateId());
            } catch (Exception e) {
                Log.e("trackEvent", e.getMessage(), e);
            }

            // An empty event id keeps 20001, "30005" gives 30005, and an unparseable value is
            // logged and also leaves 20001.
            long eventId = 20001L;
            try {
                eventId = TextUtils.isEmpty(extraInfo.getEventId()) ? 20001L
                        : Long.valueOf(extraInfo.getEventId());
            } catch (Exception e) {
                Log.e("trackEvent", e.getMessage(), e);
            }

            // The event is sent before the share starts, so it is recorded whatever the share's
            // outcome.
            WMDA.trackEvent(eventId, cateId, "", wmdaInfos);
            ShareMainActivity shareMainActivity = (this.activity);
            // The sender is registered on the activity before startShare is called.
            ShareSender shareHandler = ShareSender.create(shareMainActivity,
                    shareInfoBean, channel, shareMainActivity.getProgressDispatcher());
            shareMainActivity.setShareHandler(shareHandler);
            shareHandler.startShare();
        }

        // Reached both after starting a share and after the missing-bean toast.
        dismiss();
    }

    /**
     * A null bean is reported with code 1003 and nothing is shown; a bean with a non-empty shareto
     * is shared directly and the dialog is not shown; otherwise the dialog appears and waits for a
     * channel click.
     */
    public void showWithInfo(ShareInfoBean shareInfoBean) {
        if (shareInfoBean == null) {
            ShareUtil.reportError(null, null, null, "", "ShareBottomPopup share info is null in popup", 1003);
            return;
        }
        this.shareInfoBean = shareInfoBean;
        if (!TextUtils.isEmpty(shareInfoBean.getShareto())) {
            shareTo(shareInfoBean);
            return;
        }

        super.show();
        onPopupShown(shareInfoBean);
    }

    /**
     * Returns false after sharing directly when shareto is set, and true when the bean has no
     * target; unlike showWithInfo it neither stores the bean nor shows the dialog.
     */
    private boolean dispatchShare(ShareInfoBean shareInfoBean) {

        if (!TextUtils.isEmpty(shareInfoBean.getShareto())) {
            shareTo(shareInfoBean);
            return false;
        }

        onPopupShown(shareInfoBean);

        return true;
    }

    /**
     * Uses the shareto string itself as the channel for ShareSender.create; a null sender is
     * reported with code 1003, and then nothing is tracked or started.
     */
    private void shareTo(ShareInfoBean shareInfoBean) {
        if (shareInfoBean == null) {
            return;
        }

        ShareMainActivity shareMainActivity = this.activity;
        ShareSender shareHandler = ShareSender.create(shareMainActivity,
                shareInfoBean, shareInfoBean.getShareto(), shareMainActivity.getProgressDispatcher());

        if (shareHandler == null) {
            ShareUtil.reportError(shareInfoBean, shareInfoBean.getShareto(),
                    shareInfoBean.getCallback(), "", "ShareBottomPopup share platform is not find", 1003);
            return;
        }
        shareMainActivity.setShareHandler(shareHandler);

        // Maps shareto to the share tag: qq and miniprogram give an empty tag, qzone gives
        // kongjian, wechat or weixin give weixin, group or wxgroup give pengyouquan; any other
        // value leaves the share key out of the map.
        Map<String, String> wmdaInfos = new HashMap<>();
        String shareTo = shareInfoBean.getShareto();
        if (TextUtils.equals("qq", shareTo)
                || TextUtils.equals("qq", shareTo)) { // 分享到QQ好友
            wmdaInfos.put("share", "");
        } else if (TextUtils.equals("qzone", shareTo)
                || TextUtils.equals("qzone", shareTo)) { // 分享到QQ空间
            wmdaInfos.put("share", "kongjian");
        } else if (TextUtils.equals("wechat", shareTo)
                || TextUtils.equals("weixin", shareTo)) {// 分享到微信好友
            wmdaInfos.put("share", "weixin");
        } else if (TextUtils.equals("miniprogram", shareTo)) {//小程序
            wmdaInfos.put("share", "");
        } else if (TextUtils.equals("group", shareTo)
                || TextUtils.equals("wxgroup", shareTo)) {// 分享到朋友圈
            wmdaInfos.put("share", "pengyouquan");
        }

        ShareInfoBean.ExtraInfo extraInfo = shareInfoBean.parseAndGetExtraInfo();

        wmdaInfos.put("from", extraInfo.getFrom());
        wmdaInfos.put("uid", extraInfo.getUid());
        wmdaInfos.put("infoId", extraInfo.getInfoId());
        wmdaInfos.put("time",
                TextUtils.isEmpty(extraInfo.getTime()) ? System.currentTimeMillis() + "" : extraInfo.getTime());
        wmdaInfos.put("location", extraInfo.getLocation());
        wmdaInfos.put("appid",
                TextUtils.isEmpty(extraInfo.getAppid()) ? "" : extraInfo.getAppid());
        wmdaInfos.put("url", extraInfo.getUrl());
        wmdaInfos.put("domain", extraInfo.getDomain());

        // Same fallbacks as in onClick: cate id 0 and event id 20001 when parsing fails.
        int cateId = 0;
        try {
            cateId = Integer.valueOf(extraInfo.getCateId());
        } catch (Exception e) {
            Log.e("trackEvent", e.getMessage(), e);
        }

        long eventId = 20001L;
        try {
            eventId = TextUtils.isEmpty(extraInfo.getEventId()) ? 20001L
                    : Long.valueOf(extraInfo.getEventId());
        } catch (Exception e) {
            Log.e("trackEvent", e.getMessage(), e);
        }

        WMDA.trackEvent(eventId, cateId, "", wmdaInfos);

        // Started only after the sender is registered and the event tracked.
        shareHandler.startShare();
    }

    /**
     * Scans every installed package returned with flags 0 and returns true on the first exact
     * package-name match; a null or unmatched list gives false.
     */
    private boolean isWeChatInstalled(Context context){
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        if(packageInfoList != null){
            for(int i = 0;i<packageInfoList.size();i++){
                String name = packageInfoList.get(i).packageName;
                if(name.equals("com.tencent.mm")){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same linear scan as isWeChatInstalled, matching the package name given below.
     */
    private boolean isQqInstalled(Context context){
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        if(packageInfoList != null){
            for(int i = 0;i<packageInfoList.size();i++){
                String name = packageInfoList.get(i).packageName;
                if(name.equals("com.tencent.mobileqq")){
                    return true;
                }
            }
        }

        return false;
    }

    private void onPopupShown(ShareInfoBean shareInfoBean) {

    }
}
