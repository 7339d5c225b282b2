/*
 * Connects GridModelAddActivity's view fields to the inflated layout and detaches them again. The
 * constructor looks up each required view by id and stores it in the target. It then attaches one
 * debouncing listener per id in CLICKS, all calling target.myOnClickListener, and unbind reverses
 * both steps. The constructor must run before any bound field is read, and unbind may run only
 * once.
 */
package com.zentevex.zss.h_flatness_bridge.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zentevex.zss.R;
import com.zentevex.zss.b_lofting.charts.LineChartView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the grid model editor's fields (its @BindView ids) and routes the clicks of its @OnClick
 * ids to myOnClickListener through a debouncing listener.
 */
public class GridModelAddActivity_ViewBinding implements Unbinder {
    /**
     * The click ids, in the same order as the clicked array, which keeps each found view at the
     * same index so unbind can remove its listener.
     */
    private static final int[] CLICKS = {R.id.add_grid_model_back_iv, R.id.add_grid_model_change_length,
            R.id.add_grid_model_h_add, R.id.add_grid_model_h_bisection, R.id.add_grid_model_v_add,
            R.id.add_grid_model_v_bisection, R.id.add_grid_model_submit};
    private GridModelAddActivity target;
    private final View[] clicked = new View[CLICKS.length];

    @UiThread
    public GridModelAddActivity_ViewBinding(final GridModelAddActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails at once when an id is missing from the layout or its view
        // has another type. The quoted string names the field in that error.
        target.addGridModelBackIV = Utils.findRequiredViewAsType(source, R.id.add_grid_model_back_iv, "field 'addGridModelBackIV'", ImageView.class);
        target.addGridModelName = Utils.findRequiredViewAsType(source, R.id.add_grid_model_name, "field 'addGridModelName'", TextView.class);
        target.addGridModelShowLength = Utils.findRequiredViewAsType(source, R.id.add_grid_model_show_length, "field 'addGridModelShowLength'", TextView.class);
        target.addGridModelChangeLength = Utils.findRequiredViewAsType(source, R.id.add_grid_model_change_length, "field 'addGridModelChangeLength'", TextView.class);
        target.addGridModelChart = Utils.findRequiredViewAsType(source, R.id.add_grid_model_chart, "field 'addGridModelChart'", LineChartView.class);
        target.addGridModelHLength = Utils.findRequiredViewAsType(source, R.id.add_grid_model_h_length, "field 'addGridModelHLength'", EditText.class);
        target.addGridModelHAdd = Utils.findRequiredViewAsType(source, R.id.add_grid_model_h_add, "field 'addGridModelHAdd'", TextView.class);
        target.addGridModelHBisection = Utils.findRequiredViewAsType(source, R.id.add_grid_model_h_bisection, "field 'addGridModelHBisection'", TextView.class);
        target.addGridModelHList = Utils.findRequiredViewAsType(source, R.id.add_grid_model_h_list, "field 'addGridModelHList'", ListView.class);
        target.addGridModelVLength = Utils.findRequiredViewAsType(source, R.id.add_grid_model_v_length, "field 'addGridModelVLength'", EditText.class);
        target.addGridModelVAdd = Utils.findRequiredViewAsType(source, R.id.add_grid_model_v_add, "field 'addGridModelVAdd'", TextView.class);
        target.addGridModelVBisection = Utils.findRequiredViewAsType(source, R.id.add_grid_model_v_bisection, "field 'addGridModelVBisection'", TextView.class);
        target.addGridModelVList = Utils.findRequiredViewAsType(source, R.id.add_grid_model_v_list, "field 'addGridModelVList'", ListView.class);
        target.addGridModelDefault = Utils.findRequiredViewAsType(source, R.id.add_grid_model_default, "field 'addGridModelDefault'", CheckBox.class);
        target.addGridModelSubmit = Utils.findRequiredViewAsType(source, R.id.add_grid_model_submit, "field 'addGridModelSubmit'", TextView.class);
        // The back, change-length, add, bisection and submit views all share one handler, and
        // myOnClickListener tells them apart by the view passed in. DebouncingOnClickListener
        // drops clicks that arrive before it re-enables after the previous one.
        for (int i = 0; i < CLICKS.length; i++) {
            clicked[i] = Utils.findRequiredView(source, CLICKS[i], "method 'myOnClickListener'");
            clicked[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The listener captures the constructor's final target parameter, not the
                    // field. It would still reach the activity after unbind cleared the field,
                    // which is why unbind also removes the listeners.
                    target.myOnClickListener(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        GridModelAddActivity target = this.target;
        // A second unbind throws, because the fields were already cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first drops the binding's hold on the activity before its fields
        // are nulled.
        this.target = null;
        target.addGridModelBackIV = null;
        target.addGridModelName = null;
        target.addGridModelShowLength = null;
        target.addGridModelChangeLength = null;
        target.addGridModelChart = null;
        target.addGridModelHLength = null;
        target.addGridModelHAdd = null;
        target.addGridModelHBisection = null;
        target.addGridModelHList = null;
        target.addGridModelVLength = null;
        target.addGridModelVAdd = null;
        target.addGridModelVBisection = null;
        target.addGridModelVList = null;
        target.addGridModelDefault = null;
        target.addGridModelSubmit = null;
        // Removing each listener detaches the captured activity from the views, so no click
        // reaches it after unbinding.
        for (View view : clicked) {
            view.setOnClickListener(null);
        }
    }
}
