/*
 * Fills the eighteen view fields of an AltitudeFitFragment from a root view and clears them again.
 * The constructor looks up each id under source with findRequiredViewAsType. That call throws when
 * the id is absent or the view is not of the given class, so the layout must provide each of them
 * with the right type. No listeners are installed here; the fragment wires its own type-label
 * click in initData. unbind nulls every field and may be called only once.
 */
package com.zentevex.zss.s_rtk.a_ui.rtk_set;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class AltitudeFitFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It becomes null after unbind, which makes a second unbind throw.
   */
  private AltitudeFitFragment target;

  @UiThread
  public AltitudeFitFragment_ViewBinding(AltitudeFitFragment target, View source) {
    this.target = target;

    // Each field is set on its own. A failed lookup aborts the constructor and leaves the fields
    // set before it in place.
    target.altitudeFitType = Utils.findRequiredViewAsType(source, R.id.altitudeFit_type, "field 'altitudeFitType'", TextView.class);
    target.altitudeFitA0 = Utils.findRequiredViewAsType(source, R.id.item_loft_file_list_LY, "field 'altitudeFitA0'", EditText.class);
    target.altitudeFitA1 = Utils.findRequiredViewAsType(source, R.id.item_loft_file_list_SL_IV, "field 'altitudeFitA1'", EditText.class);
    target.altitudeFitA2 = Utils.findRequiredViewAsType(source, R.id.altitudeFit_a2, "field 'altitudeFitA2'", EditText.class);
    target.altitudeFitA3 = Utils.findRequiredViewAsType(source, R.id.altitudeFit_a3, "field 'altitudeFitA3'", EditText.class);
    target.altitudeFitA4 = Utils.findRequiredViewAsType(source, R.id.altitudeFit_a4, "field 'altitudeFitA4'", EditText.class);
    target.altitudeFitA5 = Utils.findRequiredViewAsType(source, R.id.altitudeFit_a5, "field 'altitudeFitA5'", EditText.class);
    target.altitudeFitX0 = Utils.findRequiredViewAsType(source, R.id.altitudeFit_x0, "field 'altitudeFitX0'", EditText.class);
    target.altitudeFitY0 = Utils.findRequiredViewAsType(source, R.id.altitudeFit_y0, "field 'altitudeFitY0'", EditText.class);
    target.altitudeFitLayout = Utils.findRequiredViewAsType(source, R.id.altitudeFit_layout, "field 'altitudeFitLayout'", LinearLayout.class);
    target.fCC_AltitudeFitLayoutA = Utils.findRequiredViewAsType(source, R.id.fCC_AltitudeFitLayoutA, "field 'fCC_AltitudeFitLayoutA'", LinearLayout.class);
    target.fCC_AltitudeFitLayoutTGO = Utils.findRequiredViewAsType(source, R.id.fCC_AltitudeFitLayoutTGO, "field 'fCC_AltitudeFitLayoutTGO'", LinearLayout.class);
    target.altitudeFitA0TGO = Utils.findRequiredViewAsType(source, R.id.item_loft_file_list_name_TV, "field 'altitudeFitA0TGO'", EditText.class);
    target.altitudeFitA1TGO = Utils.findRequiredViewAsType(source, R.id.item_loft_file_list_time_TV, "field 'altitudeFitA1TGO'", EditText.class);
    target.altitudeFitA2TGO = Utils.findRequiredViewAsType(source, R.id.altitudeFit_a2_tgo, "field 'altitudeFitA2TGO'", EditText.class);
    target.altitudeFitX0TGO = Utils.findRequiredViewAsType(source, R.id.altitudeFit_x0_tgo, "field 'altitudeFitX0TGO'", EditText.class);
    target.altitudeFitY0TGO = Utils.findRequiredViewAsType(source, R.id.altitudeFit_y0_tgo, "field 'altitudeFitY0TGO'", EditText.class);
    // This check box supplies the RTK flag that saveFitModel stores, so the layout must declare it
    // as a CheckBox.
    target.fCC_AltitudeFitBox = Utils.findRequiredViewAsType(source, R.id.fCC_AltitudeFitBox, "field 'fCC_AltitudeFitBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AltitudeFitFragment target = this.target;
    // A second call fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's fields need clearing, because this binding added no listeners to detach.
    target.altitudeFitType = null;
    target.altitudeFitA0 = null;
    target.altitudeFitA1 = null;
    target.altitudeFitA2 = null;
    target.altitudeFitA3 = null;
    target.altitudeFitA4 = null;
    target.altitudeFitA5 = null;
    target.altitudeFitX0 = null;
    target.altitudeFitY0 = null;
    target.altitudeFitLayout = null;
    target.fCC_AltitudeFitLayoutA = null;
    target.fCC_AltitudeFitLayoutTGO = null;
    target.altitudeFitA0TGO = null;
    target.altitudeFitA1TGO = null;
    target.altitudeFitA2TGO = null;
    target.altitudeFitX0TGO = null;
    target.altitudeFitY0TGO = null;
    target.fCC_AltitudeFitBox = null;
  }
}
