/*
 * Connects a MachineRtkFragment to its layout by setting the list and empty-state image fields. It
 * also routes list item clicks to the fragment's onItemClick with the row position. unbind clears
 * both fields and removes the click listener, and it works only once.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.c_rtk;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class MachineRtkFragment_ViewBinding implements Unbinder {
    private MachineRtkFragment target;

    private View machineLVView;

    @UiThread
    public MachineRtkFragment_ViewBinding(final MachineRtkFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the error message names both.
        view = Utils.findRequiredView(source, R.id.fragment_machine_rtk_listview, "field 'machineLV' and method 'onItemClick'");
        target.machineLV = Utils.castView(view, R.id.fragment_machine_rtk_listview, "field 'machineLV'", ListView.class);
        // Kept so unbind can detach the click listener after the fragment's field is nulled.
        this.machineLVView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position is forwarded; the parent, row view and id are dropped.
                target.onItemClick(position);
            }
        });
        target.machinemanageImageBack = Utils.findRequiredViewAsType(source, R.id.fragment_machine_rtk_image, "field 'machinemanageImageBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MachineRtkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.machineLV = null;
        target.machinemanageImageBack = null;

        ((AdapterView<?>) this.machineLVView).setOnItemClickListener(null);
        this.machineLVView = null;
    }
}
