/*
 * Binds LoftPointManagerActivity's back button, add button and file list into its fields and
 * forwards their events to the activity. The two buttons get debounced click listeners that call
 * myClickListener with the clicked view. The list gets an item click listener that passes only the
 * row position to onItemClick. The three bound views are also kept here so unbind can clear the
 * target's fields and detach every listener, and a second unbind throws.
 */
package com.zentevex.zss.a_community.ui.c_loft_point;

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

public class LoftPointManagerActivity_ViewBinding implements Unbinder {
  private LoftPointManagerActivity target;

  private View backView;

  private View addView;

  /**
   * Kept so unbind can remove the item click listener from the list.
   */
  private View listView;

  @UiThread
  public LoftPointManagerActivity_ViewBinding(final LoftPointManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws during construction, so the layout must
    // provide all three.
    view = Utils.findRequiredView(source, R.id.l_p_manager_back_IV, "field 'lPManagerBackIV' and method 'myClickListener'");
    target.lPManagerBackIV = Utils.castView(view, R.id.l_p_manager_back_IV, "field 'lPManagerBackIV'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_p_manager_add_IV, "field 'lPManagerAddIV' and method 'myClickListener'");
    target.lPManagerAddIV = Utils.castView(view, R.id.l_p_manager_add_IV, "field 'lPManagerAddIV'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    // The list is cast to AdapterView to attach the item click listener; the parent, row view and
    // id are dropped and only the position reaches the activity.
    view = Utils.findRequiredView(source, R.id.l_p_manager_LV, "field 'lPManagerLV' and method 'onItemClick'");
    target.lPManagerLV = Utils.castView(view, R.id.l_p_manager_LV, "field 'lPManagerLV'", ListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw; the listeners captured the activity, so
    // removing them stops the views from holding it.
    LoftPointManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lPManagerBackIV = null;
    target.lPManagerAddIV = null;
    target.lPManagerLV = null;

    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
  }
}
