/*
 * Groups a title with a list of UserInfoSettingMenuItem entries; the list is kept by reference and
 * may be null. It does not implement PersonalItem; PersonalUserInfoBean holds it in its
 * settinginfo list.
 */
package com.dortefen.wbtown.repo.bean.mine.item;

import java.util.List;

/**
 * A titled group of profile settings.
 */
public class PersonalSettingBean {

    private String title;
    private List<UserInfoSettingMenuItem> info;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<UserInfoSettingMenuItem> getInfo() {
        return info;
    }

    public void setInfo(List<UserInfoSettingMenuItem> info) {
        this.info = info;
    }
}
