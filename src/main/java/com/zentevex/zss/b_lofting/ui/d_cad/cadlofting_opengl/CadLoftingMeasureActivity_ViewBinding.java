/*
 * Binds the views of an inflated layout to fields of CadLoftingMeasureActivity and routes clicks
 * on eleven of those views to the activity's myListener. unbind() later undoes all of it. The
 * constructor looks up every view by resource id under source. Views that get a click listener go
 * through findRequiredView and castView, and their raw View is also kept in a field of this class.
 * The other views are bound in one step with findRequiredViewAsType. unbind() must come after
 * construction and at most once: it clears the target's fields, then detaches each stored
 * listener.
 */
package com.zentevex.zss.b_lofting.ui.d_cad.cadlofting_opengl;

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

import com.zentevex.zss.b_lofting.charts.cadopengl.AbstractOpenglView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_lofting.view.LoftingVisualizationView;

public class CadLoftingMeasureActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(). A null value means the bindings were already
     * cleared, and it is what makes a second unbind() throw.
     */
    private CadLoftingMeasureActivity targetActivity;

    /**
     * Each of these eleven fields keeps the exact View that received a click listener, so unbind()
     * can detach it. They cannot be read back from the target, because unbind() nulls the target's
     * fields before it detaches the listeners.
     */
    private View topBackIVView;
    private View topPrismCView;
    private View topPrismHView;
    private View topBluetoothIVView;
    private View topControlIVView;
    private View myGetLayerButView;
    private View cadLoftingCloseLayerView;
    private View cadLoftingBackViewportView;
    private View cadLoftingAlignmentView;
    private View lofingVisualDirectionView;
    private View measureInputXYHLayoutView;

    /**
     * Runs on the UI thread and binds in layout-independent order. A missing id or a view of
     * another class makes the ButterKnife lookup throw, so the layout must contain every id below
     * with a compatible type. The description string, such as "field 'topBackIV'", only labels the
     * failure message.
     */
    @UiThread
    public CadLoftingMeasureActivity_ViewBinding(final CadLoftingMeasureActivity target, View source) {
        this.targetActivity = target;

        View view;
        // Uses a two-step lookup because this view needs both a typed field and a listener. The
        // untyped View is kept so the listener can be attached and detached without going through
        // the cast field.
        view = Utils.findRequiredView(source, R.id.top_back_IV, "field 'topBackIV' and method 'myListener'");
        target.topBackIV = Utils.castView(view, R.id.top_back_IV, "field 'topBackIV'", ImageView.class);
        this.topBackIVView = view;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
        // being debounced, so a quick double tap reaches myListener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click calls the same myListener with the clicked view as p0. That
                // argument is the only way the activity can tell the eleven sources apart.
                target.myListener(p0);
            }
        });
        // Has no listener, so the one-step typed lookup is enough and nothing needs to be stored
        // for unbind().
        target.topTitleTV = Utils.findRequiredViewAsType(source, R.id.top_title_TV, "field 'topTitleTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_prismC, "field 'topPrismC' and method 'myListener'");
        target.topPrismC = Utils.castView(view, R.id.top_prismC, "field 'topPrismC'", TextView.class);
        this.topPrismCView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_prismH, "field 'topPrismH' and method 'myListener'");
        target.topPrismH = Utils.castView(view, R.id.top_prismH, "field 'topPrismH'", TextView.class);
        this.topPrismHView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_bluetooth_IV, "field 'topBluetoothIV' and method 'myListener'");
        target.topBluetoothIV = Utils.castView(view, R.id.top_bluetooth_IV, "field 'topBluetoothIV'", ImageView.class);
        this.topBluetoothIVView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_control_IV, "field 'topControlIV' and method 'myListener'");
        target.topControlIV = Utils.castView(view, R.id.top_control_IV, "field 'topControlIV'", ImageView.class);
        this.topControlIVView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        target.topMoreWork = Utils.findRequiredViewAsType(source, R.id.top_more_work, "field 'topMoreWork'", IMspinnerListView.class);
        target.myMainView = Utils.findRequiredViewAsType(source, R.id.my_main_view, "field 'myMainView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.my_get_layer_but, "field 'myGetLayerBut' and method 'myListener'");
        target.myGetLayerBut = Utils.castView(view, R.id.my_get_layer_but, "field 'myGetLayerBut'", TextView.class);
        this.myGetLayerButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cad_lofting_close_layer, "field 'cadLoftingCloseLayer' and method 'myListener'");
        target.cadLoftingCloseLayer = Utils.castView(view, R.id.cad_lofting_close_layer, "field 'cadLoftingCloseLayer'", TextView.class);
        this.cadLoftingCloseLayerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cad_lofting_back_viewport, "field 'cadLoftingBackViewport' and method 'myListener'");
        target.cadLoftingBackViewport = Utils.castView(view, R.id.cad_lofting_back_viewport, "field 'cadLoftingBackViewport'", TextView.class);
        this.cadLoftingBackViewportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        // The layout's element must be an AbstractOpenglView or a subclass, otherwise the cast
        // check throws while binding.
        target.dxfModeView = Utils.findRequiredViewAsType(source, R.id.dxf_mode_view, "field 'dxfModeView'", AbstractOpenglView.class);
        target.cadLoftingTypeRG = Utils.findRequiredViewAsType(source, R.id.cad_lofting_type_RG, "field 'cadLoftingTypeRG'", RadioGroup.class);
        target.cadLoftingFlatRB = Utils.findRequiredViewAsType(source, R.id.cad_lofting_flat_RB, "field 'cadLoftingFlatRB'", RadioButton.class);
        target.cadLoftingAlignmentRB = Utils.findRequiredViewAsType(source, R.id.cad_lofting_alignment_RB, "field 'cadLoftingAlignmentRB'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.cad_lofting_alignment, "field 'cadLoftingAlignment' and method 'myListener'");
        target.cadLoftingAlignment = Utils.castView(view, R.id.cad_lofting_alignment, "field 'cadLoftingAlignment'", TextView.class);
        this.cadLoftingAlignmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        target.cadLoftingAlignmentLayout = Utils.findRequiredViewAsType(source, R.id.cad_lofting_alignment_layout, "field 'cadLoftingAlignmentLayout'", LinearLayout.class);
        target.cadLoftingAlignmentSetLayout = Utils.findRequiredViewAsType(source, R.id.cad_lofting_alignment_set_layout, "field 'cadLoftingAlignmentSetLayout'", LinearLayout.class);
        target.cadLoftingAlignmentSetStake = Utils.findRequiredViewAsType(source, R.id.cad_lofting_alignment_set_stake, "field 'cadLoftingAlignmentSetStake'", EditText.class);
        target.cadLoftingBroken = Utils.findRequiredViewAsType(source, R.id.cad_lofting_broken, "field 'cadLoftingBroken'", CheckBox.class);
        target.cadLoftingAlignmentSetScale = Utils.findRequiredViewAsType(source, R.id.cad_lofting_alignment_set_scale, "field 'cadLoftingAlignmentSetScale'", EditText.class);
        target.cadLoftingAlignmentSetX = Utils.findRequiredViewAsType(source, R.id.cad_lofting_alignment_set_x, "field 'cadLoftingAlignmentSetX'", EditText.class);
        target.cadLoftingAlignmentSetY = Utils.findRequiredViewAsType(source, R.id.cad_lofting_alignment_set_y, "field 'cadLoftingAlignmentSetY'", EditText.class);
        target.loftPointVisualizationView = Utils.findRequiredViewAsType(source, R.id.loft_point_visualization_view, "field 'loftPointVisualizationView'", LinearLayout.class);
        // As with dxfModeView, the declared class must be LoftingVisualizationView or a subclass
        // for the cast to pass.
        target.lofing_Visualization = Utils.findRequiredViewAsType(source, R.id.lofing_visualization, "field 'lofing_Visualization'", LoftingVisualizationView.class);
        target.lofing_aroundIV = Utils.findRequiredViewAsType(source, R.id.lofing_aroundIV, "field 'lofing_aroundIV'", ImageView.class);
        target.lofing_aroundTV = Utils.findRequiredViewAsType(source, R.id.lofing_aroundTV, "field 'lofing_aroundTV'", TextView.class);
        target.lofing_around = Utils.findRequiredViewAsType(source, R.id.lofing_around, "field 'lofing_around'", TextView.class);
        target.lofing_aboutIV = Utils.findRequiredViewAsType(source, R.id.lofing_aboutIV, "field 'lofing_aboutIV'", ImageView.class);
        target.lofing_aboutTV = Utils.findRequiredViewAsType(source, R.id.lofing_aboutTV, "field 'lofing_aboutTV'", TextView.class);
        target.lofing_about = Utils.findRequiredViewAsType(source, R.id.lofing_about, "field 'lofing_about'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lofing_Visual_direction, "field 'lofing_VisualDirection' and method 'myListener'");
        target.lofing_VisualDirection = Utils.castView(view, R.id.lofing_Visual_direction, "field 'lofing_VisualDirection'", TextView.class);
        this.lofingVisualDirectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        target.loftPointStationHVS = Utils.findRequiredViewAsType(source, R.id.loft_point_station_hvs, "field 'loftPointStationHVS'", TextView.class);
        target.loftCadTurnToBT = Utils.findRequiredViewAsType(source, R.id.loft_cad_turn_to_BT, "field 'loftCadTurnToBT'", Button.class);
        // Declared as RightDrawableButton, not a plain Button. A layout that uses
        // android.widget.Button here fails the type check.
        target.loftCadMeasureBT = Utils.findRequiredViewAsType(source, R.id.loft_cad_measure_BT, "field 'loftCadMeasureBT'", RightDrawableButton.class);
        target.loftCadSaveBT = Utils.findRequiredViewAsType(source, R.id.loft_cad_save_BT, "field 'loftCadSaveBT'", Button.class);
        target.designX = Utils.findRequiredViewAsType(source, R.id.design_x, "field 'designX'", TextView.class);
        target.designY = Utils.findRequiredViewAsType(source, R.id.design_y, "field 'designY'", TextView.class);
        target.designH = Utils.findRequiredViewAsType(source, R.id.design_h, "field 'designH'", TextView.class);
        // A LinearLayout gets a click listener here. On Android, setting a click listener also
        // makes the view clickable, so taps anywhere in this row reach myListener.
        view = Utils.findRequiredView(source, R.id.measure_input_xyh_layout, "field 'measureInputXYHLayout' and method 'myListener'");
        target.measureInputXYHLayout = Utils.castView(view, R.id.measure_input_xyh_layout, "field 'measureInputXYHLayout'", LinearLayout.class);
        this.measureInputXYHLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        target.measureX = Utils.findRequiredViewAsType(source, R.id.measure_x, "field 'measureX'", TextView.class);
        target.measureY = Utils.findRequiredViewAsType(source, R.id.measure_y, "field 'measureY'", TextView.class);
        target.measureH = Utils.findRequiredViewAsType(source, R.id.measure_h, "field 'measureH'", TextView.class);
        target.changeLayout = Utils.findRequiredViewAsType(source, R.id.change_layout, "field 'changeLayout'", TextView.class);
        target.changeX = Utils.findRequiredViewAsType(source, R.id.change_x, "field 'changeX'", TextView.class);
        target.changeY = Utils.findRequiredViewAsType(source, R.id.change_y, "field 'changeY'", TextView.class);
        // The last binding. Any failure earlier leaves the target partly bound, with the fields
        // before it already assigned.
        target.changeH = Utils.findRequiredViewAsType(source, R.id.change_h, "field 'changeH'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CadLoftingMeasureActivity target = this.targetActivity;
        // A second unbind() finds targetActivity already null and throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clears the reference before the field resets, so the guard above trips even if a
            // later step throws.
            this.targetActivity = null;
            target.topBackIV = null;
            target.topTitleTV = null;
            target.topPrismC = null;
            target.topPrismH = null;
            target.topBluetoothIV = null;
            target.topControlIV = null;
            target.topMoreWork = null;
            target.myMainView = null;
            target.myGetLayerBut = null;
            target.cadLoftingCloseLayer = null;
            target.cadLoftingBackViewport = null;
            target.dxfModeView = null;
            target.cadLoftingTypeRG = null;
            target.cadLoftingFlatRB = null;
            target.cadLoftingAlignmentRB = null;
            target.cadLoftingAlignment = null;
            target.cadLoftingAlignmentLayout = null;
            target.cadLoftingAlignmentSetLayout = null;
            target.cadLoftingAlignmentSetStake = null;
            target.cadLoftingBroken = null;
            target.cadLoftingAlignmentSetScale = null;
            target.cadLoftingAlignmentSetX = null;
            target.cadLoftingAlignmentSetY = null;
            target.loftPointVisualizationView = null;
            target.lofing_Visualization = null;
            target.lofing_aroundIV = null;
            target.lofing_aroundTV = null;
            target.lofing_around = null;
            target.lofing_aboutIV = null;
            target.lofing_aboutTV = null;
            target.lofing_about = null;
            target.lofing_VisualDirection = null;
            target.loftPointStationHVS = null;
            target.loftCadTurnToBT = null;
            target.loftCadMeasureBT = null;
            target.loftCadSaveBT = null;
            target.designX = null;
            target.designY = null;
            target.designH = null;
            target.measureInputXYHLayout = null;
            target.measureX = null;
            target.measureY = null;
            target.measureH = null;
            target.changeLayout = null;
            target.changeX = null;
            target.changeY = null;
            target.changeH = null;
            // Each anonymous listener captured the final target parameter. While attached, a view
            // would keep the activity reachable even after its fields are nulled, so each listener
            // is removed and its stored View dropped.
            this.topBackIVView.setOnClickListener(null);
            this.topBackIVView = null;
            this.topPrismCView.setOnClickListener(null);
            this.topPrismCView = null;
            this.topPrismHView.setOnClickListener(null);
            this.topPrismHView = null;
            this.topBluetoothIVView.setOnClickListener(null);
            this.topBluetoothIVView = null;
            this.topControlIVView.setOnClickListener(null);
            this.topControlIVView = null;
            this.myGetLayerButView.setOnClickListener(null);
            this.myGetLayerButView = null;
            this.cadLoftingCloseLayerView.setOnClickListener(null);
            this.cadLoftingCloseLayerView = null;
            this.cadLoftingBackViewportView.setOnClickListener(null);
            this.cadLoftingBackViewportView = null;
            this.cadLoftingAlignmentView.setOnClickListener(null);
            this.cadLoftingAlignmentView = null;
            this.lofingVisualDirectionView.setOnClickListener(null);
            this.lofingVisualDirectionView = null;
            this.measureInputXYHLayoutView.setOnClickListener(null);
            // After this, every stored View reference in this object is null. Nothing here can be
            // rebound; a new binding needs a new instance.
            this.measureInputXYHLayoutView = null;
        }
    }
}
