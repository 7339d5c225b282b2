/*
 * Finds Sectiontest's list, chart and two icons under a source view, routes clicks on both icons
 * to myClickListener, and reverses this in unbind. The list and the chart are looked up and cast
 * in one call with no listener. The icons are found, cast and kept in private fields so that their
 * debouncing listeners can be removed later.
 */
package com.zentevex.zss.b_design.ui.section;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.b_lofting.charts.LineChartView;

public class Sectiontest_ViewBinding implements Unbinder {
  private Sectiontest target;

  private View sectionModelBackView;

  private View sectionModelAddView;

  @UiThread
  public Sectiontest_ViewBinding(final Sectiontest target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the view is missing or is not a ListView.
    target.sectionModelLV = Utils.findRequiredViewAsType(source, R.id.section_model_LV, "field 'sectionModelLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.section_model_back_IV, "field 'sectionModelBackIV' and method 'myClickListener'");
    target.sectionModelBackIV = Utils.castView(view, R.id.section_model_back_IV, "field 'sectionModelBackIV'", ImageView.class);
    sectionModelBackView = view;
    // Both icons share myClickListener, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_model_add_IV, "field 'sectionModelAddIV' and method 'myClickListener'");
    target.sectionModelAddIV = Utils.castView(view, R.id.section_model_add_IV, "field 'sectionModelAddIV'", ImageView.class);
    sectionModelAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    target.visualizationView = Utils.findRequiredViewAsType(source, R.id.visualization_view, "field 'visualizationView'", LineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Sectiontest target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionModelLV = null;
    target.sectionModelBackIV = null;
    target.sectionModelAddIV = null;
    target.visualizationView = null;

    // The anonymous listeners hold the activity, so they are detached before the references are
    // dropped.
    sectionModelBackView.setOnClickListener(null);
    sectionModelBackView = null;
    sectionModelAddView.setOnClickListener(null);
    sectionModelAddView = null;
  }
}
