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

/**
 * Binds the views of a PointCheckActivity to its fields and routes every clickable one to
 * target.myListener. The constructor must run on the UI thread after the activity's content view
 * exists, because each lookup is required and fails if the id is not in the source hierarchy.
 */
public class PointCheckActivity_ViewBinding implements Unbinder {

    private PointCheckActivity target;
    /**
     * Views that got a click listener are kept here so unbind can detach the listener; views bound
     * only as fields need no such handle.
     */
    private View rtkTopBackIVView;
    private View rtkTopPrismHView;
    private View rtkTopBluetoothView;
    private View chooseBPView;
    private View gatherView;
    private View calculateView;
    private View clearView;
    private View saveView;

    @UiThread
    public PointCheckActivity_ViewBinding(final PointCheckActivity target, View source) {
        this.target = target;

        // findRequiredView throws rather than returning null when the id is absent, so a layout
        // missing this view fails fast at bind time, with the quoted description naming the field
        // and method in the message.
        View rtkTopBackIVView = Utils.findRequiredView(source, 2131300208, "field 'rtkTopBackIV' and method 'myListener'");
        // castView checks the found view against ImageView and throws with the same description on
        // a mismatch, so changing the widget type in the layout without changing the field type
        // breaks binding here.
        target.rtkTopBackIV = Utils.castView(rtkTopBackIVView, 2131300208, "field 'rtkTopBackIV'", ImageView.class);
        this.rtkTopBackIVView = rtkTopBackIVView;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so rapid double taps reach myListener once. All clickable views share
        // myListener, which must tell them apart by the view it receives.
        rtkTopBackIVView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // findRequiredViewAsType combines the lookup and the type check for views that need a
        // field but no listener.
        target.rtkTopTitleTV = Utils.findRequiredViewAsType(source, 2131300211, "field 'rtkTopTitleTV'", TextView.class);
        View rtkTopPrismHView = Utils.findRequiredView(source, 2131300210, "field 'rtkTopPrismH' and method 'myListener'");
        target.rtkTopPrismH = Utils.castView(rtkTopPrismHView, 2131300210, "field 'rtkTopPrismH'", TextView.class);
        this.rtkTopPrismHView = rtkTopPrismHView;
        rtkTopPrismHView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        View rtkTopBluetoothView = Utils.findRequiredView(source, 2131300209, "field 'rtkTopBluetooth' and method 'myListener'");
        target.rtkTopBluetooth = Utils.castView(rtkTopBluetoothView, 2131300209, "field 'rtkTopBluetooth'", ImageView.class);
        this.rtkTopBluetoothView = rtkTopBluetoothView;
        rtkTopBluetoothView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        target.rtkTopType = Utils.findRequiredViewAsType(source, 2131300212, "field 'rtkTopType'", TextView.class);
        // The local name differs from the field name pointCheckchooseBP; the field name is what
        // the error text and the activity use.
        View chooseBPView = Utils.findRequiredView(source, 2131300052, "field 'pointCheckchooseBP' and method 'myListener'");
        target.pointCheckchooseBP = Utils.castView(chooseBPView, 2131300052, "field 'pointCheckchooseBP'", Button.class);
        this.chooseBPView = chooseBPView;
        chooseBPView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        target.pointCheckchooseBPName = Utils.findRequiredViewAsType(source, 2131300053, "field 'pointCheckchooseBPName'", TextView.class);
        target.pointCheckBX = Utils.findRequiredViewAsType(source, 2131299987, "field 'pointCheckBX'", EditText.class);
        target.pointCheckBY = Utils.findRequiredViewAsType(source, 2131299988, "field 'pointCheckBY'", EditText.class);
        target.pointCheckBH = Utils.findRequiredViewAsType(source, 2131299986, "field 'pointCheckBH'", EditText.class);
        target.pointCheckLV = Utils.findRequiredViewAsType(source, 2131300050, "field 'pointCheckLV'", ListView.class);
        View gatherView = Utils.findRequiredView(source, 2131300043, "field 'pointCheckGather' and method 'myListener'");
        target.pointCheckGather = Utils.castView(gatherView, 2131300043, "field 'pointCheckGather'", Button.class);
        this.gatherView = gatherView;
        gatherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        View calculateView = Utils.findRequiredView(source, 2131299990, "field 'pointCheckCalculate' and method 'myListener'");
        target.pointCheckCalculate = Utils.castView(calculateView, 2131299990, "field 'pointCheckCalculate'", Button.class);
        this.calculateView = calculateView;
        calculateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        target.pointCheckGatherX = Utils.findRequiredViewAsType(source, 2131300048, "field 'pointCheckGatherX'", EditText.class);
        target.pointCheckGatherY = Utils.findRequiredViewAsType(source, 2131300049, "field 'pointCheckGatherY'", EditText.class);
        target.pointCheckGatherH = Utils.findRequiredViewAsType(source, 2131300046, "field 'pointCheckGatherH'", EditText.class);
        target.pointCheckDeltaX = Utils.findRequiredViewAsType(source, 2131300041, "field 'pointCheckDeltaX'", TextView.class);
        target.pointCheckDeltaY = Utils.findRequiredViewAsType(source, 2131300042, "field 'pointCheckDeltaY'", TextView.class);
        target.pointCheckDeltaH = Utils.findRequiredViewAsType(source, 2131300040, "field 'pointCheckDeltaH'", TextView.class);
        View clearView = Utils.findRequiredView(source, 2131300039, "field 'pointCheckClear' and method 'myListener'");
        target.pointCheckClear = Utils.castView(clearView, 2131300039, "field 'pointCheckClear'", Button.class);
        this.clearView = clearView;
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        View saveView = Utils.findRequiredView(source, 2131300051, "field 'pointCheckSave' and method 'myListener'");
        target.pointCheckSave = Utils.castView(saveView, 2131300051, "field 'pointCheckSave'", Button.class);
        this.saveView = saveView;
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // These last bindings follow the listener setup; order does not matter because every
        // lookup reads the same finished hierarchy.
        target.pointCheckBox = Utils.findRequiredViewAsType(source, 2131299989, "field 'pointCheckBox'", CheckBox.class);
        target.pointCheckGatherL = Utils.findRequiredViewAsType(source, 2131300047, "field 'pointCheckGatherL'", EditText.class);
        target.pointCheckGatherB = Utils.findRequiredViewAsType(source, 2131300044, "field 'pointCheckGatherB'", EditText.class);
        target.pointCheckGatherG = Utils.findRequiredViewAsType(source, 2131300045, "field 'pointCheckGatherG'", EditText.class);
    }

    /**
     * Clears the activity's view fields and detaches click listeners so the activity and views can
     * be released. Calling it a second time throws IllegalStateException, because target is
     * already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        PointCheckActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a repeat call is caught by the check
        // above even if clearing throws partway.
        this.target = null;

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

        // Removing each listener drops the anonymous class that holds the final target reference,
        // so the views no longer keep the activity reachable.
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
