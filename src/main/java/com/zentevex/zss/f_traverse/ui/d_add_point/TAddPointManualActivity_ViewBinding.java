/*
 * Connects TAddPointManualActivity's annotated fields and its click handler to the views of an
 * inflated layout, and disconnects them again on unbind. Each view is found by id and stored in
 * the activity. The back, save-and-next and save-and-finish views get debouncing listeners that
 * call myOnClickListener. Those three views are kept here so their listeners can be removed;
 * unbind nulls every field and throws if run twice.
 */
package com.zentevex.zss.f_traverse.ui.d_add_point;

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

public class TAddPointManualActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also records whether the bindings are still
   * live.
   */
  private TAddPointManualActivity target;

  private View backIVView;

  private View submitNextView;

  private View submitOverView;

  @UiThread
  public TAddPointManualActivity_ViewBinding(TAddPointManualActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the layout lacks the id, and its description names the
    // field and method involved.
    view = Utils.findRequiredView(source, R.id.add_t_b_p_back_iv, "field 'addTBPBackIV' and method 'myOnClickListener'");
    target.addTBPBackIV = Utils.castView(view, R.id.add_t_b_p_back_iv, "field 'addTBPBackIV'", ImageView.class);
    backIVView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, guarding the save buttons against rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClickListener(p0);
      }
    });
    target.addTBPTitle = Utils.findRequiredViewAsType(source, R.id.add_t_b_p_title, "field 'addTBPTitle'", TextView.class);
    target.addTBPName = Utils.findRequiredViewAsType(source, R.id.add_t_b_p_name, "field 'addTBPName'", EditText.class);
    // The coordinate layout is bound so the activity can hide it in unknown-point mode.
    target.addTBPCoordinateLayout = Utils.findRequiredViewAsType(source, R.id.add_t_b_p_coordinate_layout, "field 'addTBPCoordinateLayout'", LinearLayout.class);
    target.addTBPX = Utils.findRequiredViewAsType(source, R.id.add_t_b_p_x, "field 'addTBPX'", EditText.class);
    target.addTBPY = Utils.findRequiredViewAsType(source, R.id.add_t_b_p_y, "field 'addTBPY'", EditText.class);
    target.addTBPH = Utils.findRequiredViewAsType(source, R.id.add_t_b_p_h, "field 'addTBPH'", EditText.class);
    target.addTBPComment = Utils.findRequiredViewAsType(source, R.id.add_t_b_p_comment, "field 'addTBPComment'", EditText.class);
    target.addTBPRadioGroup = Utils.findRequiredViewAsType(source, R.id.add_t_b_p_radio_group, "field 'addTBPRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.add_t_b_p_submit_next, "field 'addTBPSubmitNext' and method 'myOnClickListener'");
    target.addTBPSubmitNext = Utils.castView(view, R.id.add_t_b_p_submit_next, "field 'addTBPSubmitNext'", Button.class);
    submitNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_t_b_p_submit_over, "field 'addTBPSubmitOver' and method 'myOnClickListener'");
    target.addTBPSubmitOver = Utils.castView(view, R.id.add_t_b_p_submit_over, "field 'addTBPSubmitOver'", Button.class);
    submitOverView = view;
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
    TAddPointManualActivity target = this.target;
    // A second call throws here instead of failing on the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addTBPBackIV = null;
    target.addTBPTitle = null;
    target.addTBPName = null;
    target.addTBPCoordinateLayout = null;
    target.addTBPX = null;
    target.addTBPY = null;
    target.addTBPH = null;
    target.addTBPComment = null;
    target.addTBPRadioGroup = null;
    target.addTBPSubmitNext = null;
    target.addTBPSubmitOver = null;

    // Detaching each listener drops its captured reference to the activity before the view
    // references are cleared.
    backIVView.setOnClickListener(null);
    backIVView = null;
    submitNextView.setOnClickListener(null);
    submitNextView = null;
    submitOverView.setOnClickListener(null);
    submitOverView = null;
  }
}
