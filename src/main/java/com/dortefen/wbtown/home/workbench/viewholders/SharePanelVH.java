/*
 * Shows share progress from a ShareProgressFloor as a subtitle, a current count and a target count
 * prefixed with a slash. When the floor or its data is missing, all three texts are blanked, so a
 * recycled holder shows nothing stale.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dortefen.commons.utils.StringUtils;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.workbench.ShareProgressBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ShareProgressFloor;

public class SharePanelVH extends BaseFloorViewHolder<ShareProgressFloor> {

    @BindView(R.id.share_panel_subtitle_text)
    TextView subTitleTextView;
    @BindView(R.id.share_panel_total_text)
    TextView totalTextView;
    @BindView(R.id.share_panel_current_text)
    TextView currentTextView;

    public SharePanelVH(View view) {
        super(view);
    }

    @Override
    public void bindData(ShareProgressFloor shareProgressFloor, int position) {
        if (shareProgressFloor != null && shareProgressFloor.getData() != null) {
            ShareProgressBean progressBean = shareProgressFloor.getData();
            String currentText = "--";     // 当前值
            String totalText = "--";       // 目标值
            // Negative counts keep the "--" placeholder, while zero is shown as a number. For
            // example, today 3 and target 10 show "3" and "/10", and a target of -1 shows "/--".
            if (progressBean.getTodayNum() > -1) {
                currentText = String.valueOf(progressBean.getTodayNum());
            }
            if (progressBean.getTargetNum() > -1) {
                totalText = String.valueOf(progressBean.getTargetNum());
            }
            subTitleTextView.setText(StringUtils.safeText(progressBean.getTitle()));
            totalTextView.setText("/" + totalText);
            currentTextView.setText(currentText);
        } else {
            subTitleTextView.setText("");
            totalTextView.setText("");
            currentTextView.setText("");
        }
    }

}
