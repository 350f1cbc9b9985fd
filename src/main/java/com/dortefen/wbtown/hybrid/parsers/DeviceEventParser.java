/*
 * Maps a device_event request into a CommonDeviceEventBean with the event type and the callback
 * name, and returns null when given null.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.wbtown.hybrid.beans.CommonDeviceEventBean;

import org.json.JSONObject;

public class DeviceEventParser extends WebActionParser {

    public static final String ACTION = "device_event";

    private static final String KEY_TYPE = "type";
    private static final String KEY_CALLBACK = "callback";

    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseDeviceEvent(json);
    }

    public CommonDeviceEventBean parseDeviceEvent(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }

        CommonDeviceEventBean bean = new CommonDeviceEventBean();
        // optString turns a missing type or callback into an empty string, so neither field is set
        // to null for an absent key.
        bean.setType(json.optString(KEY_TYPE));
        bean.setCallback(json.optString(KEY_CALLBACK));
        return bean;
    }
}
