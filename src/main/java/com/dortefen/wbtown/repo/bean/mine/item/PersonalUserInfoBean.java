/*
 * Holds the header texts (avatar, station name, level, gold count and gold action) plus a list of
 * PersonalSettingBean groups, each with its own menu items. This gives a two-level settings tree
 * under one header. Accessors store and return values as given.
 */
package com.dortefen.wbtown.repo.bean.mine.item;

import java.util.List;

/**
 * User header of the personal page ("userinfo" floor); settinginfo holds the edit-profile menus.
 */
public class PersonalUserInfoBean implements PersonalItem {

    private String avatar;
    private String stationName;
    private String level;
    /**
     * Gold count is text that nothing here parses, so "1,200" and "1200" are both kept exactly as
     * written.
     */
    private String goldCount;
    private String goldAction;
    /**
     * May be null, and each group's info list may be null too.
     */
    private List<PersonalSettingBean> settinginfo;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getGoldCount() {
        return goldCount;
    }

    public void setGoldCount(String goldCount) {
        this.goldCount = goldCount;
    }

    public String getGoldAction() {
        return goldAction;
    }

    public void setGoldAction(String goldAction) {
        this.goldAction = goldAction;
    }

    public List<PersonalSettingBean> getSettinginfo() {
        return settinginfo;
    }

    public void setSettinginfo(List<PersonalSettingBean> settinginfo) {
        this.settinginfo = settinginfo;
    }
}
