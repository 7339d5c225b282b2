/*
 * Binds the fields of CpAddManualActivity to the views with matching ids inside the source view.
 * Clicks on the back image and the two submit buttons are routed to myOnClickListener, which tells
 * them apart by view id. Each lookup happens once in the constructor; unbind clears the fields and
 * listeners and may be called only once.
 */
package com.zentevex.zss.f_cp.ui.point_manager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class CpAddManualActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind uses null here to detect a second call.
   */
  private CpAddManualActivity target;

  /**
   * The three clickable views are kept only so unbind can detach the click listeners from the back
   * image and the submit buttons.
   */
  private View backView;

  private View submitNextView;

  private View submitOverView;

  @UiThread
  public CpAddManualActivity_ViewBinding(final CpAddManualActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with the quoted field and method description, so a
    // layout without this view fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.tPointAddManualBackIV, "field 'tPointAddManualBackIV' and method 'myOnClickListener'");
    target.tPointAddManualBackIV = Utils.castView(view, R.id.tPointAddManualBackIV, "field 'tPointAddManualBackIV'", ImageView.class);
    backView = view;
    // Each listener forwards the clicked view itself, because myOnClickListener switches on its id
    // to choose between close, savePoint(0) and savePoint(1).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myOnClickListener(clickedView);
      }
    });
    target.tPointAddManualTitle = Utils.findRequiredViewAsType(source, R.id.tPointAddManualTitle, "field 'tPointAddManualTitle'", TextView.class);
    target.tPointAddManualName = Utils.findRequiredViewAsType(source, R.id.tPointAddManualName, "field 'tPointAddManualName'", EditText.class);
    // The coordinate layout and radio group are bound even though initData may hide them; setting
    // visibility to GONE keeps them in the view tree, so the fields stay non-null.
    target.tPointAddManualCoordinateLayout = Utils.findRequiredViewAsType(source, R.id.tPointAddManualCoordinateLayout, "field 'tPointAddManualCoordinateLayout'", LinearLayout.class);
    target.tPointAddManualX = Utils.findRequiredViewAsType(source, R.id.tPointAddManualX, "field 'tPointAddManualX'", EditText.class);
    target.tPointAddManualY = Utils.findRequiredViewAsType(source, R.id.tPointAddManualY, "field 'tPointAddManualY'", EditText.class);
    target.tPointAddManualH = Utils.findRequiredViewAsType(source, R.id.tPointAddManualH, "field 'tPointAddManualH'", EditText.class);
    target.tPointAddManualComment = Utils.findRequiredViewAsType(source, R.id.tPointAddManualComment, "field 'tPointAddManualComment'", EditText.class);
    target.tPointAddManualRadioGroup = Utils.findRequiredViewAsType(source, R.id.tPointAddManualRadioGroup, "field 'tPointAddManualRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tPointAddManualSubmitNext, "field 'tPointAddManualSubmitNext' and method 'myOnClickListener'");
    target.tPointAddManualSubmitNext = Utils.castView(view, R.id.tPointAddManualSubmitNext, "field 'tPointAddManualSubmitNext'", Button.class);
    submitNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myOnClickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tPointAddManualSubmitOver, "field 'tPointAddManualSubmitOver' and method 'myOnClickListener'");
    target.tPointAddManualSubmitOver = Utils.castView(view, R.id.tPointAddManualSubmitOver, "field 'tPointAddManualSubmitOver'", Button.class);
    submitOverView = view;
    // Debouncing keeps a quick double tap on this button from trying to save the same point twice.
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
    CpAddManualActivity target = this.target;
    // Throws on a second unbind, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tPointAddManualBackIV = null;
    target.tPointAddManualTitle = null;
    target.tPointAddManualName = null;
    target.tPointAddManualCoordinateLayout = null;
    target.tPointAddManualX = null;
    target.tPointAddManualY = null;
    target.tPointAddManualH = null;
    target.tPointAddManualComment = null;
    target.tPointAddManualRadioGroup = null;
    target.tPointAddManualSubmitNext = null;
    target.tPointAddManualSubmitOver = null;

    // Listeners are cleared before the view references are dropped; after this the activity no
    // longer receives clicks through this object.
    backView.setOnClickListener(null);
    backView = null;
    submitNextView.setOnClickListener(null);
    submitNextView = null;
    submitOverView.setOnClickListener(null);
    submitOverView = null;
  }
}
