/*
 * Wires a CpAddAutoActivity to its layout. The constructor looks up each view by id in the given
 * source view and stores it in the matching activity field. It also gives the back image and the
 * two buttons click listeners that all forward to myOnClickListener. unbind undoes this once,
 * clearing the fields and detaching the listeners; calling it a second time throws.
 */
package com.zentevex.zss.f_cp.ui.point_manager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class CpAddAutoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CpAddAutoActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners after the
   * activity fields are cleared.
   */
  private View backView;

  private View previewView;

  private View submitNextView;

  @UiThread
  public CpAddAutoActivity_ViewBinding(final CpAddAutoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source, using the quoted description
    // in its message; castView then checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.cpPointAddAutoBackIV, "field 'cpPointAddAutoBackIV' and method 'myOnClickListener'");
    target.cpPointAddAutoBackIV = Utils.castView(view, R.id.cpPointAddAutoBackIV, "field 'cpPointAddAutoBackIV'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap does not run myOnClickListener twice, for example saving the same names twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myOnClickListener(clickedView);
      }
    });
    // Views without click handlers are looked up and type-checked in a single
    // findRequiredViewAsType call.
    target.cpPointAddAutoPrefix = Utils.findRequiredViewAsType(source, R.id.cpPointAddAutoPrefix, "field 'cpPointAddAutoPrefix'", EditText.class);
    target.cpPointAddAutoJoiner = Utils.findRequiredViewAsType(source, R.id.cpPointAddAutoJoiner, "field 'cpPointAddAutoJoiner'", EditText.class);
    target.cpPointAddAutoNumLength = Utils.findRequiredViewAsType(source, R.id.cpPointAddAutoNumLength, "field 'cpPointAddAutoNumLength'", EditText.class);
    target.cpPointAddAutoSuffixStart = Utils.findRequiredViewAsType(source, R.id.cpPointAddAutoSuffixStart, "field 'cpPointAddAutoSuffixStart'", EditText.class);
    target.cpPointAddAutoSuffixEnd = Utils.findRequiredViewAsType(source, R.id.cpPointAddAutoSuffixEnd, "field 'cpPointAddAutoSuffixEnd'", EditText.class);
    target.cpPointAddAutoAdvance = Utils.findRequiredViewAsType(source, R.id.cpPointAddAutoAdvance, "field 'cpPointAddAutoAdvance'", EditText.class);
    target.cpPointAddAutoPreview = Utils.findRequiredViewAsType(source, R.id.cpPointAddAutoPreview, "field 'cpPointAddAutoPreview'", EditText.class);
    target.cpPointAddAutoRadioGroup = Utils.findRequiredViewAsType(source, R.id.cpPointAddAutoRadioGroup, "field 'cpPointAddAutoRadioGroup'", RadioGroup.class);
    // The same local view variable is reused for each clickable view, which is why each one is
    // copied into its own field before the next lookup.
    view = Utils.findRequiredView(source, R.id.cpPointAddAutoGetPreviewBut, "field 'cpPointAddAutoGetPreviewBut' and method 'myOnClickListener'");
    target.cpPointAddAutoGetPreviewBut = Utils.castView(view, R.id.cpPointAddAutoGetPreviewBut, "field 'cpPointAddAutoGetPreviewBut'", Button.class);
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myOnClickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cpPointAddAutoSubmitNext, "field 'cpPointAddAutoSubmitNext' and method 'myOnClickListener'");
    target.cpPointAddAutoSubmitNext = Utils.castView(view, R.id.cpPointAddAutoSubmitNext, "field 'cpPointAddAutoSubmitNext'", Button.class);
    submitNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myOnClickListener(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CpAddAutoActivity target = this.target;
    // target is nulled on the first call, so a repeat throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means it no longer holds the views once they are unbound.
    target.cpPointAddAutoBackIV = null;
    target.cpPointAddAutoPrefix = null;
    target.cpPointAddAutoJoiner = null;
    target.cpPointAddAutoNumLength = null;
    target.cpPointAddAutoSuffixStart = null;
    target.cpPointAddAutoSuffixEnd = null;
    target.cpPointAddAutoAdvance = null;
    target.cpPointAddAutoPreview = null;
    target.cpPointAddAutoRadioGroup = null;
    target.cpPointAddAutoGetPreviewBut = null;
    target.cpPointAddAutoSubmitNext = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    submitNextView.setOnClickListener(null);
    submitNextView = null;
  }
}
