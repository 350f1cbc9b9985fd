/*
 * Holds a response made of one search entry and a list of tabs. SearchDataBean carries the search
 * jump URL and the WmdaParamsBean for its click. Each TabDataBean carries an id, type, title, jump
 * URL, message count and an optional ActionBean that names a bundle and a page type. All these
 * types only hold values: setters store references as given, and nothing here validates, copies or
 * orders the tab list.
 */
package com.dortefen.wbtown.repo.bean;

import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;

import java.util.List;

public class InformationTabsBean {
    private SearchDataBean searchData;
    private List<TabDataBean> tabData;

    /**
     * Search entry, made of a jump URL plus the WmdaParamsBean attached to its click.
     */
    public static class SearchDataBean {
        private String jumpUrl;
        private WmdaParamsBean wmdaParams_click;

        public WmdaParamsBean getWmdaParams_click() {
            return wmdaParams_click;
        }

        public void setWmdaParams_click(WmdaParamsBean wmdaParams_click) {
            this.wmdaParams_click = wmdaParams_click;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }

    public SearchDataBean getSearchData() {
        return searchData;
    }

    public void setSearchData(SearchDataBean searchData) {
        this.searchData = searchData;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this bean; it is null
     * when never set.
     */
    public List<TabDataBean> getTabData() {
        return tabData;
    }

    public void setTabData(List<TabDataBean> tabData) {
        this.tabData = tabData;
    }

    public static class TabDataBean {

        private String tabId;
        private String type;
        private String title;
        /**
         * The field name keeps its underscore while its accessors drop it (getWmdaParamsClick),
         * unlike SearchDataBean. Gson, which this package uses, maps by field name, so under Gson
         * the JSON key stays wmdaParams_click.
         */
        private WmdaParamsBean wmdaParams_click;
        private ActionBean action;
        private String jumpUrl;
        /**
         * Kept as a String, so a count arrives as text and callers must parse it before doing any
         * arithmetic.
         */
        private String messageNum;


        public WmdaParamsBean getWmdaParamsClick() {
            return wmdaParams_click;
        }

        public void setWmdaParamsClick(WmdaParamsBean wmdaParams_click) {
            this.wmdaParams_click = wmdaParams_click;
        }

        public String getTabId() {
            return tabId;
        }

        public void setTabId(String tabId) {
            this.tabId = tabId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ActionBean getAction() {
            return action;
        }

        public void setAction(ActionBean action) {
            this.action = action;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getMessageNum() {
            return messageNum;
        }

        public void setMessageNum(String messageNum) {
            this.messageNum = messageNum;
        }

        /**
         * Names a target by bundle id and page type; both are plain strings, and no allowed values
         * are checked.
         */
        public static class ActionBean {

            private String bundleId;
            private String pageType;

            public String getBundleId() {
                return bundleId;
            }

            public void setBundleId(String bundleId) {
                this.bundleId = bundleId;
            }

            public String getPageType() {
                return pageType;
            }

            public void setPageType(String pageType) {
                this.pageType = pageType;
            }
        }


    }
}
