/*
 * Connects ScanAddTaskActivity to its layout: it looks up each annotated view in the given root,
 * casts it and assigns it to the activity field. For the six clickable views, it also installs a
 * debouncing listener that forwards to myOnClickListener. unbind reverses this, clearing the
 * fields and detaching the listeners, and it may be called only once.
 */
package com.zentevex.zss.e_section_scan.ui.a_task;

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

public class ScanAddTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ScanAddTaskActivity target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener later.
   */
  private View view2131299288;

  private View view2131299299;

  private View view2131299302;

  private View view2131299289;

  private View view2131299296;

  private View view2131299293;

  @UiThread
  public ScanAddTaskActivity_ViewBinding(final ScanAddTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.scan_add_task_back_ImageView, "field 'scanAddTaskBackIV' and method 'myOnClickListener'");
    target.scanAddTaskBackIV = Utils.castView(view, R.id.scan_add_task_back_ImageView, "field 'scanAddTaskBackIV'", ImageView.class);
    view2131299288 = view;
    // The debouncing listener forwards the click, with the clicked view, to the activity's single
    // handler, which then switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClickListener(p0);
      }
    });
    // Views that are never clicked are looked up and cast in one step, and no listener is kept for
    // them.
    target.scanAddTaskTitle = Utils.findRequiredViewAsType(source, R.id.scan_add_task_title, "field 'scanAddTaskTitle'", TextView.class);
    target.scanAddTaskName = Utils.findRequiredViewAsType(source, R.id.scan_add_task_name, "field 'scanAddTaskName'", EditText.class);
    target.scanAddTaskTypeLayout = Utils.findRequiredViewAsType(source, R.id.scan_add_task_type_layout, "field 'scanAddTaskTypeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.scan_add_task_type_one_layout, "field 'scanAddTaskTypeOneLayout' and method 'myOnClickListener'");
    target.scanAddTaskTypeOneLayout = Utils.castView(view, R.id.scan_add_task_type_one_layout, "field 'scanAddTaskTypeOneLayout'", LinearLayout.class);
    view2131299299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClickListener(p0);
      }
    });
    target.scanAddTaskTypeOneTL = Utils.findRequiredViewAsType(source, R.id.scan_add_task_type_one_tl, "field 'scanAddTaskTypeOneTL'", LinearLayout.class);
    target.scanAddTaskTypeOneImage = Utils.findRequiredViewAsType(source, R.id.scan_add_task_type_one_image, "field 'scanAddTaskTypeOneImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.scan_add_task_type_two_layout, "field 'scanAddTaskTypeTwoLayout' and method 'myOnClickListener'");
    target.scanAddTaskTypeTwoLayout = Utils.castView(view, R.id.scan_add_task_type_two_layout, "field 'scanAddTaskTypeTwoLayout'", LinearLayout.class);
    view2131299302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClickListener(p0);
      }
    });
    target.scanAddTaskTypeTwoTL = Utils.findRequiredViewAsType(source, R.id.scan_add_task_type_two_tl, "field 'scanAddTaskTypeTwoTL'", LinearLayout.class);
    target.scanAddTaskTypeTwoImage = Utils.findRequiredViewAsType(source, R.id.scan_add_task_type_two_image, "field 'scanAddTaskTypeTwoImage'", ImageView.class);
    target.scanAddTaskLineTitle = Utils.findRequiredViewAsType(source, R.id.scan_add_task_line_title, "field 'scanAddTaskLineTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scan_add_task_line_choose, "field 'scanAddTaskLineChoose' and method 'myOnClickListener'");
    target.scanAddTaskLineChoose = Utils.castView(view, R.id.scan_add_task_line_choose, "field 'scanAddTaskLineChoose'", TextView.class);
    view2131299289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_add_task_type, "field 'scanAddTaskType' and method 'myOnClickListener'");
    target.scanAddTaskType = Utils.castView(view, R.id.scan_add_task_type, "field 'scanAddTaskType'", TextView.class);
    view2131299296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_add_task_submit, "field 'scanAddTaskSubmit' and method 'myOnClickListener'");
    target.scanAddTaskSubmit = Utils.castView(view, R.id.scan_add_task_submit, "field 'scanAddTaskSubmit'", Button.class);
    view2131299293 = view;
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
    ScanAddTaskActivity target = this.target;
    // Guards against a double unbind, because the fields below would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind call hits the guard above.
    this.target = null;

    // Nulling the activity's view fields drops its references to the views once unbinding is done.
    target.scanAddTaskBackIV = null;
    target.scanAddTaskTitle = null;
    target.scanAddTaskName = null;
    target.scanAddTaskTypeLayout = null;
    target.scanAddTaskTypeOneLayout = null;
    target.scanAddTaskTypeOneTL = null;
    target.scanAddTaskTypeOneImage = null;
    target.scanAddTaskTypeTwoLayout = null;
    target.scanAddTaskTypeTwoTL = null;
    target.scanAddTaskTypeTwoImage = null;
    target.scanAddTaskLineTitle = null;
    target.scanAddTaskLineChoose = null;
    target.scanAddTaskType = null;
    target.scanAddTaskSubmit = null;

    // Detaching each listener removes the view's hold on the anonymous listener, which captures
    // the activity as target.
    view2131299288.setOnClickListener(null);
    view2131299288 = null;
    view2131299299.setOnClickListener(null);
    view2131299299 = null;
    view2131299302.setOnClickListener(null);
    view2131299302 = null;
    view2131299289.setOnClickListener(null);
    view2131299289 = null;
    view2131299296.setOnClickListener(null);
    view2131299296 = null;
    view2131299293.setOnClickListener(null);
    view2131299293 = null;
  }
}
