/*
 * Custom view that plays a staggered "collect" burst and switches the icon among collected, normal
 * and disabled looks. playCollectAnimation starts the big image. Each animation set's
 * onAnimationStart increments index and posts a message with that number 120 ms later. Message 1
 * starts the middle image, message 2 starts the small one, and message 3 settles into
 * showCollectedState. The child inflated from collect_anim_layout holds all four images and
 * carries the enabled state.
 */
package com.dortefen.wbtown.components.gallery;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dortefen.commons.SafeHandler;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.R;

/**
 *加载详情收藏动画
 * */
public class CollectView extends RelativeLayout implements Animation.AnimationListener {
    private ImageView smallImage;
    private ImageView middleImage;
    private ImageView bigImage;
    private ImageView mainImage;
    private boolean collectDone;
    private View view;
    /**
     * Step counter for the chain. It is reset to 0 before each run so the messages come out as 1,
     * 2, 3.
     */
    private int index = 0;

    public CollectView(Context context) {
        super(context);
        initViews(context);
    }

    public CollectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CollectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void initViews(Context context) {
        // The layout is inflated without a parent and then added, so its root becomes a child of
        // this RelativeLayout.
        view = inflate(context, R.layout.collect_anim_layout, null);
        this.addView(view);
        bigImage = (ImageView) view.findViewById(R.id.img_view_big);
        middleImage = (ImageView) view.findViewById(R.id.img_view_middle);
        smallImage = (ImageView) view.findViewById(R.id.img_view_small);
        mainImage = (ImageView) view.findViewById(R.id.img_view);
    }

    public void playCollectAnimation() {
        // This goes through the override below, so the inner view stays disabled until
        // showCollectedState re-enables it at the end of the chain.
        this.setEnabled(false);
        collectDone = false;
        mainImage.setImageResource(R.drawable.collect_icon_collected);
        bigImage.setVisibility(View.VISIBLE);
        middleImage.setVisibility(View.VISIBLE);
        smallImage.setVisibility(View.VISIBLE);
        index = 0;
        // Rough timeline: the big image starts at 0 ms, the middle at about 120, the small at
        // about 240, and the collected state, which hides all three, comes at about 360.
        AnimationSet set = createAnimation(-30, -55);
        bigImage.startAnimation(set);
    }

    private AnimationSet createAnimation(float start, float end) {
        // Passing true makes the children share the set's interpolator. The set's 600 ms duration
        // applies to both the arc move and the fade from full to zero alpha.
        AnimationSet set = new AnimationSet(true);
        set.setDuration(600);
        ArcTranslateAnimation tranAn = new ArcTranslateAnimation(start, end);
        AlphaAnimation alphaAn = new AlphaAnimation(1, 0);
        set.addAnimation(tranAn);
        set.addAnimation(alphaAn);
        // This view listens to every set it creates, which is what drives the chain in
        // onAnimationStart.
        set.setAnimationListener(this);
        return set;
    }

    public void showCollectedState() {
        mainImage.setImageResource(R.drawable.collect_icon_collected);
        bigImage.setVisibility(View.GONE);
        middleImage.setVisibility(View.GONE);
        smallImage.setVisibility(View.GONE);
        collectDone = true;
        view.setEnabled(true);
    }

    public void showDisabledState() {
        mainImage.setImageResource(R.drawable.wb_collect_disabled);
        bigImage.setVisibility(View.GONE);
        middleImage.setVisibility(View.GONE);
        smallImage.setVisibility(View.GONE);
        view.setEnabled(false);
        // Here the main image is disabled as well as the container.
        mainImage.setEnabled(false);
    }

    public void showNormalState() {
        mainImage.setImageResource(R.drawable.wb_collect_normal);
        bigImage.setVisibility(View.GONE);
        middleImage.setVisibility(View.GONE);
        smallImage.setVisibility(View.GONE);
        collectDone = false;
        view.setEnabled(true);
    }

    @Override
    public void setEnabled(boolean enable) {
        // Forwards to the inflated child without calling super, so this container's own enabled
        // flag is left unchanged.
        view.setEnabled(enable);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Logger2.d("zzp", "on Animation Start");
        index++;
        // Each started set posts exactly one message, and its what equals the step number handled
        // in handleMessage.
        animationHandler.sendEmptyMessageDelayed(index, 120);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    private SafeHandler animationHandler = new SafeHandler() {
        @Override
        public boolean isFinished() {
            if (getContext() == null) {
                return true;
            }
            if (getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                return activity.isFinishing();
            }
            return false;
        }

        @Override
        public void handleMessage(Message msg) {
            AnimationSet set;
            Logger2.d("zzp", "handleMessage=" + msg.what);
            switch (msg.what) {
                case 1:
                    set = createAnimation(20, -40);
                    middleImage.startAnimation(set);
                    break;

                case 2:
                    set = createAnimation(-20, -45);
                    smallImage.startAnimation(set);
                    break;

                // Third step, reached once the small image has started: the view ends in the
                // collected look.
                case 3:
                    showCollectedState();
                    break;

                default:
                    break;
            }
        }
    };
}
