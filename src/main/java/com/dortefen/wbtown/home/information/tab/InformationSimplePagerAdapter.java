/*
 * Maps tabs to fragments like InformationPagerAdapter, but on FragmentStatePagerAdapter. "page_rn"
 * tabs get RN fragments and other tabs get web fragments; getItem caches both by tab id and keeps
 * the first RN fragment for getRnFragment. RN parameters here are fixed except for the bundle id,
 * with no extra parameters merged, and this adapter has no tab view or current position.
 */
package com.dortefen.wbtown.home.information.tab;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.dortefen.android.hybrid.CommonWebFragment;
import com.dortefen.commons.log.Logger2;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.rn.common.RNCommonFragment;
import com.dortefen.wbtown.repo.bean.InformationTabsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InformationSimplePagerAdapter extends FragmentStatePagerAdapter {

    private List<InformationTabsBean.TabDataBean> tabs;
    private Context mContext;

    /**
     * Entries remain after the pager destroys a page, so getItem returns the same instance when
     * that page is requested again.
     */
    private Map<String, Fragment> fragments = new HashMap<>();

    public static final String PAGE_WEB = "page_web";

    public static final String PAGE_RN = "page_rn";

    private RNCommonFragment rnFragment;

    public InformationSimplePagerAdapter(Context context, FragmentManager fm, List<InformationTabsBean.TabDataBean> tabs) {
        super(fm);
        mContext = context;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // Looks up the tab id first; a new fragment is built and stored only when the lookup
            // finds nothing.
            Fragment fragment = findFragment(tabs.get(position).getTabId());
            if (fragment == null) {
                if (PAGE_RN.equals(tabs.get(position).getType())) {
                    // Each RN tab gets its own fragment; the first RN fragment built is kept for
                    // getRnFragment.
                    fragment = createRnFragment(position);
                    if (rnFragment == null) {
                        rnFragment = (RNCommonFragment) fragment;
                    }
                } else {
                    fragment = createWebFragment(tabs.get(position).getJumpUrl());
                }
                fragments.put(tabs.get(position).getTabId(), fragment);
            }
            return fragment;
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("lynet_e", "get Fragment error");
            // Any failure, such as a position past the list, is logged and yields a blank
            // Fragment.
            return new Fragment();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes ViewPager drop and re-request every page on notifyDataSetChanged, for example
        // after setTabs.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs != null && tabs.size() > position ? tabs.get(position).getTitle() : "";
    }

    public List<InformationTabsBean.TabDataBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<InformationTabsBean.TabDataBean> tabs) {
        this.tabs = tabs;
    }

    public String buildRnParams(int position) {
        JSONObject rnParams = new JSONObject();
        try {
            // The key is "bundleId" with a capital I, unlike "bundleid" in
            // InformationPagerAdapter; a negative position uses "50".
            if (position<0){
                rnParams.put("bundleId", "50");
            }else {
                rnParams.put("bundleId", tabs.get(position).getAction().getBundleId());
                Logger2.debug("lynet", "bundleId: " + tabs.get(position).getAction().getBundleId());
            }
            // Every tab gets pageType "homeInformation" and hideNav as boolean true; position -1
            // gives bundleId "50", pageType "homeInformation" and hideNav true.
            rnParams.put("pageType", "homeInformation");
            rnParams.put("hideNav", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rnParams.toString();
    }


    public RNCommonFragment createRnFragment(int position) {
        return RNCommonFragment.create(buildRnParams(position));
    }

    public CommonWebFragment createWebFragment(String url) {

        CommonWebFragment webFragment = new CommonWebFragment();

        Bundle args = buildWebArgs(url);

        webFragment.setArguments(args);

        return webFragment;

    }

    public Bundle buildWebArgs(String url) {

        JumpEntity jump = new JumpEntity();
        jump.setTradeline("core");
        jump.setPagetype("link");

        JSONObject data = new JSONObject();

        // On JSONException, data is left partly filled but the jump URI is still built from it.
        try {
            data.put("url", url);
            JSONObject settings = new JSONObject();
            settings.put("hide_title_panel", true);
            data.put("settings", settings);
        } catch (JSONException e) {
            Logger2.error("init WebFragmentNoTitle", e);
        }

        jump.setParams(data.toString());

        Uri uri = jump.toJumpUri();

        Intent intent = PageTransferManager.getJumpIntentByProtocol(mContext,  uri);
        Bundle args = intent.getExtras();

        return args;
    }

    /**
     * True if any cached fragment is an RN fragment; false for an empty map.
     */
    private boolean hasRnFragment() {
        boolean flag = false;
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments.values()) {
                if (fragment instanceof RNCommonFragment) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * True if any cached fragment is a web fragment; false for an empty map.
     */
    private boolean hasWebFragment() {
        boolean flag = false;
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments.values()) {
                if (fragment instanceof CommonWebFragment) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    private Fragment findFragment(String tabId) {
        for (Map.Entry<String, Fragment> entry : fragments.entrySet()) {
            if (tabId.equals(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    public RNCommonFragment getRnFragment() {

        // Until an RN tab has been built, each call returns a new default fragment that is not
        // cached.
        if (rnFragment == null) {
            return createRnFragment(-1);
        } else {
            return rnFragment;
        }

    }
}
