/*
 * Binds the six views of one list row into a ShieldModelListActivity.ViewHolder and clears them
 * again. The constructor looks up each id under the given row view and stores the view in the
 * matching holder field. unbind nulls those same fields and may run only once per binding.
 */
package com.zentevex.zss.b_design.ui.shield;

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

public class ShieldModelListActivity$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
    */
   private ShieldModelListActivity.ViewHolder target;

   @UiThread
   public ShieldModelListActivity$ViewHolder_ViewBinding(ShieldModelListActivity.ViewHolder target, View source) {
      this.target = target;
      // Each lookup searches only under source, so source must be the inflated row view. The
      // quoted text names the field for the library's error when the view is absent or of another
      // type.
      target.itemAlignmentList = Utils.findRequiredViewAsType(source, R.id.item_alignment_list, "field 'itemAlignmentList'", LinearLayout.class);
      target.itemAlignmentListNameTV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_name_tv, "field 'itemAlignmentListNameTV'", TextView.class);
      target.itemAlignmentListInfoTV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_info_tv, "field 'itemAlignmentListInfoTV'", TextView.class);
      target.itemAlignmentListTimeTV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_time_tv, "field 'itemAlignmentListTimeTV'", TextView.class);
      target.itemAlignmentListSLIV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_SLIV, "field 'itemAlignmentListSLIV'", IMspinnerListView.class);
      target.itemAlignmentListIV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_iv, "field 'itemAlignmentListIV'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ShieldModelListActivity.ViewHolder target = this.target;
      // A repeated call finds target already null and throws instead of quietly doing nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.itemAlignmentList = null;
         target.itemAlignmentListNameTV = null;
         target.itemAlignmentListInfoTV = null;
         target.itemAlignmentListTimeTV = null;
         target.itemAlignmentListSLIV = null;
         target.itemAlignmentListIV = null;
      }
   }
}
