/*
 * Binds LineLiftAddActivity's nine form fields to views in its layout, and unbinds them again. For
 * the five clickable views, the back icon, alignment field, type field and both submit buttons, it
 * installs a DebouncingOnClickListener that forwards to the activity's myClickListener. Those five
 * views are kept in fields so unbind can remove their listeners. Every lookup is required, so a
 * missing id or a view of the wrong type throws during construction, before the activity can use
 * any field.
 */
package com.zentevex.zss.b_design.ui.center_line;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
 * 说明：隧中升降 添加
 */

public class LineLiftAddActivity_ViewBinding implements Unbinder {
    private LineLiftAddActivity target;

    /**
     * Kept only so unbind can detach the click listeners installed on these views.
     */
    private View backView;
    private View alignmentView;
    private View typeView;
    private View submitNextView;
    private View submitOverView;

    @UiThread
    public LineLiftAddActivity_ViewBinding(final LineLiftAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; its message names both the field and the
        // click method that depend on this view.
        view = Utils.findRequiredView(source, R.id.add_line_lift_back_IV, "field 'addLineLiftBackIV' and method 'myClickListener'");
        // castView checks that the found view really is an ImageView before storing it.
        target.addLineLiftBackIV = Utils.castView(view, R.id.add_line_lift_back_IV, "field 'addLineLiftBackIV'", ImageView.class);
        backView = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still being handled, so a double tap does not run myClickListener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myClickListener(v);
            }
        });
        // The title is looked up without a listener, since it is only relabelled in edit mode.
        target.addLineLiftTitle = Utils.findRequiredViewAsType(source, R.id.add_line_lift_title, "field 'addLineLiftTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_line_lift_alignment, "field 'addLineLiftAlignment' and method 'myClickListener'");
        target.addLineLiftAlignment = Utils.castView(view, R.id.add_line_lift_alignment, "field 'addLineLiftAlignment'", TextView.class);
        alignmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myClickListener(v);
            }
        });
        // The stake, checkbox and value views are input-only and get no click handling.
        target.addLineLiftStake = Utils.findRequiredViewAsType(source, R.id.add_line_lift_stake, "field 'addLineLiftStake'", TextView.class);
        target.addLineLiftBroken = Utils.findRequiredViewAsType(source, R.id.add_line_lift_broken, "field 'addLineLiftBroken'", CheckBox.class);
        target.addLineLiftValue = Utils.findRequiredViewAsType(source, R.id.add_line_lift_value, "field 'addLineLiftValue'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_line_lift_type, "field 'addLineLiftType' and method 'myClickListener'");
        target.addLineLiftType = Utils.castView(view, R.id.add_line_lift_type, "field 'addLineLiftType'", TextView.class);
        typeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myClickListener(v);
            }
        });
        // The two submit buttons share myClickListener, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.add_line_lift_submit_next, "field 'addLineLiftSubmitNext' and method 'myClickListener'");
        target.addLineLiftSubmitNext = Utils.castView(view, R.id.add_line_lift_submit_next, "field 'addLineLiftSubmitNext'", Button.class);
        submitNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_line_lift_submit_over, "field 'addLineLiftSubmitOver' and method 'myClickListener'");
        target.addLineLiftSubmitOver = Utils.castView(view, R.id.add_line_lift_submit_over, "field 'addLineLiftSubmitOver'", Button.class);
        submitOverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myClickListener(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LineLiftAddActivity target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.addLineLiftBackIV = null;
        target.addLineLiftTitle = null;
        target.addLineLiftAlignment = null;
        target.addLineLiftStake = null;
        target.addLineLiftBroken = null;
        target.addLineLiftValue = null;
        target.addLineLiftType = null;
        target.addLineLiftSubmitNext = null;
        target.addLineLiftSubmitOver = null;

        // The listeners hold the activity as target, so removing them from the views releases that
        // reference before the view fields are cleared.
        backView.setOnClickListener(null);
        backView = null;
        alignmentView.setOnClickListener(null);
        alignmentView = null;
        typeView.setOnClickListener(null);
        typeView = null;
        submitNextView.setOnClickListener(null);
        submitNextView = null;
        submitOverView.setOnClickListener(null);
        submitOverView = null;
    }
}
