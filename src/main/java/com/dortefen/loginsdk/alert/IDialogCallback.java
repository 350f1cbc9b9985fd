/*
 * Tells the caller which way an AlertBusiness dialog was closed.
 */
package com.dortefen.loginsdk.alert;

/**
 * 提示框按钮与返回键的回调
 */
public interface IDialogCallback {

    void onPositiveBtnClick();

    void onNegativeBtnClick();

    /**
     * 按返回键或点外部关闭
     */
    void onBackClick();
}
