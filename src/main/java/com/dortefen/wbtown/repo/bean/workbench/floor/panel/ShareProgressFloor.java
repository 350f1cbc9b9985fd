package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.workbench.ShareProgressBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

/**
 * Binds T to ShareProgressBean, so data decodes as that bean.
 */
public class ShareProgressFloor extends Floor<ShareProgressBean> {
}
