/*
 * Binds SectionModelActivity's views the same way: a ListView, a title, a LineChartView, and three
 * clickable views (back, copy and add) whose debounced listeners all call myClickListener. unbind
 * nulls the six activity fields, detaches the three listeners and throws if the bindings were
 * already cleared.
 */
package com.zentevex.zss.b_design.ui.section;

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

public class SectionModelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value rejects a second unbind.
   */
  private SectionModelActivity target;

  private View viewBack;

  private View viewCopy;

  private View viewAdd;

  /**
   * Every lookup is required, so a layout lacking any of these ids fails here instead of on first
   * use.
   */
  @UiThread
  public SectionModelActivity_ViewBinding(final SectionModelActivity target, View source) {
    this.target = target;

    View view;
    target.sectionModelLV = Utils.findRequiredViewAsType(source, R.id.section_model_lv, "field 'sectionModelLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.section_model_iv_back, "field 'sectionModelBackIV' and method 'myClickListener'");
    target.sectionModelBackIV = Utils.castView(view, R.id.section_model_iv_back, "field 'sectionModelBackIV'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_model_tv_copy, "field 'sectionModelCopyTV' and method 'myClickListener'");
    target.sectionModelCopyTV = Utils.castView(view, R.id.section_model_tv_copy, "field 'sectionModelCopyTV'", TextView.class);
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_model_tv_add, "field 'sectionModelAddTV' and method 'myClickListener'");
    target.sectionModelAddTV = Utils.castView(view, R.id.section_model_tv_add, "field 'sectionModelAddTV'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    target.sectionModelTitle = Utils.findRequiredViewAsType(source, R.id.section_model_title, "field 'sectionModelTitle'", TextView.class);
    // The chart is cast to LineChartView, so the layout element must be that class or a subclass
    // for the cast to pass.
    target.visualizationView = Utils.findRequiredViewAsType(source, R.id.section_model_visual_view, "field 'visualizationView'", LineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionModelLV = null;
    target.sectionModelBackIV = null;
    target.sectionModelCopyTV = null;
    target.sectionModelAddTV = null;
    target.sectionModelTitle = null;
    target.visualizationView = null;

    // Only the three clickable views hold listeners that capture the activity, so only they are
    // detached before their references are dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
