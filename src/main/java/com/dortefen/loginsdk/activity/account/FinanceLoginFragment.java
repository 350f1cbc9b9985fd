package com.dortefen.loginsdk.activity.account;

/**
 * 金融业务的登录页，即账号密码登录页，结果交给承载页UserPhoneFragmentActivity
 */
public class FinanceLoginFragment extends LoginNewFragment {
}
