/*
 * Runs the bridge pier stake-out screen, which shows the design point, the measured point and
 * their offsets for the chosen pier point. initView creates the presenter, gives it this view,
 * loads the task from the intent, then sets up the prism, instrument and station. The presenter
 * answers through the contract callbacks: changePointData fills the value table, and startDraw
 * rebuilds the chart and the left/right and front/back offset readout. Points can be picked from
 * the two spinners or by tapping the chart, and both routes call the presenter's
 * changePointListener. Instrument replies go to the remote-control dialog while it is open and to
 * the presenter otherwise; the needChangeTarget flag is read by the presenter and reset once the
 * target is reached.
 */
package com.zentevex.zss.b_lofting.ui.c_bridge;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.Lofingimageview.ScaleView;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelPoint;
import com.zentevex.zss.b_design.entity.bridge.BridgeSetPier;
import com.zentevex.zss.b_design.view.InfoDialog;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.listener.LineChartOnValueSelectListener;
import com.zentevex.zss.b_lofting.charts.model.ChartAxis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasureBridgeResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.b_lofting.ui.a_coordinate.CoordinateRotation;
import com.zentevex.zss.b_lofting.view.LoftingVisualizationView;
import com.zentevex.zss.common.chart.LineChartUtils;
import com.zentevex.zss.section_chart.ChartDataBuilder;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 桥梁放样
 */

public class LoftBridgeActivity extends BaseStationMvpActivity<LoftBridgePresenter> implements LoftBridgeContract.View {

    /**
     * Left/right readout written by startDraw: the distance text, the direction icon and the
     * "左"/"右" label, all picked from the sign of the first rotated offset.
     */
    @BindView(R.id.lofing_about)
    TextView lofing_about;
    @BindView(R.id.lofing_aboutIV)
    ImageView lofing_aboutIV;
    @BindView(R.id.lofing_aboutTV)
    TextView lofing_aboutTV;

    /**
     * Front/back readout set the same way from the second rotated offset, labelled "前" or "后".
     */
    @BindView(R.id.lofing_around)
    TextView lofing_around;
    @BindView(R.id.lofing_aroundIV)
    ImageView lofing_aroundIV;
    @BindView(R.id.lofing_aroundTV)
    TextView lofing_aroundTV;

    @BindView(R.id.loftTaskName)
    TextView loftTaskName;  //任务名称
    @BindView(R.id.loftBridgeTaskInfo)
    TextView loftBridgeTaskInfo;   //任务信息
    @BindView(R.id.loftStartMeasureBT)
    RightDrawableButton loftStartMeasureBT;  //测量点
    @BindView(R.id.loftTurnToBT)
    Button loftTurnToBT;  //放样测量
    @BindView(R.id.loftClearData)
    Button loftClearData;  //清除数据

    @BindView(R.id.loftBridgeChoosePier)
    SpinnerListView loftBridgeChoosePier;  //选择桥墩
    @BindView(R.id.loftBridgeChoosePoint)
    SpinnerListView loftBridgeChoosePoint;  //桥墩点位

    /**
     * Chart of the pier points. Tapping line index 0 selects a point, so the order in which
     * buildChartLines adds lines matters for selection.
     */
    @BindView(R.id.loftLineChartView)
    LineChartView loftLineChartView;

    @BindView(R.id.loftBridgeVisualizationView)
    LinearLayout loftBridgeVisualizationView; //偏移量可视化图

    /**
     * Receives the current result and measured point on every startDraw call.
     */
    @BindView(R.id.loftBridgeScale)
    ScaleView loftBridgeScale;
    @BindView(R.id.loftFlatLayout)
    LinearLayout loftFlatLayout;

    /**
     * Design, measured and offset values for X, Y and elevation, filled by changePointData. "--"
     * marks a value that is absent or not yet measured.
     */
    @BindView(R.id.loftTheoryX)
    TextView loftTheoryX;   //理论x
    @BindView(R.id.loftTheoryY)
    TextView loftTheoryY;    //理论Y
    @BindView(R.id.loftTheoryH)
    TextView loftTheoryH;   // 高程
    @BindView(R.id.loftActualX)
    TextView loftActualX;   //实测X
    @BindView(R.id.loftActualY)
    TextView loftActualY;   //实测Y
    @BindView(R.id.loftActualH)
    TextView loftActualH;   //实测高程
    @BindView(R.id.loftChangeX)
    TextView loftChangeX;   //偏移量X
    @BindView(R.id.loftChangeY)
    TextView loftChangeY;    //偏移量Y
    @BindView(R.id.loftChangeH)
    TextView loftChangeH;   //偏移量高程

