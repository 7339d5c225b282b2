/*
 * Drives the tools tab of StartActivity: a set of surveying calculators, each text view opening
 * its own activity, plus a guide overlay that highlights the tool groups. onCreateView inflates
 * the layout and binds the fields with ButterKnife. onActivityCreated takes the host activity and
 * builds the guide through showGuide, and StartActivity fetches that guide through getGuide. Every
 * tool click goes through setMyListener, which drops fast repeats, defers to StartActivity's
 * canOperate and maps the view id to an activity class. The guide's known button closes the
 * overlay and asks StartActivity to show guide page 4.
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
import com.zentevex.zss.j_tools.ui.AdvancedBackCalculateActivity;
import com.zentevex.zss.j_tools.ui.AdvancedFrontCalculateActivity;
import com.zentevex.zss.j_tools.ui.AlignmentBackCalculateActivity;
import com.zentevex.zss.j_tools.ui.AlignmentFrontCalculateActivity;
import com.zentevex.zss.j_tools.ui.AngleCalculateActivity;
import com.zentevex.zss.j_tools.ui.AreaMeasureActivity;
import com.zentevex.zss.j_tools.ui.CenterFittingActivity;
import com.zentevex.zss.j_tools.ui.CoordinateConversionActivity;
import com.zentevex.zss.j_tools.ui.DiagonallyOppositeActivity;
import com.zentevex.zss.j_tools.ui.EccentricMeasureActivity;
import com.zentevex.zss.j_tools.ui.SidePileCalculationActivity;
import com.zentevex.zss.j_tools.ui.SimpleBackCalculateActivity;
import com.zentevex.zss.j_tools.ui.SimpleFrontCalculateActivity;
import com.zentevex.zss.j_tools.ui.StakeByStakeCalculateActivity;
import com.zentevex.zss.j_tools.ui.SuspendedHeightMeasureActivity;
import com.zentevex.zss.j_tools.ui.TriangularElevationCalculationActivity;

public class ToolFragment extends Fragment {
    /**
     * Set from getActivity in onActivityCreated, then replaced by StartActivity.instance in
     * showGuide; both the click gate and the guide button go through it.
     */
    private StartActivity mainActivity;


    //视图
    @BindView(R.id.other_tools)
    LinearLayout otherTools;
    @BindView(R.id.alignment_tool)
    LinearLayout alignmentTool;
    @BindView(R.id.positive_and_negative)
    LinearLayout positiveAndNegative;

    @BindView(R.id.tools_main_coordinate_conversion)
    TextView toolsMainCoordinateConversion;
    @BindView(R.id.tools_main_eccentric_measure)
    TextView toolsMainEccentricMeasure;
    @BindView(R.id.tools_main_pile_calculate)
    TextView toolsMainPileCalculate;
    @BindView(R.id.tools_main_stake_by_stake_calculate)
    TextView toolsMainStakeByStakeCalculate;
    @BindView(R.id.tools_main_area_measure)
    TextView toolsMainAreaMeasure;
    @BindView(R.id.tools_main_triangular_elevation)
    TextView toolsMainTriangularElevation;

    @BindView(R.id.tools_main_alignment_front_calculate)
    TextView toolsMainAlignmentFrontCalculate;
    @BindView(R.id.tools_main_alignment_back_calculate)
    TextView toolsMainAlignmentBackCalculate;
    @BindView(R.id.tools_main_simple_front)
    TextView toolsMainSimpleFront;
    @BindView(R.id.tools_main_simple_back)
    TextView toolsMainSimpleBack;
    @BindView(R.id.tools_main_advanced_front)
    TextView toolsMainAdvancedFront;
    @BindView(R.id.tools_main_advanced_back)
    TextView toolsMainAdvancedBack;

    @BindView(R.id.tools_main_angle_calculate)
    TextView toolsMainAngleCalculate;
    @BindView(R.id.tools_main_center_fitting)
    TextView toolsMainCenterFitting;

    /**
     * Project title in StartActivity's top bar, outside this fragment's layout; null when
     * StartActivity.instance is null.
     */
    private TextView projectTitleView;
    private GuidePage lastGuide;
    /**
     * Holds the GuidePage that each showGuide call rebuilds and getGuide returns; null before the
     * first call.
     */
    private GuidePage guideController;
    private RadioButton toolTab;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires a StartActivity host; showGuide below reassigns this field from
        // StartActivity.instance.
        mainActivity = (StartActivity) getActivity();

        // Runs after onCreateView has bound the layout, so the three tool-group layouts that
        // showGuide highlights already exist.
        showGuide();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_tool, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick({R.id.tools_main_coordinate_conversion,
            R.id.tools_main_pile_calculate,
            R.id.tools_main_stake_by_stake_calculate,
            R.id.tools_main_eccentric_measure,
            R.id.tools_main_triangular_elevation,
            R.id.tools_main_area_measure,
            R.id.tools_main_center_fitting,

            R.id.tools_main_alignment_front_calculate,
            R.id.tools_main_alignment_back_calculate,
            R.id.tools_main_simple_front,
            R.id.tools_main_simple_back,
            R.id.tools_main_advanced_front,
            R.id.tools_main_advanced_back,
            R.id.tools_main_angle_calculate,
            R.id.tools_main_diagonally_opposite,
            R.id.tools_main_suspended_height})
    public void setMyListener(View view) {
        // Drops the click when ClickFilter reports a fast repeat for this view id.
        if (ClickFilter.isFastClick(view.getId())) return;
        // When StartActivity refuses operation, the click goes to onCannotOperate and no tool
        // opens.
        if (mainActivity != null && !mainActivity.canOperate()) {
            mainActivity.onCannotOperate();
            return;
        }

        // Starts as null, so an id without a case leaves nothing to launch; the null check before
        // startActivity relies on this.
        Intent intent = null;
        switch (view.getId()) {
            // 其他工具
            case R.id.tools_main_coordinate_conversion:
                intent = new Intent(getActivity(), CoordinateConversionActivity.class);
                break;
            case R.id.tools_main_pile_calculate:
                intent = new Intent(getActivity(), SidePileCalculationActivity.class);
                break;
            case R.id.tools_main_eccentric_measure:
                intent = new Intent(getActivity(), EccentricMeasureActivity.class);
                break;
            case R.id.tools_main_stake_by_stake_calculate:
                intent = new Intent(getActivity(), StakeByStakeCalculateActivity.class);
                break;
            case R.id.tools_main_area_measure: //面积测量
                intent = new Intent(getActivity(), AreaMeasureActivity.class);
                break;
            case R.id.tools_main_triangular_elevation: //三角高程计算
                intent = new Intent(getActivity(), TriangularElevationCalculationActivity.class);
                break;
            case R.id.tools_main_center_fitting: //中心拟合
                intent = new Intent(getActivity(), CenterFittingActivity.class);
                break;
            // 正反算
            case R.id.tools_main_alignment_front_calculate: //正算
                intent = new Intent(getActivity(), AlignmentFrontCalculateActivity.class);
                break;
            case R.id.tools_main_alignment_back_calculate: //反算
                intent = new Intent(getActivity(), AlignmentBackCalculateActivity.class);
                break;
            case R.id.tools_main_simple_front: //简单前方交会测量正算
                intent = new Intent(getActivity(), SimpleFrontCalculateActivity.class);
                break;
            case R.id.tools_main_simple_back: //简单后方交会测量
                intent = new Intent(getActivity(), SimpleBackCalculateActivity.class);
                break;
            case R.id.tools_main_advanced_front: //高级前方交会测量正算
                intent = new Intent(getActivity(), AdvancedFrontCalculateActivity.class);
                break;
            case R.id.tools_main_advanced_back: //高级后方交会测量
                intent = new Intent(getActivity(), AdvancedBackCalculateActivity.class);
                break;
            case R.id.tools_main_angle_calculate: //角度计算
                intent = new Intent(getActivity(), AngleCalculateActivity.class);
                break;
            case R.id.tools_main_diagonally_opposite:
                intent = new Intent(getActivity(), DiagonallyOppositeActivity.class);
                break;
            case R.id.tools_main_suspended_height: //悬高测量
                intent = new Intent(getActivity(), SuspendedHeightMeasureActivity.class);
                break;
        }
        if (intent != null)
            startActivity(intent);
    }

    public GuidePage getGuide() {
        // Records the current page in lastGuide and returns it; null until showGuide has run.
        lastGuide = guideController;
        return lastGuide;
    }

    public void showGuide() {
        // Uses the static StartActivity.instance so the top-bar and tab lookups search the
        // activity's whole view, not this fragment's.
        mainActivity = StartActivity.instance;
        if (mainActivity != null) {
            projectTitleView = mainActivity.findViewById(R.id.start_project_TV);
            toolTab = mainActivity.findViewById(R.id.start_tool_RB);
        }

        guideController = new GuidePage();
        // 添加要高亮显示的view
        guideController.addHighLight(projectTitleView, HighLight.Shape.ROUND_RECTANGLE, 0, 0,null);
        guideController.addHighLight(toolTab, HighLight.Shape.ROUND_RECTANGLE, 0, 0,null);
        guideController.addHighLight(otherTools, HighLight.Shape.ROUND_RECTANGLE, 30, 0,null);
        guideController.addHighLight(alignmentTool, HighLight.Shape.ROUND_RECTANGLE, 30, 0,null);
        guideController.addHighLight(positiveAndNegative, HighLight.Shape.ROUND_RECTANGLE, 30, 0,null);

        // The overlay comes from popup_guide_tool, and its known button is wired in the listener
        // below.
        guideController.setLayoutRes(R.layout.popup_guide_tool, R.id.next);
        guideController.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(View view, final Controller controller) {
                Button button = view.findViewById(R.id.known);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 结束引导层
                        controller.remove();
                        // Hands control to StartActivity.showGuidePage with 4 instead of ending
                        // the guide; MineFragment's button calls finishGuide instead.
                        mainActivity.showGuidePage(4);
                    }
                });
            }
        });
        // False here, where MineFragment uses true, so a tap outside the known button does not
        // dismiss this page and the call to showGuidePage(4) is not skipped that way.
        guideController.setEverywhereCancelable(false);
    }
}
