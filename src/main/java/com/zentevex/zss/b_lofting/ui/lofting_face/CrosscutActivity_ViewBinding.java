/*
 * Binds the views of a crosscut measuring screen into the fields of CrosscutActivity and routes
 * their clicks to it, using the ButterKnife Unbinder contract. The constructor looks up each view
 * by id in the source view, casts it to the field's declared type and stores it straight into the
 * activity. Eleven of the views also get a debounced click listener that calls target.myListener.
 * The activity owns the object and must call unbind once when its views go away; unbind clears
 * every field the constructor filled and detaches every listener.
 */
package com.zentevex.zss.b_lofting.ui.lofting_face;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.b_lofting.charts.LineChartView;

public class CrosscutActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views; it is set to null by unbind, so a null here also marks
     * the binding as already released.
     */
    private CrosscutActivity target;
    /**
     * Each clickable view is also kept here, eleven in all, so unbind can still remove its
     * listener after the activity's own field has been cleared.
     */
    private View backView;
    private View machineView;
    private View mileageMeasureView;
    private View deletePointView;
    private View lineNewPointView;
    private View inputNewPointView;
    private View otherNewPointView;
    private View startMeasureView;
    private View lastPointView;
    private View nextPointView;
    private View controlView;

    /**
     * Must run on the main thread, because it touches views and sets listeners; every lookup below
     * throws if its id is missing from source, so the layout must contain all of them.
     */
    @UiThread
    public CrosscutActivity_ViewBinding(CrosscutActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view between its lookup, its cast and its
        // listener setup.
        View view;
        // The description string is used only in the exception message when the id is not found,
        // naming the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.crosscut_back, "field 'crosscutBackIV' and method 'myListener'");
        // castView throws if the found view is not an ImageView, so a layout change of widget type
        // fails here at bind time rather than later with a ClassCastException.
        target.crosscutBackIV = Utils.castView(view, R.id.crosscut_back, "field 'crosscutBackIV'", ImageView.class);
        backView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled and re-enabled on the next main-loop pass, so a quick double tap calls
        // myListener only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every one of the eleven listeners calls this same method, so myListener must
                // tell the buttons apart by v.getId().
                target.myListener(v);
            }
        });
        // Views that take no click only need lookup and cast in one step, and no View copy is kept
        // for them because there is no listener to detach later.
        target.crosscutTaskName = Utils.findRequiredViewAsType(source, R.id.crosscut_task_name, "field 'crosscutTaskName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.crosscut_machine, "field 'crosscutMachine' and method 'myListener'");
        target.crosscutMachine = Utils.castView(view, R.id.crosscut_machine, "field 'crosscutMachine'", ImageView.class);
        machineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // SwitchButton is the app's own widget class; a plain switch in the layout under this id
        // would fail the cast.
        target.crosscutSetLaser = Utils.findRequiredViewAsType(source, R.id.crosscut_set_laser, "field 'crosscutSetLaser'", SwitchButton.class);
        target.crosscutMileageET = Utils.findRequiredViewAsType(source, R.id.crosscut_mileage_et, "field 'crosscutMileageET'", EditText.class);
        view = Utils.findRequiredView(source, R.id.crosscut_mileage_measure, "field 'crosscutMileageMeasure' and method 'myListener'");
        target.crosscutMileageMeasure = Utils.castView(view, R.id.crosscut_mileage_measure, "field 'crosscutMileageMeasure'", Button.class);
        mileageMeasureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // The radio group and its three options are bound as separate fields, so the activity can
        // read the checked id from the group or change each option directly.
        target.crosscutRadioGroup = Utils.findRequiredViewAsType(source, R.id.crosscut_radio_group, "field 'crosscutRadioGroup'", RadioGroup.class);
        target.crosscut_option1 = Utils.findRequiredViewAsType(source, R.id.crosscut_option1, "field 'crosscut_option1'", RadioButton.class);
        target.crosscut_option2 = Utils.findRequiredViewAsType(source, R.id.crosscut_option2, "field 'crosscut_option2'", RadioButton.class);
        target.crosscut_option3 = Utils.findRequiredViewAsType(source, R.id.crosscut_option3, "field 'crosscut_option3'", RadioButton.class);
        target.crosscutAllPointNum = Utils.findRequiredViewAsType(source, R.id.crosscut_all_point_num, "field 'crosscutAllPointNum'", TextView.class);
        target.crosscutNowPointNum = Utils.findRequiredViewAsType(source, R.id.crosscut_now_point_num, "field 'crosscutNowPointNum'", TextView.class);
        target.crosscutPointNameTV = Utils.findRequiredViewAsType(source, R.id.crosscut_point_name_TV, "field 'crosscutPointNameTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.crosscut_delete_point_TV, "field 'crosscutDeletePointTV' and method 'myListener'");
        target.crosscutDeletePointTV = Utils.castView(view, R.id.crosscut_delete_point_TV, "field 'crosscutDeletePointTV'", TextView.class);
        deletePointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        target.crosscutCQWTV = Utils.findRequiredViewAsType(source, R.id.crosscut_CQW_TV, "field 'crosscutCQWTV'", TextView.class);
        target.crosscutLineTypeLayout = Utils.findRequiredViewAsType(source, R.id.crosscut_line_type_layout, "field 'crosscutLineTypeLayout'", LinearLayout.class);
        target.crosscutLineSpaceET = Utils.findRequiredViewAsType(source, R.id.crosscut_line_space_ET, "field 'crosscutLineSpaceET'", EditText.class);
        target.crosscutLineHeightET = Utils.findRequiredViewAsType(source, R.id.crosscut_line_height_ET, "field 'crosscutLineHeightET'", EditText.class);
        view = Utils.findRequiredView(source, R.id.crosscut_line_new_point, "field 'crosscutLineNewPoint' and method 'myListener'");
        target.crosscutLineNewPoint = Utils.castView(view, R.id.crosscut_line_new_point, "field 'crosscutLineNewPoint'", Button.class);
        lineNewPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        target.crosscutInputTypeLayout = Utils.findRequiredViewAsType(source, R.id.crosscut_input_type_layout, "field 'crosscutInputTypeLayout'", LinearLayout.class);
        target.crosscutInputDSET = Utils.findRequiredViewAsType(source, R.id.crosscut_input_d_s_e_t, "field 'crosscutInputDSET'", EditText.class);
        target.crosscutInputDHET = Utils.findRequiredViewAsType(source, R.id.crosscut_input_d_h_et, "field 'crosscutInputDHET'", EditText.class);
        view = Utils.findRequiredView(source, R.id.crosscut_input_new_point, "field 'crosscutInputNewPoint' and method 'myListener'");
        target.crosscutInputNewPoint = Utils.castView(view, R.id.crosscut_input_new_point, "field 'crosscutInputNewPoint'", Button.class);
        inputNewPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        target.crosscutOtherTypeLayout = Utils.findRequiredViewAsType(source, R.id.crosscut_other_type_layout, "field 'crosscutOtherTypeLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.crosscut_other_new_point, "field 'crosscutOtherNewPoint' and method 'myListener'");
        target.crosscutOtherNewPoint = Utils.castView(view, R.id.crosscut_other_new_point, "field 'crosscutOtherNewPoint'", Button.class);
        otherNewPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // The point-location group, the chart and the result list take no click listener here, so
        // any listener they need has to be set by the activity itself.
        target.crosscutPointLocRG = Utils.findRequiredViewAsType(source, R.id.crosscut_point_loc_RG, "field 'crosscutPointLocRG'", RadioGroup.class);
        target.crosscutLineChartView = Utils.findRequiredViewAsType(source, R.id.crosscut_lineChartView, "field 'crosscutLineChartView'", LineChartView.class);
        target.crosscutPointResultLV = Utils.findRequiredViewAsType(source, R.id.crosscut_point_result_LV, "field 'crosscutPointResultLV'", ListView.class);
        view = Utils.findRequiredView(source, R.id.crosscut_start_measure_but, "field 'crosscutStartMeasureBut' and method 'myListener'");
        target.crosscutStartMeasureBut = Utils.castView(view, R.id.crosscut_start_measure_but, "field 'crosscutStartMeasureBut'", Button.class);
        startMeasureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.crosscut_last_point_TV, "field 'crosscutLastPointTV' and method 'myListener'");
        target.crosscutLastPointTV = Utils.castView(view, R.id.crosscut_last_point_TV, "field 'crosscutLastPointTV'", TextView.class);
        lastPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.crosscut_next_point_TV, "field 'crosscutNextPointTV' and method 'myListener'");
        target.crosscutNextPointTV = Utils.castView(view, R.id.crosscut_next_point_TV, "field 'crosscutNextPointTV'", TextView.class);
        nextPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // The last clickable view uses an id with a different prefix from the rest; it is handled
        // like the others.
        view = Utils.findRequiredView(source, R.id.loft_crosscut_control, "field 'loftCrosscutControl' and method 'myListener'");
        target.loftCrosscutControl = Utils.castView(view, R.id.loft_crosscut_control, "field 'loftCrosscutControl'", ImageView.class);
        controlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CrosscutActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding is marked as spent before the clearing starts, so a failure partway through
        // cannot lead to a second full pass.
        this.target = null;

        // After this block any activity code that still touches these fields gets a
        // NullPointerException, so view work must stop before unbind.
        target.crosscutBackIV = null;
        target.crosscutTaskName = null;
        target.crosscutMachine = null;
        target.crosscutSetLaser = null;
        target.crosscutMileageET = null;
        target.crosscutMileageMeasure = null;
        target.crosscutRadioGroup = null;
        target.crosscut_option1 = null;
        target.crosscut_option2 = null;
        target.crosscut_option3 = null;
        target.crosscutAllPointNum = null;
        target.crosscutNowPointNum = null;
        target.crosscutPointNameTV = null;
        target.crosscutDeletePointTV = null;
        target.crosscutCQWTV = null;
        target.crosscutLineTypeLayout = null;
        target.crosscutLineSpaceET = null;
        target.crosscutLineHeightET = null;
        target.crosscutLineNewPoint = null;
        target.crosscutInputTypeLayout = null;
        target.crosscutInputDSET = null;
        target.crosscutInputDHET = null;
        target.crosscutInputNewPoint = null;
        target.crosscutOtherTypeLayout = null;
        target.crosscutOtherNewPoint = null;
        target.crosscutPointLocRG = null;
        target.crosscutLineChartView = null;
        target.crosscutPointResultLV = null;
        target.crosscutStartMeasureBut = null;
        target.crosscutLastPointTV = null;
        target.crosscutNextPointTV = null;
        target.loftCrosscutControl = null;

        // Each listener captures the activity through target, so clearing it breaks the link from
        // the view back to the activity; the View field is then dropped as well.
        backView.setOnClickListener(null);
        backView = null;
        machineView.setOnClickListener(null);
        machineView = null;
        mileageMeasureView.setOnClickListener(null);
        mileageMeasureView = null;
        deletePointView.setOnClickListener(null);
        deletePointView = null;
        lineNewPointView.setOnClickListener(null);
        lineNewPointView = null;
        inputNewPointView.setOnClickListener(null);
        inputNewPointView = null;
        otherNewPointView.setOnClickListener(null);
        otherNewPointView = null;
        startMeasureView.setOnClickListener(null);
        startMeasureView = null;
        lastPointView.setOnClickListener(null);
        lastPointView = null;
        nextPointView.setOnClickListener(null);
        nextPointView = null;
        controlView.setOnClickListener(null);
        controlView = null;
    }
}
