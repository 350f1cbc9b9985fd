/*
 * Holds the RxBus tag on which PublishCategoryFragment receives category clicks.
 */
package com.dortefen.wbtown.home.category;

public class PublishCategoryEvents {
    public static final String CATEGORY_CLICK_EVENT = "EVENT_PUBLIC_CATEGORY_CLICK";
}
