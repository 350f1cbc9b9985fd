/*
 * Gathers a case id, a local DNS value, selected upload tasks and per-domain ping results.
 * toJsonStirng turns them into a single JSON string.
 */
package com.dortefen.wbtown.repo.bean.ping;

import com.dortefen.wbtown.repo.bean.ImageUploadTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PingUploadBean {
    public String case_id;
    public String ldns;
    public ArrayList<ImageUploadTask> selectData = new ArrayList<>();
    public ArrayList<Pdata> pingData = new ArrayList<>();


    public static class Pdata {
        public String pstr;
        public String domain;
        public String uploadPhotoPash;
        public String localPhotoPash;
    }


    public String toJsonStirng() {
        JSONObject data = new JSONObject();
        try {

            data.put("caseid", case_id);

            JSONObject jsonObject = new JSONObject();
            // cdata is attached before it is filled. The later put still appears in the output
            // because data holds the same object, and a null ldns leaves "localdns" out.
            data.put("cdata", jsonObject);
            jsonObject.put("localdns", ldns);
            JSONArray jsonArray = new JSONArray();
            for (ImageUploadTask item : selectData) {
                jsonArray.put("https://images.example" + item.getUrl());
            }
            data.put("pic", jsonArray);
            JSONObject pdataJsonObject = new JSONObject();
            data.put("pdata", pdataJsonObject);
            for (Pdata item : pingData) {
                JSONObject itemJsonObject = new JSONObject();
                // Entries are keyed by domain, so two Pdata with the same domain keep only the
                // last one.
                pdataJsonObject.put(item.domain, itemJsonObject);
                itemJsonObject.put("pstr", item.pstr);

                // The picture URL is built from uploadPhotoPash. localPhotoPash is not written to
                // the JSON.
                itemJsonObject.put("pic", "https://images.example" + item.uploadPhotoPash);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data.toString();

    }
}
