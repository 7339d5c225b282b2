/*
 * Binds NbPierListActivity's header and list views under a root view and clears them in unbind.
 * The back and add views get a debounced click listener that forwards to target.myClickListener,
 * which switches on the view id. Both are also kept in private fields so unbind can remove those
 * listeners after the activity's fields are nulled. The constructor throws if a required view is
 * missing or has the wrong type, and a second unbind throws IllegalStateException.
 */
package com.zentevex.zss.b_design.ui.bridge_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class NbPierListActivity_ViewBinding implements Unbinder {
  private NbPierListActivity target;

  /**
   * Kept only so unbind can detach the listener; the add view's field below serves the same
   * purpose.
   */
  private View bridgePierBackIVView2131297356;

  private View bridgePierAddIVView2131297352;

  @UiThread
  public NbPierListActivity_ViewBinding(NbPierListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bridge_pier_back_iv, "field 'bridgePierBackIV' and method 'myClickListener'");
    target.bridgePierBackIV = Utils.castView(view, R.id.bridge_pier_back_iv, "field 'bridgePierBackIV'", ImageView.class);
    bridgePierBackIVView2131297356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bridge_pier_add_iv, "field 'bridgePierAddIV' and method 'myClickListener'");
    target.bridgePierAddIV = Utils.castView(view, R.id.bridge_pier_add_iv, "field 'bridgePierAddIV'", TextView.class);
    bridgePierAddIVView2131297352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    // The title, alignment label and list have no handler, so each is looked up and cast in one
    // call.
    target.bridgePierTitle = Utils.findRequiredViewAsType(source, R.id.bridge_pier_title, "field 'bridgePierTitle'", TextView.class);
    target.bridgePierAlignment = Utils.findRequiredViewAsType(source, R.id.bridge_pier_alignment, "field 'bridgePierAlignment'", TextView.class);
    target.bridgePierLV = Utils.findRequiredViewAsType(source, R.id.bridge_pier_lv, "field 'bridgePierLV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NbPierListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the resets makes any later unbind fail at the check above.
    this.target = null;

    target.bridgePierBackIV = null;
    target.bridgePierAddIV = null;
    target.bridgePierTitle = null;
    target.bridgePierAlignment = null;
    target.bridgePierLV = null;

    bridgePierBackIVView2131297356.setOnClickListener(null);
    bridgePierBackIVView2131297356 = null;
    bridgePierAddIVView2131297352.setOnClickListener(null);
    bridgePierAddIVView2131297352 = null;
  }
}
