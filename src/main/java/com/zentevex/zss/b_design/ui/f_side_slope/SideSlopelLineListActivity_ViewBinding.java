/*
 * Binds the activity's back button, add button and list view by id. Clicks on the two buttons go
 * to myClickListener, and row taps go to onItemClick. The three views are also kept here so that
 * unbind can detach their listeners after it clears the activity's fields. unbind throws if it is
 * called a second time.
 */
package com.zentevex.zss.b_design.ui.f_side_slope;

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

public class SideSlopelLineListActivity_ViewBinding implements Unbinder {
  private SideSlopelLineListActivity target;

  /**
   * Kept only so that unbind can remove its click listener. addView and listView serve the same
   * purpose.
   */
  private View backView;

  private View addView;

  private View listView;

  @UiThread
  public SideSlopelLineListActivity_ViewBinding(final SideSlopelLineListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.side_slopel_line_list_back_iv, "field 'sideSlopelLineListBackIV' and method 'myClickListener'");
    target.sideSlopelLineListBackIV = Utils.castView(view, R.id.side_slopel_line_list_back_iv, "field 'sideSlopelLineListBackIV'", ImageView.class);
    backView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession. This
    // works alongside the activity's own ClickFilter check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_slopel_line_list_add_iv, "field 'sideSlopelLineListAddIV' and method 'myClickListener'");
    target.sideSlopelLineListAddIV = Utils.castView(view, R.id.side_slopel_line_list_add_iv, "field 'sideSlopelLineListAddIV'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    // The same lookup string names both the field and the method, so a failure message points at
    // both users of this id.
    view = Utils.findRequiredView(source, R.id.side_slopel_line_list_lv, "field 'sideSlopelLineListLV' and method 'onItemClick'");
    target.sideSlopelLineListLV = Utils.castView(view, R.id.side_slopel_line_list_lv, "field 'sideSlopelLineListLV'", ListView.class);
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
    SideSlopelLineListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sideSlopelLineListBackIV = null;
    target.sideSlopelLineListAddIV = null;
    target.sideSlopelLineListLV = null;

    // The listeners are removed so these views no longer call into the released activity.
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
  }
}
