/*
 * Runs the camera preview for QR decoding. initData loads the native decoder library, initialises
 * CameraManager and starts the scan-line animation. Each onResume opens the camera, either at once
 * if the preview surface still exists or later from surfaceCreated. Each onPause stops the decode
 * handler and closes the camera. Once the camera is open, the on-screen crop frame is scaled into
 * camera-resolution coordinates, and the handler and that rectangle are exposed through
 * CaptureView. handleDecode opens web URLs as a link page and shows any other text in a toast,
 * then closes the activity.
 */
package com.dortefen.wbtown.qrcode;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.qrcode.CaptureView;
import com.dortefen.commons.qrcode.camera.CameraManager;
import com.dortefen.commons.qrcode.decode.CaptureActivityHandler;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.zxing.QbarNative;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class QRCodeFragment extends BaseFragment implements SurfaceHolder.Callback, CaptureView {

    private static final String TAG = QRCodeFragment.class.getSimpleName();
    @BindView(R.id.capture_preview)
    SurfaceView mSurfaceView;
    @BindView(R.id.capture_crop_layout)
    RelativeLayout mCropLayout;
    @BindView(R.id.capture_containter)
    FrameLayout mContainer;
    @BindView(R.id.capture_scan_line)
    ImageView mScanLineView;

    /**
     * Created only after the camera opens successfully, and dropped in onPause, so getHandler
     * returns null while the camera is closed or failed to open.
     */
    private CaptureActivityHandler captureHandler;
    // 扫描框的大小
    private Rect scanRect = null;

    /**
     * True only while the preview surface exists: it is set in surfaceCreated and cleared in
     * surfaceDestroyed. onResume uses it to decide whether the camera can be opened right away.
     */
    private boolean cameraReady;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_qrcode;
    }


    @Override
    protected void initData(Bundle args, Bundle savedInstanceState) {
        // Both must run before onResume reaches initCamera, which calls CameraManager.get().
        QbarNative.loadNativeLibrary(getActivity());
        CameraManager.init(getContext());

        cameraReady = false;
        startScanAnimation();
    }

    @OnClick(R.id.back_btn)
    public void onViewClick(View v) {
        if (v.getId() == R.id.back_btn) {
            getActivity().finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        SurfaceView surfaceView = mSurfaceView;
        // Returns early when the views are not bound, so no camera work happens without a surface.
        if (surfaceView == null) {
            return;
        }
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // If the surface survived the pause, surfaceCreated will not fire again, so the camera is
        // opened directly here.
        if (cameraReady) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The handler is stopped before the camera is closed, and nulled so the next initCamera
        // builds a fresh one.
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }
        CameraManager.get().closeCamera();
    }

    /**
     * 初始化Camera
     *
     * @param surfaceHolder
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openCamera(surfaceHolder);
            Point point = CameraManager.get().getCameraResolution();
            // The camera's x and y are swapped so the frame maps onto an upright preview. For
            // example, a resolution of 1920x1080 gives width 1080 and height 1920.
            int width = point.y;
            int height = point.x;

            // View positions are scaled by camera size over container size, multiplying before
            // dividing so integer division loses less. With width 1080, container width 720 and
            // crop left 120, x = 120*1080/720 = 180. A container of zero size throws
            // ArithmeticException, which the RuntimeException catch turns into the failure toast.
            int x = mCropLayout.getLeft() * width / mContainer.getWidth();
            int y = mCropLayout.getTop() * height / mContainer.getHeight();

            int cropWidth = mCropLayout.getWidth() * width / mContainer.getWidth();
            int cropHeight = mCropLayout.getHeight() * height / mContainer.getHeight();

            scanRect = new Rect(x, y, x + cropWidth, y + cropHeight);

        } catch (IOException | RuntimeException e) {
            Logger2.error(TAG, "initCamera", e);
            ToastUtils2.showToast("相机打开失败");
            return;
        }
        // A handler left from an earlier open is reused rather than replaced.
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this);
        }
    }

    /**
     * 扫描线的动画，简单的平移动画
     */
    private void startScanAnimation() {
        // X stays fixed while Y runs from the top of the parent to 90% of its height; REVERSE
        // repeat sweeps the line down and back every 1.5 s.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        translateAnimation.setDuration(1500);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setInterpolator(new LinearInterpolator());
        mScanLineView.setAnimation(translateAnimation);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard lets only the first creation of the surface open the camera until
        // surfaceDestroyed resets the flag.
        if (!cameraReady) {
            cameraReady = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // 不处理
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        cameraReady = false;
    }


    @Override
    public Handler getHandler() {
        return captureHandler;
    }

    @Override
    public Rect getCropRect() {
        return scanRect;
    }


    @Override
    public void handleDecode(String result) {
        // Only http and https text counts as a web address here; anything else is shown as plain
        // text.
        if (URLUtil.isNetworkUrl(result)) {
            JumpEntity jumpEntity = new JumpEntity();
            jumpEntity.setTradeline("core");
            jumpEntity.setPagetype("link");

            // If a put fails, the error is only logged and the jump still goes ahead with whatever
            // params were set.
            JSONObject params = new JSONObject();
            try {
                params.put("title", "网页");
                params.put("url", result);
            } catch (JSONException e) {
                Logger2.error(TAG, "handleDecode", e);
            }
            jumpEntity.setParams(params.toString());
            PageTransferManager.jump(getContext(), jumpEntity.toJumpUri());
        } else {
            ToastUtils2.showToast("扫描结果为：" + result);
        }
        // Every decode ends the scanning screen, whichever branch ran.
        getActivity().finish();
    }
}
