/*
 * Looks up the measuring screen's buttons, angle and height fields, title, prism labels and header
 * icons in the given view tree and stores them in the activity's fields. It also routes clicks on
 * nine of them to the activity's setMyListener through one shared listener. The constructor must
 * run after the layout holding these ids is in place, since each lookup fails if its view is
 * missing. unbind reverses both steps, nulling every field and detaching every listener, and may
 * run only once.
 */
package com.zentevex.zss.j_tools.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

/** Binds the views of a SuspendedHeightMeasureActivity and sends the clickable ones to setMyListener. */
public class SuspendedHeightMeasureActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here is what marks the bindings as already cleared.
   */
  private SuspendedHeightMeasureActivity target;

  /**
   * Kept so unbind can detach the listener from exactly the views that got it.
   */
  private View[] clickViews;

  @UiThread
  public SuspendedHeightMeasureActivity_ViewBinding(final SuspendedHeightMeasureActivity target, View source) {
    this.target = target;
    // One debouncing listener serves every clickable view, so setMyListener must tell them apart
    // by view id. ButterKnife's debouncing drops clicks that follow one another too closely.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    };
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error message.
    target.suspendedHeight_ClearButton = Utils.findRequiredViewAsType(source, R.id.suspendedHeight_ClearButton, "field 'suspendedHeight_ClearButton'", Button.class);
    target.suspendedHeight_calculation = Utils.findRequiredViewAsType(source, R.id.suspendedHeight_calculation, "field 'suspendedHeight_calculation'", Button.class);
    target.suspendedHeight_frontAngleD = Utils.findRequiredViewAsType(source, R.id.suspendedHeight_frontAngleD, "field 'suspendedHeight_frontAngleD'", EditText.class);
    target.suspendedHeight_frontAngleM = Utils.findRequiredViewAsType(source, R.id.suspendedHeight_frontAngleM, "field 'suspendedHeight_frontAngleM'", EditText.class);
    target.suspendedHeight_frontAngleS = Utils.findRequiredViewAsType(source, R.id.suspendedHeight_frontAngleS, "field 'suspendedHeight_frontAngleS'", EditText.class);
    target.suspendedHeight_frontH = Utils.findRequiredViewAsType(source, R.id.suspendedHeight_frontH, "field 'suspendedHeight_frontH'", TextView.class);
    target.suspendedHeight_frontMeasure = Utils.findRequiredViewAsType(source, R.id.suspendedHeight_frontMeasure, "field 'suspendedHeight_frontMeasure'", Button.class);
    target.suspendedHeight_rearAngleD = Utils.findRequiredViewAsType(source, R.id.suspendedHeight_rearAngleD, "field 'suspendedHeight_rearAngleD'", EditText.class);
    target.suspendedHeight_rearAngleM = Utils.findRequiredViewAsType(source, R.id.suspendedHeight_rearAngleM, "field 'suspendedHeight_rearAngleM'", EditText.class);
    target.suspendedHeight_rearAngleS = Utils.findRequiredViewAsType(source, R.id.suspendedHeight_rearAngleS, "field 'suspendedHeight_rearAngleS'", EditText.class);
    target.suspendedHeight_rearHD = Utils.findRequiredViewAsType(source, R.id.suspendedHeight_rearHD, "field 'suspendedHeight_rearHD'", EditText.class);
    target.suspendedHeight_rearMeasure = Utils.findRequiredViewAsType(source, R.id.suspendedHeight_rearMeasure, "field 'suspendedHeight_rearMeasure'", Button.class);
    target.suspendedHeight_rearTargetH = Utils.findRequiredViewAsType(source, R.id.suspendedHeight_rearTargetH, "field 'suspendedHeight_rearTargetH'", EditText.class);
    target.titleNameTV = Utils.findRequiredViewAsType(source, R.id.titleNameTV, "field 'titleNameTV'", TextView.class);
    // Several field names differ from their ids: totalPrismH comes from lofting_prismHeightName,
    // totalPrismTV from lofting_prismType, coordinateControlIV from CoordinateControlIV, and
    // below, addSPBackIV from return_image_view and addSPMachine from BluetoothIV.
    target.totalPrismH = Utils.findRequiredViewAsType(source, R.id.lofting_prismHeightName, "field 'totalPrismH'", TextView.class);
    target.totalPrismTV = Utils.findRequiredViewAsType(source, R.id.lofting_prismType, "field 'totalPrismTV'", TextView.class);
    target.coordinateControlIV = Utils.findRequiredViewAsType(source, R.id.CoordinateControlIV, "field 'coordinateControlIV'", ImageView.class);
    target.addSPBackIV = Utils.findRequiredViewAsType(source, R.id.return_image_view, "field 'addSPBackIV'", ImageView.class);
    target.addSPMachine = Utils.findRequiredViewAsType(source, R.id.BluetoothIV, "field 'addSPMachine'", ImageView.class);
    // The clickable views are found again by id, so each is the same view as the field bound to
    // that id; the angle and height fields and the title get no listener here.
    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.suspendedHeight_ClearButton, "method 'setMyListener'"),
        Utils.findRequiredView(source, R.id.suspendedHeight_calculation, "method 'setMyListener'"),
        Utils.findRequiredView(source, R.id.suspendedHeight_frontMeasure, "method 'setMyListener'"),
        Utils.findRequiredView(source, R.id.suspendedHeight_rearMeasure, "method 'setMyListener'"),
        Utils.findRequiredView(source, R.id.lofting_prismHeightName, "method 'setMyListener'"),
        Utils.findRequiredView(source, R.id.lofting_prismType, "method 'setMyListener'"),
        Utils.findRequiredView(source, R.id.CoordinateControlIV, "method 'setMyListener'"),
        Utils.findRequiredView(source, R.id.return_image_view, "method 'setMyListener'"),
        Utils.findRequiredView(source, R.id.BluetoothIV, "method 'setMyListener'")
    };
    // Without this loop no click on these views would reach setMyListener.
    for (View view : clickViews) {
      view.setOnClickListener(click);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SuspendedHeightMeasureActivity target = this.target;
    // Calling unbind twice throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.suspendedHeight_ClearButton = null;
    target.suspendedHeight_calculation = null;
    target.suspendedHeight_frontAngleD = null;
    target.suspendedHeight_frontAngleM = null;
    target.suspendedHeight_frontAngleS = null;
    target.suspendedHeight_frontH = null;
    target.suspendedHeight_frontMeasure = null;
    target.suspendedHeight_rearAngleD = null;
    target.suspendedHeight_rearAngleM = null;
    target.suspendedHeight_rearAngleS = null;
    target.suspendedHeight_rearHD = null;
    target.suspendedHeight_rearMeasure = null;
    target.suspendedHeight_rearTargetH = null;
    target.titleNameTV = null;
    target.totalPrismH = null;
    target.totalPrismTV = null;
    target.coordinateControlIV = null;
    target.addSPBackIV = null;
    target.addSPMachine = null;
    // Detaching stops the views from calling back into an activity whose fields are now null.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
