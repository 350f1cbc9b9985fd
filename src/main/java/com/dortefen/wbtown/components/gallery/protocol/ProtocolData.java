/*
 * Holds the album jump's pick limit; 0 when the params carry no count.
 */
package com.dortefen.wbtown.components.gallery.protocol;

/**
 * The album jump's params.
 */
public class ProtocolData {

    private int maxCount;

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
