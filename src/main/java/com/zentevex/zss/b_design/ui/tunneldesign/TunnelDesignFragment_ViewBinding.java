/*
 * Connects TunnelDesignFragment's ListView field and item clicks to the layout and tears both down
 * in unbind. A single lookup supplies the field, the tunnelView reference and the view that gets a
 * listener built from this binding and the fragment.
 */
package com.zentevex.zss.b_design.ui.tunneldesign;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class TunnelDesignFragment_ViewBinding implements Unbinder {
  private TunnelDesignFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field has already been set
   * to null.
   */
  private View tunnelView;

  @UiThread
  public TunnelDesignFragment_ViewBinding(final TunnelDesignFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_tunnel_design_lv, "field 'tunnelDesignLV' and method 'onItemClick'");
    target.tunnelDesignLV = Utils.castView(view, R.id.fragment_tunnel_design_lv, "field 'tunnelDesignLV'", ListView.class);
    tunnelView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new TunnelDesignItemClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TunnelDesignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here a repeat unbind throws. The listener is cleared through tunnelView because
    // tunnelDesignLV is nulled before that step.
    this.target = null;

    target.tunnelDesignLV = null;

    ((AdapterView<?>) tunnelView).setOnItemClickListener(null);
    tunnelView = null;
  }
}
