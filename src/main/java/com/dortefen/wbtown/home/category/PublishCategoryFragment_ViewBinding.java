/*
 * Assigns the fragment's list and loading-view fields from the inflated view and clears them on
 * unbind; a second unbind throws because the target is already null.
 */
package com.dortefen.wbtown.home.category;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.commons.views.WBTownLoadingView;
import com.dortefen.wbtown.R;

public class PublishCategoryFragment_ViewBinding implements Unbinder {
    private PublishCategoryFragment target;

    @UiThread
    public PublishCategoryFragment_ViewBinding(PublishCategoryFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, when the required view is missing from the
        // source.
        target.publicCategoryListView = Utils.findRequiredViewAsType(source, R.id.public_category_list, "field 'publicCategoryListView'", RecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", WBTownLoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishCategoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind is caught by the check above.
        this.target = null;

        target.publicCategoryListView = null;
        target.loadingView = null;
    }
}
