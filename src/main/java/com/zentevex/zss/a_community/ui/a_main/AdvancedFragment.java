/*
 * Shows the advanced tab of StartActivity: measurement and scanning entries that each open their
 * own activity, plus a member button. onCreateView inflates and binds the views. onActivityCreated
 * then enables or disables the feature entries from the member level and builds the guide page.
 * Each click passes a fast-click filter, the activity's unlock check and a permission code check
 * before an Intent starts. The lofting entries all open TaskLoftmainActivity and differ only in
 * the measureType extra.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.GuidePage;
import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.entity.user.Member;
import com.zentevex.zss.a_community.ui.a_member.MemberActivity;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.b_lofting.ui.TaskLoftmainActivity;
import com.zentevex.zss.b_lofting.ui.g_arbitrarily.LoftingArbitrarilyActivity;
import com.zentevex.zss.e_section_scan.one_point_scan.OnePointScanActivity;
import com.zentevex.zss.e_section_scan.ui.a_task.ScanTaskListActivity;
import com.zentevex.zss.f_cp.ui.task.CpTaskShowActivity;
import com.zentevex.zss.f_line.ui.task.TraverseTaskShowActivity;
import com.zentevex.zss.g_error_test.ErrorTestActivity;
import com.zentevex.zss.h_flatness_detection.ui.FlatnessDetectionActivity;
import com.zentevex.zss.i_eight_point.ui.a_task.EightTaskListActivity;
import com.zentevex.zss.i_segment_attitude.ui.a_task.SegmentTaskListActivity;

public class AdvancedFragment extends Fragment {

    @BindView(R.id.advanced_member_but)
    Button advancedMemberBut;
    @BindView(R.id.advanced_loft_coordinate)
    TextView advanced_loft_coordinate;
    @BindView(R.id.advanced_loft_line)
    TextView advanced_loft_line;
    @BindView(R.id.advanced_loft_tunnel)
    TextView advanced_loft_tunnel;
    @BindView(R.id.advanced_loft_cad)
    TextView advanced_loft_cad;
    @BindView(R.id.advanced_loft_coordinate_new)
    TextView advanced_loft_coordinate_new;
    @BindView(R.id.advanced_loft_bridge_new)
    TextView advanced_loft_bridge_new;
    @BindView(R.id.advanced_loft_slope)
    TextView advanced_loft_slope;
    @BindView(R.id.advanced_sectionscanningTV)
    TextView advanced_sectionscanningTV;
    @BindView(R.id.advanced_traverse_new_tv)
    TextView advanced_traverse_new_tv;
    @BindView(R.id.advanced_cp_scan_TV)
    TextView advanced_cp_scan_TV;
    @BindView(R.id.advanced_one_scan_TV)
    TextView advanced_one_scan_TV;
    @BindView(R.id.advanced_segment_scan_TV)
    TextView advanced_segment_scan_TV;
    @BindView(R.id.advanced_lockLayout)
    LinearLayout advanced_lockLayout;
    @BindView(R.id.advanced_loft_structure)
    TextView advanced_loft_structure;
    @BindView(R.id.advanced_error_test_TV)
    TextView advanced_error_test_TV;
    @BindView(R.id.advanced_flatness_detection)
    TextView advanced_flatness_detection;
    @BindView(R.id.advanced_eight_scan_TV)
    TextView advanced_eight_scan_TV;
    /**
     * loft, section and more are the three group containers that the guide page highlights, one
     * each.
     */
    @BindView(R.id.loft)
    RelativeLayout loft;
    @BindView(R.id.section)
    RelativeLayout section;
    @BindView(R.id.more)
    RelativeLayout more;

    /**
     * Created lazily by updateButtonsEnabled; refreshButtons and checkPermission depend on it
     * being set there first.
     */
    private ProjectStore userManager;
    /**
     * Set from getActivity() in updateButtonsEnabled and from StartActivity.instance in showGuide;
     * setMyListener skips the unlock check while it is null, and the guide's next button calls
     * selectTab on it.
     */
    private StartActivity activity;

    private GuidePage guideBuilder;         //教学视图的建造者
    private GuidePage savedGuideBuilder;    //getGuideBuilder 时保存的教学视图建造者


    private LinearLayout navLayout; //主界面的导航栏布局
    private RadioButton navRadio;   //此碎片的导航标志

    /**
     * Enables the fifteen feature entries listed here only for a member whose level is above 0; no
     * member, or level 0, disables all of them. The member button, the error test entry and the
     * advanced_loft_arbitrarily entry are never touched, so they keep the enabled state from the
     * layout.
     */
    private void updateButtonsEnabled() {
        // Make sure our fragment has been inserted already. If not, then
        // just skip this update.
        activity= (StartActivity) getActivity();
        // Before the fragment is attached, getActivity() is null and the whole update is skipped,
        // which also leaves userManager unset.
        if (activity == null)
            return;

        // Creating the store here is what lets refreshButtons and checkPermission work afterwards.
        if (this.userManager == null)
            this.userManager = new ProjectStore();

        Member m = this.userManager.getMember();

        //如果用户登录且激活时
        if( m != null && m.getMemberLevel() > 0 ) {
            this.advanced_loft_coordinate.setEnabled(true);
            this.advanced_loft_line.setEnabled(true);
            this.advanced_loft_tunnel.setEnabled(true);
            this.advanced_loft_cad.setEnabled(true);
            this.advanced_loft_coordinate_new.setEnabled(true);
            this.advanced_loft_bridge_new.setEnabled(true);
            this.advanced_loft_slope.setEnabled(true);
            this.advanced_loft_structure.setEnabled(true);
            this.advanced_sectionscanningTV.setEnabled(true);
            this.advanced_traverse_new_tv.setEnabled(true);
            advanced_cp_scan_TV.setEnabled(true);
            advanced_one_scan_TV.setEnabled(true);
            advanced_flatness_detection.setEnabled(true);
            advanced_eight_scan_TV.setEnabled(true);
            advanced_segment_scan_TV.setEnabled(true);
        } else {
            this.advanced_loft_coordinate.setEnabled(false);
            this.advanced_loft_line.setEnabled(false);
            this.advanced_loft_tunnel.setEnabled(false);
            this.advanced_loft_cad.setEnabled(false);
            this.advanced_loft_coordinate_new.setEnabled(false);
            this.advanced_loft_bridge_new.setEnabled(false);
            this.advanced_loft_slope.setEnabled(false);
            this.advanced_loft_structure.setEnabled(false);
            this.advanced_sectionscanningTV.setEnabled(false);
            this.advanced_traverse_new_tv.setEnabled(false);
            advanced_cp_scan_TV.setEnabled(false);
            advanced_one_scan_TV.setEnabled(false);
            advanced_flatness_detection.setEnabled(false);
            advanced_eight_scan_TV.setEnabled(false);
            advanced_segment_scan_TV.setEnabled(false);
        }
    }


    /**
     * Returns null until showGuide has run; savedGuideBuilder only records the value handed out
     * last.
     */
    public GuidePage getGuideBuilder() {
        savedGuideBuilder=guideBuilder;
        return savedGuideBuilder;
    }

    /**
     * Does nothing until updateButtonsEnabled has created userManager, so calls before
     * onActivityCreated are ignored; after that it re-reads the member level from ProjectStore.
     */
    public void refreshButtons() {
        if (this.userManager == null)
            return;
        this.updateButtonsEnabled();
    }

    /**
     * Only builds the guide page; nothing here shows it, and it is reachable only through
     * getGuideBuilder. When StartActivity.instance is null, navLayout and navRadio keep whatever
     * they held before.
     */
    public void showGuide(){
        activity=StartActivity.instance;
        if (activity != null) {
            navLayout = activity.findViewById(R.id.main_nav_layout);
            navRadio = activity.findViewById(R.id.main_nav_advanced);
        }
        guideBuilder = new GuidePage();
        // Five highlights in this order: the whole navigation bar, this tab's radio button, then
        // the loft, section and more groups.
        guideBuilder.addHighLight(navLayout,HighLight.Shape.ROUND_RECTANGLE, 20,5,null);
        guideBuilder.addHighLight(navRadio,HighLight.Shape.ROUND_RECTANGLE, 0,0,null);
        guideBuilder.addHighLight(loft,HighLight.Shape.ROUND_RECTANGLE, 30,0,null);
        guideBuilder.addHighLight(section,HighLight.Shape.ROUND_RECTANGLE, 30,0,null);
        guideBuilder.addHighLight(more,HighLight.Shape.ROUND_RECTANGLE, 30,0,null);
        guideBuilder.setLayoutRes(R.layout.view_guide_custom, R.id.premeasure_back_but);
        guideBuilder.setOnLayoutInflatedListener(new OnLayoutInflatedListener(){
            @Override
            public void onLayoutInflated(View view, final Controller helper) {
                ((Button) view.findViewById(R.id.premeasure_next_but)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The guide is removed first, then the activity field, as it stands at tap
                        // time, switches to tab index 3.
                        helper.remove();
                        activity.selectTab(3);
                    }
                });
            }
        });
        // Tapping elsewhere on the screen does not dismiss the guide.
        guideBuilder.setEverywhereCancelable(false);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views exist; showGuide then overwrites activity
        // with StartActivity.instance, or with null if that is unset.
        this.updateButtonsEnabled();
        showGuide();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_advanced, container, false);
        // Fills every @BindView field and wires setMyListener to the listed ids, so the layout
        // must contain each bound view.
        ButterKnife.bind(this, v);
        return v;
    }

    @OnClick({R.id.advanced_loft_tunnel, R.id.advanced_loft_line, R.id.advanced_loft_coordinate
            , R.id.advanced_sectionscanningTV, R.id.advanced_member_but
            , R.id.advanced_traverse_new_tv, R.id.advanced_cp_scan_TV, R.id.advanced_loft_cad
            , R.id.advanced_loft_coordinate_new, R.id.advanced_loft_bridge_new, R.id.advanced_loft_slope
            , R.id.advanced_loft_arbitrarily, R.id.advanced_loft_structure, R.id.advanced_one_scan_TV
            , R.id.advanced_error_test_TV, R.id.advanced_flatness_detection, R.id.advanced_eight_scan_TV
            , R.id.advanced_segment_scan_TV})
    public void setMyListener(View v) {
        // Taps that ClickFilter reports as too quick for the same view id are dropped before any
        // other check.
        if (ClickFilter.isFastClick(v.getId()))
            return;

        // A locked activity shows its hint and opens nothing, the member button included; with no
        // activity set, this check is skipped.
        if( activity != null) {
            boolean unlocked = activity.isUnlocked();
            if( !unlocked ) {
                activity.showUnlockHint();
                return;
            }
        }

        Intent intent = null;
        // The member button needs no permission code. Shared codes: zss11 guards the line, cad,
        // tunnel, bridge_new, slope and structure lofting entries, zss17 both coordinate entries,
        // and zss12 both scan entries.
        switch (v.getId()){
            case R.id.advanced_member_but:
                intent = new Intent(getActivity(), MemberActivity.class);
                startActivity(intent);
                break;
            case R.id.advanced_loft_line:
                if (checkPermission("zss11")) {
                    intent = new Intent(getActivity(), TaskLoftmainActivity.class);
                    intent.putExtra("measureType", 8);
                    startActivity(intent);
                }
                break;
            case R.id.advanced_loft_coordinate:
                if (checkPermission("zss17")) {
                    intent = new Intent(getActivity(), TaskLoftmainActivity.class);
                    intent.putExtra("measureType", 0);
                    startActivity(intent);
                }
                break;
            case R.id.advanced_loft_coordinate_new:
                if (checkPermission("zss17")) {
                    intent = new Intent(getActivity(), TaskLoftmainActivity.class);
                    intent.putExtra("measureType", 10);
                    startActivity(intent);
                }
                break;
            case R.id.advanced_loft_cad:
                if (checkPermission("zss11")) {
                    intent = new Intent(getActivity(), TaskLoftmainActivity.class);
                    intent.putExtra("measureType", 1);
                    startActivity(intent);
                }
                break;
            case R.id.advanced_sectionscanningTV:
                if (checkPermission("zss12")) {
                    intent = new Intent(getActivity(), ScanTaskListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.advanced_one_scan_TV:
                if (checkPermission("zss12")) {
                    intent = new Intent(getActivity(), OnePointScanActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.advanced_loft_tunnel:
                if (checkPermission("zss11")) {
                    intent = new Intent(getActivity(), TaskLoftmainActivity.class);
                    intent.putExtra("measureType", 2);
                    startActivity(intent);
                }
                break;
            case R.id.advanced_traverse_new_tv:
                if (checkPermission("zss14")) {
                    intent = new Intent(getActivity(), TraverseTaskShowActivity.class);
                    startActivity(intent);
                }
                break;
            //控制点
            case R.id.advanced_cp_scan_TV:
                if (checkPermission("zss18")) {
                    intent = new Intent(getActivity(), CpTaskShowActivity.class);
                    startActivity(intent);
                }
                break;
            //误差测试
            case R.id.advanced_error_test_TV:
                if (checkPermission("zss15")) {
                    intent = new Intent(getActivity(), ErrorTestActivity.class);
                    startActivity(intent);
                }
                break;
            //平整度检测
            case R.id.advanced_flatness_detection:
                if (checkPermission("zss16")) {
                    intent = new Intent(getActivity(), FlatnessDetectionActivity.class);
                    startActivity(intent);
                }
                break;
            //八点扫描
            case R.id.advanced_eight_scan_TV:
                if (checkPermission("zss19")) {
                    intent = new Intent(getActivity(), EightTaskListActivity.class);
                    startActivity(intent);
                }
                break;
            //任意放样
            case R.id.advanced_loft_arbitrarily:
                // This entry has no bound field, so updateButtonsEnabled never disables it and
                // only zss13 gates it.
                if (checkPermission("zss13")) {
                    intent = new Intent(getActivity(), LoftingArbitrarilyActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.advanced_segment_scan_TV:
                if (checkPermission("zss20")) {
                    intent = new Intent(getActivity(), SegmentTaskListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.advanced_loft_bridge_new:
                if (checkPermission("zss11")) {
                    intent = new Intent(getActivity(), TaskLoftmainActivity.class);
                    intent.putExtra("measureType", 9);
                    startActivity(intent);
                }
                break;
            case R.id.advanced_loft_slope:
                if (checkPermission("zss11")) {
                    intent = new Intent(getActivity(), TaskLoftmainActivity.class);
                    intent.putExtra("measureType", 5);
                    startActivity(intent);
                }
                break;
            //结构物尺寸
            case R.id.advanced_loft_structure:
                if (checkPermission("zss11")) {
                    intent = new Intent(getActivity(), TaskLoftmainActivity.class);
                    intent.putExtra("measureType", 7);
                    startActivity(intent);
                }
                break;
        }
    }
    /**
     * Returns true silently when ProjectStore grants the code, otherwise shows an error toast and
     * returns false; userManager must already have been created by updateButtonsEnabled.
     */
    private boolean checkPermission(String no) {
        if( this.userManager.hasPermission(no))
            return true;

        ToastUtils.showError(getString(R.string.no_permission_for_this_action));

        return false;
    }

}
