package com.dortefen.loginsdk.activity.account;

/**
 * 金融业务的注册页，即手机号注册页，结果交给承载页UserPhoneFragmentActivity
 */
public class FinanceRegisteFragment extends PhoneRegisterFragment {
}
