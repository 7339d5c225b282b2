/*
 * Binds the basic fragment's layout to its fields and forwards clicks on the nine menu entries to
 * BasicFragment.setMyListener. The constructor looks up each id, casts it to the field's type,
 * stores it on the fragment and keeps each clickable view privately. unbind clears the fragment
 * fields, then detaches every listener, and may run only once.
 */
package com.zentevex.zss.a_community.ui.a_main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zentevex.zss.R;

public class BasicFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind nulls it first, so a repeated call throws.
   */
  private BasicFragment target;
  /**
   * Views that carry a listener, kept so unbind can remove it. The function layout and the banner
   * get no listener and are not kept here.
   */
  private View setSettingView;
  private View targetTypeView;
  private View setBluetoothView;
  private View knownPointView;
  private View loftPointView;
  private View stationView;
  private View measureResultsView;
  private View dataUpView;
  private View dataDownView;

  /**
   * Runs on the UI thread. A missing id or a view of the wrong type throws IllegalStateException
   * carrying the description string, so a mismatch between the layout and the fragment fails when
   * the view is bound.
   */
  @UiThread
  public BasicFragment_ViewBinding(final BasicFragment fragment, View source) {
    this.target = fragment;

    View view;
    view = Utils.findRequiredView(source, R.id.basic_set_setting, "field 'basic_set_setting' and method 'setMyListener'");
    fragment.basic_set_setting = Utils.castView(view, R.id.basic_set_setting, "field 'basic_set_setting'", TextView.class);
    this.setSettingView = view;
    // The debouncing listener drops a click that arrives before its posted re-enable runs, then
    // hands the view to setMyListener. That method picks the action by id and applies its own
    // fast-click filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_target_type, "field 'basic_target_type' and method 'setMyListener'");
    fragment.basic_target_type = Utils.castView(view, R.id.basic_target_type, "field 'basic_target_type'", TextView.class);
    this.targetTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_set_bluetooth, "field 'basic_set_bluetooth' and method 'setMyListener'");
    // This entry is cast to LinearLayout rather than TextView, so the container itself receives
    // the click. A layout that changes its widget type makes castView throw.
    fragment.basic_set_bluetooth = Utils.castView(view, R.id.basic_set_bluetooth, "field 'basic_set_bluetooth'", LinearLayout.class);
    this.setBluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_knownpoint, "field 'basic_knownpoint' and method 'setMyListener'");
    fragment.basic_knownpoint = Utils.castView(view, R.id.basic_knownpoint, "field 'basic_knownpoint'", TextView.class);
    this.knownPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_loft_point, "field 'basic_loft_point' and method 'setMyListener'");
    fragment.basic_loft_point = Utils.castView(view, R.id.basic_loft_point, "field 'basic_loft_point'", TextView.class);
    this.loftPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_station, "field 'basic_station' and method 'setMyListener'");
    fragment.basic_station = Utils.castView(view, R.id.basic_station, "field 'basic_station'", LinearLayout.class);
    this.stationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_measure_results, "field 'basic_measure_results' and method 'setMyListener'");
    fragment.basic_measure_results = Utils.castView(view, R.id.basic_measure_results, "field 'basic_measure_results'", TextView.class);
    this.measureResultsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_data_up, "field 'basic_data_up' and method 'setMyListener'");
    fragment.basic_data_up = Utils.castView(view, R.id.basic_data_up, "field 'basic_data_up'", LinearLayout.class);
    this.dataUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_datadown, "field 'basic_datadown' and method 'setMyListener'");
    fragment.basic_datadown = Utils.castView(view, R.id.basic_datadown, "field 'basic_datadown'", LinearLayout.class);
    this.dataDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    // basic_Function and the banner become fields only, with no listener from this class, which is
    // why unbind just nulls them.
    fragment.basic_Function = Utils.findRequiredViewAsType(source, R.id.basic_Function, "field 'basic_Function'", LinearLayout.class);
    fragment.myBanner = Utils.findRequiredViewAsType(source, R.id.function_banner, "field 'myBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicFragment fragment = this.target;
    // A second call fails here rather than calling setOnClickListener on views that have already
    // been cleared.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first. Then each listener, which captures the fragment, is
    // removed, leaving no reference from these views back to the fragment.
    fragment.basic_set_setting = null;
    fragment.basic_target_type = null;
    fragment.basic_set_bluetooth = null;
    fragment.basic_knownpoint = null;
    fragment.basic_loft_point = null;
    fragment.basic_station = null;
    fragment.basic_measure_results = null;
    fragment.basic_data_up = null;
    fragment.basic_datadown = null;
    fragment.basic_Function = null;
    fragment.myBanner = null;

    // Each kept view loses its listener before the reference is dropped.
    this.setSettingView.setOnClickListener(null);
    this.setSettingView = null;
    this.targetTypeView.setOnClickListener(null);
    this.targetTypeView = null;
    this.setBluetoothView.setOnClickListener(null);
    this.setBluetoothView = null;
    this.knownPointView.setOnClickListener(null);
    this.knownPointView = null;
    this.loftPointView.setOnClickListener(null);
    this.loftPointView = null;
    this.stationView.setOnClickListener(null);
    this.stationView = null;
    this.measureResultsView.setOnClickListener(null);
    this.measureResultsView = null;
    this.dataUpView.setOnClickListener(null);
    this.dataUpView = null;
    this.dataDownView.setOnClickListener(null);
    this.dataDownView = null;
  }
}
