/*
 * Binds AddSPActivity's views for ButterKnife. The constructor looks up each view by id in the
 * source view and casts it into the activity's field. For clickable views it also installs a
 * DebouncingOnClickListener that forwards to myOnClickListener. Each clickable view is kept in a
 * field of its own so that unbind can detach its listener. unbind then nulls every bound activity
 * field and every kept view, and it works only once, because the first call clears target.
 */
package com.zentevex.zss.a_community.ui.c_point.sp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SwitchButton;

/**
 * One instance per bind; it holds the activity until unbind.
 */
public class AddSPActivity_ViewBinding implements Unbinder {
  private AddSPActivity target;

  /**
   * Views kept only so that unbind can remove their click listeners. remoteControlView has no
   * matching field in the activity.
   */
  private View backView;

  private View machineView;

  private View prismHeightView;

  private View prismTypeView;

  private View newStationView;

  private View clearButtonView;

  private View measureButtonView;

  private View copyPointView;

  private View submitView;

  private View remoteControlView;

  @UiThread
  public AddSPActivity_ViewBinding(final AddSPActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, so the
    // layout must contain every id listed here.
    view = Utils.findRequiredView(source, R.id.add_s_p_back, "field 'addSPBackIV' and method 'myOnClickListener'");
    target.addSPBackIV = Utils.castView(view, R.id.add_s_p_back, "field 'addSPBackIV'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one. This comes on top of ClickFilter in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_s_p_machine, "field 'addSPMachine' and method 'myOnClickListener'");
    target.addSPMachine = Utils.castView(view, R.id.add_s_p_machine, "field 'addSPMachine'", ImageView.class);
    machineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.total_prism_H, "field 'totalPrismH' and method 'myOnClickListener'");
    target.totalPrismH = Utils.castView(view, R.id.total_prism_H, "field 'totalPrismH'", TextView.class);
    prismHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.total_prism_tv, "field 'totalPrismTV' and method 'myOnClickListener'");
    target.totalPrismTV = Utils.castView(view, R.id.total_prism_tv, "field 'totalPrismTV'", TextView.class);
    prismTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // Views without click handling use findRequiredViewAsType, which finds and casts in one step.
    target.totalLaser = Utils.findRequiredViewAsType(source, R.id.total_laser, "field 'totalLaser'", SwitchButton.class);
    target.adSPStation = Utils.findRequiredViewAsType(source, R.id.add_s_p_Station, "field 'adSPStation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_s_p_new_station, "field 'addSPNewStation' and method 'myOnClickListener'");
    target.addSPNewStation = Utils.castView(view, R.id.add_s_p_new_station, "field 'addSPNewStation'", TextView.class);
    newStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.addSPTitle = Utils.findRequiredViewAsType(source, R.id.add_s_p_title, "field 'addSPTitle'", TextView.class);
    target.addSPName = Utils.findRequiredViewAsType(source, R.id.add_s_p_name, "field 'addSPName'", EditText.class);
    target.addSPX = Utils.findRequiredViewAsType(source, R.id.add_s_p_X, "field 'addSPX'", EditText.class);
    target.addSPY = Utils.findRequiredViewAsType(source, R.id.add_s_p_Y, "field 'addSPY'", EditText.class);
    target.addSPH = Utils.findRequiredViewAsType(source, R.id.add_s_p_H, "field 'addSPH'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_s_p_clear_button, "field 'addSPClearButton' and method 'myOnClickListener'");
    target.addSPClearButton = Utils.castView(view, R.id.add_s_p_clear_button, "field 'addSPClearButton'", Button.class);
    clearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_s_p_measure_button, "field 'addSPMeasureButton' and method 'myOnClickListener'");
    target.addSPMeasureButton = Utils.castView(view, R.id.add_s_p_measure_button, "field 'addSPMeasureButton'", RightDrawableButton.class);
    measureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_s_p_copy_point, "field 'addSPCopyPoint' and method 'myOnClickListener'");
    target.addSPCopyPoint = Utils.castView(view, R.id.add_s_p_copy_point, "field 'addSPCopyPoint'", Button.class);
    copyPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.addSPComment = Utils.findRequiredViewAsType(source, R.id.add_s_p_comment, "field 'addSPComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_s_p_submit_new, "field 'addSPSubmitNew' and method 'myOnClickListener'");
    target.addSPSubmitNew = Utils.castView(view, R.id.add_s_p_submit_new, "field 'addSPSubmitNew'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // The remote control button is bound for its click only, since the activity has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.remote_control, "method 'myOnClickListener'");
    remoteControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
  }

  /**
   * Must be called only once, after the activity's views are no longer used.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddSPActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields so that the views are no longer referenced after unbinding.
    target.addSPBackIV = null;
    target.addSPMachine = null;
    target.totalPrismH = null;
    target.totalPrismTV = null;
    target.totalLaser = null;
    target.adSPStation = null;
    target.addSPNewStation = null;
    target.addSPTitle = null;
    target.addSPName = null;
    target.addSPX = null;
    target.addSPY = null;
    target.addSPH = null;
    target.addSPClearButton = null;
    target.addSPMeasureButton = null;
    target.addSPCopyPoint = null;
    target.addSPComment = null;
    target.addSPSubmitNew = null;

    // Removes each listener, which holds the activity, and then drops the view reference.
    backView.setOnClickListener(null);
    backView = null;
    machineView.setOnClickListener(null);
    machineView = null;
    prismHeightView.setOnClickListener(null);
    prismHeightView = null;
    prismTypeView.setOnClickListener(null);
    prismTypeView = null;
    newStationView.setOnClickListener(null);
    newStationView = null;
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
    measureButtonView.setOnClickListener(null);
    measureButtonView = null;
    copyPointView.setOnClickListener(null);
    copyPointView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    remoteControlView.setOnClickListener(null);
    remoteControlView = null;
  }
}
