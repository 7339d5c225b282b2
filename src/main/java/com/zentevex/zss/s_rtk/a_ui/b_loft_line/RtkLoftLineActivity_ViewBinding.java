/*
 * Fills the activity's view fields by resource id and routes eight views' clicks to its myListener
 * through debouncing listeners. The constructor has to run after the layout that holds these ids
 * is in place; unbind undoes both halves once, and a second call throws. The target field doubles
 * as the flag that bindings are live.
 */
package com.zentevex.zss.s_rtk.a_ui.b_loft_line;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.s_rtk.view.MiCompass;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

/**
 * Binds the view fields of RtkLoftLineActivity and sends the clicks of its buttons to myListener;
 * unbind() clears them.
 */
public class RtkLoftLineActivity_ViewBinding implements Unbinder {
    /**
     * Cleared at the end of unbind, so a null here means the bindings are gone and a repeated
     * unbind is refused.
     */
    private RtkLoftLineActivity target;
    /**
     * Kept only so that unbind can detach the click listeners it attached.
     */
    private final View[] clickViews;

    public RtkLoftLineActivity_ViewBinding(final RtkLoftLineActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.rtkLoftLineChartView = Utils.findRequiredViewAsType(source, R.id.rtk_loft_line_chart_view, "field 'rtkLoftLineChartView'", LineChartView.class);
        target.rtkLoftLineAlignment = Utils.findRequiredViewAsType(source, R.id.rtk_loft_line_alignment, "field 'rtkLoftLineAlignment'", TextView.class);
        target.rtkTopTitleTV = Utils.findRequiredViewAsType(source, R.id.rtk_top_title_tv, "field 'rtkTopTitleTV'", TextView.class);
        target.rtkTopType = Utils.findRequiredViewAsType(source, R.id.rtk_top_type, "field 'rtkTopType'", TextView.class);
        target.rtkTopPrismH = Utils.findRequiredViewAsType(source, R.id.rtk_top_prism_h, "field 'rtkTopPrismH'", TextView.class);
        target.rtkLoftLinePointName = Utils.findRequiredViewAsType(source, R.id.rtk_loft_line_point_name, "field 'rtkLoftLinePointName'", SpinnerListView.class);
        target.rtkLoftLineBroken = Utils.findRequiredViewAsType(source, R.id.rtk_loft_line_broken, "field 'rtkLoftLineBroken'", CheckBox.class);
        // Field names and ids do not always match, for example this field and
        // rtk_loft_line_bluetooth; the id decides which view is bound.
        target.rtkTopBluetooth = Utils.findRequiredViewAsType(source, R.id.rtk_loft_line_bluetooth, "field 'rtkTopBluetooth'", ImageView.class);
        target.rtkTopBackIV = Utils.findRequiredViewAsType(source, R.id.rtk_loft_line_top_back_iv, "field 'rtkTopBackIV'", ImageView.class);
        target.topMoreWork = Utils.findRequiredViewAsType(source, R.id.rtk_loft_line_top_more_work, "field 'topMoreWork'", IMspinnerListView.class);
        target.rtkLoftLineLastPointTV = Utils.findRequiredViewAsType(source, R.id.rtk_loft_line_last_point_tv, "field 'rtkLoftLineLastPointTV'", TextView.class);
        target.rtkLoftLineNextPointTV = Utils.findRequiredViewAsType(source, R.id.rtk_loft_line_next_point_tv, "field 'rtkLoftLineNextPointTV'", TextView.class);
        target.rtkLoftLineMeasureBut = Utils.findRequiredViewAsType(source, R.id.rtk_loft_line_measure_but, "field 'rtkLoftLineMeasureBut'", RightDrawableButton.class);
        target.rtkLoftLinePointResultLV = Utils.findRequiredViewAsType(source, R.id.rtk_loft_line_point_result_lv, "field 'rtkLoftLinePointResultLV'", ListView.class);
        target.rtkLoftLineDeletePointTV = Utils.findRequiredViewAsType(source, R.id.rtk_loft_line_delete_point_tv, "field 'rtkLoftLineDeletePointTV'", Button.class);
        target.rtkLoftLineChangeLayout = Utils.findRequiredViewAsType(source, R.id.rtk_loft_line_change_layout, "field 'rtkLoftLineChangeLayout'", TextView.class);
        target.rtkLoftLineStake = Utils.findRequiredViewAsType(source, R.id.rtk_loft_line_stake, "field 'rtkLoftLineStake'", EditText.class);
        target.rtkLoftLineDs = Utils.findRequiredViewAsType(source, R.id.rtk_loft_line_ds, "field 'rtkLoftLineDs'", EditText.class);
        target.rtkLoftLineDh = Utils.findRequiredViewAsType(source, R.id.rtk_loft_line_dh, "field 'rtkLoftLineDh'", EditText.class);
        target.rtkLoftLineStakeAdd = Utils.findRequiredViewAsType(source, R.id.rtk_loft_line_stake_add, "field 'rtkLoftLineStakeAdd'", EditText.class);
        target.rtkLoftLineCompassView = Utils.findRequiredViewAsType(source, R.id.rtk_loft_line_compass_view, "field 'rtkLoftLineCompassView'", LinearLayout.class);
        target.directionEastIV = Utils.findRequiredViewAsType(source, R.id.direction_east_iv, "field 'directionEastIV'", ImageView.class);
        target.directionEastTV = Utils.findRequiredViewAsType(source, R.id.direction_east_tv, "field 'directionEastTV'", TextView.class);
        target.directionEastDistance = Utils.findRequiredViewAsType(source, R.id.direction_east_distance, "field 'directionEastDistance'", TextView.class);
        target.directionNorthIV = Utils.findRequiredViewAsType(source, R.id.direction_north_iv, "field 'directionNorthIV'", ImageView.class);
        target.directionNorthTV = Utils.findRequiredViewAsType(source, R.id.direction_north_tv, "field 'directionNorthTV'", TextView.class);
        target.directionNorthDistance = Utils.findRequiredViewAsType(source, R.id.direction_north_distance, "field 'directionNorthDistance'", TextView.class);
        target.directionCompass = Utils.findRequiredViewAsType(source, R.id.direction_compass, "field 'directionCompass'", MiCompass.class);
        // The measure button, alignment text, previous and next, delete, bluetooth, back and
        // prism-height views all share one handler, so myListener has to tell them apart by the
        // clicked view. Some of these ids are also bound to fields above.
        int[] clickIds = {R.id.rtk_loft_line_measure_but, R.id.rtk_loft_line_alignment, R.id.rtk_loft_line_last_point_tv, R.id.rtk_loft_line_next_point_tv, R.id.rtk_loft_line_delete_point_tv, R.id.rtk_loft_line_bluetooth, R.id.rtk_loft_line_top_back_iv, R.id.rtk_top_prism_h};
        clickViews = new View[clickIds.length];
        for (int k = 0; k < clickIds.length; k++) {
            // Each click view is looked up a second time, without a type check, and also throws if
            // missing.
            clickViews[k] = Utils.findRequiredView(source, clickIds[k], "method 'myListener'");
            // The debouncing listener drops rapid repeat clicks, so a double tap on measure or
            // delete reaches myListener only once.
            clickViews[k].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // This uses the final constructor parameter, not the field that unbind clears,
                    // so it relies on unbind detaching these listeners.
                    target.myListener(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // Guards against a second unbind, which would otherwise null fields a new binding may have
        // set.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.rtkLoftLineChartView = null;
        target.rtkLoftLineAlignment = null;
        target.rtkTopTitleTV = null;
        target.rtkTopType = null;
        target.rtkTopPrismH = null;
        target.rtkLoftLinePointName = null;
        target.rtkLoftLineBroken = null;
        target.rtkTopBluetooth = null;
        target.rtkTopBackIV = null;
        target.topMoreWork = null;
        target.rtkLoftLineLastPointTV = null;
        target.rtkLoftLineNextPointTV = null;
        target.rtkLoftLineMeasureBut = null;
        target.rtkLoftLinePointResultLV = null;
        target.rtkLoftLineDeletePointTV = null;
        target.rtkLoftLineChangeLayout = null;
        target.rtkLoftLineStake = null;
        target.rtkLoftLineDs = null;
        target.rtkLoftLineDh = null;
        target.rtkLoftLineStakeAdd = null;
        target.rtkLoftLineCompassView = null;
        target.directionEastIV = null;
        target.directionEastTV = null;
        target.directionEastDistance = null;
        target.directionNorthIV = null;
        target.directionNorthTV = null;
        target.directionNorthDistance = null;
        target.directionCompass = null;
        target = null;
        for (View v : clickViews) {
            // Detaching each listener stops clicks from reaching an activity whose view fields are
            // now null.
            v.setOnClickListener(null);
        }
    }
}
