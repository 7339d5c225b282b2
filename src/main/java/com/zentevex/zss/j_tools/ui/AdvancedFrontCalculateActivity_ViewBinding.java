/*
 * Binds the views of AdvancedFrontCalculateActivity from a layout root into its fields and routes
 * taps on six of them to the activity's setMyListener, then undoes all of it in unbind. The
 * constructor looks up each view by id through ButterKnife's Utils helpers, stores it into the
 * activity, and keeps its own reference to every clickable view. unbind clears the activity fields
 * and detaches those listeners, and it can succeed only once per instance because it nulls target
 * and throws on the next call.
 */
package com.zentevex.zss.j_tools.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

/**
 * One instance serves one activity; the activity fields it fills stay valid only between the
 * constructor and unbind.
 */
public class AdvancedFrontCalculateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses it both as the object whose
     * fields to clear and as the flag that bindings are still live.
     */
    private AdvancedFrontCalculateActivity target;
    /**
     * The six clickable views are kept here rather than read back from the activity, because
     * unbind nulls the activity fields before it removes the listeners.
     */
    private View viewBackIV;
    private View viewChoosePoint;
    private View viewCopy;
    private View viewPaste;
    private View viewCalculateBut;
    private View viewClearBut;

    /**
     * The view argument is the root searched for every id, and the description strings are only
     * used in the exception a helper raises when a view is missing or has the wrong type.
     */
    @UiThread
    public AdvancedFrontCalculateActivity_ViewBinding(AdvancedFrontCalculateActivity advancedFrontCalculateActivity, View view) {
        this.target = advancedFrontCalculateActivity;
        // findRequiredView fails instead of returning null when the id is absent, so a layout
        // without this view makes binding fail at once rather than later in a click.
        View backView = Utils.findRequiredView(view, R.id.advancedFrontBackIV, "field 'advancedFrontBackIV' and method 'setMyListener'");
        // castView checks the found view against ImageView before assigning, so a layout change to
        // another widget type is reported here with the field name.
        advancedFrontCalculateActivity.advancedFrontBackIV = Utils.castView(backView, R.id.advancedFrontBackIV, "field 'advancedFrontBackIV'", ImageView.class);
        this.viewBackIV = backView;
        // DebouncingOnClickListener filters a repeated tap before doClick, and doClick passes the
        // tapped view so the activity can tell the six sources apart by id.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the activity parameter, so the view keeps a
                // reference to the activity until unbind replaces the listener.
                advancedFrontCalculateActivity.setMyListener(v);
            }
        });
        View choosePointView = Utils.findRequiredView(view, R.id.advancedFrontChoosePoint, "field 'advancedFrontChoosePoint' and method 'setMyListener'");
        advancedFrontCalculateActivity.advancedFrontChoosePoint = Utils.castView(choosePointView, R.id.advancedFrontChoosePoint, "field 'advancedFrontChoosePoint'", ImageView.class);
        this.viewChoosePoint = choosePointView;
        choosePointView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                advancedFrontCalculateActivity.setMyListener(v);
            }
        });
        // Input fields get no listener and no local reference; findRequiredViewAsType combines the
        // lookup and the type check in one call.
        advancedFrontCalculateActivity.advancedFrontStationX = Utils.findRequiredViewAsType(view, R.id.advancedFrontStationX, "field 'advancedFrontStationX'", EditText.class);
        advancedFrontCalculateActivity.advancedFrontStationY = Utils.findRequiredViewAsType(view, R.id.advancedFrontStationY, "field 'advancedFrontStationY'", EditText.class);
        advancedFrontCalculateActivity.advancedFrontStationH = Utils.findRequiredViewAsType(view, R.id.advancedFrontStationH, "field 'advancedFrontStationH'", EditText.class);
        advancedFrontCalculateActivity.advancedFrontInstrumentHeight = Utils.findRequiredViewAsType(view, R.id.advancedFrontInstrumentHeight, "field 'advancedFrontInstrumentHeight'", EditText.class);
        advancedFrontCalculateActivity.advancedFrontBackAngleDegree = Utils.findRequiredViewAsType(view, R.id.advancedFrontBackAngleDegree, "field 'advancedFrontBackAngleDegree'", EditText.class);
        advancedFrontCalculateActivity.advancedFrontBackAngleMinute = Utils.findRequiredViewAsType(view, R.id.advancedFrontBackAngleMinute, "field 'advancedFrontBackAngleMinute'", EditText.class);
        advancedFrontCalculateActivity.advancedFrontBackAngleSecond = Utils.findRequiredViewAsType(view, R.id.advancedFrontBackAngleSecond, "field 'advancedFrontBackAngleSecond'", EditText.class);
        advancedFrontCalculateActivity.advancedFrontLAngleDegree = Utils.findRequiredViewAsType(view, R.id.advancedFrontLAngleDegree, "field 'advancedFrontLAngleDegree'", EditText.class);
        advancedFrontCalculateActivity.advancedFrontLAngleMinute = Utils.findRequiredViewAsType(view, R.id.advancedFrontLAngleMinute, "field 'advancedFrontLAngleMinute'", EditText.class);
        advancedFrontCalculateActivity.advancedFrontLAngleSecond = Utils.findRequiredViewAsType(view, R.id.advancedFrontLAngleSecond, "field 'advancedFrontLAngleSecond'", EditText.class);
        advancedFrontCalculateActivity.advancedFrontVAngleDegree = Utils.findRequiredViewAsType(view, R.id.advancedFrontVAngleDegree, "field 'advancedFrontVAngleDegree'", EditText.class);
        advancedFrontCalculateActivity.advancedFrontVAngleMinute = Utils.findRequiredViewAsType(view, R.id.advancedFrontVAngleMinute, "field 'advancedFrontVAngleMinute'", EditText.class);
        advancedFrontCalculateActivity.advancedFrontVAngleSecond = Utils.findRequiredViewAsType(view, R.id.advancedFrontVAngleSecond, "field 'advancedFrontVAngleSecond'", EditText.class);
        advancedFrontCalculateActivity.advancedFrontSD = Utils.findRequiredViewAsType(view, R.id.advancedFrontSD, "field 'advancedFrontSD'", EditText.class);
        advancedFrontCalculateActivity.advancedFrontPrismH = Utils.findRequiredViewAsType(view, R.id.advancedFrontPrismH, "field 'advancedFrontPrismH'", EditText.class);
        // Copy and paste icons follow the same pattern as the back icon: required ImageView, kept
        // reference, and a listener into setMyListener.
        View copyView = Utils.findRequiredView(view, R.id.advancedFrontCopy, "field 'advancedFrontCopy' and method 'setMyListener'");
        advancedFrontCalculateActivity.advancedFrontCopy = Utils.castView(copyView, R.id.advancedFrontCopy, "field 'advancedFrontCopy'", ImageView.class);
        this.viewCopy = copyView;
        copyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                advancedFrontCalculateActivity.setMyListener(v);
            }
        });
        View pasteView = Utils.findRequiredView(view, R.id.advancedFrontPaste, "field 'advancedFrontPaste' and method 'setMyListener'");
        advancedFrontCalculateActivity.advancedFrontPaste = Utils.castView(pasteView, R.id.advancedFrontPaste, "field 'advancedFrontPaste'", ImageView.class);
        this.viewPaste = pasteView;
        pasteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                advancedFrontCalculateActivity.setMyListener(v);
            }
        });
        // The three result fields are bound as TextView, so the activity can only show text in
        // them, not take typed input.
        advancedFrontCalculateActivity.advancedFrontFrontX = Utils.findRequiredViewAsType(view, R.id.advancedFrontFrontX, "field 'advancedFrontFrontX'", TextView.class);
        advancedFrontCalculateActivity.advancedFrontFrontY = Utils.findRequiredViewAsType(view, R.id.advancedFrontFrontY, "field 'advancedFrontFrontY'", TextView.class);
        advancedFrontCalculateActivity.advancedFrontFrontH = Utils.findRequiredViewAsType(view, R.id.advancedFrontFrontH, "field 'advancedFrontFrontH'", TextView.class);
        // The calculate and clear controls are checked as Button rather than ImageView but are
        // routed to the same setMyListener as the icons.
        View calculateView = Utils.findRequiredView(view, R.id.advancedFrontCalculateBut, "field 'advancedFrontCalculateBut' and method 'setMyListener'");
        advancedFrontCalculateActivity.advancedFrontCalculateBut = Utils.castView(calculateView, R.id.advancedFrontCalculateBut, "field 'advancedFrontCalculateBut'", Button.class);
        this.viewCalculateBut = calculateView;
        calculateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                advancedFrontCalculateActivity.setMyListener(v);
            }
        });
        View clearView = Utils.findRequiredView(view, R.id.advancedFrontClearBut, "field 'advancedFrontClearBut' and method 'setMyListener'");
        advancedFrontCalculateActivity.advancedFrontClearBut = Utils.castView(clearView, R.id.advancedFrontClearBut, "field 'advancedFrontClearBut'", Button.class);
        this.viewClearBut = clearView;
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                advancedFrontCalculateActivity.setMyListener(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvancedFrontCalculateActivity advancedFrontCalculateActivity = this.target;
        if (advancedFrontCalculateActivity != null) {
            // target is nulled before anything else, so a second call, or one made after a failure
            // below, reaches the IllegalStateException.
            this.target = null;
            // All view fields assigned by the constructor are reset to null in the activity, so
            // code that runs after unbind and reads them sees null.
            advancedFrontCalculateActivity.advancedFrontBackIV = null;
            advancedFrontCalculateActivity.advancedFrontChoosePoint = null;
            advancedFrontCalculateActivity.advancedFrontStationX = null;
            advancedFrontCalculateActivity.advancedFrontStationY = null;
            advancedFrontCalculateActivity.advancedFrontStationH = null;
            advancedFrontCalculateActivity.advancedFrontInstrumentHeight = null;
            advancedFrontCalculateActivity.advancedFrontBackAngleDegree = null;
            advancedFrontCalculateActivity.advancedFrontBackAngleMinute = null;
            advancedFrontCalculateActivity.advancedFrontBackAngleSecond = null;
            advancedFrontCalculateActivity.advancedFrontLAngleDegree = null;
            advancedFrontCalculateActivity.advancedFrontLAngleMinute = null;
            advancedFrontCalculateActivity.advancedFrontLAngleSecond = null;
            advancedFrontCalculateActivity.advancedFrontVAngleDegree = null;
            advancedFrontCalculateActivity.advancedFrontVAngleMinute = null;
            advancedFrontCalculateActivity.advancedFrontVAngleSecond = null;
            advancedFrontCalculateActivity.advancedFrontSD = null;
            advancedFrontCalculateActivity.advancedFrontPrismH = null;
            advancedFrontCalculateActivity.advancedFrontCopy = null;
            advancedFrontCalculateActivity.advancedFrontPaste = null;
            advancedFrontCalculateActivity.advancedFrontFrontX = null;
            advancedFrontCalculateActivity.advancedFrontFrontY = null;
            advancedFrontCalculateActivity.advancedFrontFrontH = null;
            advancedFrontCalculateActivity.advancedFrontCalculateBut = null;
            advancedFrontCalculateActivity.advancedFrontClearBut = null;
            // Replacing each listener with null drops the listener's hold on the activity; the
            // kept reference is then cleared so this binding holds no views either.
            this.viewBackIV.setOnClickListener(null);
            this.viewBackIV = null;
            this.viewChoosePoint.setOnClickListener(null);
            this.viewChoosePoint = null;
            this.viewCopy.setOnClickListener(null);
            this.viewCopy = null;
            this.viewPaste.setOnClickListener(null);
            this.viewPaste = null;
            this.viewCalculateBut.setOnClickListener(null);
            this.viewCalculateBut = null;
            this.viewClearBut.setOnClickListener(null);
            this.viewClearBut = null;
            return;
        }
        // Reached only when target was already null, which after construction means unbind has
        // already run.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
