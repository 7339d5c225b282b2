/*
 * Connects DesignActivity's annotated fields and click handler to the views in its layout, and
 * later undoes that connection. The constructor looks up each required id under the source view,
 * casts it to the field's type and assigns it to the activity. It also keeps the same view in a
 * private field and installs a debouncing listener that forwards the click to
 * target.myClickListener. unbind reverses this in two passes: it clears the activity's fields,
 * then removes each listener and drops the kept views. The target field is the shared state
 * between the two methods: it is set in the constructor and cleared at the start of unbind.
 */
package com.zentevex.zss.b_design.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class DesignActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from the constructor until unbind; a null value means the bindings are
   * already cleared.
   */
  private DesignActivity target;

  /**
   * Each of these private fields keeps the same view that was assigned to the activity, so unbind
   * can still reach it and remove its listener after the activity's field has been cleared.
   */
  private View designBackIVView;

  private View designAlignmentView;

  private View designTunnelModelView;

  private View designTunnelDesignView;

  private View designShieldModelView;

  private View designShieldDesignView;

  private View designBridgeModelView;

  private View designBridgeDesignView;

  private View designBridgeModelNewView;

  private View designBridgeDesignNewView;

  private View designSlopeModelView;

  private View designSlopeDesignView;

  private View designRoadModelLineView;

  private View designRoadSuperHeightView;

  private View designRoadSuperWidthView;

  /**
   * Must run on the UI thread. Source is the root view searched for every id, so a layout missing
   * any listed id fails here rather than on a later click.
   */
  @UiThread
  public DesignActivity_ViewBinding(final DesignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method that needed it, which makes the error message readable.
    view = Utils.findRequiredView(source, R.id.design_back_iv, "field 'designBackIV' and method 'myClickListener'");
    // castView checks the type: design_back_iv must be an ImageView, or binding fails with this
    // field named in the message.
    target.designBackIV = Utils.castView(view, R.id.design_back_iv, "field 'designBackIV'", ImageView.class);
    designBackIVView = view;
    // The anonymous listener captures target, so the view keeps a reference to the activity until
    // unbind sets its listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    // design_alignment is the only entry cast to RelativeLayout; every entry after it must be a
    // TextView in the layout.
    view = Utils.findRequiredView(source, R.id.design_alignment, "field 'designAlignment' and method 'myClickListener'");
    target.designAlignment = Utils.castView(view, R.id.design_alignment, "field 'designAlignment'", RelativeLayout.class);
    designAlignmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    // Each block below repeats the same four steps of lookup, cast, keep and listener; a new id
    // needs all four steps plus matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.design_tunnel_model, "field 'designTunnelModel' and method 'myClickListener'");
    target.designTunnelModel = Utils.castView(view, R.id.design_tunnel_model, "field 'designTunnelModel'", TextView.class);
    designTunnelModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_tunnel_design, "field 'designTunnelDesign' and method 'myClickListener'");
    target.designTunnelDesign = Utils.castView(view, R.id.design_tunnel_design, "field 'designTunnelDesign'", TextView.class);
    designTunnelDesignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_shield_model, "field 'designShieldModel' and method 'myClickListener'");
    target.designShieldModel = Utils.castView(view, R.id.design_shield_model, "field 'designShieldModel'", TextView.class);
    designShieldModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_shield_design, "field 'designShieldDesign' and method 'myClickListener'");
    target.designShieldDesign = Utils.castView(view, R.id.design_shield_design, "field 'designShieldDesign'", TextView.class);
    designShieldDesignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_bridge_model, "field 'designBridgeModel' and method 'myClickListener'");
    target.designBridgeModel = Utils.castView(view, R.id.design_bridge_model, "field 'designBridgeModel'", TextView.class);
    designBridgeModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_bridge_design, "field 'designBridgeDesign' and method 'myClickListener'");
    target.designBridgeDesign = Utils.castView(view, R.id.design_bridge_design, "field 'designBridgeDesign'", TextView.class);
    designBridgeDesignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    // The new bridge views are bound separately from design_bridge_model and design_bridge_design
    // even though their clicks open the same screens, because the activity tells them apart only
    // by view id.
    view = Utils.findRequiredView(source, R.id.design_bridge_model_new, "field 'designBridgeModelNew' and method 'myClickListener'");
    target.designBridgeModelNew = Utils.castView(view, R.id.design_bridge_model_new, "field 'designBridgeModelNew'", TextView.class);
    designBridgeModelNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_bridge_design_new, "field 'designBridgeDesignNew' and method 'myClickListener'");
    target.designBridgeDesignNew = Utils.castView(view, R.id.design_bridge_design_new, "field 'designBridgeDesignNew'", TextView.class);
    designBridgeDesignNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_slope_model, "field 'designSlopeModel' and method 'myClickListener'");
    target.designSlopeModel = Utils.castView(view, R.id.design_slope_model, "field 'designSlopeModel'", TextView.class);
    designSlopeModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_slope_design, "field 'designSlopeDesign' and method 'myClickListener'");
    target.designSlopeDesign = Utils.castView(view, R.id.design_slope_design, "field 'designSlopeDesign'", TextView.class);
    designSlopeDesignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    // The three road entries follow the same pattern, and their clicks reach the last cases of the
    // activity's switch.
    view = Utils.findRequiredView(source, R.id.design_road_model_line, "field 'designRoadModelLine' and method 'myClickListener'");
    target.designRoadModelLine = Utils.castView(view, R.id.design_road_model_line, "field 'designRoadModelLine'", TextView.class);
    designRoadModelLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_road_super_height, "field 'designRoadSuperHeight' and method 'myClickListener'");
    target.designRoadSuperHeight = Utils.castView(view, R.id.design_road_super_height, "field 'designRoadSuperHeight'", TextView.class);
    designRoadSuperHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    // This is the last binding; the constructor ends with all fifteen activity fields set and
    // fifteen listeners installed.
    view = Utils.findRequiredView(source, R.id.design_road_super_width, "field 'designRoadSuperWidth' and method 'myClickListener'");
    target.designRoadSuperWidth = Utils.castView(view, R.id.design_road_super_width, "field 'designRoadSuperWidth'", TextView.class);
    designRoadSuperWidthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
  }

  /**
   * CallSuper requires any override to call this method, so the fields and listeners are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    DesignActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any other work, so a repeated call fails at the check above even if
    // this one is interrupted later on.
    this.target = null;

    // Clearing the activity's fields stops it from holding the views after unbinding.
    target.designBackIV = null;
    target.designAlignment = null;
    target.designTunnelModel = null;
    target.designTunnelDesign = null;
    target.designShieldModel = null;
    target.designShieldDesign = null;
    target.designBridgeModel = null;
    target.designBridgeDesign = null;
    target.designBridgeModelNew = null;
    target.designBridgeDesignNew = null;
    target.designSlopeModel = null;
    target.designSlopeDesign = null;
    target.designRoadModelLine = null;
    target.designRoadSuperHeight = null;
    target.designRoadSuperWidth = null;

    // Removing each listener breaks the view-to-activity link through the captured target, and
    // each kept view is then set to null.
    designBackIVView.setOnClickListener(null);
    designBackIVView = null;
    designAlignmentView.setOnClickListener(null);
    designAlignmentView = null;
    designTunnelModelView.setOnClickListener(null);
    designTunnelModelView = null;
    designTunnelDesignView.setOnClickListener(null);
    designTunnelDesignView = null;
    designShieldModelView.setOnClickListener(null);
    designShieldModelView = null;
    designShieldDesignView.setOnClickListener(null);
    designShieldDesignView = null;
    designBridgeModelView.setOnClickListener(null);
    designBridgeModelView = null;
    designBridgeDesignView.setOnClickListener(null);
    designBridgeDesignView = null;
    designBridgeModelNewView.setOnClickListener(null);
    designBridgeModelNewView = null;
    designBridgeDesignNewView.setOnClickListener(null);
    designBridgeDesignNewView = null;
    designSlopeModelView.setOnClickListener(null);
    designSlopeModelView = null;
    designSlopeDesignView.setOnClickListener(null);
    designSlopeDesignView = null;
    designRoadModelLineView.setOnClickListener(null);
    designRoadModelLineView = null;
    designRoadSuperHeightView.setOnClickListener(null);
    designRoadSuperHeightView = null;
    designRoadSuperWidthView.setOnClickListener(null);
    designRoadSuperWidthView = null;
  }
}
