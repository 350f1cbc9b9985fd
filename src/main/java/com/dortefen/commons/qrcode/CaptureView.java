package com.dortefen.commons.qrcode;

import android.graphics.Rect;
import android.os.Handler;

/**
 * The screen a QR scan runs in: it owns the capture handler, tells which part of the preview to
 * decode, and receives the decoded text.
 */
public interface CaptureView {

    /**
     * The CaptureActivityHandler driving the scan, or null when none runs.
     */
    Handler getHandler();

    /**
     * The scan box in preview pixels of the upright (portrait) frame, or null for the whole frame.
     */
    Rect getCropRect();

    /**
     * Called on the main thread with the text of the first code decoded.
     */
    void handleDecode(String result);
}
