/*
 * Slides the background at half the dragged view's speed and clips it where the view begins, so
 * the page behind appears to trail the dragged one.
 */
package com.dortefen.wbtown.components.dragback.edge;

import android.graphics.Canvas;
import android.view.View;

import com.dortefen.wbtown.components.dragback.widget.DragHelper;

public class HalfSlideEdge implements EdgeEffect {

    @Override
    public void apply(Canvas canvas, DragHelper helper, View capturedView) {
        int type = helper.getEdgeFlag();
        int dragWidth = helper.getWidth();
        int dragHeight = helper.getHeight();
        int systemLeft = helper.getSystemLeft();
        int systemTop = helper.getSystemTop();
        if (type == 1) { // 左
            // Width 1080 and view left 300 give cx = (300-1080)/2 = -390; the clip's right edge of
            // 690 in shifted coordinates lands at screen x 300, the view's left edge.
            int cx = (capturedView.getLeft() - dragWidth) / 2;
            canvas.translate(cx, 0);
            canvas.clipRect(0, 0, dragWidth + cx, capturedView.getBottom());
        } else if (type == 4) { // 上
            int cy = (capturedView.getTop() - capturedView.getHeight()) / 2;
            canvas.translate(0, cy);
            canvas.clipRect(0, 0, capturedView.getRight(), capturedView.getHeight() + cy + systemTop);
        } else if (type == 2) { // 右
            int cx = (capturedView.getLeft() + capturedView.getWidth() - systemLeft) / 2;
            canvas.translate(cx, 0);
            canvas.clipRect(cx + systemLeft, 0, dragWidth, capturedView.getBottom());
        } else if (type == 8) { // 下
            // Integer division truncates toward zero, so odd distances lose half a pixel.
            int cy = (capturedView.getBottom() - systemTop) / 2;
            canvas.translate(0, cy);
            canvas.clipRect(0, cy + systemTop, capturedView.getRight(), dragHeight);
        }
    }
}
