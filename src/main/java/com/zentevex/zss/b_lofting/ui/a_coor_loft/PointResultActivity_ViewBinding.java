/*
 * Connects PointResultActivity to its layout: the constructor looks up the four required views by
 * id, casts them into the activity's fields and routes clicks on the back image to onBack. unbind
 * clears those fields and the listener and may run only once per binding.
 */
package com.zentevex.zss.b_lofting.ui.a_coor_loft;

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

public class PointResultActivity_ViewBinding implements Unbinder {
  private PointResultActivity target;
  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view_rtk_result_back_iv;

  @UiThread
  public PointResultActivity_ViewBinding(final PointResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rtk_result_back_iv, "field 'backIV' and method 'onBack'");
    target.backIV = Utils.castView(view, R.id.rtk_result_back_iv, "field 'backIV'", ImageView.class);
    view_rtk_result_back_iv = view;
    // The debouncing listener lets rapid repeated taps call onBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.rtk_result_title_tv, "field 'titleTV'", TextView.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.rtk_result_empty_tv, "field 'emptyTV'", TextView.class);
    target.resultLV = Utils.findRequiredViewAsType(source, R.id.rtk_result_lv, "field 'resultLV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointResultActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.titleTV = null;
    target.emptyTV = null;
    target.resultLV = null;

    view_rtk_result_back_iv.setOnClickListener(null);
    view_rtk_result_back_iv = null;
  }
}
