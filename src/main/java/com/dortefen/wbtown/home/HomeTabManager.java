/*
 * Builds and switches the main screen's bottom tabs. attachTabBar fills an index-aligned fragment
 * list and a key-to-position map for either agent mode (tabMode 4) or the default mode. It then
 * adds five bar items in the same order and selects the home tab. Taps from the bar come back to
 * onTabSelected, which swaps the visible fragment in one transaction and then forwards the event
 * to an optional listener. In the default mode the manager also owns a message-center presenter
 * that supplies a tab badge and polls until pauseMessageCenter is called.
 */
package com.dortefen.wbtown.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dortefen.rn.common.RNCommonFragment;
import com.dortefen.wbtown.R;
import com.dortefen.commons.utils.DensityUtils;
import com.dortefen.wbtown.components.bottomnavigations.BottomNavigationBar;
import com.dortefen.wbtown.components.bottomnavigations.BottomNavigationItem;
import com.dortefen.wbtown.home.category.PublishCategoryFragment;
import com.dortefen.wbtown.home.home.HomeFragment;
import com.dortefen.wbtown.home.information.InformationFragmentTabLayout;
import com.dortefen.wbtown.home.information.fragment.WebFragmentCustomTitle;
import com.dortefen.wbtown.home.messagecenter.MessageCenterPresenter;
import com.dortefen.wbtown.home.messagecenter.fragment.MessageCenterFragment;
import com.dortefen.wbtown.home.personal.PersonalByAgentFragment;
import com.dortefen.wbtown.home.personal.PersonalFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTabManager implements LifecycleObserver,
        BottomNavigationBar.OnTabSelectedListener {

    /**
     * Intent extra key that HomeActivity reads for the target tab.
     */
    public static final String TAB = "tab";
    /** 5个tab标识 */
    public static class TabKeys {
        /**
         * Retained only in source, so it carries no meaning at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface TabKeyDef{}

        public static final String HOME = "home";
        public static final String MESSAGE = "message";
        public static final String PUBLISH_CATEGORY = "publish-category";
        public static final String MESSAGE_CENTER = "message-center";
        public static final String MINE = "mine";
        public static final String PUT = "put";
        public static final String CUSTOM = "custom";

    }

    /**
     * 通过标识[key]获取[tab]位置
     */
    private Map<String, Integer> tabIndexByKey = new HashMap<>();
    /**
     * Position i holds the fragment for bar item i; each setup method adds five fragments in bar
     * order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private BottomNavigationBar mBottomNavigationBar;
    /**
     * Set only by setupDefaultTabs, so the information calls do nothing in agent mode.
     */
    private InformationFragmentTabLayout informationTab;
    private HomeActivity activity;
    /**
     * Created only in the default mode; in agent mode it stays null and getMessageCenterManager
     * returns null.
     */
    private MessageCenterPresenter messageCenterManager;
    /**
     * When present, all three tab callbacks are forwarded to it after this manager's own handling.
     */
    private BottomNavigationBar.OnTabSelectedListener tabSelectedListener;
    private int tabMode;

    /**
     * Registers for the host's lifecycle events; the annotated handlers below are empty.
     */
    public HomeTabManager(HomeActivity activity,Lifecycle lifecycle) {
        this.activity = activity;
        lifecycle.addObserver(this);
    }

    /**
     * Builds the tabs for the given mode and returns this for chaining. The manager becomes the
     * bar's listener before initialise, and a forced selectTab of the home key picks index 0 in
     * either mode. Each call appends to the fragment list, so one call per manager keeps positions
     * aligned.
     */
    public HomeTabManager attachTabBar(BottomNavigationBar bottomNavigationBar,int tabMode) {
        if(bottomNavigationBar == null) {
            throw new IllegalArgumentException("BottomNavigationBar must be not null!");
        }

        this.mBottomNavigationBar = bottomNavigationBar;
        this.tabMode = tabMode;
        // 4 为代理模式
        if (this.tabMode == 4) {
            // Fragments and keys are prepared before the items, so position numbering is fixed
            // before the bar selects a tab.
            setupAgentTabs();
            //根据tabMode设置配置Tab
            BottomNavigationItem bottomNavigationItemData = new BottomNavigationItem(R.drawable.home_tab_data_select_icon, R.string.home_data)
                    .setInactiveIconResource(R.drawable.home_tab_data_unselect_icon);

            BottomNavigationItem bottomNavigationItemPut = new BottomNavigationItem(R.drawable.home_tab_workbench_select_icon,
                    R.string.home_put)
                    .setInactiveIconResource(R.drawable.home_tab_workbench_unselect_icon);

            // The publish item is drawn larger: 50dp icons in both states, a 2dp icon margin and a
            // 69dp-high item.
            BottomNavigationItem bottomNavigationItemCategory = new BottomNavigationItem(R.drawable.home_tab_category_publish, R.string.home_category)
                    .setInactiveIconResource(R.drawable.home_tab_category_publish)
                    .setActiveIconSize(new int[]{DensityUtils.dp2px(50.0f), DensityUtils.dp2px(50.0f)})
                    .setInactiveIconSize(new int[]{DensityUtils.dp2px(50.0f), DensityUtils.dp2px(50.0f)})
                    .setIconMargin(DensityUtils.dp2px(2.0f))
                    .setItemSize(new int[]{-1, DensityUtils.dp2px(69.0f)});

            BottomNavigationItem bottomNavigationItemCustom = new BottomNavigationItem(R.drawable.home_tab_custom_select_icon,
                    R.string.home_customer)
                    .setInactiveIconResource(R.drawable.home_tab_custom_unselect_icon);

            BottomNavigationItem bottomNavigationItemPersonal = new BottomNavigationItem(R.drawable.home_tab_user_center_select_icon,
                    R.string.home_personal)
                    .setInactiveIconResource(R.drawable.home_tab_user_center_unselect_icon);

            // The item order here must match the fragment order from setupAgentTabs.
            mBottomNavigationBar
                    .addItem(bottomNavigationItemData)
                    .addItem(bottomNavigationItemPut)
                    .addItem(bottomNavigationItemCategory)
                    .addItem(bottomNavigationItemCustom)
                    .addItem(bottomNavigationItemPersonal)
                    .setMode(1)
                    .setTabSelectedListener(this)
                    .setActiveColor(R.color.home_tab_selected_color)
                    .setInActiveColor(R.color.home_tab_unselected_color)
                    .setBackgroundStyle(1)
                    .initialise();
            selectTab(TabKeys.HOME,true);
        }
        else{
            setupDefaultTabs();
            // The presenter must exist before the items are built, because the message-center item
            // takes its badge.
            messageCenterManager = new MessageCenterPresenter(activity);
            //根据tabMode设置配置Tab
            BottomNavigationItem bottomNavigationItemData = new BottomNavigationItem(R.drawable.home_tab_workbench_select_icon, R.string.home_workbench)
                    .setInactiveIconResource(R.drawable.home_tab_workbench_unselect_icon);

            BottomNavigationItem bottomNavigationItemPut = new BottomNavigationItem(R.drawable.home_tab_info_select_icon, R.string.home_message)
                    .setInactiveIconResource(R.drawable.home_tab_info_unselect_icon);

            BottomNavigationItem bottomNavigationItemCategory = new BottomNavigationItem(R.drawable.home_tab_category_publish, R.string.home_category)
                    .setInactiveIconResource(R.drawable.home_tab_category_publish)
                    .setActiveIconSize(new int[]{DensityUtils.dp2px(50.0f), DensityUtils.dp2px(50.0f)})
                    .setInactiveIconSize(new int[]{DensityUtils.dp2px(50.0f), DensityUtils.dp2px(50.0f)})
                    .setIconMargin(DensityUtils.dp2px(2.0f))
                    .setItemSize(new int[]{-1, DensityUtils.dp2px(69.0f)});

            BottomNavigationItem bottomNavigationItemCustom = new BottomNavigationItem(R.drawable.home_tab_messagecenter_select_icon,
                    R.string.home_message_center)
                    .setInactiveIconResource(R.drawable.home_tab_messagecenter_unselect_icon)
                    .setBadgeItem(messageCenterManager.getBadge());

            BottomNavigationItem bottomNavigationItemPersonal = new BottomNavigationItem(R.drawable.home_tab_user_center_select_icon,
                    R.string.home_personal)
                    .setInactiveIconResource(R.drawable.home_tab_user_center_unselect_icon);

            mBottomNavigationBar
                    .addItem(bottomNavigationItemData)
                    .addItem(bottomNavigationItemPut)
                    .addItem(bottomNavigationItemCategory)
                    .addItem(bottomNavigationItemCustom)
                    .addItem(bottomNavigationItemPersonal)
                    .setMode(5)
                    .setTabSelectedListener(this)
                    .setActiveColor(R.color.home_tab_selected_color)
                    .setInActiveColor(R.color.home_tab_unselected_color)
                    .setBackgroundStyle(1)
                    .initialise();

            selectTab(TabKeys.HOME,true);
            //启动消息中心轮询
            messageCenterManager.startPolling();
        }

        return this;
    }

    /**
     * Agent mode: four web fragments, each given a protocol JSON with a page title and address,
     * plus the agent personal fragment; the keys home, put, publish-category, custom and mine map
     * to 0 through 4.
     */
    private void setupAgentTabs() {

        Bundle homeTab = new Bundle();
        homeTab.putString("protocol","{\"title\":\"数据\",\"url\":\"https://portal.example/business/localExpert/data\"}");
        WebFragmentCustomTitle webFragmentHomeTab = WebFragmentCustomTitle.newInstance(homeTab);

        Bundle putTab = new Bundle();
        putTab.putString("protocol","{\"title\":\"投放\",\"url\":\"https://portal.example/business/localExpert/ad/list\"}");
        WebFragmentCustomTitle webFragmentPutTab = WebFragmentCustomTitle.newInstance(putTab);

        Bundle categoryTab = new Bundle();
        categoryTab.putString("protocol","{\"title\":\"发布\",\"url\":\"https://portal.example/business/localExpert/publish/list\"}");
        WebFragmentCustomTitle webFragmentCategoryTab = WebFragmentCustomTitle.newInstance(categoryTab);

        Bundle customTab = new Bundle();
        customTab.putString("protocol","{\"title\":\"客户\",\"url\":\"https://portal.example/business/localExpert/members/list\"}");
        WebFragmentCustomTitle webFragmentCustomTab = WebFragmentCustomTitle.newInstance(customTab);

        fragments.add(webFragmentHomeTab);
        fragments.add(webFragmentPutTab);
        fragments.add(webFragmentCategoryTab);
        fragments.add(webFragmentCustomTab);
        fragments.add(new PersonalByAgentFragment());

        tabIndexByKey.put(TabKeys.HOME, 0);
        tabIndexByKey.put(TabKeys.PUT, 1);
        tabIndexByKey.put(TabKeys.PUBLISH_CATEGORY, 2);
        tabIndexByKey.put(TabKeys.CUSTOM, 3);
        tabIndexByKey.put(TabKeys.MINE, 4);
    }


    /**
     * Default mode: the keys home, message, publish-category, message-center and mine map to 0
     * through 4, and informationTab keeps a reference to the fragment at position 1.
     */
    private void setupDefaultTabs() {

        informationTab = new InformationFragmentTabLayout();
        fragments.add(new HomeFragment());
        fragments.add(informationTab);
        fragments.add(new PublishCategoryFragment());

        fragments.add(new MessageCenterFragment());
        fragments.add(new PersonalFragment());

        tabIndexByKey.put(TabKeys.HOME, 0);
        tabIndexByKey.put(TabKeys.MESSAGE, 1);
        tabIndexByKey.put(TabKeys.PUBLISH_CATEGORY, 2);
        tabIndexByKey.put(TabKeys.MESSAGE_CENTER, 3);
        tabIndexByKey.put(TabKeys.MINE, 4);
    }


    @Override
    public void onTabSelected(int position) {
        // Positions past the end of the list are ignored; for example, position 5 with five
        // fragments does nothing.
        if(activity == null || fragments == null || fragments.size() <= position) {
            return;
        }

        // One transaction hides every added fragment, adds the target on first use and shows it,
        // so fragments keep their state between switches instead of being recreated.
        FragmentTransaction fragmentTransaction= activity.getSupportFragmentManager().beginTransaction();
        for(Fragment item:fragments) {
            if(item != null && item.isAdded()) {
                fragmentTransaction.hide(item);
            }
        }

        Fragment fragment = fragments.get(position);
        if(fragment == null) {
            return;
        }

        if (!fragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment_container, fragment);
        }

        fragmentTransaction.show(fragment);
        // Allowing state loss lets a switch commit even after the activity's state was saved, at
        // the cost that the switch may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();

        // The listener hears about the switch only after the transaction is committed.
        if(this.tabSelectedListener != null ) {
            this.tabSelectedListener.onTabSelected(position);
        }
    }

    @Override
    public void onTabUnselected(int position) {
        if(this.tabSelectedListener != null ) {
            this.tabSelectedListener.onTabUnselected(position);
        }
    }

    @Override
    public void onTabReselected(int position) {
        if(this.tabSelectedListener != null ) {
            this.tabSelectedListener.onTabReselected(position);
        }
    }

    public void setTabSelectedListener(BottomNavigationBar.OnTabSelectedListener onTabSelectedListener) {
        this.tabSelectedListener = onTabSelectedListener;

    }

    /**
     * 根据位置获取Tab标识
     */
    public String getTabKey(int position) {
        // Reverse lookup over the map, with each Integer unboxed for the comparison; a position no
        // key maps to, such as 5, returns null.
        for(Map.Entry<String,Integer> entry:tabIndexByKey.entrySet()) {
            if(entry.getValue() == position) {
                return entry.getKey();
            }
        }

        return null;
    }


    /**
     * 选中某个Tab
     *
     * @param key 允许为空，为空表示选中第一个
     */
    public void selectTab(String key, boolean isForce) {
        // Nothing is selected until the bar is attached and visible.
        if (mBottomNavigationBar == null || mBottomNavigationBar.getVisibility() != View.VISIBLE) {
            return;
        }

        // An empty key without force selects position 0 directly; with force it falls through, and
        // the lookup also ends at 0.
        if (TextUtils.isEmpty(key) && isForce == false) {
            mBottomNavigationBar.selectTab(0);
            return;
        }

        // Example: in the default mode "message" gives 1, while "put", which only agent mode maps,
        // gives 0.
        int index = tabIndexByKey.containsKey(key) ? tabIndexByKey.get(key) : -1;
        // 未知标识时选中第一个
        if (index == -1) {
            index = 0;
        }

        mBottomNavigationBar.selectTab(index);
    }

    /**
     * 信息流tab跳转
     */
    public void setInformationParams(String params) {
        // No effect in agent mode, where informationTab is null.
        if (informationTab != null) {
            informationTab.setJumpParams(params);
        }
    }

    /**
     * Marks the information tab for a forced refresh; does nothing in agent mode.
     */
    public void refreshInformation() {
        if(informationTab != null) {
            informationTab.setForceRefresh(true);
        }
    }


    public RNCommonFragment findRNFragment() {
        // Only the default mode maps message-center, at position 3; the fragment there is returned
        // only if it is a React Native fragment and is currently visible.
        if (fragments != null && tabIndexByKey != null && tabIndexByKey.containsKey(TabKeys.MESSAGE_CENTER)) {
            Fragment fragment = fragments.get(tabIndexByKey.get(TabKeys.MESSAGE_CENTER));
            if (fragment instanceof RNCommonFragment && fragment.isVisible()) {
                return (RNCommonFragment) fragment;
            }
        }

        return null;
    }




    /**
     * The lifecycle handlers registered by the constructor; all three do nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestory() {
    }


    /**
     * Null in agent mode.
     */
    public MessageCenterPresenter getMessageCenterManager() {
        return this.messageCenterManager;
    }


    /**
     * Both message-center calls do nothing in agent mode, where no presenter exists.
     */
    public void resumeMessageCenter() {
        if (messageCenterManager != null) {
            messageCenterManager.onResume();
        }
    }

    public void pauseMessageCenter() {
        if (messageCenterManager != null) {
            messageCenterManager.stopPolling();
        }
    }

    /**
     * Expects a key that the current mode's map contains; the stored index is unboxed and used
     * directly on the fragment list.
     */
    public Fragment getFragmentByKey(String key) {
        int index = tabIndexByKey.get(key);
        return fragments.get(index);
    }
}
