/*
 * Drives the lofting measurement screen. It shows one task's point list, the selected point's
 * theoretical, measured and difference coordinates, a left/right and forward/back offset view, a
 * scale, and a chart of points, station and target. User actions go to LoftingMeasurePresenter,
 * which calls back through contract methods such as initData, changePointData and startDraw to
 * refresh the views. Instrument replies reach onDeviceReturn and go to the remote control dialog
 * while it is open, otherwise to the presenter. The needChangeTarget flag is set at start and
 * after a change of prism type; the presenter reads it, and changeTargetSuccess clears it and
 * starts a measurement when the change worked.
 */
package com.zentevex.zss.b_lofting.ui.a_coordinate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.listener.LineChartOnValueSelectListener;
import com.zentevex.zss.b_lofting.charts.model.ChartAxis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.b_lofting.charts.model.Viewport;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.b_lofting.ui.loft_task.ChoosePointLoftActivity;
import com.zentevex.zss.b_lofting.view.LoftingVisualizationView;
import com.zentevex.zss.section_chart.ChartDataBuilder;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Views are bound by ButterKnife from the layout returned by getLayoutId. connected, machine,
 * targetTypeInfo, commonInterface and the machine and target-type picker dialogs are not declared
 * here, so they come from the base station activity chain.
 */
public class LoftingmeasureActivity extends BaseStationMvpActivity<LoftingMeasurePresenter> implements LoftingmeasureContract.View {

    @BindView(R.id.lofting_back)
    ImageView loftBackIV;
    @BindView(R.id.lofting_machine)
    ImageView loftMachine;

    @BindView(R.id.lofting_taskname)
    TextView loftTaskName;

    /**
     * Spinner listing the task's points; startDraw fills it and a confirmed pick is passed to the
     * presenter by index.
     */
    @BindView(R.id.lofting_pointname)
    SpinnerListView loftPointName;

    @BindView(R.id.lofting_theoryX)
    TextView loftTheoryX;
    @BindView(R.id.lofting_theoryY)
    TextView loftTheoryY;
    @BindView(R.id.lofting_theoryH)
    TextView loftTheoryH;

    @BindView(R.id.lofting_actualX)
    TextView loftActualX;
    @BindView(R.id.lofting_actualY)
    TextView loftActualY;
    @BindView(R.id.lofting_actualH)
    TextView loftActualH;

    /**
     * Difference fields show the change values multiplied by 1000 and rounded, or "--" while the
     * point is unmeasured.
     */
    @BindView(R.id.lofting_changeX)
    TextView loftChangeX;
    @BindView(R.id.lofting_changeY)
    TextView loftChangeY;
    @BindView(R.id.lofting_changeH)
    TextView loftChangeH;

    /**
     * Shows the prism name with its constant in mm; tapping it opens the prism picker, and the
     * height label below opens the height dialog.
     */
    @BindView(R.id.lofting_totalPrismTV)
    TextView totalPrismTV;
    @BindView(R.id.lofting_totalPrismH)
    TextView totalPrismH;
    /**
     * Opens the remote control only while an instrument is connected and commonInterface exists.
     */
    @BindView(R.id.lofting_CoordinateControl)
    ImageView CoordinateControlIV;

    @BindView(R.id.lofting_startMeasure)
    RightDrawableButton loftStartMeasureBT;
    @BindView(R.id.lofting_turnTo)
    Button loftTurnToBT;
    @BindView(R.id.lofting_choosePoint)
    TextView loftChoosePoint;
    @BindView(R.id.lofting_clearData)
    Button loftClearData;

    /**
     * Previous and next buttons step the presenter through the point list, sending 0 and 1 to
     * changePoint.
     */
    @BindView(R.id.lofing_pointUpper)
    TextView lofing_pointUpper;
    @BindView(R.id.lofing_pointNext)
    TextView lofing_pointNext;

    @BindView(R.id.lofting_scale)
    ScaleView loftScale;

    @BindView(R.id.lofting_LineChartView)
    LineChartView loftLineChartView;

    @BindView(R.id.lofting_flat_layout)
    LinearLayout loftFlatLayout;

    /**
     * Container for the offset view; startDraw hides it unless both a target point and a station
     * are known.
     */
    @BindView(R.id.lofing_Visualizationview)
    LinearLayout lofing_Visualizationview;

