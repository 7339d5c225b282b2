/*
 * Connects the traverse task list screen's layout views to fields on the given
 * TraverseTaskListActivity and sends their events back to it, following the Butter Knife Unbinder
 * pattern. The constructor finds each view under source by resource id, casts it to its widget
 * type and stores it on the activity. Seven of those views also get a listener and are kept in
 * private fields here, so unbind can detach them later. The back icon, the add text and four
 * floating menu buttons all go to the single myListener, which must tell them apart by the view it
 * receives, while list rows go to onItemClick with only the position. unbind is meant to run once
 * after the constructor; a second call throws.
 */
package com.zentevex.zss.f_traverse.ui.a_task;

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

public class TraverseTaskListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeat unbind is detected.
   */
  private TraverseTaskListActivity target;

  /**
   * These View fields hold only the views that got a listener, so unbind can remove each listener
   * after the activity's own fields are already null.
   */
  private View backView;

  private View addView;

  private View listView;

  private View systemSetView;

  private View machineSetView;

  private View dataUpView;

  private View dataDownView;

  /**
   * Must run on the UI thread with source as a root that contains every id below; findRequiredView
   * throws IllegalStateException quoting the description string when an id is missing, and
   * castView throws when the view has another class, so a layout that drops or retypes one of
   * these views fails here.
   */
  @UiThread
  public TraverseTaskListActivity_ViewBinding(TraverseTaskListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.traverse_task_back_iv, "field 'traverseTaskBackIV' and method 'myListener'");
    target.traverseTaskBackIV = Utils.castView(view, R.id.traverse_task_back_iv, "field 'traverseTaskBackIV'", ImageView.class);
    backView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls myListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.traverse_task_add_tv, "field 'traverseTaskAddTV' and method 'myListener'");
    target.traverseTaskAddTV = Utils.castView(view, R.id.traverse_task_add_tv, "field 'traverseTaskAddTV'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.traverse_task_LV, "field 'traverseTaskLV' and method 'onItemClick'");
    target.traverseTaskLV = Utils.castView(view, R.id.traverse_task_LV, "field 'traverseTaskLV'", ListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is passed on; the row view and row id are dropped, so onItemClick
        // has to find the row's data from the position alone.
        target.onItemClick(p2);
      }
    });
    // The image and the floating action menu get fields but no listener, so unbind only nulls
    // them.
    target.traverseTaskImageBack = Utils.findRequiredViewAsType(source, R.id.traverse_task_image_back, "field 'traverseTaskImageBack'", ImageView.class);
    target.traverseTaskFA = Utils.findRequiredViewAsType(source, R.id.traverse_task_FA, "field 'traverseTaskFA'", FloatingActionMenu.class);
    view = Utils.findRequiredView(source, R.id.traverse_task_system_set, "field 'traverseTaskSystemSet' and method 'myListener'");
    target.traverseTaskSystemSet = Utils.castView(view, R.id.traverse_task_system_set, "field 'traverseTaskSystemSet'", FloatingActionButton.class);
    systemSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.traverse_task_machine_set, "field 'traverseTaskMachineSet' and method 'myListener'");
    target.traverseTaskMachineSet = Utils.castView(view, R.id.traverse_task_machine_set, "field 'traverseTaskMachineSet'", FloatingActionButton.class);
    machineSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.traverse_task_DataUp, "field 'traverseTaskDataUp' and method 'myListener'");
    target.traverseTaskDataUp = Utils.castView(view, R.id.traverse_task_DataUp, "field 'traverseTaskDataUp'", FloatingActionButton.class);
    dataUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.traverse_task_DataDown, "field 'traverseTaskDataDown' and method 'myListener'");
    target.traverseTaskDataDown = Utils.castView(view, R.id.traverse_task_DataDown, "field 'traverseTaskDataDown'", FloatingActionButton.class);
    dataDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared first, so a second call finds null and throws instead of touching views
    // that are already released.
    TraverseTaskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected even while the activity object stays reachable.
    target.traverseTaskBackIV = null;
    target.traverseTaskAddTV = null;
    target.traverseTaskLV = null;
    target.traverseTaskImageBack = null;
    target.traverseTaskFA = null;
    target.traverseTaskSystemSet = null;
    target.traverseTaskMachineSet = null;
    target.traverseTaskDataUp = null;
    target.traverseTaskDataDown = null;

    // Each anonymous listener captures target, so listeners left on the views would keep the
    // activity reachable; they are removed through the saved views because the activity's fields
    // are already null.
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
    systemSetView.setOnClickListener(null);
    systemSetView = null;
    machineSetView.setOnClickListener(null);
    machineSetView = null;
    dataUpView.setOnClickListener(null);
    dataUpView = null;
    dataDownView.setOnClickListener(null);
    dataDownView = null;
  }
}
