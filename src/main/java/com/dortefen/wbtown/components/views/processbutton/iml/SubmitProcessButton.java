package com.dortefen.wbtown.components.views.processbutton.iml;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button that fills from the left as a task advances: setProgress takes 0 to 100, and between the
 * two ends the done part is drawn under the text.
 */
public class SubmitProcessButton extends Button {

    private static final int MAX_PROGRESS = 100;

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public SubmitProcessButton(Context context) {
        this(context, null);
    }

    public SubmitProcessButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public SubmitProcessButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressPaint.setColor(0x4D2196F3);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress > 0 && progress < MAX_PROGRESS) {
            float right = getWidth() * progress / (float) MAX_PROGRESS;
            canvas.drawRect(0, 0, right, getHeight(), progressPaint);
        }
        super.onDraw(canvas);
    }
}
