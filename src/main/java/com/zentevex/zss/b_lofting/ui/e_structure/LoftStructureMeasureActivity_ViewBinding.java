/*
 * Binds the structure-measurement activity's views to its fields and wires its click handling,
 * using ButterKnife. The constructor finds each required view in the source view, casts it to the
 * field's type and stores it on the target activity. For the eleven clickable views it also keeps
 * a reference here and attaches a debouncing listener that forwards to target.myListener. unbind
 * reverses all of this: it nulls every bound field on the activity, detaches those listeners and
 * drops the held views. It may run only once after construction, because a second call throws
 * IllegalStateException.
 */
package com.zentevex.zss.b_lofting.ui.e_structure;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.Lofingimageview.ScaleView;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.view.LoftingVisualizationView;

public class LoftStructureMeasureActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; it is set to null in unbind, and a null value marks the
   * bindings as already cleared.
   */
  private LoftStructureMeasureActivity target;

  /**
   * This field and the ten like it below each hold one clickable view, so that unbind can remove
   * its listener later; views bound without a listener get no field here.
   */
  private View view2131296259;

  private View view2131296260;

  private View view2131296262;

  private View view2131296298;

  private View view2131296299;

  private View view2131299614;

  private View view2131299621;

  private View view2131299611;

  private View view2131299610;

  private View view2131299625;

  private View view2131299624;

  /**
   * Must run on the UI thread. Any missing id or wrong view type makes the ButterKnife lookup or
   * cast throw at once, so a layout that lacks one of these views fails here rather than later
   * with a null field.
   */
  @UiThread
  public LoftStructureMeasureActivity_ViewBinding(final LoftStructureMeasureActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a listener.
    View view;
    // The description string names both the field and the click method, and only appears in the
    // exception message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.loft_back, "field 'loftBackIV' and method 'myListener'");
    // castView checks that the found view is an ImageView before the field is assigned, so a
    // layout type mismatch surfaces here.
    target.loftBackIV = Utils.castView(view, R.id.loft_back, "field 'loftBackIV'", ImageView.class);
    view2131296259 = view;
    // The debouncing listener drops clicks that arrive before the main thread has re-enabled
    // clicking after the previous one, so a fast double tap calls myListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same myListener and passes the clicked view, so the
        // activity has to branch on which view fired.
        target.myListener(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; no reference is kept here
    // because this view gets no listener.
    target.loftTaskName = Utils.findRequiredViewAsType(source, R.id.loft_task_name, "field 'loftTaskName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loft_machine, "field 'loftMachine' and method 'myListener'");
    target.loftMachine = Utils.castView(view, R.id.loft_machine, "field 'loftMachine'", ImageView.class);
    view2131296260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CoordinateControl, "field 'CoordinateControlIV' and method 'myListener'");
    target.CoordinateControlIV = Utils.castView(view, R.id.CoordinateControl, "field 'CoordinateControlIV'", ImageView.class);
    view2131296262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // Point name selector; it is bound as a field only, so any selection handling is the
    // activity's own.
    target.loftPointName = Utils.findRequiredViewAsType(source, R.id.loft_point_name, "field 'loftPointName'", SpinnerListView.class);
    view = Utils.findRequiredView(source, R.id.total_prism_H, "field 'totalPrismH' and method 'myListener'");
    target.totalPrismH = Utils.castView(view, R.id.total_prism_H, "field 'totalPrismH'", TextView.class);
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.total_prism_TV, "field 'totalPrismTV' and method 'myListener'");
    target.totalPrismTV = Utils.castView(view, R.id.total_prism_TV, "field 'totalPrismTV'", TextView.class);
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    target.loftLineChartView = Utils.findRequiredViewAsType(source, R.id.loft_lineChartView, "field 'loftLineChartView'", LineChartView.class);
    target.loftScale = Utils.findRequiredViewAsType(source, R.id.loft_scale, "field 'loftScale'", ScaleView.class);
    // Cast to RightDrawableButton, so the layout must use that subclass and not a plain Button.
    view = Utils.findRequiredView(source, R.id.loft_start_measure, "field 'loftStartMeasureBT' and method 'myListener'");
    target.loftStartMeasureBT = Utils.castView(view, R.id.loft_start_measure, "field 'loftStartMeasureBT'", RightDrawableButton.class);
    view2131299614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // Bound as a plain Button, unlike the start-measure control above.
    view = Utils.findRequiredView(source, R.id.loft_turn_to, "field 'loftTurnToBT' and method 'myListener'");
    target.loftTurnToBT = Utils.castView(view, R.id.loft_turn_to, "field 'loftTurnToBT'", Button.class);
    view2131299621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_clear_data, "field 'loftClearData' and method 'myListener'");
    target.loftClearData = Utils.castView(view, R.id.loft_clear_data, "field 'loftClearData'", Button.class);
    view2131299611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_choose_point, "field 'loftChoosePoint' and method 'myListener'");
    target.loftChoosePoint = Utils.castView(view, R.id.loft_choose_point, "field 'loftChoosePoint'", TextView.class);
    view2131299610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // The field name lofing_pointUpper does not follow the id's loft_ prefix, so search by the
    // field name when tracing its use in the activity.
    view = Utils.findRequiredView(source, R.id.loft_pointUpper, "field 'lofing_pointUpper' and method 'myListener'");
    target.lofing_pointUpper = Utils.castView(view, R.id.loft_pointUpper, "field 'lofing_pointUpper'", TextView.class);
    view2131299625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_pointNext, "field 'lofing_pointNext' and method 'myListener'");
    target.lofing_pointNext = Utils.castView(view, R.id.loft_pointNext, "field 'lofing_pointNext'", TextView.class);
    view2131299624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // From here to the end of the constructor, views are bound as fields only and have no
    // listener, so unbind needs no extra cleanup for them.
    target.loftFlatLayout = Utils.findRequiredViewAsType(source, R.id.loft_flat_layout, "field 'loftFlatLayout'", LinearLayout.class);
    target.loftChangeX = Utils.findRequiredViewAsType(source, R.id.loft_change_X, "field 'loftChangeX'", TextView.class);
    target.loftChangeY = Utils.findRequiredViewAsType(source, R.id.loft_change_Y, "field 'loftChangeY'", TextView.class);
    target.loftChangeH = Utils.findRequiredViewAsType(source, R.id.loft_change_H, "field 'loftChangeH'", TextView.class);
    target.loftChangeC = Utils.findRequiredViewAsType(source, R.id.loft_change_C, "field 'loftChangeC'", TextView.class);
    target.loftChangeDS = Utils.findRequiredViewAsType(source, R.id.loft_change_dS, "field 'loftChangeDS'", TextView.class);
    target.loftChangeDH = Utils.findRequiredViewAsType(source, R.id.loft_change_dH, "field 'loftChangeDH'", TextView.class);
    // Each theory view has matching change and actual views for X, Y, H, C, dS and dH; all
    // eighteen must exist in the layout or binding fails.
    target.loftTheoryX = Utils.findRequiredViewAsType(source, R.id.loft_theory_X, "field 'loftTheoryX'", TextView.class);
    target.loftTheoryY = Utils.findRequiredViewAsType(source, R.id.loft_theory_Y, "field 'loftTheoryY'", TextView.class);
    target.loftTheoryH = Utils.findRequiredViewAsType(source, R.id.loft_theory_H, "field 'loftTheoryH'", TextView.class);
    target.loftTheoryC = Utils.findRequiredViewAsType(source, R.id.loft_theory_C, "field 'loftTheoryC'", TextView.class);
    target.loftTheoryDS = Utils.findRequiredViewAsType(source, R.id.loft_theory_dS, "field 'loftTheoryDS'", TextView.class);
    target.loftTheoryDH = Utils.findRequiredViewAsType(source, R.id.loft_theory_dH, "field 'loftTheoryDH'", TextView.class);
    target.loftActualX = Utils.findRequiredViewAsType(source, R.id.loft_actual_X, "field 'loftActualX'", TextView.class);
    target.loftActualY = Utils.findRequiredViewAsType(source, R.id.loft_actual_Y, "field 'loftActualY'", TextView.class);
    target.loftActualH = Utils.findRequiredViewAsType(source, R.id.loft_actual_H, "field 'loftActualH'", TextView.class);
    target.loftActualC = Utils.findRequiredViewAsType(source, R.id.loft_actual_C, "field 'loftActualC'", TextView.class);
    target.loftActualDS = Utils.findRequiredViewAsType(source, R.id.loft_actual_dS, "field 'loftActualDS'", TextView.class);
    target.loftActualDH = Utils.findRequiredViewAsType(source, R.id.loft_actual_dH, "field 'loftActualDH'", TextView.class);
    // The field lofing_Visualizationview is bound as a LinearLayout, while the next field,
    // lofing_Visualization, is the custom LoftingVisualizationView.
    target.lofing_Visualizationview = Utils.findRequiredViewAsType(source, R.id.lofing_Visualization_layout, "field 'lofing_Visualizationview'", LinearLayout.class);
    target.lofing_Visualization = Utils.findRequiredViewAsType(source, R.id.loftingvisualizationtion, "field 'lofing_Visualization'", LoftingVisualizationView.class);
    target.lofing_aroundIV = Utils.findRequiredViewAsType(source, R.id.around_IV, "field 'lofing_aroundIV'", ImageView.class);
    target.lofing_aroundTV = Utils.findRequiredViewAsType(source, R.id.around_TV, "field 'lofing_aroundTV'", TextView.class);
    target.lofing_around = Utils.findRequiredViewAsType(source, R.id.around, "field 'lofing_around'", TextView.class);
    target.lofing_aboutIV = Utils.findRequiredViewAsType(source, R.id.about_IV, "field 'lofing_aboutIV'", ImageView.class);
    target.lofing_aboutTV = Utils.findRequiredViewAsType(source, R.id.about_TV, "field 'lofing_aboutTV'", TextView.class);
    target.lofing_about = Utils.findRequiredViewAsType(source, R.id.about, "field 'lofing_about'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftStructureMeasureActivity target = this.target;
    // Catches a double unbind; the second call fails here and does not touch views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that the object reads as unbound even if a later step throws.
    this.target = null;

    // Nulls every field assigned in the constructor, so the activity stops pointing at views that
    // belong to a layout no longer in use.
    target.loftBackIV = null;
    target.loftTaskName = null;
    target.loftMachine = null;
    target.CoordinateControlIV = null;
    target.loftPointName = null;
    target.totalPrismH = null;
    target.totalPrismTV = null;
    target.loftLineChartView = null;
    target.loftScale = null;
    target.loftStartMeasureBT = null;
    target.loftTurnToBT = null;
    target.loftClearData = null;
    target.loftChoosePoint = null;
    target.lofing_pointUpper = null;
    target.lofing_pointNext = null;
    target.loftFlatLayout = null;
    target.loftChangeX = null;
    target.loftChangeY = null;
    target.loftChangeH = null;
    target.loftChangeC = null;
    target.loftChangeDS = null;
    target.loftChangeDH = null;
    target.loftTheoryX = null;
    target.loftTheoryY = null;
    target.loftTheoryH = null;
    target.loftTheoryC = null;
    target.loftTheoryDS = null;
    target.loftTheoryDH = null;
    target.loftActualX = null;
    target.loftActualY = null;
    target.loftActualH = null;
    target.loftActualC = null;
    target.loftActualDS = null;
    target.loftActualDH = null;
    target.lofing_Visualizationview = null;
    target.lofing_Visualization = null;
    target.lofing_aroundIV = null;
    target.lofing_aroundTV = null;
    target.lofing_around = null;
    target.lofing_aboutIV = null;
    target.lofing_aboutTV = null;
    target.lofing_about = null;

    // Each listener is an anonymous class that captured target, so while a view still holds it the
    // activity stays reachable; removing the listeners breaks that link.
    view2131296259.setOnClickListener(null);
    view2131296259 = null;
    view2131296260.setOnClickListener(null);
    view2131296260 = null;
    view2131296262.setOnClickListener(null);
    view2131296262 = null;
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
    view2131299614.setOnClickListener(null);
    view2131299614 = null;
    view2131299621.setOnClickListener(null);
    view2131299621 = null;
    view2131299611.setOnClickListener(null);
    view2131299611 = null;
    view2131299610.setOnClickListener(null);
    view2131299610 = null;
    view2131299625.setOnClickListener(null);
    view2131299625 = null;
    view2131299624.setOnClickListener(null);
    view2131299624 = null;
  }
}
