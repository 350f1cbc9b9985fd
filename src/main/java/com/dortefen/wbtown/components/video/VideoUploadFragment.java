/*
 * Shows an upload screen for one video passed in the fragment arguments and starts uploading it as
 * soon as the activity is created. The fragment is the VideoUploader's callback: onLoading,
 * onProgress, onSuccess and onError2 drive the progress bar, the retry button and the uploading
 * flag. Progress arrives through progressHandler, which applies it to the bar on the handler's
 * thread. Back presses from the system or the toolbar go through onBackPressed, which asks for
 * confirmation while an upload is running. A successful upload puts the picture URL, video URL and
 * duration into the activity result and closes.
 */
package com.dortefen.wbtown.components.video;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.commons.device.DeviceUtils2;
import com.dortefen.commons.picture.fresco.widget.WubaSimpleDraweeView;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.commons.views.TipsDialog;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.drawable.RoundRectDrawable;
import com.dortefen.wbtown.components.video.bean.VideoItem;
import com.dortefen.wbtown.components.video.query.VideoUploader;
import com.dortefen.wbtown.hybrid.BaseFragmentActivity;
import com.dortefen.wbtown.repo.bean.videoupload.VideoUploadResultBean;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.io.File;

public class VideoUploadFragment extends BaseFragment implements View.OnClickListener, VideoUploader.UploadCallback, BaseFragmentActivity.BackPressable {
    /**
     * Argument key under which the caller must supply a serializable VideoItem; without it the
     * fragment shows a toast and finishes the activity.
     */
    public static final String KEY_VIDEO_ITEM = "key_video_item";
    /**
     * Message code that onProgress sets on its messages and that progressHandler checks before
     * touching the progress bar.
     */
    public static final int PROGRESS_WHAT = 0x99;
    //放弃上传的提示框
    private TipsDialog wubaDialog = null;

    @BindView(R.id.video_image_view)
    WubaSimpleDraweeView mVideoAlbumView;

    @BindView(R.id.video_upload_progressbar)
    ProgressBar mProgressBar;

    @BindView(R.id.video_image_container)
    RelativeLayout mVideoAlbumViewContainer;

    @BindView(R.id.re_upload_layout)
    LinearLayout reLoadLayout;

    private int screenWidth;
    private int videoHeight;

    private VideoUploader uploader;
    /**
     * True from onLoading until onSuccess or onError2; onBackPressed uses it to choose between the
     * confirm dialog and closing straight away.
     */
    private boolean uploading;

