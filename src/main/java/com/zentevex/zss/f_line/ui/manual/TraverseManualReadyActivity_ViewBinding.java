/*
 * Connects the views of a TraverseManualReadyActivity layout to the activity's fields, wires
 * debounced clicks on eight of them to the activity's myOnClickListener, and reverses that on
 * unbind. The constructor finds each view by resource id under the given root, casts it to the
 * field's type and assigns it. The title text and the drag-sort list are bound without listeners,
 * so they have no companion field here. unbind may run once: it nulls the activity's ten fields,
 * then strips the eight listeners through the views kept in this object.
 */
package com.zentevex.zss.f_line.ui.manual;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.drag_sort_list.DragSortListView;

/**
 * Only the eight clickable views are remembered here; the target reference marks whether the
 * binding is still live.
 */
public class TraverseManualReadyActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by the first unbind; a null value makes any later
   * unbind throw.
   */
  private TraverseManualReadyActivity target;

  /**
   * Each view field below mirrors one clickable target field so its listener can still be removed
   * in unbind after the target field is nulled.
   */
  private View viewManualReadyBackIV;

  private View viewManualReadyChoosePointBut;

  private View viewManualReadyPrismC;

  private View viewManualReadyPrismH;

  private View viewManualReadyChooseStationPoint;

  private View viewManualReadyChooseStationHeight;

  private View viewManualReadyClearPointBut;

  private View viewManualReadyNextBut;

  /**
   * Must be called on the main thread, with source being a root that contains every id below; any
   * absent id or wrong widget class throws with the quoted field description.
   */
  @UiThread
  public TraverseManualReadyActivity_ViewBinding(TraverseManualReadyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.manual_ready_back_iv, "field 'manualReadyBackIV' and method 'myOnClickListener'");
    target.manualReadyBackIV = Utils.castView(view, R.id.manual_ready_back_iv, "field 'manualReadyBackIV'", ImageView.class);
    viewManualReadyBackIV = view;
    // Debounced, so repeated taps before the listener re-enables itself yield one
    // myOnClickListener call; like the others, it holds the constructor's target until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // The title gets no click handling, so a single typed lookup suffices and nothing is stored
    // for unbind.
    target.manualReadyTitle = Utils.findRequiredViewAsType(source, R.id.manual_ready_title, "field 'manualReadyTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manual_ready_choose_point_but, "field 'manualReadyChoosePointBut' and method 'myOnClickListener'");
    target.manualReadyChoosePointBut = Utils.castView(view, R.id.manual_ready_choose_point_but, "field 'manualReadyChoosePointBut'", Button.class);
    viewManualReadyChoosePointBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_ready_prism_c, "field 'manualReadyPrismC' and method 'myOnClickListener'");
    target.manualReadyPrismC = Utils.castView(view, R.id.manual_ready_prism_c, "field 'manualReadyPrismC'", TextView.class);
    viewManualReadyPrismC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_ready_prism_h, "field 'manualReadyPrismH' and method 'myOnClickListener'");
    target.manualReadyPrismH = Utils.castView(view, R.id.manual_ready_prism_h, "field 'manualReadyPrismH'", TextView.class);
    viewManualReadyPrismH = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_ready_choose_station_point, "field 'manualReadyChooseStationPoint' and method 'myOnClickListener'");
    target.manualReadyChooseStationPoint = Utils.castView(view, R.id.manual_ready_choose_station_point, "field 'manualReadyChooseStationPoint'", TextView.class);
    viewManualReadyChooseStationPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_ready_choose_station_height, "field 'manualReadyChooseStationHeight' and method 'myOnClickListener'");
    target.manualReadyChooseStationHeight = Utils.castView(view, R.id.manual_ready_choose_station_height, "field 'manualReadyChooseStationHeight'", TextView.class);
    viewManualReadyChooseStationHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // The view under this id must be the project's DragSortListView, not a plain ListView, or the
    // typed lookup throws; no listener is bound to it here.
    target.manualReadyListView = Utils.findRequiredViewAsType(source, R.id.manual_ready_listView, "field 'manualReadyListView'", DragSortListView.class);
    view = Utils.findRequiredView(source, R.id.manual_ready_clear_point_but, "field 'manualReadyClearPointBut' and method 'myOnClickListener'");
    target.manualReadyClearPointBut = Utils.castView(view, R.id.manual_ready_clear_point_but, "field 'manualReadyClearPointBut'", Button.class);
    viewManualReadyClearPointBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // Last binding; all eight clickable views share the one handler, which receives the tapped
    // view as its argument.
    view = Utils.findRequiredView(source, R.id.manual_ready_next_but, "field 'manualReadyNextBut' and method 'myOnClickListener'");
    target.manualReadyNextBut = Utils.castView(view, R.id.manual_ready_next_but, "field 'manualReadyNextBut'", Button.class);
    viewManualReadyNextBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target locally before clearing the field is what makes a second unbind fail fast
    // instead of nulling fields on a stale activity.
    TraverseManualReadyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first; the views themselves stay reachable through this object's
    // fields for the listener removal that follows.
    target.manualReadyBackIV = null;
    target.manualReadyTitle = null;
    target.manualReadyChoosePointBut = null;
    target.manualReadyPrismC = null;
    target.manualReadyPrismH = null;
    target.manualReadyChooseStationPoint = null;
    target.manualReadyChooseStationHeight = null;
    target.manualReadyListView = null;
    target.manualReadyClearPointBut = null;
    target.manualReadyNextBut = null;

    // Detaching each listener releases its reference to the activity; each view field is nulled
    // right after, leaving this object holding nothing.
    viewManualReadyBackIV.setOnClickListener(null);
    viewManualReadyBackIV = null;
    viewManualReadyChoosePointBut.setOnClickListener(null);
    viewManualReadyChoosePointBut = null;
    viewManualReadyPrismC.setOnClickListener(null);
    viewManualReadyPrismC = null;
    viewManualReadyPrismH.setOnClickListener(null);
    viewManualReadyPrismH = null;
    viewManualReadyChooseStationPoint.setOnClickListener(null);
    viewManualReadyChooseStationPoint = null;
    viewManualReadyChooseStationHeight.setOnClickListener(null);
    viewManualReadyChooseStationHeight = null;
    viewManualReadyClearPointBut.setOnClickListener(null);
    viewManualReadyClearPointBut = null;
    viewManualReadyNextBut.setOnClickListener(null);
    viewManualReadyNextBut = null;
  }
}
