/*
 * Parser for the page reload action: it ignores the JSON, and each call returns a new
 * PageReloadBean.
 */
package com.dortefen.android.web.parse.parsers;

import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.android.web.parse.beans.PageReloadBean;

import org.json.JSONObject;

public class PageReloadParser extends WebActionParser<PageReloadBean> {

    @Override
    public PageReloadBean parseWebjson(JSONObject json) throws Exception {
        return new PageReloadBean();
    }
}
