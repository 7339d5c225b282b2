/*
 * Wires SPListActivity's fields and click handler to views found under a source view, and clears
 * them in unbind. The back icon and the title text view each get a debouncing click listener that
 * calls myListener, and the activity's switch tells them apart by id. The list and the heading are
 * only looked up and cast, with no listener. Only the two clickable views are kept in private
 * fields, because only their listeners must be removed later.
 */
package com.zentevex.zss.a_community.ui.c_point.sp;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class SPListActivity_ViewBinding implements Unbinder {
  private SPListActivity target;

  private View bpListBackView;

  private View bpListAddPointView;

  @UiThread
  public SPListActivity_ViewBinding(final SPListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bp_list_back_IV, "field 'bpListBackIV' and method 'myListener'");
    target.bpListBackIV = Utils.castView(view, R.id.bp_list_back_IV, "field 'bpListBackIV'", ImageView.class);
    bpListBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bp_list_title_SR, "field 'bpListAddPointTV' and method 'myListener'");
    target.bpListAddPointTV = Utils.castView(view, R.id.bp_list_title_SR, "field 'bpListAddPointTV'", TextView.class);
    bpListAddPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step and fails with the given
    // description if either fails.
    target.SurveyPointLV = Utils.findRequiredViewAsType(source, R.id.point_item_list_LV, "field 'SurveyPointLV'", ListView.class);
    target.spListTitle = Utils.findRequiredViewAsType(source, R.id.sp_list_title, "field 'spListTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SPListActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bpListBackIV = null;
    target.bpListAddPointTV = null;
    target.SurveyPointLV = null;
    target.spListTitle = null;

    // Detaching the listeners drops their references to the activity.
    bpListBackView.setOnClickListener(null);
    bpListBackView = null;
    bpListAddPointView.setOnClickListener(null);
    bpListAddPointView = null;
  }
}
