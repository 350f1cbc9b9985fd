/*
 * Shows the footer row that reports a failed or in-progress page load and lets the user retry.
 * bind reads the floor's state. A state of 1 shows the spinner and loading text and posts a
 * load-more request on RxBus. Any other value shows the static image and error text and makes the
 * row clickable. A tap switches the row to the loading look and posts the same request. Turning
 * clicks off while loading keeps a second tap from posting again.
 */
package com.dortefen.wbtown.home.workbench.viewholders.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.model.LoadFailedFloor;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wmda.autobury.WmdaAgent;

public class ListLoadFailedVH extends BaseFloorViewHolder<LoadFailedFloor> implements View.OnClickListener {
    private LoadFailedFloor loadState;
    @BindView(R.id.list_load_failed_container)
    LinearLayout loadFailedContainer;
    @BindView(R.id.list_load_failed_load_text)
    TextView loadTextView;
    @BindView(R.id.list_load_failed_static_image)
    ImageView staticImageView;
    @BindView(R.id.list_load_failed_progressbar)
    ProgressBar progressBar;

    private Context context;

    /**
     * The context is used only to read the loading and error strings. The container must already
     * be bound when super returns, or attaching the listener here fails.
     */
    public ListLoadFailedVH(Context context, View itemView) {
        super(itemView);
        this.context = context;
        loadFailedContainer.setOnClickListener(this);
    }

    @Override
    public void bind(LoadFailedFloor data, int position) {
        loadState = data;

        if (loadState.getState() == 1) {
            progressBar.setVisibility(View.VISIBLE);
            staticImageView.setVisibility(View.GONE);
            loadTextView.setText(context.getResources().getString(R.string.refresh_footer_loading_text));
            loadFailedContainer.setClickable(false);
            // Binding a state-1 floor is enough to trigger the request, so every bind of such a
            // floor posts one more time.
            RxBus.get().post("WORK_BENCH_TASK_LOAD_MORE", true);
        } else {
            progressBar.setVisibility(View.GONE);
            staticImageView.setVisibility(View.VISIBLE);
            loadTextView.setText(context.getResources().getString(R.string.refresh_footer_load_error_text));
            loadFailedContainer.setClickable(true);
        }
    }

    @Override
    public void onClick(View view) {
        WmdaAgent.onViewClick(view);
        int id = view.getId();
        switch (id) {
            case R.id.list_load_failed_container:
                progressBar.setVisibility(View.VISIBLE);
                staticImageView.setVisibility(View.GONE);
                loadTextView.setText(context.getResources().getString(R.string.refresh_footer_loading_text));
                loadFailedContainer.setClickable(false);
                RxBus.get().post("WORK_BENCH_TASK_LOAD_MORE", true);
                break;
        }
    }
}
