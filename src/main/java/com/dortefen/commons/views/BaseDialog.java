/*
 * Wraps a CustomDialog whose content view a subclass builds in createContentView. Width and height
 * are kept here and applied at each show, after the content is rebuilt through beforeCreateView,
 * createContentView and onViewCreated; other settings go straight to the dialog. Only key-down
 * events are passed on to subclasses, through onKeyDown.
 */
package com.dortefen.commons.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.CallSuper;
import androidx.annotation.StyleRes;

/**
 * 由子类指定内容View类型V并实现其创建。
 */
public abstract class BaseDialog<V extends View> implements DialogInterface.OnKeyListener {

    public static final int MATCH_PARENT = -1;
    public static final int WRAP_CONTENT = -2;
    protected Activity activity;
    /**
     * The same activity as {@link #activity}; subclasses use either name.
     */
    protected Activity mContext;
    /**
     * Display size in pixels, read once in the constructor.
     */
    protected int screenWidth, screenHeight;
    /**
     * Tracks show and dismiss calls only; isShowing asks the dialog itself.
     */
    protected boolean shown;
    private CustomDialog dialog;
    /**
     * 0 in both means no size was set, which makes buildDialog pick defaults.
     */
    private int width = 0, height = 0;
    private boolean fullHeight = false;
    private boolean halfHeight = false;

    public BaseDialog(Activity activity) {
        this.activity = activity;
        this.mContext = activity;
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        dialog = new CustomDialog(activity);
        dialog.setOnKeyListener(this);
    }

    /**
     * 构造dialog，未设置尺寸时使用默认宽度与高度
     */
    private void buildDialog() {
        // Runs on every show, so the content view is created and the hooks are called anew each
        // time.
        beforeCreateView();//实现内部方法为空
        V view = createContentView();//抽象方法，创建view
        dialog.setContentView(view);
        onViewCreated(view);//内部方法为空
        // fullHeight wins over halfHeight: on a 1080x1920 screen with halfHeight the size becomes
        // 1080x960. The defaults are written back into the fields, so later shows reuse them.
        if (width == 0 && height == 0) {
            width = screenWidth;
            if (fullHeight)
                height = screenHeight;
            else if (halfHeight)
                height = screenHeight / 2;
            else
                height = WRAP_CONTENT;

        }
        dialog.setSize(width, height);

    }

    public void setFullHeight(boolean fullHeight) {
        this.fullHeight = fullHeight;
    }

    public void setHalfHeight(boolean halfHeight) {
        this.halfHeight = halfHeight;
    }

    protected abstract V createContentView();

    protected void beforeCreateView() {
    }

    protected void onViewCreated(V view) {
    }

    public void setAnimationStyle(@StyleRes int animationStyle) {
        dialog.setAnimationStyle(animationStyle);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /**
     * Takes effect at the next show, since buildDialog is the only place the size is applied.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setGravity(int gravity) {
        dialog.setGravity(gravity);
    }

    @CallSuper
    public void show() {
        buildDialog();
        dialog.show();
        shown = true;
    }

    public void dismiss() {
        dialog.dismiss();
        shown = false;
    }

    /**
     * Final, so subclasses handle keys only through onKeyDown, whose result tells the dialog
     * whether the key was consumed.
     */
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            return onKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * Returning false leaves the key to the dialog's default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public Window getWindow() {
        return dialog.getWindow();
    }

    public ViewGroup getContainer() {
        return dialog.getContainer();
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setCancelable(boolean cancel) {
        dialog.setDialogCancelable(cancel);
    }
}
