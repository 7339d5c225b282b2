/*
 * Binds the activity's back button, title, add button and design list, and routes their events to
 * the activity. The back and add clicks go through debouncing listeners to myClickListener, and an
 * item click passes only the row position to onItemClick. unbind clears the fields, detaches the
 * three listeners and may be called only once.
 */
package com.zentevex.zss.b_design.ui.tunneldesign;

import com.zentevex.zss.R;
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

public class TunnelDesignListActivity_ViewBinding implements Unbinder {
  private TunnelDesignListActivity target;

  /**
   * The three view fields keep the views that got listeners, so unbind can detach them later.
   */
  private View view2131300081;

  private View view2131300076;

  private View view2131300082;

  @UiThread
  public TunnelDesignListActivity_ViewBinding(final TunnelDesignListActivity target,
      View source) {
    this.target = target;

    // view is reused for each lookup that also needs a listener; the title needs none and is
    // looked up directly.
    View view;
    view = Utils.findRequiredView(source, R.id.tunnel_design_back_iv, "field 'tunnelDesignBackIV' and method 'myClickListener'");
    // castView throws if the found view is not an ImageView.
    target.tunnelDesignBackIV = Utils.castView(view, R.id.tunnel_design_back_iv, "field 'tunnelDesignBackIV'", ImageView.class);
    view2131300081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    target.tunnelDesignTitle = Utils.findRequiredViewAsType(source, R.id.tunnel_design_title, "field 'tunnelDesignTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tunnel_design_add_iv, "field 'tunnelDesignAddIV' and method 'myClickListener'");
    target.tunnelDesignAddIV = Utils.castView(view, R.id.tunnel_design_add_iv, "field 'tunnelDesignAddIV'", TextView.class);
    view2131300076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    // Only the position p2 is forwarded; the parent view, row view and row id are ignored.
    view = Utils.findRequiredView(source, R.id.tunnel_design_lv, "field 'tunnelDesignLV' and method 'onItemClick'");
    target.tunnelDesignLV = Utils.castView(view, R.id.tunnel_design_lv, "field 'tunnelDesignLV'", ListView.class);
    view2131300082 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TunnelDesignListActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tunnelDesignBackIV = null;
    target.tunnelDesignTitle = null;
    target.tunnelDesignAddIV = null;
    target.tunnelDesignLV = null;

    // Detaching the listeners drops their references to the activity, which unbind has already
    // stopped tracking.
    view2131300081.setOnClickListener(null);
    view2131300081 = null;
    view2131300076.setOnClickListener(null);
    view2131300076 = null;
    ((AdapterView<?>) view2131300082).setOnItemClickListener(null);
    view2131300082 = null;
  }
}
