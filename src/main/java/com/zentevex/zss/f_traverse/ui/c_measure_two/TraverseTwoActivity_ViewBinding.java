/*
 * Binds the views of the traverse measuring screen into fields of TraverseTwoActivity and sends
 * clicks on them to the activity, using ButterKnife helpers. The constructor looks up each view by
 * id under the given root and casts it to the field's type. Seventeen of the views also get a
 * debouncing click listener, and every one of those listeners calls the same activity.myListener
 * with the clicked view. unbind undoes this: it nulls the activity's view fields, removes each
 * stored listener, and allows only one call.
 */
package com.zentevex.zss.f_traverse.ui.c_measure_two;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.a_community.view.SwitchButton;

public class TraverseTwoActivity_ViewBinding implements Unbinder {
  /**
   * Points at the bound activity until unbind runs. unbind sets it to null and uses that null to
   * reject a second call.
   */
  private TraverseTwoActivity activity;

  /**
   * Holds each clickable view so unbind can remove its listener later. The other bound views get
   * no listener, so they are not kept here.
   */
  private View backIconView;
  private View machineView;
  private View totalPrismHView;
  private View totalPrismTVView;
  private View addPointButView;
  private View moreWorkView;
  private View chooseStationPointView;
  private View chooseStationHeightView;
  private View lastStationView;
  private View startMeasureButView;
  private View nextStationView;
  private View learnBackButView;
  private View chooseBackButView;
  private View learnFountButView;
  private View chooseFountButView;
  private View lookDataButView;
  private View crosscutControlView;

