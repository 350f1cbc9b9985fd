/*
 * A modal dialog that moves between three states: Normal, Loading (spinner, no buttons, no
 * message) and Result (message with one or two buttons). showLoading and the two showResult
 * methods switch the visible panels and call show() when needed. reset() sets the state back to
 * Normal at once and posts a dismiss through a main-looper handler. Every show method first
 * removes that pending dismiss, so a new show right after reset keeps the dialog open. resultData
 * travels with the state into ButtonListener on each click. All view fields are bound in initViews
 * from the constructor, so the other methods rely on them being non-null.
 */
package com.dortefen.loginsdk.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.loginsdk.R;
import com.dortefen.loginsdk.service.MainThreadHandler;
import com.dortefen.loginsdk.views.base.LoadingStateListener;
import com.dortefen.loginsdk.views.base.NativeLoadingLayout;

/**
 * 老的loading框
 */
public class RequestOldLoadingDialog extends Dialog implements View.OnClickListener, LoadingStateListener {
    /**
     * 可以是文本
     */
    TextView messageView;
    /**
     * 可以是loading
     */
    NativeLoadingLayout loadingLayout;
    /**
     * 装载contetnView
     */
    View contentWrap;
    /**
     * 装载消息的layout
     */
    View messageLayout;
    /**
     * 按钮面板
     */
    View buttonPanel;
    /**
     * 正面的按钮
     */
    Button positiveButton;
    /**
     * 负面的按钮
     */
    Button negativeButton;
    /**
     * 左边的空缺layout
     */
    View leftSpacer;
    /**
     * 右边空缺layout
     */
    View rightSpacer;
    /**
     * 两个按钮中间的分隔线。只出现两个按钮
     */
    View dividerView;
    /**
     * 按钮被点击后使用，参数案例为得到的resultData
     */
    private ButtonListener buttonListener;
    /**
     * Returns true from onBackPressed to consume the back press; returning false or leaving this
     * null lets the dialog handle back normally.
     */
    private BackPressListener backPressListener;

    public void setBackPressListener(BackPressListener backPressListener) {
        this.backPressListener = backPressListener;
    }

    @Override
    public void onBackPressed() {
        // Default back handling, which cancels the dialog, runs when no listener is set or when
        // the listener returns false.
        if (backPressListener == null || !backPressListener.onBackPressed()) {
            super.onBackPressed();
        }
    }

    public enum State {
        Normal,
        Loading,
        Result
    }

    /**
     * Handler on the main looper; in this class it only posts and removes dismissTask.
     */
    private MainThreadHandler handler = new LoadingHandler(this, Looper.getMainLooper());

    /**
     * 这里自带loading
     *
     * @param context 上下文
     */
    public RequestOldLoadingDialog(Context context) {
        // Outside touches do not cancel the dialog, so in this class only the back key can close
        // it without a button or reset().
        super(context, R.style.RequestDialog);
        setCanceledOnTouchOutside(false);
        // The default loading text is read once here and used by showDefaultLoading().
        loadingText = context.getResources().getString(R.string.request_loading_info);
        initViews(context);
    }

    private final String loadingText;
    private Object resultData;

    public Object getResultData() {
        return resultData;
    }

    public void setResultData(Object resultData) {
        this.resultData = resultData;
    }

    /**
     * Becomes Loading in showLoading, Result in either showResult method, and Normal in reset();
     * it is passed to ButtonListener on each click.
     */
    private State state = State.Normal;

    public State getState() {
        return state;
    }


    public interface ButtonListener {
        void onPositiveClick(State state, Object resultData);

        void onNegativeClick(State state, Object resultData);
    }

    public interface BackPressListener {
        boolean onBackPressed();
    }

