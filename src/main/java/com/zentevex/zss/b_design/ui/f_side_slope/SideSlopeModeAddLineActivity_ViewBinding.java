/*
 * Connects SideSlopeModeAddLineActivity to its layout. The constructor finds every bound view by
 * id in the source view, checks its type and stores it in the activity's field, and routes clicks
 * on the back icon and the save button to myClickListener. unbind clears the fields and both
 * listeners, and may run only once; a second call throws.
 */
package com.zentevex.zss.b_design.ui.f_side_slope;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class SideSlopeModeAddLineActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null value afterwards is how unbind recognises
     * a repeated call.
     */
    private SideSlopeModeAddLineActivity target;

    /**
     * The two clickable views are kept here so unbind can detach their listeners after the
     * activity's fields are set to null.
     */
    private View backView;
    private View submitView;

    @UiThread
    public SideSlopeModeAddLineActivity_ViewBinding(final SideSlopeModeAddLineActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with a message naming the field when the id is absent, so the
        // layout must contain every id bound here, including the ditch fields that most modes
        // hide.
        view = Utils.findRequiredView(source, R.id.addSSMLinBackIV, "field 'addSSMLinBackIV' and method 'myClickListener'");
        target.addSSMLinBackIV = Utils.castView(view, R.id.addSSMLinBackIV, "field 'addSSMLinBackIV'", ImageView.class);
        backView = view;
        // The debouncing listener ignores clicks that arrive before its reset has run on the main
        // thread, so a double tap on back or save does not reach myClickListener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myClickListener(v);
            }
        });
        // findRequiredViewAsType checks that the found view has the expected class and names the
        // field in its error if it does not.
        target.addSSMLinTitle = Utils.findRequiredViewAsType(source, R.id.addSSMLinTitle, "field 'addSSMLinTitle'", TextView.class);
        target.addSSMLinNameTitle = Utils.findRequiredViewAsType(source, R.id.addSSMLinNameTitle, "field 'addSSMLinNameTitle'", TextView.class);
        target.addSSMLinName = Utils.findRequiredViewAsType(source, R.id.addSSMLinName, "field 'addSSMLinName'", EditText.class);
        target.addSSMLinLengthTitle = Utils.findRequiredViewAsType(source, R.id.addSSMLinLengthTitle, "field 'addSSMLinLengthTitle'", TextView.class);
        target.addSSMLinLength = Utils.findRequiredViewAsType(source, R.id.addSSMLinLength, "field 'addSSMLinLength'", EditText.class);
        target.addSSMLinRatioTitle = Utils.findRequiredViewAsType(source, R.id.addSSMLinRatioTitle, "field 'addSSMLinRatioTitle'", TextView.class);
        target.addSSMLinRatio = Utils.findRequiredViewAsType(source, R.id.addSSMLinRatio, "field 'addSSMLinRatio'", EditText.class);
        // Both the single-line block and the ditch block are bound in every mode; initData only
        // switches their visibility.
        target.addSSMLinOneLayout = Utils.findRequiredViewAsType(source, R.id.addSSMLinOneLayout, "field 'addSSMLinOneLayout'", LinearLayout.class);
        target.addSSMLinSideDitchLayout = Utils.findRequiredViewAsType(source, R.id.addSSMLinSideDitchLayout, "field 'addSSMLinSideDitchLayout'", LinearLayout.class);
        target.addSSMLinSideDitchTop = Utils.findRequiredViewAsType(source, R.id.addSSMLinSideDitchTop, "field 'addSSMLinSideDitchTop'", EditText.class);
        target.addSSMLinSideDitchEnd = Utils.findRequiredViewAsType(source, R.id.addSSMLinSideDitchEnd, "field 'addSSMLinSideDitchEnd'", EditText.class);
        target.addSSMLinSideDitchH = Utils.findRequiredViewAsType(source, R.id.addSSMLinSideDitchH, "field 'addSSMLinSideDitchH'", EditText.class);
        view = Utils.findRequiredView(source, R.id.addSSMLinSubmit, "field 'addSSMLinSubmit' and method 'myClickListener'");
        target.addSSMLinSubmit = Utils.castView(view, R.id.addSSMLinSubmit, "field 'addSSMLinSubmit'", Button.class);
        submitView = view;
        // The save button uses the same handler as the back icon, which branches on the view id.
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
        // The target is copied into a local before the field is cleared, so the activity's fields
        // can still be nulled below while a second call finds null and throws.
        SideSlopeModeAddLineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addSSMLinBackIV = null;
        target.addSSMLinTitle = null;
        target.addSSMLinNameTitle = null;
        target.addSSMLinName = null;
        target.addSSMLinLengthTitle = null;
        target.addSSMLinLength = null;
        target.addSSMLinRatioTitle = null;
        target.addSSMLinRatio = null;
        target.addSSMLinOneLayout = null;
        target.addSSMLinSideDitchLayout = null;
        target.addSSMLinSideDitchTop = null;
        target.addSSMLinSideDitchEnd = null;
        target.addSSMLinSideDitchH = null;
        target.addSSMLinSubmit = null;

        // Detaching the listeners drops the anonymous listeners' references to the activity that
        // the views would otherwise keep.
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
