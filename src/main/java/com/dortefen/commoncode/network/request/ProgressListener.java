/*
 * Receives raw byte progress for uploads and downloads. NoOpProgressListener ignores both
 * callbacks. ThrottledProgressListener turns them into percent callbacks: it sends the first one
 * at once and later ones at most once per getInterval milliseconds, and completion can bypass the
 * wait. Upload and download keep separate timestamps, so each direction is throttled on its own.
 */
package com.dortefen.commoncode.network.request;

/**
 * A progress listener allows receiving notifications as the upload/download
 * progresses.
 *
 */
public interface ProgressListener {

    /**
     * Invoked when a new amount of progress has occurred on an upload
     * operation.
     */
    void onUploadProgress(long totalBytes, long totalBytesExpected);

    /**
     * Invoked when a new amount of progress has occurred on download
     * operation.
     */
    void onDownloadProgress(long totalBytes, long totalBytesExpected);

    /**
     * A helper implementation that does nothing.
     */
    public class NoOpProgressListener implements ProgressListener {
        @Override
        public void onUploadProgress(long totalBytes,
                                     long totalBytesExpected) {

        }

        @Override
        public void onDownloadProgress(long totalBytes,
                                       long totalBytesExpected) {

        }
    }

    /**
     * A {@link ProgressListener} that reports percent callbacks at most once
     * per interval.
     */
    public class ThrottledProgressListener extends NoOpProgressListener implements PercentCallback {
        /**
         * Zero means no upload percent has been sent yet. After that, it holds the time of the
         * last one sent.
         */
        private long lastUploadTime = 0;
        private long lastDownloadTime = 0;

        /**
         * Final, so subclasses customize through onUploadPercent and getInterval. Example with
         * interval 1000: at time t, 100 of 1000 bytes sends 10; at t+300, 500 bytes sends nothing;
         * at t+1000, 600 bytes sends 60; at t+1200, 1000 bytes sends 100 because the upload is
         * complete.
         */
        @Override
        public final void onUploadProgress(long totalBytes,
                                           long totalBytesExpected) {
            if (lastUploadTime == 0) {
                //发送第一次
                lastUploadTime = System.currentTimeMillis();

                // Integer percent, truncated: 333 of 1000 bytes gives 33.
                int p = (int) (totalBytes * 100 / totalBytesExpected);
                onUploadPercent(p);
            } else {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastUploadTime >= getInterval()) {
                    int p = (int) (totalBytes * 100 / totalBytesExpected);
                    onUploadPercent(p);
                    lastUploadTime = currentTime;
                } else if (totalBytes >= totalBytesExpected) {
                    onUploadPercent(100);
                    lastUploadTime = currentTime;
                }
            }
        }

        /**
         * Mirrors onUploadProgress for downloads, using lastDownloadTime.
         */
        @Override
        public final void onDownloadProgress(long totalBytes,
                                             long totalBytesExpected) {
            if (lastDownloadTime == 0) {
                //发送第一次
                lastDownloadTime = System.currentTimeMillis();

                int p = (int) (totalBytes * 100 / totalBytesExpected);
                onDownloadPercent(p);
            } else {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastDownloadTime >= getInterval()) {
                    int p = (int) (totalBytes * 100 / totalBytesExpected);
                    onDownloadPercent(p);
                    lastDownloadTime = currentTime;
                } else if (totalBytes >= totalBytesExpected) {
                    onDownloadPercent(100);
                    lastDownloadTime = currentTime;
                }
            }
        }
        // default 1 second

        public long getInterval() {
            return 1000;
        }
        @Override
        public void onUploadPercent(int percent) {

        }

        @Override
        public void onDownloadPercent(int percent) {

        }
    }

    interface PercentCallback {
        void onUploadPercent(int percent);

        void onDownloadPercent(int percent);
    }
}
