/*
 * Connects AddSPDXActivity to its layout. The constructor finds each required view by id, casts it
 * to the field's type and stores it in the activity. It routes clicks on the back, compute and
 * submit views through debouncing listeners to myOnClickListener. Those three views are also kept
 * here so unbind can remove their listeners before clearing the activity's fields, and unbind may
 * be called only once.
 */
package com.zentevex.zss.b_lofting.ui.loft_point;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class AddSPDXActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, which makes a second unbind throw.
   */
  private AddSPDXActivity target;

  private View backView;

  private View computeView;

  private View submitNewView;

  @UiThread
  public AddSPDXActivity_ViewBinding(final AddSPDXActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id, and castView
    // then checks the view's type.
    view = Utils.findRequiredView(source, R.id.add_s_p_d_x_back_i_v, "field 'addSPDXBackIV' and method 'myOnClickListener'");
    target.addSPDXBackIV = Utils.castView(view, R.id.add_s_p_d_x_back_i_v, "field 'addSPDXBackIV'", ImageView.class);
    backView = view;
    // The listener passes the clicked view on, and myOnClickListener picks the action from its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // Input and display views need no listener, so each is found and cast in a single call.
    target.addSPDXStart = Utils.findRequiredViewAsType(source, R.id.add_s_p_d_x_start, "field 'addSPDXStart'", EditText.class);
    target.addSPDXEnd = Utils.findRequiredViewAsType(source, R.id.add_s_p_d_x_end, "field 'addSPDXEnd'", EditText.class);
    target.addSPDXFrontBroken = Utils.findRequiredViewAsType(source, R.id.add_s_p_d_x_front_broken, "field 'addSPDXFrontBroken'", CheckBox.class);
    target.addSPDXEndBroken = Utils.findRequiredViewAsType(source, R.id.add_s_p_d_x_end_broken, "field 'addSPDXEndBroken'", CheckBox.class);
    target.addSPDXInterval = Utils.findRequiredViewAsType(source, R.id.add_s_p_d_x_interval, "field 'addSPDXInterval'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_s_p_d_x_compute, "field 'addSPDXCompute' and method 'myOnClickListener'");
    target.addSPDXCompute = Utils.castView(view, R.id.add_s_p_d_x_compute, "field 'addSPDXCompute'", Button.class);
    computeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.addSPDXMileageRange = Utils.findRequiredViewAsType(source, R.id.add_s_p_d_x_mileage_range, "field 'addSPDXMileageRange'", TextView.class);
    target.addSPDXPointLV = Utils.findRequiredViewAsType(source, R.id.add_s_p_d_x_point_l_v, "field 'addSPDXPointLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.add_s_p_d_x_submit_new, "field 'addSPDXSubmitNew' and method 'myOnClickListener'");
    target.addSPDXSubmitNew = Utils.castView(view, R.id.add_s_p_d_x_submit_new, "field 'addSPDXSubmitNew'", Button.class);
    submitNewView = view;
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
    AddSPDXActivity target = this.target;
    // Fails on a repeated unbind, because this.target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields removes the activity's hold on the layout's views.
    target.addSPDXBackIV = null;
    target.addSPDXStart = null;
    target.addSPDXEnd = null;
    target.addSPDXFrontBroken = null;
    target.addSPDXEndBroken = null;
    target.addSPDXInterval = null;
    target.addSPDXCompute = null;
    target.addSPDXMileageRange = null;
    target.addSPDXPointLV = null;
    target.addSPDXSubmitNew = null;

    // Listeners are removed before the references are dropped, so the detached views can no longer
    // reach the activity.
    backView.setOnClickListener(null);
    backView = null;
    computeView.setOnClickListener(null);
    computeView = null;
    submitNewView.setOnClickListener(null);
    submitNewView = null;
  }
}
