package com.dortefen.wbtown.repo.bean.hybrid;

import java.util.List;

/**
 * Web pages to load ahead of time.
 */
public class HybridPreLoadBean {

    private List<String> urls;

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
