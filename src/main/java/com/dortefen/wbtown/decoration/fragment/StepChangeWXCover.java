/*
 * Shows the cover step of the decoration flow. It loads the cover image whose URL arrives through
 * the activity-scoped DecorationViewModel and lets the user save it to the gallery. initData
 * connects two observers: decoration info starts loadCover, and the save result of the
 * fragment-scoped ChangeWXCoverViewModel updates the save button and the error tip. A save click
 * fetches the decoded bitmap through the Fresco pipeline and hands it to the view model. The
 * navigator's progress is stored in currentStep and totalStep and drawn by updateStepText.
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
import com.dortefen.wbtown.decoration.viewmodel.ChangeWXCoverViewModel;
import com.dortefen.wbtown.decoration.viewmodel.DecorationViewModel;
import com.dortefen.wbtown.repo.bean.DecorationInfoBean;

import java.io.File;


public class StepChangeWXCover extends BaseFragment implements Step {

    @BindView(R.id.currentStep_text)
    TextView currentStepTextView;
    @BindView(R.id.totalStep_text)
    TextView totalStepTextView;
    @BindView(R.id.save_button)
    Button saveButton;
    @BindView(R.id.cover_imageview)
    WubaDraweeView coverImageView;
    @BindView(R.id.load_progressbar)
    ProgressBar loadProgressBar;
    @BindView(R.id.load_error_text)
    DrawableTextView imageLoadErrorTextView;
    @BindView(R.id.save_error_tip_text)
    DrawableTextView saveErrorTextView;
    /**
     * Values from updateProgress, where the current step is counted from 1; both are 0 until the
     * first call.
     */
    private int currentStep;
    private int totalStep;
    /**
     * Obtained from the activity, so it is shared with the other fragments of that activity.
     */
    private DecorationViewModel decorationViewModel;
    /**
     * Scoped to this fragment; its save result drives the button and the save error tip.
     */
    private ChangeWXCoverViewModel coverViewModel;
    /**
     * Set only from decoration info and null until then; loading and the reload tap depend on it.
     */
    private String coverUrl;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_step_change_wx_cover;
    }

    @Override
    protected void initData(Bundle savedInstanceState, Bundle arguments) {
        decorationViewModel = ViewModelProviders.of(getActivity()).get(DecorationViewModel.class);
        coverViewModel = ViewModelProviders.of(this).get(ChangeWXCoverViewModel.class);
        observeDecoration(decorationViewModel);
        observeSave(coverViewModel);
        // Draws with the stored values, in case an earlier updateProgress found no bound views.
        updateStepText();
    }

    @Override
    public void deactivate() {

    }

    @Override
    public void updateProgress(int currentIndex, int total) {
        currentStep = currentIndex;
        totalStep = total;
        updateStepText();
    }

    @OnClick(R.id.load_error_text)
    public void reloadImageClickHandler(View view) {
        // The error text also appears when decoration info is null, before any URL exists, so a
        // tap then does nothing.
        if (coverUrl == null) {
            return;
        }
        loadCover();
    }

    @OnClick(R.id.save_button)
    public void saveButtonClickHandler(View view) {
        // Re-enabled only by the save observer, in its result, error and security error branches.
        saveButton.setEnabled(false);
        DataSource<CloseableReference<CloseableImage>> dataSource =
                FrescoManager.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(Uri.parse(coverUrl)), getContext());
        try {
            // With CallerThreadExecutor the callbacks run on the thread that delivers the result.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(@javax.annotation.Nullable Bitmap bitmap) {
                    // The bitmap is valid only while the data source is open, so the view model
                    // gets it before close.
                    coverViewModel.saveCoverToGallery(bitmap);
                    dataSource.close();
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // The failure cause is posted straight to the save result, without going
                    // through the view model's save method.
                    coverViewModel.getSaveResult().postError(dataSource.getFailureCause());
                    dataSource.close();
                }
            }, CallerThreadExecutor.getInstance());
        } catch (Exception e) {
            // Only logged; the button state is left to the save observer.
            Logger2.e("StepChangeWXCover.saveButtonClickHandler", "error", e);
        }
    }

    /**
     * Each new decoration info value replaces coverUrl and reloads the image.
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
                    coverUrl = decorationInfoBean.getCoverUrl();
                    loadCover();
                }
            }
        });
    }

    private void observeSave(ChangeWXCoverViewModel coverViewModel) {
        coverViewModel.getSaveResult().observe(this, new ResultObserver<Result<File>>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // The tip stays visible until a later successful save hides it.
                saveErrorTextView.setVisibility(View.VISIBLE);
                saveButton.setEnabled(true);
            }

            @Override
            public void onSecurityError(SecurityException e) {
                super.onSecurityError(e);
                // Writes null into the activity-shared image URL data, and every observer of it in
                // the activity receives that value.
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

    private void loadCover() {
        // The listener is set before setImageURI so this load's onStart reaches it; each call
        // replaces the previous one.
        coverImageView.setLoadListener(new WubaDraweeView.LoadListener() {
            @Override
            public void onStart() {
                // Hiding the error text here lets a retry tap swap it for the progress bar.
                imageLoadErrorTextView.setVisibility(View.GONE);
                loadProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess() {
                loadProgressBar.setVisibility(View.GONE);
                imageLoadErrorTextView.setVisibility(View.GONE);
                // Saving is offered only after an image has loaded.
                saveButton.setEnabled(true);
            }

            @Override
            public void onFailure() {
                imageLoadErrorTextView.setVisibility(View.VISIBLE);
                loadProgressBar.setVisibility(View.GONE);
            }
        });
        coverImageView.setImageURI(Uri.parse(coverUrl));
    }

    private void updateStepText() {
        // The views are null before binding and after unbind, so a progress update may arrive when
        // nothing can be drawn.
        if (currentStepTextView != null && totalStepTextView != null) {
            currentStepTextView.setText(String.valueOf(currentStep));
            String stepText = getResources().getString(R.string.decoration_total_step);
            // Formats the total into the resource's format string; with 4 steps the number 4 is
            // inserted.
            totalStepTextView.setText(String.format(stepText, totalStep));
        }
    }
}
