/*
 * Connects MemberActivity's annotated fields to views found under the given root view and sends
 * clicks on the back icon, purchase-record text, free-VIP image and submit button to myListener.
 * The constructor looks up and casts each id, failing with the quoted field description when a
 * required view is missing or of another type. Each clickable view is also kept in its own field
 * so its listener can be removed later. unbind may run only once: it clears the target's fields,
 * then detaches the four click listeners.
 */
package com.zentevex.zss.a_community.ui.a_member;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class MemberActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds null and throws.
   */
  private MemberActivity target;

  /**
   * Kept only so unbind can detach the click listeners set in the constructor.
   */
  private View backClickView;
  private View purchaseRecordClickView;
  private View freeVipClickView;
  private View submitClickView;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target, View source) {
    this.target = target;

    View view;
    target.memberBuyRecyclerView = Utils.findRequiredViewAsType(source, R.id.member_buy_recycler_view, "field 'memberBuyRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.member_back_iv, "field 'memberBackIV' and method 'myListener'");
    target.memberBackIV = Utils.castView(view, R.id.member_back_iv, "field 'memberBackIV'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling myListener, which then
    // applies its own ClickFilter check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_purchase_record, "field 'memberPurchaseRecord' and method 'myListener'");
    target.memberPurchaseRecord = Utils.castView(view, R.id.member_purchase_record, "field 'memberPurchaseRecord'", TextView.class);
    purchaseRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    target.memberUserInfoName = Utils.findRequiredViewAsType(source, R.id.member_user_info_name, "field 'memberUserInfoName'", TextView.class);
    target.mineUserInfoValue = Utils.findRequiredViewAsType(source, R.id.mine_user_info_value, "field 'mineUserInfoValue'", TextView.class);
    target.memberUserLevelImage = Utils.findRequiredViewAsType(source, R.id.member_user_level_image, "field 'memberUserLevelImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.free_vip, "field 'free_vip' and method 'myListener'");
    target.free_vip = Utils.castView(view, R.id.free_vip, "field 'free_vip'", ImageView.class);
    freeVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    target.memberProtocolTV = Utils.findRequiredViewAsType(source, R.id.member_protocol_tv, "field 'memberProtocolTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_submit_but, "field 'memberSubmitBut' and method 'myListener'");
    target.memberSubmitBut = Utils.castView(view, R.id.member_submit_but, "field 'memberSubmitBut'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.memberBuyRecyclerView = null;
    target.memberBackIV = null;
    target.memberPurchaseRecord = null;
    target.memberUserInfoName = null;
    target.mineUserInfoValue = null;
    target.memberUserLevelImage = null;
    target.free_vip = null;
    target.memberProtocolTV = null;
    target.memberSubmitBut = null;

    // Each listener holds the target, so removing it drops that reference from the view.
    backClickView.setOnClickListener(null);
    backClickView = null;
    purchaseRecordClickView.setOnClickListener(null);
    purchaseRecordClickView = null;
    freeVipClickView.setOnClickListener(null);
    freeVipClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
