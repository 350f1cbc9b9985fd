/*
 * Pairs one PublicCategoryBean with a list of PublicCategoryBean values; both are stored and
 * returned by reference, and nothing links the single bean to the list.
 */
package com.dortefen.wbtown.repo.bean.category;

import java.util.List;

public class PublicCategoryNodeBean {

    private PublicCategoryBean stationMgrInfoCmc;
    private List<PublicCategoryBean> stationMgrInfoCmcs;

    public PublicCategoryBean getStationMgrInfoCmc() {
        return stationMgrInfoCmc;
    }

    public void setStationMgrInfoCmc(PublicCategoryBean stationMgrInfoCmc) {
        this.stationMgrInfoCmc = stationMgrInfoCmc;
    }

    public List<PublicCategoryBean> getStationMgrInfoCmcs() {
        return stationMgrInfoCmcs;
    }

    public void setStationMgrInfoCmcs(List<PublicCategoryBean> stationMgrInfoCmcs) {
        this.stationMgrInfoCmcs = stationMgrInfoCmcs;
    }

    @Override
    public String toString() {
        // Nests each bean's own toString, so the list prints as bracketed PublicCategoryBean
        // entries and carries over their omission of tip and animation.
        return "PublicCategoryNodeBean{" +
                "stationMgrInfoCmc=" + stationMgrInfoCmc +
                ", stationMgrInfoCmcs=" + stationMgrInfoCmcs +
                '}';
    }
}
