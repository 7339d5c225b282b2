/*
 * Connects AddShieldModelActivity's annotated fields to views in a given root view and routes
 * clicks on the back icon, the type label and the submit button into myClickListener. The
 * constructor looks up each view by id, casts it to the field's type and assigns it. It also keeps
 * the three clickable views so unbind can detach their listeners. unbind clears every field and
 * listener, and it may run only once.
 */
package com.zentevex.zss.b_design.ui.shield;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class AddShieldModelActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also marks the bindings as cleared.
   */
  private AddShieldModelActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View backView;

  private View typeView;

  private View submitView;

  @UiThread
  public AddShieldModelActivity_ViewBinding(final AddShieldModelActivity target, View source) {
    this.target = target;

    View view;
    // The message names the field and method, so a missing view points to what needed it.
    view = Utils.findRequiredView(source, R.id.add_shield_model_back_i_v, "field 'addShieldModelBackIV' and method 'myClickListener'");
    target.addShieldModelBackIV = Utils.castView(view, R.id.add_shield_model_back_i_v, "field 'addShieldModelBackIV'", ImageView.class);
    backView = view;
    // Debounced so a quick double tap does not fire the action twice, for example a second save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myClickListener(clicked);
      }
    });
    // These views take no clicks, so they are looked up and cast in one step and not kept for
    // unbinding.
    target.addShieldModelTitle = Utils.findRequiredViewAsType(source, R.id.add_shield_model_title, "field 'addShieldModelTitle'", TextView.class);
    target.addShieldModelName = Utils.findRequiredViewAsType(source, R.id.add_shield_model_name, "field 'addShieldModelName'", EditText.class);
    target.addShieldModelLineDiff = Utils.findRequiredViewAsType(source, R.id.add_shield_model_line_diff, "field 'addShieldModelLineDiff'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_shield_model_type, "field 'addShieldModelType' and method 'myClickListener'");
    target.addShieldModelType = Utils.castView(view, R.id.add_shield_model_type, "field 'addShieldModelType'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myClickListener(clicked);
      }
    });
    target.addDesignRadius = Utils.findRequiredViewAsType(source, R.id.add_design_radius, "field 'addDesignRadius'", EditText.class);
    target.addShieldModelCenterOffset = Utils.findRequiredViewAsType(source, R.id.add_shield_model_center_offset, "field 'addShieldModelCenterOffset'", EditText.class);
    target.addShieldModelCenterHeight = Utils.findRequiredViewAsType(source, R.id.add_shield_model_center_height, "field 'addShieldModelCenterHeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_shield_model_submit, "field 'addShieldModelSubmit' and method 'myClickListener'");
    target.addShieldModelSubmit = Utils.castView(view, R.id.add_shield_model_submit, "field 'addShieldModelSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myClickListener(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is nulled before the view fields are cleared.
    AddShieldModelActivity target = this.target;
    if (target == null) {
      // A second unbind fails here instead of dereferencing null views.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.addShieldModelBackIV = null;
    target.addShieldModelTitle = null;
    target.addShieldModelName = null;
    target.addShieldModelLineDiff = null;
    target.addShieldModelType = null;
    target.addDesignRadius = null;
    target.addShieldModelCenterOffset = null;
    target.addShieldModelCenterHeight = null;
    target.addShieldModelSubmit = null;

    // Removing the listeners stops the views from keeping the activity reachable through the inner
    // listener classes.
    backView.setOnClickListener(null);
    backView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
