/*
 * Connects a LoftStructureActivity to the widgets in its inflated layout. The constructor finds
 * each required view under the given root by resource id, casts it to the expected widget type and
 * stores it in the activity's fields. Five of those views also get click listeners that pass every
 * click to the activity's single myOnClickListener. The clickable views are also kept in this
 * object so that unbind can detach their listeners. The object is meant to be bound once and
 * unbound once, after which the activity's widget fields are null.
 */
package com.zentevex.zss.b_lofting.ui.e_structure;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.RightDrawableButton;

public class LoftStructureActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value is what marks the
   * bindings as already released.
   */
  private LoftStructureActivity target;

  /**
   * This field and the four below hold only the views that received click listeners, so unbind can
   * remove those listeners without looking them up again.
   */
  private View backView;

  private View newStationView;

  private View chooseAlignmentView;

  private View calculateView;

  private View goToMeasureView;

  /**
   * Must run on the UI thread, after the layout under source has been inflated. Any missing id
   * stops the binding with an exception, so the activity never gets a partly filled set of fields.
   */
  @UiThread
  public LoftStructureActivity_ViewBinding(final LoftStructureActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message when the id is absent. It
    // names both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.return_image_view, "field 'BackIV' and method 'myOnClickListener'");
    // The view is looked up once and then cast, because the same instance is needed for the field,
    // for the stored listener reference and for setOnClickListener.
    target.BackIV = Utils.castView(view, R.id.return_image_view, "field 'BackIV'", ImageView.class);
    backView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on back triggers the
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // Views with no click handler use the combined find-and-cast call, and no reference to them is
    // kept here.
    target.loftStructChangeTypeRG = Utils.findRequiredViewAsType(source, R.id.loft_struct_change_type_rg, "field 'loftStructChangeTypeRG'", RadioGroup.class);
    target.loftStructTaskName = Utils.findRequiredViewAsType(source, R.id.loft_struct_task_name, "field 'loftStructTaskName'", EditText.class);
    target.loftStructStationTV = Utils.findRequiredViewAsType(source, R.id.loft_struct_station, "field 'loftStructStationTV'", TextView.class);
    // The new station button goes to the same handler as back, so myOnClickListener must tell them
    // apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.loft_struct_new_station_but, "field 'loftStructNewStationBut' and method 'myOnClickListener'");
    target.loftStructNewStationBut = Utils.castView(view, R.id.loft_struct_new_station_but, "field 'loftStructNewStationBut'", Button.class);
    newStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // A TextView is made clickable here to act as the alignment chooser.
    view = Utils.findRequiredView(source, R.id.loft_struct_choose_alignment, "field 'loftStructChooseAlignment' and method 'myOnClickListener'");
    target.loftStructChooseAlignment = Utils.castView(view, R.id.loft_struct_choose_alignment, "field 'loftStructChooseAlignment'", TextView.class);
    chooseAlignmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.loftStructStake = Utils.findRequiredViewAsType(source, R.id.loft_struct_stake, "field 'loftStructStake'", EditText.class);
    target.loftStructCenterDiff = Utils.findRequiredViewAsType(source, R.id.loft_struct_center_diff, "field 'loftStructCenterDiff'", EditText.class);
    target.loftStructBroken = Utils.findRequiredViewAsType(source, R.id.loft_struct_broken, "field 'loftStructBroken'", CheckBox.class);
    // These three fields start with an upper-case letter, so the binding text and unbind must use
    // exactly these names.
    target.LoftStructDegree = Utils.findRequiredViewAsType(source, R.id.LoftStructDegree, "field 'LoftStructDegree'", EditText.class);
    target.LoftStructMinute = Utils.findRequiredViewAsType(source, R.id.LoftStructMinute, "field 'LoftStructMinute'", EditText.class);
    target.LoftStructSecond = Utils.findRequiredViewAsType(source, R.id.LoftStructSecond, "field 'LoftStructSecond'", EditText.class);
    target.loftStructLeftLength = Utils.findRequiredViewAsType(source, R.id.loft_struct_left_length, "field 'loftStructLeftLength'", EditText.class);
    target.loftStructRightLength = Utils.findRequiredViewAsType(source, R.id.loft_struct_right_length, "field 'loftStructRightLength'", EditText.class);
    target.loftStructFountWidth = Utils.findRequiredViewAsType(source, R.id.loft_struct_fount_width, "field 'loftStructFountWidth'", EditText.class);
    target.loftStructBackWidth = Utils.findRequiredViewAsType(source, R.id.loft_struct_back_width, "field 'loftStructBackWidth'", EditText.class);
    // Calculate clicks are debounced like the others, so two taps in a row do not start two
    // calculations.
    view = Utils.findRequiredView(source, R.id.loft_struct_calculate, "field 'loftStructCalculate' and method 'myOnClickListener'");
    target.loftStructCalculate = Utils.castView(view, R.id.loft_struct_calculate, "field 'loftStructCalculate'", Button.class);
    calculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_struct_go_to_measure, "field 'loftStructGoToMeasure' and method 'myOnClickListener'");
    // The cast target is the app's RightDrawableButton, so the layout must declare that type for
    // this id, or the cast fails.
    target.loftStructGoToMeasure = Utils.castView(view, R.id.loft_struct_go_to_measure, "field 'loftStructGoToMeasure'", RightDrawableButton.class);
    goToMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // The twelve result fields below, X, Y and H for left and right in two sets, are display-only
    // and get no listeners.
    target.loftLeftX1 = Utils.findRequiredViewAsType(source, R.id.loft_left_x_1, "field 'loftLeftX1'", TextView.class);
    target.loftLeftY1 = Utils.findRequiredViewAsType(source, R.id.loft_left_y_1, "field 'loftLeftY1'", TextView.class);
    target.loftLeftH1 = Utils.findRequiredViewAsType(source, R.id.loft_left_h_1, "field 'loftLeftH1'", TextView.class);
    target.loftRightX1 = Utils.findRequiredViewAsType(source, R.id.loft_right_x_1, "field 'loftRightX1'", TextView.class);
    target.loftRightY1 = Utils.findRequiredViewAsType(source, R.id.loft_right_y_1, "field 'loftRightY1'", TextView.class);
    target.loftRightH1 = Utils.findRequiredViewAsType(source, R.id.loft_right_h_1, "field 'loftRightH1'", TextView.class);
    target.loftLeftX2 = Utils.findRequiredViewAsType(source, R.id.loft_left_x_2, "field 'loftLeftX2'", TextView.class);
    target.loftLeftY2 = Utils.findRequiredViewAsType(source, R.id.loft_left_y_2, "field 'loftLeftY2'", TextView.class);
    target.loftLeftH2 = Utils.findRequiredViewAsType(source, R.id.loft_left_h_2, "field 'loftLeftH2'", TextView.class);
    target.loftRightX2 = Utils.findRequiredViewAsType(source, R.id.loft_right_x_2, "field 'loftRightX2'", TextView.class);
    target.loftRightY2 = Utils.findRequiredViewAsType(source, R.id.loft_right_y_2, "field 'loftRightY2'", TextView.class);
    target.loftRightH2 = Utils.findRequiredViewAsType(source, R.id.loft_right_h_2, "field 'loftRightH2'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, as marked by CallSuper, so that the activity's
   * fields and the listeners are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoftStructureActivity target = this.target;
    // A second call finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the activity's fields, so even if a later step throws, a repeat
    // call is still rejected by the check above.
    this.target = null;

    // Nulling each widget field releases the activity's references to the views. Any later use of
    // these fields by the activity will throw NullPointerException.
    target.BackIV = null;
    target.loftStructChangeTypeRG = null;
    target.loftStructTaskName = null;
    target.loftStructStationTV = null;
    target.loftStructNewStationBut = null;
    target.loftStructChooseAlignment = null;
    target.loftStructStake = null;
    target.loftStructCenterDiff = null;
    target.loftStructBroken = null;
    target.LoftStructDegree = null;
    target.LoftStructMinute = null;
    target.LoftStructSecond = null;
    target.loftStructLeftLength = null;
    target.loftStructRightLength = null;
    target.loftStructFountWidth = null;
    target.loftStructBackWidth = null;
    target.loftStructCalculate = null;
    target.loftStructGoToMeasure = null;
    target.loftLeftX1 = null;
    target.loftLeftY1 = null;
    target.loftLeftH1 = null;
    target.loftRightX1 = null;
    target.loftRightY1 = null;
    target.loftRightH1 = null;
    target.loftLeftX2 = null;
    target.loftLeftY2 = null;
    target.loftLeftH2 = null;
    target.loftRightX2 = null;
    target.loftRightY2 = null;
    target.loftRightH2 = null;

    // Removing the listeners breaks the reference from each view back to the activity. Each stored
    // view is then dropped as well.
    backView.setOnClickListener(null);
    backView = null;
    newStationView.setOnClickListener(null);
    newStationView = null;
    chooseAlignmentView.setOnClickListener(null);
    chooseAlignmentView = null;
    calculateView.setOnClickListener(null);
    calculateView = null;
    goToMeasureView.setOnClickListener(null);
    goToMeasureView = null;
  }
}
