/*
 * Connects the five annotated view fields of DialogSidePileResultShow, the title, both buttons,
 * the header scroller and the list, to views in an inflated layout, and clears them again. The
 * constructor finds each view by id and checks its type before assigning it to the dialog's field.
 * unbind nulls the same five fields and can run only once per binder.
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
import com.zentevex.zss.a_community.view.SyncHorizontalScrollView;

public class DialogSidePileResultShow_ViewBinding implements Unbinder {
    private DialogSidePileResultShow target;

    @UiThread
    public DialogSidePileResultShow_ViewBinding(DialogSidePileResultShow target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the id is not in the layout or the view is not
        // the given class; the quoted field name is used in that error.
        target.dialogSidePile_title = Utils.findRequiredViewAsType(source, R.id.dialogSidePile_title, "field 'dialogSidePile_title'", TextView.class);
        target.dialogSidePileBt = Utils.findRequiredViewAsType(source, R.id.dialogSidePile_bt, "field 'dialogSidePileBt'", Button.class);
        target.dialogSidePileBtCancel = Utils.findRequiredViewAsType(source, R.id.dialogSidePile_bt_cancel, "field 'dialogSidePileBtCancel'", Button.class);
        // The header must be a SyncHorizontalScrollView, because the adapter calls setSyncView on
        // it for each row.
        target.dialogSidePile_titleScroll = Utils.findRequiredViewAsType(source, R.id.dialogSidePile_titleScroll, "field 'dialogSidePile_titleScroll'", SyncHorizontalScrollView.class);
        target.dialogSidePile_datalist = Utils.findRequiredViewAsType(source, R.id.dialogSidePile_datalist, "field 'dialogSidePile_datalist'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogSidePileResultShow target = this.target;
        // Throws on a second call, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog's view fields are null, so any later getView that uses the header
        // scroller would fail.
        target.dialogSidePile_title = null;
        target.dialogSidePileBt = null;
        target.dialogSidePileBtCancel = null;
        target.dialogSidePile_titleScroll = null;
        target.dialogSidePile_datalist = null;
    }
}
