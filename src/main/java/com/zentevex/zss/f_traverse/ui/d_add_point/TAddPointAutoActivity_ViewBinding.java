/*
 * Connects TAddPointAutoActivity's annotated fields and its click handler to the views of an
 * inflated layout, and disconnects them later. The constructor looks up each view by id, stores it
 * in the activity's field, and gives the back, preview and submit views a debouncing listener that
 * forwards to myOnClickListener. Those three views are also kept here so unbind can detach their
 * listeners. unbind then clears the activity's fields and may be called only once.
 */
package com.zentevex.zss.f_traverse.ui.d_add_point;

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

public class TAddPointAutoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private TAddPointAutoActivity target;

  private View backIVView;

  private View previewButView;

  private View submitNextView;

  @UiThread
  public TAddPointAutoActivity_ViewBinding(TAddPointAutoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method involved, so a layout mismatch shows up at bind time instead of
    // as a later null.
    view = Utils.findRequiredView(source, R.id.add_t_point_auto_back_iv, "field 'addTPAutoBackIV' and method 'myOnClickListener'");
    target.addTPAutoBackIV = Utils.castView(view, R.id.add_t_point_auto_back_iv, "field 'addTPAutoBackIV'", ImageView.class);
    backIVView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, which guards preview and submit against rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClickListener(p0);
      }
    });
    // Views with no click handler only need a typed lookup, so no reference to them is kept here.
    target.addTPAutoPrefix = Utils.findRequiredViewAsType(source, R.id.add_t_point_auto_prefix, "field 'addTPAutoPrefix'", EditText.class);
    target.addTPAutoJoiner = Utils.findRequiredViewAsType(source, R.id.add_t_point_auto_joiner, "field 'addTPAutoJoiner'", EditText.class);
    target.addTPAutoNumLength = Utils.findRequiredViewAsType(source, R.id.add_t_point_auto_num_length, "field 'addTPAutoNumLength'", EditText.class);
    target.addTPAutoSuffixStart = Utils.findRequiredViewAsType(source, R.id.add_t_point_auto_suffix_start, "field 'addTPAutoSuffixStart'", EditText.class);
    target.addTPAutoSuffixEnd = Utils.findRequiredViewAsType(source, R.id.add_t_point_auto_suffix_end, "field 'addTPAutoSuffixEnd'", EditText.class);
    target.addTPAutoAdvance = Utils.findRequiredViewAsType(source, R.id.add_t_point_auto_advance, "field 'addTPAutoAdvance'", EditText.class);
    target.addTPAutoPreview = Utils.findRequiredViewAsType(source, R.id.add_t_point_auto_preview, "field 'addTPAutoPreview'", EditText.class);
    target.addTPAutoRadioGroup = Utils.findRequiredViewAsType(source, R.id.add_t_point_auto_radio_group, "field 'addTPAutoRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.add_t_but_get_preview_but, "field 'addTBPGetPreviewBut' and method 'myOnClickListener'");
    target.addTBPGetPreviewBut = Utils.castView(view, R.id.add_t_but_get_preview_but, "field 'addTBPGetPreviewBut'", Button.class);
    previewButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_t_point_auto_submit_next, "field 'addTPAutoSubmitNext' and method 'myOnClickListener'");
    target.addTPAutoSubmitNext = Utils.castView(view, R.id.add_t_point_auto_submit_next, "field 'addTPAutoSubmitNext'", Button.class);
    submitNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClickListener(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    TAddPointAutoActivity target = this.target;
    // Stops a second unbind, which would otherwise run into the view references already nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addTPAutoBackIV = null;
    target.addTPAutoPrefix = null;
    target.addTPAutoJoiner = null;
    target.addTPAutoNumLength = null;
    target.addTPAutoSuffixStart = null;
    target.addTPAutoSuffixEnd = null;
    target.addTPAutoAdvance = null;
    target.addTPAutoPreview = null;
    target.addTPAutoRadioGroup = null;
    target.addTBPGetPreviewBut = null;
    target.addTPAutoSubmitNext = null;

    // Clearing each listener drops its captured reference to the activity, so the views no longer
    // keep it reachable.
    backIVView.setOnClickListener(null);
    backIVView = null;
    previewButView.setOnClickListener(null);
    previewButView = null;
    submitNextView.setOnClickListener(null);
    submitNextView = null;
  }
}
