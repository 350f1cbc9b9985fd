package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.workbench.ShareItemLockBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

/**
 * Binds T to ShareItemLockBean, so data decodes as that bean.
 */
public class ShareItemLockFloor extends Floor<ShareItemLockBean> {
}
