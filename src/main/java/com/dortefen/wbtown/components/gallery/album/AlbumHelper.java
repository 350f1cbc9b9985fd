package com.dortefen.wbtown.components.gallery.album;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dortefen.wbtown.components.gallery.GalleryUtils;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Carries PicFlowData between the album screens and answers the file checks they share.
 */
public class AlbumHelper {

    /**
     * The extra the flow data travels under; CameraAlbum puts it under the same key when it
     * builds the arguments from a jump protocol.
     */
    public static final String KEY_PIC_FLOW_DATA = "pic_flow_data";

    public static void putPicFlowData(Intent intent, PicFlowData picFlowData) {
        intent.putExtra(KEY_PIC_FLOW_DATA, picFlowData);
    }

    public static void attach(Intent intent, PicFlowData picFlowData) {
        putPicFlowData(intent, picFlowData);
    }

    /**
     * Never null: an intent without flow data gives the defaults.
     */
    public static PicFlowData readFlowData(Intent intent) {
        PicFlowData data = intent == null ? null : (PicFlowData) intent.getParcelableExtra(KEY_PIC_FLOW_DATA);
        return data == null ? new PicFlowData() : data;
    }

    /**
     * Never null: arguments without flow data give the defaults.
     */
    public static PicFlowData getPicFlowData(Bundle bundle) {
        PicFlowData data = bundle == null ? null : (PicFlowData) bundle.getParcelable(KEY_PIC_FLOW_DATA);
        return data == null ? new PicFlowData() : data;
    }

    /**
     * The folder new photos are saved in (DCIM/Camera, or DCIM); made if it is missing.
     */
    public static String getCameraDir() {
        String path = GalleryUtils.getCameraDirPath();
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    /**
     * True when the folder holds at least one .jpg, .png or .jpeg file (the kinds the album lists).
     */
    public static boolean hasImages(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        String[] images = new File(dirPath).list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg");
            }
        });
        return images != null && images.length > 0;
    }

    /**
     * True when the path names an existing, non-empty file.
     */
    public static boolean isValidImagePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }
}
