/*
 * Plain holder for a task result: an int image code plus title and message texts, read and written
 * with no checks.
 */
package com.dortefen.wbtown.repo.bean.homedialog;

/**
 * Result of a new station task; imageType 1 is success, anything else failure.
 */
public class NsTaskDialogBean {

    /**
     * Reads 0 when never set, which is not 1 and so falls in the failure case.
     */
    private int imageType;
    private String title;
    private String message;

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
