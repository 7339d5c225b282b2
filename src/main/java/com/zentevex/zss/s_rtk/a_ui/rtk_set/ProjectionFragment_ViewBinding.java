/*
 * Ties the widgets of a projection settings layout to fields of a ProjectionFragment, and later
 * releases them. The constructor looks up each view by id under the given root view and stores it,
 * cast to its widget type, directly into the fragment's fields. unbind then drops its own link to
 * the fragment and sets every one of those fields back to null. The constructor must run once the
 * layout exists, and unbind can run only once per binding, because a second call throws.
 */
package com.zentevex.zss.s_rtk.a_ui.rtk_set;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zentevex.zss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProjectionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets it to null, and that null is how a second unbind call
   * is detected.
   */
  private ProjectionFragment target;

  /**
   * Each Utils.findRequiredViewAsType call finds the view by id under source and casts it. If the
   * id is absent or the view has another type, the call throws, and the quoted text naming the
   * field appears in that error.
   */
  @UiThread
  public ProjectionFragment_ViewBinding(ProjectionFragment target, View source) {
    this.target = target;

    target.projectionType = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionType, "field 'projectionType'", TextView.class);
    // Each LinearLayout row is kept in its own field, next to the input that follows it, so the
    // fragment can reach both the row and the input.
    target.fCC_ProjectionMeridianLay = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionMeridianLay, "field 'fCC_ProjectionMeridianLay'", LinearLayout.class);
    target.projectionMeridian = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionMeridian, "field 'projectionMeridian'", EditText.class);
    target.fCC_ProjectionLocation = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionLocation, "field 'fCC_ProjectionLocation'", ImageView.class);
    target.fCC_ProjectionOriginBLay = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionOriginBLay, "field 'fCC_ProjectionOriginBLay'", LinearLayout.class);
    target.projectionOriginB = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionOriginB, "field 'projectionOriginB'", EditText.class);
    target.fCC_ProjectionLengthLay = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionLengthLay, "field 'fCC_ProjectionLengthLay'", LinearLayout.class);
    target.projectionLengthRatio = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionLengthRatio, "field 'projectionLengthRatio'", EditText.class);
    target.fCC_ProjectionTxLay = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionTxLay, "field 'fCC_ProjectionTxLay'", LinearLayout.class);
    target.projectionTx = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionTx, "field 'projectionTx'", EditText.class);
    target.fCC_ProjectionTyLay = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionTyLay, "field 'fCC_ProjectionTyLay'", LinearLayout.class);
    target.projectionTy = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionTy, "field 'projectionTy'", EditText.class);
    target.fCC_ProjectionThLay = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionThLay, "field 'fCC_ProjectionThLay'", LinearLayout.class);
    target.projectionTh = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionTh, "field 'projectionTh'", EditText.class);
    target.fCC_ProjectionDHLay = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionDHLay, "field 'fCC_ProjectionDHLay'", LinearLayout.class);
    // The DH and Hem values are bound as plain TextView, unlike the EditText inputs around them.
    target.fCC_ProjectionDH = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionDH, "field 'fCC_ProjectionDH'", TextView.class);
    target.fCC_ProjectionHemLay = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionHemLay, "field 'fCC_ProjectionHemLay'", LinearLayout.class);
    target.fCC_ProjectionHem = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionHem, "field 'fCC_ProjectionHem'", TextView.class);
    target.fCC_ProjectionAzimuthLay = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionAzimuthLay, "field 'fCC_ProjectionAzimuthLay'", LinearLayout.class);
    target.fCC_ProjectionAzimuth = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionAzimuth, "field 'fCC_ProjectionAzimuth'", EditText.class);
    target.fCC_ProjectionFirstBLay = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionFirstBLay, "field 'fCC_ProjectionFirstBLay'", LinearLayout.class);
    target.fCC_ProjectionFirstB = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionFirstB, "field 'fCC_ProjectionFirstB'", EditText.class);
    target.fCC_ProjectionSecondBLay = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionSecondBLay, "field 'fCC_ProjectionSecondBLay'", LinearLayout.class);
    target.fCC_ProjectionSecondB = Utils.findRequiredViewAsType(source, R.id.fCC_ProjectionSecondB, "field 'fCC_ProjectionSecondB'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectionFragment target = this.target;
    // Reading target into a local first lets the method clear the field and still reach the
    // fragment. A null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding widgets of a layout that is no longer in
    // use. This list must name every field set in the constructor, or the missed field keeps its
    // old view.
    target.projectionType = null;
    target.fCC_ProjectionMeridianLay = null;
    target.projectionMeridian = null;
    target.fCC_ProjectionLocation = null;
    target.fCC_ProjectionOriginBLay = null;
    target.projectionOriginB = null;
    target.fCC_ProjectionLengthLay = null;
    target.projectionLengthRatio = null;
    target.fCC_ProjectionTxLay = null;
    target.projectionTx = null;
    target.fCC_ProjectionTyLay = null;
    target.projectionTy = null;
    target.fCC_ProjectionThLay = null;
    target.projectionTh = null;
    target.fCC_ProjectionDHLay = null;
    target.fCC_ProjectionDH = null;
    target.fCC_ProjectionHemLay = null;
    target.fCC_ProjectionHem = null;
    target.fCC_ProjectionAzimuthLay = null;
    target.fCC_ProjectionAzimuth = null;
    target.fCC_ProjectionFirstBLay = null;
    target.fCC_ProjectionFirstB = null;
    target.fCC_ProjectionSecondBLay = null;
    target.fCC_ProjectionSecondB = null;
  }
}
