/*
 * Shows the design menu screen and sends each tapped entry to its own list or editor screen.
 * onCreate runs the base setup, then initData checks that a project is downloaded; without one it
 * shows an error and closes the screen, and with no current project it only warns.
 * DesignActivity_ViewBinding assigns the annotated view fields and routes every listed click to
 * myClickListener. That method first drops clicks that ClickFilter reports as too fast, then
 * switches on the view id. Several entries share a target screen and differ only in an int extra.
 */
package com.zentevex.zss.b_design.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.ToastUtils;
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
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;

public class DesignActivity extends BaseActivity {


    /**
     * Each bound field is package-private so DesignActivity_ViewBinding can assign it and later
     * set it to null, and each id must exist in the layout returned by getLayoutId.
     */
    @BindView(R.id.design_back_iv)
    ImageView designBackIV;

    @BindView(R.id.design_alignment)
    RelativeLayout designAlignment;
    @BindView(R.id.design_tunnel_model)
    TextView designTunnelModel;
    @BindView(R.id.design_tunnel_design)
    TextView designTunnelDesign;
    @BindView(R.id.design_shield_model)
    TextView designShieldModel;
    @BindView(R.id.design_shield_design)
    TextView designShieldDesign;
    @BindView(R.id.design_bridge_model)
    TextView designBridgeModel;
    @BindView(R.id.design_bridge_design)
    TextView designBridgeDesign;
    @BindView(R.id.design_bridge_model_new)
    TextView designBridgeModelNew;
    @BindView(R.id.design_bridge_design_new)
    TextView designBridgeDesignNew;
    @BindView(R.id.design_slope_model)
    TextView designSlopeModel;
    @BindView(R.id.design_slope_design)
    TextView designSlopeDesign;
    @BindView(R.id.design_road_model_line)
    TextView designRoadModelLine;
    @BindView(R.id.design_road_super_height)
    TextView designRoadSuperHeight;
    @BindView(R.id.design_road_super_width)
    TextView designRoadSuperWidth;

    /**
     * The layout returned here has to contain every id bound or listed under OnClick in this
     * class.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_design;
    }

    @Override
    public void initViews() {

    }

    /**
     * Every id in this list gets a listener in DesignActivity_ViewBinding that calls
     * myClickListener, so a new entry also needs its own case in the switch below.
     */
    @OnClick({R.id.design_back_iv,
            R.id.design_alignment,
            R.id.design_tunnel_model,
            R.id.design_tunnel_design,
            R.id.design_shield_model,
            R.id.design_shield_design,
            R.id.design_bridge_model,
            R.id.design_bridge_design,
            R.id.design_bridge_model_new,
            R.id.design_bridge_design_new,
            R.id.design_slope_model,
            R.id.design_slope_design,
            R.id.design_road_model_line,
            R.id.design_road_super_height,
            R.id.design_road_super_width,
    })

    public void myClickListener(View view) {
        // The filter is keyed by view id, so a second fast tap on the same entry returns here
        // before any Intent is built.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // An id that has no case here falls through the switch and nothing happens.
        switch (view.getId()) {
            case R.id.design_back_iv://返回
                // close() comes from BaseActivity and is the same call initData uses to leave when
                // no project exists.
                close();
                break;
            case R.id.design_alignment://线路管理
                startActivity(new Intent(this, AlignmentListActivity.class));
                break;

            case R.id.design_tunnel_model://隧道模型
                startActivity(new Intent(this, SectionModelListActivity.class));
                break;
            case R.id.design_tunnel_design://隧道设计
                // Tunnel design and shield design open the same list screen and differ only in
                // tunnelDesignType: 0 here and 1 in the shield case.
                Intent tunnelDesign = new Intent(this, TunnelDesignListActivity.class);
                tunnelDesign.putExtra("tunnelDesignType", 0);
                startActivity(tunnelDesign);
                break;
            case R.id.design_shield_model://盾构模型
                startActivity(new Intent(this, ShieldModelListActivity.class));
                break;
            case R.id.design_shield_design://盾构设计
                Intent tunnelDesign1 = new Intent(this, TunnelDesignListActivity.class);
                tunnelDesign1.putExtra("tunnelDesignType", 1);
                startActivity(tunnelDesign1);
                break;
            case R.id.design_bridge_model://桥梁模型
                // Both bridge model entries open BridgeModelListActivity, and flag selects the
                // variant: design_bridge_model sends 0 and design_bridge_model_new sends 1.
                Intent bridge0 = new Intent(this, BridgeModelListActivity.class);
                bridge0.putExtra("flag", 0);
                startActivity(bridge0);
                break;
            case R.id.design_bridge_design://桥梁设计
                // Bridge design follows the same pattern with BridgeSetListActivity, sending flag
                // 0 here and flag 1 from design_bridge_design_new.
                Intent bridge1 = new Intent(this, BridgeSetListActivity.class);
                bridge1.putExtra("flag", 0);
                startActivity(bridge1);
                break;
            case R.id.design_bridge_model_new://新桥梁模型
                Intent bridge2 = new Intent(this, BridgeModelListActivity.class);
                bridge2.putExtra("flag", 1);
                startActivity(bridge2);
                break;
            case R.id.design_bridge_design_new://新桥梁设计
                Intent bridge3 = new Intent(this, BridgeSetListActivity.class);
                bridge3.putExtra("flag", 1);
                startActivity(bridge3);
                break;
            case R.id.design_slope_model://边坡模型
                startActivity(new Intent(this, SideSlopeModeListActivity.class));
                break;
            case R.id.design_slope_design://边坡设计
                startActivity(new Intent(this, SideSlopelLineListActivity.class));
                break;
            case R.id.design_road_model_line://路基设计
                startActivity(new Intent(this, CrossSectionActivity.class));
                break;
            case R.id.design_road_super_height://超高设计
                startActivity(new Intent(this, SuperHighActivity.class));
                break;
            case R.id.design_road_super_width://加宽设计
                startActivity(new Intent(this, SuperWidthActivity.class));
                break;
        }
    }

    /**
     * initData runs only after super.onCreate, so the base setup is complete before the project
     * check can close the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // With no project in DatabaseManager, an error toast is shown and the screen closes, and
        // the return skips the ProjectStore lookup.
        if (!DatabaseManager.hasProject()) {
            ToastUtils.showError(R.string.model_downloadMainProject_hint);
            this.close();
            return;
        }
        // A new ProjectStore is created on each call and is not kept in a field.
        ProjectStore store = new ProjectStore();
        // A missing current project only shows a toast, and the screen stays open with all its
        // buttons still active.
        if (store.getCurrentProject() == null) {
            ToastUtils.showError("请先下载工程并选择当前操作工程");
        }

    }


    /**
     * Only delegates to the base class, and this class frees nothing of its own here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
