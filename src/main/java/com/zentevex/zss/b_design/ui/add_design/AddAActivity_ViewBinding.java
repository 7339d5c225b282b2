/*
 * Binds AddAActivity's views by id and connects its back, mode and submit views to myClickListener
 * through debouncing listeners. The constructor fills the target's fields; each lookup fails if
 * the view is missing or of another type. It also keeps the three clickable views so that unbind
 * can detach their listeners. unbind then clears every field and listener, and it can be called
 * only once.
 */
package com.zentevex.zss.b_design.ui.add_design;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class AddAActivity_ViewBinding implements Unbinder {
  private AddAActivity target;

  /**
   * Kept so that unbind can remove the listener set in the constructor; typeView and submitView
   * are kept for the same reason.
   */
  private View backView;

  private View typeView;

  private View submitView;

  @UiThread
  public AddAActivity_ViewBinding(final AddAActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method, and Utils puts it in the error it raises when
    // the id is not found in source.
    view = Utils.findRequiredView(source, R.id.add_design_a_tb_back_iv, "field 'addDesignATBackIV' and method 'myClickListener'");
    target.addDesignATBackIV = Utils.castView(view, R.id.add_design_a_tb_back_iv, "field 'addDesignATBackIV'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread; myClickListener then filters again with ClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    target.addDesignATitle = Utils.findRequiredViewAsType(source, R.id.add_design_a_title, "field 'addDesignATitle'", TextView.class);
    target.addDesignAName = Utils.findRequiredViewAsType(source, R.id.add_design_a_name, "field 'addDesignAName'", EditText.class);
    target.addDesignPrefix = Utils.findRequiredViewAsType(source, R.id.add_design_prefix, "field 'addDesignPrefix'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_design_a_type, "field 'addDesignAType' and method 'myClickListener'");
    target.addDesignAType = Utils.castView(view, R.id.add_design_a_type, "field 'addDesignAType'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    target.addDesignAStakeLayout = Utils.findRequiredViewAsType(source, R.id.add_design_a_stake_layout, "field 'addDesignAStakeLayout'", RelativeLayout.class);
    target.addDesignAStake = Utils.findRequiredViewAsType(source, R.id.add_design_a_stake, "field 'addDesignAStake'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_design_a_submit, "field 'addDesignASubmit' and method 'myClickListener'");
    target.addDesignASubmit = Utils.castView(view, R.id.add_design_a_submit, "field 'addDesignASubmit'", Button.class);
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
    AddAActivity target = this.target;
    // target is set to null below, so a second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addDesignATBackIV = null;
    target.addDesignATitle = null;
    target.addDesignAName = null;
    target.addDesignPrefix = null;
    target.addDesignAType = null;
    target.addDesignAStakeLayout = null;
    target.addDesignAStake = null;
    target.addDesignASubmit = null;

    // Removing the listeners drops the references their anonymous classes hold to the activity.
    backView.setOnClickListener(null);
    backView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
