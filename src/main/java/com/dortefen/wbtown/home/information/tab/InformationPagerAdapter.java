/*
 * Supplies the information ViewPager with one fragment per tab. Tabs of type "page_rn" get an RN
 * fragment built from JSON parameters, and every other type gets a web fragment whose arguments
 * come from a jump URI built around the tab's jumpUrl. getItem creates each fragment on first
 * request and caches it by tab id, so later requests for that id reuse it. createTabView draws the
 * custom tab header with a capped count badge. Extra RN parameters set through setExtraParams are
 * merged into the next RN build and then dropped. currentPosition, clamped to zero or more, drives
 * isRnPage.
 */
package com.dortefen.wbtown.home.information.tab;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.dortefen.android.hybrid.CommonWebFragment;
import com.dortefen.commons.log.Logger2;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.rn.common.RNCommonFragment;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.InformationTabsBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pager adapter with one web or RN fragment per tab; the first RN fragment built is the one
 * getRnFragment returns.
 * Fragments are cached by tab id.
 */
public class InformationPagerAdapter extends FragmentPagerAdapter {

    /**
     * May be null, in which case getCount reports zero; setTabs replaces it without clearing the
     * fragment cache, so a tab id seen before keeps its old fragment.
     */
    private List<InformationTabsBean.TabDataBean> tabs;
    private Context mContext;

    /**
     * Maps tab id to fragment; getItem adds entries and nothing in this class removes them.
     */
    private Map<String, Fragment> fragments = new HashMap<>();

    // 当前选中的位置
    private int currentPosition;

    public static final String PAGE_WEB = "page_web";

    public static final String PAGE_RN = "page_rn";

    private RNCommonFragment rnFragment;

    /**
     * One-shot JSON object text; buildRnParams empties it after a build that completes.
     */
    private String extraParams="";

    public InformationPagerAdapter(Context context, FragmentManager fm, List<InformationTabsBean.TabDataBean> tabs) {
        super(fm);
        mContext = context;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            Fragment fragment = findFragment(tabs.get(position).getTabId());
            if (fragment == null) {
                if (PAGE_RN.equals(tabs.get(position).getType())) {
                    // Each RN tab gets its own fragment; the first RN fragment built is kept for
                    // getRnFragment.
                    fragment = createRnFragment(position);
                    if (rnFragment == null){
                        rnFragment = (RNCommonFragment) fragment;
                    }

                } else {
                    fragment = createWebFragment(tabs.get(position).getJumpUrl());
                }
                // The cache is keyed by tab id, so two tabs with the same id share one fragment
                // instance.
                fragments.put(tabs.get(position).getTabId(), fragment);
            }
            return fragment;
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("lynet_e", "get Fragment error");
            // A position past the list or any failure while building is logged and yields a blank
            // Fragment, so the pager still receives a page.
            return new Fragment();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells ViewPager that every existing page has changed, so after setTabs and
        // notifyDataSetChanged it removes the pages and asks for them again.
        return PagerAdapter.POSITION_NONE;
    }

