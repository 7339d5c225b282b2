/*
 * Connects BridgeModelActivity's fields to the views of its layout with ButterKnife's helpers and
 * sends clicks on the back and add views to its myClickListener. Every view is required, so the
 * constructor must run after the layout is in place. unbind undoes the work and may run only once.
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
import com.zentevex.zss.b_lofting.charts.LineChartView;

/**
 * Binds BridgeModelActivity's views (its @BindView fields) and routes back and add to
 * myClickListener (its @OnClick), as the other screens' bindings do.
 */
public class BridgeModelActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target means the bindings are already gone.
     */
    private BridgeModelActivity target;
    /**
     * Kept only so unbind can remove the click listener from these two views.
     */
    private View backView;
    private View addView;

    @UiThread
    public BridgeModelActivity_ViewBinding(final BridgeModelActivity target, View source) {
        this.target = target;
        // One debouncing listener serves both views; myClickListener tells them apart by the view
        // it receives.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myClickListener(p0);
            }
        };
        // findRequiredView throws an IllegalStateException with this description if the id is
        // missing from the layout, and castView throws if the view is of another type.
        backView = Utils.findRequiredView(source, R.id.bridge_model_back_iv, "field 'bridgeModelPointBackIV' and method 'myClickListener'");
        target.bridgeModelPointBackIV = Utils.castView(backView, R.id.bridge_model_back_iv, "field 'bridgeModelPointBackIV'", ImageView.class);
        backView.setOnClickListener(click);
        target.bridgeModelTitle = Utils.findRequiredViewAsType(source, R.id.bridge_model_title, "field 'bridgeModelTitle'", TextView.class);
        target.bridgeModelPointView = Utils.findRequiredViewAsType(source, R.id.bridge_model_point_view, "field 'bridgeModelPointView'", LineChartView.class);
        target.bridgeModelPointLV = Utils.findRequiredViewAsType(source, R.id.bridge_point_lv, "field 'bridgeModelPointLV'", ListView.class);
        addView = Utils.findRequiredView(source, R.id.bridge_point_add_tv, "field 'bridgeModelPointAddIV' and method 'myClickListener'");
        target.bridgeModelPointAddIV = Utils.castView(addView, R.id.bridge_point_add_tv, "field 'bridgeModelPointAddIV'", TextView.class);
        addView.setOnClickListener(click);
    }

    @Override
    @CallSuper
    public void unbind() {
        BridgeModelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so a second unbind call fails at
        // the check above.
        this.target = null;
        target.bridgeModelPointBackIV = null;
        target.bridgeModelTitle = null;
        target.bridgeModelPointView = null;
        target.bridgeModelPointLV = null;
        target.bridgeModelPointAddIV = null;
        backView.setOnClickListener(null);
        backView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
