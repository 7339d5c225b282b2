/*
 * Binds the activity's back button, add button and list view onto its fields. It routes clicks on
 * both buttons to myListener through debouncing listeners, and unbind clears the fields and
 * detaches those listeners.
 */
package com.zentevex.zss.s_rtk.a_ui.rtk_set;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class CoordConfigListActivity_ViewBinding implements Unbinder {
    private CoordConfigListActivity target;

    /**
     * The two button views are kept so unbind can remove their listeners even after the target's
     * fields have been nulled.
     */
    private View backView;

    private View addView;

    @UiThread
    public CoordConfigListActivity_ViewBinding(final CoordConfigListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing. castView then checks the type
        // separately, because this view feeds both a field and the click method.
        view = Utils.findRequiredView(source, R.id.coord_config_list_back_iv, "field 'coordConfigListBackIV' and method 'myListener'");
        target.coordConfigListBackIV = Utils.castView(view, R.id.coord_config_list_back_iv, "field 'coordConfigListBackIV'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops a rapid second click, so a double tap does not run
        // myListener twice, for example starting the add screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.coord_config_list_add_tv, "field 'coordConfigListAddTV' and method 'myListener'");
        target.coordConfigListAddTV = Utils.castView(view, R.id.coord_config_list_add_tv, "field 'coordConfigListAddTV'", TextView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // The list view has no click binding; row clicks are set per row in the adapter.
        target.coordConfigListLV = Utils.findRequiredViewAsType(source, R.id.coord_config_list_lv, "field 'coordConfigListLV'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoordConfigListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordConfigListBackIV = null;
        target.coordConfigListAddTV = null;
        target.coordConfigListLV = null;

        // Removing the listeners stops the anonymous classes, which capture target, from keeping
        // the activity reachable through the views.
        backView.setOnClickListener(null);
        backView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
