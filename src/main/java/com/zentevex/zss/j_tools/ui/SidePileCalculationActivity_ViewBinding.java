/*
 * Binds the activity's fields to views from the source layout and routes clicks on five of those
 * views to its myOnClickListener, undoing both in unbind. Each required view is looked up by id
 * and cast to its field's type; the description strings name the field and method for the binding
 * library's error when a view is missing or of the wrong type. The five clickable views are also
 * kept here because unbind needs them to detach their listeners after the activity's fields are
 * cleared. The constructor must run before any bound field is used, and unbind may run only once.
 */
package com.zentevex.zss.j_tools.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class SidePileCalculationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled in unbind; a null target means the bindings were already
   * cleared.
   */
  private SidePileCalculationActivity target;

  /**
   * Kept only so unbind can remove the click listener once the activity's own field is gone; the
   * four view fields below serve the same purpose.
   */
  private View sidePileBackIVView;

  private View sidePileComputeView;

  private View sidePileChooseAlignmentView;

  private View sidePileChoosePileLeftView;

  private View sidePileChoosePileRightView;

  /**
   * Marked for the UI thread because it looks up views and sets their listeners.
   */
  @UiThread
  public SidePileCalculationActivity_ViewBinding(final SidePileCalculationActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found first as plain views, so the same reference serves the field, the
    // listener and the stored copy.
    view = Utils.findRequiredView(source, R.id.side_pile_back_iv, "field 'sidePileBackIV' and method 'myOnClickListener'");
    target.sidePileBackIV = Utils.castView(view, R.id.side_pile_back_iv, "field 'sidePileBackIV'", ImageView.class);
    sidePileBackIVView = view;
    // The library's debouncing listener passes each accepted click to myOnClickListener, which
    // then applies its own per-id fast-click filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // Views without a click handler are found and cast in a single call and are not kept here.
    target.sidePileStart = Utils.findRequiredViewAsType(source, R.id.side_pile_start, "field 'sidePileStart'", EditText.class);
    target.sidePileEnd = Utils.findRequiredViewAsType(source, R.id.side_pile_end, "field 'sidePileEnd'", EditText.class);
    target.sidePileStartBroken = Utils.findRequiredViewAsType(source, R.id.side_pile_start_broken, "field 'sidePileStartBroken'", CheckBox.class);
    target.sidePileEndBroken = Utils.findRequiredViewAsType(source, R.id.side_pile_end_broken, "field 'sidePileEndBroken'", CheckBox.class);
    target.sidePileInterval = Utils.findRequiredViewAsType(source, R.id.side_pile_interval, "field 'sidePileInterval'", EditText.class);
    view = Utils.findRequiredView(source, R.id.side_pile_compute, "field 'sidePileCompute' and method 'myOnClickListener'");
    target.sidePileCompute = Utils.castView(view, R.id.side_pile_compute, "field 'sidePileCompute'", Button.class);
    sidePileComputeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.sidePileMileageRange = Utils.findRequiredViewAsType(source, R.id.side_pile_mileage_range, "field 'sidePileMileageRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.side_pile_choose_alignment, "field 'sidePileChooseAlignment' and method 'myOnClickListener'");
    target.sidePileChooseAlignment = Utils.castView(view, R.id.side_pile_choose_alignment, "field 'sidePileChooseAlignment'", TextView.class);
    sidePileChooseAlignmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.sidePileCentralBroken = Utils.findRequiredViewAsType(source, R.id.side_pile_central_broken, "field 'sidePileCentralBroken'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.side_pile_choose_pile_left, "field 'sidePileChoosePileLeft' and method 'myOnClickListener'");
    target.sidePileChoosePileLeft = Utils.castView(view, R.id.side_pile_choose_pile_left, "field 'sidePileChoosePileLeft'", TextView.class);
    sidePileChoosePileLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_pile_choose_pile_right, "field 'sidePileChoosePileRight' and method 'myOnClickListener'");
    target.sidePileChoosePileRight = Utils.castView(view, R.id.side_pile_choose_pile_right, "field 'sidePileChoosePileRight'", TextView.class);
    sidePileChoosePileRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.sidePileLeftOffsetET = Utils.findRequiredViewAsType(source, R.id.side_pile_left_offset_et, "field 'sidePileLeftOffsetET'", EditText.class);
    target.sidePileLeftRatioET = Utils.findRequiredViewAsType(source, R.id.side_pile_left_ratio_et, "field 'sidePileLeftRatioET'", EditText.class);
    target.sidePileLeftLayout = Utils.findRequiredViewAsType(source, R.id.side_pile_left_layout, "field 'sidePileLeftLayout'", LinearLayout.class);
    target.sidePileRightOffsetET = Utils.findRequiredViewAsType(source, R.id.side_pile_right_offset_et, "field 'sidePileRightOffsetET'", EditText.class);
    target.sidePileRightRatioET = Utils.findRequiredViewAsType(source, R.id.side_pile_right_ratio_et, "field 'sidePileRightRatioET'", EditText.class);
    target.sidePileRightLayout = Utils.findRequiredViewAsType(source, R.id.side_pile_right_layout, "field 'sidePileRightLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SidePileCalculationActivity target = this.target;
    // A second unbind fails with an exception rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the activity is nulled, so it holds no view after unbinding.
    target.sidePileBackIV = null;
    target.sidePileStart = null;
    target.sidePileEnd = null;
    target.sidePileStartBroken = null;
    target.sidePileEndBroken = null;
    target.sidePileInterval = null;
    target.sidePileCompute = null;
    target.sidePileMileageRange = null;
    target.sidePileChooseAlignment = null;
    target.sidePileCentralBroken = null;
    target.sidePileChoosePileLeft = null;
    target.sidePileChoosePileRight = null;
    target.sidePileLeftOffsetET = null;
    target.sidePileLeftRatioET = null;
    target.sidePileLeftLayout = null;
    target.sidePileRightOffsetET = null;
    target.sidePileRightRatioET = null;
    target.sidePileRightLayout = null;

    // Listeners are detached through the kept views because the activity's own fields were cleared
    // just above.
    sidePileBackIVView.setOnClickListener(null);
    sidePileBackIVView = null;
    sidePileComputeView.setOnClickListener(null);
    sidePileComputeView = null;
    sidePileChooseAlignmentView.setOnClickListener(null);
    sidePileChooseAlignmentView = null;
    sidePileChoosePileLeftView.setOnClickListener(null);
    sidePileChoosePileLeftView = null;
    sidePileChoosePileRightView.setOnClickListener(null);
    sidePileChoosePileRightView = null;
  }
}
