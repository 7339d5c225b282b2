/*
 * Wires ShieldModelListActivity's back button, add button and list to its fields and handlers.
 * Both buttons send clicks through a DebouncingOnClickListener to myClickListener. The list sends
 * item clicks to onItemClick with only the position. The three views are kept so that unbind can
 * detach these listeners and null the activity's fields, once.
 */
package com.zentevex.zss.b_design.ui.shield;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class ShieldModelListActivity_ViewBinding implements Unbinder {
   private ShieldModelListActivity target;
   /**
    * These references exist only so that unbind can remove the listeners installed here.
    */
   private View backView;
   private View addView;
   private View listView;

   @UiThread
   public ShieldModelListActivity_ViewBinding(final ShieldModelListActivity target, View source) {
      this.target = target;
      // Finding and casting are separate steps so the same view can be stored in the field and
      // also given a listener. The message names both the field and the method for the library's
      // error if the id is absent.
      View view = Utils.findRequiredView(source, R.id.shield_model_back_iv, "field \'shieldModelBackIV\' and method \'myClickListener\'");
      target.shieldModelBackIV = Utils.castView(view, R.id.shield_model_back_iv, "field \'shieldModelBackIV\'", ImageView.class);
      this.backView = view;
      // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
      // re-enable has run, then calls doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.myClickListener(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.shield_model_add_iv, "field \'shieldModelAddIV\' and method \'myClickListener\'");
      target.shieldModelAddIV = Utils.castView(view, R.id.shield_model_add_iv, "field \'shieldModelAddIV\'", TextView.class);
      this.addView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.myClickListener(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.shield_model_lv, "field \'shieldModelLV\' and method \'onItemClick\'");
      target.shieldModelLV = Utils.castView(view, R.id.shield_model_lv, "field \'shieldModelLV\'", ListView.class);
      this.listView = view;
      ((AdapterView)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
         // Only the position is forwarded; the parent, row view and id are dropped.
         @Override
         public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
            target.onItemClick(position);
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      ShieldModelListActivity target = this.target;
      // A second unbind throws, because the first one set target to null.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.shieldModelBackIV = null;
         target.shieldModelAddIV = null;
         target.shieldModelLV = null;
         // The listeners are cleared before the view references are dropped, so these views no
         // longer call into the activity.
         this.backView.setOnClickListener((View.OnClickListener)null);
         this.backView = null;
         this.addView.setOnClickListener((View.OnClickListener)null);
         this.addView = null;
         ((AdapterView)this.listView).setOnItemClickListener((AdapterView.OnItemClickListener)null);
         this.listView = null;
      }
   }
}
