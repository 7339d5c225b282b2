/*
 * Binds OpinionActivity's views. The constructor looks up each id in the source view, casts it to
 * the field's type and assigns it into the activity. For the fourteen clickable views it also
 * installs a DebouncingOnClickListener that forwards to target.onClick. Those clickable views are
 * kept in this object's own fields so unbind can detach their listeners later. unbind clears the
 * activity's fields and the listeners, and a second call throws.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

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

public class OpinionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the binding as cleared.
   */
  private OpinionActivity target;

  /**
   * Each View field keeps one view that has a forwarding click listener, so unbind can remove it;
   * the four text views get no listener and have no such field.
   */
  private View backView;

  private View cancel1View;

  private View image1View;

  private View imageLayout1View;

  private View cancel2View;

  private View image2View;

  private View imageLayout2View;

  private View cancel3View;

  private View image3View;

  private View imageLayout3View;

  private View cancel4View;

  private View image4View;

  private View imageLayout4View;

  private View submitView;

  @UiThread
  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout missing
    // any of these views fails at binding rather than on first use.
    view = Utils.findRequiredView(source, R.id.opinion_back_iv, "field 'opinionBackIV' and method 'onClick'");
    // castView checks the view's type and reports the field description on a mismatch.
    target.opinionBackIV = Utils.castView(view, R.id.opinion_back_iv, "field 'opinionBackIV'", ImageView.class);
    backView = view;
    // The anonymous listener captures the final target parameter, so the activity stays reachable
    // from this view until unbind removes the listener. DebouncingOnClickListener suppresses
    // further clicks until a posted reset runs on the main thread, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views are only assigned; no click listener is set on them.
    target.opinionValueET = Utils.findRequiredViewAsType(source, R.id.opinion_value_et, "field 'opinionValueET'", EditText.class);
    target.mTvAfbCurrentText = Utils.findRequiredViewAsType(source, R.id.tv_afb_current_text, "field 'mTvAfbCurrentText'", TextView.class);
    target.opinionPhoneET = Utils.findRequiredViewAsType(source, R.id.opinion_phone_et, "field 'opinionPhoneET'", EditText.class);
    target.opinionNameET = Utils.findRequiredViewAsType(source, R.id.opinion_name_et, "field 'opinionNameET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_afb_cancel1, "field 'mIvAfbCancel1' and method 'onClick'");
    target.mIvAfbCancel1 = Utils.castView(view, R.id.iv_afb_cancel1, "field 'mIvAfbCancel1'", ImageView.class);
    cancel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_afb_1, "field 'mIvAfb1' and method 'onClick'");
    target.mIvAfb1 = Utils.castView(view, R.id.iv_afb_1, "field 'mIvAfb1'", ImageView.class);
    image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The slot containers are wired to the same onClick as the images and cancel icons inside
    // them.
    view = Utils.findRequiredView(source, R.id.rl_afb_iv_1, "field 'mRlAfbIv1' and method 'onClick'");
    target.mRlAfbIv1 = Utils.castView(view, R.id.rl_afb_iv_1, "field 'mRlAfbIv1'", RelativeLayout.class);
    imageLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_afb_cancel2, "field 'mIvAfbCancel2' and method 'onClick'");
    target.mIvAfbCancel2 = Utils.castView(view, R.id.iv_afb_cancel2, "field 'mIvAfbCancel2'", ImageView.class);
    cancel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_afb_2, "field 'mIvAfb2' and method 'onClick'");
    target.mIvAfb2 = Utils.castView(view, R.id.iv_afb_2, "field 'mIvAfb2'", ImageView.class);
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_afb_iv_2, "field 'mRlAfbIv2' and method 'onClick'");
    target.mRlAfbIv2 = Utils.castView(view, R.id.rl_afb_iv_2, "field 'mRlAfbIv2'", RelativeLayout.class);
    imageLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_afb_cancel3, "field 'mIvAfbCancel3' and method 'onClick'");
    target.mIvAfbCancel3 = Utils.castView(view, R.id.iv_afb_cancel3, "field 'mIvAfbCancel3'", ImageView.class);
    cancel3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_afb_3, "field 'mIvAfb3' and method 'onClick'");
    target.mIvAfb3 = Utils.castView(view, R.id.iv_afb_3, "field 'mIvAfb3'", ImageView.class);
    image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_afb_iv_3, "field 'mRlAfbIv3' and method 'onClick'");
    target.mRlAfbIv3 = Utils.castView(view, R.id.rl_afb_iv_3, "field 'mRlAfbIv3'", RelativeLayout.class);
    imageLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_afb_cancel4, "field 'mIvAfbCancel4' and method 'onClick'");
    target.mIvAfbCancel4 = Utils.castView(view, R.id.iv_afb_cancel4, "field 'mIvAfbCancel4'", ImageView.class);
    cancel4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_afb_4, "field 'mIvAfb4' and method 'onClick'");
    target.mIvAfb4 = Utils.castView(view, R.id.iv_afb_4, "field 'mIvAfb4'", ImageView.class);
    image4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_afb_iv_4, "field 'mRlAfbIv4' and method 'onClick'");
    target.mRlAfbIv4 = Utils.castView(view, R.id.rl_afb_iv_4, "field 'mRlAfbIv4'", RelativeLayout.class);
    imageLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Wired like the others; whether a tap reaches onClick also depends on the button's enabled
    // state, which the activity's text watcher sets.
    view = Utils.findRequiredView(source, R.id.opinion_submit_button, "field 'opinionSubmitButton' and method 'onClick'");
    target.opinionSubmitButton = Utils.castView(view, R.id.opinion_submit_button, "field 'opinionSubmitButton'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local and the field is nulled first, so a second unbind sees null
    // and throws.
    OpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null until the views are bound again.
    target.opinionBackIV = null;
    target.opinionValueET = null;
    target.mTvAfbCurrentText = null;
    target.opinionPhoneET = null;
    target.opinionNameET = null;
    target.mIvAfbCancel1 = null;
    target.mIvAfb1 = null;
    target.mRlAfbIv1 = null;
    target.mIvAfbCancel2 = null;
    target.mIvAfb2 = null;
    target.mRlAfbIv2 = null;
    target.mIvAfbCancel3 = null;
    target.mIvAfb3 = null;
    target.mRlAfbIv3 = null;
    target.mIvAfbCancel4 = null;
    target.mIvAfb4 = null;
    target.mRlAfbIv4 = null;
    target.opinionSubmitButton = null;

    // Removing each listener drops the view's reference to the anonymous listener that holds
    // target; the stored View field is then cleared as well.
    backView.setOnClickListener(null);
    backView = null;
    cancel1View.setOnClickListener(null);
    cancel1View = null;
    image1View.setOnClickListener(null);
    image1View = null;
    imageLayout1View.setOnClickListener(null);
    imageLayout1View = null;
    cancel2View.setOnClickListener(null);
    cancel2View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    imageLayout2View.setOnClickListener(null);
    imageLayout2View = null;
    cancel3View.setOnClickListener(null);
    cancel3View = null;
    image3View.setOnClickListener(null);
    image3View = null;
    imageLayout3View.setOnClickListener(null);
    imageLayout3View = null;
    cancel4View.setOnClickListener(null);
    cancel4View = null;
    image4View.setOnClickListener(null);
    image4View = null;
    imageLayout4View.setOnClickListener(null);
    imageLayout4View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
