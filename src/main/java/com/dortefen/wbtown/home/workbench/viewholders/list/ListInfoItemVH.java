/*
 * Shows one info entry of a list floor. bind copies the floor's bean into itemBean and fills the
 * title, time and visit-count views, and both click handlers later read that same itemBean. A tap
 * becomes an RxBus post carrying a URL string: the button posts a share action and the whole row
 * posts a jump action, so whatever subscribes to those tags does the sharing or navigation. A
 * click before any bind, or after a bind with no data, finds itemBean null and posts nothing.
 */
package com.dortefen.wbtown.home.workbench.viewholders.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.repo.bean.workbench.TZInfoItemBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.list.TZInfoItemFloor;
import com.dortefen.wmda.autobury.WmdaAgent;

public class ListInfoItemVH extends BaseFloorViewHolder<TZInfoItemFloor> {
    @BindView(R.id.view_workbench_info_item_container)
    LinearLayout itemContainer;
    @BindView(R.id.info_panel_content_text)
    TextView contentTextView;
    @BindView(R.id.info_panel_time_text)
    TextView timeTextView;
    @BindView(R.id.info_panel_pv_text)
    TextView pvTextView;
    @BindView(R.id.info_panel_share_btn)
    Button shareBtn;

    /**
     * Holds the last bound bean until the next bind, so the click handlers act on the row
     * currently shown.
     */
    private TZInfoItemBean itemBean;


    public ListInfoItemVH(View itemView) {
        super(itemView);
    }

    /**
     * A null floor or bean clears itemBean and the content text and returns early. An empty
     * time or visit count hides its view, so a recycled holder never shows the previous item's
     * text.
     */
    @Override
    public void bind(TZInfoItemFloor data, int position) {
        if (data == null || data.getData() == null) {
            itemBean = null;
            contentTextView.setText("");
            return;
        }

        itemBean = data.getData();

        contentTextView.setText(itemBean.getTitle());
        String time = itemBean.getCreateTime();
        if (TextUtils.isEmpty(time)) {
            timeTextView.setVisibility(View.GONE);
        } else {
            timeTextView.setText(time);
            timeTextView.setVisibility(View.VISIBLE);
        }

        String pv = itemBean.getInfoVisit();
        if (TextUtils.isEmpty(pv)) {
            pvTextView.setVisibility(View.GONE);
        } else {
            pvTextView.setText(pv);
            pvTextView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.info_panel_share_btn)
    public void onClick(View view) {
        // The click is reported to WmdaAgent before the checks, so a tap on a row with no bean or
        // no share URL is still recorded.
        WmdaAgent.onViewClick(view);
        if (itemBean == null) {
            return;
        }

        String url = itemBean.getShareAction();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // This post uses a different tag from the row tap, so subscribers can tell sharing apart
        // from plain navigation.
        RxBus.get().post("WORK_BENCH_SHARE_ACTION_HANDLE", url);
    }

    @OnClick(R.id.view_workbench_info_item_container)
    public void onInfoClick() {
        if (itemBean == null) {
            return;
        }

        String url = itemBean.getInfoAction();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        RxBus.get().post("WORK_BENCH_JUMP_ACTION_HANDLE", url);
    }
}
