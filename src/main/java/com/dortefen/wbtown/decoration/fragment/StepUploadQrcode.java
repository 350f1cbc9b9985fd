/*
 * Runs one step of a multi-step decoration flow: it shows a sign image, lets the user pick one
 * picture to upload as a QR code, and saves the shown image to the system gallery. Observers on
 * view-model LiveData update the shared fields signImageUrl, userInfo and the two QR flags, then
 * call loadSignImage, whose load listener toggles the progress bar, the error text and the save
 * button. Uploads and saves go through UploadQrCodeViewModel, and their outcomes come back through
 * ResultObserver callbacks. initData registers every observer before it requests user info, so the
 * info that arrives is stored in userInfo for later uploads.
 */
package com.dortefen.wbtown.decoration.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.dortefen.commons.components.album.PicItem;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.picture.fresco.factory.FrescoManager;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.common.viewmodels.UserInfoViewModel;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.gallery.CameraAlbum;
import com.dortefen.wbtown.components.gallery.album.PicFlowData;
import com.dortefen.wbtown.components.livedata.Result;
import com.dortefen.wbtown.components.livedata.ResultObserver;
import com.dortefen.wbtown.components.views.DrawableTextView;
import com.dortefen.wbtown.decoration.stepper.Step;
import com.dortefen.wbtown.decoration.viewmodel.DecorationViewModel;
import com.dortefen.wbtown.decoration.viewmodel.UploadQrCodeViewModel;
import com.dortefen.wbtown.repo.bean.DecorationInfoBean;
import com.dortefen.wbtown.repo.bean.QrCodeUploadResultBean;
import com.dortefen.wbtown.repo.bean.UserInfoBean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


/**
 * Implements Step so the hosting stepper can push progress through updateProgress and call
 * deactivate; here deactivate does nothing.
 */
public class StepUploadQrcode extends BaseFragment implements Step {

    private static final int REQUEST_CODE_ALBUM = 22;
    /**
     * The album picker is limited to this count, and onActivityResult reads only the first item
     * returned.
     */
    private static final int MAX_PIC_COUNT = 1;

    @BindView(R.id.currentStep_text)
    TextView currentStepTextView;
    @BindView(R.id.totalStep_text)
    TextView totalStepTextView;
    @BindView(R.id.load_sign_image_progressbar)
    ProgressBar loadProgressBar;
    @BindView(R.id.sign_image_imageview)
    WubaDraweeView signImageView;
    @BindView(R.id.save_button)
    Button saveButton;
    @BindView(R.id.upload_button)
    Button uploadButton;
    @BindView(R.id.load_error_text)
    DrawableTextView imageLoadErrorTextView;
    @BindView(R.id.save_error_tip_text)
    DrawableTextView saveErrorTextView;
    @BindView(R.id.upload_qr_progressbar_container)
    RelativeLayout uploadProgressbarContainer;

    /**
     * URL shown in signImageView; it comes from the decoration info and is replaced by the
     * material URL after an upload, and reload and save both read it.
     */
    private String signImageUrl;
    private UserInfoBean userInfo;
    /**
     * currentStep and totalStep stay zero until updateProgress runs, and updateStepText shows
     * whatever they hold.
     */
    private int currentStep;
    private int totalStep;
    /**
     * If either flag is true, a successful image load enables the save button; otherwise saving
     * stays disabled.
     */
    private boolean hasUploadedQrCode, hasExistingQrCode;

    private DecorationViewModel decorationViewModel;
    private UploadQrCodeViewModel uploadQrCodeViewModel;
    private UserInfoViewModel userInfoViewModel;

