/*
 * Drives the side-slope stake-out screen. It binds the views and forwards button presses, chart
 * touches, device replies and dialog choices to a LoftSlopePresenter. It renders whatever results
 * the presenter pushes back through the view contract. The presenter is created in initViews and
 * given this activity and the task from the intent before anything else uses it. A measured result
 * arrives in changePointData as text values and in startDraw as a cross-section chart, whose line
 * order lets a touch on the slope line be mapped back to a slope point index; the needChangeTarget
 * flag and the remote-control flag are the state that other calls read or change.
 */
package com.zentevex.zss.b_lofting.ui.f_slope;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.b_design.entity.road_model.RoadModelLine;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModel;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModelLine;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.listener.LineChartOnValueSelectListener;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.b_lofting.charts.model.ChartAxis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasureSlopeResult;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.common.chart.LineChartUtils;

import java.util.ArrayList;
import java.util.List;

public class LoftSlopeActivity extends BaseStationMvpActivity<LoftSlopePresenter>
        implements LoftSlopeContract.View {

    @BindView(R.id.loft_task_name)
    TextView loftTaskName;
    @BindView(R.id.loft_machine)
    ImageView loftMachine;
    @BindView(R.id.loft_back_iv)
    ImageView loftBackIV;
    @BindView(R.id.totalPrismH)
    TextView totalPrismH;
    @BindView(R.id.CoordinateControl_iv)
    ImageView CoordinateControlIV;
    @BindView(R.id.totalPrismTV)
    TextView totalPrismTV;


    @BindView(R.id.loft_slope_line_chart_view)
    LineChartView loftSlopeLineChartView;
    @BindView(R.id.loft_slope_auto_or_manual)
    Button loftSlopeAutoOrManual;
    @BindView(R.id.loft_slope_model_fill)
    SpinnerListView loftSlopeModelFill;
    @BindView(R.id.loft_slope_model_grub)
    SpinnerListView loftSlopeModelGrub;
    @BindView(R.id.loft_slope_turn_to_bt)
    Button loftSlopeTurnToBT;
    @BindView(R.id.loft_slope_left_and_right)
    Button loftSlopeLeftAndRight;
    @BindView(R.id.loft_slope_result_x)
    TextView loftSlopeResultX;
    @BindView(R.id.loft_slope_result_y)
    TextView loftSlopeResultY;
    @BindView(R.id.loft_slope_result_h)
    TextView loftSlopeResultH;
    @BindView(R.id.loft_slope_result_stake)
    TextView loftSlopeResultStake;
    @BindView(R.id.loft_slope_result_d_s)
    TextView loftSlopeResultDS;
    @BindView(R.id.loft_slope_result_d_h)
    TextView loftSlopeResultDH;
    TextView loftSlopeResultCQWTitle;
    @BindView(R.id.loft_slope_result_c_q_w)
    TextView loftSlopeResultCQW;
    @BindView(R.id.loft_slope_left_right_title)
    TextView loftSlopeLeftRightTitle;
    @BindView(R.id.loft_slope_left_right)
    TextView loftSlopeLeftRight;
    @BindView(R.id.loft_slope_up_down_title)
    TextView loftSlopeUpDownTitle;
    @BindView(R.id.loft_slope_up_down)
    TextView loftSlopeUpDown;
    @BindView(R.id.loft_slope_left_right_to_p_title)
    TextView loftSlopeLeftRightToPTitle;
    @BindView(R.id.loft_slope_left_right_to_p)
    TextView loftSlopeLeftRightToP;
    @BindView(R.id.loft_slope_up_down_to_p_title)
    TextView loftSlopeUpDownToPTitle;
    @BindView(R.id.loft_slope_up_down_to_p)
    TextView loftSlopeUpDownToP;
    @BindView(R.id.loft_slope_save_data)
    Button loftSlopeSaveData;
    @BindView(R.id.loft_start_measure_bt)
    RightDrawableButton loftStartMeasureBT;
    @BindView(R.id.loft_slope_task_info)
    TextView loftSlopeTaskInfo;
    @BindView(R.id.loft_slope_big_mileage)
    Button loftSlopeBigMileage;


    /**
     * Built anew on every showPrismHeightDialog call and kept in a field so the save and cancel
     * listeners can dismiss it.
     */
    private AlertDialog prismHeightDialog;

    /**
     * Input box of the current prism-height dialog, read by that dialog's save listener.
     */
    private EditText prismHeightEdit;

    private boolean needChangeTarget = true;//是否需要更换目标

    /**
     * Task read from the intent extra "measureTask"; the same object is passed on to
     * ShowSlopeDataActivity when the task-info view is clicked.
     */
    private LoftMeasureTask measureTask;

    @Override
    public void initViews() {
        // The presenter must exist and know its view before initData, because the prism step below
        // calls into it as well.
        presenter = new LoftSlopePresenter();
        presenter.setView(this);
        measureTask = (LoftMeasureTask) getIntent().getSerializableExtra("measureTask");
        presenter.initData(measureTask, this);
        //加载目标类型
        if (loadTargetTypes()) {
            // Shows the target's name with its constant in mm and its height in m, then tells the
            // presenter which prism is in use. When no target types load, only an error is shown
            // and the presenter gets no prism here.
            totalPrismTV.setText(targetTypeInfo.getPrismName()
                    + "(" + targetTypeInfo.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.prism_height)
                    + targetTypeInfo.getPrismH() + "m");
            presenter.choosePrism(targetTypeInfo);
        } else {
            ToastUtils.showError(R.string.no_target_type);
        }
        //加载设站
        if (!loadMachines()) {
            ToastUtils.showError(R.string.no_machine);
        }

    }


    public void showPrismSelectDialog() {
        if (targetTypeDialog != null) {
            // Prism type in effect before the user chooses, 0 when no target is set; it is
            // compared with the new choice to decide whether the target must be changed again.
            final int myPrismType = targetTypeInfo != null ? targetTypeInfo
                    .getPrismType() : 0;
            // Preselects the current prism by name, or an empty name when there is none.
            targetTypeDialog.showWithSelected(targetTypeInfo != null ? targetTypeInfo.getPrismName() : "");
            targetTypeDialog
                    .setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                        @Override
                        public void onItemClick(String itemData, int position, String data) {
                            TargetTypeInfo targetTypeInfo = selectTargetType(position);
                            presenter.choosePrism(targetTypeInfo);
                            totalPrismTV.setText(targetTypeInfo.getPrismName()
                                    + "(" + targetTypeInfo.getPrismC() + "mm)");
                            totalPrismH.setText(getString(R.string.prism_height)
                                    + LoftSlopeActivity.this.targetTypeInfo.getPrismH()
                                    + "m");
                            // Only a change of prism type raises needChangeTarget; picking another
                            // prism of the same type leaves the flag as it was.
                            if (myPrismType != targetTypeInfo.getPrismType()) {
                                needChangeTarget = true;
                            }
                        }
                    });
        }
    }

    @Override
    public Machine getMachine() {
        return machine;
    }

    @Override
    public boolean getMyIsConnect() {
        return connected;
    }

    private DialogRemoteControl remoteControlDialog;
    /**
     * True from showRemoteControl until that dialog is dismissed; onDeviceReturn uses it to send
     * device replies to the dialog instead of the presenter.
     */
    private boolean remoteControlShowing = false;

    /**
     * Creates a new remote-control dialog on each call and sets the flag before showing it, so
     * replies that arrive while it is open reach the dialog.
     */
    public void showRemoteControl(){
        remoteControlShowing = true;
        remoteControlDialog = new DialogRemoteControl(this, commonInterface);
        remoteControlDialog.show();
        // Clearing the flag on dismiss sends device replies back to the presenter.
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                remoteControlShowing = false;
            }
        });
    }

    @Override
    public void setImageBluetooth(int blue) {
        loftMachine.setImageResource(blue);
    }

    @Override
    public void setMyConnect(boolean isconnected) {
        setConnected(isconnected);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
    }

    /**
     * Offers three fixed options. The chosen text is written to the button and mapped to a side
     * code for the presenter: the first option gives 0, the second 1, the third -1. The button's
     * current text preselects the matching entry.
     */
    private void showSlopeMatchDialog() {
        final DialogList dialogList = new DialogList<>(this,
                new String[]{"自动", "右幅", "左幅"},
                "边坡匹配");
        dialogList.showWithSelected(loftSlopeLeftAndRight.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String itemData, int position, String data) {
                loftSlopeLeftAndRight.setText(data);
                if (data.equals("自动")) {
                    presenter.changeLeftAndRight(0);
                } else if (data.equals("右幅")) {
                    presenter.changeLeftAndRight(1);
                } else if (data.equals("左幅")) {
                    presenter.changeLeftAndRight(-1);
                }
            }
        });
    }

    @OnClick({R.id.loft_back_iv, R.id.totalPrismH, R.id.totalPrismTV,
            R.id.loft_slope_big_mileage, R.id.loft_slope_left_and_right, R.id.loft_machine,
            R.id.loft_start_measure_bt, R.id.loft_slope_turn_to_bt, R.id.loft_slope_save_data,
            R.id.loft_slope_auto_or_manual, R.id.CoordinateControl_iv, R.id.loft_slope_task_info})
    public void myListener(View view) {
        // Repeated taps on the same view within the filter's interval are dropped.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // A task whose state is 2 is read-only: every action except going back shows an error and
        // stops here.
        if (view.getId() != R.id.loft_back_iv) {
            if (presenter.getMeasureTask().getTaskState() == 2) {
                ToastUtils.showError("放样任务已上传，不可修改操作！");
                return;
            }
        }
        switch (view.getId()) {
            case R.id.loft_back_iv:
                close();
                break;
            case R.id.totalPrismH:
                showPrismHeightDialog();
                break;
            case R.id.totalPrismTV:
                showPrismSelectDialog();
                break;
            case R.id.loft_slope_big_mileage:
                // The presenter flips the direction first; the button text then toggles between
                // its two labels. The label therefore only stays in step with the presenter if
                // both start in agreement.
                presenter.changeMileageDirection();
                if (loftSlopeBigMileage.getText().toString().equals("朝小里程")) {
                    loftSlopeBigMileage.setText("朝大里程");
                } else {
                    loftSlopeBigMileage.setText("朝小里程");
                }
                break;
            case R.id.loft_slope_left_and_right:
                showSlopeMatchDialog();
                break;
            case R.id.loft_machine:
                presenter.chooseBluetooth();
                break;
            case R.id.loft_start_measure_bt:
                // Argument 1 starts a measurement; the turn-to button below passes 0 instead, and
                // changeTargetSuccess also passes 1.
                presenter.startMeasure(1);
                break;
            case R.id.loft_slope_turn_to_bt:
                presenter.startMeasure(0);
                break;
            case R.id.loft_slope_save_data:
                presenter.saveResultData();
                break;
            case R.id.loft_slope_auto_or_manual:
                presenter.changeAutoOrManual();
                break;
            case R.id.CoordinateControl_iv:
                // Remote control needs both a live connection and the base class's command
                // interface; without either, a connection error is shown.
                if(connected && commonInterface!=null){
                    showRemoteControl();
                }else{
                    ToastUtils.showError(R.string.pc_connection);
                }
                break;
            case R.id.loft_slope_task_info:
                // Opens the slope data screen for the same task object this screen received.
                Intent intent = new Intent(LoftSlopeActivity.this, ShowSlopeDataActivity.class);
                intent.putExtra("measureTask", measureTask);
                LoftSlopeActivity.this.startActivity(intent);
                break;
        }
    }

    /**
     * 显示边坡模型信息
     */
    @Override
    public void startDraw(MeasureSlopeResult result, List<RoadModelLine> roadModelLines,
                          SlopeModel slopeModel, List<SlopeModelLine> slopeModelLines, Station endPoint) {
        // Without a result, a slope model or at least one slope segment, the chart is reset to an
        // empty line list. buildChartData is reached only when all three are present, so it can
        // rely on a non-null result and a non-empty segment list.
        if (result == null || slopeModel == null ||
                slopeModelLines == null || slopeModelLines.isEmpty()) {
            chartLines = new ArrayList<>();
        } else {
            buildChartData(result, roadModelLines, slopeModel, slopeModelLines, endPoint);
        }
        // Both axes draw grid lines, and zoom is enabled again on every redraw.
        LineChartData data = new LineChartData(chartLines);
        ChartAxis axisX = new ChartAxis();
        ChartAxis axisY = new ChartAxis();
        axisX.setHasLines(true);
        axisY.setHasLines(true);
        data.setAxisXBottom(axisY);
        data.setAxisYLeft(axisX);
        loftSlopeLineChartView.setZoomEnabled(true);
        loftSlopeLineChartView.setLineChartData(data);
    }

    /**
     * Lines of the current chart, rebuilt from scratch on every draw.
     */
    private List<Line> chartLines;

    /**
     * Position of the slope line inside chartLines: 1 when a road line precedes it, 0 otherwise.
     * It keeps its last value when startDraw resets the chart.
     */
    private int slopeLineIndex = 1;

    /**
     * 创建曲线图的数据
     */
    private void buildChartData(MeasureSlopeResult result,
                                List<RoadModelLine> roadModelLines, SlopeModel slopeModel,
                                List<SlopeModelLine> slopeModelLines, Station endPoint) {
        // Lines are added in a fixed order: the road line if present, the slope line, the measured
        // point, the optional up/down and left/right dashed lines, and the to-point path. Touch
        // handling relies on the slope line's position in this order.
        chartLines = new ArrayList<>();
        // Each road segment adds two points at the design height plus its height difference, with
        // offsets multiplied by getBigMileage(). With a factor of -1, an end offset of 3.5 plots
        // at x = -3.5.
        if (roadModelLines != null && !roadModelLines.isEmpty()) {
            List<PointValue> roadPtList = new ArrayList<>();
            for (RoadModelLine roadModelLine : roadModelLines) {
                // Segments whose side code is 0 add their end point before their start point, and
                // others add start then end. Labels 1 and 2 therefore mark the order within each
                // pair, not start and end.
                if (roadModelLine.getLeftOrRight() == 0) {
                    double terminalY = result.getResultDesignH()
                            + roadModelLine.getEndDH();
                    double terminalX = roadModelLine.getEndOffset()
                            * result.getBigMileage();
                    PointValue terminalPoint = new PointValue(terminalX,
                            terminalY);
                    terminalPoint.setLabel("1");
                    roadPtList.add(terminalPoint);
                    double startY = result.getResultDesignH()
                            + roadModelLine.getStartDH();
                    double startX = roadModelLine.getStartOffset()
                            * result.getBigMileage();
                    PointValue startPoint = new PointValue(startX, startY);
                    startPoint.setLabel("2");
                    roadPtList.add(startPoint);
                } else {
                    double startY = result.getResultDesignH()
                            + roadModelLine.getStartDH();
                    double startX = roadModelLine.getStartOffset()
                            * result.getBigMileage();
                    PointValue startPoint = new PointValue(startX, startY);
                    startPoint.setLabel("1");
                    roadPtList.add(startPoint);
                    double terminalY = result.getResultDesignH()
                            + roadModelLine.getEndDH();
                    double terminalX = roadModelLine.getEndOffset()
                            * result.getBigMileage();
                    PointValue terminalPoint = new PointValue(terminalX,
                            terminalY);
                    terminalPoint.setLabel("2");
                    roadPtList.add(terminalPoint);
                }
            }
            // The road line shows point markers but no labels.
            Line roadLine = LineChartUtils.createLine(roadPtList, -16711936);
            roadLine.setStrokeWidth(3);
            roadLine.setHasPoints(true);
            roadLine.setHasLabels(false);
            chartLines.add(roadLine);
        }
        List<PointValue> slopePtList = new ArrayList<>();
        // i is the running label. The first segment adds its start and end, and each later segment
        // adds only its end, so consecutive segments are treated as joined. Three segments give
        // four points labelled 1 to 4.
        int i = 1;
        for (SlopeModelLine slopeModelLine : slopeModelLines) {
            if (i == 1) {
                // Slope points are shifted by the slope model's own offsets. Example: design
                // height 100, vertical offset 0.5 and start height difference -1 give y = 99.5;
                // horizontal offset 2 and start offset 1.5 with a factor of 1 give x = 3.5.
                double startY = result.getResultDesignH()
                        + slopeModel.getSideSlopeOffsetV()
                        + slopeModelLine.getStartDH();
                double startX = slopeModel.getSideSlopeOffsetH()
                        * result.getBigMileage() + slopeModelLine.getStartOffset()
                        * result.getBigMileage();
                PointValue startPoint = new PointValue(startX, startY);
                startPoint.setLabel(i + "");
                i++;
                slopePtList.add(startPoint);
            }
            double terminalY = result.getResultDesignH()
                    + slopeModel.getSideSlopeOffsetV()
                    + slopeModelLine.getEndDH();
            double terminalX = slopeModel.getSideSlopeOffsetH()
                    * result.getBigMileage() + slopeModelLine.getEndOffset()
                    * result.getBigMileage();
            PointValue terminalPoint = new PointValue(terminalX, terminalY);
            terminalPoint.setLabel(i + "");
            i++;
            slopePtList.add(terminalPoint);
        }
        // The slope line's position in chartLines is kept in slopeLineIndex. ValueTouchListener
        // treats that lineIndex as the slope and passes pointIndex to the presenter.
        Line slopeLine = LineChartUtils.createLine(slopePtList, -16777216);
        slopeLine.setStrokeWidth(4);
        slopeLine.setHasPoints(true);
        slopeLine.setHasLabels(true);
        // Read before the add, so it equals the index the slope line receives.
        slopeLineIndex = chartLines.size();
        chartLines.add(slopeLine);

        // The measured point's distance uses the same getBigMileage() factor as the model lines so
        // it sits in the same frame. It is drawn as an image marker with no connecting line.
        double taskX = result.getResultActualDS()
                * result.getBigMileage();
        PointValue taskPT = new PointValue(taskX, result.getResultActualH());
        taskPT.setImageResource(R.mipmap.loft_bg_target_point);
        List<PointValue> taskPTList = new ArrayList<>();
        taskPTList.add(taskPT);
        Line taskLine = new Line(taskPTList);
        taskLine.setColor(ChartColors.MARKER_COLOR);
        taskLine.setShape(ValueShape.IMAGE);
        taskLine.setHasLines(false);
        taskLine.setHasPoints(true);
        taskLine.setHasLabels(false);
        chartLines.add(taskLine);

        //上下
        if (result.getUpOrDown() != 99999) {
            PointValue upDownPT1 = new PointValue(taskX, result.getResultActualH());
            PointValue upDownPT2 = new PointValue(taskX, result.getResultActualH() - result.getUpOrDown());
            List<PointValue> upDownPTList = new ArrayList<>();
            upDownPTList.add(upDownPT1);
            upDownPTList.add(upDownPT2);
            Line upDownLine = LineChartUtils.createLine(upDownPTList, -65536);
            LineChartUtils.setDashEffect(upDownLine, new float[]{4f, 3f});
            chartLines.add(upDownLine);
        }
        //左右
        if (result.getLeftOrRight() != 99999) {
            PointValue leftRightPT1 = new PointValue(taskX, result.getResultActualH());
            PointValue leftRightPT2 = new PointValue(taskX - result.getLeftOrRight() * result.getBigMileage(), result.getResultActualH());
            List<PointValue> leftRightPTList = new ArrayList<>();
            leftRightPTList.add(leftRightPT1);
            leftRightPTList.add(leftRightPT2);
            Line leftRightLine = LineChartUtils.createLine(leftRightPTList, -65536);
            LineChartUtils.setDashEffect(leftRightLine, new float[]{4f, 3f});
            chartLines.add(leftRightLine);
        }

        //实测点/上下/左右  到点位
        List<PointValue> toPPT = new ArrayList<>();
        toPPT.add(new PointValue(taskX, result.getResultActualH()));
        toPPT.add(new PointValue(taskX - result.getLeftOrRightToP() * result.getBigMileage(), result.getResultActualH()));
        toPPT.add(new PointValue(taskX - result.getLeftOrRightToP() * result.getBigMileage(), result.getResultActualH() - result.getUpOrDownToP()));
        Line toPLine = LineChartUtils.createLine(toPPT, -16776961);
        LineChartUtils.setDashEffect(toPLine, new float[]{4f, 3f});
        chartLines.add(toPLine);
    }

    @Override
    public boolean isNeedChangeTarget() {
        return needChangeTarget;
    }

    private void showPrismHeightDialog() {
        // Height editing is offered only when a target is loaded and its prism type is 1;
        // otherwise nothing opens.
        if (targetTypeInfo == null || targetTypeInfo.getPrismType() != 1) {
            return;
        }
        View addPrismHeightView = LayoutInflater.from(this).inflate(
                R.layout.dialog_prism_height, null);
        addPrismHeightView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(addPrismHeightView);
        prismHeightDialog = builder.create();
        prismHeightDialog.show();
        ((TextView) addPrismHeightView.findViewById(R.id.update_title))
                .setText(getString(R.string.add_prism_height));
        prismHeightEdit = addPrismHeightView
                .findViewById(R.id.project_name);
        Button cancel = addPrismHeightView
                .findViewById(R.id.cancel);
        Button save = addPrismHeightView
                .findViewById(R.id.confirm);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = prismHeightEdit.getText().toString();
                // Empty input closes the dialog and keeps the current height.
                if (TextUtils.isEmpty(input)) {
                    prismHeightDialog.dismiss();
                    return;
                }
                double prismH;
                try {
                    prismH = Double.parseDouble(input);
                } catch (NumberFormatException e) {
                    // Non-numeric input keeps the dialog open and the current height.
                    ToastUtils.showError("请输入有效数字");
                    return;
                }
                // The label shows the input text exactly as typed, while the parsed number is
                // stored on the base class's targetTypeInfo.
                totalPrismH.setText(LoftSlopeActivity.this
                        .getString(R.string.prism_height) + input);
                targetTypeInfo.setPrismH(prismH);
                prismHeightDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prismHeightDialog.dismiss();
            }
        });
    }

    @Override
    public void setDeviceOperator(com.zentevex.zss.robot.CommonInterface.DeviceController deviceOperator) {
        // The base class handles the operator first, then the presenter gets the same instance for
        // its own commands.
        super.setDeviceOperator(deviceOperator);
        presenter.setMyDeviceOperator(deviceOperator);
    }

    @Override
    public void onDeviceReturn(DeviceReturn dr) {
        // The base class sees every reply. After that, a reply goes to the remote-control dialog
        // while it is open and to the presenter otherwise, never to both.
        super.onDeviceReturn(dr);
        if(remoteControlShowing && remoteControlDialog != null){
            remoteControlDialog.onDeviceReturn(dr);
        }else {
            presenter.myDeviceReturn(dr);
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        // The machine icon switches between the connected and the disconnected image.
        if (isConnected) {
            loftMachine.setImageResource(R.mipmap.machinelonger);
        } else {
            loftMachine.setImageResource(R.mipmap.machinelong);
        }
    }

    @Override
    public void changePointData(MeasureSlopeResult result) {
        // A null result, or one whose measure state is not 1, clears every value view to a
        // placeholder and restores the default direction titles.
        if (result == null || result.getMeasureState() != 1) {
            loftSlopeModelGrub.setText("");
            loftSlopeResultX.setText("--");
            loftSlopeResultY.setText("--");
            loftSlopeResultH.setText("--");
            loftSlopeResultStake.setText("--");
            loftSlopeResultDS.setText("--");
            loftSlopeResultDH.setText("--");
            loftSlopeModelFill.setText("");
            loftSlopeModelGrub.setText("");
            loftSlopeLeftRight.setText("");
            loftSlopeResultCQW.setText("");
            loftSlopeUpDown.setText("");
            loftSlopeLeftRightToP.setText("");
            loftSlopeUpDownToP.setText("");

            loftSlopeLeftRightTitle.setText("左右");
            loftSlopeLeftRightToPTitle.setText("左右");
            loftSlopeUpDownTitle.setText("上下");
            loftSlopeUpDownToPTitle.setText("上下");
        } else {
            loftSlopeResultX.setText(NumberFormatUtils.toDecimalString(result.getResultActualX()));
            loftSlopeResultY.setText(NumberFormatUtils.toDecimalString(result.getResultActualY()));
            loftSlopeResultH.setText(NumberFormatUtils.toDecimalString(result.getResultActualH()));
            loftSlopeResultStake.setText(result.getSpName());
            loftSlopeResultDS.setText(NumberFormatUtils.toDecimalString(result.getResultActualDS()));
            loftSlopeResultDH.setText(NumberFormatUtils.toDecimalString(result.getResultActualDH()));
            loftSlopeModelFill.setText(result.getSlopeModelFillName());
            loftSlopeModelGrub.setText(result.getSlopeModelGrubName());
            // Type 0 shows the fill model name in the primary colour and the grub name in black;
            // any other type swaps the two colours.
            if (result.getSlopeModelType() == 0) {
                loftSlopeModelFill.setTextColor(LoftSlopeActivity.this.getColor(R.color.colorPrimary));
                loftSlopeModelGrub.setTextColor(LoftSlopeActivity.this.getColor(R.color.Black));
            } else {
                loftSlopeModelFill.setTextColor(LoftSlopeActivity.this.getColor(R.color.Black));
                loftSlopeModelGrub.setTextColor(LoftSlopeActivity.this.getColor(R.color.colorPrimary));
            }
            // A value of 99999 is shown as a fixed text instead of a number. Other values are
            // shown unsigned, and the titles below carry their sign.
            if (result.getCqw() != 99999) {
                loftSlopeResultCQW.setText(NumberFormatUtils.toDecimalString(Math.abs(result.getCqw())));
            } else {
                loftSlopeResultCQW.setText("超界");
            }
            if (result.getLeftOrRight() != 99999) {
                loftSlopeLeftRight.setText(NumberFormatUtils.toDecimalString(Math.abs(result.getLeftOrRight())));
                // The title depends on the sign after applying getBigMileage(). A value of 0.25
                // with a factor of -1 gives -0.25 and picks the first title; the number shown
                // stays 0.25.
                if (result.getLeftOrRight() * result.getBigMileage() < 0) {
                    loftSlopeLeftRightTitle.setText("向右");
                } else {
                    loftSlopeLeftRightTitle.setText("向左");
                }
            } else {
                loftSlopeLeftRight.setText("超界");
            }
            if (result.getUpOrDown() != 99999) {
                loftSlopeUpDown.setText(NumberFormatUtils.toDecimalString(Math.abs(result.getUpOrDown())));
                // A negative up/down value picks the first title; zero or a positive value picks
                // the second.
                if (result.getUpOrDown() < 0) {
                    loftSlopeUpDownTitle.setText("向上");
                } else {
                    loftSlopeUpDownTitle.setText("向下");
                }
            } else {
                loftSlopeUpDown.setText("超界");
            }


            // The to-point values have no 99999 branch but follow the same sign rules as the
            // values above.
            loftSlopeLeftRightToP.setText(NumberFormatUtils.toDecimalString(Math.abs(result.getLeftOrRightToP())));
            if (result.getLeftOrRightToP() * result.getBigMileage() < 0) {
                loftSlopeLeftRightToPTitle.setText("向右");
            } else {
                loftSlopeLeftRightToPTitle.setText("向左");
            }
            loftSlopeUpDownToP.setText(NumberFormatUtils.toDecimalString(Math.abs(result.getUpOrDownToP())));
            if (result.getUpOrDownToP() < 0) {
                loftSlopeUpDownToPTitle.setText("向上");
            } else {
                loftSlopeUpDownToPTitle.setText("向下");
            }
        }
    }

    @Override
    public void changeTargetSuccess(boolean isNeedStart) {
        // Clears the flag so that later measurements skip the target change until the prism type
        // changes again. When asked, it starts a measurement right away with the same argument as
        // the measure button.
        needChangeTarget = false;
        if (isNeedStart) {
            presenter.startMeasure(1);
        }
    }

    @Override
    public void choosebluetooth() {
        if (machineDialog != null) {
            // Joins the current machine's name, device type name and Bluetooth name with slashes
            // to use as the preselected text, or an empty text when no machine is set.
            String selected = machine != null ? machine.getMachineName()
                    + "/"
                    + DeviceType.getDeviceType(machine.getDevice())
                    .getName()
                    + "/" + machine.getBlueName() : "";
            machineDialog.showWithSelected(selected);
            machineDialog
                    .setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                        @Override
                        public void onItemClick(String itemData, int position,
                                                String data) {
                            // The chosen machine goes to the presenter together with this
                            // activity, which it needs for the connection.
                            Machine machine = selectMachine(position);
                            presenter.connectStation(
                                    LoftSlopeActivity.this, machine);
                        }
                    });
        }
    }

    @Override
    public void initData(LoftMeasureTask measureTask) {
        // Chart and spinner listeners are installed only here, so touches and model choices have
        // no effect before this method runs.
        loftTaskName.setText(measureTask.getTaskName());
        initChartListeners();
    }

    /**
     * 初始化点击事件回调
     */
    private void initChartListeners() {
        loftSlopeLineChartView.setProportional(true);
        loftSlopeLineChartView.setOnValueTouchListener(new ValueTouchListener());
        // Confirming a manual model shows its name and tells the presenter: 0 for the fill list, 1
        // for the grub list. The position is counted with the placeholder entry that
        // changeAutoOrManualSuccess puts first.
        loftSlopeModelFill.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String data, int position) {
                loftSlopeModelFill.setText(data);
                presenter.changeManualModel(0, position);
            }
        });
        loftSlopeModelGrub.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String data, int position) {
                loftSlopeModelGrub.setText(data);
                presenter.changeManualModel(1, position);
            }
        });
    }

    /**
     * Maps chart touches back to a slope point. lineIndex counts lines in chartLines order, and
     * pointIndex counts points within that line.
     */
    private class ValueTouchListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex,
                                    PointValue value) {
            // Only touches on the slope line choose a slope point. See buildChartData for where
            // slopeLineIndex is set.
            if (lineIndex == slopeLineIndex) {
                selectPoint(pointIndex);
            }
            // Every touch is logged, including touches on other lines.
            Log.d("chart==", "lineIndex=" + lineIndex + "\tpointIndex="
                    + pointIndex);
        }

        @Override
        public void onValueDeselected() {

        }

    }

    @Override
    public void changeAutoOrManualSuccess(int type, List<SlopeModel> fillModels, List<SlopeModel> grubModels) {
        // Type -1 is manual mode, in which both model spinners become clickable; any other type
        // locks them.
        if (type == -1) {//手动
            loftSlopeAutoOrManual.setText("手动选择");
            loftSlopeModelFill.setClickable(true);
            loftSlopeModelGrub.setClickable(true);
        } else {//自动
            loftSlopeAutoOrManual.setText("自动匹配");
            loftSlopeModelFill.setClickable(false);
            loftSlopeModelGrub.setClickable(false);
        }

        // In manual mode each non-empty model list is rebuilt with a placeholder entry first, so
        // model k of a list sits at position k+1 and position 0 is the placeholder. A null or
        // empty list leaves the spinner's previous items in place.
        if (type == -1) {
            List<String> slopeModelList1;
            if (fillModels != null && !fillModels.isEmpty()) {
                slopeModelList1 = new ArrayList<>();
                slopeModelList1.add("无");
                for (SlopeModel slopeModel1 : fillModels) {
                    slopeModelList1
                            .add(slopeModel1.getSideSlopeModelName());
                }
                loftSlopeModelFill.setItemsDataString(slopeModelList1);
            }
            List<String> slopeModelList2;
            if (grubModels != null && !grubModels.isEmpty()) {
                slopeModelList2 = new ArrayList<>();
                slopeModelList2.add("无");
                for (SlopeModel slopeModel2 : grubModels) {
                    slopeModelList2
                            .add(slopeModel2.getSideSlopeModelName());
                }
                loftSlopeModelGrub.setItemsDataString(slopeModelList2);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the task state each time the screen returns to the foreground, for example
        // after coming back from the slope data screen.
        presenter.updateTaskState();
    }

    /**
     * pointIndex on the slope line is one less than the label set in buildChartData, so index 0 is
     * the point labelled 1.
     */
    private void selectPoint(int index) {
        presenter.changePointListener(index);
    }

    @Override
    public void onError(String message) {
        ToastUtils.showError(message);
        hideLoading();
    }

    @Override
    public void onSuccess(String message) {
        ToastUtils.showSuccess(message);
        hideLoading();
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
    public int getLayoutId() {
        return R.layout.fragment_loft_slope;
    }
}
