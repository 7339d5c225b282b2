/*
 * Connects the views in PointCheckActivity's layout to that activity's fields, and later releases
 * them. The constructor looks up each view by resource id under the given source view, checks its
 * widget type and stores it on the target. Eight of these views also get a debounced click
 * listener that calls target.myListener, so one method handles every click on this screen and must
 * use the view it receives to tell them apart. The clickable views are also kept in this object's
 * own fields, because unbind clears the activity's fields first and still needs those views to
 * detach their listeners. unbind may be called only once.
 */
package com.zentevex.zss.s_rtk.point_check;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class PointCheckActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. It is non-null from construction until unbind, which sets it to
     * null; that null is the marker unbind checks to reject a second call.
     */
    private PointCheckActivity target;
    /**
     * Each View field from here down holds a view that got a click listener. It is kept so unbind
     * can remove that listener after it has nulled the activity's own field for the same view.
     */
    private View rtkTopBackIVView;
    private View rtkTopPrismHView;
    private View rtkTopBluetoothView;
    private View chooseBPView;
    private View gatherView;
    private View calculateView;
    private View clearView;
    private View saveView;

    /**
     * Must run on the main thread because it reads views and sets listeners on them. Any lookup
     * whose id is absent under source throws an IllegalStateException whose message includes the
     * description string, so a layout that lacks one of these ids fails here rather than later
     * with a null field.
     */
    @UiThread
    public PointCheckActivity_ViewBinding(final PointCheckActivity target, View source) {
        this.target = target;

        // The description names both the field and myListener, so the error for a missing id
        // reports both places that depend on this view.
        View rtkTopBackIVView = Utils.findRequiredView(source, R.id.rtk_top_back_iv, "field 'rtkTopBackIV' and method 'myListener'");
        // castView turns a wrong widget type into an IllegalStateException naming the field,
        // instead of a bare ClassCastException.
        target.rtkTopBackIV = Utils.castView(rtkTopBackIVView, R.id.rtk_top_back_iv, "field 'rtkTopBackIV'", ImageView.class);
        this.rtkTopBackIVView = rtkTopBackIVView;
        // ButterKnife's DebouncingOnClickListener drops a click that comes right after another
        // debounced click, so a fast double tap calls myListener only once.
        rtkTopBackIVView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class makes this same call, so myListener receives the
                // clicked view and has to branch on it, for example on its id.
                target.myListener(v);
            }
        });
        // The title is display-only. findRequiredViewAsType does the lookup and the type check in
        // one call, and no listener is attached.
        target.rtkTopTitleTV = Utils.findRequiredViewAsType(source, R.id.rtk_top_title_tv, "field 'rtkTopTitleTV'", TextView.class);
        View rtkTopPrismHView = Utils.findRequiredView(source, R.id.rtk_top_prism_h, "field 'rtkTopPrismH' and method 'myListener'");
        target.rtkTopPrismH = Utils.castView(rtkTopPrismHView, R.id.rtk_top_prism_h, "field 'rtkTopPrismH'", TextView.class);
        this.rtkTopPrismHView = rtkTopPrismHView;
        rtkTopPrismHView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        View rtkTopBluetoothView = Utils.findRequiredView(source, R.id.rtk_top_bluetooth, "field 'rtkTopBluetooth' and method 'myListener'");
        target.rtkTopBluetooth = Utils.castView(rtkTopBluetoothView, R.id.rtk_top_bluetooth, "field 'rtkTopBluetooth'", ImageView.class);
        this.rtkTopBluetoothView = rtkTopBluetoothView;
        rtkTopBluetoothView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        target.rtkTopType = Utils.findRequiredViewAsType(source, R.id.rtk_top_type, "field 'rtkTopType'", TextView.class);
        // The activity field is spelled pointCheckchooseBP, with a lower-case c, and this
        // assignment only compiles while the activity uses exactly that name.
        View chooseBPView = Utils.findRequiredView(source, R.id.point_check_chooseBP, "field 'pointCheckchooseBP' and method 'myListener'");
        target.pointCheckchooseBP = Utils.castView(chooseBPView, R.id.point_check_chooseBP, "field 'pointCheckchooseBP'", Button.class);
        this.chooseBPView = chooseBPView;
        chooseBPView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        target.pointCheckchooseBPName = Utils.findRequiredViewAsType(source, R.id.point_check_chooseBPName, "field 'pointCheckchooseBPName'", TextView.class);
        // BX, BY and BH are editable inputs bound without listeners, so any reading of their text
        // happens in the activity's own code.
        target.pointCheckBX = Utils.findRequiredViewAsType(source, R.id.point_check_BX, "field 'pointCheckBX'", EditText.class);
        target.pointCheckBY = Utils.findRequiredViewAsType(source, R.id.point_check_BY, "field 'pointCheckBY'", EditText.class);
        target.pointCheckBH = Utils.findRequiredViewAsType(source, R.id.point_check_BH, "field 'pointCheckBH'", EditText.class);
        target.pointCheckLV = Utils.findRequiredViewAsType(source, R.id.point_check_LV, "field 'pointCheckLV'", ListView.class);
        View gatherView = Utils.findRequiredView(source, R.id.point_check_gather, "field 'pointCheckGather' and method 'myListener'");
        target.pointCheckGather = Utils.castView(gatherView, R.id.point_check_gather, "field 'pointCheckGather'", Button.class);
        this.gatherView = gatherView;
        gatherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        View calculateView = Utils.findRequiredView(source, R.id.point_check_calculate, "field 'pointCheckCalculate' and method 'myListener'");
        target.pointCheckCalculate = Utils.castView(calculateView, R.id.point_check_calculate, "field 'pointCheckCalculate'", Button.class);
        this.calculateView = calculateView;
        calculateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // The gather X, Y and H fields are EditTexts, but the delta X, Y and H fields are plain
        // TextViews, which users cannot edit by default.
        target.pointCheckGatherX = Utils.findRequiredViewAsType(source, R.id.point_check_gatherX, "field 'pointCheckGatherX'", EditText.class);
        target.pointCheckGatherY = Utils.findRequiredViewAsType(source, R.id.point_check_gatherY, "field 'pointCheckGatherY'", EditText.class);
        target.pointCheckGatherH = Utils.findRequiredViewAsType(source, R.id.point_check_gatherH, "field 'pointCheckGatherH'", EditText.class);
        target.pointCheckDeltaX = Utils.findRequiredViewAsType(source, R.id.point_check_deltaX, "field 'pointCheckDeltaX'", TextView.class);
        target.pointCheckDeltaY = Utils.findRequiredViewAsType(source, R.id.point_check_deltaY, "field 'pointCheckDeltaY'", TextView.class);
        target.pointCheckDeltaH = Utils.findRequiredViewAsType(source, R.id.point_check_deltaH, "field 'pointCheckDeltaH'", TextView.class);
        View clearView = Utils.findRequiredView(source, R.id.point_check_clear, "field 'pointCheckClear' and method 'myListener'");
        target.pointCheckClear = Utils.castView(clearView, R.id.point_check_clear, "field 'pointCheckClear'", Button.class);
        this.clearView = clearView;
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        View saveView = Utils.findRequiredView(source, R.id.point_check_save, "field 'pointCheckSave' and method 'myListener'");
        target.pointCheckSave = Utils.castView(saveView, R.id.point_check_save, "field 'pointCheckSave'", Button.class);
        this.saveView = saveView;
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // The checkbox has no change listener bound here, so the activity must read its checked
        // state when it needs it.
        target.pointCheckBox = Utils.findRequiredViewAsType(source, R.id.point_check_box, "field 'pointCheckBox'", CheckBox.class);
        target.pointCheckGatherL = Utils.findRequiredViewAsType(source, R.id.point_check_gatherL, "field 'pointCheckGatherL'", EditText.class);
        target.pointCheckGatherB = Utils.findRequiredViewAsType(source, R.id.point_check_gatherB, "field 'pointCheckGatherB'", EditText.class);
        target.pointCheckGatherG = Utils.findRequiredViewAsType(source, R.id.point_check_gatherG, "field 'pointCheckGatherG'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before anything else is cleared.
        // A second call then finds null and throws instead of clearing again.
        PointCheckActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 25 fields bound in the constructor are nulled here, so the activity stops holding
        // views from its layout. Any activity code that runs after unbind will see null in these
        // fields.
        target.rtkTopBackIV = null;
        target.rtkTopTitleTV = null;
        target.rtkTopPrismH = null;
        target.rtkTopBluetooth = null;
        target.rtkTopType = null;
        target.pointCheckchooseBP = null;
        target.pointCheckchooseBPName = null;
        target.pointCheckBX = null;
        target.pointCheckBY = null;
        target.pointCheckBH = null;
        target.pointCheckLV = null;
        target.pointCheckGather = null;
        target.pointCheckCalculate = null;
        target.pointCheckGatherX = null;
        target.pointCheckGatherY = null;
        target.pointCheckGatherH = null;
        target.pointCheckDeltaX = null;
        target.pointCheckDeltaY = null;
        target.pointCheckDeltaH = null;
        target.pointCheckClear = null;
        target.pointCheckSave = null;
        target.pointCheckBox = null;
        target.pointCheckGatherL = null;
        target.pointCheckGatherB = null;
        target.pointCheckGatherG = null;

        // Each listener is an anonymous class that captured the final target. Removing the
        // listener from the kept view drops that view's reference to the activity, and this object
        // then drops its own reference to the view.
        rtkTopBackIVView.setOnClickListener(null);
        rtkTopBackIVView = null;
        rtkTopPrismHView.setOnClickListener(null);
        rtkTopPrismHView = null;
        rtkTopBluetoothView.setOnClickListener(null);
        rtkTopBluetoothView = null;
        chooseBPView.setOnClickListener(null);
        chooseBPView = null;
        gatherView.setOnClickListener(null);
        gatherView = null;
        calculateView.setOnClickListener(null);
        calculateView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
