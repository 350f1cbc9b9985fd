/*
 * Holds one tab: a label, a prompt string and the tab's list of floors, each returned as stored.
 */
package com.dortefen.wbtown.repo.bean.workbench;

import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.FloorJsonDeserializer;
import com.google.gson.annotations.JsonAdapter;
import java.util.List;

/**
 * A tab of the workbench header. prompt is "redpoint" for a dot, other text for a label.
 */
public class WorkbenchTabsBean {

    private String content;
    private String prompt;
    @JsonAdapter(FloorJsonDeserializer.class)
    private List<Floor> floors;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    /**
     * Raw Floor type, so the elements come back without their data type parameter.
     */
    public List<Floor> getFloors() {
        return floors;
    }

    public void setFloors(List<Floor> floors) {
        this.floors = floors;
    }
}
