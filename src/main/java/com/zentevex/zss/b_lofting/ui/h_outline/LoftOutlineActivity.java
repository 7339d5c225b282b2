/*
 * Drives the tunnel-outline stake-out screen. The user picks an alignment and then either a tunnel
 * design or a section model, and LoftOutlinePresenter computes the points, chart data and
 * measurement results that this view draws. Clicks bound through ButterKnife arrive in myListener
 * and become presenter calls. Results come back through the LoftOutlineContract.View callbacks:
 * changePoint fills the data table, and showNowMeasurePoint and showSectionLine redraw the chart
 * and the direction hints. Device data from the base class goes to the remote-control dialog while
 * it is open and to the presenter otherwise, and only while activityVisible is true. A measure
 * request made while disconnected is stored in pendingMeasureType and run by onConnectSuccess once
 * the connection succeeds.
 */
package com.zentevex.zss.b_lofting.ui.h_outline;

import android.app.AlertDialog;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.b_lofting.charts.LineChartView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.settings.SettingLoft;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.SpUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.floatbutton.FloatWindow;
import com.zentevex.zss.core.calc.section.SectionLineCalculator;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.road_model.TunnelReserve;
import com.zentevex.zss.b_design.view.DesignGuideDialog;
import com.zentevex.zss.b_design.view.DialogSectionList;
import com.zentevex.zss.b_lofting.entity.LoftPointC;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.ui.a_coor_loft.PointResultActivity;
import com.zentevex.zss.b_lofting.view.DialogEnterPointCSD;
import com.zentevex.zss.b_lofting.view.DialogSettingLoft;
import com.zentevex.zss.b_lofting.view.LoftConfirmDialog;
import com.zentevex.zss.b_lofting.view.LoftingVisualizationView;
import com.zentevex.zss.b_lofting.view.TunnelReserveDialog;
import com.zentevex.zss.tools.loft.ChartDataBuilder;
import com.zentevex.zss.loft.chart.LoftCalculator;

import custom.c_calculation.coordinate_system_algorithm.Point;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮廓线放样
 */
public class LoftOutlineActivity extends BaseStationMvpActivity<LoftOutlinePresenter> implements LoftOutlineContract.View {
    // region 视图控件
    @BindView(R.id.topControlIV)
    ImageView topControlIV;
    @BindView(R.id.topTitleTV)
    TextView topTitleTV;
    @BindView(R.id.topBluetoothIV)
    ImageView topBluetoothIV;
    @BindView(R.id.topPrismH)
    TextView topPrismH;
    @BindView(R.id.topPrismC)
    TextView topPrismC;
    @BindView(R.id.topMoreWork)
    IMspinnerListView topMoreWork;
    @BindView(R.id.outlineChooseAlignment)
    TextView outlineChooseAlignment;
    @BindView(R.id.outlineChooseDesign)
    TextView outlineChooseDesign;
    @BindView(R.id.outlineChooseModel)
    TextView outlineChooseModel;
    @BindView(R.id.outlineLastPointTV)
    TextView outlineLastPointTV;
    @BindView(R.id.measureInputSDHLayout)
    LinearLayout measureInputSDHLayout;
    @BindView(R.id.measureInputXYHLayout)
    LinearLayout measureInputXYHLayout;
    @BindView(R.id.outlineChangeType)
    SwitchButton outlineChangeType;
    @BindView(R.id.loftPointVisualizationView)
    LinearLayout loftPointVisualizationView;
    @BindView(R.id.outlineMeasureBut)
    Button outlineMeasureBut;
    @BindView(R.id.outlineTurnToBT)
    Button outlineTurnToBT;
    @BindView(R.id.outlineNextPointTV)
    TextView outlineNextPointTV;
    @BindView(R.id.changeLayout)
    TextView changeLayout;
    @BindView(R.id.outlineDeletePointTV)
    TextView outlineDeletePointTV;
    @BindView(R.id.designX)
    TextView designX;
    @BindView(R.id.measureX)
    TextView measureX;
    @BindView(R.id.changeX)
    TextView changeX;
    @BindView(R.id.designY)
    TextView designY;
    @BindView(R.id.measureY)
    TextView measureY;
    @BindView(R.id.changeY)
    TextView changeY;
    @BindView(R.id.designH)
    TextView designH;
    @BindView(R.id.measureH)
    TextView measureH;
    @BindView(R.id.changeH)
    TextView changeH;
    @BindView(R.id.designStake)
    TextView designStake;
    @BindView(R.id.measureStake)
    TextView measureStake;
    @BindView(R.id.changeStake)
    TextView changeStake;
    @BindView(R.id.designDs)
    TextView designDs;
    @BindView(R.id.measureDs)
    TextView measureDs;
    @BindView(R.id.changeDs)
    TextView changeDs;
    @BindView(R.id.designDh)
    TextView designDh;
    @BindView(R.id.measureDh)
    TextView measureDh;
    @BindView(R.id.changeDh)
    TextView changeDh;
    @BindView(R.id.outlineLineChartView)
    LineChartView outlineLineChartView;
    @BindView(R.id.outlineFirstTitle)
    TextView outlineFirstTitle;
    @BindView(R.id.outlineFirstC)
    TextView outlineFirstC;
    @BindView(R.id.outlineFirstEdit)
    TextView outlineFirstEdit;
    @BindView(R.id.outlineFirstMeasure)
    Button outlineFirstMeasure;
    @BindView(R.id.outlineFirstDs)
    TextView outlineFirstDs;
    @BindView(R.id.outlineFirstDh)
    TextView outlineFirstDh;
    @BindView(R.id.outlineSaveBT)
    Button outlineSaveBT;
    @BindView(R.id.outline_loc1)
    TextView outline_loc1;
    @BindView(R.id.outline_loc2)
    TextView outline_loc2;
    @BindView(R.id.outlineCreatePoint)
    TextView outlineCreatePoint;
    @BindView(R.id.lofing_about)
    TextView lofing_about;
    @BindView(R.id.lofing_aboutTV)
    TextView lofing_aboutTV;
    @BindView(R.id.lofing_aboutIV)
    ImageView lofing_aboutIV;
    @BindView(R.id.lofing_around)
    TextView lofing_around;
    @BindView(R.id.lofing_aroundTV)
    TextView lofing_aroundTV;
    @BindView(R.id.lofing_aroundIV)
    ImageView lofing_aroundIV;
    @BindView(R.id.lofing_VisualDirection)
    TextView lofing_VisualDirection;
    @BindView(R.id.lofing_Visualization)
    LoftingVisualizationView lofing_Visualization;
    @BindView(R.id.outlinePointName)
    SpinnerListView outlinePointName;
    @BindView(R.id.outlineCQWTV)
    TextView outlineCQWTV;
    // endregion

