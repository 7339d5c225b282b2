/*
 * Connects an inflated layout to a FlatnessDetectionActivity: the constructor looks up each
 * required view, casts it to its declared type and stores it in the activity's field. Nine of
 * those views also get a debouncing click listener, and every one of them forwards to the
 * activity's single myListener(View). The views that carry listeners are kept in this binding's
 * own fields so that unbind() can detach them later. unbind() reverses the work by clearing every
 * field it set and removing each listener, and it can run only once per binding.
 */
package com.zentevex.zss.h_flatness_detection.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.h_flatness_detection.view.FlatnessDetectionView;
import com.zentevex.zss.h_flatness_detection.view.MultiLineRadioGroup;

/**
 * Created with the activity and its root view; the activity holds it as an Unbinder and must call
 * unbind() once, when its views are going away.
 */
public class FlatnessDetectionActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind(); a null value here means the bindings are
     * already released.
     */
    private FlatnessDetectionActivity target;

    /**
     * Each view field like this one holds a view that was given a click listener, so unbind() can
     * call setOnClickListener(null) on it without another lookup.
     */
    private View view2131296259;

    private View view2131296260;

    private View view2131296262;

    private View view2131297980;

    private View view2131297977;

    private View view2131297975;

    private View view2131297974;

    private View view2131297976;

    private View view2131297972;

    /**
     * Must run on the UI thread. Each lookup fails at once, naming the field, if the layout has no
     * view with that id, so a layout change that drops or renames an id shows up here, not later
     * as a null field.
     */
    @UiThread
    public FlatnessDetectionActivity_ViewBinding(FlatnessDetectionActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error message when the view is missing; it names
        // both the field and the method so the failure points at the right binding.
        view = Utils.findRequiredView(source, R.id.flatness_detection_back, "field 'flatnessDetectionBackIV' and method 'myListener'");
        // castView checks the found view against ImageView and fails with the field name if the
        // layout declares some other widget under this id.
        target.flatnessDetectionBackIV = Utils.castView(view, R.id.flatness_detection_back, "field 'flatnessDetectionBackIV'", ImageView.class);
        view2131296259 = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a quick double tap calls myListener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view shares this handler, so the activity must tell them apart
                // by the id of v.
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.flatness_detection_machine, "field 'flatnessDetectionMachine' and method 'myListener'");
        target.flatnessDetectionMachine = Utils.castView(view, R.id.flatness_detection_machine, "field 'flatnessDetectionMachine'", ImageView.class);
        view2131296260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // For views with no click handler, findRequiredViewAsType does the lookup and the type
        // check in one call, so no local copy is kept.
        target.TitleNameTV = Utils.findRequiredViewAsType(source, R.id.zxdev_base_title, "field 'TitleNameTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mResidenceEnvironmental_AddImageView, "field 'CoordinateControlIV' and method 'myListener'");
        target.CoordinateControlIV = Utils.castView(view, R.id.mResidenceEnvironmental_AddImageView, "field 'CoordinateControlIV'", ImageView.class);
        view2131296262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        target.flatnessDetectionStationTV = Utils.findRequiredViewAsType(source, R.id.flatness_detection_station_tv, "field 'flatnessDetectionStationTV'", TextView.class);
        // The new-station button is cast to Button, so the layout must declare a Button or a
        // subclass under this id.
        view = Utils.findRequiredView(source, R.id.flatness_detection_new_station_but, "field 'flatnessDetectionNewStationBut' and method 'myListener'");
        target.flatnessDetectionNewStationBut = Utils.castView(view, R.id.flatness_detection_new_station_but, "field 'flatnessDetectionNewStationBut'", Button.class);
        view2131297980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // A TextView that takes clicks; it is cast like any other field and routed to the same
        // myListener.
        view = Utils.findRequiredView(source, R.id.flatness_detection_changeType, "field 'flatnessDetectionChangeType' and method 'myListener'");
        target.flatnessDetectionChangeType = Utils.castView(view, R.id.flatness_detection_changeType, "field 'flatnessDetectionChangeType'", TextView.class);
        view2131297977 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        target.flatnessDetectionETlevel = Utils.findRequiredViewAsType(source, R.id.flatness_detection_ET_level, "field 'flatnessDetectionETlevel'", EditText.class);
        target.flatnessDetectionETvertical = Utils.findRequiredViewAsType(source, R.id.flatness_detection_ET_vertical, "field 'flatnessDetectionETvertical'", EditText.class);
        // The four corner radio buttons below are bound one by one, apart from this group, so the
        // activity can read each button and its paired label directly.
        target.flatnessDetectionPointRG = Utils.findRequiredViewAsType(source, R.id.flatness_detection_point_RG, "field 'flatnessDetectionPointRG'", MultiLineRadioGroup.class);
        target.flatnessDetection_PointLT = Utils.findRequiredViewAsType(source, R.id.flatness_detection_point_LT, "field 'flatnessDetection_PointLT'", RadioButton.class);
        target.flatnessTV_PointLT = Utils.findRequiredViewAsType(source, R.id.flatness_detection_lt_point, "field 'flatnessTV_PointLT'", TextView.class);
        target.flatnessDetection_PointRT = Utils.findRequiredViewAsType(source, R.id.flatness_detection_point_RT, "field 'flatnessDetection_PointRT'", RadioButton.class);
        target.flatnessTV_PointRT = Utils.findRequiredViewAsType(source, R.id.flatness_detection_rt_point, "field 'flatnessTV_PointRT'", TextView.class);
        target.flatnessDetection_PointLB = Utils.findRequiredViewAsType(source, R.id.flatness_detection_point_LB, "field 'flatnessDetection_PointLB'", RadioButton.class);
        target.flatnessTV_PointLB = Utils.findRequiredViewAsType(source, R.id.flatness_detection_lb_point, "field 'flatnessTV_PointLB'", TextView.class);
        target.flatnessDetection_PointRB = Utils.findRequiredViewAsType(source, R.id.flatness_detection_point_RB, "field 'flatnessDetection_PointRB'", RadioButton.class);
        target.flatnessTV_PointRB = Utils.findRequiredViewAsType(source, R.id.flatness_detection_rb_point, "field 'flatnessTV_PointRB'", TextView.class);
        view = Utils.findRequiredView(source, R.id.flatness_detection_generate_but, "field 'flatnessBT_generate' and method 'myListener'");
        target.flatnessBT_generate = Utils.castView(view, R.id.flatness_detection_generate_but, "field 'flatnessBT_generate'", Button.class);
        view2131297975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.flatness_detection_export_but, "field 'flatnessBT_export' and method 'myListener'");
        target.flatnessBT_export = Utils.castView(view, R.id.flatness_detection_export_but, "field 'flatnessBT_export'", Button.class);
        view2131297974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // The clear button is bound only as a field; no click listener is attached to it here, so
        // any click handling for it has to be set up by the activity.
        target.flatnessBT_clear = Utils.findRequiredViewAsType(source, R.id.flatness_detection_clear_but, "field 'flatnessBT_clear'", Button.class);
        view = Utils.findRequiredView(source, R.id.flatness_detection_measure_but, "field 'flatnessBT_measure' and method 'myListener'");
        // Cast to RightDrawableButton, so the layout entry for this id must be that class or a
        // subclass of it.
        target.flatnessBT_measure = Utils.castView(view, R.id.flatness_detection_measure_but, "field 'flatnessBT_measure'", RightDrawableButton.class);
        view2131297976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.flatness_detection_start_testing_but, "field 'flatnessBT_StartTesting' and method 'myListener'");
        target.flatnessBT_StartTesting = Utils.castView(view, R.id.flatness_detection_start_testing_but, "field 'flatnessBT_StartTesting'", Button.class);
        view2131297972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // The grid view is bound last, and it has no listener here.
        target.flatness_TableLayout = Utils.findRequiredViewAsType(source, R.id.flatness_detection_table, "field 'flatness_TableLayout'", FlatnessDetectionView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlatnessDetectionActivity target = this.target;
        // A second call finds target already null and throws, so the owner must keep track of
        // whether it has unbound.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before the views are released, so even a later failure in this
        // method leaves the binding marked as used.
        this.target = null;

        // Nulling the activity's fields lets the old view tree be collected while the activity
        // object lives on.
        target.flatnessDetectionBackIV = null;
        target.flatnessDetectionMachine = null;
        target.TitleNameTV = null;
        target.CoordinateControlIV = null;
        target.flatnessDetectionStationTV = null;
        target.flatnessDetectionNewStationBut = null;
        target.flatnessDetectionChangeType = null;
        target.flatnessDetectionETlevel = null;
        target.flatnessDetectionETvertical = null;
        target.flatnessDetectionPointRG = null;
        target.flatnessDetection_PointLT = null;
        target.flatnessTV_PointLT = null;
        target.flatnessDetection_PointRT = null;
        target.flatnessTV_PointRT = null;
        target.flatnessDetection_PointLB = null;
        target.flatnessTV_PointLB = null;
        target.flatnessDetection_PointRB = null;
        target.flatnessTV_PointRB = null;
        target.flatnessBT_generate = null;
        target.flatnessBT_export = null;
        target.flatnessBT_clear = null;
        target.flatnessBT_measure = null;
        target.flatnessBT_StartTesting = null;
        target.flatness_TableLayout = null;

        // Removing the listener drops the anonymous listener's hold on target; the field is then
        // nulled so this binding keeps no view alive either.
        view2131296259.setOnClickListener(null);
        view2131296259 = null;
        view2131296260.setOnClickListener(null);
        view2131296260 = null;
        view2131296262.setOnClickListener(null);
        view2131296262 = null;
        view2131297980.setOnClickListener(null);
        view2131297980 = null;
        view2131297977.setOnClickListener(null);
        view2131297977 = null;
        view2131297975.setOnClickListener(null);
        view2131297975 = null;
        view2131297974.setOnClickListener(null);
        view2131297974 = null;
        view2131297976.setOnClickListener(null);
        view2131297976 = null;
        view2131297972.setOnClickListener(null);
        view2131297972 = null;
    }
}
