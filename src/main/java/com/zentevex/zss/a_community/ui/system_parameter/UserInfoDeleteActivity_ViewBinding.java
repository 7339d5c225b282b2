/*
 * Binds UserInfoDeleteActivity's five view fields and attaches debouncing click listeners, each
 * calling setMyListener, to the back image, the get-code button and the submit button. The phone
 * TextView and code EditText are bound by type only. unbind nulls all five fields, detaches the
 * three listeners and may run only once.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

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

/**
 * L_用户信息_删除账户界面
 */
public class UserInfoDeleteActivity_ViewBinding implements Unbinder {
    private UserInfoDeleteActivity target;

    /**
     * These hold the three clickable views and are kept only so that unbind can clear their
     * listeners.
     */
    private View backView;
    private View getCodeButView;
    private View submitButView;

    @UiThread
    public UserInfoDeleteActivity_ViewBinding(UserInfoDeleteActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.user_delete_back_iv, "field 'userDeleteBackIV' and method 'setMyListener'");
        target.userDeleteBackIV = Utils.castView(view, R.id.user_delete_back_iv, "field 'userDeleteBackIV'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        target.userDeletePhoneTV = Utils.findRequiredViewAsType(source, R.id.user_delete_phone_tv, "field 'userDeletePhoneTV'", TextView.class);
        // The code field has no listener; submitAccountDeletion reads its text when the user
        // confirms.
        target.userDeleteCodeED = Utils.findRequiredViewAsType(source, R.id.user_delete_code_ed, "field 'userDeleteCodeED'", EditText.class);
        view = Utils.findRequiredView(source, R.id.user_delete_get_code_but, "field 'userDeleteGetCodeBut' and method 'setMyListener'");
        target.userDeleteGetCodeBut = Utils.castView(view, R.id.user_delete_get_code_but, "field 'userDeleteGetCodeBut'", Button.class);
        getCodeButView = view;
        // Each listener captures the constructor's target parameter, so the activity stays
        // referenced through the view until unbind sets the listener to null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_delete_submit_but, "field 'userDeleteSubmitBut' and method 'setMyListener'");
        target.userDeleteSubmitBut = Utils.castView(view, R.id.user_delete_submit_but, "field 'userDeleteSubmitBut'", Button.class);
        submitButView = view;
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
        UserInfoDeleteActivity target = this.target;
        // A repeated unbind throws here, since this.target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.userDeleteBackIV = null;
        target.userDeletePhoneTV = null;
        target.userDeleteCodeED = null;
        target.userDeleteGetCodeBut = null;
        target.userDeleteSubmitBut = null;

        // Listeners are cleared after the activity fields, through the private view references,
        // which are then dropped.
        backView.setOnClickListener(null);
        backView = null;
        getCodeButView.setOnClickListener(null);
        getCodeButView = null;
        submitButView.setOnClickListener(null);
        submitButView = null;
    }
}
