/*
 * Binds the fourteen TextViews of a TriangleAdjustActivity.ViewHolderFor to the views of one
 * station-data row, and clears them on unbind. Each lookup searches under the row view passed in
 * as source. findRequiredViewAsType throws instead of leaving a field null when the id is missing
 * or its view is not a TextView, so the row layout must carry all fourteen ids. unbind works only
 * once: it takes target, throws if target is already null, and nulls it before clearing the
 * fields.
 */
package com.zentevex.zss.f_triangle.ui.d_measure;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class TriangleAdjustActivity$ViewHolderFor_ViewBinding implements Unbinder {
  private TriangleAdjustActivity.ViewHolderFor target;

  @UiThread
  public TriangleAdjustActivity$ViewHolderFor_ViewBinding(
      TriangleAdjustActivity.ViewHolderFor target, View source) {
    this.target = target;

    // These first six fields hold the readings that the adapter writes for every row, whatever the
    // task state.
    target.itemTriForPointName = Utils.findRequiredViewAsType(source, R.id.itemTriForPointName, "field 'itemTriForPointName'", TextView.class);
    target.itemTriForStationNum = Utils.findRequiredViewAsType(source, R.id.itemTriForStationNum, "field 'itemTriForStationNum'", TextView.class);
    target.itemTriForVAngle = Utils.findRequiredViewAsType(source, R.id.itemTriForVAngle, "field 'itemTriForVAngle'", TextView.class);
    target.itemTriForSD = Utils.findRequiredViewAsType(source, R.id.itemTriForSD, "field 'itemTriForSD'", TextView.class);
    target.itemTriForHD = Utils.findRequiredViewAsType(source, R.id.itemTriForHD, "field 'itemTriForHD'", TextView.class);
    target.itemTriForHDiff = Utils.findRequiredViewAsType(source, R.id.itemTriForHDiff, "field 'itemTriForHDiff'", TextView.class);
    // The eight fields from the second angle through the change difference are written by the
    // adapter only when the task state is above 1.
    target.itemTriForVAngleTwo = Utils.findRequiredViewAsType(source, R.id.itemTriForVAngleTwo, "field 'itemTriForVAngleTwo'", TextView.class);
    target.itemTriForSDTwo = Utils.findRequiredViewAsType(source, R.id.itemTriForSDTwo, "field 'itemTriForSDTwo'", TextView.class);
    target.itemTriForHDTwo = Utils.findRequiredViewAsType(source, R.id.itemTriForHDTwo, "field 'itemTriForHDTwo'", TextView.class);
    target.itemTriForHDiffTwo = Utils.findRequiredViewAsType(source, R.id.itemTriForHDiffTwo, "field 'itemTriForHDiffTwo'", TextView.class);
    target.itemTriForWeather = Utils.findRequiredViewAsType(source, R.id.itemTriForWeather, "field 'itemTriForWeather'", TextView.class);
    target.itemTriForAdd = Utils.findRequiredViewAsType(source, R.id.itemTriForAdd, "field 'itemTriForAdd'", TextView.class);
    target.itemTriForRide = Utils.findRequiredViewAsType(source, R.id.itemTriForRide, "field 'itemTriForRide'", TextView.class);
    target.itemTriForChangeDiff = Utils.findRequiredViewAsType(source, R.id.itemTriForChangeDiff, "field 'itemTriForChangeDiff'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TriangleAdjustActivity.ViewHolderFor target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first turns any second unbind into the exception above.
    this.target = null;

    // Mirrors the constructor field for field, so a field added there must also be cleared here.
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
