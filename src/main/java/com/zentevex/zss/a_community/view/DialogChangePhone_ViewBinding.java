/*
 * Fills DialogChangePhone's four annotated view fields from an inflated view tree and clears them
 * again on unbind. The constructor looks up each id and casts it to the field's type. unbind drops
 * the target and sets every field to null.
 */
package com.zentevex.zss.a_community.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.a_community.R;

public class DialogChangePhone_ViewBinding implements Unbinder {
    private DialogChangePhone target;

    @UiThread
    public DialogChangePhone_ViewBinding(DialogChangePhone target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception that names the field if the id is absent or
        // the view has another type, so a layout mismatch shows up at bind time.
        target.changePhoneTitle = Utils.findRequiredViewAsType(source, R.id.change_phone_title, "field 'changePhoneTitle'", TextView.class);
        target.changePhoneName = Utils.findRequiredViewAsType(source, R.id.change_phone_name, "field 'changePhoneName'", TextView.class);
        target.dialogChangePhoneStrBT = Utils.findRequiredViewAsType(source, R.id.dialog_change_phoneStrBT, "field 'dialogChangePhoneStrBT'", TextView.class);
        target.dialogChangePhoneCallBT = Utils.findRequiredViewAsType(source, R.id.dialog_change_phone_call, "field 'dialogChangePhoneCallBT'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogChangePhone target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.changePhoneTitle = null;
        target.changePhoneName = null;
        target.dialogChangePhoneStrBT = null;
        target.dialogChangePhoneCallBT = null;
    }
}
