/*
 * Builds a row of tabs in code from BottomNavigationItem settings and keeps at most one of them
 * selected. Items and styles are only stored until initialise turns each item into a TabHolder.
 * Its views go into tabContainer, and its index in tabs equals its index in items. selectTab,
 * reached from code or from a tab's click, restyles the old and new tabs and then tells the
 * listener; selectedPosition is the state both paths share.
 */
package com.dortefen.wbtown.components.bottomnavigations;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's bottom tab bar. Items are added, styled with the setters and then built by
 * {@link #initialise()}; every tab takes an equal share of the width. {@link #selectTab(int)} and a
 * tap on a tab both report to the {@link OnTabSelectedListener}.
 */
public class BottomNavigationBar extends FrameLayout {

    /** The only background style: a plain bar behind the tabs. */
    public static final int BACKGROUND_STYLE_STATIC = 1;

    /**
     * Default icon side and tab height in dp, turned into pixels by dp() whenever an item gives no
     * size.
     */
    private static final int DEFAULT_ICON_SIZE_DP = 24;
    private static final int DEFAULT_ITEM_HEIGHT_DP = 56;

    private final List<BottomNavigationItem> items = new ArrayList<>();
    private final List<TabHolder> tabs = new ArrayList<>();
    private final LinearLayout tabContainer;

    private OnTabSelectedListener tabSelectedListener;
    private int mode;
    private int backgroundStyle = BACKGROUND_STYLE_STATIC;
    private int activeColor = Color.BLACK;
    private int inActiveColor = Color.GRAY;
    /**
     * -1 means no tab is selected, as right after initialise.
     */
    private int selectedPosition = -1;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setGravity(Gravity.BOTTOM);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // A taller item (the publish button) rises above the bar instead of being cut.
        setClipChildren(false);
        // Both levels stop clipping, because each parent clips only its own children.
        tabContainer.setClipChildren(false);
    }

    /**
     * The item appears only after the next initialise.
     */
    public BottomNavigationBar addItem(BottomNavigationItem item) {
        items.add(item);
        return this;
    }

    /**
     * Kept as given; every mode lays the tabs out fixed, with icon and title on each.
     */
    public BottomNavigationBar setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public BottomNavigationBar setBackgroundStyle(int backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
        return this;
    }

    public BottomNavigationBar setTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
        return this;
    }

    public BottomNavigationBar setActiveColor(@ColorRes int colorRes) {
        // The colour is resolved now, and tabs read it in setSelected, so a change made after
        // initialise shows on a tab's next selection change.
        this.activeColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    public BottomNavigationBar setInActiveColor(@ColorRes int colorRes) {
        this.inActiveColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    /**
     * Builds one view per added item, all unselected. Call after the items and colours are set.
     */
    public void initialise() {
        // Clearing views, holders and the selection first lets initialise run again without
        // duplicating tabs; the listener is not told that the old selection is gone.
        tabContainer.removeAllViews();
        tabs.clear();
        selectedPosition = -1;
        // Fills white only when no background was set, so a background from the layout is kept.
        if (backgroundStyle == BACKGROUND_STYLE_STATIC && getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        for (int i = 0; i < items.size(); i++) {
            TabHolder tab = new TabHolder(items.get(i), i);
            tabs.add(tab);
            // Styles each new tab as unselected without calling the listener; no tab is selected
            // until selectTab runs.
            tab.setSelected(false);
        }
    }

    /**
     * Selects the tab at position. Selecting the current tab again reports a reselect; otherwise the
     * old tab hears onTabUnselected and the new one onTabSelected. Out of range does nothing.
     */
    public void selectTab(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        // Reselecting the current tab only reports onTabReselected; nothing is restyled.
        int oldPosition = selectedPosition;
        if (oldPosition == position) {
            if (tabSelectedListener != null) {
                tabSelectedListener.onTabReselected(position);
            }
            return;
        }
        // Views are restyled and selectedPosition updated before any callback, and onTabUnselected
        // comes before onTabSelected. Going from tab 0 to tab 2, the listener hears unselected(0)
        // and then selected(2); with nothing selected yet, it hears only selected(2).
        if (oldPosition >= 0) {
            tabs.get(oldPosition).setSelected(false);
        }
        tabs.get(position).setSelected(true);
        selectedPosition = position;
        if (tabSelectedListener != null) {
            if (oldPosition >= 0) {
                tabSelectedListener.onTabUnselected(oldPosition);
            }
            tabSelectedListener.onTabSelected(position);
        }
    }

    /**
     * Converts dp to pixels and truncates: 24 dp at density 2.75 gives 66, and 3 dp at density 1.5
     * gives 4 (4.5 cut down).
     */
    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Uses size[index] when it exists and is positive, else the fallback. For {48, -1}, index 0
     * gives 48 and index 1 gives the fallback; a null or one-element array gives the fallback for
     * index 1.
     */
    private static int sizeOr(int[] size, int index, int fallback) {
        return size != null && size.length > index && size[index] > 0 ? size[index] : fallback;
    }

    /**
     * The views of one tab: icon with its badge over a title.
     */
    private class TabHolder implements View.OnClickListener {
        private final BottomNavigationItem item;
        private final int position;
        private final ImageView iconView;
        private final TextView titleView;

        /**
         * Building a holder also adds its tab view to tabContainer, so holders are created only in
         * initialise, in item order.
         */
        TabHolder(BottomNavigationItem item, int position) {
            this.item = item;
            this.position = position;
            Context context = getContext();

            LinearLayout tabView = new LinearLayout(context);
            tabView.setOrientation(LinearLayout.VERTICAL);
            tabView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            tabView.setPadding(0, dp(4), 0, dp(4));
            tabView.setOnClickListener(this);

            FrameLayout iconFrame = new FrameLayout(context);
            iconView = new ImageView(context);
            iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iconFrame.addView(iconView);

            // The badge view exists only if the item had a badge when initialise ran. attach
            // applies the badge's current text and visibility, and later setText, show and hide
            // update the view directly.
            if (item.badgeItem != null) {
                TextView badgeView = new TextView(context);
                badgeView.setTextColor(Color.WHITE);
                badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                badgeView.setGravity(Gravity.CENTER);
                badgeView.setMinWidth(dp(8));
                badgeView.setMinHeight(dp(8));
                badgeView.setPadding(dp(3), 0, dp(3), 0);
                GradientDrawable bubble = new GradientDrawable();
                bubble.setColor(Color.RED);
                bubble.setCornerRadius(dp(8));
                badgeView.setBackground(bubble);
                FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
                iconFrame.addView(badgeView, badgeParams);
                iconFrame.setClipChildren(false);
                item.badgeItem.attach(badgeView);
            }
            tabView.addView(iconFrame, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            titleView = new TextView(context);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            titleView.setGravity(Gravity.CENTER);
            titleView.setText(item.titleResource);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // A negative margin means unset and becomes 2 dp; 0 is kept as 0.
            titleParams.topMargin = item.iconMargin >= 0 ? item.iconMargin : dp(2);
            tabView.addView(titleView, titleParams);

            // Only the height from itemSize is used. Width 0 with weight 1 gives every tab an
            // equal share of the row, for example 216 px each for five tabs across 1080 px.
            int height = sizeOr(item.itemSize, 1, dp(DEFAULT_ITEM_HEIGHT_DP));
            LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(0, height, 1f);
            tabContainer.addView(tabView, tabParams);
        }

        void setSelected(boolean selected) {
            int[] size = selected ? item.activeIconSize : item.inactiveIconSize;
            int iconDefault = dp(DEFAULT_ICON_SIZE_DP);
            // The params are not null here, because adding iconView to iconFrame gave it default
            // ones.
            ViewGroup.LayoutParams params = iconView.getLayoutParams();
            // Selected and unselected sizes are separate: active {30, 30} with no inactive size
            // gives 30 px when selected and 24 dp otherwise.
            params.width = sizeOr(size, 0, iconDefault);
            params.height = sizeOr(size, 1, iconDefault);
            iconView.setLayoutParams(params);
            iconView.setImageResource(selected ? item.activeIconResource : item.inactiveIconResource);
            titleView.setTextColor(selected ? activeColor : inActiveColor);
            // Setting the views' selected state lets state-list drawables and colours follow the
            // tab.
            iconView.setSelected(selected);
            titleView.setSelected(selected);
        }

        @Override
        public void onClick(View v) {
            // Taps go through selectTab, so a tap on the current tab reports a reselect just as a
            // call from code does.
            selectTab(position);
        }
    }

    /**
     * Hears the bar's tab changes, from a tap or from {@link #selectTab(int)}.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
