/*
 * Shows a centred dialog that announces a level change. The caller builds it from an Activity,
 * fills it through bindGradeInfo or bindTaskInfo, and then calls show. Each bind method copies the
 * bean's title, level number and description into the bound views and wires the confirm button. It
 * then ends in setStyle, which picks the header look and records a "show" value in statParams.
 * show reports statParams as a tracking event before the dialog appears, so binding must come
 * before show for the event to carry the style; bindTaskInfo also relays the bean's jump action on
 * RxBus when the button is tapped.
 */
package com.dortefen.wbtown.home.workbench.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.views.BaseDialog;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.repo.bean.workbench.WorkbenchUpGradeInfo;
import com.dortefen.wbtown.repo.bean.workbench.WorkbenchUpTaskInfo;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;
import java.util.Map;

public class GradeUpdatePopup extends BaseDialog<View> {

    @BindView(R.id.title_bg)
    View topBg;

    @BindView(R.id.title_light_bg)
    View lightBg;

    @BindView(R.id.title_piece_bg)
    View pieceBg;

    @BindView(R.id.grade_update_title)
    TextView titleText;

    @BindView(R.id.level_container)
    RelativeLayout levelContainer;


    @BindView(R.id.current_grade_text)
    TextView currentGradeText;


    @BindView(R.id.grade_update_desc)
    TextView gradeUpdateDesText;

    @BindView(R.id.grade_update_sure_btn)
    TextView surebtnText;

    /**
     * Application context taken from the Activity in the constructor; it is used to inflate the
     * layout and, in bindTaskInfo, to load the default button label.
     */
    private Context context;
    private View mRootView;

    /**
     * Parameters that show sends with its tracking event. Each bind call clears this map and
     * setStyle refills it with one "show" entry. A bind call with a null bean therefore leaves it
     * empty, and show then sends no event.
     */
    private Map<String, String> statParams = new HashMap<>();

    public GradeUpdatePopup(Activity context) {
        super(context);
        this.context = context.getApplicationContext();
        setGravity(Gravity.CENTER);
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The layout is inflated and bound here, before any bind call, so the bound fields are
        // usable as soon as the constructor returns; createContentView only hands this view back.
        mRootView = LayoutInflater.from(this.context).inflate(R.layout.view_grade_update_popup, null);
        ButterKnife.bind(this, mRootView);
        statParams.put("", "");
    }

    @Override
    protected View createContentView() {
        return mRootView;
    }

