/*
 * Binds the add-task screen's views and sends clicks on its back, line-choose and submit views to
 * myOnClickListener, following ButterKnife's binding pattern. The constructor looks up each view
 * by id, failing if a view is missing or of the wrong type. It keeps the three clickable views in
 * fields so unbind can remove their listeners later. unbind may run once; a second call throws.
 */
package com.zentevex.zss.i_segment_attitude.ui.a_task;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class SegmentAddTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SegmentAddTaskActivity target;

  private View backView;

  private View lineChooseView;

  private View submitView;

  @UiThread
  public SegmentAddTaskActivity_ViewBinding(final SegmentAddTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the message names the field and
    // method it was needed for.
    view = Utils.findRequiredView(source, R.id.segment_add_task_back, "field 'segmentAddTaskBackIV' and method 'myOnClickListener'");
    target.segmentAddTaskBackIV = Utils.castView(view, R.id.segment_add_task_back, "field 'segmentAddTaskBackIV'", ImageView.class);
    backView = view;
    // The debouncing listener filters rapid repeat clicks before passing the view to
    // myOnClickListener, which then tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.myOnClickListener(p);
      }
    });
    // The title and the name field take no clicks, so they are looked up and cast in one step and
    // are not kept for unbind.
    target.segmentAddTaskTitle = Utils.findRequiredViewAsType(source, R.id.segment_add_task_title, "field 'segmentAddTaskTitle'", TextView.class);
    target.segmentAddTaskName = Utils.findRequiredViewAsType(source, R.id.segment_add_task_name, "field 'segmentAddTaskName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.segment_add_task_line_choose, "field 'segmentAddTaskLineChoose' and method 'myOnClickListener'");
    target.segmentAddTaskLineChoose = Utils.castView(view, R.id.segment_add_task_line_choose, "field 'segmentAddTaskLineChoose'", TextView.class);
    lineChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.myOnClickListener(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.segment_add_task_submit, "field 'segmentAddTaskSubmit' and method 'myOnClickListener'");
    target.segmentAddTaskSubmit = Utils.castView(view, R.id.segment_add_task_submit, "field 'segmentAddTaskSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.myOnClickListener(p);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SegmentAddTaskActivity target = this.target;
    // Copying target to a local and setting the field to null first makes any later unbind fail
    // straight away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentAddTaskBackIV = null;
    target.segmentAddTaskTitle = null;
    target.segmentAddTaskName = null;
    target.segmentAddTaskLineChoose = null;
    target.segmentAddTaskSubmit = null;

    // Removing the listeners stops the kept views from holding a reference to the activity through
    // them.
    backView.setOnClickListener(null);
    backView = null;
    lineChooseView.setOnClickListener(null);
    lineChooseView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
