/*
 * Base class for list item holders used by SugarAdapter. The adapter constructs a subclass
 * reflectively with its item View and attaches itself; on each bind it stores the item and then
 * calls onBindData. Subclasses also get helpers that resolve colors, drawables and strings through
 * the item view's Context.
 */
package com.dortefen.wbtown.components.sugaradapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Sugar 提供的 RecyclerView 基本结构
 *
 * @param <T> 数据泛型
 */
public abstract class SugarHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Assigned by SugarAdapter after construction, so it is null inside subclass constructors.
     */
    protected SugarAdapter mAdapter;
    /**
     * Holds the last non-null item bound; it is set just before each onBindData call.
     */
    protected T mData;

    @NonNull
    protected final Context mContext;

    public SugarHolder(View itemView) {
        super(itemView);
        // Captured once from the item view; every resource helper below resolves against it.
        mContext = itemView.getContext();
    }

    final void setAdapter(@NonNull SugarAdapter adapter) {
        mAdapter = adapter;
    }

    final void setData(@NonNull T data) {
        mData = data;
    }

    @ColorInt
    protected final int getColor(@ColorRes int id) {
        return ContextCompat.getColor(mContext, id);
    }

    @Nullable
    protected final Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(mContext, id);
    }

    @NonNull
    protected final String getString(@StringRes int id) {
        return mContext.getString(id);
    }

    @NonNull
    protected final String getString(@StringRes int id, @NonNull Object... vs) {
        // The varargs are passed through as format arguments for the string resource.
        return mContext.getString(id, vs);
    }

    /**
     * 数据绑定
     *
     * @param data    数据
     * @param payload 总是一个非空的列表
     */
    protected abstract void onBindData(@NonNull T data, @NonNull List<Object> payload);

    /**
     * 提供 holder 创建之后的回调
     *
     * @param <SH> SugarHolder
     */
    public interface OnHolderCreatedListener<SH extends SugarHolder> {

        /**
         * holder 创建后，在此时可做一些初始化任务，例如添加 onClickListener
         *
         * @param holder 被创建的 holder
         */
        void onHolderCreated(@NonNull SH holder);
    }

    /**
     * Holder 的布局定义提供器
     */
    public interface LayoutProvider {

        /**
         * 提供要展示的布局 Res Id
         *
         * @return 布局 Res Id
         */
        @LayoutRes
        int getLayoutRes();
    }
}
