/*
 * Binds a list of ShareInfoBean entries to grid cells, each showing an icon and a title, and
 * reports taps by adapter position to an ItemClickListener. Each cell picks its icon from the
 * bean's shareto value and, for weixin, its type, and chooses the normal or the uninstalled
 * drawable by asking PackageManager whether the matching app package exists. The list is supplied
 * through setShareInfos, which refreshes the whole grid; until then the adapter reports zero
 * items.
 */
package com.dortefen.commons.components.share.popup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.commons.picture.fresco.util.UrlUtil;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.common.R;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.ArrayList;

/**
 * 分享各平台
 */

class ShareItemAdapter extends RecyclerView.Adapter<ShareItemAdapter.ViewHolder> {


    private LayoutInflater mInflater;
    private Context mContext;
    private ItemClickListener itemClickListener;
    /**
     * Held by reference as passed in; while null, getItemCount returns 0 and bind returns at once.
     */
    private ArrayList<ShareInfoBean> items;
    // data is passed into the constructor
    ShareItemAdapter(Context context) {
        this.mContext = context;

        mInflater = LayoutInflater.from(context);
    }

    public void setShareInfos(ArrayList<ShareInfoBean> shareInfos) {
        // notifyDataSetChanged rebinds every cell, since no per-item change is computed.
        this.items =  shareInfos;
        notifyDataSetChanged();
    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.n_share_item, parent, false);
        return new ViewHolder(view);
    }
    // binds the data to the view and textview in each row

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.bind(position);
    }

    // allows clicks events to be caught
    void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position itself, so ids follow positions when the list changes.
        return position;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleText;
        WubaDraweeView icon;

        ViewHolder(View itemView) {
            super(itemView);
            // The whole cell is the click target, not just the icon or the title.
            itemView.setOnClickListener(this);
            icon = itemView.findViewById(R.id.app_icon);
            titleText = itemView.findViewById(R.id.share_to_timeLine_text);
        }

        void bind(int position) {

            if(items == null){
                return;
            }

            // Branches on shareto, handling qq, qzone, wxgroup and weixin; for any other value the
            // icon is not set, so a recycled holder keeps the image it last bound.
            ShareInfoBean shareInfoBean = items.get(position);
            String defulatTitle = "";

            if("qq".equals(shareInfoBean.getShareto())){ // 分享到QQ好友
                defulatTitle = (firstNonEmpty(shareInfoBean.getIconTitle(),""));

                // For qq the uninstalled state loads getIconUrl_disable; the other channels load
                // getIconUrl in both states and change only the drawable resource passed alongside
                // it.
                if(isAppInstalled(mContext,"com.tencent.mobileqq")){
                    icon.setImageURIWithDefault(UrlUtil.parseUri(shareInfoBean.getIconUrl()), R.drawable.share_qqgroup_normal_icon);
                }else{
                    icon.setImageURIWithDefault(UrlUtil.parseUri(shareInfoBean.getIconUrl_disable()), R.drawable.share_qqgroup_uninstall_icon);
                }

            }else if("qzone".equals(shareInfoBean.getShareto())){ // 分享到QQ空间
                defulatTitle = (firstNonEmpty(shareInfoBean.getIconTitle(),""));

                if(isAppInstalled(mContext,"com.tencent.mobileqq")){
                    icon.setImageURIWithDefault(UrlUtil.parseUri(shareInfoBean.getIconUrl()), R.drawable.share_qzone_normal_icon);
                }else{
                    icon.setImageURIWithDefault(UrlUtil.parseUri(shareInfoBean.getIconUrl()), R.drawable.share_qzone_uninstall_icon);
                }


            }else if("wxgroup".equals(shareInfoBean.getShareto())){// 分享到微信朋友圈
                defulatTitle = (firstNonEmpty(shareInfoBean.getIconTitle(),""));
                if(isAppInstalled(mContext,"com.tencent.mm")){
                    icon.setImageURIWithDefault(UrlUtil.parseUri(shareInfoBean.getIconUrl()), R.drawable.share_timeline_normal_icon);
                }else{
                    icon.setImageURIWithDefault(UrlUtil.parseUri(shareInfoBean.getIconUrl()), R.drawable.share_timeline_uninstall_icon);
                }



            }else if("weixin".equals(shareInfoBean.getShareto())){//微信小程序,微信好友

                // weixin splits on type: miniprogram uses the wxprogram drawables, any other type
                // the wxgroup drawables.
                if("miniprogram".equals(shareInfoBean.getType())){

                    defulatTitle = (firstNonEmpty(shareInfoBean.getIconTitle(),""));
                    if(isAppInstalled(mContext,"com.tencent.mm")){
                        icon.setImageURIWithDefault(UrlUtil.parseUri(shareInfoBean.getIconUrl()), R.drawable.share_wxprogram_normal_icon);
                    }else{
                        icon.setImageURIWithDefault(UrlUtil.parseUri(shareInfoBean.getIconUrl()), R.drawable.share_wxprogram_uninstall_icon);
                    }

                }else{
                    defulatTitle = (firstNonEmpty(shareInfoBean.getIconTitle(),""));
                    if(isAppInstalled(mContext,"com.tencent.mm")){
                        icon.setImageURIWithDefault(UrlUtil.parseUri(shareInfoBean.getIconUrl()), R.drawable.share_wxgroup_normal_icon);
                    }else{
                        icon.setImageURIWithDefault(UrlUtil.parseUri(shareInfoBean.getIconUrl()), R.drawable.share_wxgroup_uninstall_group);
                    }
                }

            }

            // Each branch sets defulatTitle to the icon title or an empty string, so the cell
            // shows the icon title when it is non-empty and otherwise an empty string, also for
            // unhandled shareto values.
            if(!TextUtils.isEmpty(shareInfoBean.getIconTitle())){
                titleText.setText(shareInfoBean.getIconTitle());
            }else{
                titleText.setText(defulatTitle);
            }

        }

        @Override
        public void onClick(View view) {

            WmdaAgent.onViewClick(view);

            if (itemClickListener != null) {
                // Passes the holder's current adapter position, which SocialShareBottomPopup's
                // listener uses as an index into the same list.
                itemClickListener.onItemClick(getAdapterPosition());
            }

        }


        /**
         * Returns str unless it is null or empty, in which case defaultStr is returned.
         */
        private String firstNonEmpty(String str, String defaultStr){
            if(!TextUtils.isEmpty(str)){
                return str;
            }
            return defaultStr;
        }

        /**
         * An empty name gives false without a lookup; a NameNotFoundException leaves info null, so
         * a missing package also gives false. GET_UNINSTALLED_PACKAGES also matches packages that
         * were uninstalled but whose data was kept.
         */
        private boolean isAppInstalled(Context context, String packageName){
            if(TextUtils.isEmpty(packageName)){
                return false;
            }

            ApplicationInfo info = null;
            try {
                info = context.getPackageManager().
                        getApplicationInfo(packageName,PackageManager.GET_UNINSTALLED_PACKAGES);
            } catch (PackageManager.NameNotFoundException e) {

            }

            if(info == null){
                return false;
            }else{
                return true;
            }
        }

    }

    /**
     * Receives the tapped position from ViewHolder.onClick.
     */
    interface ItemClickListener {
        void onItemClick(int position);
    }

}
