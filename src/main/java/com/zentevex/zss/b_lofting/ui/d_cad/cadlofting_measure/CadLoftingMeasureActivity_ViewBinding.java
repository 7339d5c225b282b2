/*
 * Binds the views of a CadLoftingMeasureActivity layout to that activity's fields and routes
 * clicks on seven of them to its myListener method, then undoes the binding in unbind. The
 * constructor looks up each view by id under source and casts it to the field's declared type. For
 * every clickable view it keeps a private reference, so unbind can later detach the listener. The
 * constructor must run before unbind, and unbind can succeed only once, because it clears target
 * and a second call finds it null and throws.
 */
package com.zentevex.zss.b_lofting.ui.d_cad.cadlofting_measure;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.b_lofting.charts.LineChartView;

public class CadLoftingMeasureActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity's fields; setting it to null afterwards also
     * marks the binding as released.
     */
    private CadLoftingMeasureActivity target;

    /**
     * These seven fields keep the clickable views, one per listener attached in the constructor,
     * so unbind can remove each listener without searching the layout again.
     */
    private View view2131296259;
    private View view2131296260;
    private View view2131296262;
    private View view2131297276;
    private View view2131297285;
    private View view2131297288;
    private View view2131297291;

    /**
     * Every lookup here is required, so a layout that lacks one of these ids, or has one with a
     * different widget type, makes the constructor fail instead of leaving a field null.
     */
    @UiThread
    public CadLoftingMeasureActivity_ViewBinding(final CadLoftingMeasureActivity activity, View source) {
        this.target = activity;

        // Reused for each clickable view: it is looked up once, cast into the activity field,
        // stored in its private field, and then given its listener.
        View view;
        // The description string is used only in the error message when the lookup fails, naming
        // both the field and the listener method that depend on this id.
        view = Utils.findRequiredView(source, R.id.ZLoftingActivity_backIV, "field 'loftBackIV' and method 'myListener'");
        activity.loftBackIV = Utils.castView(view, R.id.ZLoftingActivity_backIV, "field 'loftBackIV'", ImageView.class);
        view2131296259 = view;
        // All seven listeners call the same myListener with the clicked view, so the activity must
        // tell the buttons apart by the view it receives; ButterKnife's debouncing listener shares
        // one enabled flag, so after a click, any other click on these views is ignored until the
        // main thread runs the posted re-enable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.myListener(p0);
            }
        });
        // Views without a listener go through findRequiredViewAsType, which combines lookup and
        // cast; no private reference is kept because unbind has no listener to remove.
        activity.loftTaskName = Utils.findRequiredViewAsType(source, R.id.ZLoftingActivity_tv, "field 'loftTaskName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ZLoftingActivity_machine, "field 'loftMachine' and method 'myListener'");
        activity.loftMachine = Utils.castView(view, R.id.ZLoftingActivity_machine, "field 'loftMachine'", ImageView.class);
        view2131296260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.myListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ZLoftingActivity_CoordinateControlIV, "field 'CoordinateControlIV' and method 'myListener'");
        activity.CoordinateControlIV = Utils.castView(view, R.id.ZLoftingActivity_CoordinateControlIV, "field 'CoordinateControlIV'", ImageView.class);
        view2131296262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.myListener(p0);
            }
        });
        activity.myMainView = Utils.findRequiredViewAsType(source, R.id.cadLoftingMainLayout, "field 'myMainView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cadLoftingGetLayer, "field 'myGetLayerBut' and method 'myListener'");
        activity.myGetLayerBut = Utils.castView(view, R.id.cadLoftingGetLayer, "field 'myGetLayerBut'", Button.class);
        view2131297288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                activity.myListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cadLoftingCloseLayer, "field 'cadLoftingCloseLayer' and method 'myListener'");
        activity.cadLoftingCloseLayer = Utils.castView(view, R.id.cadLoftingCloseLayer, "field 'cadLoftingCloseLayer'", Button.class);
        view2131297285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                activity.myListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cadLoftingRecord, "field 'cadLoftingRecord' and method 'myListener'");
        activity.cadLoftingRecord = Utils.castView(view, R.id.cadLoftingRecord, "field 'cadLoftingRecord'", Button.class);
        view2131297291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                activity.myListener(p0);
            }
        });
        // The custom chart view is bound like the standard widgets; only its type differs in the
        // cast.
        activity.dxfModeView = Utils.findRequiredViewAsType(source, R.id.cadLoftingDxfMode, "field 'dxfModeView'", LineChartView.class);
        activity.cadLoftingTypeRG = Utils.findRequiredViewAsType(source, R.id.cadLoftingTypeRG, "field 'cadLoftingTypeRG'", RadioGroup.class);
        activity.cadLoftingFlatRB = Utils.findRequiredViewAsType(source, R.id.cadLoftingFlatRB, "field 'cadLoftingFlatRB'", RadioButton.class);
        activity.cadLoftingAlignmentRB = Utils.findRequiredViewAsType(source, R.id.cadLoftingAlignmentRB, "field 'cadLoftingAlignmentRB'", RadioButton.class);
        // Although this view is a TextView rather than a Button, it is made clickable in the same
        // way and sends its clicks to myListener.
        view = Utils.findRequiredView(source, R.id.cadLoftingAlignment, "field 'cadLoftingAlignment' and method 'myListener'");
        activity.cadLoftingAlignment = Utils.castView(view, R.id.cadLoftingAlignment, "field 'cadLoftingAlignment'", TextView.class);
        view2131297276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                activity.myListener(p0);
            }
        });
        activity.cadLoftingAlignmentLayout = Utils.findRequiredViewAsType(source, R.id.cadLoftingAlignmentLayout, "field 'cadLoftingAlignmentLayout'", LinearLayout.class);
        activity.cadLoftingAlignmentSetLayout = Utils.findRequiredViewAsType(source, R.id.cadLoftingAlignmentSetLayout, "field 'cadLoftingAlignmentSetLayout'", LinearLayout.class);
        activity.cadLoftingAlignmentSetStake = Utils.findRequiredViewAsType(source, R.id.cadLoftingAlignmentSetStake, "field 'cadLoftingAlignmentSetStake'", EditText.class);
        activity.cadLoftingBroken = Utils.findRequiredViewAsType(source, R.id.cadLoftingBroken, "field 'cadLoftingBroken'", CheckBox.class);
        activity.cadLoftingAlignmentSetScale = Utils.findRequiredViewAsType(source, R.id.cadLoftingAlignmentSetScale, "field 'cadLoftingAlignmentSetScale'", EditText.class);
        activity.cadLoftingAlignmentSetX = Utils.findRequiredViewAsType(source, R.id.cadLoftingAlignmentSetX, "field 'cadLoftingAlignmentSetX'", EditText.class);
        activity.cadLoftingAlignmentSetY = Utils.findRequiredViewAsType(source, R.id.cadLoftingAlignmentSetY, "field 'cadLoftingAlignmentSetY'", EditText.class);
    }

    /**
     * Callers that override unbind must call this implementation too, or the fields and listeners
     * stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        CadLoftingMeasureActivity activity = this.target;
        // Guards against a second unbind, which would otherwise dereference view fields that were
        // already set to null.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the work below so the binding no longer holds the activity, whatever
        // happens afterwards.
        this.target = null;

        // Nulling every bound field stops the activity from holding the views after unbind; code
        // that touches these fields later sees null.
        activity.loftBackIV = null;
        activity.loftTaskName = null;
        activity.loftMachine = null;
        activity.CoordinateControlIV = null;

        activity.myMainView = null;
        activity.myGetLayerBut = null;
        activity.cadLoftingCloseLayer = null;
        activity.cadLoftingRecord = null;
        activity.dxfModeView = null;

        activity.cadLoftingTypeRG = null;
        activity.cadLoftingFlatRB = null;
        activity.cadLoftingAlignmentRB = null;
        activity.cadLoftingAlignment = null;
        activity.cadLoftingAlignmentLayout = null;
        activity.cadLoftingAlignmentSetLayout = null;
        activity.cadLoftingAlignmentSetStake = null;
        activity.cadLoftingBroken = null;
        activity.cadLoftingAlignmentSetScale = null;
        activity.cadLoftingAlignmentSetX = null;
        activity.cadLoftingAlignmentSetY = null;

        // Each anonymous listener captures the activity, so removing it from the view breaks the
        // view's reference back to the activity; the view field is then dropped as well.
        view2131296259.setOnClickListener(null);
        view2131296259 = null;
        view2131296260.setOnClickListener(null);
        view2131296260 = null;
        view2131296262.setOnClickListener(null);
        view2131296262 = null;
        view2131297288.setOnClickListener(null);
        view2131297288 = null;
        view2131297285.setOnClickListener(null);
        view2131297285 = null;
        view2131297291.setOnClickListener(null);
        view2131297291 = null;
        view2131297276.setOnClickListener(null);
        view2131297276 = null;
    }
}
