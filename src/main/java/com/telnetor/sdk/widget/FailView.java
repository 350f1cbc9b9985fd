/*
 * Compound view that inflates the fail layout into itself and forwards clicks on its finish button
 * to an OnFinishListener. Both constructors run the same setup, so the view works whether it is
 * built in code or from XML.
 */
package com.telnetor.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.telnetor.sdk.R;
import com.dortefen.wmda.autobury.WmdaAgent;

public class FailView extends LinearLayout implements View.OnClickListener{

    public interface OnFinishListener {
        void onFinish();
    }

    private Button finishButton;
    private OnFinishListener listener;

    public FailView(Context context) {
        super(context);
        initViews( context );
    }

    public FailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews( context );
    }

    private void initViews( Context context ){
        LayoutInflater.from(context).inflate(R.layout.pay58sdk_fail_view, this);
        finishButton = (Button) findViewById(R.id.pay58sdk_fail_finish);
        finishButton.setOnClickListener( this );
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click is ignored; setOnEventListener replaces any earlier
        // listener, and passing null turns forwarding off.
        WmdaAgent.onViewClick(v);

        if( v.getId() == R.id.pay58sdk_fail_finish ){
            if( listener != null ){
                listener.onFinish();
            }
        }
    }

    public void setOnEventListener(OnFinishListener listener) {
        this.listener = listener;
    }
}
