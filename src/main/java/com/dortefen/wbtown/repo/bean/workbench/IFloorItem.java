package com.dortefen.wbtown.repo.bean.workbench;

/**
 * @Description: 工作台 楼层内部的 条目接口
 */
public interface IFloorItem {
}
