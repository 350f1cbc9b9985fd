/*
 * Runs a wizard in a ViewPager with one fragment per page, while StepNavigator tracks the current
 * step and calls back into this activity. handleIntent sets things up in order: permission
 * request, view model, steps, popups, observers, then data loading. Buttons and swipes go through
 * stepController; onStepChanged moves the pager, and the first, middle and last step callbacks
 * swap the previous, next and finish controls. Touches on the pager are consumed until decoration
 * data arrives. Both skip-confirm and finish sync the decoration before the activity closes.
 */
package com.dortefen.wbtown.decoration;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortefen.commons.grant.PermissionHandler;
import com.dortefen.commons.grant.PermissionsManager;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity;
import com.dortefen.wbtown.components.views.popup.CenterConfirmPopup;
import com.dortefen.wbtown.decoration.adapter.FragmentListPagerAdapter;
import com.dortefen.wbtown.decoration.fragment.StepChangeWXAvator;
import com.dortefen.wbtown.decoration.fragment.StepChangeWXCover;
import com.dortefen.wbtown.decoration.fragment.StepChangeWXName;
import com.dortefen.wbtown.decoration.fragment.StepChangeWXSign;
import com.dortefen.wbtown.decoration.fragment.StepUploadQrcode;
import com.dortefen.wbtown.decoration.stepper.Step;
import com.dortefen.wbtown.decoration.stepper.StepNavigator;
import com.dortefen.wbtown.decoration.viewmodel.DecorationViewModel;
import com.dortefen.wbtown.repo.bean.DecorationInfoBean;

import java.util.ArrayList;
import java.util.List;

public class DecorationActivity extends BaseActivity implements StepNavigator.StepListener {
    private FragmentManager fragmentManager;
    private FragmentListPagerAdapter stepAdapter;
    private List<Fragment> fragments;
    private StepNavigator stepController;
    private DecorationViewModel viewModel;
    private CenterConfirmPopup exitPopup;
    private CenterConfirmPopup storagePermissionPopup;
    /**
     * Set by the decoration observer: true once non-null data arrives, false when the data is
     * null.
     */
    private boolean stepReady;

