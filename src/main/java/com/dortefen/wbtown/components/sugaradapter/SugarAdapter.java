/*
 * Drives a RecyclerView from a list of arbitrary objects by mapping each item's runtime class to a
 * SugarHolder subclass. Builder.addHolder reads each holder's layout from its public static MAPPER
 * field and its data class from its generic superclass argument, then stores the pair keyed by the
 * data class's hashCode. At display time getItemViewType turns an item into that key, createHolder
 * inflates the layout and instantiates the holder reflectively, and bindData hands the item to
 * onBindData. Lookup, reflection and binding failures are logged, and a failed lookup or holder
 * construction ends in an EmptyHolder rather than a crash.
 */
package com.dortefen.wbtown.components.sugaradapter;

import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.commons.log.Logger2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.Collections;
import java.util.List;

/**
 * Sugar 提供的 RecyclerView 基本 Adapter.
 */
public final class SugarAdapter extends RecyclerView.Adapter {

    private static final String TAG = "SugarAdapter";
    /**
     * View type reported for items with no matching binding; createHolder checks for it to skip
     * reflection and return an EmptyHolder.
     */
    private static final int EMPTY_VIEW_TYPE = EmptyHolder.class.hashCode();

    /**
     * The same list given to Builder.of, held by reference, so the item count and lookups reflect
     * any later changes to that list.
     */
    private List<?> items;
    /**
     * Bindings keyed by data-class hashCode; these keys are also the view types RecyclerView
     * passes back to createHolder.
     */
    private SparseArray<HolderBinding> holderBindings;

    private SugarAdapter(@NonNull List<?> items, @NonNull SparseArray<HolderBinding> holderBindings) {
        this.items = items;
        this.holderBindings = holderBindings;
    }

