/*
 * Connects DesignFragment to its inflated layout. The constructor finds each required view by id
 * and casts it into the fragment's field. For the fourteen tappable entries, it also keeps the
 * view and installs a debouncing listener that forwards the tap to myClickListener. The five group
 * layouts are looked up and cast with no listener. unbind reverses all of this exactly once: it
 * clears the target, nulls every fragment field, and detaches and drops each kept view's listener,
 * so a second call throws.
 */
package com.zentevex.zss.a_community.ui.a_main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class DesignFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value here is what marks the bindings as cleared.
   */
  private DesignFragment target;

  /**
   * Each view field keeps a clicked view only so unbind can remove its listener. The fragment's
   * own fields can't serve for that, because unbind nulls them first.
   */
  private View viewAlignment;

  private View viewTunnelModel;

  private View viewTunnelDesign;

  private View viewShieldModel;

  private View viewShieldDesign;

  private View viewBridgeModel;

  private View viewBridgeDesign;

  private View viewBridgeModelNew;

  private View viewBridgeDesignNew;

  private View viewSlopeModel;

  private View viewSlopeDesign;

  private View viewRoadModelLine;

  private View viewRoadSuperHeight;

  private View viewRoadSuperWidth;

  @UiThread
  public DesignFragment_ViewBinding(final DesignFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not the stated class. The description names both the field and the handler, so the message
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.design_f_alignment, "field 'designFAlignment' and method 'myClickListener'");
    // Alignment is cast to LinearLayout, while the other thirteen entries are cast to TextView.
    target.designFAlignment = Utils.castView(view, R.id.design_f_alignment, "field 'designFAlignment'", LinearLayout.class);
    viewAlignment = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs. myClickListener then applies its own per-id filter on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v rather than a fixed id lets one handler switch on view.getId().
        target.myClickListener(v);
      }
    });
    // The same find, cast, keep and listen sequence repeats for each entry. A missing id throws at
    // that entry and leaves all later fields unset.
    view = Utils.findRequiredView(source, R.id.design_f_tunnel_model, "field 'designFTunnelModel' and method 'myClickListener'");
    target.designFTunnelModel = Utils.castView(view, R.id.design_f_tunnel_model, "field 'designFTunnelModel'", TextView.class);
    viewTunnelModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_f_tunnel_design, "field 'designFTunnelDesign' and method 'myClickListener'");
    target.designFTunnelDesign = Utils.castView(view, R.id.design_f_tunnel_design, "field 'designFTunnelDesign'", TextView.class);
    viewTunnelDesign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_f_shield_model, "field 'designFShieldModel' and method 'myClickListener'");
    target.designFShieldModel = Utils.castView(view, R.id.design_f_shield_model, "field 'designFShieldModel'", TextView.class);
    viewShieldModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_f_shield_design, "field 'designFShieldDesign' and method 'myClickListener'");
    target.designFShieldDesign = Utils.castView(view, R.id.design_f_shield_design, "field 'designFShieldDesign'", TextView.class);
    viewShieldDesign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_f_bridge_model, "field 'designFBridgeModel' and method 'myClickListener'");
    target.designFBridgeModel = Utils.castView(view, R.id.design_f_bridge_model, "field 'designFBridgeModel'", TextView.class);
    viewBridgeModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_f_bridge_design, "field 'designFBridgeDesign' and method 'myClickListener'");
    target.designFBridgeDesign = Utils.castView(view, R.id.design_f_bridge_design, "field 'designFBridgeDesign'", TextView.class);
    viewBridgeDesign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    // The _new entries have their own ids and fields but forward to the same handler as the plain
    // ones.
    view = Utils.findRequiredView(source, R.id.design_f_bridge_model_new, "field 'designFBridgeModelNew' and method 'myClickListener'");
    target.designFBridgeModelNew = Utils.castView(view, R.id.design_f_bridge_model_new, "field 'designFBridgeModelNew'", TextView.class);
    viewBridgeModelNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_f_bridge_design_new, "field 'designFBridgeDesignNew' and method 'myClickListener'");
    target.designFBridgeDesignNew = Utils.castView(view, R.id.design_f_bridge_design_new, "field 'designFBridgeDesignNew'", TextView.class);
    viewBridgeDesignNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_f_slope_model, "field 'designFSlopeModel' and method 'myClickListener'");
    target.designFSlopeModel = Utils.castView(view, R.id.design_f_slope_model, "field 'designFSlopeModel'", TextView.class);
    viewSlopeModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_f_slope_design, "field 'designFSlopeDesign' and method 'myClickListener'");
    target.designFSlopeDesign = Utils.castView(view, R.id.design_f_slope_design, "field 'designFSlopeDesign'", TextView.class);
    viewSlopeDesign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_f_road_model_line, "field 'designFRoadModelLine' and method 'myClickListener'");
    target.designFRoadModelLine = Utils.castView(view, R.id.design_f_road_model_line, "field 'designFRoadModelLine'", TextView.class);
    viewRoadModelLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_f_road_super_height, "field 'designFRoadSuperHeight' and method 'myClickListener'");
    target.designFRoadSuperHeight = Utils.castView(view, R.id.design_f_road_super_height, "field 'designFRoadSuperHeight'", TextView.class);
    viewRoadSuperHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_f_road_super_width, "field 'designFRoadSuperWidth' and method 'myClickListener'");
    target.designFRoadSuperWidth = Utils.castView(view, R.id.design_f_road_super_width, "field 'designFRoadSuperWidth'", TextView.class);
    viewRoadSuperWidth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    // findRequiredViewAsType combines lookup and cast. These groups have no listener, so no view
    // is kept for them and unbind only nulls their fields.
    target.tunnel = Utils.findRequiredViewAsType(source, R.id.tunnel, "field 'tunnel'", LinearLayout.class);
    target.shield = Utils.findRequiredViewAsType(source, R.id.shield, "field 'shield'", LinearLayout.class);
    target.bridge = Utils.findRequiredViewAsType(source, R.id.bridge, "field 'bridge'", LinearLayout.class);
    target.slope = Utils.findRequiredViewAsType(source, R.id.slope, "field 'slope'", LinearLayout.class);
    target.slopeCrossSectionAndSuperelevationWidening = Utils.findRequiredViewAsType(source, R.id.slope_cross_section_and_superelevation_widening, "field 'slopeCrossSectionAndSuperelevationWidening'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call sets target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DesignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard trips on any later call even if a step
    // below throws.
    this.target = null;

    // Once these are nulled, any fragment code that reads the bound views afterwards sees null.
    target.designFAlignment = null;
    target.designFTunnelModel = null;
    target.designFTunnelDesign = null;
    target.designFShieldModel = null;
    target.designFShieldDesign = null;
    target.designFBridgeModel = null;
    target.designFBridgeDesign = null;
    target.designFBridgeModelNew = null;
    target.designFBridgeDesignNew = null;
    target.designFSlopeModel = null;
    target.designFSlopeDesign = null;
    target.designFRoadModelLine = null;
    target.designFRoadSuperHeight = null;
    target.designFRoadSuperWidth = null;
    target.tunnel = null;
    target.shield = null;
    target.bridge = null;
    target.slope = null;
    target.slopeCrossSectionAndSuperelevationWidening = null;

    // Removing each listener drops the anonymous class that holds target, so the views stop
    // referencing the fragment.
    viewAlignment.setOnClickListener(null);
    viewAlignment = null;
    viewTunnelModel.setOnClickListener(null);
    viewTunnelModel = null;
    viewTunnelDesign.setOnClickListener(null);
    viewTunnelDesign = null;
    viewShieldModel.setOnClickListener(null);
    viewShieldModel = null;
    viewShieldDesign.setOnClickListener(null);
    viewShieldDesign = null;
    viewBridgeModel.setOnClickListener(null);
    viewBridgeModel = null;
    viewBridgeDesign.setOnClickListener(null);
    viewBridgeDesign = null;
    viewBridgeModelNew.setOnClickListener(null);
    viewBridgeModelNew = null;
    viewBridgeDesignNew.setOnClickListener(null);
    viewBridgeDesignNew = null;
    viewSlopeModel.setOnClickListener(null);
    viewSlopeModel = null;
    viewSlopeDesign.setOnClickListener(null);
    viewSlopeDesign = null;
    viewRoadModelLine.setOnClickListener(null);
    viewRoadModelLine = null;
    viewRoadSuperHeight.setOnClickListener(null);
    viewRoadSuperHeight = null;
    viewRoadSuperWidth.setOnClickListener(null);
    viewRoadSuperWidth = null;
  }
}
