/*
 * Holds the coin list data: a prompt, empty-list tips, a mixed goldTaskList, a lastPage flag and a
 * shareListParam string. When Gson reads goldTaskList it uses CoinsTypeJsonDeserializer through
 * the field's annotation, while getCustomGson builds a Gson that handles CoinsBean through
 * CoinsTypeJsonSerializer.
 */
package com.dortefen.wbtown.repo.bean.workbench;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import com.dortefen.wbtown.repo.bean.workbench.coins.CoinsTypeJsonDeserializer;
import com.dortefen.wbtown.repo.bean.workbench.coins.CoinsTypeJsonSerializer;

import java.util.List;

public class CoinsBean {

    private String prompt;
    private String noItemTips;
    private String noItemContentTips;

    /**
     * The raw CoinItemBaseBean type lets one list mix wrappers with different payloads, such as
     * CoinItemNormalBean and CoinItemTipBean. The deserializer named here, not Gson's reflection,
     * decides which subclass each element becomes.
     */
    @JsonAdapter(CoinsTypeJsonDeserializer.class)
    private List<CoinItemBaseBean> goldTaskList;

    /**
     * Primitive, so it reads false when never set.
     */
    private boolean lastPage;
    private String shareListParam;

    public String getNoItemTips() {
        return noItemTips;
    }

    public void setNoItemTips(String noItemTips) {
        this.noItemTips = noItemTips;
    }

    public String getNoItemContentTips() {
        return noItemContentTips;
    }

    public void setNoItemContentTips(String noItemContentTips) {
        this.noItemContentTips = noItemContentTips;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public List<CoinItemBaseBean> getGoldTaskList() {
        return goldTaskList;
    }

    public void setGoldTaskList(List<CoinItemBaseBean> goldTaskList) {
        this.goldTaskList = goldTaskList;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public String getShareListParam() {
        return shareListParam;
    }

    public void setShareListParam(String shareListParam) {
        this.shareListParam = shareListParam;
    }

    /**
     * Builds a new GsonBuilder and Gson on every call and registers CoinsTypeJsonSerializer for
     * the CoinsBean type captured by the anonymous TypeToken; all other types keep Gson's
     * defaults.
     */
    public static Gson getCustomGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(new TypeToken<CoinsBean>(){}.getType(), new CoinsTypeJsonSerializer());
        return builder.create();
    }
}
