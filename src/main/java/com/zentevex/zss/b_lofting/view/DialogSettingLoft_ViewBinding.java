/*
 * Binds the views of the stakeout settings dialog's layout to the dialog's fields by id, and
 * releases them again. The constructor looks up each required view in source and stores it in
 * target. unbind nulls every field once, after which the binding cannot be used again.
 */
package com.zentevex.zss.b_lofting.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

/**
 * Holds the dialog only between construction and unbind; null afterwards marks the binding as
 * cleared.
 */
public class DialogSettingLoft_ViewBinding implements Unbinder {
  private DialogSettingLoft target;

  @UiThread
  public DialogSettingLoft_ViewBinding(final DialogSettingLoft target, View source) {
    // Stored first so that unbind later reaches the same dialog.
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is not of the given class, so layout and field changes must be made together. The eight
    // containers are bound first, then their contents.
    target.dialogSetLoftAgainLayout = Utils.findRequiredViewAsType(source, R.id.dialog_loft_again_layout, "field 'dialogSetLoftAgainLayout'", LinearLayout.class);
    target.dialogSetLoftFlatLayout = Utils.findRequiredViewAsType(source, R.id.dialog_loft_flat_layout, "field 'dialogSetLoftFlatLayout'", LinearLayout.class);
    target.dialogSetLoftCLayout = Utils.findRequiredViewAsType(source, R.id.dialog_loft_c_layout, "field 'dialogSetLoftCLayout'", LinearLayout.class);
    target.dialogSetLoftDsLayout = Utils.findRequiredViewAsType(source, R.id.dialog_loft_ds_layout, "field 'dialogSetLoftDsLayout'", LinearLayout.class);
    target.dialogSetLoftDhLayout = Utils.findRequiredViewAsType(source, R.id.dialog_loft_dh_layout, "field 'dialogSetLoftDhLayout'", LinearLayout.class);
    target.dialogSetLoftReserveLayout = Utils.findRequiredViewAsType(source, R.id.dialog_loft_reserve_layout, "field 'dialogSetLoftReserveLayout'", LinearLayout.class);
    target.dialogSetLoftBigMileageLayout = Utils.findRequiredViewAsType(source, R.id.dialog_loft_bigMileage_layout, "field 'dialogSetLoftBigMileageLayout'", LinearLayout.class);
    target.dialogSetLoftInterceptLayout = Utils.findRequiredViewAsType(source, R.id.dialog_loft_intercept_layout, "field 'dialogSetLoftInterceptLayout'", LinearLayout.class);
    // Again, big mileage and intercept are bound as TextView, so only the TextView API is
    // available on them; flat, C, ds, dh and reserve are bound as EditText.
    target.dialogSetLoftAgain = Utils.findRequiredViewAsType(source, R.id.dialog_setLoft_again, "field 'dialogSetLoftAgain'", TextView.class);
    target.dialogSetLoftFlat = Utils.findRequiredViewAsType(source, R.id.dialog_setLoft_flat, "field 'dialogSetLoftFlat'", EditText.class);
    target.dialogSetLoftC = Utils.findRequiredViewAsType(source, R.id.dialog_setLoft_c, "field 'dialogSetLoftC'", EditText.class);
    target.dialogSetLoftDs = Utils.findRequiredViewAsType(source, R.id.dialog_setLoft_ds, "field 'dialogSetLoftDs'", EditText.class);
    target.dialogSetLoftDh = Utils.findRequiredViewAsType(source, R.id.dialog_setLoft_dh, "field 'dialogSetLoftDh'", EditText.class);
    target.dialogSetLoftReserve = Utils.findRequiredViewAsType(source, R.id.dialog_setLoft_reserve, "field 'dialogSetLoftReserve'", EditText.class);
    target.dialogSetLoftBigMileage = Utils.findRequiredViewAsType(source, R.id.dialog_setLoft_bigMileage, "field 'dialogSetLoftBigMileage'", TextView.class);
    target.dialogSetLoftIntercept = Utils.findRequiredViewAsType(source, R.id.dialog_setLoft_intercept, "field 'dialogSetLoftIntercept'", TextView.class);
    // Submit and over are the dialog's two buttons; the binding attaches no click handling to
    // them.
    target.dialogSetLoftSubmit = Utils.findRequiredViewAsType(source, R.id.dialog_setLoft_submit, "field 'dialogSetLoftSubmit'", Button.class);
    target.dialogSetLoftOver = Utils.findRequiredViewAsType(source, R.id.dialog_setLoft_over, "field 'dialogSetLoftOver'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSettingLoft target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which is what makes the check above fire on the next call.
    this.target = null;

    // Every bound field is set to null so the dialog no longer refers to the released views; any
    // use of them after this fails with a NullPointerException.
    target.dialogSetLoftAgainLayout = null;
    target.dialogSetLoftFlatLayout = null;
    target.dialogSetLoftCLayout = null;
    target.dialogSetLoftDsLayout = null;
    target.dialogSetLoftDhLayout = null;
    target.dialogSetLoftReserveLayout = null;
    target.dialogSetLoftBigMileageLayout = null;
    target.dialogSetLoftInterceptLayout = null;
    target.dialogSetLoftAgain = null;
    target.dialogSetLoftFlat = null;
    target.dialogSetLoftC = null;
    target.dialogSetLoftDs = null;
    target.dialogSetLoftDh = null;
    target.dialogSetLoftReserve = null;
    target.dialogSetLoftBigMileage = null;
    target.dialogSetLoftIntercept = null;
    target.dialogSetLoftSubmit = null;
    target.dialogSetLoftOver = null;
  }
}
