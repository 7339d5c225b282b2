/*
 * Binds the scan screen's views to fields of SectionScanActivity, routes clicks on thirteen of
 * them to the activity's myListener, and undoes all of it on unbind. The constructor must run on
 * the UI thread with a source view that contains these ids; a missing id or a view of the wrong
 * type throws there rather than later. Each clickable view is also kept in a field here so unbind
 * can detach its listener, because every listener holds the activity through the captured target.
 * After unbind the activity's bound fields are null, and a second unbind throws.
 */
package com.zentevex.zss.e_section_scan.ui.c_scan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.a_community.view.progressbar.NumberProgressBar;
import com.zentevex.zss.b_lofting.charts.LineChartView;

public class SectionScanActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled; unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    private SectionScanActivity target;

    /**
     * Views that carry click listeners, held only so unbind can remove those listeners.
     */
    private View backClickView;
    private View machineClickView;
    private View controlClickView;
    private View changeSectionClickView;
    private View newStationClickView;
    private View sectionRecordClickView;
    private View modelClickView;
    private View startClickView;
    private View suspendClickView;
    private View stopClickView;
    private View reportClickView;
    private View lastClickView;
    private View nextClickView;

    @UiThread
    public SectionScanActivity_ViewBinding(final SectionScanActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView and then castView; the quoted text names the field
        // and method and appears in the exception thrown when the id is absent from source.
        view = Utils.findRequiredView(source, R.id.work_scan_back_iv, "field 'workScanBackIV' and method 'myListener'");
        // castView throws if the found view is not an ImageView, so changing the view's type in
        // the layout fails at bind time.
        target.workScanBackIV = Utils.castView(view, R.id.work_scan_back_iv, "field 'workScanBackIV'", ImageView.class);
        backClickView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it through a post to the main thread, so a second click on any of these views
        // before that post runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click in this binding lands in the same myListener, which receives the
                // clicked View and must tell the buttons apart itself.
                target.myListener(v);
            }
        });
        // Views without clicks use findRequiredViewAsType, which does the lookup and the type
        // check in one call and keeps no extra reference here.
        target.TitleNameTV = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'TitleNameTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.work_scan_machine, "field 'workScanMachine' and method 'myListener'");
        target.workScanMachine = Utils.castView(view, R.id.work_scan_machine, "field 'workScanMachine'", ImageView.class);
        machineClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_scan_control, "field 'workScanControl' and method 'myListener'");
        target.workScanControl = Utils.castView(view, R.id.work_scan_control, "field 'workScanControl'", ImageView.class);
        controlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // This field is typed Button rather than ImageView, and castView enforces that.
        view = Utils.findRequiredView(source, R.id.work_scan_changeSection_TV, "field 'workScanChangeSectionTV' and method 'myListener'");
        target.workScanChangeSectionTV = Utils.castView(view, R.id.work_scan_changeSection_TV, "field 'workScanChangeSectionTV'", Button.class);
        changeSectionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // Chart and progress bar are custom view classes; a different view type under these ids
        // throws here.
        target.workScanLineChar = Utils.findRequiredViewAsType(source, R.id.work_scan_line_char, "field 'workScanLineChar'", LineChartView.class);
        target.workScanProgressBar = Utils.findRequiredViewAsType(source, R.id.work_scan_progress_bar, "field 'workScanProgressBar'", NumberProgressBar.class);
        view = Utils.findRequiredView(source, R.id.work_scan_new_station_TV, "field 'workScanNewStationTV' and method 'myListener'");
        target.workScanNewStationTV = Utils.castView(view, R.id.work_scan_new_station_TV, "field 'workScanNewStationTV'", Button.class);
        newStationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_scan_section_record, "field 'workScanSectionRecord' and method 'myListener'");
        target.workScanSectionRecord = Utils.castView(view, R.id.work_scan_section_record, "field 'workScanSectionRecord'", Button.class);
        sectionRecordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        target.workScanModelLayout = Utils.findRequiredViewAsType(source, R.id.work_scan_model_layout, "field 'workScanModelLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.work_scan_model_TV, "field 'workScanModelTV' and method 'myListener'");
        target.workScanModelTV = Utils.castView(view, R.id.work_scan_model_TV, "field 'workScanModelTV'", TextView.class);
        modelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_scan_start_BT, "field 'workScanStartBT' and method 'myListener'");
        target.workScanStartBT = Utils.castView(view, R.id.work_scan_start_BT, "field 'workScanStartBT'", Button.class);
        startClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // Bound as a LinearLayout only; it gets no listener.
        target.workScanGoingLayout = Utils.findRequiredViewAsType(source, R.id.work_scan_going_layout, "field 'workScanGoingLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.work_scan_suspend_BT, "field 'workScanSuspendBT' and method 'myListener'");
        target.workScanSuspendBT = Utils.castView(view, R.id.work_scan_suspend_BT, "field 'workScanSuspendBT'", Button.class);
        suspendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_scan_stop_BT, "field 'workScanStopBT' and method 'myListener'");
        target.workScanStopBT = Utils.castView(view, R.id.work_scan_stop_BT, "field 'workScanStopBT'", Button.class);
        stopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_scan_report_TV, "field 'workScanReportTV' and method 'myListener'");
        target.workScanReportTV = Utils.castView(view, R.id.work_scan_report_TV, "field 'workScanReportTV'", Button.class);
        reportClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        target.workScanMileageTV = Utils.findRequiredViewAsType(source, R.id.work_scan_mileage_TV, "field 'workScanMileageTV'", SpinnerListView.class);
        // Station X, Y and H readouts are plain TextViews with no listener.
        target.workstationXTV = Utils.findRequiredViewAsType(source, R.id.work_station_x_TV, "field 'workstationXTV'", TextView.class);
        target.workstationYTV = Utils.findRequiredViewAsType(source, R.id.work_station_Y_TV, "field 'workstationYTV'", TextView.class);
        target.workstationHTV = Utils.findRequiredViewAsType(source, R.id.work_station_H_TV, "field 'workstationHTV'", TextView.class);
        // The list and its page label and layout are only looked up; the binding sets no adapter
        // or layout manager.
        target.workScanRecyclerView = Utils.findRequiredViewAsType(source, R.id.work_scan_recyclerView, "field 'workScanRecyclerView'", RecyclerView.class);
        target.workRecyclerViewPage = Utils.findRequiredViewAsType(source, R.id.work_recycler_view_page, "field 'workRecyclerViewPage'", TextView.class);
        target.workRecyclerViewPageLayout = Utils.findRequiredViewAsType(source, R.id.work_recycler_view_page_layout, "field 'workRecyclerViewPageLayout'", LinearLayout.class);
        // Last and next take clicks like the buttons above, though their fields are typed
        // TextView.
        view = Utils.findRequiredView(source, R.id.work_scan_last_TV, "field 'workScanLastTV' and method 'myListener'");
        target.workScanLastTV = Utils.castView(view, R.id.work_scan_last_TV, "field 'workScanLastTV'", TextView.class);
        lastClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_scan_next_TV, "field 'workScanNextTV' and method 'myListener'");
        target.workScanNextTV = Utils.castView(view, R.id.work_scan_next_TV, "field 'workScanNextTV'", TextView.class);
        nextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // The EditText is bound without any listener, so reading its input is left to the
        // activity.
        target.workScanStakeAdd = Utils.findRequiredViewAsType(source, R.id.work_scan_stake_add, "field 'workScanStakeAdd'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SectionScanActivity target = this.target;
        // A second call fails loudly because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent before anything else is released.
        this.target = null;

        // Every field the constructor set is nulled through the local copy, since this.target is
        // already cleared; activity code touching these fields afterwards sees null.
        target.workScanBackIV = null;
        target.TitleNameTV = null;
        target.workScanMachine = null;
        target.workScanControl = null;
        target.workScanChangeSectionTV = null;
        target.workScanLineChar = null;
        target.workScanProgressBar = null;
        target.workScanNewStationTV = null;
        target.workScanSectionRecord = null;
        target.workScanModelLayout = null;
        target.workScanModelTV = null;
        target.workScanStartBT = null;
        target.workScanGoingLayout = null;
        target.workScanSuspendBT = null;
        target.workScanStopBT = null;
        target.workScanReportTV = null;
        target.workScanMileageTV = null;

        target.workstationXTV = null;
        target.workstationYTV = null;
        target.workstationHTV = null;

        target.workScanRecyclerView = null;
        target.workRecyclerViewPage = null;
        target.workRecyclerViewPageLayout = null;
        target.workScanLastTV = null;
        target.workScanNextTV = null;

        target.workScanStakeAdd = null;

        // Each listener is detached before its view reference is dropped: the anonymous listeners
        // hold the activity through target, so a view outliving the screen would otherwise keep
        // the activity reachable.
        backClickView.setOnClickListener(null);
        backClickView = null;
        machineClickView.setOnClickListener(null);
        machineClickView = null;
        controlClickView.setOnClickListener(null);
        controlClickView = null;
        changeSectionClickView.setOnClickListener(null);
        changeSectionClickView = null;
        newStationClickView.setOnClickListener(null);
        newStationClickView = null;
        sectionRecordClickView.setOnClickListener(null);
        sectionRecordClickView = null;
        modelClickView.setOnClickListener(null);
        modelClickView = null;
        startClickView.setOnClickListener(null);
        startClickView = null;
        suspendClickView.setOnClickListener(null);
        suspendClickView = null;
        stopClickView.setOnClickListener(null);
        stopClickView = null;
        reportClickView.setOnClickListener(null);
        reportClickView = null;
        lastClickView.setOnClickListener(null);
        lastClickView = null;
        nextClickView.setOnClickListener(null);
        nextClickView = null;
    }
}
