/*
 * Strategy that shifts and clips the canvas before the previous page is drawn behind a dragged
 * view.
 */
package com.dortefen.wbtown.components.dragback.edge;

import android.graphics.Canvas;
import android.view.View;

import com.dortefen.wbtown.components.dragback.widget.DragHelper;

public interface EdgeEffect {

    void apply(Canvas canvas, DragHelper helper, View capturedView);

}
