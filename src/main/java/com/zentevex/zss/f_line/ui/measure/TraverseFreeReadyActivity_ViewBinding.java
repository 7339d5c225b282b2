/*
 * Connects TraverseFreeReadyActivity to its layout. The constructor finds each required view under
 * source by id, casts it into the matching activity field, and gives ten of them a debounced click
 * listener that calls target.myOnClickListener. The title and the DragSortListView are bound
 * without listeners. The ten clickable views are also held here, so that unbind can detach their
 * listeners after clearing all twelve activity fields. unbind may run only once.
 */
package com.zentevex.zss.f_line.ui.measure;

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

public class TraverseFreeReadyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Its null state is what makes a second unbind throw.
   */
  private TraverseFreeReadyActivity target;

  /**
   * References kept only so unbind can detach the click listeners. The title and list view get no
   * listener and so have no such field.
   */
  private View viewFreeReadyMBackIV;

  private View viewFreeReadyCrosscutControl;

  private View viewFreeReadyMachine;

  private View viewFreeReadyChoosePointBut;

  private View viewFreeReadyPrismC;

  private View viewFreeReadyPrismH;

  private View viewFreeReadyChooseStationPoint;

  private View viewFreeReadyChooseStationHeight;

  private View viewFreeReadyClearPointBut;

  private View viewFreeReadyNextBut;

  /**
   * Must run on the UI thread. A missing id or an unexpected widget class aborts binding with an
   * exception whose message names the field, leaving later fields unassigned.
   */
  @UiThread
  public TraverseFreeReadyActivity_ViewBinding(final TraverseFreeReadyActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the failure message and lists both the field and the
    // handler method that need this view.
    view = Utils.findRequiredView(source, R.id.free_ready_m_back_iv, "field 'freeReadyMBackIV' and method 'myOnClickListener'");
    target.freeReadyMBackIV = Utils.castView(view, R.id.free_ready_m_back_iv, "field 'freeReadyMBackIV'", ImageView.class);
    viewFreeReadyMBackIV = view;
    // Debounced like the others. The gate is shared across all DebouncingOnClickListener
    // instances, so two taps close together on different views can produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // The title is a plain TextView here, looked up and cast in one step and never given a click
    // handler.
    target.freeReadyTitle = Utils.findRequiredViewAsType(source, R.id.free_ready_title, "field 'freeReadyTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.free_ready_crosscut_control, "field 'freeReadyCrosscutControl' and method 'myOnClickListener'");
    target.freeReadyCrosscutControl = Utils.castView(view, R.id.free_ready_crosscut_control, "field 'freeReadyCrosscutControl'", ImageView.class);
    viewFreeReadyCrosscutControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_ready_machine, "field 'freeReadyMachine' and method 'myOnClickListener'");
    target.freeReadyMachine = Utils.castView(view, R.id.free_ready_machine, "field 'freeReadyMachine'", ImageView.class);
    viewFreeReadyMachine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_ready_choose_point_but, "field 'freeReadyChoosePointBut' and method 'myOnClickListener'");
    target.freeReadyChoosePointBut = Utils.castView(view, R.id.free_ready_choose_point_but, "field 'freeReadyChoosePointBut'", Button.class);
    viewFreeReadyChoosePointBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // The prism and station entries are TextViews yet clickable. They all go to the same
    // myOnClickListener, which can only tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.free_ready_prism_c, "field 'freeReadyPrismC' and method 'myOnClickListener'");
    target.freeReadyPrismC = Utils.castView(view, R.id.free_ready_prism_c, "field 'freeReadyPrismC'", TextView.class);
    viewFreeReadyPrismC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_ready_prism_h, "field 'freeReadyPrismH' and method 'myOnClickListener'");
    target.freeReadyPrismH = Utils.castView(view, R.id.free_ready_prism_h, "field 'freeReadyPrismH'", TextView.class);
    viewFreeReadyPrismH = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_ready_choose_station_point, "field 'freeReadyChooseStationPoint' and method 'myOnClickListener'");
    target.freeReadyChooseStationPoint = Utils.castView(view, R.id.free_ready_choose_station_point, "field 'freeReadyChooseStationPoint'", TextView.class);
    viewFreeReadyChooseStationPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_ready_choose_station_height, "field 'freeReadyChooseStationHeight' and method 'myOnClickListener'");
    target.freeReadyChooseStationHeight = Utils.castView(view, R.id.free_ready_choose_station_height, "field 'freeReadyChooseStationHeight'", TextView.class);
    viewFreeReadyChooseStationHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // Cast to DragSortListView, so the layout must use that class at this id or binding fails
    // here. No listener or saved reference is kept for it.
    target.freeReadyListView = Utils.findRequiredViewAsType(source, R.id.free_ready_list_view, "field 'freeReadyListView'", DragSortListView.class);
    view = Utils.findRequiredView(source, R.id.free_ready_clear_point_but, "field 'freeReadyClearPointBut' and method 'myOnClickListener'");
    target.freeReadyClearPointBut = Utils.castView(view, R.id.free_ready_clear_point_but, "field 'freeReadyClearPointBut'", Button.class);
    viewFreeReadyClearPointBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_ready_next_but, "field 'freeReadyNextBut' and method 'myOnClickListener'");
    target.freeReadyNextBut = Utils.castView(view, R.id.free_ready_next_but, "field 'freeReadyNextBut'", Button.class);
    viewFreeReadyNextBut = view;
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
    TraverseFreeReadyActivity target = this.target;
    // A repeated call throws instead of touching the saved view fields, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first, so the bindings count as released even if a later step throws.
    this.target = null;

    target.freeReadyMBackIV = null;
    target.freeReadyTitle = null;
    target.freeReadyCrosscutControl = null;
    target.freeReadyMachine = null;
    target.freeReadyChoosePointBut = null;
    target.freeReadyPrismC = null;
    target.freeReadyPrismH = null;
    target.freeReadyChooseStationPoint = null;
    target.freeReadyChooseStationHeight = null;
    target.freeReadyListView = null;
    target.freeReadyClearPointBut = null;
    target.freeReadyNextBut = null;

    // Detaching each listener releases the anonymous listener, which captures target. Every saved
    // view is non-null because the constructor assigned each one before returning.
    viewFreeReadyMBackIV.setOnClickListener(null);
    viewFreeReadyMBackIV = null;
    viewFreeReadyCrosscutControl.setOnClickListener(null);
    viewFreeReadyCrosscutControl = null;
    viewFreeReadyMachine.setOnClickListener(null);
    viewFreeReadyMachine = null;
    viewFreeReadyChoosePointBut.setOnClickListener(null);
    viewFreeReadyChoosePointBut = null;
    viewFreeReadyPrismC.setOnClickListener(null);
    viewFreeReadyPrismC = null;
    viewFreeReadyPrismH.setOnClickListener(null);
    viewFreeReadyPrismH = null;
    viewFreeReadyChooseStationPoint.setOnClickListener(null);
    viewFreeReadyChooseStationPoint = null;
    viewFreeReadyChooseStationHeight.setOnClickListener(null);
    viewFreeReadyChooseStationHeight = null;
    viewFreeReadyClearPointBut.setOnClickListener(null);
    viewFreeReadyClearPointBut = null;
    viewFreeReadyNextBut.setOnClickListener(null);
    viewFreeReadyNextBut = null;
  }
}
