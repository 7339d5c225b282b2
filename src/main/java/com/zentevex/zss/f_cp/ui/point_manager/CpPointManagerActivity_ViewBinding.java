/*
 * Binds the activity's five view fields from a root view and sends clicks on the three header
 * views to myListener through debouncing listeners. The constructor performs the binding. unbind
 * clears the fields and listeners, and it may run only once.
 */
package com.zentevex.zss.f_cp.ui.point_manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;

public class CpPointManagerActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared for any later call.
     */
    private CpPointManagerActivity target;
    /**
     * The three clickable views are kept here only so unbind can remove their listeners.
     */
    private View backView;
    private View inputView;
    private View addView;

    @UiThread
    public CpPointManagerActivity_ViewBinding(final CpPointManagerActivity activity, View view) {
        target = activity;
        // The description string names the field and method for the error raised when the layout
        // has no view with this id.
        View backView = Utils.findRequiredView(view, R.id.CpPointManagerBackIV, "field 'CpPointManagerBackIV' and method 'myListener'");
        activity.CpPointManagerBackIV = Utils.castView(backView, R.id.CpPointManagerBackIV, "field 'CpPointManagerBackIV'", ImageView.class);
        this.backView = backView;
        // Debouncing drops rapid repeat clicks, so one tap cannot start the same dialog or close
        // twice.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.myListener(v);
            }
        });
        View inputView = Utils.findRequiredView(view, R.id.CpPointManagerInputPointTV, "field 'CpPointManagerInputPointTV' and method 'myListener'");
        activity.CpPointManagerInputPointTV = Utils.castView(inputView, R.id.CpPointManagerInputPointTV, "field 'CpPointManagerInputPointTV'", TextView.class);
        this.inputView = inputView;
        inputView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.myListener(v);
            }
        });
        View addView = Utils.findRequiredView(view, R.id.CpPointManagerAddPointTV, "field 'CpPointManagerAddPointTV' and method 'myListener'");
        activity.CpPointManagerAddPointTV = Utils.castView(addView, R.id.CpPointManagerAddPointTV, "field 'CpPointManagerAddPointTV'", TextView.class);
        this.addView = addView;
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.myListener(v);
            }
        });
        // The tab layout and list take no click handler, so they are looked up and cast in one
        // call.
        activity.CpPointManagerTabLayout = Utils.findRequiredViewAsType(view, R.id.CpPointManagerTabLayout, "field 'CpPointManagerTabLayout'", TabLayout.class);
        activity.CpPointManagerLV = Utils.findRequiredViewAsType(view, R.id.CpPointManagerLV, "field 'CpPointManagerLV'", ListView.class);
    }

    /**
     * Clears target first, so a second call throws instead of nulling fields on an activity that
     * is already unbound.
     */
    @Override
    @CallSuper
    public void unbind() {
        CpPointManagerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.CpPointManagerBackIV = null;
        target.CpPointManagerInputPointTV = null;
        target.CpPointManagerAddPointTV = null;
        target.CpPointManagerTabLayout = null;
        target.CpPointManagerLV = null;
        // Listeners are removed before the views are dropped, so a view that outlives the activity
        // cannot call myListener.
        backView.setOnClickListener(null);
        backView = null;
        inputView.setOnClickListener(null);
        inputView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
