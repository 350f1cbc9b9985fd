/*
 * Shows a centred dialog for a growth task. The constructor inflates and binds the layout, and
 * bindTaskInfo copies the bean's title, subtitle, button label and description into the views. The
 * confirm button posts the bean's jump action on RxBus and then dismisses. Unlike
 * GradeUpdatePopup, it has no style switch and sends no tracking event on show.
 */
package com.dortefen.wbtown.home.workbench.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.views.BaseDialog;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.workbench.WorkbenchUpTaskInfo;
import com.dortefen.wmda.autobury.WmdaAgent;

public class GrowTaskPopup extends BaseDialog<View> {

    @BindView(R.id.grow_task_desc)
    TextView growTaskDesText;

    @BindView(R.id.grow_task_sure_btn)
    TextView surebtnText;

    @BindView(R.id.grow_task_title)
    TextView titleText;

    @BindView(R.id.grow_task_sub_title)
    TextView subTitleText;

    /**
     * Application context from the Activity, used to inflate the layout and to load the default
     * button label.
     */
    private Context context;
    private View mRootView;

    public GrowTaskPopup(Activity context){
        super(context);
        this.context = context.getApplicationContext();
        setGravity(Gravity.CENTER);
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRootView = LayoutInflater.from(this.context).inflate(R.layout.view_grow_task_popup, null);
        ButterKnife.bind(this, mRootView);

}


    @Override
    protected View createContentView() {
        return mRootView;
    }

    /**
     * A null bean leaves every view as it was, including any earlier button listener. Empty
     * strings clear the title, subtitle and description. An empty button label falls back to the
     * workbench_grade_update_sure string resource.
     */
    public void bindTaskInfo(WorkbenchUpTaskInfo upTaskInfo) {
        if (upTaskInfo != null) {
            if (!TextUtils.isEmpty(upTaskInfo.getUpgradeTitle())) {
                titleText.setText(upTaskInfo.getUpgradeTitle());
            } else {
                titleText.setText("");
            }

            if (!TextUtils.isEmpty(upTaskInfo.getSubTitle())) {
                subTitleText.setText(upTaskInfo.getSubTitle());
            } else {
                subTitleText.setText("");
            }

            if (!TextUtils.isEmpty(upTaskInfo.getButtonDesc())) {
                surebtnText.setText(upTaskInfo.getButtonDesc());
            }else{
                surebtnText.setText(context.getString(R.string.workbench_grade_update_sure));
            }

            if (!TextUtils.isEmpty(upTaskInfo.getUpgradeDesc())) {
                growTaskDesText.setText(upTaskInfo.getUpgradeDesc());
            } else {
                growTaskDesText.setText("");
            }
            surebtnText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WmdaAgent.onViewClick(v);
                    // The action is read at tap time, and when it is empty the tap only dismisses.
                    // Posting on the WORK_BENCH_TASK_ITEM_CLICK tag hands the action string to any
                    // subscriber of that tag.
                    final String jumpAction = upTaskInfo.getJumpAction();
                    if (!TextUtils.isEmpty(jumpAction)) {
                        Logger2.debug("lynet", "jumpAction: " + jumpAction);
                        RxBus.get().post("WORK_BENCH_TASK_ITEM_CLICK", jumpAction);
                    }
                    dismiss();
                }
            });
        }
    }

    @Override
    public void show() {
        super.show();
    }

}
