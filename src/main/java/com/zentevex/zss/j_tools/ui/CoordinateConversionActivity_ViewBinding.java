/*
 * Connects a CoordinateConversionActivity to the views of its inflated layout and later
 * disconnects it. The constructor looks up every view by id in the source view, casts it to the
 * field's declared type and stores it straight into the activity's fields, so the activity can
 * rely on those fields only between construction and unbind. Five views also get a debouncing
 * click listener that forwards to the activity's myListener, which has to tell the clicks apart by
 * view id. The same five views are kept in this object so unbind can detach their listeners.
 */
package com.zentevex.zss.j_tools.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zentevex.zss.R;

// 坐标转换活动ViewBinding
public class CoordinateConversionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private CoordinateConversionActivity target;

  /**
   * Clickable views are held here as well as in the activity's fields because unbind nulls those
   * fields first and still needs these references to remove the listeners.
   */
  private View backView;

  private View ellipsoidChooseView;

  private View calculateView;

  private View degreeZoneView;

  private View clearView;

  /**
   * Runs on the UI thread. A required view whose id is missing from source, or whose type does not
   * match, makes the Utils lookup throw with the quoted field description in the message, so a
   * layout that drops one of these ids fails here at binding time.
   */
  @UiThread
  public CoordinateConversionActivity_ViewBinding(CoordinateConversionActivity target, View source) {
    this.target = target;

    // Clickable views are fetched as plain View first, so one reference can be cast into the typed
    // field and also kept for unbinding.
    View backIconView =
        Utils.findRequiredView(source, R.id.coordinate_iv_back, "field 'coordinateBackIV' and method 'myListener'");
    target.coordinateBackIV = Utils.castView(backIconView, R.id.coordinate_iv_back, "field 'coordinateBackIV'", ImageView.class);
    backView = backIconView;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap on back reaches myListener once.
    backIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.myListener(view);
      }
    });
    View ellipsoidChooseTextView =
        Utils.findRequiredView(source, R.id.coordinate_tv_ellipsoid_choose, "field 'coordinateEllipsoidChoose' and method 'myListener'");
    target.coordinateEllipsoidChoose = Utils.castView(ellipsoidChooseTextView, R.id.coordinate_tv_ellipsoid_choose, "field 'coordinateEllipsoidChoose'", TextView.class);
    ellipsoidChooseView = ellipsoidChooseTextView;
    ellipsoidChooseTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.myListener(view);
      }
    });
    // Views without a listener need only a typed lookup, and no extra reference is kept because
    // unbind only has to null the activity's field.
    target.coordinateEllipsoidA = Utils.findRequiredViewAsType(source, R.id.coordinate_et_ellipsoid_a, "field 'coordinateEllipsoidA'", EditText.class);
    target.coordinateEllipsoidF = Utils.findRequiredViewAsType(source, R.id.coordinate_et_ellipsoid_f, "field 'coordinateEllipsoidF'", EditText.class);
    target.coordinateSourceDataRG = Utils.findRequiredViewAsType(source, R.id.coordinate_rb_source_data, "field 'coordinateSourceDataRG'", RadioGroup.class);
    target.coordinateSourceRB0 = Utils.findRequiredViewAsType(source, R.id.coordinate_rb_source_0, "field 'coordinateSourceRB0'", RadioButton.class);
    target.coordinateSourceRB1 = Utils.findRequiredViewAsType(source, R.id.coordinate_rb_source_1, "field 'coordinateSourceRB1'", RadioButton.class);
    target.coordinateSourceRB2 = Utils.findRequiredViewAsType(source, R.id.coordinate_rb_source_2, "field 'coordinateSourceRB2'", RadioButton.class);
    target.coordinateSourceXYLay = Utils.findRequiredViewAsType(source, R.id.coordinate_source_lly_xy, "field 'coordinateSourceXYLay'", LinearLayout.class);
    target.coordinateSourceX = Utils.findRequiredViewAsType(source, R.id.coordinate_et_source_x, "field 'coordinateSourceX'", EditText.class);
    target.coordinateSourceY = Utils.findRequiredViewAsType(source, R.id.coordinate_et_source_y, "field 'coordinateSourceY'", EditText.class);
    target.coordinateSourceH = Utils.findRequiredViewAsType(source, R.id.coordinate_et_source_h, "field 'coordinateSourceH'", EditText.class);
    target.coordinateSourceBLay = Utils.findRequiredViewAsType(source, R.id.coordinate_source_lly_b, "field 'coordinateSourceBLay'", LinearLayout.class);
    target.coordinateSourceBD = Utils.findRequiredViewAsType(source, R.id.coordinate_et_source_b_d, "field 'coordinateSourceBD'", EditText.class);
    target.coordinateSourceBM = Utils.findRequiredViewAsType(source, R.id.coordinate_et_source_b_m, "field 'coordinateSourceBM'", EditText.class);
    target.coordinateSourceBS = Utils.findRequiredViewAsType(source, R.id.coordinate_et_source_b_s, "field 'coordinateSourceBS'", EditText.class);
    target.coordinateSourceLLay = Utils.findRequiredViewAsType(source, R.id.coordinate_source_lly_l, "field 'coordinateSourceLLay'", LinearLayout.class);
    target.coordinateSourceLD = Utils.findRequiredViewAsType(source, R.id.coordinate_et_source_l_d, "field 'coordinateSourceLD'", EditText.class);
    target.coordinateSourceLM = Utils.findRequiredViewAsType(source, R.id.coordinate_et_source_l_m, "field 'coordinateSourceLM'", EditText.class);
    target.coordinateSourceLS = Utils.findRequiredViewAsType(source, R.id.coordinate_et_source_l_s, "field 'coordinateSourceLS'", EditText.class);
    target.coordinateTargetDataRG = Utils.findRequiredViewAsType(source, R.id.coordinate_rb_target_data, "field 'coordinateTargetDataRG'", RadioGroup.class);
    target.coordinateTargetRB0 = Utils.findRequiredViewAsType(source, R.id.coordinate_rb_target_0, "field 'coordinateTargetRB0'", RadioButton.class);
    target.coordinateTargetRB1 = Utils.findRequiredViewAsType(source, R.id.coordinate_rb_target_1, "field 'coordinateTargetRB1'", RadioButton.class);
    target.coordinateTargetRB2 = Utils.findRequiredViewAsType(source, R.id.coordinate_rb_target_2, "field 'coordinateTargetRB2'", RadioButton.class);
    target.coordinateTargetTV0 = Utils.findRequiredViewAsType(source, R.id.coordinate_tv_target_0, "field 'coordinateTargetTV0'", TextView.class);
    target.coordinateTargetTV1 = Utils.findRequiredViewAsType(source, R.id.coordinate_tv_target_1, "field 'coordinateTargetTV1'", TextView.class);
    target.coordinateTargetTV2 = Utils.findRequiredViewAsType(source, R.id.coordinate_tv_target_2, "field 'coordinateTargetTV2'", TextView.class);
    // The calculate button follows the same pattern as back: typed field, kept reference, and a
    // debounced listener into the shared myListener.
    View calculateButtonView =
        Utils.findRequiredView(source, R.id.coordinate_bt_calculate, "field 'coordinateCalculateBt' and method 'myListener'");
    target.coordinateCalculateBt = Utils.castView(calculateButtonView, R.id.coordinate_bt_calculate, "field 'coordinateCalculateBt'", Button.class);
    calculateView = calculateButtonView;
    calculateButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.myListener(view);
      }
    });
    View degreeZoneTextView =
        Utils.findRequiredView(source, R.id.coordinate_tv_degree_zone, "field 'coordinateDegreeZone' and method 'myListener'");
    target.coordinateDegreeZone = Utils.castView(degreeZoneTextView, R.id.coordinate_tv_degree_zone, "field 'coordinateDegreeZone'", TextView.class);
    degreeZoneView = degreeZoneTextView;
    degreeZoneTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.myListener(view);
      }
    });
    target.coordinateWithNumber = Utils.findRequiredViewAsType(source, R.id.coordinate_tv_with_number, "field 'coordinateWithNumber'", TextView.class);
    target.coordinateSourceHInputLayout = Utils.findRequiredViewAsType(source, R.id.coordinate_input_layout_source_h, "field 'coordinateSourceHInputLayout'", TextInputLayout.class);
    // Clear is the last of the five clickable views. Adding another clickable view means a kept
    // field, a listener here, and the matching release in unbind.
    View clearButtonView =
        Utils.findRequiredView(source, R.id.coordinate_btn_clear, "field 'coordinateClearBt' and method 'myListener'");
    target.coordinateClearBt = Utils.castView(clearButtonView, R.id.coordinate_btn_clear, "field 'coordinateClearBt'", Button.class);
    clearView = clearButtonView;
    clearButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.myListener(view);
      }
    });
  }

  /**
   * Releases everything the constructor set. Calling it twice throws IllegalStateException because
   * target is already null on the second call.
   */
  @Override
  @CallSuper
  public void unbind() {
    CoordinateConversionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the guard above rejects every later call.
    this.target = null;

    // Nulling the activity's view fields drops its references into the layout once the bindings
    // are released.
    target.coordinateBackIV = null;
    target.coordinateEllipsoidChoose = null;
    target.coordinateEllipsoidA = null;
    target.coordinateEllipsoidF = null;
    target.coordinateSourceDataRG = null;
    target.coordinateSourceRB0 = null;
    target.coordinateSourceRB1 = null;
    target.coordinateSourceRB2 = null;
    target.coordinateSourceXYLay = null;
    target.coordinateSourceX = null;
    target.coordinateSourceY = null;
    target.coordinateSourceH = null;
    target.coordinateSourceBLay = null;
    target.coordinateSourceBD = null;
    target.coordinateSourceBM = null;
    target.coordinateSourceBS = null;
    target.coordinateSourceLLay = null;
    target.coordinateSourceLD = null;
    target.coordinateSourceLM = null;
    target.coordinateSourceLS = null;
    target.coordinateTargetDataRG = null;
    target.coordinateTargetRB0 = null;
    target.coordinateTargetRB1 = null;
    target.coordinateTargetRB2 = null;
    target.coordinateTargetTV0 = null;
    target.coordinateTargetTV1 = null;
    target.coordinateTargetTV2 = null;
    target.coordinateCalculateBt = null;
    target.coordinateDegreeZone = null;
    target.coordinateWithNumber = null;
    target.coordinateSourceHInputLayout = null;
    target.coordinateClearBt = null;

    // Removing each listener detaches the anonymous listener, which holds the activity, from its
    // view; the kept view references are then dropped too.
    backView.setOnClickListener(null);
    backView = null;
    ellipsoidChooseView.setOnClickListener(null);
    ellipsoidChooseView = null;
    calculateView.setOnClickListener(null);
    calculateView = null;
    degreeZoneView.setOnClickListener(null);
    degreeZoneView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
