/*
 * Holds a user's avatar, mobile, nickname and an extra data string.
 */
package com.telnetor.sdk.core.model;

public class UserInfo {
    public String avatar;
    public String mobile;
    public String nickName;
    public String data;

}
