/*
 * Binds the views of a TraverseManualActivity layout to the activity's fields, wires their clicks,
 * and undoes both on unbind. The constructor looks up each view by resource id inside the given
 * root. It casts the view to the field's widget type and stores it on the target. Twelve of the
 * thirteen views also get a debounced click listener that forwards to the target's
 * myOnClickListener, and those twelve are remembered in private fields. unbind may be called once
 * after construction: it clears the target's fields, detaches every listener through the
 * remembered views and drops each reference.
 */
package com.zentevex.zss.f_line.ui.manual;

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

/**
 * The target reference doubles as the "still bound" flag, and the view fields below exist only so
 * unbind can reach the clickable views after the target's own fields have been nulled.
 */
public class TraverseManualActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the binding as
   * cleared.
   */
  private TraverseManualActivity target;

  /**
   * Kept alongside target.manualMeasureBackIV so unbind can remove its listener; each view field
   * below plays the same role for its namesake.
   */
  private View viewManualMeasureBackIV;

  private View viewManualMeasureTitle;

  private View viewManualMeasureCrosscutControl;

  private View viewManualMeasureMachine;

  private View viewManualMeasureStationBut;

  private View viewManualMeasureLookDataBut;

  private View viewManualMeasureMoreWorkTV;

  private View viewManualMeasureCircleNumTV;

  private View viewManualMeasureCheckTV;

  private View viewManualMeasureLastStationTV;

  private View viewManualStartMeasureBut;

  private View viewManualMeasureNextStationTV;

  /**
   * Must run on the main thread. A missing id makes findRequiredView throw with the quoted
   * description, and a view of the wrong class makes castView throw likewise, so a layout mismatch
   * fails here rather than at first use.
   */
  @UiThread
  public TraverseManualActivity_ViewBinding(TraverseManualActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw View is looked up once, cast for the target field,
    // stored for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.manualMeasureBackIV, "field 'manualMeasureBackIV' and method 'myOnClickListener'");
    target.manualMeasureBackIV = Utils.castView(view, R.id.manualMeasureBackIV, "field 'manualMeasureBackIV'", ImageView.class);
    viewManualMeasureBackIV = view;
    // DebouncingOnClickListener drops further clicks until a re-enable step it posts to the main
    // thread has run, so a quick double tap calls myOnClickListener once. The listener captures
    // the constructor's target parameter, not this.target, so it keeps the activity reachable
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here routes to this same method with itself as the argument, so
        // telling the sources apart is left to myOnClickListener via v.
        target.myOnClickListener(v);
      }
    });
    // The title text gets the same debounced click handling as the buttons, not just a field
    // assignment.
    view = Utils.findRequiredView(source, R.id.manualMeasureTitle, "field 'manualMeasureTitle' and method 'myOnClickListener'");
    target.manualMeasureTitle = Utils.castView(view, R.id.manualMeasureTitle, "field 'manualMeasureTitle'", TextView.class);
    viewManualMeasureTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manualMeasureCrosscutControl, "field 'manualMeasureCrosscutControl' and method 'myOnClickListener'");
    target.manualMeasureCrosscutControl = Utils.castView(view, R.id.manualMeasureCrosscutControl, "field 'manualMeasureCrosscutControl'", ImageView.class);
    viewManualMeasureCrosscutControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manualMeasureMachine, "field 'manualMeasureMachine' and method 'myOnClickListener'");
    target.manualMeasureMachine = Utils.castView(view, R.id.manualMeasureMachine, "field 'manualMeasureMachine'", ImageView.class);
    viewManualMeasureMachine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manualMeasureStationBut, "field 'manualMeasureStationBut' and method 'myOnClickListener'");
    target.manualMeasureStationBut = Utils.castView(view, R.id.manualMeasureStationBut, "field 'manualMeasureStationBut'", Button.class);
    viewManualMeasureStationBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manualMeasureLookDataBut, "field 'manualMeasureLookDataBut' and method 'myOnClickListener'");
    target.manualMeasureLookDataBut = Utils.castView(view, R.id.manualMeasureLookDataBut, "field 'manualMeasureLookDataBut'", Button.class);
    viewManualMeasureLookDataBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manualMeasureMoreWorkTV, "field 'manualMeasureMoreWorkTV' and method 'myOnClickListener'");
    target.manualMeasureMoreWorkTV = Utils.castView(view, R.id.manualMeasureMoreWorkTV, "field 'manualMeasureMoreWorkTV'", TextView.class);
    viewManualMeasureMoreWorkTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manualMeasureCircleNumTV, "field 'manualMeasureCircleNumTV' and method 'myOnClickListener'");
    target.manualMeasureCircleNumTV = Utils.castView(view, R.id.manualMeasureCircleNumTV, "field 'manualMeasureCircleNumTV'", TextView.class);
    viewManualMeasureCircleNumTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manualMeasureCheckTV, "field 'manualMeasureCheckTV' and method 'myOnClickListener'");
    target.manualMeasureCheckTV = Utils.castView(view, R.id.manualMeasureCheckTV, "field 'manualMeasureCheckTV'", TextView.class);
    viewManualMeasureCheckTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // The list gets no click listener, so it is fetched and cast in one findRequiredViewAsType
    // call and needs no companion view field.
    target.manualMeasureListView = Utils.findRequiredViewAsType(source, R.id.manualMeasureListView, "field 'manualMeasureListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.manualMeasureLastStationTV, "field 'manualMeasureLastStationTV' and method 'myOnClickListener'");
    target.manualMeasureLastStationTV = Utils.castView(view, R.id.manualMeasureLastStationTV, "field 'manualMeasureLastStationTV'", TextView.class);
    viewManualMeasureLastStationTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manualStartMeasureBut, "field 'manualStartMeasureBut' and method 'myOnClickListener'");
    target.manualStartMeasureBut = Utils.castView(view, R.id.manualStartMeasureBut, "field 'manualStartMeasureBut'", Button.class);
    viewManualStartMeasureBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manualMeasureNextStationTV, "field 'manualMeasureNextStationTV' and method 'myOnClickListener'");
    target.manualMeasureNextStationTV = Utils.castView(view, R.id.manualMeasureNextStationTV, "field 'manualMeasureNextStationTV'", TextView.class);
    viewManualMeasureNextStationTV = view;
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
    // Reading target into a local before nulling the field lets the rest of the method clear the
    // activity's references, while a repeated call sees null and throws.
    TraverseManualActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirteen bound fields on the activity so it no longer holds views from this
    // layout.
    target.manualMeasureBackIV = null;
    target.manualMeasureTitle = null;
    target.manualMeasureCrosscutControl = null;
    target.manualMeasureMachine = null;
    target.manualMeasureStationBut = null;
    target.manualMeasureLookDataBut = null;
    target.manualMeasureMoreWorkTV = null;
    target.manualMeasureCircleNumTV = null;
    target.manualMeasureCheckTV = null;
    target.manualMeasureListView = null;
    target.manualMeasureLastStationTV = null;
    target.manualStartMeasureBut = null;
    target.manualMeasureNextStationTV = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null; removing them also drops each anonymous listener's hold on the activity.
    viewManualMeasureBackIV.setOnClickListener(null);
    viewManualMeasureBackIV = null;
    viewManualMeasureTitle.setOnClickListener(null);
    viewManualMeasureTitle = null;
    viewManualMeasureCrosscutControl.setOnClickListener(null);
    viewManualMeasureCrosscutControl = null;
    viewManualMeasureMachine.setOnClickListener(null);
    viewManualMeasureMachine = null;
    viewManualMeasureStationBut.setOnClickListener(null);
    viewManualMeasureStationBut = null;
    viewManualMeasureLookDataBut.setOnClickListener(null);
    viewManualMeasureLookDataBut = null;
    viewManualMeasureMoreWorkTV.setOnClickListener(null);
    viewManualMeasureMoreWorkTV = null;
    viewManualMeasureCircleNumTV.setOnClickListener(null);
    viewManualMeasureCircleNumTV = null;
    viewManualMeasureCheckTV.setOnClickListener(null);
    viewManualMeasureCheckTV = null;
    viewManualMeasureLastStationTV.setOnClickListener(null);
    viewManualMeasureLastStationTV = null;
    viewManualStartMeasureBut.setOnClickListener(null);
    viewManualStartMeasureBut = null;
    viewManualMeasureNextStationTV.setOnClickListener(null);
    viewManualMeasureNextStationTV = null;
  }
}
