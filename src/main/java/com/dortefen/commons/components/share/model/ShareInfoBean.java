/*
 * Carries one share request as plain fields and moves it between screens as a Parcelable. The
 * Parcel constructor must read the fields in exactly the order writeToParcel writes them, so the
 * two lists change together. extraInfo stays raw JSON until parseAndGetExtraInfo maps it onto the
 * nested ExtraInfo with Gson. localUrl and the three icon fields have no setter, so within this
 * class only the Parcel constructor assigns them.
 */
package com.dortefen.commons.components.share.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * What to share and where: filled from the share protocol JSON (web, React Native or native
 * callers) and passed to ShareMainActivity as a Parcelable extra.
 */
public class ShareInfoBean implements Parcelable {

    private String type;
    private String shareto;
    private String title;
    private String content;
    private String url;
    private String picUrl;
    private String localUrl;
    private String iconUrl;
    private String iconUrl_disable;
    private String iconTitle;
    private String wxAppid;
    private String wxMiniAppId;
    private String wxMiniAppPath;
    /**
     * An int, so it is 0 until set.
     */
    private int wxMiniProVersionType;
    private boolean withShareTicket;
    /**
     * JSON text; parseAndGetExtraInfo reads it.
     */
    private String extraInfo;
    /**
     * Has a setter but no getter here; it still travels through the parcel like every other field.
     */
    private String shareReportInfo;
    private String shareProtocol;
    /**
     * Name of the JS callback of the web page that asked for the share.
     */
    private String callback;

    /**
     * Empty bean for callers that fill it through the setters.
     */
    public ShareInfoBean() {
    }

    /**
     * Reads in the same order writeToParcel writes; reading one field out of place shifts every
     * field after it to the wrong value.
     */
    protected ShareInfoBean(Parcel in) {
        type = in.readString();
        shareto = in.readString();
        title = in.readString();
        content = in.readString();
        url = in.readString();
        picUrl = in.readString();
        localUrl = in.readString();
        iconUrl = in.readString();
        iconUrl_disable = in.readString();
        iconTitle = in.readString();
        wxAppid = in.readString();
        wxMiniAppId = in.readString();
        wxMiniAppPath = in.readString();
        wxMiniProVersionType = in.readInt();
        // Any non-zero byte counts as true, matching the 1 or 0 written for it.
        withShareTicket = in.readByte() != 0;
        extraInfo = in.readString();
        shareReportInfo = in.readString();
        shareProtocol = in.readString();
        callback = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor; a new field goes in at the same
        // position in both.
        dest.writeString(type);
        dest.writeString(shareto);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(url);
        dest.writeString(picUrl);
        dest.writeString(localUrl);
        dest.writeString(iconUrl);
        dest.writeString(iconUrl_disable);
        dest.writeString(iconTitle);
        dest.writeString(wxAppid);
        dest.writeString(wxMiniAppId);
        dest.writeString(wxMiniAppPath);
        dest.writeInt(wxMiniProVersionType);
        // The boolean is written as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (withShareTicket ? 1 : 0));
        dest.writeString(extraInfo);
        dest.writeString(shareReportInfo);
        dest.writeString(shareProtocol);
        dest.writeString(callback);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field by name when it rebuilds the bean from an intent
     * extra.
     */
    public static final Creator<ShareInfoBean> CREATOR = new Creator<ShareInfoBean>() {
        @Override
        public ShareInfoBean createFromParcel(Parcel in) {
            return new ShareInfoBean(in);
        }

        @Override
        public ShareInfoBean[] newArray(int size) {
            // Used when the beans are parcelled as an array.
            return new ShareInfoBean[size];
        }
    };

    /**
     * Parses extraInfo. Never returns null: empty or malformed JSON gives an ExtraInfo whose
     * values are all null.
     */
    public ExtraInfo parseAndGetExtraInfo() {
        // A null or empty extraInfo skips parsing and goes straight to the empty fallback.
        ExtraInfo info = null;
        if (!TextUtils.isEmpty(extraInfo)) {
            try {
                // Gson matches JSON keys to field names: {"from":"a","uid":"7"} gives from "a",
                // uid "7" and null for the rest; unknown keys are ignored.
                info = new Gson().fromJson(extraInfo, ExtraInfo.class);
            } catch (Exception e) {
                // Malformed JSON is dropped rather than thrown, so a bad extraInfo never stops the
                // share.
                info = null;
            }
        }
        // Also covers the JSON text null, for which Gson returns null instead of an object.
        return info != null ? info : new ExtraInfo();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShareto() {
        return shareto;
    }

    public void setShareto(String shareto) {
        this.shareto = shareto;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconUrl_disable() {
        return iconUrl_disable;
    }

    public String getIconTitle() {
        return iconTitle;
    }

    public String getWxAppid() {
        return wxAppid;
    }

    public void setWxAppid(String wxAppid) {
        this.wxAppid = wxAppid;
    }

    public String getWxMiniAppId() {
        return wxMiniAppId;
    }

    public void setWxMiniAppId(String wxMiniAppId) {
        this.wxMiniAppId = wxMiniAppId;
    }

    public String getWxMiniAppPath() {
        return wxMiniAppPath;
    }

    public void setWxMiniAppPath(String wxMiniAppPath) {
        this.wxMiniAppPath = wxMiniAppPath;
    }

    public int getWxMiniProVersionType() {
        return wxMiniProVersionType;
    }

    public void setWxMiniProVersionType(int wxMiniProVersionType) {
        this.wxMiniProVersionType = wxMiniProVersionType;
    }

    public boolean isWithShareTicket() {
        return withShareTicket;
    }

    public void setWithShareTicket(boolean withShareTicket) {
        this.withShareTicket = withShareTicket;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setShareReportInfo(String shareReportInfo) {
        this.shareReportInfo = shareReportInfo;
    }

    public String getShareProtocol() {
        return shareProtocol;
    }

    public void setShareProtocol(String shareProtocol) {
        this.shareProtocol = shareProtocol;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    /**
     * Tracking values carried in extraInfo, reported with the share click.
     */
    public static class ExtraInfo {

        /**
         * No setters: Gson fills these by reflection, so renaming a field changes which JSON key
         * it reads.
         */
        private String from;
        private String uid;
        private String infoId;
        private String time;
        private String location;
        private String appid;
        private String domain;
        private String url;
        private String cateId;
        private String eventId;

        public String getFrom() {
            return from;
        }

        public String getUid() {
            return uid;
        }

        public String getInfoId() {
            return infoId;
        }

        public String getTime() {
            return time;
        }

        public String getLocation() {
            return location;
        }

        public String getAppid() {
            return appid;
        }

        public String getDomain() {
            return domain;
        }

        public String getUrl() {
            return url;
        }

        public String getCateId() {
            return cateId;
        }

        public String getEventId() {
            return eventId;
        }
    }
}
