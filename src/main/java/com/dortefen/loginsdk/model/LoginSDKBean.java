/*
 * Carries a user's profile and login result (code, message, token, ppu and more) between Android
 * components as a Parcelable. Most fields are package-private and have only getters, so they are
 * filled by code in the same package; hasUserInfo is the only field with a setter. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order with the same types,
 * and CREATOR rebuilds an instance through that constructor. hasUserInfo and tickets are not
 * written to the parcel, so a copy made from a parcel has them at false and null.
 */
package com.dortefen.loginsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.dortefen.loginsdk.external.Request;

import java.util.ArrayList;

@Keep
public class LoginSDKBean implements Parcelable {

    /**
     * Public code value 101; nothing in this class assigns it to code.
     */
    public static final int CODE_CANCEL_OPERATION = 101;

    /**
     * 个人信息
     */
    private boolean hasUserInfo = false;
    /**
     * Package-private and with no setter, so only code in this package can fill these fields.
     */
    String aboutTime;
    String address;
    String birthday;
    int credit;
    String email;
    String extend;
    String face;
    int homeTownID;
    String lastUpdateTime;
    int liveLocation;
    String livePlace;
    /**
     * Booleans such as this one go into the parcel as one byte, 1 or 0, and are read back as byte
     * != 0.
     */
    boolean locked;
    int loginCity;
    String loginIP;
    String loginSource;
    String msn;
    String name;
    String nickname;
    String phone;
    String postZip;
    String qq;
    boolean qqverified;
    String realName;
    int registCityID;
    String registIP;
    String registSource;
    int sex;
    boolean verifyBussiness;
    boolean verifyEmail;
    boolean verifyFace;
    boolean verifiedmobile;
    boolean verifyRealName;
    boolean weixinverified;
    int workLocationID;
    String workPlace;
    boolean isVip;
    boolean isQianGui;
    boolean hasMoney;
    String data;
    String warnkey;
    String vcodekey;
    String userId;
    int code;
    String msg;
    String errorMsg;
    String token;
    String mobile;
    String ppu;
    /**
     * Written and read after mRequest, not in declaration order, because the parcel order is set
     * by writeToParcel and the constructor, not by the field list.
     */
    int isreg;
    boolean weiboverified;//微博验证

    int requestType;// 请求类型Key
    Request mRequest; // 当前请求

    /**
     * Not part of the parcel, so it is null in any instance created from a Parcel.
     */
    ArrayList<TicketBean> tickets;

    public LoginSDKBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added or moved in
     * one method but not the other shifts every later read. For example, reading isreg before
     * mRequest would make readInt consume the start of the Request data.
     */
    protected LoginSDKBean(Parcel in) {
        aboutTime = in.readString();
        address = in.readString();
        birthday = in.readString();
        credit = in.readInt();
        email = in.readString();
        extend = in.readString();
        face = in.readString();
        homeTownID = in.readInt();
        lastUpdateTime = in.readString();
        liveLocation = in.readInt();
        livePlace = in.readString();
        locked = in.readByte() != 0;
        loginCity = in.readInt();
        loginIP = in.readString();
        loginSource = in.readString();
        msn = in.readString();
        name = in.readString();
        nickname = in.readString();
        phone = in.readString();
        postZip = in.readString();
        qq = in.readString();
        qqverified = in.readByte() != 0;
        realName = in.readString();
        registCityID = in.readInt();
        registIP = in.readString();
        registSource = in.readString();
        sex = in.readInt();
        verifyBussiness = in.readByte() != 0;
        verifyEmail = in.readByte() != 0;
        verifyFace = in.readByte() != 0;
        verifiedmobile = in.readByte() != 0;
        verifyRealName = in.readByte() != 0;
        weixinverified = in.readByte() != 0;
        workLocationID = in.readInt();
        workPlace = in.readString();
        isVip = in.readByte() != 0;
        isQianGui = in.readByte() != 0;
        hasMoney = in.readByte() != 0;
        data = in.readString();
        warnkey = in.readString();
        vcodekey = in.readString();
        userId = in.readString();
        code = in.readInt();
        msg = in.readString();
        errorMsg = in.readString();
        token = in.readString();
        mobile = in.readString();
        ppu = in.readString();
        requestType = in.readInt();
        // The Request class loader lets the Parcel create the stored Request object; a null
        // written by writeParcelable comes back as null.
        mRequest = in.readParcelable(Request.class.getClassLoader());
        isreg = in.readInt();
        weiboverified = in.readByte() != 0;
    }

