/*
 * Process-wide holder of the OOM listener and the response size limit. init must run before any
 * getInstance call, which otherwise throws IllegalStateException. LimitChecker then reads the
 * limit and free memory from it and passes filled LimitInfo objects to report.
 */
package com.dortefen.commoncode.network.oom;

public class OomReporter {
    /**
     * 默认最大返回结果
     */
    private static final long DEFAULT_LIMIT = 10 * 1024 * 1024;
    private static volatile OomReporter instance;
    private long sizeLimit;
    private OomListener listener;

    static OomReporter getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Must Initialize OOMReporter before using singleton()");
        }
        return instance;
    }


    /**
     * Double-checked locking on the volatile field. Only the first call's listener is kept, and
     * later calls return the existing instance.
     */
    public static OomReporter init(OomListener listener) {
        if (instance == null) {
            synchronized (OomReporter.class) {
                if (instance == null) {
                    instance = new OomReporter(listener);
                }
            }
        }
        return instance;
    }

    private OomReporter(OomListener listener) {
        this.listener = listener;
        if (listener != null) {
            this.sizeLimit = listener.getMemoryLimit();
        }
    }


    /**
     * Headroom before the heap reaches maxMemory: with max 256 MB, total 64 MB and free 16 MB,
     * used is 48 MB and 208 MB is returned.
     */
    protected long getFreeMemory() {
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        return runtime.maxMemory() - used;
    }

    /**
     * No listener, or a listener limit of zero or below, falls back to 10 MiB.
     */
    protected long getSizeLimit() {
        return sizeLimit <= 0 ? DEFAULT_LIMIT : sizeLimit;
    }

    /**
     * Exceptions thrown by the listener are printed, not passed to the caller.
     */
    protected void report(LimitInfo info) {
        if (listener != null) {
            try {
                listener.onLimitExceeded(info);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface OomListener {
        long getMemoryLimit();
        /**
         * 当返回结果大小超过设定的{@link #getMemoryLimit}时,回调接口
         */
        void onLimitExceeded(LimitInfo info);
    }
}
