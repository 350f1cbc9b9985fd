/*
 * Shows a bottom-anchored dialog with a four-column grid of share targets for a
 * SocialShareActivity, backed by ShareItemAdapter. showShareList decides the path: a null or empty
 * list is reported, a one-item list is shared at once without the dialog, and a longer list is
 * stored and the dialog shown. A tap on a cell looks up the bean at that position in the stored
 * list and runs shareTo, which tracks a WMDA event, builds a ShareSender, registers it on the
 * activity and starts it. The close icon hands code 5 to the activity's progress dispatcher.
 */
package com.dortefen.commons.components.share.popup;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.commons.components.share.ShareProgressDispatcher;
import com.dortefen.commons.components.share.ShareSender;
import com.dortefen.commons.components.share.ShareUtil;
import com.dortefen.commons.components.share.SocialShareActivity;
import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.commons.views.BaseDialog;
import com.dortefen.wbtown.common.R;
import com.dortefen.wmda.api.WMDA;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 分享到具体的平台
 * 更多平台
 */
public class SocialShareBottomPopup extends BaseDialog<View> implements View.OnClickListener {

    private static final String TAG = "SocialShareBottomPopup";

    private SocialShareActivity activity;

    private ShareItemAdapter adapter;

    private ShareProgressDispatcher shareActionHandler;

    /**
     * Assigned only by showShareList, for lists of two or more; the adapter, the span lookup and
     * the click listener all read this one list.
     */
    private ArrayList<ShareInfoBean> shareInfos;

    public SocialShareBottomPopup(SocialShareActivity activity) {
        super(activity);
        setGravity(Gravity.BOTTOM);
        setAnimationStyle(R.style.Animation_SharePopup);
        this.activity = activity;
        shareActionHandler = activity.getProgressDispatcher();
    }

    @Override
    protected View createContentView() {

        View root = LayoutInflater.from(mContext).inflate(R.layout.n_view_share_popup,null);

        root.findViewById(R.id.share_panel_close_icon_btn).setOnClickListener(this);

        RecyclerView recyclerView = root.findViewById(R.id.share_gridview);
        recyclerView.setHasFixedSize(true);
        adapter = new ShareItemAdapter(mContext);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Lists shorter than four stretch their cells across the row: 2 items give 4/2 = 2
                // columns each, while 3 items give 4/3 = 1 by integer division, leaving one column
                // empty. The divisor is the list size, which showShareList only stores at two or
                // more.
                if (shareInfos.size() < 4 && position < 4) {
                    return 4 / shareInfos.size();
                }
                return 1;// 通过这里返回合适的列数
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter.setItemClickListener(new ShareItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position comes from ShareItemAdapter and indexes the same list the adapter
                // displays.
                ShareInfoBean item = shareInfos.get(position);
                shareTo(item);
            }
        });
        // The adapter receives whatever list shareInfos holds when this view is built.
        adapter.setShareInfos(shareInfos);
        recyclerView.setAdapter(adapter);

        return root;
    }

    @Override
    public void onClick(View view) {
        WmdaAgent.onViewClick(view);
        // Only the close icon is handled here; it dispatches code 5 and does not dismiss the
        // dialog itself.
        if(view.getId() == R.id.share_panel_close_icon_btn){
            shareActionHandler.dispatch(5, null);
        }
    }

    public void showShareList(ArrayList<ShareInfoBean> shareInfos) {
        if (shareInfos == null || shareInfos.size() == 0) {
            ShareUtil.reportError(null, null, null, "", "SocialShareBottomPopup share info is null in popup", 1003);
            return;
        }
        // With one target there is nothing to choose, so it is shared at once and shareInfos is
        // left unchanged.
        if(shareInfos.size() == 1){
            //直接去分享
            ShareInfoBean shareInfoBean = shareInfos.get(0);
            shareTo(shareInfoBean);
            return;
        }

        this.shareInfos = shareInfos;
        super.show();
    }

    private void shareTo(ShareInfoBean shareInfoBean) {
        if(shareInfoBean == null){
            return;
        }

        // shareto is passed as the channel unchanged, so values such as wxgroup or weixin reach
        // ShareSender.create as they are.
        String channel = shareInfoBean.getShareto();

        // Tag mapping: qq gives an empty tag, qzone kongjian, wxgroup pengyouquan, and weixin an
        // empty tag for type miniprogram or weixin otherwise; other values add no share key.
        Map<String, String> wmdaInfos = new HashMap<>();
        if("qq".equals(shareInfoBean.getShareto())){ // 分享到QQ好友
            wmdaInfos.put("share",
                    "");
        }else if("qzone".equals(shareInfoBean.getShareto())){ // 分享到QQ空间
            wmdaInfos.put("share",
                    "kongjian");
        }else if("wxgroup".equals(shareInfoBean.getShareto())){// 分享到朋友圈
            wmdaInfos.put("share",
                    "pengyouquan");
        }else if("weixin".equals(shareInfoBean.getShareto())){//微信小程序

            if(TextUtils.equals("miniprogram",shareInfoBean.getType())){
                shareInfoBean.setType("miniprogram");
                wmdaInfos.put("share","");
            }else{
                wmdaInfos.put("share","weixin");
            }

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
        
        // Parse fallbacks: an unparseable cate id stays 0, and an empty or unparseable event id
        // stays 20001; "7" and "30005" give 7 and 30005.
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

        // The event is tracked before the sender is created, registered with setShareHandler and
        // started.
        WMDA.trackEvent(eventId, cateId, "", wmdaInfos);
        ShareSender shareHandler = ShareSender.create((this.activity),
                shareInfoBean, channel, activity.getProgressDispatcher());
        activity.setShareHandler(shareHandler);

        shareHandler.startShare();
    }

}
