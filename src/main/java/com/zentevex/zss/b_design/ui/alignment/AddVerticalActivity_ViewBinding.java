/*
 * Connects AddVerticalActivity to its layout. The constructor looks up every required view in
 * source, casts it and stores it in the activity's field. It also routes clicks on the back icon,
 * the line-type text and the two submit buttons to target.myClickListener. The four clickable
 * views are kept here as well, so unbind can detach their listeners. unbind must run once, after
 * the constructor, and clears both the activity's fields and those listeners.
 */
package com.zentevex.zss.b_design.ui.alignment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class AddVerticalActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as already
   * released.
   */
  private AddVerticalActivity target;
  /**
   * Kept only so unbind can remove the click listener set on this view; the other view_ fields
   * play the same role.
   */
  private View view_addVerticalBackIV;
  private View view_addVerticalLineType;
  private View view_addVerticalSubmitNext;
  private View view_addVerticalSubmitOver;

  @UiThread
  public AddVerticalActivity_ViewBinding(final AddVerticalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from source, so a layout
    // without the view fails at bind time rather than with a later null field.
    view = Utils.findRequiredView(source, R.id.addVerticalBackIV, "field 'addVerticalBackIV' and method 'myClickListener'");
    target.addVerticalBackIV = Utils.castView(view, R.id.addVerticalBackIV, "field 'addVerticalBackIV'", ImageView.class);
    view_addVerticalBackIV = view;
    // DebouncingOnClickListener ignores clicks that arrive before it has re-enabled itself after
    // the previous one, so a quick double tap calls myClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    // Views without a listener are looked up and cast in one step and need no view_ field, because
    // unbind has nothing to detach from them.
    target.addVerticalTitle = Utils.findRequiredViewAsType(source, R.id.addVerticalTitle, "field 'addVerticalTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addVerticalLineType, "field 'addVerticalLineType' and method 'myClickListener'");
    target.addVerticalLineType = Utils.castView(view, R.id.addVerticalLineType, "field 'addVerticalLineType'", TextView.class);
    view_addVerticalLineType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    target.addVerticalMileage = Utils.findRequiredViewAsType(source, R.id.addVerticalMileage, "field 'addVerticalMileage'", EditText.class);
    target.addVerticalHeight = Utils.findRequiredViewAsType(source, R.id.addVerticalHeight, "field 'addVerticalHeight'", EditText.class);
    target.addVerticalRadiusLayout = Utils.findRequiredViewAsType(source, R.id.addVerticalRadiusLayout, "field 'addVerticalRadiusLayout'", LinearLayout.class);
    target.addVerticalRadius = Utils.findRequiredViewAsType(source, R.id.addVerticalRadius, "field 'addVerticalRadius'", EditText.class);
    target.addVerticalBroken = Utils.findRequiredViewAsType(source, R.id.addVerticalBroken, "field 'addVerticalBroken'", CheckBox.class);
    // Both submit buttons share myClickListener, which receives the clicked view and can tell the
    // two apart by its id.
    view = Utils.findRequiredView(source, R.id.addVerticalSubmitNext, "field 'addVerticalSubmitNext' and method 'myClickListener'");
    target.addVerticalSubmitNext = Utils.castView(view, R.id.addVerticalSubmitNext, "field 'addVerticalSubmitNext'", Button.class);
    view_addVerticalSubmitNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addVerticalSubmitOver, "field 'addVerticalSubmitOver' and method 'myClickListener'");
    target.addVerticalSubmitOver = Utils.castView(view, R.id.addVerticalSubmitOver, "field 'addVerticalSubmitOver'", Button.class);
    view_addVerticalSubmitOver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVerticalActivity target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so from here on the binding no longer holds the activity.
    this.target = null;

    target.addVerticalBackIV = null;
    target.addVerticalTitle = null;
    target.addVerticalLineType = null;
    target.addVerticalMileage = null;
    target.addVerticalHeight = null;
    target.addVerticalRadiusLayout = null;
    target.addVerticalRadius = null;
    target.addVerticalBroken = null;
    target.addVerticalSubmitNext = null;
    target.addVerticalSubmitOver = null;

    // Each listener holds the target activity, so it is removed here; otherwise the views would
    // keep the activity reachable after unbind.
    view_addVerticalBackIV.setOnClickListener(null);
    view_addVerticalBackIV = null;
    view_addVerticalLineType.setOnClickListener(null);
    view_addVerticalLineType = null;
    view_addVerticalSubmitNext.setOnClickListener(null);
    view_addVerticalSubmitNext = null;
    view_addVerticalSubmitOver.setOnClickListener(null);
    view_addVerticalSubmitOver = null;
  }
}
