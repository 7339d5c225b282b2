/*
 * Binds the memory-measure screen's layout to its activity. The constructor looks up each view by
 * resource id and stores it, cast to its widget type, in a field on the target. For the clickable
 * views it also installs a debounced click listener that forwards to the target's single
 * setMyListener handler. Those clickable views are kept in this object's own fields so that unbind
 * can detach their listeners later. unbind clears both the target's fields and this object's
 * fields, and it can succeed only once; a second call throws.
 */
package com.zentevex.zss.a_community.ui.memory_measure;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.a_community.R;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SwitchButton;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps the returned instance and calls unbind
 * when the views must no longer be referenced.
 */
public class MemoryMeasureActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is what makes a later unbind call
     * fail.
     */
    private MemoryMeasureActivity activity;
    /**
     * Holds the views that carry click listeners, one field per clickable view, so that unbind can
     * set each listener back to null.
     */
    private View backView;
    private View machineView;
    private View prismHView;
    private View prismTVView;
    private View turnToView;
    private View measureView;
    private View choosePointView;
    private View closeView;
    private View saveView;
    private View resultView;
    private View footerView;

    /**
     * Runs on the UI thread; view is the root searched for every id, and target receives the
     * results.
     */
    @UiThread
    public MemoryMeasureActivity_ViewBinding(final MemoryMeasureActivity target, View view) {
        this.activity = target;

        // findRequiredView throws when the id is absent under the root. The description string
        // only serves to name the field and method in that error message.
        View backView = Utils.findRequiredView(view, R.id.a_community_header_back, "field 'memoryMeasureBackIV' and method 'setMyListener'");
        // castView throws if the found view is not an ImageView, so the layout and the field type
        // must agree.
        target.memoryMeasureBackIV = Utils.castView(backView, R.id.a_community_header_back, "field 'memoryMeasureBackIV'", ImageView.class);
        this.backView = backView;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
        // setMyListener twice. The anonymous listener captures target, which is why unbind must
        // detach it.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view funnels into this same handler, so setMyListener must tell
                // sources apart by the clicked view, typically its id.
                target.setMyListener(clicked);
            }
        });
        View machineView = Utils.findRequiredView(view, R.id.a_censu_head_machine_select, "field 'memoryMeasureMachine' and method 'setMyListener'");
        target.memoryMeasureMachine = Utils.castView(machineView, R.id.a_censu_head_machine_select, "field 'memoryMeasureMachine'", ImageView.class);
        this.machineView = machineView;
        machineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setMyListener(clicked);
            }
        });

        // findRequiredViewAsType does the find and the cast in one call. Views bound this way get
        // no listener and therefore need no field here.
        target.TitleNameTV = Utils.findRequiredViewAsType(view, R.id.a_community_header_title, "field 'TitleNameTV'", TextView.class);

        View prismHView = Utils.findRequiredView(view, R.id.memory_total_prism_h, "field 'totalPrismH' and method 'setMyListener'");
        target.totalPrismH = Utils.castView(prismHView, R.id.memory_total_prism_h, "field 'totalPrismH'", TextView.class);
        this.prismHView = prismHView;
        prismHView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setMyListener(clicked);
            }
        });

        View prismTVView = Utils.findRequiredView(view, R.id.memory_total_prism_tv, "field 'totalPrismTV' and method 'setMyListener'");
        target.totalPrismTV = Utils.castView(prismTVView, R.id.memory_total_prism_tv, "field 'totalPrismTV'", TextView.class);
        this.prismTVView = prismTVView;
        prismTVView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setMyListener(clicked);
            }
        });

        // The switch buttons, text views and edit texts from here on are bound as fields only; any
        // listeners they need must be attached by the activity itself.
        target.totalLaser = Utils.findRequiredViewAsType(view, R.id.memory_total_laser, "field 'totalLaser'", SwitchButton.class);
        target.memoryMeasureHAngle = Utils.findRequiredViewAsType(view, R.id.tv_measure_h_angle, "field 'memoryMeasureHAngle'", TextView.class);
        target.memoryMeasureVAngle = Utils.findRequiredViewAsType(view, R.id.tv_measure_v_angle, "field 'memoryMeasureVAngle'", TextView.class);
        target.memoryMeasureDistance = Utils.findRequiredViewAsType(view, R.id.tv_measure_distance, "field 'memoryMeasureDistance'", TextView.class);
        target.memoryMeasureHDistance = Utils.findRequiredViewAsType(view, R.id.tv_measure_h_distance, "field 'memoryMeasureHDistance'", TextView.class);
        target.memoryMeasureStation = Utils.findRequiredViewAsType(view, R.id.tv_station, "field 'memoryMeasureStation'", TextView.class);
        target.memoryMeasureX = Utils.findRequiredViewAsType(view, R.id.tv_x, "field 'memoryMeasureX'", TextView.class);
        target.memoryMeasureY = Utils.findRequiredViewAsType(view, R.id.tv_y, "field 'memoryMeasureY'", TextView.class);
        target.memoryMeasureH = Utils.findRequiredViewAsType(view, R.id.tv_h, "field 'memoryMeasureH'", TextView.class);
        target.memoryMeasureComment = Utils.findRequiredViewAsType(view, R.id.at_comment, "field 'memoryMeasureComment'", EditText.class);

        View turnToView = Utils.findRequiredView(view, R.id.btn_turn_to, "field 'memoryTurnToButton' and method 'setMyListener'");
        target.memoryTurnToButton = Utils.castView(turnToView, R.id.btn_turn_to, "field 'memoryTurnToButton'", Button.class);
        this.turnToView = turnToView;
        turnToView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setMyListener(clicked);
            }
        });

        View measureView = Utils.findRequiredView(view, R.id.btn_measure, "field 'memoryMeasureButton' and method 'setMyListener'");
        // The measure button is a RightDrawableButton rather than a plain Button, so the field on
        // the activity must have that type or a supertype of it.
        target.memoryMeasureButton = Utils.castView(measureView, R.id.btn_measure, "field 'memoryMeasureButton'", RightDrawableButton.class);
        this.measureView = measureView;
        measureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setMyListener(clicked);
            }
        });

        target.memoryMeasureRadioGroup = Utils.findRequiredViewAsType(view, R.id.measure_radio_group, "field 'memoryMeasureRadioGroup'", RadioGroup.class);
        // A point-name EditText kept alongside the radio group and the choose-point text, which
        // the activity reads when naming a new point.
        target.memoryMeasureNewPointET = Utils.findRequiredViewAsType(view, R.id.tv_rv_point_name, "field 'memoryMeasureNewPointET'", EditText.class);

        View choosePointView = Utils.findRequiredView(view, R.id.measure_choose_point_tv, "field 'memoryMeasureChoosePointTV' and method 'setMyListener'");
        target.memoryMeasureChoosePointTV = Utils.castView(choosePointView, R.id.measure_choose_point_tv, "field 'memoryMeasureChoosePointTV'", TextView.class);
        this.choosePointView = choosePointView;
        choosePointView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setMyListener(clicked);
            }
        });

        target.memoryMeasureCommentLayout = Utils.findRequiredViewAsType(view, R.id.ll_comment, "field 'memoryMeasureCommentLayout'", RelativeLayout.class);
        target.memoryMeasureRefreshLayout = Utils.findRequiredViewAsType(view, R.id.layout_auto_refresh, "field 'memoryMeasureRefreshLayout'", RelativeLayout.class);
        target.memoryMeasureRefreshButton = Utils.findRequiredViewAsType(view, R.id.sback_refresh, "field 'memoryMeasureRefreshButton'", SwitchButton.class);

        View closeView = Utils.findRequiredView(view, R.id.measure_back, "field 'memoryMeasureCloseBT' and method 'setMyListener'");
        target.memoryMeasureCloseBT = Utils.castView(closeView, R.id.measure_back, "field 'memoryMeasureCloseBT'", Button.class);
        this.closeView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setMyListener(clicked);
            }
        });

        View saveView = Utils.findRequiredView(view, R.id.measure_save, "field 'memoryMeasureSaveBT' and method 'setMyListener'");
        target.memoryMeasureSaveBT = Utils.castView(saveView, R.id.measure_save, "field 'memoryMeasureSaveBT'", Button.class);
        this.saveView = saveView;
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setMyListener(clicked);
            }
        });

        View resultView = Utils.findRequiredView(view, R.id.measure_result, "field 'memoryMeasureResultBT' and method 'setMyListener'");
        target.memoryMeasureResultBT = Utils.castView(resultView, R.id.measure_result, "field 'memoryMeasureResultBT'", Button.class);
        this.resultView = resultView;
        resultView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setMyListener(clicked);
            }
        });

        // The footer has a click binding but no field on the activity, so only this object
        // references it and unbind has no target field to clear for it.
        View footerView = Utils.findRequiredView(view, R.id.a_rt_footer, "method 'setMyListener'");
        this.footerView = footerView;
        footerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setMyListener(clicked);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local before nulling the field lets the rest of the method use the target
        // after the guard has been cleared.
        MemoryMeasureActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so that a re-entrant or repeated unbind hits the IllegalStateException
            // above instead of clearing things twice.
            this.activity = null;
            // Dropping the activity's references lets the view hierarchy be collected once the
            // activity no longer needs it. Touching the fields after this point gives null.
            target.memoryMeasureBackIV = null;
            target.memoryMeasureMachine = null;
            target.TitleNameTV = null;
            target.totalPrismH = null;
            target.totalPrismTV = null;
            target.totalLaser = null;
            target.memoryMeasureHAngle = null;
            target.memoryMeasureVAngle = null;
            target.memoryMeasureDistance = null;
            target.memoryMeasureHDistance = null;
            target.memoryMeasureStation = null;
            target.memoryMeasureX = null;
            target.memoryMeasureY = null;
            target.memoryMeasureH = null;
            target.memoryMeasureComment = null;
            target.memoryTurnToButton = null;
            target.memoryMeasureButton = null;
            target.memoryMeasureRadioGroup = null;
            target.memoryMeasureNewPointET = null;
            target.memoryMeasureChoosePointTV = null;
            target.memoryMeasureCommentLayout = null;
            target.memoryMeasureRefreshLayout = null;
            target.memoryMeasureRefreshButton = null;
            target.memoryMeasureCloseBT = null;
            target.memoryMeasureSaveBT = null;
            target.memoryMeasureResultBT = null;
            // Each listener holds the target, so it is detached before the view reference is
            // dropped; otherwise a surviving view would keep the activity reachable.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.machineView.setOnClickListener(null);
            this.machineView = null;
            this.prismHView.setOnClickListener(null);
            this.prismHView = null;
            this.prismTVView.setOnClickListener(null);
            this.prismTVView = null;
            this.turnToView.setOnClickListener(null);
            this.turnToView = null;
            this.measureView.setOnClickListener(null);
            this.measureView = null;
            this.choosePointView.setOnClickListener(null);
            this.choosePointView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.saveView.setOnClickListener(null);
            this.saveView = null;
            this.resultView.setOnClickListener(null);
            this.resultView = null;
            this.footerView.setOnClickListener(null);
            this.footerView = null;
        }
    }
}
