/*
 * Connects the views in PointCheckCalculateActivity's layout to that activity's fields, and later
 * releases them. The constructor finds each view by id under source, checks its type and assigns
 * it. Seven controls (the back image, the type and vtype text views, and the add, clear, calculate
 * and save buttons) also get a debounced click listener that forwards to target.myListener, the
 * one click handler for this screen. All the other bindings are LinearLayouts, TextViews and a
 * ListView with no listener. The clickable views are kept here as well, so unbind can detach their
 * listeners after nulling the activity's fields; unbind may be called only once.
 */
package com.zentevex.zss.s_rtk.point_check;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class PointCheckCalculateActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. It is non-null until unbind sets it to null, and that null is how
     * a repeated unbind is detected.
     */
    private PointCheckCalculateActivity target;
    /**
     * The seven View fields from here down are the clickable views, kept so unbind can remove
     * their listeners once the activity's fields for them are already null.
     */
    private View backIVView;
    private View typeView;
    private View vTypeView;
    private View addView;
    private View clearView;
    private View calculateView;
    private View saveView;

    /**
     * Must run on the main thread. Any id missing under source, or any view whose type does not
     * match the field's type, makes the lookup throw an IllegalStateException naming the field, so
     * the layout must contain every id used below with a compatible widget.
     */
    @UiThread
    public PointCheckCalculateActivity_ViewBinding(final PointCheckCalculateActivity target, View source) {
        this.target = target;

        // The description names both the field and myListener, so an error for a missing
        // back-image id reports both places that depend on it.
        View backIVView = Utils.findRequiredView(source, R.id.point_check_calculate_back_iv, "field 'pointCheckCalculateBackIV' and method 'myListener'");
        target.pointCheckCalculateBackIV = Utils.castView(backIVView, R.id.point_check_calculate_back_iv, "field 'pointCheckCalculateBackIV'", ImageView.class);
        this.backIVView = backIVView;
        // ButterKnife's debouncing listener ignores a click that comes right after another
        // debounced click, so a double tap calls myListener once, not twice.
        backIVView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners make this same call, so myListener must use the view it
                // receives, for example its id, to decide which action to run.
                target.myListener(v);
            }
        });
        // Display-only. findRequiredViewAsType does the lookup and the type check together, and no
        // listener is attached.
        target.pointCheckCalculateTitle = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_title, "field 'pointCheckCalculateTitle'", TextView.class);
        // This is a TextView, not a button, yet it gets a click listener, so taps on the text
        // itself reach myListener.
        View typeView = Utils.findRequiredView(source, R.id.point_check_calculate_type, "field 'pointCheckCalculateType' and method 'myListener'");
        target.pointCheckCalculateType = Utils.castView(typeView, R.id.point_check_calculate_type, "field 'pointCheckCalculateType'", TextView.class);
        this.typeView = typeView;
        typeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // Bound as a LinearLayout with no listener. If the layout turns this id into some other
        // container type, the type check here throws when the screen is created.
        target.pointCheckCalculateVTypeLay = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_vt_lay, "field 'pointCheckCalculateVTypeLay'", LinearLayout.class);
        // Like the type view, this is a clickable TextView, routed to the same myListener as the
        // buttons.
        View vTypeView = Utils.findRequiredView(source, R.id.point_check_calculate_vtype, "field 'pointCheckCalculateVType' and method 'myListener'");
        target.pointCheckCalculateVType = Utils.castView(vTypeView, R.id.point_check_calculate_vtype, "field 'pointCheckCalculateVType'", TextView.class);
        this.vTypeView = vTypeView;
        vTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // The add button is the only control that sits between the vtype view and the list view in
        // this binding order.
        View addView = Utils.findRequiredView(source, R.id.point_check_calculate_add, "field 'pointCheckCalculateAdd' and method 'myListener'");
        target.pointCheckCalculateAdd = Utils.castView(addView, R.id.point_check_calculate_add, "field 'pointCheckCalculateAdd'", Button.class);
        this.addView = addView;
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // The ListView is only bound here; no adapter or item listener is set, so the activity has
        // to configure both.
        target.pointCheckCalculateLV = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_lv, "field 'pointCheckCalculateLV'", ListView.class);
        // From here to the clear button, every binding is a LinearLayout or a TextView with no
        // listener, so nothing in this stretch reacts to taps through this class.
        target.pointCheckCalculateLayROne = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_lay_r_one, "field 'pointCheckCalculateLayROne'", LinearLayout.class);
        target.pointCheckCalculateDX = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_dx, "field 'pointCheckCalculateDX'", TextView.class);
        target.pointCheckCalculateDY = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_dy, "field 'pointCheckCalculateDY'", TextView.class);
        target.pointCheckCalculateDH = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_dh, "field 'pointCheckCalculateDH'", TextView.class);
        // This second group container and the third one bound further down follow the same rule as
        // the first: each must be a LinearLayout in the layout, or binding fails.
        target.pointCheckCalculateLayRTwo = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_lay_r_two, "field 'pointCheckCalculateLayRTwo'", LinearLayout.class);
        target.pointCheckCalculateHTitle = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_h_title, "field 'pointCheckCalculateHTitle'", TextView.class);
        target.pointCheckCalculatePOLay = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_pO_lay, "field 'pointCheckCalculatePOLay'", LinearLayout.class);
        // The PX0, PY0, PX, PY, PSita and PScale result fields are TextViews, so the activity can
        // write into them but users cannot type into them by default.
        target.pointCheckCalculatePX0 = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_px0, "field 'pointCheckCalculatePX0'", TextView.class);
        target.pointCheckCalculatePY0 = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_py0, "field 'pointCheckCalculatePY0'", TextView.class);
        target.pointCheckCalculatePX = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_px, "field 'pointCheckCalculatePX'", TextView.class);
        target.pointCheckCalculatePY = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_py, "field 'pointCheckCalculatePY'", TextView.class);
        target.pointCheckCalculatePSita = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_psita, "field 'pointCheckCalculatePSita'", TextView.class);
        target.pointCheckCalculatePScale = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_pscale, "field 'pointCheckCalculatePScale'", TextView.class);
        target.pointCheckCalculateVTitle = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_v_title, "field 'pointCheckCalculateVTitle'", TextView.class);
        target.pointCheckCalculateVOneLay = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_vO_one_lay, "field 'pointCheckCalculateVOneLay'", LinearLayout.class);
        // A0 through A5 are six separate ids, each bound to its own field, so all six must be
        // present in the layout.
        target.pointCheckCalculateA0 = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_a0, "field 'pointCheckCalculateA0'", TextView.class);
        target.pointCheckCalculateA1 = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_a1, "field 'pointCheckCalculateA1'", TextView.class);
        target.pointCheckCalculateA2 = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_a2, "field 'pointCheckCalculateA2'", TextView.class);
        target.pointCheckCalculateA3 = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_a3, "field 'pointCheckCalculateA3'", TextView.class);
        target.pointCheckCalculateA4 = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_a4, "field 'pointCheckCalculateA4'", TextView.class);
        target.pointCheckCalculateA5 = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_a5, "field 'pointCheckCalculateA5'", TextView.class);
        target.pointCheckCalculateVOLay = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_vO_lay, "field 'pointCheckCalculateVOLay'", LinearLayout.class);
        // VX0 and VY0, and the XS, YS, VH and VA fields after them, are also plain TextViews
        // interleaved with their LinearLayout containers.
        target.pointCheckCalculateVX0 = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_vx0, "field 'pointCheckCalculateVX0'", TextView.class);
        target.pointCheckCalculateVY0 = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_vy0, "field 'pointCheckCalculateVY0'", TextView.class);
        target.pointCheckCalculateVTGOLay = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_vtgo_lay, "field 'pointCheckCalculateVTGOLay'", LinearLayout.class);
        target.pointCheckCalculateXS = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_xs, "field 'pointCheckCalculateXS'", TextView.class);
        target.pointCheckCalculateYS = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_ys, "field 'pointCheckCalculateYS'", TextView.class);
        target.pointCheckCalculateVH = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_vh, "field 'pointCheckCalculateVH'", TextView.class);
        target.pointCheckCalculateVALay = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_vA_lay, "field 'pointCheckCalculateVALay'", LinearLayout.class);
        target.pointCheckCalculateVA = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_va, "field 'pointCheckCalculateVA'", TextView.class);
        target.pointCheckCalculateLayRThree = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_lay_r_three, "field 'pointCheckCalculateLayRThree'", LinearLayout.class);
        // The seven B-prefixed fields from here to BScale are TextViews, unlike
        // PointCheckActivity, where similarly named B fields are EditTexts.
        target.pointCheckCalculateBX = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_bx, "field 'pointCheckCalculateBX'", TextView.class);
        target.pointCheckCalculateBY = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_by, "field 'pointCheckCalculateBY'", TextView.class);
        target.pointCheckCalculateBH = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_bh, "field 'pointCheckCalculateBH'", TextView.class);
        target.pointCheckCalculateBA = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_ba, "field 'pointCheckCalculateBA'", TextView.class);
        target.pointCheckCalculateBB = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_bb, "field 'pointCheckCalculateBB'", TextView.class);
        target.pointCheckCalculateBG = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_bg, "field 'pointCheckCalculateBG'", TextView.class);
        target.pointCheckCalculateBScale = Utils.findRequiredViewAsType(source, R.id.point_check_calculate_bscale, "field 'pointCheckCalculateBScale'", TextView.class);
        // The clear button again uses a combined description, because it is both bound to a field
        // and wired to myListener.
        View clearView = Utils.findRequiredView(source, R.id.point_check_calculate_clear, "field 'pointCheckCalculateClear' and method 'myListener'");
        target.pointCheckCalculateClear = Utils.castView(clearView, R.id.point_check_calculate_clear, "field 'pointCheckCalculateClear'", Button.class);
        this.clearView = clearView;
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        // The resource id ends in "calculated" while the field is pointCheckCalculateCalculate.
        // The binding follows the id, so layout changes must keep that exact id for this button.
        View calculateView = Utils.findRequiredView(source, R.id.point_check_calculate_calculated, "field 'pointCheckCalculateCalculate' and method 'myListener'");
        target.pointCheckCalculateCalculate = Utils.castView(calculateView, R.id.point_check_calculate_calculated, "field 'pointCheckCalculateCalculate'", Button.class);
        this.calculateView = calculateView;
        calculateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        View saveView = Utils.findRequiredView(source, R.id.point_check_calculate_save, "field 'pointCheckCalculateSave' and method 'myListener'");
        target.pointCheckCalculateSave = Utils.castView(saveView, R.id.point_check_calculate_save, "field 'pointCheckCalculateSave'", Button.class);
        this.saveView = saveView;
        // The save listener is the last one attached, which makes seven clickable views, matching
        // the seven View fields released in unbind.
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field nulled first, so a repeated unbind sees
        // null and throws instead of clearing the activity twice.
        PointCheckCalculateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 48 view fields assigned in the constructor are nulled here, whether or not they had
        // a listener. Activity code that runs after unbind will find them null.
        target.pointCheckCalculateBackIV = null;
        target.pointCheckCalculateTitle = null;
        target.pointCheckCalculateType = null;
        target.pointCheckCalculateVTypeLay = null;
        target.pointCheckCalculateVType = null;
        target.pointCheckCalculateAdd = null;
        target.pointCheckCalculateLV = null;
        target.pointCheckCalculateLayROne = null;
        target.pointCheckCalculateDX = null;
        target.pointCheckCalculateDY = null;
        target.pointCheckCalculateDH = null;
        target.pointCheckCalculateLayRTwo = null;
        target.pointCheckCalculateHTitle = null;
        target.pointCheckCalculatePOLay = null;
        target.pointCheckCalculatePX0 = null;
        target.pointCheckCalculatePY0 = null;
        target.pointCheckCalculatePX = null;
        target.pointCheckCalculatePY = null;
        target.pointCheckCalculatePSita = null;
        target.pointCheckCalculatePScale = null;
        target.pointCheckCalculateVTitle = null;
        target.pointCheckCalculateVOneLay = null;
        target.pointCheckCalculateA0 = null;
        target.pointCheckCalculateA1 = null;
        target.pointCheckCalculateA2 = null;
        target.pointCheckCalculateA3 = null;
        target.pointCheckCalculateA4 = null;
        target.pointCheckCalculateA5 = null;
        target.pointCheckCalculateVOLay = null;
        target.pointCheckCalculateVX0 = null;
        target.pointCheckCalculateVY0 = null;
        target.pointCheckCalculateVTGOLay = null;
        target.pointCheckCalculateXS = null;
        target.pointCheckCalculateYS = null;
        target.pointCheckCalculateVH = null;
        target.pointCheckCalculateVALay = null;
        target.pointCheckCalculateVA = null;
        target.pointCheckCalculateLayRThree = null;
        target.pointCheckCalculateBX = null;
        target.pointCheckCalculateBY = null;
        target.pointCheckCalculateBH = null;
        target.pointCheckCalculateBA = null;
        target.pointCheckCalculateBB = null;
        target.pointCheckCalculateBG = null;
        target.pointCheckCalculateBScale = null;
        target.pointCheckCalculateClear = null;
        target.pointCheckCalculateCalculate = null;
        target.pointCheckCalculateSave = null;

        // Each anonymous listener captured the final target, so clearing the listener removes the
        // view's path back to the activity. Dropping the kept View then releases this object's
        // last reference to the view.
        backIVView.setOnClickListener(null);
        backIVView = null;
        typeView.setOnClickListener(null);
        typeView = null;
        vTypeView.setOnClickListener(null);
        vTypeView = null;
        addView.setOnClickListener(null);
        addView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        calculateView.setOnClickListener(null);
        calculateView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
