package com.dortefen.wbtown.repo.bean.workbench;

import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

/**
 * Typed coin list item. The JSON key "type" picks the subclass (CoinsTypeMapping), data holds
 * the item body.
 */
public class CoinItemBaseBean<T> extends Floor<T> {

    public String getType() {
        return getFloorStyle();
    }

    public void setType(String type) {
        setFloorStyle(type);
    }
}
