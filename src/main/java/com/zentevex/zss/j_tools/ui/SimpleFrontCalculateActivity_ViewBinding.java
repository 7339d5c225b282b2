/*
 * Binds the views of a SimpleFrontCalculateActivity to its fields, sends their clicks to its
 * setMyListener method, and later undoes that binding. The constructor looks up nineteen views in
 * the source view and stores each one in a field of the target. For eleven of them it also
 * attaches a debouncing click listener and keeps the view in a private field. unbind reverses all
 * of this: it clears the target's fields, detaches those eleven listeners and drops the kept
 * views. Each binding can be unbound only once, after the constructor has run.
 */
package com.zentevex.zss.j_tools.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

/**
 * Holds the target activity plus the eleven clickable views, so that unbind can reach exactly the
 * views that got listeners in the constructor.
 */
public class SimpleFrontCalculateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how a second unbind call is
   * detected and rejected.
   */
  private SimpleFrontCalculateActivity target;

  /**
   * view2131299504 and the ten View fields below it each keep one clickable view; the constructor
   * fills them and unbind nulls them after clearing their listeners.
   */
  private View view2131299504;

  private View view2131299505;

  private View view2131299507;

  private View view2131299506;

  private View view2131296262;

  private View view2131299516;

  private View view2131296299;

  private View view2131296298;

  private View view2131299508;

  private View view2131299519;

  private View view2131299517;

  /**
   * Must run on the UI thread, because it touches views and sets listeners.
   */
  @UiThread
  public SimpleFrontCalculateActivity_ViewBinding(SimpleFrontCalculateActivity target,
      View source) {
    // Stored before any lookup, so that the binding holds its target even while the remaining
    // views are being found.
    this.target = target;

    View view;
    // Every required lookup fails if the id is absent from source. The quoted text names the field
    // and method for that error message, so a layout missing any of these ids stops the binding at
    // that point.
    view = Utils.findRequiredView(source, R.id.simpleFrontBackIV, "field 'simpleFrontBackIV' and method 'setMyListener'");
    target.simpleFrontBackIV = Utils.castView(view, R.id.simpleFrontBackIV, "field 'simpleFrontBackIV'", ImageView.class);
    view2131299504 = view;
    // All eleven listeners forward the clicked view to the same setMyListener method, which must
    // tell the sources apart by the view it receives. The debouncing base class drops a click that
    // arrives while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // These eight inputs and result labels are only bound to fields and get no click listener, so
    // none of them has a kept View field to clean up.
    target.simpleFrontStationX = Utils.findRequiredViewAsType(source, R.id.simpleFrontStationX, "field 'simpleFrontStationX'", EditText.class);
    target.simpleFrontStationY = Utils.findRequiredViewAsType(source, R.id.simpleFrontStationY, "field 'simpleFrontStationY'", EditText.class);
    target.simpleFrontDegree = Utils.findRequiredViewAsType(source, R.id.simpleFrontDegree, "field 'simpleFrontDegree'", EditText.class);
    target.simpleFrontMinute = Utils.findRequiredViewAsType(source, R.id.simpleFrontMinute, "field 'simpleFrontMinute'", EditText.class);
    target.simpleFrontSecond = Utils.findRequiredViewAsType(source, R.id.simpleFrontSecond, "field 'simpleFrontSecond'", EditText.class);
    target.simpleFrontDistance = Utils.findRequiredViewAsType(source, R.id.simpleFrontDistance, "field 'simpleFrontDistance'", EditText.class);
    target.simpleFrontFrontXTV = Utils.findRequiredViewAsType(source, R.id.simpleFrontFrontXTV, "field 'simpleFrontFrontXTV'", TextView.class);
    target.simpleFrontFrontYTV = Utils.findRequiredViewAsType(source, R.id.simpleFrontFrontYTV, "field 'simpleFrontFrontYTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.simpleFrontChoosePoint, "field 'simpleFrontChoosePoint' and method 'setMyListener'");
    target.simpleFrontChoosePoint = Utils.castView(view, R.id.simpleFrontChoosePoint, "field 'simpleFrontChoosePoint'", ImageView.class);
    view2131299505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.simpleFrontComputeBut, "field 'simpleFrontComputeBut' and method 'setMyListener'");
    target.simpleFrontComputeBut = Utils.castView(view, R.id.simpleFrontComputeBut, "field 'simpleFrontComputeBut'", Button.class);
    view2131299507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.simpleFrontClearBut, "field 'simpleFrontClearBut' and method 'setMyListener'");
    target.simpleFrontClearBut = Utils.castView(view, R.id.simpleFrontClearBut, "field 'simpleFrontClearBut'", Button.class);
    view2131299506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CoordinateControlIV, "field 'CoordinateControlIV' and method 'setMyListener'");
    target.CoordinateControlIV = Utils.castView(view, R.id.CoordinateControlIV, "field 'CoordinateControlIV'", ImageView.class);
    view2131296262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.simpleFrontMachine, "field 'simpleFrontMachine' and method 'setMyListener'");
    target.simpleFrontMachine = Utils.castView(view, R.id.simpleFrontMachine, "field 'simpleFrontMachine'", ImageView.class);
    view2131299516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // The field TotalPrismTV is found under the id lofting_prismType, so the field name and the id
    // differ; the cast uses that same id.
    view = Utils.findRequiredView(source, R.id.lofting_prismType, "field 'TotalPrismTV' and method 'setMyListener'");
    target.TotalPrismTV = Utils.castView(view, R.id.lofting_prismType, "field 'TotalPrismTV'", TextView.class);
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // TotalPrismH is likewise found under the id lofting_prismHeightName rather than an id
    // matching its own name.
    view = Utils.findRequiredView(source, R.id.lofting_prismHeightName, "field 'TotalPrismH' and method 'setMyListener'");
    target.TotalPrismH = Utils.castView(view, R.id.lofting_prismHeightName, "field 'TotalPrismH'", TextView.class);
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.simpleFrontCopy, "field 'simpleFrontCopy' and method 'setMyListener'");
    target.simpleFrontCopy = Utils.castView(view, R.id.simpleFrontCopy, "field 'simpleFrontCopy'", ImageView.class);
    view2131299508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.simpleFrontPaste, "field 'simpleFrontPaste' and method 'setMyListener'");
    target.simpleFrontPaste = Utils.castView(view, R.id.simpleFrontPaste, "field 'simpleFrontPaste'", ImageView.class);
    view2131299519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.simpleFrontMeasureBut, "field 'simpleFrontMeasureBut' and method 'setMyListener'");
    target.simpleFrontMeasureBut = Utils.castView(view, R.id.simpleFrontMeasureBut, "field 'simpleFrontMeasureBut'", Button.class);
    view2131299517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleFrontCalculateActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen fields set in the constructor are nulled here, so the activity no longer points
    // at its old views.
    target.simpleFrontBackIV = null;
    target.simpleFrontStationX = null;
    target.simpleFrontStationY = null;
    target.simpleFrontDegree = null;
    target.simpleFrontMinute = null;
    target.simpleFrontSecond = null;
    target.simpleFrontDistance = null;
    target.simpleFrontFrontXTV = null;
    target.simpleFrontFrontYTV = null;
    target.simpleFrontChoosePoint = null;
    target.simpleFrontComputeBut = null;
    target.simpleFrontClearBut = null;
    target.CoordinateControlIV = null;
    target.simpleFrontMachine = null;
    target.TotalPrismTV = null;
    target.TotalPrismH = null;
    target.simpleFrontCopy = null;
    target.simpleFrontPaste = null;
    target.simpleFrontMeasureBut = null;

    // Each listener holds the target, so it is cleared before the kept view is dropped; otherwise
    // a live view could still call setMyListener on an unbound activity.
    view2131299504.setOnClickListener(null);
    view2131299504 = null;
    view2131299505.setOnClickListener(null);
    view2131299505 = null;
    view2131299507.setOnClickListener(null);
    view2131299507 = null;
    view2131299506.setOnClickListener(null);
    view2131299506 = null;
    view2131296262.setOnClickListener(null);
    view2131296262 = null;
    view2131299516.setOnClickListener(null);
    view2131299516 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
    view2131299508.setOnClickListener(null);
    view2131299508 = null;
    view2131299519.setOnClickListener(null);
    view2131299519 = null;
    view2131299517.setOnClickListener(null);
    view2131299517 = null;
  }
}
