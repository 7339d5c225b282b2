/*
 * Connects a TriangleAddStationActivity to the views under a layout root and sends clicks on six
 * of those views to the activity's myListener. Then it undoes all of this in unbind. The
 * constructor looks up every view by id and stores it in the activity's fields. For the six
 * clickable views it also keeps a private reference so unbind can detach their listeners. The
 * object is meant to be constructed once and unbound once: unbind nulls target, so a second call
 * throws instead of running twice.
 */
package com.zentevex.zss.f_triangle.ui.c_station;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zentevex.zss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the link between one activity instance and its views; as an Unbinder, the caller keeps it
 * and calls unbind when the views should be released.
 */
public class TriangleAddStationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as "already cleared", so
     * this field doubles as the state flag.
     */
    private TriangleAddStationActivity target;

    /**
     * The six views that received click listeners, kept only so unbind can remove those listeners;
     * the names carry no meaning beyond that.
     */
    private View view2131300980;
    private View view2131300998;
    private View view2131300987;
    private View view2131300985;
    private View view2131300986;
    private View view2131301003;

    /**
     * Must run on the UI thread, with source being the root that contains every id below; any id
     * that is absent or of the wrong class makes the lookup throw, and the quoted field name
     * appears in that error.
     */
    @UiThread
    public TriangleAddStationActivity_ViewBinding(TriangleAddStationActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views take two steps, a plain lookup then a cast, so the uncast View can both
        // be stored for unbind and have its listener set.
        view = Utils.findRequiredView(source, R.id.tri_station_back_iv, "field 'triStationBackIV' and method 'myListener'");
        target.triStationBackIV = Utils.castView(view, R.id.tri_station_back_iv, "field 'triStationBackIV'", ImageView.class);
        view2131300980 = view;
        // Every clickable view shares the same handler and passes itself in, so myListener must
        // tell the buttons apart by the view it receives; the debouncing base class suppresses
        // rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.myListener(p1);
            }
        });
        // Views with no click handler use the single combined lookup-and-cast call, and no
        // reference is kept here because nothing needs detaching.
        target.triStationTitle = Utils.findRequiredViewAsType(source, R.id.tri_station_title, "field 'triStationTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tri_station_old_data, "field 'triStationOldData' and method 'myListener'");
        target.triStationOldData = Utils.castView(view, R.id.tri_station_old_data, "field 'triStationOldData'", TextView.class);
        view2131300998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.myListener(p1);
            }
        });
        // The five EditText inputs are only bound; no text-change listener is attached, so the
        // activity must read their values itself when it needs them.
        target.triStationDryTem = Utils.findRequiredViewAsType(source, R.id.tri_station_dry_tem, "field 'triStationDryTem'", EditText.class);
        target.triStationDampTem = Utils.findRequiredViewAsType(source, R.id.tri_station_damp_tem, "field 'triStationDampTem'", EditText.class);
        target.triStationPressure = Utils.findRequiredViewAsType(source, R.id.tri_station_pressure, "field 'triStationPressure'", EditText.class);
        target.triStationAddConstant = Utils.findRequiredViewAsType(source, R.id.tri_station_add_constant, "field 'triStationAddConstant'", EditText.class);
        target.triStationRideConstant = Utils.findRequiredViewAsType(source, R.id.tri_station_ride_constant, "field 'triStationRideConstant'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tri_station_choose_station, "field 'triStationChooseStation' and method 'myListener'");
        target.triStationChooseStation = Utils.castView(view, R.id.tri_station_choose_station, "field 'triStationChooseStation'", Button.class);
        view2131300987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.myListener(p1);
            }
        });
        target.triStationStationName = Utils.findRequiredViewAsType(source, R.id.tri_station_station_name, "field 'triStationStationName'", TextView.class);
        target.triStationStationH = Utils.findRequiredViewAsType(source, R.id.tri_station_station_h, "field 'triStationStationH'", TextView.class);
        target.triStationDeviceHOne = Utils.findRequiredViewAsType(source, R.id.tri_station_device_h_one, "field 'triStationDeviceHOne'", EditText.class);
        target.triStationDeviceHTwo = Utils.findRequiredViewAsType(source, R.id.tri_station_device_h_two, "field 'triStationDeviceHTwo'", EditText.class);
        target.triStationBackLayout = Utils.findRequiredViewAsType(source, R.id.tri_station_back_layout, "field 'triStationBackLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tri_station_choose_back, "field 'triStationChooseBack' and method 'myListener'");
        target.triStationChooseBack = Utils.castView(view, R.id.tri_station_choose_back, "field 'triStationChooseBack'", Button.class);
        view2131300985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.myListener(p1);
            }
        });
        target.triStationBackName = Utils.findRequiredViewAsType(source, R.id.tri_station_back_name, "field 'triStationBackName'", TextView.class);
        target.triStationBackH = Utils.findRequiredViewAsType(source, R.id.tri_station_back_h, "field 'triStationBackH'", TextView.class);
        target.triStationBackPrismHOne = Utils.findRequiredViewAsType(source, R.id.tri_station_back_prism_h_one, "field 'triStationBackPrismHOne'", EditText.class);
        target.triStationBackPrismHTwo = Utils.findRequiredViewAsType(source, R.id.tri_station_back_prism_h_two, "field 'triStationBackPrismHTwo'", EditText.class);
        // The two CheckBoxes get no change listener either; their checked state is visible only
        // when the activity reads it.
        target.triStationFrontZD = Utils.findRequiredViewAsType(source, R.id.tri_station_front_zd, "field 'triStationFrontZD'", CheckBox.class);
        target.triStationFrontJX = Utils.findRequiredViewAsType(source, R.id.tri_station_front_jx, "field 'triStationFrontJX'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tri_station_choose_front, "field 'triStationChooseFront' and method 'myListener'");
        target.triStationChooseFront = Utils.castView(view, R.id.tri_station_choose_front, "field 'triStationChooseFront'", Button.class);
        view2131300986 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.myListener(p1);
            }
        });
        target.triStationFrontName = Utils.findRequiredViewAsType(source, R.id.tri_station_front_name, "field 'triStationFrontName'", TextView.class);
        target.triStationFrontH = Utils.findRequiredViewAsType(source, R.id.tri_station_front_h, "field 'triStationFrontH'", TextView.class);
        target.triStationFrontPrismHOne = Utils.findRequiredViewAsType(source, R.id.tri_station_front_prism_h_one, "field 'triStationFrontPrismHOne'", EditText.class);
        target.triStationFrontPrismHTwo = Utils.findRequiredViewAsType(source, R.id.tri_station_front_prism_h_two, "field 'triStationFrontPrismHTwo'", EditText.class);
        // Submit is bound last and routes to the same myListener as the other buttons, so a tap
        // here reaches the same method as choose-station or back.
        view = Utils.findRequiredView(source, R.id.tri_station_submit, "field 'triStationSubmit' and method 'myListener'");
        target.triStationSubmit = Utils.castView(view, R.id.tri_station_submit, "field 'triStationSubmit'", Button.class);
        view2131301003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.myListener(p1);
            }
        });
    }

    /**
     * Sets all 27 activity fields to null and removes the six click listeners. This lets the views
     * and the activity be released separately. Subclasses overriding it must call through.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy is needed because this.target is cleared before the fields are nulled
        // through it.
        TriangleAddStationActivity target = this.target;
        // A second unbind lands here, since the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field writes means that if a later line throws, a retry still
        // reports "already cleared" rather than repeating partial work.
        this.target = null;

        target.triStationBackIV = null;
        target.triStationTitle = null;
        target.triStationOldData = null;
        target.triStationDryTem = null;
        target.triStationDampTem = null;
        target.triStationPressure = null;
        target.triStationAddConstant = null;
        target.triStationRideConstant = null;
        target.triStationChooseStation = null;
        target.triStationStationName = null;
        target.triStationStationH = null;
        target.triStationDeviceHOne = null;
        target.triStationDeviceHTwo = null;
        target.triStationBackLayout = null;
        target.triStationChooseBack = null;
        target.triStationBackName = null;
        target.triStationBackH = null;
        target.triStationBackPrismHOne = null;
        target.triStationBackPrismHTwo = null;
        target.triStationFrontZD = null;
        target.triStationFrontJX = null;
        target.triStationChooseFront = null;
        target.triStationFrontName = null;
        target.triStationFrontH = null;
        target.triStationFrontPrismHOne = null;
        target.triStationFrontPrismHTwo = null;
        target.triStationSubmit = null;

        // Each listener captured the activity through the constructor's target parameter, so a
        // view would keep the activity reachable until its listener is removed; the fields are
        // then nulled so this object holds no views either.
        view2131300980.setOnClickListener(null);
        view2131300980 = null;
        view2131300998.setOnClickListener(null);
        view2131300998 = null;
        view2131300987.setOnClickListener(null);
        view2131300987 = null;
        view2131300985.setOnClickListener(null);
        view2131300985 = null;
        view2131300986.setOnClickListener(null);
        view2131300986 = null;
        view2131301003.setOnClickListener(null);
        view2131301003 = null;
    }
}