  /**
   * Must run on the main thread, because it sets listeners on views. The view argument is the root
   * that every id is searched under. If any lookup or cast fails, the constructor throws partway
   * through and leaves the earlier fields already assigned.
   */
  @UiThread public TraverseTwoActivity_ViewBinding(TraverseTwoActivity activity, View view) {
    this.activity = activity;

    // Reused as the scratch reference for each clickable view, through lookup, cast, store and
    // listener.
    View view2;
    // Throws IllegalStateException if the id is absent under the root. The description string goes
    // into that message, so a missing view can be traced to its field and to myListener.
    view2 = Utils.findRequiredView(view, R.id.TTM_backIV, "field 'tTMBackIV' and method 'myListener'");
    // castView throws if the found view is not an ImageView, so the layout and the field type must
    // agree.
    activity.tTMBackIV = Utils.castView(view2, R.id.TTM_backIV, "field 'tTMBackIV'", ImageView.class);
    backIconView = view2;
    // The debouncing listener drops a second tap that comes before its re-enable is posted back to
    // the main thread, so a fast double tap calls myListener once. It holds the activity
    // constructor parameter, not the field, so nulling the field does not release it. Only
    // removing the listener in unbind does that.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.myListener(v);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.TTMMachine, "field 'tTMMachine' and method 'myListener'");
    activity.tTMMachine = Utils.castView(view2, R.id.TTMMachine, "field 'tTMMachine'", ImageView.class);
    machineView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.myListener(v);
      }
    });
    // The title takes no clicks, so the lookup and cast are done in one call and no View is
    // stored.
    activity.tTMTitle = Utils.findRequiredViewAsType(view, R.id.TTMTitle, "field 'tTMTitle'", TextView.class);
    // The two total-prism views get the same listener as the buttons, so tapping either one also
    // reaches myListener.
    view2 = Utils.findRequiredView(view, R.id.TTMapTotalPrismH, "field 'totalPrismH' and method 'myListener'");
    activity.totalPrismH = Utils.castView(view2, R.id.TTMapTotalPrismH, "field 'totalPrismH'", TextView.class);
    totalPrismHView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.myListener(v);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.TTMapTotalPrismTV, "field 'totalPrismTV' and method 'myListener'");
    activity.totalPrismTV = Utils.castView(view2, R.id.TTMapTotalPrismTV, "field 'totalPrismTV'", TextView.class);
    totalPrismTVView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.myListener(v);
      }
    });
    // The SwitchButton is bound without a click listener here, so this class does not route its
    // toggles to myListener.
    activity.totalLaser = Utils.findRequiredViewAsType(view, R.id.TTMapTotalLaserSWB, "field 'totalLaser'", SwitchButton.class);
    // Station and measuring controls follow, each wired to myListener the same way as the back
    // icon.
    view2 = Utils.findRequiredView(view, R.id.TTMAddPointBut, "field 'tTMAddPointBut' and method 'myListener'");
    activity.tTMAddPointBut = Utils.castView(view2, R.id.TTMAddPointBut, "field 'tTMAddPointBut'", Button.class);
    addPointButView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.myListener(v);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.TTMMoreWorkTV, "field 'tTMMoreWorkTV' and method 'myListener'");
    activity.tTMMoreWorkTV = Utils.castView(view2, R.id.TTMMoreWorkTV, "field 'tTMMoreWorkTV'", TextView.class);
    moreWorkView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.myListener(v);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.TTMChooseStationPoint, "field 'tTMChooseStationPoint' and method 'myListener'");
    activity.tTMChooseStationPoint = Utils.castView(view2, R.id.TTMChooseStationPoint, "field 'tTMChooseStationPoint'", TextView.class);
    chooseStationPointView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.myListener(v);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.TTMChooseStationHeight, "field 'tTMChooseStationHeight' and method 'myListener'");
    activity.tTMChooseStationHeight = Utils.castView(view2, R.id.TTMChooseStationHeight, "field 'tTMChooseStationHeight'", TextView.class);
    chooseStationHeightView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.myListener(v);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.TTMLastStationTV, "field 'tTMLastStationTV' and method 'myListener'");
    activity.tTMLastStationTV = Utils.castView(view2, R.id.TTMLastStationTV, "field 'tTMLastStationTV'", TextView.class);
    lastStationView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.myListener(v);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.TTMStartMeasureBut, "field 'tTMStartMeasureBut' and method 'myListener'");
    activity.tTMStartMeasureBut = Utils.castView(view2, R.id.TTMStartMeasureBut, "field 'tTMStartMeasureBut'", Button.class);
    startMeasureButView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.myListener(v);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.TTMNextStationTV, "field 'tTMNextStationTV' and method 'myListener'");
    activity.tTMNextStationTV = Utils.castView(view2, R.id.TTMNextStationTV, "field 'tTMNextStationTV'", TextView.class);
    nextStationView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.myListener(v);
      }
    });
    // The five back-side text views are bound for display only and get no listener.
    activity.tTMBackPointName = Utils.findRequiredViewAsType(view, R.id.TTMBackPointName, "field 'tTMBackPointName'", TextView.class);
    activity.tTMBackHAngle = Utils.findRequiredViewAsType(view, R.id.TTMBackHAngle, "field 'tTMBackHAngle'", TextView.class);
    activity.tTMBackVAngle = Utils.findRequiredViewAsType(view, R.id.TTMBackVAngle, "field 'tTMBackVAngle'", TextView.class);
    activity.tTMBackDistance = Utils.findRequiredViewAsType(view, R.id.TTMBackDistance, "field 'tTMBackDistance'", TextView.class);
    activity.tTMBackHDistance = Utils.findRequiredViewAsType(view, R.id.TTMBackHDistance, "field 'tTMBackHDistance'", TextView.class);
    // The learn and choose buttons for the back side both route to myListener, which receives the
    // clicked view.
    view2 = Utils.findRequiredView(view, R.id.TTMapLearnBackBut, "field 'tTMapLearnBackBut' and method 'myListener'");
    activity.tTMapLearnBackBut = Utils.castView(view2, R.id.TTMapLearnBackBut, "field 'tTMapLearnBackBut'", Button.class);
    learnBackButView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.myListener(v);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.TTMapChooseBackBut, "field 'tTMapChooseBackBut' and method 'myListener'");
    activity.tTMapChooseBackBut = Utils.castView(view2, R.id.TTMapChooseBackBut, "field 'tTMapChooseBackBut'", Button.class);
    chooseBackButView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.myListener(v);
      }
    });
    // The back-side IMspinnerListView is bound by type only. No listener is attached in this
    // class.
    activity.tTMapBackMoreWork = Utils.findRequiredViewAsType(view, R.id.TTMapBackMoreWork, "field 'tTMapBackMoreWork'", IMspinnerListView.class);
    // These five views bind the Fount side the same way as the five back-side views above.
    activity.tTMFountPointName = Utils.findRequiredViewAsType(view, R.id.TTMFountPointName, "field 'tTMFountPointName'", TextView.class);
    activity.tTMFountHAngle = Utils.findRequiredViewAsType(view, R.id.TTMFountHAngle, "field 'tTMFountHAngle'", TextView.class);
    activity.tTMFountVAngle = Utils.findRequiredViewAsType(view, R.id.TTMFountVAngle, "field 'tTMFountVAngle'", TextView.class);
    activity.tTMFountDistance = Utils.findRequiredViewAsType(view, R.id.TTMFountDistance, "field 'tTMFountDistance'", TextView.class);
    activity.tTMFountHDistance = Utils.findRequiredViewAsType(view, R.id.TTMFountHDistance, "field 'tTMFountHDistance'", TextView.class);
    // The Fount learn and choose buttons follow the same lookup, store and listener pattern as the
    // back-side pair.
    view2 = Utils.findRequiredView(view, R.id.TTMapLearnFountBut, "field 'tTMapLearnFountBut' and method 'myListener'");
    activity.tTMapLearnFountBut = Utils.castView(view2, R.id.TTMapLearnFountBut, "field 'tTMapLearnFountBut'", Button.class);
    learnFountButView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.myListener(v);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.TTMapChooseFountBut, "field 'tTMapChooseFountBut' and method 'myListener'");
    activity.tTMapChooseFountBut = Utils.castView(view2, R.id.TTMapChooseFountBut, "field 'tTMapChooseFountBut'", Button.class);
    chooseFountButView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.myListener(v);
      }
    });
    activity.tTMapFountMoreWork = Utils.findRequiredViewAsType(view, R.id.TTMapFountMoreWork, "field 'tTMapFountMoreWork'", IMspinnerListView.class);
    // The look-data button and the crosscut-control image close the list. Both route to
    // myListener.
    view2 = Utils.findRequiredView(view, R.id.TTMLookDataBut, "field 'tTMLookDataBut' and method 'myListener'");
    activity.tTMLookDataBut = Utils.castView(view2, R.id.TTMLookDataBut, "field 'tTMLookDataBut'", Button.class);
    lookDataButView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.myListener(v);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.TTMCrosscutControl, "field 'tTMCrosscutControl' and method 'myListener'");
    activity.tTMCrosscutControl = Utils.castView(view2, R.id.TTMCrosscutControl, "field 'tTMCrosscutControl'", ImageView.class);
    crosscutControlView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.myListener(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners here stay set. A
   * second call throws IllegalStateException, because activity is already null.
   */
  @Override
  @CallSuper public void unbind() {
    TraverseTwoActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any further unbind fail at the null check above.
    activity = null;

    // All 31 view fields are nulled, covering both plain and clickable views, so the activity no
    // longer refers to them.
    target.tTMBackIV = null;
    target.tTMMachine = null;
    target.tTMTitle = null;
    target.totalPrismH = null;
    target.totalPrismTV = null;
    target.totalLaser = null;
    target.tTMAddPointBut = null;
    target.tTMMoreWorkTV = null;
    target.tTMChooseStationPoint = null;
    target.tTMChooseStationHeight = null;
    target.tTMLastStationTV = null;
    target.tTMStartMeasureBut = null;
    target.tTMNextStationTV = null;
    target.tTMBackPointName = null;
    target.tTMBackHAngle = null;
    target.tTMBackVAngle = null;
    target.tTMBackDistance = null;
    target.tTMBackHDistance = null;
    target.tTMapLearnBackBut = null;
    target.tTMapChooseBackBut = null;
    target.tTMapBackMoreWork = null;
    target.tTMFountPointName = null;
    target.tTMFountHAngle = null;
    target.tTMFountVAngle = null;
    target.tTMFountDistance = null;
    target.tTMFountHDistance = null;
    target.tTMapLearnFountBut = null;
    target.tTMapChooseFountBut = null;
    target.tTMapFountMoreWork = null;
    target.tTMLookDataBut = null;
    target.tTMCrosscutControl = null;

    // Removing each listener drops the anonymous object that refers to the activity. The stored
    // view is nulled right after. Both stored-view fields and listeners come in the same 17 pairs
    // that the constructor set up.
    backIconView.setOnClickListener(null);
    backIconView = null;
    machineView.setOnClickListener(null);
    machineView = null;
    totalPrismHView.setOnClickListener(null);
    totalPrismHView = null;
    totalPrismTVView.setOnClickListener(null);
    totalPrismTVView = null;
    addPointButView.setOnClickListener(null);
    addPointButView = null;
    moreWorkView.setOnClickListener(null);
    moreWorkView = null;
    chooseStationPointView.setOnClickListener(null);
    chooseStationPointView = null;
    chooseStationHeightView.setOnClickListener(null);
    chooseStationHeightView = null;
    lastStationView.setOnClickListener(null);
    lastStationView = null;
    startMeasureButView.setOnClickListener(null);
    startMeasureButView = null;
    nextStationView.setOnClickListener(null);
    nextStationView = null;
    learnBackButView.setOnClickListener(null);
    learnBackButView = null;
    chooseBackButView.setOnClickListener(null);
    chooseBackButView = null;
    learnFountButView.setOnClickListener(null);
    learnFountButView = null;
    chooseFountButView.setOnClickListener(null);
    chooseFountButView = null;
    lookDataButView.setOnClickListener(null);
    lookDataButView = null;
    crosscutControlView.setOnClickListener(null);
    crosscutControlView = null;
  }
}
