/*
 * Full-screen, undimmed dialog that shows a task reward and, once confirmed, flies the coin image
 * off screen and then closes itself. The constructor inflates the layout, finds the views and
 * builds one AnimatorSet, and bindTaskInfo fills the texts. A tap on the confirm button or a back
 * press calls startCoinAnimation, which hides every other view, reveals the static coin and plays
 * the set. The listener callbacks keep the animating flag and dismiss the dialog when the set ends
 * or is cancelled, so the back key never closes it directly.
 */
package com.dortefen.wbtown.home.workbench.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.commons.utils.StringUtils;
import com.dortefen.commons.views.BaseDialog;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.workbench.WorkbenchUpTaskInfo;
import com.dortefen.wmda.autobury.WmdaAgent;

/**
 * 领取金币
 */
public class GetCoinPopup extends BaseDialog<View> implements Animator.AnimatorListener {

    private Context context;
    private View mRootView;

    private WubaDraweeView coinImageView;
    private WubaDraweeView coinGifImageView;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    private ObjectAnimator translationXAnimator;
    private ObjectAnimator translationYAnimator;

    /**
     * Offsets in pixels from the coin's laid-out position where the flight ends, computed once in
     * initAnimators from the inherited screen size.
     */
    private float translationXEnd;
    private float translationYEnd;
    private TextView coinNumberLabel;
    private TextView coinDescText;
    private TextView coinNumberText;
    private TextView sureButton;
    private AnimatorSet animatorSet;
    /**
     * True from onAnimationStart until end or cancel; startCoinAnimation checks it so repeated
     * clicks or back presses during the flight do not restart the set.
     */
    private boolean animating;

    public GetCoinPopup(Activity context){
        super(context);
        this.context = context;
        // Inflated with no parent; createContentView hands this view to the base dialog.
        mRootView = LayoutInflater.from(context).inflate(R.layout.view_get_coin_popup, null);
        // screenWidth and screenHeight come from BaseDialog; covering the whole screen gives the
        // coin room to travel.
        setSize(screenWidth, screenHeight);
        //去掉背景遮罩颜色
        getWindow().getAttributes().dimAmount = 0f;
        // initViews must run first, because the animators built in initAnimators target
        // coinImageView and would otherwise get a null target.
        initViews();
        initAnimators();
    }


    private void initViews(){
        if (mRootView == null) return;
        coinImageView = mRootView.findViewById(R.id.coin_image_view);
        coinGifImageView = mRootView.findViewById(R.id.coin_gif_image_view);
        coinNumberLabel = mRootView.findViewById(R.id.coin_number_lable);
        coinNumberText = mRootView.findViewById(R.id.coin_number_text);
        coinDescText = mRootView.findViewById(R.id.coin_desc_text);
        sureButton = mRootView.findViewById(R.id.get_coin_sure_btn);
        coinGifImageView.setIsGif(true);
        coinGifImageView.setImageResId(R.drawable.town_getting_coin);
        coinImageView.setImageResId(R.drawable.town_ic_get_coin);
        // The static coin stays hidden while the animated gif plays; showCoinOnly swaps them when
        // the flight starts.
        coinImageView.setVisibility(View.INVISIBLE);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WmdaAgent.onViewClick(view);
                // The confirm button does not dismiss directly; closing happens in the animator
                // callbacks.
                startCoinAnimation();
            }
        });
        coinNumberLabel.setText("金币+");
    }

    /**
     * Worked example for a 1080 x 1920 screen at density 3: x end = 540 - 108 = 432 px, y end =
     * 1920 - 360 * 3 = 840 px, so the coin moves right and down while shrinking from full size to
     * zero.
     */
    private void initAnimators() {
        //动画的终点，x轴为二分之一宽度 - 十分之一宽度
        translationXEnd = (screenWidth / 2f - screenWidth / 10f);
        //动画的终点为，y轴为屏幕高度 - 360dp
        translationYEnd = screenHeight - TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 360.f, mContext.getResources().getDisplayMetrics());
        scaleYAnimator = ObjectAnimator.ofFloat(coinImageView, "scaleY", 1f, 0f);
        scaleXAnimator = ObjectAnimator.ofFloat(coinImageView, "scaleX", 1f, 0f);
        translationXAnimator =  ObjectAnimator.ofFloat(coinImageView, "translationX", 0f, translationXEnd);
        translationYAnimator = ObjectAnimator.ofFloat(coinImageView, "translationY", 0f, translationYEnd);
        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.setDuration(1000);
        animatorSet.addListener(this);
        // All four animators run together over 1000 ms with an accelerating curve, so the coin
        // starts slowly and speeds up toward the end point.
        animatorSet.play(scaleXAnimator).with(scaleYAnimator)
                .with(translationXAnimator).with(translationYAnimator);
    }

    private void startCoinAnimation() {
        if (!animating) {
            // Hides the reward texts and button before playing, so only the flying coin is
            // visible.
            showCoinOnly();
            animatorSet.start();
        }
    }

    private void showCoinOnly(){
        coinImageView.setVisibility(View.VISIBLE);
        coinGifImageView.setVisibility(View.INVISIBLE);
        coinNumberLabel.setVisibility(View.INVISIBLE);
        coinNumberText.setVisibility(View.INVISIBLE);
        coinDescText.setVisibility(View.INVISIBLE);
        sureButton.setVisibility(View.INVISIBLE);
    }


    @Override
    protected View createContentView() {
        return mRootView;
    }

    /**
     * A null task leaves the layout texts unchanged; each empty field falls back to a fixed
     * default string, and the coin count falls back to 0.
     */
    public void bindTaskInfo(WorkbenchUpTaskInfo task){
        if (task == null) return;
        if (!TextUtils.isEmpty(task.getUpgradeDesc())){
            coinDescText.setText(StringUtils.formatText(task.getUpgradeDesc()));
        } else {
            coinDescText.setText("完成任务");
        }
        if (!TextUtils.isEmpty(task.getGoldCount())){
            coinNumberText.setText(task.getGoldCount());
        } else {
            coinNumberText.setText("0");
        }
        if (!TextUtils.isEmpty(task.getButtonDesc())){
            sureButton.setText(task.getButtonDesc());
        } else {
            sureButton.setText("领取");
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animating = false;
        // Ending the flight always closes the dialog; cancel does the same, so the flag never
        // stays set.
        dismiss();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        animating = false;
        dismiss();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and turned into the coin flight, which closes the dialog when it ends;
        // other keys go to the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startCoinAnimation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
