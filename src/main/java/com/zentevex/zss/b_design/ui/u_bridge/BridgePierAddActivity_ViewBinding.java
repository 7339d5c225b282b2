/*
 * Binds each view field of BridgePierAddActivity to its view inside the given source view. The
 * back, choose-template and two save views are hooked to myClickListener. The constructor must
 * finish before the activity uses any of these fields. unbind then nulls every field and detaches
 * the four click listeners, and it may run only once.
 */
package com.zentevex.zss.b_design.ui.u_bridge;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class BridgePierAddActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the binding as already released; unbind checks this before doing anything.
   */
  private BridgePierAddActivity target;

  /**
   * This and the next three View fields are kept only so unbind can remove the click listeners it
   * set on them.
   */
  private View backView;

  private View chooseModelView;

  private View submitNextView;

  private View submitOverView;

  /**
   * Must run on the UI thread, because it looks up views and attaches listeners to them.
   */
  @UiThread
  public BridgePierAddActivity_ViewBinding(final BridgePierAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.add_bridge_pier_back_IV, "field 'addBridgePierBackIV' and method 'myClickListener'");
    // castView checks that the found view is an ImageView and otherwise fails with an error that
    // names the field.
    target.addBridgePierBackIV = Utils.castView(view, R.id.add_bridge_pier_back_IV, "field 'addBridgePierBackIV'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap on a save button runs savePier once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.addBridgePierTitle = Utils.findRequiredViewAsType(source, R.id.add_bridge_pier_title, "field 'addBridgePierTitle'", TextView.class);
    target.addBridgePierName = Utils.findRequiredViewAsType(source, R.id.add_bridge_pier_name, "field 'addBridgePierName'", EditText.class);
    target.addBridgePierStake = Utils.findRequiredViewAsType(source, R.id.add_bridge_pier_stake, "field 'addBridgePierStake'", EditText.class);
    target.addBridgePierBroken = Utils.findRequiredViewAsType(source, R.id.add_bridge_pier_broken, "field 'addBridgePierBroken'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.add_bridge_pier_choose_model, "field 'addBridgePierChooseModel' and method 'myClickListener'");
    target.addBridgePierChooseModel = Utils.castView(view, R.id.add_bridge_pier_choose_model, "field 'addBridgePierChooseModel'", TextView.class);
    chooseModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    target.addBridgePierATitle = Utils.findRequiredViewAsType(source, R.id.add_bridge_pier_a_title, "field 'addBridgePierATitle'", TextView.class);
    target.addBridgePierDegree = Utils.findRequiredViewAsType(source, R.id.add_bridge_pier_degree, "field 'addBridgePierDegree'", EditText.class);
    target.addBridgePierMinute = Utils.findRequiredViewAsType(source, R.id.add_bridge_pier_minute, "field 'addBridgePierMinute'", EditText.class);
    target.addBridgePierSecond = Utils.findRequiredViewAsType(source, R.id.add_bridge_pier_second, "field 'addBridgePierSecond'", EditText.class);
    target.addBridgePierOffset = Utils.findRequiredViewAsType(source, R.id.add_bridge_pier_offset, "field 'addBridgePierOffset'", EditText.class);
    target.addBridgePierHeightLayout = Utils.findRequiredViewAsType(source, R.id.add_bridge_pier_height_layout, "field 'addBridgePierHeightLayout'", LinearLayout.class);
    target.addBridgePierHeight = Utils.findRequiredViewAsType(source, R.id.add_bridge_pier_height, "field 'addBridgePierHeight'", EditText.class);
    target.addBridgePierChooseType = Utils.findRequiredViewAsType(source, R.id.add_bridge_pier_choose_type, "field 'addBridgePierChooseType'", RadioGroup.class);
    target.addBridgePierFirstOffset = Utils.findRequiredViewAsType(source, R.id.add_bridge_pier_first_offset, "field 'addBridgePierFirstOffset'", RadioButton.class);
    target.addBridgePierFirstSpin = Utils.findRequiredViewAsType(source, R.id.add_bridge_pier_first_spin, "field 'addBridgePierFirstSpin'", RadioButton.class);
    target.addBridgePierHEcc = Utils.findRequiredViewAsType(source, R.id.add_bridge_pier_H_ecc, "field 'addBridgePierHEcc'", EditText.class);
    target.addBridgePierVEcc = Utils.findRequiredViewAsType(source, R.id.add_bridge_pier_V_ecc, "field 'addBridgePierVEcc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_bridge_pier_submit_next, "field 'addBridgePierSubmitNext' and method 'myClickListener'");
    target.addBridgePierSubmitNext = Utils.castView(view, R.id.add_bridge_pier_submit_next, "field 'addBridgePierSubmitNext'", Button.class);
    submitNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_bridge_pier_submit_over, "field 'addBridgePierSubmitOver' and method 'myClickListener'");
    target.addBridgePierSubmitOver = Utils.castView(view, R.id.add_bridge_pier_submit_over, "field 'addBridgePierSubmitOver'", Button.class);
    submitOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BridgePierAddActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity can no longer reach the released views, and any later
    // use of them in the activity throws a NullPointerException.
    target.addBridgePierBackIV = null;
    target.addBridgePierTitle = null;
    target.addBridgePierName = null;
    target.addBridgePierStake = null;
    target.addBridgePierBroken = null;
    target.addBridgePierChooseModel = null;
    target.addBridgePierATitle = null;
    target.addBridgePierDegree = null;
    target.addBridgePierMinute = null;
    target.addBridgePierSecond = null;
    target.addBridgePierOffset = null;
    target.addBridgePierHeightLayout = null;
    target.addBridgePierHeight = null;
    target.addBridgePierChooseType = null;
    target.addBridgePierFirstOffset = null;
    target.addBridgePierFirstSpin = null;
    target.addBridgePierHEcc = null;
    target.addBridgePierVEcc = null;
    target.addBridgePierSubmitNext = null;
    target.addBridgePierSubmitOver = null;

    // Removing the listeners stops a late click from calling myClickListener on the released
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    chooseModelView.setOnClickListener(null);
    chooseModelView = null;
    submitNextView.setOnClickListener(null);
    submitNextView = null;
    submitOverView.setOnClickListener(null);
    submitOverView = null;
  }
}
