/*
 * Drives the screen where a structure lofting task is measured point by point against its
 * theoretical coordinates. initPresenter reads the task from the launching intent, hands it to
 * LoftStructureMeasurePresenter, then loads the prism types and instruments kept by
 * BaseStationMvpActivity. Button clicks, chart taps and spinner picks are routed to the presenter,
 * which calls back through the view contract (startDraw, changePointData, changeTargetSuccess) to
 * refresh the offset panel, chart and value tables. Two flags carry state between calls:
 * needChangeTarget tells the presenter whether the prism must be switched before measuring, and
 * remoteControlShowing decides whether instrument replies go to the remote-control dialog or to
 * the presenter.
 */
package com.zentevex.zss.b_lofting.ui.e_structure;

import android.app.Activity;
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
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.Lofingimageview.ScaleView;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.listener.LineChartOnValueSelectListener;
import com.zentevex.zss.b_lofting.charts.model.ChartAxis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.b_lofting.ui.a_coordinate.CoordinateRotation;
import com.zentevex.zss.b_lofting.view.LoftingVisualizationView;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.common.chart.LineChartUtils;
import com.zentevex.zss.section_chart.ChartDataBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Relies on targetTypeInfo, targetTypeDialog, machine, machineDialog, connected and
 * commonInterface inherited from BaseStationMvpActivity; this class only reads them and triggers
 * their selection.
 */
public class LoftStructureMeasureActivity extends BaseStationMvpActivity<LoftStructureMeasurePresenter> implements LoftStructureMeasureContract.View {
    @BindView(R.id.lofing_Visualization_layout)
    LinearLayout lofing_Visualizationview;
    @BindView(R.id.loftingvisualizationtion)
    LoftingVisualizationView lofing_Visualization;
    @BindView(R.id.CoordinateControl)
    ImageView CoordinateControlIV;
    @BindView(R.id.total_prism_TV)
    TextView totalPrismTV;
    @BindView(R.id.about_IV)
    ImageView lofing_aboutIV;
    @BindView(R.id.about_TV)
    TextView lofing_aboutTV;
    @BindView(R.id.about)
    TextView lofing_about;
    @BindView(R.id.around_IV)
    ImageView lofing_aroundIV;
    @BindView(R.id.around_TV)
    TextView lofing_aroundTV;
    @BindView(R.id.around)
    TextView lofing_around;
    @BindView(R.id.loft_pointNext)
    TextView lofing_pointNext;
    @BindView(R.id.loft_pointUpper)

    TextView lofing_pointUpper;
    @BindView(R.id.loft_task_name)
    TextView loftTaskName;
    //点名
    @BindView(R.id.loft_point_name)
    SpinnerListView loftPointName;
    //比例尺
    @BindView(R.id.loft_scale)
    ScaleView loftScale;

    //理论值
    @BindView(R.id.loft_theory_X)
    TextView loftTheoryX;
    @BindView(R.id.loft_theory_Y)
    TextView loftTheoryY;
    @BindView(R.id.loft_theory_H)
    TextView loftTheoryH;
    @BindView(R.id.loft_theory_C)
    TextView loftTheoryC;
    @BindView(R.id.loft_theory_dS)
    TextView loftTheoryDS;
    @BindView(R.id.loft_theory_dH)
     TextView loftTheoryDH;

    //实测值
    @BindView(R.id.loft_actual_X)
    TextView loftActualX;
    @BindView(R.id.loft_actual_Y)
    TextView loftActualY;
    @BindView(R.id.loft_actual_H)
    TextView loftActualH;
    //差值
    @BindView(R.id.loft_change_X)
    TextView loftChangeX;
    @BindView(R.id.loft_change_Y)
    TextView loftChangeY;
    @BindView(R.id.loft_change_H)
     TextView loftChangeH;

    @BindView(R.id.loft_actual_C)
     TextView loftActualC;
    @BindView(R.id.loft_actual_dS)
     TextView loftActualDS;
    @BindView(R.id.loft_actual_dH)
    TextView loftActualDH;
    //差值
    @BindView(R.id.loft_change_C)
    TextView loftChangeC;
    @BindView(R.id.loft_change_dS)
    TextView loftChangeDS;
    @BindView(R.id.loft_change_dH)
    TextView loftChangeDH;

