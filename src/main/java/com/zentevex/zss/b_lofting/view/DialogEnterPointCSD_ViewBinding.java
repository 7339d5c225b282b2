/*
 * Fills the @BindView fields of DialogEnterPointCSD from a given view and clears them again.
 * ButterKnife.bind locates this class by the target's class name plus _ViewBinding.
 */
package com.zentevex.zss.b_lofting.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class DialogEnterPointCSD_ViewBinding implements Unbinder {
  private DialogEnterPointCSD target;

  @UiThread
  public DialogEnterPointCSD_ViewBinding(DialogEnterPointCSD target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws when the id is absent or the view has
    // the wrong type, and the field name appears in the message.
    target.dialogPointC = Utils.findRequiredViewAsType(source, R.id.dialog_point_c, "field 'dialogPointC'", EditText.class);
    target.dialogPointDS = Utils.findRequiredViewAsType(source, R.id.dialog_point_dS, "field 'dialogPointDS'", EditText.class);
    target.dialogPointDH = Utils.findRequiredViewAsType(source, R.id.dialog_point_dH, "field 'dialogPointDH'", EditText.class);
    target.dialog_enterPointCancel = Utils.findRequiredViewAsType(source, R.id.dialog_enterPoint_cancel, "field 'dialog_enterPointCancel'", Button.class);
    target.dialog_enterPointDetermine = Utils.findRequiredViewAsType(source, R.id.dialog_enterPoint_determine, "field 'dialog_enterPointDetermine'", Button.class);
    target.dialogPointBroken = Utils.findRequiredViewAsType(source, R.id.dialog_point_broken, "field 'dialogPointBroken'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogEnterPointCSD target = this.target;
    // A second unbind fails because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is released first, then each bound field is set to null.
    this.target = null;

    target.dialogPointC = null;
    target.dialogPointDS = null;
    target.dialogPointDH = null;
    target.dialog_enterPointCancel = null;
    target.dialog_enterPointDetermine = null;
    target.dialogPointBroken = null;
  }
}
