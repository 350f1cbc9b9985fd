package com.dortefen.loginsdk.external;

/**
 * 登录页面中的Fragment实现此接口，可以先于Activity处理返回键
 */
public interface OnBackListener {

    /**
     * @return true表示已处理返回键，Activity不再关闭
     */
    boolean onBack();
}
