/*
 * Turns a JSON array of floors into Floor objects, each holding typed data. For every element it
 * reads the type key, asks HomeFeedManager.classForType for the data class, parses the data object
 * into that class, then records the type as the floor style. Elements whose type maps to no class,
 * or whose data fails to parse, are dropped (parse failures are also logged). A failure outside
 * the per-element step is logged and the method returns null.
 */
package com.dortefen.wbtown.repo.bean.home;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.home.home.HomeFeedManager;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeJsonDeserializer implements JsonDeserializer<List<Floor<Object>>> {

    private static final String JSON_KEY_FTYPE = "type";
    private static final String JSON_KEY_DATA = "data";

    @Override
    public List<Floor<Object>> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            JsonArray array = json.getAsJsonArray();
            List<Floor<Object>> floorList = new ArrayList<>();
            // A fresh Gson has no custom adapters, so floor data is read with default field
            // mapping.
            Gson gson = new Gson();
            for (JsonElement jsonElement : array) {
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                // A missing type key falls through as this empty string; the element is kept only
                // if classForType returns a class for it.
                String type = "";
                if (jsonObject.has(JSON_KEY_FTYPE)) {
                    type = jsonObject.get(JSON_KEY_FTYPE).getAsString();
                }
                Class<?> clazz = HomeFeedManager.classForType(type);
                if (clazz == null) {
                    continue;
                }
                // This per-element try keeps one bad floor from losing the rest: if the second of
                // three fails, the list still holds two floors.
                try {
                    Floor<Object> floor = new Floor<>();
                    // If data is absent, getAsJsonObject gives null and fromJson returns null, so
                    // the floor is kept with null data. A data value that is not an object throws,
                    // and that floor is skipped.
                    JsonObject dataObject = jsonObject.getAsJsonObject(JSON_KEY_DATA);
                    Object object = gson.fromJson(dataObject, clazz);
                    floor.setData(object);
                    floor.setFloorStyle(type);
                    floorList.add(floor);
                } catch (Exception e) {
                    Logger2.error("deserialize", "deserialize floor item error , style = " + type, e);
                }

            }
            return floorList;
        } catch (Exception e) {
            Logger2.error("deserialize", "deserialize floor item error", e);
        }
        // Reached only when the outer try fails, for example when the input is not an array or an
        // element is not an object. One such element loses the whole list, and callers get null,
        // not an empty list.
        return null;
    }
}
