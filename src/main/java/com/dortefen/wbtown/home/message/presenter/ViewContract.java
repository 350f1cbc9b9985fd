package com.dortefen.wbtown.home.message.presenter;

/**
 * Presenter 与 View 之间的约定接口
 */
public interface ViewContract {

}
