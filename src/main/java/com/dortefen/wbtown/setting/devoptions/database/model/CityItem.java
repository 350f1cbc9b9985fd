package com.dortefen.wbtown.setting.devoptions.database.model;

/**
 * One row of the demo city table as the database demo screen shows it.
 */
public class CityItem {

    private String name;
    private int votes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }
}
