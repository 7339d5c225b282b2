/*
 * Binds the six TextViews of a TriangleAdjustActivity.ViewHolderDiff to views found under one
 * station-result row, and clears them again on unbind. findRequiredViewAsType throws instead of
 * leaving a field null when an id is missing or its view is not a TextView, so the row layout must
 * hold all six ids. unbind can run only once per binding: it nulls target, and a second call finds
 * null and throws.
 */
package com.zentevex.zss.f_triangle.ui.d_measure;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class TriangleAdjustActivity$ViewHolderDiff_ViewBinding implements Unbinder {
  private TriangleAdjustActivity.ViewHolderDiff target;

  @UiThread
  public TriangleAdjustActivity$ViewHolderDiff_ViewBinding(
      TriangleAdjustActivity.ViewHolderDiff target, View source) {
    // Held so unbind can reach the holder; once set back to null it marks the binding as already
    // cleared.
    this.target = target;

    // Each string names the field for error messages.
    target.itemTriDiffPointName = Utils.findRequiredViewAsType(source, R.id.itemTriDiffPointName, "field 'itemTriDiffPointName'", TextView.class);
    target.itemTriForDiffDistance = Utils.findRequiredViewAsType(source, R.id.itemTriForDiffDistance, "field 'itemTriForDiffDistance'", TextView.class);
    target.itemTriDiffOne = Utils.findRequiredViewAsType(source, R.id.itemTriDiffOne, "field 'itemTriDiffOne'", TextView.class);
    target.itemTriDiffChange = Utils.findRequiredViewAsType(source, R.id.itemTriDiffChange, "field 'itemTriDiffChange'", TextView.class);
    target.itemTriDiffTwo = Utils.findRequiredViewAsType(source, R.id.itemTriDiffTwo, "field 'itemTriDiffTwo'", TextView.class);
    target.itemTriDiffError = Utils.findRequiredViewAsType(source, R.id.itemTriDiffError, "field 'itemTriDiffError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TriangleAdjustActivity.ViewHolderDiff target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the holder's fields, so any later unbind call stops at the check above.
    this.target = null;

    target.itemTriDiffPointName = null;
    target.itemTriForDiffDistance = null;
    target.itemTriDiffOne = null;
    target.itemTriDiffChange = null;
    target.itemTriDiffTwo = null;
    target.itemTriDiffError = null;
  }
}
