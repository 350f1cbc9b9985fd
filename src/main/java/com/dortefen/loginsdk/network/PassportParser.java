/*
 * Turns a passport response body into a PassportCommonBean by parsing it as a JSON object and
 * letting the bean decode its own fields. PARSER adapts this to the ResponseParser interface that
 * RequestTask takes.
 */
package com.dortefen.loginsdk.network;

import com.dortefen.loginsdk.model.PassportCommonBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录服务通用返回的解析
 */
public final class PassportParser {

    /** 供RequestTask使用的解析器 */
    public static final ResponseParser<PassportCommonBean> PARSER = new ResponseParser<PassportCommonBean>() {
        @Override
        public PassportCommonBean parse(String result) throws Exception {
            return PassportParser.parse(result);
        }
    };

    private PassportParser() {
    }

    /**
     * Text that is not a JSON object makes the JSONObject constructor throw JSONException before
     * any bean fields are set.
     */
    public static PassportCommonBean parse(String json) throws JSONException {
        PassportCommonBean bean = new PassportCommonBean();
        bean.decode(new JSONObject(json));
        return bean;
    }
}
