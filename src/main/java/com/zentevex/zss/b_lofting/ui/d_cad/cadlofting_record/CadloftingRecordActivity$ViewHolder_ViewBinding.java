/*
 * Binds each of the ten TextViews of one record row to the matching ViewHolder fields by view id
 * when the holder is built, and clears them again on unbind. The constructor and unbind share the
 * target reference: while it is set the bindings are live, and unbind nulls it before clearing the
 * fields, so each binding object can be released only once.
 */
package com.zentevex.zss.b_lofting.ui.d_cad.cadlofting_record;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class CadloftingRecordActivity$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Holder whose fields are filled here; unbind sets this to null, which marks the binding as
   * spent.
   */
  private CadloftingRecordActivity.ViewHolder target;

  @UiThread
  public CadloftingRecordActivity$ViewHolder_ViewBinding(CadloftingRecordActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the row layout lacks the id or
    // the view is not a TextView, so a layout change that drops one of these ids breaks row
    // creation instead of leaving a null field.
    target.item_cadrecordPName = Utils.findRequiredViewAsType(source, R.id.item_cadrecord_pname, "field 'item_cadrecordPName'", TextView.class);
    target.item_cadrecordX = Utils.findRequiredViewAsType(source, R.id.item_cadrecord_x, "field 'item_cadrecordX'", TextView.class);
    target.item_cadrecordY = Utils.findRequiredViewAsType(source, R.id.item_cadrecord_y, "field 'item_cadrecordY'", TextView.class);
    target.item_cadrecordH = Utils.findRequiredViewAsType(source, R.id.item_cadrecord_h, "field 'item_cadrecordH'", TextView.class);
    target.item_cadrecordActualX = Utils.findRequiredViewAsType(source, R.id.item_cadrecord_actualX, "field 'item_cadrecordActualX'", TextView.class);
    target.item_cadrecordActualY = Utils.findRequiredViewAsType(source, R.id.item_cadrecord_actualY, "field 'item_cadrecordActualY'", TextView.class);
    target.item_cadrecordActualH = Utils.findRequiredViewAsType(source, R.id.item_cadrecord_actualH, "field 'item_cadrecordActualH'", TextView.class);
    target.item_cadrecordChangeX = Utils.findRequiredViewAsType(source, R.id.item_cadrecord_changeX, "field 'item_cadrecordChangeX'", TextView.class);
    target.item_cadrecordChangeY = Utils.findRequiredViewAsType(source, R.id.item_cadrecord_changeY, "field 'item_cadrecordChangeY'", TextView.class);
    target.item_cadrecordChangeH = Utils.findRequiredViewAsType(source, R.id.item_cadrecord_changeH, "field 'item_cadrecordChangeH'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CadloftingRecordActivity.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row views be collected even if the holder object
    // outlives them.
    target.item_cadrecordPName = null;
    target.item_cadrecordX = null;
    target.item_cadrecordY = null;
    target.item_cadrecordH = null;
    target.item_cadrecordActualX = null;
    target.item_cadrecordActualY = null;
    target.item_cadrecordActualH = null;
    target.item_cadrecordChangeX = null;
    target.item_cadrecordChangeY = null;
    target.item_cadrecordChangeH = null;
  }
}
