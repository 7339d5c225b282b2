/*
 * Binds each annotated field of TriangleTaskAddActivity to the view with its id under the given
 * root, checking that the view exists and has the declared type. Eight of those views also get a
 * debouncing click listener that forwards to the activity's myOnClickListener. unbind nulls every
 * bound field and removes those listeners, and it may run only once.
 */
package com.zentevex.zss.f_triangle.ui.b_task;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class TriangleTaskAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private TriangleTaskAddActivity target;

  /**
   * This and the seven fields below keep the clickable views only so unbind can remove their
   * listeners.
   */
  private View backView;

  private View taskTypeView;

  private View surveyTypeView;

  private View stationTypeView;

  private View timesView;

  private View modelView;

  private View submitView;

  private View showImageView;

  @UiThread
  public TriangleTaskAddActivity_ViewBinding(final TriangleTaskAddActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same steps: find it, cast it into the field, keep it for
    // unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.triangle_add_task_t_back_iv, "field 'triangleAddTaskTBackIV' and method 'myOnClickListener'");
    target.triangleAddTaskTBackIV = Utils.castView(view, R.id.triangle_add_task_t_back_iv, "field 'triangleAddTaskTBackIV'", ImageView.class);
    backView = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap does not run an action
    // such as saveTask twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClickListener(p0);
      }
    });
    // Title and name need no click handling, so they are found and cast in one call.
    target.triangleAddTaskTitle = Utils.findRequiredViewAsType(source, R.id.triangle_add_task_title, "field 'triangleAddTaskTitle'", TextView.class);
    target.triangleAddTaskName = Utils.findRequiredViewAsType(source, R.id.triangle_add_task_name, "field 'triangleAddTaskName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.triangle_add_task_task_type, "field 'triangleAddTaskTaskType' and method 'myOnClickListener'");
    target.triangleAddTaskTaskType = Utils.castView(view, R.id.triangle_add_task_task_type, "field 'triangleAddTaskTaskType'", TextView.class);
    taskTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClickListener(p0);
      }
    });
    // Bound without a listener; the activity only toggles its visibility.
    target.triangleAddTaskStationTypeLayout = Utils.findRequiredViewAsType(source, R.id.triangle_add_task_station_type_layout, "field 'triangleAddTaskStationTypeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.triangle_add_task_survey_type, "field 'triangleAddTaskSurveyType' and method 'myOnClickListener'");
    target.triangleAddTaskSurveyType = Utils.castView(view, R.id.triangle_add_task_survey_type, "field 'triangleAddTaskSurveyType'", TextView.class);
    surveyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.triangle_add_task_station_type, "field 'triangleAddTaskStationType' and method 'myOnClickListener'");
    target.triangleAddTaskStationType = Utils.castView(view, R.id.triangle_add_task_station_type, "field 'triangleAddTaskStationType'", TextView.class);
    stationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.triangle_add_task_show_image, "field 'triangleAddTaskShowImage' and method 'myOnClickListener'");
    target.triangleAddTaskShowImage = Utils.castView(view, R.id.triangle_add_task_show_image, "field 'triangleAddTaskShowImage'", ImageView.class);
    showImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.triangle_add_task_model, "field 'triangleAddTaskModel' and method 'myOnClickListener'");
    target.triangleAddTaskModel = Utils.castView(view, R.id.triangle_add_task_model, "field 'triangleAddTaskModel'", TextView.class);
    modelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.triangle_add_task_times, "field 'triangleAddTaskTimes' and method 'myOnClickListener'");
    target.triangleAddTaskTimes = Utils.castView(view, R.id.triangle_add_task_times, "field 'triangleAddTaskTimes'", TextView.class);
    timesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClickListener(p0);
      }
    });
    // The remark field is only read and written, so it gets no listener.
    target.triangleAddTaskRemark = Utils.findRequiredViewAsType(source, R.id.triangle_add_task_remark, "field 'triangleAddTaskRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.triangle_add_task_submit, "field 'triangleAddTaskSubmit' and method 'myOnClickListener'");
    target.triangleAddTaskSubmit = Utils.castView(view, R.id.triangle_add_task_submit, "field 'triangleAddTaskSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind finds null and throws instead of clearing twice.
    TriangleTaskAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity holding views after unbinding.
    target.triangleAddTaskTBackIV = null;
    target.triangleAddTaskTitle = null;
    target.triangleAddTaskName = null;
    target.triangleAddTaskTaskType = null;
    target.triangleAddTaskStationTypeLayout = null;
    target.triangleAddTaskSurveyType = null;
    target.triangleAddTaskStationType = null;
    target.triangleAddTaskShowImage = null;
    target.triangleAddTaskModel = null;
    target.triangleAddTaskTimes = null;
    target.triangleAddTaskRemark = null;
    target.triangleAddTaskSubmit = null;

    // Removing each listener stops the views holding the activity through the listener closures.
    backView.setOnClickListener(null);
    backView = null;
    taskTypeView.setOnClickListener(null);
    taskTypeView = null;
    surveyTypeView.setOnClickListener(null);
    surveyTypeView = null;
    stationTypeView.setOnClickListener(null);
    stationTypeView = null;
    showImageView.setOnClickListener(null);
    showImageView = null;
    modelView.setOnClickListener(null);
    modelView = null;
    timesView.setOnClickListener(null);
    timesView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
