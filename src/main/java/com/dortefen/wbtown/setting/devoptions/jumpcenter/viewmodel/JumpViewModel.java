/*
 * Loads the jump entry list from the bundled asset jump/core_demo_data.json and publishes it
 * through jumpList for the activity to observe. loadJumpList reads the whole file into memory and
 * decodes it as UTF-8. It then passes the parsed object to parseJumpList, which turns each element
 * of its list array into a JumpItem.
 */
package com.dortefen.wbtown.setting.devoptions.jumpcenter.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.setting.devoptions.jumpcenter.model.JumpItem;

public class JumpViewModel extends ViewModel {

    private static final String KEY_NAME = "name";
    private static final String KEY_PROTOCOL = "protocol";
    private static final String KEY_PARAMS = "params";

    private static final String KEY_LIST = "list";

    MutableLiveData<List<JumpItem>> jumpList = new MutableLiveData<>();

    public MutableLiveData<List<JumpItem>> getJumpList() {
        return jumpList;
    }

    /**
     * Runs synchronously on the caller's thread and ends with setValue, which LiveData only allows
     * on the main thread. Any read or parse error is logged, and null is published in place of a
     * list.
     */
    public void loadJumpList(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must be not null");
        }
        List<JumpItem> list = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("jump/core_demo_data.json");
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((len = inputStream.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            JSONObject json = new JSONObject(bos.toString("UTF-8"));
            list = parseJumpList(json);
        } catch (IOException e) {
            Logger2.error("loadJumpList", e);
        } catch (JSONException e) {
            Logger2.error("loadJumpList", e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logger2.error("loadJumpList", e);
                }
            }
        }
        jumpList.setValue(list);
    }

    private ArrayList<JumpItem> parseJumpList(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        // A missing key, or a list value that is not an array, gives null rather than an empty
        // list.
        JSONArray datas = json.optJSONArray(KEY_LIST);
        if (datas == null) {
            return null;
        }
        ArrayList<JumpItem> result = new ArrayList<>();
        for (int i = 0, size = datas.length(); i < size; i++) {
            // getJSONObject throws when an element is not an object, so a single bad entry fails
            // the whole load.
            JSONObject cur = datas.getJSONObject(i);
            JumpItem item = new JumpItem();
            // optString returns "" for missing keys, so an entry without params gets an empty
            // string, which the activity treats as no params.
            item.name = cur.optString(KEY_NAME);
            item.protocol = cur.optString(KEY_PROTOCOL);
            item.params = cur.optString(KEY_PARAMS);
            result.add(item);
        }
        return result;
    }
}
