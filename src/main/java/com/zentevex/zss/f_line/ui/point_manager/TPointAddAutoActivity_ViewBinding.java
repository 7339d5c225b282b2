/*
 * Connects TPointAddAutoActivity's annotated fields to views found in the given source view. It
 * routes clicks on the back image, the preview button and the submit button to the activity's
 * myOnClickListener. The constructor does all the binding at once and fails through Utils when a
 * required view is missing or of the wrong type. The three clickable views are kept in fields so
 * unbind can later detach their listeners. unbind may run only once: it nulls target first, and a
 * second call throws IllegalStateException.
 */
package com.zentevex.zss.f_line.ui.point_manager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class TPointAddAutoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value is how a repeated unbind is
     * detected.
     */
    private TPointAddAutoActivity target;

    /**
     * Held only to remove click listeners in unbind, since the activity's own fields are nulled
     * there.
     */
    private View backView;
    private View getPreviewView;
    private View submitNextView;

    @UiThread
    public TPointAddAutoActivity_ViewBinding(final TPointAddAutoActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, and is used in the error if the
        // view is absent.
        view = Utils.findRequiredView(source, R.id.t_point_add_auto_backIV, "field 'tPointAddAutoBackIV' and method 'myOnClickListener'");
        target.tPointAddAutoBackIV = Utils.castView(view, R.id.t_point_add_auto_backIV, "field 'tPointAddAutoBackIV'", ImageView.class);
        backView = view;
        // The debouncing listener drops a click that arrives right after another, then forwards
        // the clicked view so myOnClickListener can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        // Views with no click handler are looked up and type-checked in one call.
        target.tPointAddAutoPrefix = Utils.findRequiredViewAsType(source, R.id.t_point_add_auto_prefix, "field 'tPointAddAutoPrefix'", EditText.class);
        target.tPointAddAutoJoiner = Utils.findRequiredViewAsType(source, R.id.t_point_add_auto_joiner, "field 'tPointAddAutoJoiner'", EditText.class);
        target.tPointAddAutoNumLength = Utils.findRequiredViewAsType(source, R.id.t_point_add_auto_num_length, "field 'tPointAddAutoNumLength'", EditText.class);
        target.tPointAddAutoSuffixStart = Utils.findRequiredViewAsType(source, R.id.t_point_add_auto_suffix_start, "field 'tPointAddAutoSuffixStart'", EditText.class);
        target.tPointAddAutoSuffixEnd = Utils.findRequiredViewAsType(source, R.id.t_point_add_auto_suffix_end, "field 'tPointAddAutoSuffixEnd'", EditText.class);
        target.tPointAddAutoAdvance = Utils.findRequiredViewAsType(source, R.id.t_point_add_auto_advance, "field 'tPointAddAutoAdvance'", EditText.class);
        target.tPointAddAutoPreview = Utils.findRequiredViewAsType(source, R.id.t_point_add_auto_preview, "field 'tPointAddAutoPreview'", EditText.class);
        target.tPointAddAutoRadioGroup = Utils.findRequiredViewAsType(source, R.id.t_point_add_auto_radioGroup, "field 'tPointAddAutoRadioGroup'", RadioGroup.class);
        // The preview button is bound like the back image, keeping its view for unbind and routing
        // to the same handler.
        view = Utils.findRequiredView(source, R.id.t_point_add_auto_getPreview_but, "field 'tPointAddAutoGetPreviewBut' and method 'myOnClickListener'");
        target.tPointAddAutoGetPreviewBut = Utils.castView(view, R.id.t_point_add_auto_getPreview_but, "field 'tPointAddAutoGetPreviewBut'", Button.class);
        getPreviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.t_point_add_auto_submitNext, "field 'tPointAddAutoSubmitNext' and method 'myOnClickListener'");
        target.tPointAddAutoSubmitNext = Utils.castView(view, R.id.t_point_add_auto_submitNext, "field 'tPointAddAutoSubmitNext'", Button.class);
        submitNextView = view;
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
        TPointAddAutoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind call throw.
        this.target = null;

        // Every bound field is nulled so the activity stops holding views after unbinding.
        target.tPointAddAutoBackIV = null;
        target.tPointAddAutoPrefix = null;
        target.tPointAddAutoJoiner = null;
        target.tPointAddAutoNumLength = null;
        target.tPointAddAutoSuffixStart = null;
        target.tPointAddAutoSuffixEnd = null;
        target.tPointAddAutoAdvance = null;
        target.tPointAddAutoPreview = null;
        target.tPointAddAutoRadioGroup = null;
        target.tPointAddAutoGetPreviewBut = null;
        target.tPointAddAutoSubmitNext = null;

        // Listeners are detached from the stored views so later clicks no longer call into the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
        getPreviewView.setOnClickListener(null);
        getPreviewView = null;
        submitNextView.setOnClickListener(null);
        submitNextView = null;
    }
}
