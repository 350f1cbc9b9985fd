package com.dortefen.wbtown.repo.bean.workbench;

import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.list.ListDataBeanDeserializer;
import com.google.gson.annotations.JsonAdapter;
import java.util.List;

/**
 * A page of workbench list floors. ListDataBeanDeserializer builds it from the JSON array
 * of floors.
 */
@JsonAdapter(ListDataBeanDeserializer.class)
public class ListDataBean {

    private List<Floor> floors;
    private boolean lastPage;

    public List<Floor> getFloors() {
        return floors;
    }

    public void setFloors(List<Floor> floors) {
        this.floors = floors;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
