/*
 * Shows recent log lines in a floating system-alert window that can be dragged, collapsed, cleared
 * and closed. Lines go into a bounded list that is kept even while the window is hidden. Each
 * append re-renders the whole list as HTML, newest first. The views and layout params are built
 * lazily on the first show2, and hide drops the root view so the next show2 inflates a fresh one.
 * appendLog writes to the text view directly, so show2 must have run at least once, and calls
 * belong on the UI thread.
 */
package com.dortefen.commons.components.floatlog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.dortefen.commons.utils.HtmlUtils;
import com.dortefen.wbtown.common.R;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.LinkedList;
import java.util.List;

/**
 * 悬浮窗View的实现
 */
public class FloatLogView implements View.OnClickListener {

    /**
     * Buffer size: adding a 21st line drops the oldest, so at most 20 are shown.
     */
    private static final int MAX_LOG_LINES = 20;

    /**
     * Oldest line at index 0, newest at the end; buildLogHtml walks the list backwards to show the
     * newest first.
     */
    private List<String> logLines = new LinkedList<String>();

    private Context mContext;
    /**
     * TextView 展示log
     */
    private TextView mTextView;
    /**
     * 跟布局
     */
    private View mRootView;


    private ScrollView scrollView;

    /**
     * 收起展开按钮
     */
    private Button collapseButton;

    /**
     * 清空
     */
    private Button clearButton;
    /**
     * 移动
     */
    private Button moveButton;

    /**
     * 关闭按钮
     */
    private Button closeButton;

    private WindowManager windowManager;

    private WindowManager.LayoutParams layoutParams;

    /**
     * 悬浮窗被点击的位置
     */
    private float touchOffsetX, touchOffsetY;

    /**
     * 悬浮窗拖拽的位置
     */
    private float x, y;

    /**
     * Only the context is stored; no view or window work happens until show2.
     */
    public FloatLogView(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Inflated with a null parent because the window manager hosts the root view. The initial
     * position uses the last drag coordinates: x and y stay at the final raw touch point, and the
     * offsets are zero after ACTION_UP. A window rebuilt after hide therefore reopens at that
     * point rather than where it was.
     */
    private void createFloatView() {
    	windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.town_actionfloat_view, null, false);
        mTextView = (TextView) mRootView.findViewById(R.id.town_action_text_view);
        collapseButton = (Button) mRootView.findViewById(R.id.town_action_shouqi_btn);
        clearButton = (Button) mRootView.findViewById(R.id.town_action_clear_btn);
        moveButton = (Button) mRootView.findViewById(R.id.town_action_move_btn);
        closeButton = (Button) mRootView.findViewById(R.id.town_action_close_btn);
        scrollView = (ScrollView) mRootView.findViewById(R.id.town_action_scroll_view);
        closeButton.setOnClickListener(this);
        collapseButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        moveButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Offsets are relative to the move button, so the spot the finger grabbed
                        // stays under the finger while dragging.
                        touchOffsetX = event.getX();
                        touchOffsetY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x = event.getRawX();
                        y = event.getRawY();
                        // Example: finger at raw x 300 holding the button 20 px from its left edge
                        // gives a window x of 280.
                        layoutParams.x = (int) (x - touchOffsetX);
                        layoutParams.y = (int) (y - touchOffsetY);
                        windowManager.updateViewLayout(mRootView, layoutParams);
                        break;
                    case MotionEvent.ACTION_UP:
                        touchOffsetX = touchOffsetY = 0;
                        break;
                }
                // Returning false lets the button's own touch handling run as well.
                return false;
            }
        });
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.x = (int) (x - touchOffsetX);
        layoutParams.y = (int) (y - touchOffsetY);
        // This window type needs overlay permission; without it, addView in show2 throws and a
        // toast is shown instead.
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        layoutParams.format = 1;
        // Not focusable, so input focus stays with the app underneath; not touch-modal, so touches
        // outside the panel go to the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER;
    }

    /**
     * 将一行日志添加至FloatPanel的当前日志队列中。
     */
    public void appendLog(final String logLine) {
        // Null or empty lines are ignored and do not take a slot in the buffer.
        if (TextUtils.isEmpty(logLine)) {
            return;
        }
        logLines.add(logLine);
        /**
         * buffer border: remove earlier one, only MAX lines will be remained.
         */
        if (logLines.size() > MAX_LOG_LINES) {
            // Only one line is ever added at a time, so removing one is enough to keep the size at
            // the cap.
            logLines.remove(0);
        }
        final String logContent = buildLogHtml();
        mTextView.setText(HtmlUtils.fromHtml(logContent));
        // The newest line is rendered first, so scrolling to the top keeps it in view.
        scrollView.setScrollY(0);
    }

    private String buildLogHtml() {
        if (logLines == null || logLines.size() == 0) {
            return "";
        }
        final StringBuilder buffer = new StringBuilder();
        // Walks from newest to oldest: for lines [a, b] the result is
        // "<br/>b</font><br/><br/>a</font><br/>".
        for (int i = logLines.size() - 1; i >= 0; --i) {
            buffer.append("<br/>");
            buffer.append(logLines.get(i));
            buffer.append("</font><br/>");
        }
        return buffer.toString();
    }

    public void showPermissionToast() {
        Toast.makeText(mContext, "埋点展示开关已打开,请确认是否已开启悬浮窗权限", Toast.LENGTH_LONG).show();
    }

    public void show2() {
        // Calling show2 while already attached does nothing, which prevents adding the same view
        // twice.
        if (isShowing()) {
            return;
        }
        if (mRootView == null) {
            createFloatView();
        }
        try {
            // If adding fails, the code still falls through and renders the buffered lines into
            // the unattached view.
            windowManager.addView(mRootView, layoutParams);
        } catch (Exception e) {
            //没有悬浮框权限
            showPermissionToast();
        }
        //加载当前的log
        final String logContent = buildLogHtml();
        mTextView.setText(HtmlUtils.fromHtml(logContent));
        scrollView.setScrollY(0);
    }

    public void hide() {
        if (isShowing()) {
            // Clearing mRootView makes the next show2 inflate a new view and rebuild the layout
            // params, while the log lines are kept.
            windowManager.removeView(mRootView);
            mRootView = null;
        }
    }

    public boolean isShowing() {
        // A view counts as showing only while the window manager holds it as a parent.
        return mRootView != null && mRootView.getParent() != null;
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        // The button label itself holds the collapse state: "收起" collapses the panel to a
        // label-width strip, and "展开" restores full width.
        if (v.getId() == R.id.town_action_shouqi_btn) {
            String text = collapseButton.getText().toString();
            if ("收起".equals(text)) {
                scrollView.setVisibility(View.GONE);
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                windowManager.updateViewLayout(mRootView, layoutParams);
                collapseButton.setText("展开");
            } else if ("展开".equals(text)) {
                scrollView.setVisibility(View.VISIBLE);
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowManager.updateViewLayout(mRootView, layoutParams);
                collapseButton.setText("收起");
            }

        } else if (v.getId() == R.id.town_action_clear_btn) {//清空
            logLines.clear();
            String logContent = buildLogHtml();
            // The buffer is empty, so plain empty text is set instead of going through the HTML
            // conversion.
            mTextView.setText(logContent);
            scrollView.setScrollY(0);
        } else if (v.getId() == R.id.town_action_close_btn) {
            hide();
        }
    }
}
