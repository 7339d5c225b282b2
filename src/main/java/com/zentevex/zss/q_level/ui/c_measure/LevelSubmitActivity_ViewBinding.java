/*
 * Connects LevelSubmitActivity's annotated fields to views found under a given root view. It
 * routes clicks on the back icon, export label and action button to myClickListener. The
 * constructor looks up each id and fails for a missing or wrongly typed view. unbind then clears
 * the fields and click listeners; it may be called only once, because a second call throws.
 */
package com.zentevex.zss.q_level.ui.c_measure;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class LevelSubmitActivity_ViewBinding implements Unbinder {
  private LevelSubmitActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View backView;

  private View exportView;

  private View buttonView;

  @UiThread
  public LevelSubmitActivity_ViewBinding(final LevelSubmitActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to name the field and method in the error raised when
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.measure_submit_back_iv, "field 'measureSubmitBackIV' and method 'myClickListener'");
    target.measureSubmitBackIV = Utils.castView(view, R.id.measure_submit_back_iv, "field 'measureSubmitBackIV'", ImageView.class);
    backView = view;
    // A debounced listener, so a burst of taps does not produce several myClickListener calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.measure_submit_export, "field 'measureSubmitExport' and method 'myClickListener'");
    target.measureSubmitExport = Utils.castView(view, R.id.measure_submit_export, "field 'measureSubmitExport'", TextView.class);
    exportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'myClickListener'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    // These four views are only found and cast; they get no click handlers.
    target.measureSubmitAd = Utils.findRequiredViewAsType(source, R.id.measure_submit_a_d, "field 'measureSubmitAd'", TextView.class);
    target.measureSubmitUnitWeight = Utils.findRequiredViewAsType(source, R.id.measure_submit_unit_weight, "field 'measureSubmitUnitWeight'", TextView.class);
    target.measureSubmitUnitCount = Utils.findRequiredViewAsType(source, R.id.measure_submit_unit_count, "field 'measureSubmitUnitCount'", TextView.class);
    target.measureSubmitListView = Utils.findRequiredViewAsType(source, R.id.measure_submit_list_view, "field 'measureSubmitListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelSubmitActivity target = this.target;
    // target is cleared just below, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.measureSubmitBackIV = null;
    target.measureSubmitExport = null;
    target.button = null;
    target.measureSubmitAd = null;
    target.measureSubmitUnitWeight = null;
    target.measureSubmitUnitCount = null;
    target.measureSubmitListView = null;

    // Removing the listeners drops the views' references to the activity through those listeners.
    backView.setOnClickListener(null);
    backView = null;
    exportView.setOnClickListener(null);
    exportView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
