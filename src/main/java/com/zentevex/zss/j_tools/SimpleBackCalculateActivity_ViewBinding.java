/*
 * Connects a SimpleBackCalculateActivity to the views of its layout. The constructor looks up each
 * required view by id and stores it in the matching activity field. Clicks on the back icon, both
 * choose-point buttons, the compute button and the clear button all go to the activity's
 * setMyListener. The five clickable views are also kept in this object's own fields so that unbind
 * can detach their listeners. The constructor must run before the activity reads any bound field,
 * and unbind may run only once, leaving the activity's view fields null again.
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

public class SimpleBackCalculateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null and uses that null to reject a
   * second call.
   */
  private SimpleBackCalculateActivity target;

  /**
   * The clickable views are held here as well as in the activity because unbind nulls the activity
   * fields before it clears the listeners.
   */
  private View backIVView;

  private View stationChoosePointView;

  private View backChoosePointView;

  private View computeButView;

  private View clearButView;

  @UiThread
  public SimpleBackCalculateActivity_ViewBinding(final SimpleBackCalculateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the layout lacks the
    // id, so a missing view fails at bind time rather than as a later null pointer.
    view = Utils.findRequiredView(source, R.id.simple_back_back_iv, "field 'simpleBackBackIV' and method 'setMyListener'");
    target.simpleBackBackIV = Utils.castView(view, R.id.simple_back_back_iv, "field 'simpleBackBackIV'", ImageView.class);
    backIVView = view;
    // Every listener forwards to the same setMyListener, which must tell the controls apart by the
    // id of the view it receives. After an accepted click, the debouncing base class ignores
    // further clicks on any debounced view until the main thread runs the re-enable step that it
    // posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.simple_back_station_choose_point, "field 'simpleBackStationChoosePoint' and method 'setMyListener'");
    target.simpleBackStationChoosePoint = Utils.castView(view, R.id.simple_back_station_choose_point, "field 'simpleBackStationChoosePoint'", Button.class);
    stationChoosePointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // Views that only hold text are looked up and cast in one step and get no listener, so unbind
    // keeps no reference to them.
    target.simpleBackStationX = Utils.findRequiredViewAsType(source, R.id.simple_back_station_x, "field 'simpleBackStationX'", EditText.class);
    target.simpleBackStationY = Utils.findRequiredViewAsType(source, R.id.simple_back_station_y, "field 'simpleBackStationY'", EditText.class);
    view = Utils.findRequiredView(source, R.id.simple_back_back_choose_point, "field 'simpleBackBackChoosePoint' and method 'setMyListener'");
    target.simpleBackBackChoosePoint = Utils.castView(view, R.id.simple_back_back_choose_point, "field 'simpleBackBackChoosePoint'", Button.class);
    backChoosePointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.simpleBackBackX = Utils.findRequiredViewAsType(source, R.id.simple_back_back_x, "field 'simpleBackBackX'", EditText.class);
    target.simpleBackBackY = Utils.findRequiredViewAsType(source, R.id.simple_back_back_y, "field 'simpleBackBackY'", EditText.class);
    target.simpleBackHDTV = Utils.findRequiredViewAsType(source, R.id.simple_back_hdtv, "field 'simpleBackHDTV'", TextView.class);
    target.simpleBackAzimuthTV = Utils.findRequiredViewAsType(source, R.id.simple_back_azimuth_tv, "field 'simpleBackAzimuthTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.simple_back_compute_but, "field 'simpleBackComputeBut' and method 'setMyListener'");
    target.simpleBackComputeBut = Utils.castView(view, R.id.simple_back_compute_but, "field 'simpleBackComputeBut'", Button.class);
    computeButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.simple_back_clear_but, "field 'simpleBackClearBut' and method 'setMyListener'");
    target.simpleBackClearBut = Utils.castView(view, R.id.simple_back_clear_but, "field 'simpleBackClearBut'", Button.class);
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
    SimpleBackCalculateActivity target = this.target;
    // A repeated unbind throws here instead of calling setOnClickListener on the already nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleBackBackIV = null;
    target.simpleBackStationChoosePoint = null;
    target.simpleBackStationX = null;
    target.simpleBackStationY = null;
    target.simpleBackBackChoosePoint = null;
    target.simpleBackBackX = null;
    target.simpleBackBackY = null;
    target.simpleBackHDTV = null;
    target.simpleBackAzimuthTV = null;
    target.simpleBackComputeBut = null;
    target.simpleBackClearBut = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so a view that
    // is still referenced no longer reaches it.
    backIVView.setOnClickListener(null);
    backIVView = null;
    stationChoosePointView.setOnClickListener(null);
    stationChoosePointView = null;
    backChoosePointView.setOnClickListener(null);
    backChoosePointView = null;
    computeButView.setOnClickListener(null);
    computeButView = null;
    clearButView.setOnClickListener(null);
    clearButView = null;
  }
}
