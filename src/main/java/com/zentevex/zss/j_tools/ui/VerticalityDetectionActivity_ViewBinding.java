/*
 * Connects a VerticalityDetectionActivity to the views of an already inflated layout and later
 * disconnects it. The constructor looks up each required view by resource id in the source view,
 * casts it to the declared widget type and stores it in a field of the activity. Fifteen of those
 * views also get a click listener that forwards every click to the activity's setMyListener, so
 * one method on the activity handles all button and icon clicks. unbind must be called at most
 * once after construction; it nulls the activity's view fields and detaches the fifteen listeners,
 * and a second call throws.
 */
package com.zentevex.zss.j_tools.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

/**
 * Implements the library's Unbinder so the owner can release all view references through one call.
 * State lives in two places: the widget fields on the activity, and private View fields here that
 * mirror only the clickable views.
 */
public class VerticalityDetectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. A null value is how unbind detects that
   * bindings were already cleared.
   */
  private VerticalityDetectionActivity target;

  /**
   * This and the other private View fields below keep a second reference to each clickable view.
   * unbind nulls the activity's fields first, so it needs these references to remove the listeners
   * afterwards. Non-clickable views such as titleNameTV have no such field because nothing needs
   * detaching from them.
   */
  private View viewAddSPBackIV;

  private View viewAddSPMachine;

  private View viewTotalPrismH;

  private View viewTotalPrismTV;

  private View viewCoordinateControlIV;

  private View viewNewStationBut;

  private View viewUpMeasure;

  private View viewUpLMeasure;

  private View viewUpFitting;

  private View viewDownMeasure;

  private View viewDownLMeasure;

  private View viewDownFitting;

  private View viewCalculation;

  private View viewResult;

  private View viewSave;

  /**
   * Must run on the main thread. If any id is missing from source or has an unexpected widget
   * type, the library's lookup and cast helpers throw. In that case construction stops partway,
   * and some activity fields are left assigned while others are not.
   */
  @UiThread
  public VerticalityDetectionActivity_ViewBinding(final VerticalityDetectionActivity target,
                                                  View source) {
    // Stored before any lookup so that unbind can read the target, and null it, no matter how many
    // views follow.
    this.target = target;

    // A single scratch variable is reused for every clickable view. After each block its value has
    // been copied into the matching private field, so overwriting it in the next block loses
    // nothing.
    View view;
    // The description string is only used in the error message when the id is missing. It names
    // both the field and the click method because this one view serves both purposes.
    view = Utils.findRequiredView(source, R.id.addSPBackIV, "field 'addSPBackIV' and method 'setMyListener'");
    // The lookup and the cast are done as separate calls so that the raw View can also be kept in
    // viewAddSPBackIV and given a listener.
    target.addSPBackIV = Utils.castView(view, R.id.addSPBackIV, "field 'addSPBackIV'", ImageView.class);
    viewAddSPBackIV = view;
    // The anonymous listener captures the final target parameter. Each clickable view therefore
    // holds a reference to the activity until unbind replaces the listener with null. The
    // debouncing base class filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          // The clicked View is passed through unchanged, so setMyListener can tell the sources
          // apart by the view's id.
          target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addSPMachine, "field 'addSPMachine' and method 'setMyListener'");
    target.addSPMachine = Utils.castView(view, R.id.addSPMachine, "field 'addSPMachine'", ImageView.class);
    viewAddSPMachine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.totalPrismH, "field 'totalPrismH' and method 'setMyListener'");
    target.totalPrismH = Utils.castView(view, R.id.totalPrismH, "field 'totalPrismH'", TextView.class);
    viewTotalPrismH = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.totalPrismTV, "field 'totalPrismTV' and method 'setMyListener'");
    target.totalPrismTV = Utils.castView(view, R.id.totalPrismTV, "field 'totalPrismTV'", TextView.class);
    viewTotalPrismTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.setMyListener(v);
      }
    });
    // A display-only view with no click handler, so the combined find-and-cast helper is enough
    // and no private View field is kept.
    target.titleNameTV = Utils.findRequiredViewAsType(source, R.id.titleNameTV, "field 'titleNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coordinateControlIV, "field 'coordinateControlIV' and method 'setMyListener'");
    target.coordinateControlIV = Utils.castView(view, R.id.coordinateControlIV, "field 'coordinateControlIV'", ImageView.class);
    viewCoordinateControlIV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.setMyListener(v);
      }
    });
    target.stationTV = Utils.findRequiredViewAsType(source, R.id.stationTV, "field 'stationTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newStationBut, "field 'newStationBut' and method 'setMyListener'");
    target.newStationBut = Utils.castView(view, R.id.newStationBut, "field 'newStationBut'", Button.class);
    viewNewStationBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.setMyListener(v);
      }
    });
    // These three fields and the matching down fields later are plain inputs with no listener
    // attached here. The activity reads their text directly when it needs the values.
    target.verticalityDetection_upXEd = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_upXEd, "field 'verticalityDetection_upXEd'", EditText.class);
    target.verticalityDetection_upYEd = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_upYEd, "field 'verticalityDetection_upYEd'", EditText.class);
    target.verticalityDetection_upHEd = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_upHEd, "field 'verticalityDetection_upHEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verticalityDetection_upMeasure, "field 'verticalityDetection_upMeasure' and method 'setMyListener'");
    target.verticalityDetection_upMeasure = Utils.castView(view, R.id.verticalityDetection_upMeasure, "field 'verticalityDetection_upMeasure'", Button.class);
    viewUpMeasure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.setMyListener(v);
      }
    });
    // The list is only bound here. Any adapter or item click handling has to be set up by the
    // activity itself.
    target.verticalityDetection_upLV = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_upLV, "field 'verticalityDetection_upLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.verticalityDetection_upLMeasure, "field 'verticalityDetection_upLMeasure' and method 'setMyListener'");
    target.verticalityDetection_upLMeasure = Utils.castView(view, R.id.verticalityDetection_upLMeasure, "field 'verticalityDetection_upLMeasure'", Button.class);
    viewUpLMeasure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.setMyListener(v);
      }
    });
    // The fitting button for the up section. The down section below repeats the same pattern of
    // three inputs, a measure button, a list, another measure button and a fitting button, all
    // routed to the same setMyListener.
    view = Utils.findRequiredView(source, R.id.verticalityDetection_upFitting, "field 'verticalityDetection_upFitting' and method 'setMyListener'");
    target.verticalityDetection_upFitting = Utils.castView(view, R.id.verticalityDetection_upFitting, "field 'verticalityDetection_upFitting'", Button.class);
    viewUpFitting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.setMyListener(v);
      }
    });
    target.verticalityDetection_downXEd = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_downXEd, "field 'verticalityDetection_downXEd'", EditText.class);
    target.verticalityDetection_downYEd = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_downYEd, "field 'verticalityDetection_downYEd'", EditText.class);
    target.verticalityDetection_downHEd = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_downHEd, "field 'verticalityDetection_downHEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verticalityDetection_downMeasure, "field 'verticalityDetection_downMeasure' and method 'setMyListener'");
    target.verticalityDetection_downMeasure = Utils.castView(view, R.id.verticalityDetection_downMeasure, "field 'verticalityDetection_downMeasure'", Button.class);
    viewDownMeasure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.setMyListener(v);
      }
    });
    target.verticalityDetection_downLV = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_downLV, "field 'verticalityDetection_downLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.verticalityDetection_downLMeasure, "field 'verticalityDetection_downLMeasure' and method 'setMyListener'");
    target.verticalityDetection_downLMeasure = Utils.castView(view, R.id.verticalityDetection_downLMeasure, "field 'verticalityDetection_downLMeasure'", Button.class);
    viewDownLMeasure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verticalityDetection_downFitting, "field 'verticalityDetection_downFitting' and method 'setMyListener'");
    target.verticalityDetection_downFitting = Utils.castView(view, R.id.verticalityDetection_downFitting, "field 'verticalityDetection_downFitting'", Button.class);
    viewDownFitting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.setMyListener(v);
      }
    });
    // The calculation button uses the same shared handler. Telling calculate apart from measure,
    // fit, result or save depends entirely on setMyListener checking the view id.
    view = Utils.findRequiredView(source, R.id.verticalityDetection_calculation, "field 'verticalityDetection_calculation' and method 'setMyListener'");
    target.verticalityDetection_calculation = Utils.castView(view, R.id.verticalityDetection_calculation, "field 'verticalityDetection_calculation'", Button.class);
    viewCalculation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.setMyListener(v);
      }
    });
    // The D, H and B text views, and later X and Y, are only assigned. Nothing in this class
    // writes to them.
    target.verticalityDetection_D = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_D, "field 'verticalityDetection_D'", TextView.class);
    target.verticalityDetection_H = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_H, "field 'verticalityDetection_H'", TextView.class);
    target.verticalityDetection_B = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_B, "field 'verticalityDetection_B'", TextView.class);
    // Name, direction and comment are editable fields and get no listener here.
    target.verticalityDetection_name = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_name, "field 'verticalityDetection_name'", EditText.class);
    target.verticalityDetection_direction = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_direction, "field 'verticalityDetection_direction'", EditText.class);
    target.verticalityDetection_comment = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_comment, "field 'verticalityDetection_comment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verticalityDetection_result, "field 'verticalityDetection_result' and method 'setMyListener'");
    target.verticalityDetection_result = Utils.castView(view, R.id.verticalityDetection_result, "field 'verticalityDetection_result'", Button.class);
    viewResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verticalityDetection_save, "field 'verticalityDetection_save' and method 'setMyListener'");
    target.verticalityDetection_save = Utils.castView(view, R.id.verticalityDetection_save, "field 'verticalityDetection_save'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.setMyListener(v);
      }
    });
    // Bound after the save button. The order of lookups has no effect on the result, because each
    // lookup is independent and only the same source view is searched.
    target.verticalityDetection_X = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_X, "field 'verticalityDetection_X'", TextView.class);
    target.verticalityDetection_Y = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_Y, "field 'verticalityDetection_Y'", TextView.class);
    // These two LinearLayout containers are bound as plain fields. Whatever logic groups the up
    // and down views into sections lives in the activity.
    target.verticalityDetection_upLay = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_upLay, "field 'verticalityDetection_upLay'", LinearLayout.class);
    target.verticalityDetection_downLay = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_downLay, "field 'verticalityDetection_downLay'", LinearLayout.class);
    // The RadioGroup is bound without any checked-change listener. Reacting to selection is left
    // to the activity.
    target.verticalityDetection_RG = Utils.findRequiredViewAsType(source, R.id.verticalityDetection_RG, "field 'verticalityDetection_RG'", RadioGroup.class);
  }

  /**
   * Subclasses that override this must call through to it, otherwise the activity fields and the
   * listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying into a local lets the field be cleared before the per-view work. If one of the later
    // steps throws, this instance is still marked as cleared.
    VerticalityDetectionActivity target = this.target;
    // Guards against a second call. The private View fields are already null by then, so without
    // this check the listener removal below would fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every one of the 36 activity fields assigned in the constructor, so the activity stops
    // referencing the view hierarchy. Any code in the activity that touches these fields after
    // unbind will see null.
    target.addSPBackIV = null;
    target.addSPMachine = null;
    target.totalPrismH = null;
    target.totalPrismTV = null;
    target.titleNameTV = null;
    target.coordinateControlIV = null;
    target.stationTV = null;
    target.newStationBut = null;
    target.verticalityDetection_upXEd = null;
    target.verticalityDetection_upYEd = null;
    target.verticalityDetection_upHEd = null;
    target.verticalityDetection_upMeasure = null;
    target.verticalityDetection_upLV = null;
    target.verticalityDetection_upLMeasure = null;
    target.verticalityDetection_upFitting = null;
    target.verticalityDetection_downXEd = null;
    target.verticalityDetection_downYEd = null;
    target.verticalityDetection_downHEd = null;
    target.verticalityDetection_downMeasure = null;
    target.verticalityDetection_downLV = null;
    target.verticalityDetection_downLMeasure = null;
    target.verticalityDetection_downFitting = null;
    target.verticalityDetection_calculation = null;
    target.verticalityDetection_D = null;
    target.verticalityDetection_H = null;
    target.verticalityDetection_B = null;
    target.verticalityDetection_name = null;
    target.verticalityDetection_direction = null;
    target.verticalityDetection_comment = null;
    target.verticalityDetection_result = null;
    target.verticalityDetection_save = null;
    target.verticalityDetection_X = null;
    target.verticalityDetection_Y = null;
    target.verticalityDetection_upLay = null;
    target.verticalityDetection_downLay = null;
    target.verticalityDetection_RG = null;

    // Replacing each listener with null drops the anonymous listener and, with it, the captured
    // reference from the view back to the activity. Each listener is removed before its field is
    // nulled, because after that there would be nothing left to reach the view through.
    viewAddSPBackIV.setOnClickListener(null);
    viewAddSPBackIV = null;
    viewAddSPMachine.setOnClickListener(null);
    viewAddSPMachine = null;
    viewTotalPrismH.setOnClickListener(null);
    viewTotalPrismH = null;
    viewTotalPrismTV.setOnClickListener(null);
    viewTotalPrismTV = null;
    viewCoordinateControlIV.setOnClickListener(null);
    viewCoordinateControlIV = null;
    viewNewStationBut.setOnClickListener(null);
    viewNewStationBut = null;
    viewUpMeasure.setOnClickListener(null);
    viewUpMeasure = null;
    viewUpLMeasure.setOnClickListener(null);
    viewUpLMeasure = null;
    viewUpFitting.setOnClickListener(null);
    viewUpFitting = null;
    viewDownMeasure.setOnClickListener(null);
    viewDownMeasure = null;
    viewDownLMeasure.setOnClickListener(null);
    viewDownLMeasure = null;
    viewDownFitting.setOnClickListener(null);
    viewDownFitting = null;
    viewCalculation.setOnClickListener(null);
    viewCalculation = null;
    viewResult.setOnClickListener(null);
    viewResult = null;
    // This pair is the last of the fifteen listener removals. Together they match the fifteen
    // setOnClickListener calls in the constructor, so no listener set up here survives unbind.
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
