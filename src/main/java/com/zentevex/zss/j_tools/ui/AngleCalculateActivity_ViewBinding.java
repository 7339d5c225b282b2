/*
 * Binds each view field of the activity from the source view hierarchy and hooks the four
 * clickable views to one shared click listener, keeping those four views in fields. The
 * constructor must run before the activity touches any bound field. unbind then reverses the
 * binding: it clears the target, nulls every activity field and detaches each listener, and it may
 * be called only once.
 */
package com.zentevex.zss.j_tools.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

/**
 * Binds the views of AngleCalculateActivity by resource id and routes the back, plus, minus and
 * clear clicks to setMyListener.
 */
public class AngleCalculateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while bound; unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private AngleCalculateActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131296649;

  private View view2131296655;

  private View view2131296653;

  private View view2131296650;

  @UiThread
  public AngleCalculateActivity_ViewBinding(final AngleCalculateActivity target, View source) {
    this.target = target;
    // One listener object serves all four clickable views, and DebouncingOnClickListener lets a
    // rapid repeat tap be dropped rather than, say, adding the same angle twice.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and setMyListener chooses the action by its id.
        target.setMyListener(p0);
      }
    };

    // Reused for each clickable lookup, so each result is copied into its own field before the
    // next lookup overwrites it.
    View view;
    // Throws if a required id is missing from the layout or the view has the wrong type; the
    // string names the field in that error.
    view = Utils.findRequiredView(source, R.id.angle_calculate_back_iv, "field 'angleCalculateBackIV' and method 'setMyListener'");
    target.angleCalculateBackIV = Utils.castView(view, R.id.angle_calculate_back_iv, "field 'angleCalculateBackIV'", ImageView.class);
    // Kept so unbind can reach this view again after the local has moved on.
    view2131296649 = view;
    view.setOnClickListener(click);
    // Display-only views go through findRequiredViewAsType, which finds and casts in one step; no
    // view field is kept for them because they have no listener to remove.
    target.angleCalculateAngleTV = Utils.findRequiredViewAsType(source, R.id.angle_calculate_angle_tv, "field 'angleCalculateAngleTV'", TextView.class);
    target.angleCalculateDegreeTV = Utils.findRequiredViewAsType(source, R.id.angle_calculate_degree_tv, "field 'angleCalculateDegreeTV'", TextView.class);
    target.angleCalculateRadTV = Utils.findRequiredViewAsType(source, R.id.angle_calculate_rad_tv, "field 'angleCalculateRadTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.angle_calculate_plus_tv, "field 'angleCalculatePlusTV' and method 'setMyListener'");
    target.angleCalculatePlusTV = Utils.castView(view, R.id.angle_calculate_plus_tv, "field 'angleCalculatePlusTV'", TextView.class);
    view2131296655 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.angle_calculate_minus_tv, "field 'angleCalculateMinusTV' and method 'setMyListener'");
    target.angleCalculateMinusTV = Utils.castView(view, R.id.angle_calculate_minus_tv, "field 'angleCalculateMinusTV'", TextView.class);
    view2131296653 = view;
    view.setOnClickListener(click);
    target.angleCalculateDegreeET = Utils.findRequiredViewAsType(source, R.id.angle_calculate_degree_et, "field 'angleCalculateDegreeET'", EditText.class);
    target.angleCalculateMinuteET = Utils.findRequiredViewAsType(source, R.id.angle_calculate_minute_et, "field 'angleCalculateMinuteET'", EditText.class);
    target.angleCalculateSecondET = Utils.findRequiredViewAsType(source, R.id.angle_calculate_second_et, "field 'angleCalculateSecondET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.angle_calculate_clear_but, "field 'angleCalculateClearBut' and method 'setMyListener'");
    target.angleCalculateClearBut = Utils.castView(view, R.id.angle_calculate_clear_but, "field 'angleCalculateClearBut'", Button.class);
    view2131296650 = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can still be nulled after this.target is cleared.
    AngleCalculateActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any later call into clearLog or refreshDisplay on the activity would
    // throw a NullPointerException.
    target.angleCalculateBackIV = null;
    target.angleCalculateAngleTV = null;
    target.angleCalculateDegreeTV = null;
    target.angleCalculateRadTV = null;
    target.angleCalculatePlusTV = null;
    target.angleCalculateMinusTV = null;
    target.angleCalculateDegreeET = null;
    target.angleCalculateMinuteET = null;
    target.angleCalculateSecondET = null;
    target.angleCalculateClearBut = null;

    // Detaching the listeners stops later clicks from calling into the activity whose fields are
    // now null.
    view2131296649.setOnClickListener(null);
    // Dropping the stored reference leaves this binding holding no views.
    view2131296649 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
  }
}
