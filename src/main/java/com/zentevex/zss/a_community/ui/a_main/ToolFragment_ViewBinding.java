/*
 * Connects a ToolFragment to its inflated layout. The constructor finds each required view under
 * source and stores the text and layout views in the fragment's fields. It also gives sixteen
 * clickable views a debounced listener, and each click passes the clicked view to
 * target.setMyListener. The binding keeps the fragment and each clickable view in its own fields
 * so that unbind can later null the fragment's view fields, detach every listener and drop its
 * references. The constructor runs first, and unbind may run only once; a second call throws.
 */
package com.zentevex.zss.a_community.ui.a_main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zentevex.zss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ToolFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is null once unbind has run, and unbind uses that to detect a
     * repeated call.
     */
    private ToolFragment target;

    /**
     * Each clickable view found in the constructor, kept only so unbind can remove its listener.
     * viewStakeExtra and viewCoordinateExtra hold the diagonally_opposite and suspended_height
     * views, which have no matching fragment field.
     */
    private View viewSimpleFront,viewSimpleBack,viewAdvancedFront,viewAdvancedBack,viewAngleCalculate,viewStakeByStakeCalculate,viewAlignmentFrontCalculate,viewAlignmentBackCalculate,viewCoordinateConversion,viewTriangularElevation,viewEccentricMeasure,viewAreaMeasure,viewCenterFitting,viewPileCalculate,viewStakeExtra,viewCoordinateExtra;

    /**
     * Must be called on the UI thread, with source being a root whose subtree holds all nineteen
     * ids looked up below. If one is missing or of the wrong type, the lookup throws and binding
     * stops partway, leaving the fields set so far in place.
     */
    @UiThread
    public ToolFragment_ViewBinding(final ToolFragment target, View source) {
        this.target = target;

        // One local is reused for every lookup that also needs a listener, and each block
        // reassigns it before use.
        View view;
        // findRequiredView throws instead of returning null when the id is absent, and the quoted
        // text names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tools_main_simple_front, "field 'toolsMainSimpleFront' and method 'setMyListener'");
        // castView checks that the found view is a TextView before assigning it, so a layout
        // change to another widget type fails here at bind time.
        target.toolsMainSimpleFront = Utils.castView(view, R.id.tools_main_simple_front, "field 'toolsMainSimpleFront'", TextView.class);
        // Kept so unbind can call setOnClickListener(null) on exactly this view.
        viewSimpleFront = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. Every
        // block forwards to the same setMyListener, so the clicked view is the only thing that
        // tells it which tool was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tools_main_simple_back, "field 'toolsMainSimpleBack' and method 'setMyListener'");
        target.toolsMainSimpleBack = Utils.castView(view, R.id.tools_main_simple_back, "field 'toolsMainSimpleBack'", TextView.class);
        viewSimpleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tools_main_advanced_front, "field 'toolsMainAdvancedFront' and method 'setMyListener'");
        target.toolsMainAdvancedFront = Utils.castView(view, R.id.tools_main_advanced_front, "field 'toolsMainAdvancedFront'", TextView.class);
        viewAdvancedFront = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tools_main_advanced_back, "field 'toolsMainAdvancedBack' and method 'setMyListener'");
        target.toolsMainAdvancedBack = Utils.castView(view, R.id.tools_main_advanced_back, "field 'toolsMainAdvancedBack'", TextView.class);
        viewAdvancedBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tools_main_angle_calculate, "field 'toolsMainAngleCalculate' and method 'setMyListener'");
        target.toolsMainAngleCalculate = Utils.castView(view, R.id.tools_main_angle_calculate, "field 'toolsMainAngleCalculate'", TextView.class);
        viewAngleCalculate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tools_main_stake_by_stake_calculate, "field 'toolsMainStakeByStakeCalculate' and method 'setMyListener'");
        target.toolsMainStakeByStakeCalculate = Utils.castView(view, R.id.tools_main_stake_by_stake_calculate, "field 'toolsMainStakeByStakeCalculate'", TextView.class);
        viewStakeByStakeCalculate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tools_main_alignment_front_calculate, "field 'toolsMainAlignmentFrontCalculate' and method 'setMyListener'");
        target.toolsMainAlignmentFrontCalculate = Utils.castView(view, R.id.tools_main_alignment_front_calculate, "field 'toolsMainAlignmentFrontCalculate'", TextView.class);
        viewAlignmentFrontCalculate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tools_main_alignment_back_calculate, "field 'toolsMainAlignmentBackCalculate' and method 'setMyListener'");
        target.toolsMainAlignmentBackCalculate = Utils.castView(view, R.id.tools_main_alignment_back_calculate, "field 'toolsMainAlignmentBackCalculate'", TextView.class);
        viewAlignmentBackCalculate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tools_main_coordinate_conversion, "field 'toolsMainCoordinateConversion' and method 'setMyListener'");
        target.toolsMainCoordinateConversion = Utils.castView(view, R.id.tools_main_coordinate_conversion, "field 'toolsMainCoordinateConversion'", TextView.class);
        viewCoordinateConversion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tools_main_triangular_elevation, "field 'toolsMainTriangularElevation' and method 'setMyListener'");
        target.toolsMainTriangularElevation = Utils.castView(view, R.id.tools_main_triangular_elevation, "field 'toolsMainTriangularElevation'", TextView.class);
        viewTriangularElevation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tools_main_eccentric_measure, "field 'toolsMainEccentricMeasure' and method 'setMyListener'");
        target.toolsMainEccentricMeasure = Utils.castView(view, R.id.tools_main_eccentric_measure, "field 'toolsMainEccentricMeasure'", TextView.class);
        viewEccentricMeasure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tools_main_area_measure, "field 'toolsMainAreaMeasure' and method 'setMyListener'");
        target.toolsMainAreaMeasure = Utils.castView(view, R.id.tools_main_area_measure, "field 'toolsMainAreaMeasure'", TextView.class);
        viewAreaMeasure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tools_main_center_fitting, "field 'toolsMainCenterFitting' and method 'setMyListener'");
        target.toolsMainCenterFitting = Utils.castView(view, R.id.tools_main_center_fitting, "field 'toolsMainCenterFitting'", TextView.class);
        viewCenterFitting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        // The last of the fourteen text views that get both a fragment field and a listener.
        view = Utils.findRequiredView(source, R.id.tools_main_pile_calculate, "field 'toolsMainPileCalculate' and method 'setMyListener'");
        target.toolsMainPileCalculate = Utils.castView(view, R.id.tools_main_pile_calculate, "field 'toolsMainPileCalculate'", TextView.class);
        viewPileCalculate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        // These three containers are only located and typed, with no listener, so unbind has
        // fields to null but no listener to remove for them.
        target.otherTools = Utils.findRequiredViewAsType(source, R.id.other_tools, "field 'otherTools'",LinearLayout.class);
        target.alignmentTool = Utils.findRequiredViewAsType(source, R.id.alignment_tool, "field 'alignmentTool'",LinearLayout.class);
        target.positiveAndNegative = Utils.findRequiredViewAsType(source, R.id.positive_and_negative, "field 'positiveAndNegative'",LinearLayout.class);
        // This view and the next one only need a listener. The description names the method alone,
        // no fragment field is assigned, and only viewStakeExtra keeps the reference.
        view = Utils.findRequiredView(source, R.id.tools_main_diagonally_opposite, "method 'setMyListener'");
        viewStakeExtra = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        // The suspended_height view is kept in viewCoordinateExtra, whatever that field's name
        // suggests.
        view = Utils.findRequiredView(source, R.id.tools_main_suspended_height, "method 'setMyListener'");
        viewCoordinateExtra = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ToolFragment target = this.target;
        // A null target means the bindings were already cleared, and failing here stops a second
        // call from dereferencing views it has already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeat call hits the check above even if a later step
        // throws.
        this.target = null;

        // Nulling the fragment's seventeen view fields lets the views be collected while the
        // fragment instance stays alive. Fragment code that reads these fields after unbind sees
        // null.
        target.toolsMainSimpleFront = null;
        target.toolsMainSimpleBack = null;
        target.toolsMainAdvancedFront = null;
        target.toolsMainAdvancedBack = null;
        target.toolsMainAngleCalculate = null;
        target.toolsMainStakeByStakeCalculate = null;
        target.toolsMainAlignmentFrontCalculate = null;
        target.toolsMainAlignmentBackCalculate = null;
        target.toolsMainCoordinateConversion = null;
        target.toolsMainTriangularElevation = null;
        target.toolsMainEccentricMeasure = null;
        target.toolsMainAreaMeasure = null;
        target.toolsMainCenterFitting = null;
        target.toolsMainPileCalculate = null;
        target.otherTools = null;
        target.alignmentTool = null;
        target.positiveAndNegative = null;

        // Each listener captures target, so removing it breaks the link from view to fragment
        // before the view reference is dropped. All sixteen fields were assigned in the
        // constructor, so none is null on a first call.
        viewSimpleFront.setOnClickListener(null);
        viewSimpleFront = null;
        viewSimpleBack.setOnClickListener(null);
        viewSimpleBack = null;
        viewAdvancedFront.setOnClickListener(null);
        viewAdvancedFront = null;
        viewAdvancedBack.setOnClickListener(null);
        viewAdvancedBack = null;
        viewAngleCalculate.setOnClickListener(null);
        viewAngleCalculate = null;
        viewStakeByStakeCalculate.setOnClickListener(null);
        viewStakeByStakeCalculate = null;
        viewAlignmentFrontCalculate.setOnClickListener(null);
        viewAlignmentFrontCalculate = null;
        viewAlignmentBackCalculate.setOnClickListener(null);
        viewAlignmentBackCalculate = null;
        viewCoordinateConversion.setOnClickListener(null);
        viewCoordinateConversion = null;
        viewTriangularElevation.setOnClickListener(null);
        viewTriangularElevation = null;
        viewEccentricMeasure.setOnClickListener(null);
        viewEccentricMeasure = null;
        viewAreaMeasure.setOnClickListener(null);
        viewAreaMeasure = null;
        viewCenterFitting.setOnClickListener(null);
        viewCenterFitting = null;
        viewPileCalculate.setOnClickListener(null);
        viewPileCalculate = null;
        // The two listener-only views are released last, in the same way as the others.
        viewStakeExtra.setOnClickListener(null);
        viewStakeExtra = null;
        viewCoordinateExtra.setOnClickListener(null);
        viewCoordinateExtra = null;
    }
}
