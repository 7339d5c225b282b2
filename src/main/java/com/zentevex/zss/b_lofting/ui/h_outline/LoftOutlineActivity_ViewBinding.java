/*
 * Connects the outline activity's fields to the views in an inflated layout, and sends the clicks
 * of 17 of those views to the activity's single myListener method. The constructor runs once per
 * layout. It looks up each required id, casts the view and stores it in the activity. For every
 * clickable view it also keeps its own reference and installs a debouncing click listener. unbind
 * undoes both steps and may run only once, after which the activity's view fields are null and
 * those clicks no longer reach it.
 */
package com.zentevex.zss.b_lofting.ui.h_outline;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.b_lofting.charts.LineChartView;

import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.b_lofting.view.LoftingVisualizationView;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps the instance returned at bind time and
 * calls unbind when the views go away, for example on destroy.
 */
public class LoftOutlineActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses it as its "already cleared" flag,
     * so the binding cannot be unbound twice.
     */
    private LoftOutlineActivity activity;
    /**
     * These 17 fields mirror only the views that get click listeners; unbind needs them because it
     * nulls the activity's copies before it detaches listeners, and the activity's fields may also
     * have been reassigned by then.
     */
    private View viewTopBluetoothIV;
    private View viewTopControlIV;
    private View viewOutlineChooseAlignment;
    private View viewOutlineChooseDesign;
    private View viewOutlineChooseModel;
    private View viewOutlineFirstMeasure;
    private View viewOutlineFirstEdit;
    private View viewOutlineCreatePoint;
    private View viewMeasureInputXYHLayout;
    private View viewMeasureInputSDHLayout;
    private View viewOutlineDeletePointTV;
    private View viewOutlineTurnToBT;
    private View viewOutlineMeasureBut;
    private View viewOutlineSaveBT;
    private View viewOutlineLastPointTV;
    private View viewOutlineNextPointTV;
    private View viewLofingVisualDirection;

    /**
     * Must run on the main thread because it touches views and sets listeners; source must contain
     * every id listed below, otherwise ButterKnife's Utils throws IllegalStateException at the
     * first missing or mistyped view, leaving earlier fields already assigned on target.
     */
    @UiThread
    public LoftOutlineActivity_ViewBinding(LoftOutlineActivity target, View source) {
        this.activity = target;

        // findRequiredViewAsType finds and casts in one call; the quoted description is only used
        // in the exception message if the id is absent or the view is not a TextView.
        target.topTitleTV = Utils.findRequiredViewAsType(source, R.id.topTitleTV, "field 'topTitleTV'", TextView.class);
        target.topPrismC = Utils.findRequiredViewAsType(source, R.id.topPrismC, "field 'topPrismC'", TextView.class);
        target.topPrismH = Utils.findRequiredViewAsType(source, R.id.topPrismH, "field 'topPrismH'", TextView.class);
        // Views that also take a listener are fetched first as a plain View, because the same
        // object has to be cast for the field, kept for unbind and given the listener; the
        // description names both the field and the method so a failure points at either binding.
        View view = Utils.findRequiredView(source, R.id.topBluetoothIV, "field 'topBluetoothIV' and method 'myListener'");
        target.topBluetoothIV = Utils.castView(view, R.id.topBluetoothIV, "field 'topBluetoothIV'", ImageView.class);
        // Saved here so unbind can still reach this exact view after the activity's topBluetoothIV
        // has been set to null.
        viewTopBluetoothIV = view;
        // DebouncingOnClickListener from ButterKnife suppresses a click that arrives while an
        // earlier debounced click is still being handled, so a fast double tap cannot trigger the
        // action twice; the anonymous class captures target, which is why unbind removes it.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every listener in this constructor calls the same myListener, so the activity
                // has to tell the sources apart, for example by view.getId(), and a new clickable
                // id needs a branch there as well.
                target.myListener(view);
            }
        });

        // The local view is reused for each clickable view; its value is saved into a dedicated
        // field before being overwritten, since the listener bodies use their own parameter and
        // not this local.
        view = Utils.findRequiredView(source, R.id.topControlIV, "field 'topControlIV' and method 'myListener'");
        target.topControlIV = Utils.castView(view, R.id.topControlIV, "field 'topControlIV'", ImageView.class);
        viewTopControlIV = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        // Bound without a click listener; any interaction with this spinner must be wired by the
        // activity itself.
        target.topMoreWork = Utils.findRequiredViewAsType(source, R.id.topMoreWork, "field 'topMoreWork'", IMspinnerListView.class);
        view = Utils.findRequiredView(source, R.id.outlineChooseAlignment, "field 'outlineChooseAlignment' and method 'myListener'");
        target.outlineChooseAlignment = Utils.castView(view, R.id.outlineChooseAlignment, "field 'outlineChooseAlignment'", TextView.class);
        viewOutlineChooseAlignment = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.outlineChooseDesign, "field 'outlineChooseDesign' and method 'myListener'");
        target.outlineChooseDesign = Utils.castView(view, R.id.outlineChooseDesign, "field 'outlineChooseDesign'", TextView.class);
        viewOutlineChooseDesign = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.outlineChooseModel, "field 'outlineChooseModel' and method 'myListener'");
        target.outlineChooseModel = Utils.castView(view, R.id.outlineChooseModel, "field 'outlineChooseModel'", TextView.class);
        viewOutlineChooseModel = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        // The SwitchButton is only assigned; no listener is attached here, so toggles do not reach
        // myListener through this binding.
        target.outlineChangeType = Utils.findRequiredViewAsType(source, R.id.outlineChangeType, "field 'outlineChangeType'", SwitchButton.class);
        target.outline_loc1 = Utils.findRequiredViewAsType(source, R.id.outline_loc1, "field 'outline_loc1'", TextView.class);
        target.outline_loc2 = Utils.findRequiredViewAsType(source, R.id.outline_loc2, "field 'outline_loc2'", TextView.class);
        target.outlineFirstTitle = Utils.findRequiredViewAsType(source, R.id.outlineFirstTitle, "field 'outlineFirstTitle'", TextView.class);
        target.outlineFirstC = Utils.findRequiredViewAsType(source, R.id.outlineFirstC, "field 'outlineFirstC'", TextView.class);
        target.outlineFirstDs = Utils.findRequiredViewAsType(source, R.id.outlineFirstDs, "field 'outlineFirstDs'", TextView.class);
        target.outlineFirstDh = Utils.findRequiredViewAsType(source, R.id.outlineFirstDh, "field 'outlineFirstDh'", TextView.class);
        // Cast to Button rather than TextView, so the activity field must be declared as Button or
        // a supertype or the assignment will not compile.
        view = Utils.findRequiredView(source, R.id.outlineFirstMeasure, "field 'outlineFirstMeasure' and method 'myListener'");
        target.outlineFirstMeasure = Utils.castView(view, R.id.outlineFirstMeasure, "field 'outlineFirstMeasure'", Button.class);
        viewOutlineFirstMeasure = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.outlineFirstEdit, "field 'outlineFirstEdit' and method 'myListener'");
        target.outlineFirstEdit = Utils.castView(view, R.id.outlineFirstEdit, "field 'outlineFirstEdit'", TextView.class);
        viewOutlineFirstEdit = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.outlineCreatePoint, "field 'outlineCreatePoint' and method 'myListener'");
        target.outlineCreatePoint = Utils.castView(view, R.id.outlineCreatePoint, "field 'outlineCreatePoint'", TextView.class);
        viewOutlineCreatePoint = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        // A plain lookup block follows: these display-only views get no listeners and therefore no
        // tracking fields, and unbind only nulls them.
        target.outlineCQWTV = Utils.findRequiredViewAsType(source, R.id.outlineCQWTV, "field 'outlineCQWTV'", TextView.class);
        // Cast to the app's own LineChartView; the layout must use that class at this id or
        // castView throws.
        target.outlineLineChartView = Utils.findRequiredViewAsType(source, R.id.outlineLineChartView, "field 'outlineLineChartView'", LineChartView.class);
        target.designX = Utils.findRequiredViewAsType(source, R.id.designX, "field 'designX'", TextView.class);
        target.designY = Utils.findRequiredViewAsType(source, R.id.designY, "field 'designY'", TextView.class);
        target.designH = Utils.findRequiredViewAsType(source, R.id.designH, "field 'designH'", TextView.class);
        target.designStake = Utils.findRequiredViewAsType(source, R.id.designStake, "field 'designStake'", TextView.class);
        target.designDs = Utils.findRequiredViewAsType(source, R.id.designDs, "field 'designDs'", TextView.class);
        target.designDh = Utils.findRequiredViewAsType(source, R.id.designDh, "field 'designDh'", TextView.class);
        // A whole LinearLayout acts as the click target here, so taps anywhere inside the row,
        // including on its child TextViews unless they consume clicks, reach myListener.
        view = Utils.findRequiredView(source, R.id.measureInputXYHLayout, "field 'measureInputXYHLayout' and method 'myListener'");
        target.measureInputXYHLayout = Utils.castView(view, R.id.measureInputXYHLayout, "field 'measureInputXYHLayout'", LinearLayout.class);
        viewMeasureInputXYHLayout = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        // Same pattern as the layout above; both rows share myListener, so distinguishing them
        // relies on their ids.
        view = Utils.findRequiredView(source, R.id.measureInputSDHLayout, "field 'measureInputSDHLayout' and method 'myListener'");
        target.measureInputSDHLayout = Utils.castView(view, R.id.measureInputSDHLayout, "field 'measureInputSDHLayout'", LinearLayout.class);
        viewMeasureInputSDHLayout = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        target.measureX = Utils.findRequiredViewAsType(source, R.id.measureX, "field 'measureX'", TextView.class);
        target.measureY = Utils.findRequiredViewAsType(source, R.id.measureY, "field 'measureY'", TextView.class);
        target.measureH = Utils.findRequiredViewAsType(source, R.id.measureH, "field 'measureH'", TextView.class);
        target.measureStake = Utils.findRequiredViewAsType(source, R.id.measureStake, "field 'measureStake'", TextView.class);
        target.measureDs = Utils.findRequiredViewAsType(source, R.id.measureDs, "field 'measureDs'", TextView.class);
        target.measureDh = Utils.findRequiredViewAsType(source, R.id.measureDh, "field 'measureDh'", TextView.class);
        target.changeLayout = Utils.findRequiredViewAsType(source, R.id.changeLayout, "field 'changeLayout'", TextView.class);
        target.changeX = Utils.findRequiredViewAsType(source, R.id.changeX, "field 'changeX'", TextView.class);
        target.changeY = Utils.findRequiredViewAsType(source, R.id.changeY, "field 'changeY'", TextView.class);
        target.changeH = Utils.findRequiredViewAsType(source, R.id.changeH, "field 'changeH'", TextView.class);
        target.changeStake = Utils.findRequiredViewAsType(source, R.id.changeStake, "field 'changeStake'", TextView.class);
        target.changeDs = Utils.findRequiredViewAsType(source, R.id.changeDs, "field 'changeDs'", TextView.class);
        target.changeDh = Utils.findRequiredViewAsType(source, R.id.changeDh, "field 'changeDh'", TextView.class);
        // SpinnerListView here differs from the IMspinnerListView bound to topMoreWork; each id
        // must hold the matching class or castView fails.
        target.outlinePointName = Utils.findRequiredViewAsType(source, R.id.outlinePointName, "field 'outlinePointName'", SpinnerListView.class);
        view = Utils.findRequiredView(source, R.id.outlineDeletePointTV, "field 'outlineDeletePointTV' and method 'myListener'");
        target.outlineDeletePointTV = Utils.castView(view, R.id.outlineDeletePointTV, "field 'outlineDeletePointTV'", TextView.class);
        viewOutlineDeletePointTV = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.outlineTurnToBT, "field 'outlineTurnToBT' and method 'myListener'");
        target.outlineTurnToBT = Utils.castView(view, R.id.outlineTurnToBT, "field 'outlineTurnToBT'", Button.class);
        viewOutlineTurnToBT = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.outlineMeasureBut, "field 'outlineMeasureBut' and method 'myListener'");
        target.outlineMeasureBut = Utils.castView(view, R.id.outlineMeasureBut, "field 'outlineMeasureBut'", Button.class);
        viewOutlineMeasureBut = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.outlineSaveBT, "field 'outlineSaveBT' and method 'myListener'");
        target.outlineSaveBT = Utils.castView(view, R.id.outlineSaveBT, "field 'outlineSaveBT'", Button.class);
        viewOutlineSaveBT = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        // Previous and next point controls are both TextViews routed to the same listener; their
        // direction is decided only by id in myListener.
        view = Utils.findRequiredView(source, R.id.outlineLastPointTV, "field 'outlineLastPointTV' and method 'myListener'");
        target.outlineLastPointTV = Utils.castView(view, R.id.outlineLastPointTV, "field 'outlineLastPointTV'", TextView.class);
        viewOutlineLastPointTV = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.outlineNextPointTV, "field 'outlineNextPointTV' and method 'myListener'");
        target.outlineNextPointTV = Utils.castView(view, R.id.outlineNextPointTV, "field 'outlineNextPointTV'", TextView.class);
        viewOutlineNextPointTV = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        // Declared type in the cast is LinearLayout, so the activity field and the layout element
        // at this id must agree with that type.
        target.loftPointVisualizationView = Utils.findRequiredViewAsType(source, R.id.loftPointVisualizationView, "field 'loftPointVisualizationView'", LinearLayout.class);
        target.lofing_Visualization = Utils.findRequiredViewAsType(source, R.id.lofing_Visualization, "field 'lofing_Visualization'", LoftingVisualizationView.class);
        target.lofing_aroundIV = Utils.findRequiredViewAsType(source, R.id.lofing_aroundIV, "field 'lofing_aroundIV'", ImageView.class);
        target.lofing_aroundTV = Utils.findRequiredViewAsType(source, R.id.lofing_aroundTV, "field 'lofing_aroundTV'", TextView.class);
        target.lofing_around = Utils.findRequiredViewAsType(source, R.id.lofing_around, "field 'lofing_around'", TextView.class);
        target.lofing_aboutIV = Utils.findRequiredViewAsType(source, R.id.lofing_aboutIV, "field 'lofing_aboutIV'", ImageView.class);
        target.lofing_aboutTV = Utils.findRequiredViewAsType(source, R.id.lofing_aboutTV, "field 'lofing_aboutTV'", TextView.class);
        target.lofing_about = Utils.findRequiredViewAsType(source, R.id.lofing_about, "field 'lofing_about'", TextView.class);
        // Last clickable view; its tracking field is the final one detached in unbind.
        view = Utils.findRequiredView(source, R.id.lofing_VisualDirection, "field 'lofing_VisualDirection' and method 'myListener'");
        target.lofing_VisualDirection = Utils.castView(view, R.id.lofing_VisualDirection, "field 'lofing_VisualDirection'", TextView.class);
        viewLofingVisualDirection = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the field can be cleared before the many assignments below
        // use the reference.
        LoftOutlineActivity activity = this.activity;
        // A second call, or a call after a failed clear, throws instead of silently doing nothing,
        // which exposes double-unbind bugs in the lifecycle code.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest of the work so that, even if a later line throws, another unbind
        // call still fails fast instead of repeating partial work.
        this.activity = null;

        // Nulling every bound field drops the activity's references to the old view tree; code in
        // the activity that runs after unbind must expect these fields to be null.
        activity.topTitleTV = null;
        activity.topPrismC = null;
        activity.topPrismH = null;
        activity.topBluetoothIV = null;
        activity.topControlIV = null;
        activity.topMoreWork = null;
        activity.outlineChooseAlignment = null;
        activity.outlineChooseDesign = null;
        activity.outlineChooseModel = null;
        activity.outlineChangeType = null;
        activity.outline_loc1 = null;
        activity.outline_loc2 = null;
        activity.outlineFirstTitle = null;
        activity.outlineFirstC = null;
        activity.outlineFirstDs = null;
        activity.outlineFirstDh = null;
        activity.outlineFirstMeasure = null;
        activity.outlineFirstEdit = null;
        activity.outlineCreatePoint = null;
        activity.outlineCQWTV = null;
        activity.outlineLineChartView = null;
        activity.designX = null;
        activity.designY = null;
        activity.designH = null;
        activity.designStake = null;
        activity.designDs = null;
        activity.designDh = null;
        activity.measureInputXYHLayout = null;
        activity.measureInputSDHLayout = null;
        activity.measureX = null;
        activity.measureY = null;
        activity.measureH = null;
        activity.measureStake = null;
        activity.measureDs = null;
        activity.measureDh = null;
        activity.changeLayout = null;
        activity.changeX = null;
        activity.changeY = null;
        activity.changeH = null;
        activity.changeStake = null;
        activity.changeDs = null;
        activity.changeDh = null;
        activity.outlinePointName = null;
        activity.outlineDeletePointTV = null;
        activity.outlineTurnToBT = null;
        activity.outlineMeasureBut = null;
        activity.outlineSaveBT = null;
        activity.outlineLastPointTV = null;
        activity.outlineNextPointTV = null;
        activity.loftPointVisualizationView = null;
        activity.lofing_Visualization = null;
        activity.lofing_aroundIV = null;
        activity.lofing_aroundTV = null;
        activity.lofing_around = null;
        activity.lofing_aboutIV = null;
        activity.lofing_aboutTV = null;
        activity.lofing_about = null;
        activity.lofing_VisualDirection = null;

        // Each of the 17 tracked views is non-null here, because the constructor either assigned
        // all of them or threw before this object existed; removing the listener releases the
        // anonymous class that holds target, and the field is then cleared too.
        viewTopBluetoothIV.setOnClickListener(null);
        viewTopBluetoothIV = null;
        viewTopControlIV.setOnClickListener(null);
        viewTopControlIV = null;
        viewOutlineChooseAlignment.setOnClickListener(null);
        viewOutlineChooseAlignment = null;
        viewOutlineChooseDesign.setOnClickListener(null);
        viewOutlineChooseDesign = null;
        viewOutlineChooseModel.setOnClickListener(null);
        viewOutlineChooseModel = null;
        viewOutlineFirstMeasure.setOnClickListener(null);
        viewOutlineFirstMeasure = null;
        viewOutlineFirstEdit.setOnClickListener(null);
        viewOutlineFirstEdit = null;
        viewOutlineCreatePoint.setOnClickListener(null);
        viewOutlineCreatePoint = null;
        viewMeasureInputXYHLayout.setOnClickListener(null);
        viewMeasureInputXYHLayout = null;
        viewMeasureInputSDHLayout.setOnClickListener(null);
        viewMeasureInputSDHLayout = null;
        viewOutlineDeletePointTV.setOnClickListener(null);
        viewOutlineDeletePointTV = null;
        viewOutlineTurnToBT.setOnClickListener(null);
        viewOutlineTurnToBT = null;
        viewOutlineMeasureBut.setOnClickListener(null);
        viewOutlineMeasureBut = null;
        viewOutlineSaveBT.setOnClickListener(null);
        viewOutlineSaveBT = null;
        viewOutlineLastPointTV.setOnClickListener(null);
        viewOutlineLastPointTV = null;
        viewOutlineNextPointTV.setOnClickListener(null);
        viewOutlineNextPointTV = null;
        viewLofingVisualDirection.setOnClickListener(null);
        viewLofingVisualDirection = null;
    }
}
