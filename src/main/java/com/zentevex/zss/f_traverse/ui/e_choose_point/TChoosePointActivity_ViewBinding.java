/*
 * Connects TChoosePointActivity's annotated fields to views in its layout and routes clicks on the
 * back, add-point and select-all views to myListener. Each clickable view is kept in a field so
 * unbind can detach its listener; the tab layout, list and submit button are only looked up and
 * cast. unbind may run once: it clears the target's fields and the listeners, and a second call
 * throws.
 */
package com.zentevex.zss.f_traverse.ui.e_choose_point;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;

public class TChoosePointActivity_ViewBinding implements Unbinder {
    private TChoosePointActivity target;

    private View tChooseBackView;
    private View tChooseAddPointView;
    private View tChooseAllChooseView;

    @UiThread
    public TChoosePointActivity_ViewBinding(final TChoosePointActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is missing from the layout,
        // and castView checks that the view has the expected type.
        view = Utils.findRequiredView(source, R.id.t_choose_back_iv, "field 'tChooseBackIV' and method 'myListener'");
        target.tChooseBackIV = Utils.castView(view, R.id.t_choose_back_iv, "field 'tChooseBackIV'", ImageView.class);
        tChooseBackView = view;
        // ButterKnife's debouncing listener drops a repeated click that arrives before the
        // previous one has been delivered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.t_choose_add_point_tv, "field 'tChooseAddPointTV' and method 'myListener'");
        target.tChooseAddPointTV = Utils.castView(view, R.id.t_choose_add_point_tv, "field 'tChooseAddPointTV'", TextView.class);
        tChooseAddPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.t_choose_all_choose, "field 'tChooseAllChoose' and method 'myListener'");
        target.tChooseAllChoose = Utils.castView(view, R.id.t_choose_all_choose, "field 'tChooseAllChoose'", TextView.class);
        tChooseAllChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // These three views get no click binding here; the submit button receives its listener in
        // the activity's bindListeners.
        target.tChooseTabLayout = Utils.findRequiredViewAsType(source, R.id.t_choose_tab_layout, "field 'tChooseTabLayout'", TabLayout.class);
        target.tChooseLV = Utils.findRequiredViewAsType(source, R.id.t_choose_LV, "field 'tChooseLV'", ListView.class);
        target.tChooseSubmitBut = Utils.findRequiredViewAsType(source, R.id.t_choose_submit_but, "field 'tChooseSubmitBut'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TChoosePointActivity target = this.target;
        // target is cleared first, so a second unbind fails at once instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tChooseBackIV = null;
        target.tChooseAddPointTV = null;
        target.tChooseAllChoose = null;
        target.tChooseTabLayout = null;
        target.tChooseLV = null;
        target.tChooseSubmitBut = null;

        // Detaching the listeners drops their hold on the activity, which they reach through
        // target.
        tChooseBackView.setOnClickListener(null);
        tChooseBackView = null;
        tChooseAddPointView.setOnClickListener(null);
        tChooseAddPointView = null;
        tChooseAllChooseView.setOnClickListener(null);
        tChooseAllChooseView = null;
    }
}
