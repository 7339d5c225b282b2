/*
 * Connects TraverseTaskShowActivity's fields and handlers to the views of its layout. The
 * constructor finds each view by id and casts it into the matching field. For the five clickable
 * views and the list it also registers listeners that forward to myListener or onItemClick, and it
 * keeps each of those views in its own field. unbind reverses this: it clears the activity's
 * fields, then removes each listener and drops its view reference, and it may be called only once.
 */
package com.zentevex.zss.f_line.ui.task;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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

public class TraverseTaskShowActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to reject a second call.
   */
  private TraverseTaskShowActivity target;

  /**
   * These listened views are kept only so unbind can detach their listeners after the activity's
   * fields have been cleared.
   */
  private View backIVView;

  private View addTVView;

  private View listViewView;

  private View systemSetView;

  private View machineSetView;

  private View dataUpView;

  private View errorView;

  @UiThread
  public TraverseTaskShowActivity_ViewBinding(final TraverseTaskShowActivity target,
      View source) {
    this.target = target;

    // One local is reused for each listened view: it is found as a plain View, cast into the
    // activity's field, stored and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.traverse_task_show_back_IV, "field 'traverseTaskShowBackIV' and method 'myListener'");
    target.traverseTaskShowBackIV = Utils.castView(view, R.id.traverse_task_show_back_IV, "field 'traverseTaskShowBackIV'", ImageView.class);
    backIVView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // starts one screen rather than two. The clicked view is forwarded so myListener can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.traverse_task_show_add_TV, "field 'traverseTaskShowAddTV' and method 'myListener'");
    target.traverseTaskShowAddTV = Utils.castView(view, R.id.traverse_task_show_add_TV, "field 'traverseTaskShowAddTV'", TextView.class);
    addTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.traverse_task_show_LV, "field 'traverseTaskShowLV' and method 'onItemClick'");
    target.traverseTaskShowLV = Utils.castView(view, R.id.traverse_task_show_LV, "field 'traverseTaskShowLV'", ListView.class);
    listViewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
    // These two views have no handler, so they are bound by type alone and need no stored
    // reference.
    target.traverseTaskShowImageBack = Utils.findRequiredViewAsType(source, R.id.traverse_task_show_image_back, "field 'traverseTaskShowImageBack'", ImageView.class);
    target.traverseTaskShowFA = Utils.findRequiredViewAsType(source, R.id.traverse_task_show_fa, "field 'traverseTaskShowFA'", FloatingActionMenu.class);
    view = Utils.findRequiredView(source, R.id.traverse_task_show_system_set, "field 'traverseTaskShowSystemSet' and method 'myListener'");
    target.traverseTaskShowSystemSet = Utils.castView(view, R.id.traverse_task_show_system_set, "field 'traverseTaskShowSystemSet'", FloatingActionButton.class);
    systemSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.traverse_task_show_machine_set, "field 'traverseTaskShowMachineSet' and method 'myListener'");
    target.traverseTaskShowMachineSet = Utils.castView(view, R.id.traverse_task_show_machine_set, "field 'traverseTaskShowMachineSet'", FloatingActionButton.class);
    machineSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.traverse_task_show_data_up, "field 'traverseTaskShowDataUp' and method 'myListener'");
    target.traverseTaskShowDataUp = Utils.castView(view, R.id.traverse_task_show_data_up, "field 'traverseTaskShowDataUp'", FloatingActionButton.class);
    dataUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.traverse_task_show_error, "field 'traverseTaskShowError' and method 'myListener'");
    target.traverseTaskShowError = Utils.castView(view, R.id.traverse_task_show_error, "field 'traverseTaskShowError'", Button.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myListener(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TraverseTaskShowActivity target = this.target;
    // A second call throws instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.traverseTaskShowBackIV = null;
    target.traverseTaskShowAddTV = null;
    target.traverseTaskShowLV = null;
    target.traverseTaskShowImageBack = null;
    target.traverseTaskShowFA = null;
    target.traverseTaskShowSystemSet = null;
    target.traverseTaskShowMachineSet = null;
    target.traverseTaskShowDataUp = null;
    target.traverseTaskShowError = null;

    // Listeners are removed through the stored views because the activity's fields were already
    // nulled above.
    backIVView.setOnClickListener(null);
    backIVView = null;
    addTVView.setOnClickListener(null);
    addTVView = null;
    ((AdapterView<?>) listViewView).setOnItemClickListener(null);
    listViewView = null;
    systemSetView.setOnClickListener(null);
    systemSetView = null;
    machineSetView.setOnClickListener(null);
    machineSetView = null;
    dataUpView.setOnClickListener(null);
    dataUpView = null;
    errorView.setOnClickListener(null);
    errorView = null;
  }
}
