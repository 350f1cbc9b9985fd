package com.dortefen.log;

import android.content.Context;

import com.dortefen.log.net.UploadListener;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * Where the Tracker writes its entries: the backend keeps them in files and lists those files.
 */
public interface LogBackend {
    void init(Context context, TrackerConfig config);

    /**
     * args == null means msg is already formatted.
     */
    void log(int level, String tag, String msg, Object... args);

    void flush(boolean isSync);

    void release();

    List<File> getFiles(Date day);

    void upload(List<File> files, UploadListener uploadListener);

    void addIdentifiers(String... id);
}
