/*
 * Links the row views of a MachineRtkFragment list item to the fields of one ViewHolder, and
 * clears them again. The constructor fills all six fields from the row's view tree. unbind sets
 * those fields back to null and may be called only once.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.c_rtk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class MachineRtkFragment$MachineAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MachineRtkFragment.MachineAdapter.ViewHolder target;

    @UiThread
    public MachineRtkFragment$MachineAdapter$ViewHolder_ViewBinding(MachineRtkFragment.MachineAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not the expected class; the quoted
        // field name appears in that error message.
        target.item_machine_isdefault = Utils.findRequiredViewAsType(source, R.id.item_machine_rtk_isdefault, "field 'item_machine_isdefault'", TextView.class);
        target.item_machine_device = Utils.findRequiredViewAsType(source, R.id.item_machine_rtk_device, "field 'item_machine_device'", TextView.class);
        target.item_machine_deviceName = Utils.findRequiredViewAsType(source, R.id.item_machine_rtk_deviceName, "field 'item_machine_deviceName'", TextView.class);
        target.item_machine_deviceModel = Utils.findRequiredViewAsType(source, R.id.item_machine_rtk_deviceModel, "field 'item_machine_deviceModel'", TextView.class);
        target.item_machine_blueName = Utils.findRequiredViewAsType(source, R.id.item_machine_rtk_blueName, "field 'item_machine_blueName'", TextView.class);
        target.item_machine = Utils.findRequiredViewAsType(source, R.id.item_machine_rtk_item_ll, "field 'item_machine'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MachineRtkFragment.MachineAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target is nulled on the first call before the fields are
        // cleared.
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
