package com.dortefen.commons.greendao.table;

/**
 * Row of the developer options' demo table: a city keyed by its name, with its votes kept as
 * text.
 */
public class DemoCityTable {

    private String name;
    private String votes;

    public DemoCityTable(String name, String votes) {
        this.name = name;
        this.votes = votes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVotes() {
        return votes;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }
}
