/*
 * Connects a DialogRemoteControl instance to the views of its layout using ButterKnife helpers.
 * The constructor looks up each view by resource id, casts it to the field's type and stores it on
 * the dialog. It also attaches a debounced click listener to nineteen of those views, and every
 * one of them forwards the click to the dialog's single myListener method. The binding keeps its
 * own reference to each clickable view so that unbind can later detach those listeners.
 * Construction must run on the UI thread against a view tree that contains every id used; unbind
 * may be called once, and afterwards all of the dialog's bound fields are null.
 */
package com.zentevex.zss.b_alone_lofting.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.SwitchButton;

/**
 * Its only state is the dialog and the nineteen clickable views it must release in unbind.
 */
public class DialogRemoteControl_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind uses null here as the marker that the bindings
   * are already cleared, and it refuses a second call.
   */
  private DialogRemoteControl target;

  /**
   * Each of the nineteen View fields below is the same object as the matching typed field on the
   * dialog. It is kept here so unbind can still remove the click listener after it has nulled the
   * dialog's own fields.
   */
  private View searchPrismView;

  private View swapView;

  private View rcTopView;

  private View rcLeftView;

  private View rcRightView;

  private View rcBottomView;

  private View angleTurnToView;

  private View angleLevelIvView;

  private View angleVerticalIvView;

  private View angleLForty_fiveView;

  private View angleLNinetyView;

  private View angleVForty_fiveView;

  private View angleVNinetyView;

  private View angleLFortyFiveView;

  private View angleL_NinetyView;

  private View angleVFortyFiveView;

  private View angleV_NinetyView;

  private View distanceTurnToView;

  private View distanceMeasureView;

  /**
   * Must run on the main thread. If an id is missing from source, or a view's class does not match
   * the requested type, the ButterKnife lookup throws IllegalStateException naming the field. The
   * layout must therefore contain every id used below, with a matching view class.
   */
  @UiThread
  public DialogRemoteControl_ViewBinding(DialogRemoteControl target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view. The view is looked up untyped first, so
    // the same object can get a listener and be kept in a binding field alongside the typed cast.
    View view;
    // Fields without a listener are fetched and cast in one call; the quoted string only feeds the
    // exception message.
    target.dialog_rc_rcRG = Utils.findRequiredViewAsType(source, R.id.dialog_rc_rcRG, "field 'dialog_rc_rcRG'", RadioGroup.class);
    target.dialog_rc_rcTv = Utils.findRequiredViewAsType(source, R.id.dialog_rc_rcTv, "field 'dialog_rc_rcTv'", RadioButton.class);
    target.dialog_rc_angleTv = Utils.findRequiredViewAsType(source, R.id.dialog_rc_angleTv, "field 'dialog_rc_angleTv'", RadioButton.class);
    target.dialog_rc_distanceTv = Utils.findRequiredViewAsType(source, R.id.dialog_rc_distanceTv, "field 'dialog_rc_distanceTv'", RadioButton.class);
    target.dialog_rc_angleLayout = Utils.findRequiredViewAsType(source, R.id.dialog_rc_angleLayout, "field 'dialog_rc_angleLayout'", LinearLayout.class);
    target.dialog_rc_rcLayout = Utils.findRequiredViewAsType(source, R.id.dialog_rc_rcLayout, "field 'dialog_rc_rcLayout'", LinearLayout.class);
    target.dialog_rc_distanceLayout = Utils.findRequiredViewAsType(source, R.id.dialog_rc_distanceLayout, "field 'dialog_rc_distanceLayout'", LinearLayout.class);
    // Both switches are the app's own SwitchButton class, so the layout must use that class for
    // these two ids or the cast fails.
    target.dialog_rc_Laser = Utils.findRequiredViewAsType(source, R.id.dialog_rc_Laser, "field 'dialog_rc_Laser'", SwitchButton.class);
    target.dialog_rc_TrackLight = Utils.findRequiredViewAsType(source, R.id.dialog_rc_TrackLight, "field 'dialog_rc_TrackLight'", SwitchButton.class);
    // The description names both the field and myListener, so a missing-view error also shows that
    // the click handler is lost.
    view = Utils.findRequiredView(source, R.id.dialog_rc_SearchPrism, "field 'dialog_rc_SearchPrism' and method 'myListener'");
    target.dialog_rc_SearchPrism = Utils.castView(view, R.id.dialog_rc_SearchPrism, "field 'dialog_rc_SearchPrism'", Button.class);
    searchPrismView = view;
    // ButterKnife's debouncing listener drops any click that arrives before its main-thread post
    // re-enables clicks, so a fast double tap reaches myListener once. That gate is shared by all
    // such listeners, so near-simultaneous taps on two of these controls also produce a single
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nineteen clickable views funnel into this one method, so the view passed in is the
        // only thing that tells the dialog which control was pressed.
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_rc_Swap, "field 'dialog_rc_Swap' and method 'myListener'");
    target.dialog_rc_Swap = Utils.castView(view, R.id.dialog_rc_Swap, "field 'dialog_rc_Swap'", Button.class);
    swapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // Both seek bars must be VerticalSeekBar in the layout; the class needs no import because it
    // is resolved from this same package.
    target.dialog_rc_rcSeekBarL = Utils.findRequiredViewAsType(source, R.id.dialog_rc_rcSeekBarL, "field 'dialog_rc_rcSeekBarL'", VerticalSeekBar.class);
    target.dialog_rc_rcSeekBarV = Utils.findRequiredViewAsType(source, R.id.dialog_rc_rcSeekBarV, "field 'dialog_rc_rcSeekBarV'", VerticalSeekBar.class);
    // The four direction controls are TextViews. Any view type can carry the shared click handler;
    // only the cast type differs from the buttons above.
    view = Utils.findRequiredView(source, R.id.dialog_rc_rcTop, "field 'dialog_rc_rcTop' and method 'myListener'");
    target.dialog_rc_rcTop = Utils.castView(view, R.id.dialog_rc_rcTop, "field 'dialog_rc_rcTop'", TextView.class);
    rcTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_rc_rcLeft, "field 'dialog_rc_rcLeft' and method 'myListener'");
    target.dialog_rc_rcLeft = Utils.castView(view, R.id.dialog_rc_rcLeft, "field 'dialog_rc_rcLeft'", TextView.class);
    rcLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_rc_rcRight, "field 'dialog_rc_rcRight' and method 'myListener'");
    target.dialog_rc_rcRight = Utils.castView(view, R.id.dialog_rc_rcRight, "field 'dialog_rc_rcRight'", TextView.class);
    rcRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_rc_rcBottom, "field 'dialog_rc_rcBottom' and method 'myListener'");
    target.dialog_rc_rcBottom = Utils.castView(view, R.id.dialog_rc_rcBottom, "field 'dialog_rc_rcBottom'", TextView.class);
    rcBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // This image view gets no listener; only its reference is stored.
    target.dialog_rc_rc = Utils.findRequiredViewAsType(source, R.id.dialog_rc_rc, "field 'dialog_rc_rc'", ImageView.class);
    // Six edit fields split the level and vertical angles into degree, minute and second parts.
    // The binding only stores them and never reads or checks their text.
    target.dialog_rc_angleLevelDegree = Utils.findRequiredViewAsType(source, R.id.dialog_rc_angleLevelDegree, "field 'dialog_rc_angleLevelDegree'", EditText.class);
    target.dialog_rc_angleLevelMinute = Utils.findRequiredViewAsType(source, R.id.dialog_rc_angleLevelMinute, "field 'dialog_rc_angleLevelMinute'", EditText.class);
    target.dialog_rc_angleLevelSecond = Utils.findRequiredViewAsType(source, R.id.dialog_rc_angleLevelSecond, "field 'dialog_rc_angleLevelSecond'", EditText.class);
    target.dialog_rc_angleVerticalDegree = Utils.findRequiredViewAsType(source, R.id.dialog_rc_angleVerticalDegree, "field 'dialog_rc_angleVerticalDegree'", EditText.class);
    target.dialog_rc_angleVerticalMinute = Utils.findRequiredViewAsType(source, R.id.dialog_rc_angleVerticalMinute, "field 'dialog_rc_angleVerticalMinute'", EditText.class);
    target.dialog_rc_angleVerticalSecond = Utils.findRequiredViewAsType(source, R.id.dialog_rc_angleVerticalSecond, "field 'dialog_rc_angleVerticalSecond'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_rc_angleTurnTo, "field 'dialog_rc_angleTurnTo' and method 'myListener'");
    target.dialog_rc_angleTurnTo = Utils.castView(view, R.id.dialog_rc_angleTurnTo, "field 'dialog_rc_angleTurnTo'", TextView.class);
    angleTurnToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // Image views can be clickable too. This one and the vertical one below take the same
    // myListener route as the text controls.
    view = Utils.findRequiredView(source, R.id.dialog_rc_angleLevelIv, "field 'dialog_rc_angleLevelIv' and method 'myListener'");
    target.dialog_rc_angleLevelIv = Utils.castView(view, R.id.dialog_rc_angleLevelIv, "field 'dialog_rc_angleLevelIv'", ImageView.class);
    angleLevelIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_rc_angleVerticalIv, "field 'dialog_rc_angleVerticalIv' and method 'myListener'");
    target.dialog_rc_angleVerticalIv = Utils.castView(view, R.id.dialog_rc_angleVerticalIv, "field 'dialog_rc_angleVerticalIv'", ImageView.class);
    angleVerticalIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // The ids ending in Forty_five and FortyFive, and those ending in Ninety and _Ninety, are
    // distinct resources bound to distinct fields. A layout edit must keep all eight preset ids
    // separate.
    view = Utils.findRequiredView(source, R.id.dialog_rc_angleLForty_five, "field 'dialog_rc_angleLForty_five' and method 'myListener'");
    target.dialog_rc_angleLForty_five = Utils.castView(view, R.id.dialog_rc_angleLForty_five, "field 'dialog_rc_angleLForty_five'", TextView.class);
    angleLForty_fiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_rc_angleLNinety, "field 'dialog_rc_angleLNinety' and method 'myListener'");
    target.dialog_rc_angleLNinety = Utils.castView(view, R.id.dialog_rc_angleLNinety, "field 'dialog_rc_angleLNinety'", TextView.class);
    angleLNinetyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_rc_angleVForty_five, "field 'dialog_rc_angleVForty_five' and method 'myListener'");
    target.dialog_rc_angleVForty_five = Utils.castView(view, R.id.dialog_rc_angleVForty_five, "field 'dialog_rc_angleVForty_five'", TextView.class);
    angleVForty_fiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_rc_angleVNinety, "field 'dialog_rc_angleVNinety' and method 'myListener'");
    target.dialog_rc_angleVNinety = Utils.castView(view, R.id.dialog_rc_angleVNinety, "field 'dialog_rc_angleVNinety'", TextView.class);
    angleVNinetyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // This is the second set of four preset controls. As in the first set, each one gets its own
    // listener and its own stored View for unbind.
    view = Utils.findRequiredView(source, R.id.dialog_rc_angleLFortyFive, "field 'dialog_rc_angleLFortyFive' and method 'myListener'");
    target.dialog_rc_angleLFortyFive = Utils.castView(view, R.id.dialog_rc_angleLFortyFive, "field 'dialog_rc_angleLFortyFive'", TextView.class);
    angleLFortyFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_rc_angleL_Ninety, "field 'dialog_rc_angleL_Ninety' and method 'myListener'");
    target.dialog_rc_angleL_Ninety = Utils.castView(view, R.id.dialog_rc_angleL_Ninety, "field 'dialog_rc_angleL_Ninety'", TextView.class);
    angleL_NinetyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_rc_angleVFortyFive, "field 'dialog_rc_angleVFortyFive' and method 'myListener'");
    target.dialog_rc_angleVFortyFive = Utils.castView(view, R.id.dialog_rc_angleVFortyFive, "field 'dialog_rc_angleVFortyFive'", TextView.class);
    angleVFortyFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_rc_angleV_Ninety, "field 'dialog_rc_angleV_Ninety' and method 'myListener'");
    target.dialog_rc_angleV_Ninety = Utils.castView(view, R.id.dialog_rc_angleV_Ninety, "field 'dialog_rc_angleV_Ninety'", TextView.class);
    angleV_NinetyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // The three distance edit fields are plain lookups with no listener.
    target.dialog_rc_distanceEd = Utils.findRequiredViewAsType(source, R.id.dialog_rc_distanceEd, "field 'dialog_rc_distanceEd'", EditText.class);
    target.dialog_rc_distanceLevelEd = Utils.findRequiredViewAsType(source, R.id.dialog_rc_distanceLevelEd, "field 'dialog_rc_distanceLevelEd'", EditText.class);
    target.dialog_rc_distanceVerticalEd = Utils.findRequiredViewAsType(source, R.id.dialog_rc_distanceVerticalEd, "field 'dialog_rc_distanceVerticalEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_rc_distanceTurnTo, "field 'dialog_rc_distanceTurnTo' and method 'myListener'");
    target.dialog_rc_distanceTurnTo = Utils.castView(view, R.id.dialog_rc_distanceTurnTo, "field 'dialog_rc_distanceTurnTo'", TextView.class);
    distanceTurnToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    // Last clickable view. Adding another one needs a new View field, a block like this one, and a
    // matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.dialog_rc_distanceMeasure, "field 'dialog_rc_distanceMeasure' and method 'myListener'");
    target.dialog_rc_distanceMeasure = Utils.castView(view, R.id.dialog_rc_distanceMeasure, "field 'dialog_rc_distanceMeasure'", TextView.class);
    distanceMeasureView = view;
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
    // The reference is copied to a local so the field can be cleared up front while the dialog
    // stays reachable for the resets below.
    DialogRemoteControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the resets, so the binding no longer points at the dialog; any
    // later call then fails the check above.
    this.target = null;

    // Nulling the dialog's view fields drops its hold on the view tree. Any dialog code that
    // touches these fields after unbind will meet null.
    target.dialog_rc_rcRG = null;
    target.dialog_rc_rcTv = null;
    target.dialog_rc_angleTv = null;
    target.dialog_rc_distanceTv = null;
    target.dialog_rc_angleLayout = null;
    target.dialog_rc_rcLayout = null;
    target.dialog_rc_distanceLayout = null;
    target.dialog_rc_Laser = null;
    target.dialog_rc_TrackLight = null;
    target.dialog_rc_SearchPrism = null;
    target.dialog_rc_Swap = null;
    target.dialog_rc_rcSeekBarL = null;
    target.dialog_rc_rcSeekBarV = null;
    target.dialog_rc_rcTop = null;
    target.dialog_rc_rcLeft = null;
    target.dialog_rc_rcRight = null;
    target.dialog_rc_rcBottom = null;
    target.dialog_rc_rc = null;
    target.dialog_rc_angleLevelDegree = null;
    target.dialog_rc_angleLevelMinute = null;
    target.dialog_rc_angleLevelSecond = null;
    target.dialog_rc_angleVerticalDegree = null;
    target.dialog_rc_angleVerticalMinute = null;
    target.dialog_rc_angleVerticalSecond = null;
    target.dialog_rc_angleTurnTo = null;
    target.dialog_rc_angleLevelIv = null;
    target.dialog_rc_angleVerticalIv = null;
    target.dialog_rc_angleLForty_five = null;
    target.dialog_rc_angleLNinety = null;
    target.dialog_rc_angleVForty_five = null;
    target.dialog_rc_angleVNinety = null;
    target.dialog_rc_angleLFortyFive = null;
    target.dialog_rc_angleL_Ninety = null;
    target.dialog_rc_angleVFortyFive = null;
    target.dialog_rc_angleV_Ninety = null;
    target.dialog_rc_distanceEd = null;
    target.dialog_rc_distanceLevelEd = null;
    target.dialog_rc_distanceVerticalEd = null;
    target.dialog_rc_distanceTurnTo = null;
    target.dialog_rc_distanceMeasure = null;

    // Each anonymous listener captured the dialog, so removing it breaks the link from view to
    // dialog. The binding's own View field is needed here because the dialog's copy was nulled
    // above.
    searchPrismView.setOnClickListener(null);
    searchPrismView = null;
    swapView.setOnClickListener(null);
    swapView = null;
    rcTopView.setOnClickListener(null);
    rcTopView = null;
    rcLeftView.setOnClickListener(null);
    rcLeftView = null;
    rcRightView.setOnClickListener(null);
    rcRightView = null;
    rcBottomView.setOnClickListener(null);
    rcBottomView = null;
    angleTurnToView.setOnClickListener(null);
    angleTurnToView = null;
    angleLevelIvView.setOnClickListener(null);
    angleLevelIvView = null;
    angleVerticalIvView.setOnClickListener(null);
    angleVerticalIvView = null;
    angleLForty_fiveView.setOnClickListener(null);
    angleLForty_fiveView = null;
    angleLNinetyView.setOnClickListener(null);
    angleLNinetyView = null;
    angleVForty_fiveView.setOnClickListener(null);
    angleVForty_fiveView = null;
    angleVNinetyView.setOnClickListener(null);
    angleVNinetyView = null;
    angleLFortyFiveView.setOnClickListener(null);
    angleLFortyFiveView = null;
    angleL_NinetyView.setOnClickListener(null);
    angleL_NinetyView = null;
    angleVFortyFiveView.setOnClickListener(null);
    angleVFortyFiveView = null;
    angleV_NinetyView.setOnClickListener(null);
    angleV_NinetyView = null;
    distanceTurnToView.setOnClickListener(null);
    distanceTurnToView = null;
    distanceMeasureView.setOnClickListener(null);
    distanceMeasureView = null;
  }
}
