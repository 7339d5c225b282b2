/*
 * Binds SystemParameterActivity's views from an inflated view tree: the back image gets a click
 * listener that forwards to setMyListener, and the four ParameterSetingView fields are looked up
 * and cast with no listener. unbind reverses this and can run only once per binding instance.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.ParameterSetingView;

/**
 * L_系统参数设置_View绑定
 */
public class SystemParameterActivity_ViewBinding implements Unbinder {
    private SystemParameterActivity target;

    /**
     * Kept only so unbind can remove the click listener; the other bound views have no listener
     * and need no reference here.
     */
    private View settingBackView;

    @UiThread
    public SystemParameterActivity_ViewBinding(SystemParameterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this description if the id is
        // absent, so a layout without the back image fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.setting_back_iv, "field 'settingBackIV' and method 'setMyListener'");
        target.settingBackIV = Utils.castView(view, R.id.setting_back_iv, "field 'settingBackIV'", ImageView.class);
        settingBackView = view;
        // The anonymous listener captures the constructor's target parameter, not this.target, so
        // clearing the listener in unbind is what drops that reference from the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        target.settingMainSetView = Utils.findRequiredViewAsType(source, R.id.setting_main_view, "field 'settingMainSetView'", ParameterSetingView.class);
        target.settinglofingSetView = Utils.findRequiredViewAsType(source, R.id.setting_lofing_view, "field 'settinglofingSetView'", ParameterSetingView.class);
        target.settingSectionSetView = Utils.findRequiredViewAsType(source, R.id.setting_section_view, "field 'settingSectionSetView'", ParameterSetingView.class);
        target.settingTraverseSetView = Utils.findRequiredViewAsType(source, R.id.setting_traverse_view, "field 'settingTraverseSetView'", ParameterSetingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemParameterActivity target = this.target;
        // A second unbind throws here, because the first call nulls this.target before anything
        // else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.settingBackIV = null;
        target.settingMainSetView = null;
        target.settinglofingSetView = null;
        target.settingSectionSetView = null;
        target.settingTraverseSetView = null;

        settingBackView.setOnClickListener(null);
        settingBackView = null;
    }
}
