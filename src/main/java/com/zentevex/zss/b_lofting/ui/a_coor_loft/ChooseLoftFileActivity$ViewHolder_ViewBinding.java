/*
 * Fills a list row's ViewHolder with its checkbox and four text views, each looked up by resource
 * id in the row view and cast to its declared type, and empties those fields again on unbind. The
 * constructor does all the binding at once; unbind can run only once, as a second call finds no
 * target and throws.
 */
package com.zentevex.zss.b_lofting.ui.a_coor_loft;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class ChooseLoftFileActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ChooseLoftFileActivity.ViewHolder target;

  @UiThread
  public ChooseLoftFileActivity$ViewHolder_ViewBinding(ChooseLoftFileActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.itemChooseLoftFileCheckbox = Utils.findRequiredViewAsType(source, R.id.item_choose_loft_file_checkbox, "field 'itemChooseLoftFileCheckbox'", CheckBox.class);
    target.itemChooseLoftFileNameTV = Utils.findRequiredViewAsType(source, R.id.item_choose_loft_file_name_tv, "field 'itemChooseLoftFileNameTV'", TextView.class);
    target.itemChooseLoftFileAllTV = Utils.findRequiredViewAsType(source, R.id.item_choose_loft_file_all_tv, "field 'itemChooseLoftFileAllTV'", TextView.class);
    target.itemChooseLoftFileYesTV = Utils.findRequiredViewAsType(source, R.id.item_choose_loft_file_yes_tv, "field 'itemChooseLoftFileYesTV'", TextView.class);
    target.itemChooseLoftFileNoTV = Utils.findRequiredViewAsType(source, R.id.item_choose_loft_file_no_tv, "field 'itemChooseLoftFileNoTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLoftFileActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the check above instead of touching the
    // holder twice.
    this.target = null;

    target.itemChooseLoftFileCheckbox = null;
    target.itemChooseLoftFileNameTV = null;
    target.itemChooseLoftFileAllTV = null;
    target.itemChooseLoftFileYesTV = null;
    target.itemChooseLoftFileNoTV = null;
  }
}
