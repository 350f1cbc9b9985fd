/*
 * Parses a JSON array of panel floors into a list of Floor subclasses. Each element's "type"
 * string goes through FloorMapping to pick the class, and a plain Gson parses the element into
 * that class. Unknown styles and elements that fail to parse are dropped one at a time. A failure
 * of the input as a whole returns null.
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.mapping.FloorMapping;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用首页模块deserialize处理
 */
public class PanelJsonDeserializer implements JsonDeserializer<List<Floor>> {

    private static final String JSON_KEY_DATA = "data";
    private static final String JSON_KEY_FLOOR_STYLE = "type";
    private static final String JSON_KEY_SORT = "sort";


    @Override
    public List<Floor> deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jdc) throws JsonParseException {
        try {
            JsonArray jsonArray = jsonElement.getAsJsonArray();

            List<Floor> floors = new ArrayList<>();
            Gson gson = new Gson();

            for (JsonElement element : jsonArray) {

                // The empty default means an element without "type" matches no style and is
                // skipped.
                String floorStyle = "";
                Floor<?> floorBean;
                JsonObject jsonObject = element.getAsJsonObject();

                if (jsonObject.has(JSON_KEY_FLOOR_STYLE)) {
                    floorStyle = jsonObject.get(JSON_KEY_FLOOR_STYLE).getAsString();
                }

                Class mapClass = FloorMapping.findFloorItemClasByStyle(floorStyle);
                if (mapClass == null) {
                    continue; // 没有对应的样式 直接跳过
                }

                // This inner catch keeps one bad floor from discarding the rest. For example,
                // three elements with the second one malformed yield a two-item list.
                try {
                    floorBean = (Floor<?>) gson.fromJson(element, mapClass);
                    floors.add(floorBean);
                } catch (Exception e) {
                    Logger2.e("deserialize", "deserialize floor item error , style = " + floorStyle, e);
                }
            }

            return floors;
        } catch (Exception e) {
            Logger2.e("deserialize", "deserialize floor item error", e);
            return null;
        }
    }


}
