/*
 * Minimal holder carrying only a nullable Long id with its getter and setter.
 */
package com.dortefen.commons.greendao.table;

public class WBTownTable {

    private Long id;

    public WBTownTable(Long id) {
        this.id = id;
    }

    public WBTownTable() {
    }
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
