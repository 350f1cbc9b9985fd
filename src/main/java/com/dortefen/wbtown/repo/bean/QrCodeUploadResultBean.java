/*
 * Holds the result of a QR code upload: a materiel URL and a qrcode string. Both are stored as
 * given and stay null until set.
 */
package com.dortefen.wbtown.repo.bean;

public class QrCodeUploadResultBean {
    private String materielUrl;
    private String qrcode;

    public String getMaterielUrl() {
        return materielUrl;
    }

    public void setMaterielUrl(String materielUrl) {
        this.materielUrl = materielUrl;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
