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
    /**
     * Failed to allocate a %d byte allocation with %d free bytes and %dM until OOM
     * 位置匹配的依据
     */
    private static int allocStart = 21;
    /**
     * Slice bounds are fixed indexes into this sample message: the first number spans 21 to 30 and
     * the free count spans 52 to 60. A real message only splits correctly when its numbers have
     * the same digit counts as the sample.
     */
    private static int allocEnd = "Failed to allocate a 506286436 byte allocation with 16777216 free bytes and 251MB until OOM".indexOf(" byte allocation");
    private static int freeStart = "Failed to allocate a 506286436 byte allocation with 16777216 free bytes and 251MB until OOM".indexOf("with ") + 5;
    private static int freeEnd = "Failed to allocate a 506286436 byte allocation with 16777216 free bytes and 251MB until OOM".indexOf(" free bytes");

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
     * Only the first error's message is parsed. With no errors, info is reported as checkLength
     * last left it.
     */
    public void parseOom(OutOfMemoryError... errors) {
        LimitInfo info = this.info;
        if (errors != null && errors.length > 0) {
            String msg = errors[0].getMessage();
            info.parseBytes(msg.substring(allocStart, allocEnd), msg.substring(freeStart, freeEnd));
        }
        OomReporter.getInstance().report(info);
    }

    public Throwable createException() {
        return new Throwable("Response length out of limit: " + info.url);
    }
}
