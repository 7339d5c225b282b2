/*
 * Binds the record screen's back button, heading and list into the activity, and routes the back
 * button's click through a listener object to the activity's click handler. unbind nulls the three
 * fields and detaches that listener, and it throws if called twice.
 */
package com.zentevex.zss.cad_lofting.ui.cadlofting_record;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class CadloftingRecordActivity_ViewBinding implements Unbinder {
    private CadloftingRecordActivity target;
    private View recordBackView;

    @UiThread
    public CadloftingRecordActivity_ViewBinding(CadloftingRecordActivity target, View source) {
        this.target = target;
        // The view is also kept in recordBackView because unbind still needs it to remove the
        // click listener after the field has been nulled.
        View view = Utils.findRequiredView(source, R.id.recordBackIV, "field 'recordBackIV' and method 'myListener'");
        target.recordBackIV = Utils.castView(view, R.id.recordBackIV, "field 'recordBackIV'", ImageView.class);
        this.recordBackView = view;
        view.setOnClickListener(new RecordBackClickListener(this, target));
        target.loftTaskName = Utils.findRequiredViewAsType(source, R.id.loftTaskName, "field 'loftTaskName'", TextView.class);
        target.recordLV = Utils.findRequiredViewAsType(source, R.id.recordLV, "field 'recordLV'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CadloftingRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recordBackIV = null;
            target.loftTaskName = null;
            target.recordLV = null;
            this.recordBackView.setOnClickListener(null);
            this.recordBackView = null;
        }
    }
}
