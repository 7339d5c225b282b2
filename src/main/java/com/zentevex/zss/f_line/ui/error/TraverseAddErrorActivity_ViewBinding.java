/*
 * Wires the add/edit tolerance-template screen's views into a TraverseAddErrorActivity and later
 * releases them. The constructor looks up each view by id under the given root and stores it in
 * the matching activity field. Five of these views also get a click listener, and every listener
 * forwards to the same target.setMyListener, so that method must tell the clicks apart by view id.
 * unbind reverses the constructor: it clears the fields and detaches the listeners. It may be
 * called only once per binding.
 */
package com.zentevex.zss.f_line.ui.error;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.zentevex.zss.a_community.view.ParameterSetingView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class TraverseAddErrorActivity_ViewBinding implements Unbinder {
  private TraverseAddErrorActivity target;
  /**
   * Only views that carry a click listener are kept here, so unbind can remove their listeners
   * again; views bound as plain fields are not kept.
   */
  private View view_t_add_error_back_IV;
  private View view_t_add_error_type;
  private View view_t_add_error_grade;
  private View view_t_add_error_submit;
  private View view_t_add_error_DevicePrecision;

  @UiThread
  public TraverseAddErrorActivity_ViewBinding(final TraverseAddErrorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.t_add_error_back_IV, "field 'tAddErrorBackIV' and method 'setMyListener'");
    target.tAddErrorBackIV = Utils.castView(view, R.id.t_add_error_back_IV, "field 'tAddErrorBackIV'", ImageView.class);
    view_t_add_error_back_IV = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a double tap on back or submit reaches setMyListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // These views are read or filled by the activity but have no listener, so no reference to them
    // is kept for unbind.
    target.tAddErrorTopTitle = Utils.findRequiredViewAsType(source, R.id.t_add_error_top_title, "field 'tAddErrorTopTitle'", TextView.class);
    target.tAddErrorName = Utils.findRequiredViewAsType(source, R.id.t_add_error_name, "field 'tAddErrorName'", EditText.class);
    target.tAddErrorDefaultLayout = Utils.findRequiredViewAsType(source, R.id.t_add_error_default_layout, "field 'tAddErrorDefaultLayout'", RelativeLayout.class);
    target.tAddErrorDefault = Utils.findRequiredViewAsType(source, R.id.t_add_error_default, "field 'tAddErrorDefault'", CheckBox.class);
    target.tAddErrorHSetView = Utils.findRequiredViewAsType(source, R.id.t_add_error_H_Set_VIEW, "field 'tAddErrorHSetView'", ParameterSetingView.class);
    target.tAddErrorVSetView = Utils.findRequiredViewAsType(source, R.id.t_add_error_V_Set_VIEW, "field 'tAddErrorVSetView'", ParameterSetingView.class);
    target.tAddErrorDSetView = Utils.findRequiredViewAsType(source, R.id.t_add_error_D_Set_VIEW, "field 'tAddErrorDSetView'", ParameterSetingView.class);
    target.tAddErrorOtherSetView = Utils.findRequiredViewAsType(source, R.id.t_add_error_other_Set_VIEW, "field 'tAddErrorOtherSetView'", ParameterSetingView.class);
    // The submit, type, grade and precision views follow the same pattern as the back icon: they
    // are cast to their field type, remembered, and routed to setMyListener.
    view = Utils.findRequiredView(source, R.id.t_add_error_submit, "field 'tAddErrorSubmit' and method 'setMyListener'");
    target.tAddErrorSubmit = Utils.castView(view, R.id.t_add_error_submit, "field 'tAddErrorSubmit'", Button.class);
    view_t_add_error_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_add_error_type, "field 'tAddErrorType' and method 'setMyListener'");
    target.tAddErrorType = Utils.castView(view, R.id.t_add_error_type, "field 'tAddErrorType'", TextView.class);
    view_t_add_error_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_add_error_grade, "field 'tAddErrorGrade' and method 'setMyListener'");
    target.tAddErrorGrade = Utils.castView(view, R.id.t_add_error_grade, "field 'tAddErrorGrade'", TextView.class);
    view_t_add_error_grade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_add_error_DevicePrecision, "field 'tAddErrorDevicePrecision' and method 'setMyListener'");
    target.tAddErrorDevicePrecision = Utils.castView(view, R.id.t_add_error_DevicePrecision, "field 'tAddErrorDevicePrecision'", TextView.class);
    view_t_add_error_DevicePrecision = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared first, so a second unbind finds null and throws
    // instead of nulling the fields twice.
    TraverseAddErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.tAddErrorBackIV = null;
    target.tAddErrorTopTitle = null;
    target.tAddErrorName = null;
    target.tAddErrorDefaultLayout = null;
    target.tAddErrorDefault = null;
    target.tAddErrorHSetView = null;
    target.tAddErrorVSetView = null;
    target.tAddErrorDSetView = null;
    target.tAddErrorOtherSetView = null;
    target.tAddErrorSubmit = null;
    target.tAddErrorType = null;
    target.tAddErrorGrade = null;
    target.tAddErrorDevicePrecision = null;

    // The listeners are anonymous classes that capture the target, so they are removed before the
    // stored views are dropped.
    view_t_add_error_back_IV.setOnClickListener(null);
    view_t_add_error_back_IV = null;
    view_t_add_error_type.setOnClickListener(null);
    view_t_add_error_type = null;
    view_t_add_error_grade.setOnClickListener(null);
    view_t_add_error_grade = null;
    view_t_add_error_submit.setOnClickListener(null);
    view_t_add_error_submit = null;
    view_t_add_error_DevicePrecision.setOnClickListener(null);
    view_t_add_error_DevicePrecision = null;
  }
}
