package com.dortefen.wbtown.components.bottomnavigations;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One tab of {@link BottomNavigationBar}: its icons for the selected and unselected state, its
 * title and optional sizes and badge. Sizes are {width, height} in pixels; -1 keeps the bar's
 * default for that side.
 */
public class BottomNavigationItem {

    @DrawableRes
    final int activeIconResource;
    @StringRes
    final int titleResource;
    @DrawableRes
    int inactiveIconResource;

    int[] activeIconSize;
    int[] inactiveIconSize;
    int iconMargin = -1;
    int[] itemSize;
    BadgeItem badgeItem;

    public BottomNavigationItem(@DrawableRes int activeIconResource, @StringRes int titleResource) {
        this.activeIconResource = activeIconResource;
        this.titleResource = titleResource;
        // Without its own inactive icon the tab shows the same icon in both states.
        this.inactiveIconResource = activeIconResource;
    }

    public BottomNavigationItem setInactiveIconResource(@DrawableRes int inactiveIconResource) {
        this.inactiveIconResource = inactiveIconResource;
        return this;
    }

    public BottomNavigationItem setActiveIconSize(int[] size) {
        this.activeIconSize = size;
        return this;
    }

    public BottomNavigationItem setInactiveIconSize(int[] size) {
        this.inactiveIconSize = size;
        return this;
    }

    /**
     * Space between the icon and the title, in pixels.
     */
    public BottomNavigationItem setIconMargin(int iconMargin) {
        this.iconMargin = iconMargin;
        return this;
    }

    public BottomNavigationItem setItemSize(int[] itemSize) {
        this.itemSize = itemSize;
        return this;
    }

    public BottomNavigationItem setBadgeItem(BadgeItem badgeItem) {
        this.badgeItem = badgeItem;
        return this;
    }
}
