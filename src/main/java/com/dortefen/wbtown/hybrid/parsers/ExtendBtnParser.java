/*
 * Parses an extend_btn request that configures extra buttons. parseExtendBtn copies the callback
 * and type, then walks the config array and builds one ButtonItem per entry. It flags the bean
 * when the first entry is a search bar.
 */
package com.dortefen.wbtown.hybrid.parsers;

import android.text.TextUtils;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.wbtown.hybrid.beans.CommonExtendBtnBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExtendBtnParser extends WebActionParser {

    public static final String ACTION = "extend_btn";
    /**
     * 扩展按钮的type
     */

    private static final String KEY_TYPE = "type";
    /**
     * 按钮显示的文字
     */
    private static final String KEY_TXT = "txt";
    /**
     * 扩展按钮的图标的Url
     */
    private static final String KEY_ICON = "icon";
    /**
     * 按钮的key
     */
    private static final String KEY_KEY = "key";
    /**
     * 扩展按钮的回调
     */
    private static final String KEY_CALLBACK = "callback";
    /**
     * 扩展按钮的内容
     */
    private static final String KEY_CONTENT = "config";

    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseExtendBtn(json);
    }

    public CommonExtendBtnBean parseExtendBtn(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }
        CommonExtendBtnBean commonExtendBtnBean = new CommonExtendBtnBean();
        commonExtendBtnBean.setCallback(json.optString(KEY_CALLBACK));
        commonExtendBtnBean.setType(json.optString(KEY_TYPE));
        // With no config key the button list stays unset. If config is present but is not an
        // array, getJSONArray throws and the whole parse fails.
        if (json.has(KEY_CONTENT)) {
            JSONArray config = json.getJSONArray(KEY_CONTENT);
            ArrayList<CommonExtendBtnBean.ButtonItem> buttonItemList = new ArrayList<>();
            int size = config.length();
            for (int i = 0; i < size; i++) {
                // Each entry must be a JSON object, or getJSONObject throws. The items keep the
                // array's order.
                JSONObject btnconfig = config.getJSONObject(i);
                CommonExtendBtnBean.ButtonItem buttonItem = new CommonExtendBtnBean.ButtonItem();
                /**
                 * 第一个按钮的key为search-bar时，标记有搜索框
                 */
                if (i == 0 && TextUtils.equals("search-bar", btnconfig.optString(KEY_KEY))) {
                    // Example: config [{"key":"share"},{"key":"search-bar"}] does not set the
                    // flag, since only index 0 is checked, while
                    // [{"key":"search-bar"},{"key":"share"}] does.
                    commonExtendBtnBean.setHasSearchBar(true);
                }

                // The search-bar entry is still added to the list like any other. A missing txt,
                // icon or key becomes an empty string.
                buttonItem.setText(btnconfig.optString(KEY_TXT));
                buttonItem.setIcon(btnconfig.optString(KEY_ICON));
                buttonItem.setKey(btnconfig.optString(KEY_KEY));
                buttonItemList.add(buttonItem);
            }
            commonExtendBtnBean.setIconBtnBeanList(buttonItemList);
        }

        return commonExtendBtnBean;
    }
}
