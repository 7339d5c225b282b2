/*
 * Binds the views of the automatic lofting measurement screen into LoftAutoActivity's fields and
 * routes clicks on nine of them to the activity's myListener, following ButterKnife's Unbinder
 * contract. The constructor looks up every view by id under the given root, casts it to the
 * field's declared class and assigns it directly to the activity. Each clickable view is also kept
 * in a private field, so that unbind can detach its listener. unbind clears the activity's fields
 * and those listeners, and it may run only once per binding.
 */
package com.zentevex.zss.b_lofting.ui.b_tunnel;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.b_lofting.charts.LineChartView;

/**
 * 放样自动测量
 */
public class LoftAutoActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills. It is set to null by unbind, and that null is what
     * marks the binding as already cleared.
     */
    private LoftAutoActivity target;

    /**
     * Each of these fields holds a view that received a click listener, kept only so unbind can
     * remove that listener. Views without a listener are referenced only from the activity's
     * fields.
     */
    private View autoLoftBackIVView;
    private View autoLoftMachineView;
    private View autoLoftDeletePointView;
    private View autoLoftTurnToBTView;
    private View autoLoftMeasureButView;
    private View autoLoftChoosePointView;
    private View autoLoftLastPointView;
    private View autoLoftNextPointView;
    private View loftAutoControlView;

    /**
     * Must run on the UI thread. source is the root view to search. Every lookup is required, so a
     * missing id or a view of another class stops construction with an exception whose text
     * includes the description string.
     */
    @UiThread
    public LoftAutoActivity_ViewBinding(final LoftAutoActivity activity, View source) {
        this.target = activity;
        View view;
        // The description names both the field and the handler method, so a failed lookup reports
        // which binding needs this view.
        view = Utils.findRequiredView(source, R.id.auto_loft_back_IV, "field 'autoLoftBackIV' and method 'myListener'");
        activity.autoLoftBackIV = Utils.castView(view, R.id.auto_loft_back_IV, "field 'autoLoftBackIV'", ImageView.class);
        autoLoftBackIVView = view;
        // ButterKnife's debouncing listener drops a rapid repeat click. All nine clickable views
        // call the same myListener, which must tell them apart by the clicked view passed in as
        // px0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View px0) {
                activity.myListener(px0);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which does the lookup and the
        // cast in one call.
        activity.autoLoftTaskName = Utils.findRequiredViewAsType(source, R.id.auto_loft_taskName, "field 'autoLoftTaskName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.auto_loft_machine, "field 'autoLoftMachine' and method 'myListener'");
        activity.autoLoftMachine = Utils.castView(view, R.id.auto_loft_machine, "field 'autoLoftMachine'", ImageView.class);
        autoLoftMachineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View px0) {
                activity.myListener(px0);
            }
        });
        // The cast targets custom view classes, so the layout must declare exactly these types (or
        // subclasses) for these ids.
        activity.autoLoftSetLaser = Utils.findRequiredViewAsType(source, R.id.auto_loft_setLaser, "field 'autoLoftSetLaser'", SwitchButton.class);
        activity.autoLoftPointName = Utils.findRequiredViewAsType(source, R.id.auto_loft_point_name, "field 'autoLoftPointName'", SpinnerListView.class);
        activity.autoLoftAllPointNum = Utils.findRequiredViewAsType(source, R.id.auto_loft_all_pointNum, "field 'autoLoftAllPointNum'", TextView.class);
        activity.autoLoftNowPointNum = Utils.findRequiredViewAsType(source, R.id.auto_loft_now_pointNum, "field 'autoLoftNowPointNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.auto_loft_deletePoint_tv, "field 'autoLoftDeletePointTV' and method 'myListener'");
        activity.autoLoftDeletePointTV = Utils.castView(view, R.id.auto_loft_deletePoint_tv, "field 'autoLoftDeletePointTV'", TextView.class);
        autoLoftDeletePointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View px0) {
                activity.myListener(px0);
            }
        });
        activity.autoLoftCQWTV = Utils.findRequiredViewAsType(source, R.id.auto_loft_cqw_tv, "field 'autoLoftCQWTV'", TextView.class);
        // Only the RadioGroup object is bound here. Any change listener on it has to be attached
        // by the activity.
        activity.autoLoftPointLocRG = Utils.findRequiredViewAsType(source, R.id.auto_loft_point_loc_RG, "field 'autoLoftPointLocRG'", RadioGroup.class);
        activity.autoLoftLineChartView = Utils.findRequiredViewAsType(source, R.id.auto_loft_lineChartView, "field 'autoLoftLineChartView'", LineChartView.class);
        activity.autoLoftPointResultLV = Utils.findRequiredViewAsType(source, R.id.auto_loft_point_resultLV, "field 'autoLoftPointResultLV'", ListView.class);
        view = Utils.findRequiredView(source, R.id.auto_loft_turnTo_bt, "field 'autoLoftTurnToBT' and method 'myListener'");
        activity.autoLoftTurnToBT = Utils.castView(view, R.id.auto_loft_turnTo_bt, "field 'autoLoftTurnToBT'", Button.class);
        autoLoftTurnToBTView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View px0) {
                activity.myListener(px0);
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_loft_measure_but, "field 'autoLoftMeasureBut' and method 'myListener'");
        activity.autoLoftMeasureBut = Utils.castView(view, R.id.auto_loft_measure_but, "field 'autoLoftMeasureBut'", RightDrawableButton.class);
        autoLoftMeasureButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View px0) {
                activity.myListener(px0);
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_loft_choosePoint, "field 'autoLoftChoosePoint' and method 'myListener'");
        activity.autoLoftChoosePoint = Utils.castView(view, R.id.auto_loft_choosePoint, "field 'autoLoftChoosePoint'", Button.class);
        autoLoftChoosePointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View px0) {
                activity.myListener(px0);
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_loft_lastPoint_tv, "field 'autoLoftLastPointTV' and method 'myListener'");
        activity.autoLoftLastPointTV = Utils.castView(view, R.id.auto_loft_lastPoint_tv, "field 'autoLoftLastPointTV'", TextView.class);
        autoLoftLastPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View px0) {
                activity.myListener(px0);
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_loft_nextPoint_tv, "field 'autoLoftNextPointTV' and method 'myListener'");
        activity.autoLoftNextPointTV = Utils.castView(view, R.id.auto_loft_nextPoint_tv, "field 'autoLoftNextPointTV'", TextView.class);
        autoLoftNextPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View px0) {
                activity.myListener(px0);
            }
        });
        // The checkbox gets no listener from this binding. Reacting to its checked state is left
        // to the activity.
        activity.autoLoftChooseNoAuto = Utils.findRequiredViewAsType(source, R.id.auto_loft_chooseNoAuto, "field 'autoLoftChooseNoAuto'", CheckBox.class);
        // This is the ninth and last clickable view. It is tracked in loftAutoControlView like the
        // others.
        view = Utils.findRequiredView(source, R.id.loft_auto_control, "field 'loftAutoControl' and method 'myListener'");
        activity.loftAutoControl = Utils.castView(view, R.id.loft_auto_control, "field 'loftAutoControl'", ImageView.class);
        loftAutoControlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View px0) {
                activity.myListener(px0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy taken before target is cleared, so that the activity's fields can still be
        // reached below.
        LoftAutoActivity activity = target;
        // A second unbind finds target null and throws rather than silently doing nothing.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so that any later call hits the guard above.
            target = null;

            // Nulling the activity's view fields lets the view tree be collected even if the
            // activity object lives on.
            activity.autoLoftBackIV = null;
            activity.autoLoftTaskName = null;
            activity.autoLoftMachine = null;
            activity.autoLoftSetLaser = null;
            activity.autoLoftPointName = null;
            activity.autoLoftAllPointNum = null;
            activity.autoLoftNowPointNum = null;
            activity.autoLoftDeletePointTV = null;
            activity.autoLoftCQWTV = null;
            activity.autoLoftPointLocRG = null;
            activity.autoLoftLineChartView = null;
            activity.autoLoftPointResultLV = null;
            activity.autoLoftTurnToBT = null;
            activity.autoLoftMeasureBut = null;
            activity.autoLoftChoosePoint = null;
            activity.autoLoftLastPointTV = null;
            activity.autoLoftNextPointTV = null;
            activity.autoLoftChooseNoAuto = null;
            activity.loftAutoControl = null;

            // Each anonymous listener captures the activity, so removing it breaks the reference
            // from view to activity. These fields are non-null here because the constructor
            // assigns all nine or throws.
            autoLoftBackIVView.setOnClickListener(null);
            autoLoftBackIVView = null;
            autoLoftMachineView.setOnClickListener(null);
            autoLoftMachineView = null;
            autoLoftDeletePointView.setOnClickListener(null);
            autoLoftDeletePointView = null;
            autoLoftTurnToBTView.setOnClickListener(null);
            autoLoftTurnToBTView = null;
            autoLoftMeasureButView.setOnClickListener(null);
            autoLoftMeasureButView = null;
            autoLoftChoosePointView.setOnClickListener(null);
            autoLoftChoosePointView = null;
            autoLoftLastPointView.setOnClickListener(null);
            autoLoftLastPointView = null;
            autoLoftNextPointView.setOnClickListener(null);
            autoLoftNextPointView = null;
            loftAutoControlView.setOnClickListener(null);
            loftAutoControlView = null;
        }
    }
}
