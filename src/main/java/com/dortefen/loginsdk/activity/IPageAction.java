/*
 * Hooks a page implements to show and hide its loading state around a request.
 */
package com.dortefen.loginsdk.activity;

/**
 * 登录页面（或页面中的Fragment）的加载状态
 */
public interface IPageAction {

    void onLoading();

    void onLoadFinished();
}
