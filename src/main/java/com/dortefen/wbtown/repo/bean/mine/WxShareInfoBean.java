/*
 * Share payload fields; WxMiniAppShareInfoBean holds two instances of this type.
 */
package com.dortefen.wbtown.repo.bean.mine;

public class WxShareInfoBean {
    public String title;
    public String desc;
    public String webUrl;
    public String pic;
    public String path;
    public String userName;
}
