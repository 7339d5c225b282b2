/*
 * Binds the views of the free CP measurement screen's layout to fields of a CpFreeActivity and
 * sends their clicks to it. The constructor looks up each view by resource id in the given root
 * view, casts it to the field's declared type and stores it on the activity. Thirteen of the views
 * also get a debouncing click listener, and every one of those listeners calls the same activity
 * method, myOnClickListener. unbind reverses all of this exactly once: it clears the activity's
 * fields, removes the listeners and drops this object's own references, so a later click or a
 * second unbind cannot reach the activity.
 */
package com.zentevex.zss.f_cp.ui.measure;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class CpFreeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is set in the constructor and set to null by unbind, so a null here
     * means the bindings are already cleared.
     */
    private CpFreeActivity target;

    /**
     * Second references to the clickable views, one per listener, kept apart from the activity's
     * fields so unbind can still remove each listener after it has nulled those fields.
     */
    private View viewBackIV;
    private View viewTitle;
    private View viewCrosscutControl;
    private View viewMachine;
    private View viewStationBut;
    private View viewLookDataBut;
    private View viewMoreWorkTV;
    private View viewCircleNumTV;
    private View viewLastStationTV;
    private View viewStartMeasureBut;
    private View viewNextStationTV;
    private View viewSuspendBT;
    private View viewStopBT;

    /**
     * Must run on the UI thread. Lookups run in layout order; any missing or wrongly typed view
     * throws and stops the rest, so a half-bound object is never returned to the caller.
     */
    @UiThread
    public CpFreeActivity_ViewBinding(final CpFreeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id; the description string names
        // the field and method so that error says which binding failed.
        view = Utils.findRequiredView(source, R.id.free_cp_measure_back_iv, "field 'freeCpMeasureBackIV' and method 'myOnClickListener'");
        // castView throws if the view found is not an ImageView, which is how a layout and field
        // type that do not match get caught at bind time.
        target.freeCpMeasureBackIV = Utils.castView(view, R.id.free_cp_measure_back_iv, "field 'freeCpMeasureBackIV'", ImageView.class);
        viewBackIV = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled. All thirteen listeners call one method, so myOnClickListener must tell the
        // sources apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        // The title is bound as a TextView but still clickable, so it also takes part in the
        // shared click handler.
        view = Utils.findRequiredView(source, R.id.free_cp_measure_title, "field 'freeCpMeasureTitle' and method 'myOnClickListener'");
        target.freeCpMeasureTitle = Utils.castView(view, R.id.free_cp_measure_title, "field 'freeCpMeasureTitle'", TextView.class);
        viewTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.free_cp_measure_crosscut_control, "field 'freeCpMeasureCrosscutControl' and method 'myOnClickListener'");
        target.freeCpMeasureCrosscutControl = Utils.castView(view, R.id.free_cp_measure_crosscut_control, "field 'freeCpMeasureCrosscutControl'", ImageView.class);
        viewCrosscutControl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.free_cp_measure_machine, "field 'freeCpMeasureMachine' and method 'myOnClickListener'");
        target.freeCpMeasureMachine = Utils.castView(view, R.id.free_cp_measure_machine, "field 'freeCpMeasureMachine'", ImageView.class);
        viewMachine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.free_cp_measure_station_but, "field 'freeCpMeasureStationBut' and method 'myOnClickListener'");
        target.freeCpMeasureStationBut = Utils.castView(view, R.id.free_cp_measure_station_but, "field 'freeCpMeasureStationBut'", Button.class);
        viewStationBut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.free_cp_measure_look_data_but, "field 'freeCpMeasureLookDataBut' and method 'myOnClickListener'");
        target.freeCpMeasureLookDataBut = Utils.castView(view, R.id.free_cp_measure_look_data_but, "field 'freeCpMeasureLookDataBut'", Button.class);
        viewLookDataBut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.free_cp_measure_more_work_tv, "field 'freeCpMeasureMoreWorkTV' and method 'myOnClickListener'");
        target.freeCpMeasureMoreWorkTV = Utils.castView(view, R.id.free_cp_measure_more_work_tv, "field 'freeCpMeasureMoreWorkTV'", TextView.class);
        viewMoreWorkTV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.free_cp_measure_circle_num_tv, "field 'freeCpMeasureCircleNumTV' and method 'myOnClickListener'");
        target.freeCpMeasureCircleNumTV = Utils.castView(view, R.id.free_cp_measure_circle_num_tv, "field 'freeCpMeasureCircleNumTV'", TextView.class);
        viewCircleNumTV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        // The list view gets no click listener, so it needs no second reference and unbind only
        // clears the activity field.
        target.freeCpMeasureListView = Utils.findRequiredViewAsType(source, R.id.free_cp_measure_list_view, "field 'freeCpMeasureListView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.free_cp_measure_last_station_tv, "field 'freeCpMeasureLastStationTV' and method 'myOnClickListener'");
        target.freeCpMeasureLastStationTV = Utils.castView(view, R.id.free_cp_measure_last_station_tv, "field 'freeCpMeasureLastStationTV'", TextView.class);
        viewLastStationTV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.free_cp_measure_start_measure_but, "field 'freeCpMeasureStartMeasureBut' and method 'myOnClickListener'");
        target.freeCpMeasureStartMeasureBut = Utils.castView(view, R.id.free_cp_measure_start_measure_but, "field 'freeCpMeasureStartMeasureBut'", Button.class);
        viewStartMeasureBut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.free_cp_measure_next_station_tv, "field 'freeCpMeasureNextStationTV' and method 'myOnClickListener'");
        target.freeCpMeasureNextStationTV = Utils.castView(view, R.id.free_cp_measure_next_station_tv, "field 'freeCpMeasureNextStationTV'", TextView.class);
        viewNextStationTV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        // The start and stop layouts are also only looked up and typed, with no listener; the
        // suspend and stop buttons bound next are their clickable parts.
        target.freeCpMeasureStartLayout = Utils.findRequiredViewAsType(source, R.id.free_cp_measure_start_layout, "field 'freeCpMeasureStartLayout'", LinearLayout.class);
        target.freeCpMeasureStopLayout = Utils.findRequiredViewAsType(source, R.id.free_cp_measure_stop_layout, "field 'freeCpMeasureStopLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.free_cp_measure_suspend_BT, "field 'freeCpMeasureSuspendBT' and method 'myOnClickListener'");
        target.freeCpMeasureSuspendBT = Utils.castView(view, R.id.free_cp_measure_suspend_BT, "field 'freeCpMeasureSuspendBT'", Button.class);
        viewSuspendBT = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.free_cp_measure_stop_BT, "field 'freeCpMeasureStopBT' and method 'myOnClickListener'");
        target.freeCpMeasureStopBT = Utils.castView(view, R.id.free_cp_measure_stop_BT, "field 'freeCpMeasureStopBT'", Button.class);
        viewStopBT = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is copied to a local and the field is cleared before any other work, so a
        // second call fails at the null check instead of clearing things twice.
        CpFreeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears all sixteen activity fields, including the three non-clickable views, so the
        // activity keeps no references to the old layout.
        target.freeCpMeasureBackIV = null;
        target.freeCpMeasureTitle = null;
        target.freeCpMeasureCrosscutControl = null;
        target.freeCpMeasureMachine = null;
        target.freeCpMeasureStationBut = null;
        target.freeCpMeasureLookDataBut = null;
        target.freeCpMeasureMoreWorkTV = null;
        target.freeCpMeasureCircleNumTV = null;
        target.freeCpMeasureListView = null;
        target.freeCpMeasureLastStationTV = null;
        target.freeCpMeasureStartMeasureBut = null;
        target.freeCpMeasureNextStationTV = null;
        target.freeCpMeasureStartLayout = null;
        target.freeCpMeasureStopLayout = null;
        target.freeCpMeasureSuspendBT = null;
        target.freeCpMeasureStopBT = null;

        // Each listener holds the activity through the constructor's final parameter, so it is
        // removed before the reference is dropped. Without this, a view that lives on would keep
        // the activity alive and could still call into it.
        viewBackIV.setOnClickListener(null);
        viewBackIV = null;
        viewTitle.setOnClickListener(null);
        viewTitle = null;
        viewCrosscutControl.setOnClickListener(null);
        viewCrosscutControl = null;
        viewMachine.setOnClickListener(null);
        viewMachine = null;
        viewStationBut.setOnClickListener(null);
        viewStationBut = null;
        viewLookDataBut.setOnClickListener(null);
        viewLookDataBut = null;
        viewMoreWorkTV.setOnClickListener(null);
        viewMoreWorkTV = null;
        viewCircleNumTV.setOnClickListener(null);
        viewCircleNumTV = null;
        viewLastStationTV.setOnClickListener(null);
        viewLastStationTV = null;
        viewStartMeasureBut.setOnClickListener(null);
        viewStartMeasureBut = null;
        viewNextStationTV.setOnClickListener(null);
        viewNextStationTV = null;
        viewSuspendBT.setOnClickListener(null);
        viewSuspendBT = null;
        viewStopBT.setOnClickListener(null);
        viewStopBT = null;
    }
}
