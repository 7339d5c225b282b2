package com.zentevex.zss.f_triangle.ui.d_measure;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Links the fourteen ViewHolderFor fields to the views of one raw station-data row.
 */
public class TriangleAdjustActivity$ViewHolderFor_ViewBinding implements Unbinder {
  private TriangleAdjustActivity.ViewHolderFor target;

  @UiThread
  public TriangleAdjustActivity$ViewHolderFor_ViewBinding(
      TriangleAdjustActivity.ViewHolderFor target, View source) {
    this.target = target;

    // Ids are resolved once per inflated row. The holder is then cached in the view tag, so
    // recycled rows skip this lookup.
    target.itemTriForPointName = Utils.findRequiredViewAsType(source, 2131299188, "field 'itemTriForPointName'", TextView.class);
    target.itemTriForStationNum = Utils.findRequiredViewAsType(source, 2131299192, "field 'itemTriForStationNum'", TextView.class);
    target.itemTriForVAngle = Utils.findRequiredViewAsType(source, 2131299193, "field 'itemTriForVAngle'", TextView.class);
    target.itemTriForSD = Utils.findRequiredViewAsType(source, 2131299190, "field 'itemTriForSD'", TextView.class);
    target.itemTriForHD = Utils.findRequiredViewAsType(source, 2131299184, "field 'itemTriForHD'", TextView.class);
    target.itemTriForHDiff = Utils.findRequiredViewAsType(source, 2131299186, "field 'itemTriForHDiff'", TextView.class);
    target.itemTriForVAngleTwo = Utils.findRequiredViewAsType(source, 2131299194, "field 'itemTriForVAngleTwo'", TextView.class);
    target.itemTriForSDTwo = Utils.findRequiredViewAsType(source, 2131299191, "field 'itemTriForSDTwo'", TextView.class);
    target.itemTriForHDTwo = Utils.findRequiredViewAsType(source, 2131299185, "field 'itemTriForHDTwo'", TextView.class);
    target.itemTriForHDiffTwo = Utils.findRequiredViewAsType(source, 2131299187, "field 'itemTriForHDiffTwo'", TextView.class);
    target.itemTriForWeather = Utils.findRequiredViewAsType(source, 2131299195, "field 'itemTriForWeather'", TextView.class);
    target.itemTriForAdd = Utils.findRequiredViewAsType(source, 2131299181, "field 'itemTriForAdd'", TextView.class);
    target.itemTriForRide = Utils.findRequiredViewAsType(source, 2131299189, "field 'itemTriForRide'", TextView.class);
    target.itemTriForChangeDiff = Utils.findRequiredViewAsType(source, 2131299182, "field 'itemTriForChangeDiff'", TextView.class);
  }

  /**
   * Only the target is cleared and no listeners are removed, because row holders register no click
   * handlers. A second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    TriangleAdjustActivity.ViewHolderFor target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.itemTriForPointName = null;
    target.itemTriForStationNum = null;
    target.itemTriForVAngle = null;
    target.itemTriForSD = null;
    target.itemTriForHD = null;
    target.itemTriForHDiff = null;
    target.itemTriForVAngleTwo = null;
    target.itemTriForSDTwo = null;
    target.itemTriForHDTwo = null;
    target.itemTriForHDiffTwo = null;
    target.itemTriForWeather = null;
    target.itemTriForAdd = null;
    target.itemTriForRide = null;
    target.itemTriForChangeDiff = null;
  }
}
