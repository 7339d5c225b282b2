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

/**
 * Binds the views of a SimpleFrontCalculateActivity to its fields and routes every clickable one
 * to setMyListener; unbind() undoes both.
 */
public class SimpleFrontCalculateActivity_ViewBinding implements Unbinder {
  private SimpleFrontCalculateActivity target;

  /**
   * Each viewNNN field keeps a clicked view so unbind() can detach its listener; the number in the
   * name is the same id passed to the lookups.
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
   * Must run on the UI thread. Every lookup is "required", so a missing id or a view of the wrong
   * type throws here, naming the field in the message.
   */
  @UiThread
  public SimpleFrontCalculateActivity_ViewBinding(SimpleFrontCalculateActivity target,
      View source) {
    this.target = target;

    View view;
    // The same view is found once and used both as the field and as the click source, so the
    // lookup message names both the field and the method.
    view = Utils.findRequiredView(source, 2131299504, "field 'simpleFrontBackIV' and method 'setMyListener'");
    target.simpleFrontBackIV = Utils.castView(view, 2131299504, "field 'simpleFrontBackIV'", ImageView.class);
    view2131299504 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so setMyListener is
    // not entered twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // These input and result views take no clicks, so no view field is kept for them and unbind()
    // only clears the target field.
    target.simpleFrontStationX = Utils.findRequiredViewAsType(source, 2131299521, "field 'simpleFrontStationX'", EditText.class);
    target.simpleFrontStationY = Utils.findRequiredViewAsType(source, 2131299523, "field 'simpleFrontStationY'", EditText.class);
    target.simpleFrontDegree = Utils.findRequiredViewAsType(source, 2131299509, "field 'simpleFrontDegree'", EditText.class);
    target.simpleFrontMinute = Utils.findRequiredViewAsType(source, 2131299518, "field 'simpleFrontMinute'", EditText.class);
    target.simpleFrontSecond = Utils.findRequiredViewAsType(source, 2131299520, "field 'simpleFrontSecond'", EditText.class);
    target.simpleFrontDistance = Utils.findRequiredViewAsType(source, 2131299510, "field 'simpleFrontDistance'", EditText.class);
    target.simpleFrontFrontXTV = Utils.findRequiredViewAsType(source, 2131299512, "field 'simpleFrontFrontXTV'", TextView.class);
    target.simpleFrontFrontYTV = Utils.findRequiredViewAsType(source, 2131299514, "field 'simpleFrontFrontYTV'", TextView.class);
    view = Utils.findRequiredView(source, 2131299505, "field 'simpleFrontChoosePoint' and method 'setMyListener'");
    target.simpleFrontChoosePoint = Utils.castView(view, 2131299505, "field 'simpleFrontChoosePoint'", ImageView.class);
    view2131299505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299507, "field 'simpleFrontComputeBut' and method 'setMyListener'");
    target.simpleFrontComputeBut = Utils.castView(view, 2131299507, "field 'simpleFrontComputeBut'", Button.class);
    view2131299507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299506, "field 'simpleFrontClearBut' and method 'setMyListener'");
    target.simpleFrontClearBut = Utils.castView(view, 2131299506, "field 'simpleFrontClearBut'", Button.class);
    view2131299506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296262, "field 'CoordinateControlIV' and method 'setMyListener'");
    target.CoordinateControlIV = Utils.castView(view, 2131296262, "field 'CoordinateControlIV'", ImageView.class);
    view2131296262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299516, "field 'simpleFrontMachine' and method 'setMyListener'");
    target.simpleFrontMachine = Utils.castView(view, 2131299516, "field 'simpleFrontMachine'", ImageView.class);
    view2131299516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296299, "field 'TotalPrismTV' and method 'setMyListener'");
    target.TotalPrismTV = Utils.castView(view, 2131296299, "field 'TotalPrismTV'", TextView.class);
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296298, "field 'TotalPrismH' and method 'setMyListener'");
    target.TotalPrismH = Utils.castView(view, 2131296298, "field 'TotalPrismH'", TextView.class);
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299508, "field 'simpleFrontCopy' and method 'setMyListener'");
    target.simpleFrontCopy = Utils.castView(view, 2131299508, "field 'simpleFrontCopy'", ImageView.class);
    view2131299508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299519, "field 'simpleFrontPaste' and method 'setMyListener'");
    target.simpleFrontPaste = Utils.castView(view, 2131299519, "field 'simpleFrontPaste'", ImageView.class);
    view2131299519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299517, "field 'simpleFrontMeasureBut' and method 'setMyListener'");
    target.simpleFrontMeasureBut = Utils.castView(view, 2131299517, "field 'simpleFrontMeasureBut'", Button.class);
    view2131299517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
  }

  /**
   * Can be called once; a second call finds target null and throws IllegalStateException instead
   * of silently passing.
   */
  @Override
  @CallSuper
  public void unbind() {
    SimpleFrontCalculateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are reset, so even a failure further down leaves the
    // binding marked as cleared.
    this.target = null;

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

    // Listeners are removed so the views no longer hold the anonymous listeners, which hold the
    // activity through target.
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
