/*
 * Drives a screen for setting out bridge points: the operator picks a pier, type and point, and
 * sees the point's design values beside the measured values and their deviations. An intent extra
 * carries the task into the presenter, which owns the task state and the device logic. The
 * presenter calls back through changePointData, startDraw and the other view methods to fill the
 * labels, the offset guide and the line chart. Clicks, spinner choices and chart taps are
 * forwarded to the presenter. Device data goes to the presenter, or to the remote control dialog
 * while that dialog is open.
 */
package com.zentevex.zss.b_lofting.ui.c_bridge_new;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelPoint;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelType;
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

public class LoftBridgeNewActivity extends BaseStationMvpActivity<LoftBridgeNewPresenter> implements LoftBridgeNewContract.View {
    @BindView(R.id.lofing_Visualization)
    LoftingVisualizationView lofing_Visualization;
    @BindView(R.id.lofing_around)
    TextView lofing_around;
    @BindView(R.id.lofing_about)
    TextView lofing_about;
    @BindView(R.id.lofing_about_IV)
    ImageView lofing_aboutIV;
    @BindView(R.id.lofing_about_TV)
    TextView lofing_aboutTV;
    @BindView(R.id.lofing_around_IV)
    ImageView lofing_aroundIV;
    @BindView(R.id.lofing_around_TV)
    TextView lofing_aroundTV;
    @BindView(R.id.CoordinateControlIV)
    ImageView CoordinateControlIV;
    @BindView(R.id.loft_machine)
    ImageView loftMachine;

    @BindView(R.id.loft_back_IV)
    ImageView loftBackIV;
    @BindView(R.id.totalPrismH)
    TextView totalPrismH;
    @BindView(R.id.totalPrismTV)
    TextView totalPrismTV;
    @BindView(R.id.loft_clear_data)
    Button loftClearData;
    @BindView(R.id.loft_start_measure_BT)
    RightDrawableButton loftStartMeasureBT;

    /**
     * Six rows (X, Y, H, C, Ds, Dh) of theory, actual and change labels follow; changePointData
     * fills all eighteen of them.
     */
    @BindView(R.id.loft_theory_X)
    TextView loftTheoryX;
    @BindView(R.id.loft_actual_X)
    TextView loftActualX;
    @BindView(R.id.loft_change_X)
    TextView loftChangeX;
    @BindView(R.id.loft_theory_Y)
    TextView loftTheoryY;
    @BindView(R.id.loft_actual_Y)
    TextView loftActualY;
    @BindView(R.id.loft_change_Y)
    TextView loftChangeY;
    @BindView(R.id.loft_theory_H)
    TextView loftTheoryH;
    @BindView(R.id.loft_actual_H)
    TextView loftActualH;
    @BindView(R.id.loft_change_H)
    TextView loftChangeH;
    @BindView(R.id.loft_theory_C)
    TextView loftTheoryC;
    @BindView(R.id.loft_actual_C)
    TextView loftActualC;
    @BindView(R.id.loft_change_C)
    TextView loftChangeC;
    @BindView(R.id.loft_theory_Ds)
    TextView loftTheoryDS;
    @BindView(R.id.loft_actual_Ds)
    TextView loftActualDS;
    @BindView(R.id.loft_change_Ds)
    TextView loftChangeDS;
    @BindView(R.id.loft_theory_Dh)
    TextView loftTheoryDH;
    @BindView(R.id.loft_actual_Dh)
    TextView loftActualDH;
    @BindView(R.id.loft_change_Dh)
    TextView loftChangeDH;

    @BindView(R.id.loft_turn_to_BT)
    Button loftTurnToBT;

    @BindView(R.id.loft_title_TV)
    TextView loftTaskName;
    @BindView(R.id.loft_bridge_choosePier)
    SpinnerListView loftBridgeChoosePier;
    @BindView(R.id.loft_bridge_chooseType)
    SpinnerListView loftBridgeChooseType;
    @BindView(R.id.loft_bridge_choosePoint)
    SpinnerListView loftBridgeChoosePoint;
    @BindView(R.id.loft_bridge_scale)
    ScaleView loftBridgeScale;
    @BindView(R.id.loft_bridge_visualization_view)
    LinearLayout loftBridgeVisualizationView;

    @BindView(R.id.loft_lineChartView)
    LineChartView loftLineChartView;
    @BindView(R.id.loft_bridge_task_info)
    TextView loftBridgeTaskInfo;
    @BindView(R.id.loft_flat_layout)
    LinearLayout loftFlatLayout;

