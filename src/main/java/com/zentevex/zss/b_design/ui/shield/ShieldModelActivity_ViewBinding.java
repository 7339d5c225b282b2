/*
 * Binds ShieldModelActivity's views: the constructor finds five views by id in source, assigns
 * them to the activity's fields, and gives the back icon and add text debouncing click listeners
 * that call myClickListener. unbind reverses this by nulling the fields and removing both
 * listeners; it may run only once.
 */
package com.zentevex.zss.b_design.ui.shield;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.b_lofting.charts.LineChartView;

public class ShieldModelActivity_ViewBinding implements Unbinder {
  private ShieldModelActivity target;

  private View viewShieldModelBackIV;

  private View viewShieldModelAddTV;

  @UiThread
  public ShieldModelActivity_ViewBinding(final ShieldModelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.shield_model_back_iv, "field 'shieldModelBackIV' and method 'myClickListener'");
    target.shieldModelBackIV = Utils.castView(view, R.id.shield_model_back_iv, "field 'shieldModelBackIV'", ImageView.class);
    // Kept so unbind can remove the listener later.
    viewShieldModelBackIV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shield_model_add_tv, "field 'shieldModelAddTV' and method 'myClickListener'");
    target.shieldModelAddTV = Utils.castView(view, R.id.shield_model_add_tv, "field 'shieldModelAddTV'", TextView.class);
    viewShieldModelAddTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    // These three views need no listener, so they are found and cast in one call.
    target.shieldModelTitle = Utils.findRequiredViewAsType(source, R.id.shield_model_title, "field 'shieldModelTitle'", TextView.class);
    target.visualizationView = Utils.findRequiredViewAsType(source, R.id.lc_visualization_singleMagnetType, "field 'visualizationView'", LineChartView.class);
    target.shieldModelLV = Utils.findRequiredViewAsType(source, R.id.shield_model_lv, "field 'shieldModelLV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShieldModelActivity target = this.target;
    // target is nulled just below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shieldModelBackIV = null;
    target.shieldModelAddTV = null;
    target.shieldModelTitle = null;
    target.visualizationView = null;
    target.shieldModelLV = null;

    // Removes the listeners so the views stop calling into the activity.
    viewShieldModelBackIV.setOnClickListener(null);
    viewShieldModelBackIV = null;
    viewShieldModelAddTV.setOnClickListener(null);
    viewShieldModelAddTV = null;
  }
}
