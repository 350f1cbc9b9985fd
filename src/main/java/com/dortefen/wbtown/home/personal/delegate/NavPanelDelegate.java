/*
 * Renders PersonalNavigationBean items of the personal list as a navigation panel. isForViewType
 * claims items by class. createViewHolder delegates to createNavViewHolder, which inflates the
 * panel layout into a NavigationViewHolder. bindItem casts the item and passes it, with its
 * position, to that holder.
 */
package com.dortefen.wbtown.home.personal.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.adapterdelegates.AdapterDelegate;
import com.dortefen.wbtown.home.personal.viewholder.user.NavigationViewHolder;
import com.dortefen.wbtown.repo.bean.PersonalNavigationBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalItem;

import java.util.List;

public class NavPanelDelegate extends AdapterDelegate {

    public NavPanelDelegate(Context context) {
        super(context);
    }

    protected boolean isNavPanel(PersonalItem item, int position) {
        // instanceof yields false for null, so null entries are left to other delegates.
        return item instanceof PersonalNavigationBean;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Kept as a separate protected step so that a subclass can supply another layout or
        // holder, while bindItem still receives a NavigationViewHolder.
        return createNavViewHolder(parent);
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object item, int position, @NonNull List payloads) {
        final PersonalItem bean = (PersonalItem) item;
        bindItem(holder, bean, position, payloads);
    }

    @NonNull
    protected NavigationViewHolder createNavViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_workbench_nav_panel, parent, false);
        return new NavigationViewHolder(mContext, contentView);
    }

    protected void bindItem(@NonNull RecyclerView.ViewHolder holder, PersonalItem bean, int position, @NonNull List<Object> payloads) {
        // The return type of createNavViewHolder guarantees that this cast holds for holders this
        // delegate made.
        NavigationViewHolder navigationViewHolder = (NavigationViewHolder) holder;
        // Safe only because isForViewType admitted this item solely as a PersonalNavigationBean.
        PersonalNavigationBean personalNavigationBean = (PersonalNavigationBean) bean;
        navigationViewHolder.bind(personalNavigationBean, position);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // Throws ClassCastException for an element that is not a PersonalItem.
        final PersonalItem wbdbo = (PersonalItem)item;
        return isNavPanel(wbdbo, position);
    }
}
