/*
 * Connects an EightMeasureActivity to the views of its layout. The constructor looks up 24 views
 * by resource id under a root view and stores each one in a field of the activity. It gives 16 of
 * them a click listener that forwards to the activity's myListener. unbind reverses this by
 * nulling the activity's fields and detaching the listeners, and it may run only once per binding.
 * Every lookup is required and fails at once when an id or widget type does not match, so the
 * binding can only be built once the layout holding every listed id is in place.
 */
package com.zentevex.zss.i_eight_point.ui.c_measure;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.b_lofting.charts.LineChartView;

/**
 * Implements the ButterKnife Unbinder contract, so the owner keeps this object and calls unbind
 * when it is done with the views.
 */
public class EightMeasureActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in; it is set in the constructor and cleared by unbind, whose null
     * check uses it to detect a second call.
     */
    private EightMeasureActivity target;

    /**
     * Each of the sixteen view fields keeps a clickable view apart from the activity's own field
     * for it, because unbind nulls the activity's fields first and still needs these to remove the
     * listeners.
     */
    private View viewWorkScanBackIV;

    private View viewWorkScanMachine;

    private View viewWorkScanControl;

    private View viewTotalPrismH;

    private View viewTotalPrismTV;

    private View viewWorkShieldResultBut;

    private View viewWorkShieldNewStationTV;

    private View viewWorkShieldClearDataTV;

    private View viewWorkShieldTurnToBT;

    private View viewWorkShieldMeasureBut;

    private View viewWorkShieldLastTV;

    private View viewWorkShieldNextTV;

    private View viewWorkShieldLastFaceTV;

    private View viewWorkShieldNextFaceTV;

    private View viewWorkShieldChangeSectionTV;

    private View viewWorkShieldSectionRecord;

    /**
     * Must run on the main thread; source is the root searched for every id, and target's fields
     * are assigned directly from this class, so none of them can be private to the activity.
     */
    @UiThread
    public EightMeasureActivity_ViewBinding(final EightMeasureActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view so it can be cast, saved and given a
        // listener in turn.
        View view;
        // The description string only appears in the exception thrown when the id is absent,
        // naming the field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.work_scan_back_i, "field 'workScanBackIV' and method 'myListener'");
        // castView checks that the found view is an ImageView and throws with the field name if
        // not, so changing the widget type in the layout fails here rather than later in the
        // activity.
        target.workScanBackIV = Utils.castView(view, R.id.work_scan_back_i, "field 'workScanBackIV'", ImageView.class);
        viewWorkScanBackIV = view;
        // DebouncingOnClickListener drops further clicks until the main thread has finished with
        // the current one; the guard is shared by every such listener, so a second tap on any
        // bound control in the same burst is ignored too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All sixteen listeners call this one method, and the clicked view passed in is
                // the only thing that tells the activity which control fired.
                target.myListener(v);
            }
        });
        // Display-only view: it is fetched and type-checked in one step, gets no listener, and so
        // needs no saved reference for unbind.
        target.TitleNameTV = Utils.findRequiredViewAsType(source, R.id.work_name_tv, "field 'TitleNameTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.work_scan_machine, "field 'workScanMachine' and method 'myListener'");
        target.workScanMachine = Utils.castView(view, R.id.work_scan_machine, "field 'workScanMachine'", ImageView.class);
        viewWorkScanMachine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_scan_control, "field 'workScanControl' and method 'myListener'");
        target.workScanControl = Utils.castView(view, R.id.work_scan_control, "field 'workScanControl'", ImageView.class);
        viewWorkScanControl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // A TextView can be clickable too; totalPrismH and totalPrismTV get the same handler as
        // the image and button controls.
        view = Utils.findRequiredView(source, R.id.total_prism_h, "field 'totalPrismH' and method 'myListener'");
        target.totalPrismH = Utils.castView(view, R.id.total_prism_h, "field 'totalPrismH'", TextView.class);
        viewTotalPrismH = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.total_prism_tv, "field 'totalPrismTV' and method 'myListener'");
        target.totalPrismTV = Utils.castView(view, R.id.total_prism_tv, "field 'totalPrismTV'", TextView.class);
        viewTotalPrismTV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_shield_result_but, "field 'workShieldResultBut' and method 'myListener'");
        target.workShieldResultBut = Utils.castView(view, R.id.work_shield_result_but, "field 'workShieldResultBut'", Button.class);
        viewWorkShieldResultBut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_shield_newStation_tv, "field 'workShieldNewStationTV' and method 'myListener'");
        // Bound as a Button; the type given to castView must match the widget the layout declares
        // for this id, or binding throws.
        target.workShieldNewStationTV = Utils.castView(view, R.id.work_shield_newStation_tv, "field 'workShieldNewStationTV'", Button.class);
        viewWorkShieldNewStationTV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // These three views, a TextView, a LineChartView and a ListView, are bound without click
        // handling; the activity only uses them through its fields.
        target.workShieldStationTV = Utils.findRequiredViewAsType(source, R.id.work_shield_station_tv, "field 'workShieldStationTV'", TextView.class);
        target.workShieldLineChar = Utils.findRequiredViewAsType(source, R.id.work_shield_line_chart, "field 'workShieldLineChar'", LineChartView.class);
        target.workShieldResultLV = Utils.findRequiredViewAsType(source, R.id.work_shield_result_li, "field 'workShieldResultLV'", ListView.class);
        view = Utils.findRequiredView(source, R.id.work_shield_clearData_tv, "field 'workShieldClearDataTV' and method 'myListener'");
        target.workShieldClearDataTV = Utils.castView(view, R.id.work_shield_clearData_tv, "field 'workShieldClearDataTV'", TextView.class);
        viewWorkShieldClearDataTV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_shield_turnToBT, "field 'workShieldTurnToBT' and method 'myListener'");
        target.workShieldTurnToBT = Utils.castView(view, R.id.work_shield_turnToBT, "field 'workShieldTurnToBT'", Button.class);
        viewWorkShieldTurnToBT = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_shield_measure_but, "field 'workShieldMeasureBut' and method 'myListener'");
        target.workShieldMeasureBut = Utils.castView(view, R.id.work_shield_measure_but, "field 'workShieldMeasureBut'", Button.class);
        viewWorkShieldMeasureBut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // The CheckBox and SpinnerListView get no listener here, so nothing in this class reacts
        // to changes in their state.
        target.workShieldChooseNoAuto = Utils.findRequiredViewAsType(source, R.id.work_shield_chooseBTAuto_noAuto, "field 'workShieldChooseNoAuto'", CheckBox.class);
        target.workShieldChoosePoint = Utils.findRequiredViewAsType(source, R.id.work_shield_choose_BTPoint, "field 'workShieldChoosePoint'", SpinnerListView.class);
        view = Utils.findRequiredView(source, R.id.work_shield_last_tv, "field 'workShieldLastTV' and method 'myListener'");
        target.workShieldLastTV = Utils.castView(view, R.id.work_shield_last_tv, "field 'workShieldLastTV'", TextView.class);
        viewWorkShieldLastTV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_shield_next_tv, "field 'workShieldNextTV' and method 'myListener'");
        target.workShieldNextTV = Utils.castView(view, R.id.work_shield_next_tv, "field 'workShieldNextTV'", TextView.class);
        viewWorkShieldNextTV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // Bound as a SpinnerListView, the same custom type as workShieldChoosePoint, and likewise
        // without a listener.
        target.workShieldMileageTV = Utils.findRequiredViewAsType(source, R.id.work_shield_Mileage_tv, "field 'workShieldMileageTV'", SpinnerListView.class);
        view = Utils.findRequiredView(source, R.id.work_shield_lastFace_tv, "field 'workShieldLastFaceTV' and method 'myListener'");
        target.workShieldLastFaceTV = Utils.castView(view, R.id.work_shield_lastFace_tv, "field 'workShieldLastFaceTV'", TextView.class);
        viewWorkShieldLastFaceTV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_shield_nextFace_tv, "field 'workShieldNextFaceTV' and method 'myListener'");
        target.workShieldNextFaceTV = Utils.castView(view, R.id.work_shield_nextFace_tv, "field 'workShieldNextFaceTV'", TextView.class);
        viewWorkShieldNextFaceTV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // Text entry field bound without a listener, so nothing here reacts to typing.
        target.workShieldStakeAdd = Utils.findRequiredViewAsType(source, R.id.work_shield_stake_et, "field 'workShieldStakeAdd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.work_shield_changeSection_tv, "field 'workShieldChangeSectionTV' and method 'myListener'");
        target.workShieldChangeSectionTV = Utils.castView(view, R.id.work_shield_changeSection_tv, "field 'workShieldChangeSectionTV'", Button.class);
        viewWorkShieldChangeSectionTV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // Last of the sixteen clickable views; the order of lookups matters only in deciding which
        // missing id gets reported first.
        view = Utils.findRequiredView(source, R.id.work_shield_section_record, "field 'workShieldSectionRecord' and method 'myListener'");
        target.workShieldSectionRecord = Utils.castView(view, R.id.work_shield_section_record, "field 'workShieldSectionRecord'", Button.class);
        viewWorkShieldSectionRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying into a local lets this.target be cleared right away while the activity's fields
        // below are still reachable.
        EightMeasureActivity target = this.target;
        // A second unbind finds target already null and throws, instead of reaching the
        // setOnClickListener calls below on view fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling all 24 activity fields drops the activity's references to the views, so any
        // later use of them in the activity sees null.
        target.workScanBackIV = null;
        target.TitleNameTV = null;
        target.workScanMachine = null;
        target.workScanControl = null;
        target.totalPrismH = null;
        target.totalPrismTV = null;
        target.workShieldResultBut = null;
        target.workShieldNewStationTV = null;
        target.workShieldStationTV = null;
        target.workShieldLineChar = null;
        target.workShieldResultLV = null;
        target.workShieldClearDataTV = null;
        target.workShieldTurnToBT = null;
        target.workShieldMeasureBut = null;
        target.workShieldChooseNoAuto = null;
        target.workShieldChoosePoint = null;
        target.workShieldLastTV = null;
        target.workShieldNextTV = null;
        target.workShieldMileageTV = null;
        target.workShieldLastFaceTV = null;
        target.workShieldNextFaceTV = null;
        target.workShieldStakeAdd = null;
        target.workShieldChangeSectionTV = null;
        target.workShieldSectionRecord = null;

        // The anonymous listeners capture target, so removing each one stops a view that is still
        // alive elsewhere from keeping the activity reachable and forwarding clicks to it.
        viewWorkScanBackIV.setOnClickListener(null);
        viewWorkScanBackIV = null;
        viewWorkScanMachine.setOnClickListener(null);
        viewWorkScanMachine = null;
        viewWorkScanControl.setOnClickListener(null);
        viewWorkScanControl = null;
        viewTotalPrismH.setOnClickListener(null);
        viewTotalPrismH = null;
        viewTotalPrismTV.setOnClickListener(null);
        viewTotalPrismTV = null;
        viewWorkShieldResultBut.setOnClickListener(null);
        viewWorkShieldResultBut = null;
        viewWorkShieldNewStationTV.setOnClickListener(null);
        viewWorkShieldNewStationTV = null;
        viewWorkShieldClearDataTV.setOnClickListener(null);
        viewWorkShieldClearDataTV = null;
        viewWorkShieldTurnToBT.setOnClickListener(null);
        viewWorkShieldTurnToBT = null;
        viewWorkShieldMeasureBut.setOnClickListener(null);
        viewWorkShieldMeasureBut = null;
        viewWorkShieldLastTV.setOnClickListener(null);
        viewWorkShieldLastTV = null;
        viewWorkShieldNextTV.setOnClickListener(null);
        viewWorkShieldNextTV = null;
        viewWorkShieldLastFaceTV.setOnClickListener(null);
        viewWorkShieldLastFaceTV = null;
        viewWorkShieldNextFaceTV.setOnClickListener(null);
        viewWorkShieldNextFaceTV = null;
        viewWorkShieldChangeSectionTV.setOnClickListener(null);
        viewWorkShieldChangeSectionTV = null;
        viewWorkShieldSectionRecord.setOnClickListener(null);
        // After this the binding holds no views and no activity, and it cannot be used again.
        viewWorkShieldSectionRecord = null;
    }
}
