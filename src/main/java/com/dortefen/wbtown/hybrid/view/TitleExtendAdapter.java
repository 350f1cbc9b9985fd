/*
 * Backs the menu list with its own copy of ButtonItem entries. setItems replaces the copy and
 * notifies the list, and getView inflates or reuses a row and fills in its text.
 */
package com.dortefen.wbtown.hybrid.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortefen.wbtown.hybrid.R;
import com.dortefen.wbtown.hybrid.beans.CommonExtendBtnBean.ButtonItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of the title bar's "more" menu, one line each: the button's text, or its key when it
 * has none.
 */
public class TitleExtendAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Filled by copying in setItems, so later changes to the caller's list do not show until
     * setItems is called again.
     */
    private final List<ButtonItem> items = new ArrayList<>();

    public TitleExtendAdapter(Context context) {
        this.context = context;
    }

    public void setItems(ArrayList<ButtonItem> buttonItems) {
        items.clear();
        // A null list leaves the menu empty instead of failing.
        if (buttonItems != null) {
            items.addAll(buttonItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ButtonItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id can refer to a different item after setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only its text is rewritten below.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.hybrid_title_extend_item, parent, false);
        ButtonItem item = getItem(position);
        TextView text = view.findViewById(R.id.title_extend_item_text);
        // Falls back to the key when the text is null or empty; for example, text "" and key
        // "share" shows "share".
        text.setText(TextUtils.isEmpty(item.getText()) ? item.getKey() : item.getText());
        return view;
    }
}
