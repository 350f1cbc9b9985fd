/*
 * Base holder for one floor: a style string, a sort number and a typed payload. Each subclass
 * fixes the payload type T, so that Gson, given the subclass, parses data into the matching bean.
 * The mapping classes pick that subclass from the style string. The constants are the style
 * strings that those mappings and the JSON codecs compare against.
 */
package com.dortefen.wbtown.repo.bean.workbench.floor;

import com.dortefen.wbtown.home.workbench.viewholders.Floor2;

public class Floor<T> implements Floor2 {

    /**
     * Style keys for panel floors and task items. FLOOR_STYLE_SPACE and FLOOR_TYPE_SPACE share the
     * value "common_space", so both reach the same mapping branch.
     */
    public static final String FLOOR_STYLE_NAVIGATION = "navigation";
    public static final String FLOOR_STYLE_OPERATION = "operationdata";
    public static final String FLOOR_STYLE_POST = "post";
    public static final String FLOOR_STYLE_SUPPLEMENT = "supplement";
    public static final String FLOOR_STYLE_SHARE = "share";
    public static final String FLOOR_STYLE_WEATHER = "weather";
    public static final String FLOOR_STYLE_TOPNEWS = "topnews";
    public static final String FLOOR_STYLE_LIST = "tzinfolist";
    public static final String FLOOR_STYLE_TITLE_PUBLISH = "postguide";
    public static final String FLOOR_STYLE_TITLE_SHARE = "shareguide";
    public static final String FLOOR_STYLE_PUBLISH_DATA = "postdata";
    public static final String FLOOR_STYLE_SHARE_DATA = "sharedata";
    public static final String FLOOR_STYLE_PUBLISH_DATA2 = "task_publish";
    public static final String FLOOR_STYLE_SHARE_DATA2 = "task_share";
    public static final String FLOOR_STYLE_SHARE_LOCK_DATA = "task_lock";
    public static final String FLOOR_STYLE_BIG_TITLE_DATA = "task_title";
    public static final String FLOOR_STYLE_TODO_DATA = "task_todo";
    public static final String FLOOR_STYLE_DOUBLE_DATA = "task_double";
    public static final String FLOOR_STYLE_MORE_DATA = "task_loadmore";
    public static final String FLOOR_STYLE_SPACE = "common_space";

    public static final String FLOOR_TYPE_SPACE = "common_space";    // 空白间隙的样式
    public static final String FLOOR_TYPE_MSG_DAILY = "msg_daily";    // 日报消息的样式
    public static final String FLOOR_TYPE_MSG_IMG = "msg_img";  // 有图的推广消息
    public static final String FLOOR_TYPE_MSG_NO_IMG = "msg_noimg"; // 无图推广消息
    public static final String FLOOR_TYPE_MSG_SHARE = "msg_share";   // 有图新建独立分享模板
    public static final String FLOOR_TYPE_MSG_NOTICE = "msg_notice";   //通知消息模板
    public static final String FLOOR_TYPE_NO_MORE = "no_more";   //没有更多模板

    /**
     * Holds the style. Under Gson's default field naming it is read from and written to the JSON
     * key "type", which is why PanelJsonDeserializer looks up "type" even though the accessors are
     * named floorStyle.
     */
    protected String type;
    /**
     * Ordering value filled from the JSON key "sort". This class itself never sorts by it.
     */
    protected int sort;
    /**
     * Payload whose concrete type is fixed by the subclass. It stays null when the JSON has no
     * "data" key.
     */
    protected T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getFloorStyle() {
        return type;
    }

    public void setFloorStyle(String floorStyle) {
        this.type = floorStyle;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

}
