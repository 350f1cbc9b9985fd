/*
 * Serves a given list of fragments to a pager by position, with a count of 0 when the list is
 * null.
 */
package com.dortefen.wbtown.home.workbench.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public TabPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Unlike getCount, this dereferences fragments without a null check, and the position must
        // lie within the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return null == fragments ? 0 : fragments.size();
    }
}