    public void bindGradeInfo(WorkbenchUpGradeInfo gradeInfo) {
        statParams.clear();
        if (gradeInfo != null) {
            if (!TextUtils.isEmpty(gradeInfo.getUpgradeTitle())) {
                titleText.setText(gradeInfo.getUpgradeTitle());
            } else {
                titleText.setText("");
            }

            if (!TextUtils.isEmpty(gradeInfo.getUpgradeNum())) {
                currentGradeText.setText(gradeInfo.getUpgradeNum());
                // Shrinks the level text as it gets longer: more than four characters gives 22sp,
                // exactly four gives 30sp, and fewer gives 35sp. For example, "1234" is set at
                // 30sp and "12" at 35sp. When the number is empty only the text is cleared, so the
                // size keeps whatever an earlier bind set.
                if(gradeInfo.getUpgradeNum().length() > 4){
                    currentGradeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                }else if(gradeInfo.getUpgradeNum().length() == 4){
                    currentGradeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                }else{
                    currentGradeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
                }
            } else {
                currentGradeText.setText("");
            }

            if (!TextUtils.isEmpty(gradeInfo.getUpgradeDesc())) {
                gradeUpdateDesText.setText(gradeInfo.getUpgradeDesc());
            } else {
                gradeUpdateDesText.setText("");
            }
            // The button text is not set here, so it keeps the layout's label or the one an
            // earlier bindTaskInfo call wrote. This listener replaces any earlier one, so after
            // this call a tap only dismisses.
            surebtnText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WmdaAgent.onViewClick(v);
                    dismiss();
                }
            });
            // Runs last so that the "show" entry it adds survives the clear at the top of the
            // method.
            setStyle(gradeInfo.getStyle());
        }
    }

    /**
     * Uses the same field mapping and size rule as bindGradeInfo. It adds a button label with a
     * string-resource fallback and a button that forwards the bean's jump action.
     */
    public void bindTaskInfo(WorkbenchUpTaskInfo gradeInfo) {
        statParams.clear();
        if (gradeInfo != null) {
            if (!TextUtils.isEmpty(gradeInfo.getUpgradeTitle())) {
                titleText.setText(gradeInfo.getUpgradeTitle());
            } else {
                titleText.setText("");
            }

            if (!TextUtils.isEmpty(gradeInfo.getUpgradeNum())) {
                currentGradeText.setText(gradeInfo.getUpgradeNum());
                if(gradeInfo.getUpgradeNum().length() > 4){
                    currentGradeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                }else if(gradeInfo.getUpgradeNum().length() == 4){
                    currentGradeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                }else{
                    currentGradeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
                }
            } else {
                currentGradeText.setText("");
            }

            if (!TextUtils.isEmpty(gradeInfo.getUpgradeDesc())) {
                gradeUpdateDesText.setText(gradeInfo.getUpgradeDesc());
            } else {
                gradeUpdateDesText.setText("");
            }

            final String buttonDesc = gradeInfo.getButtonDesc();
            if (!TextUtils.isEmpty(buttonDesc)) {
                surebtnText.setText(buttonDesc);
            }else{
                surebtnText.setText(context.getString(R.string.workbench_grade_update_sure));
            }
            surebtnText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WmdaAgent.onViewClick(v);
                    // The jump action is read from the bean at tap time, not at bind time. An
                    // empty value skips the post, and the tap just dismisses.
                    final String jumpAction = gradeInfo.getJumpAction();
                    if (!TextUtils.isEmpty(jumpAction)) {
                        Logger2.debug("lynet", "protocol jumpAction: " + jumpAction);
                        RxBus.get().post("WORK_BENCH_TASK_ITEM_CLICK", jumpAction);
                    }
                    dismiss();
                }
            });
            setStyle(gradeInfo.getStyle());
        }
    }


    /**
     * 等级框为红色样式
     */
    private static final int ALL_LEVEL = 1;

    /**
     * 等级框为灰色样式
     */
    private static final int DIM_LEVEL = 3;


    /**
     * Maps the style code to a header look. 1 gives the gradient header with the light layer
     * shown. 3 gives the dim header and dim level box with both overlay layers hidden. Any other
     * value, such as 0 or 2, falls to the cream header with the piece layer and red level box.
     * Style 1 and the default both record "shengji" under "show"; only 3 records "jiangji".
     */
    private void setStyle(int style) {
        if (style == ALL_LEVEL) {
            titleText.setTextColor(Color.parseColor("#FFFFFF"));
            pieceBg.setVisibility(View.GONE);
            lightBg.setVisibility(View.VISIBLE);
            topBg.setBackgroundResource(R.drawable.town_grade_top_gradient_bg);
            levelContainer.setBackgroundResource(R.drawable.town_grade_level_red);
            statParams.put("show", "shengji");
        } else if (style == DIM_LEVEL) {
            titleText.setTextColor(Color.parseColor("#505050"));
            pieceBg.setVisibility(View.GONE);
            lightBg.setVisibility(View.GONE);
            topBg.setBackgroundResource(R.drawable.town_grade_dailog_bg);
            levelContainer.setBackgroundResource(R.drawable.town_grade_level_dim);
            statParams.put("show", "jiangji");
        } else {
            titleText.setTextColor(Color.parseColor("#DD583C"));
            pieceBg.setVisibility(View.VISIBLE);
            lightBg.setVisibility(View.GONE);
            topBg.setBackgroundResource(R.color.bg_FEF2D9);
            levelContainer.setBackgroundResource(R.drawable.town_grade_level_red);
            statParams.put("show", "shengji");
        }
    }


    @Override
    public void show() {
        // Tracks event 30005 before the dialog appears. The size check skips tracking when the map
        // is empty, as it is after a bind call with a null bean.
        if (statParams != null && statParams.size() > 0) {
            WmdaTracker.trackEvent(30005L, statParams);
        }
        super.show();
    }
}