    /**
     * 设置点击事件
     *
     * @param buttonListener 样例为得到的resultData
     */
    public void setButtonListener(ButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    /**
     * 设置标题
     *
     * @param title 设置标题
     */
    public void setTitleText(int title) {
        // Takes a string resource id; the title view exists because initViews runs in the
        // constructor.
        TextView titleView = ((TextView) findViewById(R.id.title));
        titleView.setText(title);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        //初始化标题
        View contentView = inflater.inflate(R.layout.loginsdk_request_dialog, null);
        // The content must be added before the findViewById calls below, or they would find
        // nothing.
        addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView titleView = ((TextView) findViewById(R.id.title));
        titleView.setText("提示");
        //添加自己的loadingView
        LinearLayout contentLayout = (LinearLayout) findViewById(R.id.contentPanel);
        // Inflated with the parent for layout params but not attached, then added explicitly as
        // the last child of contentPanel.
        View loadingView = inflater.inflate(R.layout.loginsdk_request_dialog_progress, contentLayout, false);
        contentLayout.addView(loadingView);

        contentWrap = findViewById(R.id.content_wrap);
        loadingLayout = (NativeLoadingLayout) findViewById(R.id.loading_dialog_content_layout);

        messageLayout = findViewById(R.id.message_layout);

        messageView = (TextView) findViewById(R.id.message);

        buttonPanel = findViewById(R.id.buttonPanel);
        positiveButton = (Button) findViewById(R.id.positiveButton);
        positiveButton.setOnClickListener(this);
        negativeButton = (Button) findViewById(R.id.negativeButton);
        negativeButton.setOnClickListener(this);
        leftSpacer = findViewById(R.id.leftSpacer);
        rightSpacer = findViewById(R.id.rightSpacer);
        dividerView = findViewById(R.id.dialog_btn_divider);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, the positive button does nothing and the negative button dismisses
        // the dialog.
        if (v.getId() == R.id.positiveButton) {
            if (buttonListener != null) {
                buttonListener.onPositiveClick(state, resultData);
            }
        } else if (v.getId() == R.id.negativeButton) {
            if (buttonListener != null) {
                buttonListener.onNegativeClick(state, resultData);
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void reset() {
        // Only a showing dialog gets a dismiss; removing first keeps a single pending copy, and
        // the dismiss runs later on the main thread while state and data reset at once.
        if (isShowing()) {
            handler.removeTask(dismissTask);
            handler.postTask(dismissTask);
            loadingLayout.stopLoading();
        }
        state = State.Normal;
        resultData = null;
    }

    /**
     * 展示默认loading文案
     */
    public void showDefaultLoading() {
        showLoading(loadingText);
    }

    @Override
    public void showLoading(String str) {
        // Does nothing while already Loading and showing, so a second call cannot change the text;
        // a null text keeps whatever the loading layout showed before.
        if (state != State.Loading || !isShowing()) {
            state = State.Loading;
            resultData = null;
            // Cancels a dismiss posted by an earlier reset(), so reset followed by showLoading
            // leaves the dialog visible.
            handler.removeTask(dismissTask);
            if (!isShowing()) {
                show();
            }
            buttonPanel.setVisibility(View.GONE);

            //设置loadingLayout
            loadingLayout.setVisibility(View.VISIBLE);
            loadingLayout.startLoading();
            if (str != null) {
                loadingLayout.setText(str);
            }

            //设置messageview
            messageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * One shared instance, so removeTask can cancel it by identity from every show method.
     */
    private Runnable dismissTask = new Runnable() {

        @Override
        public void run() {
            dismiss();
        }
    };

    /**
     * 显示消息内容.
     * 默认单button
     *
     * @param resultData     返回参数
     * @param message        消息内容
     * @param positiveButton 正面按钮文案
     */
    public void showResult(Object resultData, String message, String positiveButton) {
        // Runs in any state, including Result, replacing the data and message each time; it also
        // stops the spinner if loading was active.
        state = State.Result;
        this.resultData = resultData;
        handler.removeTask(dismissTask);
        if (!isShowing()) {
            show();
        }
        //设置loadingLayout
        loadingLayout.setVisibility(View.GONE);
        loadingLayout.stopLoading();

        //设置messageview
        messageLayout.setVisibility(View.VISIBLE);
        messageView.setText(message);
        // Only the single-button variant requests a new layout after setting the text.
        messageView.requestLayout();

        buttonPanel.setVisibility(View.VISIBLE);
        // Single-button layout: the negative button and divider are hidden, and both spacers are
        // shown around the positive button.
        negativeButton.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
        leftSpacer.setVisibility(View.VISIBLE);
        rightSpacer.setVisibility(View.VISIBLE);
        this.positiveButton.setText(positiveButton);
    }

    /**
     * 显示双按钮.
     *
     * @param resultData     默认返回数据
     * @param message        提示消息
     * @param positiveButton 正面按钮文案
     * @param negativeButton 负面按钮文案
     */
    public void showResultWithCancel(Object resultData, String message, String positiveButton,
            String negativeButton) {
        state = State.Result;
        this.resultData = resultData;
        handler.removeTask(dismissTask);
        if (!isShowing()) {
            show();
        }
        //设置loadingLayout
        loadingLayout.setVisibility(View.GONE);
        loadingLayout.stopLoading();

        //设置messageview
        messageLayout.setVisibility(View.VISIBLE);
        messageView.setText(message);

        buttonPanel.setVisibility(View.VISIBLE);
        // Two-button layout: the spacers are hidden and the divider separates the buttons.
        this.negativeButton.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);
        leftSpacer.setVisibility(View.GONE);
        rightSpacer.setVisibility(View.GONE);
        this.positiveButton.setText(positiveButton);
        this.negativeButton.setText(negativeButton);
    }
}
