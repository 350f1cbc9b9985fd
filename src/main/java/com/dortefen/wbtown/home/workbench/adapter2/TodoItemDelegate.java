/*
 * Recognises ItemFloorTodo floors and supplies an ItemTodoVH inflated from item_workbench_todo.
 * matchesItem casts to Floor and defers to matchesFloor. createViewHolder and createViewHolder2
 * both return createTodoItemViewHolder's result.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.ItemTodoVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorTodo;

public class TodoItemDelegate extends FloorDelegate {

    public TodoItemDelegate(Context context) {
        super(context);
    }

    /**
     * A non-Floor item throws ClassCastException at the cast, and a null item returns false.
     */
    @Override
    protected boolean matchesItem(Object item, int position) {
        return matchesFloor((Floor) item, position);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createTodoItemViewHolder(parent);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createTodoItemViewHolder(parent);
    }

    /**
     * Runtime type decides the match, so subclasses of ItemFloorTodo count as well.
     */
    protected boolean matchesFloor(Floor floorItem, int position) {
        return floorItem instanceof ItemFloorTodo;
    }

    @NonNull
    protected ItemTodoVH createTodoItemViewHolder(ViewGroup parent) {
        // Every call inflates a fresh view, unattached to parent, for the recycler to place.
        return new ItemTodoVH(LayoutInflater.from(mContext).inflate(R.layout.item_workbench_todo, parent, false));
    }

}
