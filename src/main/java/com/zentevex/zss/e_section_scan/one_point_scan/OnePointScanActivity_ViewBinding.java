/*
 * Links OnePointScanActivity's annotated fields to the views of its layout and routes clicks on
 * the back icon, machine icon, new-station button, design chooser and measure button to
 * myListener. The constructor finds each view by id inside the given root, casts it to the field's
 * type, and keeps each clickable view so unbind can detach its listener later. unbind clears every
 * field, removes all five listeners and may be called only once per binding.
 */
package com.zentevex.zss.e_section_scan.one_point_scan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.b_lofting.charts.LineChartView;

public class OnePointScanActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is what marks the bindings as already cleared.
     */
    private OnePointScanActivity target;
    private View backView;
    private View machineView;
    private View newStationView;
    private View chooseDesignView;
    private View measureView;

    /**
     * Each ButterKnife lookup throws IllegalStateException when the id is missing from the root
     * view or the view has another type. The quoted text names the field and method in that error
     * message.
     */
    @UiThread
    public OnePointScanActivity_ViewBinding(final OnePointScanActivity onePointScanActivity, View view) {
        this.target = onePointScanActivity;
        View clickView = Utils.findRequiredView(view, R.id.one_scan_back_iv, "field 'oneScanBackIV' and method 'myListener'");
        onePointScanActivity.oneScanBackIV = Utils.castView(clickView, R.id.one_scan_back_iv, "field 'oneScanBackIV'", ImageView.class);
        this.backView = clickView;
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the main
        // thread has reset it, so a double tap within one frame reaches myListener once. The
        // activity's ClickFilter check adds its own filter on top of this.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                onePointScanActivity.myListener(view);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.one_scan_machine, "field 'oneScanMachine' and method 'myListener'");
        onePointScanActivity.oneScanMachine = Utils.castView(clickView, R.id.one_scan_machine, "field 'oneScanMachine'", ImageView.class);
        this.machineView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                onePointScanActivity.myListener(view);
            }
        });
        // The laser switch and station label get no click binding here; the switch's listener is
        // set by the activity in setupLaserSwitch.
        onePointScanActivity.oneScanSetLaser = Utils.findRequiredViewAsType(view, R.id.one_scan_setLaser, "field 'oneScanSetLaser'", SwitchButton.class);
        onePointScanActivity.oneScanStationTV = Utils.findRequiredViewAsType(view, R.id.one_scan_station, "field 'oneScanStationTV'", TextView.class);
        clickView = Utils.findRequiredView(view, R.id.one_scan_newStationBut, "field 'oneScanNewStationBut' and method 'myListener'");
        onePointScanActivity.oneScanNewStationBut = Utils.castView(clickView, R.id.one_scan_newStationBut, "field 'oneScanNewStationBut'", Button.class);
        this.newStationView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                onePointScanActivity.myListener(view);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.one_scan_chooseDesign, "field 'oneScanChooseDesign' and method 'myListener'");
        onePointScanActivity.oneScanChooseDesign = Utils.castView(clickView, R.id.one_scan_chooseDesign, "field 'oneScanChooseDesign'", TextView.class);
        this.chooseDesignView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                onePointScanActivity.myListener(view);
            }
        });
        // The chart is only bound here; zoom and scale settings are applied later by the
        // activity's initData.
        onePointScanActivity.oneScanLineChar = Utils.findRequiredViewAsType(view, R.id.one_scan_lineChar, "field 'oneScanLineChar'", LineChartView.class);
        clickView = Utils.findRequiredView(view, R.id.one_scan_measureBut, "field 'oneScanMeasureBut' and method 'myListener'");
        onePointScanActivity.oneScanMeasureBut = Utils.castView(clickView, R.id.one_scan_measureBut, "field 'oneScanMeasureBut'", Button.class);
        this.measureView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                onePointScanActivity.myListener(view);
            }
        });
        // These eight text views only display results: showResult fills them or clears them.
        onePointScanActivity.oneScanResultCQWTitle = Utils.findRequiredViewAsType(view, R.id.one_scan_resultCQWTitle, "field 'oneScanResultCQWTitle'", TextView.class);
        onePointScanActivity.oneScanResultCQW = Utils.findRequiredViewAsType(view, R.id.one_scan_resultCQW, "field 'oneScanResultCQW'", TextView.class);
        onePointScanActivity.oneScanResultX = Utils.findRequiredViewAsType(view, R.id.one_scan_resultX, "field 'oneScanResultX'", TextView.class);
        onePointScanActivity.oneScanResultY = Utils.findRequiredViewAsType(view, R.id.one_scan_resultY, "field 'oneScanResultY'", TextView.class);
        onePointScanActivity.oneScanResultH = Utils.findRequiredViewAsType(view, R.id.one_scan_resultH, "field 'oneScanResultH'", TextView.class);
        onePointScanActivity.oneScanResultMileage = Utils.findRequiredViewAsType(view, R.id.one_scan_resultMileage, "field 'oneScanResultMileage'", TextView.class);
        onePointScanActivity.oneScanResultOffset = Utils.findRequiredViewAsType(view, R.id.one_scan_resultOffset, "field 'oneScanResultOffset'", TextView.class);
        onePointScanActivity.oneScanResultHeightDiff = Utils.findRequiredViewAsType(view, R.id.one_scan_resultHeightDiff, "field 'oneScanResultHeightDiff'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnePointScanActivity onePointScanActivity = this.target;
        if (onePointScanActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        onePointScanActivity.oneScanBackIV = null;
        onePointScanActivity.oneScanMachine = null;
        onePointScanActivity.oneScanSetLaser = null;
        onePointScanActivity.oneScanStationTV = null;
        onePointScanActivity.oneScanNewStationBut = null;
        onePointScanActivity.oneScanChooseDesign = null;
        onePointScanActivity.oneScanLineChar = null;
        onePointScanActivity.oneScanMeasureBut = null;
        onePointScanActivity.oneScanResultCQWTitle = null;
        onePointScanActivity.oneScanResultCQW = null;
        onePointScanActivity.oneScanResultX = null;
        onePointScanActivity.oneScanResultY = null;
        onePointScanActivity.oneScanResultH = null;
        onePointScanActivity.oneScanResultMileage = null;
        onePointScanActivity.oneScanResultOffset = null;
        onePointScanActivity.oneScanResultHeightDiff = null;
        // Removing the listeners drops the anonymous classes' references to the activity, so the
        // views no longer send clicks to it after unbinding.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.machineView.setOnClickListener(null);
        this.machineView = null;
        this.newStationView.setOnClickListener(null);
        this.newStationView = null;
        this.chooseDesignView.setOnClickListener(null);
        this.chooseDesignView = null;
        this.measureView.setOnClickListener(null);
        this.measureView = null;
    }
}
