/*
 * Turns a JSON array of floor objects into a ListDataBean that keeps only the floors whose
 * "floorStyle" names the list or supplement style. Each element's style picks a Floor subclass
 * through the private lookup, and a fresh Gson parses the element into that class. Array order is
 * preserved for the floors that are kept.
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.list;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dortefen.wbtown.repo.bean.workbench.ListDataBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ListDataBeanDeserializer implements JsonDeserializer<ListDataBean> {

    private static final String JSON_KEY_FLOOR_STYLE = "floorStyle";

    @Override
    public ListDataBean deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // The whole element must be an array. Otherwise getAsJsonArray throws
        // IllegalStateException, and nothing in this method catches it.
        JsonArray jsonArray = element.getAsJsonArray();
        Gson gson = new Gson();

        List<Floor> floorList = new ArrayList<>();
        for (JsonElement itemElement : jsonArray) {
            // Starts empty, so an element without "floorStyle" maps to no class and is skipped.
            String floorStyle = "";
            JsonObject itemJsonObject = itemElement.getAsJsonObject();
            if (itemJsonObject.has(JSON_KEY_FLOOR_STYLE)) {
                floorStyle = itemJsonObject.get(JSON_KEY_FLOOR_STYLE).getAsString();
            }

            Class mapClass = findFloorItemClasByStyle(floorStyle);
            if (mapClass == null) {
                continue;
            }
            // The plain Gson has none of the caller's registered adapters, so nested fields are
            // parsed by default reflection.
            Floor floor = (Floor) gson.fromJson(itemElement, mapClass);
            floorList.add(floor);
        }
        ListDataBean listDataBean = new ListDataBean();
        listDataBean.setFloors(floorList);
        return listDataBean;
    }

    /**
     * Only "tzinfolist" and "supplement" are recognised here, and every other style returns null.
     */
    private Class findFloorItemClasByStyle(String floorStyle) {
        if (Floor.FLOOR_STYLE_LIST.equals(floorStyle)) {
            return TZInfoItemFloor.class;
        } else if (Floor.FLOOR_STYLE_SUPPLEMENT.equals(floorStyle)) {
            return SupplementFloor.class;
        }
        return null;
    }
}
