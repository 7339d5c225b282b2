/*
 * Binds CpAddErrorActivity's annotated fields to the views under a source view by resource id. It
 * wires the back, type and submit views to the activity's setMyListener through debouncing click
 * listeners. The constructor does every lookup. unbind reverses this by nulling the fields,
 * detaching the listeners and dropping the target, and it may run only once.
 */
package com.zentevex.zss.f_cp.ui.error;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.zentevex.zss.a_community.view.ParameterSetingView;

public class CpAddErrorActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which later uses null here to detect a second unbind.
   */
  private CpAddErrorActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View backClickView;

  private View typeClickView;

  private View submitClickView;

  @UiThread
  public CpAddErrorActivity_ViewBinding(final CpAddErrorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent. The description string names the field and
    // method for that error. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.cp_add_error_back_iv, "field 'cpAddErrorBackIV' and method 'setMyListener'");
    target.cpAddErrorBackIV = Utils.castView(view, R.id.cp_add_error_back_iv, "field 'cpAddErrorBackIV'", ImageView.class);
    backClickView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap results in a
    // single setMyListener call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setMyListener(clickedView);
      }
    });
    // Views without a click binding are looked up and type-checked in a single call.
    target.cpAddErrorTopTitle = Utils.findRequiredViewAsType(source, R.id.cp_add_error_top_title, "field 'cpAddErrorTopTitle'", TextView.class);
    target.cpAddErrorNameLayout = Utils.findRequiredViewAsType(source, R.id.cp_add_error_name_layout, "field 'cpAddErrorNameLayout'", RelativeLayout.class);
    target.cpAddErrorName = Utils.findRequiredViewAsType(source, R.id.cp_add_error_name, "field 'cpAddErrorName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cp_add_error_type, "field 'cpAddErrorType' and method 'setMyListener'");
    target.cpAddErrorType = Utils.castView(view, R.id.cp_add_error_type, "field 'cpAddErrorType'", TextView.class);
    typeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setMyListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cp_add_error_submit, "field 'cpAddErrorSubmit' and method 'setMyListener'");
    target.cpAddErrorSubmit = Utils.castView(view, R.id.cp_add_error_submit, "field 'cpAddErrorSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setMyListener(clickedView);
      }
    });
    target.cpAddErrorDefaultLayout = Utils.findRequiredViewAsType(source, R.id.cp_add_error_default_layout, "field 'cpAddErrorDefaultLayout'", RelativeLayout.class);
    target.cpAddErrorDefault = Utils.findRequiredViewAsType(source, R.id.cp_add_error_default, "field 'cpAddErrorDefault'", CheckBox.class);
    target.cpAddErrorHSetView = Utils.findRequiredViewAsType(source, R.id.cp_add_error_h_set_view, "field 'cpAddErrorHSetView'", ParameterSetingView.class);
    target.cpAddErrorVSetView = Utils.findRequiredViewAsType(source, R.id.cp_add_error_v_set_view, "field 'cpAddErrorVSetView'", ParameterSetingView.class);
    target.cpAddErrorDSetView = Utils.findRequiredViewAsType(source, R.id.cp_add_error_d_set_view, "field 'cpAddErrorDSetView'", ParameterSetingView.class);
    target.cpAddErrorOtherSetView = Utils.findRequiredViewAsType(source, R.id.cp_add_error_other_set_view, "field 'cpAddErrorOtherSetView'", ParameterSetingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CpAddErrorActivity target = this.target;
    // A second call throws instead of failing on the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpAddErrorBackIV = null;
    target.cpAddErrorTopTitle = null;
    target.cpAddErrorNameLayout = null;
    target.cpAddErrorName = null;
    target.cpAddErrorType = null;
    target.cpAddErrorSubmit = null;
    target.cpAddErrorDefaultLayout = null;
    target.cpAddErrorDefault = null;
    target.cpAddErrorHSetView = null;
    target.cpAddErrorVSetView = null;
    target.cpAddErrorDSetView = null;
    target.cpAddErrorOtherSetView = null;

    // Detaching the listeners means the views no longer hold callbacks that reference the
    // activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