    public View createTabView(ViewGroup parent, int position) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        final View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_information_corner_mark,
                parent, false);
        itemView.setLayoutParams(layoutParams);
        TextView tvMarkTitle = itemView.findViewById(R.id.mark_title);
        tvMarkTitle.setText(tabs.get(position).getTitle());
        TextView tvMarkNumPoint = itemView.findViewById(R.id.mark_num_point);
        View indicator = itemView.findViewById(R.id.tablayout_item_indicator);
        String markNum = tabs.get(position).getMessageNum();
        // Position 0 is always drawn as the selected tab, whatever currentPosition holds:
        // indicator shown, 18sp white title and no badge.
        if (position == 0) {
            indicator.setVisibility(View.VISIBLE);
            tvMarkTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvMarkTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            tvMarkNumPoint.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.INVISIBLE);
            tvMarkTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvMarkTitle.setTextColor(mContext.getResources().getColor(R.color.color_FDBEB7));
            // 非首页则要展示小红点
            if (TextUtils.isEmpty(markNum) || "0".equals(markNum)) {
                tvMarkNumPoint.setVisibility(View.GONE);
            } else {
                // Counts above 99 are capped: "150" shows "99+" while "42" shows as is. A count
                // that is not an integer makes Integer.valueOf throw NumberFormatException out of
                // this method.
                if (Integer.valueOf(markNum) > 99) {
                    tvMarkNumPoint.setText("99+");
                } else {
                    tvMarkNumPoint.setText(markNum);
                }
                tvMarkNumPoint.setVisibility(View.VISIBLE);
            }
        }
        return itemView;
    }


    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null list or a position at or past the end gives an empty title instead of throwing.
        return tabs != null && tabs.size() > position ? tabs.get(position).getTitle() : "";
    }

    public List<InformationTabsBean.TabDataBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<InformationTabsBean.TabDataBean> tabs) {
        this.tabs = tabs;
    }

    /**
     * 构造RN固定参数
     *
     * @param position tab位置，小于0时使用默认参数
     * @return RN参数的JSON字符串
     */
    public String buildRnParams(int position) {
        JSONObject rnParams = new JSONObject();
        try {
            // Both branches put the same bundleid and pageType: a negative position uses the
            // default pair "50" and "homeInformation", otherwise the tab's action supplies them.
            // The branches differ only in merging extraParams.
            if(TextUtils.isEmpty(extraParams)){
                if(position<0) {
                    rnParams.put("bundleid", "50");
                    rnParams.put("pageType", "homeInformation");
                }else{
                    rnParams.put("bundleid", tabs.get(position).getAction().getBundleId());
                    rnParams.put("pageType", tabs.get(position).getAction().getPageType());
                }
            }else{

                if(position<0) {
                    rnParams.put("bundleid", "50");
                    rnParams.put("pageType", "homeInformation");
                }else{
                    rnParams.put("bundleid", tabs.get(position).getAction().getBundleId());
                    rnParams.put("pageType", tabs.get(position).getAction().getPageType());
                }

                // Keys in extraParams overwrite those put above; for example,
                // {"pageType":"x","id":"7"} yields pageType "x" plus id "7". If the text is not a
                // JSON object, the exception skips the rest, so extraParams stays set and no
                // params entry is added.
                JSONObject extraJson = new JSONObject(extraParams);

                Iterator<String> it = extraJson.keys();

                while (it.hasNext()) {
                    String key = it.next();
                    rnParams.put(key, extraJson.opt(key));
                }
            }

            JSONObject paramsJson = new JSONObject();
            paramsJson.put("hideBar", "1");
            // Put after the merge, so any "params" key from extraParams is replaced by
            // {"hideBar":"1"}.
            rnParams.put("params", paramsJson);
            // Cleared so the extra values apply to this one build only.
            extraParams = "";

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rnParams.toString();
    }


    public RNCommonFragment createRnFragment(int position) {
        // Each call builds a new fragment and consumes any pending extraParams.
        return RNCommonFragment.create(buildRnParams(position));
    }

    public CommonWebFragment createWebFragment(String url) {

        CommonWebFragment webFragment = new CommonWebFragment();

        Bundle args = buildWebArgs(url);

        webFragment.setArguments(args);

        return webFragment;

    }

    /**
     * 构造WebFragment 固定参数
     *
     * @param url 页面地址
     * @return WebFragment参数
     */
    public Bundle buildWebArgs(String url) {

        JumpEntity jump = new JumpEntity();
        jump.setTradeline("core");
        jump.setPagetype("link");

        JSONObject data = new JSONObject();

        JSONObject settings = new JSONObject();

        try {

            settings.put("hide_title_panel", true);

            data.put("settings", settings);
            data.put("url", url);

        } catch (JSONException e) {
            Logger2.error("init WebFragmentNoTitle", e);
        }

        jump.setParams(data.toString());

        Uri uri = jump.toJumpUri();

        // Resolves the jump URI to an Intent and returns its extras, which become the web
        // fragment's arguments.
        Intent intent = PageTransferManager.getJumpIntentByProtocol(mContext,  uri);
        Bundle args = intent.getExtras();

        return args;
    }


    /**
     * A linear scan by key; for a non-null tabId it gives the same result as fragments.get(tabId).
     */
    private Fragment findFragment(String tabId) {
        for (Map.Entry<String, Fragment> entry : fragments.entrySet()) {
            if (tabId.equals(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    public RNCommonFragment getRnFragment(){

        // Until getItem has built an RN tab, each call returns a new default fragment built for
        // position -1; that fragment is not stored, so callers receive different instances.
        if (rnFragment==null){
            return createRnFragment(-1);
        }else {
            return rnFragment;
        }

    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        // Negative values become 0; there is no upper bound, so isRnPage needs a position inside
        // the current tab list.
        this.currentPosition = currentPosition<0?0:currentPosition;
    }

    public boolean isRnPage(){
        if (PAGE_RN.equals(tabs.get(currentPosition).getType())){
            return true;
        }

        return false;
    }

    /**
     * Takes effect only if set before the next RN fragment is created, because buildRnParams reads
     * it and then clears it.
     */
    public void setExtraParams(String extraParams) {
        this.extraParams = extraParams;
    }
}
