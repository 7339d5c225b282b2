/*
 * Binds UserInfoPhoneActivity's text view and change-phone control, and sends clicks on that
 * control and on the back view to setMyListener. unbind nulls both fields, detaches both listeners
 * and throws if called again.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

/**
 * L_用户信息_更换或换绑手机号
 */
public class UserInfoPhoneActivity_ViewBinding implements Unbinder {
    private UserInfoPhoneActivity target;

    private View changePhoneButView;
    private View backView;

    @UiThread
    public UserInfoPhoneActivity_ViewBinding(UserInfoPhoneActivity target, View source) {
        this.target = target;
        View view;
        target.userChangePhoneTV = Utils.findRequiredViewAsType(source, R.id.user_change_phone_tv, "field 'userChangePhoneTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_change_phone_but, "field 'userChangePhoneBut' and method 'setMyListener'");
        // The change-phone control is cast as a TextView, matching the field's type, so the layout
        // may use any TextView subclass there.
        target.userChangePhoneBut = Utils.castView(view, R.id.user_change_phone_but, "field 'userChangePhoneBut'", TextView.class);
        changePhoneButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        // The back view has no target field, so only its listener is set; backView is the sole
        // reference unbind uses to clear it.
        view = Utils.findRequiredView(source, R.id.user_change_phone_back_iv, "method 'setMyListener'");
        backView = view;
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
        UserInfoPhoneActivity target = this.target;
        // Clearing this.target first makes any later unbind fail with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.userChangePhoneTV = null;
        target.userChangePhoneBut = null;

        changePhoneButView.setOnClickListener(null);
        changePhoneButView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
