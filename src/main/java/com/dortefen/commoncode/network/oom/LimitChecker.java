package com.dortefen.commoncode.network.oom;

import java.util.Map;

/**
 * check response length against the configured limit and report OOM details.
 * <p>
 * Usage:
 * >  LimitChecker checker = new LimitChecker(url, params);
 * >  checker.checkLength(length);
 * >  ...
 */
public class LimitChecker {
    private LimitInfo info;
    private long limit;
    private boolean overLimit;

    /**
     * @param url for reference
     * @param params for reference
     */
    public LimitChecker(String url, Map<String, String> params) {
        // Needs OomReporter.init to have run, otherwise getInstance throws. The limit is read
        // once, at construction.
        this.info = new LimitInfo(url);
        info.setParams(params);
        this.limit = OomReporter.getInstance().getSizeLimit();
    }

    /**
     * check body's length
     *
     * @param length, body's length
     * @see LimitChecker#isOverLimit()
     */
    public boolean checkLength(long length) {
        long free = OomReporter.getInstance().getFreeMemory();
        // Over when the length exceeds the smaller of the configured limit and the current heap
        // headroom. Example: limit 10 MiB, free 4 MiB, length 5 MiB gives true. Each call
        // overwrites overLimit, but info is only updated when the length is over.
        overLimit = length > Math.min(limit, free);
        if (overLimit) {
            info.setMemory(length, free);
            info.sizeLimit = limit;
        }
        return overLimit;
    }

    public boolean isOverLimit() {
        return overLimit;
    }

    /**
     * on InputStream read bytes
     *
     * @param bytes
     */
    public void onReceived(long bytes) {
        // NOOP
    }

    /**
     * Only the first error's message is parsed, read as "Failed to allocate a %d byte allocation
     * with %d free bytes and %dM until OOM". With no errors, or a message of another form, info
     * is reported as checkLength last left it.
     */
    public void parseOom(OutOfMemoryError... errors) {
        LimitInfo info = this.info;
        if (errors != null && errors.length > 0) {
            String msg = errors[0].getMessage();
            int aStart = msg == null ? -1 : msg.indexOf("allocate a ");
            int aEnd = aStart < 0 ? -1 : msg.indexOf(" byte allocation", aStart + 11);
            int fStart = aEnd < 0 ? -1 : msg.indexOf("with ", aEnd);
            int fEnd = fStart < 0 ? -1 : msg.indexOf(" free bytes", fStart + 5);
            if (fEnd >= 0) {
                info.parseBytes(msg.substring(aStart + 11, aEnd), msg.substring(fStart + 5, fEnd));
            }
        }
        OomReporter.getInstance().report(info);
    }

    public Throwable createException() {
        return new Throwable("Response length out of limit: " + info.url);
    }
}
