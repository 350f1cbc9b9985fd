/*
 * Personal page item that carries only a single title string, with no other state.
 */
package com.dortefen.wbtown.repo.bean.mine.item;

public class PersonalQuitOutBean implements PersonalItem {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
