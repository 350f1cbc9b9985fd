/*
 * A plain mutable holder of one account's fields, each read and set on its own. Nothing is
 * checked, so any field stays null until it is set.
 */
package com.dortefen.wbtown.components.login.bean;

/**
 * The logged-in account as the app sees it, filled from the login SDK (LoginClient or the
 * LoginSDKBean of a finished login).
 */
public class LoginInfo {

    /**
     * Kept as text, with no format check.
     */
    private String userId;
    private String username;
    private String nickname;
    private String avatarUrl;
    private String phone;
    /**
     * A separate ticket from token; the setters take any value, null included.
     */
    private String ppu;
    private String token;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPpu() {
        return ppu;
    }

    public void setPpu(String ppu) {
        this.ppu = ppu;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * For logs: the tickets (ppu, token) are left out.
     */
    @Override
    public String toString() {
        // A null field prints as the text null in quotes, for example userId='null', because
        // string concatenation turns a null reference into that word.
        return "LoginInfo{" +
                "userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
