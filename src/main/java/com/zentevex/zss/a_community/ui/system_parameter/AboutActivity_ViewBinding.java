/*
 * Connects AboutActivity's annotated fields and its click handler to the inflated layout, and
 * undoes that connection on request. The constructor looks up each of the eight ids under source,
 * casts the view to its field type and writes it into the target. It then attaches a debouncing
 * click listener that forwards to setMyListener. Each clicked view is also kept in a private field
 * so that unbind can remove its listener later. unbind works only once: it clears the target
 * reference first, so a second call finds null and throws.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private AboutActivity target;

  /**
   * One reference is held for each view that has a listener, so unbind can detach the listeners
   * without searching the layout again.
   */
  private View backIVView;
  private View hostTVView;
  private View callPhoneOneView;
  private View callPhoneTwoView;
  private View wxGzImageView;
  private View wxKfImageView;
  private View userAgreementView;
  private View privacyPolicyView;

  /**
   * Must run on the main thread, because it touches views and sets listeners.
   */
  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.about_back_iv, "field 'aboutBackIV' and method 'setMyListener'");
    // castView checks that the found view is an ImageView and reports the same field name if it is
    // not.
    target.aboutBackIV = Utils.castView(view, R.id.about_back_iv, "field 'aboutBackIV'", ImageView.class);
    backIVView = view;
    // The debouncing listener drops a repeated click that arrives before the main thread
    // re-enables clicks. This stops double taps from, for example, opening two dialers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view itself is passed on, so setMyListener can tell which of the eight views was
        // clicked by its id.
        target.setMyListener(v);
      }
    });
    // The remaining seven views repeat the same steps of find, cast, store and forward clicks,
    // each under its own id.
    view = Utils.findRequiredView(source, R.id.about_host_tv, "field 'aboutHostTV' and method 'setMyListener'");
    target.aboutHostTV = Utils.castView(view, R.id.about_host_tv, "field 'aboutHostTV'", TextView.class);
    hostTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_call_phone_one, "field 'aboutCallPhoneOne' and method 'setMyListener'");
    target.aboutCallPhoneOne = Utils.castView(view, R.id.about_call_phone_one, "field 'aboutCallPhoneOne'", TextView.class);
    callPhoneOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_call_phone_two, "field 'aboutCallPhoneTwo' and method 'setMyListener'");
    target.aboutCallPhoneTwo = Utils.castView(view, R.id.about_call_phone_two, "field 'aboutCallPhoneTwo'", TextView.class);
    callPhoneTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_wx_gz_image, "field 'aboutWxGzImage' and method 'setMyListener'");
    target.aboutWxGzImage = Utils.castView(view, R.id.about_wx_gz_image, "field 'aboutWxGzImage'", ImageView.class);
    wxGzImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_wx_kf_image, "field 'aboutWxKfImage' and method 'setMyListener'");
    target.aboutWxKfImage = Utils.castView(view, R.id.about_wx_kf_image, "field 'aboutWxKfImage'", ImageView.class);
    wxKfImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_user_agreement, "field 'aboutUserAgreement' and method 'setMyListener'");
    target.aboutUserAgreement = Utils.castView(view, R.id.about_user_agreement, "field 'aboutUserAgreement'", TextView.class);
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_privacy_policy, "field 'aboutPrivacyPolicy' and method 'setMyListener'");
    target.aboutPrivacyPolicy = Utils.castView(view, R.id.about_privacy_policy, "field 'aboutPrivacyPolicy'", TextView.class);
    privacyPolicyView = view;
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
    // A local copy is taken because the field is set to null before the target's fields are
    // cleared.
    AboutActivity target = this.target;
    // A second unbind throws here instead of failing on the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are released so the activity no longer holds the views after
    // unbinding.
    target.aboutBackIV = null;
    target.aboutHostTV = null;
    target.aboutCallPhoneOne = null;
    target.aboutCallPhoneTwo = null;
    target.aboutWxGzImage = null;
    target.aboutWxKfImage = null;
    target.aboutUserAgreement = null;
    target.aboutPrivacyPolicy = null;

    // Each listener is removed before its reference is dropped, because each listener keeps a
    // reference to the target.
    backIVView.setOnClickListener(null);
    backIVView = null;
    hostTVView.setOnClickListener(null);
    hostTVView = null;
    callPhoneOneView.setOnClickListener(null);
    callPhoneOneView = null;
    callPhoneTwoView.setOnClickListener(null);
    callPhoneTwoView = null;
    wxGzImageView.setOnClickListener(null);
    wxGzImageView = null;
    wxKfImageView.setOnClickListener(null);
    wxKfImageView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
