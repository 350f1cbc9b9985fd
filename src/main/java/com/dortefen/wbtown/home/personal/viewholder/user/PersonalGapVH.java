/*
 * Draws a spacer row whose height and background color come from a PersonalGapBean. A minimum
 * height and a default color fill in for missing values.
 */
package com.dortefen.wbtown.home.personal.viewholder.user;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.repo.bean.mine.item.PersonalGapBean;

public class PersonalGapVH extends RecyclerView.ViewHolder {

    private Context context;
    private View mView;
    /**
     * Taken from the item view at construction and changed on every bind, so the view must already
     * have layout params when the holder is built.
     */
    private ViewGroup.LayoutParams layoutParams;
    private static final int MIN_HEIGHT = 2;
    private static final String DEFAULT_COLOR= "#F6F6F6";

    public PersonalGapVH(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.mView = itemView;
        layoutParams = itemView.getLayoutParams();
    }

    public void bind(PersonalGapBean gapBean, int position) {
        if (gapBean == null) {
            return;
        }


        // Height is in pixels and clamped from below: 0 becomes 2, while 10 stays 10.
        int height = gapBean.getHeight();
        if (height < MIN_HEIGHT) {
            height = MIN_HEIGHT;
        }

        String color = gapBean.getColor();
        if (TextUtils.isEmpty(color)) {
            color = DEFAULT_COLOR;
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        mView.setBackgroundColor(Color.parseColor(color));
        layoutParams.height = height;
        mView.setLayoutParams(layoutParams);
    }
}
