/*
 * Holds a parsed extend_btn request: the layout type, the callback, a search-bar flag and the list
 * of ButtonItem entries. TitleExtendAdapter shows those entries one text line per item.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Buttons a page puts in the title bar: "horizontal" icons (the first may be a search bar) or
 * "vertical" text items; a click calls the callback with the button's key and position.
 */
public class CommonExtendBtnBean extends ActionBean {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as the raw string; nothing here compares it to "horizontal" or "vertical".
     */
    private String type;
    private String callback;
    /**
     * Read through isHasSearchBar; it is false when never set.
     */
    private boolean hasSearchBar;
    /**
     * May be null when unset; TitleExtendAdapter.setItems treats null as an empty list. ArrayList
     * and ButtonItem are both Serializable, so the list can be serialized along with the bean.
     */
    private ArrayList<ButtonItem> iconBtnBeanList;

    public CommonExtendBtnBean() {
        super("extend_btn");
    }

    @Override
    protected WebActionErr check() {
        return null;
    }

    @Override
    public String help() {
        return null;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public boolean isHasSearchBar() {
        return hasSearchBar;
    }

    public void setHasSearchBar(boolean hasSearchBar) {
        this.hasSearchBar = hasSearchBar;
    }

    public ArrayList<ButtonItem> getIconBtnBeanList() {
        return iconBtnBeanList;
    }

    public void setIconBtnBeanList(ArrayList<ButtonItem> iconBtnBeanList) {
        this.iconBtnBeanList = iconBtnBeanList;
    }

    /**
     * One button: its label, an icon reference and the key passed to the callback.
     * TitleExtendAdapter shows the key when the text is empty. The class is Serializable in its
     * own right because it is stored in the bean's list.
     */
    public static class ButtonItem implements Serializable {

        private static final long serialVersionUID = 1L;

        private String text;
        private String icon;
        private String key;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
