/*
 * Binds the views of TriangleMeasureActivity's layout to its fields and sends clicks on eleven of
 * them to one handler, target.myOnClickListener. The constructor looks up eighteen required views
 * in the source view by id, casts each to the type its field expects and stores it on the
 * activity. For each clickable view it also keeps a private reference and installs a debouncing
 * listener. unbind() undoes this. It must run at most once after construction, because a second
 * call throws.
 */
package com.zentevex.zss.f_triangle.ui.d_measure;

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

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;

public class TriangleMeasureActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by unbind(), and that null is what marks the
     * bindings as already cleared.
     */
    private TriangleMeasureActivity target;

    /**
     * These eleven references are the views that received click listeners. They are kept here only
     * so that unbind() can detach those listeners.
     */
    private View backView;
    private View crosscutControlView;
    private View machineView;
    private View stationSetView;
    private View stationCheckView;
    private View moreWorkView;
    private View manualButView;
    private View autoButView;
    private View suspendView;
    private View stopView;
    private View manualOneView;

    /**
     * Must run on the UI thread. If any listed id is missing from source, or a view has the wrong
     * type, Utils throws, and the quoted description names the field and method in the error
     * message. Fields assigned before the failure stay set.
     */
    @UiThread
    public TriangleMeasureActivity_ViewBinding(final TriangleMeasureActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view follows the same three steps: look up the untyped view, cast it into
        // the activity's field, then remember it for unbind() and attach a listener.
        view = Utils.findRequiredView(source, R.id.tri_measure_back_iv, "field 'triMeasureBackIV' and method 'myOnClickListener'");
        target.triMeasureBackIV = Utils.castView(view, R.id.tri_measure_back_iv, "field 'triMeasureBackIV'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener passes a click to doClick only when rapid repeated clicks are
        // not being suppressed. Every clickable view forwards the clicked view as p0, so
        // myOnClickListener must tell the views apart itself, for example by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        // Views that take no click handler are looked up and cast in one call, and no reference is
        // kept for them.
        target.triMeasureTitle = Utils.findRequiredViewAsType(source, R.id.tri_measure_title, "field 'triMeasureTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tri_measure_crosscut_control, "field 'triMeasureCrosscutControl' and method 'myOnClickListener'");
        target.triMeasureCrosscutControl = Utils.castView(view, R.id.tri_measure_crosscut_control, "field 'triMeasureCrosscutControl'", ImageView.class);
        crosscutControlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tri_measure_machine, "field 'triMeasureMachine' and method 'myOnClickListener'");
        target.triMeasureMachine = Utils.castView(view, R.id.tri_measure_machine, "field 'triMeasureMachine'", ImageView.class);
        machineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tri_measure_station_set, "field 'triMeasureStationSet' and method 'myOnClickListener'");
        // The station set, station check, manual, auto, suspend, stop and manual-one controls are
        // cast to Button. The back, crosscut and machine controls are ImageView, and "more work"
        // is a TextView.
        target.triMeasureStationSet = Utils.castView(view, R.id.tri_measure_station_set, "field 'triMeasureStationSet'", Button.class);
        stationSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tri_measure_station_check, "field 'triMeasureStationCheck' and method 'myOnClickListener'");
        target.triMeasureStationCheck = Utils.castView(view, R.id.tri_measure_station_check, "field 'triMeasureStationCheck'", Button.class);
        stationCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tri_measure_more_work_tv, "field 'triMeasureMoreWorkTV' and method 'myOnClickListener'");
        target.triMeasureMoreWorkTV = Utils.castView(view, R.id.tri_measure_more_work_tv, "field 'triMeasureMoreWorkTV'", TextView.class);
        moreWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        // The tab layout and list view are only bound here. Any listeners for them are not set up
        // by this class.
        target.triMeasureTabLayout = Utils.findRequiredViewAsType(source, R.id.tri_measure_tab_layout, "field 'triMeasureTabLayout'", TabLayout.class);
        target.triMeasureListView = Utils.findRequiredViewAsType(source, R.id.tri_measure_list_view, "field 'triMeasureListView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.tri_measure_manual_but, "field 'triMeasureManualBut' and method 'myOnClickListener'");
        target.triMeasureManualBut = Utils.castView(view, R.id.tri_measure_manual_but, "field 'triMeasureManualBut'", Button.class);
        manualButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tri_measure_auto_but, "field 'triMeasureAutoBut' and method 'myOnClickListener'");
        target.triMeasureAutoBut = Utils.castView(view, R.id.tri_measure_auto_but, "field 'triMeasureAutoBut'", Button.class);
        autoButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        // The start and stop layouts are plain containers with no click binding.
        target.triMeasureStartLayout = Utils.findRequiredViewAsType(source, R.id.tri_measure_start_layout, "field 'triMeasureStartLayout'", LinearLayout.class);
        target.triMeasureStopLayout = Utils.findRequiredViewAsType(source, R.id.tri_measure_stop_layout, "field 'triMeasureStopLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tri_measure_suspend_but, "field 'triMeasureSuspendBT' and method 'myOnClickListener'");
        target.triMeasureSuspendBT = Utils.castView(view, R.id.tri_measure_suspend_but, "field 'triMeasureSuspendBT'", Button.class);
        suspendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tri_measure_stop_BT, "field 'triMeasureStopBT' and method 'myOnClickListener'");
        target.triMeasureStopBT = Utils.castView(view, R.id.tri_measure_stop_BT, "field 'triMeasureStopBT'", Button.class);
        stopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tri_measure_manual_one, "field 'triMeasureManualOne' and method 'myOnClickListener'");
        target.triMeasureManualOne = Utils.castView(view, R.id.tri_measure_manual_one, "field 'triMeasureManualOne'", Button.class);
        manualOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        // The final two required views are text views. A missing id here still fails the whole
        // construction after the earlier fields were already assigned.
        target.triMeasureTypeTv = Utils.findRequiredViewAsType(source, R.id.tri_measure_type_tv, "field 'triMeasureTypeTv'", TextView.class);
        target.triMeasureNowFace = Utils.findRequiredViewAsType(source, R.id.tri_measure_now_face, "field 'triMeasureNowFace'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local variable and the field is nulled before the clearing
        // work. The guard then rejects any second call, even though the fields are cleared
        // afterward.
        TriangleMeasureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // All eighteen activity fields are cleared. Activity code that touches them after unbind()
        // will see null.
        target.triMeasureBackIV = null;
        target.triMeasureTitle = null;
        target.triMeasureCrosscutControl = null;
        target.triMeasureMachine = null;
        target.triMeasureStationSet = null;
        target.triMeasureStationCheck = null;
        target.triMeasureMoreWorkTV = null;
        target.triMeasureTabLayout = null;
        target.triMeasureListView = null;
        target.triMeasureManualBut = null;
        target.triMeasureAutoBut = null;
        target.triMeasureStartLayout = null;
        target.triMeasureStopLayout = null;
        target.triMeasureSuspendBT = null;
        target.triMeasureStopBT = null;
        target.triMeasureManualOne = null;
        target.triMeasureTypeTv = null;
        target.triMeasureNowFace = null;

        // Each click listener captures the activity. Removing it means later clicks on these views
        // can no longer reach myOnClickListener after the bindings are gone.
        backView.setOnClickListener(null);
        backView = null;
        crosscutControlView.setOnClickListener(null);
        crosscutControlView = null;
        machineView.setOnClickListener(null);
        machineView = null;
        stationSetView.setOnClickListener(null);
        stationSetView = null;
        stationCheckView.setOnClickListener(null);
        stationCheckView = null;
        moreWorkView.setOnClickListener(null);
        moreWorkView = null;
        manualButView.setOnClickListener(null);
        manualButView = null;
        autoButView.setOnClickListener(null);
        autoButView = null;
        suspendView.setOnClickListener(null);
        suspendView = null;
        stopView.setOnClickListener(null);
        stopView = null;
        manualOneView.setOnClickListener(null);
        manualOneView = null;
    }
}
