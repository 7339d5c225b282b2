/*
 * Connects BPListActivity's annotated fields and handlers to views found under a source view, and
 * undoes the wiring in unbind. Each view is looked up by id, cast to its field's type and stored
 * on the activity. The two clickable views forward clicks to myListener, and the list forwards
 * item clicks to onItemClick. Each view is also kept in a private field, so unbind can remove its
 * listener after the activity's fields are nulled.
 */
package com.zentevex.zss.a_community.ui.c_point.bp;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class BPListActivity_ViewBinding implements Unbinder {
  private BPListActivity target;

  private View bpListBackView;

  private View bpListAddPointView;

  private View basePointListView;

  @UiThread
  public BPListActivity_ViewBinding(final BPListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting this description if the id is absent from the
    // layout, and castView fails the same way if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.bp_list_back_IV, "field 'bpListBackIV' and method 'myListener'");
    target.bpListBackIV = Utils.castView(view, R.id.bp_list_back_IV, "field 'bpListBackIV'", ImageView.class);
    bpListBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling through to the
    // activity.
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
    view = Utils.findRequiredView(source, R.id.point_item_list_LV, "field 'BasePointLV' and method 'onItemClick'");
    target.BasePointLV = Utils.castView(view, R.id.point_item_list_LV, "field 'BasePointLV'", ListView.class);
    basePointListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is passed on; the parent, item view and row id are discarded.
        target.onItemClick(position);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BPListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bpListBackIV = null;
    target.bpListAddPointTV = null;
    target.BasePointLV = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    bpListBackView.setOnClickListener(null);
    bpListBackView = null;
    bpListAddPointView.setOnClickListener(null);
    bpListAddPointView = null;
    ((AdapterView<?>) basePointListView).setOnItemClickListener(null);
    basePointListView = null;
  }
}