    @Override
    protected void initData(Bundle savedInstanceState, Bundle argsBundle) {
        // Scoped to the activity, so this step shares one DecorationViewModel with the host and
        // other steps; the next two are scoped to this fragment.
        decorationViewModel = ViewModelProviders.of(getActivity()).get(DecorationViewModel.class);
        uploadQrCodeViewModel = ViewModelProviders.of(this).get(UploadQrCodeViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        observeUserInfo(userInfoViewModel);
        observeDecoration(decorationViewModel);
        observeUploadQrCode(uploadQrCodeViewModel);
        observeSaveQrCode(uploadQrCodeViewModel);

        userInfoViewModel.loadUserInfo();

        // Shows the current step numbers if the views are bound; updateStepText skips the update
        // when they are not.
        updateStepText();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_step_upload_qrcode;
    }

    @OnClick(R.id.load_error_text)
    public void reloadImageClickHandler(View view) {
        // There is nothing to retry until decoration info or an upload has supplied a URL.
        if (signImageUrl == null) {
            return;
        }
        loadSignImage();
    }

    @OnClick(R.id.upload_button)
    public void uploadClickHandler(View view) {
        openAlbum();
    }

    @OnClick(R.id.save_button)
    public void saveClickHandler(View view) {
        // Disabled while a save is in flight; the save observer's onResult or onError enables it
        // again, and a failed fetch also reaches onError through postError.
        saveButton.setEnabled(false);
        // Fetches the decoded bitmap for the current signImageUrl through the image pipeline so it
        // can be written to the gallery.
        DataSource<CloseableReference<CloseableImage>> dataSource = FrescoManager.getImagePipeline()
                .fetchDecodedImage(ImageRequest.fromUri(Uri.parse(signImageUrl)),
                        getContext());
        try {
            // With CallerThreadExecutor the callbacks run on whatever thread delivers the result,
            // and each callback closes the data source once it has passed on the bitmap or the
            // failure.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(@javax.annotation.Nullable Bitmap bitmap) {
                    uploadQrCodeViewModel.saveSignImageToGallery(bitmap);
                    dataSource.close();
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    uploadQrCodeViewModel.getSaveResult().postError(dataSource.getFailureCause());
                    dataSource.close();
                }

            }, CallerThreadExecutor.getInstance());
        } catch (Exception e) {
            Logger2.error("StepUploadQrcode.saveClickHandler", "error", e);
        }
    }

    @Override
    public void deactivate() {

    }

    @Override
    public void updateProgress(int currentStep, int totalStep) {
        this.currentStep = currentStep;
        this.totalStep = totalStep;

        updateStepText();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 matches the one openAlbum passes to CameraAlbum.
        if (requestCode == 0) {
            try {
                // The picker returns the chosen items as a serialized list under this key; only
                // index 0 is used because MAX_PIC_COUNT is 1.
                Serializable choosePicsResult = data.getSerializableExtra(
                        "extra_camera_album_path");
                if (choosePicsResult != null) {
                    List<PicItem> filePaths = (List<PicItem>) choosePicsResult;
                    PicItem picItem = filePaths.get(0);
                    Logger2.debug("onActivityResult", "choose file path = " + picItem.path);

                    // userInfo is whatever the user-info observer last stored, and it is still
                    // null if that load has not delivered yet.
                    uploadQrCodeViewModel.uploadQrCode(userInfo, picItem.path);
                }
            } catch (Exception e) {
                // A null Intent, an empty list or a failed cast ends up here; it is logged and no
                // upload starts.
                Logger2.error("onActivityResult", "choose file and upload error", e);
            }
        }
    }

    private void observeUserInfo(UserInfoViewModel viewModel) {
        viewModel.getUserInfoLiveData().observe(this, new Observer<UserInfoBean>() {

            @Override
            public void onChanged(@Nullable UserInfoBean userInfoBean) {
                setUserInfo(userInfoBean);
            }

            public void setUserInfo(@Nullable UserInfoBean userInfoBean) {
                StepUploadQrcode.this.userInfo = userInfoBean;
            }
        });
    }

    private void observeDecoration(DecorationViewModel decorationViewModel) {
        decorationViewModel.getDecorationInfo().observe(this, new Observer<DecorationInfoBean>() {
            @Override
            public void onChanged(@Nullable DecorationInfoBean decorationInfoBean) {
                handleDecorationInfo(decorationInfoBean);
            }

            public void handleDecorationInfo(@Nullable DecorationInfoBean decorationInfoBean) {
                // Shows the error text; tapping it calls loadSignImage again once a URL is stored.
                if (decorationInfoBean == null) {
                    imageLoadErrorTextView.setVisibility(View.VISIBLE);
                } else {
                    signImageUrl = decorationInfoBean.getSignImageUrl();
                    // A non-empty QR URL means a code already exists, which relabels the upload
                    // button and lets a loaded image enable saving.
                    if (!TextUtils.isEmpty(decorationInfoBean.getQrcodeUrl())) {
                        hasExistingQrCode = true;
                        uploadButton.setText("更新二维码");
                    }
                    loadSignImage();
                }
            }
        });
    }

    private void observeUploadQrCode(UploadQrCodeViewModel viewModel) {
        viewModel.getUploadResult().observe(this, new ResultObserver<Result<QrCodeUploadResultBean>>() {
            @Override
            public void onResult(Result<QrCodeUploadResultBean> result) {
                // A successful upload hides the progress overlay, relabels the button for
                // re-uploading and shows a toast.
                uploadButton.setText("重新上传");
                uploadProgressbarContainer.setVisibility(View.GONE);
                ToastUtils2.showToast("图片上传成功");

                QrCodeUploadResultBean result1 = result.getData();
                // The returned material URL replaces the sign image URL, and hasUploadedQrCode
                // lets the following reload enable the save button.
                signImageUrl = result1.getMaterielUrl();
                hasUploadedQrCode = true;

                loadSignImage();
            }

            @Override
            public void onError(Throwable error) {
                Logger2.error("observeUploadQrCodeOperation", "upload failed", error);
                ToastUtils2.showToast("上传失败");
                // The progress overlay is hidden here and in onSecurityError; onStart is the only
                // callback that shows it.
                uploadProgressbarContainer.setVisibility(View.GONE);
            }

            @Override
            public void onSecurityError(SecurityException error) {
                super.onSecurityError(error);
                ToastUtils2.showToast("上传失败");
                uploadProgressbarContainer.setVisibility(View.GONE);
            }

            @Override
            public void onStart() {
                uploadProgressbarContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    private void observeSaveQrCode(UploadQrCodeViewModel viewModel) {
        viewModel.getSaveResult().observe(this, new ResultObserver<Result<File>>() {
            @Override
            public void onResult(Result<File> fileResult) {
                saveErrorTextView.setVisibility(View.GONE);
                // Re-enables the button that saveClickHandler disabled and hides any earlier save
                // error tip.
                saveButton.setEnabled(true);
                ToastUtils2.showToast("已保存至系统相册");
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                saveButton.setEnabled(true);
                saveErrorTextView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSecurityError(SecurityException error) {
                super.onSecurityError(error);
                // On a security error the activity-scoped image URL list is cleared and the button
                // is enabled again, but no error tip is shown.
                decorationViewModel.getImageUrls().setValue(null);
                saveButton.setEnabled(true);
            }
        });
    }

    private void loadSignImage() {

        // A new listener is set before each setImageURI, so the callbacks of this load drive the
        // progress bar, the error text and the save button.
        signImageView.setLoadListener(new WubaDraweeView.LoadListener() {

            @Override
            public void onStart() {
                imageLoadErrorTextView.setVisibility(View.GONE);
                loadProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess() {
                loadProgressBar.setVisibility(View.GONE);
                imageLoadErrorTextView.setVisibility(View.GONE);

                // The image loaded without any QR code, either existing or uploaded, so the save
                // button stays disabled.
                if (hasUploadedQrCode || hasExistingQrCode) {
                    saveButton.setEnabled(true);
                }
            }

            @Override
            public void onFailure() {
                imageLoadErrorTextView.setVisibility(View.VISIBLE);
                loadProgressBar.setVisibility(View.GONE);
            }
        });

        signImageView.setImageURI(Uri.parse(signImageUrl));
    }

    private void updateStepText() {
        // The views are null before binding and after unbind, so calls to updateProgress made at
        // those times only store the numbers.
        if(currentStepTextView != null && totalStepTextView != null) {
            currentStepTextView.setText(String.valueOf(currentStep));
            String totalStepText = getResources().getString(R.string.decoration_total_step);
            // The resource string is a format template; totalStep 5 fills its placeholder with 5.
            totalStepTextView.setText(String.format(totalStepText, totalStep));
        }
    }

    private void openAlbum() {
        PicFlowData picFlowData = new PicFlowData();
        picFlowData.setMaxCount(MAX_PIC_COUNT);
        // Request code 0 is checked in onActivityResult; the empty list means nothing is
        // preselected.
        CameraAlbum.launchFromFragment(this, 0, picFlowData,
                new ArrayList<PicItem>());
    }
}
