/*
 * Binds the task-list screen's views and wires their clicks, following ButterKnife's binding
 * pattern. Clicks on back, add, system settings and machine settings all pass through debouncing
 * listeners into myListener, while a row tap passes only its position to onItemClick. The views
 * that have listeners are kept in fields so unbind can remove those listeners. unbind sets every
 * bound field to null and throws if it is called a second time.
 */
package com.zentevex.zss.i_segment_attitude.ui.a_task;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ddz.floatingactionbutton.FloatingActionButton;
import com.ddz.floatingactionbutton.FloatingActionMenu;
import com.zentevex.zss.R;

public class SegmentTaskListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind is detected and throws.
   */
  private SegmentTaskListActivity target;

  private View backView;

  private View addView;

  private View listView;

  private View systemSetView;

  private View machineSetView;

  @UiThread
  public SegmentTaskListActivity_ViewBinding(final SegmentTaskListActivity target, View source) {
    this.target = target;

    View view;
    // Each required view is looked up by id and cast to its field's type; a view that is missing
    // or of the wrong type throws, with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.segment_task_back, "field 'segmentTaskBackIV' and method 'myListener'");
    target.segmentTaskBackIV = Utils.castView(view, R.id.segment_task_back, "field 'segmentTaskBackIV'", ImageView.class);
    backView = view;
    // The debouncing listener filters rapid repeat clicks before calling myListener, which also
    // applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.myListener(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.segment_task_add, "field 'segmentTaskAddTV' and method 'myListener'");
    target.segmentTaskAddTV = Utils.castView(view, R.id.segment_task_add, "field 'segmentTaskAddTV'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.myListener(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.segment_task_lv, "field 'segmentTaskLV' and method 'onItemClick'");
    target.segmentTaskLV = Utils.castView(view, R.id.segment_task_lv, "field 'segmentTaskLV'", ListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    // The placeholder image and the floating menu take no clicks, so they are only looked up and
    // cast, and are not kept for unbind.
    target.segmentTaskImageBack = Utils.findRequiredViewAsType(source, R.id.segment_task_image_back, "field 'segmentTaskImageBack'", ImageView.class);
    target.segmentTaskFA = Utils.findRequiredViewAsType(source, R.id.segment_task_fa, "field 'segmentTaskFA'", FloatingActionMenu.class);
    // These two buttons share myListener with back and add; the switch there tells all four views
    // apart by their ids.
    view = Utils.findRequiredView(source, R.id.segment_task_System_set, "field 'segmentTaskSystemSet' and method 'myListener'");
    target.segmentTaskSystemSet = Utils.castView(view, R.id.segment_task_System_set, "field 'segmentTaskSystemSet'", FloatingActionButton.class);
    systemSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.myListener(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.segment_task_machine_set, "field 'segmentTaskMachineSet' and method 'myListener'");
    target.segmentTaskMachineSet = Utils.castView(view, R.id.segment_task_machine_set, "field 'segmentTaskMachineSet'", FloatingActionButton.class);
    machineSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.myListener(p);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SegmentTaskListActivity target = this.target;
    // Copying target to a local and setting the field to null first makes any repeated unbind fail
    // straight away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentTaskBackIV = null;
    target.segmentTaskAddTV = null;
    target.segmentTaskLV = null;
    target.segmentTaskImageBack = null;
    target.segmentTaskFA = null;
    target.segmentTaskSystemSet = null;
    target.segmentTaskMachineSet = null;

    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
    systemSetView.setOnClickListener(null);
    systemSetView = null;
    // After this, none of the kept views holds a listener that refers to the activity.
    machineSetView.setOnClickListener(null);
    machineSetView = null;
  }
}
