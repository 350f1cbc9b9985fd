/*
 * Defines string constants that name UI events of the personal pages: a settings menu click, an ID
 * card check, and a dialog check.
 */
package com.dortefen.wbtown.home.personal;

public class PersonalEvent {

    /**
     * 菜单点击事件
     */
    public static final String EVENT_SETTING_MENU_CLICK = "EVENT_USER_SETTING_MENU_CLICK";
    /**
     * 用户校验身份证按钮点击
     */
    public static final String EVENT_CHECK_ID_CARD = "EVENT_USER_PERSONAL_CHECK_ID_CARD";

    public static final String EVENT_CHECK_SHOW_DIALOG = "EVENT_USER_CHECK_SHOW_DIALOG";
}
