/*
 * Reads a toast request into a ToastBean whose text is the msg value. Null input yields null.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.wbtown.hybrid.beans.ToastBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ToastParser extends WebActionParser {

    public static final String ACTION = "toast";

    public static final String KEY_MSG = "msg";

    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseToast(json);
    }

    public ToastBean parseToast(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }

        ToastBean toastBean = new ToastBean();
        // Text is set only when msg exists, so a missing msg leaves the bean's default instead of
        // an empty string.
        if (json.has(KEY_MSG)) {
            toastBean.setText(json.getString(KEY_MSG));
        }

        return toastBean;
    }
}
