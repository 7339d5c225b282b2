/*
 * Binds the fragment's list and back image from its root view, and routes list row clicks to
 * onItemClick with the row position. It keeps the list view itself so that unbind can detach the
 * click listener after clearing the fragment's fields. A second unbind throws.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.a_station;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class MachineFlatFragment_ViewBinding implements Unbinder {
    private MachineFlatFragment target;

    private View machineLVView;

    @UiThread
    public MachineFlatFragment_ViewBinding(final MachineFlatFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent, and the text names both the field and the method for that
        // error.
        view = Utils.findRequiredView(source, R.id.lv_machines, "field 'machineLV' and method 'onItemClick'");
        target.machineLV = Utils.castView(view, R.id.lv_machines, "field 'machineLV'", ListView.class);
        machineLVView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });
        target.machinemanageImageBack = Utils.findRequiredViewAsType(source, R.id.manage_machine_back, "field 'machinemanageImageBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MachineFlatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.machineLV = null;
        target.machinemanageImageBack = null;

        ((AdapterView<?>) machineLVView).setOnItemClickListener(null);
        // The click listener was detached just before, so the list no longer calls into the
        // fragment, and the stored view is dropped.
        machineLVView = null;
    }
}
