/*
 * Fills the six view fields of a task-list row holder from the row view by id, following
 * ButterKnife's binding pattern, and clears them again on unbind. No listeners are set here, so
 * unbinding only sets the fields to null; the adapter attaches the spinner's confirm callback
 * itself.
 */
package com.zentevex.zss.i_segment_attitude.ui.a_task;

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

public class SegmentTaskListActivity$ViewHolder_ViewBinding implements Unbinder {
  private SegmentTaskListActivity.ViewHolder target;

  @UiThread
  public SegmentTaskListActivity$ViewHolder_ViewBinding(SegmentTaskListActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of a different class, so a row layout
    // that lacks one of these ids fails at bind time rather than later, when the field is used.
    target.itemMeasureLayout = Utils.findRequiredViewAsType(source, R.id.item_measure_layout, "field 'itemMeasureLayout'", RelativeLayout.class);
    target.itemMeasureTaskIV = Utils.findRequiredViewAsType(source, R.id.item_measure_task_iv, "field 'itemMeasureTaskIV'", ImageView.class);
    target.itemMeasureTaskTitle = Utils.findRequiredViewAsType(source, R.id.item_measure_task_title, "field 'itemMeasureTaskTitle'", TextView.class);
    target.itemMeasureTaskType = Utils.findRequiredViewAsType(source, R.id.item_measure_task_type, "field 'itemMeasureTaskType'", TextView.class);
    target.itemMeasureTaskResult = Utils.findRequiredViewAsType(source, R.id.item_measure_task_result, "field 'itemMeasureTaskResult'", ImageView.class);
    // The id and the field name differ: item_measure_chooseworkd_type is bound to
    // itemMeasureChooseWork.
    target.itemMeasureChooseWork = Utils.findRequiredViewAsType(source, R.id.item_measure_chooseworkd_type, "field 'itemMeasureChooseWork'", IMspinnerListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SegmentTaskListActivity.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMeasureLayout = null;
    target.itemMeasureTaskIV = null;
    target.itemMeasureTaskTitle = null;
    target.itemMeasureTaskType = null;
    target.itemMeasureTaskResult = null;
    target.itemMeasureChooseWork = null;
  }
}
