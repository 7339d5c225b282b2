/*
 * Connects an adapter row's ViewHolder to the six views inside one inflated row layout, and later
 * releases them. The constructor looks up each view by id in the row and assigns it to the
 * matching holder field. unbind clears those fields, so the holder no longer refers to the row's
 * views.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.a_station;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class MachineFlatFragment$MachineAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set only between binding and unbind; null afterwards.
     */
    private MachineFlatFragment.MachineAdapter.ViewHolder target;

    @UiThread
    public MachineFlatFragment$MachineAdapter$ViewHolder_ViewBinding(MachineFlatFragment.MachineAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view has another type, and
        // the quoted field name goes into that error message.
        target.item_machine_isdefault = Utils.findRequiredViewAsType(source, R.id.tv_item_machine_isdefault, "field 'item_machine_isdefault'", TextView.class);
        target.item_machine_device = Utils.findRequiredViewAsType(source, R.id.tv_item_machine_device, "field 'item_machine_device'", TextView.class);
        target.item_machine_deviceName = Utils.findRequiredViewAsType(source, R.id.tv_item_machine_device_name, "field 'item_machine_deviceName'", TextView.class);
        target.item_machine_deviceModel = Utils.findRequiredViewAsType(source, R.id.tv_item_machine_device_model, "field 'item_machine_deviceModel'", TextView.class);
        target.item_machine_blueName = Utils.findRequiredViewAsType(source, R.id.tv_item_machine_blue_name, "field 'item_machine_blueName'", TextView.class);
        target.item_machine = Utils.findRequiredViewAsType(source, R.id.llayout_item_machine_layout, "field 'item_machine'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MachineFlatFragment.MachineAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_machine_isdefault = null;
        target.item_machine_device = null;
        target.item_machine_deviceName = null;
        target.item_machine_deviceModel = null;
        target.item_machine_blueName = null;
        target.item_machine = null;
    }
}
