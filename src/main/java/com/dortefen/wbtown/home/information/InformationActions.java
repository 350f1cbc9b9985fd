/*
 * String keys naming the actions and events of the information page: display states (no more, can
 * load more, no data, retry, data UI), red-point clearing, refresh and load-more requests with
 * their finish events, and network request finish, error and data posting. Every value starts with
 * "TypeActionInformation_" followed by a different suffix, so no two constants are equal.
 */
package com.dortefen.wbtown.home.information;

/**
 * Holds only public static final String fields, which are compile-time constants; Java inlines
 * their values into the code that reads them, so changing a value requires rebuilding those
 * callers.
 */
public class InformationActions {

    /** 显示无更多文案 */
    public static final String ACTION_NO_MORE = "TypeActionInformation_no_more";

    /** 可加载更多 */
    public static final String ACTION_CAN_LOAD_MORE = "TypeActionInformation_can_load_more";

    /** 显示无数据 */
    public static final String ACTION_NO_DATA = "TypeActionInformation_no_data";

    /** 显示重试 */
    public static final String ACTION_SHOW_RETRY = "TypeActionInformation_show_retry";

    /** 展示数据界面 */
    public static final String ACTION_SHOW_DATA_UI = "TypeActionInformation_show_data_ui";

    /** 取消红点 */
    public static final String ACTION_CANCEL_RED_POINT = "TypeActionInformation_cancel_red_point";

    /** 类型或操作 */
    public static final String ACTION_TYPE_OR_ACTION = "TypeActionInformation_type_or_action";

    /**
     * 刷新
     */
    public static final String ACTION_REFRESH = "TypeActionInformation_refresh";

    /**
     * 加载更多
     */
    public static final String ACTION_LOAD_MORE = "TypeActionInformation_load_more";

    /**
     * 刷新完成事件
     */
    public static final String ACTION_REFRESH_FINISH = "TypeActionInformation_refresh_finish";

    /**
     * 加载完成事件
     */
    public static final String ACTION_LOAD_FINISH = "TypeActionInformation_load_finish";

    /**
     * 网络请求完成事件
     */
    public static final String ACTION_REQUEST_FINISH = "TypeActionInformation_request_finish";

    /**
     * 网络请求错误事件
     */
    public static final String ACTION_REQUEST_ERROR = "TypeActionInformation_request_error";

    /**
     * 发送数据事件
     */
    public static final String ACTION_POST_DATA = "TypeActionInformation_post_data";


}