    @BindView(R.id.lofing_Visualization)
    LoftingVisualizationView lofing_Visualization;

    /**
     * The about views show the left/right offset and the around views the forward/back offset
     * computed in startDraw.
     */
    @BindView(R.id.lofing_aboutIV)
    ImageView lofing_aboutIV;
    @BindView(R.id.lofing_aboutTV)
    TextView lofing_aboutTV;
    @BindView(R.id.lofing_about)
    TextView lofing_about;

    @BindView(R.id.lofing_aroundIV)
    ImageView lofing_aroundIV;
    @BindView(R.id.lofing_aroundTV)
    TextView lofing_aroundTV;
    @BindView(R.id.lofing_around)
    TextView lofing_around;


    /**
     * Rebuilt from scratch on every buildChartSeries call; startDraw then hands it to the chart.
     */
    private List<Line> chartDataList;
    /**
     * Created anew each time the remote control opens, and the target of device replies while
     * isRmShow is true.
     */
    private DialogRemoteControl remoteControlDialog;

    private AlertDialog prismh_alertDialog;
    private EditText prismHeightEditText;
    /**
     * Starts true so the presenter can switch the instrument's target before the first
     * measurement; changeTargetSuccess clears it and a prism of another type sets it again.
     */
    private boolean needChangeTarget = true;
    /**
     * True from showRemoteControl until that dialog is dismissed.
     */
    private boolean isRmShow = false;
    /**
     * Null means the next startDraw builds new chart data with axes; otherwise it only swaps the
     * lines. onActivityResult resets it to force a rebuild.
     */
    LineChartData lineChartData = null;

