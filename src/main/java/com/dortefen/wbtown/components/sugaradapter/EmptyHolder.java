/*
 * Fallback holder that SugarAdapter.createHolder returns when the view type is the empty type or
 * building the real holder throws. It wraps a plain blank View, and its binding does nothing.
 */
package com.dortefen.wbtown.components.sugaradapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * 当无法找到对应的 SugarHolder 时使用，保证在找不到的情况下 app 还可继续运行
 *
 * @see SugarAdapter#createHolder
 */
class EmptyHolder extends SugarHolder<Object> {

    public EmptyHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBindData(@Nullable Object data, @NonNull List<Object> payload) {
        // do nothing
    }
}
