/*
 * Fills and clears the ten text-view fields of a record row holder. The constructor looks up each
 * view by id in the given row view and stores it in the holder. unbind later nulls every field and
 * can run only once, because it drops its own reference first and a second call finds nothing to
 * clear.
 */
package com.zentevex.zss.cad_lofting.ui.cadlofting_record;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class CadloftingRecordActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder. It is null after unbind, which is how a repeated unbind is detected.
     */
    private CadloftingRecordActivity$ViewHolder target;

    @UiThread
    public CadloftingRecordActivity$ViewHolder_ViewBinding(CadloftingRecordActivity$ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the row or the view is not a TextView, and
        // the quoted text names the field in that error. A layout change therefore breaks binding
        // at once rather than leaving a null field.
        target.item_cadrecordPName = Utils.findRequiredViewAsType(source, R.id.item_cadrecordPName, "field 'item_cadrecordPName'", TextView.class);
        target.item_cadrecordX = Utils.findRequiredViewAsType(source, R.id.item_cadrecordX, "field 'item_cadrecordX'", TextView.class);
        target.item_cadrecordY = Utils.findRequiredViewAsType(source, R.id.item_cadrecordY, "field 'item_cadrecordY'", TextView.class);
        target.item_cadrecordH = Utils.findRequiredViewAsType(source, R.id.item_cadrecordH, "field 'item_cadrecordH'", TextView.class);
        target.item_cadrecordActualX = Utils.findRequiredViewAsType(source, R.id.item_cadrecordActualX, "field 'item_cadrecordActualX'", TextView.class);
        target.item_cadrecordActualY = Utils.findRequiredViewAsType(source, R.id.item_cadrecordActualY, "field 'item_cadrecordActualY'", TextView.class);
        target.item_cadrecordActualH = Utils.findRequiredViewAsType(source, R.id.item_cadrecordActualH, "field 'item_cadrecordActualH'", TextView.class);
        target.item_cadrecordChangeX = Utils.findRequiredViewAsType(source, R.id.item_cadrecordChangeX, "field 'item_cadrecordChangeX'", TextView.class);
        target.item_cadrecordChangeY = Utils.findRequiredViewAsType(source, R.id.item_cadrecordChangeY, "field 'item_cadrecordChangeY'", TextView.class);
        target.item_cadrecordChangeH = Utils.findRequiredViewAsType(source, R.id.item_cadrecordChangeH, "field 'item_cadrecordChangeH'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CadloftingRecordActivity$ViewHolder target = this.target;
        // A second unbind lands here, since the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Nulling the fields lets the row views be collected even while the holder object
            // itself is still referenced.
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
}
