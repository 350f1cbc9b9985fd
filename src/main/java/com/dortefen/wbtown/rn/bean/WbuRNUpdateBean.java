package com.dortefen.wbtown.rn.bean;

import com.dortefen.rn.net.bean.RNUpdateBean;

/**
 * Answer of the hot-update server to RNUpdateApi.getBundleUrl: the newest bundle's version and
 * download url, the same fields as the container's RNUpdateBean.
 */
public class WbuRNUpdateBean extends RNUpdateBean {
}