    /**
     * Radius applied to the measured, current and design point lines.
     */
    private int pointSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coordinatechecklest;
    }

    @Override
    public void initViews() {
        // The presenter must exist and have its view set before initData, because initData calls
        // back into this activity.
        presenter = new LoftingMeasurePresenter();
        presenter.setView(this);
        //获取任务信息
        presenter.initData((LoftMeasureTask) getIntent().getSerializableExtra("measureTask"), this);
        // Only when target types load is targetTypeInfo read for the prism labels and given to the
        // presenter; otherwise an error toast is shown and the labels stay as laid out.
        if (loadTargetTypes()) {
            totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.b_h) + targetTypeInfo.getPrismH() + "m");
            presenter.choosePrism(targetTypeInfo);
        } else {
            ToastUtils.showError(R.string.no_target_type);
        }
        // A failed machine load only warns; the screen stays usable and a machine can be chosen
        // later from the status icon.
        if (!loadMachines()) {
            ToastUtils.showError(R.string.no_instrument);
        }
    }


    @OnClick
    public void myListener(View view) {
        // Repeated taps on the same view within the click filter's window are dropped.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // A task in state 2 blocks every action except going back, showing the task-finished
        // message.
        if (view.getId() != R.id.lofting_back) {
            if (presenter.getMeasureTask().getTaskState() == 2) {
                ToastUtils.showError(getString(R.string.loft_task_finished));
                return;
            }
        }

        switch (view.getId()) {
            case R.id.lofting_back: // 返回
                close();
                break;
            case R.id.lofting_machine: // 状态图标,选择仪器
                presenter.chooseBluetooth();
                break;
            case R.id.lofting_startMeasure: // 启动测量
                // Argument 1 is sent by the measure button and by changeTargetSuccess, 0 by the
                // turn-to button.
                presenter.startMeasure(1);
                break;
            case R.id.lofting_choosePoint: // 选择测量点
                Intent intent = new Intent(this, ChoosePointLoftActivity.class);
                intent.putExtra("measureTask", presenter.getMeasureTask());
                // Request code 222 is matched in onActivityResult to reload the task after points
                // are chosen.
                startActivityForResult(intent, 222);
                break;
            case R.id.lofting_turnTo: // 转至测量点
                presenter.startMeasure(0);
                break;
            case R.id.lofting_clearData:// 清除数据
                showClearDataConfirm();
                break;
            case R.id.lofing_pointUpper: // 上一个测量点
                presenter.changePoint(0);
                break;
            case R.id.lofing_pointNext: // 下一个测量点
                presenter.changePoint(1);
                break;
            case R.id.lofting_CoordinateControl: // 遥控器
                if (!connected || commonInterface == null) {
                    ToastUtils.showError(R.string.unconnected);
                    return;
                }
                showRemoteControl();
                break;
            case R.id.lofting_totalPrismTV: //  棱镜选择
                showPrismSelector();
                break;
            case R.id.lofting_totalPrismH: //  棱镜杆高弹框
                showPrismHeightDialog();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the point chooser that carries data triggers a reload; cancelling
        // leaves the chart and list as they are.
        if (resultCode == RESULT_OK && requestCode == 222 && data != null) {
            // Dropping the chart data makes the next startDraw rebuild the chart for the reloaded
            // point list.
            lineChartData = null;
            presenter.initData(presenter.getMeasureTask(), this); //从新获取点表数据
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the shared progress dialog so it does not stay up after the screen closes.
        hideLoading();
    }

    private class ChartValueSelectListener implements LineChartOnValueSelectListener {
        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
            if (lineIndex == 0) {
                onPointSelected(pointIndex);
            }
        }

        @Override
        public void onValueDeselected() {
        }
    }

    /**
     * 图表点选后切换当前测点
     */
    private void onPointSelected(int index) {
        presenter.changePointListener(index);
    }

    /**
     * 清除数据确认
     */
    private void showClearDataConfirm() {
        NoticeUtil.showLogoutDialog(this, getString(R.string.b_ClearData), getString(R.string.b_ConfirmClearData), new NoticeUtil.NoticeCallback() {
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
     * 绘制点、赋值折线图
     */
    private void buildChartSeries(List<MeasurePointResult> resultList, MeasurePointResult showData, NeedMeasurePoint needMeasurePoint, Station station) {
        // Lines are added in a fixed order: measured points, the current point or the design pair,
        // the station icon, then the dashed direction line.
        chartDataList = new ArrayList<>();

        /*绘制点表*/
        if (resultList != null && !resultList.isEmpty()) {
            // Skipped for a null or empty result list, so then a different line is at index 0.
            Line measuredLine = ChartDataBuilder.buildPointLine(ChartDataBuilder.toPointValues(resultList));
            measuredLine.setPointRadius(pointSize);
            chartDataList.add(measuredLine);
        }
        /*当前选中点*/
        if (needMeasurePoint == null && showData != null) {
            final List<MeasurePointResult> checkedList = new ArrayList<>();
            checkedList.add(showData);
            final List<PointValue> checkedPointValues = ChartDataBuilder.toPointValues(checkedList);
            checkedPointValues.get(0).setImageResource(R.drawable.icon_red);
            Line currentLine = ChartDataBuilder.createResultLine(checkedPointValues);
            currentLine.setPointRadius(pointSize);
            chartDataList.add(currentLine);
        }

        /*目标点*/
        if (needMeasurePoint != null && showData != null) {
            List<NeedMeasurePoint> designList = new ArrayList<>();
            designList.add(needMeasurePoint);
            NeedMeasurePoint resultPoint = new NeedMeasurePoint();
            resultPoint.setPointName(showData.getSpName());
            resultPoint.setPointX(showData.getSpX());
            resultPoint.setPointY(showData.getSpY());
            resultPoint.setPointH(showData.getSpH());
            designList.add(resultPoint);

            Line designLine = ChartDataBuilder.createDesignLine(ChartDataBuilder.toDesignPointValues(designList));
            designLine.setPointRadius(pointSize);
            chartDataList.add(designLine);
        }

        /*绘制站点位置*/
        if (station != null) {
            List<PointValue> bottomList = new ArrayList<>();
            PointValue bottomValues = new PointValue();
            // Points are placed with Y horizontally and X vertically; a station at X 100, Y 200 is
            // drawn at (200, 100).
            bottomValues.set(station.getStationY(), station.getStationX());
            bottomValues.setImageResource(R.drawable.lofting_station);

            bottomList.add(bottomValues);
            Line whiteLine = new Line(bottomList);
            whiteLine.setShape(ValueShape.IMAGE);
            whiteLine.setHasLines(false);
            whiteLine.setHasPoints(true);
            whiteLine.setHasLabels(false);
            chartDataList.add(whiteLine);

            // The dashed line runs from the station to the target and is drawn only when both
            // exist.
            if (needMeasurePoint != null) {
                //绘制方向线
                List<PointValue> linePoints = new ArrayList<>();
                PointValue stationPoint = new PointValue();
                stationPoint.set(station.getStationY(), station.getStationX());

                PointValue targetPoint = new PointValue();
                targetPoint.set(needMeasurePoint.getPointY(), needMeasurePoint.getPointX());

                linePoints.add(stationPoint);
                linePoints.add(targetPoint);

                Line directionLine = new Line(linePoints);
                directionLine.setDashed(true);
                directionLine.setHasLines(true);
                directionLine.setHasPoints(false);
                directionLine.setHasLabels(false);
                directionLine.setRoundCap(true);
                directionLine.setColor(getColor(R.color.gray_loft));
                chartDataList.add(directionLine);
            }
        }

    }

    /**
     * 棱镜高弹框
     */
    private void showPrismHeightDialog() {
        // The height dialog opens only for prism type 1; for any other type or no target info the
        // tap does nothing.
        if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_task_prism, null);
            // Fills the dialog's root with match-parent parameters before it is shown.
            dialogView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);
            prismh_alertDialog = builder.create();
            prismh_alertDialog.show();
            TextView tvTitle = dialogView.findViewById(R.id.dialog_taskaddTV);
            //标题
            tvTitle.setText(getString(R.string.loft_input_prismheight));
            //输入框
            prismHeightEditText = dialogView.findViewById(R.id.loft_InputPrism);
            Button withdrawButton = dialogView.findViewById(R.id.loft_CancelBT);
            withdrawButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prismh_alertDialog.dismiss();
                }
            });
            Button confirmButton = dialogView.findViewById(R.id.loft_ConfirmBT);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String prismHeight = prismHeightEditText.getText().toString();
                    // Empty input closes the dialog without changing the stored height.
                    if (TextUtils.isEmpty(prismHeight)) {
                        prismh_alertDialog.dismiss();
                        return;
                    }
                    double height;
                    try {
                        height = Double.parseDouble(prismHeight);
                    } catch (NumberFormatException e) {
                        // Text that is not a number, such as a lone dot, leaves the dialog open.
                        return;
                    }
                    totalPrismH.setText(getString(R.string.b_h) + prismHeight);
                    // The label set just above omits the "m" unit that other height labels carry.
                    targetTypeInfo.setPrismH(height);
                    prismh_alertDialog.dismiss();
                }
            });
        }
    }

    /**
     * 设置折线图监听(缩放、点选、测点切换)
     */
    private void setupChartListeners() {
        // Zoom is enabled with a very high maximum so the dense coordinate field can be enlarged
        // freely.
        loftLineChartView.setZoomEnabled(true);
        loftLineChartView.setMaxZoom(9999);
        ChartValueSelectListener chartValueSelectListener = new ChartValueSelectListener();
        loftLineChartView.setOnValueTouchListener(chartValueSelectListener);

        // A confirmed spinner pick and a tapped chart point both go to changePointListener with an
        // index.
        loftPointName.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String string, int i) {
                presenter.changePointListener(i);
            }
        });
    }

    @Override
    public void initData(LoftMeasureTask loftMeasureTask) {
        loftTaskName.setText(loftMeasureTask.getTaskName());
        // The listeners are set each time the presenter reports the task, including after a
        // reload.
        setupChartListeners();
    }

    @Override
    public void setDeviceOperator(DeviceController deviceController) {
        super.setDeviceOperator(deviceController);
        presenter.setMyDeviceOperator(deviceController);
    }

    @Override
    public boolean getMyIsConnect() {
        return connected;
    }

    @Override
    public void setMyConnect(boolean isconnect) {
        setConnected(isconnect);
    }

    @Override
    public boolean isNeedChangeTarget() {
        return needChangeTarget;
    }

    @Override
    public void onSuccess(String msg) {
        ToastUtils.showSuccess(msg);
        hideLoading();
    }

    @Override
    public void onError(String message) {
        ToastUtils.showError(message);
        hideLoading();
    }

    @Override
    public void changeTargetSuccess(boolean isSuccess) {
        // Cleared whatever the result, so a failed change is not retried automatically; only
        // success starts measurement with argument 1.
        needChangeTarget = false;
        if (isSuccess) {
            presenter.startMeasure(1);
        }
    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    @Override
    public void onDeviceReturn(DeviceReturn dr) {
        super.onDeviceReturn(dr);
        // While the remote control is open it receives every device reply and the presenter
        // receives none.
        if (isRmShow && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(dr);
        } else {
            presenter.myDeviceReturn(dr);
        }
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        super.onConnectionChanged(connected);
        // The status icon follows connection state; setImageBluetooth can also set it from the
        // presenter.
        if (connected) {
            loftMachine.setImageResource(R.drawable.icon_machine_on);
        } else {
            loftMachine.setImageResource(R.drawable.icon_machine_off);
        }
    }

    @Override
    public void backActivity() {
        close();
    }

    @Override
    public void changePointData(int index, MeasurePointResult measure) {
        if (measure != null) {
            loftPointName.setText(measure.getSpName());
            loftTheoryX.setText(String.valueOf(measure.getSpX()));
            loftTheoryY.setText(String.valueOf(measure.getSpY()));
            loftTheoryH.setText(String.valueOf(measure.getSpH()));
            // Measure state 1 shows the actual coordinates and the differences; e.g. a change of
            // 0.01234 is shown as 12.34 after scaling by 1000 and rounding.
            if (measure.getMeasureState() == 1) { // 已测量
                loftActualX.setText(String.valueOf(measure.getResultActualX()));
                loftActualY.setText(String.valueOf(measure.getResultActualY()));
                loftActualH.setText(String.valueOf(measure.getResultActualH()));
                loftChangeX.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(measure.getChangeX() * 1000)));
                loftChangeY.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(measure.getChangeY() * 1000)));
                loftChangeH.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(measure.getChangeH() * 1000)));
            } else {
                loftActualX.setText("--");
                loftActualY.setText("--");
                loftActualH.setText("--");
                loftChangeX.setText("--");
                loftChangeY.setText("--");
                loftChangeH.setText("--");
            }

        } else { // 空点表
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

        }
    }

    @Override
    public void startDraw(List<MeasurePointResult> lofResult, MeasurePointResult showData, NeedMeasurePoint needMeasurePoint, Station station) {
        // 放样点表列表
        loftPointName.setItemsData(lofResult);
        // 工具标尺
        loftScale.setMeasureResult(showData, needMeasurePoint);

        // 可视化
        if (needMeasurePoint != null && station != null) {
            lofing_Visualizationview.setVisibility(View.VISIBLE);
            // rotateOffset returns the current point's offset relative to the station-to-target
            // direction; element 0 drives the left/right view and element 1 the forward/back view.
            double[] valuesss = CoordinateRotation.rotateOffset(station.getStationX(), station.getStationY(), needMeasurePoint.getPointX(), needMeasurePoint.getPointY(), showData.getSpX(), showData.getSpY());
            lofing_Visualization.setData(valuesss);
            // Positive values read right, zero or negative read left with the absolute value, e.g.
            // -0.0123 shows "0.01230" with the metre suffix.
            if (valuesss[0] > 0) {
                lofing_aboutIV.setImageResource(R.drawable.icon_loft_about2);
                lofing_aboutTV.setText("右");
                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device
                // language.
                lofing_about.setText(String.format(Locale.ENGLISH, "%.5f", valuesss[0]) + getString(R.string.loft_meter));
            } else {
                lofing_aboutIV.setImageResource(R.drawable.icon_loft_about);
                lofing_aboutTV.setText("左");
                lofing_about.setText(String.format(Locale.ENGLISH, "%.5f", (Math.abs(valuesss[0]))) + getString(R.string.loft_meter));
            }
            // Positive values read forward, zero or negative read back with the absolute value.
            if (valuesss[1] > 0) {
                lofing_aroundIV.setImageResource(R.drawable.icon_loft_around1);
                lofing_aroundTV.setText("前");
                lofing_around.setText(String.format(Locale.ENGLISH, "%.5f", valuesss[1]) + getString(R.string.loft_meter));
            } else {
                lofing_aroundIV.setImageResource(R.drawable.icon_loft_around2);
                lofing_aroundTV.setText("后");
                lofing_around.setText(String.format(Locale.ENGLISH, "%.5f", (Math.abs(valuesss[1]))) + getString(R.string.loft_meter));
            }
        } else {
            lofing_Visualizationview.setVisibility(View.GONE);
        }
        /*绘制点、赋值折线图*/
        buildChartSeries(lofResult, showData, needMeasurePoint, station);

        // Nothing is drawn when buildChartSeries produced no lines, for example with no results
        // and no station.
        if (chartDataList != null && !chartDataList.isEmpty()) {
            if (lineChartData == null) {
                lineChartData = new LineChartData(chartDataList);
                ChartAxis axisY = new ChartAxis();
                ChartAxis axisX = new ChartAxis();
                axisY.setHasLines(true);
                axisX.setHasLines(true);
                lineChartData.setAxisXBottom(axisX);
                lineChartData.setAxisYLeft(axisY);
                loftLineChartView.setLineChartData(lineChartData);
            } else {
                //更新折线图
                loftLineChartView.setLineChartUpData(chartDataList);
            }

            // 以当前点为中心设置视口
            if (showData != null) {
                // Builds a window 100 units either side of the current theoretical point; X 500, Y
                // 300 gives 200, 600, 400 and 400 in the order passed.
                double right = showData.getSpY() - 100;
                double left = showData.getSpX() + 100;
                double top = showData.getSpY() + 100;
                double bottom = showData.getSpX() - 100;

                Viewport viewport = new Viewport(right, left, top, bottom);
                loftLineChartView.setCurrentViewport(viewport);
            }
        }
    }

    /**
     * 选择棱镜
     */
    public void showPrismSelector() {
        if (targetTypeDialog != null) {
            // With no current target info the picker opens with no selection and type 0 is taken
            // as the previous type.
            String nowAPT = "";
            int index = 0;
            if (targetTypeInfo != null) {
                nowAPT = targetTypeInfo.getPrismName();
                index = targetTypeInfo.getPrismType();
            }
            // The previous prism type is captured before the picker opens, so a pick is compared
            // against the type in use at that moment.
            int finalIndex = index;
            targetTypeDialog.showWithSelected(nowAPT);
            targetTypeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String item, int pos, String view) {
                    // The picked type is handed to the presenter first, then the name, constant
                    // and height labels are refreshed.
                    TargetTypeInfo typeInfo = selectTargetType(pos);

                    presenter.choosePrism(typeInfo);
                    totalPrismTV.setText(typeInfo.getPrismName() + "(" + typeInfo.getPrismC() + "mm)");
                    totalPrismH.setText(getString(R.string.b_h) + targetTypeInfo.getPrismH() + "m");
                    // Picking a prism of the same type leaves needChangeTarget as it was.
                    if (finalIndex != typeInfo.getPrismType()) { // 选择了不同类型的棱镜
                        needChangeTarget = true;
                    }
                }
            });
        }
    }

    @Override
    public void choosebluetooth() {
        if (machineDialog != null) {
            String nowMachine = "";
            // The current machine is labelled as name, device type name and Bluetooth name joined
            // by slashes so the picker can preselect it.
            if (machine != null) {
                nowMachine = machine.getMachineName() + "/" + DeviceType.getDeviceType(machine.getDevice()).getName() + "/" + machine.getBlueName();
            }

            machineDialog.showWithSelected(nowMachine);
            machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String item, int pos, String view) {
                    // The chosen machine is resolved by position and the presenter starts the
                    // connection with it.
                    Machine mySelectedMachine = selectMachine(pos);
                    presenter.connectStation(LoftingmeasureActivity.this, mySelectedMachine);
                }
            });
        }
    }

    @Override
    public void setImageBluetooth(int imageId) {
        loftMachine.setImageResource(imageId);
    }
    @Override
    public Machine getMachine() {
        return machine;
    }

    public void showRemoteControl() {
        // Set before showing, so replies are routed to the dialog from the start; the dismiss
        // listener clears it.
        isRmShow = true;
        remoteControlDialog = new DialogRemoteControl(this, commonInterface);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isRmShow = false;
            }
        });
    }

}
