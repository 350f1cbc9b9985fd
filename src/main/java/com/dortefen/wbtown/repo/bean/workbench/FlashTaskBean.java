package com.dortefen.wbtown.repo.bean.workbench;

/**
 * Result of claiming a flash task; message is shown to the user.
 */
public class FlashTaskBean {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
