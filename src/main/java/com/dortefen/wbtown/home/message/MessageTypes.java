/*
 * String constants for list display states (empty, can load more, no more, retry, data shown) and
 * for refresh and load-more requests and their completion, each with a distinct "type_" value.
 */
package com.dortefen.wbtown.home.message;

public class MessageTypes {
    //无数据状态显示
    public static final String NO_DATA = "type_no_data";
    //加载更多状态显示
    public static final String CAN_LOAD_MORE = "type_can_load_more";
    //所有数据加载完成状态显示
    public static final String NO_MORE = "type_no_more";
    //显示页面加载失败
    public static final String SHOW_RETRY = "type_show_retry";
    //显示数据加载完成的ui
    public static final String SHOW_DATA_UI = "type_show_data_ui";
    /**
     * Used by EventPresenter.postAction as the RxBus tag under which action names are posted.
     */
    public static final String OR_ACTION = "type_or_action";

    //刷新
    public static final String REFRESH = "type_refresh";
    //加载更多
    public static final String LOAD_MORE = "type_load_more";

    //下拉刷新完毕
    public static final String REFRESH_FINISH = "type_refresh_finish";
    //加载更多完毕
    public static final String LOAD_FINISH = "type_load_finish";

    //请求数据完毕
    public static final String REQUEST_FINISH = "type_request_finish";

}
