/*
 * Compound view with return and refresh text controls, inflated into itself, that routes each
 * click to the matching OnEventClickListener method. Both constructors run initViews before
 * bindListeners, and that order is required because bindListeners uses the fields initViews
 * assigns.
 */
package com.telnetor.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telnetor.sdk.R;
import com.dortefen.wmda.autobury.WmdaAgent;

public class RefreshView extends LinearLayout implements View.OnClickListener{

    private TextView returnView;
    private TextView refreshView;

    public interface OnEventClickListener {
        void onReturn();
        void onRefresh();
    }

    private OnEventClickListener listener;

    public RefreshView(Context context) {
        super(context);
        initViews( context );
        bindListeners();
    }

    public RefreshView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews( context );
        bindListeners();
    }

    private void bindListeners() {
        returnView.setOnClickListener(this);
        refreshView.setOnClickListener(this);
    }

    private void initViews( Context context ){
        LayoutInflater.from(context).inflate(R.layout.pay58sdk_refresh_view, this);
        returnView = (TextView) findViewById(R.id.pay58sdk_refresh_return);
        refreshView = (TextView) findViewById(R.id.pay58sdk_refresh_refresh);
    }

    @Override
    public void onClick(View v) {
        // Clicks pass to WmdaAgent first, then dispatch by view id; with no listener set, both
        // clicks are ignored.
        WmdaAgent.onViewClick(v);
        int id = v.getId();
        if( id == R.id.pay58sdk_refresh_return ){
            if( listener != null ){
                listener.onReturn();
            }
        }else if( id == R.id.pay58sdk_refresh_refresh ){
            if( listener != null ){
                listener.onRefresh();
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding without unbinding the click
     * handlers.
     */
    public void setOnEventClickListener(OnEventClickListener listener) {
        this.listener = listener;
    }
}
