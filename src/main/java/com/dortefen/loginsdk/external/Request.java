/*
 * Describes one login SDK call as an operate code plus a Bundle of parameters. A Request is built
 * through Builder and passed between SDK screens as a Parcelable. Builder collects values in its
 * own Bundle, and create() gives the Request a copy, so the Builder can keep being changed or
 * reused without affecting requests already created. The Parcel form writes the operate int and
 * then the bundle, and the Parcel constructor must read them back in that same order.
 */
package com.dortefen.loginsdk.external;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一次登录SDK调用的描述：操作类型（operate）与参数。通过Builder创建，随Intent在SDK页面间传递。
 */
public class Request implements Parcelable {

    public static final String KEY_ENTRANCE_ID = "com.dortefen:loginsdk:entrance_id";
    public static final String KEY_WEB_JUMP_URL = "com.dortefen:loginsdk:web_jump_url";
    public static final String KEY_WEB_JUMP_TITLE = "com.dortefen:loginsdk:web_jump_title";
    public static final String KEY_NEED_CLEAR_REMEMBER = "com.dortefen:loginsdk:is_need_clear_remember";
    public static final String KEY_LOGIN_REMEMBER_NAME = "com.dortefen:loginsdk:login_remember_name";
    public static final String KEY_NEED_HIDE_FINGER = "com.dortefen:loginsdk:is_need_hide_finger";
    public static final String KEY_ACCOUNT_LOGIN_SWITCH_ENABLE = "com.dortefen:loginsdk:is_account_login_switch_enable";
    public static final String KEY_REGIST_ENABLE = "com.dortefen:loginsdk:is_regist_enable";
    public static final String KEY_PHONE_NUMBER = "com.dortefen:loginsdk:phone_number";

    private final int operate;
    /**
     * Never null: create() supplies a copy of the builder's bundle, and the Parcel constructor
     * substitutes an empty Bundle when none was written.
     */
    private final Bundle params;

    private Request(int operate, Bundle params) {
        this.operate = operate;
        this.params = params;
    }

    protected Request(Parcel in) {
        operate = in.readInt();
        // Passing this class's loader lets Parcelable values placed in params through setExtra be
        // recreated when the bundle is read back.
        Bundle bundle = in.readBundle(Request.class.getClassLoader());
        params = bundle != null ? bundle : new Bundle();
    }

    public int getOperate() {
        return operate;
    }

    /**
     * 请求参数，永不为null
     */
    public Bundle getParams() {
        return params;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(operate);
        dest.writeBundle(params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Request> CREATOR = new Creator<Request>() {
        @Override
        public Request createFromParcel(Parcel in) {
            return new Request(in);
        }

        @Override
        public Request[] newArray(int size) {
            return new Request[size];
        }
    };

    @Override
    public String toString() {
        return "Request{operate=" + operate + ", params=" + params + "}";
    }

    public static class Builder {
        /**
         * Stays 0 unless setOperate is called.
         */
        private int operate;
        private final Bundle params = new Bundle();

        public Builder setOperate(int operate) {
            this.operate = operate;
            return this;
        }

        public Builder setEntranceId(String entranceId) {
            params.putString(KEY_ENTRANCE_ID, entranceId);
            return this;
        }

        /**
         * Copies every entry of extra into the same Bundle that the SDK keys use. So a keyed
         * setter called after setExtra overwrites an extra entry with the same name, and a later
         * setExtra overwrites the setter's value.
         */
        public Builder setExtra(Bundle extra) {
            if (extra != null) {
                params.putAll(extra);
            }
            return this;
        }

        public Builder setJumpLoginUrl(String url) {
            params.putString(KEY_WEB_JUMP_URL, url);
            return this;
        }

        public Builder setJumpLoginTitle(String title) {
            params.putString(KEY_WEB_JUMP_TITLE, title);
            return this;
        }

        public Builder setIsNeedClearRemember(boolean needClear) {
            params.putBoolean(KEY_NEED_CLEAR_REMEMBER, needClear);
            return this;
        }

        public Builder setLoginRememberName(String name) {
            params.putString(KEY_LOGIN_REMEMBER_NAME, name);
            return this;
        }

        public Builder setIsNeedHideFinger(boolean hideFinger) {
            params.putBoolean(KEY_NEED_HIDE_FINGER, hideFinger);
            return this;
        }

        public Builder setAccountLoginSwitchEnable(boolean enable) {
            params.putBoolean(KEY_ACCOUNT_LOGIN_SWITCH_ENABLE, enable);
            return this;
        }

        public Builder setRegistEnable(boolean enable) {
            params.putBoolean(KEY_REGIST_ENABLE, enable);
            return this;
        }

        public Builder setPhoneNumber(String phone) {
            params.putString(KEY_PHONE_NUMBER, phone);
            return this;
        }

        public Request create() {
            // The Bundle copy is shallow, so mutable objects stored as values are shared between
            // the builder and the request.
            return new Request(operate, new Bundle(params));
        }
    }
}
