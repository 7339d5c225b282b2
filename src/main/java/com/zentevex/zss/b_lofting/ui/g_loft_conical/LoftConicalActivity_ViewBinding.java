/*
 * Connects the inflated layout of LoftConicalActivity to the activity's view fields and click
 * handling, as a ButterKnife Unbinder. The constructor looks up each view by resource id inside
 * the given source view, casts it to the field's type and assigns it on the activity. Twelve of
 * those views also get a debouncing click listener that forwards every tap to the activity's
 * single myListener method, and the binding keeps its own reference to each of them. unbind()
 * reverses this: it clears the activity's fields, then detaches the listeners through the kept
 * references, and it may succeed only once per binding.
 */
package com.zentevex.zss.b_lofting.ui.g_loft_conical;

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

import com.zentevex.zss.b_lofting.charts.LineChartView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;

public class LoftConicalActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind() sets it to null, and that null is how a second
     * unbind() call is detected.
     */
    private LoftConicalActivity target;

    // Views holding a click listener, released again in unbind()
    private View viewTopBack;
    /**
     * These references stay valid after the activity's fields are cleared, so unbind() can still
     * reach every clickable view to remove its listener.
     */
    private View viewTopPrismC;
    private View viewTopPrismH;
    private View viewTopBluetooth;
    private View viewTopControl;
    private View viewChooseModel;
    private View viewInfoBut;
    private View viewShowH;
    private View viewStartMeasure;
    private View viewSaveData;
    private View viewInputAllOne;
    private View viewInputAllTwo;

    /**
     * Must run on the UI thread once the layout exists. findRequiredView and castView throw if an
     * id is absent from source or holds another view class, and the quoted description names the
     * field and method in that error. Binding stops at the first failure, so fields after it stay
     * unset.
     */
    @UiThread
    public LoftConicalActivity_ViewBinding(LoftConicalActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is looked up once, cast into the activity
        // field, saved in its own binding field, then given a listener.
        View view;
        // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the
        // uncast View so the same object can be stored and given a listener.
        view = Utils.findRequiredView(source, R.id.top_back, "field 'topBackIV' and method 'myListener'");
        target.topBackIV = Utils.castView(view, R.id.top_back, "field 'topBackIV'", ImageView.class);
        viewTopBack = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has moved
        // past the previous one, so a quick double tap reaches myListener once. All twelve
        // listeners call the same method, which can only tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // Views with no click handler are bound in one step and get no entry among the binding's
        // own fields.
        target.topTitleTV = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitleTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_pm_c, "field 'topPrismC' and method 'myListener'");
        target.topPrismC = Utils.castView(view, R.id.top_pm_c, "field 'topPrismC'", TextView.class);
        viewTopPrismC = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_pm_h, "field 'topPrismH' and method 'myListener'");
        target.topPrismH = Utils.castView(view, R.id.top_pm_h, "field 'topPrismH'", TextView.class);
        viewTopPrismH = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_bluetooth, "field 'topBluetoothIV' and method 'myListener'");
        target.topBluetoothIV = Utils.castView(view, R.id.top_bluetooth, "field 'topBluetoothIV'", ImageView.class);
        viewTopBluetooth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_control, "field 'topControlIV' and method 'myListener'");
        target.topControlIV = Utils.castView(view, R.id.top_control, "field 'topControlIV'", ImageView.class);
        viewTopControl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // findRequiredViewAsType checks the class, so this id must hold an IMspinnerListView (or a
        // subclass) in the layout.
        target.topMoreWork = Utils.findRequiredViewAsType(source, R.id.top_more_work, "field 'topMoreWork'", IMspinnerListView.class);

        view = Utils.findRequiredView(source, R.id.loft_conical_choose_model, "field 'loftConicalChooseModel' and method 'myListener'");
        target.loftConicalChooseModel = Utils.castView(view, R.id.loft_conical_choose_model, "field 'loftConicalChooseModel'", TextView.class);
        viewChooseModel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.loft_conical_info_but, "field 'loftConicalInfoBut' and method 'myListener'");
        target.loftConicalInfoBut = Utils.castView(view, R.id.loft_conical_info_but, "field 'loftConicalInfoBut'", Button.class);
        viewInfoBut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });

        // From here to the two charts, every field is display-only. unbind() clears these fields
        // but has no listener to remove for them.
        target.loftConicalChooseZj = Utils.findRequiredViewAsType(source, R.id.loft_conical_choose_zj, "field 'loftConicalChooseZj'", SpinnerListView.class);
        target.loftConicalZjLayout = Utils.findRequiredViewAsType(source, R.id.loft_conical_zj_layout, "field 'loftConicalZjLayout'", LinearLayout.class);
        target.loftConicalZjName = Utils.findRequiredViewAsType(source, R.id.loft_conical_zj_name, "field 'loftConicalZjName'", TextView.class);
        target.loftConicalZjXTV = Utils.findRequiredViewAsType(source, R.id.loft_conical_zj_x_tv, "field 'loftConicalZjXTV'", TextView.class);
        target.loftConicalZjYTV = Utils.findRequiredViewAsType(source, R.id.loft_conical_zj_y_tv, "field 'loftConicalZjYTV'", TextView.class);
        target.loftConicalZjHTV = Utils.findRequiredViewAsType(source, R.id.loft_conical_zj_h_tv, "field 'loftConicalZjHTV'", TextView.class);
        target.loftConicalLeftRightTitle = Utils.findRequiredViewAsType(source, R.id.loft_conical_left_right_title, "field 'loftConicalLeftRightTitle'", TextView.class);
        target.loftConicalLeftRight = Utils.findRequiredViewAsType(source, R.id.loft_conical_left_right, "field 'loftConicalLeftRight'", TextView.class);
        target.loftConicalResultCQWTitle = Utils.findRequiredViewAsType(source, R.id.loft_conical_result_cqw_title, "field 'loftConicalResultCQWTitle'", TextView.class);
        target.loftConicalResultCQW = Utils.findRequiredViewAsType(source, R.id.loft_conical_result_cqw, "field 'loftConicalResultCQW'", TextView.class);
        target.loftConicalUpDownTitle = Utils.findRequiredViewAsType(source, R.id.loft_conical_up_down_title, "field 'loftConicalUpDownTitle'", TextView.class);
        target.loftConicalUpDown = Utils.findRequiredViewAsType(source, R.id.loft_conical_up_down, "field 'loftConicalUpDown'", TextView.class);
        target.loftConicalLeftRightToPTitle = Utils.findRequiredViewAsType(source, R.id.loft_conical_left_right_to_p_title, "field 'loftConicalLeftRightToPTitle'", TextView.class);
        target.loftConicalLeftRightToP = Utils.findRequiredViewAsType(source, R.id.loft_conical_left_right_to_p, "field 'loftConicalLeftRightToP'", TextView.class);
        target.loftConicalUpDownToPTitle = Utils.findRequiredViewAsType(source, R.id.loft_conical_up_down_to_p_title, "field 'loftConicalUpDownToPTitle'", TextView.class);
        target.loftConicalUpDownToP = Utils.findRequiredViewAsType(source, R.id.loft_conical_up_down_to_p, "field 'loftConicalUpDownToP'", TextView.class);
        target.loftConicalChartFlat = Utils.findRequiredViewAsType(source, R.id.loft_conical_chart_flat, "field 'loftConicalChartFlat'", LineChartView.class);
        target.loftConicalChartVertical = Utils.findRequiredViewAsType(source, R.id.loft_conical_chart_vertical, "field 'loftConicalChartVertical'", LineChartView.class);
        view = Utils.findRequiredView(source, R.id.loft_conical_show_h, "field 'loftConicalShowH' and method 'myListener'");
        target.loftConicalShowH = Utils.castView(view, R.id.loft_conical_show_h, "field 'loftConicalShowH'", Button.class);
        viewShowH = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // castView succeeds only if the view at this id is a RightDrawableButton or a subclass of
        // it.
        view = Utils.findRequiredView(source, R.id.loft_start_measure_bt, "field 'loftStartMeasureBT' and method 'myListener'");
        target.loftStartMeasureBT = Utils.castView(view, R.id.loft_start_measure_bt, "field 'loftStartMeasureBT'", RightDrawableButton.class);
        viewStartMeasure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.loft_conical_save_data, "field 'loftConicalSaveData' and method 'myListener'");
        target.loftConicalSaveData = Utils.castView(view, R.id.loft_conical_save_data, "field 'loftConicalSaveData'", Button.class);
        viewSaveData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // A whole LinearLayout takes the click here, so a tap anywhere in the row, including on
        // the X, Y and H texts bound below, reaches myListener unless a child handles the click
        // itself.
        view = Utils.findRequiredView(source, R.id.input_all_one_layout, "field 'inputAllOneLayout' and method 'myListener'");
        target.inputAllOneLayout = Utils.castView(view, R.id.input_all_one_layout, "field 'inputAllOneLayout'", LinearLayout.class);
        viewInputAllOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        target.measureXTV = Utils.findRequiredViewAsType(source, R.id.measure_x_tv, "field 'measureXTV'", TextView.class);
        target.measureYTV = Utils.findRequiredViewAsType(source, R.id.measure_y_tv, "field 'measureYTV'", TextView.class);
        target.measureHTV = Utils.findRequiredViewAsType(source, R.id.measure_h_tv, "field 'measureHTV'", TextView.class);
        // Same pattern as the first input row, for the row that holds the stake, ds and dh texts
        // bound right after it.
        view = Utils.findRequiredView(source, R.id.input_all_two_layout, "field 'inputAllTwoLayout' and method 'myListener'");
        target.inputAllTwoLayout = Utils.castView(view, R.id.input_all_two_layout, "field 'inputAllTwoLayout'", LinearLayout.class);
        viewInputAllTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        target.measureStakeTV = Utils.findRequiredViewAsType(source, R.id.measure_stake_tv, "field 'measureStakeTV'", TextView.class);
        target.measureDsTV = Utils.findRequiredViewAsType(source, R.id.measure_ds_tv, "field 'measureDsTV'", TextView.class);
        target.measureDhTV = Utils.findRequiredViewAsType(source, R.id.measure_dh_tv, "field 'measureDhTV'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        LoftConicalActivity t = target;
        if(t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first marks the binding as released; any later unbind() then fails at
            // the check above.
            target = null;
            // Only the activity's references are dropped here; the views themselves stay in the
            // layout.
            t.topBackIV = null;
            t.topTitleTV = null;
            t.topPrismC = null;
            t.topPrismH = null;
            t.topBluetoothIV = null;
            t.topControlIV = null;

            t.topMoreWork = null;

            t.loftConicalChooseModel = null;
            t.loftConicalInfoBut = null;
            t.loftConicalChooseZj = null;
            t.loftConicalZjLayout = null;
            t.loftConicalZjName = null;
            t.loftConicalZjXTV = null;
            t.loftConicalZjYTV = null;
            t.loftConicalZjHTV = null;
            t.loftConicalLeftRightTitle = null;
            t.loftConicalLeftRight = null;
            t.loftConicalResultCQWTitle = null;
            t.loftConicalResultCQW = null;
            t.loftConicalUpDownTitle = null;
            t.loftConicalUpDown = null;
            t.loftConicalLeftRightToPTitle = null;
            t.loftConicalLeftRightToP = null;
            t.loftConicalUpDownToPTitle = null;
            t.loftConicalUpDownToP = null;
            t.loftConicalChartFlat = null;
            t.loftConicalChartVertical = null;
            t.loftConicalShowH = null;
            t.loftStartMeasureBT = null;
            t.loftConicalSaveData = null;
            t.inputAllOneLayout = null;
            t.measureXTV = null;
            t.measureYTV = null;
            t.measureHTV = null;
            t.inputAllTwoLayout = null;
            t.measureStakeTV = null;
            t.measureDsTV = null;
            t.measureDhTV = null;

            // Listeners are removed after the fields are cleared, through the binding's own
            // references. Each anonymous listener holds target, so leaving one on a view would
            // keep the activity reachable from that view.
            viewTopBack.setOnClickListener(null);
            viewTopBack = null;
            viewTopPrismC.setOnClickListener(null);
            viewTopPrismC = null;
            viewTopPrismH.setOnClickListener(null);
            viewTopPrismH = null;
            viewTopBluetooth.setOnClickListener(null);
            viewTopBluetooth = null;
            viewTopControl.setOnClickListener(null);
            viewTopControl = null;

            viewChooseModel.setOnClickListener(null);
            viewChooseModel = null;
            viewInfoBut.setOnClickListener(null);
            viewInfoBut = null;
            viewShowH.setOnClickListener(null);
            viewShowH = null;
            viewStartMeasure.setOnClickListener(null);
            viewStartMeasure = null;
            viewSaveData.setOnClickListener(null);
            viewSaveData = null;

            viewInputAllOne.setOnClickListener(null);
            viewInputAllOne = null;
            viewInputAllTwo.setOnClickListener(null);
            viewInputAllTwo = null;
        }
    }
}
