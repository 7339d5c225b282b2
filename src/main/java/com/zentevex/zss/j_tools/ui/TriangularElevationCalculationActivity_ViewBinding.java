/*
 * Looks up the screen's title, header icons and prism labels, along with the station and distance
 * radio groups, the station and rear/front measurement fields, and the calculate and clear
 * buttons, then stores them in the activity's fields. Clicks on eleven views go to the activity's
 * setMyListener through one shared listener. The constructor must run once the layout holding
 * these ids exists, since every lookup fails if its view is missing. The radio groups, radio
 * buttons and layouts are only bound, so any change handling on them is up to the activity. unbind
 * nulls every field and detaches every listener, and may run only once.
 */
package com.zentevex.zss.j_tools.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

/** Binds the views of a TriangularElevationCalculationActivity and sends the clickable ones to setMyListener. */
public class TriangularElevationCalculationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set back to null by unbind, which is how a second unbind is detected.
   */
  private TriangularElevationCalculationActivity target;

  /**
   * The views given the click listener, kept so unbind can remove it from the same ones.
   */
  private View[] clickViews;

  @UiThread
  public TriangularElevationCalculationActivity_ViewBinding(final TriangularElevationCalculationActivity target, View source) {
    this.target = target;
    // A single debouncing listener is shared by all eleven views, so setMyListener has to branch
    // on the view id. ButterKnife's debouncing ignores clicks that follow one another too closely.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    };
    // Each lookup throws if its id is absent or its view is not of the given class; the quoted
    // text names the field in that error.
    target.TitleNameTV = Utils.findRequiredViewAsType(source, R.id.TitleNameTV, "field 'TitleNameTV'", TextView.class);
    target.addSPBackIV = Utils.findRequiredViewAsType(source, R.id.addSPBackIV, "field 'addSPBackIV'", ImageView.class);
    target.addSPMachine = Utils.findRequiredViewAsType(source, R.id.addSPMachine, "field 'addSPMachine'", ImageView.class);
    // The field name totalPrismTV differs from its id totalPrism; totalPrismH matches its own.
    target.totalPrismTV = Utils.findRequiredViewAsType(source, R.id.totalPrism, "field 'totalPrismTV'", TextView.class);
    target.totalPrismH = Utils.findRequiredViewAsType(source, R.id.totalPrismH, "field 'totalPrismH'", TextView.class);
    // The station radio group and its two buttons come with the layouts stationOneLay and
    // stationTwoLay; which layout shows is not decided here.
    target.triangularElevation_stationRG = Utils.findRequiredViewAsType(source, R.id.triangularElevation_stationRG, "field 'triangularElevation_stationRG'", RadioGroup.class);
    target.triangularElevation_stationOne = Utils.findRequiredViewAsType(source, R.id.triangularElevation_stationOne, "field 'triangularElevation_stationOne'", RadioButton.class);
    target.triangularElevation_stationTwo = Utils.findRequiredViewAsType(source, R.id.triangularElevation_stationTwo, "field 'triangularElevation_stationTwo'", RadioButton.class);
    // The two layouts are plain containers, shown or hidden by the activity, not by this class.
    target.triangularElevation_stationOneLay = Utils.findRequiredViewAsType(source, R.id.triangularElevation_stationOneLay, "field 'triangularElevation_stationOneLay'", LinearLayout.class);
    target.triangularElevation_stationDH = Utils.findRequiredViewAsType(source, R.id.triangularElevation_stationDH, "field 'triangularElevation_stationDH'", EditText.class);
    target.triangularElevation_stationH = Utils.findRequiredViewAsType(source, R.id.triangularElevation_stationH, "field 'triangularElevation_stationH'", EditText.class);
    target.triangularElevation_stationTwoLay = Utils.findRequiredViewAsType(source, R.id.triangularElevation_stationTwoLay, "field 'triangularElevation_stationTwoLay'", LinearLayout.class);
    target.triangularElevation_rearDH = Utils.findRequiredViewAsType(source, R.id.triangularElevation_rearDH, "field 'triangularElevation_rearDH'", EditText.class);
    target.triangularElevation_rearTargetH = Utils.findRequiredViewAsType(source, R.id.triangularElevation_rearTargetH, "field 'triangularElevation_rearTargetH'", EditText.class);
    target.triangularElevation_rearMeasure = Utils.findRequiredViewAsType(source, R.id.triangularElevation_rearMeasure, "field 'triangularElevation_rearMeasure'", Button.class);
    target.triangularElevation_rearHD = Utils.findRequiredViewAsType(source, R.id.triangularElevation_rearHD, "field 'triangularElevation_rearHD'", EditText.class);
    // The front distance radio group offers HD and SD buttons, bound here but given no click
    // listener.
    target.triangularElevation_frontDistanceRG = Utils.findRequiredViewAsType(source, R.id.triangularElevation_frontDistanceRG, "field 'triangularElevation_frontDistanceRG'", RadioGroup.class);
    target.triangularElevation_frontHDRb = Utils.findRequiredViewAsType(source, R.id.triangularElevation_frontHDRb, "field 'triangularElevation_frontHDRb'", RadioButton.class);
    target.triangularElevation_frontSDRb = Utils.findRequiredViewAsType(source, R.id.triangularElevation_frontSDRb, "field 'triangularElevation_frontSDRb'", RadioButton.class);
    // Three front measure buttons (plain, A and D) are all clickable and reach setMyListener
    // separately by id.
    target.triangularElevation_frontMeasure = Utils.findRequiredViewAsType(source, R.id.triangularElevation_frontMeasure, "field 'triangularElevation_frontMeasure'", Button.class);
    target.triangularElevation_frontMeasureA = Utils.findRequiredViewAsType(source, R.id.triangularElevation_frontMeasureA, "field 'triangularElevation_frontMeasureA'", Button.class);
    target.triangularElevation_frontMeasureD = Utils.findRequiredViewAsType(source, R.id.triangularElevation_frontMeasureD, "field 'triangularElevation_frontMeasureD'", Button.class);
    // The front distance, angle parts D, M and S and the target height are EditTexts, while front
    // H is a TextView that is written to, not typed into.
    target.triangularElevation_frontDistance = Utils.findRequiredViewAsType(source, R.id.triangularElevation_frontDistance, "field 'triangularElevation_frontDistance'", EditText.class);
    target.triangularElevation_frontAngleD = Utils.findRequiredViewAsType(source, R.id.triangularElevation_frontAngleD, "field 'triangularElevation_frontAngleD'", EditText.class);
    target.triangularElevation_frontAngleM = Utils.findRequiredViewAsType(source, R.id.triangularElevation_frontAngleM, "field 'triangularElevation_frontAngleM'", EditText.class);
    target.triangularElevation_frontAngleS = Utils.findRequiredViewAsType(source, R.id.triangularElevation_frontAngleS, "field 'triangularElevation_frontAngleS'", EditText.class);
    target.triangularElevation_frontTargetH = Utils.findRequiredViewAsType(source, R.id.triangularElevation_frontTargetH, "field 'triangularElevation_frontTargetH'", EditText.class);
    target.triangularElevation_frontH = Utils.findRequiredViewAsType(source, R.id.triangularElevation_frontH, "field 'triangularElevation_frontH'", TextView.class);
    target.triangularElevation_calculation = Utils.findRequiredViewAsType(source, R.id.triangularElevation_calculation, "field 'triangularElevation_calculation'", Button.class);
    target.triangularElevation_ClearButton = Utils.findRequiredViewAsType(source, R.id.triangularElevation_ClearButton, "field 'triangularElevation_ClearButton'", Button.class);
    // Found again by id, so each is the same view as the field of that id. The exception is
    // addSPRemote, which only gets the listener and has no field; the layout must contain it or
    // the constructor throws.
    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.addSPBackIV, "method 'setMyListener'"),
        Utils.findRequiredView(source, R.id.addSPMachine, "method 'setMyListener'"),
        Utils.findRequiredView(source, R.id.totalPrism, "method 'setMyListener'"),
        Utils.findRequiredView(source, R.id.totalPrismH, "method 'setMyListener'"),
        Utils.findRequiredView(source, R.id.triangularElevation_rearMeasure, "method 'setMyListener'"),
        Utils.findRequiredView(source, R.id.triangularElevation_frontMeasure, "method 'setMyListener'"),
        Utils.findRequiredView(source, R.id.triangularElevation_frontMeasureA, "method 'setMyListener'"),
        Utils.findRequiredView(source, R.id.triangularElevation_frontMeasureD, "method 'setMyListener'"),
        Utils.findRequiredView(source, R.id.triangularElevation_calculation, "method 'setMyListener'"),
        Utils.findRequiredView(source, R.id.triangularElevation_ClearButton, "method 'setMyListener'"),
        Utils.findRequiredView(source, R.id.addSPRemote, "method 'setMyListener'")
    };
    // Until this loop runs, none of these views reaches setMyListener.
    for (View view : clickViews) {
      view.setOnClickListener(click);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    TriangularElevationCalculationActivity target = this.target;
    // Throws on a second unbind, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer refers to the activity once unbind returns.
    this.target = null;
    // Every field bound in the constructor is nulled here, thirty in all; a field added there must
    // be added here too.
    target.TitleNameTV = null;
    target.addSPBackIV = null;
    target.addSPMachine = null;
    target.totalPrismTV = null;
    target.totalPrismH = null;
    target.triangularElevation_stationRG = null;
    target.triangularElevation_stationOne = null;
    target.triangularElevation_stationTwo = null;
    target.triangularElevation_stationOneLay = null;
    target.triangularElevation_stationDH = null;
    target.triangularElevation_stationH = null;
    target.triangularElevation_stationTwoLay = null;
    target.triangularElevation_rearDH = null;
    target.triangularElevation_rearTargetH = null;
    target.triangularElevation_rearMeasure = null;
    target.triangularElevation_rearHD = null;
    target.triangularElevation_frontDistanceRG = null;
    target.triangularElevation_frontHDRb = null;
    target.triangularElevation_frontSDRb = null;
    target.triangularElevation_frontMeasure = null;
    target.triangularElevation_frontMeasureA = null;
    target.triangularElevation_frontMeasureD = null;
    target.triangularElevation_frontDistance = null;
    target.triangularElevation_frontAngleD = null;
    target.triangularElevation_frontAngleM = null;
    target.triangularElevation_frontAngleS = null;
    target.triangularElevation_frontTargetH = null;
    target.triangularElevation_frontH = null;
    target.triangularElevation_calculation = null;
    target.triangularElevation_ClearButton = null;
    // Removing the listener keeps the views from calling setMyListener on an activity whose fields
    // are now null.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Dropping the array also releases the view references, including addSPRemote, which no field
    // held.
    clickViews = null;
  }
}
