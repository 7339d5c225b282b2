/*
 * Connects TStationManagerActivity's annotated fields to views in the inflated layout and forwards
 * clicks to myListener. The constructor looks up each required view by id, casts it to the field's
 * type and assigns it. The four click targets get a debouncing listener and are kept so unbind can
 * detach it. unbind may run only once: it clears the target, the fields and the listeners, and a
 * second call throws IllegalStateException.
 */
package com.zentevex.zss.f_line.ui.point_manager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;

public class TStationManagerActivity_ViewBinding implements Unbinder {
  private TStationManagerActivity target;

  /**
   * The four views below are kept only so unbind can remove the click listeners set on them.
   */
  private View backClickView;

  private View submitClickView;

  private View searchCloseClickView;

  private View searchOkClickView;

  @UiThread
  public TStationManagerActivity_ViewBinding(TStationManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.t_station_manager_back_IV, "field 'tStationManagerBackIV' and method 'myListener'");
    target.tStationManagerBackIV = Utils.castView(view, R.id.t_station_manager_back_IV, "field 'tStationManagerBackIV'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores repeated clicks arriving before the main thread runs
    // again, then calls myListener with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // Views without a click method are looked up and cast in one call.
    target.tStationManagerTabLayout = Utils.findRequiredViewAsType(source, R.id.t_station_manager_tab_layout, "field 'tStationManagerTabLayout'", TabLayout.class);
    target.tStationManagerLV = Utils.findRequiredViewAsType(source, R.id.t_station_manager_LV, "field 'tStationManagerLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.t_station_manager_submit_but, "field 'tStationManagerSubmitBut' and method 'myListener'");
    target.tStationManagerSubmitBut = Utils.castView(view, R.id.t_station_manager_submit_but, "field 'tStationManagerSubmitBut'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    target.tStationManagerSearchLayout = Utils.findRequiredViewAsType(source, R.id.t_station_manager_search_layout, "field 'tStationManagerSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.t_station_manager_search_close, "field 'tStationManagerSearchClose' and method 'myListener'");
    target.tStationManagerSearchClose = Utils.castView(view, R.id.t_station_manager_search_close, "field 'tStationManagerSearchClose'", ImageView.class);
    searchCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    target.tStationManagerSearchED = Utils.findRequiredViewAsType(source,  R.id.t_station_manager_search_ED, "field 'tStationManagerSearchED'", EditText.class);
    view = Utils.findRequiredView(source, R.id.t_station_manager_search_OK, "field 'tStationManagerSearchOK' and method 'myListener'");
    target.tStationManagerSearchOK = Utils.castView(view,  R.id.t_station_manager_search_OK, "field 'tStationManagerSearchOK'", ImageView.class);
    searchOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field lets a second call detect cleared bindings
    // and throw.
    TStationManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tStationManagerBackIV = null;
    target.tStationManagerTabLayout = null;
    target.tStationManagerLV = null;
    target.tStationManagerSubmitBut = null;
    target.tStationManagerSearchLayout = null;
    target.tStationManagerSearchClose = null;
    target.tStationManagerSearchED = null;
    target.tStationManagerSearchOK = null;

    // Detaching each listener drops its reference to the activity before the view field is
    // cleared.
    backClickView.setOnClickListener(null);
    backClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    searchCloseClickView.setOnClickListener(null);
    searchCloseClickView = null;
    searchOkClickView.setOnClickListener(null);
    searchOkClickView = null;
  }
}
