/*
 * Binds the six views of one row of the loft file list into a LoftPointManagerActivity.ViewHolder.
 * The constructor looks each view up by id under the row's root view and casts it to the declared
 * type. No listeners are attached here. unbind only nulls the holder's fields, and it throws if
 * the bindings were already cleared.
 */
package com.zentevex.zss.a_community.ui.c_loft_point;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;

public class LoftPointManagerActivity$ViewHolder_ViewBinding implements Unbinder {
  private LoftPointManagerActivity.ViewHolder target;

  @UiThread
  public LoftPointManagerActivity$ViewHolder_ViewBinding(LoftPointManagerActivity.ViewHolder target,
      View source) {
    // Kept only so unbind can reach the holder's fields; null afterwards marks the bindings as
    // cleared.
    this.target = target;

    target.itemLoftFileListLY = Utils.findRequiredViewAsType(source, R.id.item_loft_file_list_LY, "field 'itemLoftFileListLY'", LinearLayout.class);
    target.itemLoftFileListNameTV = Utils.findRequiredViewAsType(source, R.id.item_loft_file_list_name_TV, "field 'itemLoftFileListNameTV'", TextView.class);
    target.itemLoftFileListAllTV = Utils.findRequiredViewAsType(source, R.id.item_loft_file_list_all_TV, "field 'itemLoftFileListAllTV'", TextView.class);
    target.itemLoftFileListTimeTV = Utils.findRequiredViewAsType(source, R.id.item_loft_file_list_time_TV, "field 'itemLoftFileListTimeTV'", TextView.class);
    // The row layout must use the IMspinnerListView class for this id, or the typed lookup throws.
    target.itemLoftFileListSLIV = Utils.findRequiredViewAsType(source, R.id.item_loft_file_list_SL_IV, "field 'itemLoftFileListSLIV'", IMspinnerListView.class);
    target.itemLoftFileListIV = Utils.findRequiredViewAsType(source, R.id.item_loft_file_list_IV, "field 'itemLoftFileListIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared before the holder's view fields are nulled.
    LoftPointManagerActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLoftFileListLY = null;
    target.itemLoftFileListNameTV = null;
    target.itemLoftFileListAllTV = null;
    target.itemLoftFileListTimeTV = null;
    target.itemLoftFileListSLIV = null;
    target.itemLoftFileListIV = null;
  }
}
