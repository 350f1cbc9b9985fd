package com.dortefen.wbtown.analytics;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Makes saved images show up in the gallery.
 */
public final class MediaScanUtil {

    private MediaScanUtil() {
    }

    /**
     * Asks the media scanner to index the file; the scan runs in the background.
     */
    public static void refreshGalleryByFile(Context context, File file) {
        if (context == null || file == null || !file.exists()) {
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(),
                new String[]{file.getAbsolutePath()}, null, null);
    }
}
