/*
 * Connects TrianglePointActivity's view fields to views found under the given root. Clicks on the
 * back, clear-search, search, add-point and submit views are routed to its myListener through
 * debouncing listeners. The constructor runs on the UI thread before the activity uses those
 * fields. unbind reverses it once, nulling the fields and detaching the five click listeners.
 */
package com.zentevex.zss.f_triangle.ui.c_station;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;

public class TrianglePointActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null target marks the binding as already released.
   */
  private TrianglePointActivity target;

  /**
   * The five clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View viewSearchClose;

  private View viewSearchOk;

  private View viewAddPoint;

  private View viewSubmit;

  private View viewBack;

  @UiThread
  public TrianglePointActivity_ViewBinding(final TrianglePointActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the description string names the
    // field and method in that error. castView throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.tri_point_back_iv, "field 'triPointBackIV' and method 'myListener'");
    target.triPointBackIV = Utils.castView(view, R.id.tri_point_back_iv, "field 'triPointBackIV'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches myListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // Views without click handling are looked up and cast in one call.
    target.triPointTitle = Utils.findRequiredViewAsType(source, R.id.tri_point_title, "field 'triPointTitle'", TextView.class);
    target.triPointTabLayout = Utils.findRequiredViewAsType(source, R.id.tri_point_tab_layout, "field 'triPointTabLayout'", TabLayout.class);
    target.triPointLV = Utils.findRequiredViewAsType(source, R.id.tri_point_lv, "field 'triPointLV'", ListView.class);
    target.triPointSearchLayout = Utils.findRequiredViewAsType(source, R.id.tri_point_search_layout, "field 'triPointSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tri_point_search_open, "field 'triPointSearchClose' and method 'myListener'");
    target.triPointSearchClose = Utils.castView(view, R.id.tri_point_search_open, "field 'triPointSearchClose'", ImageView.class);
    viewSearchClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    target.triPointSearchED = Utils.findRequiredViewAsType(source, R.id.tri_point_search_edit, "field 'triPointSearchED'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tri_point_search_ok, "field 'triPointSearchOK' and method 'myListener'");
    target.triPointSearchOK = Utils.castView(view, R.id.tri_point_search_ok, "field 'triPointSearchOK'", ImageView.class);
    viewSearchOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tri_point_add_point_tv, "field 'triPointAddPointTV' and method 'myListener'");
    target.triPointAddPointTV = Utils.castView(view, R.id.tri_point_add_point_tv, "field 'triPointAddPointTV'", TextView.class);
    viewAddPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tri_point_submit_but, "field 'triPointSubmitBut' and method 'myListener'");
    target.triPointSubmitBut = Utils.castView(view, R.id.tri_point_submit_but, "field 'triPointSubmitBut'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrianglePointActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.triPointBackIV = null;
    target.triPointTitle = null;
    target.triPointTabLayout = null;
    target.triPointLV = null;
    target.triPointSearchLayout = null;
    target.triPointSearchClose = null;
    target.triPointSearchED = null;
    target.triPointSearchOK = null;
    target.triPointAddPointTV = null;
    target.triPointSubmitBut = null;

    // Listeners are removed through the saved views, because the activity's fields were already
    // cleared above.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearchClose.setOnClickListener(null);
    viewSearchClose = null;
    viewSearchOk.setOnClickListener(null);
    viewSearchOk = null;
    viewAddPoint.setOnClickListener(null);
    viewAddPoint = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
