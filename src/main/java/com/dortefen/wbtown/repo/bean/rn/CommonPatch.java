package com.dortefen.wbtown.repo.bean.rn;

import com.dortefen.rn.net.bean.RNUpdateBean;

/**
 * The common bundle part of RNUpdateInfo: its version and download url, as in RNUpdateBean.
 */
public class CommonPatch extends RNUpdateBean {
}
