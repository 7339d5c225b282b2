/*
 * Connects AddSPCPActivity to its layout. The constructor finds each required view in the source
 * view by id, casts it to the field's type and writes it into the activity's field. It also routes
 * clicks on the back, compute and two submit views to the activity's myOnClickListener through
 * debouncing listeners. References to those four clickable views are kept here so unbind can
 * detach their listeners. unbind then clears every field the constructor set, and it may run only
 * once per binding.
 */
package com.zentevex.zss.b_lofting.ui.loft_point;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class AddSPCPActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a second unbind finds null and throws.
   */
  private AddSPCPActivity target;

  /**
   * Held only so unbind can remove this view's click listener; computeView, submitNewView and
   * submitNextView serve the same purpose.
   */
  private View backView;

  private View computeView;

  private View submitNewView;

  private View submitNextView;

  @UiThread
  public AddSPCPActivity_ViewBinding(final AddSPCPActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.add_s_p_c_p_back_i_v, "field 'addSPCPBackIV' and method 'myOnClickListener'");
    // castView checks the found view against the field's type and reports a mismatch using the
    // given description.
    target.addSPCPBackIV = Utils.castView(view, R.id.add_s_p_c_p_back_i_v, "field 'addSPCPBackIV'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. doClick
    // forwards the clicked view so that myOnClickListener can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // Views with no click handler are found and cast in one step with findRequiredViewAsType.
    target.addSPCPName = Utils.findRequiredViewAsType(source, R.id.add_s_p_c_p_name, "field 'addSPCPName'", EditText.class);
    target.addSPCPC = Utils.findRequiredViewAsType(source, R.id.add_s_p_c_p_c, "field 'addSPCPC'", EditText.class);
    target.addSPCPDS = Utils.findRequiredViewAsType(source, R.id.add_s_p_c_p_d_s, "field 'addSPCPDS'", EditText.class);
    target.addSPCPDH = Utils.findRequiredViewAsType(source, R.id.add_s_p_c_p_d_h, "field 'addSPCPDH'", EditText.class);
    target.addSPCPMileageRange = Utils.findRequiredViewAsType(source, R.id.add_s_p_c_p_mileage_range, "field 'addSPCPMileageRange'", TextView.class);
    target.addSPCPBroken = Utils.findRequiredViewAsType(source, R.id.add_s_p_c_p_broken, "field 'addSPCPBroken'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.add_s_p_c_p_compute, "field 'addSPCPCompute' and method 'myOnClickListener'");
    target.addSPCPCompute = Utils.castView(view, R.id.add_s_p_c_p_compute, "field 'addSPCPCompute'", Button.class);
    computeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.addSPCPX = Utils.findRequiredViewAsType(source, R.id.add_s_p_c_p_x, "field 'addSPCPX'", TextView.class);
    target.addSPCPY = Utils.findRequiredViewAsType(source, R.id.add_s_p_c_p_y, "field 'addSPCPY'", TextView.class);
    target.addSPCPH = Utils.findRequiredViewAsType(source, R.id.add_s_p_c_p_h, "field 'addSPCPH'", TextView.class);
    target.addSPCPComment = Utils.findRequiredViewAsType(source, R.id.add_s_p_c_p_comment, "field 'addSPCPComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_s_p_c_p_submit_new, "field 'addSPCPSubmitNew' and method 'myOnClickListener'");
    target.addSPCPSubmitNew = Utils.castView(view, R.id.add_s_p_c_p_submit_new, "field 'addSPCPSubmitNew'", Button.class);
    submitNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_s_p_c_p_submit_next, "field 'addSPCPSubmitNext' and method 'myOnClickListener'");
    target.addSPCPSubmitNext = Utils.castView(view, R.id.add_s_p_c_p_submit_next, "field 'addSPCPSubmitNext'", Button.class);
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
    AddSPCPActivity target = this.target;
    // Guards against a second unbind, and the binding drops its target before clearing the
    // activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to the views of its layout.
    target.addSPCPBackIV = null;
    target.addSPCPName = null;
    target.addSPCPC = null;
    target.addSPCPDS = null;
    target.addSPCPDH = null;
    target.addSPCPMileageRange = null;
    target.addSPCPBroken = null;
    target.addSPCPCompute = null;
    target.addSPCPX = null;
    target.addSPCPY = null;
    target.addSPCPH = null;
    target.addSPCPComment = null;
    target.addSPCPSubmitNew = null;
    target.addSPCPSubmitNext = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // back into the activity.
    backView.setOnClickListener(null);
    backView = null;
    computeView.setOnClickListener(null);
    computeView = null;
    submitNewView.setOnClickListener(null);
    submitNewView = null;
    submitNextView.setOnClickListener(null);
    submitNextView = null;
  }
}
