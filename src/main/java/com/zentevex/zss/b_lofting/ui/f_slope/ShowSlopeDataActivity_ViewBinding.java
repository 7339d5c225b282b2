/*
 * Binds ShowSlopeDataActivity's back button, title and list by resource id, and routes back-button
 * clicks to myListener through a debouncing listener. unbind() clears those three fields and that
 * listener, and throws if it is called again.
 */
package com.zentevex.zss.b_lofting.ui.f_slope;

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

public class ShowSlopeDataActivity_ViewBinding implements Unbinder {
  private ShowSlopeDataActivity target;

  /**
   * Kept so unbind() can remove the listener, which captures the activity, after the activity's
   * own field has been nulled.
   */
  private View viewShowSlopeBackIV;

  @UiThread
  public ShowSlopeDataActivity_ViewBinding(final ShowSlopeDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.show_slope_data_back_iv, "field 'showSlopeBackIV' and method 'myListener'");
    target.showSlopeBackIV = Utils.castView(view, R.id.show_slope_data_back_iv, "field 'showSlopeBackIV'", ImageView.class);
    viewShowSlopeBackIV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // The title and the list get no listener, so they need no kept view reference.
    target.showSlopeTitleTV = Utils.findRequiredViewAsType(source, R.id.show_slope_data_title_tv, "field 'showSlopeTitleTV'", TextView.class);
    target.showSlopeListView = Utils.findRequiredViewAsType(source, R.id.show_slope_data_list_view, "field 'showSlopeListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowSlopeDataActivity target = this.target;
    // A second unbind() finds target already null and throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showSlopeBackIV = null;
    target.showSlopeTitleTV = null;
    target.showSlopeListView = null;

    viewShowSlopeBackIV.setOnClickListener(null);
    viewShowSlopeBackIV = null;
  }
}
