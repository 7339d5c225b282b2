/*
 * Binds the add-station screen's views to fields of an AddStationActivity and sends clicks from
 * thirteen views to the activity's single setMyListener handler, using Butter Knife's lookup
 * helpers. The constructor finds each view in the given source tree and casts it to the field's
 * type. For each clickable view it keeps the view in a private field and installs a debouncing
 * click listener. unbind reverses this: it nulls every activity field it set, detaches each stored
 * listener and drops the stored views. It may run only once per binding.
 */
package com.zentevex.zss.a_community.ui.add_Station;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.RightDrawableButton;

/**
 * A_小区-添加测站
 */
public class AddStationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null and uses that null to reject a
   * second call.
   */
  private AddStationActivity target;

  /**
   * Each view that gets a click listener is kept here so unbind can remove the listener later.
   * Each pairs with a target field, except clickView.
   */
  private View backView;
  private View machineView;
  private View totalPrismView;
  private View typeView;
  private View pointsView;
  private View totalPrismHView;
  private View addBPView;
  private View addSPView;
  private View clearView;
  private View turnToBTView;
  private View measureView;
  private View submitView;
  private View clickView;

  /**
   * Must run on the UI thread after a layout containing every listed id has been inflated into
   * source. findRequiredView fails on a missing id, and the description string names the field and
   * method in that failure. So renaming or removing an id in the layout breaks binding as soon as
   * the screen is created.
   */
  @UiThread
  public AddStationActivity_ViewBinding(final AddStationActivity target, View source) {
    // Stored for unbind; the listeners below also capture the final target parameter directly.
    this.target = target;

    // Reused for each clickable view, so the same instance can be cast into the target field and
    // also given a listener.
    View view;
    // 返回
    view = Utils.findRequiredView(source, R.id.add_station_back_iv, "field 'addStationBackIV' and method 'setMyListener'");
    // castView checks the found view against the given class, so a different widget type under
    // this id fails here rather than at first use.
    target.addStationBackIV = Utils.castView(view, R.id.add_station_back_iv, "field 'addStationBackIV'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still pending,
    // so rapid taps reach setMyListener once. All thirteen listeners call that same method, so the
    // handler must tell the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.setMyListener(p_view);
      }
    });
    // 工程名称
    target.addStationProjectName = Utils.findRequiredViewAsType(source, R.id.add_station_project_name_Text, "field 'addStationProjectName'", TextView.class);
    // 添加仪器
    view = Utils.findRequiredView(source, R.id.add_station_machine, "field 'addStationMachine' and method 'setMyListener'");
    // Same pattern as the back icon: cast into the field, remember the view for unbind, then send
    // clicks to setMyListener.
    target.addStationMachine = Utils.castView(view, R.id.add_station_machine, "field 'addStationMachine'", ImageView.class);
    machineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.setMyListener(p_view);
      }
    });
    // 棱镜类型
    view = Utils.findRequiredView(source, R.id.station_total_prism, "field 'totalPrismTV' and method 'setMyListener'");
    // Prism type is a TextView that reacts to clicks, unlike the checkbox and name field bound
    // below, which get no listener.
    target.totalPrismTV = Utils.castView(view, R.id.station_total_prism, "field 'totalPrismTV'", TextView.class);
    totalPrismView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.setMyListener(p_view);
      }
    });
    // 设为后视点
    target.addStationSetCB = Utils.findRequiredViewAsType(source, R.id.add_station_set_check, "field 'addStationSetCB'", CheckBox.class);
    // 测站名称
    target.addStationName = Utils.findRequiredViewAsType(source, R.id.add_station_name, "field 'addStationName'", EditText.class);
    // 测站类型
    view = Utils.findRequiredView(source, R.id.add_station_type, "field 'addStationType' and method 'setMyListener'");
    target.addStationType = Utils.castView(view, R.id.add_station_type, "field 'addStationType'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.setMyListener(p_view);
      }
    });
    // 测点名称
    view = Utils.findRequiredView(source, R.id.add_station_points, "field 'addStationPoints' and method 'setMyListener'");
    target.addStationPoints = Utils.castView(view, R.id.add_station_points, "field 'addStationPoints'", TextView.class);
    pointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.setMyListener(p_view);
      }
    });
    // 测点名称的父级
    target.addStationPointsTitle = Utils.findRequiredViewAsType(source, R.id.add_station_points_title, "field 'addStationPointsTitle'", LinearLayout.class);
    // 仪器高
    target.addStationMachineH = Utils.findRequiredViewAsType(source, R.id.add_station_machine_h, "field 'addStationMachineH'", EditText.class);
    // 棱镜高
    view = Utils.findRequiredView(source, R.id.station_total_prism_h, "field 'totalPrismH' and method 'setMyListener'");
    // Prism height is a clickable TextView sent to the shared handler. Instrument height, bound
    // just above, is an EditText with no listener.
    target.totalPrismH = Utils.castView(view, R.id.station_total_prism_h, "field 'totalPrismH'", TextView.class);
    totalPrismHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.setMyListener(p_view);
      }
    });
    // 是否使用
    target.addStationMachineHUse = Utils.findRequiredViewAsType(source, R.id.add_station_machine_h_use, "field 'addStationMachineHUse'", CheckBox.class);
    // 添加后视点
    view = Utils.findRequiredView(source, R.id.add_station_add_bp, "field 'addStationAddBP' and method 'setMyListener'");
    // These buttons share one handler with every other clickable view here, so setMyListener must
    // branch on the clicked view to act on the point list.
    target.addStationAddBP = Utils.castView(view, R.id.add_station_add_bp, "field 'addStationAddBP'", Button.class);
    addBPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.setMyListener(p_view);
      }
    });
    // 添加检查点
    view = Utils.findRequiredView(source, R.id.add_station_add_sp, "field 'addStationAddSP' and method 'setMyListener'");
    target.addStationAddSP = Utils.castView(view, R.id.add_station_add_sp, "field 'addStationAddSP'", Button.class);
    addSPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.setMyListener(p_view);
      }
    });
    // 清空后视点/检查点
    view = Utils.findRequiredView(source, R.id.add_station_clear, "field 'addStationClear' and method 'setMyListener'");
    target.addStationClear = Utils.castView(view, R.id.add_station_clear, "field 'addStationClear'", Button.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.setMyListener(p_view);
      }
    });
    // 转为后视点检查点
    view = Utils.findRequiredView(source, R.id.add_station_turn_to_bt, "field 'addStationTurnToBT' and method 'setMyListener'");
    target.addStationTurnToBT = Utils.castView(view, R.id.add_station_turn_to_bt, "field 'addStationTurnToBT'", Button.class);
    turnToBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.setMyListener(p_view);
      }
    });
    // 添加测量实时数据按钮
    view = Utils.findRequiredView(source, R.id.add_station_measure, "field 'addStationMeasure' and method 'setMyListener'");
    // Cast to the project's RightDrawableButton, so the layout must declare that class for this id
    // or binding fails.
    target.addStationMeasure = Utils.castView(view, R.id.add_station_measure, "field 'addStationMeasure'", RightDrawableButton.class);
    measureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.setMyListener(p_view);
      }
    });
    // 提交数据
    view = Utils.findRequiredView(source, R.id.add_station_submit, "field 'addStationSubmit' and method 'setMyListener'");
    target.addStationSubmit = Utils.castView(view, R.id.add_station_submit, "field 'addStationSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.setMyListener(p_view);
      }
    });
    // 后视点/检查点列表
    target.stationBPListView = Utils.findRequiredViewAsType(source, R.id.station_bp_List, "field 'stationBPListView'", ListView.class);
    // 添加测量小点的布局
    target.addStationMeasurePointLay = Utils.findRequiredViewAsType(source, R.id.add_station_measure_point_lay, "field 'addStationMeasurePointLay'", LinearLayout.class);
    // 添加测量度分秒的布局
    target.addStationMeasureAngleLay = Utils.findRequiredViewAsType(source, R.id.add_station_measure_angle_lay, "field 'addStationMeasureAngleLay'", LinearLayout.class);
    // 添加测量度分秒字段
    target.addStationMeasureAngleTV = Utils.findRequiredViewAsType(source, R.id.add_station_measure_angle_tv, "field 'addStationMeasureAngleTV'", TextView.class);
    // 添加测量度的输入框
    target.addStationMeasureAngleDegreeET = Utils.findRequiredViewAsType(source, R.id.add_station_measure_angle_degree_et, "field 'addStationMeasureAngleDegreeET'", EditText.class);
    // 添加测量分的输入框
    target.addStationMeasureAngleMinuteET = Utils.findRequiredViewAsType(source, R.id.add_station_measure_angle_minute_et, "field 'addStationMeasureAngleMinuteET'", EditText.class);
    // 添加测量秒的输入框
    target.addStationMeasureAngleSecondET = Utils.findRequiredViewAsType(source, R.id.add_station_measure_angle_second_et, "field 'addStationMeasureAngleSecondET'", EditText.class);

    // The remote-control entry is bound only for clicks, so no target field is set and unbind has no field
    // of its own to clear for it.
    view = Utils.findRequiredView(source, R.id.add_station_layout, "method 'setMyListener'");
    // Stored only so unbind can detach its listener.
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.setMyListener(p_view);
      }
    });
  }

  /**
   * Clears the activity's fields first, then removes listeners. A second call throws because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddStationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated unbind hits the check above.
    this.target = null;

    // Drops the activity's references to every bound view; the views themselves are not changed.
    target.addStationBackIV = null;
    target.addStationProjectName = null;
    target.addStationMachine = null;
    target.totalPrismTV = null;
    target.addStationSetCB = null;
    target.addStationName = null;
    target.addStationType = null;
    target.addStationPoints = null;
    target.addStationPointsTitle = null;
    target.addStationMachineH = null;
    target.totalPrismH = null;
    target.addStationMachineHUse = null;
    target.addStationAddBP = null;
    target.addStationAddSP = null;
    target.addStationClear = null;
    target.addStationTurnToBT = null;
    target.addStationMeasure = null;
    target.addStationSubmit = null;
    target.stationBPListView = null;
    target.addStationMeasurePointLay = null;
    target.addStationMeasureAngleLay = null;
    target.addStationMeasureAngleTV = null;
    target.addStationMeasureAngleDegreeET = null;
    target.addStationMeasureAngleMinuteET = null;
    target.addStationMeasureAngleSecondET = null;

    // Each listener captures target, so leaving a listener attached would keep the activity
    // reachable from the view tree.
    backView.setOnClickListener(null);
    backView = null;
    machineView.setOnClickListener(null);
    machineView = null;
    totalPrismView.setOnClickListener(null);
    totalPrismView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    pointsView.setOnClickListener(null);
    pointsView = null;
    totalPrismHView.setOnClickListener(null);
    totalPrismHView = null;
    addBPView.setOnClickListener(null);
    addBPView = null;
    addSPView.setOnClickListener(null);
    addSPView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    turnToBTView.setOnClickListener(null);
    turnToBTView = null;
    measureView.setOnClickListener(null);
    measureView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    // The layout-level view is detached like the others even though no activity field refers to
    // it.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
