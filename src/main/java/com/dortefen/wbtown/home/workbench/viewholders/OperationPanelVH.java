/*
 * Binds a panel of up to four operation slots. Each slot shows a formatted number, a content line,
 * an optional unit, either a red dot or a prompt, and an optional button. bindData keeps the list
 * in dataList and fills slot n from element n-1, leaving any slot past the end of the list
 * untouched. Button taps and container taps read that same dataList and post the entry's
 * add-friends title or jump action on RxBus under fixed tags, so bindData must have run before any
 * tap.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.commons.utils.NumFormatUtils;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.workbench.OperationDataBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.OperationFloor;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.List;

public class OperationPanelVH extends BaseFloorViewHolder<OperationFloor> {

  /**
   * Slot 1 views; the groups for slots 2 to 4 follow the same six-view pattern with numbered ids.
   */
  @BindView(R.id.panel_main_text1)
  TextView mainText1;
  @BindView(R.id.panel_sub_text1)
  TextView subText1;
  @BindView(R.id.tip_text1)
  TextView tipText1;
  @BindView(R.id.unread_red_point_view1)
  View redpointView1;
  @BindView(R.id.panel_button1)
  Button panelButton1;
  @BindView(R.id.panel_unit_text1)
  TextView unitTextView1;

  @BindView(R.id.panel_main_text2)
  TextView mainText2;
  @BindView(R.id.panel_sub_text2)
  TextView subText2;
  @BindView(R.id.tip_text2)
  TextView tipText2;
  @BindView(R.id.unread_red_point_view2)
  View redpointView2;
  @BindView(R.id.panel_button2)
  Button panelButton2;
  @BindView(R.id.panel_unit_text2)
  TextView unitTextView2;

  @BindView(R.id.panel_main_text3)
  TextView mainText3;
  @BindView(R.id.panel_sub_text3)
  TextView subText3;
  @BindView(R.id.tip_text3)
  TextView tipText3;
  @BindView(R.id.unread_red_point_view3)
  View redpointView3;
  @BindView(R.id.panel_button3)
  Button panelButton3;
  @BindView(R.id.panel_unit_text3)
  TextView unitTextView3;

  @BindView(R.id.panel_main_text4)
  TextView mainText4;
  @BindView(R.id.panel_sub_text4)
  TextView subText4;
  @BindView(R.id.tip_text4)
  TextView tipText4;
  @BindView(R.id.unread_red_point_view4)
  View redpointView4;
  @BindView(R.id.panel_button4)
  Button panelButton4;
  @BindView(R.id.panel_unit_text4)
  TextView unitTextView4;

  /**
   * Last list passed to bindData; the click handlers index into it by slot, so slot n reads
   * element n-1.
   */
  private List<OperationDataBean> dataList;

  public OperationPanelVH(View itemView) {
    super(itemView);
  }

  @Override
  public void bindData(OperationFloor data, int totalCount) {
    // A null floor or payload returns early, so dataList and every slot keep their previous
    // contents.
    if (data == null || data.getData() == null) {
      return;
    }
    // The reference is stored, not a copy, so the click handlers see whatever this list holds at
    // tap time.
    dataList = data.getData();
    // Each slot method checks the list length itself. With three entries, for example, bindItem4
    // returns at once and slot 4 keeps whatever it showed before.
    bindItem1(data.getData());
    bindItem2(data.getData());
    bindItem3(data.getData());
    bindItem4(data.getData());
  }


  private void bindItem1(List<OperationDataBean> data) {
    // Returning here, unlike the null-entry branch below, hides nothing.
    if (data.size() < 1) {//不足一个 什么都不显示
      return;
    }
    OperationDataBean bean = data.get(0);
    // A null entry hides all six views of the slot, so it holds its place in the list while
    // showing nothing.
    if (bean == null) {
      mainText1.setVisibility(View.GONE);
      subText1.setVisibility(View.GONE);
      redpointView1.setVisibility(View.GONE);
      tipText1.setVisibility(View.GONE);
      panelButton1.setVisibility(View.GONE);
      unitTextView1.setVisibility(View.GONE);
      return;
    }
    // The number goes through NumFormatUtils before display, while the content text is shown as
    // given.
    mainText1.setText(NumFormatUtils.formatNum(bean.getNum()));
    subText1.setText(bean.getContent());
    mainText1.setVisibility(View.VISIBLE);
    subText1.setVisibility(View.VISIBLE);

    // The red point takes precedence. When it is shown, the tip text is hidden.
    if (bean.isRedPoint()) {
      redpointView1.setVisibility(View.VISIBLE);
      tipText1.setVisibility(View.GONE);
    } else {
      redpointView1.setVisibility(View.GONE);
      String prompt = bean.getPrompt();
      if (!TextUtils.isEmpty(prompt)) {
        tipText1.setText(prompt);
        tipText1.setVisibility(View.VISIBLE);
      } else {
        tipText1.setVisibility(View.GONE);
      }
    }

    // The button appears only when the entry asks for it; a tap on it is handled by onClick.
    if (bean.isNeedAlternation()) {
      panelButton1.setVisibility(View.VISIBLE);
    } else {
      panelButton1.setVisibility(View.GONE);
    }

    // TextUtils.isEmpty treats both null and an empty string as no unit, and the unit view is then
    // hidden.
    String unit = bean.getUnit();
    if (TextUtils.isEmpty(unit)) {
      unitTextView1.setVisibility(View.GONE);
    } else {
      unitTextView1.setText(unit);
      unitTextView1.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Same rules as bindItem1, applied to the second entry and the slot 2 views.
   */
  private void bindItem2(List<OperationDataBean> data) {
    if (data.size() < 2) {//不足两个 什么都不显示
      return;
    }
    OperationDataBean bean = data.get(1);
    if (bean == null) {
      mainText2.setVisibility(View.GONE);
      subText2.setVisibility(View.GONE);
      redpointView2.setVisibility(View.GONE);
      tipText2.setVisibility(View.GONE);
      panelButton2.setVisibility(View.GONE);
      unitTextView2.setVisibility(View.GONE);
      return;
    }
    mainText2.setText(NumFormatUtils.formatNum(bean.getNum()));
    subText2.setText(bean.getContent());
    mainText2.setVisibility(View.VISIBLE);
    subText2.setVisibility(View.VISIBLE);

    // As in slot 1, a red dot hides the prompt even when a prompt is set.
    if (bean.isRedPoint()) {
      redpointView2.setVisibility(View.VISIBLE);
      tipText2.setVisibility(View.GONE);
    } else {
      redpointView2.setVisibility(View.GONE);
      String prompt = bean.getPrompt();
      if (!TextUtils.isEmpty(prompt)) {
        tipText2.setText(prompt);
        tipText2.setVisibility(View.VISIBLE);
      } else {
        tipText2.setVisibility(View.GONE);
      }
    }

    if (bean.isNeedAlternation()) {
      panelButton2.setVisibility(View.VISIBLE);
    } else {
      panelButton2.setVisibility(View.GONE);
    }

    String unit = bean.getUnit();
    if (TextUtils.isEmpty(unit)) {
      unitTextView2.setVisibility(View.GONE);
    } else {
      unitTextView2.setText(unit);
      unitTextView2.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Same rules as bindItem1, applied to the third entry and the slot 3 views.
   */
  private void bindItem3(List<OperationDataBean> data) {
    if (data.size() < 3) {//不足三个 什么都不显示
      return;
    }
    OperationDataBean bean = data.get(2);
    if (bean == null) {
      mainText3.setVisibility(View.GONE);
      subText3.setVisibility(View.GONE);
      redpointView3.setVisibility(View.GONE);
      tipText3.setVisibility(View.GONE);
      panelButton3.setVisibility(View.GONE);
      unitTextView3.setVisibility(View.GONE);
      return;
    }
    mainText3.setText(NumFormatUtils.formatNum(bean.getNum()));
    subText3.setText(bean.getContent());
    mainText3.setVisibility(View.VISIBLE);
    subText3.setVisibility(View.VISIBLE);

    if (bean.isRedPoint()) {
      redpointView3.setVisibility(View.VISIBLE);
      tipText3.setVisibility(View.GONE);
    } else {
      redpointView3.setVisibility(View.GONE);
      String prompt = bean.getPrompt();
      if (!TextUtils.isEmpty(prompt)) {
        tipText3.setText(prompt);
        tipText3.setVisibility(View.VISIBLE);
      } else {
        tipText3.setVisibility(View.GONE);
      }
    }

    if (bean.isNeedAlternation()) {
      panelButton3.setVisibility(View.VISIBLE);
    } else {
      panelButton3.setVisibility(View.GONE);
    }

    String unit = bean.getUnit();
    if (TextUtils.isEmpty(unit)) {
      unitTextView3.setVisibility(View.GONE);
    } else {
      unitTextView3.setText(unit);
      unitTextView3.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Same rules as bindItem1 for the fourth entry; this slot is filled only when the list has at
   * least four elements.
   */
  private void bindItem4(List<OperationDataBean> data) {
    if (data.size() < 4) {//不足四个 什么都不显示
      return;
    }
    OperationDataBean bean = data.get(3);
    if (bean == null) {
      mainText4.setVisibility(View.GONE);
      subText4.setVisibility(View.GONE);
      redpointView4.setVisibility(View.GONE);
      tipText4.setVisibility(View.GONE);
      panelButton4.setVisibility(View.GONE);
      unitTextView4.setVisibility(View.GONE);
      return;
    }
    mainText4.setText(NumFormatUtils.formatNum(bean.getNum()));
    subText4.setText(bean.getContent());
    mainText4.setVisibility(View.VISIBLE);
    subText4.setVisibility(View.VISIBLE);

    if (bean.isRedPoint()) {
      redpointView4.setVisibility(View.VISIBLE);
      tipText4.setVisibility(View.GONE);
    } else {
      redpointView4.setVisibility(View.GONE);
      String prompt = bean.getPrompt();
      if (!TextUtils.isEmpty(prompt)) {
        tipText4.setText(prompt);
        tipText4.setVisibility(View.VISIBLE);
      } else {
        tipText4.setVisibility(View.GONE);
      }
    }

    if (bean.isNeedAlternation()) {
      panelButton4.setVisibility(View.VISIBLE);
    } else {
      panelButton4.setVisibility(View.GONE);
    }

    String unit = bean.getUnit();
    if (TextUtils.isEmpty(unit)) {
      unitTextView4.setVisibility(View.GONE);
    } else {
      unitTextView4.setText(unit);
      unitTextView4.setVisibility(View.VISIBLE);
    }
  }

  /**
   * One handler serves all four slot buttons, and the view id picks which element of dataList is
   * read.
   */
  @OnClick(
      {R.id.panel_button1, R.id.panel_button2, R.id.panel_button3, R.id.panel_button4})
  public void onClick(View view) {
    // The click is reported to WmdaAgent before any check, so it is recorded even when nothing
    // gets posted.
    WmdaAgent.onViewClick(view);
    int viewId = view.getId();
    OperationDataBean data = null;
    // A tap on a slot past the end of the list stored by bindData posts nothing.
    if (viewId == R.id.panel_button1 && dataList.size() > 0) {
      data = dataList.get(0);
    }
    if (viewId == R.id.panel_button2 && dataList.size() > 1) {
      data = dataList.get(1);
    }
    if (viewId == R.id.panel_button3 && dataList.size() > 2) {
      data = dataList.get(2);
    }
    if (viewId == R.id.panel_button4 && dataList.size() > 3) {
      data = dataList.get(3);
    }
    // A null entry at the chosen index also ends here.
    if (data == null) {
      return;
    }
    // The add-friends title is posted as the event payload under a fixed tag, and a null or empty
    // title posts nothing.
    if (TextUtils.isEmpty(data.getAddFriendsTitle())) {
      return;
    } else {
      RxBus.get().post("WORK_BENCH_REPORT_WX_FRIENDS", data.getAddFriendsTitle());
    }
  }

  /**
   * Only the first two slot containers are wired here: container 1 reads element 0 and container 2
   * reads element 1.
   */
  @OnClick({R.id.panel_container_1, R.id.panel_container_2})
  public void onVisitCountClick(View view) {
    int viewId = view.getId();
    OperationDataBean data = null;
    if (viewId == R.id.panel_container_1) {
      data = dataList.get(0);
    }
    if (viewId == R.id.panel_container_2) {
      data = dataList.get(1);
    }
    // A null entry at that index posts nothing.
    if (null == data) {
      return;
    }
    // Only a non-empty jump action is posted, under its own tag, separate from the button event.
    if (TextUtils.isEmpty(data.getJumpAction())) {
      return;
    }
    RxBus.get().post("WORK_BENCH_JUMP_ACTION_HANDLE", data.getJumpAction());
  }
}
