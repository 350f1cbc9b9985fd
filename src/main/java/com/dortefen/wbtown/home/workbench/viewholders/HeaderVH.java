/*
 * Shows a header subtitle built from a HeaderFloor. bindData reads the floor's state string,
 * substitutes a dash when it is empty, and formats it into a string resource shown in the bound
 * text view. The context passed at construction supplies that resource.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.HeaderFloor;

public class HeaderVH extends BaseFloorViewHolder<HeaderFloor> {

    private static final String DEFAULT_STATE = "-";
    @BindView(R.id.subtitle_station_name_text)
    TextView headerSubTitleTextView;

    private Context context;

    public HeaderVH(View view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void bindData(HeaderFloor headerFloor, int position) {
        // A null floor or null data leaves the text view untouched, so a recycled holder keeps its
        // previous subtitle.
        if (headerFloor == null || headerFloor.getData() == null) {
            return;
        }

        String state;
        if (!TextUtils.isEmpty(headerFloor.getData().getState())) {
            state = headerFloor.getData().getState();
        } else {
            state = DEFAULT_STATE;
        }

        // The state fills the resource's format argument; for example, an empty state yields the
        // template with "-" in its place.
        String mformatSubTitle = String.format(context.getResources().getString(R.string.workbench_main_banner_subtitle),
                state);
        headerSubTitleTextView.setText(mformatSubTitle);
    }


}
