/*
 * Writes a HomeInfoBean back to JSON in the same floor shape that HomeJsonDeserializer reads. It
 * serializes the bean with a plain Gson and drops the default floorList. It then rebuilds
 * floorList as an array of objects with type and data keys, typing each data value by the class
 * that HomeFeedManager.classForType gives for the floor style.
 */
package com.dortefen.wbtown.repo.bean.home;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.dortefen.wbtown.home.home.HomeFeedManager;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

import java.lang.reflect.Type;
import java.util.List;

public class HomeJsonSerializer implements JsonSerializer<HomeInfoBean> {

    @Override
    public JsonElement serialize(HomeInfoBean homeInfoBean, Type typeOfSrc, JsonSerializationContext context) {
        Gson gson = new Gson();
        // A null bean yields this empty JSON object rather than JSON null.
        JsonObject result = new JsonObject();
        if (homeInfoBean != null) {
            result = (JsonObject) gson.toJsonTree(homeInfoBean);
            // The default output is dropped so that only the array rebuilt below is written.
            result.remove("floorList");
            List<Floor<Object>> eventFloorList = homeInfoBean.getFloorList();
            JsonArray floorList = new JsonArray();
            if (eventFloorList != null) {
                for (Floor<Object> floor : eventFloorList) {
                    String type = floor.getFloorStyle();
                    Class<?> clazz = HomeFeedManager.classForType(type);
                    // Floors whose style maps to no class are left out, so a round trip keeps only
                    // the types that classForType knows.
                    if (clazz == null) {
                        continue;
                    }
                    Type dataType = TypeToken.get(clazz).getType();

                    JsonElement jsonElement = gson.toJsonTree(floor.getData(), dataType);

                    JsonObject floorItem = new JsonObject();
                    floorItem.addProperty("type", type);
                    floorItem.add("data", jsonElement);
                    floorList.add(floorItem);
                }
            }
            // Added even when the bean's list is null, so a non-null bean's output always carries
            // floorList, as an empty array in that case.
            result.add("floorList", floorList);
        }

        return result;
    }
}
