/*
 * Lays out a horizontal day-by-day task track. For a non-empty list it rebuilds every child: one
 * status icon per item, a label under each icon, an optional reward bubble above an icon, and a
 * progress bar behind the row running from the first icon to the last. Each view is added to this
 * layout while its constraints are recorded in a single ConstraintSet, which is applied once at
 * the end of setData, so each call replaces the whole previous layout. getStatusDrawable maps an
 * item's type to its icon image.
 */
package com.dortefen.wbtown.home.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.dortefen.commons.utils.DensityUtils;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.home.ItemNsDayTaskStatusBean;

import java.util.ArrayList;
import java.util.List;

public class NsTaskProgressView extends ConstraintLayout {

    public NsTaskProgressView(Context context) {
        super(context);
    }

    public NsTaskProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NsTaskProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null or empty input only hides the view and leaves the old children in place; any other
     * input clears the children and recreates them from scratch.
     */
    public void setData(List<ItemNsDayTaskStatusBean> data) {
        if (data == null || data.size() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // 清除原来的view
        removeAllViews();

        // Icon ids are made up front because constraints refer to icons that do not exist yet: the
        // bar points at the last icon, and each middle icon points at the next one.
        List<Integer> allImageViewIds = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            allImageViewIds.add(View.generateViewId());
        }

        ConstraintSet constraintSet = new ConstraintSet();

        // 进度条
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_home_list_ns_progressbar, this, false);
        // Inflated without attaching so it can get an id before addView, since the ConstraintSet
        // addresses views only by id.
        rootView.setId(View.generateViewId());
        ProgressBar progressBar = rootView.findViewById(R.id.pb_task_progress);
        // The max is the number of gaps between icons, so each filled step reaches one icon
        // further; with a single item the max is 0.
        progressBar.setMax(data.size() - 1);
        // 开始边界设置10 终止边界设置为10
        constraintSet.connect(rootView.getId(), ConstraintSet.LEFT, allImageViewIds.get(0), ConstraintSet.LEFT, DensityUtils.dip2px(getContext(), 10.0f));
        // The bar's ends are inset 10dp inside the first and last icons' outer edges, and it is
        // centred vertically on the first icon, so it runs behind the row.
        constraintSet.connect(rootView.getId(), ConstraintSet.RIGHT, allImageViewIds.get(allImageViewIds.size() - 1), ConstraintSet.RIGHT, DensityUtils.dip2px(getContext(), 10.0f));
        // 垂直居中
        constraintSet.connect(rootView.getId(), ConstraintSet.TOP, allImageViewIds.get(0), ConstraintSet.TOP, 0);
        constraintSet.connect(rootView.getId(), ConstraintSet.BOTTOM, allImageViewIds.get(0), ConstraintSet.BOTTOM, 0);
        addView(rootView);
        for (int i = 0; i < data.size(); i++) {
            ItemNsDayTaskStatusBean taskStatusBean = data.get(i);
            // The first item never adds progress, and each later item whose type is not 0 adds one
            // step. Example: types 1,1,4,0,0 give max 4 and progress 2, which fills the bar up to
            // the third icon.
            if (i != 0) {
                if (taskStatusBean.getType() != 0) {
                    progressBar.setProgress(progressBar.getProgress() + 1);
                }
            }
            // 设置图片
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(getStatusDrawable(taskStatusBean));
            imageView.setId(allImageViewIds.get(i));
            addView(imageView);
            constraintSet.constrainWidth(imageView.getId(), ConstraintSet.WRAP_CONTENT);
            constraintSet.constrainHeight(imageView.getId(), ConstraintSet.WRAP_CONTENT);
            // Only the first icon is tied to the parent's top and bottom; every other icon copies
            // its top and bottom, which keeps the row on one line.
            if (i == 0) {
                // 左边缘
                constraintSet.connect(imageView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, DensityUtils.dip2px(getContext(), 20));
                constraintSet.connect(imageView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                constraintSet.connect(imageView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            } else if (i == data.size() - 1) {
                // 右边缘
                // 如果结尾没有奖励
                int right = 20;
                if (TextUtils.isEmpty(taskStatusBean.getAward())) {
                    right = 16;
                }
                constraintSet.connect(imageView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, DensityUtils.dip2px(getContext(), right));
                constraintSet.connect(imageView.getId(), ConstraintSet.TOP, allImageViewIds.get(0), ConstraintSet.TOP, 0);
                constraintSet.connect(imageView.getId(), ConstraintSet.BOTTOM, allImageViewIds.get(0), ConstraintSet.BOTTOM, 0);
            } else {
                // A middle icon is held between its left neighbour and the next icon, which
                // spreads the icons across the free width.
                constraintSet.connect(imageView.getId(), ConstraintSet.LEFT, allImageViewIds.get(i - 1), ConstraintSet.RIGHT, 0);
                constraintSet.connect(imageView.getId(), ConstraintSet.RIGHT, allImageViewIds.get(i + 1), ConstraintSet.LEFT, 0);
                // 垂直居中
                constraintSet.connect(imageView.getId(), ConstraintSet.TOP, allImageViewIds.get(0), ConstraintSet.TOP, 0);
                constraintSet.connect(imageView.getId(), ConstraintSet.BOTTOM, allImageViewIds.get(0), ConstraintSet.BOTTOM, 0);
            }
            // 添加文字
            TextView textView = new TextView(getContext());
            textView.setId(View.generateViewId());
            constraintSet.constrainWidth(textView.getId(), ConstraintSet.WRAP_CONTENT);
            constraintSet.constrainHeight(textView.getId(), ConstraintSet.WRAP_CONTENT);
            // Type 0 labels use the grey colour and every other type uses the darker text colour,
            // matching the unstarted icon.
            if (taskStatusBean.getType() == 0) {
                textView.setTextColor(getResources().getColor(R.color.gray_color_999999));
            } else {
                textView.setTextColor(getResources().getColor(R.color.text_505050));
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            addView(textView);
            textView.setText(taskStatusBean.getName());
            constraintSet.connect(textView.getId(), ConstraintSet.LEFT, allImageViewIds.get(i), ConstraintSet.LEFT, 0);
            constraintSet.connect(textView.getId(), ConstraintSet.RIGHT, allImageViewIds.get(i), ConstraintSet.RIGHT, 0);
            // The label is centred under its own icon with 6dp of space.
            constraintSet.connect(textView.getId(), ConstraintSet.TOP, allImageViewIds.get(i), ConstraintSet.BOTTOM, DensityUtils.dip2px(getContext(), 6));
            // 添加奖励
            if (!TextUtils.isEmpty(taskStatusBean.getAward())) {
                TextView rewardTv = new TextView(getContext());
                rewardTv.setGravity(Gravity.CENTER);
                rewardTv.setTextColor(getResources().getColor(R.color.white));
                rewardTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                rewardTv.setText(taskStatusBean.getAward());
                rewardTv.setBackgroundResource(R.drawable.home_ns_task_reward);
                rewardTv.setId(View.generateViewId());
                addView(rewardTv);
                // The bubble is centred on the icon, its bottom sits 35dp above the icon's bottom,
                // and its height is fixed at 34dp, so it floats over the icon.
                constraintSet.connect(rewardTv.getId(), ConstraintSet.LEFT, imageView.getId(), ConstraintSet.LEFT, 0);
                constraintSet.connect(rewardTv.getId(), ConstraintSet.RIGHT, imageView.getId(), ConstraintSet.RIGHT, 0);
                // The 35 here is in dp and is passed through dip2px like the other
                // margins.
                constraintSet.connect(rewardTv.getId(), ConstraintSet.BOTTOM, imageView.getId(), ConstraintSet.BOTTOM, DensityUtils.dip2px(getContext(), 35));
                constraintSet.constrainWidth(rewardTv.getId(), ConstraintSet.WRAP_CONTENT);
                constraintSet.constrainHeight(rewardTv.getId(), DensityUtils.dip2px(getContext(), 34F));
            }
        }
        // This runs only after every child has been added, because applyTo applies the recorded
        // constraints to the layout's current children by id.
        constraintSet.applyTo(this);
    }

    /**
     * Types 1 and 2 both show the finished icon, 3 shows the failed icon and 4 the in-progress
     * icon; 0 and any other value fall back to the unstarted icon.
     */
    private int getStatusDrawable(ItemNsDayTaskStatusBean data) {
        if (data.getType() == 0) {
            // 未开始
            return R.drawable.home_ns_task_unstart;
        } else if (3 == data.getType()) {
            // 失败
            return R.drawable.home_ns_task_fail;
        } else if (1 == data.getType()) {
            // 完成
            return R.drawable.home_ns_task_finish;
        } else if (2 == data.getType()) {
            return R.drawable.home_ns_task_finish;
        } else if (4 == data.getType()) {
            // 进行中
            return R.drawable.home_ns_task_processing;
        } else {
            return R.drawable.home_ns_task_unstart;
        }
    }
}
