package com.dortefen.wbtown.home.workbench.model;

import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

/**
 * The row at the end of a paged list: state 1 while the next page loads, 2 when loading it failed.
 * The view model keeps one instance and updates its state in place.
 */
public class LoadFailedFloor extends Floor {

    public static final int STATE_LOADING = 1;
    public static final int STATE_FAILED = 2;

    private int state = STATE_LOADING;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
