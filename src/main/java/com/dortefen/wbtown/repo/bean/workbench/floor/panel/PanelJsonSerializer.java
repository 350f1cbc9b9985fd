/*
 * Writes a WorkBenchListDataBean as an object with two keys, "floors" and "userInfo", matching the
 * panel floors that PanelJsonDeserializer reads. Each floor is serialized as the class
 * FloorMapping gives for its style, and floors without one are omitted.
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.dortefen.wbtown.repo.bean.workbench.WorkBenchListDataBean;
import com.dortefen.wbtown.repo.bean.workbench.WorkBenchUserInfoBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.mapping.FloorMapping;

import java.lang.reflect.Type;
import java.util.List;

public class PanelJsonSerializer implements JsonSerializer<WorkBenchListDataBean> {
    @Override
    public JsonElement serialize(WorkBenchListDataBean workBenchListDataBean, Type type, JsonSerializationContext context) {

        JsonObject json = new JsonObject();

        Gson gson = new Gson();

        // The bean and its floors list are expected to be non-null, since both are dereferenced
        // directly.
        List<Floor> floors = workBenchListDataBean.getFloors();
        JsonArray jsonArray = new JsonArray();

        for (Floor floor : floors) {

            Class mapClass = FloorMapping.findFloorItemClasByStyle(floor.getFloorStyle());
            if (mapClass == null) {
                continue; // 没有对应的样式 直接跳过
            }

            // Serializing with the mapped subclass type writes its typed data fields rather than a
            // bare Floor.
            jsonArray.add(gson.toJsonTree(floor, TypeToken.get(mapClass).getType()));
        }

        json.add("floors", jsonArray);

        // Missing user info is written as an empty object, so the output always has a "userInfo"
        // object.
        JsonElement entry = new JsonObject();
        WorkBenchUserInfoBean userInfo = workBenchListDataBean.getUserInfo();
        entry = userInfo==null? entry:gson.toJsonTree(userInfo);

        json.add("userInfo",entry);

        return json;
    }
}
