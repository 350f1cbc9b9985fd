/*
 * Binds an InformationFragmentTabLayout to its inflated layout in ButterKnife style. The
 * constructor looks up seven views in the given root by id and writes them into the target's
 * fields, and unbind sets those same fields back to null. The constructor must run after the
 * layout is inflated, and unbind may be called only once per binding.
 */
package com.dortefen.wbtown.home.information;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.widget.ScrollableViewPager;

public class InformationFragmentTabLayout_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private InformationFragmentTabLayout target;

    @UiThread
    public InformationFragmentTabLayout_ViewBinding(InformationFragmentTabLayout target, View source) {
        this.target = target;

        // findRequiredView throws an exception naming the field if the id is absent from source,
        // so every listed id must exist in the inflated layout.
        target.mLoadingView = Utils.findRequiredView(source, R.id.view_loading_container, "field 'mLoadingView'");
        target.mNoDataView = Utils.findRequiredView(source, R.id.view_load_again_container, "field 'mNoDataView'");
        // The AsType variants also cast the found view, so this id must be a TextView, and the ids
        // below must be a ScrollableViewPager and a TabLayout.
        target.mLoadResultText = Utils.findRequiredViewAsType(source, R.id.load_result_text, "field 'mLoadResultText'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.information_viewpager, "field 'mViewPager'", ScrollableViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.information_tablayou, "field 'mTabLayout'", TabLayout.class);
        target.mSearchContainer = Utils.findRequiredView(source, R.id.search_container, "field 'mSearchContainer'");
        target.mSearchView = Utils.findRequiredView(source, R.id.icon_search, "field 'mSearchView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        InformationFragmentTabLayout target = this.target;
        // Calling unbind a second time throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingView = null;
        target.mNoDataView = null;
        target.mLoadResultText = null;
        target.mViewPager = null;
        target.mTabLayout = null;
        target.mSearchContainer = null;
        target.mSearchView = null;
    }
}
