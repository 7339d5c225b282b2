/*
 * Connects RtkMainActivity to its layout. The constructor finds each of the thirteen menu views
 * under a source view, stores it in the activity's matching field, keeps its own reference, and
 * installs a click listener that forwards to setMyListener. unbind reverses this by nulling the
 * activity's fields, removing every listener and dropping its own references, after which the
 * object cannot be used again. The constructor must run before any click can reach the activity,
 * and unbind may run at most once.
 */
package com.zentevex.zss.s_rtk.a_ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class RtkMainActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind clears it to null, which is how a second unbind
     * call is detected.
     */
    private RtkMainActivity target;

    /**
     * These are the binding's own references to the bound views, kept apart from the activity's
     * fields so unbind can still remove each listener after the activity's fields are nulled; they
     * are non-null from a completed constructor until unbind.
     */
    private View rtkMainBackIVView;
    private View rtkMainCoordinateView;
    private View rtkMainLineView;
    private View rtkMainCadView;
    private View rtkMainSlopeView;
    private View rtkMainBridgeView;
    private View rtkMainConicalView;
    private View rtkMainStructureView;
    private View rtkMainMemoryMeasureView;
    private View rtkMainCoordConfigView;
    private View rtkMainMobileStationConfigView;
    private View rtkMainBaseStationConfigView;
    private View rtkMainPointCheckView;

    /**
     * Must run on the main thread. If any id is missing under source, findRequiredView throws an
     * IllegalStateException whose message includes the description string, and castView throws if
     * the view is not of the given class, so a layout change that drops or retypes one of these
     * views fails here at bind time rather than at the first tap.
     */
    @UiThread
    public RtkMainActivity_ViewBinding(final RtkMainActivity target, View source) {
        this.target = target;

        View view;
        // Each block repeats four steps for one id: look up the view, cast and assign it to the
        // activity's field, keep the view here, and attach a listener.
        view = Utils.findRequiredView(source, R.id.rtk_main_back_iv, "field 'rtkMainBackIV' and method 'setMyListener'");
        target.rtkMainBackIV = Utils.castView(view, R.id.rtk_main_back_iv, "field 'rtkMainBackIV'", ImageView.class);
        rtkMainBackIVView = view;
        // Butterknife's DebouncingOnClickListener lets one click through and ignores further
        // clicks on any of its listeners until a runnable it posts to the main thread has run;
        // setMyListener then applies ClickFilter's own fast-click check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The listener uses the final constructor parameter, not this.target, so it keeps
                // calling the activity even after unbind nulls the field; unbind removes the
                // listener to stop that.
                target.setMyListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtk_main_coordinate, "field 'rtkMainCoordinate' and method 'setMyListener'");
        target.rtkMainCoordinate = Utils.castView(view, R.id.rtk_main_coordinate, "field 'rtkMainCoordinate'", TextView.class);
        rtkMainCoordinateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setMyListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtk_main_line, "field 'rtkMainLine' and method 'setMyListener'");
        target.rtkMainLine = Utils.castView(view, R.id.rtk_main_line, "field 'rtkMainLine'", TextView.class);
        rtkMainLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setMyListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtk_main_cad, "field 'rtkMainCad' and method 'setMyListener'");
        target.rtkMainCad = Utils.castView(view, R.id.rtk_main_cad, "field 'rtkMainCad'", TextView.class);
        rtkMainCadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setMyListener(clickedView);
            }
        });
        // Slope, bridge, conical and structure are bound and forwarded like the rest; what a tap
        // does is decided only by the switch in setMyListener.
        view = Utils.findRequiredView(source, R.id.rtk_main_slope, "field 'rtkMainSlope' and method 'setMyListener'");
        target.rtkMainSlope = Utils.castView(view, R.id.rtk_main_slope, "field 'rtkMainSlope'", TextView.class);
        rtkMainSlopeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setMyListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtk_main_bridge, "field 'rtkMainBridge' and method 'setMyListener'");
        target.rtkMainBridge = Utils.castView(view, R.id.rtk_main_bridge, "field 'rtkMainBridge'", TextView.class);
        rtkMainBridgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setMyListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtk_main_conical, "field 'rtkMainConical' and method 'setMyListener'");
        target.rtkMainConical = Utils.castView(view, R.id.rtk_main_conical, "field 'rtkMainConical'", TextView.class);
        rtkMainConicalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setMyListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtk_main_structure, "field 'rtkMainStructure' and method 'setMyListener'");
        target.rtkMainStructure = Utils.castView(view, R.id.rtk_main_structure, "field 'rtkMainStructure'", TextView.class);
        rtkMainStructureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setMyListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtk_main_memory_measure, "field 'rtkMainMemoryMeasure' and method 'setMyListener'");
        target.rtkMainMemoryMeasure = Utils.castView(view, R.id.rtk_main_memory_measure, "field 'rtkMainMemoryMeasure'", TextView.class);
        rtkMainMemoryMeasureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setMyListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtk_main_coord_config, "field 'rtkMainCoordConfig' and method 'setMyListener'");
        target.rtkMainCoordConfig = Utils.castView(view, R.id.rtk_main_coord_config, "field 'rtkMainCoordConfig'", TextView.class);
        rtkMainCoordConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setMyListener(clickedView);
            }
        });
        // The mobile and base station entries get identical listeners; their different results
        // come only from setMyListener's switch.
        view = Utils.findRequiredView(source, R.id.rtk_main_mobile_station_config, "field 'rtkMainMobileStationConfig' and method 'setMyListener'");
        target.rtkMainMobileStationConfig = Utils.castView(view, R.id.rtk_main_mobile_station_config, "field 'rtkMainMobileStationConfig'", TextView.class);
        rtkMainMobileStationConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setMyListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtk_main_base_station_config, "field 'rtkMainBaseStationConfig' and method 'setMyListener'");
        target.rtkMainBaseStationConfig = Utils.castView(view, R.id.rtk_main_base_station_config, "field 'rtkMainBaseStationConfig'", TextView.class);
        rtkMainBaseStationConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setMyListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtk_main_point_check, "field 'rtkMainPointCheck' and method 'setMyListener'");
        target.rtkMainPointCheck = Utils.castView(view, R.id.rtk_main_point_check, "field 'rtkMainPointCheck'", TextView.class);
        rtkMainPointCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setMyListener(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the field into a local and nulling it before clearing anything makes a second
        // call fail with IllegalStateException instead of repeating the work.
        RtkMainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the activity's view fields so the activity stops referring to views of the layout;
        // code in the activity that reads them after this sees null.
        target.rtkMainBackIV = null;
        target.rtkMainCoordinate = null;
        target.rtkMainLine = null;
        target.rtkMainCad = null;
        target.rtkMainSlope = null;
        target.rtkMainBridge = null;
        target.rtkMainConical = null;
        target.rtkMainStructure = null;
        target.rtkMainMemoryMeasure = null;
        target.rtkMainCoordConfig = null;
        target.rtkMainMobileStationConfig = null;
        target.rtkMainBaseStationConfig = null;
        target.rtkMainPointCheck = null;

        // Removes each listener before dropping the reference. On the first call these fields are
        // never null, because the constructor assigns all of them or throws, and a second call
        // never gets this far.
        rtkMainBackIVView.setOnClickListener(null);
        rtkMainBackIVView = null;
        rtkMainCoordinateView.setOnClickListener(null);
        rtkMainCoordinateView = null;
        rtkMainLineView.setOnClickListener(null);
        rtkMainLineView = null;
        rtkMainCadView.setOnClickListener(null);
        rtkMainCadView = null;
        rtkMainSlopeView.setOnClickListener(null);
        rtkMainSlopeView = null;
        rtkMainBridgeView.setOnClickListener(null);
        rtkMainBridgeView = null;
        rtkMainConicalView.setOnClickListener(null);
        rtkMainConicalView = null;
        rtkMainStructureView.setOnClickListener(null);
        rtkMainStructureView = null;
        rtkMainMemoryMeasureView.setOnClickListener(null);
        rtkMainMemoryMeasureView = null;
        rtkMainCoordConfigView.setOnClickListener(null);
        rtkMainCoordConfigView = null;
        rtkMainMobileStationConfigView.setOnClickListener(null);
        rtkMainMobileStationConfigView = null;
        rtkMainBaseStationConfigView.setOnClickListener(null);
        rtkMainBaseStationConfigView = null;
        // This is the last of the thirteen views; a view added to the constructor needs a matching
        // pair of lines here too, or its listener keeps calling the activity after unbind.
        rtkMainPointCheckView.setOnClickListener(null);
        rtkMainPointCheckView = null;
    }
}
