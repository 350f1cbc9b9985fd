package com.dortefen.wbtown.components.dragback.widget;

import android.graphics.Canvas;

/**
 * What an edge effect reads from the layout being dragged back: the edge the drag starts from
 * (1 left, 2 right, 4 top, 8 bottom), the layout's size and the system insets it leaves free.
 */
public interface DragHelper {

    int getEdgeFlag();

    int getWidth();

    int getHeight();

    int getSystemLeft();

    int getSystemTop();

    /**
     * Supplies what is shown beneath the dragged page.
     */
    interface Callback2 {
        /**
         * Draws the page beneath onto the canvas.
         */
        void draw(Canvas canvas);

        /**
         * Whether there is a page to go back to; without one the drag doesn't start.
         */
        boolean canGoBack();
    }
}
