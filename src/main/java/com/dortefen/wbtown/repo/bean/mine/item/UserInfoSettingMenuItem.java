/*
 * Describes one row of the user info settings list as read from JSON. A row holds its type,
 * profile key, title, input hint, validation pattern, current value, tips and input kind. The
 * class is Serializable with a fixed serialVersionUID.
 */
package com.dortefen.wbtown.repo.bean.mine.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 我的-修改用户信息设置列表
 */
public class UserInfoSettingMenuItem implements Serializable {
    /**
     * The fixed ID keeps earlier serialized rows readable after compatible field changes. Changing
     * it makes old serialized data fail to load.
     */
    private static final long serialVersionUID = 3621360735811459875L;

    /**
     * Values expected in type: a group title, a group item or a divider row.
     */
    public static final String TYPE_GROUP_TITLE = "gap";
    public static final String TYPE_GROUP_ITEM = "info";
    public static final String TYPE_DIVIDER = "divider";

    /**
     * Values for inputType. Only an exact PHONE makes inputPhone return true.
     */
    public static final String INPUT_TYPE_PHONE = "PHONE";
    public static final String INPUT_TYPE_NORMAL = "NORMAL";

    private String type;
    /**
     * JSON key names differ from field names: key feeds profile, title feeds description, and each
     * other annotated field is fed the same way.
     */
    @SerializedName("key")
    private String profile;
    @SerializedName("title")
    private String description;
    @SerializedName("placeholder")
    private String inputHint;
    @SerializedName("regular")
    private String regx;
    private String value;
    @SerializedName("placeTip")
    private String inputTip;
    @SerializedName("alert")
    private String errorTip;
    /**
     * Defaults to NORMAL. Gson runs the implicit no-arg constructor, so rows whose JSON lacks
     * inputType keep NORMAL.
     */
    private String inputType = INPUT_TYPE_NORMAL;

    /**
     * The check is case-sensitive: "phone" or a null inputType both return false.
     */
    public boolean inputPhone() {
        return INPUT_TYPE_PHONE.equals(this.inputType);
    }

    public String getType() {
        return this.type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getProfile() {
        return this.profile;
    }

    public void setProfile(final String profile) {
        this.profile = profile;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getRegx() {
        return this.regx;
    }

    public void setRegx(final String regx) {
        this.regx = regx;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public String getInputTip() {
        return this.inputTip;
    }

    public void setInputTip(final String inputTip) {
        this.inputTip = inputTip;
    }

    public String getErrorTip() {
        return this.errorTip;
    }

    public void setErrorTip(final String errorTip) {
        this.errorTip = errorTip;
    }

    public String getInputType() {
        return this.inputType;
    }

    public void setInputType(final String inputType) {
        this.inputType = inputType;
    }

    public String getInputHint() {
        return this.inputHint;
    }

    public void setInputHint(final String inputHint) {
        this.inputHint = inputHint;
    }

    @Override
    public String toString() {
        // Prints every field, including value, so whatever the user entered appears wherever this
        // string is logged.
        return "UserInfoSettingMenuItem{" +
                "type='" + type + '\'' +
                ", profile='" + profile + '\'' +
                ", description='" + description + '\'' +
                ", inputHint='" + inputHint + '\'' +
                ", regx='" + regx + '\'' +
                ", value='" + value + '\'' +
                ", inputTip='" + inputTip + '\'' +
                ", errorTip='" + errorTip + '\'' +
                ", inputType='" + inputType + '\'' +
                '}';
    }
}
