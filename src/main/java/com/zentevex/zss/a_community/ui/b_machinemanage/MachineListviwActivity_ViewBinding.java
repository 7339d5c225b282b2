/*
 * Binds MachineListviwActivity's view fields to views found under a given root and sends clicks
 * back to it. The constructor looks up each required id in source, casts the view and stores it on
 * the target. It gives the back button and the two add buttons a debouncing listener that calls
 * target.myClickListener. unbind reverses this: it clears the target's six fields and the three
 * listeners. It works only once, because the target reference is dropped and a second call throws.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;

public class MachineListviwActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the null check there is what rejects a second call.
   */
  private MachineListviwActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view, and likewise for the two
   * fields below.
   */
  private View backView;

  private View addCommonView;

  private View addNewbieView;

  @UiThread
  public MachineListviwActivity_ViewBinding(final MachineListviwActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, so a layout without this id fails
    // here with an exception that says which binding needed it.
    view = Utils.findRequiredView(source, R.id.activity_machines_back, "field 'machinelsBackIV' and method 'myClickListener'");
    target.machinelsBackIV = Utils.castView(view, R.id.activity_machines_back, "field 'machinelsBackIV'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches myClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_machines_add_commontop, "field 'machineAddCommonIV' and method 'myClickListener'");
    target.machineAddCommonIV = Utils.castView(view, R.id.activity_machines_add_commontop, "field 'machineAddCommonIV'", TextView.class);
    addCommonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_machines_add_newbiecom, "field 'machineAddNewbieIV' and method 'myClickListener'");
    target.machineAddNewbieIV = Utils.castView(view, R.id.activity_machines_add_newbiecom, "field 'machineAddNewbieIV'", TextView.class);
    addNewbieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    // These three views get no listener, so no reference to them is kept for unbind.
    target.machinelsTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_machines_tablayout, "field 'machinelsTabLayout'", TabLayout.class);
    target.machinelsViewPager = Utils.findRequiredViewAsType(source, R.id.activity_machines_viewpager, "field 'machinelsViewPager'", ViewPager.class);
    target.machineAddCounts = Utils.findRequiredViewAsType(source, R.id.activity_machines_add_counts, "field 'machineAddCounts'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineListviwActivity target = this.target;
    // Clearing the target first makes any later unbind call fail here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machinelsBackIV = null;
    target.machineAddCommonIV = null;
    target.machineAddNewbieIV = null;
    target.machinelsTabLayout = null;
    target.machinelsViewPager = null;
    target.machineAddCounts = null;

    // Each listener is removed before its view is dropped, so the view no longer reaches the
    // target through the forwarding listener.
    backView.setOnClickListener(null);
    backView = null;
    addCommonView.setOnClickListener(null);
    addCommonView = null;
    addNewbieView.setOnClickListener(null);
    addNewbieView = null;
  }
}
