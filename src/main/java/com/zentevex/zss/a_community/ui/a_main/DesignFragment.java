/*
 * Shows the design tab's menu of entries, opens the list or editor screen for whichever entry is
 * tapped, and builds a highlight guide page over that menu and over views owned by the host
 * activity. onCreateView inflates the layout and binds the views. onActivityCreated then records
 * the host and calls showGuide, so the bound views already exist when they are added as
 * highlights. Each tap goes through myClickListener, which drops fast repeats, asks the host
 * whether a module may open, and starts the matching activity. Where one activity serves two
 * entries, an int extra tells them apart. getGuidePage hands out the most recently built page.
 */
package com.zentevex.zss.a_community.ui.a_main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.GuidePage;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.b_design.ui.alignment.AlignmentListActivity;
import com.zentevex.zss.b_design.ui.f_road_model.CrossSectionActivity;
import com.zentevex.zss.b_design.ui.f_road_model.SuperHighActivity;
import com.zentevex.zss.b_design.ui.f_road_model.SuperWidthActivity;
import com.zentevex.zss.b_design.ui.f_side_slope.SideSlopeModeListActivity;
import com.zentevex.zss.b_design.ui.f_side_slope.SideSlopelLineListActivity;
import com.zentevex.zss.b_design.ui.section.SectionModelListActivity;
import com.zentevex.zss.b_design.ui.shield.ShieldModelListActivity;
import com.zentevex.zss.b_design.ui.tunneldesign.TunnelDesignListActivity;
import com.zentevex.zss.b_design.ui.u_bridge.BridgeModelListActivity;
import com.zentevex.zss.b_design.ui.u_bridge.BridgeSetListActivity;

public class DesignFragment extends Fragment {
    @BindView(R.id.design_f_alignment)
    LinearLayout designFAlignment;
    @BindView(R.id.design_f_tunnel_model)
    TextView designFTunnelModel;
    @BindView(R.id.design_f_tunnel_design)
    TextView designFTunnelDesign;
    @BindView(R.id.design_f_shield_model)
    TextView designFShieldModel;
    @BindView(R.id.design_f_shield_design)
    TextView designFShieldDesign;
    @BindView(R.id.design_f_bridge_model)
    TextView designFBridgeModel;
    @BindView(R.id.design_f_bridge_design)
    TextView designFBridgeDesign;
    @BindView(R.id.design_f_bridge_model_new)
    TextView designFBridgeModelNew;
    @BindView(R.id.design_f_bridge_design_new)
    TextView designFBridgeDesignNew;
    @BindView(R.id.design_f_slope_model)
    TextView designFSlopeModel;
    @BindView(R.id.design_f_slope_design)
    TextView designFSlopeDesign;
    @BindView(R.id.design_f_road_model_line)
    TextView designFRoadModelLine;
    @BindView(R.id.design_f_road_super_height)
    TextView designFRoadSuperHeight;
    @BindView(R.id.design_f_road_super_width)
    TextView designFRoadSuperWidth;
    /**
     * The five group containers are bound only so showGuide can highlight them; none of them has a
     * click handler.
     */
    @BindView(R.id.tunnel)
    LinearLayout tunnel;
    @BindView(R.id.shield)
    LinearLayout shield;
    @BindView(R.id.bridge)
    LinearLayout bridge;
    @BindView(R.id.slope)
    LinearLayout slope;
    @BindView(R.id.slope_cross_section_and_superelevation_widening)
    LinearLayout slopeCrossSectionAndSuperelevationWidening;

    /**
     * guidePage is replaced by each showGuide call, and guidePageCache only ever receives the
     * value that getGuidePage returns.
     */
    private GuidePage guidePage;
    private GuidePage guidePageCache;

    /**
     * First set from getActivity in onActivityCreated, then overwritten in showGuide from
     * StartActivity.instance. So it is null whenever that static is null at that moment.
     */
    private StartActivity hostActivity;
    /**
     * These come from the host's layout rather than this fragment's. They stay null if no host
     * instance existed when showGuide ran, and null is then what gets passed as a highlight view.
     */
    private LinearLayout homeLayout;
    private RadioButton designRadioButton;

    /**
     * Returns null before the first showGuide call. Otherwise it returns the page from the latest
     * call, and stores the same reference in guidePageCache.
     */
    public GuidePage getGuidePage() {
        return this.guidePageCache = this.guidePage;
    }

