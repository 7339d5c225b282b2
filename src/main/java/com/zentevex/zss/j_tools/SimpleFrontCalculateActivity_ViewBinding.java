/*
 * Binds a SimpleFrontCalculateActivity to its layout. The constructor finds each required view by
 * id, assigns it to the matching activity field, and sends clicks on the back icon and on the
 * choose-point, compute and clear buttons to setMyListener. It keeps its own references to those
 * four clickable views. This lets unbind, which may be called at most once, first null every
 * activity field and then remove the listeners.
 */
package com.zentevex.zss.j_tools;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class SimpleFrontCalculateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null to reject a repeated call.
   */
  private SimpleFrontCalculateActivity target;

  private View backIVView;

  private View choosePointView;

  private View computeButView;

  private View clearButView;

  @UiThread
  public SimpleFrontCalculateActivity_ViewBinding(final SimpleFrontCalculateActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws IllegalStateException with this description,
    // so a mismatch between layout and fields shows up at bind time.
    view = Utils.findRequiredView(source, R.id.simple_front_backIV, "field 'simpleFrontBackIV' and method 'setMyListener'");
    target.simpleFrontBackIV = Utils.castView(view, R.id.simple_front_backIV, "field 'simpleFrontBackIV'", ImageView.class);
    backIVView = view;
    // After an accepted click, the debouncing listener ignores further clicks on any debounced
    // view until the main thread runs its posted re-enable step. It then passes the clicked view
    // on, so setMyListener can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // The six input fields and two result views take no clicks, so they are only looked up and
    // cast, and nothing is kept for unbind.
    target.simpleFrontStationX = Utils.findRequiredViewAsType(source, R.id.simple_front_station_x, "field 'simpleFrontStationX'", EditText.class);
    target.simpleFrontStationY = Utils.findRequiredViewAsType(source, R.id.simple_front_station_y, "field 'simpleFrontStationY'", EditText.class);
    target.simpleFrontDegree = Utils.findRequiredViewAsType(source, R.id.simple_front_degree, "field 'simpleFrontDegree'", EditText.class);
    target.simpleFrontMinute = Utils.findRequiredViewAsType(source, R.id.simple_front_minute, "field 'simpleFrontMinute'", EditText.class);
    target.simpleFrontSecond = Utils.findRequiredViewAsType(source, R.id.simple_front_second, "field 'simpleFrontSecond'", EditText.class);
    target.simpleFrontDistance = Utils.findRequiredViewAsType(source, R.id.simple_front_distance, "field 'simpleFrontDistance'", EditText.class);
    target.simpleFrontFrontXTV = Utils.findRequiredViewAsType(source, R.id.simple_front_front_x_tv, "field 'simpleFrontFrontXTV'", TextView.class);
    target.simpleFrontFrontYTV = Utils.findRequiredViewAsType(source, R.id.simple_front_front_y_tv, "field 'simpleFrontFrontYTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.simple_front_choosePoint, "field 'simpleFrontChoosePoint' and method 'setMyListener'");
    target.simpleFrontChoosePoint = Utils.castView(view, R.id.simple_front_choosePoint, "field 'simpleFrontChoosePoint'", Button.class);
    choosePointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.simple_front_compute_but, "field 'simpleFrontComputeBut' and method 'setMyListener'");
    target.simpleFrontComputeBut = Utils.castView(view, R.id.simple_front_compute_but, "field 'simpleFrontComputeBut'", Button.class);
    computeButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.simple_front_clear_but, "field 'simpleFrontClearBut' and method 'setMyListener'");
    target.simpleFrontClearBut = Utils.castView(view, R.id.simple_front_clear_but, "field 'simpleFrontClearBut'", Button.class);
    clearButView = view;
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
    SimpleFrontCalculateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind throws at the check above rather than failing on
    // the already nulled view references.
    this.target = null;

    target.simpleFrontBackIV = null;
    target.simpleFrontStationX = null;
    target.simpleFrontStationY = null;
    target.simpleFrontDegree = null;
    target.simpleFrontMinute = null;
    target.simpleFrontSecond = null;
    target.simpleFrontDistance = null;
    target.simpleFrontFrontXTV = null;
    target.simpleFrontFrontYTV = null;
    target.simpleFrontChoosePoint = null;
    target.simpleFrontComputeBut = null;
    target.simpleFrontClearBut = null;

    // Removing each listener releases an anonymous class that captures the activity.
    backIVView.setOnClickListener(null);
    backIVView = null;
    choosePointView.setOnClickListener(null);
    choosePointView = null;
    computeButView.setOnClickListener(null);
    computeButView = null;
    clearButView.setOnClickListener(null);
    clearButView = null;
  }
}
