/*
 * Maps the direction of a card flip to content switches. A right flip start switches to the
 * register content and a left one to the login content, each before onFlipStart. The end of a flip
 * in either direction calls onFlipEnd.
 */
package com.dortefen.loginsdk.login.animation;

/**
 * 登录/注册卡片翻转的回调。翻转分两段：前半段转到侧面，后半段从侧面转回正面；
 * 后半段开始时（卡片侧对用户）切换页面内容。向右翻为去注册页，向左翻为回登录页。
 */
public abstract class FlipCallback {

    public abstract void onFlipToRegister();

    public abstract void onFlipToLogin();

    public abstract void onFlipStart();

    public abstract void onFlipEnd();

    public void onRightFlipStart() {
        onFlipToRegister();
        onFlipStart();
    }

    public void onLeftFlipStart() {
        onFlipToLogin();
        onFlipStart();
    }

    public void onRightFlipEnd() {
        onFlipEnd();
    }

    public void onLeftFlipEnd() {
        onFlipEnd();
    }
}