    /**
     * 引导页
     */
    public void showGuide() {
        // The assignment runs even when instance is null, which undoes the value onActivityCreated
        // set. The null check only guards the two lookups.
        hostActivity = StartActivity.instance;
        if (hostActivity != null) {
            homeLayout = hostActivity.findViewById(R.id.layout_home);
            designRadioButton = hostActivity.findViewById(R.id.design_radio_button);
        }
        // A new page is built on each call, so a second showGuide drops the earlier page along
        // with its inflate listener.
        guidePage = new GuidePage();
        // Eight highlights are added, all round rectangles. The home layout takes 20 and 5. The
        // alignment entry, the radio button and the tunnel group take 0 and 0. The last four
        // groups take 30 and 0.
        guidePage.addHighLight(this.homeLayout, HighLight.Shape.ROUND_RECTANGLE, 20, 5, null);
        guidePage.addHighLight(this.designFAlignment, HighLight.Shape.ROUND_RECTANGLE, 0, 0, null);
        guidePage.addHighLight(this.designRadioButton, HighLight.Shape.ROUND_RECTANGLE, 0, 0, null);
        guidePage.addHighLight(this.tunnel, HighLight.Shape.ROUND_RECTANGLE, 0, 0, null);
        guidePage.addHighLight(this.shield, HighLight.Shape.ROUND_RECTANGLE, 30, 0, null);
        guidePage.addHighLight(this.bridge, HighLight.Shape.ROUND_RECTANGLE, 30, 0, null);
        guidePage.addHighLight(this.slope, HighLight.Shape.ROUND_RECTANGLE, 30, 0, null);
        guidePage.addHighLight(this.slopeCrossSectionAndSuperelevationWidening, HighLight.Shape.ROUND_RECTANGLE, 30, 0, null);
        guidePage.setLayoutRes(R.layout.guide_last, R.id.skin_component_divider);
        guidePage.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(final View view, final Controller controller) {
                        // The guide_last layout must contain mButton; otherwise findViewById
                        // returns null and the next call throws.
                        Button btn = view.findViewById(R.id.mButton);
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Calls remove() on the controller before switchTab, so the guide is
                                // handled before the host changes tab. hostActivity is read when
                                // the button is clicked, not when the guide is built, so it must
                                // still be set then.
                                controller.remove();
                                hostActivity.switchTab(2);
                            }
                        });
                    }
                });
        // Taps elsewhere on the overlay do not close the page.
        guidePage.setEverywhereCancelable(false);
    }

    /**
     * All fourteen entry ids route here through the binding class, which wraps each one in a
     * debouncing listener before this method runs.
     */
    @OnClick({R.id.design_f_alignment, R.id.design_f_tunnel_model, R.id.design_f_tunnel_design, R.id.design_f_shield_model,
            R.id.design_f_shield_design, R.id.design_f_bridge_model, R.id.design_f_bridge_design, R.id.design_f_bridge_model_new,
            R.id.design_f_bridge_design_new, R.id.design_f_slope_model, R.id.design_f_slope_design, R.id.design_f_road_model_line,
            R.id.design_f_road_super_height, R.id.design_f_road_super_width})
    public void myClickListener(View view) {
        // ClickFilter.isFastClick is keyed by the view id, and a rejected tap returns before the
        // module check or any activity start.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // The module gate applies only when a host is known. With hostActivity null, every entry
        // opens without it. When the host refuses, it shows its own notice and nothing starts.
        if (hostActivity != null && !hostActivity.canOpenModule()) {
            hostActivity.showModuleUnavailable();
            return;
        }
        // An id outside the fourteen listed in @OnClick matches no case and does nothing.
        switch (view.getId()) {
            case R.id.design_f_alignment:
                startActivity(new Intent(getActivity(), AlignmentListActivity.class));
                break;
            case R.id.design_f_tunnel_model:
                startActivity(new Intent(getActivity(), SectionModelListActivity.class));
                break;
            case R.id.design_f_tunnel_design:
                // Tunnel design and shield design both open TunnelDesignListActivity,
                // distinguished by tunnelDesignType 0 and 1 respectively.
                Intent intentTunnelDesign = new Intent(getActivity(), TunnelDesignListActivity.class);
                intentTunnelDesign.putExtra("tunnelDesignType", 0);
                startActivity(intentTunnelDesign);
                break;
            case R.id.design_f_shield_model:
                startActivity(new Intent(getActivity(), ShieldModelListActivity.class));
                break;
            case R.id.design_f_shield_design:
                Intent intentShieldDesign = new Intent(getActivity(), TunnelDesignListActivity.class);
                intentShieldDesign.putExtra("tunnelDesignType", 1);
                startActivity(intentShieldDesign);
                break;
            case R.id.design_f_bridge_model:
                // The four bridge entries share two activities through the flag extra. The plain
                // ids pass 0 and the _new ids pass 1, so model maps to BridgeModelListActivity
                // with 0 or 1 and design maps to BridgeSetListActivity with 0 or 1.
                Intent intentBridgeModel = new Intent(getActivity(), BridgeModelListActivity.class);
                intentBridgeModel.putExtra("flag", 0);
                startActivity(intentBridgeModel);
                break;
            case R.id.design_f_bridge_design:
                Intent intentBridgeNewDesign = new Intent(getActivity(), BridgeSetListActivity.class);
                intentBridgeNewDesign.putExtra("flag", 0);
                startActivity(intentBridgeNewDesign);
                break;
            case R.id.design_f_bridge_model_new:
                Intent intentBridgeNewModel = new Intent(getActivity(), BridgeModelListActivity.class);
                intentBridgeNewModel.putExtra("flag", 1);
                startActivity(intentBridgeNewModel);
                break;
            case R.id.design_f_bridge_design_new:
                Intent intentNewCustomModelList = new Intent(getActivity(), BridgeSetListActivity.class);
                intentNewCustomModelList.putExtra("flag", 1);
                startActivity(intentNewCustomModelList);
                break;
            case R.id.design_f_slope_model:
                startActivity(new Intent(getActivity(), SideSlopeModeListActivity.class));
                break;
            case R.id.design_f_slope_design:
                startActivity(new Intent(getActivity(), SideSlopelLineListActivity.class));
                break;
            case R.id.design_f_road_model_line:
                startActivity(new Intent(getActivity(), CrossSectionActivity.class));
                break;
            case R.id.design_f_road_super_height:
                startActivity(new Intent(getActivity(), SuperHighActivity.class));
                break;
            case R.id.design_f_road_super_width:
                startActivity(new Intent(getActivity(), SuperWidthActivity.class));
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be StartActivity; any other host makes it throw
        // ClassCastException here.
        hostActivity = (StartActivity) getActivity();
        // This runs after onCreateView, so the group layouts and the alignment entry are already
        // bound when showGuide adds them as highlights.
        showGuide();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.design_fragment, container, false);
        // Fills every @BindView field and attaches the click listeners. The Unbinder it returns is
        // not kept here.
        ButterKnife.bind(this, view);
        return view;
    }
}
