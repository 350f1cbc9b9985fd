/*
 * Callback that reports a new position together with the previous one.
 */
package com.dortefen.wbtown.components.gallery;

public interface PositionListener {
    void onPositionChanged(int position, int before);
}
