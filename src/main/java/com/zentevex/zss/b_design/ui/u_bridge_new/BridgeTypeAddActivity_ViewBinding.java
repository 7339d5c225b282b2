/*
 * Connects BridgeTypeAddActivity's annotated fields to the views of its layout and sends clicks on
 * the back icon and the submit button to myClickListener. The constructor has to run before the
 * activity reads those fields. unbind reverses each step and may be called only once.
 */
package com.zentevex.zss.b_design.ui.u_bridge_new;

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

public class BridgeTypeAddActivity_ViewBinding implements Unbinder {
    private BridgeTypeAddActivity target;

    /**
     * Kept only for the two views that get click listeners, so unbind can detach them again.
     */
    private View backView;
    private View submitView;

    @UiThread
    public BridgeTypeAddActivity_ViewBinding(BridgeTypeAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this field and method when the layout lacks
        // the id. castView does the same when the view has another type.
        view = Utils.findRequiredView(source, R.id.add_bridge_type_back_iv, "field 'addBridgeTypeBackIV' and method 'myClickListener'");
        target.addBridgeTypeBackIV = Utils.castView(view, R.id.add_bridge_type_back_iv, "field 'addBridgeTypeBackIV'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself,
        // on top of the ClickFilter check inside the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myClickListener(view);
            }
        });
        // These three views take no listener, so they are only looked up and cast.
        target.addBridgeTypeTitle = Utils.findRequiredViewAsType(source, R.id.add_bridge_type_title, "field 'addBridgeTypeTitle'", TextView.class);
        target.addBridgeTypeName = Utils.findRequiredViewAsType(source, R.id.add_bridge_type_name, "field 'addBridgeTypeName'", EditText.class);
        target.addBridgeTypeHDiff = Utils.findRequiredViewAsType(source, R.id.add_bridge_type_h_diff, "field 'addBridgeTypeHDiff'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_bridge_type_submit, "field 'addBridgeTypeSubmit' and method 'myClickListener'");
        target.addBridgeTypeSubmit = Utils.castView(view, R.id.add_bridge_type_submit, "field 'addBridgeTypeSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myClickListener(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BridgeTypeAddActivity target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.addBridgeTypeBackIV = null;
        target.addBridgeTypeTitle = null;
        target.addBridgeTypeName = null;
        target.addBridgeTypeHDiff = null;
        target.addBridgeTypeSubmit = null;

        // Removing the listeners drops the anonymous listeners that still refer back to the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
