/*
 * Binds and releases FlatFragment's two view fields for ButterKnife: the constructor finds the
 * list and chart views in the inflated layout and assigns them to the fragment, and unbind sets
 * them back to null.
 */
package com.zentevex.zss.b_design.ui.alignment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.b_lofting.charts.LineChartView;

public class FlatFragment_ViewBinding implements Unbinder {
  private FlatFragment target;

  @UiThread
  public FlatFragment_ViewBinding(FlatFragment target, View source) {
    this.target = target;

    target.alignmentLV = Utils.findRequiredViewAsType(source, R.id.alignment_lv, "field 'alignmentLV'", ListView.class);
    target.visualizationView = Utils.findRequiredViewAsType(source, R.id.visualization_view, "field 'visualizationView'", LineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlatFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alignmentLV = null;
    target.visualizationView = null;
  }
}
