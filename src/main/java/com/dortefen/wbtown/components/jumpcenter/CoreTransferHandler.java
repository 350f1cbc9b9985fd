/*
 * Rewrites core-tradeline jumps before their target is looked up: a PAGE_TYPE_PERSONCENTER jump
 * becomes a PAGE_TYPE_MAIN jump whose params JSON carries tab set to mine, and any other pagetype
 * passes through unchanged. PageTransferManager2 registers it under TRADELINE_CORE and calls
 * transform from createIntent.
 */
package com.dortefen.wbtown.components.jumpcenter;

import android.text.TextUtils;

import com.dortefen.lib.transfer.JumpEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class CoreTransferHandler implements JumpTransformer{

    @Override
    public void transform(JumpEntity jumpEntity) throws JSONException {
        String pagetype = jumpEntity.getPagetype();
        String params = jumpEntity.getParams();
        JSONObject jsonObject = null;
        if (PageJumpBean.PAGE_TYPE_PERSONCENTER.equals(pagetype)) {
            pagetype = PageJumpBean.PAGE_TYPE_MAIN;
            // Malformed params throw JSONException here, before setPagetype runs, so the entity is
            // left untouched; on success put overwrites any tab key already in the params.
            jsonObject = parseParams(params);
            jsonObject.put("tab","mine");
        }
        jumpEntity.setPagetype(pagetype);
        if (jsonObject != null) {
            jumpEntity.setParams(jsonObject.toString());
        }
    }

    private JSONObject parseParams(String params) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Null or empty params start from a fresh object, so the result is {"tab":"mine"}.
        if (TextUtils.isEmpty(params)) {
            return jsonObject;
        }
        return new JSONObject(params);
    }

    @Override
    public String getType() {
        return TradelineTypes.TRADELINE_CORE;
    }
}
