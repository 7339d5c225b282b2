/*
 * Connects each view field of PlanekFragment to its view inside the given root, and clears the
 * fields again on unbind, so the fragment gets its widgets without its own lookups.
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

public class PlanekFragment_ViewBinding implements Unbinder {
  private PlanekFragment target;

  /**
   * Each lookup throws if the id is missing from the layout or the view is not of the stated
   * class; the quoted field name is used in that error message.
   */
  @UiThread
  public PlanekFragment_ViewBinding(PlanekFragment target, View source) {
    this.target = target;

    target.planeType = Utils.findRequiredViewAsType(source, R.id.planeType, "field 'planeType'", TextView.class);
    target.planeXO = Utils.findRequiredViewAsType(source, R.id.planeXO, "field 'planeXO'", EditText.class);
    target.planeYO = Utils.findRequiredViewAsType(source, R.id.planeYO, "field 'planeYO'", EditText.class);
    target.planeDeltaX = Utils.findRequiredViewAsType(source, R.id.planeDeltaX, "field 'planeDeltaX'", EditText.class);
    target.planeDeltaY = Utils.findRequiredViewAsType(source, R.id.planeDeltaY, "field 'planeDeltaY'", EditText.class);
    target.planeSita = Utils.findRequiredViewAsType(source, R.id.planeSita, "field 'planeSita'", EditText.class);
    target.planeScale = Utils.findRequiredViewAsType(source, R.id.planeScale, "field 'planeScale'", EditText.class);
    target.planeOLayout = Utils.findRequiredViewAsType(source, R.id.planeOLayout, "field 'planeOLayout'", LinearLayout.class);
    target.planeLayout = Utils.findRequiredViewAsType(source, R.id.planeLayout, "field 'planeLayout'", LinearLayout.class);
    target.fCC_PlaneBox = Utils.findRequiredViewAsType(source, R.id.fCC_PlaneBox, "field 'fCC_PlaneBox'", CheckBox.class);
  }

  /**
   * Works only once: target is cleared before the fields are, so a second call throws instead of
   * running again. Afterwards, every view field of the fragment is null and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlanekFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planeType = null;
    target.planeXO = null;
    target.planeYO = null;
    target.planeDeltaX = null;
    target.planeDeltaY = null;
    target.planeSita = null;
    target.planeScale = null;
    target.planeOLayout = null;
    target.planeLayout = null;
    target.fCC_PlaneBox = null;
  }
}
