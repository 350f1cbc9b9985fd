/*
 * Binds the workbench header views to a user info bean and routes header taps to analytics and
 * jump handlers. bind first resets texts and detaches listeners, then fills in grade, task,
 * totals, real-time counts and up to four per-category rows, and reattaches click listeners at the
 * end. For most targets onClick tracks an event and posts the bean's jump string on an RxBus tag,
 * so navigation itself is left to whatever subscribes to those tags. The expanded flag toggles the
 * per-category panel, and setMarketTips updates the guide line and the bound bean after binding.
 */
package com.dortefen.wbtown.home.workbench.header;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.repo.bean.workbench.MarketTipsBean;
import com.dortefen.wbtown.repo.bean.workbench.RealTimeDataBean;
import com.dortefen.wbtown.repo.bean.workbench.WorkBenchUserInfoNewBean;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkbenchHeaderHolder implements View.OnClickListener {

    private TextView setGradeText;
    private TextView nextGradeText;
    private TextView gradeTaskText;
    private TextView historyText;
    private TextView headerTotalUvText;
    private TextView headerRankText;
    private TextView headerPublishNumText;
    private TextView headerFriendAddText;
    private TextView headerFriendNumText;
    private TextView headerFriendRefreshText;
    private TextView taskAskText;
    /**
     * Last bean passed to bind, stored even when null; onClick and setMarketTips read it.
     */
    private WorkBenchUserInfoNewBean userInfo;
    private TextView stationNameText;

    /**
     * Reused across clicks; each case that uses it clears it before putting the single click key.
     */
    private Map<String, String> clickParams = new HashMap<>();
    /**
     * Used only for the task button and never cleared, so its click key is overwritten on each
     * tap.
     */
    private Map<String, String> taskClickParams = new HashMap<>();
    private View rootView;

    private TextView totalUvText;
    private TextView contentPublishText;
    private TextView contentFriendText;

    private View gettedTaskView;
    private View guideLineView;
    private View totalUvContainer;
    private View uvContentView;
    private ImageView arrowIcon;

    private TextView newsTitleText;
    private TextView newsNumText;
    private TextView jobTitleText;
    private TextView jobNumText;
    private TextView carsTitleText;
    private TextView carsNumText;

    private TextView houseTitleText;
    private TextView houseNumText;
    //是否展开
    private boolean expanded;

    public WorkbenchHeaderHolder(View view) {
        rootView = view;
        initViews();
    }

    private void initViews() {
        if (rootView == null) return;
        stationNameText = rootView.findViewById(R.id.station_name_text);
        setGradeText = rootView.findViewById(R.id.header_current_grade);
        nextGradeText = rootView.findViewById(R.id.next_grade_text);
        gradeTaskText = rootView.findViewById(R.id.get_grade_task);
        taskAskText = rootView.findViewById(R.id.task_ask);
        totalUvText = rootView.findViewById(R.id.task_totalUV);
        contentPublishText = rootView.findViewById(R.id.task_content_publish);
        contentFriendText = rootView.findViewById(R.id.task_content_friend);
        historyText = rootView.findViewById(R.id.workbench_history);
        headerTotalUvText = rootView.findViewById(R.id.header_total_uv_num);
        headerRankText = rootView.findViewById(R.id.header_rank);
        headerPublishNumText = rootView.findViewById(R.id.header_publish_num);
        headerFriendAddText = rootView.findViewById(R.id.header_friend_add);
        headerFriendNumText = rootView.findViewById(R.id.header_friend_num);
        headerFriendRefreshText = rootView.findViewById(R.id.header_friend_refresh);
        guideLineView = rootView.findViewById(R.id.line_guide);
        gettedTaskView = rootView.findViewById(R.id.getted_task);
        totalUvContainer = rootView.findViewById(R.id.total_uv_container);
        uvContentView = rootView.findViewById(R.id.uv_content);
        arrowIcon = rootView.findViewById(R.id.icon_arrow);

        newsTitleText = rootView.findViewById(R.id.text_news);
        newsNumText = rootView.findViewById(R.id.text_news_num);
        jobTitleText = rootView.findViewById(R.id.text_job);
        jobNumText = rootView.findViewById(R.id.text_job_num);
        carsTitleText = rootView.findViewById(R.id.text_cars);
        carsNumText = rootView.findViewById(R.id.text_cars_num);
        houseTitleText = rootView.findViewById(R.id.text_house);
        houseNumText = rootView.findViewById(R.id.text_house_num);
    }

    public void bind(WorkBenchUserInfoNewBean userInfoBean) {
        userInfo = userInfoBean;
        // A null bean returns before resetting, so the views keep whatever the previous bind
        // showed.
        if (userInfo == null) return;
        // Resetting first means fields missing from this bean show placeholders instead of stale
        // text.
        resetViews();
        //没网
        if (userInfo.isNoNet()) {
            stationNameText.setText("- - 站");
            setGradeText.setText("暂无信息");
            nextGradeText.setText("-");
            gettedTaskView.setVisibility(View.GONE);
        } else {
            // An empty station name keeps the placeholder set by resetViews.
            if (!TextUtils.isEmpty(userInfo.getStationName())) {
                stationNameText.setText(userInfo.getStationName());
            }
            setGradeText.setText(userInfo.getCurrentGrade());
            nextGradeText.setText(userInfo.getNextGrade());
            gettedTaskView.setVisibility(View.VISIBLE);
        }
        // The task button is shown only when there is a jump target; its text comes from desc
        // below, or stays empty from resetViews.
        if (!TextUtils.isEmpty(userInfo.getTaskJump())){
            gradeTaskText.setVisibility(View.VISIBLE);
        } else {
            gradeTaskText.setVisibility(View.GONE);
        }
        //任务描述
        if (!TextUtils.isEmpty(userInfo.getDesc())) {
            gradeTaskText.setText(userInfo.getDesc());
        }
        if (!TextUtils.isEmpty(userInfo.getTaskTitle())) {
            taskAskText.setText(userInfo.getTaskTitle());
        }
        // These three totals are not reset by resetViews, so an empty value keeps the text from an
        // earlier bind or from the layout.
        if (!TextUtils.isEmpty(userInfo.getTotalUV())) {
            totalUvText.setText(userInfo.getTotalUV());
        }
        if (!TextUtils.isEmpty(userInfo.getTotalPublish())) {
            contentPublishText.setText(userInfo.getTotalPublish());
        }
        if (!TextUtils.isEmpty(userInfo.getInfoUV())) {
            contentFriendText.setText(userInfo.getInfoUV());
        }
        RealTimeDataBean realTimeDataBean = userInfo.getRealTimeDataBean();
        if (realTimeDataBean != null) {
            // Total UV and publish count are set without an empty check; a null value shows as
            // empty text.
            headerTotalUvText.setText(realTimeDataBean.getTotalUV());
            headerPublishNumText.setText(realTimeDataBean.getPublishCount());
            if (!TextUtils.isEmpty(realTimeDataBean.getAddedFriendCount())) {
                headerFriendAddText.setText(realTimeDataBean.getAddedFriendCount());
            }
            if (!TextUtils.isEmpty(realTimeDataBean.getFriendCount())) {
                headerFriendNumText.setText(realTimeDataBean.getFriendCount());
            } else {
                headerFriendNumText.setText("0");
            }
            List<RealTimeDataBean.UvArrayBean> uvArrayBeans = realTimeDataBean.getUvArray();
            // Only the first four entries are used, mapped in order to the news, job, cars and
            // house rows; extra entries are ignored, and with fewer entries the remaining rows
            // keep their earlier text because resetViews does not touch them.
            if (uvArrayBeans  != null && uvArrayBeans.size() > 0){
                for (int i = 0; i < uvArrayBeans.size(); i ++){
                    if (i == 0){
                        newsTitleText.setText(uvArrayBeans.get(0).getTitle());
                        newsNumText.setText(uvArrayBeans.get(0).getUv());
                    } else if (i == 1){
                        jobTitleText.setText(uvArrayBeans.get(1).getTitle());
                        jobNumText.setText(uvArrayBeans.get(1).getUv());
                    } else if (i == 2){
                        carsTitleText.setText(uvArrayBeans.get(2).getTitle());
                        carsNumText.setText(uvArrayBeans.get(2).getUv());
                    } else if (i == 3){
                        houseTitleText.setText(uvArrayBeans.get(3).getTitle());
                        houseNumText.setText(uvArrayBeans.get(3).getUv());
                    }
                }
            }
        }
        // The guide line follows whether the bean carries market tips; setMarketTips can change it
        // later.
        if (userInfo.getMarketTipsVO() != null) {
            guideLineView.setVisibility(View.VISIBLE);
        } else {
            guideLineView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(userInfo.getSubTitle())) {
            historyText.setText(userInfo.getSubTitle());
        } else {
            historyText.setText("历史数据");
        }
        // Listeners are attached only here, after a non-null bean is stored, so onClick can read
        // userInfo; totalUvContainer is attached here but never detached by resetViews.
        nextGradeText.setOnClickListener(this);
        setGradeText.setOnClickListener(this);
        gradeTaskText.setOnClickListener(this);
        historyText.setOnClickListener(this);
        headerRankText.setOnClickListener(this);
        headerFriendRefreshText.setOnClickListener(this);
        totalUvContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        WmdaAgent.onViewClick(view);
        // Exceptions from any branch are caught and printed, so a failing tracker or bus post does
        // not crash the tap.
        try {
            switch (view.getId()) {
                //点击跳转 当前等级信息
                case R.id.header_current_grade:
                    // Current and next grade share the same click value and event id and post the
                    // same grade jump.
                    clickParams.clear();
                    clickParams.put("click", "dengjidetail");
                    WmdaTracker.trackEvent(30001L, clickParams);
                    // A null jump becomes an empty string, so subscribers always receive a
                    // non-null payload; the other cases repeat this pattern.
                    String jumpActionCurrent = "";
                    if (userInfo.getGradeJump() != null) {
                        jumpActionCurrent = userInfo.getGradeJump();
                    }
                    RxBus.get().post("WORK_BENCH_JUMP_ACTION_HANDLE", jumpActionCurrent);
                    break;
                //获取任务
                case R.id.get_grade_task:
                    // The click value comes from the bean rather than a constant, and this case
                    // posts on the task tag instead of the generic jump tag.
                    taskClickParams.put("click", userInfo.getTaskWmdaValue());
                    WmdaTracker.trackEvent(30010L, taskClickParams);
                    String taskJump = "";
                    if (userInfo.getTaskJump() != null) {
                        taskJump = userInfo.getTaskJump();
                    }

                    RxBus.get().post("WORK_BENCH_TASK_ITEM_CLICK", taskJump);

                    break;
                //历史数据
                case R.id.workbench_history:
                    clickParams.clear();
                    clickParams.put("click", "lishishuju");
                    WmdaTracker.trackEvent(30012L, clickParams);
                    String jumpActionHistory = "";
                    if (userInfo.getHistoryJump() != null) {
                        jumpActionHistory = userInfo.getHistoryJump();
                    }
                    RxBus.get().post("WORK_BENCH_JUMP_ACTION_HANDLE", jumpActionHistory);
                    break;
                //点击跳转  下次等级信息
                case R.id.next_grade_text:
                    clickParams.clear();
                    clickParams.put("click", "dengjidetail");
                    WmdaTracker.trackEvent(30001L, clickParams);
                    String nextJump = "";
                    if (userInfo.getGradeJump() != null) {
                        nextJump = userInfo.getGradeJump();
                    }
                    RxBus.get().post("WORK_BENCH_JUMP_ACTION_HANDLE", nextJump);
                    break;
                //点击跳转  排名
                case R.id.header_rank:
                    // An empty or null rank jump shows a busy toast and returns before any
                    // tracking or post.
                    if (TextUtils.isEmpty(userInfo.getRankJump())){
                        ToastUtils2.showToast("系统繁忙，请稍后再试");
                        return;
                    }
                    clickParams.clear();
                    clickParams.put("click", "paiming");
                    WmdaTracker.trackEvent(30011L, clickParams);
                    String rankJump = "";
                    if (userInfo.getRankJump() != null) {
                        rankJump = userInfo.getRankJump();
                    }
                    RxBus.get().post("WORK_BENCH_JUMP_ACTION_HANDLE", rankJump);
                    break;
                //点击跳转  刷新好友关系
                case R.id.header_friend_refresh:
                    // Posts the add-friends title on its own tag; this case tracks no event.
                    String friendTitle = "";
                    if (userInfo.getAddFriendsTitle() != null) {
                        friendTitle = userInfo.getAddFriendsTitle();
                    }
                    RxBus.get().post("WORK_BENCH_REPORT_WX_FRIENDS", friendTitle);
                    break;
                case R.id.total_uv_container:
                    // expanded starts false, so the first tap expands: it tracks the expand value,
                    // shows the up arrow and makes the panel visible; the next tap reverses all
                    // three, tracking under the same event id.
                    expanded = !expanded;
                    if (expanded){
                        clickParams.clear();
                        clickParams.put("click", "zhankai");
                        WmdaTracker.trackEvent(30009L, clickParams);
                        arrowIcon.setImageResource(R.drawable.icon_arrow_up);
                    } else {
                        clickParams.clear();
                        clickParams.put("click", "heshang");
                        WmdaTracker.trackEvent(30009L, clickParams);
                        arrowIcon.setImageResource(R.drawable.icon_arrow_down);
                    }
                    uvContentView.setVisibility(expanded ? View.VISIBLE: View.GONE);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores placeholders, empties the counts and detaches the six listeners that bind
     * reattaches; the per-category rows, task title and three totals are not reset.
     */
    private void resetViews() {
        stationNameText.setText("- -");
        setGradeText.setText("-");
        nextGradeText.setText("--");
        gradeTaskText.setText("");
        headerTotalUvText.setText("");
        headerPublishNumText.setText("");
        headerFriendAddText.setText("");
        headerFriendNumText.setText("");
        setGradeText.setOnClickListener(null);
        nextGradeText.setOnClickListener(null);
        historyText.setOnClickListener(null);
        headerRankText.setOnClickListener(null);
        headerFriendRefreshText.setOnClickListener(null);
        gradeTaskText.setOnClickListener(null);
    }

    /**
     * With no bound bean, or with null tips, the guide line is hidden; non-null tips are stored in
     * the bound bean and show the line, while null tips leave previously stored tips in place.
     */
    public void setMarketTips(MarketTipsBean marketTips) {
        if (userInfo != null) {
            if (marketTips != null) {
                guideLineView.setVisibility(View.VISIBLE);
                userInfo.setMarketTipsVO(marketTips);
            } else {
                guideLineView.setVisibility(View.GONE);
            }

        } else {
            guideLineView.setVisibility(View.GONE);
        }
    }

}
