/*
 * Connects AddTaskLoftActivity's fields to views found by id in a source view and sends clicks on
 * eight of them to setMyListener. The constructor does the lookups and attaches debouncing click
 * listeners, keeping each clickable view in its own field. unbind later clears the activity's
 * fields and removes those listeners, and may run only once.
 */
package com.zentevex.zss.b_lofting.ui.addtask;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class AddTaskLoftActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private AddTaskLoftActivity target;

  /**
   * Clickable views are kept in fields only so unbind can remove their listeners.
   */
  private View backView;

  private View newStationView;

  private View alignmentTypeView;

  private View submitView;

  private View typeZeroView;

  private View typeTwoView;

  private View typeThreeView;

  private View typeFiveView;

  @UiThread
  public AddTaskLoftActivity_ViewBinding(final AddTaskLoftActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, so the same reference serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.add_task_back_iv, "field 'addTaskBackIV' and method 'setMyListener'");
    target.addTaskBackIV = Utils.castView(view, R.id.add_task_back_iv, "field 'addTaskBackIV'", ImageView.class);
    backView = view;
    // Debouncing ignores further clicks until the main thread posts back, so a rapid double tap
    // does not call setMyListener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.addTaskProjectName = Utils.findRequiredViewAsType(source, R.id.add_task_project_name, "field 'addTaskProjectName'", TextView.class);
    target.addTaskName = Utils.findRequiredViewAsType(source, R.id.add_task_name, "field 'addTaskName'", EditText.class);
    target.addTaskStation = Utils.findRequiredViewAsType(source, R.id.add_task_station, "field 'addTaskStation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_task_new_station, "field 'addTaskNewStation' and method 'setMyListener'");
    target.addTaskNewStation = Utils.castView(view, R.id.add_task_new_station, "field 'addTaskNewStation'", TextView.class);
    newStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.addTaskChooseLineLayout = Utils.findRequiredViewAsType(source, R.id.add_task_choose_line_layout, "field 'addTaskChooseLineLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_task_alignment_type, "field 'addTaskAlignmentType' and method 'setMyListener'");
    target.addTaskAlignmentType = Utils.castView(view, R.id.add_task_alignment_type, "field 'addTaskAlignmentType'", TextView.class);
    alignmentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.addTaskTemperature = Utils.findRequiredViewAsType(source, R.id.add_task_temperature, "field 'addTaskTemperature'", EditText.class);
    target.addTaskPressure = Utils.findRequiredViewAsType(source, R.id.add_task_pressure, "field 'addTaskPressure'", EditText.class);
    // Clicks on the submit button reach submitTask through setMyListener.
    view = Utils.findRequiredView(source, R.id.add_task_submit_new, "field 'addTaskSubmitNew' and method 'setMyListener'");
    target.addTaskSubmitNew = Utils.castView(view, R.id.add_task_submit_new, "field 'addTaskSubmitNew'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // The four type rows carry the listener; their image views below are only redrawn by
    // updateTypeSelection.
    view = Utils.findRequiredView(source, R.id.add_task_type_zero, "field 'addTaskTypeZero' and method 'setMyListener'");
    target.addTaskTypeZero = Utils.castView(view, R.id.add_task_type_zero, "field 'addTaskTypeZero'", LinearLayout.class);
    typeZeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.addTaskTypeZeroImage = Utils.findRequiredViewAsType(source, R.id.add_task_type_zero_image, "field 'addTaskTypeZeroImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_task_type_two, "field 'addTaskTypeTwo' and method 'setMyListener'");
    target.addTaskTypeTwo = Utils.castView(view, R.id.add_task_type_two, "field 'addTaskTypeTwo'", LinearLayout.class);
    typeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.addTaskTypeTwoImage = Utils.findRequiredViewAsType(source, R.id.add_task_type_two_image, "field 'addTaskTypeTwoImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_task_type_three, "field 'addTaskTypeThree' and method 'setMyListener'");
    target.addTaskTypeThree = Utils.castView(view, R.id.add_task_type_three, "field 'addTaskTypeThree'", LinearLayout.class);
    typeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.addTaskTypeThreeImage = Utils.findRequiredViewAsType(source, R.id.add_task_type_three_image, "field 'addTaskTypeThreeImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_task_type_five, "field 'addTaskTypeFive' and method 'setMyListener'");
    target.addTaskTypeFive = Utils.castView(view, R.id.add_task_type_five, "field 'addTaskTypeFive'", LinearLayout.class);
    typeFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.addTaskTypeFiveImage = Utils.findRequiredViewAsType(source, R.id.add_task_type_five_image, "field 'addTaskTypeFiveImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears target before nulling fields, so a repeated call hits the IllegalStateException
    // instead of running again.
    AddTaskLoftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen bound fields are nulled, so the activity holds no view references after
    // unbinding.
    target.addTaskBackIV = null;
    target.addTaskProjectName = null;
    target.addTaskName = null;
    target.addTaskStation = null;
    target.addTaskNewStation = null;
    target.addTaskChooseLineLayout = null;
    target.addTaskAlignmentType = null;
    target.addTaskTemperature = null;
    target.addTaskPressure = null;
    target.addTaskSubmitNew = null;
    target.addTaskTypeZero = null;
    target.addTaskTypeZeroImage = null;
    target.addTaskTypeTwo = null;
    target.addTaskTypeTwoImage = null;
    target.addTaskTypeThree = null;
    target.addTaskTypeThreeImage = null;
    target.addTaskTypeFive = null;
    target.addTaskTypeFiveImage = null;

    // Listeners are removed before each kept view is dropped, so the views no longer reach the
    // activity through their listeners.
    backView.setOnClickListener(null);
    backView = null;
    newStationView.setOnClickListener(null);
    newStationView = null;
    alignmentTypeView.setOnClickListener(null);
    alignmentTypeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    typeZeroView.setOnClickListener(null);
    typeZeroView = null;
    typeTwoView.setOnClickListener(null);
    typeTwoView = null;
    typeThreeView.setOnClickListener(null);
    typeThreeView = null;
    typeFiveView.setOnClickListener(null);
    typeFiveView = null;
  }
}
