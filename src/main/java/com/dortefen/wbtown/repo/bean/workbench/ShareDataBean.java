/*
 * Holds one page of Floor entries together with a lastPage flag.
 */
package com.dortefen.wbtown.repo.bean.workbench;

import com.google.gson.annotations.JsonAdapter;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.FloorJsonDeserializer;

import java.util.List;

public class ShareDataBean {

    /**
     * Gson hands this field to FloorJsonDeserializer instead of using its default list handling.
     */
    @JsonAdapter(FloorJsonDeserializer.class)
    private List<Floor> shareList;
    /**
     * False unless it is set.
     */
    private boolean lastPage;

    public List<Floor> getShareList() {
        return shareList;
    }

    public void setShareList(List<Floor> shareList) {
        this.shareList = shareList;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
