/*
 * Binds the three TextViews of a TriangleAdjustActivity.ViewHolderResult, one point-result row, by
 * id under the row view, and nulls them on unbind. findRequiredViewAsType throws if an id is
 * missing or its view is not a TextView. unbind can run only once: after target is cleared, a
 * second call throws.
 */
package com.zentevex.zss.f_triangle.ui.d_measure;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class TriangleAdjustActivity$ViewHolderResult_ViewBinding implements Unbinder {
  private TriangleAdjustActivity.ViewHolderResult target;

  @UiThread
  public TriangleAdjustActivity$ViewHolderResult_ViewBinding(
      TriangleAdjustActivity.ViewHolderResult target, View source) {
    this.target = target;

    target.itemTriResultPointName = Utils.findRequiredViewAsType(source, R.id.itemTriResultPointName, "field 'itemTriResultPointName'", TextView.class);
    target.itemTriResultH = Utils.findRequiredViewAsType(source, R.id.itemTriResultH, "field 'itemTriResultH'", TextView.class);
    target.itemTriResultErrorH = Utils.findRequiredViewAsType(source, R.id.itemTriResultErrorH, "field 'itemTriResultErrorH'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TriangleAdjustActivity.ViewHolderResult target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the null check above catches a repeated unbind.
    this.target = null;

    target.itemTriResultPointName = null;
    target.itemTriResultH = null;
    target.itemTriResultErrorH = null;
  }
}
