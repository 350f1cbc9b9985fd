/*
 * Shows one category row: an icon that may be a GIF, a title, and an optional tip with a sliding
 * highlight view. bind resets the row from a PublicCategoryBean. Because holders are reused for
 * other positions, it first cancels any pending or running tip animation, and it posts a new start
 * only when the bean asks for animation. Taps on the row container, wired by the binding class,
 * open the bean's jump action through the adapter's Activity.
 */
package com.dortefen.wbtown.home.category.vh;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.category.adapter.PublicCategoryAdapter;
import com.dortefen.wbtown.repo.bean.category.PublicCategoryBean;

public class PublicCategoryViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.public_category_icon)
    WubaDraweeView iconImage;
    @BindView(R.id.public_category_title)
    TextView titleText;
    @BindView(R.id.public_category_tip)
    TextView tipText;
    @BindView(R.id.public_category_tip_iv)
    View animationView;

    private PublicCategoryAdapter adapter;

    private PublicCategoryBean categoryBean;
    /**
     * Replaced on each start, so on rebind only the latest animator is cancelled.
     */
    private ObjectAnimator tipAnimator;
    /**
     * Held as a single instance so that removeCallbacks in bind removes exactly the Runnable
     * posted earlier.
     */
    private final Runnable tipAnimationStarter = this::startTipAnimation;
    private Context context;

    public PublicCategoryViewHolder(PublicCategoryAdapter adapter, Context context, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public void bind(PublicCategoryBean itemBean) {
        categoryBean = itemBean;
        // A null bean, or a null or empty name or icon, becomes an empty string, so the setters
        // never receive null.
        String iconUrl = "";
        String title = "";
        if (itemBean != null) {
            title = itemBean.getName();
            if (TextUtils.isEmpty(title)) {
                title = "";
            }
            iconUrl = itemBean.getIcon();
            if (TextUtils.isEmpty(iconUrl)) {
                iconUrl = "";
            }
        }
        Logger2.debug("lynet", "iconUrl: " + iconUrl + " ;title: " + title);
        setIcon(iconUrl);
        setTitle(title);

        // Without this, a start posted for the previous bean could run after rebinding and animate
        // a row whose tip is hidden.
        animationView.removeCallbacks(tipAnimationStarter);
        if (tipAnimator != null) {
            tipAnimator.cancel();
        }
        if (itemBean != null && !TextUtils.isEmpty(itemBean.getTip())) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(itemBean.getTip());
            if (itemBean.isAnimation()) {
                animationView.setVisibility(View.VISIBLE);
                // Posting delays the start until after layout, so tipText.getWidth reflects the
                // new tip text rather than 0 or the old width.
                animationView.post(tipAnimationStarter);
            } else {
                animationView.setVisibility(View.GONE);
            }
        } else {
            tipText.setVisibility(View.GONE);
            animationView.setVisibility(View.GONE);
        }
    }

    private void startTipAnimation() {
        // Slides the view along X from -20 to the tip's width once per second, repeating forever.
        // For a tip 120 px wide, it travels 140 px each cycle.
        tipAnimator = ObjectAnimator.ofFloat(animationView, "translationX", -20, tipText.getWidth());
        tipAnimator.setDuration(1000).setRepeatCount(ObjectAnimator.INFINITE);
        tipAnimator.start();
    }

    @OnClick({R.id.public_category_container})
    public void onItemClick(View v) {
        // Rows bound with a null bean or without a jump action do nothing when tapped.
        if (categoryBean == null || categoryBean.getJumpAction() == null) {
            return;
        }
        PageTransferManager.jump(adapter.getActivity(), Uri.parse(categoryBean.getJumpAction()));
    }

    private void setIcon(String url) {
        // Only URLs ending in .gif are treated as animated; an empty URL is not.
        iconImage.setIsGif(!TextUtils.isEmpty(url) && url.endsWith(".gif"));
        // The default icon resource is passed along with the URI, which covers the empty-string
        // case coming from bind.
        iconImage.setImageURIWithDefault(Uri.parse(url), R.drawable.nav_item_default_icon);
    }

    private void setTitle(String text) {
        titleText.setText(text);
    }
}
