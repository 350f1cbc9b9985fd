package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.workbench.TitleBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

/**
 * Binds T to TitleBean, so data decodes as that bean.
 */
public class TitleFloor extends Floor<TitleBean> {
}
