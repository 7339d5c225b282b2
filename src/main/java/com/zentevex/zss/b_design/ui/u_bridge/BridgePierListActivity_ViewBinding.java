/*
 * Butterknife view binding for BridgePierListActivity. The constructor looks up each required view
 * in source, assigns it to the activity's fields, and gives the back and add views debounced click
 * listeners that call myClickListener. unbind clears those fields and listeners and may run only
 * once.
 */
package com.zentevex.zss.b_design.ui.u_bridge;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class BridgePierListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private BridgePierListActivity target;

    /**
     * Kept so that unbind can remove the click listeners from the same views.
     */
    private View backView;
    private View addView;

    @UiThread
    public BridgePierListActivity_ViewBinding(final BridgePierListActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method and is used in the error when the id
        // is not found in source.
        view = Utils.findRequiredView(source, R.id.bridge_pier_back_iv, "field 'bridgePierBackIV' and method 'myClickListener'");
        target.bridgePierBackIV = Utils.castView(view, R.id.bridge_pier_back_iv, "field 'bridgePierBackIV'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bridge_pier_add_iv, "field 'bridgePierAddIV' and method 'myClickListener'");
        target.bridgePierAddIV = Utils.castView(view, R.id.bridge_pier_add_iv, "field 'bridgePierAddIV'", TextView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myClickListener(p0);
            }
        });
        target.bridgePierTitle = Utils.findRequiredViewAsType(source, R.id.bridge_pier_title, "field 'bridgePierTitle'", TextView.class);
        target.bridgePierAlignment = Utils.findRequiredViewAsType(source, R.id.bridge_pier_alignment, "field 'bridgePierAlignment'", TextView.class);
        target.bridgePierLV = Utils.findRequiredViewAsType(source, R.id.bridge_pier_lv, "field 'bridgePierLV'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BridgePierListActivity target = this.target;
        // A second call throws instead of silently clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bridgePierBackIV = null;
        target.bridgePierAddIV = null;
        target.bridgePierTitle = null;
        target.bridgePierAlignment = null;
        target.bridgePierLV = null;

        backView.setOnClickListener(null);
        backView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
