package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.workbench.WeatherBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

/**
 * Binds T to WeatherBean, so data decodes as that bean.
 */
public class WeatherFloor extends Floor<WeatherBean> {
}
