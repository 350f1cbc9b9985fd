/*
 * Writes a WorkbenchTabsBean to JSON, serializing its plain fields normally but rebuilding
 * "floors". Each floor is written as the subclass that FloorNewMapping picks for its style, and
 * floors with no mapped class are left out.
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.dortefen.wbtown.repo.bean.workbench.WorkbenchTabsBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.mapping.FloorNewMapping;

import java.lang.reflect.Type;
import java.util.List;

public class FloorJsonSerializer implements JsonSerializer<WorkbenchTabsBean> {
    @Override
    public JsonElement serialize(WorkbenchTabsBean src, Type typeOfSrc, JsonSerializationContext context) {
        Gson gson = new Gson();
        JsonObject json = new JsonObject();

        if(src != null){
            // Runs default serialization first, then removes the generic floors array so it can be
            // replaced with the per-subclass version built below.
            json = (JsonObject) gson.toJsonTree(src);
            json.remove("floors");

            List<Floor> floors = src.getFloors();
            JsonArray jsonArray = new JsonArray();

            if (floors != null) {
                for (Floor floor : floors) {
                    Class mapClass = FloorNewMapping.findFloorItemClasByStyle(floor.getFloorStyle());
                    if (mapClass == null) {
                        continue; // 没有对应的样式 直接跳过
                    }
                    // Passing the mapped type makes Gson write the subclass's data fields rather
                    // than the erased Floor view.
                    jsonArray.add(gson.toJsonTree(floor, TypeToken.get(mapClass).getType()));
                }
            }

            json.add("floors",jsonArray);
        }
        // A null source gives an empty object, not JSON null.
        return json;
    }
}
