/*
 * Holds one page of message-center sub-list data: a last id, a last-page flag, a share parameter
 * and the floors to show.
 */
package com.dortefen.wbtown.repo.bean.msgsub;

import com.google.gson.annotations.JsonAdapter;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.FloorJsonDeserializer;

import java.util.List;

public class MsgCenterSubBean {
    private String lastId;
    /**
     * Defaults to false when never set.
     */
    private boolean lastPage;
    private String shareListParam;
    /**
     * Gson hands this field to FloorJsonDeserializer instead of its default list handling. How
     * each floor's JSON becomes a Floor is therefore decided in that deserializer, not here.
     */
    @JsonAdapter(FloorJsonDeserializer.class)
    private List<Floor> floors;

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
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

    public List<Floor> getFloors() {
        return floors;
    }

    public void setFloors(List<Floor> floors) {
        this.floors = floors;
    }
}