    //region 变量
    private DialogRemoteControl remoteControlDialog;//遥控器弹窗
    /**
     * Created in initData before the first selectAlignment call. Every alignment and design lookup
     * on this screen goes through it, so it is null until initData has run.
     */
    private DesignDao dataManager;
    /**
     * Reloaded each time the alignment dialog opens, so the position its click listener receives
     * indexes the same list the labels were built from.
     */
    private List<Alignment> alignmentList;
    /**
     * Designs of the selected alignment. The design dialog builds its labels from this list and
     * its listener indexes it by position, so the list must not be replaced while that dialog is
     * open.
     */
    private List<TunnelDesign> designList;
    /**
     * Null until a marked or chosen alignment exists; onActivityResult and onResume skip design
     * reloading while it is null.
     */
    private Alignment selectedAlignment;
    /**
     * Null means no design is selected. That case puts the switch into section-fitting mode, and
     * onResume and onActivityResult then fill in the first design if one has since appeared.
     */
    private TunnelDesign selectedDesign;
    /**
     * A new guide dialog is built each time a chooser opens. onResume closes it if it is still
     * showing and retries the alignment and design selection.
     */
    private DesignGuideDialog permissionChecker;
    /**
     * Held in a field so that its own confirm listener can dismiss it before asking the presenter
     * to create points.
     */
    private LoftConfirmDialog firstPointDialog;
    private ChartDataBuilder chartBuilder;
    /**
     * onConnectSuccess does not reset this value, so the stored action runs after every later
     * successful connect until the bluetooth icon's connect path sets it back to 0.
     */
    private int pendingMeasureType = 0; // 连接成功后执行的操作：0 无, 1 自动找点, 2 手动测量, 3 单点测量

    /**
     * Set only by showFirstPoint and cleared when a different design is picked. The batch-create
     * button refuses to act while it is null.
     */
    private LoftPointC firstPoint = null;
    private boolean remoteControlShowing = false;// 遥控器是否正在显示
    /**
     * Cleared in onStop and set again in onRestart and onResume. onDeviceReturn drops device data
     * while this is false.
     */
    private boolean activityVisible = true; // Activity是否可见
    /**
     * Number of decimals used for the left/right and front/back distances in the visualization
     * hints.
     */
    private int decimalDigits = 5; // 方向提示的小数位
    /**
     * Factor passed to NumberFormatUtils.convertUnit for every deviation value and forwarded to
     * PointResultActivity. getChangeUnit labels it (m) when it is 1 and (mm) otherwise.
     */
    private double showChange = 1; // 偏差值单位：1 米，1000 毫米
    /**
     * Set to 2 in initPresenter and reported to callers through getStationModel.
     */
    private int stationMode;

    //endregion

    @Override
    public int getLayoutResId() {
        return R.layout.activity_loft_outline;
    }

    /**
     * The order matters here: chartBuilder must exist before any chart callback, and dataManager
     * must exist before selectAlignment queries it.
     */
    private void initData() {
        topTitleTV.setText("隧道轮廓线");
        // 初始化图表数据构建器
        chartBuilder = new ChartDataBuilder();

        // 初始化折线图控件
        outlineLineChartView.setProportional(true);
        outlineLineChartView.setZoomEnabled(true);
        // 初始化数据
        presenter.initData(this);

        dataManager = new DesignDao();

        // getMarkedAlignment may return null. In that case selectAlignment does nothing and the
        // alignment and design labels stay empty until the user chooses one.
        selectedAlignment = dataManager.getMarkedAlignment();
        selectAlignment(selectedAlignment);
    }

    /**
     * Applies an alignment: it updates the label, tells the presenter, then selects the
     * alignment's first design, or none if it has no designs. A null alignment leaves all state
     * unchanged.
     */
    private void selectAlignment(Alignment alignment) {
        if (alignment != null) {
            selectedAlignment = alignment;
            outlineChooseAlignment.setText(selectedAlignment.getAlignment_name());
            // 初始化设计信息
            presenter.chooseAlignment(selectedAlignment);
            //赋值模型信息
            designList = dataManager.getTunnelDesignsByAlignment(selectedAlignment.getUuid());
            // With at least one design, the first design becomes the selection and the switch is
            // put into design-outline mode (unchecked).
            if (designList != null && !designList.isEmpty()) {
                selectedDesign = designList.get(0);
                outlineChooseDesign.setText(selectedDesign.getTunnelDesignName());

                // 切换成设计轮廓线
                outlineChangeType.setChecked(false);

                // 初始化设计信息
                presenter.chooseDesign(selectedDesign);
            } else {
                // No designs exist for this alignment, so the label is cleared, the switch is set
                // to section fitting (checked), and the presenter is told the design is null.
                selectedDesign = null;
                outlineChooseDesign.setText("");
                // 切换成横断面拟合
                outlineChangeType.setChecked(true);
                // 初始化设计信息
                presenter.chooseDesign(selectedDesign);
            }
        }
    }

