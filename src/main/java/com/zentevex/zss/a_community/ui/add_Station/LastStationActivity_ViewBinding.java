/*
 * Connects the fields and click method of LastStationActivity to the views of a layout. The
 * constructor looks up each view by id inside source, casts it to the field's type and assigns it.
 * The eight clickable views also get listeners that forward to myOnClickListener, and each of them
 * is kept in its own field. unbind reverses all of this and can run only once per binding.
 */
package com.zentevex.zss.a_community.ui.add_Station;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class LastStationActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private LastStationActivity target;

    /**
     * Each field holds one clickable view so that unbind can remove its listener. These are the
     * only view references the binding keeps.
     */
    private View view2131298626;
    private View view2131298627;
    private View view2131298628;
    private View view2131298629;
    private View view2131298623;
    private View view2131298625;
    private View view2131298624;
    private View view2131298622;

    /**
     * findRequiredView and castView fail with an exception naming the description string when an
     * id is missing from source or the view has another type, so a layout change surfaces here
     * instead of later as a null field.
     */
    @UiThread
    public LastStationActivity_ViewBinding(final LastStationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.last_station_back_iv, "field 'lastStationBackIV' and method 'myOnClickListener'");
        target.lastStationBackIV = Utils.castView(view, R.id.last_station_back_iv, "field 'lastStationBackIV'", ImageView.class);
        view2131298626 = view;
        // DebouncingOnClickListener from ButterKnife suppresses repeat clicks that arrive before
        // it re-enables itself on the main thread. This comes in addition to the per-id
        // ClickFilter check inside myOnClickListener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.last_station_bluetooth_iv, "field 'lastStationBluetoothIV' and method 'myOnClickListener'");
        target.lastStationBluetoothIV = Utils.castView(view, R.id.last_station_bluetooth_iv, "field 'lastStationBluetoothIV'", ImageView.class);
        view2131298627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        // Views without click handling are looked up and cast in one step, and no reference to
        // them is kept in this class.
        target.lastStationName = Utils.findRequiredViewAsType(source, R.id.last_station_name, "field 'lastStationName'", EditText.class);
        target.lastStationX = Utils.findRequiredViewAsType(source, R.id.last_station_x, "field 'lastStationX'", EditText.class);
        target.lastStationXError = Utils.findRequiredViewAsType(source, R.id.last_station_xError, "field 'lastStationXError'", EditText.class);
        target.lastStationY = Utils.findRequiredViewAsType(source, R.id.last_station_y, "field 'lastStationY'", EditText.class);
        target.lastStationYError = Utils.findRequiredViewAsType(source, R.id.last_station_yError, "field 'lastStationYError'", EditText.class);
        target.lastStationZ = Utils.findRequiredViewAsType(source, R.id.last_station_z, "field 'lastStationZ'", EditText.class);
        target.lastStationZError = Utils.findRequiredViewAsType(source, R.id.last_station_zError, "field 'lastStationZError'", EditText.class);
        target.lastStationDeviceH = Utils.findRequiredViewAsType(source, R.id.last_station_deviceH, "field 'lastStationDeviceH'", EditText.class);
        target.lastStationDegree = Utils.findRequiredViewAsType(source, R.id.last_station_degree, "field 'lastStationDegree'", EditText.class);
        target.lastStationMinute = Utils.findRequiredViewAsType(source, R.id.last_station_minute, "field 'lastStationMinute'", EditText.class);
        target.lastStationSecond = Utils.findRequiredViewAsType(source, R.id.last_station_second, "field 'lastStationSecond'", EditText.class);
        view = Utils.findRequiredView(source, R.id.last_station_change, "field 'lastStationChange' and method 'myOnClickListener'");
        target.lastStationChange = Utils.castView(view, R.id.last_station_change, "field 'lastStationChange'", TextView.class);
        view2131298628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.last_station_change_cancel, "field 'lastStationChangeCancel' and method 'myOnClickListener'");
        target.lastStationChangeCancel = Utils.castView(view, R.id.last_station_change_cancel, "field 'lastStationChangeCancel'", TextView.class);
        view2131298629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.last_station_add_one, "field 'lastStationAddOne' and method 'myOnClickListener'");
        target.lastStationAddOne = Utils.castView(view, R.id.last_station_add_one, "field 'lastStationAddOne'", TextView.class);
        view2131298623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.last_station_add_two, "field 'lastStationAddTwo' and method 'myOnClickListener'");
        target.lastStationAddTwo = Utils.castView(view, R.id.last_station_add_two, "field 'lastStationAddTwo'", TextView.class);
        view2131298625 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.last_station_add_three, "field 'lastStationAddThree' and method 'myOnClickListener'");
        target.lastStationAddThree = Utils.castView(view, R.id.last_station_add_three, "field 'lastStationAddThree'", TextView.class);
        view2131298624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.last_station_add_four, "field 'lastStationAddFour' and method 'myOnClickListener'");
        target.lastStationAddFour = Utils.castView(view, R.id.last_station_add_four, "field 'lastStationAddFour'", TextView.class);
        view2131298622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        // This is the last required lookup; every field used by the activity must be assigned
        // before the constructor returns.
        target.lastStationTime = Utils.findRequiredViewAsType(source, R.id.last_station_time, "field 'lastStationTime'", TextView.class);
    }

    /**
     * Subclasses that override this must call it, because it releases both the activity's view
     * fields and the listeners set in the constructor.
     */
    @CallSuper
    @Override
    public void unbind() {
        LastStationActivity target = this.target;
        // A second call finds target already null and throws, so unbind must pair with exactly one
        // constructed binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lastStationBackIV = null;
        target.lastStationBluetoothIV = null;
        target.lastStationName = null;
        target.lastStationX = null;
        target.lastStationXError = null;
        target.lastStationY = null;
        target.lastStationYError = null;
        target.lastStationZ = null;
        target.lastStationZError = null;
        target.lastStationDeviceH = null;
        target.lastStationDegree = null;
        target.lastStationMinute = null;
        target.lastStationSecond = null;
        target.lastStationChange = null;
        target.lastStationChangeCancel = null;
        target.lastStationAddOne = null;
        target.lastStationAddTwo = null;
        target.lastStationAddThree = null;
        target.lastStationAddFour = null;
        target.lastStationTime = null;

        // Removing the listeners stops the views from holding callbacks that still reference the
        // activity.
        view2131298626.setOnClickListener(null);
        view2131298626 = null;
        view2131298627.setOnClickListener(null);
        view2131298627 = null;
        view2131298628.setOnClickListener(null);
        view2131298628 = null;
        view2131298629.setOnClickListener(null);
        view2131298629 = null;
        view2131298623.setOnClickListener(null);
        view2131298623 = null;
        view2131298625.setOnClickListener(null);
        view2131298625 = null;
        view2131298624.setOnClickListener(null);
        view2131298624 = null;
        view2131298622.setOnClickListener(null);
        view2131298622 = null;
    }
}
