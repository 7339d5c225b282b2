/*
 * Connects BridgePointAddActivity's fields to its layout with ButterKnife's helpers and routes
 * clicks on the back view, the type chooser and both submit buttons to its myClickListener. The
 * name, X, Y and diameter inputs, the diameter layout, the copy layout and its two check boxes are
 * bound without click handling. unbind clears every field, detaches the four listeners and may run
 * only once.
 */
package com.zentevex.zss.b_design.ui.u_bridge;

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

public class BridgePointAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private BridgePointAddActivity target;
  /**
   * The four clickable views are held here apart from the target's fields, so unbind can still
   * remove their listeners after it has cleared those fields.
   */
  private View view_add_bridge_point_back_iv;
  private View view_add_bridge_point_choose_type;
  private View view_add_bridge_point_submit_next;
  private View view_add_bridge_point_submit_over;

  @UiThread
  public BridgePointAddActivity_ViewBinding(final BridgePointAddActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view: found, cast into the target field,
    // stored for unbind, then given a listener.
    View view;
    // findRequiredView throws an IllegalStateException with this description when the id is
    // absent, so a layout missing any bound view fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.add_bridge_point_back_iv, "field 'addBridgePointBackIV' and method 'myClickListener'");
    target.addBridgePointBackIV = Utils.castView(view, R.id.add_bridge_point_back_iv, "field 'addBridgePointBackIV'", ImageView.class);
    view_add_bridge_point_back_iv = view;
    // Each clickable view gets its own DebouncingOnClickListener, which ignores a click arriving
    // before the re-enable step it posts after the previous click, so a quick double tap fires
    // once. All four forward the clicked view to myClickListener, which has to tell them apart by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    target.addBridgePointTitle = Utils.findRequiredViewAsType(source, R.id.add_bridge_point_title, "field 'addBridgePointTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_bridge_point_choose_type, "field 'addBridgePointChooseType' and method 'myClickListener'");
    target.addBridgePointChooseType = Utils.castView(view, R.id.add_bridge_point_choose_type, "field 'addBridgePointChooseType'", TextView.class);
    view_add_bridge_point_choose_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step and throws if the view is missing or of
    // another class.
    target.addBridgePointName = Utils.findRequiredViewAsType(source, R.id.add_bridge_point_name, "field 'addBridgePointName'", EditText.class);
    target.addBridgePointX = Utils.findRequiredViewAsType(source, R.id.add_bridge_point_x, "field 'addBridgePointX'", EditText.class);
    target.addBridgePointY = Utils.findRequiredViewAsType(source, R.id.add_bridge_point_y, "field 'addBridgePointY'", EditText.class);
    target.bridgePointDiameterLayout = Utils.findRequiredViewAsType(source, R.id.add_bridge_point_diameter_layout, "field 'bridgePointDiameterLayout'", LinearLayout.class);
    target.bridgePointDiameter = Utils.findRequiredViewAsType(source, R.id.add_bridge_point_diameter, "field 'bridgePointDiameter'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_bridge_point_submit_next, "field 'addBridgePointSubmitNext' and method 'myClickListener'");
    target.addBridgePointSubmitNext = Utils.castView(view, R.id.add_bridge_point_submit_next, "field 'addBridgePointSubmitNext'", Button.class);
    view_add_bridge_point_submit_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_bridge_point_submit_over, "field 'addBridgePointSubmitOver' and method 'myClickListener'");
    target.addBridgePointSubmitOver = Utils.castView(view, R.id.add_bridge_point_submit_over, "field 'addBridgePointSubmitOver'", Button.class);
    view_add_bridge_point_submit_over = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    // The copy layout and its check boxes are bound here but get no click listener from this
    // binding.
    target.addBridgePointChooseCopy = Utils.findRequiredViewAsType(source, R.id.add_bridge_point_choose_copy, "field 'addBridgePointChooseCopy'", LinearLayout.class);
    target.addBridgePointCopyHorizontal = Utils.findRequiredViewAsType(source, R.id.add_bridge_point_copy_horizontal, "field 'addBridgePointCopyHorizontal'", CheckBox.class);
    target.addBridgePointCopyVertical = Utils.findRequiredViewAsType(source, R.id.add_bridge_point_copy_vertical, "field 'addBridgePointCopyVertical'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BridgePointAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second call throw the exception above instead of
    // touching views already released.
    this.target = null;

    target.addBridgePointBackIV = null;
    target.addBridgePointTitle = null;
    target.addBridgePointChooseType = null;
    target.addBridgePointName = null;
    target.addBridgePointX = null;
    target.addBridgePointY = null;
    target.bridgePointDiameterLayout = null;
    target.bridgePointDiameter = null;
    target.addBridgePointSubmitNext = null;
    target.addBridgePointSubmitOver = null;
    target.addBridgePointChooseCopy = null;
    target.addBridgePointCopyHorizontal = null;
    target.addBridgePointCopyVertical = null;

    // Listeners are removed so these views no longer hold a listener that calls into the activity
    // after unbind.
    view_add_bridge_point_back_iv.setOnClickListener(null);
    view_add_bridge_point_back_iv = null;
    view_add_bridge_point_choose_type.setOnClickListener(null);
    view_add_bridge_point_choose_type = null;
    view_add_bridge_point_submit_next.setOnClickListener(null);
    view_add_bridge_point_submit_next = null;
    view_add_bridge_point_submit_over.setOnClickListener(null);
    view_add_bridge_point_submit_over = null;
  }
}
