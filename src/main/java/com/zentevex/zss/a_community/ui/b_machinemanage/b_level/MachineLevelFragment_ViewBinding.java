/*
 * Connects MachineLevelFragment to its inflated layout: it stores the list view and the image in
 * the fragment's fields and forwards list taps to the fragment's onItemClick. unbind undoes both
 * and may run only once.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.b_level;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class MachineLevelFragment_ViewBinding implements Unbinder {
    private MachineLevelFragment target;

    private View machineLVView;

    @UiThread
    public MachineLevelFragment_ViewBinding(final MachineLevelFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.machine_listView, "field 'machineLV' and method 'onItemClick'");
        target.machineLV = Utils.castView(view, R.id.machine_listView, "field 'machineLV'", ListView.class);
        machineLVView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });
        target.machinemanageImageBack = Utils.findRequiredViewAsType(source, R.id.machinemanage_image_back, "field 'machinemanageImageBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MachineLevelFragment target = this.target;
        // A second call finds the target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.machineLV = null;
        target.machinemanageImageBack = null;

        ((AdapterView<?>) machineLVView).setOnItemClickListener(null);
        machineLVView = null;
    }
}