    /**
     * 获得在 Build 阶段提供的数据
     *
     * @return 数据 List
     */
    @NonNull
    public List<?> getList() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(@IntRange(from = 0) int position) {
        // A null item skips both lookups and falls through to EMPTY_VIEW_TYPE.
        Object data = items.get(position);
        if (data != null) {
            Class<?> dataType = data.getClass();
            int key = dataType.hashCode();
            // 1. class -> holder 精确匹配
            if (holderBindings.get(key) != null) {
                return key;
            }

            // 2. 支持子类情形，例如 subclass -> superclass -> holder
            for (int i = 0; i < holderBindings.size(); i++) {
                int binderKey = holderBindings.keyAt(i);
                HolderBinding binding = holderBindings.get(binderKey);
                if (binding.dataClass.isAssignableFrom(dataType)) {
                    return binderKey;
                }
            }
        }

        // Reached for null items and for classes with no exact or supertype binding, including
        // every item when build() was called with no bindings.
        Log.e(TAG, "getItemViewType failed, dataType: "
                + (data != null ? data.getClass().getCanonicalName() : "null")
                + ", please make sure you have associated it with a Class<? extends SugarHolder>");

        return EMPTY_VIEW_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public SugarHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != EMPTY_VIEW_TYPE) {
            try {
                // If viewType is not a key, this is null and the inflate call throws a
                // NullPointerException, which the catch turns into an EmptyHolder.
                HolderBinding holderBinding = holderBindings.get(viewType);

                View itemView = LayoutInflater
                        .from(parent.getContext())
                        .inflate(holderBinding.layoutRes, parent, false);

                // The holder class must declare a constructor taking exactly one View; otherwise
                // getDeclaredConstructor throws and the fallback applies.
                Constructor<? extends SugarHolder> constructor
                        = holderBinding.holderClass.getDeclaredConstructor(View.class);

                SugarHolder sugarHolder = constructor.newInstance(itemView);
                // Set right after construction, so mAdapter is still null inside the holder's own
                // constructor.
                sugarHolder.setAdapter(this);

                SugarHolder.OnHolderCreatedListener listener = holderBinding.listener;
                if (listener != null) {
                    // Runs once per created holder, before any binding, which makes it the place
                    // for one-time setup such as click listeners.
                    listener.onHolderCreated(sugarHolder);
                }
                return sugarHolder;
            } catch (Exception e) {
                // Swallowing the failure keeps the list running; the item is then shown as an
                // empty View.
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }

        View emptyView = new View(parent.getContext());
        return new EmptyHolder(emptyView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast holds because createHolder only returns SugarHolder instances, EmptyHolder
        // included.
        bindHolder((SugarHolder) holder, position, payloads);
    }

    /**
     * 进行数据绑定
     *
     * @param holder      view holder
     * @param position    位置
     * @param payloadList 负载
     */
    public void bindHolder(@NonNull SugarHolder holder, int position, List<Object> payloadList) {
        bindData(holder, position, payloadList);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((SugarHolder) holder, position);
    }

    /**
     * 进行数据绑定
     *
     * @param holder   view holder
     * @param position 位置
     */
    public void bindHolder(@NonNull SugarHolder holder, int position) {
        bindData(holder, position, null);
    }

    /**
     * Shared by both bind paths. A null item is skipped, leaving the holder showing whatever it
     * was last bound to.
     */
    private void bindData(@NonNull SugarHolder holder, int position, @Nullable List<Object> payloadList) {
        try {
            Object data = items.get(position);
            if (data != null) {
                holder.setData(data);
                // A null or empty payload is replaced with an immutable empty list, so onBindData
                // always receives a non-null list.
                holder.onBindData(data, payloadList == null || payloadList.isEmpty()
                        ? Collections.emptyList()
                        : payloadList);
            }
        } catch (Exception e) {
            // Exceptions from setData or onBindData are logged rather than rethrown, so one bad
            // item does not crash the list.
            Logger2.error(e.getMessage(), e);
        }
    }

    /**
     * One registration: which holder to create, which data class it serves, the layout to inflate
     * and an optional creation callback.
     */
    private static class HolderBinding {
        private final Class<? extends SugarHolder> holderClass;
        private final Class<?> dataClass;
        private final int layoutRes;
        private final SugarHolder.OnHolderCreatedListener listener;

        HolderBinding(@NonNull Class<? extends SugarHolder> holderClass, @NonNull Class<?> dataClass, @LayoutRes int layoutRes
                , @Nullable SugarHolder.OnHolderCreatedListener listener) {
            this.holderClass = holderClass;
            this.dataClass = dataClass;
            this.layoutRes = layoutRes;
            this.listener = listener;
        }
    }

    /**
     * SugarAdapter builder
     */
    public static class Builder {

        private List<?> items;
        private SparseArray<HolderBinding> holderBindings;

        private Builder(@NonNull List<?> items) {
            this.items = items;
            this.holderBindings = new SparseArray<>();
        }

        /**
         * 传入数据集 list
         *
         * @param items 数据集合
         * @return builder 链
         */
        public static Builder of(@NonNull List<?> items) {
            return new Builder(items);
        }

        /**
         * 添加 SugarHolder
         *
         * @param sugarHolderClass SugarHolder class
         * @param <SH>             SugarHolder subclass
         * @return builder 链
         */
        @SuppressWarnings("WeakerAccess")
        @NonNull
        public <SH extends SugarHolder> Builder addHolder(@NonNull Class<SH> sugarHolderClass) {
            return addHolder(sugarHolderClass, null);
        }

        /**
         * 添加 SugarHolder
         *
         * @param sugarHolderClass SugarHolder class
         * @param listener         在 SugarHolder 创建之后的临时回调
         * @param <SH>             SugarHolder subclass
         * @return builder 链
         */
        @SuppressWarnings("WeakerAccess")
        @NonNull
        public <SH extends SugarHolder> Builder addHolder(@NonNull Class<SH> sugarHolderClass
                , @Nullable SugarHolder.OnHolderCreatedListener<SH> listener) {
            // Each read returns 0 or null on failure; the holder is then not registered, and only
            // the logged error shows it.
            int layoutRes = readLayoutRes(sugarHolderClass);
            Class<?> dataType = readDataType(sugarHolderClass);

            if (layoutRes != 0 && dataType != null) {
                // Keyed by the data class's hashCode, so registering a second holder for the same
                // data class replaces the first.
                holderBindings.put(dataType.hashCode(),
                        new HolderBinding(sugarHolderClass, dataType, layoutRes, listener));
            }

            return this;
        }

        @SuppressWarnings("unchecked")
        @LayoutRes
        private <SH extends SugarHolder> int readLayoutRes(@NonNull Class<SH> sugarHolderClass) {
            SugarHolder.LayoutProvider mapper = null;

            try {
                // getField only finds public fields, declared or inherited. A missing MAPPER
                // throws NoSuchFieldException, which is caught below and gives layout 0.
                Field field = sugarHolderClass.getField("MAPPER");
                Class<?> type = field.getType();
                int modifiers = field.getModifiers();
                // Only a static field of a LayoutProvider type is read, using a null receiver as
                // static access requires; otherwise mapper stays null.
                if ((modifiers & Modifier.STATIC) != 0 && SugarHolder.LayoutProvider.class.isAssignableFrom(type)) {
                    mapper = (SugarHolder.LayoutProvider) field.get(null);
                }
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }

            return mapper != null ? mapper.getLayoutRes() : 0;
        }

        @Nullable
        private <SH extends SugarHolder> Class<?> readDataType(@NonNull Class<SH> sugarHolderClass) {
            try {
                // Only the direct superclass is examined: for class FooHolder extends
                // SugarHolder<Foo> this yields Foo. A raw or non-generic superclass fails the cast
                // and returns null.
                ParameterizedType holderType = (ParameterizedType) sugarHolderClass.getGenericSuperclass();
                if (holderType != null) {
                    // The first type argument must be a plain Class; an argument like List<String>
                    // fails this cast and yields null.
                    return (Class<?>) holderType.getActualTypeArguments()[0];
                }
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }

            return null;
        }

        /**
         * 构建 SugarAdapter
         *
         * @return SugarAdapter 实例
         */
        @NonNull
        public SugarAdapter build() {
            // An adapter without bindings is still built; it only logs, and every item then maps
            // to EMPTY_VIEW_TYPE.
            if (holderBindings.size() <= 0) {
                Log.e(TAG, "must add at least one Class<? extends SugarHolder>");
            }

            return new SugarAdapter(items, holderBindings);
        }
    }
}
