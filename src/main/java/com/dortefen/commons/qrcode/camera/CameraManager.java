package com.dortefen.commons.qrcode.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.dortefen.commons.log.Logger2;

import java.io.IOException;
import java.util.List;

/**
 * The back camera for the QR scanner: opens it on a preview surface in portrait, and hands single
 * preview frames to a decode handler. init must be called before get.
 */
public final class CameraManager {

    private static final String TAG = "CameraManager";

    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private Point cameraResolution;
    private boolean previewing;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * Opens the camera once; later calls while it is open do nothing.
     *
     * @throws IOException when there is no camera or the surface cannot take the preview
     */
    public void openCamera(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return;
        }
        camera = Camera.open();
        if (camera == null) {
            throw new IOException("no camera to open");
        }
        try {
            camera.setPreviewDisplay(holder);
            Camera.Parameters parameters = camera.getParameters();
            cameraResolution = findPreviewSize(parameters);
            parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
            camera.setParameters(parameters);
            // The scanner screen is portrait while the sensor is landscape.
            camera.setDisplayOrientation(90);
        } catch (IOException | RuntimeException e) {
            camera.release();
            camera = null;
            throw e;
        }
    }

    public void closeCamera() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * The preview size in the sensor's landscape orientation (x the long side).
     */
    public Point getCameraResolution() {
        return cameraResolution;
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Sends the next preview frame to the handler as message what, with the frame as obj and
     * its width and height as arg1 and arg2.
     */
    public void requestPreviewFrame(final Handler handler, final int what) {
        if (camera == null || !previewing) {
            return;
        }
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                if (handler != null && cameraResolution != null) {
                    handler.obtainMessage(what, cameraResolution.x, cameraResolution.y, data).sendToTarget();
                } else {
                    Logger2.d(TAG, "preview frame without handler");
                }
            }
        });
    }

    /**
     * The supported size whose shape is closest to the screen's (taken landscape), the largest of
     * those; the current size when the camera lists none.
     */
    private Point findPreviewSize(Camera.Parameters parameters) {
        Point screen = screenResolution();
        float screenRatio = (float) Math.max(screen.x, screen.y) / Math.min(screen.x, screen.y);
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                float diff = Math.abs((float) size.width / size.height - screenRatio);
                if (best == null || diff < bestDiff - 0.01f
                        || (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        if (best == null) {
            best = parameters.getPreviewSize();
        }
        return new Point(best.width, best.height);
    }

    private Point screenResolution() {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point;
    }
}
