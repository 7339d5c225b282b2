/*
 * Connects TAdjustmentChartActivity's annotated fields to views under the given root, and routes
 * clicks on its back and form views to myListener, which tells them apart by view id. The
 * constructor fills every field. unbind clears the fields, removes both click listeners and may
 * run only once.
 */
package com.zentevex.zss.f_traverse.ui.f_result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.b_lofting.charts.LineChartView;

public class TAdjustmentChartActivity_ViewBinding implements Unbinder {
  private TAdjustmentChartActivity target;

  /**
   * Holds the back view so unbind can detach its click listener; view2131299683 does the same for
   * the form view.
   */
  private View view2131299682;

  private View view2131299683;

  @UiThread
  public TAdjustmentChartActivity_ViewBinding(final TAdjustmentChartActivity target, View source) {
    this.target = target;

    View view;
    // If the layout has no such view, findRequiredView throws, and the message names this field
    // and method.
    view = Utils.findRequiredView(source, R.id.tAdjustmentChartBackIV, "field 'tAdjustmentChartBackIV' and method 'myListener'");
    target.tAdjustmentChartBackIV = Utils.castView(view, R.id.tAdjustmentChartBackIV, "field 'tAdjustmentChartBackIV'", ImageView.class);
    view2131299682 = view;
    // DebouncingOnClickListener ignores a click that follows too quickly on the previous one, then
    // forwards the view to myListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tAdjustmentChartForm, "field 'tAdjustmentChartForm' and method 'myListener'");
    target.tAdjustmentChartForm = Utils.castView(view, R.id.tAdjustmentChartForm, "field 'tAdjustmentChartForm'", TextView.class);
    view2131299683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener.
    target.tAdjustmentChartName = Utils.findRequiredViewAsType(source, R.id.tAdjustmentChartName, "field 'tAdjustmentChartName'", TextView.class);
    target.tAdjustmentChartTime = Utils.findRequiredViewAsType(source, R.id.tAdjustmentChartTime, "field 'tAdjustmentChartTime'", TextView.class);
    target.tAdjustmentChartStation = Utils.findRequiredViewAsType(source, R.id.tAdjustmentChartStation, "field 'tAdjustmentChartStation'", TextView.class);
    target.tAdjustmentChartPoint = Utils.findRequiredViewAsType(source, R.id.tAdjustmentChartPoint, "field 'tAdjustmentChartPoint'", TextView.class);
    target.tAdjustmentChartView = Utils.findRequiredViewAsType(source, R.id.tAdjustmentChartView, "field 'tAdjustmentChartView'", LineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TAdjustmentChartActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tAdjustmentChartBackIV = null;
    target.tAdjustmentChartForm = null;
    target.tAdjustmentChartName = null;
    target.tAdjustmentChartTime = null;
    target.tAdjustmentChartStation = null;
    target.tAdjustmentChartPoint = null;
    target.tAdjustmentChartView = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it after unbinding.
    view2131299682.setOnClickListener(null);
    view2131299682 = null;
    view2131299683.setOnClickListener(null);
    view2131299683 = null;
  }
}
