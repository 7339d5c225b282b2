/*
 * Connects a DialogSenderShare.ViewHolder to its row view. The constructor finds the check box and
 * the title view by id and stores them in the holder's fields, and it fails if either view is
 * missing or has another type. unbind clears both fields, and a second unbind throws
 * IllegalStateException.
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

public class DialogSenderShare$ViewHolder_ViewBinding implements Unbinder {
  private DialogSenderShare.ViewHolder target;

  @UiThread
  public DialogSenderShare$ViewHolder_ViewBinding(DialogSenderShare.ViewHolder target, View source) {
    this.target = target;

    target.menu_box = Utils.findRequiredViewAsType(source, R.id.list_item_menu_box, "field 'menu_box'", CheckBox.class);
    target.menu_name = Utils.findRequiredViewAsType(source, R.id.list_item_menu_name, "field 'menu_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSenderShare.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu_box = null;
    target.menu_name = null;
  }
}