    //选点
    @BindView(R.id.loft_choose_point)
    TextView loftChoosePoint;
    @BindView(R.id.loft_turn_to)
    Button loftTurnToBT;
    @BindView(R.id.loft_clear_data)
     Button loftClearData;

    @BindView(R.id.loft_start_measure)
     RightDrawableButton loftStartMeasureBT;
     @BindView(R.id.total_prism_H)
     TextView totalPrismH;


    //蓝牙
    @BindView(R.id.loft_machine)
    ImageView loftMachine;
    @BindView(R.id.loft_back)
    ImageView loftBackIV;
    @BindView(R.id.loft_flat_layout)
    LinearLayout loftFlatLayout;
    //曲线图控件
    @BindView(R.id.loft_lineChartView)
    LineChartView loftLineChartView;
    /**
     * Replaced by a new dialog each time showPrismHeightDialog runs; its button listeners dismiss
     * whichever instance is stored here.
     */
    private AlertDialog prismDialog;
    private EditText prismHeightInput;
    /**
     * Null until the first startDraw; buildChartLines replaces the whole list on every redraw
     * rather than appending to it.
     */
    private List<Line> chartLines;

    /**
     * A fresh dialog is built on each showRemoteControl call, bound to the current
     * commonInterface.
     */
    private DialogRemoteControl remoteControlDialog;
    // 标记是否需要更换棱镜类型
    private boolean needChangeTarget = true;
    /**
     * True only between showRemoteControl and the dialog's dismissal; while set, onDeviceReturn
     * sends replies to the dialog and the presenter receives none.
     */
    private boolean remoteControlShowing = false;

