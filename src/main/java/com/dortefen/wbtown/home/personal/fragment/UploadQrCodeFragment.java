/*
 * Lets the user see their stored QR code image and replace it with one picture picked from the
 * album. initData creates two view models, subscribes to both, then requests user info. The
 * user-info observer stores the bean and its QR URL, then either loads the image or shows the
 * picker area. A picked picture comes back through onActivityResult, which hands its path and the
 * stored user info to the upload view model. The upload observer toggles the progress overlay and,
 * on success, replaces qrCodeUrl and reloads the image, so qrCodeUrl and userInfo are the state
 * these callbacks share.
 */
package com.dortefen.wbtown.home.personal.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortefen.commons.base.ui.views.BTownToolbar;
import com.dortefen.commons.components.album.PicItem;
import com.dortefen.commons.log.Logger2;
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
import com.dortefen.wbtown.decoration.viewmodel.UploadQrCodeViewModel;
import com.dortefen.wbtown.repo.bean.QrCodeUploadResultBean;
import com.dortefen.wbtown.repo.bean.UserInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UploadQrCodeFragment extends BaseFragment implements BTownToolbar.ToolbarCallback {

    @BindView(R.id.qr_imageview)
    WubaDraweeView qrImageView;

    @BindView(R.id.load_error_text)
    DrawableTextView loadErrorText;

    @BindView(R.id.load_qr_progressbar)
    ProgressBar loadImageProgressBar;

    @BindView(R.id.upload_qr_progressbar_container)
    RelativeLayout uploadProgressContainer;

    /**
     * Area shown when there is no QR code to display; tapping it opens the album, just like the
     * upload button.
     */
    @BindView(R.id.image_select_container)
    FrameLayout selectImageView;

    /**
     * Passed to the picker so it limits the choice to one picture, which is why onActivityResult
     * reads only the first item.
     */
    private static final int maxSelectCount = 1;
    private UploadQrCodeViewModel uploadQrCodeViewModel;
    private UserInfoViewModel userInfoViewModel;
    /**
     * URL the image view loads; first taken from user info, then overwritten by each successful
     * upload.
     */
    private String qrCodeUrl;
    /**
     * Stays null until the user-info observer receives a non-null bean; every upload is sent with
     * whatever value it holds then.
     */
    private UserInfoBean userInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_personal_upload_qrcode;
    }

    @Override
    protected void initData(Bundle arguments, Bundle savedInstanceState) {
        setupToolbar();
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        uploadQrCodeViewModel = ViewModelProviders.of(this).get(UploadQrCodeViewModel.class);
        // The upload observer only reacts once onActivityResult starts an upload, while the
        // user-info observer handles the load requested next.
        observeUploadResult(uploadQrCodeViewModel);
        observeUserInfo(userInfoViewModel);
        userInfoViewModel.loadUserInfo();
    }

    private void setupToolbar() {
        // The toolbar may be absent, in which case neither the title nor the callback is set.
        if (mToolbar != null) {
            setCenterTitle("更新二维码");
            mToolbar.setToolbarCallback(this);
        }
    }

    /**
     * The error text is only visible after a failed image load, so this retries loading the
     * current qrCodeUrl.
     */
    @OnClick(R.id.load_error_text)
    public void reloadImageClickHandler(View view) {
        loadQrImage();
    }

    @OnClick(R.id.upload_button)
    public void uploadClickHandler(View view) {
        openAlbum();
    }

    @OnClick(R.id.image_select_container)
    public void selectImageClickHandler(View view) {
        openAlbum();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the album picker started by openAlbum()
        if (requestCode == 0) {
            // Any exception while reading the result, such as a null intent, is logged and no
            // upload starts.
            try {
                // The picker returns its choice as a serialized PicItem list under this extra; a
                // null extra means no upload.
                Serializable selectedItems = data.getSerializableExtra("extra_camera_album_path");
                if (selectedItems != null) {
                    @SuppressWarnings("unchecked") List<PicItem> picItems = (List<PicItem>) selectedItems;
                    // Only the first picked item is uploaded, matching the single-selection limit
                    // set in openAlbum.
                    PicItem picItem = picItems.get(0);
                    Logger2.debug("onActivityResult", "choose file path = " + picItem.path);
                    uploadQrCodeViewModel.uploadQrCode(userInfo, picItem.path);
                }
            } catch (Exception e) {
                Logger2.error("onActivityResult", "choose file and upload error", e);
            }
        }
    }

    private void observeUploadResult(UploadQrCodeViewModel uploadQrCodeViewModel) {
        // Progress overlay lifecycle: onStart shows it, while onResult, onError and
        // onSecurityError each hide it again.
        uploadQrCodeViewModel.getUploadResult().observe(this, new ResultObserver<Result<QrCodeUploadResultBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Logger2.error("observableUploadQrOperation", "upload failed", e);
                ToastUtils2.showToast("上传失败");
                // Hiding the overlay returns the screen to use; the previously shown image is left
                // as it was.
                uploadProgressContainer.setVisibility(View.GONE);
            }

            @Override
            public void onSecurityError(SecurityException e) {
                super.onSecurityError(e);
                ToastUtils2.showToast("上传失败");
                uploadProgressContainer.setVisibility(View.GONE);
            }

            @Override
            public void onStart() {
                super.onStart();
                uploadProgressContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onResult(Result<QrCodeUploadResultBean> uploadResult) {
                // The picker area is hidden as soon as any result arrives, before it is checked
                // for data.
                hideSelectImage();
                uploadProgressContainer.setVisibility(View.GONE);
                // A null result and a result with null data both count as failure; only a non-null
                // bean changes qrCodeUrl. For example, a bean whose getQrcode returns a new URL
                // sets qrCodeUrl to it, and loadQrImage then shows that image.
                if (uploadResult == null) {
                    ToastUtils2.showToast("上传失败");
                    return;
                }
                QrCodeUploadResultBean data = uploadResult.getData();
                if (data == null) {
                    ToastUtils2.showToast("上传失败");
                } else {
                    ToastUtils2.showToast("图片上传成功");
                    // Taking the URL from the upload response shows the new image without
                    // reloading user info.
                    qrCodeUrl = data.getQrcode();
                    loadQrImage();
                }
            }
        });
    }

    private void observeUserInfo(UserInfoViewModel userInfoViewModel) {
        userInfoViewModel.getUserInfoLiveData().observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(@Nullable UserInfoBean userInfo) {
                // Null user info leaves the field unchanged and shows the picker; a bean with a
                // null or empty qrcode also shows the picker, otherwise the image is loaded and
                // the picker hidden.
                if (userInfo == null) {
                    showSelectImage();
                } else {
                    // The outer class is named because the parameter shadows the field.
                    UploadQrCodeFragment.this.userInfo = userInfo;
                    qrCodeUrl = userInfo.getQrcode();
                    if (TextUtils.isEmpty(qrCodeUrl)) {
                        showSelectImage();
                    } else {
                        loadQrImage();
                        hideSelectImage();
                    }
                }
            }
        });
    }

    /**
     * A fresh listener is installed before each load, so the progress bar and error text follow
     * the latest request; the error text is what the user taps to retry.
     */
    private void loadQrImage() {
        qrImageView.setLoadListener(new WubaDraweeView.LoadListener() {
            @Override
            public void onStart() {
                loadErrorText.setVisibility(View.GONE);
                loadImageProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess() {
                loadImageProgressBar.setVisibility(View.GONE);
                loadErrorText.setVisibility(View.GONE);
            }

            @Override
            public void onFailure() {
                loadErrorText.setVisibility(View.VISIBLE);
                loadImageProgressBar.setVisibility(View.GONE);
            }
        });
        qrImageView.setImageURI(Uri.parse(qrCodeUrl));
    }

    /**
     * Request code 0 is the one onActivityResult checks for; the picker starts with an empty
     * PicItem list.
     */
    private void openAlbum() {
        PicFlowData picFlowData = new PicFlowData();
        picFlowData.setMaxSelectCount(maxSelectCount);
        CameraAlbum.launchFromFragment(this, 0, picFlowData, new ArrayList<PicItem>());
    }

    private void showSelectImage(){
        selectImageView.setVisibility(View.VISIBLE);
    }

    private void hideSelectImage(){
        selectImageView.setVisibility(View.GONE);
    }
}
