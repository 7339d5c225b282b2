/*
 * Connects AddFlatActivity's view fields to the views in its layout and sends clicks on five of
 * them to myClickListener. The constructor looks up each required view by id and casts it to the
 * field's type. For the clickable views it keeps a reference and attaches a
 * DebouncingOnClickListener that forwards to the activity. unbind reverses this: it clears the
 * target, nulls every field and removes each listener, and it may run only once.
 */
package com.zentevex.zss.b_design.ui.alignment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class AddFlatActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private AddFlatActivity target;

    /**
     * Each of these holds one clickable view so unbind can detach its listener after the
     * activity's fields are nulled.
     */
    private View view2131296492;
    private View view2131296499;
    private View view2131296495;
    private View view2131296528;
    private View view2131296529;

    @UiThread
    public AddFlatActivity_ViewBinding(final AddFlatActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method to report if the view is missing; the
        // id is looked up under source and cast to the field's type.
        view = Utils.findRequiredView(source, R.id.add_flat_back_i_v, "field 'addFlatBackIV' and method 'myClickListener'");
        target.addFlatBackIV = Utils.castView(view, R.id.add_flat_back_i_v, "field 'addFlatBackIV'", ImageView.class);
        view2131296492 = view;
        // Every click listener calls the same myClickListener, which tells the views apart by
        // getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myClickListener(v);
            }
        });
        // Views with no click handler are found and cast in one call and are not stored here.
        target.addFlatTitle = Utils.findRequiredViewAsType(source, R.id.add_flat_title, "field 'addFlatTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_flat_line_type, "field 'addFlatLineType' and method 'myClickListener'");
        target.addFlatLineType = Utils.castView(view, R.id.add_flat_line_type, "field 'addFlatLineType'", TextView.class);
        view2131296499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myClickListener(v);
            }
        });
        target.addFlatStartMileage = Utils.findRequiredViewAsType(source, R.id.add_flat_startMileage, "field 'addFlatStartMileage'", EditText.class);
        target.addFlatBroken = Utils.findRequiredViewAsType(source, R.id.add_flat_broken, "field 'addFlatBroken'", CheckBox.class);
        target.addFlatStartX = Utils.findRequiredViewAsType(source, R.id.add_flat_start_x, "field 'addFlatStartX'", EditText.class);
        target.addFlatStartY = Utils.findRequiredViewAsType(source, R.id.add_flat_start_y, "field 'addFlatStartY'", EditText.class);
        target.addFlatDegree = Utils.findRequiredViewAsType(source, R.id.add_flat_degree, "field 'addFlatDegree'", EditText.class);
        target.addFlatMinute = Utils.findRequiredViewAsType(source, R.id.add_flat_minute, "field 'addFlatMinute'", EditText.class);
        target.addFlatSecond = Utils.findRequiredViewAsType(source, R.id.add_flat_second, "field 'addFlatSecond'", EditText.class);
        target.addFlatLongCurve = Utils.findRequiredViewAsType(source, R.id.add_flat_longCurve, "field 'addFlatLongCurve'", EditText.class);
        target.addFlatTurnRadiusLayout = Utils.findRequiredViewAsType(source, R.id.add_flat_turn_radiusLayout, "field 'addFlatTurnRadiusLayout'", LinearLayout.class);
        target.addFlatTurnRadius = Utils.findRequiredViewAsType(source, R.id.add_flat_turn_radius, "field 'addFlatTurnRadius'", EditText.class);
        target.addFlatEndRadiusLayout = Utils.findRequiredViewAsType(source, R.id.add_flat_end_radiusLayout, "field 'addFlatEndRadiusLayout'", LinearLayout.class);
        target.addFlatEndRadius = Utils.findRequiredViewAsType(source, R.id.add_flat_end_radius, "field 'addFlatEndRadius'", EditText.class);
        target.addFlatDirectionLayout = Utils.findRequiredViewAsType(source, R.id.add_flat_directionLayout, "field 'addFlatDirectionLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.add_flat_direction, "field 'addFlatDirection' and method 'myClickListener'");
        target.addFlatDirection = Utils.castView(view, R.id.add_flat_direction, "field 'addFlatDirection'", TextView.class);
        view2131296495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_flat_submit_next, "field 'addFlatSubmitNext' and method 'myClickListener'");
        target.addFlatSubmitNext = Utils.castView(view, R.id.add_flat_submit_next, "field 'addFlatSubmitNext'", Button.class);
        view2131296528 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_flat_submit_over, "field 'addFlatSubmitOver' and method 'myClickListener'");
        target.addFlatSubmitOver = Utils.castView(view, R.id.add_flat_submit_over, "field 'addFlatSubmitOver'", Button.class);
        view2131296529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myClickListener(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFlatActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.addFlatBackIV = null;
        target.addFlatTitle = null;
        target.addFlatLineType = null;
        target.addFlatStartMileage = null;
        target.addFlatBroken = null;
        target.addFlatStartX = null;
        target.addFlatStartY = null;
        target.addFlatDegree = null;
        target.addFlatMinute = null;
        target.addFlatSecond = null;
        target.addFlatLongCurve = null;
        target.addFlatTurnRadiusLayout = null;
        target.addFlatTurnRadius = null;
        target.addFlatEndRadiusLayout = null;
        target.addFlatEndRadius = null;
        target.addFlatDirectionLayout = null;
        target.addFlatDirection = null;
        target.addFlatSubmitNext = null;
        target.addFlatSubmitOver = null;

        // Removing each listener drops the view's reference to the activity, since each listener
        // calls back into the target.
        view2131296492.setOnClickListener(null);
        view2131296492 = null;
        view2131296499.setOnClickListener(null);
        view2131296499 = null;
        view2131296495.setOnClickListener(null);
        view2131296495 = null;
        view2131296528.setOnClickListener(null);
        view2131296528 = null;
        view2131296529.setOnClickListener(null);
        view2131296529 = null;
    }
}