    /**
     * C, DS and DH rows of the same table, filled with the same rules as the X/Y/H rows.
     */
    @BindView(R.id.loftTheoryC)
    TextView loftTheoryC;
    @BindView(R.id.loftActualC)
    TextView loftActualC;
    @BindView(R.id.loftChangeC)
    TextView loftChangeC;
    @BindView(R.id.loftTheoryDS)
    TextView loftTheoryDS;
    @BindView(R.id.loftActualDS)
    TextView loftActualDS;
    @BindView(R.id.loftChangeDS)
    TextView loftChangeDS;
    @BindView(R.id.loftTheoryDH)
    TextView loftTheoryDH;
    @BindView(R.id.loftActualDH)
    TextView loftActualDH;
    @BindView(R.id.loftChangeDH)
    TextView loftChangeDH;


    @BindView(R.id.CoordinateControlIV)
    ImageView CoordinateControlIV;  // 机器人
    /**
     * Draws the rotated offset array computed in startDraw.
     */
    @BindView(R.id.lofing_Visualization)
    LoftingVisualizationView lofing_Visualization;

    @BindView(R.id.totalPrismTV)
    TextView totalPrismTV;  //棱镜名称
    @BindView(R.id.totalPrismH)
    TextView totalPrismH;   //棱镜高度
    @BindView(R.id.loftBackIV_Bridge)
    ImageView loftBackIV;   //切换棱镜图标

    @BindView(R.id.loftMachine)
    ImageView loftMachine;

    private boolean needChangeTarget = true;//初始及切换棱镜类型时为true，到达目标后设置为false
    private DialogRemoteControl remoteControlDialog; //机器人控制面板

    /**
     * True only while the remote-control dialog is open; onDeviceReturn uses it to decide who
     * receives instrument data.
     */
    private boolean remoteControlShowing = false;


    /**
     * Takes the same path as picking from the point spinner, so a chart tap and a spinner pick
     * give the same presenter state.
     */
    private void notifyPointChanged(int position) {     //点击图形切换点位
        presenter.changePointListener(position);
    }

