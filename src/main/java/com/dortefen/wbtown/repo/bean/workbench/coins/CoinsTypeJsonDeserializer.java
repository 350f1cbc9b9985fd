/*
 * Turns a JSON array of coin items into a list of CoinItemBaseBean subtypes. Each element's class
 * is chosen from its "type" string through CoinsTypeMapping. Elements are read by a fresh Gson,
 * not the passed context, so adapters registered on the calling Gson do not apply to them. An
 * element with no mapped class, or one that fails to parse, is skipped. If the input is not an
 * array, or an element is not an object, the whole call returns null.
 */
package com.dortefen.wbtown.repo.bean.workbench.coins;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBaseBean;
import com.dortefen.wbtown.repo.bean.workbench.coins.mapping.CoinsTypeMapping;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 解析工作台 coins floor style
 */

public class CoinsTypeJsonDeserializer implements JsonDeserializer<List<CoinItemBaseBean>> {


    private static final String JSON_KEY_FLOOR_STYLE = "type";

    private static final String JSON_KEY_DATA = "data";

    @Override
    public List<CoinItemBaseBean> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Throws when json is not an array. The outer catch turns that into a null result, so
            // callers must handle null as well as an empty list.
            JsonArray coinItemArray = json.getAsJsonArray();

            List<CoinItemBaseBean> itemBeanList = new ArrayList<>();
            Gson gson = new Gson();
            for (JsonElement itemObj : coinItemArray) {
                JsonObject coinObj = itemObj.getAsJsonObject();
                String style = "";
                if (coinObj.has(JSON_KEY_FLOOR_STYLE)) {
                    // getAsString throws for an object or array value. This happens outside the
                    // inner try, so it fails the whole list through the outer catch.
                    style = coinObj.get(JSON_KEY_FLOOR_STYLE).getAsString();
                }
                Class itemClass = CoinsTypeMapping.findCoinItemClasByStyle(style);
                if (itemClass != null) {
                    try {
                        // Parsing with the mapped class fills that subtype's own fields. A failure
                        // here is logged with its style and drops only this element, so the list
                        // can be shorter than the array.
                        CoinItemBaseBean coinItemEntity = (CoinItemBaseBean) gson.fromJson(itemObj,itemClass);
                        itemBeanList.add(coinItemEntity);
                    } catch (Exception e) {
                        Logger2.error("deserialize", "deserialize coin item error , style = " + style, e);
                    }
                } else {
                    // Elements whose style has no class are dropped without any log entry.
                    continue;
                }
            }
            return itemBeanList;
        } catch (Exception e) {
            Logger2.error("deserialize", "deserialize coin item error", e);
            return null;
        }
    }
}