    @Override
    public void initPresenter() {
        // The view is attached before initData so that any view callback the presenter makes while
        // loading already has a target.
        presenter = new LoftStructureMeasurePresenter();
        presenter.setView(this);
        Intent intent = getIntent();
        // Read under the key "measureTask", the same key this activity uses when it relaunches
        // LoftStructureActivity.
        LoftMeasureTask task = (LoftMeasureTask) intent.getSerializableExtra("measureTask");
        presenter.initData(task, this);
        // 初始化数据
        if (loadTargetTypes()) {
            totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.prism_height_prefix) + targetTypeInfo.getPrismH() + "m");
          presenter.choosePrism(targetTypeInfo);
        } else {
            ToastUtils.showError(R.string.no_target_type);
        }

        // 初始化蓝牙
        if (!loadMachines()) {
            ToastUtils.showError(R.string.no_instrument_saved);
        }
    }


    private void buildChartLines(List<MeasurePointResult> measuredPoints,
                                 MeasurePointResult currentMeasurePoint,
                                 NeedMeasurePoint currentTheoryPoint,
                                 Station station) {
        chartLines = new java.util.ArrayList<>();

        // 转换测量点
        if (measuredPoints != null && !measuredPoints.isEmpty()) {
            List<PointValue> measuredPointValues = ChartDataBuilder.toPointValues(measuredPoints);
            Line measuredLine = LineChartUtils.createLine(measuredPointValues, Color.BLACK);
            measuredLine.setHasPoints(true);
            measuredLine.setHasLines(true);
            // Dashes of 4 drawn and 3 skipped, so the measured series reads as a track rather than
            // a solid outline.
            LineChartUtils.setDashEffect(measuredLine, new float[]{4f, 3f});
            chartLines.add(measuredLine);
        }
        // 当前实测点
        if (currentTheoryPoint == null && currentMeasurePoint != null) {
            List<MeasurePointResult> currentTheoryPoints = new java.util.ArrayList<>();
            currentTheoryPoints.add(currentMeasurePoint);
            List<PointValue> currentTheoryValues = ChartDataBuilder.toPointValues(currentTheoryPoints);
            currentTheoryValues.get(0).setColor(R.mipmap.chart_current_point);
            Line currentPointLine = ChartDataBuilder.buildPointLine(currentTheoryValues);
            chartLines.add(currentPointLine);
        }

        // 当前实测+理论点
        if (currentTheoryPoint != null && currentMeasurePoint != null) {
            List<NeedMeasurePoint> currentPoints = new java.util.ArrayList<>();
            currentPoints.add(currentTheoryPoint);
            NeedMeasurePoint currentPointTemp = new NeedMeasurePoint();
            currentPointTemp.setPointName(currentMeasurePoint.getSpName());
            currentPointTemp.setPointX(currentMeasurePoint.getSpX());
            currentPointTemp.setPointY(currentMeasurePoint.getSpY());
            currentPointTemp.setPointH(currentMeasurePoint.getSpH());
            currentPoints.add(currentPointTemp);

            List<PointValue> currentPointValues = ChartDataBuilder.toDesignPointValues(currentPoints);
            Line currentPointLine = ChartDataBuilder.createDesignLine(currentPointValues);
            chartLines.add(currentPointLine);
        }
    }


    /**
     * Does nothing unless a prism is chosen and its type is 1; the dialog is shown before its
     * views are looked up, and both buttons only dismiss it.
     */
    private void showPrismHeightDialog() {
        if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1) {
            View dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_custom_prism_height, null);
            dialogLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogLayout);
            prismDialog = builder.create();
            prismDialog.show();

            TextView titleText = dialogLayout.findViewById(R.id.dialogTitle);
            titleText.setText(getString(R.string.prism_height_title));
            prismHeightInput = dialogLayout.findViewById(R.id.prismHeightInput);
            Button cancelButton = dialogLayout.findViewById(R.id.btnCancel);
            Button confirmButton = dialogLayout.findViewById(R.id.btnOk);

            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String inputValue = prismHeightInput.getText().toString();
                    // An empty or non-numeric input just closes the dialog and keeps the previous
                    // height.
                    if (!TextUtils.isEmpty(inputValue)) {
                        double prismHeight;
                        try {
                            prismHeight = Double.parseDouble(inputValue);
                        } catch (NumberFormatException e) {
                            prismDialog.dismiss();
                            return;
                        }
                        // Label and targetTypeInfo change together and only after the text parses,
                        // so a rejected entry leaves both at the old height.
                        totalPrismH.setText(getString(R.string.prism_height_prefix) + inputValue);
                        targetTypeInfo.setPrismH(prismHeight);
                        prismDialog.dismiss();
                    } else {
                        prismDialog.dismiss();
                    }
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prismDialog.dismiss();
                }
            });
        }
    }
    private class PointSelectListener implements LineChartOnValueSelectListener {
        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue pointValue) {
            if (lineIndex == 0) {
                onPointSelected(pointIndex);
            }
        }

        @Override
        public void onValueDeselected() {
        }
    }

    /**
     * Called from initData(task); the chart and the point-name spinner both feed
     * changePointListener, so a chart index and a spinner position are both indexes into the same
     * measuredPoints list that startDraw gives to each.
     */
    private void setupListeners() {
        loftLineChartView.setProportional(true);
        loftLineChartView.setOnValueTouchListener(new PointSelectListener());

        loftPointName.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String pointName, int position) {
                presenter.changePointListener(position);
            }
        });
    }


    /**
     * Shares the presenter path used by the spinner's confirm callback.
     */
    private void onPointSelected(int position) {
        presenter.changePointListener(position);
    }

    /**
     * Does nothing if the base class has no prism dialog. The current prism name is preselected,
     * and the original type (0 when none is chosen) is captured before the dialog opens for
     * comparison after the pick.
     */
    public void showPrismSelector() {
        if (targetTypeDialog != null) {
            String selectedPrismType = "";
            if (targetTypeInfo != null) {
                selectedPrismType = targetTypeInfo.getPrismName();
            }
            int originalPrismType = targetTypeInfo != null ? targetTypeInfo.getPrismType() : 0;
            targetTypeDialog.showWithSelected(selectedPrismType);
            targetTypeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String title, int position, String item) {
                    TargetTypeInfo selectedType = selectTargetType(position);
                    presenter.choosePrism(selectedType);
                    totalPrismTV.setText(selectedType.getPrismName() + "(" + selectedType.getPrismC() + "mm)");
                    totalPrismH.setText(getString(R.string.prism_height_prefix) + targetTypeInfo.getPrismH() + "m");
                    // Only a different type raises the flag, for example type 1 to 2 sets it true,
                    // while picking another prism of the same type leaves it as it was.
                    if (originalPrismType != selectedType.getPrismType()) {
                        needChangeTarget = true;
                    }
                }
            });
        }
    }

    /**
     * The flag is set before the dialog shows so that replies arriving while it is open are routed
     * to it; the dismiss listener clears it however the dialog closes.
     */
    public void showRemoteControl() {
        remoteControlShowing = true;
        remoteControlDialog = new DialogRemoteControl(this, commonInterface);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                remoteControlShowing = false;
            }
        });
    }

    /**
     * Single entry point for all listed buttons; repeated fast clicks on the same view id are
     * dropped before any other check.
     */
    @OnClick({R.id.loft_back, R.id.loft_machine, R.id.loft_choose_point, R.id.loft_pointUpper,
            R.id.loft_pointNext, R.id.total_prism_TV, R.id.loft_clear_data, R.id.total_prism_H,
            R.id.CoordinateControl, R.id.loft_start_measure, R.id.loft_turn_to})
    public void myListener(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // Task state 2 blocks every button except back; the toast says the lofting task is already
        // uploaded and cannot be changed.
        if (view.getId()!=R.id.loft_back&&presenter.getMeasureTask().getTaskState() == 2) {
            ToastUtils.showError("放样任务已上传，不可修改操作！");
            return;
        }
        switch (view.getId()) {
            case R.id.loft_back:
                close();
                break;
            case R.id.loft_machine:
                presenter.chooseBluetooth();
                break;
            case R.id.loft_choose_point:
                // Point selection happens in LoftStructureActivity, which receives the same task;
                // this screen then closes instead of waiting for a result.
                Intent intent = new Intent(this, LoftStructureActivity.class);
                intent.putExtra("measureTask", presenter.getMeasureTask());
                startActivity(intent);
                close();
                break;
            // 0 moves to the previous point and 1 moves to the next.
            case R.id.loft_pointUpper:
                presenter.changePoint(0);
                break;
            case R.id.loft_pointNext:
                presenter.changePoint(1);
                break;
            case R.id.total_prism_TV:
                showPrismSelector();
                break;
            case R.id.loft_clear_data:
                showClearDataConfirm();
                break;
            case R.id.total_prism_H:
                showPrismHeightDialog();
                break;
            case R.id.CoordinateControl:
                // The remote control needs both a connected flag and a non-null commonInterface,
                // since the dialog is built on that interface.
                if (!connected || commonInterface == null) {
                    ToastUtils.showError(R.string.connect_instrument_first);
                    return;
                }
                showRemoteControl();
                return;
            case R.id.loft_start_measure:
                // 1 is sent by the start-measure button and 0 by the turn-to button;
                // changeTargetSuccess also sends 1 to continue a measurement after a prism change.
                presenter.startMeasure(1);
                break;
            case R.id.loft_turn_to:
                presenter.startMeasure(0);
                break;


        }
    }

    /**
     * Clearing the point's measured data and state only happens on the confirm choice; cancelling
     * does nothing.
     */
    private void showClearDataConfirm() {
        NoticeUtil.showLogoutDialog(this, "是否确定清除点测量数据及测量状态？", "清除点数据", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                presenter.clearData();
            }

            @Override
            public void onNo() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 222 carrying data makes the presenter reload the task
        // it already holds.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 222 && data != null) {
                presenter.initData(presenter.getMeasureTask(), this);
            }
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    /**
     * The loading dialog is closed after the toast on both success and error, so either outcome
     * ends a pending progress display.
     */
    @Override
    public void onSuccess(String msg) {
        ToastUtils.showSuccess(msg);
        hideLoading();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showError(msg);
        hideLoading();
    }

    @Override
    public void backActivity() {
        close();
    }

    /**
     * Sets the task title and attaches the chart and spinner listeners once task data is ready.
     */
    @Override
    public void initData(LoftMeasureTask task) {
        loftTaskName.setText(task.getTaskName());
        setupListeners();
    }

    @Override
    public void choosebluetooth() {
        // Does nothing without the base class's instrument dialog. The preselected entry is built
        // as name/model/Bluetooth name, for example "M1/TypeA/BT01", with the model taken from
        // DeviceType for the machine's device.
        if (machineDialog != null) {
            String selectedName = "";
            if (machine != null) {
                // 显示格式: 设备名称/设备型号/蓝牙名称
                String deviceName = machine.getMachineName();
                String deviceModel = DeviceType.getDeviceType(machine.getDevice()).getName();
                String bluetoothName = machine.getBlueName();
                selectedName = deviceName + "/" + deviceModel + "/" + bluetoothName;
            }
            machineDialog.showWithSelected(selectedName);
            machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String title, int position, String item) {
                    // Picking an entry hands the chosen machine to the presenter to connect; the
                    // selection itself goes through the base class's selectMachine.
                    Machine selectedMachine = selectMachine(position);
                    presenter.connectStation(LoftStructureMeasureActivity.this, selectedMachine);
                }
            });
        }
    }

    @Override
    public void setImageBluetooth(int resource) {
        loftMachine.setImageResource(resource);
    }

    /**
     * Refreshes the spinner items, the scale view, the offset panel and the chart in that order
     * from one set of presenter data.
     */
    @Override
    public void startDraw(List<MeasurePointResult> measuredPoints,
                          MeasurePointResult currentMeasurePoint,
                          NeedMeasurePoint currentTheoryPoint,
                          Station station) {

        loftPointName.setItemsData(measuredPoints);
        loftScale.setMeasureResult(currentMeasurePoint, currentTheoryPoint);
        // The offset panel appears only when a theoretical point and a station are both present;
        // otherwise it is hidden.
        if (currentTheoryPoint != null && station != null) {
            lofing_Visualizationview.setVisibility(View.VISIBLE);
            // rotateOffset takes the station, the theoretical point and the measured point and
            // returns offsets where index 0 is left or right and index 1 is front or back.
            double[] offset = CoordinateRotation.rotateOffset(
                    station.getStationX(),
                    station.getStationY(),
                    currentTheoryPoint.getPointX(),
                    currentTheoryPoint.getPointY(),
                    currentMeasurePoint.getSpX(),
                    currentMeasurePoint.getSpY());

            lofing_Visualization.setData(offset);

            // A positive index 0 shows right (右); zero or negative shows left (左) with the
            // magnitude, for example -0.0123 displays as left 0.01230 plus the metre unit.
            // Locale.ENGLISH keeps a dot as the decimal separator.
            if (offset[0] > 0) {
                lofing_aboutIV.setImageResource(R.mipmap.offset_right);
                lofing_aboutTV.setText("右");
                lofing_about.setText(String.format(Locale.ENGLISH, "%.5f", offset[0]) + getString(R.string.metre));
            } else {
                lofing_aboutIV.setImageResource(R.mipmap.offset_left);
                lofing_aboutTV.setText("左");
                lofing_about.setText(String.format(Locale.ENGLISH, "%.5f", Math.abs(offset[0])) + getString(R.string.metre));
            }

            // Same rule for index 1: positive is front (前), zero or negative is back (后), for
            // example 0.004 displays as front 0.00400.
            if (offset[1] > 0) {
                lofing_aroundIV.setImageResource(R.mipmap.offset_front);
                lofing_aroundTV.setText("前");
                lofing_around.setText(String.format(Locale.ENGLISH, "%.5f", offset[1]) + getString(R.string.metre));
            } else {
                lofing_aroundIV.setImageResource(R.mipmap.offset_back);
                lofing_aroundTV.setText("后");
                lofing_around.setText(String.format(Locale.ENGLISH, "%.5f", Math.abs(offset[1])) + getString(R.string.metre));
            }
        } else {
            lofing_Visualizationview.setVisibility(View.GONE);
        }
        buildChartLines(measuredPoints, currentMeasurePoint, currentTheoryPoint, station);
        // An empty line list leaves the chart showing its previous data instead of clearing it.
        if (chartLines != null && !chartLines.isEmpty()) {
            LineChartData lineChartData = new LineChartData(chartLines);
            ChartAxis axisX = new ChartAxis();
            ChartAxis axisY = new ChartAxis();
            axisX.setHasLabels(true);
            axisY.setHasLabels(true);
            lineChartData.setAxisXBottom(axisX);
            lineChartData.setAxisYLeft(axisY);

            loftLineChartView.setZoomEnabled(true);
            loftLineChartView.setLineChartData(lineChartData);
        }
    }

    /**
     * Theoretical values always come from the sp fields rounded to default decimals; measured
     * values and differences are shown only when measureState is 1, and otherwise every measured
     * and difference field shows "--".
     */
    @Override
    public void changePointData(int option, MeasurePointResult measurePointResult) {
        if (measurePointResult != null) {
            loftPointName.setText(measurePointResult.getSpName());
            loftTheoryX.setText(NumberFormatUtils.toDecimalString(NumberFormatUtils.roundToDefaultDecimals(measurePointResult.getSpX())));
            loftTheoryY.setText(NumberFormatUtils.toDecimalString(NumberFormatUtils.roundToDefaultDecimals(measurePointResult.getSpY())));
            loftTheoryH.setText(NumberFormatUtils.toDecimalString(NumberFormatUtils.roundToDefaultDecimals(measurePointResult.getSpH())));
            loftTheoryC.setText(NumberFormatUtils.toDecimalString(NumberFormatUtils.roundToDefaultDecimals(measurePointResult.getSpC())));
            loftTheoryDS.setText(NumberFormatUtils.toDecimalString(NumberFormatUtils.roundToDefaultDecimals(measurePointResult.getSpDS())));
             loftTheoryDH.setText(NumberFormatUtils.toDecimalString(NumberFormatUtils.roundToDefaultDecimals(measurePointResult.getSpDH())));
            if (measurePointResult.getMeasureState() == 1) {
                //平面
                loftActualX.setText(NumberFormatUtils.toDecimalString(measurePointResult.getResultActualX()));
                loftActualY.setText(NumberFormatUtils.toDecimalString(measurePointResult.getResultActualY()));
                loftActualH.setText(NumberFormatUtils.toDecimalString(measurePointResult.getResultActualH()));
                // Differences are scaled by 1000 and rounded to two decimals, for example a
                // changeX of 0.01234 displays as 12.34.
                loftChangeX.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(measurePointResult.getChangeX() * 1000)));
                loftChangeY.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(measurePointResult.getChangeY() * 1000)));
                loftChangeH.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(measurePointResult.getChangeH() * 1000)));
                //转换位置
                loftActualC.setText(NumberFormatUtils.toDecimalString(measurePointResult.getResultActualC()));
                loftActualDS.setText(NumberFormatUtils.toDecimalString(measurePointResult.getResultActualDS()));
                loftActualDH.setText(NumberFormatUtils.toDecimalString(measurePointResult.getResultActualDH()));
                loftChangeC.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(measurePointResult.getChangeC() * 1000)));
                loftChangeDS.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(measurePointResult.getChangeDS() * 1000)));
                loftChangeDH.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(measurePointResult.getChangeDH() * 1000)));
            } else {
                //平面
                loftActualX.setText("--");
                loftActualY.setText("--");
                loftActualH.setText("--");
                //差值
                loftChangeX.setText("--");
                loftChangeY.setText("--");
                loftChangeH.setText("--");
                //转换位置
                loftActualC.setText("--");
                loftActualDS.setText("--");
                loftActualDH.setText("--");
                //差值
                loftChangeC.setText("--");
                loftChangeDS.setText("--");
                loftChangeDH.setText("--");
            }
        } else {
            // With no result every value field shows "--" and the point name is blanked.
            loftPointName.setText("");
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

    /**
     * The flag is cleared whether or not the change worked; only a successful change goes straight
     * on to measuring with option 1.
     */
    @Override
    public void changeTargetSuccess(boolean changeSuccess) {
        // 更换目标完成，重置标志位
        needChangeTarget = false;
        if (changeSuccess) {
            presenter.startMeasure(1);
        }
    }

    /**
     * Starts true, so the first measurement on this screen asks the presenter to set the prism;
     * showPrismSelector raises it again when the type changes.
     */
    @Override
    public boolean isNeedChangeTarget() {
        return needChangeTarget;
    }

    @Override
    public Machine getMachine() {
        return machine;
    }

    @Override
    public boolean getMyIsConnect() {
        return connected;
    }

    @Override
    public void setMyConnect(boolean isConnected) {
        setConnected(isConnected);
    }

    /**
     * The base class handles every reply first; afterwards it goes to the open remote-control
     * dialog or to the presenter, never to both.
     */
    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);

        if (remoteControlShowing && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
            return;
        }

        presenter.myDeviceReturn(deviceReturn);
    }

    /**
     * The instrument icon follows the connection state after the base class has recorded it.
     */
    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        if (isConnected) {
            loftMachine.setImageResource(R.mipmap.station_connected);
        } else {
            loftMachine.setImageResource(R.mipmap.station_disconnected);
        }
    }

    /**
     * The shared ProgressDialogManager instance is told to dismiss so that no progress dialog
     * shown for this activity is left open after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
    }
    /**
     * The presenter receives the same controller the base class stores, so both talk to the same
     * instrument.
     */
    @Override
    public void setDeviceOperator(DeviceController deviceController) {
        super.setDeviceOperator(deviceController);
        presenter.setMyDeviceOperator(deviceController);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_loft_structure_measure;
    }

}
