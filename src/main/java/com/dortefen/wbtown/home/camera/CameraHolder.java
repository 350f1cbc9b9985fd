package com.dortefen.wbtown.home.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.components.gallery.PositionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * The camera of the ID-card screen: opens the back camera through CameraManager, sizes and starts
 * its preview, takes the shot and saves it as a JPEG file.
 */
public class CameraHolder {
    private static final String TAG = "CameraHolder";

    /** Sensor orientation assumed when the device reports no camera info. */
    private static final int DEFAULT_SENSOR_ORIENTATION = 90;

    private static final CameraHolder INSTANCE = new CameraHolder();

    private CameraManager.CameraController controller;
    private Context context;
    private PositionListener positionListener;

    private Camera.ShutterCallback shutterCallback;
    private Camera.PictureCallback rawCallback;
    private Camera.PictureCallback jpegCallback;

    private CameraHolder() {
    }

    public static CameraHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Rounds an angle to the nearest multiple of 90 in [0, 360): 44 gives 0, 46 gives 90 and 361
     * gives 0.
     */
    public static int roundOrientation(int orientation) {
        return ((orientation + 45) / 90 * 90) % 360;
    }

    /**
     * The listener hears the preview size, as the screen shows it, each time a camera is opened.
     */
    public void setPositionListener(Context context, PositionListener listener) {
        this.context = context.getApplicationContext();
        this.positionListener = listener;
    }

    /**
     * The screen's rotation in degrees (0, 90, 180 or 270).
     */
    public int getDisplayRotation() {
        if (context == null) {
            return 0;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Opens the back camera on the holder with the preview size nearest to previewWidth x
     * previewHeight (portrait sides). The callbacks are used by takePicture. Throws when no
     * camera can be opened.
     */
    public void openCamera(Activity activity, SurfaceHolder surfaceHolder, Camera.ShutterCallback shutter,
                           Camera.PictureCallback raw, Camera.PictureCallback jpeg, int displayRotation,
                           int previewWidth, int previewHeight) throws Exception {
        if (controller != null) {
            releaseCamera();
        }
        int cameraId = -1;
        int sensorOrientation = DEFAULT_SENSOR_ORIENTATION;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                sensorOrientation = info.orientation;
                break;
            }
        }
        controller = CameraManager.getInstance().openCamera(cameraId);
        if (controller == null) {
            throw new Exception("camera can not be opened");
        }
        this.shutterCallback = shutter;
        this.rawCallback = raw;
        this.jpegCallback = jpeg;

        int displayOrientation = (sensorOrientation - displayRotation + 360) % 360;
        controller.setDisplayOrientation(displayOrientation);

        Camera.Parameters parameters = controller.getParameters();
        if (parameters != null) {
            Camera.Size previewSize = chooseSize(parameters.getSupportedPreviewSizes(), previewWidth, previewHeight);
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }
            Camera.Size pictureSize = chooseSize(parameters.getSupportedPictureSizes(), previewWidth, previewHeight);
            if (pictureSize != null) {
                parameters.setPictureSize(pictureSize.width, pictureSize.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            controller.setParameters(parameters);
            if (previewSize != null && positionListener != null) {
                // The sensor's sides are swapped on screen when the preview is turned by 90 or 270.
                boolean swap = displayOrientation % 180 != 0;
                positionListener.onPositionChanged(swap ? previewSize.height : previewSize.width,
                        swap ? previewSize.width : previewSize.height);
            }
        }
        controller.setPreviewDisplay(surfaceHolder);
    }

    /**
     * The size whose shape is closest to width x height (either side order), then the closest in
     * area.
     */
    private static Camera.Size chooseSize(List<Camera.Size> sizes, int width, int height) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        double targetRatio = (double) Math.max(width, height) / Math.min(width, height);
        long targetArea = (long) width * height;
        Camera.Size best = null;
        double bestRatioDiff = Double.MAX_VALUE;
        long bestAreaDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            if (size.width <= 0 || size.height <= 0) {
                continue;
            }
            double ratio = (double) Math.max(size.width, size.height) / Math.min(size.width, size.height);
            double ratioDiff = Math.abs(ratio - targetRatio);
            long areaDiff = Math.abs((long) size.width * size.height - targetArea);
            if (ratioDiff < bestRatioDiff - 0.01
                    || (Math.abs(ratioDiff - bestRatioDiff) <= 0.01 && areaDiff < bestAreaDiff)) {
                best = size;
                bestRatioDiff = ratioDiff;
                bestAreaDiff = areaDiff;
            }
        }
        return best;
    }

    public void startPreview() {
        if (controller != null) {
            controller.startPreview();
        }
    }

    public void stopPreview() {
        if (controller != null) {
            controller.stopPreview();
        }
    }

    /**
     * Does nothing when no camera is open. The picture comes back through the jpeg callback given
     * to openCamera.
     */
    public void takePicture() {
        if (controller == null || controller.getCamera() == null) {
            Logger2.error(TAG, "takePicture: camera is not open");
            return;
        }
        try {
            controller.getCamera().takePicture(shutterCallback, rawCallback, jpegCallback);
        } catch (Exception e) {
            Logger2.error(TAG, "takePicture error", e);
        }
    }

    public void releaseCamera() {
        if (controller != null) {
            controller.release();
            controller = null;
        }
    }

    /**
     * Drops what the screen gave: its listener and callbacks.
     */
    public void recycle() {
        releaseCamera();
        positionListener = null;
        shutterCallback = null;
        rawCallback = null;
        jpegCallback = null;
    }

    /**
     * Decodes the shot, turns it upright by orientation degrees, scales it to fit width x height
     * (height x width when the preview was landscape) and writes it as a JPEG to the file of uri.
     * Returns uri, or null when the data can't be decoded or written.
     */
    public Uri savePicture(boolean isPortrait, int orientation, byte[] data, Uri uri, int width, int height) {
        if (data == null || data.length == 0 || uri == null || uri.getPath() == null) {
            return null;
        }
        Bitmap source = null;
        Bitmap result = null;
        OutputStream out = null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            int boxLong = Math.max(width, height);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= boxLong) {
                options.inSampleSize *= 2;
            }
            source = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (source == null) {
                return null;
            }
            int rotation = roundOrientation(orientation);
            int rotatedWidth = rotation % 180 == 0 ? source.getWidth() : source.getHeight();
            int rotatedHeight = rotation % 180 == 0 ? source.getHeight() : source.getWidth();
            int boxWidth = isPortrait ? width : height;
            int boxHeight = isPortrait ? height : width;
            float scale = Math.min(1f, Math.min((float) boxWidth / rotatedWidth, (float) boxHeight / rotatedHeight));
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            matrix.postScale(scale, scale);
            result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

            File file = new File(uri.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(file);
            if (!result.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
            return uri;
        } catch (Exception e) {
            Logger2.error(TAG, "save picture error", e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    Logger2.error(TAG, "close picture file error", e);
                }
            }
            if (result != null && result != source) {
                result.recycle();
            }
            if (source != null) {
                source.recycle();
            }
        }
    }
}
