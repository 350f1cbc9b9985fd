/*
 * Shows the posting-progress panel: a title, today's count over the target count, a progress bar
 * and a post button. bindData either clears everything when data is missing, or fills the views
 * from the bean and enables the button only when a post action exists. The bean is kept in
 * postData, so onClick, which the generated binding wires to the button, can post that action on
 * RxBus.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.commons.utils.StringUtils;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.workbench.PostProgressBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.PostProgressFloor;
import com.dortefen.wmda.autobury.WmdaAgent;

public class PostPanelVH extends BaseFloorViewHolder<PostProgressFloor> {
    @BindView(R.id.post_panel_subtitle_text)
    TextView subTitleTextView;
    @BindView(R.id.post_panel_total_text)
    TextView totalTextView;
    @BindView(R.id.post_panel_current_text)
    TextView currentTextView;
    @BindView(R.id.post_panel_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.post_panel_post_button)
    Button postButton;

    private PostProgressBean postData;


    public PostPanelVH(View view) {
        super(view);

    }

    @Override
    public void bindData(PostProgressFloor postProgress, int position) {
        // With a null floor or null data, the views are cleared and postData is reset.
        if (postProgress == null || postProgress.getData() == null) {
            // Clearing postData here keeps a later click from posting the previous item's action.
            postData = null;
            subTitleTextView.setText("");
            totalTextView.setText("");
            currentTextView.setText("");
            progressBar.setProgress(0);
            postButton.setEnabled(false);
            return;
        }

        postData = postProgress.getData();
        subTitleTextView.setText(StringUtils.formatText(postData.getTitle()));

        // A count of -1 or lower is shown as "--". For example, today 5 and target 20 show "5" and
        // "/20", while a target of -1 shows "/--".
        String todayNum = postData.getTodayNum() > -1 ? String.valueOf(postData.getTodayNum()) : "--";
        String targetNum = postData.getTargetNum() > -1 ? String.valueOf(postData.getTargetNum()) : "--";
        totalTextView.setText("/" + targetNum);
        currentTextView.setText(todayNum);

        // The maximum is set before the progress so the new value is clamped against the new
        // maximum rather than the old one. With today 5 and target 20, the bar is a quarter full.
        progressBar.setMax(postData.getTargetNum());
        progressBar.setProgress(postData.getTodayNum());
        if (TextUtils.isEmpty(postData.getPostAction())) {
            postButton.setEnabled(false);
        } else {
            postButton.setEnabled(true);
        }
    }

    @OnClick(R.id.post_panel_post_button)
    public void onClick(View view) {
        WmdaAgent.onViewClick(view);
        // Re-checks postData and the action, so a click does nothing after the panel has been
        // bound without data.
        if (postData != null && !TextUtils.isEmpty(postData.getPostAction())) {
            RxBus.get().post("WORK_BENCH_JUMP_ACTION_HANDLE",postData.getPostAction());
        }
    }
}
