/*
 * Tradeline keys: each value names a transformer registry entry and the asset
 * jump/<value>_jump.properties that PageTransferManager2 reads, so more-nav maps to
 * jump/more-nav_jump.properties.
 */
package com.dortefen.wbtown.components.jumpcenter;

public interface TradelineTypes {
    /**宿主核心交易流*/
    String TRADELINE_CORE = "core";
    /**主流程*/
    String TRADELINE_MAIN = "main";
    /**统一跳转协议*/
    String TRADELINE_LINK = "link";
    /**用户中心*/
    String TRADELINE_LOGIN = "login";
    /**launch*/
    String TRADELINE_LAUNCH = "launch";
    /**装修*/
    String TRADELINE_DECORATION = "decoration";
    /**RN*/
    String TRADELINE_RN = "rn";
    /**发布分类页*/
    String TRADELINE_PUBLISH_CATEGORY = "publish-category";
    /**更多频道*/
    String TRADELINE_MORE_NAV = "more-nav";
    /**AutoPing*/
    String TRADELINE_AUTOPING = "autoping";
}
