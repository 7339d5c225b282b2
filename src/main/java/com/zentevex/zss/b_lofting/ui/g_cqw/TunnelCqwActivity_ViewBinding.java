/*
 * Binds the tunnel measurement activity's layout to its fields with ButterKnife. The constructor
 * finds each view by resource id inside the given source view, checks its class and assigns it to
 * the matching activity field. It also hooks thirteen clickable views to the activity's single
 * handler, myListener. References to those thirteen views are kept so that unbind can detach their
 * listeners; unbind is meant to run once after construction and throws on a second call.
 */
package com.zentevex.zss.b_lofting.ui.g_cqw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.b_lofting.charts.LineChartView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.a_community.view.SwitchButton;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and release every
 * binding with one unbind call.
 */
public class TunnelCqwActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value here marks the binding
   * as already released.
   */
  private TunnelCqwActivity activity;

  /**
   * Each ...View field holds the raw view that received a click listener, kept apart from the
   * activity's field. Because of this, unbind can still remove the listener after it has nulled
   * the activity's field.
   */
  private View topBackIVView;

  private View topPrismCView;

  private View topPrismHView;

  private View topBluetoothIVView;

  private View topControlIVView;

  private View tunnelCqwChooseAlignmentView;

  private View tunnelCqwChooseDesignView;

  private View tunnelCqwChooseModelView;

  private View tunnelCqwTurnToBTView;

  private View tunnelCqwMeasureBTView;

  private View tunnelCqwSaveBTView;

  private View inputAllOneLayoutView;

  private View inputAllTwoLayoutView;

  /**
   * Must run on the UI thread. Every lookup uses a required-view helper that throws
   * IllegalStateException naming the field when the id is missing from source or the view has the
   * wrong class. As a result, a layout edit that drops or retypes one of these ids fails at bind
   * time rather than later as a NullPointerException. The activity fields are written directly
   * from this class, so they cannot be private.
   */
  @UiThread
  public TunnelCqwActivity_ViewBinding(final TunnelCqwActivity activity, View source) {
    this.activity = activity;

    View view;
    // The description string is used only in the exception message. It names both the field and
    // the click method, so a failure shows which binding broke.
    view = Utils.findRequiredView(source, R.id.topBackIV, "field 'topBackIV' and method 'myListener'");
    // castView checks the found view against ImageView.class and throws on a mismatch, instead of
    // leaving a ClassCastException to surface later.
    activity.topBackIV = Utils.castView(view, R.id.topBackIV, "field 'topBackIV'", ImageView.class);
    topBackIVView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click from any such
    // listener is still being handled, until the main thread's next pass. A fast double tap
    // therefore reaches myListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All thirteen click bindings call this same method. The clicked view v, here the one with
        // R.id.topBackIV, is the only thing that tells the buttons apart.
        activity.myListener(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one step and keeps no extra reference.
    activity.topTitleTV = Utils.findRequiredViewAsType(source, R.id.topTitleTV, "field 'topTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topPrismC, "field 'topPrismC' and method 'myListener'");
    activity.topPrismC = Utils.castView(view, R.id.topPrismC, "field 'topPrismC'", TextView.class);
    topPrismCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.topPrismH, "field 'topPrismH' and method 'myListener'");
    activity.topPrismH = Utils.castView(view, R.id.topPrismH, "field 'topPrismH'", TextView.class);
    topPrismHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.topBluetoothIV, "field 'topBluetoothIV' and method 'myListener'");
    activity.topBluetoothIV = Utils.castView(view, R.id.topBluetoothIV, "field 'topBluetoothIV'", ImageView.class);
    topBluetoothIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.topControlIV, "field 'topControlIV' and method 'myListener'");
    activity.topControlIV = Utils.castView(view, R.id.topControlIV, "field 'topControlIV'", ImageView.class);
    topControlIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    // Same lookup for an IMspinnerListView; only its class is checked here.
    activity.topMoreWork = Utils.findRequiredViewAsType(source, R.id.topMoreWork, "field 'topMoreWork'", IMspinnerListView.class);
    view = Utils.findRequiredView(source, R.id.tunnelCqwChooseAlignment, "field 'tunnelCqwChooseAlignment' and method 'myListener'");
    activity.tunnelCqwChooseAlignment = Utils.castView(view, R.id.tunnelCqwChooseAlignment, "field 'tunnelCqwChooseAlignment'", TextView.class);
    tunnelCqwChooseAlignmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    activity.tunnelCqwChooseDesignTitle = Utils.findRequiredViewAsType(source, R.id.tunnelCqwChooseDesignTitle, "field 'tunnelCqwChooseDesignTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tunnelCqwChooseDesign, "field 'tunnelCqwChooseDesign' and method 'myListener'");
    activity.tunnelCqwChooseDesign = Utils.castView(view, R.id.tunnelCqwChooseDesign, "field 'tunnelCqwChooseDesign'", TextView.class);
    tunnelCqwChooseDesignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tunnelCqwChooseModel, "field 'tunnelCqwChooseModel' and method 'myListener'");
    activity.tunnelCqwChooseModel = Utils.castView(view, R.id.tunnelCqwChooseModel, "field 'tunnelCqwChooseModel'", TextView.class);
    tunnelCqwChooseModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    // SwitchButton fields get no click listener from this class, so their toggle handling is not
    // set up here.
    activity.tunnelCqwChangeType = Utils.findRequiredViewAsType(source, R.id.tunnelCqwChangeType, "field 'tunnelCqwChangeType'", SwitchButton.class);
    activity.tunnelCqwLineChar = Utils.findRequiredViewAsType(source, R.id.tunnelCqwLineChar, "field 'tunnelCqwLineChar'", LineChartView.class);
    view = Utils.findRequiredView(source, R.id.tunnelCqwTurnToBT, "field 'tunnelCqwTurnToBT' and method 'myListener'");
    activity.tunnelCqwTurnToBT = Utils.castView(view, R.id.tunnelCqwTurnToBT, "field 'tunnelCqwTurnToBT'", Button.class);
    tunnelCqwTurnToBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tunnelCqwMeasureBT, "field 'tunnelCqwMeasureBT' and method 'myListener'");
    // Checked against RightDrawableButton rather than plain Button. A layout that declares a plain
    // Button with this id fails the type check and throws.
    activity.tunnelCqwMeasureBT = Utils.castView(view, R.id.tunnelCqwMeasureBT, "field 'tunnelCqwMeasureBT'", RightDrawableButton.class);
    tunnelCqwMeasureBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tunnelCqwSaveBT, "field 'tunnelCqwSaveBT' and method 'myListener'");
    activity.tunnelCqwSaveBT = Utils.castView(view, R.id.tunnelCqwSaveBT, "field 'tunnelCqwSaveBT'", Button.class);
    tunnelCqwSaveBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    // The result block is pairs of title and value TextViews, bound only for display with no
    // listeners.
    activity.tunnelCqwResultLeftRightTitle = Utils.findRequiredViewAsType(source, R.id.tunnelCqwResultLeftRightTitle, "field 'tunnelCqwResultLeftRightTitle'", TextView.class);
    activity.tunnelCqwResultLeftRight = Utils.findRequiredViewAsType(source, R.id.tunnelCqwResultLeftRight, "field 'tunnelCqwResultLeftRight'", TextView.class);
    activity.tunnelCqwResultUpDownTitle = Utils.findRequiredViewAsType(source, R.id.tunnelCqwResultUpDownTitle, "field 'tunnelCqwResultUpDownTitle'", TextView.class);
    activity.tunnelCqwResultUpDown = Utils.findRequiredViewAsType(source, R.id.tunnelCqwResultUpDown, "field 'tunnelCqwResultUpDown'", TextView.class);
    activity.tunnelCqwResultLeftRightToPTitle = Utils.findRequiredViewAsType(source, R.id.tunnelCqwResultLeftRightToPTitle, "field 'tunnelCqwResultLeftRightToPTitle'", TextView.class);
    activity.tunnelCqwResultLeftRightToP = Utils.findRequiredViewAsType(source, R.id.tunnelCqwResultLeftRightToP, "field 'tunnelCqwResultLeftRightToP'", TextView.class);
    activity.tunnelCqwResultUpDownToPTitle = Utils.findRequiredViewAsType(source, R.id.tunnelCqwResultUpDownToPTitle, "field 'tunnelCqwResultUpDownToPTitle'", TextView.class);
    activity.tunnelCqwResultUpDownToP = Utils.findRequiredViewAsType(source, R.id.tunnelCqwResultUpDownToP, "field 'tunnelCqwResultUpDownToP'", TextView.class);
    activity.tunnelCqwResultCQWTitle = Utils.findRequiredViewAsType(source, R.id.tunnelCqwResultCQWTitle, "field 'tunnelCqwResultCQWTitle'", TextView.class);
    activity.tunnelCqwResultCQW = Utils.findRequiredViewAsType(source, R.id.tunnelCqwResultCQW, "field 'tunnelCqwResultCQW'", TextView.class);
    activity.tunnelCqwResultCenterDs = Utils.findRequiredViewAsType(source, R.id.tunnelCqwResultCenterDs, "field 'tunnelCqwResultCenterDs'", TextView.class);
    activity.tunnelCqwResultCenterDiff = Utils.findRequiredViewAsType(source, R.id.tunnelCqwResultCenterDiff, "field 'tunnelCqwResultCenterDiff'", TextView.class);
    activity.tunnelCqwResultDesignH = Utils.findRequiredViewAsType(source, R.id.tunnelCqwResultDesignH, "field 'tunnelCqwResultDesignH'", TextView.class);
    activity.tunnelCqwResultThick = Utils.findRequiredViewAsType(source, R.id.tunnelCqwResultThick, "field 'tunnelCqwResultThick'", TextView.class);
    activity.tunnelCqwResultReserve = Utils.findRequiredViewAsType(source, R.id.tunnelCqwResultReserve, "field 'tunnelCqwResultReserve'", TextView.class);
    // The second SwitchButton and the two EditText inputs are likewise bound without listeners.
    activity.tunnelCqwChangeInput = Utils.findRequiredViewAsType(source, R.id.tunnelCqwChangeInput, "field 'tunnelCqwChangeInput'", SwitchButton.class);
    activity.tunnelCqwInputDs = Utils.findRequiredViewAsType(source, R.id.tunnelCqwInputDs, "field 'tunnelCqwInputDs'", EditText.class);
    activity.tunnelCqwInputDh = Utils.findRequiredViewAsType(source, R.id.tunnelCqwInputDh, "field 'tunnelCqwInputDh'", EditText.class);
    // The whole LinearLayout row gets the click listener, so myListener receives the layout as v,
    // not one of the TextViews inside it.
    view = Utils.findRequiredView(source, R.id.inputAllOneLayout, "field 'inputAllOneLayout' and method 'myListener'");
    activity.inputAllOneLayout = Utils.castView(view, R.id.inputAllOneLayout, "field 'inputAllOneLayout'", LinearLayout.class);
    inputAllOneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    activity.measureXTV = Utils.findRequiredViewAsType(source, R.id.measureXTV, "field 'measureXTV'", TextView.class);
    activity.measureYTV = Utils.findRequiredViewAsType(source, R.id.measureYTV, "field 'measureYTV'", TextView.class);
    activity.measureHTV = Utils.findRequiredViewAsType(source, R.id.measureHTV, "field 'measureHTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.inputAllTwoLayout, "field 'inputAllTwoLayout' and method 'myListener'");
    activity.inputAllTwoLayout = Utils.castView(view, R.id.inputAllTwoLayout, "field 'inputAllTwoLayout'", LinearLayout.class);
    inputAllTwoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    // These are the last bindings. The constructor sets 42 activity fields in all, and unbind
    // nulls each of them.
    activity.measureStakeTV = Utils.findRequiredViewAsType(source, R.id.measureStakeTV, "field 'measureStakeTV'", TextView.class);
    activity.measureDsTV = Utils.findRequiredViewAsType(source, R.id.measureDsTV, "field 'measureDsTV'", TextView.class);
    activity.measureDhTV = Utils.findRequiredViewAsType(source, R.id.measureDhTV, "field 'measureDhTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TunnelCqwActivity target = activity;
    // A second call finds activity already null and throws, so calling unbind twice counts as an
    // error rather than doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other step, so if a later step threw, a repeat call would still stop at
    // the guard above.
    activity = null;

    // Uses the local target because the activity field is already null. Every field the
    // constructor set is nulled below.
    target.topBackIV = null;
    target.topTitleTV = null;
    target.topPrismC = null;
    target.topPrismH = null;
    target.topBluetoothIV = null;
    target.topControlIV = null;
    target.topMoreWork = null;
    target.tunnelCqwChooseAlignment = null;
    target.tunnelCqwChooseDesignTitle = null;
    target.tunnelCqwChooseDesign = null;
    target.tunnelCqwChooseModel = null;
    target.tunnelCqwChangeType = null;
    target.tunnelCqwLineChar = null;
    target.tunnelCqwTurnToBT = null;
    target.tunnelCqwMeasureBT = null;
    target.tunnelCqwSaveBT = null;
    target.tunnelCqwResultLeftRightTitle = null;
    target.tunnelCqwResultLeftRight = null;
    target.tunnelCqwResultUpDownTitle = null;
    target.tunnelCqwResultUpDown = null;
    target.tunnelCqwResultLeftRightToPTitle = null;
    target.tunnelCqwResultLeftRightToP = null;
    target.tunnelCqwResultUpDownToPTitle = null;
    target.tunnelCqwResultUpDownToP = null;
    target.tunnelCqwResultCQWTitle = null;
    target.tunnelCqwResultCQW = null;
    target.tunnelCqwResultCenterDs = null;
    target.tunnelCqwResultCenterDiff = null;
    target.tunnelCqwResultDesignH = null;
    target.tunnelCqwResultThick = null;
    target.tunnelCqwResultReserve = null;
    target.tunnelCqwChangeInput = null;
    target.tunnelCqwInputDs = null;
    target.tunnelCqwInputDh = null;
    target.inputAllOneLayout = null;
    target.measureXTV = null;
    target.measureYTV = null;
    target.measureHTV = null;
    target.inputAllTwoLayout = null;
    target.measureStakeTV = null;
    target.measureDsTV = null;
    target.measureDhTV = null;

    // Each listener is an anonymous class that captures activity, so while it stays on the view,
    // the view can still reach the activity. Setting it to null breaks that link before the
    // reference is dropped.
    topBackIVView.setOnClickListener(null);
    topBackIVView = null;
    topPrismCView.setOnClickListener(null);
    topPrismCView = null;
    topPrismHView.setOnClickListener(null);
    topPrismHView = null;
    topBluetoothIVView.setOnClickListener(null);
    topBluetoothIVView = null;
    topControlIVView.setOnClickListener(null);
    topControlIVView = null;
    tunnelCqwChooseAlignmentView.setOnClickListener(null);
    tunnelCqwChooseAlignmentView = null;
    tunnelCqwChooseDesignView.setOnClickListener(null);
    tunnelCqwChooseDesignView = null;
    tunnelCqwChooseModelView.setOnClickListener(null);
    tunnelCqwChooseModelView = null;
    tunnelCqwTurnToBTView.setOnClickListener(null);
    tunnelCqwTurnToBTView = null;
    tunnelCqwMeasureBTView.setOnClickListener(null);
    tunnelCqwMeasureBTView = null;
    tunnelCqwSaveBTView.setOnClickListener(null);
    tunnelCqwSaveBTView = null;
    inputAllOneLayoutView.setOnClickListener(null);
    inputAllOneLayoutView = null;
    inputAllTwoLayoutView.setOnClickListener(null);
    inputAllTwoLayoutView = null;
  }
}
