package com.dortefen.wbtown.repo.bean;

/**
 * Download progress event of the update apk: bytes read so far out of total (-1 when the
 * server sends no length).
 */
public class UpdateProBean {

    private long total;
    private long progress;

    public long getTotal() {
        return total;
    }

    public long getProgress() {
        return progress;
    }

    public UpdateProBean(long total, long progress) {
        this.total = total;
        this.progress = progress;
    }
}
