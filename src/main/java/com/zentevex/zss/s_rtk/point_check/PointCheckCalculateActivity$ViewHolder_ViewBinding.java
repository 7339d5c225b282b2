/*
 * Looks up the thirteen row TextViews of a PointCheckCalculateActivity.ViewHolder inside an
 * inflated row view and stores them in the holder's fields, and unbind() later sets those fields
 * back to null. The constructor does all of the binding and unbind() undoes it, and unbind() is
 * allowed to run only once.
 */
package com.zentevex.zss.s_rtk.point_check;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class PointCheckCalculateActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder while the binding is live; unbind() sets it to null, and that null is
   * how a repeated unbind is detected.
   */
  private PointCheckCalculateActivity.ViewHolder target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws if the id is absent from the source view
   * or is not a TextView; the quoted field name is used in that error text.
   */
  @UiThread
  public PointCheckCalculateActivity$ViewHolder_ViewBinding(PointCheckCalculateActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.itemPointCheckBPX = Utils.findRequiredViewAsType(source, R.id.item_point_check_BPX, "field 'itemPointCheckBPX'", TextView.class);
    target.itemPointCheckBPY = Utils.findRequiredViewAsType(source, R.id.item_point_check_BPY, "field 'itemPointCheckBPY'", TextView.class);
    target.itemPointCheckBPH = Utils.findRequiredViewAsType(source, R.id.item_point_check_BPH, "field 'itemPointCheckBPH'", TextView.class);
    target.itemPointCheckGX = Utils.findRequiredViewAsType(source, R.id.item_point_check_GX, "field 'itemPointCheckGX'", TextView.class);
    target.itemPointCheckGY = Utils.findRequiredViewAsType(source, R.id.item_point_check_GY, "field 'itemPointCheckGY'", TextView.class);
    target.itemPointCheckGH = Utils.findRequiredViewAsType(source, R.id.item_point_check_GH, "field 'itemPointCheckGH'", TextView.class);
    target.itemPointCheckEX = Utils.findRequiredViewAsType(source, R.id.item_point_check_EX, "field 'itemPointCheckEX'", TextView.class);
    target.itemPointCheckEY = Utils.findRequiredViewAsType(source, R.id.item_point_check_EY, "field 'itemPointCheckEY'", TextView.class);
    target.itemPointCheckEH = Utils.findRequiredViewAsType(source, R.id.item_point_check_EH, "field 'itemPointCheckEH'", TextView.class);
    target.itemPointCheckCEX = Utils.findRequiredViewAsType(source, R.id.item_point_check_CEX, "field 'itemPointCheckCEX'", TextView.class);
    target.itemPointCheckCEH = Utils.findRequiredViewAsType(source, R.id.item_point_check_CEH, "field 'itemPointCheckCEH'", TextView.class);
    target.itemPointCheckName = Utils.findRequiredViewAsType(source, R.id.item_point_check_name, "field 'itemPointCheckName'", TextView.class);
    target.itemPointCheckDelete = Utils.findRequiredViewAsType(source, R.id.item_point_check_delete, "field 'itemPointCheckDelete'", TextView.class);
  }

  /**
   * Clears the stored target before nulling the views, so a second call finds null and throws
   * IllegalStateException instead of silently passing.
   */
  @Override
  @CallSuper
  public void unbind() {
    PointCheckCalculateActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPointCheckBPX = null;
    target.itemPointCheckBPY = null;
    target.itemPointCheckBPH = null;
    target.itemPointCheckGX = null;
    target.itemPointCheckGY = null;
    target.itemPointCheckGH = null;
    target.itemPointCheckEX = null;
    target.itemPointCheckEY = null;
    target.itemPointCheckEH = null;
    target.itemPointCheckCEX = null;
    target.itemPointCheckCEH = null;
    target.itemPointCheckName = null;
    target.itemPointCheckDelete = null;
  }
}
