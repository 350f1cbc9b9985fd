/*
 * Footer of the coin list that shows either a loading state or a tap-to-retry error state, and
 * asks for more items through RxBus. bind casts the item to the load-more bean and passes its
 * state on. State 1 shows the spinner and posts a load request at once. Any other state shows the
 * error image and makes the container tappable. A tap repeats the loading display and posts the
 * same request.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBaseBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemloadMoreBean;
import com.dortefen.wmda.autobury.WmdaAgent;

/**
 * DESC : loadMore view
 */
public class CoinItemloadMoreVH extends BaseFloorViewHolder implements View.OnClickListener {

    @BindView(R.id.list_load_failed_container)
    LinearLayout loadFailedContainer;
    @BindView(R.id.list_load_failed_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.list_load_failed_load_text)
    TextView loadTextView;
    @BindView(R.id.list_load_failed_static_image)
    ImageView staticImageView;
    private CoinItemloadMoreBean loadMoreBean;
    /**
     * Used only to read the loading and error strings.
     */
    private Context context;

    @Override
    public void bind(Floor2 item, int position) {
        // The item must be a load-more bean; any other type fails the cast in updateLoadState.
        updateLoadState((CoinItemBaseBean) item, position);
    }

    public CoinItemloadMoreVH(Context context, View root) {
        super(root);
        this.context = context;
        loadFailedContainer.setOnClickListener(this);
    }


    public void updateLoadState(CoinItemBaseBean item, int position) {
        loadMoreBean = (CoinItemloadMoreBean) item;
        // state 1 means loading
        if (loadMoreBean.getState() == 1) {

            progressBar.setVisibility(View.VISIBLE);
            staticImageView.setVisibility(View.GONE);
            loadTextView.setText(context.getResources().getString(R.string.refresh_footer_loading_text));
            // Taps are turned off while loading so a tap cannot post a second request. The error
            // branch turns them back on.
            loadFailedContainer.setClickable(false);

            // Posting from bind means every bind in the loading state sends a new request,
            // including a rebind of the same footer.
            RxBus.get().post("WORK_BENCH_COIN_LOAD_MORE", true);
        } else {
            progressBar.setVisibility(View.GONE);
            staticImageView.setVisibility(View.VISIBLE);
            loadTextView.setText(context.getResources().getString(R.string.refresh_footer_load_error_text));
            loadFailedContainer.setClickable(true);
        }

    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v); // AOP 埋点
        if (v.getId() == R.id.list_load_failed_container) {
            // Switches to the loading look right away instead of waiting for a new bind with state
            // 1.
            progressBar.setVisibility(View.VISIBLE);
            staticImageView.setVisibility(View.GONE);
            loadTextView.setText(context.getResources().getString(R.string.refresh_footer_loading_text));
            loadFailedContainer.setClickable(false);
            RxBus.get().post("WORK_BENCH_COIN_LOAD_MORE", true);
        }
    }

}
