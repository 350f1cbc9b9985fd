/*
 * Binds a user summary card: station, grade and friend counts, a row of data tabs, and, under
 * whichever tab is open, a grid of level figures plus a list of history links. bind fills the
 * fixed texts and click handlers, then bindUvData reuses or inflates one tab view per entry
 * through ensureChildCount. A tab tap only changes the beans' open flags and asks the adapter to
 * rebind, so the next bindUvData pass redraws the arrows and the expanded section. Grade and
 * history taps go to an OnUserInfoClickListener; the add-friends tap is posted on RxBus.
 */
package com.dortefen.wbtown.home.home.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.components.sugaradapter.SugarHolder;
import com.dortefen.wbtown.repo.bean.home.ItemUserInfoBean;
import com.dortefen.wbtown.repo.bean.home.ItemUserInfoBean.DataBeanX;
import com.dortefen.wbtown.repo.bean.home.ItemUserInfoBean.DataBeanX.DataBean;
import com.dortefen.wbtown.repo.bean.home.ItemUserInfoBean.DataBeanX.UvArrayBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wmda.autobury.WmdaAgent;

import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoHolder extends SugarHolder<ItemUserInfoBean> {
    private TextView stationName, nextGrade, friendCount, addedFriendCount;
    private ViewGroup historyContainer, uvContainer;
    private TableLayout levelTable;
    private View updateFriend, subData;

    /**
     * Built once from mContext in the constructor and reused for every tab, history row and level
     * cell that is inflated.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Read only at tap time; with none set, grade and history taps are only reported and tracked.
     */
    private OnUserInfoClickListener delegate;

    public static final LayoutProvider MAPPER = new LayoutProvider() {
        @Override
        public int getLayoutRes() {
            return R.layout.item_home_userinfo;
        }
    };

    @Override
    protected void onBindData(@NonNull ItemUserInfoBean data, @NonNull List<Object> payloads) {
        bind(data, payloads);
    }

    public UserInfoHolder(View itemView) {
        super(itemView);
        mLayoutInflater = LayoutInflater.from(mContext);
        stationName = (TextView) itemView.findViewById(R.id.tv_station_name);
        nextGrade = (TextView) itemView.findViewById(R.id.tv_next_grade);
        friendCount = (TextView) itemView.findViewById(R.id.tv_friend_count);
        addedFriendCount = (TextView) itemView.findViewById(R.id.tv_added_friend_count);
        uvContainer = (ViewGroup) itemView.findViewById(R.id.ll_uv_data);
        levelTable = (TableLayout) itemView.findViewById(R.id.tl_level_data);
        historyContainer = (ViewGroup) itemView.findViewById(R.id.ll_history_data);
        subData = itemView.findViewById(R.id.ll_sub_data);
        updateFriend = itemView.findViewById(R.id.cl_update_friend);
    }

    protected void bind(@NonNull ItemUserInfoBean data, @NonNull List<Object> payloads) {
        stationName.setText(data.getStationName());
        nextGrade.setText(data.getNextGrade());
        friendCount.setText(data.getFriendCount());
        addedFriendCount.setText(data.getAddedFriendCount());
        updateFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                // An empty or null title is sent as an empty string, so the posted value is never
                // null.
                String title = TextUtils.isEmpty(data.getAddFriendsTitle()) ? "" : data.getAddFriendsTitle();
                RxBus.get().post("WORK_BENCH_REPORT_WX_FRIENDS", title);
            }
        });
        nextGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                if (delegate != null) {
                    delegate.onGradeClick(data.getGradeJump());
                }
            }
        });

        final List<DataBeanX> uvList = data.getData();
        bindUvData(uvList);
    }

    private void bindUvData(final List<DataBeanX> uvList) {
        // With no tabs, the method returns before touching uvContainer or subData, so views from a
        // previous bind stay as they were.
        if (uvList == null || uvList.size() == 0) {
            return;
        }
        // Leaves exactly one tab view per entry, reusing existing ones, so getChildAt below always
        // finds a child for each index.
        ensureChildCount(uvContainer, uvList.size(), R.layout.item_home_userinfo_uv);

        // Holds the tab whose section is expanded; if several beans are flagged open, the last one
        // in list order wins.
        DataBeanX openedItem = null;
        for (int index = 0; index < uvList.size(); ++index) {
            View child = uvContainer.getChildAt(index);
            final DataBeanX uvItem = uvList.get(index);
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WmdaAgent.onViewClick(v);
                    // Closes every other tab first so that at most one stays open; the check
                    // compares references, so two equal but distinct beans still count as
                    // different tabs.
                    for (DataBeanX dataBeanX : uvList) {
                        if (uvItem != dataBeanX) {
                            dataBeanX.setOpenData(false);
                        }
                    }
                    // Example: with B open, tapping B gives openData false, tracks click=2 and
                    // closes B. Tapping A instead closes B in the loop above, opens A and tracks
                    // click=1.
                    boolean openData = !uvItem.isOpenData();
                    WmdaParamsBean wmdaParams = uvItem.getWmdaParams();
                    if (wmdaParams != null) {
                        Map<String, String> params = wmdaParams.getExtendParams();
                        // A missing params map is replaced with a new one, so the click value is
                        // always sent with the event.
                        if (params == null) {
                            params = new HashMap<>();
                        }
                        params.put("click", openData ? "1" : "2");
                        WmdaTracker.trackEvent(wmdaParams.getEventid(), params);
                    }
                    uvItem.setOpenData(openData);
                    // A full adapter rebind runs bind again, which redraws every tab's arrows and
                    // the expanded section from the new flags.
                    mAdapter.notifyDataSetChanged();
                }
            });
            ImageView arrow = child.findViewById(R.id.icon_arrow_iv);
            // An open tab's arrow is turned upside down; the rotation is set on every bind because
            // the view may have been rotated while bound to another item.
            arrow.setRotation(uvItem.isOpenData() ? 180 : 0);
            // Only tabs that have level figures are enabled; a disabled view does not run its
            // click listener, so a tab without figures can't be opened by a tap.
            if (uvItem.getUvArray() != null && uvItem.getUvArray().size() > 0) {
                child.setEnabled(true);
                arrow.setVisibility(View.VISIBLE);
            } else {
                child.setEnabled(false);
                arrow.setVisibility(View.GONE);
            }
            TextView uv = child.findViewById(R.id.uv_tv);
            uv.setText(uvItem.getUv());
            TextView title = child.findViewById(R.id.title_tv);
            title.setText(uvItem.getTitle());
            View bottomArrow = child.findViewById(R.id.icon_arrow_bottom_iv);
            bottomArrow.setVisibility(uvItem.isOpenData() ? View.VISIBLE : View.GONE);
            if (uvItem.isOpenData()) {
                openedItem = uvItem;
            }
        }

        // With no open tab, the expanded section is hidden but its children stay in place until it
        // is shown again.
        if (openedItem != null) {
            subData.setVisibility(View.VISIBLE);
            bindLevels(openedItem.getUvArray());
            bindHistory(openedItem.getData());
        } else {
            subData.setVisibility(View.GONE);
        }
    }

    private void bindHistory(List<DataBean> data) {
        // Null or empty history clears historyContainer.
        if (data == null || data.size() == 0) {
            historyContainer.removeAllViews();
            return;
        }
        int count = data.size();
        // Reuses history rows from earlier binds, adding or removing rows until the count matches.
        ensureChildCount(historyContainer, count, R.layout.item_home_userinfo_history);
        for (int index = 0; index < count; ++index) {
            View child = historyContainer.getChildAt(index);
            final DataBean historyItem = data.get(index);
            // A tap forwards the row's jump action to the delegate and also tracks the row's event
            // when it has params; tracking happens even when no delegate is set.
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WmdaAgent.onViewClick(v);
                    if (delegate != null) {
                        delegate.onHistoryClick(historyItem.getJumpAction());
                    }
                    WmdaParamsBean wmdaParams = historyItem.getWmdaParams();
                    if (wmdaParams != null) {
                        WmdaTracker.trackEvent(wmdaParams.getEventid(), wmdaParams.getExtendParams());
                    }
                }
            });
            TextView title = child.findViewById(R.id.title_tv);
            title.setText(historyItem.getTitle());
            View line = child.findViewById(R.id.line_view);
            // Only the last row hides its divider; with 3 rows, rows 0 and 1 show it and row 2
            // does not.
            if (index == count - 1) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
        }
    }

    // Lays the items out three per row, padding the last row with empty cells when there is more than one row.
    private void bindLevels(List<UvArrayBean> uvArray) {
        // The grid is rebuilt from scratch each time, unlike the tab and history containers, which
        // reuse their children.
        levelTable.removeAllViews();
        if (uvArray == null || uvArray.size() == 0) {
            return;
        }
        TableRow row = null;
        int count = uvArray.size();
        for (int index = 0; index < count; ++index) {
            // A new TableRow starts at index 0, 3, 6 and so on; since index 0 always creates one,
            // row is never null when addView runs.
            if (index % 3 == 0) {
                row = new TableRow(mContext);
                levelTable.addView(row);
            }
            View child = mLayoutInflater.inflate(R.layout.item_home_userinfo_content, row, false);
            UvArrayBean levelItem = uvArray.get(index);
            TextView dataTv = child.findViewById(R.id.uv_tv);
            dataTv.setText(levelItem.getUv());
            TextView nameTv = child.findViewById(R.id.title_tv);
            nameTv.setText(levelItem.getTitle());
            WubaDraweeView arrowIcon = child.findViewById(R.id.icon_arrow_iv);
            arrowIcon.setImageURL(levelItem.getIcon());
            row.addView(child);
        }
        int surplus = count % 3;
        // Example: 5 items give rows of 3 and 2, surplus 2, so one empty cell is added. 2 items
        // stay a single short row with no padding, and 6 items need none.
        if (count > 3 && surplus != 0) {
            for (int i = 0; i < 3 - surplus; ++i) {
                // Padding cells are inflated but never filled, so they keep whatever the layout
                // shows by default.
                View child = mLayoutInflater.inflate(R.layout.item_home_userinfo_content, row, false);
                row.addView(child);
            }
        }
    }

    // Adds or removes children so that the group holds exactly count views of the given layout.
    private void ensureChildCount(ViewGroup group, int count, int layoutId) {
        int childCount = group.getChildCount();
        if (childCount < count) {
            // New views are added at the end, so existing children keep their positions and their
            // old contents until the caller rebinds them.
            for (int index = 0; index < count - childCount; ++index) {
                View child = mLayoutInflater.inflate(layoutId, group, false);
                group.addView(child);
            }
        } else if (childCount > count) {
            // Extra views are removed from the front. For example, 5 children with count 3 removes
            // the first two, leaving old children 2 to 4 at positions 0 to 2.
            for (int index = childCount - count; index > 0; --index) {
                group.removeViewAt(0);
            }
        }
    }

    public void setDelegate(OnUserInfoClickListener delegate) {
        this.delegate = delegate;
    }

    /**
     * onHistoryClick receives a history row's jump action and onGradeClick the item's grade jump
     * value; neither is checked here, so either may be null or empty.
     */
    public interface OnUserInfoClickListener {
        void onHistoryClick(String url);

        void onGradeClick(String grade);
    }
}
