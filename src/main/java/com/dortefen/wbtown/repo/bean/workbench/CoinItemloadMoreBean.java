package com.dortefen.wbtown.repo.bean.workbench;

/**
 * Local row at the end of the coin list: state 1 is loading, 2 is load failed.
 */
public class CoinItemloadMoreBean extends CoinItemBaseBean<Object> {

    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
