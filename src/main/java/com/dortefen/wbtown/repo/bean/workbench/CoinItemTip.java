/*
 * Carries one title and three WmdaParamsBean slots as the payload of CoinItemTipBean; values are
 * stored and returned unchanged, and unset fields read as null.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class CoinItemTip {
    private String title;

    /**
     * These slots mirror those in the other coin entry classes but are declared again here, with
     * no shared parent.
     */
    private WmdaParamsBean wmdaParams;
    private WmdaParamsBean wmdaParams_show;
    private WmdaParamsBean wmdaParams_click;

    public WmdaParamsBean getWmdaParams() {
        return wmdaParams;
    }

    public void setWmdaParams(WmdaParamsBean wmdaParams) {
        this.wmdaParams = wmdaParams;
    }

    public WmdaParamsBean getWmdaParams_show() {
        return wmdaParams_show;
    }

    public void setWmdaParams_show(WmdaParamsBean wmdaParams_show) {
        this.wmdaParams_show = wmdaParams_show;
    }

    public WmdaParamsBean getWmdaParams_click() {
        return wmdaParams_click;
    }

    public void setWmdaParams_click(WmdaParamsBean wmdaParams_click) {
        this.wmdaParams_click = wmdaParams_click;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
