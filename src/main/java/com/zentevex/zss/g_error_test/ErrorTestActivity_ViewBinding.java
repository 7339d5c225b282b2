/*
 * Wires ErrorTestActivity to its layout. The constructor finds each view by id in source, casts it
 * into the matching field on the activity, and gives ten clickable views a debounced listener that
 * forwards to target.myListener(v). unbind() reverses this: it nulls the sixteen activity fields
 * and detaches the ten listeners. A binding can be unbound only once. The activity's fields are
 * usable only between construction and unbind.
 */
package com.zentevex.zss.g_error_test;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.f_traverse.view.TimesProgressBar;

public class ErrorTestActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind() sets it to null, and a second unbind() sees null
   * and throws.
   */
  private ErrorTestActivity target;

  /**
   * Each *View field keeps a clickable view so unbind() can remove its listener after the
   * activity's own field has been nulled. actionLayoutView has no activity field at all, so this
   * is its only reference.
   */
  private View backView;

  private View machineView;

  private View totalPrismHView;

  private View totalPrismTView;

  private View choosePointView;

  private View suspendView;

  private View stopView;

  private View startResumeView;

  private View exportView;

  private View actionLayoutView;

  @UiThread
  public ErrorTestActivity_ViewBinding(ErrorTestActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched once as a plain View and then cast. The same object therefore
    // ends up in the activity field and in the local *View field that carries the listener.
    // castView fails if the view is not the stated class.
    view = Utils.findRequiredView(source, R.id.error_test_back_iv, "field 'errorTestBackIV' and method 'myListener'");
    target.errorTestBackIV = Utils.castView(view, R.id.error_test_back_iv, "field 'errorTestBackIV'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives before the reset posted by the previous
    // click has run on the main thread. Rapid repeat taps therefore reach myListener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, so one handler serves all ten bindings,
        // and only the view tells them apart.
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.error_test_machine, "field 'errorTestMachine' and method 'myListener'");
    target.errorTestMachine = Utils.castView(view, R.id.error_test_machine, "field 'errorTestMachine'", ImageView.class);
    machineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // Views with no click handling are fetched and cast in one call, and no *View field is kept
    // for them.
    target.TitleNameTV = Utils.findRequiredViewAsType(source, R.id.action_title_name, "field 'TitleNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.total_prism_h, "field 'totalPrismH' and method 'myListener'");
    target.totalPrismH = Utils.castView(view, R.id.total_prism_h, "field 'totalPrismH'", TextView.class);
    totalPrismHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.total_prism_t, "field 'totalPrismTV' and method 'myListener'");
    target.totalPrismTV = Utils.castView(view, R.id.total_prism_t, "field 'totalPrismTV'", TextView.class);
    totalPrismTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // totalLaser is bound as a SwitchButton but gets no listener here; any toggle handling has to
    // be attached by the activity.
    target.totalLaser = Utils.findRequiredViewAsType(source, R.id.total_laser, "field 'totalLaser'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.error_test_choose_point, "field 'errorTestChoosePoint' and method 'myListener'");
    target.errorTestChoosePoint = Utils.castView(view, R.id.error_test_choose_point, "field 'errorTestChoosePoint'", TextView.class);
    choosePointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // Like totalLaser, these five views are only assigned; none of them receives a listener in
    // this binding.
    target.errorTestChangeFace = Utils.findRequiredViewAsType(source, R.id.error_change_face, "field 'errorTestChangeFace'", SwitchButton.class);
    target.errorTestAgainET = Utils.findRequiredViewAsType(source, R.id.error_test_again_ET, "field 'errorTestAgainET'", EditText.class);
    target.errorTestProgressBar = Utils.findRequiredViewAsType(source, R.id.error_test_progressBar, "field 'errorTestProgressBar'", TimesProgressBar.class);
    target.errorTextListView = Utils.findRequiredViewAsType(source, R.id.error_test_going_ListView, "field 'errorTextListView'", ListView.class);
    target.errorTextGoingLayout = Utils.findRequiredViewAsType(source, R.id.error_test_going_layout, "field 'errorTextGoingLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.error_test_suspend_BT, "field 'errorTextSuspendBT' and method 'myListener'");
    target.errorTextSuspendBT = Utils.castView(view, R.id.error_test_suspend_BT, "field 'errorTextSuspendBT'", Button.class);
    suspendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.error_test_stop_BT, "field 'errorTextStopBT' and method 'myListener'");
    target.errorTextStopBT = Utils.castView(view, R.id.error_test_stop_BT, "field 'errorTextStopBT'", Button.class);
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.error_test_start_resume_BT, "field 'errorTextStartResumeBT' and method 'myListener'");
    target.errorTextStartResumeBT = Utils.castView(view, R.id.error_test_start_resume_BT, "field 'errorTextStartResumeBT'", Button.class);
    startResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.error_test_export_but, "field 'errorTextExportBut' and method 'myListener'");
    target.errorTextExportBut = Utils.castView(view, R.id.error_test_export_but, "field 'errorTextExportBut'", Button.class);
    exportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // action_layout is bound for its click only. The description names no field because the
    // activity has none for it.
    view = Utils.findRequiredView(source, R.id.action_layout, "method 'myListener'");
    actionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the rest of the method still
    // reaches the activity while any later unbind() already sees null.
    ErrorTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorTestBackIV = null;
    target.errorTestMachine = null;
    target.TitleNameTV = null;
    target.totalPrismH = null;
    target.totalPrismTV = null;
    target.totalLaser = null;
    target.errorTestChoosePoint = null;
    target.errorTestChangeFace = null;
    target.errorTestAgainET = null;
    target.errorTestProgressBar = null;
    target.errorTextListView = null;
    target.errorTextGoingLayout = null;
    target.errorTextSuspendBT = null;
    target.errorTextStopBT = null;
    target.errorTextStartResumeBT = null;
    target.errorTextExportBut = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer keep the activity reachable. Without the *View fields these views could not be
    // reached here, because the activity fields were nulled above.
    backView.setOnClickListener(null);
    backView = null;
    machineView.setOnClickListener(null);
    machineView = null;
    totalPrismHView.setOnClickListener(null);
    totalPrismHView = null;
    totalPrismTView.setOnClickListener(null);
    totalPrismTView = null;
    choosePointView.setOnClickListener(null);
    choosePointView = null;
    suspendView.setOnClickListener(null);
    suspendView = null;
    stopView.setOnClickListener(null);
    stopView = null;
    startResumeView.setOnClickListener(null);
    startResumeView = null;
    exportView.setOnClickListener(null);
    exportView = null;
    actionLayoutView.setOnClickListener(null);
    actionLayoutView = null;
  }
}
