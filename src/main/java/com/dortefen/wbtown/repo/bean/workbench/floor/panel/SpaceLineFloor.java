package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.workbench.SpaceLineBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

/**
 * Binds T to SpaceLineBean, so data decodes as that bean.
 */
public class SpaceLineFloor extends Floor<SpaceLineBean> {
}
