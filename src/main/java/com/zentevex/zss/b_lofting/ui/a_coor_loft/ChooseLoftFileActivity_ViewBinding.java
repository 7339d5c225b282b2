/*
 * Binds the activity's seven views by resource id and routes clicks on the back icon, select-all
 * layout and submit button to myClickListener. The three clickable views are also kept in their
 * own fields so unbind can detach their listeners after nulling the activity's fields; unbind
 * works once and throws on a second call.
 */
package com.zentevex.zss.b_lofting.ui.a_coor_loft;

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

public class ChooseLoftFileActivity_ViewBinding implements Unbinder {
  private ChooseLoftFileActivity target;

  /**
   * Held only so unbind can remove the listener set on this view; the same applies to the two
   * fields below.
   */
  private View backView;

  private View allLayoutView;

  private View submitView;

  @UiThread
  public ChooseLoftFileActivity_ViewBinding(final ChooseLoftFileActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; castView then checks the view's
    // type.
    view = Utils.findRequiredView(source, R.id.choose_loft_file_back_iv, "field 'chooseLoftFileBackIV' and method 'myClickListener'");
    target.chooseLoftFileBackIV = Utils.castView(view, R.id.choose_loft_file_back_iv, "field 'chooseLoftFileBackIV'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a quick
    // double tap reaches myClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    target.chooseLoftFileNumber = Utils.findRequiredViewAsType(source, R.id.choose_loft_file_number, "field 'chooseLoftFileNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_loft_file_all_layout, "field 'chooseLoftFileAllLayout' and method 'myClickListener'");
    target.chooseLoftFileAllLayout = Utils.castView(view, R.id.choose_loft_file_all_layout, "field 'chooseLoftFileAllLayout'", LinearLayout.class);
    allLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    target.chooseLoftFileAllIV = Utils.findRequiredViewAsType(source, R.id.choose_loft_file_all_iv, "field 'chooseLoftFileAllIV'", ImageView.class);
    target.chooseLoftFileAllTV = Utils.findRequiredViewAsType(source, R.id.choose_loft_file_all_tv, "field 'chooseLoftFileAllTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_loft_file_submit, "field 'chooseLoftFileSubmit' and method 'myClickListener'");
    target.chooseLoftFileSubmit = Utils.castView(view, R.id.choose_loft_file_submit, "field 'chooseLoftFileSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    target.chooseLoftFileLV = Utils.findRequiredViewAsType(source, R.id.choose_loft_file_lv, "field 'chooseLoftFileLV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLoftFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails at the check above.
    this.target = null;

    target.chooseLoftFileBackIV = null;
    target.chooseLoftFileNumber = null;
    target.chooseLoftFileAllLayout = null;
    target.chooseLoftFileAllIV = null;
    target.chooseLoftFileAllTV = null;
    target.chooseLoftFileSubmit = null;
    target.chooseLoftFileLV = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners.
    backView.setOnClickListener(null);
    backView = null;
    allLayoutView.setOnClickListener(null);
    allLayoutView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
