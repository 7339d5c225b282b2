/*
 * Connects a TChooseStationActivity to its inflated views. The constructor looks up four required
 * views by id and stores them in the activity's fields. It sends clicks on the back image and the
 * submit button to the activity's myListener through debouncing listeners, and unbind undoes all
 * of this. The constructor has to run before the activity uses those fields. unbind can be called
 * only once, because the first call sets target to null and a second call throws.
 */
package com.zentevex.zss.f_traverse.ui.e_choose_point;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;

public class TChooseStationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the binding has already been released.
     */
    private TChooseStationActivity target;

    private View backView;

    private View submitView;

    @UiThread
    public TChooseStationActivity_ViewBinding(final TChooseStationActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, so a missing or wrongly typed
        // view is reported by name.
        view = Utils.findRequiredView(source, R.id.t_choose_station_backIV, "field 'tChooseStationBackIV' and method 'myListener'");
        target.tChooseStationBackIV = Utils.castView(view, R.id.t_choose_station_backIV, "field 'tChooseStationBackIV'", ImageView.class);
        // The view is also kept here so that unbind can still reach it after the activity's field
        // has been set to null.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.myListener(clicked);
            }
        });
        target.tChooseStationTabLayout = Utils.findRequiredViewAsType(source, R.id.t_choose_station_tabLayout, "field 'tChooseStationTabLayout'", TabLayout.class);
        target.tChooseStationLV = Utils.findRequiredViewAsType(source, R.id.t_choose_station_LV, "field 'tChooseStationLV'", ListView.class);
        view = Utils.findRequiredView(source, R.id.t_choose_station_submit_But, "field 'tChooseStationSubmitBut' and method 'myListener'");
        target.tChooseStationSubmitBut = Utils.castView(view, R.id.t_choose_station_submit_But, "field 'tChooseStationSubmitBut'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.myListener(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TChooseStationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tChooseStationBackIV = null;
        target.tChooseStationTabLayout = null;
        target.tChooseStationLV = null;
        target.tChooseStationSubmitBut = null;

        // Each click listener refers to the activity, so removing the listeners here stops the
        // views from holding on to the activity.
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
