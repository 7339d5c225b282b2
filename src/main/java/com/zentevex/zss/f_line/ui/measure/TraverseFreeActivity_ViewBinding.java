/*
 * Connects TraverseFreeActivity to its inflated layout. The constructor looks up each required
 * view under source by id, casts it to the type of the matching activity field and stores it
 * there. For seventeen of those views it also attaches a debounced click listener that forwards to
 * target.myOnClickListener, and it keeps those seventeen views in this object's own fields. The
 * constructor must finish before the activity reads any bound field. unbind may then be called
 * once: it clears the activity's twenty-five view fields and removes every listener that was
 * added.
 */
package com.zentevex.zss.f_line.ui.measure;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class TraverseFreeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, which sets it to null to
   * mark the bindings as cleared, so a repeated unbind can be detected.
   */
  private TraverseFreeActivity target;

  /**
   * Each view* field keeps a reference to a view that received a click listener, only so unbind
   * can call setOnClickListener(null) on it. Views bound without a listener have no such field.
   */
  private View viewFreeMeasureBackIV;

  private View viewFreeMeasureTitle;

  private View viewFreeMeasureCrosscutControl;

  private View viewFreeMeasureMachine;

  private View viewFreeMeasureStationBut;

  private View viewFreeMeasureLookDataBut;

  private View viewFreeMeasureMoreWorkTV;

  private View viewFreeMeasureCircleNumTV;

  private View viewFreeMeasureCheckTV;

  private View viewFreeMeasureLastStationTV;

  private View viewFreeMeasureStartMeasureBut;

  private View viewFreeMeasureStartMeasureManualBut;

  private View viewFreeMeasureNextStationTV;

  private View viewFreeMeasureSuspendBT;

  private View viewFreeMeasureStopBT;

  private View viewFreeMeasureTurnBT;

  private View viewFreeMeasureManualBT;

  /**
   * Must run on the UI thread, with source being a view tree that holds every id below. A missing
   * id or a view of the wrong class stops binding with an exception; fields assigned before that
   * point stay set and the rest stay null.
   */
  @UiThread
  public TraverseFreeActivity_ViewBinding(final TraverseFreeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent under source. The description string only feeds
    // that error message, naming both the field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.free_measure_back_iv, "field 'freeMeasureBackIV' and method 'myOnClickListener'");
    // castView checks the found view against ImageView and fails with a described error if the
    // layout uses another class. A change of widget type in the layout therefore surfaces here.
    target.freeMeasureBackIV = Utils.castView(view, R.id.free_measure_back_iv, "field 'freeMeasureBackIV'", ImageView.class);
    // Saved before the listener is set so unbind can detach it. The local variable view is reused
    // for every clickable view below, so this copy is the only lasting reference.
    viewFreeMeasureBackIV = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still pending. That gate is shared by all such listeners, so quick taps
    // on two different views here can yield a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to this same handler, which receives no context other than
        // v. It can only tell the sources apart through the view passed in.
        target.myOnClickListener(v);
      }
    });
    // The title is a TextView yet still clickable, handled by the same method as the buttons.
    view = Utils.findRequiredView(source, R.id.free_measure_title, "field 'freeMeasureTitle' and method 'myOnClickListener'");
    target.freeMeasureTitle = Utils.castView(view, R.id.free_measure_title, "field 'freeMeasureTitle'", TextView.class);
    viewFreeMeasureTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_measure_crosscut_control, "field 'freeMeasureCrosscutControl' and method 'myOnClickListener'");
    target.freeMeasureCrosscutControl = Utils.castView(view, R.id.free_measure_crosscut_control, "field 'freeMeasureCrosscutControl'", ImageView.class);
    viewFreeMeasureCrosscutControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_measure_machine, "field 'freeMeasureMachine' and method 'myOnClickListener'");
    target.freeMeasureMachine = Utils.castView(view, R.id.free_measure_machine, "field 'freeMeasureMachine'", ImageView.class);
    viewFreeMeasureMachine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // The casts from here switch to Button. The class given to each castView call must match the
    // declared type of the activity field it fills.
    view = Utils.findRequiredView(source, R.id.free_measure_station_but, "field 'freeMeasureStationBut' and method 'myOnClickListener'");
    target.freeMeasureStationBut = Utils.castView(view, R.id.free_measure_station_but, "field 'freeMeasureStationBut'", Button.class);
    viewFreeMeasureStationBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_measure_look_data_but, "field 'freeMeasureLookDataBut' and method 'myOnClickListener'");
    target.freeMeasureLookDataBut = Utils.castView(view, R.id.free_measure_look_data_but, "field 'freeMeasureLookDataBut'", Button.class);
    viewFreeMeasureLookDataBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_measure_more_work_tv, "field 'freeMeasureMoreWorkTV' and method 'myOnClickListener'");
    target.freeMeasureMoreWorkTV = Utils.castView(view, R.id.free_measure_more_work_tv, "field 'freeMeasureMoreWorkTV'", TextView.class);
    viewFreeMeasureMoreWorkTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_measure_circle_num_tv, "field 'freeMeasureCircleNumTV' and method 'myOnClickListener'");
    target.freeMeasureCircleNumTV = Utils.castView(view, R.id.free_measure_circle_num_tv, "field 'freeMeasureCircleNumTV'", TextView.class);
    viewFreeMeasureCircleNumTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_measure_check_tv, "field 'freeMeasureCheckTV' and method 'myOnClickListener'");
    target.freeMeasureCheckTV = Utils.castView(view, R.id.free_measure_check_tv, "field 'freeMeasureCheckTV'", TextView.class);
    viewFreeMeasureCheckTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // The list view is bound without a listener and without a saved reference, so unbind only
    // clears the activity field for it.
    target.freeMeasureListView = Utils.findRequiredViewAsType(source, R.id.free_measure_list_view, "field 'freeMeasureListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.free_measure_last_station_tv, "field 'freeMeasureLastStationTV' and method 'myOnClickListener'");
    target.freeMeasureLastStationTV = Utils.castView(view, R.id.free_measure_last_station_tv, "field 'freeMeasureLastStationTV'", TextView.class);
    viewFreeMeasureLastStationTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_measure_start_measure_but, "field 'freeMeasureStartMeasureBut' and method 'myOnClickListener'");
    target.freeMeasureStartMeasureBut = Utils.castView(view, R.id.free_measure_start_measure_but, "field 'freeMeasureStartMeasureBut'", Button.class);
    viewFreeMeasureStartMeasureBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_measure_start_measure_manual_but, "field 'freeMeasureStartMeasureManualBut' and method 'myOnClickListener'");
    target.freeMeasureStartMeasureManualBut = Utils.castView(view, R.id.free_measure_start_measure_manual_but, "field 'freeMeasureStartMeasureManualBut'", Button.class);
    viewFreeMeasureStartMeasureManualBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_measure_next_station_tv, "field 'freeMeasureNextStationTV' and method 'myOnClickListener'");
    target.freeMeasureNextStationTV = Utils.castView(view, R.id.free_measure_next_station_tv, "field 'freeMeasureNextStationTV'", TextView.class);
    viewFreeMeasureNextStationTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // The station text and the three layouts are likewise only looked up and typed.
    // findRequiredViewAsType does the lookup and the cast in one call.
    target.freeMeasureStationTV = Utils.findRequiredViewAsType(source, R.id.free_measure_station_tv, "field 'freeMeasureStationTV'", TextView.class);
    target.freeMeasureStartLayout = Utils.findRequiredViewAsType(source, R.id.free_measure_start_layout, "field 'freeMeasureStartLayout'", LinearLayout.class);
    target.freeMeasureStationLayout = Utils.findRequiredViewAsType(source, R.id.free_measure_station_layout, "field 'freeMeasureStationLayout'", LinearLayout.class);
    target.freeMeasureStopLayout = Utils.findRequiredViewAsType(source, R.id.free_measure_stop_layout, "field 'freeMeasureStopLayout'", LinearLayout.class);
    // Each binding is independent of the others. An entry can move as long as its field
    // assignment, saved reference and listener stay together, and unbind is updated to match.
    view = Utils.findRequiredView(source, R.id.free_measure_suspendBT, "field 'freeMeasureSuspendBT' and method 'myOnClickListener'");
    target.freeMeasureSuspendBT = Utils.castView(view, R.id.free_measure_suspendBT, "field 'freeMeasureSuspendBT'", Button.class);
    viewFreeMeasureSuspendBT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_measure_stopBT, "field 'freeMeasureStopBT' and method 'myOnClickListener'");
    target.freeMeasureStopBT = Utils.castView(view, R.id.free_measure_stopBT, "field 'freeMeasureStopBT'", Button.class);
    viewFreeMeasureStopBT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_measure_turnBT, "field 'freeMeasureTurnBT' and method 'myOnClickListener'");
    target.freeMeasureTurnBT = Utils.castView(view, R.id.free_measure_turnBT, "field 'freeMeasureTurnBT'", Button.class);
    viewFreeMeasureTurnBT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_measure_manualBT, "field 'freeMeasureManualBT' and method 'myOnClickListener'");
    target.freeMeasureManualBT = Utils.castView(view, R.id.free_measure_manualBT, "field 'freeMeasureManualBT'", Button.class);
    viewFreeMeasureManualBT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // The last three views are display-only, bound like the list view with no click handling.
    target.freeMeasureTypeTv = Utils.findRequiredViewAsType(source, R.id.free_measure_type_tv, "field 'freeMeasureTypeTv'", TextView.class);
    target.freeMeasureNowPointName = Utils.findRequiredViewAsType(source, R.id.free_measure_now_point_name, "field 'freeMeasureNowPointName'", TextView.class);
    target.freeMeasureNowFace = Utils.findRequiredViewAsType(source, R.id.free_measure_now_face, "field 'freeMeasureNowFace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraverseFreeActivity target = this.target;
    // A second call finds target null and throws IllegalStateException instead of dereferencing
    // the view fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so the bindings count as released even if a later
    // statement throws.
    this.target = null;

    // Nulling the activity's fields lets the views be reclaimed while the activity lives on. Any
    // activity code that reads these fields after unbind will see null.
    target.freeMeasureBackIV = null;
    target.freeMeasureTitle = null;
    target.freeMeasureCrosscutControl = null;
    target.freeMeasureMachine = null;
    target.freeMeasureStationBut = null;
    target.freeMeasureLookDataBut = null;
    target.freeMeasureMoreWorkTV = null;
    target.freeMeasureCircleNumTV = null;
    target.freeMeasureCheckTV = null;
    target.freeMeasureListView = null;
    target.freeMeasureLastStationTV = null;
    target.freeMeasureStartMeasureBut = null;
    target.freeMeasureStartMeasureManualBut = null;
    target.freeMeasureNextStationTV = null;
    target.freeMeasureStationTV = null;
    target.freeMeasureStartLayout = null;
    target.freeMeasureStationLayout = null;
    target.freeMeasureStopLayout = null;
    target.freeMeasureSuspendBT = null;
    target.freeMeasureStopBT = null;
    target.freeMeasureTurnBT = null;
    target.freeMeasureManualBT = null;
    target.freeMeasureTypeTv = null;
    target.freeMeasureNowPointName = null;
    target.freeMeasureNowFace = null;

    // Removing each listener drops the anonymous listener objects, which capture target, so the
    // views no longer point back to the activity. This dereferences every saved view, which the
    // constructor assigned before returning.
    viewFreeMeasureBackIV.setOnClickListener(null);
    viewFreeMeasureBackIV = null;
    viewFreeMeasureTitle.setOnClickListener(null);
    viewFreeMeasureTitle = null;
    viewFreeMeasureCrosscutControl.setOnClickListener(null);
    viewFreeMeasureCrosscutControl = null;
    viewFreeMeasureMachine.setOnClickListener(null);
    viewFreeMeasureMachine = null;
    viewFreeMeasureStationBut.setOnClickListener(null);
    viewFreeMeasureStationBut = null;
    viewFreeMeasureLookDataBut.setOnClickListener(null);
    viewFreeMeasureLookDataBut = null;
    viewFreeMeasureMoreWorkTV.setOnClickListener(null);
    viewFreeMeasureMoreWorkTV = null;
    viewFreeMeasureCircleNumTV.setOnClickListener(null);
    viewFreeMeasureCircleNumTV = null;
    viewFreeMeasureCheckTV.setOnClickListener(null);
    viewFreeMeasureCheckTV = null;
    viewFreeMeasureLastStationTV.setOnClickListener(null);
    viewFreeMeasureLastStationTV = null;
    viewFreeMeasureStartMeasureBut.setOnClickListener(null);
    viewFreeMeasureStartMeasureBut = null;
    viewFreeMeasureStartMeasureManualBut.setOnClickListener(null);
    viewFreeMeasureStartMeasureManualBut = null;
    viewFreeMeasureNextStationTV.setOnClickListener(null);
    viewFreeMeasureNextStationTV = null;
    viewFreeMeasureSuspendBT.setOnClickListener(null);
    viewFreeMeasureSuspendBT = null;
    viewFreeMeasureStopBT.setOnClickListener(null);
    viewFreeMeasureStopBT = null;
    viewFreeMeasureTurnBT.setOnClickListener(null);
    viewFreeMeasureTurnBT = null;
    viewFreeMeasureManualBT.setOnClickListener(null);
    viewFreeMeasureManualBT = null;
  }
}
