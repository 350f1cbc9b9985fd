/*
 * Contract for beans that write themselves into a JSONObject and fill themselves from one.
 */
package com.dortefen.loginsdk.model;

import org.json.JSONObject;

/**
 * 可与json互相转换的数据对象
 */
public interface IBaseCommonBeanAction {

    void encode(JSONObject json);

    void decode(JSONObject json);
}
