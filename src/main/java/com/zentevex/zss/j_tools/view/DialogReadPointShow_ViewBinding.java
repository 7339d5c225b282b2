/*
 * Connects the four annotated view fields of DialogReadPointShow to views in an inflated layout
 * and clears them again. The constructor looks up each view by id in the source and assigns it to
 * the dialog's field; unbind sets those same fields back to null. Each binder instance can be
 * unbound only once.
 */
package com.zentevex.zss.j_tools.view;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class DialogReadPointShow_ViewBinding implements Unbinder {
    private DialogReadPointShow target;

    @UiThread
    public DialogReadPointShow_ViewBinding(DialogReadPointShow target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the id is missing from the layout or the view
        // has a different type, and the quoted field name appears in that error.
        target.dialogReadPoint_title = Utils.findRequiredViewAsType(source, R.id.dialogReadPoint_title, "field 'dialogReadPoint_title'", TextView.class);
        target.dialogReadPoint_list = Utils.findRequiredViewAsType(source, R.id.dialogReadPoint_list, "field 'dialogReadPoint_list'", ListView.class);
        target.dialogReadPointBt = Utils.findRequiredViewAsType(source, R.id.dialogReadPoint_bt, "field 'dialogReadPointBt'", Button.class);
        target.dialogReadPointBtCancel = Utils.findRequiredViewAsType(source, R.id.dialogReadPoint_bt_cancel, "field 'dialogReadPointBtCancel'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogReadPointShow target = this.target;
        // A second unbind call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so this binder drops its reference to
        // the dialog even though the local copy is still used below.
        this.target = null;

        target.dialogReadPoint_title = null;
        target.dialogReadPoint_list = null;
        target.dialogReadPointBt = null;
        target.dialogReadPointBtCancel = null;
    }
}
