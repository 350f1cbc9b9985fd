package com.dortefen.commons.entity;

/**
 * The address of a web page, parsed by Url; the host is the url's authority.
 */
public class WubaUri extends Url {

    public WubaUri(String url) {
        super(url);
    }

    public String getHost() {
        return getAuthority();
    }
}
