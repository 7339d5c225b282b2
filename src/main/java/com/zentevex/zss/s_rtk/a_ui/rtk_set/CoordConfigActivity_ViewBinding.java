/*
 * Binds six views of CoordConfigActivity by id, and for the back, solving and save views also
 * attaches debounced click listeners that forward to myClickListener. Those three views are kept
 * in fields so unbind can detach their listeners as well as clear the activity's view fields. A
 * second unbind throws.
 */
package com.zentevex.zss.s_rtk.a_ui.rtk_set;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;

public class CoordConfigActivity_ViewBinding implements Unbinder {
  private CoordConfigActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  private View backView;

  private View solvingView;

  private View saveView;

  @UiThread
  public CoordConfigActivity_ViewBinding(final CoordConfigActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; castView then checks the view is an
    // ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.coordConfigBackIV, "field 'coordConfigBackIV' and method 'myClickListener'");
    target.coordConfigBackIV = Utils.castView(view, R.id.coordConfigBackIV, "field 'coordConfigBackIV'", ImageView.class);
    backView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive while it is still holding
    // an earlier one, on top of the activity's ClickFilter check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    // These three views have no click handling and are only assigned.
    target.coordConfigTabLayout = Utils.findRequiredViewAsType(source, R.id.coordConfigTabLayout, "field 'coordConfigTabLayout'", TabLayout.class);
    target.coordConfigViewPager = Utils.findRequiredViewAsType(source, R.id.coordConfigViewPager, "field 'coordConfigViewPager'", ViewPager.class);
    target.coordConfigName = Utils.findRequiredViewAsType(source, R.id.coordConfigName, "field 'coordConfigName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.coordConfigSolvingBT, "field 'coordConfigSolvingBT' and method 'myClickListener'");
    target.coordConfigSolvingBT = Utils.castView(view, R.id.coordConfigSolvingBT, "field 'coordConfigSolvingBT'", Button.class);
    solvingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coordConfigSaveBT, "field 'coordConfigSaveBT' and method 'myClickListener'");
    target.coordConfigSaveBT = Utils.castView(view, R.id.coordConfigSaveBT, "field 'coordConfigSaveBT'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoordConfigActivity target = this.target;
    // Throws on a second unbind, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity method that reads these fields would throw NullPointerException.
    target.coordConfigBackIV = null;
    target.coordConfigTabLayout = null;
    target.coordConfigViewPager = null;
    target.coordConfigName = null;
    target.coordConfigSolvingBT = null;
    target.coordConfigSaveBT = null;

    // Removing the listeners means a late click can no longer reach myClickListener on an unbound
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    solvingView.setOnClickListener(null);
    solvingView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
