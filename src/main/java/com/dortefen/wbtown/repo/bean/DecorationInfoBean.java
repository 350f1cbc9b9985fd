/*
 * Plain mutable holder for six strings: a name, a signature, and four URLs for a face image, a
 * sign image, a cover and a QR code. Each setter stores the reference as given and each getter
 * returns it unchanged, with no checks, so any field may be null until it is set.
 */
package com.dortefen.wbtown.repo.bean;

public class DecorationInfoBean {
    private String wxName;
    private String wxFaceUrl;
    private String wxSignature;
    private String signImageUrl;
    private String coverUrl;
    private String qrcodeUrl;

    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public String getWxFaceUrl() {
        return wxFaceUrl;
    }

    public void setWxFaceUrl(String wxFaceUrl) {
        this.wxFaceUrl = wxFaceUrl;
    }

    public String getWxSignature() {
        return wxSignature;
    }

    public void setWxSignature(String wxSignature) {
        this.wxSignature = wxSignature;
    }

    public String getSignImageUrl() {
        return signImageUrl;
    }

    public void setSignImageUrl(String signImageUrl) {
        this.signImageUrl = signImageUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    @Override
    public String toString() {
        // Builds a debug string that names all six fields; a null field prints as the text null
        // inside its quotes, for example wxName='null'.
        return "DecorationInfoBean{" +
                "wxName='" + wxName + '\'' +
                ", wxFaceUrl='" + wxFaceUrl + '\'' +
                ", wxSignature='" + wxSignature + '\'' +
                ", signImageUrl='" + signImageUrl + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", qrcodeUrl='" + qrcodeUrl + '\'' +
                '}';
    }
}
