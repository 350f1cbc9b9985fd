/*
 * Turns personal page JSON into PersonalItem beans. As a Gson adapter for String, it keeps any
 * JSON element as its raw text on read and parses that text back into a tree on write. The JSON
 * can therefore be held as a String and later passed to parser together with a style. parser
 * chooses the bean type from the style: five styles wrap the whole array in one bean, and every
 * other style maps each element through ItemMapping.
 */
package com.dortefen.wbtown.repo.bean.mine.item;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.repo.bean.PersonalNavigationBean;
import com.dortefen.wbtown.repo.bean.mine.mappting.ItemMapping;
import com.dortefen.wbtown.repo.bean.workbench.AgentNavigationBean;
import com.dortefen.wbtown.repo.bean.workbench.NavigationBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PersonalJsonDeserializer implements JsonDeserializer<String>, JsonSerializer<String> {
    @Override
    public String deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        try {
            // toString gives the compact JSON text of any element, including objects, arrays,
            // primitives and JSON null, so an object such as {"a":1} is kept as that exact text.
            return json.toString();
        } catch (final Exception e) {
            Logger2.error("deserialize", "deserialize personalItem item error", e);
        }
        // Reached only if toString throws, and the value then reads as null.
        return null;
    }

    @Override
    public JsonElement serialize(final String src, final Type typeOfSrc, final JsonSerializationContext context) {
        final JsonParser parser = new JsonParser();
        // Inverse of deserialize: the stored text becomes a JsonElement again, so Gson writes it
        // as JSON and not as a quoted string.
        return parser.parse(src);
    }

    public static List<PersonalItem> parser(final String jsonString, final String style) {
        // The result is always a new list; a top-level JSON primitive or null leaves it empty.
        final List<PersonalItem> personalItems = new ArrayList<>();
        final JsonParser parser = new JsonParser();
        // Malformed text makes JsonParser throw JsonSyntaxException here, and nothing in this
        // method catches it.
        final JsonElement jsonElement = parser.parse(jsonString);
        final Gson gson = new Gson();
        if (jsonElement.isJsonArray()) {
            final JsonArray array = jsonElement.getAsJsonArray();
            // The style match ignores case, so "ICONLIST" also takes this branch. A null style
            // matches no branch and falls through to the per-element mapping.
            if (PersonalItem.ITEM_TYPE_NAVIGATION.equalsIgnoreCase(style)) {
                final TypeToken<List<NavigationBean>> navigationBeansType = new TypeToken<List<NavigationBean>>() {
                };
                final PersonalNavigationBean iconBean = new PersonalNavigationBean();
                // The whole array becomes one bean. For example, an array of four icons yields a
                // one-item result whose icon list has four entries. Gson errors here are not
                // caught and reach the caller.
                iconBean.setIconList(gson.<List<NavigationBean>>fromJson(array, navigationBeansType.getType()));
                personalItems.add(iconBean);
            } else if (PersonalItem.ITEM_TYPE_SHANGJI.equalsIgnoreCase(style)) {
                final TypeToken<List<AgentNavigationBean>> navigationBeansType = new TypeToken<List<AgentNavigationBean>>() {
                };
                final PersonalBusinessBean iconBean = new PersonalBusinessBean();
                iconBean.setList(gson.<List<AgentNavigationBean>>fromJson(array, navigationBeansType.getType()));
                personalItems.add(iconBean);
            } else if (PersonalItem.ITEM_TYPE_TUIGUANG.equalsIgnoreCase(style)) {
                final TypeToken<List<AgentNavigationBean>> navigationBeansType = new TypeToken<List<AgentNavigationBean>>() {
                };
                final PersonalTuiguangBean iconBean = new PersonalTuiguangBean();
                iconBean.setList(gson.<List<AgentNavigationBean>>fromJson(array, navigationBeansType.getType()));
                personalItems.add(iconBean);
            } else if (PersonalItem.ITEM_TYPE_YAOQING.equalsIgnoreCase(style)) {
                final TypeToken<List<AgentNavigationBean>> navigationBeansType = new TypeToken<List<AgentNavigationBean>>() {
                };
                final PersonalYaoqingBean iconBean = new PersonalYaoqingBean();
                iconBean.setList(gson.<List<AgentNavigationBean>>fromJson(array, navigationBeansType.getType()));
                personalItems.add(iconBean);
            } else if (PersonalItem.ITEM_TYPE_COMMON.equalsIgnoreCase(style)) {
                final TypeToken<List<AgentNavigationBean>> navigationBeansType = new TypeToken<List<AgentNavigationBean>>() {
                };
                final PersonalCommonBean iconBean = new PersonalCommonBean();
                iconBean.setList(gson.<List<AgentNavigationBean>>fromJson(array, navigationBeansType.getType()));
                personalItems.add(iconBean);
            } else {
                // Other styles map each element separately, so an array of three elements yields
                // up to three items.
                for (final JsonElement element : array) {
                    // The lookup runs for each element. When it gives null, the element is
                    // skipped, and the result may stay empty.
                    final Class clas = ItemMapping.findFloorItemClasByStyle(style);
                    if (null == clas) {
                        continue;
                    }
                    try {
                        final PersonalItem item = gson.<PersonalItem>fromJson(element, clas);
                        personalItems.add(item);
                    } catch (final Exception e) {
                        // A failing element is logged and left out, and the remaining elements are
                        // still processed.
                        Logger2.error("deserialize", "deserialize item error , style = " + style, e);
                    }
                }
            }
        } else if (jsonElement.isJsonObject()) {
            // A single object becomes at most one item, using the class mapped to the style.
            final Class clas = ItemMapping.findFloorItemClasByStyle(style);
            try {
                final PersonalItem item = gson.<PersonalItem>fromJson(jsonElement, clas);
                personalItems.add(item);
            } catch (final Exception e) {
                // On failure the error is logged and the list is returned empty.
                Logger2.error("deserialize", "deserialize item error , style = " + style, e);
            }
        }
        return personalItems;
    }
}
