/*
 * Runs a full-screen camera screen for photographing one side of an ID card and returns at most
 * one saved photo to its caller. The SurfaceHolder callbacks and the onResume/onPause pair share
 * the cameraState and surfaceReady fields to decide when the shared CameraHolder opens, previews
 * and releases the camera. A tap on the shutter asks CameraHolder to take a picture, and
 * PhotoCallback receives the JPEG bytes. PhotoCallback then saves them using the orientation and
 * aspect flags kept up to date by the listeners, and finishes with the file path as the activity
 * result.
 */
package com.dortefen.wbtown.home.camera;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dortefen.commons.components.album.PicItem;
import com.dortefen.commons.device.DeviceUtils2;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.StringUtils;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.commons.views.PreviewFrameLayout;
import com.dortefen.commons.views.TipsDialog;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity;
import com.dortefen.wbtown.components.gallery.album.AlbumHelper;
import com.dortefen.wbtown.components.gallery.PositionListener;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener {

    private static final int PREVIEW_WIDTH = 640;
    private static final int PREVIEW_HEIGHT = 853;

    private TipsDialog dialog;

    @BindView(R.id.nav_left_icon_image)
    View mBackView;

    @BindView(R.id.preview_view)
    SurfaceView mSurfaceView;

    @BindView(R.id.camera_introduce)
    TextView mCameraIntroduce;

    @BindView(R.id.camera_id)
    ImageView mCameraId;

    @BindView(R.id.takeshot_camera)
    View mTakePhotoBtn;

    private SurfaceHolder surfaceHolder;

    private OrientationEventListener orientationListener;
    /**
     * Target output size passed to savePicture, chosen once in initView from the shorter screen
     * side.
     */
    private int pictureWidth;
    private int pictureHeight;

    private boolean isIdFront;
    /**
     * True between surfaceChanged and surfaceDestroyed, so onResume knows whether it can reopen
     * the camera itself or must wait for surfaceChanged.
     */
    private boolean surfaceReady = false;
    private boolean isPortrait = true;
    /**
     * Last rounded device orientation, updated by the orientation listener and used when saving a
     * picture.
     */
    private int orientation = OrientationEventListener.ORIENTATION_UNKNOWN;
    private CameraState cameraState = CameraState.CAMERA_NOT_OPEN;

    /**
     * Holds the single result photo; it stays empty if saving produced no path.
     */
    private ArrayList<PicItem> selectedPics = new ArrayList<>();

    @Override
    protected void handleIntent(Intent intent, Bundle savedInstanceState) {
        if (intent != null) {
            // A missing extra defaults to false, so the back-side prompt and image are shown.
            isIdFront = intent.getBooleanExtra("IS_ID_FRONT_KEY", false);
        }
        initView();
    }

    private void initView() {
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return;
                // This parameter shadows the field; the field is reached through
                // CameraActivity.this. The raw angle is shifted by 90 before rounding.
                orientation = CameraHolder.roundOrientation(orientation + 90);

                if (orientation != CameraActivity.this.orientation) {
                    CameraActivity.this.orientation = orientation;
                }

            }
        };

        if (isIdFront) {
            mCameraIntroduce.setText("请将身份证正面放到框内，并调整好光线");
            mCameraId.setImageResource(R.drawable.id_front);
        } else {
            mCameraIntroduce.setText("请将身份证背面放到框内，并调整好光线");
            mCameraId.setImageResource(R.drawable.id_back);
        }
        mBackView.setOnClickListener(this);
        mTakePhotoBtn.setOnClickListener(this);
        surfaceHolder = mSurfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // Output picture size depends on the shorter screen side
        int screenWidth = DeviceUtils2.getScreenWidth(this);
        int screenHeight = DeviceUtils2.getScreenHeight(this);
        // Uses the shorter side so rotation does not matter, e.g. a 720x1280 screen gives 720,
        // which is at least 640, so pictures are 640x854; a 480x800 screen gives 480x640.
        int width = screenWidth < screenHeight ? screenWidth : screenHeight;
        if (width >= 640) {
            pictureWidth = 640;
            pictureHeight = 854;
        } else {
            pictureWidth = 480;
            pictureHeight = 640;
        }

        CameraHolder.getInstance().setPositionListener(getApplicationContext(), new PositionListener() {
            @Override
            public void onPositionChanged(int width, int height) {
                Logger2.debug("lynet_camera", "width = " + width + " , height = " + height);
                // Sets the portrait flag used by savePicture, e.g. a 480x640 preview gives true.
                isPortrait = height > width;
                PreviewFrameLayout layout = (PreviewFrameLayout) findViewById(R.id.preview_layout);
                layout.setPreviewSize(width, height);
            }
        });
    }

    private final class PhotoCallback implements Camera.PictureCallback {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // With no data the activity stays open in IDLE so the user can shoot again.
            if (null == data) {
                setCameraState(CameraState.IDLE);
                ToastUtils2.showToast(R.string.camera_retry);
                return;
            }
            Uri uri = CameraHolder.getInstance().savePicture(isPortrait, orientation, data,
                    createImageUri(), pictureWidth, pictureHeight);

            // A null URI becomes an empty path, which skips adding the item, and the result is
            // still returned.
            String path = uri == null ? "" : uri.getPath();
            if (!StringUtils.isEmpty(path)) {
                PicItem item = new PicItem(path, 1);
                //拍照后直接输出一张图就行
                selectedPics.clear();
                selectedPics.add(item);
            }
            // Reuses the launching intent as the result carrier, so its original extras travel
            // back too.
            Intent data1 = getIntent();
            data1.putExtra("extra_camera_path", selectedPics);
            setResult(2456, data1);
            finish();
        }
    }

    /**
     * Any exception while opening or starting the preview leaves the state CAMERA_NOT_OPEN and
     * shows the error dialog, which ends the activity when confirmed.
     */
    private void startCamera(SurfaceHolder surfaceHolder, int displayRotation) {
        try {
            CameraHolder.getInstance().openCamera(this, surfaceHolder, null, null,
                    new PhotoCallback(), displayRotation, PREVIEW_WIDTH, PREVIEW_HEIGHT);
            CameraHolder.getInstance().startPreview();
            setCameraState(CameraState.IDLE);
        } catch (Exception e) {
            Logger2.error("Exception", "", e);
            setCameraState(CameraState.CAMERA_NOT_OPEN);
            showErrorDialog();
        }
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        int i = v.getId();
        if(i == R.id.nav_left_icon_image) {
            finish();
        } else if (i == R.id.takeshot_camera) {
            CameraHolder.getInstance().takePicture();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Opens the camera only when it is not already open, so repeated size changes do not
        // reopen a running camera.
        if (cameraState == CameraState.CAMERA_NOT_OPEN || cameraState == CameraState.SWITCHING_CAMERA) {
                startCamera(holder, CameraHolder.getInstance().getDisplayRotation());
        }
        surfaceReady = true;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        orientationListener.enable();
        // If the surface survived the pause the camera is reopened here; otherwise surfaceChanged
        // reopens it once the new surface exists.
        if (surfaceReady) {
            if (cameraState == CameraState.CAMERA_NOT_OPEN)
                startCamera(surfaceHolder, CameraHolder.getInstance().getDisplayRotation());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        orientationListener.disable();
        // Preview is stopped before the camera is released, and the state is reset so the next
        // onResume or surfaceChanged opens it again.
        CameraHolder.getInstance().stopPreview();
        CameraHolder.getInstance().releaseCamera();
        setCameraState(CameraState.CAMERA_NOT_OPEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CameraHolder.getInstance().recycle();
    }

    private void showErrorDialog(){
        // Hides the preview behind the dialog; an existing dialog is shown again rather than built
        // twice.
        mSurfaceView.setVisibility(View.INVISIBLE);
        if (dialog != null) {
            dialog.show();
            return;
        }
        dialog = new TipsDialog(this);
        dialog.setTitleText("提示").setMessageText("当前相机无法正常启动")
                .setPositiveButton("确   定",
                        new TipsDialog.OnButtonClickListener() {
                            @Override
                            public void onClick(TipsDialog dialog, View view) {
                                dialog.dismiss();
                                finish();
                            }
                        });
        // Touching outside cannot dismiss it, so the only way out is the button that closes the
        // activity.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private boolean checkStorage(Context context) {
        System.gc();
        boolean flag;
        String status = Environment.getExternalStorageState();
        // Only a removed or shared card fails, each with its own toast; every other storage state
        // returns true.
        if (status.equals(Environment.MEDIA_REMOVED)) {
            ToastUtils2.showToast(R.string.info_error_camera_nonSDcard);
            flag = false;
        } else if (status.equals(Environment.MEDIA_SHARED)) {
            ToastUtils2.showToast(R.string.info_error_camera_sdcardshared);
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Only records the state; surfaceChanged and onResume read it to decide whether to reopen the
     * camera.
     */
    private void setCameraState(CameraState cameraState) {
        this.cameraState = cameraState;
        switch (cameraState) {
            default:
                break;
        }
    }

    public Uri createImageUri() {
        String storagePath = AlbumHelper.getCameraDir();
        // Millisecond timestamp names keep two shots within the same second from colliding; only
        // the URI is built, and no file is created here.
        String fileName = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss.SSS").format(new Date(System.currentTimeMillis())) + ".jpg";
        File cameraPhotoFile = new File(storagePath, fileName);
        return Uri.fromFile(cameraPhotoFile);
    }

}
