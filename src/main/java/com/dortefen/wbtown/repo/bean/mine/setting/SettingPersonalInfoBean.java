/*
 * Plain data holder for a user's settings profile: avatar URL, nickname and two boolean flags, set
 * and read through simple getters and setters with no validation.
 */
package com.dortefen.wbtown.repo.bean.mine.setting;

public class SettingPersonalInfoBean {

    private String avatarUrl;
    /**
     * The booleans default to false, so a flag that was never set reads as false.
     */
    private boolean bindWechat;
    private boolean followAccount;
    private String nickName;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public boolean isBindWechat() {
        return bindWechat;
    }

    public void setBindWechat(boolean bindWechat) {
        this.bindWechat = bindWechat;
    }

    public boolean isFollowAccount() {
        return followAccount;
    }

    public void setFollowAccount(boolean followAccount) {
        this.followAccount = followAccount;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
