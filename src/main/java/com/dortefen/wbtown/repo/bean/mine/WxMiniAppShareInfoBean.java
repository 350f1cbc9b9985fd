/*
 * Carries a share image URL and two share payloads of the same shape.
 */
package com.dortefen.wbtown.repo.bean.mine;

/**
 * 微信小程序分享数据
 */

public class WxMiniAppShareInfoBean {
    public String imageUrl;
    public WxShareInfoBean shareWechatVO;
    public WxShareInfoBean shareGroupVO;
}
