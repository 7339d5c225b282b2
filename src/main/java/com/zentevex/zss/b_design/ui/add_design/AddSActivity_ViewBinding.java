/*
 * Binds AddSActivity's views by id and connects its back, type and submit views to myClickListener
 * through debouncing listeners. The constructor fills the target's fields, failing on a missing or
 * mistyped view, and keeps the three clickable views for later detaching. unbind clears all the
 * fields and listeners, and a second call throws.
 */
package com.zentevex.zss.b_design.ui.add_design;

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

public class AddSActivity_ViewBinding implements Unbinder {
  private AddSActivity target;

  /**
   * Kept so that unbind can remove the listener set in the constructor; typeView and submitView
   * are kept for the same reason.
   */
  private View backView;

  private View typeView;

  private View submitView;

  @UiThread
  public AddSActivity_ViewBinding(final AddSActivity target, View source) {
    this.target = target;

    View view;
    // Utils puts this description in its error when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.add_design_s_tb_back_iv, "field 'addDesignSBackIV' and method 'myClickListener'");
    target.addDesignSBackIV = Utils.castView(view, R.id.add_design_s_tb_back_iv, "field 'addDesignSBackIV'", ImageView.class);
    backView = view;
    // Ignores further clicks until it re-enables itself on the main thread, then forwards the
    // click to myClickListener, which filters again with ClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    target.addDesignSTitle = Utils.findRequiredViewAsType(source, R.id.add_design_s_title, "field 'addDesignSTitle'", TextView.class);
    target.addDesignSName = Utils.findRequiredViewAsType(source, R.id.add_design_s_name, "field 'addDesignSName'", EditText.class);
    target.addDesignCenterDiff = Utils.findRequiredViewAsType(source, R.id.add_design_center_diff, "field 'addDesignCenterDiff'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_design_s_type, "field 'addDesignSType' and method 'myClickListener'");
    target.addDesignSType = Utils.castView(view, R.id.add_design_s_type, "field 'addDesignSType'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    target.addDesignArchHeight = Utils.findRequiredViewAsType(source, R.id.add_design_arch_height, "field 'addDesignArchHeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_design_s_submit, "field 'addDesignSSubmit' and method 'myClickListener'");
    target.addDesignSSubmit = Utils.castView(view, R.id.add_design_s_submit, "field 'addDesignSSubmit'", Button.class);
    submitView = view;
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
    AddSActivity target = this.target;
    // target is set to null below, so a second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addDesignSBackIV = null;
    target.addDesignSTitle = null;
    target.addDesignSName = null;
    target.addDesignCenterDiff = null;
    target.addDesignSType = null;
    target.addDesignArchHeight = null;
    target.addDesignSSubmit = null;

    // Detaching the listeners drops the references their anonymous classes hold to the activity.
    backView.setOnClickListener(null);
    backView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
