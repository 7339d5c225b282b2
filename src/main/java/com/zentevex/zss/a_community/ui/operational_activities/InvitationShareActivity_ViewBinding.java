/*
 * Connects InvitationShareActivity's annotated fields to views in a source hierarchy and routes
 * clicks on five of them to setMyListener. The constructor looks up each required view by id and
 * casts it to the field's type. For the clickable ones it also keeps the view and attaches a
 * DebouncingOnClickListener. unbind undoes all of this by clearing every field, each listener and
 * the target reference, and it may be called only once.
 */
package com.zentevex.zss.a_community.ui.operational_activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class InvitationShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind checks for null to detect a second call.
   */
  private InvitationShareActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View viewBackIV;

  private View viewCircle;

  private View viewFriend;

  private View viewCopyCodeTV;

  private View viewSave;

  @UiThread
  public InvitationShareActivity_ViewBinding(final InvitationShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description, which names the field and method, if the id is
    // missing from the layout; castView fails if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.invitation_share_back_IV, "field 'invitationShareBackIV' and method 'setMyListener'");
    target.invitationShareBackIV = Utils.castView(view, R.id.invitation_share_back_IV, "field 'invitationShareBackIV'", ImageView.class);
    viewBackIV = view;
    // Each listener passes the clicked view on, so setMyListener tells the buttons apart by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setMyListener(clicked);
      }
    });
    // Views that are not clickable are found and cast in a single call.
    target.invitationShareLayout = Utils.findRequiredViewAsType(source, R.id.invitation_share_layout, "field 'invitationShareLayout'", LinearLayout.class);
    target.invitationShareCodeLayout = Utils.findRequiredViewAsType(source, R.id.invitation_share_code_layout, "field 'invitationShareCodeLayout'", RelativeLayout.class);
    target.invitationShareCodeTV = Utils.findRequiredViewAsType(source, R.id.invitation_share_code_TV, "field 'invitationShareCodeTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invitation_share_copy_code_TV, "field 'invitationShareCopyCodeTV' and method 'setMyListener'");
    target.invitationShareCopyCodeTV = Utils.castView(view, R.id.invitation_share_copy_code_TV, "field 'invitationShareCopyCodeTV'", TextView.class);
    viewCopyCodeTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setMyListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.invitation_share_friend, "field 'invitationShareFriend' and method 'setMyListener'");
    target.invitationShareFriend = Utils.castView(view, R.id.invitation_share_friend, "field 'invitationShareFriend'", TextView.class);
    viewFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setMyListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.invitation_share_circle, "field 'invitationShareCircle' and method 'setMyListener'");
    target.invitationShareCircle = Utils.castView(view, R.id.invitation_share_circle, "field 'invitationShareCircle'", TextView.class);
    viewCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setMyListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.invitation_share_save, "field 'invitationShareSave' and method 'setMyListener'");
    target.invitationShareSave = Utils.castView(view, R.id.invitation_share_save, "field 'invitationShareSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setMyListener(clicked);
      }
    });
    target.invitationShareViewPager = Utils.findRequiredViewAsType(source, R.id.invitation_share_view_pager, "field 'invitationShareViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationShareActivity target = this.target;
    // A second unbind throws instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the binding no longer refers to the activity.
    this.target = null;

    target.invitationShareBackIV = null;
    target.invitationShareLayout = null;
    target.invitationShareCodeLayout = null;
    target.invitationShareCodeTV = null;
    target.invitationShareCopyCodeTV = null;
    target.invitationShareFriend = null;
    target.invitationShareCircle = null;
    target.invitationShareSave = null;
    target.invitationShareViewPager = null;

    // Each stored view's listener is removed, so clicks no longer reach the activity.
    viewBackIV.setOnClickListener(null);
    viewBackIV = null;
    viewCopyCodeTV.setOnClickListener(null);
    viewCopyCodeTV = null;
    viewFriend.setOnClickListener(null);
    viewFriend = null;
    viewCircle.setOnClickListener(null);
    viewCircle = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
