/*
 * Connects DialogChecking's two TextView fields to views found by id under a given root, and
 * clears them again on unbind. Construction fails if either view is missing or is not a TextView.
 */
package com.zentevex.zss.h_flatness_detection.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class DialogChecking_ViewBinding implements Unbinder {
    private DialogChecking target;

    @UiThread
    public DialogChecking_ViewBinding(DialogChecking target, View source) {
        this.target = target;

        target.checkingSuspend = Utils.findRequiredViewAsType(source, R.id.checking_suspend, "field 'checkingSuspend'", TextView.class);
        target.checkingTermination = Utils.findRequiredViewAsType(source, R.id.checking_termination, "field 'checkingTermination'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogChecking target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the next unbind call hits the check above
        // and throws instead of clearing twice.
        this.target = null;

        target.checkingSuspend = null;
        target.checkingTermination = null;
    }
}
