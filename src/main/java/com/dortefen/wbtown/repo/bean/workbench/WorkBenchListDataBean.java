/*
 * A deprecated holder for a list of Floor entries plus user info. The list is read through
 * PanelJsonDeserializer, and the Gson built by getCustomGson registers PanelJsonSerializer for the
 * whole type.
 */
package com.dortefen.wbtown.repo.bean.workbench;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.PanelJsonDeserializer;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.PanelJsonSerializer;

import java.util.List;

/**
 * 主页列表bean
 */
@Deprecated
public class WorkBenchListDataBean {

    @JsonAdapter(PanelJsonDeserializer.class)
    private List<Floor> floors;
    private WorkBenchUserInfoBean userInfo;

    public List<Floor> getFloors() {
        return floors;
    }

    public void setFloors(List<Floor> floors) {
        this.floors = floors;
    }

    public WorkBenchUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(WorkBenchUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void addItem(Floor item) {
        // Does nothing when floors was never set: it does not create a list, so the item is
        // dropped.
        if (null != floors) {
            floors.add(item);
        }
    }

    /**
     * 注册自定义的序列化规则
     */
    public static Gson getCustomGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The anonymous TypeToken resolves to the plain WorkBenchListDataBean class, and each call
        // builds a fresh Gson.
        gsonBuilder.registerTypeAdapter(new TypeToken<WorkBenchListDataBean>() {
        }.getType(), new PanelJsonSerializer());
        return gsonBuilder.create();
    }

}
