/*
 * RxBus tag that connects item clicks in the view holder to the activity's subscriber.
 */
package com.dortefen.wbtown.navi;

public class NaviConstants {
    public static final String ITEM_CLICK_EVENT = "NAVIGATION_ITEM_CLICK";
}
