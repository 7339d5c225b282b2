/*
 * Binds the sign-in screen's views into SignInActivity's fields and sends clicks on eight of them
 * to the activity's single setMyListener(View) method. The constructor looks up each view in
 * source by resource id and casts it to the field's widget type. For each clickable view it
 * installs a debouncing click listener and keeps the view in a field of this object. unbind()
 * reverses the work: it nulls the activity's fourteen view fields, detaches the eight listeners
 * and drops the kept views. Each binding can be unbound only once.
 */
package com.zentevex.zss.a_community.ui.a_start_new;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zentevex.zss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the bound activity and the clickable views from construction until unbind, so listeners
 * can be removed later without looking the views up again.
 */
public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private SignInActivity target;

  /**
   * These eight View fields are kept only so unbind can call setOnClickListener(null) on the same
   * instances it wired here.
   */
  private View backView;

  private View submitView;

  private View changeTypeView;

  private View getCodeView;

  private View forgetPasswordView;

  private View weiXinView;

  private View protocolUserView;

  private View protocolPolicyView;

  /**
   * Must run on the UI thread. source is the root view that contains every id below, and a missing
   * or wrongly typed view stops the binding with an exception whose message uses the quoted
   * description.
   */
  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    View view;
    // Looking the view up once and then casting it lets the same instance serve as the typed
    // field, the kept reference and the listener host.
    view = Utils.findRequiredView(source, R.id.signInBackIV, "field 'signInBackIV' and method 'setMyListener'");
    target.signInBackIV = Utils.castView(view, R.id.signInBackIV, "field 'signInBackIV'", ImageView.class);
    backView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled
    // on the main thread, so a quick double tap reaches setMyListener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method, so setMyListener has to tell the clicked view
        // apart by v, for example by its id.
        target.setMyListener(v);
      }
    });
    // Input fields and layouts get no listener, so no reference to them is kept for unbind.
    target.signInPhoneED = Utils.findRequiredViewAsType(source, R.id.signInPhoneED, "field 'signInPhoneED'", EditText.class);
    view = Utils.findRequiredView(source, R.id.signInSubmitBut, "field 'signInSubmitBut' and method 'setMyListener'");
    target.signInSubmitBut = Utils.castView(view, R.id.signInSubmitBut, "field 'signInSubmitBut'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.signInChangeType, "field 'signInChangeType' and method 'setMyListener'");
    target.signInChangeType = Utils.castView(view, R.id.signInChangeType, "field 'signInChangeType'", TextView.class);
    changeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.signInInvitationCodeED = Utils.findRequiredViewAsType(source, R.id.signInInvitationCodeED, "field 'signInInvitationCodeED'", EditText.class);
    target.signInVerificationLayout = Utils.findRequiredViewAsType(source, R.id.signInVerificationLayout, "field 'signInVerificationLayout'", RelativeLayout.class);
    target.signInVCodeED = Utils.findRequiredViewAsType(source, R.id.signInVCodeED, "field 'signInVCodeED'", EditText.class);
    view = Utils.findRequiredView(source, R.id.signInVGetCodeBut, "field 'signInVGetCodeBut' and method 'setMyListener'");
    target.signInVGetCodeBut = Utils.castView(view, R.id.signInVGetCodeBut, "field 'signInVGetCodeBut'", Button.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.signInPasswordLayout = Utils.findRequiredViewAsType(source, R.id.signInPasswordLayout, "field 'signInPasswordLayout'", LinearLayout.class);
    target.signInPPasswordED = Utils.findRequiredViewAsType(source, R.id.signInPPasswordED, "field 'signInPPasswordED'", EditText.class);
    view = Utils.findRequiredView(source, R.id.signInForgetPassword, "field 'signInForgetPassword' and method 'setMyListener'");
    target.signInForgetPassword = Utils.castView(view, R.id.signInForgetPassword, "field 'signInForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.signInWeiXinIV, "field 'signInWeiXinIV' and method 'setMyListener'");
    target.signInWeiXinIV = Utils.castView(view, R.id.signInWeiXinIV, "field 'signInWeiXinIV'", ImageView.class);
    weiXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.signInProtocolUser, "field 'signInProtocolUser' and method 'setMyListener'");
    target.signInProtocolUser = Utils.castView(view, R.id.signInProtocolUser, "field 'signInProtocolUser'", TextView.class);
    protocolUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.signInProtocolPolicy, "field 'signInProtocolPolicy' and method 'setMyListener'");
    target.signInProtocolPolicy = Utils.castView(view, R.id.signInProtocolPolicy, "field 'signInProtocolPolicy'", TextView.class);
    protocolPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
  }

  /**
   * Clears every binding made by the constructor; a second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the field before the cleanup below marks this binding as used even if a later step
    // fails.
    this.target = null;

    target.signInBackIV = null;
    target.signInPhoneED = null;
    target.signInSubmitBut = null;
    target.signInChangeType = null;
    target.signInInvitationCodeED = null;
    target.signInVerificationLayout = null;
    target.signInVCodeED = null;
    target.signInVGetCodeBut = null;
    target.signInPasswordLayout = null;
    target.signInPPasswordED = null;
    target.signInForgetPassword = null;
    target.signInWeiXinIV = null;
    target.signInProtocolUser = null;
    target.signInProtocolPolicy = null;

    // Removing the listeners ends the views' hold on the anonymous listener objects, each of which
    // captures target.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    changeTypeView.setOnClickListener(null);
    changeTypeView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    weiXinView.setOnClickListener(null);
    weiXinView = null;
    protocolUserView.setOnClickListener(null);
    protocolUserView = null;
    protocolPolicyView.setOnClickListener(null);
    protocolPolicyView = null;
  }
}
