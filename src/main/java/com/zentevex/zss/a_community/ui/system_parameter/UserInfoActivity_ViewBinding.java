/*
 * Binds UserInfoActivity's eight view fields from an inflated tree and attaches a debouncing click
 * listener to seven of them, each forwarding to the activity's single setMyListener handler. The
 * phone TextView is bound by type only and gets no listener. Each clickable view is also stored in
 * a private field so unbind can detach its listener; unbind nulls the activity's fields and works
 * only once per instance.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

/**
 * L_用户信息_ViewBinding
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
    private UserInfoActivity target;

    /**
     * One field per clickable view; they exist only for unbind, and each is set exactly once in
     * the constructor, so none is null until unbind runs.
     */
    private View backView;
    private View mineLayoutView;
    private View phoneLayoutView;
    private View permissionLayoutView;
    private View passwordLayoutView;
    private View deleteLayoutView;
    private View logoutButView;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description when the id is
        // missing, and castView throws if the view is not an ImageView, so layout mismatches
        // surface here.
        view = Utils.findRequiredView(source, R.id.user_info_back_iv, "field 'userInfoBackIV' and method 'setMyListener'");
        target.userInfoBackIV = Utils.castView(view, R.id.user_info_back_iv, "field 'userInfoBackIV'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // main thread, and the activity's ClickFilter adds its own check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the constructor parameter target, so it keeps the activity
                // reachable until unbind replaces the listener with null.
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_mine_layout, "field 'userInfoMineLayout' and method 'setMyListener'");
        target.userInfoMineLayout = Utils.castView(view, R.id.user_info_mine_layout, "field 'userInfoMineLayout'", LinearLayout.class);
        mineLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_phone_layout, "field 'userInfoPhoneLayout' and method 'setMyListener'");
        target.userInfoPhoneLayout = Utils.castView(view, R.id.user_info_phone_layout, "field 'userInfoPhoneLayout'", LinearLayout.class);
        phoneLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        // This view is display only: it is bound by type without a stored view or listener, so
        // unbind just nulls the activity field.
        target.userInfoPhoneTV = Utils.findRequiredViewAsType(source, R.id.user_info_phone_tv, "field 'userInfoPhoneTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_info_permission_layout, "field 'userInfoPermissionLayout' and method 'setMyListener'");
        target.userInfoPermissionLayout = Utils.castView(view, R.id.user_info_permission_layout, "field 'userInfoPermissionLayout'", LinearLayout.class);
        permissionLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_password_layout, "field 'userInfoPasswordLayout' and method 'setMyListener'");
        target.userInfoPasswordLayout = Utils.castView(view, R.id.user_info_password_layout, "field 'userInfoPasswordLayout'", LinearLayout.class);
        passwordLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_delete_layout, "field 'userInfoDeleteLayout' and method 'setMyListener'");
        target.userInfoDeleteLayout = Utils.castView(view, R.id.user_info_delete_layout, "field 'userInfoDeleteLayout'", LinearLayout.class);
        deleteLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        // The logout button is bound as Button, the rows as LinearLayout and the back control as
        // ImageView, so each castView checks a different type.
        view = Utils.findRequiredView(source, R.id.user_info_logout_but, "field 'userInfoLogoutBut' and method 'setMyListener'");
        target.userInfoLogoutBut = Utils.castView(view, R.id.user_info_logout_but, "field 'userInfoLogoutBut'", Button.class);
        logoutButView = view;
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
        UserInfoActivity target = this.target;
        // Nulling this.target before the fields are cleared makes a second unbind throw here
        // instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.userInfoBackIV = null;
        target.userInfoMineLayout = null;
        target.userInfoPhoneLayout = null;
        target.userInfoPhoneTV = null;
        target.userInfoPermissionLayout = null;
        target.userInfoPasswordLayout = null;
        target.userInfoDeleteLayout = null;
        target.userInfoLogoutBut = null;

        // Removing each listener releases the captured activity reference held by that view, after
        // which the stored view is dropped.
        backView.setOnClickListener(null);
        backView = null;
        mineLayoutView.setOnClickListener(null);
        mineLayoutView = null;
        phoneLayoutView.setOnClickListener(null);
        phoneLayoutView = null;
        permissionLayoutView.setOnClickListener(null);
        permissionLayoutView = null;
        passwordLayoutView.setOnClickListener(null);
        passwordLayoutView = null;
        deleteLayoutView.setOnClickListener(null);
        deleteLayoutView = null;
        logoutButView.setOnClickListener(null);
        logoutButView = null;
    }
}
