/*
 * Connects the traverse measurement screen's views to fields on the given TraverseMeasureActivity
 * and sends their clicks back to it through the Butter Knife Unbinder pattern. The constructor
 * looks up seventeen views under source by id, casts each to its widget type and assigns it to the
 * activity; fourteen of them also get a debouncing click listener and are kept here for later
 * detaching. Every one of those fourteen listeners calls the same myListener, so that method alone
 * decides what each click does, going by the view passed in. The title, the laser switch and the
 * list view are bound as fields only. unbind clears the activity's fields first and then the
 * listeners, and it throws if called again.
 */
package com.zentevex.zss.f_traverse.ui.b_measure_many;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.SwitchButton;

public class TraverseMeasureActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null in unbind, which lets unbind reject a second call.
   */
  private TraverseMeasureActivity target;

  /**
   * Each of these fields keeps a view that received a click listener, so that unbind can still
   * reach the view after the activity's field for it is cleared.
   */
  private View backView;

  private View machineView;

  private View prismHView;

  private View prismTVView;

  private View crosscutView;

  private View chooseStationPointView;

  private View chooseStationHeightView;

  private View choosePointButView;

  private View addPointButView;

  private View moreWorkView;

  private View lastStationView;

  private View startMeasureView;

  private View nextStationView;

  private View lookDataView;

  /**
   * Runs on the UI thread; any missing id or mismatched widget class makes the Butter Knife Utils
   * calls throw IllegalStateException with the quoted field description, so every one of these
   * views must exist in the layout under source with the stated type.
   */
  @UiThread
  public TraverseMeasureActivity_ViewBinding(TraverseMeasureActivity target, View source) {
    this.target = target;

    View view;
    // Lookup, cast and listener use the same view object, which is why it is saved to a field
    // before the listener is set.
    view = Utils.findRequiredView(source, R.id.t_m_m_back_iv, "field 'tMMBackIV' and method 'myListener'");
    target.tMMBackIV = Utils.castView(view, R.id.t_m_m_back_iv, "field 'tMMBackIV'", ImageView.class);
    backView = view;
    // Repeated clicks that arrive before the previous one has been handled are dropped, so
    // myListener runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_m_m_Machine, "field 'tMMMachine' and method 'myListener'");
    target.tMMMachine = Utils.castView(view, R.id.t_m_m_Machine, "field 'tMMMachine'", ImageView.class);
    machineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // The title is bound as a field with no listener, so the activity can only change its text.
    target.tMMTitle = Utils.findRequiredViewAsType(source, R.id.t_m_m_title, "field 'tMMTitle'", TextView.class);
    // Plain text views such as this one are made clickable by the listener, so taps on them also
    // reach myListener.
    view = Utils.findRequiredView(source, R.id.total_prism_h, "field 'totalPrismH' and method 'myListener'");
    target.totalPrismH = Utils.castView(view, R.id.total_prism_h, "field 'totalPrismH'", TextView.class);
    prismHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.total_prism_t_v, "field 'totalPrismTV' and method 'myListener'");
    target.totalPrismTV = Utils.castView(view, R.id.total_prism_t_v, "field 'totalPrismTV'", TextView.class);
    prismTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // The laser switch gets a field but no binding here, so any reaction to toggling it has to be
    // set up by the activity on that field.
    target.totalLaser = Utils.findRequiredViewAsType(source, R.id.total_laser, "field 'totalLaser'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.t_m_m_crosscut_control, "field 'tMMCrosscutControl' and method 'myListener'");
    target.tMMCrosscutControl = Utils.castView(view, R.id.t_m_m_crosscut_control, "field 'tMMCrosscutControl'", ImageView.class);
    crosscutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // The station point and station height text views both share myListener, the same as every
    // other clickable view in this binding.
    view = Utils.findRequiredView(source, R.id.t_m_m_choose_station_point, "field 'tMMChooseStationPoint' and method 'myListener'");
    target.tMMChooseStationPoint = Utils.castView(view, R.id.t_m_m_choose_station_point, "field 'tMMChooseStationPoint'", TextView.class);
    chooseStationPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_m_m_choose_station_height, "field 'tMMChooseStationHeight' and method 'myListener'");
    target.tMMChooseStationHeight = Utils.castView(view, R.id.t_m_m_choose_station_height, "field 'tMMChooseStationHeight'", TextView.class);
    chooseStationHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // The point chooser and point adder buttons are told apart in myListener only by the view they
    // pass.
    view = Utils.findRequiredView(source, R.id.t_m_m_choose_point_but, "field 'tMMChoosePointBut' and method 'myListener'");
    target.tMMChoosePointBut = Utils.castView(view, R.id.t_m_m_choose_point_but, "field 'tMMChoosePointBut'", Button.class);
    choosePointButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_m_m_add_point_but, "field 'tMMAddPointBut' and method 'myListener'");
    target.tMMAddPointBut = Utils.castView(view, R.id.t_m_m_add_point_but, "field 'tMMAddPointBut'", Button.class);
    addPointButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_m_m_more_work_tv, "field 'tMMMoreWorkTV' and method 'myListener'");
    target.tMMMoreWorkTV = Utils.castView(view, R.id.t_m_m_more_work_tv, "field 'tMMMoreWorkTV'", TextView.class);
    moreWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // No item click listener is attached to this list view, so row taps are not routed anywhere by
    // this binding.
    target.tMMListView = Utils.findRequiredViewAsType(source, R.id.t_m_m_list_view, "field 'tMMListView'", ListView.class);
    // The last station and next station text views are separate views but share one handler, which
    // has to check which one was tapped.
    view = Utils.findRequiredView(source, R.id.t_m_m_last_station_tv, "field 'tMMLastStationTV' and method 'myListener'");
    target.tMMLastStationTV = Utils.castView(view, R.id.t_m_m_last_station_tv, "field 'tMMLastStationTV'", TextView.class);
    lastStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // Start measure and look data buttons follow the same pattern of field plus debounced click.
    view = Utils.findRequiredView(source, R.id.t_m_m_start_measure_but, "field 'tMMStartMeasureBut' and method 'myListener'");
    target.tMMStartMeasureBut = Utils.castView(view, R.id.t_m_m_start_measure_but, "field 'tMMStartMeasureBut'", Button.class);
    startMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_m_m_next_station_tv, "field 'tMMNextStationTV' and method 'myListener'");
    target.tMMNextStationTV = Utils.castView(view, R.id.t_m_m_next_station_tv, "field 'tMMNextStationTV'", TextView.class);
    nextStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_m_m_look_data_but, "field 'tMMLookDataBut' and method 'myListener'");
    target.tMMLookDataBut = Utils.castView(view, R.id.t_m_m_look_data_but, "field 'tMMLookDataBut'", Button.class);
    lookDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding; the call order inside clears fields before listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity available for nulling its fields after this.target is
    // cleared.
    TraverseMeasureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen activity fields are nulled, including the three bound without listeners.
    target.tMMBackIV = null;
    target.tMMMachine = null;
    target.tMMTitle = null;
    target.totalPrismH = null;
    target.totalPrismTV = null;
    target.totalLaser = null;
    target.tMMCrosscutControl = null;
    target.tMMChooseStationPoint = null;
    target.tMMChooseStationHeight = null;
    target.tMMChoosePointBut = null;
    target.tMMAddPointBut = null;
    target.tMMMoreWorkTV = null;
    target.tMMListView = null;
    target.tMMLastStationTV = null;
    target.tMMStartMeasureBut = null;
    target.tMMNextStationTV = null;
    target.tMMLookDataBut = null;

    // Listeners are removed through the saved views because each listener captures the activity,
    // and the activity's own view fields are already null.
    backView.setOnClickListener(null);
    backView = null;
    machineView.setOnClickListener(null);
    machineView = null;
    prismHView.setOnClickListener(null);
    prismHView = null;
    prismTVView.setOnClickListener(null);
    prismTVView = null;
    crosscutView.setOnClickListener(null);
    crosscutView = null;
    chooseStationPointView.setOnClickListener(null);
    chooseStationPointView = null;
    chooseStationHeightView.setOnClickListener(null);
    chooseStationHeightView = null;
    choosePointButView.setOnClickListener(null);
    choosePointButView = null;
    addPointButView.setOnClickListener(null);
    addPointButView = null;
    moreWorkView.setOnClickListener(null);
    moreWorkView = null;
    lastStationView.setOnClickListener(null);
    lastStationView = null;
    startMeasureView.setOnClickListener(null);
    startMeasureView = null;
    nextStationView.setOnClickListener(null);
    nextStationView = null;
    lookDataView.setOnClickListener(null);
    lookDataView = null;
  }
}
