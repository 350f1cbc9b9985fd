/*
 * Builds a CommonDialogBean from a dialog request. The type string picks a one- or two-button
 * layout, and the title, body, two button labels and callback are copied as strings. parseWebjson
 * delegates here, and null input gives null.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.wbtown.hybrid.beans.CommonDialogBean;

import org.json.JSONObject;

public class DialogParser extends WebActionParser {

    public static final String ACTION = "dialog";

    private static final String KEY_TYPE = "type";
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_FIRST_TXT = "first_txt";
    private static final String KEY_SECOND_TXT = "second_txt";
    private static final String KEY_CALLBACK = "callback";

    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseDialog(json);
    }

    public CommonDialogBean parseDialog(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }

        CommonDialogBean bean = new CommonDialogBean();

        // Only the exact, case-sensitive values "single" and "double" set a type. Anything else,
        // including a missing key, leaves the type at the bean's default.
        String type = json.optString(KEY_TYPE);
        if ("single".equals(type)) {
            bean.setType(CommonDialogBean.Type.SINGLE);
        } else if ("double".equals(type)) {
            bean.setType(CommonDialogBean.Type.DOUBLE);
        }
        // Absent text keys become empty strings.
        bean.setTitle(json.optString(KEY_TITLE));
        bean.setContent(json.optString(KEY_CONTENT));
        bean.setFirstText(json.optString(KEY_FIRST_TXT));
        bean.setSecondText(json.optString(KEY_SECOND_TXT));
        bean.setCallback(json.optString(KEY_CALLBACK));

        return bean;
    }
}
