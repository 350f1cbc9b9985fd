package com.dortefen.wbtown.repo.bean.home;

/**
 * Footer row appended after the home feed; it carries no data.
 */
public class ItemFootLineBean {
}
