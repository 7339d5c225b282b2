/*
 * Binds ResetPasswordActivity's views with Butter Knife: the constructor finds each required view
 * in the given root by ID, casts it to its widget type and stores it on the activity's fields. It
 * also routes the back, get-code and submit controls to the activity's single setMyListener
 * handler. The activity and the three clickable views are kept so that unbind can later null the
 * activity's fields and detach the listeners. unbind must be called at most once per binding.
 */
package com.zentevex.zss.a_community.ui.a_start_new;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private ResetPasswordActivity target;

    /**
     * The three clickable views are held here only so unbind can remove their click listeners.
     */
    private View view2131299256;
    private View view2131299258;
    private View view2131299260;


    @UiThread
    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this field and method if the layout lacks
        // the ID, so a missing view fails at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.resetPBackIV, "field 'resetPBackIV' and method 'setMyListener'");
        target.resetPBackIV = Utils.castView(view, R.id.resetPBackIV, "field 'resetPBackIV'", ImageView.class);
        view2131299256 = view;
        // All three listeners forward to the same setMyListener, which tells the controls apart by
        // view ID. The debouncing listener filters repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        target.resetPPhoneED = Utils.findRequiredViewAsType(source, R.id.resetPPhoneED, "field 'resetPPhoneED'", EditText.class);
        target.resetPCodeED = Utils.findRequiredViewAsType(source, R.id.resetPCodeED, "field 'resetPCodeED'", EditText.class);
        view = Utils.findRequiredView(source, R.id.resetPGetCodeBut, "field 'resetPGetCodeBut' and method 'setMyListener'");
        target.resetPGetCodeBut = Utils.castView(view, R.id.resetPGetCodeBut, "field 'resetPGetCodeBut'", Button.class);
        view2131299258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        target.resetPasswordOneED = Utils.findRequiredViewAsType(source, R.id.resetPasswordOneED, "field 'resetPasswordOneED'", EditText.class);
        target.resetPasswordTwoED = Utils.findRequiredViewAsType(source, R.id.resetPasswordTwoED, "field 'resetPasswordTwoED'", EditText.class);
        view = Utils.findRequiredView(source, R.id.resetPSubmitBut, "field 'resetPSubmitBut' and method 'setMyListener'");
        target.resetPSubmitBut = Utils.castView(view, R.id.resetPSubmitBut, "field 'resetPSubmitBut'", Button.class);
        view2131299260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // target is nulled before the fields are cleared, so a repeat call always throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resetPBackIV = null;
        target.resetPPhoneED = null;
        target.resetPCodeED = null;
        target.resetPGetCodeBut = null;
        target.resetPasswordOneED = null;
        target.resetPasswordTwoED = null;
        target.resetPSubmitBut = null;

        // Detaching the listeners releases the anonymous listeners that capture target.
        view2131299256.setOnClickListener(null);
        view2131299256 = null;
        view2131299258.setOnClickListener(null);
        view2131299258 = null;
        view2131299260.setOnClickListener(null);
        view2131299260 = null;
    }
}
