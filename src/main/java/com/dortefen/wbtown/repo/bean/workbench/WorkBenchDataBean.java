/*
 * Wraps the user info for the workbench and supplies a Gson instance with one custom serializer
 * registered.
 */
package com.dortefen.wbtown.repo.bean.workbench;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.FloorJsonSerializer;

/**
 * 工作台数据bean
 */
public class WorkBenchDataBean {

    /**
     * userInfo 新的数据结构
     */
    private WorkBenchUserInfoNewBean userInfo;

    public WorkBenchUserInfoNewBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(WorkBenchUserInfoNewBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 注册自定义的序列化规则
     */
    public static Gson getCustomGson() {
        // A new builder and a new Gson are made on every call, and FloorJsonSerializer is bound to
        // the WorkbenchTabsBean type, not to this class.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(new TypeToken<WorkbenchTabsBean>() {
        }.getType(), new FloorJsonSerializer());
        return gsonBuilder.create();
    }

}
