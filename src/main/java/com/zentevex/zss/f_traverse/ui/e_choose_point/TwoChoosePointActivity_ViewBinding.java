/*
 * Connects a TwoChoosePointActivity to its inflated views. The constructor looks up five required
 * views by id and stores them in the activity's fields. Clicks on the back image and the add-point
 * text go to the activity's myListener through debouncing listeners. The submit button is only
 * stored here, because the activity attaches its own listener to it. unbind sets the fields to
 * null and removes the two click listeners, and it can run only once, because target is null after
 * the first call.
 */
package com.zentevex.zss.f_traverse.ui.e_choose_point;

import android.view.View;
import android.widget.Button;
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

public class TwoChoosePointActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds it null and throws IllegalStateException.
     */
    private TwoChoosePointActivity target;

    private View backView;

    private View addPointView;

    @UiThread
    public TwoChoosePointActivity_ViewBinding(final TwoChoosePointActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.two_choose_backIV, "field 'twoChooseBackIV' and method 'myListener'");
        target.twoChooseBackIV = Utils.castView(view, R.id.two_choose_backIV, "field 'twoChooseBackIV'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.myListener(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.two_choose_addPointTV, "field 'twoChooseAddPointTV' and method 'myListener'");
        target.twoChooseAddPointTV = Utils.castView(view, R.id.two_choose_addPointTV, "field 'twoChooseAddPointTV'", TextView.class);
        // The view is also kept here so that unbind can still remove its listener after the
        // activity's field has been set to null.
        addPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.myListener(clicked);
            }
        });
        target.twoChooseTabLayout = Utils.findRequiredViewAsType(source, R.id.two_choose_TabLayout, "field 'twoChooseTabLayout'", TabLayout.class);
        target.twoChooseLV = Utils.findRequiredViewAsType(source, R.id.two_choose_LV, "field 'twoChooseLV'", ListView.class);
        // No click listener is set here, so the activity's own listener for this button is the
        // only one.
        target.twoChooseSubmitBut = Utils.findRequiredViewAsType(source, R.id.two_choose_submit_But, "field 'twoChooseSubmitBut'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TwoChoosePointActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.twoChooseBackIV = null;
        target.twoChooseAddPointTV = null;
        target.twoChooseTabLayout = null;
        target.twoChooseLV = null;
        target.twoChooseSubmitBut = null;

        // Both listeners refer to the activity, so removing them keeps the views from holding on
        // to it after unbinding.
        backView.setOnClickListener(null);
        backView = null;
        addPointView.setOnClickListener(null);
        addPointView = null;
    }
}
