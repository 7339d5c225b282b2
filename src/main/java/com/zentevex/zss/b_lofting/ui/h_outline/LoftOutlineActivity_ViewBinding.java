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

import com.zentevex.zss.b_lofting.charts.LineChartView;

import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.b_lofting.view.LoftingVisualizationView;

/**
 * Binds the outline screen's views to the fields of LoftOutlineActivity and wires the clickable
 * ones to its myListener method. Every lookup is required, so a layout that lacks any of these ids
 * makes construction throw rather than leave a field null.
 */
public class LoftOutlineActivity_ViewBinding implements Unbinder {
    private LoftOutlineActivity activity;
    /**
     * Clickable views are kept in their own fields so that unbind can detach their listeners after
     * the activity's fields have been cleared.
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
     * Must run on the UI thread because it reads the view tree and sets click listeners. The
     * source view must already hold the inflated layout that carries every id used below.
     */
    @UiThread
    public LoftOutlineActivity_ViewBinding(LoftOutlineActivity target, View source) {
        this.activity = target;

        // Each plain lookup finds the view by id and casts it to the field's type. The quoted text
        // is used only in the error message when the view is missing or has the wrong type.
        target.topTitleTV = Utils.findRequiredViewAsType(source, 2131300923, "field 'topTitleTV'", TextView.class);
        target.topPrismC = Utils.findRequiredViewAsType(source, 2131300920, "field 'topPrismC'", TextView.class);
        target.topPrismH = Utils.findRequiredViewAsType(source, 2131300921, "field 'topPrismH'", TextView.class);
        // One lookup serves both the field and the click handler. The view is then cast separately
        // so that a type mismatch names only the field.
        View view = Utils.findRequiredView(source, 2131300888, "field 'topBluetoothIV' and method 'myListener'");
        target.topBluetoothIV = Utils.castView(view, 2131300888, "field 'topBluetoothIV'", ImageView.class);
        viewTopBluetoothIV = view;
        // The debouncing listener drops a repeat click that arrives before the current one has
        // been handled. This keeps a double tap on a device command from sending it twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every clickable view in this screen goes to the same myListener, so that method
                // must tell the views apart by the view it is given.
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, 2131300889, "field 'topControlIV' and method 'myListener'");
        target.topControlIV = Utils.castView(view, 2131300889, "field 'topControlIV'", ImageView.class);
        viewTopControlIV = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        // topMoreWork has no click binding here, so any interaction with it has to be wired up by
        // the activity itself.
        target.topMoreWork = Utils.findRequiredViewAsType(source, 2131300891, "field 'topMoreWork'", IMspinnerListView.class);
        view = Utils.findRequiredView(source, 2131299935, "field 'outlineChooseAlignment' and method 'myListener'");
        target.outlineChooseAlignment = Utils.castView(view, 2131299935, "field 'outlineChooseAlignment'", TextView.class);
        viewOutlineChooseAlignment = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, 2131299936, "field 'outlineChooseDesign' and method 'myListener'");
        target.outlineChooseDesign = Utils.castView(view, 2131299936, "field 'outlineChooseDesign'", TextView.class);
        viewOutlineChooseDesign = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, 2131299937, "field 'outlineChooseModel' and method 'myListener'");
        target.outlineChooseModel = Utils.castView(view, 2131299937, "field 'outlineChooseModel'", TextView.class);
        viewOutlineChooseModel = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        // The switch button is bound only as a field. Its toggle events are not routed through
        // myListener.
        target.outlineChangeType = Utils.findRequiredViewAsType(source, 2131299934, "field 'outlineChangeType'", SwitchButton.class);
        target.outline_loc1 = Utils.findRequiredViewAsType(source, 2131299959, "field 'outline_loc1'", TextView.class);
        target.outline_loc2 = Utils.findRequiredViewAsType(source, 2131299960, "field 'outline_loc2'", TextView.class);
        target.outlineFirstTitle = Utils.findRequiredViewAsType(source, 2131299945, "field 'outlineFirstTitle'", TextView.class);
        target.outlineFirstC = Utils.findRequiredViewAsType(source, 2131299940, "field 'outlineFirstC'", TextView.class);
        target.outlineFirstDs = Utils.findRequiredViewAsType(source, 2131299942, "field 'outlineFirstDs'", TextView.class);
        target.outlineFirstDh = Utils.findRequiredViewAsType(source, 2131299941, "field 'outlineFirstDh'", TextView.class);
        view = Utils.findRequiredView(source, 2131299944, "field 'outlineFirstMeasure' and method 'myListener'");
        target.outlineFirstMeasure = Utils.castView(view, 2131299944, "field 'outlineFirstMeasure'", Button.class);
        viewOutlineFirstMeasure = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, 2131299943, "field 'outlineFirstEdit' and method 'myListener'");
        target.outlineFirstEdit = Utils.castView(view, 2131299943, "field 'outlineFirstEdit'", TextView.class);
        viewOutlineFirstEdit = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, 2131299938, "field 'outlineCreatePoint' and method 'myListener'");
        target.outlineCreatePoint = Utils.castView(view, 2131299938, "field 'outlineCreatePoint'", TextView.class);
        viewOutlineCreatePoint = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        target.outlineCQWTV = Utils.findRequiredViewAsType(source, 2131299933, "field 'outlineCQWTV'", TextView.class);
        target.outlineLineChartView = Utils.findRequiredViewAsType(source, 2131299947, "field 'outlineLineChartView'", LineChartView.class);
        target.designX = Utils.findRequiredViewAsType(source, 2131297739, "field 'designX'", TextView.class);
        target.designY = Utils.findRequiredViewAsType(source, 2131297741, "field 'designY'", TextView.class);
        target.designH = Utils.findRequiredViewAsType(source, 2131297734, "field 'designH'", TextView.class);
        target.designStake = Utils.findRequiredViewAsType(source, 2131297737, "field 'designStake'", TextView.class);
        target.designDs = Utils.findRequiredViewAsType(source, 2131297724, "field 'designDs'", TextView.class);
        target.designDh = Utils.findRequiredViewAsType(source, 2131297723, "field 'designDh'", TextView.class);
        // These layouts are bound as LinearLayout, not TextView. Clicking anywhere in the row goes
        // to myListener with the layout as the view.
        view = Utils.findRequiredView(source, 2131299744, "field 'measureInputXYHLayout' and method 'myListener'");
        target.measureInputXYHLayout = Utils.castView(view, 2131299744, "field 'measureInputXYHLayout'", LinearLayout.class);
        viewMeasureInputXYHLayout = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, 2131299743, "field 'measureInputSDHLayout' and method 'myListener'");
        target.measureInputSDHLayout = Utils.castView(view, 2131299743, "field 'measureInputSDHLayout'", LinearLayout.class);
        viewMeasureInputSDHLayout = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        target.measureX = Utils.findRequiredViewAsType(source, 2131299775, "field 'measureX'", TextView.class);
        target.measureY = Utils.findRequiredViewAsType(source, 2131299777, "field 'measureY'", TextView.class);
        target.measureH = Utils.findRequiredViewAsType(source, 2131299741, "field 'measureH'", TextView.class);
        target.measureStake = Utils.findRequiredViewAsType(source, 2131299760, "field 'measureStake'", TextView.class);
        target.measureDs = Utils.findRequiredViewAsType(source, 2131299739, "field 'measureDs'", TextView.class);
        target.measureDh = Utils.findRequiredViewAsType(source, 2131299737, "field 'measureDh'", TextView.class);
        target.changeLayout = Utils.findRequiredViewAsType(source, 2131297474, "field 'changeLayout'", TextView.class);
        target.changeX = Utils.findRequiredViewAsType(source, 2131297486, "field 'changeX'", TextView.class);
        target.changeY = Utils.findRequiredViewAsType(source, 2131297488, "field 'changeY'", TextView.class);
        target.changeH = Utils.findRequiredViewAsType(source, 2131297472, "field 'changeH'", TextView.class);
        target.changeStake = Utils.findRequiredViewAsType(source, 2131297485, "field 'changeStake'", TextView.class);
        target.changeDs = Utils.findRequiredViewAsType(source, 2131297471, "field 'changeDs'", TextView.class);
        target.changeDh = Utils.findRequiredViewAsType(source, 2131297470, "field 'changeDh'", TextView.class);
        // The point-name spinner is bound only as a field, and selections on it are handled
        // outside this binding.
        target.outlinePointName = Utils.findRequiredViewAsType(source, 2131299950, "field 'outlinePointName'", SpinnerListView.class);
        view = Utils.findRequiredView(source, 2131299939, "field 'outlineDeletePointTV' and method 'myListener'");
        target.outlineDeletePointTV = Utils.castView(view, 2131299939, "field 'outlineDeletePointTV'", TextView.class);
        viewOutlineDeletePointTV = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, 2131299958, "field 'outlineTurnToBT' and method 'myListener'");
        target.outlineTurnToBT = Utils.castView(view, 2131299958, "field 'outlineTurnToBT'", Button.class);
        viewOutlineTurnToBT = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, 2131299948, "field 'outlineMeasureBut' and method 'myListener'");
        target.outlineMeasureBut = Utils.castView(view, 2131299948, "field 'outlineMeasureBut'", Button.class);
        viewOutlineMeasureBut = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, 2131299951, "field 'outlineSaveBT' and method 'myListener'");
        target.outlineSaveBT = Utils.castView(view, 2131299951, "field 'outlineSaveBT'", Button.class);
        viewOutlineSaveBT = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, 2131299946, "field 'outlineLastPointTV' and method 'myListener'");
        target.outlineLastPointTV = Utils.castView(view, 2131299946, "field 'outlineLastPointTV'", TextView.class);
        viewOutlineLastPointTV = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        view = Utils.findRequiredView(source, 2131299949, "field 'outlineNextPointTV' and method 'myListener'");
        target.outlineNextPointTV = Utils.castView(view, 2131299949, "field 'outlineNextPointTV'", TextView.class);
        viewOutlineNextPointTV = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });

        // The visualization block is bound by field only. Of its children, only the direction
        // toggle at the end receives clicks here.
        target.loftPointVisualizationView = Utils.findRequiredViewAsType(source, 2131299550, "field 'loftPointVisualizationView'", LinearLayout.class);
        target.lofing_Visualization = Utils.findRequiredViewAsType(source, 2131299419, "field 'lofing_Visualization'", LoftingVisualizationView.class);
        target.lofing_aroundIV = Utils.findRequiredViewAsType(source, 2131299424, "field 'lofing_aroundIV'", ImageView.class);
        target.lofing_aroundTV = Utils.findRequiredViewAsType(source, 2131299425, "field 'lofing_aroundTV'", TextView.class);
        target.lofing_around = Utils.findRequiredViewAsType(source, 2131299423, "field 'lofing_around'", TextView.class);
        target.lofing_aboutIV = Utils.findRequiredViewAsType(source, 2131299421, "field 'lofing_aboutIV'", ImageView.class);
        target.lofing_aboutTV = Utils.findRequiredViewAsType(source, 2131299422, "field 'lofing_aboutTV'", TextView.class);
        target.lofing_about = Utils.findRequiredViewAsType(source, 2131299420, "field 'lofing_about'", TextView.class);
        view = Utils.findRequiredView(source, 2131299418, "field 'lofing_VisualDirection' and method 'myListener'");
        target.lofing_VisualDirection = Utils.castView(view, 2131299418, "field 'lofing_VisualDirection'", TextView.class);
        viewLofingVisualDirection = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myListener(view);
            }
        });
    }

    /**
     * Any subclass that overrides unbind must call this method so the activity's fields and click
     * listeners are released.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reading the target into a local and nulling the field first makes a second unbind fail
        // fast instead of clearing fields twice.
        LoftOutlineActivity activity = this.activity;
        if (activity == null) {
            // Calling unbind more than once is a usage error, and it throws here before anything
            // else is touched.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Clearing every bound field lets the view tree be collected once the activity is
        // destroyed. Any use of these fields after unbind will see null.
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

        // Detaching the listeners drops the anonymous classes' hold on the activity, so a click
        // delivered late cannot reach a torn-down screen. These views are never null here because
        // the constructor assigns all of them or throws.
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
