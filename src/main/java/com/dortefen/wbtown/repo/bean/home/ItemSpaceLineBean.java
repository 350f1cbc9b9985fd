package com.dortefen.wbtown.repo.bean.home;

/**
 * Blank divider row of the home feed; it carries no data.
 */
public class ItemSpaceLineBean {
}
