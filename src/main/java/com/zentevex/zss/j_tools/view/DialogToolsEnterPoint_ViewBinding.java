/*
 * Connects the six annotated fields of DialogToolsEnterPoint, four text inputs and two buttons, to
 * views in an inflated layout, and clears them again. The constructor finds each view by id,
 * checks it is the expected class and assigns it to the dialog's field. unbind sets the same six
 * fields back to null and works only once for each binder instance.
 */
package com.zentevex.zss.j_tools.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class DialogToolsEnterPoint_ViewBinding implements Unbinder {
    private DialogToolsEnterPoint target;

    @UiThread
    public DialogToolsEnterPoint_ViewBinding(DialogToolsEnterPoint target, View source) {
        this.target = target;

        // The four inputs must be EditText views, because the confirm handler reads and trims
        // their text.
        target.dialog_enterPointName = Utils.findRequiredViewAsType(source, R.id.dialog_enterPoint_name, "field 'dialog_enterPointName'", EditText.class);
        target.dialog_enterPointX = Utils.findRequiredViewAsType(source, R.id.dialog_enterPoint_x, "field 'dialog_enterPointX'", EditText.class);
        target.dialog_enterPointY = Utils.findRequiredViewAsType(source, R.id.dialog_enterPoint_y, "field 'dialog_enterPointY'", EditText.class);
        target.dialog_enterPointH = Utils.findRequiredViewAsType(source, R.id.dialog_enterPoint_h, "field 'dialog_enterPointH'", EditText.class);
        // findRequiredViewAsType fails at once if an id is missing from the layout or has the
        // wrong class, and the quoted field name is used in that error.
        target.dialog_enterPointCancel = Utils.findRequiredViewAsType(source, R.id.dialog_enterPoint_cancel, "field 'dialog_enterPointCancel'", Button.class);
        target.dialog_enterPointDetermine = Utils.findRequiredViewAsType(source, R.id.dialog_enterPoint_determine, "field 'dialog_enterPointDetermine'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogToolsEnterPoint target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields means the binder no longer holds the dialog,
        // while the local copy still allows the nulling below.
        this.target = null;

        // After these lines any click handler that reads the inputs would find null fields.
        target.dialog_enterPointName = null;
        target.dialog_enterPointX = null;
        target.dialog_enterPointY = null;
        target.dialog_enterPointH = null;
        target.dialog_enterPointCancel = null;
        target.dialog_enterPointDetermine = null;
    }
}
