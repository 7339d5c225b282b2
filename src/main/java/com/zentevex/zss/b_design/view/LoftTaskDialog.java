/*
 * Collects the fields for a new lofting measure task and saves it through LoftDao. On creation it
 * binds the views and pre-fills one LoftMeasureTask with the measure type, the latest station, a
 * time-based name, a repeat count and default temperature and pressure, then shows only the picker
 * row that matches the measure type. Each picker writes the chosen alignment, tunnel design,
 * bridge set or slope line into that same task object. createTask checks name, station, numbers
 * and the type-specific choice before saving. onWindowFocusChanged re-reads the station after the
 * station picker activity returns.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.ui.add_Station.LastStationActivity;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLine;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.ui.TaskLoftmainActivity;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;
import com.zentevex.zss.config.ProjectStore;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 放样任务创建
 */
public class LoftTaskDialog extends BaseDialog {

    /**
     * 放样任务属性
     */
    private LoftMeasureTask loftTask;
    /**
     * 当前测量标识  1--线路测量放样  2、3--隧道放样
     * 6、9--桥梁放样  7--边坡放样
     */
    private int measureType = 0;

    /**
     * 当前放样数据服务
     */
    private LoftDao dataService;

    /**
     * 驻站信息
     */
    private Station station;

    /**
     * 创建任务按钮
     */
    private Button createButton;

    /**
     * 任务名称
     */
    private EditText taskNameEdit;
    /**
     * 驻站名称
     */
    private TextView stationNameView;
    /**
     * 选择驻站信息按钮
     */
    private TextView stationPickView;

    /**
     * 目前定线名称
     */
    private RelativeLayout alignmentLayout;
    /**
     * 目前定线名称
     */
    private TextView alignmentView;
    /**
     * 当前隧道放样设计信息
     */
    private RelativeLayout tunnelLayout;
    /**
     * 当前隧道放样设计信息
     */
    private TextView designView;

    /**
     * 桥梁放样信息
     */
    private RelativeLayout bridgeLayout;
    /**
     * 桥梁放样信息
     */
    private TextView bridgeView;

    /**
     * 当前边坡放样设计信息
     */
    private RelativeLayout slopeLayout;
    /**
     * 当前边坡放样设计信息
     */
    private TextView slopeView;

    /**
     * 关闭
     */
    private Button closeButton;

    /**
     * 温度
     */
    private EditText tempEdit;
    /**
     * 气压
     */
    private EditText preEdit;

    /**
     * measureTypeLayout holds the two section options, which initTask shows only for measure types
     * 2 and 3; the two icons mark which of those options is current.
     */
    private LinearLayout measureTypeLayout;
    private LinearLayout sectionTwoLayout;
    private ImageView sectionTwoIcon;
    private LinearLayout sectionThreeLayout;
    private ImageView sectionThreeIcon;

    /**
     * Rebuilt each time a picker opens, with a code chosen by measure type; when isReady() is
     * false the guide dialog is shown in place of the picker list.
     */
    private DesignGuideDialog permissionChecker;

    /**
     * 线路测量 定线集合
     */
    private List<Alignment> alignments;
    /**
     * 隧道放样 隧道设计信息集合
     */
    private List<TunnelDesign> tunnelDesigns;
    /**
     * 桥梁放样配置信息
     */
    private List<BridgeSet> bridgeSets;
    /**
     * 边坡放样列表
     */
    private List<SlopeLine> slopeLines;

    /**
     * Only created in initTask for measure type 7, and only read in the type 7 branch of
     * showDesignDialog.
     */
    private RoadSlopeDao roadStore;

