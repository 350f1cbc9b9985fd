/*
 * Holds the result list of home dialog beans, a plain holder for the query response.
 */
package com.dortefen.wbtown.repo.bean.homedialog;

import java.util.List;

/**
 * 首页弹窗查询列表
 */
public class HomeDialogListBean {
    private List<HomeDialogBean> result;

    public List<HomeDialogBean> getResult() {
        return result;
    }

    public void setResult(List<HomeDialogBean> result) {
        this.result = result;
    }
}
