/*
 * Holds shared string constants: key names for payment data, numeric channel codes and lowercase
 * channel names. PayPageReporter compares an incoming pay type against the three channel codes to
 * choose its event attributes, so changing a code here changes which reports carry a code and msg.
 */
package com.telnetor.sdk.b.constants;

public class PayKeys {
    public static final String PAY_ID = "pay_id";
    public static final String TYPE = "type";
    public static final String ORDER_DETAIL_INFO = "order_detail_info";
    public static final String PAY_RESULTS_VIEW_AVAILABLE = "pay_results_view_available";

    public static final String SUCCESS_INFO = "success_info";
    public static final String BALANCE_TYPE = "balance_type";
    public static final String ORDER = "order";
    public static final String ACCOUNT_INFO = "account_info";
    public static final String USE_BALANCE_PAY = "use_balance_pay";
    public static final String WAY_OF_PAY= "way_of_pay";

    /**
     * Channel codes are numeric strings compared as text, so "0119" would not match "119".
     */
    public static final String CHANNEL_ALIPAY_CODE = "119"; // 支付宝
    public static final String CHANNEL_WECHAT_CODE = "117"; // 微信

    public static final String CHANNEL_CASH_CODE = "1000"; // 余额


    /**
     * Channel names are separate from the codes; nothing in this class maps one to the other.
     */
    public static final String ALIPAY_NAME = "alipay";
    public static final String WECHAT_NAME = "wechat";
    public static final String CASH_NAME = "cash";

    public static final String PAY_CHARGE_ID = "pay_charge_id";

    public static final String PAY_ENABLE = "payenable";
    public static final String PAY_TRANSFER_INFO = "pay_transfer_info";
    public static final String PAY_CHANNEL_INFO = "pay_channel_info";
    public static final String NEED_TO_PAY_MONEY = "need_to_pay_money";
    public static final String RECHARGE_EDITABLE = "rechargeeditable";
    public static final String ACCOUNT_INFORMATION_AVAILABLE = "AccountInformationAvailable";
    public static final String PAY_COUNT_DOWN_AVAILABLE = "pay_count_down_available";
    public static final String PAY_COUNT_DOWN_TIME = "pay_count_down_time";

    public static final String ORDER_DETAIL_BUTTON = "order_detail_button";

}
