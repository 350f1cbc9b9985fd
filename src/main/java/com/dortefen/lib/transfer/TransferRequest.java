package com.dortefen.lib.transfer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A jump in the old JSON protocol: {"action":"pagetrans","tradeline":"core","content":"{...}"}.
 * JsonProtocolParser reads it from JSON, toProtocol writes it back for JumpUriParser.
 */
public class TransferRequest {
    private String action;
    private String tradeline;
    private String content;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTradeline() {
        return tradeline;
    }

    public void setTradeline(String tradeline) {
        this.tradeline = tradeline;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The request as protocol text; unset fields are left out, and null when it cannot be written.
     */
    public String toProtocol() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("action", action);
            jsonObject.putOpt("tradeline", tradeline);
            jsonObject.putOpt("content", content);
        } catch (JSONException e) {
            return null;
        }
        return jsonObject.toString();
    }
}
