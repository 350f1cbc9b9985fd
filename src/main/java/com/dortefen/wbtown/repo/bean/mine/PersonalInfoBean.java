package com.dortefen.wbtown.repo.bean.mine;

import com.dortefen.wbtown.repo.bean.mine.item.PersonalJsonDeserializer;
import com.google.gson.annotations.JsonAdapter;

/**
 * One floor of the personal page settings. data keeps the floor body as raw JSON text;
 * PersonalJsonDeserializer.parser turns it into items by type.
 */
public class PersonalInfoBean {

    private String type;
    @JsonAdapter(PersonalJsonDeserializer.class)
    private String data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
