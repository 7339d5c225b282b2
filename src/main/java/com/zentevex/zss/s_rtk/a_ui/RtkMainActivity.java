/*
 * Shows the RTK menu screen and turns each menu tap into an action. Taps on the bound views reach
 * setMyListener through the RtkMainActivity_ViewBinding class. That method drops fast repeats,
 * then switches on the view id to start another activity, show a toast, or call goBack. The views
 * are injected by the binding class rather than looked up here, so the layout returned by
 * getLayoutResId must contain every bound id.
 */
package com.zentevex.zss.s_rtk.a_ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.s_rtk.a_ui.b_loft_line.RtkLoftLineActivity;
import com.zentevex.zss.s_rtk.a_ui.loft_coor.LoftRtkCoorActivity;
import com.zentevex.zss.s_rtk.a_ui.memory_measure_rtk.RTKMemoryMeasureActivity;
import com.zentevex.zss.s_rtk.a_ui.rtk_set.CoordConfigListActivity;
import com.zentevex.zss.s_rtk.point_check.PointCheckCalculateActivity;
import com.zentevex.zss.s_rtk.station_config.RTKStationConfigListActivity;

public class RtkMainActivity extends BaseActivity {

    /**
     * Filled by RtkMainActivity_ViewBinding when it is constructed and set back to null by its
     * unbind, so these are null before binding and after unbinding; setMyListener reads only the
     * clicked view, not these fields.
     */
    @BindView(R.id.rtk_main_back_iv)
    ImageView rtkMainBackIV;
    @BindView(R.id.rtk_main_coordinate)
    TextView rtkMainCoordinate;
    @BindView(R.id.rtk_main_line)
    TextView rtkMainLine;
    @BindView(R.id.rtk_main_cad)
    TextView rtkMainCad;
    @BindView(R.id.rtk_main_slope)
    TextView rtkMainSlope;
    @BindView(R.id.rtk_main_bridge)
    TextView rtkMainBridge;
    @BindView(R.id.rtk_main_conical)
    TextView rtkMainConical;
    @BindView(R.id.rtk_main_structure)
    TextView rtkMainStructure;
    @BindView(R.id.rtk_main_memory_measure)
    TextView rtkMainMemoryMeasure;
    @BindView(R.id.rtk_main_coord_config)
    TextView rtkMainCoordConfig;
    @BindView(R.id.rtk_main_mobile_station_config)
    TextView rtkMainMobileStationConfig;
    @BindView(R.id.rtk_main_base_station_config)
    TextView rtkMainBaseStationConfig;
    @BindView(R.id.rtk_main_point_check)
    TextView rtkMainPointCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_rtk_main;
    }

    /**
     * The binding class attaches one listener per id listed here, each calling this method with
     * the tapped view, so adding a menu entry needs the id here, a case in the switch, and a
     * matching listener in RtkMainActivity_ViewBinding.
     */
    @OnClick({R.id.rtk_main_back_iv, R.id.rtk_main_coordinate, R.id.rtk_main_line, R.id.rtk_main_cad,
            R.id.rtk_main_slope, R.id.rtk_main_bridge, R.id.rtk_main_conical, R.id.rtk_main_structure,
            R.id.rtk_main_memory_measure, R.id.rtk_main_coord_config, R.id.rtk_main_mobile_station_config,
            R.id.rtk_main_base_station_config, R.id.rtk_main_point_check})
    public void setMyListener(View view) {
        // Ignore repeated fast clicks on the same view
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rtk_main_back_iv:
                goBack();
                break;
            case R.id.rtk_main_coordinate:
                startActivity(new Intent(this, LoftRtkCoorActivity.class));
                break;
            case R.id.rtk_main_line:
                startActivity(new Intent(this, RtkLoftLineActivity.class));
                break;
            case R.id.rtk_main_cad:
                // The CAD stake-out is not in this build yet; it is declared in the manifest and
                // opened by name.
                startActivity(new Intent().setClassName(this, "com.zentevex.zss.s_rtk.a_ui.h_loft_cad.RtkLoftCadActivity"));
                break;
            case R.id.rtk_main_memory_measure:
                startActivity(new Intent(this, RTKMemoryMeasureActivity.class));
                break;
            case R.id.rtk_main_coord_config:
                startActivity(new Intent(this, CoordConfigListActivity.class));
                break;
            case R.id.rtk_main_mobile_station_config:
                // Opens the station configuration list with the int extra StationType set to 0;
                // this is the only case here that opens that list, since the base-station entry
                // only shows a toast.
                Intent intent = new Intent(this, RTKStationConfigListActivity.class);
                intent.putExtra("StationType", 0);
                startActivity(intent);
                break;
            case R.id.rtk_main_base_station_config:
                // Shows a fixed toast message and starts no activity.
                ToastUtil.show("即将发布，敬请期待！");
                break;
            case R.id.rtk_main_point_check:
                startActivity(new Intent(this, PointCheckCalculateActivity.class));
                break;
            default:
                break;
        }
    }
}
