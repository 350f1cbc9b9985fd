/*
 * Reads the push jump action out of a JSON string into a PushJumpData object. It throws
 * JSONException if the string is not a JSON object.
 */
package com.dortefen.wbtown.launch.pushjump;

import org.json.JSONException;
import org.json.JSONObject;

public class PushJumpParser {
    public static final String PUSH_JUMP_ACTION_KEY = "push_jump_action";

    public static PushJumpData parseJumpAction(String str) throws JSONException {
        JSONObject jsonObject = new JSONObject(str);
        PushJumpData pushJumpData = new PushJumpData();
        // When the key is absent, the returned data keeps a null jump action instead of failing.
        if(jsonObject.has(PUSH_JUMP_ACTION_KEY)){
            pushJumpData.setJumpAction(jsonObject.getString(PUSH_JUMP_ACTION_KEY));
        }
        return pushJumpData;
    }
}
