/*
 * Connects TAdjustmentFormActivity's annotated fields to views under the given root. Clicks on its
 * back, chart and recalculate views all go to myListener, which tells them apart by view id. The
 * constructor fills every field. unbind clears the fields, detaches all three click listeners and
 * may run only once.
 */
package com.zentevex.zss.f_traverse.ui.f_result;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class TAdjustmentFormActivity_ViewBinding implements Unbinder {
  private TAdjustmentFormActivity target;

  /**
   * view2131299691 keeps the back view, view2131299692 the chart view and view2131299690 the
   * recalculate button, so unbind can remove their listeners.
   */
  private View view2131299691;

  private View view2131299692;

  private View view2131299690;

  @UiThread
  public TAdjustmentFormActivity_ViewBinding(final TAdjustmentFormActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw, and the message names this field and method.
    view = Utils.findRequiredView(source, R.id.tAdjustmentFormBackIV, "field 'tAdjustmentFormBackIV' and method 'myListener'");
    target.tAdjustmentFormBackIV = Utils.castView(view, R.id.tAdjustmentFormBackIV, "field 'tAdjustmentFormBackIV'", ImageView.class);
    view2131299691 = view;
    // DebouncingOnClickListener ignores a click that follows too quickly on the previous one, then
    // forwards the view to myListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tAdjustmentFormChart, "field 'tAdjustmentFormChart' and method 'myListener'");
    target.tAdjustmentFormChart = Utils.castView(view, R.id.tAdjustmentFormChart, "field 'tAdjustmentFormChart'", TextView.class);
    view2131299692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener.
    target.tAdjustmentFormName = Utils.findRequiredViewAsType(source, R.id.tAdjustmentFormName, "field 'tAdjustmentFormName'", TextView.class);
    target.tAdjustmentFormTime = Utils.findRequiredViewAsType(source, R.id.tAdjustmentFormTime, "field 'tAdjustmentFormTime'", TextView.class);
    target.tAdjustmentFormStation = Utils.findRequiredViewAsType(source, R.id.tAdjustmentFormStation, "field 'tAdjustmentFormStation'", TextView.class);
    target.tAdjustmentFormPoint = Utils.findRequiredViewAsType(source, R.id.tAdjustmentFormPoint, "field 'tAdjustmentFormPoint'", TextView.class);
    target.tAdjustmentFormLV = Utils.findRequiredViewAsType(source, R.id.tAdjustmentFormLV, "field 'tAdjustmentFormLV'", ListView.class);
    // The recalculate button is bound after the display views; the order only decides which
    // missing view is reported first.
    view = Utils.findRequiredView(source, R.id.tAdjustmentFormAgain, "field 'tAdjustmentFormAgain' and method 'myListener'");
    target.tAdjustmentFormAgain = Utils.castView(view, R.id.tAdjustmentFormAgain, "field 'tAdjustmentFormAgain'", Button.class);
    view2131299690 = view;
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
    TAdjustmentFormActivity target = this.target;
    // Calling unbind a second time throws rather than clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tAdjustmentFormBackIV = null;
    target.tAdjustmentFormChart = null;
    target.tAdjustmentFormName = null;
    target.tAdjustmentFormTime = null;
    target.tAdjustmentFormStation = null;
    target.tAdjustmentFormPoint = null;
    target.tAdjustmentFormLV = null;
    target.tAdjustmentFormAgain = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it after unbinding.
    view2131299691.setOnClickListener(null);
    view2131299691 = null;
    view2131299692.setOnClickListener(null);
    view2131299692 = null;
    view2131299690.setOnClickListener(null);
    view2131299690 = null;
  }
}