    public String getAboutTime() {
        return aboutTime;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getCredit() {
        return credit;
    }

    public String getEmail() {
        return email;
    }

    public String getExtend() {
        return extend;
    }

    public String getFace() {
        return face;
    }

    public int getHomeTownID() {
        return homeTownID;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getLiveLocation() {
        return liveLocation;
    }

    public boolean isWeiboverified() {
        return weiboverified;
    }

    public String getLivePlace() {
        return livePlace;
    }

    public boolean isLocked() {
        return locked;
    }

    public int getLoginCity() {
        return loginCity;
    }

    public String getLoginIP() {
        return loginIP;
    }

    public String getLoginSource() {
        return loginSource;
    }

    public String getMsn() {
        return msn;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostZip() {
        return postZip;
    }

    public String getQq() {
        return qq;
    }

    public boolean isQqverified() {
        return qqverified;
    }

    public String getRealName() {
        return realName;
    }

    public int getRegistCityID() {
        return registCityID;
    }

    public String getRegistIP() {
        return registIP;
    }

    public String getRegistSource() {
        return registSource;
    }

    public int getSex() {
        return sex;
    }

    public boolean isVerifyBussiness() {
        return verifyBussiness;
    }

    public boolean isVerifyEmail() {
        return verifyEmail;
    }

    public boolean isVerifyFace() {
        return verifyFace;
    }

    public boolean isVerifiedmobile() {
        return verifiedmobile;
    }

    public boolean isVerifyRealName() {
        return verifyRealName;
    }

    public boolean isWeixinverified() {
        return weixinverified;
    }

    public int getWorkLocationID() {
        return workLocationID;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public boolean isVip() {
        return isVip;
    }

    public boolean isQianGui() {
        return isQianGui;
    }

    public boolean isHasMoney() {
        return hasMoney;
    }

    public String getData() {
        return data;
    }

    public String getWarnkey() {
        return warnkey;
    }

    public String getVcodekey() {
        return vcodekey;
    }

    public String getUserId() {
        return userId;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPpu() {
        return ppu;
    }

    public int getIsreg() {
        return isreg;
    }

    public int getRequestType() {
        return requestType;
    }

    @Nullable
    public Request getRequest() {
        return mRequest;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings, ints, boolean bytes and the Request go in this fixed order, which the Parcel
        // constructor mirrors step for step.
        dest.writeString(aboutTime);
        dest.writeString(address);
        dest.writeString(birthday);
        dest.writeInt(credit);
        dest.writeString(email);
        dest.writeString(extend);
        dest.writeString(face);
        dest.writeInt(homeTownID);
        dest.writeString(lastUpdateTime);
        dest.writeInt(liveLocation);
        dest.writeString(livePlace);
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeInt(loginCity);
        dest.writeString(loginIP);
        dest.writeString(loginSource);
        dest.writeString(msn);
        dest.writeString(name);
        dest.writeString(nickname);
        dest.writeString(phone);
        dest.writeString(postZip);
        dest.writeString(qq);
        dest.writeByte((byte) (qqverified ? 1 : 0));
        dest.writeString(realName);
        dest.writeInt(registCityID);
        dest.writeString(registIP);
        dest.writeString(registSource);
        dest.writeInt(sex);
        dest.writeByte((byte) (verifyBussiness ? 1 : 0));
        dest.writeByte((byte) (verifyEmail ? 1 : 0));
        dest.writeByte((byte) (verifyFace ? 1 : 0));
        dest.writeByte((byte) (verifiedmobile ? 1 : 0));
        dest.writeByte((byte) (verifyRealName ? 1 : 0));
        dest.writeByte((byte) (weixinverified ? 1 : 0));
        dest.writeInt(workLocationID);
        dest.writeString(workPlace);
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeByte((byte) (isQianGui ? 1 : 0));
        dest.writeByte((byte) (hasMoney ? 1 : 0));
        dest.writeString(data);
        dest.writeString(warnkey);
        dest.writeString(vcodekey);
        dest.writeString(userId);
        dest.writeInt(code);
        dest.writeString(msg);
        dest.writeString(errorMsg);
        dest.writeString(token);
        dest.writeString(mobile);
        dest.writeString(ppu);
        dest.writeInt(requestType);
        // Passes flags on, so the writing context reaches the nested Request.
        dest.writeParcelable(mRequest, flags);
        dest.writeInt(isreg);
        dest.writeByte((byte) (weiboverified ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR. createFromParcel goes through the Parcel constructor,
     * and newArray makes typed arrays of the given size.
     */
    public static final Creator<LoginSDKBean> CREATOR = new Creator<LoginSDKBean>() {
        @Override
        public LoginSDKBean createFromParcel(Parcel in) {
            return new LoginSDKBean(in);
        }

        @Override
        public LoginSDKBean[] newArray(int size) {
            return new LoginSDKBean[size];
        }
    };

    /**
     * Not carried through the parcel, so after a round trip it reads false even if it was set to
     * true.
     */
    public boolean isHasUserInfo() {
        return hasUserInfo;
    }

    public void setHasUserInfo(boolean hasUserInfo) {
        this.hasUserInfo = hasUserInfo;
    }
}
