package com.dortefen.commons.qrcode.decode;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.qrcode.CaptureView;
import com.dortefen.commons.qrcode.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;

/**
 * The scan loop, created on the main thread once the camera is open: it starts the preview and
 * asks for one frame at a time, which a decode thread reads with zxing inside the view's crop
 * rect. A frame without a code asks for the next; the first text decoded goes to
 * CaptureView.handleDecode and ends the loop.
 */
public final class CaptureActivityHandler extends Handler {

    private static final String TAG = "CaptureActivityHandler";

    private static final int MSG_DECODE = 1;
    private static final int MSG_DECODE_SUCCEEDED = 2;
    private static final int MSG_DECODE_FAILED = 3;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final CaptureView captureView;
    private final HandlerThread decodeThread;
    private final DecodeHandler decodeHandler;
    private State state;

    public CaptureActivityHandler(CaptureView captureView) {
        super(Looper.getMainLooper());
        this.captureView = captureView;
        decodeThread = new HandlerThread("QRDecodeThread");
        decodeThread.start();
        decodeHandler = new DecodeHandler(decodeThread.getLooper(), this);
        CameraManager.get().startPreview();
        requestFrame();
    }

    @Override
    public void handleMessage(Message message) {
        if (state == State.DONE) {
            return;
        }
        switch (message.what) {
            case MSG_DECODE_SUCCEEDED:
                state = State.SUCCESS;
                captureView.handleDecode((String) message.obj);
                break;
            case MSG_DECODE_FAILED:
                requestFrame();
                break;
            default:
                break;
        }
    }

    /**
     * Stops the preview and the decode thread; no result is delivered afterwards.
     */
    public void quit() {
        state = State.DONE;
        CameraManager.get().stopPreview();
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(MSG_DECODE_SUCCEEDED);
        removeMessages(MSG_DECODE_FAILED);
    }

    private void requestFrame() {
        state = State.PREVIEW;
        CameraManager.get().requestPreviewFrame(decodeHandler, MSG_DECODE);
    }

    /**
     * Decodes on the decode thread and answers to the capture handler.
     */
    private static final class DecodeHandler extends Handler {

        private final CaptureActivityHandler captureHandler;
        private final QRCodeReader reader = new QRCodeReader();
        private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

        DecodeHandler(Looper looper, CaptureActivityHandler captureHandler) {
            super(looper);
            this.captureHandler = captureHandler;
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what != MSG_DECODE) {
                return;
            }
            String text = decode((byte[]) message.obj, message.arg1, message.arg2);
            if (text != null) {
                captureHandler.obtainMessage(MSG_DECODE_SUCCEEDED, text).sendToTarget();
            } else {
                captureHandler.sendEmptyMessage(MSG_DECODE_FAILED);
            }
        }

        /**
         * The frame is landscape (width the long side) with the luminance plane first; it is
         * turned upright before cropping, since the crop rect is given for the portrait screen.
         */
        private String decode(byte[] data, int width, int height) {
            if (data == null || data.length < width * height) {
                return null;
            }
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            int uprightWidth = height;
            int uprightHeight = width;
            Rect crop = captureHandler.captureView.getCropRect();
            if (crop == null || crop.isEmpty() || crop.left < 0 || crop.top < 0
                    || crop.right > uprightWidth || crop.bottom > uprightHeight) {
                crop = new Rect(0, 0, uprightWidth, uprightHeight);
            }
            try {
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, uprightWidth, uprightHeight,
                        crop.left, crop.top, crop.width(), crop.height(), false);
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                return reader.decode(bitmap, hints).getText();
            } catch (ReaderException e) {
                return null;
            } catch (RuntimeException e) {
                Logger2.e(TAG, "decode error", e);
                return null;
            } finally {
                reader.reset();
            }
        }
    }
}