    private VideoItem videoItem;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_upload;
    }

    @Override
    protected void initData(Bundle savedInstanceState, Bundle arguments) {

    }

    /**
     * The order matters: initView and startUpload both read videoItem, so it is loaded first, and
     * an early return leaves uploader null, which onDestroy allows for.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadVideoItem();
        if (videoItem == null) {
            return;
        }
        initTitle();
        initView();

        // Passing this registers the fragment as the upload callback, so the uploader must exist
        // before startUpload or the retry click can run.
        uploader = new VideoUploader(this);
        startUpload();
    }

    private void loadVideoItem() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            videoItem = (VideoItem)bundle.getSerializable(KEY_VIDEO_ITEM);
        }

        // Covers both missing arguments and a bundle without the key.
        if (videoItem == null) {
            ToastUtils2.showToast("没有要上传的video");
            getActivity().finish();
        }
    }

    private void initTitle() {
        if (mToolbar != null) {
            setCenterTitle("视频上传");
        }
    }

    private void initView() {
        screenWidth = DeviceUtils2.getScreenWidth(getActivity());
        // Keeps the thumbnail area at a 75:42 width to height ratio with integer division, e.g. a
        // 1080 px wide screen gives 1080 * 42 / 75 = 604.
        videoHeight = screenWidth * 42 / 75;
        ViewGroup.LayoutParams videoViewLp = mVideoAlbumViewContainer.getLayoutParams();
        if (videoViewLp != null) {
            videoViewLp.height = videoHeight;
        }

        // A null path becomes an empty file name so Uri.fromFile always gets a non-null File.
        Uri thumbnailUri = Uri.fromFile(new File(videoItem.path == null ? "" : videoItem.path));
        loadThumbnail(thumbnailUri, mVideoAlbumView);

        // A maximum of 100 matches the whole-number percentage computed in onProgress.
        mProgressBar.setMax(100);
        mProgressBar.setProgress(0);

        RoundRectDrawable roundRectDrawable = new RoundRectDrawable(
                Color.parseColor("#FF552E")
        );
        roundRectDrawable.setPaintStyle(Paint.Style.STROKE);
        roundRectDrawable.setStrokeWidth(2);
        reLoadLayout.setBackground(roundRectDrawable);
        reLoadLayout.setOnClickListener(this);

        // The retry button stays hidden until onError2 asks for it with showRetry.
        setReloadLayoutVisible(false);

        // Only builds the dialog; it is shown later by showDialog when back is pressed during an
        // upload.
        showAbandonDialog();
    }

    private void setReloadLayoutVisible(boolean show) {
        if (show) {
            reLoadLayout.setVisibility(View.VISIBLE);
        } else {
            reLoadLayout.setVisibility(View.GONE);
        }
    }

    private void loadThumbnail(Uri uri, WubaSimpleDraweeView simpleDraweeView) {
        if (simpleDraweeView == null || uri == null) {
            return;
        }
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).build();
        DraweeController controller = simpleDraweeView.getControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(simpleDraweeView.getController())
                .build();
        simpleDraweeView.setController(controller);
    }

    private void showAbandonDialog() {
        wubaDialog = new TipsDialog(getActivity());
        wubaDialog.setMode(2);
        wubaDialog.setMessage("视频还未上传完毕\n确定放弃上传吗？");
        wubaDialog.setNegativeButton("放弃退出", new TipsDialog.TipsDialogListener() {
            @Override
            public void onClick(TipsDialog tipsDialog, View view) {
                tipsDialog.dismiss();
                // Abandoning closes the screen even while the upload is still running.
                close();
            }
        });
        wubaDialog.setPositiveButton("继续上传", new TipsDialog.TipsDialogListener() {
            @Override
            public void onClick(TipsDialog tipsDialog, View view) {
                tipsDialog.dismiss();
            }
        });
    }

    private void dismissDialog() {
        if (wubaDialog != null && wubaDialog.isShowing()) {
            wubaDialog.dismiss();
        }
    }

    private void showDialog() {
        // Dismissing first means show is only called on a dialog that is not already showing.
        dismissDialog();
        if (wubaDialog != null) {
            wubaDialog.show();
        }
    }

    /**
     * Shared by system back (isBackAllowed) and the toolbar navigation click.
     */
    private void onBackPressed() {
        if (uploading) {
            showDialog();
        } else {
            close();
        }
    }

    private void startUpload() {
        uploader.upload(videoItem.path);
    }

    @Override
    public boolean isBackAllowed() {
        // Returns false on every call, leaving the decision to onBackPressed.
        onBackPressed();
        return false;
    }

    @Override
    public void onNavigationClick() {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        switch (v.getId()) {
            case R.id.re_upload_layout:
                // Retries with the same path; the uploader's onLoading callback then resets the
                // bar and hides the retry button again.
                startUpload();
                break;
        }
    }

    private void showUploadResult(VideoUploadResultBean videoUploadResultBean) {
        // A null result is ignored, so the screen stays open with uploading already set to false.
        if (videoUploadResultBean != null) {
            ToastUtils2.showToast("上传成功");
            // Converts milliseconds to whole seconds, e.g. 95500 becomes 95.
            long duration = videoItem.duration / 1000;
            Intent intent = new Intent();
            intent.putExtra("video_image_url", videoUploadResultBean.picUrl);
            intent.putExtra("video_url", videoUploadResultBean.videoUrl);
            intent.putExtra("video_duration",duration);
            // Result code 392 with the three extras is what the calling activity receives.
            getActivity().setResult(392, intent);
            close();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog and releases the uploader; nulling it keeps the next onDestroy from
        // recycling it twice.
        dismissDialog();
        if (uploader != null) {
            uploader.recycle();
            uploader = null;
        }
    }

    /**
     * Bound to the looper of the thread that constructs the fragment, so progress reported through
     * onProgress is applied to the bar on that thread.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 处理进度更新
            if (PROGRESS_WHAT == msg.what) {
                int progress = msg.arg1;
                mProgressBar.setProgress(progress);
            }
        }
    };

    @Override
    public void onLoading() {
        uploading = true;
        mProgressBar.setVisibility(View.VISIBLE);
        setReloadLayoutVisible(false);
        mProgressBar.setProgress(0);
    }

    @Override
    public void onSuccess(VideoUploadResultBean videoUploadResultBean) {
        uploading = false;
        showUploadResult(videoUploadResultBean);
    }

    @Override
    public void onProgress(long progressPercentage, long total) {
        // 通过当前进度和总进度获得百分比
        Message msg = Message.obtain();
        msg.what = PROGRESS_WHAT;
        // Converts the current amount over the total to a whole percentage, e.g. 512 of 2048 gives
        // 0.25 * 100 = 25.
        msg.arg1 = (int) ((progressPercentage / (float)total) * 100);
        progressHandler.sendMessage(msg);
    }

    @Override
    public void onError2(String message, boolean showRetry) {
        uploading = false;
        mProgressBar.setVisibility(View.GONE);
        // A null or empty message falls back to the generic network error toast.
        if (TextUtils.isEmpty(message)) {
            ToastUtils2.showToast("网络异常，请重试");
        } else {
            ToastUtils2.showToast(message);
        }
        // The uploader decides through showRetry whether the user may retry this failure.
        setReloadLayoutVisible(showRetry);
    }
}
