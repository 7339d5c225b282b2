/*
 * Wires one list row's views onto a TraverseTaskShowActivity.ViewHolder and later clears them. The
 * constructor looks up each of the six row views by id in the inflated row and stores it in the
 * holder's matching field. unbind nulls those same fields and may run only once.
 */
package com.zentevex.zss.f_line.ui.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;

public class TraverseTaskShowActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private TraverseTaskShowActivity.ViewHolder target;

  @UiThread
  public TraverseTaskShowActivity$ViewHolder_ViewBinding(TraverseTaskShowActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row layout lacks the id or the view
    // has another type, so a renamed id or changed widget type surfaces here at bind time.
    target.itemTraverseTaskLayout = Utils.findRequiredViewAsType(source, R.id.item_traverse_task_layout, "field 'itemTraverseTaskLayout'", RelativeLayout.class);
    target.itemTraverseTaskName = Utils.findRequiredViewAsType(source, R.id.item_traverse_task_name, "field 'itemTraverseTaskName'", TextView.class);
    target.itemTraverseTaskTime = Utils.findRequiredViewAsType(source, R.id.item_traverse_task_time, "field 'itemTraverseTaskTime'", TextView.class);
    target.itemTraverseTaskType = Utils.findRequiredViewAsType(source, R.id.item_traverse_task_type, "field 'itemTraverseTaskType'", TextView.class);
    target.itemTraverseTaskResult = Utils.findRequiredViewAsType(source, R.id.item_traverse_task_result, "field 'itemTraverseTaskResult'", ImageView.class);
    target.itemTraverseTaskChooseWork = Utils.findRequiredViewAsType(source, R.id.item_traverse_task_chooseWork, "field 'itemTraverseTaskChooseWork'", IMspinnerListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraverseTaskShowActivity.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTraverseTaskLayout = null;
    target.itemTraverseTaskName = null;
    target.itemTraverseTaskTime = null;
    target.itemTraverseTaskType = null;
    target.itemTraverseTaskResult = null;
    target.itemTraverseTaskChooseWork = null;
  }
}
