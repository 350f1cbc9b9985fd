/*
 * Defines string keys for workbench and home-screen events. They cover paging and pull-down
 * refresh of the coin list, task list clicks, guides and share unlocks, notices, app update
 * progress, and retry requests. Each constant's value is its own name spelled out, so keys compare
 * by plain string equality and a new key stays distinct as long as its name is new. The class only
 * holds constants and does not send or receive any event itself.
 */
package com.dortefen.wbtown.home.workbench;

/**
 * Every field is public static final String, so each use is a compile-time constant and the class
 * needs no instance.
 */
public class WorkbenchEvents {
    public static final String WORK_BENCH_COIN_LOAD_MORE = "WORK_BENCH_COIN_LOAD_MORE";
    public static final String WORK_BENCH_COIN_REFRESH_WITH_PULL_DOWN = "WORK_BENCH_COIN_REFRESH_WITH_PULL_DOWN";
    public static final String WORK_BENCH_TASK_LOAD_MORE = "WORK_BENCH_TASK_LOAD_MORE";
    public static final String WORK_BENCH_TASK_ITEM_CLICK = "WORK_BENCH_TASK_ITEM_CLICK";
    public static final String WORK_BENCH_TASK_OPERATE_GUID = "WORK_BENCH_TASK_OPERATE_GUID";
    public static final String WORK_BENCH_TASK_SHARE_UNLOCK = "WORK_BENCH_TASK_SHARE_UNLOCK";
    public static final String WORK_BENCH_COIN_ITEM_GRAB_TASK_CLICK = "WORK_BENCH_COIN_ITEM_GRAB_TASK_CLICK";
    public static final String WORK_BENCH_COIN_SHARE_SUCCESS_CLICK = "WORK_BENCH_COIN_SHARE_SUCCESS_CLICK";
    public static final String MSG_NOTICE_CLICK = "MSG_NOTICE_CLICK";
    public static final String HOME_ITEM_TIP_CLICK = "HOME_ITEM_TIP_CLICK";

    //Update app
    public static final String UPDATE_PROGRESS_HOME = "UPDATE_PROGRESS_HOME";
    /**
     * Update keys come in pairs that differ only by their HOME or ABOUT suffix. Progress, install
     * and request error each have one key for the HOME side and one for the ABOUT side.
     */
    public static final String UPDATE_INSTALL_HOME = "UPDATE_INSTALL_HOME";
    public static final String UPDATE_REQ_ERROR_HOME = "UPDATE_REQ_ERROR_HOME";
    public static final String UPDATE_PROGRESS_ABOUT = "UPDATE_PROGRESS_ABOUT";
    public static final String UPDATE_INSTALL_ABOUT = "UPDATE_INSTALL_ABOUT";
    public static final String UPDATE_REQ_ERROR_ABOUT = "UPDATE_REQ_ERROR_ABOUT";

    public static final String WORK_BENCH_TASK_ITEM_CHANGE_EVENT = "WORK_BENCH_TASK_ITEM_CHANGE_EVENT";
    public static final String WORK_BENCH_TASK_ITEM_SHARE_EVENT = "WORK_BENCH_TASK_ITEM_SHARE_EVENT";
    public static final  String WORK_BENCH_TASK_ITEM_JUMP_EVENT = "WORK_BENCH_TASK_ITEM_JUMP_EVENT";
    public static final  String WORK_BENCH_TASK_ITEM_JUMP_EVENT_REPORT = "WORK_BENCH_TASK_ITEM_JUMP_EVENT_REPORT";
    public static final  String HOME_OPER_DIALOG_REPORT = "HOME_OPER_DIALOG_REPORT";
    public static final String WORK_BENCH_REPORT_WX_FRIENDS = "WORK_BENCH_REPORT_WX_FRIENDS";
    public static final String WORK_BENCH_JUMP_ACTION_HANDLE = "WORK_BENCH_JUMP_ACTION_HANDLE";
    public static final String WORK_BENCH_SHARE_ACTION_HANDLE = "WORK_BENCH_SHARE_ACTION_HANDLE";
    /**
     * The three retry keys cover reloading the list, reloading the coin list and a coin item
     * click.
     */
    public static final  String WORK_BENCH_RETRY_LOAD_LIST = "WORK_BENCH_RETRY_LOAD_LIST";
    public static final  String WORK_BENCH_RETRY_COIN_NEED_LOAD_LIST = "WORK_BENCH_RETRY_COIN_NEED_LOAD_LIST";
    public static final  String WORK_BENCH_RETRY_COIN_ITEM_CLICK = "WORK_BENCH_RETRY_COIN_ITEM_CLICK";
}