    private void confirmClearData() {   //清除点测量数据
        // Only onYes reaches presenter.clearData; onNo closes the dialog and keeps the data and
        // measure states.
        String msg = "是否确定清除点测量数据及测量状态？";
        NoticeUtil.showLogoutDialog(this, msg, "清除点数据", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                presenter.clearData();
            }

            @Override
            public void onNo() {
            }
        });
    }

    /**
     * Rebuilt on every buildChartLines call and then read by startDraw; stays empty when there is
     * nothing to draw.
     */
    private List<Line> chartLines;   //图表

    /**
     * 定义图形
     *  1、绘制确定桥墩定义各个桥墩点位
     *  2必须有结果点数据才能绘制图形
     * @param results  测量结果   测量结果
     * @param result   待选桥墩点位
     * @param point    测量点位
     * @param station   当前站
     */
    private void buildChartLines(List<MeasureBridgeResult> results, MeasureBridgeResult result, NeedMeasurePoint point, Station station) {

        // A fresh list on each call keeps lines from an earlier draw from piling up on the chart.
        chartLines = new ArrayList<>();

        //1、绘制确定桥墩定义各个桥墩点位
        if (results != null && !results.isEmpty()) {
            // 1) 主折线：结果点
            List<PointValue> mainPointValues = ChartDataBuilder.buildResultPointValues(results);
            // The result polyline is added first, so it becomes line index 0, which is the index
            // PointSelectListener treats as selectable.
            if (mainPointValues != null && !mainPointValues.isEmpty()) {
                Line mainLine = ChartDataBuilder.buildPointLine(mainPointValues);
                chartLines.add(mainLine);

                // 主折线上的可拖拽点：只负责展示和提供交互点位
                List<Line> DragLinePoint = ChartDataBuilder.buildResultLines(results);
                // The per-point lines go after the polyline, so they never take index 0.
                if (DragLinePoint != null) {
                    chartLines.addAll(DragLinePoint);
                }
            }
            //圆弧
            List<PointValue> arcPointsLine = ChartDataBuilder.buildResultPointValues(results);
            //线
            Line arcLine = LineChartUtils.createLine(arcPointsLine, Color.BLACK);
            // A dashed black smoothed curve through the same result points, drawn over the
            // polyline as a guide; it is only added when results exist.
            arcLine.setCubic(true);
            arcLine.setHasLines(true);
            LineChartUtils.setDashEffect(arcLine, new float[]{4, 3});
            chartLines.add(arcLine);
        }

        // 2) 单独点线
        // 当前桥墩和测量点位（只选点）
        if (point == null && result != null) {
            // Used when a point is chosen but nothing has been measured: one marker at the design
            // point with its own icon. get(0) relies on the builder returning one value per
            // result.
            List<MeasureBridgeResult> oneResult = new ArrayList<>();
            oneResult.add(result);
            List<PointValue> pointValues = ChartDataBuilder.buildResultPointValues(oneResult);
            pointValues.get(0).setImageResource(R.mipmap.location_two);
            Line newLine = ChartDataBuilder.createResultLine(pointValues);
            chartLines.add(newLine);
        }

        //第三条：测量点 → 理论点 直线
        if (point != null  && result != null) {
            // Two-element list, measured point first and then a design point built from the
            // result's Sp coordinates, giving one line from the measured position to the
            // theoretical one.
            List<NeedMeasurePoint> pointList = new ArrayList<>();
            pointList.add(point);
            NeedMeasurePoint newDataPoint = new NeedMeasurePoint();
            newDataPoint.setPointName(result.getSpName());
            newDataPoint.setPointX(result.getSpX());
            newDataPoint.setPointY(result.getSpY());
            newDataPoint.setPointH(result.getSpH());
            pointList.add(newDataPoint);
            List<PointValue> lineValues = ChartDataBuilder.toDesignPointValues(pointList);
            Line line = ChartDataBuilder.createDesignLine(lineValues);
            chartLines.add(line);
        }
    }

    private AlertDialog prismDialog;
    private EditText prismHeightInput;

    private void showPrismHeightDialog() {
        // The height dialog is offered only for prism type 1; for any other type, or when no
        // target is loaded, the tap does nothing.
        if (targetTypeInfo == null || targetTypeInfo.getPrismType() != 1) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.onsetprism, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        AlertDialog.Builder prismHeightDialog = new AlertDialog.Builder(this);
        prismHeightDialog.setView(view);
        // The dialog is shown before its child views are looked up; the lookups go through the
        // inflated view, so they work either way.
        prismDialog = prismHeightDialog.create();
        prismDialog.show();

        TextView popLGDialogText = view.findViewById(R.id.popLGDialogText);
        popLGDialogText.setText(getString(R.string.marshalprismheight));
        prismHeightInput = view.findViewById(R.id.popLGDialogEditText);
        Button cancelPopLGDialogBT = view.findViewById(R.id.cancelPopLGDialogBT);
        Button confirmPopLGDialogBT = view.findViewById(R.id.confirmPopLGDialogBT);
        confirmPopLGDialogBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String prismHeightInputStr = prismHeightInput.getText().toString();
                // Confirming with an empty box closes the dialog and leaves the prism height
                // unchanged.
                if (TextUtils.isEmpty(prismHeightInputStr)) {
                    prismDialog.dismiss();
                    return;
                }
                // The text is parsed before the label is updated, so the label only shows a height
                // that has reached targetInfo.
                double prismHeight;
                try {
                    prismHeight = Double.parseDouble(prismHeightInputStr);
                } catch (NumberFormatException e) {
                    // Input that cannot be parsed, such as "1.5a", returns without closing, so the
                    // user can correct it in the open dialog.
                    return;
                }
                // The label shows the text exactly as typed, so "1.50" stays "1.50" while the
                // stored value is 1.5.
                totalPrismH.setText(getString(R.string.bottom_toollr_PrismH) + prismHeightInputStr);
                targetTypeInfo.setPrismH(prismHeight);
                // The presenter gets the same target object with its new height.
                presenter.choosePrism(targetTypeInfo);
                prismDialog.dismiss();
            }
        });
        cancelPopLGDialogBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prismDialog.dismiss();
            }
        });
    }


    private void bindChartListeners() {
        // Equal scaling on both axes keeps plan distances and angles true to the survey geometry.
        loftLineChartView.setProportional(true);  //等比例缩放
        loftLineChartView.setOnValueTouchListener(new PointSelectListener());

        // 桥墩及桥墩点位选择
        loftBridgeChoosePier.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String text, int position) {
                presenter.changeBridgePierListener(position);
            }
        });
        // The point spinner uses the same presenter entry point as a chart tap.
        loftBridgeChoosePoint.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String text, int position) {
                presenter.changePointListener(position);
            }
        });

    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_lofing_bridge;
    }

    @Override
    public void initView() {

        //创建P层
        presenter = new LoftBridgePresenter();
        presenter.setView(this);

        //获取传递数据
        LoftMeasureTask task = (LoftMeasureTask) getIntent().getSerializableExtra("measureTask");
        presenter.initData(task, this);

        /*
        * 测量初始化
         */
        if (loadTargetTypes()){
            totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.bottom_toollr_PrismH) + targetTypeInfo.getPrismH() + "m");
            presenter.choosePrism(targetTypeInfo);  //设置棱镜
        }else {
            ToastUtils.showError(R.string.setprisminfo);
        }

        // Each of the three setup checks runs on its own; a failure shows a toast and the screen
        // stays open.
        if (!loadMachines()) {  // the stored instruments and the link to them
            ToastUtils.showError(R.string.no_instrument);
        }

        if (!hasStation()) {  //是否设置测站信息
            ToastUtils.showError(R.string.error_notsetstiation);
        }

    }


    //选择棱镜
    public void showPrismPicker() {
        // Nothing happens when no target-type dialog is available.
        if (targetTypeDialog != null) {
            // 获取当前选中的棱镜名称
            String selectedPrismName = targetTypeInfo != null ? targetTypeInfo.getPrismName() : "";
            int selectedPrismType = targetTypeInfo != null ? targetTypeInfo.getPrismType() : 0;
            targetTypeDialog.showWithSelected(selectedPrismName);
            // The type read before the dialog opened is captured for the listener, which compares
            // it with the picked type.
            int finalSelectedPrismType = selectedPrismType;
            targetTypeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String text, int position, String param) {
                    TargetTypeInfo prismInfo = selectTargetType(position);
                    presenter.choosePrism(prismInfo);
                    totalPrismTV.setText(prismInfo.getPrismName() + "(" + prismInfo.getPrismC() + "mm)");
                    totalPrismH.setText(getString(R.string.bottom_toollr_PrismH) + targetTypeInfo.getPrismH() + "m");

                    // A new target search is needed only when the prism type changes; e.g. picking
                    // another prism of the same type leaves needChangeTarget as it was.
                    if (finalSelectedPrismType != prismInfo.getPrismType()){
                        needChangeTarget = true;
                    }
                }
            });
        }
    }

    /*
     * 仪器遥控
     */

    public void showRemoteControl() {
        // The flag is set before the dialog shows and cleared in its dismiss listener, so
        // onDeviceReturn routes data to the dialog exactly while it is open.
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
    public void changePointData(BridgeSetPier pier, MeasureBridgeResult result) {
        // A null pier clears the pier spinner text instead of keeping the old name.
        if (pier != null) {
            loftBridgeChoosePier.setText(pier.getPierName());
        } else {
            loftBridgeChoosePier.setText("");
        }

        if (result != null) {
            loftBridgeChoosePoint.setText(result.getSpName());
            // Design values are rounded with the default decimals before display.
            loftTheoryX.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(result.getSpX())));
            loftTheoryY.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(result.getSpY())));
            loftTheoryH.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(result.getSpH())));
            loftTheoryC.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(result.getSpC())));
            loftTheoryDS.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(result.getSpDS())));
            loftTheoryDH.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(result.getSpDH())));
            // Measured values appear only for measure state 1. Actual coordinates are shown
            // unrounded, and offsets are scaled by 1000 and rounded to two decimals, e.g. a change
            // of 0.01234 shows as 12.34.
            if (result.getMeasureState() == 1) {
                loftActualX.setText(String.valueOf(result.getResultActualX()));
                loftActualY.setText(String.valueOf(result.getResultActualY()));
                loftActualH.setText(String.valueOf(result.getResultActualH()));
                loftChangeX.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(result.getChangeX() * 1000)));
                loftChangeY.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(result.getChangeY() * 1000)));
                loftChangeH.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(result.getChangeH() * 1000)));

                loftActualC.setText(String.valueOf(result.getResultActualC()));
                loftActualDS.setText(String.valueOf(result.getResultActualDS()));
                loftActualDH.setText(String.valueOf(result.getResultActualDH()));
                loftChangeC.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(result.getChangeC() * 1000)));
                loftChangeDS.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(result.getChangeDS() * 1000)));
                loftChangeDH.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(result.getChangeDH() * 1000)));
            } else {
                // Any other measure state shows design values only, with "--" for measured values
                // and offsets.
                loftActualX.setText("--");
                loftActualY.setText("--");
                loftActualH.setText("--");
                loftChangeX.setText("--");
                loftChangeY.setText("--");
                loftChangeH.setText("--");

                loftActualC.setText("--");
                loftActualDS.setText("--");
                loftActualDH.setText("--");
                loftChangeC.setText("--");
                loftChangeDS.setText("--");
                loftChangeDH.setText("--");
            }
        } else {
            // With no result, every cell of the table, design values included, falls back to "--".
            loftBridgeChoosePoint.setText("");
            loftTheoryX.setText("--");
            loftTheoryY.setText("--");
            loftTheoryH.setText("--");
            loftActualX.setText("--");
            loftActualY.setText("--");
            loftActualH.setText("--");
            loftChangeX.setText("--");
            loftChangeY.setText("--");
            loftChangeH.setText("--");

            loftTheoryC.setText("--");
            loftTheoryDS.setText("--");
            loftTheoryDH.setText("--");
            loftActualC.setText("--");
            loftActualDS.setText("--");
            loftActualDH.setText("--");
            loftChangeC.setText("--");
            loftChangeDS.setText("--");
            loftChangeDH.setText("--");
        }
    }



    @Override
    public void changeTargetSuccess(boolean success) {//到达目标后回调
        // The flag is cleared whether or not the search succeeded; only success goes on to a
        // measurement with argument 1.
        needChangeTarget = false;
        if (success) { //开始测量
            presenter.startMeasure(1);
        }
    }

    @Override
    public void choosebluetooth() {          //选择设备
        // Nothing happens when no machine dialog is available.
        if (machineDialog != null) {
            String selectMachineName = "";
            if (currentMachine != null) {
                // The preselection key is "machine name/device type name/bluetooth name" and has
                // to match how the dialog's entries are labelled.
                selectMachineName = currentMachine.getMachineName() + "/" + DeviceType.getDeviceType(currentMachine.getDevice()).getName() + "/" + currentMachine.getBlueName();
            }
            machineDialog.showWithSelected(selectMachineName);

            machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String text, int position, String param) {
                    Machine machine = selectMachine(position);

                    // The picked machine is sent to the presenter to connect; the connection state
                    // comes back through setMyConnect and onConnectionChanged.
                    presenter.connectStation(LoftBridgeActivity.this, machine);
                }
            });
        }
    }

    @Override
    public Machine getMachine() {       //获取设备
        // Used by the presenter to read the instrument currently chosen on this screen.
        return currentMachine;
    }


    @Override
    public boolean getMyIsConnect() {   //是否已连接
        // Reports the connection flag held by the base activity.
        return connected;
    }

    @Override
    public void hideLoading() {     // 隐藏加载框
        ProgressDialogManager.getInstance().dismiss();
    }

    @Override
    public void initData(LoftMeasureTask task,List<BridgeSetPier> listPier) {
        loftTaskName.setText(task.getTaskName());            //设置标题

        // Fills the pier spinner; the point spinner is filled later, in startDraw.
        loftBridgeChoosePier.setItemsDataBridgePier(listPier);

        bindChartListeners();
    }

    @Override
    public boolean isNeedChangeTarget() {
        return needChangeTarget;
    }


    /*
    * 控制按钮监听汇总
     */

    @OnClick({
            R.id.CoordinateControlIV,
            R.id.loftStartMeasureBT,
            R.id.loftTurnToBT,
            R.id.loftBridgeTaskInfo,
            R.id.loftMachine,
            R.id.loftBridgeInstrumentControl,
            R.id.loftClearData,
            R.id.loftBackIV_Bridge,
            R.id.totalPrismH,
            R.id.totalPrismTV})
    public void myListener(View view) {

        // Repeated fast taps on the same view id are dropped before any other check.
        if (ClickFilter.isFastClick(view.getId())) {  //防止快速点击
            return;
        }

        // Once the task state is 2, every button except the coordinate control and the pier info
        // stops with this toast, the close icon included.
        if (view.getId() != R.id.CoordinateControlIV && view.getId() != R.id.loftBridgeTaskInfo && presenter.getMeasureTask().getTaskState() == 2) { //任务已上传时禁止修改
            ToastUtils.showError("放样任务已上传，不可修改操作！");
            return;
        }

        switch (view.getId()) {
            // Opens the remote control without the connection check applied to the
            // instrument-control button below.
            case R.id.CoordinateControlIV:   //坐标控制
                showRemoteControl();
                break;

            case R.id.loftBackIV_Bridge:
                close();
                break;

            case R.id.loftStartMeasureBT:  //测量一次
                // Measures with argument 1, the same value changeTargetSuccess passes after a
                // successful target search.
                presenter.startMeasure(1);
                break;

            case R.id.loftBridgeTaskInfo:        //桥墩信息
               // The presenter gathers the pier, model and point and shows them through
               // showDialogBridge.
               presenter.showBridgeDialog();
                break;

            case R.id.loftMachine:   //选择设备
                presenter.chooseBluetooth();
                break;

            case R.id.loftBridgeInstrumentControl:   //全站仪控制
                if (connected && deviceOperator != null){
                    showRemoteControl();
                }else {
                    ToastUtils.showError(R.string.realtimeprompt);
                }
                break;

            case R.id.totalPrismTV:   //选择棱镜
                showPrismPicker();
                break;

            case R.id.totalPrismH: //设置棱镜高度
                showPrismHeightDialog();
                break;

            case R.id.loftClearData: //清除数据
                confirmClearData();
                break;

            case R.id.loftTurnToBT: //开始测量

                // Measures with argument 0, unlike the single-measure button above.
                presenter.startMeasure(0);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 222 that carries data reloads the current task
        // through the presenter, which redraws the screen.
        if (resultCode == RESULT_OK && requestCode == 222 && data != null) {
            presenter.initData(presenter.getMeasureTask(),this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog opened by showLoading so it does not outlive the activity.
        hideLoading();
    }


    @Override
    public void onError(String message) {
        // Each message callback also ends the loading state, so a failed or finished operation
        // does not leave the progress dialog up.
        ToastUtils.showError(message);
        hideLoading();
    }

    @Override
    public void onSuccess(String message) {
        ToastUtils.showSuccess(message);
        hideLoading();
    }

    @Override
    public void setImageBluetooth(int src) {
        loftMachine.setImageResource(src);
    }

    @Override
    public void setMyConnect(boolean setState) {// 设置连接状态
        // Stores the state in the base activity, where getMyIsConnect and the instrument-control
        // check read it.
        setConnected(setState);
    }

    @Override
    public void showDialogBridge(BridgeSetPier bridgeSetPier, BridgeModel bridgeModel,BridgeModelPoint modelPoint) {
        InfoDialog mDialogInfo = new InfoDialog(this,bridgeSetPier,bridgeModel,modelPoint);
        // Touching outside the info dialog does not close it.
        mDialogInfo.setCanceledOnTouchOutside(false);
        mDialogInfo.display();
    }


    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }


    /**
     * 加载数据
     * @param results       桥墩点位数据
     * @param result        结果数据
     * @param point         测量点位
     * @param station       当前站
     **/
    @Override
    public void startDraw(List<MeasureBridgeResult>results,MeasureBridgeResult result, NeedMeasurePoint point, Station station) {
        // The point spinner is refilled and the scale view updated on every draw, even when the
        // chart is left unchanged below.
        loftBridgeChoosePoint.setItemsDataBridgePoint(results);
        loftBridgeScale.setBridgeResult(result,point);

        // The offset panel needs both a measured point and a station; result must also be non-null
        // here, because its design X/Y is read.
        if (point != null && station != null) {
            loftBridgeVisualizationView.setVisibility(View.VISIBLE);
            //计算其偏移可视化
            double[] lofing_data = CoordinateRotation.rotateOffset(
                    station.getStationX(),      //测站X坐标
                    station.getStationY(),      //测站Y坐标
                    point.getPointX(),          //测量点X坐标
                    point.getPointY(),          //测量点Y坐标
                    result.getSpX(),            //点位X坐标
                    result.getSpY()             //点位Y坐标
            );

            lofing_Visualization.setData(lofing_data);

            // The sign picks the direction and the absolute value is shown with five decimals,
            // e.g. -0.0123 gives "左" and "0.01230" followed by the meter string.
            if (lofing_data[0] > 0){
                lofing_aboutIV.setImageResource(R.mipmap.l_right);   //左右
                lofing_aboutTV.setText("右");
                lofing_about.setText(String.format(Locale.ENGLISH, "%.5f", lofing_data[0] )+getString(R.string.calculate_meter));
            }
            else {
                lofing_aboutIV.setImageResource(R.mipmap.l_lofing_about);   //左右
                lofing_aboutTV.setText("左");
                lofing_about.setText(String.format(Locale.ENGLISH, "%.5f", Math.abs(lofing_data[0]))+getString(R.string.calculate_meter));
            }

            // Same rule for the second component: positive is "前", otherwise "后", including
            // exactly zero.
            if (lofing_data[1] > 0){
                lofing_aroundIV.setImageResource(R.mipmap.l_lofing_right);   //前后
                lofing_aroundTV.setText("前");
                lofing_around.setText(String.format(Locale.ENGLISH, "%.5f", lofing_data[1] )+getString(R.string.calculate_meter));
            }
            else {
                lofing_aroundIV.setImageResource(R.mipmap.l_lofing_around);   //前后
                lofing_aroundTV.setText("后");
                lofing_around.setText(String.format(Locale.ENGLISH, "%.5f", Math.abs(lofing_data[1]) )+getString(R.string.calculate_meter));
            }
        }else {
            // The offset panel is hidden when no measured point or station is present.
            loftBridgeVisualizationView.setVisibility(View.GONE);
        }

        buildChartLines(results, result, point, station);

        // When no lines were built, the method returns and the chart keeps whatever it drew last.
        if (chartLines == null || chartLines.isEmpty()) {
            return;
        }

        LineChartData data = new LineChartData(chartLines);
        ChartAxis axisX = new ChartAxis();
        ChartAxis axisY = new ChartAxis();

        // Both axes get grid lines before the data is attached to the chart.
        axisX.setHasLines(true);
        axisY.setHasLines(true);

        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        loftLineChartView.setZoomEnabled(true);
        //绘制图形
        loftLineChartView.setLineChartData(data);
    }

    /**
     * 图表点位选择监听
     */
    private class PointSelectListener implements LineChartOnValueSelectListener {
        //点击图形
        @Override
        public void onValueSelected(int lineIndex, final int pointIndex, PointValue value) {
            // Only taps on line index 0, the result polyline, change the point; pointIndex is the
            // point's position in results, the same index the point spinner uses.
            if (lineIndex == 0) {
                // 桥墩结果点：点击后切换到对应点位
                notifyPointChanged(pointIndex);
            }
        }
        //取消高亮
        @Override
        public void onValueDeselected() {

        }
    }

    @Override
    public void setDeviceOperator(DeviceController mDeviceOperator) {
        // The base class stores the controller first, then the presenter gets the same one so it
        // can send commands.
        super.setDeviceOperator(mDeviceOperator);
        presenter.setMyDeviceOperator(mDeviceOperator);
    }

    /**
     * @param deviceReturn 仪器返回数据
     */
    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        // The base class handles the reply first; the reply then goes either to the open
        // remote-control dialog or to the presenter, never to both.
        super.onDeviceReturn(deviceReturn);
        // 遥控面板显示时交给面板处理
        if (remoteControlShowing && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
        } else {
            presenter.myDeviceReturn(deviceReturn);
        }
    }

    //连接改变
    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        // The instrument icon follows the connection state after the base class has recorded it.
        if (isConnected) {
            loftMachine.setImageResource(R.mipmap.bluetoolth_true);
        } else {
            loftMachine.setImageResource(R.mipmap.bluetoolth_false);
        }
    }

}
