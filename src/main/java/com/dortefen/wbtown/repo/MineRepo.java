/*
 * Reads a JSON array from an asset file and parses it with Gson into PersonalInfoBean objects.
 * Nothing is cached, so each call reads and parses the asset again.
 */
package com.dortefen.wbtown.repo;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortefen.commons.file.FileUtils2;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.repo.bean.mine.PersonalInfoBean;

import java.io.FileNotFoundException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MineRepo {
    private static final String TAG = "MineRepo";
    /**
     * Asset-relative path meant to be passed as the path argument of loadPersonalInfo.
     */
    public static final String PERSONAL_DATA_PATH = "inner/personal_inner_data.json";

    /**
     * Errors are logged and swallowed: a missing file or a parse failure returns the empty list
     * created first. If the asset text is empty, Gson returns null and so does this method.
     */
    public static List<PersonalInfoBean> loadPersonalInfo(Context context, String path) {
        List<PersonalInfoBean> personalInfoBeans = new ArrayList<>();
        try {
            String json = FileUtils2.readAsset(context, path);
            Gson gson = new Gson();

            // The anonymous TypeToken subclass keeps the generic element type, which a plain
            // List.class would lose, so Gson builds PersonalInfoBean objects rather than generic
            // maps.
            Type type = new TypeToken<List<PersonalInfoBean>>() {}.getType();
            personalInfoBeans = gson.fromJson(json, type);
        } catch (FileNotFoundException e) {
            Logger2.error(TAG, "menu data file not found", e);
        } catch (Exception e) {
            Logger2.error(TAG, "menu data load error", e);
        }

        return personalInfoBeans;
    }


}
