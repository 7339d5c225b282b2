/*
 * Connects the activity's views and click handling for ButterKnife. The constructor looks up each
 * view in the source layout and assigns it to the matching activity field. For the six clickable
 * views it installs a debouncing listener that forwards to setMyListener and keeps the view here.
 * unbind undoes all of this: it clears the target, nulls every bound field and detaches each click
 * listener, and it may be called only once.
 */
package com.zentevex.zss.b_lofting.ui.addtask;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class ChoosePointLoftActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; that null is also the guard that makes a second unbind throw.
     */
    private ChoosePointLoftActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners after the activity's own
     * fields have been cleared.
     */
    private View backView;
    private View newPointView;
    private View importView;
    private View chooseBPointView;
    private View chooseAllView;
    private View submitView;

    @UiThread
    public ChoosePointLoftActivity_ViewBinding(final ChoosePointLoftActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.lofting_bp_back_iv, "field 'loftBPBackIV' and method 'setMyListener'");
        // castView checks that the view found is of the declared type before it is assigned to the
        // activity field.
        target.loftBPBackIV = Utils.castView(view, R.id.lofting_bp_back_iv, "field 'loftBPBackIV'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap calls setMyListener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        // The list, the count label, and the select-all icon and text are bound without listeners,
        // so unbind only nulls them.
        target.loftPointLV = Utils.findRequiredViewAsType(source, R.id.lofting_point_lv, "field 'loftPointLV'", ListView.class);
        view = Utils.findRequiredView(source, R.id.choose_point_new, "field 'choosePointNew' and method 'setMyListener'");
        target.choosePointNew = Utils.castView(view, R.id.choose_point_new, "field 'choosePointNew'", Button.class);
        newPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lofting_point_import, "field 'loftPointImport' and method 'setMyListener'");
        target.loftPointImport = Utils.castView(view, R.id.lofting_point_import, "field 'loftPointImport'", Button.class);
        importView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lofting_choose_b_point, "field 'loftChooseBPoint' and method 'setMyListener'");
        target.loftChooseBPoint = Utils.castView(view, R.id.lofting_choose_b_point, "field 'loftChooseBPoint'", Button.class);
        chooseBPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        target.loftChooseNumber = Utils.findRequiredViewAsType(source, R.id.lofting_choose_number, "field 'loftChooseNumber'", TextView.class);
        // The select-all layout is bound as a LinearLayout and also receives a click listener,
        // which sends the toggle through setMyListener.
        view = Utils.findRequiredView(source, R.id.lofting_choose_all_layout, "field 'loftChooseAllLayout' and method 'setMyListener'");
        target.loftChooseAllLayout = Utils.castView(view, R.id.lofting_choose_all_layout, "field 'loftChooseAllLayout'", LinearLayout.class);
        chooseAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        target.loftChooseAllIV = Utils.findRequiredViewAsType(source, R.id.lofting_choose_all_iv, "field 'loftChooseAllIV'", ImageView.class);
        target.loftChooseAllTV = Utils.findRequiredViewAsType(source, R.id.lofting_choose_all_tv, "field 'loftChooseAllTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.choose_point_submit, "field 'choosePointSubmit' and method 'setMyListener'");
        target.choosePointSubmit = Utils.castView(view, R.id.choose_point_submit, "field 'choosePointSubmit'", Button.class);
        submitView = view;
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
        ChoosePointLoftActivity target = this.target;
        // Detects a repeated unbind; the target is cleared before its fields so that any later
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loftBPBackIV = null;
        target.loftPointLV = null;
        target.choosePointNew = null;
        target.loftPointImport = null;
        target.loftChooseBPoint = null;
        target.loftChooseNumber = null;
        target.loftChooseAllLayout = null;
        target.loftChooseAllIV = null;
        target.loftChooseAllTV = null;
        target.choosePointSubmit = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the cleared activity.
        backView.setOnClickListener(null);
        backView = null;
        newPointView.setOnClickListener(null);
        newPointView = null;
        importView.setOnClickListener(null);
        importView = null;
        chooseBPointView.setOnClickListener(null);
        chooseBPointView = null;
        chooseAllView.setOnClickListener(null);
        chooseAllView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
