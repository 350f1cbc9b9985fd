/*
 * Moves the background canvas in step with the dragged view, with the branch chosen by the
 * helper's edge flag (1, 2, 4 or 8).
 */
package com.dortefen.wbtown.components.dragback.edge;

import android.graphics.Canvas;
import android.view.View;

import com.dortefen.wbtown.components.dragback.widget.DragHelper;

public class FullSlideEdge implements EdgeEffect {

    @Override
    public void apply(Canvas canvas, DragHelper helper, View capturedView) {
        int type = helper.getEdgeFlag();
        int dragWidth = helper.getWidth();
        int dragHeight = helper.getHeight();
        int systemLeft = helper.getSystemLeft();
        int systemTop = helper.getSystemTop();
        if (type == 1) { // 左
            // The background's right edge sits on the view's left edge: width 1080, left 300 and
            // systemLeft 0 translate by -780, covering -780..300.
            canvas.translate(capturedView.getLeft() - capturedView.getWidth() - systemLeft, 0);
        } else if (type == 4) { // 上
            canvas.translate(0, capturedView.getTop() - capturedView.getHeight() + systemTop);
        } else if (type == 2) { // 右
            canvas.translate(capturedView.getRight() - systemLeft, 0);
            canvas.clipRect(systemLeft, 0, dragWidth, dragHeight);
        } else if (type == 8) { // 下
            canvas.translate(0, capturedView.getBottom() - systemTop);
            canvas.clipRect(0, systemTop, capturedView.getRight(), dragHeight);
        }
    }
}
