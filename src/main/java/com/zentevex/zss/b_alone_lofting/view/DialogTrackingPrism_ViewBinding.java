/*
 * Binds and releases the one TextView of DialogTrackingPrism. The constructor looks the view up by
 * id and stores it on the dialog; unbind clears it again.
 */
package com.zentevex.zss.b_alone_lofting.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class DialogTrackingPrism_ViewBinding implements Unbinder {
  private DialogTrackingPrism target;

  @UiThread
  public DialogTrackingPrism_ViewBinding(DialogTrackingPrism target, View view) {
    this.target = target;

    target.dialog_TrackingPrismTV = Utils.findRequiredViewAsType(view, R.id.dialog_TrackingPrismTV, "field 'dialog_TrackingPrismTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogTrackingPrism target = this.target;
    // The target is nulled on the first call, so a second unbind throws here instead of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_TrackingPrismTV = null;
  }
}
