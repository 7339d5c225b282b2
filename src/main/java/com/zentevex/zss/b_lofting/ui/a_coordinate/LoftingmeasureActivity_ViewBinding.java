/*
 * Wires the views of the lofting measurement screen's layout into fields of
 * LoftingmeasureActivity, and releases them again. The constructor finds each view by its R.id
 * under the given root, casts it to the field's type and assigns it to the activity. Eleven of
 * those views also get a debounced click listener that sends every click to the activity's
 * myListener, so one handler has to tell them apart by the clicked View. Those eleven views are
 * also kept in fields here, so that unbind can detach their listeners. unbind must be called
 * exactly once after the constructor, and it clears both the activity's fields and the kept views.
 */
package com.zentevex.zss.b_lofting.ui.a_coordinate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.Lofingimageview.ScaleView;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.view.LoftingVisualizationView;

public class LoftingmeasureActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity whose fields are filled. unbind sets it to null, which is how a second
     * unbind call detects that the bindings are already cleared.
     */
    private LoftingmeasureActivity target;

    /**
     * These are the views that carry a click listener. They are kept only so unbind can remove
     * those listeners; views without a listener are not stored in this class.
     */
    private View backView;
    private View machineView;
    private View coordinateControlView;
    private View totalPrismHView;
    private View totalPrismTVView;
    private View startMeasureView;
    private View turnToView;
    private View clearDataView;
    private View choosePointView;
    private View pointUpperView;
    private View pointNextView;

    /**
     * Must run on the UI thread. Utils.findRequiredView throws if an id is missing under source,
     * and uses the quoted description to name the field and method in its message. castView throws
     * if the view is not of the requested class. So a layout change that drops or retypes one of
     * these ids fails here, instead of leaving a null field to fail later.
     */
    @UiThread
    public LoftingmeasureActivity_ViewBinding(final LoftingmeasureActivity target, View source) {
        this.target = target;

        // This variable is reused for each clickable view: the view is found once, cast into the
        // activity's field, stored for unbind and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.lofting_back, "field 'loftBackIV' and method 'myListener'");
        target.loftBackIV = Utils.castView(view, R.id.lofting_back, "field 'loftBackIV'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener ignores further clicks that arrive before the next frame after
        // a click it accepted. A quick double tap therefore reaches myListener only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view shares this handler. myListener receives the clicked View
                // and must branch on its id to decide what to do.
                target.myListener(v);
            }
        });
        // Views with no click binding use findRequiredViewAsType, which does the lookup and the
        // cast in one step. The result goes only into the activity's field and is not kept in this
        // class.
        target.loftTaskName = Utils.findRequiredViewAsType(source, R.id.lofting_taskname, "field 'loftTaskName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lofting_machine, "field 'loftMachine' and method 'myListener'");
        target.loftMachine = Utils.castView(view, R.id.lofting_machine, "field 'loftMachine'", ImageView.class);
        machineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lofting_CoordinateControl, "field 'CoordinateControlIV' and method 'myListener'");
        target.CoordinateControlIV = Utils.castView(view, R.id.lofting_CoordinateControl, "field 'CoordinateControlIV'", ImageView.class);
        coordinateControlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // SpinnerListView is a custom view type, so the cast fails if the layout declares this id
        // with another class.
        target.loftPointName = Utils.findRequiredViewAsType(source, R.id.lofting_pointname, "field 'loftPointName'", SpinnerListView.class);
        view = Utils.findRequiredView(source, R.id.lofting_totalPrismH, "field 'totalPrismH' and method 'myListener'");
        target.totalPrismH = Utils.castView(view, R.id.lofting_totalPrismH, "field 'totalPrismH'", TextView.class);
        totalPrismHView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lofting_totalPrismTV, "field 'totalPrismTV' and method 'myListener'");
        target.totalPrismTV = Utils.castView(view, R.id.lofting_totalPrismTV, "field 'totalPrismTV'", TextView.class);
        totalPrismTVView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // Custom chart and scale views are bound with their exact classes, so the layout must
        // declare these ids with the same types.
        target.loftLineChartView = Utils.findRequiredViewAsType(source, R.id.lofting_LineChartView, "field 'loftLineChartView'", LineChartView.class);
        target.loftScale = Utils.findRequiredViewAsType(source, R.id.lofting_scale, "field 'loftScale'", ScaleView.class);
        view = Utils.findRequiredView(source, R.id.lofting_startMeasure, "field 'loftStartMeasureBT' and method 'myListener'");
        target.loftStartMeasureBT = Utils.castView(view, R.id.lofting_startMeasure, "field 'loftStartMeasureBT'", RightDrawableButton.class);
        startMeasureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lofting_turnTo, "field 'loftTurnToBT' and method 'myListener'");
        target.loftTurnToBT = Utils.castView(view, R.id.lofting_turnTo, "field 'loftTurnToBT'", Button.class);
        turnToView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lofting_clearData, "field 'loftClearData' and method 'myListener'");
        target.loftClearData = Utils.castView(view, R.id.lofting_clearData, "field 'loftClearData'", Button.class);
        clearDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lofting_choosePoint, "field 'loftChoosePoint' and method 'myListener'");
        target.loftChoosePoint = Utils.castView(view, R.id.lofting_choosePoint, "field 'loftChoosePoint'", TextView.class);
        choosePointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // These ids use the lofing_ prefix while most use lofting_. They must match the layout's
        // names exactly as written.
        view = Utils.findRequiredView(source, R.id.lofing_pointUpper, "field 'lofing_pointUpper' and method 'myListener'");
        target.lofing_pointUpper = Utils.castView(view, R.id.lofing_pointUpper, "field 'lofing_pointUpper'", TextView.class);
        pointUpperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lofing_pointNext, "field 'lofing_pointNext' and method 'myListener'");
        target.lofing_pointNext = Utils.castView(view, R.id.lofing_pointNext, "field 'lofing_pointNext'", TextView.class);
        pointNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // From here on, only fields are assigned. These views get no listener from this binding,
        // so unbind only nulls their fields.
        target.loftFlatLayout = Utils.findRequiredViewAsType(source, R.id.lofting_flat_layout, "field 'loftFlatLayout'", LinearLayout.class);
        target.loftChangeX = Utils.findRequiredViewAsType(source, R.id.lofting_changeX, "field 'loftChangeX'", TextView.class);
        target.loftChangeY = Utils.findRequiredViewAsType(source, R.id.lofting_changeY, "field 'loftChangeY'", TextView.class);
        target.loftChangeH = Utils.findRequiredViewAsType(source, R.id.lofting_changeH, "field 'loftChangeH'", TextView.class);
        target.loftTheoryX = Utils.findRequiredViewAsType(source, R.id.lofting_theoryX, "field 'loftTheoryX'", TextView.class);
        target.loftTheoryY = Utils.findRequiredViewAsType(source, R.id.lofting_theoryY, "field 'loftTheoryY'", TextView.class);
        target.loftTheoryH = Utils.findRequiredViewAsType(source, R.id.lofting_theoryH, "field 'loftTheoryH'", TextView.class);
        target.loftActualX = Utils.findRequiredViewAsType(source, R.id.lofting_actualX, "field 'loftActualX'", TextView.class);
        target.loftActualY = Utils.findRequiredViewAsType(source, R.id.lofting_actualY, "field 'loftActualY'", TextView.class);
        target.loftActualH = Utils.findRequiredViewAsType(source, R.id.lofting_actualH, "field 'loftActualH'", TextView.class);
        target.lofing_Visualizationview = Utils.findRequiredViewAsType(source, R.id.lofing_Visualizationview, "field 'lofing_Visualizationview'", LinearLayout.class);
        // The field's declared type is LoftingVisualizationView, while the id before it names a
        // LinearLayout container. Each must match the class used for its id in the layout.
        target.lofing_Visualization = Utils.findRequiredViewAsType(source, R.id.lofing_Visualization, "field 'lofing_Visualization'", LoftingVisualizationView.class);
        target.lofing_aroundIV = Utils.findRequiredViewAsType(source, R.id.lofing_aroundIV, "field 'lofing_aroundIV'", ImageView.class);
        target.lofing_aroundTV = Utils.findRequiredViewAsType(source, R.id.lofing_aroundTV, "field 'lofing_aroundTV'", TextView.class);
        target.lofing_around = Utils.findRequiredViewAsType(source, R.id.lofing_around, "field 'lofing_around'", TextView.class);
        target.lofing_aboutIV = Utils.findRequiredViewAsType(source, R.id.lofing_aboutIV, "field 'lofing_aboutIV'", ImageView.class);
        target.lofing_aboutTV = Utils.findRequiredViewAsType(source, R.id.lofing_aboutTV, "field 'lofing_aboutTV'", TextView.class);
        target.lofing_about = Utils.findRequiredViewAsType(source, R.id.lofing_about, "field 'lofing_about'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoftingmeasureActivity target = this.target;
        // A second call throws, because the first call has already nulled target. Callers must
        // unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the binding counts as released even if a later
        // step throws.
        this.target = null;

        // Nulling the activity's view fields stops the activity from holding on to the view
        // hierarchy. Any later use of these fields inside the activity will see null.
        target.loftBackIV = null;
        target.loftTaskName = null;
        target.loftMachine = null;
        target.CoordinateControlIV = null;
        target.loftPointName = null;
        target.totalPrismH = null;
        target.totalPrismTV = null;
        target.loftLineChartView = null;
        target.loftScale = null;
        target.loftStartMeasureBT = null;
        target.loftTurnToBT = null;
        target.loftClearData = null;
        target.loftChoosePoint = null;
        target.lofing_pointUpper = null;
        target.lofing_pointNext = null;
        target.loftFlatLayout = null;
        target.loftChangeX = null;
        target.loftChangeY = null;
        target.loftChangeH = null;
        target.loftTheoryX = null;
        target.loftTheoryY = null;
        target.loftTheoryH = null;
        target.loftActualX = null;
        target.loftActualY = null;
        target.loftActualH = null;
        target.lofing_Visualizationview = null;
        target.lofing_Visualization = null;
        target.lofing_aroundIV = null;
        target.lofing_aroundTV = null;
        target.lofing_around = null;
        target.lofing_aboutIV = null;
        target.lofing_aboutTV = null;
        target.lofing_about = null;

        // Listeners are removed before the stored references are dropped. The anonymous listeners
        // capture the activity through target, so leaving them attached would keep the activity
        // reachable from its views.
        backView.setOnClickListener(null);
        backView = null;
        machineView.setOnClickListener(null);
        machineView = null;
        coordinateControlView.setOnClickListener(null);
        coordinateControlView = null;
        totalPrismHView.setOnClickListener(null);
        totalPrismHView = null;
        totalPrismTVView.setOnClickListener(null);
        totalPrismTVView = null;
        startMeasureView.setOnClickListener(null);
        startMeasureView = null;
        turnToView.setOnClickListener(null);
        turnToView = null;
        clearDataView.setOnClickListener(null);
        clearDataView = null;
        choosePointView.setOnClickListener(null);
        choosePointView = null;
        pointUpperView.setOnClickListener(null);
        pointUpperView = null;
        pointNextView.setOnClickListener(null);
        pointNextView = null;
    }
}
