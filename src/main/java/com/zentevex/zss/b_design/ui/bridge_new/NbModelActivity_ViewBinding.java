/*
 * Binds NbModelActivity's back button, add button, title, chart and list fields to views found
 * under a source view, and routes clicks on the back and add buttons to the activity's
 * myClickListener. The constructor fills the activity's fields and keeps the two clickable views
 * so unbind can later detach their listeners; unbind may be called at most once per binding.
 */
package com.zentevex.zss.b_design.ui.bridge_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.b_lofting.charts.LineChartView;

import com.zentevex.zss.R;

public class NbModelActivity_ViewBinding implements Unbinder {


  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private NbModelActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View pointBackView;

  private View pointAddView;

  @UiThread
  public NbModelActivity_ViewBinding(final NbModelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the layout has no view
    // with this id, so a layout mismatch shows up at bind time instead of as a null later.
    view = Utils.findRequiredView(source, R.id.bridge_model_point_back_iv, "field 'bridgeModelPointBackIV' and method 'myClickListener'");
    target.bridgeModelPointBackIV = Utils.castView(view, R.id.bridge_model_point_back_iv, "field 'bridgeModelPointBackIV'", ImageView.class);
    pointBackView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, then forwards to the activity's shared handler, which tells the buttons apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bridge_model_point_add_iv, "field 'bridgeModelPointAddIV' and method 'myClickListener'");
    target.bridgeModelPointAddIV = Utils.castView(view, R.id.bridge_model_point_add_iv, "field 'bridgeModelPointAddIV'", TextView.class);
    pointAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    target.bridgeModelTitle = Utils.findRequiredViewAsType(source, R.id.bridge_model_title,"field 'bridgeModelTitle'", TextView.class);
    target.bridgeModelPointView = Utils.findRequiredViewAsType(source, R.id.bridge_model_point_view,"field 'bridgeModelPointView'", LineChartView.class);
    target.bridgeModelPointLV = Utils.findRequiredViewAsType(source, R.id.bridge_model_point_lv,"field 'bridgeModelPointLV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NbModelActivity target = this.target;
    // A second call is rejected rather than silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bridgeModelPointBackIV = null;
    target.bridgeModelPointAddIV = null;
    target.bridgeModelTitle = null;
    target.bridgeModelPointView = null;
    target.bridgeModelPointLV = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the views
    // no longer keep it alive.
    pointBackView.setOnClickListener(null);
    pointBackView = null;
    pointAddView.setOnClickListener(null);
    pointAddView = null;
  }
}
