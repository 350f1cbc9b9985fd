package com.dortefen.wbtown.home.message;

import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

/**
 * “没有更多”提示
 *
 */
public class NoMoreFloor extends Floor {
}