    @BindView(R.id.previous_text)
    TextView previousTextView;
    @BindView(R.id.skip_text)
    TextView skipTextView;
    @BindView(R.id.step_viewpager)
    ViewPager stepViewPager;
    @BindView(R.id.nextStep_button)
    Button nextStepButton;
    @BindView(R.id.finishStep_button)
    Button finishStepButton;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Swipes are reported to the navigator. If it answers through onStepChanged, the pager
            // is already on that position, so no second move happens.
            stepController.goTo(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning true consumes the touch, so the pager cannot be swiped while stepReady is
            // false.
            return !stepReady;
        }
    };
    /**
     * In the exit popup the cancel button is the skip choice: it syncs and finishes, just like the
     * finish button. The confirm (continue) choice does nothing here.
     */
    private CenterConfirmPopup.ConfirmActionListener exitListener = new CenterConfirmPopup.ConfirmActionListener() {
        @Override
        public void onCancel() {
            viewModel.syncDecoration();
            finish();
        }

        @Override
        public void onConfirm() {
        }
    };
    private CenterConfirmPopup.ConfirmActionListener permissionListener = new CenterConfirmPopup.ConfirmActionListener() {
        @Override
        public void onConfirm() {
            // Opens the system's detail settings page for this package, where storage permission
            // can be granted.
            Intent localIntent = new Intent();
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(localIntent);
        }

        @Override
        public void onCancel() {
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decoration;
    }

    @Override
    protected void handleIntent(Intent intent, Bundle savedInstanceState) {
        // The view model must exist before the observers are attached, and the observers are
        // attached before loadDecorationData starts the load.
        requestStoragePermission();
        fragmentManager = getSupportFragmentManager();
        viewModel = ViewModelProviders.of(this).get(DecorationViewModel.class);
        initSteps();
        initPopups();
        observeDecoration(viewModel);
        observePermissionError(viewModel);
        viewModel.loadDecorationData();
    }

    /**
     * The result is only logged; a denial does not stop or change the activity.
     */
    private void requestStoragePermission() {
        PermissionsManager.getInstance().requestPermissions(this,
                new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionHandler() {
                    @Override
                    public void onAllGranted() {
                        Logger2.debug("permissionCheck", "permission ok");
                    }

                    @Override
                    public void onPermissionDenied(String s) {
                        Logger2.error("permissionCheck", "no permission " + s);
                    }
                });
    }

    /**
     * 初始化步骤相关信息
     */
    private void initSteps() {
        fragments = new ArrayList<>();
        fragments.add(new StepChangeWXName());
        fragments.add(new StepChangeWXAvator());
        fragments.add(new StepChangeWXSign());
        fragments.add(new StepUploadQrcode());
        fragments.add(new StepChangeWXCover());
        stepAdapter = new FragmentListPagerAdapter(fragmentManager, fragments);
        stepViewPager.setAdapter(stepAdapter);
        // Setting the limit to the fragment count keeps every step page alive, so moving between
        // steps does not recreate them.
        stepViewPager.setOffscreenPageLimit(fragments.size());

        stepController = new StepNavigator();
        stepController.setListener(this);

        // Only fragments that implement Step are registered. Navigator positions match pager
        // positions only while every page is a Step.
        for (Fragment fragment : fragments) {
            if (fragment instanceof Step) {
                stepController.addStep((Step) fragment);
            }
        }
        stepController.start();
        // The listeners are added after start, so the pager only reports page changes that happen
        // after the navigator is set up.
        stepViewPager.addOnPageChangeListener(pageChangeListener);
        stepViewPager.setOnTouchListener(touchListener);
    }

    private void initPopups() {
        exitPopup = new CenterConfirmPopup(this);
        exitPopup.setContent("你是否已经装修完毕,想跳过装修?在:我>微信装修可重新进入");
        exitPopup.setCancelText("跳过");
        exitPopup.setConfirmText("继续装修");
        exitPopup.setMode(2);
        exitPopup.hideTitle();
        exitPopup.setConfirmTextColor(getResources().getColor(R.color.button_enable_bg_color));
        exitPopup.setConfirmActionListener(exitListener);

        storagePermissionPopup = new CenterConfirmPopup(this);
        storagePermissionPopup.setTitle("无存储权限");
        storagePermissionPopup.setContent("请在\"设置-应用管理-示例应用-权限管理-存储权限\"选项中,开启存储权限");
        storagePermissionPopup.setCancelText("好");
        storagePermissionPopup.setConfirmText("去设置");
        storagePermissionPopup.setConfirmTextColor(getResources().getColor(R.color.button_enable_bg_color));
        storagePermissionPopup.setConfirmActionListener(permissionListener);
    }

    /**
     * The first step only hides previous. onMiddleStep shows it again and restores next in place
     * of finish.
     */
    @Override
    public void onFirstStep(Step step) {
        Logger2.debug("onFirstStep");
        previousTextView.setVisibility(View.GONE);
    }

    @Override
    public void onMiddleStep(Step step) {
        previousTextView.setVisibility(View.VISIBLE);
        nextStepButton.setVisibility(View.VISIBLE);
        finishStepButton.setVisibility(View.GONE);
    }

    /**
     * The last step swaps next for finish.
     */
    @Override
    public void onLastStep(Step step) {
        Logger2.debug("onLastStep");
        nextStepButton.setVisibility(View.GONE);
        finishStepButton.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onStepChanged(Step oldStep, Step newStep, int newPosition) {
        Logger2.debug("onNeedSwitchStep");
        if (stepViewPager.getCurrentItem() == newPosition) {
            return false;
        }
        stepViewPager.setCurrentItem(newPosition);
        return true;
    }

    @Override
    public void onNoStep(int position) {
        Logger2.debug("stepError");
    }

    @OnClick(R.id.nextStep_button)
    public void onNextClick(View view) {
        stepController.next();
    }

    @OnClick(R.id.previous_text)
    public void onPreClick(View view) {
        stepController.previous();
    }

    @OnClick({R.id.skip_text, R.id.finishStep_button})
    public void onFinishClick(View view) {
        // Skip asks for confirmation through exitPopup. Finish syncs and closes right away.
        if (view.getId() == R.id.skip_text) {
            exitPopup.show();
        } else {
            viewModel.syncDecoration();
            finish();
        }
    }

    private void observeDecoration(DecorationViewModel viewModel) {
        viewModel.getDecorationInfo().observe(this, new Observer<DecorationInfoBean>() {
            @Override
            public void onChanged(@Nullable DecorationInfoBean decorationInfo) {
                // Null data disables next and, through stepReady, blocks swiping. Non-null data
                // enables both.
                if (decorationInfo == null) {
                    stepReady = false;
                    nextStepButton.setEnabled(false);
                } else {
                    stepReady = true;
                    nextStepButton.setEnabled(true);
                }
            }
        });
    }

    private void observePermissionError(DecorationViewModel viewModel) {
        viewModel.getImageUrls().observe(this, new Observer<String[]>() {
            @Override
            public void onChanged(@Nullable String[] imageUrls) {
                // Any emission of image urls shows the storage permission popup, whatever the
                // array holds. A second emission while the popup is showing is ignored.
                if (storagePermissionPopup.isShowing()) {
                    return;
                }
                storagePermissionPopup.show();
            }
        });
    }
}
