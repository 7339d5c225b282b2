/*
 * Binds the two views of one alignment list row to a DialogRecipientShare.ViewHolder and clears
 * them again. The constructor finds menu_box and menu_name in the row view by id and expected
 * type. unbind nulls both fields and the target, so a second call throws IllegalStateException.
 */
package com.zentevex.zss.a_community.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class DialogRecipientShare$ViewHolder_ViewBinding implements Unbinder {
  private DialogRecipientShare.ViewHolder target;

  @UiThread
  public DialogRecipientShare$ViewHolder_ViewBinding(DialogRecipientShare.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field text is used in that error message.
    target.menu_box = Utils.findRequiredViewAsType(source, R.id.menu_box, "field 'menu_box'", CheckBox.class);
    target.menu_name = Utils.findRequiredViewAsType(source, R.id.menu_name, "field 'menu_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRecipientShare.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu_box = null;
    target.menu_name = null;
  }
}
