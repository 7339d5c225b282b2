/*
 * Binds one AddStationActivity.ViewHolder to a list row. The constructor looks up the row's four
 * TextViews by id and stores them in the holder, and unbind() releases them again.
 */
package com.zentevex.zss.a_community.ui.add_Station;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class AddStationActivity$ViewHolder_ViewBinding implements Unbinder {
  private AddStationActivity.ViewHolder target;

  @UiThread
  public AddStationActivity$ViewHolder_ViewBinding(AddStationActivity.ViewHolder target,
      View source) {
    // Kept so that unbind() can clear the same holder later. A null target means the bindings were
    // already released.
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not a TextView, and names
    // the field in its message.
    target.itemStationBPName = Utils.findRequiredViewAsType(source, R.id.itemStationBPName, "field 'itemStationBPName'", TextView.class);
    target.itemStationBPHorizontal = Utils.findRequiredViewAsType(source, R.id.itemStationBPHorizontal, "field 'itemStationBPHorizontal'", TextView.class);
    target.itemStationBPVertical = Utils.findRequiredViewAsType(source, R.id.itemStationBPVertical, "field 'itemStationBPVertical'", TextView.class);
    target.itemStationBPSlant = Utils.findRequiredViewAsType(source, R.id.itemStationBPSlant, "field 'itemStationBPSlant'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStationActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemStationBPName = null;
    target.itemStationBPHorizontal = null;
    target.itemStationBPVertical = null;
    target.itemStationBPSlant = null;
  }
}
