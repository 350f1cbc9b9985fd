package com.dortefen.wbtown.components.gallery.protocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the params of the album jump (wbtown://jump/core/album), for example
 * {"max_can_select_count":3} as the web page, the RN module and the ping upload send it.
 */
public class ProtocolParser {

    public static final String KEY_MAX_COUNT = "max_can_select_count";

    /**
     * Throws JSONException on text that is not a JSON object; a missing count reads as 0.
     */
    public static ProtocolData parseProtocol(String protocol) throws JSONException {
        JSONObject json = new JSONObject(protocol);
        ProtocolData data = new ProtocolData();
        data.setMaxCount(json.optInt(KEY_MAX_COUNT));
        return data;
    }
}
