/*
 * Shows one step of the decoration flow. It loads the avatar image whose URL arrives through the
 * activity-scoped DecorationViewModel, and it lets the user save that image to the gallery.
 * initData wires two observers: one for the decoration info, which starts loadAvatar, and one for
 * the save result of the fragment-scoped ChangeWXAvatorViewModel. A save click fetches the decoded
 * bitmap through the Fresco pipeline and passes it to that view model, and the outcome comes back
 * through the save observer. Step progress from the navigator is kept in currentStep and totalStep
 * and drawn by updateStepText.
 */
package com.dortefen.wbtown.decoration.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.picture.fresco.factory.FrescoManager;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.livedata.Result;
import com.dortefen.wbtown.components.livedata.ResultObserver;
import com.dortefen.wbtown.components.views.DrawableTextView;
import com.dortefen.wbtown.decoration.stepper.Step;
import com.dortefen.wbtown.decoration.viewmodel.ChangeWXAvatorViewModel;
import com.dortefen.wbtown.decoration.viewmodel.DecorationViewModel;
import com.dortefen.wbtown.repo.bean.DecorationInfoBean;

import java.io.File;


public class StepChangeWXAvator extends BaseFragment implements Step {

    @BindView(R.id.currentStep_text)
    TextView currentStepTextView;
    @BindView(R.id.totalStep_text)
    TextView totalStepTextView;
    @BindView(R.id.save_button)
    Button saveButton;
    @BindView(R.id.avator_imageview)
    WubaDraweeView avatorImageView;
    @BindView(R.id.load_progressbar)
    ProgressBar loadProgressBar;
    @BindView(R.id.load_error_text)
    DrawableTextView imageLoadErrorTextView;
    @BindView(R.id.save_error_tip_text)
    DrawableTextView saveErrorTextView;
    /**
     * Obtained from the activity, so fragments of the same activity share this instance and its
     * LiveData.
     */
    private DecorationViewModel decorationViewModel;
    /**
     * Scoped to this fragment; its save result drives the save button and the save error tip.
     */
    private ChangeWXAvatorViewModel avatarViewModel;
    /**
     * Both hold the values passed to updateProgress, where the current step is counted from 1;
     * both stay 0 until the first call.
     */
    private int currentStep;
    private int totalStep;
    /**
     * Set only from decoration info and null until that arrives; image loading and the reload tap
     * both read it.
     */
    private String avatarUrl;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_step_change_wx_avator;
    }

    @Override
    protected void initData(Bundle savedInstanceState, Bundle arguments) {
        decorationViewModel = ViewModelProviders.of(getActivity()).get(DecorationViewModel.class);
        avatarViewModel = ViewModelProviders.of(this).get(ChangeWXAvatorViewModel.class);
        observeDecoration(decorationViewModel);
        observeSave(avatarViewModel);
        // Redraws with the stored step values, because an earlier updateProgress call may have
        // found the views unbound and drawn nothing.
        updateStepText();
    }

    @Override
    public void updateProgress(int currentIndex, int total) {
        currentStep = currentIndex;
        totalStep = total;
        updateStepText();
    }

    @OnClick(R.id.load_error_text)
    public void reloadImageClickHandler(View view) {
        // The error text is also shown when the decoration info is null and no URL is known yet,
        // so a tap at that point does nothing.
        if (avatarUrl == null) {
            return;
        }
        loadAvatar();
    }

    @OnClick(R.id.save_button)
    public void saveButtonClickHandler(View view) {
        // Stays disabled until the save observer reports a result, an error or a security error,
        // and each of those branches enables it again.
        saveButton.setEnabled(false);
        DataSource<CloseableReference<CloseableImage>> dataSource =
                FrescoManager.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(Uri.parse(avatarUrl)), getContext());
        try {
            // CallerThreadExecutor runs these callbacks on whichever thread delivers the result,
            // so the view model is called from that thread.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {

                @Override
                protected void onNewResultImpl(@javax.annotation.Nullable Bitmap bitmap) {
                    // The bitmap given to onNewResultImpl is valid only while the data source is
                    // open, so it is handed over before close.
                    avatarViewModel.saveAvatorToGallery(bitmap);
                    dataSource.close();
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // A failed fetch is passed on as a null bitmap; how the view model treats null
                    // decides what the save observer receives.
                    avatarViewModel.saveAvatorToGallery(null);
                    dataSource.close();
                }
            }, CallerThreadExecutor.getInstance());
        } catch (Exception e) {
            // Only logged; the button state is left to the save observer.
            Logger2.e("StepChangeWXAvator.saveButtonClickHandler", "get image error", e);
        }
    }

    @Override
    public void deactivate() {

    }

    /**
     * Each new decoration info value replaces avatarUrl and reloads the image.
     */
    private void observeDecoration(DecorationViewModel decorationViewModel) {
        decorationViewModel.getDecorationInfo().observe(this, new Observer() {

            @Override
            public void onChanged(@Nullable Object o) {
                onDecorationInfo((DecorationInfoBean) o);
            }

            public void onDecorationInfo(@Nullable DecorationInfoBean decorationInfoBean) {
                // Without decoration info the load error text appears. Tapping it reloads only
                // once a URL is stored.
                if (decorationInfoBean == null) {
                    imageLoadErrorTextView.setVisibility(View.VISIBLE);
                } else {
                    avatarUrl = decorationInfoBean.getWxFaceUrl();
                    loadAvatar();
                }
            }
        });
    }

    private void observeSave(ChangeWXAvatorViewModel avatorViewModel) {
        avatorViewModel.getSaveResult().observe(this, new ResultObserver<Result<File>>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // The tip stays visible until a later save succeeds and hides it.
                saveErrorTextView.setVisibility(View.VISIBLE);
                saveButton.setEnabled(true);
            }

            @Override
            public void onSecurityError(SecurityException e) {
                super.onSecurityError(e);
                // Writes null into the activity-shared image URL data, and every observer of that
                // data receives it.
                decorationViewModel.getImageUrls().setValue(null);
                saveButton.setEnabled(true);
            }

            @Override
            public void onResult(Result<File> fileResult) {
                saveErrorTextView.setVisibility(View.GONE);
                saveButton.setEnabled(true);
                ToastUtils2.showToast("已保存至系统相册");
            }
        });
    }

    private void loadAvatar() {
        // The listener is set before setImageURI so that this load's onStart reaches it; each call
        // replaces the previous listener.
        avatorImageView.setLoadListener(new WubaDraweeView.LoadListener() {
            @Override
            public void onStart() {
                // Hiding the error text here means a retry tap swaps it for the progress bar.
                imageLoadErrorTextView.setVisibility(View.GONE);
                loadProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess() {
                loadProgressBar.setVisibility(View.GONE);
                imageLoadErrorTextView.setVisibility(View.GONE);
                // Saving becomes available only once an image has loaded.
                saveButton.setEnabled(true);
            }

            @Override
            public void onFailure() {
                imageLoadErrorTextView.setVisibility(View.VISIBLE);
                loadProgressBar.setVisibility(View.GONE);
            }
        });
        avatorImageView.setImageURI(Uri.parse(avatarUrl));
    }

    private void updateStepText() {
        // The views are null before binding and after unbind clears them, so updateProgress may
        // arrive when nothing can be drawn.
        if (currentStepTextView != null && totalStepTextView != null) {
            currentStepTextView.setText(String.valueOf(currentStep));
            String stepText = getResources().getString(R.string.decoration_total_step);
            // The resource is a format string that takes the total; with 3 steps it is formatted
            // with the number 3.
            totalStepTextView.setText(String.format(stepText, totalStep));
        }
    }
}
