/*
 * Writes a CoinsBean to JSON. It first serializes all of the bean's fields with a fresh Gson, then
 * replaces the goldTaskList entry with an array built one item at a time, each item using its
 * mapped class. The passed context is not used, so adapters registered on the calling Gson do not
 * reach this output. A null source yields an empty JSON object.
 */
package com.dortefen.wbtown.repo.bean.workbench.coins;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBaseBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinsBean;
import com.dortefen.wbtown.repo.bean.workbench.coins.mapping.CoinsTypeMapping;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 工作台 coins 序列化
 */

public class CoinsTypeJsonSerializer implements JsonSerializer<CoinsBean> {



    @Override
    public JsonElement serialize(CoinsBean src, Type typeOfSrc, JsonSerializationContext context) {
        Gson gson = new Gson();
        JsonObject coinsJsonObj = new JsonObject();
        if (src != null) {
            // serialize CoinBean
            JsonElement coinsJsonElement = gson.toJsonTree(src);
            // remove goldtasklist
            coinsJsonObj =  (JsonObject) coinsJsonElement;
            // Removing the default list output leaves only the array built below under this key.
            coinsJsonObj.remove("goldTaskList");

            List<CoinItemBaseBean> coinItems = src.getGoldTaskList();

            JsonArray jsonArray = new JsonArray();
            if (coinItems != null ) {
                for (CoinItemBaseBean coinItem : coinItems) {
                    // Elements must be non-null, since getType is called on each one. Items whose
                    // type has no mapped class are left out, so the written array can be shorter
                    // than the list.
                    Class itemClass = CoinsTypeMapping.findCoinItemClasByStyle(coinItem.getType());

                    if (itemClass == null) {
                        continue;
                    }
                    // Passing the mapped class as the type makes Gson write that class's fields
                    // rather than only those declared on CoinItemBaseBean.
                    JsonElement jsonElement = gson.toJsonTree(coinItem, TypeToken.get(itemClass).getType());
                    jsonArray.add(jsonElement);
                }
            }
            // A null list still produces an empty array under goldTaskList, so the key is present
            // whenever src is not null.
            coinsJsonObj.add("goldTaskList", jsonArray);
        }
        return coinsJsonObj;
    }
}
