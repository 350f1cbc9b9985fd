/*
 * Marker type for personal page items, plus the style strings that PersonalJsonDeserializer.parser
 * compares, ignoring case, to choose a bean.
 */
package com.dortefen.wbtown.repo.bean.mine.item;

public interface PersonalItem {
    String ITEM_TYPE_USERINFO = "userinfo";
    String ITEM_TYPE_NAVIGATION = "iconlist";
    String ITEM_TYPE_LISTING = "listing";
    String ITEM_TYPE_DIVIDE = "gap";
    String ITEM_TYPE_SHANGJI = "shangji";
    String ITEM_TYPE_TUIGUANG = "tuiguang";
    String ITEM_TYPE_YAOQING = "yaoqing";

    String ITEM_TYPE_COMMON = "common";
}
