/*
 * Public mutable title plus right-button content and action, read and written directly.
 */
package com.dortefen.wbtown.repo.bean.home;

public class TimerFinishBean {
    public String title;
    public String rightButtonContent;
    public String rightButtonAction;
}
