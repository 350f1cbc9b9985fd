/*
 * Adds a way for web content to set the page title on top of the loading hooks.
 */
package com.dortefen.loginsdk.activity;

/**
 * 承载登录web页面的界面，web页面经jsbridge控制加载状态与标题
 */
public interface IWebPageAction extends IPageAction {

    void setActivityTitle(String title);
}
