/*
 * Binds the activity's header views, list and buttons. Each view is found once by id and stored in
 * the activity field, and four of them send clicks to myListener while the list sends item clicks
 * to onItemClick with only the row position. Views that get listeners are also kept in private
 * fields so unbind can detach the listeners and drop the references, and unbind works only once.
 */
package com.zentevex.zss.f_triangle.ui.c_station;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class TriangleStationListActivity_ViewBinding implements Unbinder {
  private TriangleStationListActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View backView;

  private View stationListView;

  private View pointView;

  private View allAdjustView;

  private View stationAddView;

  @UiThread
  public TriangleStationListActivity_ViewBinding(final TriangleStationListActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps here because the found view also needs a listener; an id
    // missing from the layout throws, naming the field and method.
    view = Utils.findRequiredView(source, R.id.triangle_station_backIV, "field 'triangleStationBackIV' and method 'myListener'");
    target.triangleStationBackIV = Utils.castView(view, R.id.triangle_station_backIV, "field 'triangleStationBackIV'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so rapid taps do not all reach myListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myListener(clicked);
      }
    });
    // Title and info get no listener, so only the activity fields are set.
    target.triangleStationTitle = Utils.findRequiredViewAsType(source, R.id.triangle_station_title, "field 'triangleStationTitle'", TextView.class);
    target.triangleStationInfo = Utils.findRequiredViewAsType(source, R.id.triangle_station_info, "field 'triangleStationInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.triangle_station_lv, "field 'triangleStationLV' and method 'onItemClick'");
    target.triangleStationLV = Utils.castView(view, R.id.triangle_station_lv, "field 'triangleStationLV'", ListView.class);
    stationListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is forwarded; onItemClick relies on it matching an index in the
        // stations list.
        target.onItemClick(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.triangle_station_point, "field 'triangleStationPoint' and method 'myListener'");
    target.triangleStationPoint = Utils.castView(view, R.id.triangle_station_point, "field 'triangleStationPoint'", TextView.class);
    pointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.triangle_all_adjust, "field 'triangleAllAdjust' and method 'myListener'");
    target.triangleAllAdjust = Utils.castView(view, R.id.triangle_all_adjust, "field 'triangleAllAdjust'", TextView.class);
    allAdjustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.triangle_station_add_tv, "field 'triangleStationAddTV' and method 'myListener'");
    target.triangleStationAddTV = Utils.castView(view, R.id.triangle_station_add_tv, "field 'triangleStationAddTV'", TextView.class);
    stationAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myListener(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TriangleStationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second call finds null here and throws instead of touching views that were already
    // cleared.
    this.target = null;

    target.triangleStationBackIV = null;
    target.triangleStationTitle = null;
    target.triangleStationInfo = null;
    target.triangleStationLV = null;
    target.triangleStationPoint = null;
    target.triangleAllAdjust = null;
    target.triangleStationAddTV = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    ((AdapterView<?>) stationListView).setOnItemClickListener(null);
    stationListView = null;
    pointView.setOnClickListener(null);
    pointView = null;
    allAdjustView.setOnClickListener(null);
    allAdjustView = null;
    stationAddView.setOnClickListener(null);
    stationAddView = null;
  }
}