    /**
     * 连接蓝牙设备
     */
    private void showBluetoothDialog() {
        // machineDialog and currentMachine come from the base activity. Without a dialog, only a
        // warning toast is shown.
        if (machineDialog != null) {
            String selelctedName = "";
            if (currentMachine != null) {
                // The highlighted entry is built as machine name, device type name and bluetooth
                // name joined by "/", for example "M1/TypeA/BT01".
                selelctedName = currentMachine.getMachineName() + "/" + DeviceType.getDeviceType(currentMachine.getDevice()).getName() + "/" + currentMachine.getBlueName();
            }
            machineDialog.setSelectedItem(selelctedName);
            machineDialog.setOnMenuItemClick(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String item, int position, String extra) {
                    // The chosen position is resolved through the base class's selectMachine, and
                    // the presenter then connects to that machine.
                    Machine machine = selectMachine(position);
                    presenter.connectMachine(machine);
                }
            });
        } else {
            ToastUtil.showWarning(R.string.machine_model_no_exist);
        }
    }

    /**
     * Flips the stored VisualDirection preference between 0 (left/right) and 1 (front/back),
     * updates its label, and re-labels the hint arrows from the values currently held by the
     * visualization view with both signs inverted.
     */
    private void toggleVisualDirection() {
        int direction = (Integer) SpUtil.get("VisualDirection", 0);
        if (direction == 0) {
            direction = 1;
        } else {
            direction = 0;
        }
        SpUtil.put("VisualDirection", direction);
        lofing_VisualDirection.setText(getString(direction == 0 ? R.string.lofting_visual_LR : R.string.lofting_visual_FB));

        // 获取测量点
        double[] nXY = lofing_Visualization.getData();
        // getData returns null when showNowMeasurePoint has not set a measured point, in which
        // case only the label changes.
        if (nXY == null) return;
        // Both components are negated because switching the viewing direction mirrors the hint.
        // For example, {0.012, -0.300} becomes {-0.012, 0.300}, which shows left 0.012 and front
        // 0.300.
        nXY[0] *= -1;
        nXY[1] *= -1;

        // A positive x shows "right". Zero or negative shows "left" with the absolute value, so an
        // exact zero is shown as left 0.
        if (nXY[0] > 0) {
            lofing_aboutIV.setImageResource(R.mipmap.dialog_right);
            lofing_aboutTV.setText("右");
            lofing_about.setText(NumberFormatUtils.formatDigits(nXY[0], decimalDigits) + getString(R.string.distance_unit));
        } else {
            lofing_aboutIV.setImageResource(R.mipmap.dialog_turn_left);
            lofing_aboutTV.setText("左");
            lofing_about.setText(NumberFormatUtils.formatDigits(Math.abs(nXY[0]), decimalDigits) + getString(R.string.distance_unit));
        }
        // A positive y shows "front". Zero or negative shows "back" with the absolute value.
        if (nXY[1] > 0) {
            lofing_aroundIV.setImageResource(R.mipmap.dialog_front);
            lofing_aroundTV.setText("前");
            lofing_around.setText(NumberFormatUtils.formatDigits(nXY[1], decimalDigits) + getString(R.string.distance_unit));
        } else {
            lofing_aroundIV.setImageResource(R.mipmap.dialog_back);
            lofing_aroundTV.setText("后");
            lofing_around.setText(NumberFormatUtils.formatDigits(Math.abs(nXY[1]), decimalDigits) + getString(R.string.distance_unit));
        }
    }

    /**
     * 选择线路信息
     */
    private void showAlignmentDialog() {
        // When the guide reports it is not ready, it is shown instead of the chooser and nothing
        // else happens.
        permissionChecker = new DesignGuideDialog(this, 4);
        if (!permissionChecker.isReady()) {
            permissionChecker.showDialog();
            return;
        }
        alignmentList = dataManager.getAlignmentList();
        // An empty or null list only shows an error toast asking the user to download alignments
        // first.
        if (alignmentList != null && !alignmentList.isEmpty()) {
            List<String> strings = new ArrayList<>();
            for (Alignment alignment : alignmentList) {
                strings.add(alignment.getAlignment_name());
            }

            // 创建并显示单选对话框
            DialogList<String> dataListDialog = new DialogList<>(this, strings, "线路信息");
            // The current label text pre-selects the matching entry, so an empty label leaves
            // nothing selected.
            dataListDialog.setSelectedItem(outlineChooseAlignment.getText().toString());
            // 监听菜单项的点击事件
            dataListDialog.setOnMenuItemClick(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String item, int position, String extra) {
                    // Choosing an alignment reruns the whole selection, which also replaces
                    // designList and resets the design to the alignment's first one.
                    selectAlignment(alignmentList.get(position));
                }
            });
        } else {
            ToastUtil.showError("当前没有线路信息，请先下载线路信息");
        }
    }

    /**
     * 断面选择
     */
    private void showSectionDialog() {
        // Section models can only be chosen in section-fitting mode (switch checked). In
        // design-outline mode this click does nothing.
        if (outlineChangeType.isChecked() == false) return;
        new DialogSectionList(this, 1, new DialogSectionList.IOnItemClicked() {
            @Override
            public void onItemClick(SectionModel selectSection, TunnelDesign tunnel) {
                // A null section from the dialog is ignored, and the label and presenter keep the
                // previous model.
                if (selectSection == null) return;
                outlineChooseModel.setText(selectSection.getSection_name());
                presenter.chooseSectionModel(selectSection, outlineChangeType.isChecked());
            }
        }).showDialog();
    }

    private void showDesignDialog() {
        // Same guard as the alignment chooser: when the guide is not ready, it is shown and the
        // chooser is skipped.
        permissionChecker = new DesignGuideDialog(this, 0);
        if (!permissionChecker.isReady()) {
            permissionChecker.showDialog();
            return;
        }
        if (designList != null && !designList.isEmpty()) {
            List<String> strings = new ArrayList<>();
            for (TunnelDesign design : designList) {
                strings.add(design.getTunnelDesignName());
            }

            // 创建并显示单选对话框
            DialogList<String> dataListDialog = new DialogList<>(this, strings, "隧道断面匹配");
            dataListDialog.setSelectedItem(outlineChooseDesign.getText().toString());
            // 监听菜单项的点击事件
            dataListDialog.setOnMenuItemClick(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String item, int position, String extra) {
                    // The position indexes designList as it was when the dialog was built.
                    selectedDesign = designList.get(position);
                    outlineChooseDesign.setText(selectedDesign.getTunnelDesignName());

                    // The stored first point and its displayed stake, offset and height are
                    // cleared because they were entered against the previous design.
                    outlineFirstC.setText("");
                    outlineFirstDs.setText("");
                    outlineFirstDh.setText("");
                    firstPoint = null;
                    // 初始化设计信息
                    presenter.chooseDesign(selectedDesign);
                }
            });
        } else {
            // With no designs for the alignment, only a warning toast appears.
            ToastUtil.showWarning(R.string.mileage_design_no_design);
        }
    }

    private void confirmClearPoint() {
        // The presenter decides whether there is a current point that can be cleared. If it
        // cannot, no confirmation is shown.
        if (presenter.canClearPoint() == false) return;
        NoticeUtil.showConfirmDialog(this, "是否清除该点数据？", "清除数据", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                presenter.deleteNowPoint();
            }

            @Override
            public void onNo() {

            }
        });
    }

    /**
     * Opens a manual-entry dialog. inputType 0 takes X, Y, H coordinates; any other value takes
     * stake, offset and height difference in the same three edit fields. The presenter must allow
     * input first.
     */
    private void showMeasureInputDialog(final int inputType) {
        if (presenter.canInputPoint() == false) return;
        // 加载布局
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_enter_point_sdh, null);
        dialogView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // 创建弹窗
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
        // 初始化对话框内的控件
        LinearLayout enter_xyhtype_layout = dialogView.findViewById(R.id.enter_xyhtype_layout);
        LinearLayout enter_sdhtype_layout = dialogView.findViewById(R.id.enter_sdhtype_layout);
        // Both sub-layouts stay hidden, and the single set of three fields is re-labelled per
        // input type.
        enter_xyhtype_layout.setVisibility(View.GONE);
        enter_sdhtype_layout.setVisibility(View.GONE);
        TextView typeTV = dialogView.findViewById(R.id.enter_pointType);
        TextView stakeTV = dialogView.findViewById(R.id.enter_stake);
        TextView dsTV = dialogView.findViewById(R.id.enter_dsTV);
        TextView dhTV = dialogView.findViewById(R.id.enter_dhTV);
        if (inputType == 0) {
            typeTV.setText("输入坐标值");
        } else {
            typeTV.setText("输入桩号偏距高差值");
            stakeTV.setText("桩号：");
            dsTV.setText("偏距：");
            dhTV.setText("高差：");
        }
        EditText enter_c = dialogView.findViewById(R.id.enter_c);
        EditText enter_ds = dialogView.findViewById(R.id.enter_ds);
        EditText enter_dh = dialogView.findViewById(R.id.enter_dh);
        if (inputType != 0) {
            enter_c.setHint(R.string.lbl_mileage);
            enter_ds.setHint(R.string.lbl_offset);
            enter_dh.setHint(R.string.lbl_height);
        }
        Button cancelButton = dialogView.findViewById(R.id.cancelButton);
        Button confirmButton = dialogView.findViewById(R.id.confirmButton);

        // 初始化值
        MeasurePointResult nowPoint = presenter.getNowPoint();
        // When the current point already has a measurement (state above 0), its values are
        // prefilled in the format matching inputType.
        if (nowPoint != null && nowPoint.getMeasureState() > 0) {
            if (inputType == 0) {
                enter_c.setText(NumberFormatUtils.formatDefaultDecimals(nowPoint.getResultActualX()));
                enter_ds.setText(NumberFormatUtils.formatDefaultDecimals(nowPoint.getResultActualY()));
                enter_dh.setText(NumberFormatUtils.formatDefaultDecimals(nowPoint.getResultActualH()));
            } else {
                enter_c.setText(NumberFormatUtils.formatDefaultDecimals(nowPoint.getResultActualC()));
                enter_ds.setText(NumberFormatUtils.formatDefaultDecimals(nowPoint.getResultActualDS()));
                enter_dh.setText(NumberFormatUtils.formatDefaultDecimals(nowPoint.getResultActualDH()));
            }
        }
        // 设置按钮点击事件
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cStr = enter_c.getText().toString();
                String dsStr = enter_ds.getText().toString();
                String dhStr = enter_dh.getText().toString();
                // All three fields must parse as numbers. Otherwise an error toast appears and the
                // dialog stays open for correction.
                if (NumberFormatUtils.isNumber(cStr) == false || NumberFormatUtils.isNumber(dsStr) == false || NumberFormatUtils.isNumber(dhStr) == false) {
                    onError("请输入正确的测量值");
                    return;
                }
                Point point = new Point();
                // pointStatus carries inputType, so the presenter can tell whether the X/Y/H
                // fields or the C/DS/DH fields were filled.
                point.setPointStatus(inputType);
                if (inputType == 0) {
                    point.setX(Double.parseDouble(cStr));
                    point.setY(Double.parseDouble(dsStr));
                    point.setH(Double.parseDouble(dhStr));
                    presenter.inputMeasurePoint(point);
                } else {
                    point.setC(Double.parseDouble(cStr));
                    point.setDS(Double.parseDouble(dsStr));
                    point.setDH(Double.parseDouble(dhStr));
                    presenter.inputMeasurePoint(point);
                }
                // The dialog is dismissed only after valid input has been handed to the presenter.
                // Cancel dismisses it without any call.
                dialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void initListeners() {
        // The overflow menu offers two items, parameter settings and measurement records.
        topMoreWork.setVisibility(View.VISIBLE);
        topMoreWork.setIsChangeImage(false);
        topMoreWork.setItemsData(new String[]{"参数设置", "测量记录"});
        topMoreWork.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String selectedItem) {
                // Items are matched by their literal text, so these strings must stay identical to
                // those passed to setItemsData above.
                if (selectedItem.equals("参数设置")) {
                    showLoftSettingDialog();
                } else if (selectedItem.equals("测量记录")) {
                    Intent intent = new Intent(LoftOutlineActivity.this, PointResultActivity.class); // 直接创建Intent
                    // The record screen is given this presenter's measure type and the current
                    // unit factor, so it shows the same kind of records in the same unit.
                    intent.putExtra("measureType", LoftOutlinePresenter.MEASURE_TYPE); // 传递数据
                    intent.putExtra("showChange", showChange); // 传递数据
                    startActivity(intent); // 启动Activity
                }
            }
        });

        // 轮廓点列表转换
        outlinePointName.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String selectedItem, int itemPosition) {
                // itemPosition is an index into the list last passed to setPointResultList.
                presenter.changePointListener(itemPosition);
            }
        });

        outline_loc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchPointLocation(0);
            }
        });
        outline_loc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchPointLocation(1);
            }
        });

        // Unchecked means design-outline mode: the design chooser is enabled and the section-model
        // chooser is greyed out. Checked reverses this for section fitting. The presenter is told
        // first so its curve data follows the mode.
        outlineChangeType.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // 初始化曲线框数据
                presenter.changeOutlineType(isChecked);
                if (!isChecked) {
                    outlineChooseModel.setBackgroundResource(R.drawable.ic_btnbg_grey3);
                    outlineChooseModel.setEnabled(false);
                    outlineChooseDesign.setEnabled(true);
                    outlineChooseDesign.setBackgroundResource(R.drawable.ic_btnbg_white);
                } else {
                    outlineChooseModel.setBackgroundResource(R.drawable.ic_btnbg_white);
                    outlineChooseModel.setEnabled(true);
                    outlineChooseDesign.setEnabled(false);
                    outlineChooseDesign.setBackgroundResource(R.drawable.ic_btnbg_grey3);
                }
            }
        });
    }

    /**
     * Switches how stake-out points are generated. In type 0 they are generated automatically
     * after measuring or entering the fixed-stake point, so the create button is hidden. In type 1
     * the user generates them in batch with the create button, which is shown.
     */
    private void switchPointLocation(int type) {
        presenter.setPointLoc(type);
        if (type == 0) {
            outline_loc1.setTextColor(getColor(R.color.util_blue5));
            outline_loc1.setBackgroundColor(getColor(R.color.util_btngrey1));
            outline_loc2.setTextColor(getColor(R.color.util_blue9));
            outline_loc2.setBackground(getDrawable(R.drawable.ic_btnbg_grey2));
            outlineCreatePoint.setVisibility(View.INVISIBLE);
            outlineFirstTitle.setText("定里程（点击测量或手动输入后自动生成待测点）");
        } else {
            outline_loc2.setTextColor(getColor(R.color.util_blue5));
            outline_loc2.setBackgroundColor(getColor(R.color.util_btngrey1));
            outline_loc1.setTextColor(getColor(R.color.util_blue9));
            outline_loc1.setBackground(getDrawable(R.drawable.ic_btnbg_grey2));
            outlineCreatePoint.setVisibility(View.VISIBLE);
            outlineFirstTitle.setText("定里程（点击测量或手动输入后点击批量生成）");
        }
    }

    private void showLoftSettingDialog() {
        // Settings chosen in the dialog are forwarded unchanged to the presenter.
        new DialogSettingLoft(this, 2, new DialogSettingLoft.OnSettingLoftClick() {
            @Override
            public void onItemClick(SettingLoft loft) {
                presenter.setSettingLoft(loft);
            }
        }).show();
    }

    /**
     * 显示遥控器弹窗，显示期间设备返回的数据交给遥控器处理
     */
    public void showRemoteControl() {
        // The flag is set before the dialog appears so that onDeviceReturn starts routing device
        // data to the dialog at once. The dismiss listener clears it and routing returns to the
        // presenter.
        remoteControlShowing = true;
        remoteControlDialog = new DialogRemoteControl(this, deviceOperator);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                remoteControlShowing = false;
            }
        });
    }

    @Override
    public void setDeviceOperator(DeviceController operator) {// 设备操作接口初始化成功
        // The base class stores the operator first, then the presenter receives the same instance
        // for its own device calls.
        super.setDeviceOperator(operator);
        presenter.setMyDeviceOperator(operator);
    }

    @Override
    public void onDeviceReturn(DeviceReturn dr) {
        // The base class always handles the return first. Only after that is the visibility check
        // applied to this screen's own handling.
        super.onDeviceReturn(dr);// 重写父类方法，接收设备返回的信息
        // Device data arriving while the activity is stopped is dropped, so a background screen
        // never updates points.
        if (activityVisible == false) return;
        if (remoteControlShowing && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(dr);
        } else {
            presenter.myDeviceReturn(dr);
        }
    }

    @Override
    public void onConnectionChanged(boolean bleConnected) {
        // The icon only mirrors the link state here; isConnected is set by setConnected elsewhere
        // in this class and the base class.
        super.onConnectionChanged(bleConnected);// 重写父类方法，接收蓝牙连接状态,
        if (bleConnected) {
            topBluetoothIV.setImageResource(R.mipmap.ic_bluetooth_2);
        } else {
            topBluetoothIV.setImageResource(R.mipmap.ic_bluetooth_4);
        }
    }

    @Override
    public void initPresenter() {
        // The presenter is created and attached here, and every later presenter call depends on
        // this.
        presenter = new LoftOutlinePresenter();
        presenter.attachView(this);
        topPrismC.setVisibility(View.GONE);
        topPrismH.setVisibility(View.GONE);
        // loadMachines reads the stored instruments. When none exist, only a warning is shown and
        // the screen continues.
        if (!isMachineModelValid()) ToastUtil.showWarning(R.string.machine_model_no_exist);
        setStationMode(2);
        // Yields a header such as "偏差值(m)" when showChange is 1.
        changeLayout.setText("偏差值" + getChangeUnit());
    }

    @Override
    public void chooseBluetooth(List<Machine> machines) {
        // Entries are labelled only by bluetooth name, and the clicked position maps straight back
        // into the same machines list.
        List<String> strings = new ArrayList<>();
        for (Machine machine : machines) {
            strings.add(machine.getBlueName());
        }

        // 创建并显示单选对话框
        DialogList<String> dataListDialog = new DialogList<>(this, strings, getString(R.string.link_bluetooth));
        dataListDialog.setSelectedItem("");

        // 监听菜单项的点击事件
        dataListDialog.setOnMenuItemClick(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String extra) {
                presenter.connectMachine(machines.get(position));
            }
        });
    }

    @Override
    public Machine getMachine() {
        return currentMachine;
    }

    private int getStationMode() {
        return stationMode;
    }

    private void setStationMode(int mode) {
        stationMode = mode;
    }

    /** Reads the stored instruments (false when none); the default one becomes currentMachine. */
    private boolean isMachineModelValid() {
        return loadMachines();
    }

    private String getChangeUnit() {
        // For example, showChange 1 gives "(m)" and 1000 gives "(mm)".
        return showChange == 1 ? "(m)" : "(mm)";
    }

    @Override
    public int getStationModel() {
        return getStationMode();
    }

    @Override
    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }

    @Override
    public void showLoading() {
        LoadingUtil.getInstance().show(this);
    }

    @Override
    public void showFirstPoint(LoftPointC firstPoint) {
        // A null point is ignored, so the previous first point and its fields remain.
        if (firstPoint == null) return;
        this.firstPoint = firstPoint;
        outlineFirstC.setText(NumberFormatUtils.formatDefaultDecimals(firstPoint.getInputStake()));
        outlineFirstDs.setText(NumberFormatUtils.formatDefaultDecimals(firstPoint.getInputDs()));
        outlineFirstDh.setText(NumberFormatUtils.formatDefaultDecimals(firstPoint.getInputDh()));
    }

    @Override
    public void changePoint(MeasurePointResult changePoint) {
        // The over/under-break text is cleared first so that a value from the previously shown
        // point cannot remain.
        outlineCQWTV.setText("");
        if (changePoint != null) {
            // 设计轨迹信息
            outlinePointName.setText(changePoint.getSpName());
            // Design values are rounded to the default decimals and then formatted. Measured
            // values further down are only formatted.
            designX.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.roundToDefaultDecimals(changePoint.getSpX())));
            designY.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.roundToDefaultDecimals(changePoint.getSpY())));
            designH.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.roundToDefaultDecimals(changePoint.getSpH())));
            designStake.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.roundToDefaultDecimals(changePoint.getSpC())));
            designDs.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.roundToDefaultDecimals(changePoint.getSpDS())));
            designDh.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.roundToDefaultDecimals(changePoint.getSpDH())));
            // 测量轨迹信息
            if (changePoint.getMeasureState() == 1) {
                measureX.setText(NumberFormatUtils.formatDefaultDecimals(changePoint.getResultActualX()));
                measureY.setText(NumberFormatUtils.formatDefaultDecimals(changePoint.getResultActualY()));
                measureH.setText(NumberFormatUtils.formatDefaultDecimals(changePoint.getResultActualH()));
                // Deviations pass through convertUnit with showChange, so they follow the unit
                // shown in the header.
                changeX.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.convertUnit(changePoint.getChangeX(), showChange)));
                changeY.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.convertUnit(changePoint.getChangeY(), showChange)));
                changeH.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.convertUnit(changePoint.getChangeH(), showChange)));

                measureStake.setText(NumberFormatUtils.formatDefaultDecimals(changePoint.getResultActualC()));
                measureDs.setText(NumberFormatUtils.formatDefaultDecimals(changePoint.getResultActualDS()));
                measureDh.setText(NumberFormatUtils.formatDefaultDecimals(changePoint.getResultActualDH()));
                changeStake.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.convertUnit(changePoint.getChangeC(), showChange)));
                changeDs.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.convertUnit(changePoint.getChangeDS(), showChange)));
                changeDh.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.convertUnit(changePoint.getChangeDH(), showChange)));
                // A zero value shows nothing. Otherwise the flag chooses the text: 0 gives "欠:"
                // and 1 gives "超:", each with the absolute value and "m", and 2 gives the error
                // string. For example, -0.05 with flag 0 shows 欠 followed by 0.05 formatted.
                if (changePoint.getQcw() != 0) {
                    if (changePoint.getCqwFlg() == 0)
                        outlineCQWTV.setText("欠:" + NumberFormatUtils.formatDefaultDecimals(Math.abs(changePoint.getQcw())) + "m");
                    else if (changePoint.getCqwFlg() == 1)
                        outlineCQWTV.setText("超:" + NumberFormatUtils.formatDefaultDecimals(Math.abs(changePoint.getQcw())) + "m");
                    else if (changePoint.getCqwFlg() == 2)
                        outlineCQWTV.setText(getString(R.string.err_value_unsuccess));

                }

            } else {
                measureX.setText("--");
                measureY.setText("--");
                measureH.setText("--");
                changeX.setText("--");
                changeY.setText("--");
                changeH.setText("--");

                measureStake.setText("--");
                measureDs.setText("--");
                measureDh.setText("--");
                changeStake.setText("--");
                changeDs.setText("--");
                changeDh.setText("--");
            }
        } else {
            // 设计轨迹信息
            designX.setText("--");
            designY.setText("--");
            designH.setText("--");
            // 测量轨迹信息
            measureX.setText("--");
            measureY.setText("--");
            measureH.setText("--");
            changeX.setText("--");
            changeY.setText("--");
            changeH.setText("--");

            designStake.setText("--");
            designDs.setText("--");
            designDh.setText("--");
            measureStake.setText("--");
            measureDs.setText("--");
            measureDh.setText("--");
            changeStake.setText("--");
            changeDs.setText("--");
            changeDh.setText("--");
        }
    }

    @Override
    public void showNowMeasurePoint(MeasurePointResult result, Station station) {
        // 更新图表显示所有点（待测点/已测点）
        outlineLineChartView.setLineChartData(chartBuilder.buildMeasurePoints(result));

        // 设置当前点数据
        if (result != null && result.getMeasureState() == 1) {
            outlineLineChartView.setLineChartData(chartBuilder.buildNowPoint(result));
        } else {
            outlineLineChartView.setLineChartData(chartBuilder.buildNowPoint(null));
        }

        // 更新可视化点（需要站点和测量点数据）
        int direction = (Integer) SpUtil.get("VisualDirection", 0);
        lofing_VisualDirection.setText(getString(direction == 0 ? R.string.lofting_visual_LR : R.string.lofting_visual_FB));
        // Offsets are computed only when there is a station and a measured result. Otherwise the
        // view is cleared and the hints reset to left and front with empty distances.
        if (result != null && station != null && result.getMeasureState() == 1) {
            // 计算可视化点
            double[] nXY = LoftCalculator.calculateVisualOffset(
                    station.getStationX(), station.getStationY(),
                    result.getResultActualX(), result.getResultActualY(),
                    result.getSpX(), result.getSpY());

            // In front/back mode both components are negated before being stored in the view.
            // toggleVisualDirection relies on this when it flips the stored values again.
            if (direction == 1) {
                nXY[0] *= -1;
                nXY[1] *= -1;
            }
            lofing_Visualization.setData(nXY);

            // The sign rules match toggleVisualDirection: a positive x shows right and anything
            // else shows left; a positive y shows front and anything else shows back.
            if (nXY[0] > 0) {
                lofing_aboutIV.setImageResource(R.mipmap.dialog_right);
                lofing_aboutTV.setText("右");
                lofing_about.setText(NumberFormatUtils.formatDigits(nXY[0], decimalDigits) + getString(R.string.distance_unit));
            } else {
                lofing_aboutIV.setImageResource(R.mipmap.dialog_turn_left);
                lofing_aboutTV.setText("左");
                lofing_about.setText(NumberFormatUtils.formatDigits(Math.abs(nXY[0]), decimalDigits) + getString(R.string.distance_unit));
            }
            if (nXY[1] > 0) {
                lofing_aroundIV.setImageResource(R.mipmap.dialog_front);
                lofing_aroundTV.setText("前");
                lofing_around.setText(NumberFormatUtils.formatDigits(nXY[1], decimalDigits) + getString(R.string.distance_unit));
            } else {
                lofing_aroundIV.setImageResource(R.mipmap.dialog_back);
                lofing_aroundTV.setText("后");
                lofing_around.setText(NumberFormatUtils.formatDigits(Math.abs(nXY[1]), decimalDigits) + getString(R.string.distance_unit));
            }
        } else {
            lofing_Visualization.setData(null);
            lofing_aboutIV.setImageResource(R.mipmap.dialog_turn_left);
            lofing_aboutTV.setText("左");
            lofing_about.setText("");
            lofing_aroundIV.setImageResource(R.mipmap.dialog_front);
            lofing_aroundTV.setText("前");
            lofing_around.setText("");
        }
    }

    @Override
    public void showSectionLine(List<SectionLine> lineList, SectionModel selectSection, MeasurePointResult result) {
        // 设计断面图
        outlineLineChartView.setLineChartData(chartBuilder.buildDesignSection(lineList, selectSection));
        // 测量断面图
        if (selectSection != null && result != null && result.getResultReserve() != 0) {
            List<SectionLine> nowSection = SectionLineCalculator.offsetSectionLine(lineList, result.getResultReserve(), selectSection);
            outlineLineChartView.setLineChartData(chartBuilder.buildMeasureSection(nowSection));
        } else {
            outlineLineChartView.setLineChartData(chartBuilder.buildMeasureSection(null));
        }
    }

    /**
     * 显示隧道预留量列表弹窗
     */
    @Override
    public void showDialogTunnelReserve(List<TunnelReserve> reserves) {
        new TunnelReserveDialog(this, reserves).showDialog();
    }

    @OnClick({R.id.topControlIV, R.id.topBluetoothIV, R.id.outlineFirstEdit, R.id.outlineFirstMeasure,
            R.id.outlineSaveBT, R.id.outlineChooseDesign, R.id.outlineChooseModel, R.id.outlineChooseAlignment, R.id.outlineMeasureBut, R.id.outlineNextPointTV, R.id.outlineLastPointTV,
            R.id.outlineCreatePoint, R.id.outlineDeletePointTV, R.id.lofing_VisualDirection, R.id.outlineTurnToBT, R.id.measureInputXYHLayout, R.id.measureInputSDHLayout})
    public void myListener(View v) {
        // Repeated fast clicks on the same view id are dropped before any action runs.
        if (ClickFilter.isFastClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.topControlIV:
                // The remote control needs both a connection and a device operator. Otherwise a
                // warning is shown.
                if (isConnected && deviceOperator != null) {
                    showRemoteControl();
                } else {
                    ToastUtil.showWarning(R.string.warning_machine_empty);
                }
                break;
            case R.id.topBluetoothIV:
                // When connected, this click disconnects: it closes the machine, marks the screen
                // disconnected, resets the icon and lets the presenter release its resources.
                if (isConnected && deviceOperator != null) {
                    presenter.closeMachine();
                    setConnected(false);
                    topBluetoothIV.setImageResource(R.mipmap.ic_bluetooth_4);
                    presenter.myDestroy();
                    ToastUtil.showInfo(R.string.machine_disconnect);
                } else {
                    // Connecting from the icon clears any stored measure action, so no measurement
                    // starts automatically after this connect.
                    pendingMeasureType = 0;
                    showBluetoothDialog();
                }
                break;
            case R.id.outlineFirstEdit:
                // The entered stake, offset and height go to the presenter, which reports the
                // result back through showFirstPoint.
                new DialogEnterPointCSD(this, new DialogEnterPointCSD.OnEnterPointDetermineClick() {
                    @Override
                    public void onItemClick(LoftPointC c) {
                        presenter.enterPointCSD(c);
                    }
                }).show();
                break;
            case R.id.measureInputSDHLayout:
                showMeasureInputDialog(1);
                break;
            case R.id.measureInputXYHLayout:
                showMeasureInputDialog(0);
                break;
            case R.id.outlineSaveBT:
                presenter.saveResultPoint();
                break;

            case R.id.outlineChooseAlignment:
                showAlignmentDialog();
                break;
            case R.id.outlineChooseDesign:
                showDesignDialog();
                break;
            case R.id.outlineChooseModel:
                showSectionDialog();
                break;
            case R.id.outlineTurnToBT:
                // The three measuring buttons share this pattern. When disconnected, they store
                // their action code (1, 2 or 3) and connect to currentMachine, and
                // onConnectSuccess then runs the action. When connected, they call the presenter
                // directly.
                if (!isConnected) {
                    // 未连接，保存操作并连接
                    if (currentMachine != null) {
                        pendingMeasureType = 1;
                        presenter.connectMachine(currentMachine);
                    } else {
                        ToastUtil.showWarning(R.string.warning_machine_empty);
                    }
                } else {
                    presenter.autoFindPoint();
                }
                break;
            case R.id.outlineMeasureBut:
                if (!isConnected) {
                    // 未连接，保存操作并连接
                    if (currentMachine != null) {
                        pendingMeasureType = 2;
                        presenter.connectMachine(currentMachine);
                    } else {
                        ToastUtil.showWarning(R.string.warning_machine_empty);
                    }
                } else {
                    presenter.manualMeasurePoint();
                }
                break;
            case R.id.outlineFirstMeasure:
                if (!isConnected) {
                    // 未连接，保存操作并连接
                    if (currentMachine != null) {
                        pendingMeasureType = 3;
                        presenter.connectMachine(currentMachine);
                    } else {
                        ToastUtil.showWarning(R.string.warning_machine_empty);
                    }
                } else {
                    presenter.measureOnePoint(true);
                }
                break;
            case R.id.outlineLastPointTV:
                presenter.lastOrNextPoint(false);
                break;
            case R.id.outlineNextPointTV:
                presenter.lastOrNextPoint(true);
                break;

            case R.id.outlineCreatePoint:

                // Batch creation needs a first point from measuring or entering the fixed stake.
                // Without one, an error toast appears.
                if (firstPoint == null) {
                    onError("请先测量或输入正确的任意点桩号");
                    return;
                }
                // The presenter call runs only after the user confirms in the dialog.
                firstPointDialog = new LoftConfirmDialog(LoftOutlineActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        firstPointDialog.dismissDialog();
                        presenter.createFirstPoint(firstPoint);
                    }
                });
                firstPointDialog.showDialog();
                break;
            case R.id.outlineDeletePointTV:
                confirmClearPoint();
                break;
            case R.id.lofing_VisualDirection:
                toggleVisualDirection();
                break;
            default:
                break;
        }

    }

    /**
     * 连接回调（蓝牙连接成功后调用）
     * 连接成功后根据 pendingMeasureType 执行对应测量方法
     */
    @Override
    public void onConnectSuccess(int connectState, String message) {
        // The connected flag and icon are updated before the stored action runs, since that action
        // needs a live connection.
        setConnected(true);
        topBluetoothIV.setImageResource(R.mipmap.ic_bluetooth_2);
        ToastUtil.showSuccess(message);

        // 连接成功后执行保存的操作
        if (pendingMeasureType == 1) {
            presenter.autoFindPoint();
        } else if (pendingMeasureType == 2) {
            presenter.manualMeasurePoint();
        } else if (pendingMeasureType == 3) {
            presenter.measureOnePoint(true);
        }
    }

    @Override
    public void onError(String message) {
        ToastUtil.showError(message);
    }

    @Override
    public void onSuccess(String message) {
        ToastUtil.showSuccess(message);
    }

    @Override
    public void onDialogError(String title, String message) {
        // Both callbacks are empty, so this confirm dialog only displays the message.
        NoticeUtil.showConfirmDialog(this, message, title, new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {

            }

            @Override
            public void onNo() {

            }
        });
    }

    @Override
    public void onBackOut(String message) {
        ToastUtil.showError(message);
        // The error is shown and then the screen closes itself.
        close();
    }

    @Override
    public void setPointResultList(List<MeasurePointResult> list) {
        outlinePointName.setItemsData(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before initListeners, so the first alignment and design selection happens
        // before any listener is registered.
        initData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's resources are released after the base class tears down.
        presenter.myDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the station screen reloads the station in the presenter.
        // REQUEST_CODE_5503 reselects the marked alignment, REQUEST_CODE_5504 does nothing, and
        // REQUEST_CODE_5505 reloads the designs.
        if (requestCode == FloatWindow.REQUEST_LAST_STATION) {
            presenter.changeStation();
        } else if (requestCode == FloatWindow.REQUEST_CODE_5503) {
            selectAlignment(dataManager.getMarkedAlignment());
        } else if (requestCode == FloatWindow.REQUEST_CODE_5504) {

        } else if (requestCode == FloatWindow.REQUEST_CODE_5505) {
            // After REQUEST_CODE_5505, the designs are reloaded for the current alignment, and the
            // first design is selected only when none was selected before.
            if (selectedAlignment == null) return;
            designList = dataManager.getTunnelDesignsByAlignment(selectedAlignment.getUuid());
            if (selectedDesign == null && designList != null && !designList.isEmpty()) {
                selectedDesign = designList.get(0);
                outlineChooseDesign.setText(selectedDesign.getTunnelDesignName());
                presenter.chooseDesign(selectedDesign);
            }

        }
    }

    @Override
    protected void onRestart() {
        activityVisible = true;
        super.onRestart();
    }

    @Override
    protected void onResume() {
        activityVisible = true;
        super.onResume();
        // If the guide dialog was still open when the user came back, it is closed. The alignment
        // is then reselected if missing, and the first design is chosen if none is selected.
        if (permissionChecker != null && permissionChecker.isShowing()) {
            permissionChecker.closeDialog();
            if (selectedAlignment == null) {
                selectAlignment(dataManager.getMarkedAlignment());
            }
            if (selectedAlignment != null) {
                // 初始化设计信息
                designList = dataManager.getTunnelDesignsByAlignment(selectedAlignment.getUuid());
                if (selectedDesign == null && designList != null && !designList.isEmpty()) {
                    selectedDesign = designList.get(0);
                    outlineChooseDesign.setText(selectedDesign.getTunnelDesignName());
                    presenter.chooseDesign(selectedDesign);
                }
            }
        }
        if (presenter != null) {
            // 监听切换站点
            presenter.changeStation();
        }
    }

    @Override
    protected void onStop() {// Activity被切换到后台
        // Clearing the flag before the base class's onStop stops device data from reaching the
        // presenter while the screen is in the background.
        activityVisible = false;
        super.onStop();
    }

}