    /**
     * Starts true, so the presenter sees a target change as needed before the first measurement.
     * changeTargetSuccess clears it, and showPrismChooser sets it again only when the prism type
     * changes. The presenter reads it through isNeedChangeTarget.
     */
    private boolean needChangeTarget = true;

    /**
     * Rebuilt from scratch by each buildChartData call, then read by startDraw. The order of its
     * entries matters because PointSelectListener treats entry 0 as the selectable point line.
     */
    private List<Line> chartDataList;

    /**
     * Uses the same presenter entry as a confirm on the point spinner, so a chart tap and a
     * spinner pick select a point the same way.
     */
    private void changePointByIndex(int position) {
        presenter.changePointListener(position);
    }

    /**
     * The presenter clears the data only on the yes answer; dismissing with no leaves the point
     * data and states unchanged.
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

    /**
     * Chart taps on any line but the first are ignored. When buildChartData adds a point line, it
     * adds that line first, so pointIndex is a position within the results it was built from.
     */
    private class PointSelectListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
            if (lineIndex == 0) {
                changePointByIndex(pointIndex);
            }
        }

        @Override
        public void onValueDeselected() {
        }
    }

    private void buildChartData(List<MeasureBridgeResult> results,
                                MeasureBridgeResult currentPoint,
                                NeedMeasurePoint plannedPoint,
                                Station station) {
        chartDataList = new ArrayList<>();

        // The dashed line is added whenever results is non-empty, even when the point line is
        // skipped because buildResultPointValues returned nothing.
        if (results != null && !results.isEmpty()) {
            List<PointValue> pointValues = ChartDataBuilder.buildResultPointValues(results);
            if (pointValues != null && !pointValues.isEmpty()) {
                Line designLine = ChartDataBuilder.buildPointLine(pointValues);
                chartDataList.add(designLine);

                List<Line> seItemsDataBridgePierPlagLSList = ChartDataBuilder.buildResultLines(results);
                if (seItemsDataBridgePierPlagLSList != null) {
                    chartDataList.addAll(seItemsDataBridgePierPlagLSList);
                }
            }

            // Dashed black reference line through the design data
            Line line = LineChartUtils.createLine(ChartDataBuilder.buildResultPointValues(results), Color.BLACK);
            line.setHasLines(true);
            line.setCubic(true);
            // The dash pattern alternates 4 units drawn and 3 units blank.
            float[] pattern = new float[]{4, 3};
            LineChartUtils.setDashEffect(line, pattern);
            chartDataList.add(line);
        }

        // With no planned target, only the chosen point is drawn, as a single value carrying the
        // coordinate_line_point icon. get(0) expects buildResultPointValues to return one value
        // for the one-element list.
        if (plannedPoint == null && currentPoint != null) {
            List<MeasureBridgeResult> checkPointResults = new ArrayList<MeasureBridgeResult>();
            checkPointResults.add(currentPoint);
            List<PointValue> checkPointValues = ChartDataBuilder.buildResultPointValues(checkPointResults);
            checkPointValues.get(0).setImageResource(R.mipmap.coordinate_line_point);
            Line line = ChartDataBuilder.createResultLine(checkPointValues);
            chartDataList.add(line);
        }
        // With a planned target, the line runs from the planned point to a point built from the
        // chosen result's design fields (getSpX/Y/H), not its measured ones.
        if (plannedPoint != null && currentPoint != null) {

            List<NeedMeasurePoint> plannedPoints = new ArrayList<>();
            plannedPoints.add(plannedPoint);
            NeedMeasurePoint measuredPoint = new NeedMeasurePoint();
            measuredPoint.setPointName(currentPoint.getSpName());
            measuredPoint.setPointX(currentPoint.getSpX());
            measuredPoint.setPointY(currentPoint.getSpY());
            measuredPoint.setPointH(currentPoint.getSpH());

            plannedPoints.add(measuredPoint);

            Line line = ChartDataBuilder.createDesignLine(ChartDataBuilder.toDesignPointValues(plannedPoints));
            chartDataList.add(line);
        }

    }

    /**
     * Recreated each time showPrismHeightDialog runs. The confirm and cancel handlers dismiss
     * whichever dialog the field holds at that moment.
     */
    private AlertDialog prismDialog;
    private EditText prismHeightInput;


    /**
     * Opens only when the current prism has type 1; any other type, or no prism loaded, returns
     * without showing anything.
     */
    private void showPrismHeightDialog() {
        if (targetTypeInfo == null || targetTypeInfo.getPrismType() != 1) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.commmon_et_dialog, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        prismDialog = builder.create();
        prismDialog.show();

        TextView tvTitle = view.findViewById(R.id.radious_title_name);
        tvTitle.setText(getString(R.string.please_input_prism_height));
        prismHeightInput = view.findViewById(R.id.radius_dialog_value);
        Button confirm = view.findViewById(R.id.radius_dialog_confirm_bt);
        Button cancelButton = view.findViewById(R.id.radius_dialog_cancel_bt);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String prismHeight = prismHeightInput.getText().toString();
                // An empty entry or one Double.parseDouble rejects closes the dialog and keeps the
                // previous height. For example, "1.5m" throws NumberFormatException, while "1.5"
                // becomes 1.5.
                if (TextUtils.isEmpty(prismHeight)) {
                    prismDialog.dismiss();
                    return;
                }
                double height;
                try {
                    height = Double.parseDouble(prismHeight);
                } catch (NumberFormatException e) {
                    prismDialog.dismiss();
                    return;
                }
                // The label is updated after the value is parsed and before it is pushed to the presenter.
                totalPrismH.setText(getString(R.string.prism_height) + prismHeight);

                // The new height is written into the shared targetTypeInfo before the presenter is
                // told, so choosePrism receives the updated object.
                targetTypeInfo.setPrismH(height);
                presenter.choosePrism(targetTypeInfo);
                prismDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prismDialog.dismiss();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loft_bridge_new;
    }

    /**
     * The progress dialog is held by a shared manager, so it is dismissed here to avoid leaving it
     * up after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        hideLoading();
    }

    /**
     * The presenter gets its view before initData runs, because initData may call back into view
     * methods such as initData and startDraw. The task comes from the intent extra named
     * "measureTask".
     */
    @Override
    public void initPresenter() {
        presenter = new LoftBridgeNewPresenter();
        presenter.setView(this);

        LoftMeasureTask loftMeasureTask = (LoftMeasureTask) getIntent().getSerializableExtra("measureTask");
        presenter.initData(loftMeasureTask, this);

        // loadTargetTypes, loadMachines and hasStation come from the base activity. A failed check
        // only shows a toast, and set-up continues.
        if (loadTargetTypes()) {
            // Label formats: name plus constant in mm, for example "X(30.0mm)", and the prism
            // height followed by "m".
            totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.prism_height) + targetTypeInfo.getPrismH() + "m");
            presenter.choosePrism(targetTypeInfo);
        } else {
            ToastUtils.showError(R.string.not_have_prism_message);
        }

        // The stored instruments and the link to them.
        if (!loadMachines()) {
            ToastUtils.showError(R.string.no_instrument);
        }

        if (!hasStation()) {
            ToastUtils.showError(R.string.not_have_station_message);
        }

    }


    /**
     * remoteControlShowing is set when the dialog opens and cleared by its dismiss listener.
     * onDeviceReturn checks it to decide who receives device data.
     */
    private DialogRemoteControl remoteControlDialog;
    private boolean remoteControlShowing = false;


    /**
     * A new dialog is built on every call, bound to the device controller current at that moment.
     */
    public void showRemoteControlDialog() {

        remoteControlShowing = true;
        remoteControlDialog = new DialogRemoteControl(this, deviceOperator);
        remoteControlDialog.show();

        remoteControlDialog.setOnDismissListener(dialog -> {
            remoteControlShowing = false;
        });
    }


    @OnClick({R.id.loft_back_IV, R.id.loft_machine, R.id.CoordinateControlIV, R.id.totalPrismH,
            R.id.totalPrismTV, R.id.loft_clear_data, R.id.loft_start_measure_BT,
            R.id.loft_bridge_task_info, R.id.loft_turn_to_BT})
    public void myListener(View view) {
        // Repeated taps on the same view id within ClickFilter's window are dropped before any
        // other check runs.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }

        // Only going back and the pier menu stay available once the task has been uploaded
        if (view.getId() != R.id.loft_back_IV && view.getId() != R.id.loft_bridge_task_info && presenter.getMeasureTask().getTaskState() == 2) {
            ToastUtils.showError("放样任务已上传，不可修改操作！");
            return;
        }

        switch (view.getId()) {
            case R.id.loft_back_IV:
                goBack();
                break;
            case R.id.totalPrismTV:
                showPrismChooser();
                break;
            case R.id.totalPrismH:
                showPrismHeightDialog();
                break;
            case R.id.loft_machine:
                presenter.chooseBluetooth();
                break;
            case R.id.loft_bridge_task_info:
                presenter.showPierDialog();
                break;
            case R.id.loft_clear_data:
                showClearDataConfirm();
                break;
            case R.id.CoordinateControlIV:
                // The remote control needs both a live connection and a controller set through
                // setDeviceOperator; otherwise only an error toast appears.
                if (connected && deviceOperator != null) {
                    showRemoteControlDialog();
                } else {
                    ToastUtils.showError(R.string.bluetooth_connect_failed);
                }
                break;
            // The start button asks the presenter for mode 1 and the turn-to button for mode 0.
            // changeTargetSuccess also resumes with mode 1.
            case R.id.loft_start_measure_BT:
                presenter.startMeasure(1);
                break;
            case R.id.loft_turn_to_BT:
                presenter.startMeasure(0);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until the base activity has built targetTypeDialog. The current prism name
     * preselects its entry, and "" is used when none is chosen yet.
     */
    public void showPrismChooser() {
        if (targetTypeDialog != null) {
            String curTitle = targetTypeInfo != null ? targetTypeInfo.getPrismName() : "";
            // The type is captured before selection so that the later comparison sees the old
            // value; 0 stands in when no prism is set.
            int originalType = targetTypeInfo != null ? targetTypeInfo.getPrismType() : 0;
            targetTypeDialog.setSelectedItem(curTitle);
            targetTypeDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String checkedItem, int index, String id) {
                    // This local shadows the field of the same name; selectTargetType returns the
                    // entry chosen from the dialog.
                    TargetTypeInfo targetTypeInfo = selectTargetType(index);
                    presenter.choosePrism(targetTypeInfo);
                    totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
                    totalPrismH.setText(getString(R.string.prism_height) + targetTypeInfo.getPrismH() + "m");
                    // Only a change of prism type, not of name or height, marks the target as
                    // needing a change before the next measurement.
                    if (originalType != targetTypeInfo.getPrismType()) {
                        needChangeTarget = true;
                    }
                }
            });
        }

    }

    /**
     * A null pier or type clears its spinner text. A null result blanks the point spinner and puts
     * "--" in all eighteen value labels.
     */
    @Override
    public void changePointData(BridgeSetPier pier, BridgeModelType type, MeasureBridgeResult result) {
        if (pier != null) {
            loftBridgeChoosePier.setText(pier.getPierName());
        } else {
            loftBridgeChoosePier.setText("");
        }
        if (type != null) {
            loftBridgeChooseType.setText(type.getBridgeTypeName());
        } else {
            loftBridgeChooseType.setText("");
        }
        if (result != null) {
            loftBridgeChoosePoint.setText(result.getSpName());
            // Theory values go through roundToDefaultDecimals; measured actual values are shown as
            // they come, without rounding.
            loftTheoryX.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(result.getSpX())));
            loftTheoryY.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(result.getSpY())));
            loftTheoryH.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(result.getSpH())));
            loftTheoryC.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(result.getSpC())));
            loftTheoryDS.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(result.getSpDS())));
            loftTheoryDH.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(result.getSpDH())));
            // Measured values and deviations are shown only when measureState is 1. Any other
            // state shows "--" for the actual and change columns and keeps the theory column.
            if (result.getMeasureState() == 1) {
                loftActualX.setText(String.valueOf(result.getResultActualX()));
                loftActualY.setText(String.valueOf(result.getResultActualY()));
                loftActualH.setText(String.valueOf(result.getResultActualH()));
                // Deviations are shown in millimetres
                loftChangeX.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(result.getChangeX() * 1000.0)));
                loftChangeY.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(result.getChangeY() * 1000.0)));
                loftChangeH.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(result.getChangeH() * 1000.0)));
                loftActualC.setText(String.valueOf(result.getResultActualC()));
                loftActualDS.setText(String.valueOf(result.getResultActualDS()));
                loftActualDH.setText(String.valueOf(result.getResultActualDH()));
                loftChangeC.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(result.getChangeC() * 1000.0)));
                loftChangeDS.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(result.getChangeDS() * 1000.0)));
                loftChangeDH.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(result.getChangeDH() * 1000.0)));
            } else {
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

    /**
     * The flag is cleared even when the change failed, so the next measurement will not ask for a
     * target change again until the prism type changes. Only success starts measuring straight
     * away.
     */
    @Override
    public void changeTargetSuccess(boolean success) {
        needChangeTarget = false;
        if (success) {
            presenter.startMeasure(1);
        }
    }

    /**
     * The label used to preselect the current machine is machine name, device type name and
     * Bluetooth name joined by "/". It must match the dialog's item text for the preselection to
     * take effect.
     */
    @Override
    public void choosebluetooth() {
        if (machineDialog != null) {
            String curTitle = currentMachine != null
                    ? currentMachine.getMachineName() + "/" + DeviceType.getDeviceType(currentMachine.getDevice()).getName() + "/"
                    + currentMachine.getBlueName() : "";
            machineDialog.setSelectedItem(curTitle);
            machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String checkedItem, int index, String id) {
                    // selectMachine, from the base activity, picks the entry at the chosen index.
                    // The presenter then starts the connection to it.
                    Machine machine = selectMachine(index);
                    presenter.connectStation(LoftBridgeNewActivity.this, machine);
                }
            });
        }
    }

    @Override
    public Machine getMachine() {
        return currentMachine;
    }

    @Override
    public boolean getMyIsConnect() {
        return connected;
    }

    @Override
    public boolean isNeedChangeTarget() {
        return needChangeTarget;
    }

    @Override
    public void setImageBluetooth(int imageRes) {
        loftMachine.setImageResource(imageRes);
    }

    /**
     * Delegates to the base activity's setter, so getMyIsConnect and the remote control check read
     * the same connected value.
     */
    @Override
    public void setMyConnect(boolean isConnect) {
        setConnected(isConnect);
    }

    @Override
    public void showDialogBridge(BridgeSetPier pier, BridgeModel model, BridgeModelPoint point) {
        new InfoDialog(this, pier, model, point).display();
    }


    @Override
    public void initTypeData(List<BridgeModelType> bomtList) {
        loftBridgeChooseType.setItemsDataBridgeType(bomtList);
    }


    /**
     * Fills the pier and type spinners and then attaches all listeners. The point spinner is
     * filled later, by startDraw.
     */
    @Override
    public void initData(LoftMeasureTask loftMeasureTask, List<BridgeSetPier> designBridgePierList, List<BridgeModelType> designPierPointList) {
        loftTaskName.setText(loftMeasureTask.getTaskName());

        loftBridgeChoosePier.setItemsDataBridgePier(designBridgePierList);
        loftBridgeChooseType.setItemsDataBridgeType(designPierPointList);


        bindSpinnerListeners();
    }


    /**
     * Each spinner confirm passes only the chosen index; the presenter maps it onto its own pier,
     * type or point list.
     */
    private void bindSpinnerListeners() {
        // Proportional scaling keeps X and Y in the same units on the chart, so the drawn
        // positions are not distorted.
        loftLineChartView.setProportional(true);
        loftLineChartView.setOnValueTouchListener(new PointSelectListener());

        loftBridgeChoosePier.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String selectedText, int selectedIndex) {
                presenter.changeBridgePierListener(selectedIndex);
            }
        });

        loftBridgeChooseType.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String selectedText, int selectedIndex) {
                presenter.changeBridgeTypeListener(selectedIndex);
            }
        });


        loftBridgeChoosePoint.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String selectedText, int selectedIndex) {
                presenter.changePointListener(selectedIndex);
            }
        });

    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    /**
     * The base activity and the presenter both hold the controller; setting both here keeps them
     * in step when the device changes.
     */
    @Override
    public void setDeviceOperator(DeviceController deviceOperator) {
        super.setDeviceOperator(deviceOperator);
        presenter.setMyDeviceOperator(deviceOperator);
    }

    /**
     * The base class handles each return first, whatever the routing below.
     */
    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // While the remote control dialog is open it receives the device data instead of the presenter
        if (remoteControlShowing && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
        } else {
            presenter.myDeviceReturn(deviceReturn);
        }

    }

    @Override
    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }


    /**
     * The base class handles the change first; the machine icon then shows the enabled or disabled
     * image.
     */
    @Override
    public void onConnectionChanged(boolean isConnect) {
        super.onConnectionChanged(isConnect);
        if (isConnect) {
            loftMachine.setImageResource(R.mipmap.m_coordina_collect_start_enable);
        } else {
            loftMachine.setImageResource(R.mipmap.m_coordina_collect_start_disable);
        }

    }


    /**
     * Both callbacks dismiss the shared progress dialog, so the presenter does not need a separate
     * hideLoading after reporting.
     */
    @Override
    public void onError(String errorMsg) {
        ToastUtils.showError(errorMsg);
        hideLoading();
    }

    @Override
    public void onSuccess(String successMsg) {
        ToastUtils.showSuccess(successMsg);
        hideLoading();
    }


    /**
     * Called by the presenter whenever the chosen point or its data changes. It refreshes the
     * point spinner, the scale view, the offset guide and the chart in that order.
     */
    @Override
    public void startDraw(List<MeasureBridgeResult> seItemsDataBridgePierPoint,
                          MeasureBridgeResult chosenPointData,
                          NeedMeasurePoint designTarget,
                          Station currentStation) {

        loftBridgeChoosePoint.setItemsDataBridgePoint(seItemsDataBridgePierPoint);
        loftBridgeScale.setBridgeResult(chosenPointData, designTarget);

        // The offset guide needs both a design target and a station. When it is shown,
        // chosenPointData is read without a null check, so the presenter must supply it in that
        // case.
        if (designTarget == null || currentStation == null) {
            loftBridgeVisualizationView.setVisibility(View.GONE);
        } else {
            loftBridgeVisualizationView.setVisibility(View.VISIBLE);
            double sta1X = currentStation.getStationX();
            double sta1Y = currentStation.getStationY();
            double sta2X = designTarget.getPointX();
            double sta2Y = designTarget.getPointY();
            double targetX = chosenPointData.getSpX();
            double targetY = chosenPointData.getSpY();


            // rotateOffset takes the station, the design target and the chosen point's design
            // coordinates. Index 0 of its result drives the side label and index 1 the front and
            // back label.
            double[] doubles = CoordinateRotation.rotateOffset(sta1X, sta1Y, sta2X, sta2Y, targetX, targetY);
            lofing_Visualization.setData(doubles);

            // Only a strictly positive offset gives the right-hand icon; zero and negative values
            // give the left one, shown as a magnitude. For example, -0.0123 is shown on the left
            // as 0.01230.
            if (doubles[0] > 0) {
                lofing_aboutIV.setImageResource(R.mipmap.lofting_align_right);
                lofing_aboutTV.setText("右");
                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale,
                // always with five decimals.
                lofing_about.setText(String.format(Locale.ENGLISH, "%.5f", doubles[0]) + getString(R.string.loft_distance_unit));
            } else {
                lofing_aboutIV.setImageResource(R.mipmap.lofting_align_left);
                lofing_aboutTV.setText("左");
                lofing_about.setText(String.format(Locale.ENGLISH, "%.5f", Math.abs(doubles[0])) + getString(R.string.loft_distance_unit));
            }

            // The same sign rule applies here: a positive value shows the front icon, and zero or
            // negative shows the back icon with the absolute value.
            if (doubles[1] > 0) {
                lofing_aroundIV.setImageResource(R.mipmap.lofting_align_front);
                lofing_aroundTV.setText("前");
                lofing_around.setText(String.format(Locale.ENGLISH, "%.5f", doubles[1]) + getString(R.string.loft_distance_unit));
            } else {
                lofing_aroundIV.setImageResource(R.mipmap.lofting_align_back);
                lofing_aroundTV.setText("后");
                lofing_around.setText(String.format(Locale.ENGLISH, "%.5f", Math.abs(doubles[1])) + getString(R.string.loft_distance_unit));
            }

        }


        buildChartData(seItemsDataBridgePierPoint,
                chosenPointData,
                designTarget,
                currentStation);
        // The chart is replaced only when at least one line was built; an empty build leaves the
        // previous chart data on screen.
        if (chartDataList != null && !chartDataList.isEmpty()) {

            LineChartData lineData = new LineChartData(chartDataList);

            // Both axes draw grid lines; the chart is zoomable, and its scale was set proportional
            // in bindSpinnerListeners.
            ChartAxis axisY = new ChartAxis();
            ChartAxis axisX = new ChartAxis();
            axisY.setHasLines(true);
            axisX.setHasLines(true);

            lineData.setAxisXBottom(axisX);
            lineData.setAxisYLeft(axisY);
            loftLineChartView.setZoomEnabled(true);
            loftLineChartView.setLineChartData(lineData);
        }

    }


}
