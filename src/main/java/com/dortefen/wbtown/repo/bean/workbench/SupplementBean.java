/*
 * Stores an action string, a title, and a flag for whether this is really the last page.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class SupplementBean {

    private String postAction;
    private String title;
    private boolean isRealyLastPage;   //是否为真正的最后一页

    public String getPostAction() {
        return postAction;
    }

    public void setPostAction(String postAction) {
        this.postAction = postAction;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The accessor names differ from the field: the getter is getIsRealyLastPage and the setter is
     * setRealyLastPage, while field-based mapping sees isRealyLastPage.
     */
    public boolean getIsRealyLastPage() {
        return isRealyLastPage;
    }

    public void setRealyLastPage(boolean realyLastPage) {
        isRealyLastPage = realyLastPage;
    }
}
