/*
 * A centered dialog offers four reasons and a cancel option for one info item; the caller passes
 * the item id through setInfoId, and optionally a listener, before the user taps. Tapping a reason
 * sends the id and reason code to the fragment-scoped WorkBenchNewViewModel and then notifies the
 * listener. Every tap, cancel included, is then tracked with the id, and the dialog closes.
 * ButterKnife binds the five TextViews when the content view is created, and onViewCreated
 * attaches their click listeners afterwards.
 */
package com.dortefen.wbtown.components.views;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dortefen.commons.utils.DensityUtils;
import com.dortefen.commons.views.BaseDialog;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.home.workbench.viewmodels.WorkBenchNewViewModel;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;
import java.util.Map;

public class ChangeDialog extends BaseDialog<View> implements View.OnClickListener {


    private static final float DIALOG_WIDTH_DP = 325;
    private Activity activity;

    @BindView(R.id.change_far)
    TextView mChangeFar;//距离远
    @BindView(R.id.change_fake)
    TextView mChangeFake;//虚假
    @BindView(R.id.change_old)
    TextView mChangeOld;//过期了
    @BindView(R.id.change_other)
    TextView mChangeOther;//其他
    @BindView(R.id.change_cancel)
    TextView mChangeCancel;//取消

    private OnTypeSelectedListener listener;
    private WorkBenchNewViewModel viewModel;
    private String infoId;
    private Map<String, String> clickParams = new HashMap<>();

    private int selectedType; //1 距离远 2 虚假 3 过期了 4 其他 0取消


    public ChangeDialog(Activity activity, Fragment fragment) {
        super(activity);
        this.activity = activity;
        setGravity(Gravity.CENTER);
        // Width is 325dp converted to pixels, e.g. 650px at density 2.
        setSize(DensityUtils.dip2px(this.activity, DIALOG_WIDTH_DP), -2);
        // Scoping to the fragment returns the same ViewModel instance the fragment holds, so
        // shareItem reaches the fragment's state.
        viewModel = ViewModelProviders.of(fragment).get(WorkBenchNewViewModel.class);
    }

    @Override
    protected View createContentView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_change_dialog, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        mChangeFar.setOnClickListener(this);
        mChangeFake.setOnClickListener(this);
        mChangeOld.setOnClickListener(this);
        mChangeOther.setOnClickListener(this);
        mChangeCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        // Cleared first so a key from an earlier tap cannot carry into this event.
        clickParams.clear();
        if (v.getId() == R.id.change_far) {
            clickParams.put("click", "juli");
            selectedType = 1;
        } else if (v.getId() == R.id.change_fake) {
            selectedType = 2;
            clickParams.put("click", "xujia");
        } else if (v.getId() == R.id.change_old) {
            selectedType = 3;
            clickParams.put("click", "guoqi");
        } else if (v.getId() == R.id.change_other) {
            selectedType = 4;
            clickParams.put("click", "qita");
        } else {
            selectedType = 0;
            clickParams.put("click", "buhuanle");
        }

        // Cancel (0) skips both the view model and the listener; only tracking and dismissal
        // happen for it.
        if (selectedType != 0) {
            viewModel.shareItem(infoId, selectedType);
            if (listener != null) {
                listener.onTypeSelected(selectedType);
            }
        }
        // infoId is whatever setInfoId last stored, or null if it was never called.
        clickParams.put("infoid", infoId);
        WmdaTracker.trackEvent(30043L, clickParams);
        dismiss();

    }


    public interface OnTypeSelectedListener {
        void onTypeSelected(int selectedType);
    }


    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }


    public void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }


}
