/*
 * Binds the add-task screen's views to fields of AddTaskLoftActivity, and later releases them. The
 * constructor looks up each required view in source by id, casts it to the field's type and stores
 * it on the target. Nine clickable views also get a debounced click listener that forwards to
 * target.setMyListener, and each of them is kept in a field of this object. unbind may run only
 * once after construction: it nulls the target's fields, then detaches those listeners.
 */
package com.zentevex.zss.b_lofting.ui.loft_task;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zentevex.zss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddTaskLoftActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and the second call is refused on
   * that basis.
   */
  private AddTaskLoftActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; the target's own
   * fields are nulled before that happens.
   */
  private View backView;

  private View newStationView;

  private View lineTypeView;

  private View alignmentTypeView;

  private View bridgeTypeView;

  private View slopeTypeView;

  private View submitNewView;

  private View typeTwoView;

  private View typeThreeView;

  @UiThread
  public AddTaskLoftActivity_ViewBinding(AddTaskLoftActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from source, and the description string names
    // the field and method in that error. The view is kept in the local so it can be cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.add_task_back_iv, "field 'addTaskBackIV' and method 'setMyListener'");
    target.addTaskBackIV = Utils.castView(view, R.id.add_task_back_iv, "field 'addTaskBackIV'", ImageView.class);
    backView = view;
    // The debounce drops repeat clicks that arrive before it resets, so one tap cannot run
    // setMyListener twice. All nine listeners call the same method, so setMyListener must tell the
    // views apart by the clicked view p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // Views that are only read and never clicked are looked up and cast in one step, with no
    // listener and no field kept here.
    target.addTaskProjectName = Utils.findRequiredViewAsType(source, R.id.add_task_project_name, "field 'addTaskProjectName'", TextView.class);
    target.addTaskName = Utils.findRequiredViewAsType(source, R.id.add_task_name, "field 'addTaskName'", EditText.class);
    target.addTaskStation = Utils.findRequiredViewAsType(source, R.id.add_task_station, "field 'addTaskStation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_task_new_station, "field 'addTaskNewStation' and method 'setMyListener'");
    target.addTaskNewStation = Utils.castView(view, R.id.add_task_new_station, "field 'addTaskNewStation'", TextView.class);
    newStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    target.addTaskChooseLineLayout = Utils.findRequiredViewAsType(source, R.id.add_task_choose_line_layout, "field 'addTaskChooseLineLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_task_line_type, "field 'addTaskLineType' and method 'setMyListener'");
    target.addTaskLineType = Utils.castView(view, R.id.add_task_line_type, "field 'addTaskLineType'", TextView.class);
    lineTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    target.addTaskChooseTunnelLayout = Utils.findRequiredViewAsType(source, R.id.add_task_choose_tunnel_layout, "field 'addTaskChooseTunnelLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_task_alignment_type, "field 'addTaskAlignmentType' and method 'setMyListener'");
    target.addTaskAlignmentType = Utils.castView(view, R.id.add_task_alignment_type, "field 'addTaskAlignmentType'", TextView.class);
    alignmentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    target.addTaskBridgeLayout = Utils.findRequiredViewAsType(source, R.id.add_task_bridge_layout, "field 'addTaskBridgeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_task_bridge_type, "field 'addTaskBridgeType' and method 'setMyListener'");
    target.addTaskBridgeType = Utils.castView(view, R.id.add_task_bridge_type, "field 'addTaskBridgeType'", TextView.class);
    bridgeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    target.addTaskSlopeLayout = Utils.findRequiredViewAsType(source, R.id.add_task_slope_layout, "field 'addTaskSlopeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_task_slope_type, "field 'addTaskSlopeType' and method 'setMyListener'");
    target.addTaskSlopeType = Utils.castView(view, R.id.add_task_slope_type, "field 'addTaskSlopeType'", TextView.class);
    slopeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    target.addTaskTemperature = Utils.findRequiredViewAsType(source, R.id.add_task_temperature, "field 'addTaskTemperature'", EditText.class);
    target.addTaskPressure = Utils.findRequiredViewAsType(source, R.id.add_task_pressure, "field 'addTaskPressure'", EditText.class);
    // The submit button is wired like the other clickable views; any guard against double
    // submission beyond the debounce has to live in setMyListener.
    view = Utils.findRequiredView(source, R.id.add_task_submit_new, "field 'addTaskSubmitNew' and method 'setMyListener'");
    target.addTaskSubmitNew = Utils.castView(view, R.id.add_task_submit_new, "field 'addTaskSubmitNew'", Button.class);
    submitNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    target.addTaskTypeLayout = Utils.findRequiredViewAsType(source, R.id.add_task_type_layout, "field 'addTaskTypeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_task_type_two, "field 'addTaskTypeTwo' and method 'setMyListener'");
    target.addTaskTypeTwo = Utils.castView(view, R.id.add_task_type_two, "field 'addTaskTypeTwo'", LinearLayout.class);
    typeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    target.addTaskTypeTwoImage = Utils.findRequiredViewAsType(source, R.id.add_task_type_two_image, "field 'addTaskTypeTwoImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_task_type_three, "field 'addTaskTypeThree' and method 'setMyListener'");
    target.addTaskTypeThree = Utils.castView(view, R.id.add_task_type_three, "field 'addTaskTypeThree'", LinearLayout.class);
    typeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    target.addTaskTypeThreeImage = Utils.findRequiredViewAsType(source, R.id.add_task_type_three_image, "field 'addTaskTypeThreeImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTaskLoftActivity target = this.target;
    // A second unbind, or one after the target is gone, fails here before anything else is
    // touched, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are nulled so the activity stops holding views after unbinding; any
    // access after this point sees null.
    target.addTaskBackIV = null;
    target.addTaskProjectName = null;
    target.addTaskName = null;
    target.addTaskStation = null;
    target.addTaskNewStation = null;
    target.addTaskChooseLineLayout = null;
    target.addTaskLineType = null;
    target.addTaskChooseTunnelLayout = null;
    target.addTaskAlignmentType = null;
    target.addTaskBridgeLayout = null;
    target.addTaskBridgeType = null;
    target.addTaskSlopeLayout = null;
    target.addTaskSlopeType = null;
    target.addTaskTemperature = null;
    target.addTaskPressure = null;
    target.addTaskSubmitNew = null;
    target.addTaskTypeLayout = null;
    target.addTaskTypeTwo = null;
    target.addTaskTypeTwoImage = null;
    target.addTaskTypeThree = null;
    target.addTaskTypeThreeImage = null;

    // Each anonymous listener captured the constructor's target, so a view that still held its
    // listener would keep a path to the activity. Clearing both the listener and the stored view
    // drops that path.
    backView.setOnClickListener(null);
    backView = null;
    newStationView.setOnClickListener(null);
    newStationView = null;
    lineTypeView.setOnClickListener(null);
    lineTypeView = null;
    alignmentTypeView.setOnClickListener(null);
    alignmentTypeView = null;
    bridgeTypeView.setOnClickListener(null);
    bridgeTypeView = null;
    slopeTypeView.setOnClickListener(null);
    slopeTypeView = null;
    submitNewView.setOnClickListener(null);
    submitNewView = null;
    typeTwoView.setOnClickListener(null);
    typeTwoView = null;
    typeThreeView.setOnClickListener(null);
    typeThreeView = null;
  }
}
