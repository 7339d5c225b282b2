/*
 * Connects SideSlopeModeAddActivity to its layout. The constructor finds each bound view by id in
 * the source view, checks its type and stores it in the matching field of the activity, and sends
 * clicks on the back icon and the save button to myClickListener. unbind undoes all of this, and a
 * second call throws.
 */
package com.zentevex.zss.b_design.ui.f_side_slope;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class SideSlopeModeAddActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; the null value afterwards is how a
     * repeated unbind is detected.
     */
    private SideSlopeModeAddActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners after the activity's
     * fields have been cleared.
     */
    private View backView;
    private View submitView;

    @UiThread
    public SideSlopeModeAddActivity_ViewBinding(final SideSlopeModeAddActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with a message naming the field and method when the id is
        // absent, so the layout must contain every id bound here.
        view = Utils.findRequiredView(source, R.id.addSSMBackIV, "field 'addSSMBackIV' and method 'myClickListener'");
        target.addSSMBackIV = Utils.castView(view, R.id.addSSMBackIV, "field 'addSSMBackIV'", ImageView.class);
        backView = view;
        // The debouncing listener ignores clicks that arrive before its reset has run on the main
        // thread, so a quick double tap does not call myClickListener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myClickListener(v);
            }
        });
        // findRequiredViewAsType also checks that the found view is of the given class, naming the
        // field in the error if it is not.
        target.addSSMTitle = Utils.findRequiredViewAsType(source, R.id.addSSMTitle, "field 'addSSMTitle'", TextView.class);
        target.addSSMName = Utils.findRequiredViewAsType(source, R.id.addSSMName, "field 'addSSMName'", EditText.class);
        target.addSSMOffsetH = Utils.findRequiredViewAsType(source, R.id.addSSMOffsetH, "field 'addSSMOffsetH'", EditText.class);
        target.addSSMOffsetV = Utils.findRequiredViewAsType(source, R.id.addSSMOffsetV, "field 'addSSMOffsetV'", EditText.class);
        view = Utils.findRequiredView(source, R.id.addSSMSubmit, "field 'addSSMSubmit' and method 'myClickListener'");
        target.addSSMSubmit = Utils.castView(view, R.id.addSSMSubmit, "field 'addSSMSubmit'", Button.class);
        submitView = view;
        // Both buttons share one handler, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myClickListener(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the field is cleared, so this call can still null
        // the activity's fields while a second call finds null and throws.
        SideSlopeModeAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addSSMBackIV = null;
        target.addSSMTitle = null;
        target.addSSMName = null;
        target.addSSMOffsetH = null;
        target.addSSMOffsetV = null;
        target.addSSMSubmit = null;

        // Clearing the listeners drops the anonymous listeners' references to the activity held by
        // the views.
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
