/*
 * Wires the views of a LoftBridgeNewActivity layout into the activity's fields and hooks nine of
 * them to the activity's myListener, then undoes all of it in unbind. The constructor must get the
 * root of the already-inflated layout, because every lookup is required and fails if an id is
 * missing or has the wrong type. The binding keeps the activity and the nine clickable views as
 * shared state until unbind. unbind then clears the activity's fields and the click listeners, and
 * it may be called only once.
 */
package com.zentevex.zss.b_lofting.ui.c_bridge_new;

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
import com.zentevex.zss.a_community.view.Lofingimageview.ScaleView;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.view.LoftingVisualizationView;

/**
 * One instance serves one activity for one inflated layout; after unbind it holds no references
 * and cannot be used again.
 */
public class LoftBridgeNewActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity's fields; it is set to null on unbind, and that null
     * is how a second unbind call is detected.
     */
    private LoftBridgeNewActivity target;

    /**
     * These nine fields keep the raw views that got click listeners, so unbind can detach exactly
     * those listeners; views bound without a listener are not stored here.
     */
    private View loftBackIVView;
    private View loftMachineView;
    private View coordinateControlIVView;
    private View totalPrismHView;
    private View totalPrismTVView;
    private View loftBridgeTaskInfoView;
    private View loftStartMeasureBTView;
    private View loftTurnToBTView;
    private View loftClearDataView;

    /**
     * Lookups run in order and stop at the first failure, so a missing or mistyped view leaves the
     * earlier activity fields already assigned. The quoted description strings only feed the
     * exception message that names the offending field.
     */
    @UiThread
    public LoftBridgeNewActivity_ViewBinding(final LoftBridgeNewActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view, so it can be kept in its own field
        // after the cast.
        View view;
        // A clickable view is fetched first as a plain View and then cast in a separate step,
        // because the uncast view is also stored for listener removal in unbind.
        view = Utils.findRequiredView(source, R.id.loft_back_IV, "field 'loftBackIV' and method 'myListener'");
        target.loftBackIV = Utils.castView(view, R.id.loft_back_IV, "field 'loftBackIV'", ImageView.class);
        loftBackIVView = view;
        // ButterKnife's debouncing listener drops a repeat click that comes before it re-enables,
        // so a fast double tap reaches myListener only once. All nine handlers call the same
        // method, so myListener must tell the views apart by the id of the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        // Views that need no click handling are found and cast in one call and are not kept in
        // this class.
        target.loftTaskName = Utils.findRequiredViewAsType(source, R.id.loft_title_TV, "field 'loftTaskName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.loft_machine, "field 'loftMachine' and method 'myListener'");
        target.loftMachine = Utils.castView(view, R.id.loft_machine, "field 'loftMachine'", ImageView.class);
        loftMachineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.CoordinateControlIV, "field 'CoordinateControlIV' and method 'myListener'");
        target.CoordinateControlIV = Utils.castView(view, R.id.CoordinateControlIV, "field 'CoordinateControlIV'", ImageView.class);
        coordinateControlIVView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.totalPrismH, "field 'totalPrismH' and method 'myListener'");
        target.totalPrismH = Utils.castView(view, R.id.totalPrismH, "field 'totalPrismH'", TextView.class);
        totalPrismHView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.totalPrismTV, "field 'totalPrismTV' and method 'myListener'");
        target.totalPrismTV = Utils.castView(view, R.id.totalPrismTV, "field 'totalPrismTV'", TextView.class);
        totalPrismTVView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        // The chart and scale views are bound as their own widget types, so the activity can call
        // their methods directly without a cast.
        target.loftLineChartView = Utils.findRequiredViewAsType(source, R.id.loft_lineChartView, "field 'loftLineChartView'", LineChartView.class);
        target.loftBridgeScale = Utils.findRequiredViewAsType(source, R.id.loft_bridge_scale, "field 'loftBridgeScale'", ScaleView.class);
        view = Utils.findRequiredView(source, R.id.loft_bridge_task_info, "field 'loftBridgeTaskInfo' and method 'myListener'");
        target.loftBridgeTaskInfo = Utils.castView(view, R.id.loft_bridge_task_info, "field 'loftBridgeTaskInfo'", TextView.class);
        loftBridgeTaskInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        // The three selector lists are bound here only; their selection callbacks are not set up
        // by this class.
        target.loftBridgeChoosePier = Utils.findRequiredViewAsType(source, R.id.loft_bridge_choosePier, "field 'loftBridgeChoosePier'", SpinnerListView.class);
        target.loftBridgeChooseType = Utils.findRequiredViewAsType(source, R.id.loft_bridge_chooseType, "field 'loftBridgeChooseType'", SpinnerListView.class);
        target.loftBridgeChoosePoint = Utils.findRequiredViewAsType(source, R.id.loft_bridge_choosePoint, "field 'loftBridgeChoosePoint'", SpinnerListView.class);
        view = Utils.findRequiredView(source, R.id.loft_start_measure_BT, "field 'loftStartMeasureBT' and method 'myListener'");
        target.loftStartMeasureBT = Utils.castView(view, R.id.loft_start_measure_BT, "field 'loftStartMeasureBT'", RightDrawableButton.class);
        loftStartMeasureBTView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.loft_turn_to_BT, "field 'loftTurnToBT' and method 'myListener'");
        target.loftTurnToBT = Utils.castView(view, R.id.loft_turn_to_BT, "field 'loftTurnToBT'", Button.class);
        loftTurnToBTView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.loft_clear_data, "field 'loftClearData' and method 'myListener'");
        target.loftClearData = Utils.castView(view, R.id.loft_clear_data, "field 'loftClearData'", Button.class);
        loftClearDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        // The flat layout groups three rows of text fields: change, theory and actual, each with
        // X, Y, H, C, DS and DH. The ids spell the last two as Ds and Dh while the fields use DS
        // and DH.
        target.loftFlatLayout = Utils.findRequiredViewAsType(source, R.id.loft_flat_layout, "field 'loftFlatLayout'", LinearLayout.class);
        target.loftChangeX = Utils.findRequiredViewAsType(source, R.id.loft_change_X, "field 'loftChangeX'", TextView.class);
        target.loftChangeY = Utils.findRequiredViewAsType(source, R.id.loft_change_Y, "field 'loftChangeY'", TextView.class);
        target.loftChangeH = Utils.findRequiredViewAsType(source, R.id.loft_change_H, "field 'loftChangeH'", TextView.class);
        target.loftChangeC = Utils.findRequiredViewAsType(source, R.id.loft_change_C, "field 'loftChangeC'", TextView.class);
        target.loftChangeDS = Utils.findRequiredViewAsType(source, R.id.loft_change_Ds, "field 'loftChangeDS'", TextView.class);
        target.loftChangeDH = Utils.findRequiredViewAsType(source, R.id.loft_change_Dh, "field 'loftChangeDH'", TextView.class);
        target.loftTheoryX = Utils.findRequiredViewAsType(source, R.id.loft_theory_X, "field 'loftTheoryX'", TextView.class);
        target.loftTheoryY = Utils.findRequiredViewAsType(source, R.id.loft_theory_Y, "field 'loftTheoryY'", TextView.class);
        target.loftTheoryH = Utils.findRequiredViewAsType(source, R.id.loft_theory_H, "field 'loftTheoryH'", TextView.class);
        target.loftTheoryC = Utils.findRequiredViewAsType(source, R.id.loft_theory_C, "field 'loftTheoryC'", TextView.class);
        target.loftTheoryDS = Utils.findRequiredViewAsType(source, R.id.loft_theory_Ds, "field 'loftTheoryDS'", TextView.class);
        target.loftTheoryDH = Utils.findRequiredViewAsType(source, R.id.loft_theory_Dh, "field 'loftTheoryDH'", TextView.class);
        target.loftActualX = Utils.findRequiredViewAsType(source, R.id.loft_actual_X, "field 'loftActualX'", TextView.class);
        target.loftActualY = Utils.findRequiredViewAsType(source, R.id.loft_actual_Y, "field 'loftActualY'", TextView.class);
        target.loftActualH = Utils.findRequiredViewAsType(source, R.id.loft_actual_H, "field 'loftActualH'", TextView.class);
        target.loftActualC = Utils.findRequiredViewAsType(source, R.id.loft_actual_C, "field 'loftActualC'", TextView.class);
        target.loftActualDS = Utils.findRequiredViewAsType(source, R.id.loft_actual_Ds, "field 'loftActualDS'", TextView.class);
        target.loftActualDH = Utils.findRequiredViewAsType(source, R.id.loft_actual_Dh, "field 'loftActualDH'", TextView.class);
        // This container is bound as a plain LinearLayout and is separate from
        // lofing_Visualization, which is bound as the LoftingVisualizationView itself.
        target.loftBridgeVisualizationView = Utils.findRequiredViewAsType(source, R.id.loft_bridge_visualization_view, "field 'loftBridgeVisualizationView'", LinearLayout.class);
        target.lofing_Visualization = Utils.findRequiredViewAsType(source, R.id.lofing_Visualization, "field 'lofing_Visualization'", LoftingVisualizationView.class);
        target.lofing_aroundIV = Utils.findRequiredViewAsType(source, R.id.lofing_around_IV, "field 'lofing_aroundIV'", ImageView.class);
        target.lofing_aroundTV = Utils.findRequiredViewAsType(source, R.id.lofing_around_TV, "field 'lofing_aroundTV'", TextView.class);
        target.lofing_around = Utils.findRequiredViewAsType(source, R.id.lofing_around, "field 'lofing_around'", TextView.class);
        target.lofing_aboutIV = Utils.findRequiredViewAsType(source, R.id.lofing_about_IV, "field 'lofing_aboutIV'", ImageView.class);
        target.lofing_aboutTV = Utils.findRequiredViewAsType(source, R.id.lofing_about_TV, "field 'lofing_aboutTV'", TextView.class);
        target.lofing_about = Utils.findRequiredViewAsType(source, R.id.lofing_about, "field 'lofing_about'", TextView.class);
    }

    /**
     * Callers must invoke unbind at most once; a second call throws IllegalStateException.
     * Overrides marked CallSuper must call this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        LoftBridgeNewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field reset below, so a repeated call fails at the null check.
        this.target = null;

        // Sets every field the constructor assigned back to null, so the activity stops holding
        // the view hierarchy after unbind.
        target.loftBackIV = null;
        target.loftTaskName = null;
        target.loftMachine = null;
        target.CoordinateControlIV = null;
        target.totalPrismH = null;
        target.totalPrismTV = null;
        target.loftLineChartView = null;
        target.loftBridgeScale = null;
        target.loftBridgeTaskInfo = null;
        target.loftBridgeChoosePier = null;
        target.loftBridgeChooseType = null;
        target.loftBridgeChoosePoint = null;
        target.loftStartMeasureBT = null;
        target.loftTurnToBT = null;
        target.loftClearData = null;
        target.loftFlatLayout = null;
        target.loftChangeX = null;
        target.loftChangeY = null;
        target.loftChangeH = null;
        target.loftChangeC = null;
        target.loftChangeDS = null;
        target.loftChangeDH = null;
        target.loftTheoryX = null;
        target.loftTheoryY = null;
        target.loftTheoryH = null;
        target.loftTheoryC = null;
        target.loftTheoryDS = null;
        target.loftTheoryDH = null;
        target.loftActualX = null;
        target.loftActualY = null;
        target.loftActualH = null;
        target.loftActualC = null;
        target.loftActualDS = null;
        target.loftActualDH = null;
        target.loftBridgeVisualizationView = null;
        target.lofing_Visualization = null;
        target.lofing_aroundIV = null;
        target.lofing_aroundTV = null;
        target.lofing_around = null;
        target.lofing_aboutIV = null;
        target.lofing_aboutTV = null;
        target.lofing_about = null;

        // Each listener holds the activity through its captured target and this binding, so
        // removing them ends the views' references to both. Every stored view is then dropped.
        loftBackIVView.setOnClickListener(null);
        loftBackIVView = null;
        loftMachineView.setOnClickListener(null);
        loftMachineView = null;
        coordinateControlIVView.setOnClickListener(null);
        coordinateControlIVView = null;
        totalPrismHView.setOnClickListener(null);
        totalPrismHView = null;
        totalPrismTVView.setOnClickListener(null);
        totalPrismTVView = null;
        loftBridgeTaskInfoView.setOnClickListener(null);
        loftBridgeTaskInfoView = null;
        loftStartMeasureBTView.setOnClickListener(null);
        loftStartMeasureBTView = null;
        loftTurnToBTView.setOnClickListener(null);
        loftTurnToBTView = null;
        loftClearDataView.setOnClickListener(null);
        loftClearDataView = null;
    }
}
