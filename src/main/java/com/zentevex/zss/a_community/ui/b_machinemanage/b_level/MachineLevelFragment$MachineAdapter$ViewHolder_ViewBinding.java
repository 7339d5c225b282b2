/*
 * Connects one list row's views to the fields of a MachineLevelFragment.MachineAdapter.ViewHolder
 * and later disconnects them. The constructor looks up each of the six views by id in the inflated
 * row and stores it in the matching holder field. unbind reverses this and may run only once per
 * binding.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.b_level;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class MachineLevelFragment$MachineAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MachineLevelFragment.MachineAdapter.ViewHolder target;

    @UiThread
    public MachineLevelFragment$MachineAdapter$ViewHolder_ViewBinding(MachineLevelFragment.MachineAdapter.ViewHolder target,
                                                                      View source) {
        this.target = target;

        // Each lookup throws when the id is absent from the row or the view is not of the
        // requested class; the quoted text names the field in that error message.
        target.item_machine_isdefault = Utils.findRequiredViewAsType(source, R.id.item_machine_isdefault, "field 'item_machine_isdefault'", TextView.class);
        target.item_machine_device = Utils.findRequiredViewAsType(source, R.id.item_machine_device, "field 'item_machine_device'", TextView.class);
        target.item_machine_deviceName = Utils.findRequiredViewAsType(source, R.id.item_machine_deviceName, "field 'item_machine_deviceName'", TextView.class);
        target.item_machine_deviceModel = Utils.findRequiredViewAsType(source, R.id.item_machine_deviceModel, "field 'item_machine_deviceModel'", TextView.class);
        target.item_machine_blueName = Utils.findRequiredViewAsType(source, R.id.item_machine_blueName, "field 'item_machine_blueName'", TextView.class);
        target.item_machine = Utils.findRequiredViewAsType(source, R.id.item_machine, "field 'item_machine'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MachineLevelFragment.MachineAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first means a second unbind call hits the null check above and
        // throws instead of running again.
        this.target = null;

        target.item_machine_isdefault = null;
        target.item_machine_device = null;
        target.item_machine_deviceName = null;
        target.item_machine_deviceModel = null;
        target.item_machine_blueName = null;
        target.item_machine = null;
    }
}
