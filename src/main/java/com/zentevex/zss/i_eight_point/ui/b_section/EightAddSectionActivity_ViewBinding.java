/*
 * Wires the section-editing activity's views without reflection, following ButterKnife's binding
 * pattern. The constructor finds each required view by id under the source view, casts it to its
 * field type and assigns it to the activity's field. Six clickable views also get debouncing click
 * listeners that forward to the activity's myListener. unbind reverses this once: it clears every
 * field and detaches each listener so the views stop holding the activity.
 */
package com.zentevex.zss.i_eight_point.ui.b_section;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

/**
 * One instance serves one activity. The constructor must run before any view field is used, and
 * unbind may run only once.
 */
public class EightAddSectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private EightAddSectionActivity target;

  /**
   * The six clickable views are kept here only so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewBack;

  private View viewInterceptD;

  private View viewInterceptV;

  private View viewAiming;

  private View viewAgain;

  private View viewSubmit;

  /**
   * The quoted strings name the field and method for the exception message raised when a required
   * id is missing from the layout, so a layout change fails here rather than later with a null
   * field.
   */
  @UiThread
  public EightAddSectionActivity_ViewBinding(final EightAddSectionActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps, because the raw view is needed both for the
    // field and for setting the listener.
    view = Utils.findRequiredView(source, R.id.add_shield_section_back, "field 'addShieldSectionBackIV' and method 'myListener'");
    target.addShieldSectionBackIV = Utils.castView(view, R.id.add_shield_section_back, "field 'addShieldSectionBackIV'", ImageView.class);
    viewBack = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another accepted
    // click, so a fast double tap does not reach myListener twice. The listener captures the final
    // target, which unbind must detach.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.addShieldSectionTitle = Utils.findRequiredViewAsType(source, R.id.add_shield_section_title, "field 'addShieldSectionTitle'", TextView.class);
    target.addShieldSectionMileageRange = Utils.findRequiredViewAsType(source, R.id.add_shield_section_mileage_range, "field 'addShieldSectionMileageRange'", TextView.class);
    target.addShieldSectionMileageLayout = Utils.findRequiredViewAsType(source, R.id.add_shield_section_angle_layout, "field 'addShieldSectionMileageLayout'", RelativeLayout.class);
    target.addShieldSectionMileageET = Utils.findRequiredViewAsType(source, R.id.add_shield_section_angle, "field 'addShieldSectionMileageET'", EditText.class);
    target.addShieldSectionBroken = Utils.findRequiredViewAsType(source, R.id.add_shield_section_broken, "field 'addShieldSectionBroken'", CheckBox.class);
    target.addShieldSectionManyLayout = Utils.findRequiredViewAsType(source, R.id.add_shield_section_many_layout, "field 'addShieldSectionManyLayout'", LinearLayout.class);
    target.addShieldSectionStart = Utils.findRequiredViewAsType(source, R.id.add_shield_section_start, "field 'addShieldSectionStart'", EditText.class);
    target.addShieldSectionEnd = Utils.findRequiredViewAsType(source, R.id.add_shield_section_end, "field 'addShieldSectionEnd'", EditText.class);
    target.addShieldSectionInterval = Utils.findRequiredViewAsType(source, R.id.add_shield_section_interval, "field 'addShieldSectionInterval'", EditText.class);
    target.addShieldSectionStartBroken = Utils.findRequiredViewAsType(source, R.id.add_shield_section_start_broken, "field 'addShieldSectionStartBroken'", CheckBox.class);
    target.addShieldSectionEndBroken = Utils.findRequiredViewAsType(source, R.id.add_shield_section_end_broken, "field 'addShieldSectionEndBroken'", CheckBox.class);
    // The V and D intercept containers both route to myListener, which sets interceptType from the
    // view id.
    view = Utils.findRequiredView(source, R.id.add_shield_section_intercept_v, "field 'addShieldSectionInterceptV' and method 'myListener'");
    target.addShieldSectionInterceptV = Utils.castView(view, R.id.add_shield_section_intercept_v, "field 'addShieldSectionInterceptV'", RelativeLayout.class);
    viewInterceptV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    target.addShieldSectionInterceptVImage = Utils.findRequiredViewAsType(source, R.id.add_shield_section_intercept_v_image, "field 'addShieldSectionInterceptVImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_shield_section_intercept_d, "field 'addShieldSectionInterceptD' and method 'myListener'");
    target.addShieldSectionInterceptD = Utils.castView(view, R.id.add_shield_section_intercept_d, "field 'addShieldSectionInterceptD'", RelativeLayout.class);
    viewInterceptD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    target.addShieldSectionInterceptDImage = Utils.findRequiredViewAsType(source, R.id.add_shield_section_intercept_d_image, "field 'addShieldSectionInterceptDImage'", ImageView.class);
    // The aiming text view is itself the click target that opens the aiming dialog.
    view = Utils.findRequiredView(source, R.id.add_shield_section_aiming, "field 'addShieldSectionAimingTV' and method 'myListener'");
    target.addShieldSectionAimingTV = Utils.castView(view, R.id.add_shield_section_aiming, "field 'addShieldSectionAimingTV'", TextView.class);
    viewAiming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    target.addShieldSectionAimingLayout = Utils.findRequiredViewAsType(source, R.id.add_shield_section_aiming_layout, "field 'addShieldSectionAimingLayout'", LinearLayout.class);
    target.addShieldSectionMileageLimitET = Utils.findRequiredViewAsType(source, R.id.add_shield_section_mileage_limit, "field 'addShieldSectionMileageLimitET'", EditText.class);
    // The retry text view is clickable, and its current text is passed to the retry dialog as the
    // preselected item.
    view = Utils.findRequiredView(source, R.id.add_shield_section_again, "field 'addShieldSectionAgainTV' and method 'myListener'");
    target.addShieldSectionAgainTV = Utils.castView(view, R.id.add_shield_section_again, "field 'addShieldSectionAgainTV'", TextView.class);
    viewAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // Submit is bound the same way; with debouncing, a rapid second tap does not start a second
    // save right away.
    view = Utils.findRequiredView(source, R.id.add_shield_section_submit, "field 'addShieldSectionSubmit' and method 'myListener'");
    target.addShieldSectionSubmit = Utils.castView(view, R.id.add_shield_section_submit, "field 'addShieldSectionSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
  }

  /**
   * Taking the target into a local and clearing the field first makes any later call throw instead
   * of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    EightAddSectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields releases its references to the views.
    target.addShieldSectionBackIV = null;
    target.addShieldSectionTitle = null;
    target.addShieldSectionMileageRange = null;
    target.addShieldSectionMileageLayout = null;
    target.addShieldSectionMileageET = null;
    target.addShieldSectionBroken = null;
    target.addShieldSectionManyLayout = null;
    target.addShieldSectionStart = null;
    target.addShieldSectionEnd = null;
    target.addShieldSectionInterval = null;
    target.addShieldSectionStartBroken = null;
    target.addShieldSectionEndBroken = null;
    target.addShieldSectionInterceptV = null;
    target.addShieldSectionInterceptVImage = null;
    target.addShieldSectionInterceptD = null;
    target.addShieldSectionInterceptDImage = null;
    target.addShieldSectionAimingTV = null;
    target.addShieldSectionAimingLayout = null;
    target.addShieldSectionMileageLimitET = null;
    target.addShieldSectionAgainTV = null;
    target.addShieldSectionSubmit = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener, and then the stored views are released.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewInterceptV.setOnClickListener(null);
    viewInterceptV = null;
    viewInterceptD.setOnClickListener(null);
    viewInterceptD = null;
    viewAiming.setOnClickListener(null);
    viewAiming = null;
    viewAgain.setOnClickListener(null);
    viewAgain = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
