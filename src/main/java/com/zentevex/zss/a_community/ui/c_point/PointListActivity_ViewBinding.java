/*
 * Binds PointListActivity's layout views to its fields and routes clicks on the back, add and
 * import views to myClickListener. The constructor looks up each view by id and fails if a
 * required view is missing or is of another type. unbind reverses this by clearing the fields and
 * the click listeners, and it can be called only once.
 */
package com.zentevex.zss.a_community.ui.c_point;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;

public class PointListActivity_ViewBinding implements Unbinder {
  private PointListActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's field has been cleared.
   */
  private View backView;

  private View addView;

  private View inputView;

  @UiThread
  public PointListActivity_ViewBinding(final PointListActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.point_manage_back_iv, "field 'pointManageBackIV' and method 'myClickListener'");
    target.pointManageBackIV = Utils.castView(view, R.id.point_manage_back_iv, "field 'pointManageBackIV'", ImageView.class);
    backView = view;
    // Butter Knife's debouncing listener drops a click that comes too soon after another one,
    // before myClickListener applies its own per-view filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_manage_add_iv, "field 'pointManageAddIV' and method 'myClickListener'");
    target.pointManageAddIV = Utils.castView(view, R.id.point_manage_add_iv, "field 'pointManageAddIV'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_manage_input_iv, "field 'pointManageInputIV' and method 'myClickListener'");
    target.pointManageInputIV = Utils.castView(view, R.id.point_manage_input_iv, "field 'pointManageInputIV'", TextView.class);
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myClickListener(clicked);
      }
    });
    // The tab layout and the pager have no click binding, so only the typed lookup is needed.
    target.pointManageTabLayout = Utils.findRequiredViewAsType(source, R.id.point_manage_tab_layout, "field 'pointManageTabLayout'", TabLayout.class);
    target.pointManageViewPager = Utils.findRequiredViewAsType(source, R.id.point_manage_view_pager, "field 'pointManageViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointListActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.pointManageBackIV = null;
    target.pointManageAddIV = null;
    target.pointManageInputIV = null;
    target.pointManageTabLayout = null;
    target.pointManageViewPager = null;
    // Removing the listeners stops these views from holding the captured activity reference.
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
    inputView.setOnClickListener(null);
    inputView = null;
  }
}
