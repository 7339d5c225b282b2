/*
 * Connects an EccentricMeasureActivity to the views of its inflated layout and later undoes that
 * connection. The constructor finds each required view under source by id and stores most of them
 * in activity fields. Eleven views get a debounced click listener that forwards to the activity's
 * single setMyListener, which has to tell clicks apart by the view passed in. The
 * coordinate-control view is the one clickable view not stored in the activity; it is bound only
 * for its click. unbind must be called only once, and it clears both the activity fields and the
 * listeners.
 */
package com.zentevex.zss.j_tools.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

/**
 * Binds one activity to its views; unbind reverses everything the constructor did.
 */
public class EccentricMeasureActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and checked there, so it doubles as the already-unbound flag.
   */
  private EccentricMeasureActivity target;

  /**
   * Eleven kept view references, one per click listener, which unbind uses after the activity's
   * fields are gone; coordinateControlView is the only reference to that view held anywhere in
   * this binding.
   */
  private View addSPBackView;

  private View addSPMachineView;

  private View totalPrismHView;

  private View totalPrismTVView;

  private View adjacentMeasureView;

  private View adjacentClearView;

  private View angleMeasureView;

  private View calculationView;

  private View adjacentCopyView;

  private View adjacentPasteView;

  private View coordinateControlView;

  /**
   * Main-thread only. If an id is missing or holds the wrong class, the exception names the field
   * or method from its description string, and fields assigned earlier stay set.
   */
  @UiThread
  public EccentricMeasureActivity_ViewBinding(final EccentricMeasureActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views go through findRequiredView and then castView. The untyped view serves the
    // listener and the kept reference, while the field gets the typed one.
    view = Utils.findRequiredView(source, R.id.add_sp_back, "field 'addSPBackIV' and method 'setMyListener'");
    target.addSPBackIV = Utils.castView(view, R.id.add_sp_back, "field 'addSPBackIV'", ImageView.class);
    addSPBackView = view;
    // A debounced wrapper: a tap that arrives while an earlier click is still being handled is
    // dropped, so a double tap calls setMyListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view ends here, and p0 is the clicked view itself, so the activity
        // branches on its id.
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_machine, "field 'addSPMachine' and method 'setMyListener'");
    target.addSPMachine = Utils.castView(view, R.id.iv_machine, "field 'addSPMachine'", ImageView.class);
    addSPMachineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_total_prism_h, "field 'totalPrismH' and method 'setMyListener'");
    target.totalPrismH = Utils.castView(view, R.id.tv_total_prism_h, "field 'totalPrismH'", TextView.class);
    totalPrismHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_total_prism_t, "field 'totalPrismTV' and method 'setMyListener'");
    target.totalPrismTV = Utils.castView(view, R.id.tv_total_prism_t, "field 'totalPrismTV'", TextView.class);
    totalPrismTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // This activity's title field is TitleNameTV with a capital T, unlike titleNameTV in
    // DiagonallyOppositeActivity, so code that touches both by name must use each spelling.
    target.TitleNameTV = Utils.findRequiredViewAsType(source, R.id.add_sp_title, "field 'TitleNameTV'", TextView.class);
    // The four station values are EditText inputs the user types into, and none gets a listener.
    target.eccentricStationX = Utils.findRequiredViewAsType(source, R.id.eccentricStationX, "field 'eccentricStationX'", EditText.class);
    target.eccentricStationY = Utils.findRequiredViewAsType(source, R.id.eccentricStationY, "field 'eccentricStationY'", EditText.class);
    target.eccentricStationH = Utils.findRequiredViewAsType(source, R.id.eccentricStationH, "field 'eccentricStationH'", EditText.class);
    target.eccentricStationDeviceH = Utils.findRequiredViewAsType(source, R.id.eccentricStationDeviceH, "field 'eccentricStationDeviceH'", EditText.class);
    // The adjacent X, Y and H values are TextViews, not EditTexts, so the user cannot type into
    // them. The measure, clear, copy and paste controls are the clickable parts of that block.
    target.eccentricAdjacentX = Utils.findRequiredViewAsType(source, R.id.eccentricAdjacentX, "field 'eccentricAdjacentX'", TextView.class);
    target.eccentricAdjacentY = Utils.findRequiredViewAsType(source, R.id.eccentricAdjacentY, "field 'eccentricAdjacentY'", TextView.class);
    target.eccentricAdjacentH = Utils.findRequiredViewAsType(source, R.id.eccentricAdjacentH, "field 'eccentricAdjacentH'", TextView.class);
    view = Utils.findRequiredView(source, R.id.eccentricAdjacentMeasure, "field 'eccentricAdjacentMeasure' and method 'setMyListener'");
    target.eccentricAdjacentMeasure = Utils.castView(view, R.id.eccentricAdjacentMeasure, "field 'eccentricAdjacentMeasure'", Button.class);
    adjacentMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // This binding sets no listener on the RadioGroup, so any reaction to a change of checked
    // button has to be registered by the activity itself.
    target.eccentricTypeRG = Utils.findRequiredViewAsType(source, R.id.eccentricTypeRG, "field 'eccentricTypeRG'", RadioGroup.class);
    target.eccentricTypeInfoTV = Utils.findRequiredViewAsType(source, R.id.eccentricTypeInfoTV, "field 'eccentricTypeInfoTV'", TextView.class);
    // Two LinearLayout containers are stored as plain fields with no listener.
    target.eccentricDistanceLayout = Utils.findRequiredViewAsType(source, R.id.eccentricDistanceLayout, "field 'eccentricDistanceLayout'", LinearLayout.class);
    target.eccentricAngleLayout = Utils.findRequiredViewAsType(source, R.id.eccentricAngleLayout, "field 'eccentricAngleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.eccentricAdjacentClearBut, "field 'eccentricAdjacentClearBut' and method 'setMyListener'");
    target.eccentricAdjacentClearBut = Utils.castView(view, R.id.eccentricAdjacentClearBut, "field 'eccentricAdjacentClearBut'", Button.class);
    adjacentClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // Three distance EditTexts and the Degree, Minute and Second angle EditTexts; like the station
    // inputs, they have no listener.
    target.eccentricDisLeftOrRight = Utils.findRequiredViewAsType(source, R.id.eccentricDisLeftOrRight, "field 'eccentricDisLeftOrRight'", EditText.class);
    target.eccentricDisBeforeOrAfter = Utils.findRequiredViewAsType(source, R.id.eccentricDisBeforeOrAfter, "field 'eccentricDisBeforeOrAfter'", EditText.class);
    target.eccentricDisUpOrDown = Utils.findRequiredViewAsType(source, R.id.eccentricDisUpOrDown, "field 'eccentricDisUpOrDown'", EditText.class);
    target.eccentricAngleDegree = Utils.findRequiredViewAsType(source, R.id.eccentricAngleDegree, "field 'eccentricAngleDegree'", EditText.class);
    target.eccentricAngleMinute = Utils.findRequiredViewAsType(source, R.id.eccentricAngleMinute, "field 'eccentricAngleMinute'", EditText.class);
    target.eccentricAngleSecond = Utils.findRequiredViewAsType(source, R.id.eccentricAngleSecond, "field 'eccentricAngleSecond'", EditText.class);
    view = Utils.findRequiredView(source, R.id.eccentricAngleMeasure, "field 'eccentricAngleMeasure' and method 'setMyListener'");
    target.eccentricAngleMeasure = Utils.castView(view, R.id.eccentricAngleMeasure, "field 'eccentricAngleMeasure'", Button.class);
    angleMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eccentricCalculation, "field 'eccentricCalculation' and method 'setMyListener'");
    target.eccentricCalculation = Utils.castView(view, R.id.eccentricCalculation, "field 'eccentricCalculation'", Button.class);
    calculationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // Copy and paste are ImageViews, so castView checks for ImageView even though both are
    // clickable.
    view = Utils.findRequiredView(source, R.id.eccentricAdjacentCopy, "field 'eccentricAdjacentCopy' and method 'setMyListener'");
    target.eccentricAdjacentCopy = Utils.castView(view, R.id.eccentricAdjacentCopy, "field 'eccentricAdjacentCopy'", ImageView.class);
    adjacentCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // Output TextViews for the target's X, Y and H are bound without listeners.
    target.eccentricTargetX = Utils.findRequiredViewAsType(source, R.id.eccentricTargetX, "field 'eccentricTargetX'", TextView.class);
    target.eccentricTargetY = Utils.findRequiredViewAsType(source, R.id.eccentricTargetY, "field 'eccentricTargetY'", TextView.class);
    target.eccentricTargetH = Utils.findRequiredViewAsType(source, R.id.eccentricTargetH, "field 'eccentricTargetH'", TextView.class);
    view = Utils.findRequiredView(source, R.id.eccentricAdjacentPaste, "field 'eccentricAdjacentPaste' and method 'setMyListener'");
    target.eccentricAdjacentPaste = Utils.castView(view, R.id.eccentricAdjacentPaste, "field 'eccentricAdjacentPaste'", ImageView.class);
    adjacentPasteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // The description names only the method, and no castView follows, so any View class at this id
    // is accepted and the activity gets no field for it. The listener and coordinateControlView
    // are its only bindings.
    view = Utils.findRequiredView(source, R.id.iv_coordinate_control, "method 'setMyListener'");
    coordinateControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy, so the fields below can be cleared after this.target is nulled.
    EccentricMeasureActivity target = this.target;
    // Throws on a second call, so unbind must run exactly once per binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Releases the activity's references to the layout's views, so reads made after this return
    // null.
    target.addSPBackIV = null;
    target.addSPMachine = null;
    target.totalPrismH = null;
    target.totalPrismTV = null;
    target.TitleNameTV = null;
    target.eccentricStationX = null;
    target.eccentricStationY = null;
    target.eccentricStationH = null;
    target.eccentricStationDeviceH = null;
    target.eccentricAdjacentX = null;
    target.eccentricAdjacentY = null;
    target.eccentricAdjacentH = null;
    target.eccentricAdjacentMeasure = null;
    target.eccentricTypeRG = null;
    target.eccentricTypeInfoTV = null;
    target.eccentricDistanceLayout = null;
    target.eccentricAngleLayout = null;
    target.eccentricAdjacentClearBut = null;
    target.eccentricDisLeftOrRight = null;
    target.eccentricDisBeforeOrAfter = null;
    target.eccentricDisUpOrDown = null;
    target.eccentricAngleDegree = null;
    target.eccentricAngleMinute = null;
    target.eccentricAngleSecond = null;
    target.eccentricAngleMeasure = null;
    target.eccentricCalculation = null;
    target.eccentricAdjacentCopy = null;
    target.eccentricTargetX = null;
    target.eccentricTargetY = null;
    target.eccentricTargetH = null;
    target.eccentricAdjacentPaste = null;

    // Listeners come off through the kept references, because the activity fields were nulled
    // above; each kept reference is dropped afterwards.
    addSPBackView.setOnClickListener(null);
    addSPBackView = null;
    addSPMachineView.setOnClickListener(null);
    addSPMachineView = null;
    totalPrismHView.setOnClickListener(null);
    totalPrismHView = null;
    totalPrismTVView.setOnClickListener(null);
    totalPrismTVView = null;
    adjacentMeasureView.setOnClickListener(null);
    adjacentMeasureView = null;
    adjacentClearView.setOnClickListener(null);
    adjacentClearView = null;
    angleMeasureView.setOnClickListener(null);
    angleMeasureView = null;
    calculationView.setOnClickListener(null);
    calculationView = null;
    adjacentCopyView.setOnClickListener(null);
    adjacentCopyView = null;
    adjacentPasteView.setOnClickListener(null);
    adjacentPasteView = null;
    // Removing this listener is the only cleanup the coordinate control needs, since it never had
    // an activity field.
    coordinateControlView.setOnClickListener(null);
    coordinateControlView = null;
  }
}
