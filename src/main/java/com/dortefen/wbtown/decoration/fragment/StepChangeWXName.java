/*
 * Displays one step of a multi-step flow: it shows the WX name from the decoration data and lets
 * the user copy it, or reload the data after a failed load. initData wires two LiveData observers.
 * The decoration observer switches the screen between a loaded state (the name and a copy button)
 * and a failed state (a reload tip and a reload button). The copy-result observer shows a toast.
 * The stepper host calls updateProgress with this step's position, and refreshStepText writes that
 * into the header whenever the header views are bound.
 */
package com.dortefen.wbtown.decoration.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.views.DrawableTextView;
import com.dortefen.wbtown.decoration.stepper.Step;
import com.dortefen.wbtown.decoration.viewmodel.ChangeWXNameViewModel;
import com.dortefen.wbtown.decoration.viewmodel.DecorationViewModel;
import com.dortefen.wbtown.repo.bean.DecorationInfoBean;

public class StepChangeWXName extends BaseFragment implements Step {

    @BindView(R.id.currentStep_text)
    TextView currentStepTextView;

    @BindView(R.id.totalStep_text)
    TextView totalStepTextView;

    @BindView(R.id.wx_name_text)
    TextView wxNameText;

    @BindView(R.id.reload_tip_text)
    DrawableTextView reloadTipTextView;

    @BindView(R.id.load_progressbar)
    ProgressBar loadProgressBar;

    @BindView(R.id.copy_text)
    TextView copyTextView;

    @BindView(R.id.reload_text)
    TextView reloadTextView;

    /**
     * Step position last passed to updateProgress; it stays 0 until the host calls that method.
     */
    private int currentStep;
    private int totalStep;

    private DecorationViewModel decorationViewModel;
    private ChangeWXNameViewModel changeWXNameViewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_step_change_wx_name;
    }

    @Override
    protected void initData(Bundle dataSource, Bundle savedInstanceState) {
        // The activity scope shares this instance with the activity and any of its fragments that
        // ask for DecorationViewModel, so one load serves every step. The copy view model is
        // scoped to this fragment alone.
        decorationViewModel = ViewModelProviders.of(getActivity()).get(DecorationViewModel.class);
        changeWXNameViewModel = ViewModelProviders.of(this).get(ChangeWXNameViewModel.class);

        // Both observers use this fragment as lifecycle owner, so they get updates only while it
        // is started and are removed when it is destroyed.
        observeDecoration(decorationViewModel);
        observeCopyResult(changeWXNameViewModel);
        Logger2.debug("onCreate");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Redraws the header on each start, because an earlier updateProgress call may have found
        // the views unbound and skipped the redraw.
        refreshStepText();
    }

    @Override
    public void updateProgress(int currentStep, int totalStep) {
        Logger2.debug("enterSetp");
        this.currentStep = currentStep;
        this.totalStep = totalStep;
        refreshStepText();
    }

    @Override
    public void deactivate() {
        Logger2.debug("exitSetp");
    }

    @OnClick(R.id.reload_text)
    public void reloadTextClickHandler(View view) {
        // The bar stays visible until the decoration observer receives its next value and hides
        // it.
        loadProgressBar.setVisibility(View.VISIBLE);
        decorationViewModel.loadDecorationData();
    }

    @OnClick(R.id.copy_text)
    public void copyTextClickHandler(View view) {
        // Copies whatever text the name view shows at the moment of the click.
        changeWXNameViewModel.copyWxName(wxNameText.getText().toString());
    }

    private void observeDecoration(DecorationViewModel decorationViewModel) {
        decorationViewModel.getDecorationInfo().observe(this, new Observer<DecorationInfoBean>() {
            @Override
            public void onChanged(@Nullable DecorationInfoBean decorationInfoBean) {
                // Hidden on every update, whether success or failure, so each reload ends its
                // spinner.
                loadProgressBar.setVisibility(View.GONE);
                // A null bean is treated as a failed load. The reload controls are shown and the
                // copy button is hidden.
                if (decorationInfoBean == null) {
                    reloadTipTextView.setVisibility(View.VISIBLE);
                    reloadTextView.setVisibility(View.VISIBLE);
                    copyTextView.setVisibility(View.GONE);
                } else {
                    reloadTipTextView.setVisibility(View.GONE);
                    reloadTextView.setVisibility(View.GONE);
                    wxNameText.setText(decorationInfoBean.getWxName());
                    wxNameText.setVisibility(View.VISIBLE);
                    copyTextView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void observeCopyResult(ChangeWXNameViewModel changeWXNameViewModel) {
        changeWXNameViewModel.getCopyResult().observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // true means the copy view model reported success, and false means failure. Each
                // result shows its own toast.
                if (aBoolean) {
                    ToastUtils2.showToast("复制成功");
                } else {
                    ToastUtils2.showToast("复制失败");
                }
            }
        });
    }

    private void refreshStepText() {
        // The views are null before binding and after unbind, so calls made at those times do
        // nothing.
        if (currentStepTextView != null && totalStepTextView != null) {
            this.currentStepTextView.setText(String.valueOf(currentStep));
            String totalStepTemplate = getResources().getString(R.string.decoration_total_step);
            // The header template comes from resources and is filled with totalStep through
            // String.format.
            totalStepTextView.setText(String.format(totalStepTemplate, totalStep));
        }
    }
}
