/*
 * Renders a row holding two task entries side by side, left and right, and turns taps on them into
 * analytics events and RxBus posts. bindData first clears both halves with resetViews, then takes
 * the first two entries of the floor's data list and fills each half with bindLeft or bindRight.
 * Those two methods also attach this holder as the click listener. onClick reads the entry again
 * from itemData by fixed index, so itemData must still hold the list bound last. Any exception in
 * binding or click handling is caught and printed, leaving the row as far as it got.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.repo.bean.workbench.ItemDoubleBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorDouble;
import com.dortefen.wmda.autobury.WmdaAgent;

public class ItemDoubleVH extends BaseFloorViewHolder<ItemFloorDouble> implements View.OnClickListener {

    @BindView(R.id.item_double_title)
    TextView mTitle;
    @BindView(R.id.item_double_tip)
    TextView mTip;
    @BindView(R.id.item_double_content)
    TextView mContent;
    @BindView(R.id.item_double_btn)
    TextView mBtnText;
    @BindView(R.id.item_double_finish)
    TextView mFinishText;
    @BindView(R.id.item_double_share_container)
    View mShareContainer;
    @BindView(R.id.item_double_num_container)
    View mNumContainer;
    @BindView(R.id.item_double_num)
    TextView mNum;
    @BindView(R.id.item_double_num_total)
    TextView mNumTotal;
    //right
    @BindView(R.id.item_double_title_right)
    TextView mTitleRight;
    @BindView(R.id.item_double_tip_right)
    TextView mTipRight;
    @BindView(R.id.item_double_content_right)
    TextView mContentRight;
    @BindView(R.id.item_double_btn_right)
    TextView mBtnTextRight;
    @BindView(R.id.item_double_finish_right)
    TextView mFinishTextRight;
    @BindView(R.id.item_double_share_container_right)
    View mShareContainerRight;
    @BindView(R.id.item_double_num_container_right)
    View mNumContainerRight;
    @BindView(R.id.item_double_num_right)
    TextView mNumRight;
    @BindView(R.id.item_double_num_total_right)
    TextView mNumTotalRight;

    @BindView(R.id.item_double_left)
    View mItemLeft;
    @BindView(R.id.item_double_right)
    View mItemRight;

    private int mPosition;

    /**
     * Last bound bean; click handling reads entries 0 and 1 from its data list.
     */
    private ItemDoubleBean itemData;

    private final String typeCodeOne = "1";
    private final String typeCodeTwo = "2";
    private final String typeCodeThree = "3";
    private final String typeCodeFour = "4";

    public ItemDoubleVH(View view) {
        super(view);
    }

    @Override
    public void bindData(ItemFloorDouble s, int position) {
        // Reset runs before any null check, so a recycled holder never shows the previous row's
        // text or reacts to its clicks, even when the new data is missing.
        resetViews();
        try {
            // A null floor or a null data list throws here or in the loop; the catch below
            // swallows it, leaving the reset state.
            itemData = s.getData();
            mPosition = position;
            if (itemData != null) {
                ItemDoubleBean.DataListBean beanLeft = null;
                ItemDoubleBean.DataListBean beanRight = null;
                // Only indices 0 and 1 are used and extra entries are ignored. With a single
                // entry, beanRight stays null, so the right half is left reset and unclickable.
                // For example, a list of three entries binds entries 0 and 1 and drops entry 2.
                for (int i = 0; i < itemData.getDataList().size(); i++) {
                    if (i == 0) beanLeft = itemData.getDataList().get(i);
                    else if (i == 1) beanRight = itemData.getDataList().get(i);
                }
                bindLeft(beanLeft);
                bindRight(beanRight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindLeft(ItemDoubleBean.DataListBean data) {
        if (data != null) {
            // Title and subtitle are set only when non-empty; otherwise they stay blank from
            // resetViews.
            if (!TextUtils.isEmpty(data.getTitle())) {
                mTitle.setText(data.getTitle());
            }

            if (TextUtils.isEmpty(data.getRedTips())) {
                mTip.setVisibility(View.GONE);
            } else {
                mTip.setVisibility(View.VISIBLE);
                mTip.setText(data.getRedTips());
            }

            if (!TextUtils.isEmpty(data.getSubTitle())) {
                mContent.setText(data.getSubTitle());
            }

            // A finished entry shows the fixed completed label and hides the share container. This
            // also removes the tap target that reports click events.
            if (data.isFinish()) {
                mFinishText.setVisibility(View.VISIBLE);
                mShareContainer.setVisibility(View.GONE);
                mFinishText.setText("已完成");
            } else {
                mFinishText.setVisibility(View.GONE);
                mShareContainer.setVisibility(View.VISIBLE);
                // A non-empty total switches the action area to a count of num over total;
                // otherwise the button text is shown, even when it is empty.
                if (!TextUtils.isEmpty(data.getTotalNum())) {
                    mBtnText.setVisibility(View.GONE);
                    mNumContainer.setVisibility(View.VISIBLE);
                    mNum.setText(data.getNum());
                    mNumTotal.setText(data.getTotalNum());
                } else {
                    mBtnText.setVisibility(View.VISIBLE);
                    mNumContainer.setVisibility(View.GONE);
                    mBtnText.setText(data.getButtonContent());
                }
            }

            // Listeners are attached only for an entry that exists, so taps on an absent half are
            // never handled.
            mItemLeft.setOnClickListener(this);
            mShareContainer.setOnClickListener(this);

        }
    }

    /**
     * Mirrors bindLeft for the right-hand views, with one difference: when there is no total, an
     * empty button text hides the button instead of showing it blank.
     */
    private void bindRight(ItemDoubleBean.DataListBean data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getTitle())) {
                mTitleRight.setText(data.getTitle());
            }

            if (TextUtils.isEmpty(data.getRedTips())) {
                mTipRight.setVisibility(View.GONE);
            } else {
                mTipRight.setVisibility(View.VISIBLE);
                mTipRight.setText(data.getRedTips());
            }

            if (!TextUtils.isEmpty(data.getSubTitle())) {
                mContentRight.setText(data.getSubTitle());
            }

            if (data.isFinish()) {
                mFinishTextRight.setVisibility(View.VISIBLE);
                mShareContainerRight.setVisibility(View.GONE);
                mFinishTextRight.setText("已完成");
            } else {
                mFinishTextRight.setVisibility(View.GONE);
                mShareContainerRight.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getTotalNum())) {
                    mBtnTextRight.setVisibility(View.GONE);
                    mNumContainerRight.setVisibility(View.VISIBLE);
                    mNumRight.setText(data.getNum());
                    mNumTotalRight.setText(data.getTotalNum());
                } else {
                    mBtnTextRight.setVisibility(View.VISIBLE);
                    mNumContainerRight.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(data.getButtonContent())) {
                        mBtnTextRight.setText(data.getButtonContent());
                    } else {
                        mBtnTextRight.setVisibility(View.GONE);
                    }
                }
            }


            mItemRight.setOnClickListener(this);
            mShareContainerRight.setOnClickListener(this);

        }
    }


    /**
     * Clears text and listeners only; tip, finish, button and number views keep whatever
     * visibility the previous bind set until an entry for that half is bound again.
     */
    private void resetViews() {
        mPosition = 0;
        mTitle.setText("");
        mContent.setText("");
        mNum.setText("");
        mNumTotal.setText("");

        mFinishText.setText("");
        mBtnText.setText("");

        mTitleRight.setText("");
        mContentRight.setText("");
        mNumRight.setText("");
        mNumTotalRight.setText("");

        mFinishTextRight.setText("");
        mBtnTextRight.setText("");

        mShareContainer.setOnClickListener(null);
        mItemLeft.setOnClickListener(null);
        mShareContainerRight.setOnClickListener(null);
        mItemRight.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        // The analytics agent is told of the tap before any branching, so every tap is recorded,
        // including taps with unrecognized ids.
        WmdaAgent.onViewClick(v);
        try {
            // These defaults stay empty for ids not matched below, so the click post after the
            // switch still fires, with an empty action.
            String btnAction = "";
            String taskId = "";
            String finalTaskType = "";
            switch (v.getId()) {
                // Tapping an entry body tracks its view event, uses the entry's jump action as
                // returned and reports the task id. finalTaskType stays empty, so the jump event
                // below never fires for body taps.
                case R.id.item_double_left:
                    if (itemData != null) {
                        reportJumpEvent(0);
                        btnAction = itemData.getDataList().get(0).getJumpAction();
                        taskId = taskIdAt(0);
                        RxBus.get().post("WORK_BENCH_TASK_ITEM_JUMP_EVENT_REPORT", taskId);
                    }
                    break;
                // Tapping the share container tracks the separate click event and takes the button
                // action and task type; the task type decides whether the jump event below fires.
                case R.id.item_double_share_container:
                    if (itemData != null) {
                        reportClickEvent(0);
                        btnAction = buttonActionAt(0);
                        taskId = taskIdAt(0);
                        finalTaskType = finalTaskTypeAt(0);
                    }
                    break;
                case R.id.item_double_right:
                    if (itemData != null) {
                        reportJumpEvent(1);
                        btnAction = itemData.getDataList().get(1).getJumpAction();
                        taskId = taskIdAt(1);
                        RxBus.get().post("WORK_BENCH_TASK_ITEM_JUMP_EVENT_REPORT", taskId);
                    }
                    break;
                case R.id.item_double_share_container_right:
                    if (itemData != null) {
                        reportClickEvent(1);
                        btnAction = buttonActionAt(1);
                        taskId = taskIdAt(1);
                        finalTaskType = finalTaskTypeAt(1);
                    }
                    break;
                default:
                    break;
            }

            // Posted for every click, with whichever action the switch chose.
            RxBus.get().post("WORK_BENCH_TASK_ITEM_CLICK", btnAction);
            // Example: a share tap on an entry whose task type is "2" and task id is "42" posts
            // the button action, then posts "42" under the jump event tag. A task type of "3"
            // posts only the button action.
            if ("1".equals(finalTaskType) || "2".equals(finalTaskType)) {
                RxBus.get().post("WORK_BENCH_TASK_ITEM_JUMP_EVENT", taskId);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These helpers index into the bound list without bounds checks; an out-of-range index throws
     * and is caught in onClick.
     */
    private String finalTaskTypeAt(int index) {
        return itemData.getDataList().get(index).getTaskType();
    }

    /**
     * Maps a null or empty button action to "", so this value is never null.
     */
    private String buttonActionAt(int index) {
        String buttonAction;
        buttonAction = TextUtils.isEmpty(itemData.getDataList().get(index).getButtonAction()) ?
                "" : itemData.getDataList().get(index).getButtonAction();
        return buttonAction;
    }

    private String taskIdAt(int index) {
        return itemData.getDataList().get(index).getTaskId();
    }

    /**
     * Body taps use the entry's wmdaParams, while reportClickEvent uses the separate click params;
     * missing params skip tracking without error.
     */
    private void reportJumpEvent(int index) {
        WmdaParamsBean wmdaParams = itemData.getDataList().get(index).getWmdaParams();
        if (wmdaParams != null) {
            WmdaTracker.trackEvent(wmdaParams.getEventid(), wmdaParams.getExtendParams());
        }
    }

    private void reportClickEvent(int index) {
        WmdaParamsBean wmdaParams = itemData.getDataList().get(index).getWmdaParams_click();
        if (wmdaParams != null) {
            WmdaTracker.trackEvent(wmdaParams.getEventid(), wmdaParams.getExtendParams());
        }
    }
}
