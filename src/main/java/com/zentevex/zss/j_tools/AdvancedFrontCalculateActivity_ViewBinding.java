/*
 * Binds AdvancedFrontCalculateActivity to its layout. The constructor looks up each bound view
 * under the given source view and stores it in the activity's matching field. It also attaches
 * click listeners to the back icon, point chooser, calculate button and clear button, and keeps
 * those four views in private fields. unbind uses those fields to remove the listeners, clears
 * every activity field, and may run only once per binding; a second call throws.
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

public class AdvancedFrontCalculateActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind, which uses null as its already-cleared
   * marker.
   */
  private AdvancedFrontCalculateActivity target;

  /**
   * This field is kept only so unbind can detach the back icon's click listener; the other three
   * view fields do the same for their buttons.
   */
  private View view2131296600;

  private View view2131296602;

  private View view2131296601;

  private View view2131296603;

  @UiThread
  public AdvancedFrontCalculateActivity_ViewBinding(AdvancedFrontCalculateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source. The description string names
    // both the field and the handler method in that error.
    view = Utils.findRequiredView(source, R.id.advanced_front_back_iv, "field 'advancedFrontBackIV' and method 'setMyListener'");
    // castView checks that the found view is an ImageView before assigning it, so a layout with
    // another widget type fails here rather than at first use.
    target.advancedFrontBackIV = Utils.castView(view, R.id.advanced_front_back_iv, "field 'advancedFrontBackIV'", ImageView.class);
    view2131296600 = view;
    // Each listener object is built with both this binding and the target activity.
    view.setOnClickListener(new AdvancedFrontBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.advanced_front_choose_point, "field 'advancedFrontChoosePoint' and method 'setMyListener'");
    target.advancedFrontChoosePoint = Utils.castView(view, R.id.advanced_front_choose_point, "field 'advancedFrontChoosePoint'", Button.class);
    view2131296602 = view;
    view.setOnClickListener(new AdvancedFrontChoosePointClickListener(this, target));
    // Views without click handlers are looked up and cast in one step with findRequiredViewAsType.
    target.advancedFrontStationX = Utils.findRequiredViewAsType(source, R.id.advanced_front_station_x, "field 'advancedFrontStationX'", EditText.class);
    target.advancedFrontStationY = Utils.findRequiredViewAsType(source, R.id.advanced_front_station_y, "field 'advancedFrontStationY'", EditText.class);
    target.advancedFrontStationH = Utils.findRequiredViewAsType(source, R.id.advanced_front_station_h, "field 'advancedFrontStationH'", EditText.class);
    target.advancedFrontInstrumentHeight = Utils.findRequiredViewAsType(source, R.id.advanced_front_instrument_height, "field 'advancedFrontInstrumentHeight'", EditText.class);
    target.advancedFrontBackAngleDegree = Utils.findRequiredViewAsType(source, R.id.advanced_front_back_angle_degree, "field 'advancedFrontBackAngleDegree'", EditText.class);
    target.advancedFrontBackAngleMinute = Utils.findRequiredViewAsType(source, R.id.advanced_front_back_angle_minute, "field 'advancedFrontBackAngleMinute'", EditText.class);
    target.advancedFrontBackAngleSecond = Utils.findRequiredViewAsType(source, R.id.advanced_front_back_angle_second, "field 'advancedFrontBackAngleSecond'", EditText.class);
    target.advancedFrontLAngleDegree = Utils.findRequiredViewAsType(source, R.id.advanced_front_l_angle_degree, "field 'advancedFrontLAngleDegree'", EditText.class);
    target.advancedFrontLAngleMinute = Utils.findRequiredViewAsType(source, R.id.advanced_front_l_angle_minute, "field 'advancedFrontLAngleMinute'", EditText.class);
    target.advancedFrontLAngleSecond = Utils.findRequiredViewAsType(source, R.id.advanced_front_l_angle_second, "field 'advancedFrontLAngleSecond'", EditText.class);
    target.advancedFrontVAngleDegree = Utils.findRequiredViewAsType(source, R.id.advanced_front_v_angle_degree, "field 'advancedFrontVAngleDegree'", EditText.class);
    target.advancedFrontVAngleMinute = Utils.findRequiredViewAsType(source, R.id.advanced_front_v_angle_minute, "field 'advancedFrontVAngleMinute'", EditText.class);
    target.advancedFrontVAngleSecond = Utils.findRequiredViewAsType(source, R.id.advanced_front_v_angle_second, "field 'advancedFrontVAngleSecond'", EditText.class);
    target.advancedFrontSD = Utils.findRequiredViewAsType(source, R.id.advanced_front_s_d, "field 'advancedFrontSD'", EditText.class);
    target.advancedFrontPrismH = Utils.findRequiredViewAsType(source, R.id.advanced_front_prism_h, "field 'advancedFrontPrismH'", EditText.class);
    target.advancedFrontFrontX = Utils.findRequiredViewAsType(source, R.id.advanced_front_front_x, "field 'advancedFrontFrontX'", TextView.class);
    target.advancedFrontFrontY = Utils.findRequiredViewAsType(source, R.id.advanced_front_front_y, "field 'advancedFrontFrontY'", TextView.class);
    target.advancedFrontFrontH = Utils.findRequiredViewAsType(source, R.id.advanced_front_front_h, "field 'advancedFrontFrontH'", TextView.class);
    view = Utils.findRequiredView(source, R.id.advanced_front_calculate_but, "field 'advancedFrontCalculateBut' and method 'setMyListener'");
    target.advancedFrontCalculateBut = Utils.castView(view, R.id.advanced_front_calculate_but, "field 'advancedFrontCalculateBut'", Button.class);
    view2131296601 = view;
    view.setOnClickListener(new AdvancedFrontCalculateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.advanced_front_clear_but, "field 'advancedFrontClearBut' and method 'setMyListener'");
    target.advancedFrontClearBut = Utils.castView(view, R.id.advanced_front_clear_but, "field 'advancedFrontClearBut'", Button.class);
    view2131296603 = view;
    view.setOnClickListener(new AdvancedFrontClearClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancedFrontCalculateActivity target = this.target;
    // The target is checked and nulled first, so a repeated unbind throws immediately instead of
    // clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any use of these fields by the activity raises NullPointerException
    // instead of reaching a detached layout.
    target.advancedFrontBackIV = null;
    target.advancedFrontChoosePoint = null;
    target.advancedFrontStationX = null;
    target.advancedFrontStationY = null;
    target.advancedFrontStationH = null;
    target.advancedFrontInstrumentHeight = null;
    target.advancedFrontBackAngleDegree = null;
    target.advancedFrontBackAngleMinute = null;
    target.advancedFrontBackAngleSecond = null;
    target.advancedFrontLAngleDegree = null;
    target.advancedFrontLAngleMinute = null;
    target.advancedFrontLAngleSecond = null;
    target.advancedFrontVAngleDegree = null;
    target.advancedFrontVAngleMinute = null;
    target.advancedFrontVAngleSecond = null;
    target.advancedFrontSD = null;
    target.advancedFrontPrismH = null;
    target.advancedFrontFrontX = null;
    target.advancedFrontFrontY = null;
    target.advancedFrontFrontH = null;
    target.advancedFrontCalculateBut = null;
    target.advancedFrontClearBut = null;

    // Listeners are removed from the held views before the references are dropped, so those views
    // stop pointing back to the activity through the listeners.
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
  }
}
