/*
 * Connects AdvancedBackCalculateActivity to its layout. The constructor looks up each required
 * view in source by id, stores it in the matching field of target, and attaches a click listener
 * to each of the five clickable views. Those five views are also kept in this object so that
 * unbind can detach their listeners. unbind clears the target's fields and the listeners, and it
 * may be called only once.
 */
package com.zentevex.zss.j_tools;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class AdvancedBackCalculateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks a binding that has already
   * been cleared.
   */
  private AdvancedBackCalculateActivity target;

  /**
   * Keeps the back image view so unbind can remove its click listener.
   */
  private View view2131296583;

  /**
   * Keeps the station choose button for unbind.
   */
  private View view2131296592;

  /**
   * Keeps the backsight choose button for unbind.
   */
  private View view2131296581;

  /**
   * Keeps the calculate button for unbind.
   */
  private View view2131296586;

  /**
   * Keeps the clear button for unbind.
   */
  private View view2131296587;

  @UiThread
  public AdvancedBackCalculateActivity_ViewBinding(final AdvancedBackCalculateActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is absent.
    // The found view is then cast with castView instead of being looked up again, because the same
    // view also receives a listener.
    view = Utils.findRequiredView(source, R.id.advanced_back_back_IV, "field 'advancedBackBackIV' and method 'setMyListener'");
    target.advancedBackBackIV = Utils.castView(view, R.id.advanced_back_back_IV, "field 'advancedBackBackIV'", ImageView.class);
    view2131296583 = view;
    // The listener object receives both this binder and the target activity.
    view.setOnClickListener(new AdvancedBackBackIVListener(this, target));
    view = Utils.findRequiredView(source, R.id.advanced_back_station_choose_point, "field 'advancedBackStationChoosePoint' and method 'setMyListener'");
    target.advancedBackStationChoosePoint = Utils.castView(view, R.id.advanced_back_station_choose_point, "field 'advancedBackStationChoosePoint'", Button.class);
    view2131296592 = view;
    view.setOnClickListener(new AdvancedBackStationChooseListener(this, target));
    // Views that have no click handler are looked up and cast in a single step.
    target.advancedBackStationX = Utils.findRequiredViewAsType(source, R.id.advanced_back_station_X, "field 'advancedBackStationX'", EditText.class);
    target.advancedBackStationY = Utils.findRequiredViewAsType(source, R.id.advanced_back_station_Y, "field 'advancedBackStationY'", EditText.class);
    target.advancedBackStationH = Utils.findRequiredViewAsType(source, R.id.advanced_back_station_H, "field 'advancedBackStationH'", EditText.class);
    view = Utils.findRequiredView(source, R.id.advanced_back_back_choose_point, "field 'advancedBackBackChoosePoint' and method 'setMyListener'");
    target.advancedBackBackChoosePoint = Utils.castView(view, R.id.advanced_back_back_choose_point, "field 'advancedBackBackChoosePoint'", Button.class);
    view2131296581 = view;
    view.setOnClickListener(new AdvancedBackBackChooseListener(this, target));
    target.advancedBackBackX = Utils.findRequiredViewAsType(source, R.id.advanced_back_back_X, "field 'advancedBackBackX'", EditText.class);
    target.advancedBackBackY = Utils.findRequiredViewAsType(source, R.id.advanced_back_back_Y, "field 'advancedBackBackY'", EditText.class);
    target.advancedBackBackH = Utils.findRequiredViewAsType(source, R.id.advanced_back_back_H, "field 'advancedBackBackH'", EditText.class);
    target.advancedBackSDTV = Utils.findRequiredViewAsType(source, R.id.advanced_back_SDTV, "field 'advancedBackSDTV'", TextView.class);
    target.advancedBackHDTV = Utils.findRequiredViewAsType(source, R.id.advanced_back_HDTV, "field 'advancedBackHDTV'", TextView.class);
    target.advancedBackAzimuthTV = Utils.findRequiredViewAsType(source, R.id.advanced_back_azimuthTV, "field 'advancedBackAzimuthTV'", TextView.class);
    target.advancedBackVangleTV = Utils.findRequiredViewAsType(source, R.id.advanced_back_vangleTV, "field 'advancedBackVangleTV'", TextView.class);
    target.advancedBackSlopeRatioTV = Utils.findRequiredViewAsType(source, R.id.advanced_back_slopeRatioTV, "field 'advancedBackSlopeRatioTV'", TextView.class);
    target.advancedBackCrossSlopeTV = Utils.findRequiredViewAsType(source, R.id.advanced_back_crossSlopeTV, "field 'advancedBackCrossSlopeTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.advanced_back_calculate_but, "field 'advancedBackCalculateBut' and method 'setMyListener'");
    target.advancedBackCalculateBut = Utils.castView(view, R.id.advanced_back_calculate_but, "field 'advancedBackCalculateBut'", Button.class);
    view2131296586 = view;
    view.setOnClickListener(new AdvancedBackCalculateListener(this, target));
    view = Utils.findRequiredView(source, R.id.advanced_back_clear_but, "field 'advancedBackClearBut' and method 'setMyListener'");
    target.advancedBackClearBut = Utils.castView(view, R.id.advanced_back_clear_but, "field 'advancedBackClearBut'", Button.class);
    view2131296587 = view;
    view.setOnClickListener(new AdvancedBackClearListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancedBackCalculateActivity target = this.target;
    // A second call finds target null and throws, because the field is cleared on the next line
    // before anything else happens.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.advancedBackBackIV = null;
    target.advancedBackStationChoosePoint = null;
    target.advancedBackStationX = null;
    target.advancedBackStationY = null;
    target.advancedBackStationH = null;
    target.advancedBackBackChoosePoint = null;
    target.advancedBackBackX = null;
    target.advancedBackBackY = null;
    target.advancedBackBackH = null;
    target.advancedBackSDTV = null;
    target.advancedBackHDTV = null;
    target.advancedBackAzimuthTV = null;
    target.advancedBackVangleTV = null;
    target.advancedBackSlopeRatioTV = null;
    target.advancedBackCrossSlopeTV = null;
    target.advancedBackCalculateBut = null;
    target.advancedBackClearBut = null;

    // Removes each listener set in the constructor, then drops the stored view.
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
  }
}
