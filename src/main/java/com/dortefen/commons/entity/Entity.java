package com.dortefen.commons.entity;

/**
 * 标记接口,标记 为数据实体
 */
public interface Entity {

}
