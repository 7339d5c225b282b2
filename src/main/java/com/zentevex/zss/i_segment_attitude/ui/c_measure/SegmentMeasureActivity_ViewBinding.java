/*
 * Connects the views of a SegmentMeasureActivity layout to the activity's fields and sends clicks
 * back to it. The constructor looks up each id under the given source View, casts the result to
 * the declared widget class and writes it straight into the activity. Fourteen of those views also
 * get a debouncing click listener that calls activity.myListener with the clicked view, and each
 * of those views is kept in a field here. unbind reverses the constructor: it nulls every activity
 * field, then detaches and forgets the fourteen listeners, and it can succeed only once.
 */
package com.zentevex.zss.i_segment_attitude.ui.c_measure;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.b_lofting.charts.LineChartView;

public class SegmentMeasureActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled in. It is set in the constructor and is the first thing
     * cleared in unbind, so a null value means the bindings are already cleared.
     */
    private SegmentMeasureActivity target;

    /**
     * A view that carries a click listener is held here, one field per listener, so that unbind
     * can call setOnClickListener(null) on it. Views bound without a listener need no such
     * reference.
     */
    private View backView;
    private View machineView;
    private View controlView;
    private View prismHView;
    private View prismView;
    private View newStationView;
    private View clearDataView;
    private View measureView;
    private View measureOneView;
    private View calculateView;
    private View lastView;
    private View nextView;
    private View changeSectionView;
    private View sectionRecordView;

    /**
     * Runs on the UI thread because it touches views and installs listeners. Every lookup is
     * required: if an id is missing from the source hierarchy, or the view found is not the
     * requested class, ButterKnife's Utils throws IllegalStateException with the quoted
     * description. Construction then stops at the first mismatch, and later fields stay unset.
     */
    @UiThread
    public SegmentMeasureActivity_ViewBinding(final SegmentMeasureActivity activity, View source) {
        this.target = activity;

        // Reused for each clickable view. The raw View is needed twice: once for the cast into the
        // activity field, and once to attach the listener and store it for unbind.
        View view;
        // The description names both the field and the method, so an error message shows which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.work_scan_back_iv, "field 'workScanBackIV' and method 'myListener'");
        activity.workScanBackIV = Utils.castView(view, R.id.work_scan_back_iv, "field 'workScanBackIV'", ImageView.class);
        this.backView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // released on the main thread, so a rapid double tap reaches myListener once. The
        // anonymous class captures the activity, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All fourteen listeners call the same method, with only the clicked View as
                // input. Any difference in behaviour between the buttons has to be decided from
                // that View.
                activity.myListener(v);
            }
        });
        // Display-only views such as this title use findRequiredViewAsType, which does the lookup
        // and the cast in one call and attaches no listener.
        activity.TitleNameTV = Utils.findRequiredViewAsType(source, R.id.work_scan_title, "field 'TitleNameTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.work_scan_machine, "field 'workScanMachine' and method 'myListener'");
        activity.workScanMachine = Utils.castView(view, R.id.work_scan_machine, "field 'workScanMachine'", ImageView.class);
        this.machineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_scan_control_iv, "field 'workScanControl' and method 'myListener'");
        activity.workScanControl = Utils.castView(view, R.id.work_scan_control_iv, "field 'workScanControl'", ImageView.class);
        this.controlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.myListener(v);
            }
        });
        // totalPrismH and totalPrismTV are TextViews yet still clickable. setOnClickListener works
        // on any View, so the declared class matters only for the cast.
        view = Utils.findRequiredView(source, R.id.work_scan_three_prism_h, "field 'totalPrismH' and method 'myListener'");
        activity.totalPrismH = Utils.castView(view, R.id.work_scan_three_prism_h, "field 'totalPrismH'", TextView.class);
        this.prismHView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_scan_three_prism_tv, "field 'totalPrismTV' and method 'myListener'");
        activity.totalPrismTV = Utils.castView(view, R.id.work_scan_three_prism_tv, "field 'totalPrismTV'", TextView.class);
        this.prismView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.myListener(v);
            }
        });
        // Declared as Button rather than TextView. The cast checks against Button, so the layout
        // must hold a Button or a subclass of it at this id.
        view = Utils.findRequiredView(source, R.id.work_segment_new_station_tv, "field 'workSegmentNewStationTV' and method 'myListener'");
        activity.workSegmentNewStationTV = Utils.castView(view, R.id.work_segment_new_station_tv, "field 'workSegmentNewStationTV'", Button.class);
        this.newStationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.myListener(v);
            }
        });
        // From here through workSegmentMileage, every view is bound without a click handler. The
        // EditText fields take typed input and the TextView fields show values, and none of them
        // reach myListener.
        activity.workSegmentStationTV = Utils.findRequiredViewAsType(source, R.id.work_segment_station_tv, "field 'workSegmentStationTV'", TextView.class);
        activity.workSegmentRulerLength = Utils.findRequiredViewAsType(source, R.id.work_segment_ruler_length, "field 'workSegmentRulerLength'", EditText.class);
        activity.workSegmentRulerH = Utils.findRequiredViewAsType(source, R.id.work_segment_ruler_h, "field 'workSegmentRulerH'", EditText.class);
        // The chart comes from the lofting charts package, so the layout must declare that custom
        // LineChartView class for the cast to succeed.
        activity.workSegmentLineChar = Utils.findRequiredViewAsType(source, R.id.work_segment_line_char, "field 'workSegmentLineChar'", LineChartView.class);
        activity.workSegmentPointLayout = Utils.findRequiredViewAsType(source, R.id.work_segment_point_layout, "field 'workSegmentPointLayout'", LinearLayout.class);
        activity.workSegmentPointX = Utils.findRequiredViewAsType(source, R.id.work_segment_point_x, "field 'workSegmentPointX'", EditText.class);
        activity.workSegmentPointY = Utils.findRequiredViewAsType(source, R.id.work_segment_point_y, "field 'workSegmentPointY'", EditText.class);
        activity.workSegmentPointH = Utils.findRequiredViewAsType(source, R.id.work_segment_point_h, "field 'workSegmentPointH'", EditText.class);
        activity.workSegmentPointTV = Utils.findRequiredViewAsType(source, R.id.work_segment_point_tv, "field 'workSegmentPointTV'", TextView.class);
        activity.workSegmentPointLayoutOne = Utils.findRequiredViewAsType(source, R.id.work_segment_point_layout_one, "field 'workSegmentPointLayoutOne'", LinearLayout.class);
        activity.workSegmentPointXone = Utils.findRequiredViewAsType(source, R.id.work_segment_point_x_one, "field 'workSegmentPointXone'", EditText.class);
        activity.workSegmentPointYone = Utils.findRequiredViewAsType(source, R.id.work_segment_point_y_one, "field 'workSegmentPointYone'", EditText.class);
        activity.workSegmentPointHone = Utils.findRequiredViewAsType(source, R.id.work_segment_point_h_one, "field 'workSegmentPointHone'", EditText.class);
        activity.workSegmentX = Utils.findRequiredViewAsType(source, R.id.work_segment_x, "field 'workSegmentX'", TextView.class);
        activity.workSegmentY = Utils.findRequiredViewAsType(source, R.id.work_segment_y, "field 'workSegmentY'", TextView.class);
        activity.workSegmentH = Utils.findRequiredViewAsType(source, R.id.work_segment_h, "field 'workSegmentH'", TextView.class);
        activity.workSegmentActualX = Utils.findRequiredViewAsType(source, R.id.work_segment_actual_x, "field 'workSegmentActualX'", TextView.class);
        activity.workSegmentActualY = Utils.findRequiredViewAsType(source, R.id.work_segment_actual_y, "field 'workSegmentActualY'", TextView.class);
        activity.workSegmentActualH = Utils.findRequiredViewAsType(source, R.id.work_segment_actual_h, "field 'workSegmentActualH'", TextView.class);
        activity.workSegmentChangeX = Utils.findRequiredViewAsType(source, R.id.work_segment_change_x, "field 'workSegmentChangeX'", TextView.class);
        activity.workSegmentChangeY = Utils.findRequiredViewAsType(source, R.id.work_segment_change_y, "field 'workSegmentChangeY'", TextView.class);
        activity.workSegmentChangeH = Utils.findRequiredViewAsType(source, R.id.work_segment_change_h, "field 'workSegmentChangeH'", TextView.class);
        activity.workSegmentDeviationH = Utils.findRequiredViewAsType(source, R.id.work_segment_deviation_h, "field 'workSegmentDeviationH'", TextView.class);
        activity.workSegmentDeviationV = Utils.findRequiredViewAsType(source, R.id.work_segment_deviation_v, "field 'workSegmentDeviationV'", TextView.class);
        activity.workSegmentMileage = Utils.findRequiredViewAsType(source, R.id.work_segment_mileage, "field 'workSegmentMileage'", TextView.class);
        // Clickable bindings resume here, with the same find, cast, store and listen steps as the
        // header views.
        view = Utils.findRequiredView(source, R.id.work_segment_clear_data_tv, "field 'workSegmentClearDataTV' and method 'myListener'");
        activity.workSegmentClearDataTV = Utils.castView(view, R.id.work_segment_clear_data_tv, "field 'workSegmentClearDataTV'", TextView.class);
        this.clearDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_segment_measure_but, "field 'workSegmentMeasureBut' and method 'myListener'");
        activity.workSegmentMeasureBut = Utils.castView(view, R.id.work_segment_measure_but, "field 'workSegmentMeasureBut'", Button.class);
        this.measureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_segment_measure_but_one, "field 'workSegmentMeasureButOne' and method 'myListener'");
        activity.workSegmentMeasureButOne = Utils.castView(view, R.id.work_segment_measure_but_one, "field 'workSegmentMeasureButOne'", Button.class);
        this.measureOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_segment_calculate_tv, "field 'workSegmentCalculateTV' and method 'myListener'");
        activity.workSegmentCalculateTV = Utils.castView(view, R.id.work_segment_calculate_tv, "field 'workSegmentCalculateTV'", TextView.class);
        this.calculateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_segment_last_tv, "field 'workSegmentLastTV' and method 'myListener'");
        activity.workSegmentLastTV = Utils.castView(view, R.id.work_segment_last_tv, "field 'workSegmentLastTV'", TextView.class);
        this.lastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_segment_next_tv, "field 'workSegmentNextTV' and method 'myListener'");
        activity.workSegmentNextTV = Utils.castView(view, R.id.work_segment_next_tv, "field 'workSegmentNextTV'", TextView.class);
        this.nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.myListener(v);
            }
        });
        // A SpinnerListView from the community view package. Like the stake EditText after it, it
        // is bound without a listener.
        activity.workSegmentMileageTV = Utils.findRequiredViewAsType(source, R.id.work_segment_mileage_tv, "field 'workSegmentMileageTV'", SpinnerListView.class);
        activity.workSegmentStakeAdd = Utils.findRequiredViewAsType(source, R.id.work_segment_stake_add, "field 'workSegmentStakeAdd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.work_segment_change_section_tv, "field 'workSegmentChangeSectionTV' and method 'myListener'");
        activity.workSegmentChangeSectionTV = Utils.castView(view, R.id.work_segment_change_section_tv, "field 'workSegmentChangeSectionTV'", Button.class);
        this.changeSectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_segment_section_record, "field 'workSegmentSectionRecord' and method 'myListener'");
        activity.workSegmentSectionRecord = Utils.castView(view, R.id.work_segment_section_record, "field 'workSegmentSectionRecord'", Button.class);
        this.sectionRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.myListener(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SegmentMeasureActivity activity = this.target;
        // A second call finds target already null and throws instead of silently succeeding.
        // Because target is cleared before anything else, a call that fails partway through still
        // counts as cleared.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Every field set in the constructor is nulled, so the activity no longer refers to views
        // from a discarded layout.
        activity.workScanBackIV = null;
        activity.TitleNameTV = null;
        activity.workScanMachine = null;
        activity.workScanControl = null;
        activity.totalPrismH = null;
        activity.totalPrismTV = null;
        activity.workSegmentNewStationTV = null;
        activity.workSegmentStationTV = null;
        activity.workSegmentRulerLength = null;
        activity.workSegmentRulerH = null;
        activity.workSegmentLineChar = null;
        activity.workSegmentPointLayout = null;
        activity.workSegmentPointX = null;
        activity.workSegmentPointY = null;
        activity.workSegmentPointH = null;
        activity.workSegmentPointTV = null;
        activity.workSegmentPointLayoutOne = null;
        activity.workSegmentPointXone = null;
        activity.workSegmentPointYone = null;
        activity.workSegmentPointHone = null;
        activity.workSegmentX = null;
        activity.workSegmentY = null;
        activity.workSegmentH = null;
        activity.workSegmentActualX = null;
        activity.workSegmentActualY = null;
        activity.workSegmentActualH = null;
        activity.workSegmentChangeX = null;
        activity.workSegmentChangeY = null;
        activity.workSegmentChangeH = null;
        activity.workSegmentDeviationH = null;
        activity.workSegmentDeviationV = null;
        activity.workSegmentMileage = null;
        activity.workSegmentClearDataTV = null;
        activity.workSegmentMeasureBut = null;
        activity.workSegmentMeasureButOne = null;
        activity.workSegmentCalculateTV = null;
        activity.workSegmentLastTV = null;
        activity.workSegmentNextTV = null;
        activity.workSegmentMileageTV = null;
        activity.workSegmentStakeAdd = null;
        activity.workSegmentChangeSectionTV = null;
        activity.workSegmentSectionRecord = null;
        // Detaching each listener before dropping the reference breaks the link from the view back
        // to the activity through the anonymous listener. These fields are non-null here because
        // the constructor assigned all fourteen before the binding object existed.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.machineView.setOnClickListener(null);
        this.machineView = null;
        this.controlView.setOnClickListener(null);
        this.controlView = null;
        this.prismHView.setOnClickListener(null);
        this.prismHView = null;
        this.prismView.setOnClickListener(null);
        this.prismView = null;
        this.newStationView.setOnClickListener(null);
        this.newStationView = null;
        this.clearDataView.setOnClickListener(null);
        this.clearDataView = null;
        this.measureView.setOnClickListener(null);
        this.measureView = null;
        this.measureOneView.setOnClickListener(null);
        this.measureOneView = null;
        this.calculateView.setOnClickListener(null);
        this.calculateView = null;
        this.lastView.setOnClickListener(null);
        this.lastView = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
        this.changeSectionView.setOnClickListener(null);
        this.changeSectionView = null;
        // sectionRecordView is the last of the fourteen. Any view given a listener in the
        // constructor needs a matching pair of lines here, or its listener stays attached.
        this.sectionRecordView.setOnClickListener(null);
        this.sectionRecordView = null;
    }

}
