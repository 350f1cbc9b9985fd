/*
 * Shows the ad screen as one launch step and finishes it after a timed delay or when the skip
 * button is tapped. The chain calls start, which keeps the callback and puts this fragment into
 * the activity's fragment container. Once the view is set up, initData schedules the skip
 * runnable. The skip button and onDestroy both cancel that pending runnable.
 */
package com.dortefen.wbtown.launch.launchstep;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.launch.model.LaunchStep;
import com.dortefen.wbtown.launch.model.LaunchStepCallback;
import com.dortefen.wbtown.launch.model.LaunchStepException;

/**
 * desc   :启动页的广告图页
 */
public class LaunchADFragment extends BaseFragment implements LaunchStep {
    @BindView(R.id.iv_ad)
    ImageView mADImageView;

    /**
     * Set by start and read by both completion paths, so completion is only reported once a step
     * has been started.
     */
    private LaunchStepCallback stepCallback;
    private Handler handler;
    /**
     * Shared by the timer and removeCallbacks; the same instance must be used so that removal
     * actually cancels the pending run.
     */
    private Runnable skipRunnable = new Runnable() {
        @Override
        public void run() {
            if (stepCallback != null) {
                stepCallback.onStepCompleted();
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_launch_ad;
    }

    @Override
    protected void initData(Bundle savedInstanceState, Bundle fragmentArgs) {
        handler = new Handler();
        // Auto-completes the step 3000 ms after data init if the user does not skip first.
        handler.postDelayed(skipRunnable, 3000);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Cancels the timer so a destroyed fragment cannot report completion later and advance
            // the chain.
            handler.removeCallbacks(skipRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void start(FragmentActivity activity, LaunchStepCallback stepCallback) {
        // A null activity or callback returns silently, and the step then never completes or
        // fails.
        if (activity == null || stepCallback == null) {
            return;
        }

        this.stepCallback = stepCallback;
        FragmentManager manager = activity.getSupportFragmentManager();
        // A finishing activity or destroyed manager is reported through onError, and the
        // transaction is skipped.
        if (activity.isFinishing() || manager.isDestroyed()) {
            this.stepCallback.onError(new LaunchStepException("Activity has been destoryed!"));
            return;
        }

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fragment_container, LaunchADFragment.this);
        // Allows committing after the activity has saved its state, where a plain commit would
        // throw.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public String getStepName() {
        return "广告展示";
    }

    @OnClick(R.id.btn_jump_ad)
    public void onViewClick(){
        if(handler != null){
            // Removes the pending timer first; otherwise the runnable would also call
            // onStepCompleted and the chain would advance two steps.
            handler.removeCallbacks(skipRunnable);
        }

        if(stepCallback != null){
            stepCallback.onStepCompleted();
        }
    }
}
