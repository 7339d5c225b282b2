/*
 * Connects ChangePasswordActivity's seven view fields and its click handler to the inflated
 * layout. The four input fields are only looked up and stored in the target. The back, get-code
 * and submit views also get a debouncing listener that forwards to setMyListener, and only those
 * three are kept in local fields. unbind clears the target first, so a second call throws. It then
 * nulls every field on the target and detaches the three listeners.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Only views with a listener are held here. The edit texts need no cleanup beyond nulling the
   * target's fields.
   */
  private View backIVView;
  private View getCodeButView;
  private View submitButView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.change_password_back_iv, "field 'changePasswordBackIV' and method 'setMyListener'");
    target.changePasswordBackIV = Utils.castView(view, R.id.change_password_back_iv, "field 'changePasswordBackIV'", ImageView.class);
    backIVView = view;
    // The debouncing listener ignores a second tap that arrives before clicks are re-enabled. This
    // keeps a double tap from sending two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // findRequiredViewAsType finds and casts in one step and throws if the id is absent or the
    // view has the wrong type.
    target.changePasswordPhoneED = Utils.findRequiredViewAsType(source, R.id.change_password_phone_ed, "field 'changePasswordPhoneED'", EditText.class);
    target.changePasswordCodeED = Utils.findRequiredViewAsType(source, R.id.change_password_code_ed, "field 'changePasswordCodeED'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_password_get_code_but, "field 'changePasswordGetCodeBut' and method 'setMyListener'");
    target.changePasswordGetCodeBut = Utils.castView(view, R.id.change_password_get_code_but, "field 'changePasswordGetCodeBut'", Button.class);
    getCodeButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.changePasswordOneED = Utils.findRequiredViewAsType(source, R.id.change_password_one_ed, "field 'changePasswordOneED'", EditText.class);
    target.changePasswordTwoED = Utils.findRequiredViewAsType(source, R.id.change_password_two_ed, "field 'changePasswordTwoED'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_password_submit_but, "field 'changePasswordSubmitBut' and method 'setMyListener'");
    target.changePasswordSubmitBut = Utils.castView(view, R.id.change_password_submit_but, "field 'changePasswordSubmitBut'", Button.class);
    submitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because this.target is set to null on the next lines.
    ChangePasswordActivity target = this.target;
    // Reaching here with a null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changePasswordBackIV = null;
    target.changePasswordPhoneED = null;
    target.changePasswordCodeED = null;
    target.changePasswordGetCodeBut = null;
    target.changePasswordOneED = null;
    target.changePasswordTwoED = null;
    target.changePasswordSubmitBut = null;

    // Listeners are removed before their view references are dropped, so the views no longer hold
    // the activity through them.
    backIVView.setOnClickListener(null);
    backIVView = null;
    getCodeButView.setOnClickListener(null);
    getCodeButView = null;
    submitButView.setOnClickListener(null);
    submitButView = null;
  }
}
