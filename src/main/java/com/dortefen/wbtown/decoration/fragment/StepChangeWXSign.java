/*
 * Displays one step of a multi-step flow: it shows the WX signature from the decoration data, with
 * escaped line breaks expanded, and lets the user copy it or reload after a failure. Decoration
 * data comes from a DecorationViewModel scoped to the activity and shared with the other steps.
 * Copy results come from a view model scoped to this fragment and are reported as toasts. The
 * stepper host passes this step's position through updateProgress, and refreshStepText draws it
 * once the header views are bound.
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

import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.views.DrawableTextView;
import com.dortefen.wbtown.decoration.stepper.Step;
import com.dortefen.wbtown.decoration.viewmodel.ChangeWXSignViewModel;
import com.dortefen.wbtown.decoration.viewmodel.DecorationViewModel;
import com.dortefen.wbtown.repo.bean.DecorationInfoBean;

public class StepChangeWXSign extends BaseFragment implements Step {

    @BindView(R.id.currentStep_text)
    TextView currentStepTextView;

    @BindView(R.id.totalStep_text)
    TextView totalStepTextView;

    @BindView(R.id.wx_sign_text)
    TextView wxSignText;

    @BindView(R.id.reload_tip_text)
    DrawableTextView reloadTipTextView;

    @BindView(R.id.load_progressbar)
    ProgressBar loadProgressBar;

    @BindView(R.id.copy_text)
    TextView copyTextView;

    @BindView(R.id.reload_text)
    TextView reloadTextView;

    private DecorationViewModel decorationViewModel;
    private ChangeWXSignViewModel changeWXSignViewModel;

    /**
     * Step position from the host; it is 0 until updateProgress runs.
     */
    private int currentStep;
    private int totalStep;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_step_change_wx_sign;
    }

    @Override
    protected void initData(Bundle dataSource, Bundle savedInstanceState) {
        // The activity scope means every step reads the same decoration LiveData, so one load
        // fills them all.
        decorationViewModel = ViewModelProviders.of(getActivity()).get(DecorationViewModel.class);
        changeWXSignViewModel = ViewModelProviders.of(this).get(ChangeWXSignViewModel.class);

        // The observer is tied to this fragment's lifecycle and is removed when the fragment is
        // destroyed.
        observeDecoration(decorationViewModel);

        observeCopyResult(changeWXSignViewModel);

        // Draws the header with whatever position is stored at this point, 0 and 0 if the host has
        // not called updateProgress yet. The draw is skipped if the views are unbound.
        refreshStepText();
    }

    /**
     * Nothing needs releasing when the step is left, because the observers follow the fragment
     * lifecycle.
     */
    @Override
    public void deactivate() {

    }

    @Override
    public void updateProgress(int currentStep, int totalStep) {
        // For example, (3, 5) shows "3" and the total-step template formatted with 5.
        this.currentStep = currentStep;
        this.totalStep = totalStep;
        refreshStepText();
    }
    @OnClick(R.id.reload_text)
    public void reloadTextClickHandler(View view) {
        // The progress bar is hidden again only when the decoration LiveData emits its next value.
        loadProgressBar.setVisibility(View.VISIBLE);
        decorationViewModel.loadDecorationData();
    }

    @OnClick(R.id.copy_text)
    public void copyTextClickHandler(View view) {
        // Copies the displayed text, which means the copy includes real line breaks rather than
        // the escaped form.
        changeWXSignViewModel.copyWxSign(wxSignText.getText().toString());
    }

    private void observeDecoration(DecorationViewModel decorationViewModel) {
        decorationViewModel.getDecorationInfo().observe(this, new Observer<DecorationInfoBean>() {
            @Override
            public void onChanged(@Nullable DecorationInfoBean decorationInfoBean) {
                // Hidden on each update so that a finished reload always stops the spinner.
                loadProgressBar.setVisibility(View.GONE);
                // A null bean means the load failed. The reload tip and button are shown and the
                // copy button is hidden.
                if (decorationInfoBean == null) {
                    reloadTipTextView.setVisibility(View.VISIBLE);
                    reloadTextView.setVisibility(View.VISIBLE);
                    copyTextView.setVisibility(View.GONE);
                } else {
                    reloadTipTextView.setVisibility(View.GONE);
                    reloadTextView.setVisibility(View.GONE);
                    // Turn literal "\n" sequences into real line breaks
                    wxSignText.setText(decorationInfoBean.getWxSignature().replace("\\n","\n"));
                    wxSignText.setVisibility(View.VISIBLE);
                    copyTextView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void observeCopyResult(ChangeWXSignViewModel changeWXSignViewModel) {
        changeWXSignViewModel.getCopyResult().observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The toast reports success on true and failure on false.
                if (aBoolean) {
                    ToastUtils2.showToast("复制成功");
                } else {
                    ToastUtils2.showToast("复制失败");
                }
            }
        });
    }
    private void refreshStepText() {
        // Either view is null before binding or after unbind, and in those states the header is
        // left alone.
        if (currentStepTextView != null && totalStepTextView != null) {
            this.currentStepTextView.setText(String.valueOf(currentStep));
            // The total count is inserted into a resource template through String.format.
            String totalStepTemplate = getResources().getString(R.string.decoration_total_step);
            totalStepTextView.setText(String.format(totalStepTemplate, totalStep));
        }
    }
}