    /**
     * 设置当前测量任务标识，1--线路测量放样  2、3--隧道放样 6、9--桥梁放样  7--边坡断面匹配
     *
     * @param measureType 任务类型
     */
    public LoftTaskDialog(Context context, int measureType) {
        super(context);
        this.measureType = measureType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_loft_task);
        // Order matters: initTask sets visibility and text on the views found here, and
        // bindListeners registers clicks on them, so bindViews must run first.
        bindViews();
        // 初始化
        initTask();
        // 绑定事件监听
        bindListeners();
    }

    /**
     * 绑定事件
     */
    private void bindListeners() {
        // 关闭弹框
        closeButton.setOnClickListener(this::onCloseClick);
        // 选择站点管理
        stationPickView.setOnClickListener(this::onStationPickClick);
        // 创建放样任务
        createButton.setOnClickListener(this::onCreateClick);
        // 切换为类型2
        sectionTwoLayout.setOnClickListener(this::onSectionTwoClick);
        // 切换为类型3
        sectionThreeLayout.setOnClickListener(this::onSectionThreeClick);
        // 定线放样选择
        alignmentView.setOnClickListener(this::onAlignmentClick);
        // 隧道放样设计选择
        designView.setOnClickListener(this::onDesignClick);

        // 桥梁放样设计信息选择
        bridgeView.setOnClickListener(this::onBridgeClick);

        // 边坡放样选择
        slopeView.setOnClickListener(this::onSlopeClick);
    }

    /**
     * 定线放样选择
     *
     * @param sender
     */
    private void onAlignmentClick(View sender) {
        showAlignmentDialog();
    }

    /**
     * Switches the tunnel measure mode to 2; refreshMeasureIcons also copies the new type into
     * loftTask so the saved task matches the highlighted option.
     */
    private void onSectionTwoClick(View sender) {
        measureType = 2;
        refreshMeasureIcons();
    }

    /**
     * 隧道放样设计选择
     *
     * @param sender
     */
    private void onDesignClick(View sender) {
        showDesignDialog();
    }

    /**
     * 桥梁放样设计选择
     *
     * @param sender
     */
    private void onBridgeClick(View sender) {
        // Shares showDesignDialog with the tunnel and slope pickers; that method branches on
        // measureType, so for types 6 and 9 it lists bridge sets.
        showDesignDialog();
    }

    /**
     * 边坡放样设计选择
     *
     * @param sender
     */
    private void onSlopeClick(View sender) {
        showDesignDialog();
    }


    /**
     * Same as onSectionTwoClick but selects mode 3.
     */
    private void onSectionThreeClick(View sender) {
        measureType = 3;
        refreshMeasureIcons();
    }

    private void onCloseClick(View sender) {
        closeDialog();
    }

    private void onStationPickClick(View sender) {
        // The picker is a separate activity; its choice is read back in onWindowFocusChanged when
        // the dialog regains focus.
        openStationPicker();
    }

    private void onCreateClick(View sender) {
        createTask();
    }

    /**
     * 初始化
     */
    private void initTask() {
        // Created here rather than in the constructor; onWindowFocusChanged skips its lookup while
        // dataService or loftTask is still null.
        dataService = new LoftDao();
        loftTask = new LoftMeasureTask();
        // 设置测量类型
        loftTask.setMeasureType(measureType);

        // 仅隧道放样显示测量方式选择
        if (measureType == 2
                || measureType == 3) {
            // Only the two tunnel types use the section choice, so every other type hides the
            // whole row.
            measureTypeLayout.setVisibility(View.VISIBLE);
        } else {
            measureTypeLayout.setVisibility(View.GONE);
        }

        switch (measureType) {
            case 1:
                // For line lofting the currently marked alignment is preselected, so createTask
                // can pass without opening the picker; if none is marked the alignment UUID stays
                // unset and creation is refused until one is chosen.
                alignmentLayout.setVisibility(View.VISIBLE);
                // 查询当前正在使用的定线名称
                DesignDao dao = new DesignDao();
                Alignment alignment = dao.getMarkedAlignment();
                if (alignment != null) {
                    alignmentView.setText(alignment.getAlignment_name());
                    loftTask.setAlignmentUuid(alignment.getUuid());
                }
                break;
            case 2:    // 隧道放样
            case 3:
                tunnelLayout.setVisibility(View.VISIBLE);
                break;
            case 6: // 桥梁放样
            case 9:
                bridgeLayout.setVisibility(View.VISIBLE);
                break;
            case 7:  // 边坡断面匹配
                roadStore = new RoadSlopeDao();
                slopeLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // The repeat count comes from the stored ZmosItem's current measure times, falling back to
        // 1 when no item is stored.
        ProjectStore ps = new ProjectStore();
        ZmosItem item = ps.getZmosItem();
        if (item != null) {
            loftTask.setTaskAgain(item.getCurrentMeasureTimes());
        } else {
            loftTask.setTaskAgain(1);
        }
        /**
         * 获取驻站信息
         */
        station = dataService.findLatestStation();
        // One clock reading feeds both strings: the name uses two-digit month, day, hour and
        // minute, and the create time the full year-month-day hour:minute:second form.
        Time time = new Time();
        time.setToNow();
        String taskName = time.format("任务 %m%d %H%M");

        // 获取当前系统时间
        String createTime =
                time.format("%Y-%m-%d %H:%M:%S");

        if (station != null) {
            loftTask.setStationUuid(station.getUuid());
            loftTask.setStationName(station.getStationName());
        }

        loftTask.setTaskName(taskName);
        loftTask.setCreateTime(createTime);
        loftTask.setTaskState(0);
        // Defaults of 30 and 720; the temperature and pressure edits are not filled with them, so
        // leaving those fields blank keeps these values when createTask runs.
        loftTask.setTaskTem(30 );
        loftTask.setTaskPre(720 );
        taskNameEdit.setText(loftTask.getTaskName());

        // With no station found the name view stays unchanged and createTask stops with the
        // select-station message.
        if (station != null) {
            stationNameView.setText(station.getStationName());
        }
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        closeButton = findViewById(R.id.task_create_btn_close);
        TextView titleView = findViewById(R.id.task_create_tv_title);
        createButton = findViewById(R.id.task_create_btn_start_task);
        taskNameEdit = findViewById(R.id.task_create_et_name);
        stationNameView = findViewById(R.id.task_create_tv_station);
        stationPickView = findViewById(R.id.task_create_tv_pick_station);
        alignmentLayout = findViewById(R.id.task_create_lay_alignment);
        alignmentView = findViewById(R.id.task_create_tv_alignment);
        tunnelLayout = findViewById(R.id.task_create_lay_design);
        designView = findViewById(R.id.task_create_tv_design);
        bridgeLayout = findViewById(R.id.task_create_lay_bridge);  // 桥梁放样信息
        bridgeView = findViewById(R.id.task_create_tv_bridge);           // 桥梁放样信息
        slopeLayout = findViewById(R.id.task_create_lay_slope);    // 边坡断面匹配
        slopeView = findViewById(R.id.task_create_tv_slope); // 边坡信息
        tempEdit = findViewById(R.id.task_create_et_temp);
        preEdit = findViewById(R.id.task_create_et_pre);

        measureTypeLayout = findViewById(R.id.task_create_lay_measure_types);
        sectionTwoLayout = findViewById(R.id.task_create_lay_section_two);
        sectionTwoIcon = findViewById(R.id.task_create_img_section_two);
        sectionThreeLayout = findViewById(R.id.task_create_lay_section_three);
        sectionThreeIcon = findViewById(R.id.task_create_img_section_three);
    }

    private void openStationPicker() {
        Intent intent = new Intent(getContext(), LastStationActivity.class);
        getContext().startActivity(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 返回对话框时重新读取驻站信息
        if (hasFocus && dataService != null && loftTask != null) {
            Station latest = dataService.findLatestStation();
            if (latest != null) {
                station = latest;
                loftTask.setStationUuid(station.getUuid());
                loftTask.setStationName(station.getStationName());
                stationNameView.setText(station.getStationName());
            }
        }
    }

    /**
     * 显示放样任务创建对话框
     */
    public void showDialog() {
        show();
    }

    /**
     * 关闭对话框
     */
    public void closeDialog() {
        dismiss();
    }

    /**
     * 显示提示
     *
     * @param msg
     */
    private void showToast(String msg) {
        ToastUtils.showError(msg);
    }

    /**
     * 创建放样任务
     */
    public void createTask() {
        // Guards a call before initTask has built the task object.
        if (loftTask == null) {
            showToast(getContext().getString(R.string.add_task_string_lost_error));
            return;
        }
        if (station == null) {
            showToast(getContext().getString(R.string.select_station_please));
            return;
        }

        String taskName = taskNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(taskName)) {
            showToast("请先填写任务名称");
            return;
        }
        // A random UUID has 36 characters including four hyphens; stripping them leaves 32 hex
        // characters. A new value is drawn on each call that reaches this point.
        String uuid = UUID.randomUUID().toString();
        // 去掉 - 横线
        uuid = uuid.replaceAll("-", "");
        loftTask.setUuid(uuid);

        loftTask.setTaskName(taskName);// 设置任务名称

        // Temperature and pressure are trimmed and parsed as integers; input that is not an
        // integer is rejected with a message.
        String temp = tempEdit.getText().toString().trim();
        String pre = preEdit.getText().toString().trim();
        try {
            if (!TextUtils.isEmpty(temp)) {
                // Integer.valueOf rejects decimals such as "25.5". Temperature is stored before
                // pressure is parsed, so with "20" and "abc" the task already holds 20 when the
                // message appears.
                loftTask.setTaskTem(Integer.valueOf(temp));
            }
            if (!TextUtils.isEmpty(pre)) {
                loftTask.setTaskPre(Integer.valueOf(pre));
            }
        } catch (NumberFormatException e) {
            showToast("温度和气压请填写整数");
            return;
        }

        // 选择定线信息或者隧道设计信息
        switch (measureType) {
            // Type 1 needs an alignment; types 2, 3, 6, 9 and 7 all check the tunnelDesignUuid
            // field, which showDesignDialog fills with a tunnel design, bridge set or slope line
            // UUID. Any other type skips this check.
            case 1: //线路测量
                if (TextUtils.isEmpty(loftTask.getAlignmentUuid())) {
                    showToast("请先选择定线信息");
                    return;
                }
                break;
            case 2:    // 隧道放样
            case 3:
                if (TextUtils.isEmpty(loftTask.getTunnelDesignUuid())) {
                    showToast("请先选择隧道断面匹配信息");
                    return;

                }
                break;
            case 6: // 桥梁放样
            case 9:
                if (TextUtils.isEmpty(loftTask.getTunnelDesignUuid())) {
                    showToast("请先选择桥梁配置信息");
                    return;
                }
                break;
            case 7:  // 边坡断面匹配
                if (TextUtils.isEmpty(loftTask.getTunnelDesignUuid())) {
                    showToast("请先选择边坡断面匹配");
                    return;

                }
                break;
        }

        // On a failed save the dialog stays open so the user can retry; on success it closes.
        if (!dataService.saveLoftMeasureTask(loftTask)) {
            showToast(getContext().getString(R.string.loft_task_create_error));
        } else {
            ToastUtils.showSuccess(R.string.add_task_string_create_success);
            closeDialog();
        }
        // The task list on the static TaskLoftmainActivity instance is reloaded after either
        // outcome.
        TaskLoftmainActivity.instance.reloadData();
    }

    /**
     * 定线放样选择操作处理
     */
    private void showAlignmentDialog() {
        // Guide code 6 for line lofting, 4 for any other type; when the guide is not ready it is
        // shown and no alignments are loaded.
        if (measureType == 1) {
            permissionChecker = new DesignGuideDialog(getContext(), 6);
        } else {
            permissionChecker = new DesignGuideDialog(getContext(), 4);
        }
        if (!permissionChecker.isReady()) {
            permissionChecker.showDialog();
            return;
        }
        // Line lofting needs alignments with XY data only; other types ask for XY and H.
        if (measureType == 1) {
            alignments = dataService.loadAlignmentsWithXY();
        } else {
            alignments = dataService.loadAlignmentsWithXYAndH();
        }
        if (alignments == null || alignments.isEmpty()) {
            ToastUtils.showError("当前没有定线信息，请先下载定线信息");
            return;
        }
        // Names are added in list order so the clicked position indexes straight back into
        // alignments.
        List<String> datas = new ArrayList<>();
        for (Alignment alignment : alignments) {
            datas.add(alignment.getAlignment_name());
        }
        DialogList<String> dialog = new DialogList<>(
                this.getContext(), datas, "定线信息");
        dialog.showWithSelected(alignmentView.getText().toString());
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String popId, int position,
                                    String item) {
                Alignment alignment = alignments.get(position);
                alignmentView.setText(alignment.getAlignment_name());
                loftTask.setAlignmentUuid(alignment.getUuid());
            }
        });
    }

    /**
     * 刷新测量方式图标
     */
    private void refreshMeasureIcons() {
        // Both icons are reset first, then only the selected mode's icon is switched to the unact
        // image; a type other than 2 or 3 leaves both reset.
        sectionTwoIcon.setImageResource(R.mipmap.ic_measure_act_normal);
        sectionThreeIcon.setImageResource(R.mipmap.ic_measure_act_normal);
        if (measureType == 2 || measureType == 3) {
            if (measureType == 2) {
                sectionTwoIcon.setImageResource(R.mipmap.ic_measure_unact_normal);
            } else if (measureType == 3) {
                sectionThreeIcon.setImageResource(R.mipmap.ic_measure_unact_normal);
            }
        }
        loftTask.setMeasureType(measureType);
    }

    /**
     * 放样设计信息选择操作处理
     */
    private void showDesignDialog() {
        // For a type with no branch the list stays empty and an empty picker is shown.
        final List<String> datas = new ArrayList<>();
        switch (measureType) {
            case 2:
            case 3:
                permissionChecker = new DesignGuideDialog(getContext(), 0);
                if (!permissionChecker.isReady()) {
                    permissionChecker.showDialog();
                    return;
                }
                tunnelDesigns = dataService.findTunnelDesignsWithSections();
                if (tunnelDesigns == null || tunnelDesigns.isEmpty()) {
                    ToastUtils.showError(R.string.loft_task_no_tunnel_design);
                    return;
                }
                for (TunnelDesign design : tunnelDesigns) {
                    datas.add(design.getTunnelDesignName());
                }
                break;
            case 6:
            case 9:
                // Guide code 3 for type 6 and 7 for type 9; the type itself is then passed as the
                // flag that filters bridge sets.
                if (measureType == 6) {
                    permissionChecker = new DesignGuideDialog(getContext(), 3);
                } else {
                    permissionChecker = new DesignGuideDialog(getContext(), 7);
                }
                if (!permissionChecker.isReady()) {
                    permissionChecker.showDialog();
                    return;
                }
                bridgeSets = dataService.findBridgeSetsByFlag(measureType);
                if (bridgeSets == null || bridgeSets.isEmpty()) {
                    ToastUtils.showError("当前没有桥梁配置信息，请先编辑或下载设计信息");
                    return;
                }
                for (BridgeSet bs : bridgeSets) {
                    datas.add(bs.getBridgeSetName());
                }
                break;
            case 7:
                permissionChecker = new DesignGuideDialog(getContext(), 2);
                if (!permissionChecker.isReady()) {
                    permissionChecker.showDialog();
                    return;
                }
                // roadStore exists only when initTask ran with type 7, which is the only way to
                // reach this branch with that type.
                slopeLines = roadStore.getSlopeLinesWithSets();
                if (slopeLines == null || slopeLines.isEmpty()) {
                    ToastUtils.showError("当前没有边坡线路信息，请先编辑或下载设计信息");
                    return;
                }
                for (SlopeLine sl : slopeLines) {
                    datas.add(sl.getLineName());
                }
                break;
            default:
                break;
        }
        DialogList<String> dialog = new DialogList<>(
                getContext(), datas, "设计信息");
        dialog.showWithSelected(designView.getText().toString());
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String popId, int position,
                                    String item) {
                // All three kinds share the tunnelDesignName and tunnelDesignUuid fields, and each
                // choice also overwrites the alignment UUID with the one linked to the chosen
                // item. The position indexes the list loaded in this same call.
                switch (measureType) {
                    case 2:
                    case 3:
                        TunnelDesign design = tunnelDesigns.get(position);
                        designView.setText(item);
                        loftTask.setTunnelDesignName(design.getTunnelDesignName());
                        loftTask.setTunnelDesignUuid(design.getUuid());
                        loftTask.setAlignmentUuid(design.getAlignmentUuid());
                        break;
                    case 6:
                    case 9:
                        BridgeSet bs = bridgeSets.get(position);
                        bridgeView.setText(item);
                        loftTask.setTunnelDesignName(bs.getBridgeSetName());
                        loftTask.setTunnelDesignUuid(bs.getUuid());
                        loftTask.setAlignmentUuid(bs.getAlignmentUuid());
                        break;
                    case 7:
                        SlopeLine sl = slopeLines.get(position);
                        slopeView.setText(item);
                        loftTask.setTunnelDesignName(sl.getLineName());
                        loftTask.setTunnelDesignUuid(sl.getUuid());
                        loftTask.setAlignmentUuid(sl.getAlignmentUuid());
                        break;
                }
            }
        });
    }
}
