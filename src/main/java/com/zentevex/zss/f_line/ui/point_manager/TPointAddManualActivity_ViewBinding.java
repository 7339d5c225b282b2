/*
 * Connects TPointAddManualActivity's annotated fields to the views in the given source view. It
 * routes clicks on the back image and the two save buttons to the activity's myOnClickListener,
 * where the view id selects close, save-next or save-over. All lookups happen in the constructor,
 * and a missing or wrongly typed required view fails there through Utils. The three clickable
 * views are kept so unbind can detach their listeners. unbind nulls target first, so a second call
 * throws IllegalStateException.
 */
package com.zentevex.zss.f_line.ui.point_manager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class TPointAddManualActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private TPointAddManualActivity target;

    /**
     * Kept only so unbind can remove their listeners after the activity's fields are nulled.
     */
    private View backView;
    private View submitNextView;
    private View submitOverView;

    @UiThread
    public TPointAddManualActivity_ViewBinding(final TPointAddManualActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.t_point_add_manual_backIV, "field 'tPointAddManualBackIV' and method 'myOnClickListener'");
        target.tPointAddManualBackIV = Utils.castView(view, R.id.t_point_add_manual_backIV, "field 'tPointAddManualBackIV'", ImageView.class);
        backView = view;
        // The debouncing listener ignores a click that follows another too closely, then hands the
        // view to myOnClickListener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        // Plain fields are found and cast in a single call. initData later uses the title,
        // coordinate layout and H fields to retitle, hide or preset them.
        target.tPointAddManualTitle = Utils.findRequiredViewAsType(source, R.id.t_point_add_manual_title, "field 'tPointAddManualTitle'", TextView.class);
        target.tPointAddManualName = Utils.findRequiredViewAsType(source, R.id.t_point_add_manual_name, "field 'tPointAddManualName'", EditText.class);
        target.tPointAddManualCoordinateLayout = Utils.findRequiredViewAsType(source, R.id.t_point_add_manual_coordinate_layout, "field 'tPointAddManualCoordinateLayout'", LinearLayout.class);
        target.tPointAddManualX = Utils.findRequiredViewAsType(source, R.id.t_point_add_manual_x, "field 'tPointAddManualX'", EditText.class);
        target.tPointAddManualY = Utils.findRequiredViewAsType(source, R.id.t_point_add_manual_y, "field 'tPointAddManualY'", EditText.class);
        target.tPointAddManualH = Utils.findRequiredViewAsType(source, R.id.t_point_add_manual_h, "field 'tPointAddManualH'", EditText.class);
        target.tPointAddManualComment = Utils.findRequiredViewAsType(source, R.id.t_point_add_manual_comment, "field 'tPointAddManualComment'", EditText.class);
        target.tPointAddManualRadioGroup = Utils.findRequiredViewAsType(source, R.id.t_point_add_manual_radioGroup, "field 'tPointAddManualRadioGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.t_point_add_manual_submitNext, "field 'tPointAddManualSubmitNext' and method 'myOnClickListener'");
        target.tPointAddManualSubmitNext = Utils.castView(view, R.id.t_point_add_manual_submitNext, "field 'tPointAddManualSubmitNext'", Button.class);
        submitNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        // Save-over is bound to the same handler as save-next; only the view id lets
        // myOnClickListener tell them apart.
        view = Utils.findRequiredView(source, R.id.t_point_add_manual_submitOver, "field 'tPointAddManualSubmitOver' and method 'myOnClickListener'");
        target.tPointAddManualSubmitOver = Utils.castView(view, R.id.t_point_add_manual_submitOver, "field 'tPointAddManualSubmitOver'", Button.class);
        submitOverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TPointAddManualActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first blocks any repeated unbind.
        this.target = null;

        // Fields are nulled so the activity no longer holds views after unbinding.
        target.tPointAddManualBackIV = null;
        target.tPointAddManualTitle = null;
        target.tPointAddManualName = null;
        target.tPointAddManualCoordinateLayout = null;
        target.tPointAddManualX = null;
        target.tPointAddManualY = null;
        target.tPointAddManualH = null;
        target.tPointAddManualComment = null;
        target.tPointAddManualRadioGroup = null;
        target.tPointAddManualSubmitNext = null;
        target.tPointAddManualSubmitOver = null;

        // Removing the listeners from the kept views stops later clicks from reaching the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
        submitNextView.setOnClickListener(null);
        submitNextView = null;
        submitOverView.setOnClickListener(null);
        submitOverView = null;
    }
}
