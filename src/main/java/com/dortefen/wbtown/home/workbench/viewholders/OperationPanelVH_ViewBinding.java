/*
 * Wires OperationPanelVH to its layout. The constructor looks up all 24 slot views in a source
 * view and stores them in the holder's fields. It also attaches click listeners that send the four
 * slot buttons to onClick and the two slot containers to onVisitCountClick. unbind nulls those
 * fields and detaches all six listeners; it must come after the constructor and may run only once.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class OperationPanelVH_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, so a null here marks the binding as already released.
   */
  private OperationPanelVH target;

  /**
   * Every view that holds a listener is kept in one of these six fields, including the two
   * containers that have no holder field, so unbind can detach them.
   */
  private View panelButton1View;

  private View panelContainer1View;

  private View panelButton2View;

  private View panelContainer2View;

  private View panelButton3View;

  private View panelButton4View;

  @UiThread
  public OperationPanelVH_ViewBinding(final OperationPanelVH target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and takes a listener.
    View view;
    // Each lookup throws if the id is missing, and the typed variants also throw if the view is of
    // another class, naming the field in the message.
    target.mainText1 = Utils.findRequiredViewAsType(source, R.id.panel_main_text1, "field 'mainText1'", TextView.class);
    target.subText1 = Utils.findRequiredViewAsType(source, R.id.panel_sub_text1, "field 'subText1'", TextView.class);
    target.tipText1 = Utils.findRequiredViewAsType(source, R.id.tip_text1, "field 'tipText1'", TextView.class);
    target.redpointView1 = Utils.findRequiredView(source, R.id.unread_red_point_view1, "field 'redpointView1'");
    // Found as a plain View first, so the same reference can be cast for the field and also kept
    // for the listener.
    view = Utils.findRequiredView(source, R.id.panel_button1, "field 'panelButton1' and method 'onClick'");
    target.panelButton1 = Utils.castView(view, R.id.panel_button1, "field 'panelButton1'", Button.class);
    panelButton1View = view;
    // DebouncingOnClickListener drops taps that follow too closely on an earlier one before
    // calling doClick, which forwards to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.unitTextView1 = Utils.findRequiredViewAsType(source, R.id.panel_unit_text1, "field 'unitTextView1'", TextView.class);
    target.mainText2 = Utils.findRequiredViewAsType(source, R.id.panel_main_text2, "field 'mainText2'", TextView.class);
    target.subText2 = Utils.findRequiredViewAsType(source, R.id.panel_sub_text2, "field 'subText2'", TextView.class);
    target.tipText2 = Utils.findRequiredViewAsType(source, R.id.tip_text2, "field 'tipText2'", TextView.class);
    target.redpointView2 = Utils.findRequiredView(source, R.id.unread_red_point_view2, "field 'redpointView2'");
    view = Utils.findRequiredView(source, R.id.panel_button2, "field 'panelButton2' and method 'onClick'");
    target.panelButton2 = Utils.castView(view, R.id.panel_button2, "field 'panelButton2'", Button.class);
    panelButton2View = view;
    // Slots 2 to 4 repeat the slot 1 pattern, each button forwarding to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.unitTextView2 = Utils.findRequiredViewAsType(source, R.id.panel_unit_text2, "field 'unitTextView2'", TextView.class);
    target.mainText3 = Utils.findRequiredViewAsType(source, R.id.panel_main_text3, "field 'mainText3'", TextView.class);
    target.subText3 = Utils.findRequiredViewAsType(source, R.id.panel_sub_text3, "field 'subText3'", TextView.class);
    target.tipText3 = Utils.findRequiredViewAsType(source, R.id.tip_text3, "field 'tipText3'", TextView.class);
    target.redpointView3 = Utils.findRequiredView(source, R.id.unread_red_point_view3, "field 'redpointView3'");
    view = Utils.findRequiredView(source, R.id.panel_button3, "field 'panelButton3' and method 'onClick'");
    target.panelButton3 = Utils.castView(view, R.id.panel_button3, "field 'panelButton3'", Button.class);
    panelButton3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.unitTextView3 = Utils.findRequiredViewAsType(source, R.id.panel_unit_text3, "field 'unitTextView3'", TextView.class);
    target.mainText4 = Utils.findRequiredViewAsType(source, R.id.panel_main_text4, "field 'mainText4'", TextView.class);
    target.subText4 = Utils.findRequiredViewAsType(source, R.id.panel_sub_text4, "field 'subText4'", TextView.class);
    target.tipText4 = Utils.findRequiredViewAsType(source, R.id.tip_text4, "field 'tipText4'", TextView.class);
    target.redpointView4 = Utils.findRequiredView(source, R.id.unread_red_point_view4, "field 'redpointView4'");
    view = Utils.findRequiredView(source, R.id.panel_button4, "field 'panelButton4' and method 'onClick'");
    target.panelButton4 = Utils.castView(view, R.id.panel_button4, "field 'panelButton4'", Button.class);
    panelButton4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.unitTextView4 = Utils.findRequiredViewAsType(source, R.id.panel_unit_text4, "field 'unitTextView4'", TextView.class);
    // The containers get listeners but no holder field, so this binding keeps the only reference
    // shown to them.
    view = Utils.findRequiredView(source, R.id.panel_container_1, "method 'onVisitCountClick'");
    panelContainer1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVisitCountClick(v);
      }
    });
    // Container 2 is the last view bound, and onVisitCountClick handles just these two container
    // ids.
    view = Utils.findRequiredView(source, R.id.panel_container_2, "method 'onVisitCountClick'");
    panelContainer2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVisitCountClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationPanelVH target = this.target;
    // Throws on a second unbind because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 24 view fields, so the holder must not touch them after this.
    target.mainText1 = null;
    target.subText1 = null;
    target.tipText1 = null;
    target.redpointView1 = null;
    target.panelButton1 = null;
    target.unitTextView1 = null;
    target.mainText2 = null;
    target.subText2 = null;
    target.tipText2 = null;
    target.redpointView2 = null;
    target.panelButton2 = null;
    target.unitTextView2 = null;
    target.mainText3 = null;
    target.subText3 = null;
    target.tipText3 = null;
    target.redpointView3 = null;
    target.panelButton3 = null;
    target.unitTextView3 = null;
    target.mainText4 = null;
    target.subText4 = null;
    target.tipText4 = null;
    target.redpointView4 = null;
    target.panelButton4 = null;
    target.unitTextView4 = null;

    // Each listener is removed before its reference is dropped, so a view that stays alive no
    // longer calls into the holder.
    panelButton1View.setOnClickListener(null);
    panelButton1View = null;
    panelButton2View.setOnClickListener(null);
    panelButton2View = null;
    panelButton3View.setOnClickListener(null);
    panelButton3View = null;
    panelButton4View.setOnClickListener(null);
    panelButton4View = null;
    panelContainer1View.setOnClickListener(null);
    panelContainer1View = null;
    panelContainer2View.setOnClickListener(null);
    panelContainer2View = null;
  }
}
