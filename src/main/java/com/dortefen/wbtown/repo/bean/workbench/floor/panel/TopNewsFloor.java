package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.workbench.TopNewsBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

/**
 * Binds T to TopNewsBean, so data decodes as that bean.
 */
public class TopNewsFloor extends Floor<TopNewsBean> {
}
