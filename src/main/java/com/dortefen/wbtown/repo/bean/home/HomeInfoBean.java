/*
 * Home response with an event id and a list of floors. The floor list is read through
 * HomeJsonDeserializer by way of @JsonAdapter. getCustomGson builds a Gson that writes whole
 * HomeInfoBean objects through HomeJsonSerializer.
 */
package com.dortefen.wbtown.repo.bean.home;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

import java.util.List;

public class HomeInfoBean {

    private int eventid;
    /**
     * When Gson reads this bean it uses this adapter for the field, so each floor's data is typed
     * according to its type key.
     */
    @JsonAdapter(HomeJsonDeserializer.class)
    private List<Floor<Object>> floorList;

    public int getEventid() {
        return eventid;
    }

    public void setEventid(int eventid) {
        this.eventid = eventid;
    }

    public List<Floor<Object>> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<Floor<Object>> floorList) {
        this.floorList = floorList;
    }

    /**
     * Registers HomeJsonSerializer for HomeInfoBean only, and builds a new Gson on each call.
     */
    public static Gson getCustomGson() {
        Gson gson = null;
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter((new TypeToken<HomeInfoBean>() {
        }).getType(), new HomeJsonSerializer());
        gson = gsonBuilder.create();
        return gson;

    }
}
