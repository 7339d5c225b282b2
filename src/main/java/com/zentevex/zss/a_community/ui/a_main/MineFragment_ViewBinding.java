/*
 * Connects MineFragment to its inflated layout through ButterKnife's Unbinder. The constructor
 * looks up each required view by id and casts it into the fragment's matching field. For the nine
 * clickable ids, it also installs a DebouncingOnClickListener that forwards to
 * MineFragment.setMyListener. Views that carry a listener are kept in private fields so that
 * unbind can detach them. unbind may run once: it drops the target, nulls the fragment's view
 * fields and removes each listener the constructor installed.
 */
package com.zentevex.zss.a_community.ui.a_main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first by unbind; a null value is how a second unbind call is detected.
   */
  private MineFragment target;

  /**
   * Each View field holds a view that this class gave a listener, so unbind can remove that
   * listener; they are set only in the constructor.
   */
  private View userImageView;

  private View userNameView;

  private View userSetView;

  private View opinionView;

  private View aboutView;

  private View versionView;

  private View invitationView;

  private View feedbackView;

  private View memberLayoutView;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source and uses the description string
    // in its message, so a layout lacking any of these ids fails here rather than later in the
    // fragment; castView checks the type the same way.
    view = Utils.findRequiredView(source, R.id.mine_user_info_image, "field 'mineUserInfoImage' and method 'setMyListener'");
    target.mineUserInfoImage = Utils.castView(view, R.id.mine_user_info_image, "field 'mineUserInfoImage'", ImageView.class);
    userImageView = view;
    // The listener captures the constructor's target parameter, so it keeps the fragment reachable
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_user_info_name, "field 'mineUserInfoName' and method 'setMyListener'");
    target.mineUserInfoName = Utils.castView(view, R.id.mine_user_info_name, "field 'mineUserInfoName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // Views without a click handler are fetched and typed in one findRequiredViewAsType step and
    // need no private field.
    target.mineUserInfoValue = Utils.findRequiredViewAsType(source, R.id.mine_user_info_value, "field 'mineUserInfoValue'", TextView.class);
    target.mineUserMemberLevelImage = Utils.findRequiredViewAsType(source, R.id.mine_user_member_level_image, "field 'mineUserMemberLevelImage'", ImageView.class);
    target.mineMemberImage = Utils.findRequiredViewAsType(source, R.id.mine_member_image, "field 'mineMemberImage'", ImageView.class);
    target.mineMemberCardValue = Utils.findRequiredViewAsType(source, R.id.mine_member_card_value, "field 'mineMemberCardValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_set_user_layout, "field 'mineSetUserLayout' and method 'setMyListener'");
    target.mineSetUserLayout = Utils.castView(view, R.id.mine_set_user_layout, "field 'mineSetUserLayout'", LinearLayout.class);
    userSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_set_opinion_layout, "field 'mineSetOpinionLayout' and method 'setMyListener'");
    target.mineSetOpinionLayout = Utils.castView(view, R.id.mine_set_opinion_layout, "field 'mineSetOpinionLayout'", LinearLayout.class);
    opinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_set_about_layout, "field 'mineSetAboutLayout' and method 'setMyListener'");
    target.mineSetAboutLayout = Utils.castView(view, R.id.mine_set_about_layout, "field 'mineSetAboutLayout'", LinearLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_set_version_layout, "field 'mineSetVersionLayout' and method 'setMyListener'");
    target.mineSetVersionLayout = Utils.castView(view, R.id.mine_set_version_layout, "field 'mineSetVersionLayout'", LinearLayout.class);
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.mineSetVersionTV = Utils.findRequiredViewAsType(source, R.id.mine_set_version_TV, "field 'mineSetVersionTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_invitation_min_TV, "field 'mineInvitationMinTV' and method 'setMyListener'");
    target.mineInvitationMinTV = Utils.castView(view, R.id.mine_invitation_min_TV, "field 'mineInvitationMinTV'", LinearLayout.class);
    invitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_feedback_help_TV, "field 'mineFeedbackHelpTV' and method 'setMyListener'");
    target.mineFeedbackHelpTV = Utils.castView(view, R.id.mine_feedback_help_TV, "field 'mineFeedbackHelpTV'", LinearLayout.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.mineSettingLayout = Utils.findRequiredViewAsType(source, R.id.mine_setting_layout, "field 'mineSettingLayout'", LinearLayout.class);
    target.mineDiscountLayout = Utils.findRequiredViewAsType(source, R.id.mine_discount_layout, "field 'mineDiscountLayout'", LinearLayout.class);
    // mine_member_layout has no field in MineFragment; it is looked up only to carry the listener,
    // which routes to the MemberActivity case in setMyListener.
    view = Utils.findRequiredView(source, R.id.mine_member_layout, "method 'setMyListener'");
    memberLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws IllegalStateException here, before it can reach the View fields that
    // the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen @BindView fields of MineFragment are cleared, so the fragment holds no view once
    // its layout is gone.
    target.mineUserInfoImage = null;
    target.mineUserInfoName = null;
    target.mineUserInfoValue = null;
    target.mineUserMemberLevelImage = null;
    target.mineMemberImage = null;
    target.mineMemberCardValue = null;
    target.mineSetUserLayout = null;
    target.mineSetOpinionLayout = null;
    target.mineSetAboutLayout = null;
    target.mineSetVersionLayout = null;
    target.mineSetVersionTV = null;
    target.mineInvitationMinTV = null;
    target.mineFeedbackHelpTV = null;
    target.mineSettingLayout = null;
    target.mineDiscountLayout = null;

    // Removing the listeners matters as much as nulling the fields, because each listener captured
    // the fragment and would keep it alive through its view.
    userImageView.setOnClickListener(null);
    userImageView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    userSetView.setOnClickListener(null);
    userSetView = null;
    opinionView.setOnClickListener(null);
    opinionView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    invitationView.setOnClickListener(null);
    invitationView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    memberLayoutView.setOnClickListener(null);
    memberLayoutView = null;
  }
}
