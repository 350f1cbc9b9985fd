/*
 * Reads a save_img request into a CommonSaveImgBean holding the image URL and the callback name.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.wbtown.hybrid.beans.CommonSaveImgBean;

import org.json.JSONObject;

public class SaveImgParser extends WebActionParser {

    public static final String ACTION = "save_img";

    private static final String KEY_IMAGE_URL = "imageUrl";

    private static final String KEY_CALLBACK = "callback";

    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseSaveImg(json);
    }

    public CommonSaveImgBean parseSaveImg(JSONObject json) throws Exception {

        CommonSaveImgBean bean = new CommonSaveImgBean();

        // Both keys are required. getString throws JSONException when either one is missing, so no
        // partly filled bean is returned.
        bean.setImageUrl(json.getString(KEY_IMAGE_URL));
        bean.setCallback(json.getString(KEY_CALLBACK));

        return bean;
    }
}
