/*
 * Drives a point-lofting screen for one measure task: it lists the task's survey files and points,
 * shows the selected point's design and measured coordinates with their differences, plots points
 * and the station on a zoomable chart, and shows a rotated sideways and forward offset. Clicks,
 * spinner picks and chart taps are forwarded to LoftPointPresenter, which calls back into
 * changePointData and startDraw to refresh the views. Device replies reach onDeviceReturn and go
 * either to the open remote-control dialog or to the presenter. The presenter is created in
 * initPresenter, and almost every handler here calls it, so it must exist before any user or
 * device event.
 */
package com.zentevex.zss.b_lofting.ui.a_coor_loft;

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
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.entity.LoftSurveyPoint;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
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
import com.zentevex.zss.b_lofting.ui.a_coordinate.CoordinateRotation;
import com.zentevex.zss.b_lofting.view.LoftingVisualizationView;
import com.zentevex.zss.section_chart.ChartDataBuilder;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LoftPointActivity extends BaseStationMvpActivity<LoftPointPresenter> implements LoftPointContract.View {

    @BindView(R.id.loft_coordinateControl_iv)
    ImageView CoordinateControlIV;
    @BindView(R.id.lofing_Visualization)
    LoftingVisualizationView lofing_Visualization;
    @BindView(R.id.lofing_about)
    TextView lofing_about;
    @BindView(R.id.lofing_aboutIV)
    ImageView lofing_aboutIV;
    @BindView(R.id.lofing_aboutTV)
    TextView lofing_aboutTV;
    @BindView(R.id.lofing_around)
    TextView lofing_around;
    @BindView(R.id.lofing_aroundIV)
    ImageView lofing_aroundIV;
    @BindView(R.id.lofing_aroundTV)
    TextView lofing_aroundTV;
    @BindView(R.id.loft_back_iv)
    ImageView loftBackIV;
    @BindView(R.id.loft_machine_iv)
    ImageView loftMachine;
    @BindView(R.id.loft_point_actualH)
    TextView loftPointActualH;
    @BindView(R.id.loft_point_actualX)
    TextView loftPointActualX;
    @BindView(R.id.loft_point_actualY)
    TextView loftPointActualY;
    @BindView(R.id.loft_point_changeFile)
    SpinnerListView loftPointChangeFile;
    @BindView(R.id.loft_point_changeH)
    TextView loftPointChangeH;
    @BindView(R.id.loft_point_changePoint)
    SpinnerListView loftPointChangePoint;
    @BindView(R.id.loft_point_changeX)
    TextView loftPointChangeX;
    @BindView(R.id.loft_point_changeY)
    TextView loftPointChangeY;
    @BindView(R.id.loftpoint_chartView)
    LineChartView loftPointChartView;
    @BindView(R.id.loft_point_chooseFile)
    TextView loftPointChooseFile;
    @BindView(R.id.loft_point_clearData)
    Button loftPointClearData;
    @BindView(R.id.loft_point_measureBT)
    RightDrawableButton loftPointMeasureBT;
    @BindView(R.id.loft_point_next)
    TextView loftPointNext;
    @BindView(R.id.loft_point_scale)
    ScaleView loftPointScale;
    @BindView(R.id.loft_point_theoryH)
    TextView loftPointTheoryH;
    @BindView(R.id.loft_point_theoryX)
    TextView loftPointTheoryX;
    @BindView(R.id.loft_point_theoryY)
    TextView loftPointTheoryY;
    @BindView(R.id.loft_point_turnToBT)
    Button loftPointTurnToBT;
    @BindView(R.id.loft_point_upper)
    TextView loftPointUpper;
    @BindView(R.id.loft_point_VisualizationView)
    LinearLayout loftPointVisualizationView;
    @BindView(R.id.loft_task_name)
    TextView loftTaskName;
    @BindView(R.id.loft_check_interval_height)
    TextView totalPrismH;
    @BindView(R.id.loft_totalPrismTV)
    TextView totalPrismTV;

    /**
     * Stays null until the first startDraw that has something to plot; it is then built once with
     * axes and reused. onActivityResult sets it back to null so the next draw rebuilds it.
     */
    LineChartData data = null;
    /**
     * Rebuilt from scratch by each buildChartData call; startDraw hands it to the chart.
     */
    private List<Line> lines;

    private DialogRemoteControl remoteControl;
    /**
     * Point radius applied to the survey, result and design lines; the station marker line does
     * not set one.
     */
    private int size = 20;

    private void notifyPointChanged(int selectedIndex) {
        presenter.changePointListener(selectedIndex);
    }

    /**
     * presenter.clearData runs only after the user confirms; declining does nothing.
     */
    private void confirmClearData() {
        NoticeUtil.showConfirmDialog(this, getString(R.string.clear_data_title), getString(R.string.clear_data_question),

                new NoticeUtil.NoticeCallback() {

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
     * Builds the chart lines in a fixed order: survey points, then the adopted point (alone or
     * paired with the design point), then the station marker and its dashed link. When the survey
     * list is non-empty its line is always index 0, which ValueSelectHandler relies on. Empty
     * input, with every argument null or empty, leaves lines empty and startDraw then skips the
     * chart.
     */
    private void buildChartData(List<LoftSurveyPoint> loftSurveyPoints, LoftSurveyPoint mAdoptPoint, NeedMeasurePoint mNeedMeasurePoint,
            Station muStation) {

        lines = new ArrayList<>();

        if (loftSurveyPoints != null && !loftSurveyPoints.isEmpty()) {
            List<PointValue> lPointValue = ChartDataBuilder.fromSurveyPoints(loftSurveyPoints);
            Line line = ChartDataBuilder.buildPointLine(lPointValue);
            line.setPointRadius(size);
            lines.add(line);
        }

        //画采用点(测量点)
        if (mNeedMeasurePoint == null && mAdoptPoint != null) {
            List<LoftSurveyPoint> loftSurveyPoints3 = new ArrayList<>();
            loftSurveyPoints3.add(mAdoptPoint);
            List<PointValue> lPointValue3 = ChartDataBuilder.fromSurveyPoints(loftSurveyPoints3);
            // fromSurveyPoints got exactly one point, so index 0 is the adopted point.
            lPointValue3.get(0).setImageResource(R.mipmap.chart_current_point);
            Line line3 = ChartDataBuilder.createResultLine(lPointValue3);
            line3.setPointRadius(size);
            lines.add(line3);
        }

        //画采用点(测量点)+理论点
        if (mNeedMeasurePoint != null && mAdoptPoint != null) {
            List<NeedMeasurePoint> needMeasurePoints = new ArrayList<>();
            needMeasurePoints.add(mNeedMeasurePoint);
            NeedMeasurePoint nm = new NeedMeasurePoint();
            nm.setPointName(mAdoptPoint.getSpName());
            nm.setPointX(mAdoptPoint.getSpX());
            nm.setPointY(mAdoptPoint.getSpY());
            nm.setPointH(mAdoptPoint.getSpH());
            needMeasurePoints.add(nm);


            List<PointValue> pointValues2 = ChartDataBuilder.toDesignPointValues(needMeasurePoints);
            Line line2 = ChartDataBuilder.createDesignLine(pointValues2);
            line2.setPointRadius(size);
            lines.add(line2);


        }


        //画站点+连线
        if (muStation != null) {
            List<PointValue> stationPoints = new ArrayList<>();
            PointValue pointValue = new PointValue();
            // Y is passed first and X second, the same order used for the design point on the
            // dashed link below.
            pointValue.set(muStation.getStationY(), muStation.getStationX());
            pointValue.setImageResource(R.mipmap.chart_station_point);
            stationPoints.add(pointValue);
            Line pointsLine = new Line(stationPoints);
            pointsLine.setShape(ValueShape.IMAGE);
            pointsLine.setHasLines(false);
            pointsLine.setHasPoints(true);
            pointsLine.setHasLabels(false);
            lines.add(pointsLine);
            // The dashed, highlighted link from station to design point is drawn only when a
            // design point exists; a station alone gets only its marker.
            if (mNeedMeasurePoint != null) {
                List<PointValue> pointsLinePoints = new ArrayList<>();

                PointValue pointValue1 = new PointValue();
                pointValue1.set(muStation.getStationY(), muStation.getStationX());

                PointValue pointValue2 = new PointValue();
                pointValue2.set(mNeedMeasurePoint.getPointY(), mNeedMeasurePoint.getPointX());

                pointsLinePoints.add(pointValue1);
                pointsLinePoints.add(pointValue2);
                Line line = new Line(pointsLinePoints);
                line.setDashed(true);
                line.setHasLines(true);
                line.setHasPoints(false);
                line.setHasLabels(false);
                line.setHighlighted(true);
                int color = getColor(R.color.loft_line);
                line.setColor(color);
                lines.add(line);
            }
        }

    }

    /**
     * Shared by the prism-height dialog and its button listeners; each call to
     * showPrismHeightDialog replaces both with a new dialog and input.
     */
    private AlertDialog dialog;
    private EditText input;


    /**
     * Opens only when a target type is set and its prism type is 1; for any other type or a null
     * target type the click does nothing.
     */
    private void showPrismHeightDialog() {
        if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1) {
            //自定义布局
            final View customView = LayoutInflater.from(this).inflate(R.layout.dialog_custom_prism_height, null);
            customView.setLayoutParams(
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            //创建自定义样式Dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(customView);
            dialog = builder.create();
            // The dialog is shown before the views are looked up; the lookups use customView,
            // which is already inflated.
            dialog.show();

            TextView name = customView.findViewById(R.id.dialogTitle);
            name.setText(getString(R.string.prism_height_title));
            input = customView.findViewById(R.id.prismHeightInput);

            //保存数据
            Button btnSave = customView.findViewById(R.id.btnOk);
            Button btnCancel = customView.findViewById(R.id.btnCancel);

            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String prismH = input.getText().toString();
                    // Empty or non-numeric input closes the dialog and leaves the height and the
                    // label unchanged.
                    if (TextUtils.isEmpty(prismH)) {
                        dialog.dismiss();
                        return;
                    }
                    try {
                        // Only a value that parses as a double is stored in the target type.
                        targetTypeInfo.setPrismH(Double.parseDouble(prismH));
                    } catch (NumberFormatException e) {
                        dialog.dismiss();
                        return;
                    }
                    // The label shows the text exactly as typed, after the height prefix.
                    totalPrismH.setText(getString(R.string.prism_height_prefix) + prismH);
                    dialog.dismiss();
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }

    }

    @Override
    public void initPresenter() {
        presenter = new LoftPointPresenter();
        presenter.setView(this);
        // Reads the task passed by the starting Intent under the "measureTask" key;
        // presenter.initData gets it before the prism and instrument setup below.
        LoftMeasureTask measureTask = (LoftMeasureTask) getIntent().getSerializableExtra("measureTask");
        //加载数据
        presenter.initData(measureTask, this);
        // On success the prism label shows name and constant, e.g. "Name(30mm)" for a constant of
        // 30, the height label shows the height with "m", and the presenter gets the same target
        // type.
        if (loadTargetTypes()) {
            totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.prism_height_prefix) + targetTypeInfo.getPrismH() + "m");
            presenter.choosePrism(targetTypeInfo);
        } else {
            ToastUtils.showError(R.string.no_target_type);
        }
        // A missing instrument list only shows an error; the screen stays open.
        if (!loadMachines()) {
            ToastUtils.showError(R.string.no_instrument_saved);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loft_point;
    }

    @Override
    public void initData(LoftMeasureTask loftMeasureTask) {
        // Called back by the presenter during initData; the chart and spinner listeners are
        // attached here, so they are set up again after each reload.
        loftTaskName.setText(loftMeasureTask.getTaskName());
        //图相关监听
        initChartListeners();
    }



    @OnClick()
    public void myListener(View view) {
        // Clicks that ClickFilter.isFastClick flags for this view id are dropped before any other
        // check.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }

        // While the task state is 2, every click except back shows an error and stops, so no
        // measuring, editing or selection can start.
        if (view.getId() != R.id.loft_back_iv && presenter.getMeasureTask().getTaskState() == 2) {
            ToastUtils.showError(getString(R.string.task_finished_no_edit));
            return;
        }

        switch (view.getId()) {
            case R.id.loft_machine_iv:
                presenter.chooseBluetooth();
                break;
            case R.id.loft_point_chooseFile:
                // The file picker gets the current task and returns through onActivityResult with
                // request code 222.
                Intent intent = new Intent(this, ChooseLoftFileActivity.class);
                intent.putExtra("measureTask", presenter.getMeasureTask());
                startActivityForResult(intent, 222);
                break;
            case R.id.loft_point_upper:
                // 0 steps to the previous point and 1 to the next.
                presenter.changePoint(0);
                break;

            case R.id.loft_point_clearData:
                confirmClearData();
                break;
            case R.id.loft_point_measureBT:
                // The measure button passes 1 to startMeasure and the turn-to button passes 0.
                presenter.startMeasure(1);
                break;
            case R.id.loft_point_next:
                presenter.changePoint(1);
                break;
            case R.id.loft_coordinateControl_iv:
                // The remote control needs both a connection and a device interface; otherwise an
                // error asks to connect first.
                if (connected && commonInterface != null) {
                    showRemoteControl();
                } else {
                    ToastUtils.showError(R.string.connect_instrument_first);
                }
                break;
            case R.id.loft_point_turnToBT:
                presenter.startMeasure(0);
                break;
            case R.id.loft_back_iv:
                close();
                break;
            case R.id.loft_check_interval_height:
                showPrismHeightDialog();
                break;
            case R.id.loft_totalPrismTV:
                showPrismMenu();
                break;
        }
    }

    /**
     * Shows the target-type menu with the current prism preselected, or with an empty name when
     * none is set.
     */
    public void showPrismMenu() {
        if (targetTypeDialog != null) {
            String curName = "";
            int mType = 0;
            if (targetTypeInfo != null) {
                curName = targetTypeInfo.getPrismName();
                mType = targetTypeInfo.getPrismType();
            }
            targetTypeDialog.showWithSelected(curName);
            // The type before the pick is copied to a final local so the listener can compare it
            // with the new selection.
            int finalMType = mType;
            targetTypeDialog.setOnMenuItemClickListener((item, index, extra) -> {
                TargetTypeInfo selected = selectTargetType(index);
                presenter.choosePrism(selected);
                totalPrismTV.setText(selected.getPrismName() + "(" + selected.getPrismC() + "mm)");
                totalPrismH.setText(getString(R.string.prism_height_prefix) + targetTypeInfo.getPrismH() + "m");
                // A pick whose prism type differs from the previous one sets needChangeTarget, so
                // the presenter can switch target before measuring; picking the same type leaves
                // the flag as it was.
                if (finalMType != selected.getPrismType()) {
                    needChangeTarget = true;
                }
            });
        }
    }

    /**
     * The flag is set before the dialog opens and cleared only by its dismiss listener, so device
     * replies go to the dialog for exactly as long as it is showing.
     */
    public void showRemoteControl() {
        remoteControlShowing = true;
        remoteControl = new DialogRemoteControl(this, commonInterface);
        remoteControl.show();
        remoteControl.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                remoteControlShowing = false;
            }
        });
    }

    /**
     * Starts true, so the first measurement after opening the screen is treated as needing a
     * target change; changeTargetSuccess clears it.
     */
    private boolean needChangeTarget = true;

    @Override
    public void choosebluetooth() {
        if (machineDialog != null) {
            String macName = "";
            if (machine != null) {
                macName = machine.getMachineName() + "/" + DeviceType.getDeviceType(machine.getDevice()).getName() + "/" + machine.getBlueName();
            }
            machineDialog.showWithSelected(macName);
            machineDialog.setOnMenuItemClickListener((item, index, extra) -> {
                Machine selected = selectMachine(index);
                presenter.connectStation(this, selected);
            });
        }
    }

    @Override
    public Machine getMachine() {
        return machine;
    }

    @Override
    public void setImageBluetooth(int imageResource) {
        loftMachine.setImageResource(imageResource);
    }

    private boolean remoteControlShowing = false;

    @Override
    public void onDeviceReturn(DeviceReturn dr) {
        super.onDeviceReturn(dr);
        if (remoteControlShowing && remoteControl != null) {
            remoteControl.onDeviceReturn(dr);
        } else {
            presenter.myDeviceReturn(dr);
        }
    }

    @Override
    public void backActivity() {
        close();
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
    public void onSuccess(String message) {
        ToastUtils.showSuccess(message);
    }

    @Override
    public void onError(String message) {
        ToastUtils.showError(message);
    }

    @Override
    public void changeTargetSuccess(boolean success) {
        needChangeTarget = false;
        if (success) {
            presenter.startMeasure(1);
        }
    }

    @Override
    public boolean isNeedChangeTarget() {
        return needChangeTarget;
    }

    @Override
    public void setMyConnect(boolean isMyConnect) {
        setConnected(isMyConnect);
    }

    @Override
    public boolean getMyIsConnect() {
        return connected;
    }



    @Override
    public void changePointData(int pointId, LoftSurveyPoint point, MeasurePointResult measurePointResult, LoftSurveyFile loftSurveyFile) {
        if (loftSurveyFile != null) {
            loftPointChangeFile.setText(loftSurveyFile.getFileName());
        } else {
            loftPointChangeFile.setText("--");
        }

        if (point != null) {
            loftPointChangePoint.setText(point.getSpName());
            loftPointTheoryX.setText(String.valueOf(point.getSpX()));
            loftPointTheoryY.setText(String.valueOf(point.getSpY()));
            loftPointTheoryH.setText(String.valueOf(point.getSpH()));
            if (measurePointResult != null) {
                loftPointActualX.setText(String.valueOf(measurePointResult.getResultActualX()));
                loftPointActualY.setText(String.valueOf(measurePointResult.getResultActualY()));
                loftPointActualH.setText(String.valueOf(measurePointResult.getResultActualH()));
                // Differences are multiplied by 1000 before rounding to two decimals, so a stored
                // change of 0.0125 shows as 12.5.
                loftPointChangeX.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(measurePointResult.getChangeX() * 1000)));
                loftPointChangeY.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(measurePointResult.getChangeY() * 1000)));
                loftPointChangeH.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(measurePointResult.getChangeH() * 1000)));
            } else {
                loftPointActualX.setText("--");
                loftPointActualY.setText("--");
                loftPointActualH.setText("--");
                loftPointChangeX.setText("--");
                loftPointChangeY.setText("--");
                loftPointChangeH.setText("--");
            }
        } else {
            loftPointChangePoint.setText("");
            loftPointTheoryX.setText("--");
            loftPointTheoryY.setText("--");
            loftPointTheoryH.setText("--");
            loftPointActualX.setText("--");
            loftPointActualY.setText("--");
            loftPointActualH.setText("--");
            loftPointChangeX.setText("--");
            loftPointChangeY.setText("--");
            loftPointChangeH.setText("--");
        }
    }

    @Override
    public void startDraw(List<LoftSurveyFile> loftSurveyFiles, List<LoftSurveyPoint> loftSurveyPoints, LoftSurveyPoint mAdoptPoint, NeedMeasurePoint mNeedMeasurePoint, Station mStation,
            boolean isNeedReflush) {
        loftPointChangePoint.setItemsLoftPointData(loftSurveyPoints);
        loftPointChangeFile.setItemsLoftFileData(loftSurveyFiles);
        loftPointScale.setLoftPoints(mAdoptPoint, mNeedMeasurePoint);
        // The offset panel needs both the design point and the station; the adopted point is then
        // read too, so it has to be non-null in that case.
        if (mNeedMeasurePoint != null && mStation != null) {
            loftPointVisualizationView.setVisibility(View.VISIBLE);
            double[] rotateOffset =
                    CoordinateRotation.rotateOffset(mStation.getStationX(), mStation.getStationY(), mNeedMeasurePoint.getPointX(), mNeedMeasurePoint.getPointY(),
                            mAdoptPoint.getSpX(), mAdoptPoint.getSpY());

            lofing_Visualization.setData(rotateOffset);

            //横
            if (rotateOffset[0] > 0) {
                lofing_aboutIV.setImageResource(R.mipmap.offset_right);
                lofing_aboutTV.setText("右");
                lofing_about.setText(String.format(Locale.ENGLISH, "%.5f", rotateOffset[0]) + getString(R.string.metre));
            } else {
                lofing_aboutIV.setImageResource(R.mipmap.offset_left);
                lofing_aboutTV.setText("左");
                lofing_about.setText(String.format(Locale.ENGLISH, "%.5f", Math.abs(rotateOffset[0])) + getString(R.string.metre));
            }
            //竖
            if (rotateOffset[1] > 0) {
                lofing_aroundIV.setImageResource(R.mipmap.offset_front);
                lofing_aroundTV.setText("前");
                lofing_around.setText(String.format(Locale.ENGLISH, "%.5f", rotateOffset[1]) + getString(R.string.metre));
            } else {
                lofing_aroundIV.setImageResource(R.mipmap.offset_back);
                lofing_aroundTV.setText("后");
                lofing_around.setText(String.format(Locale.ENGLISH, "%.5f", Math.abs(rotateOffset[1])) + getString(R.string.metre));
            }
        } else {
            loftPointVisualizationView.setVisibility(View.GONE);
        }


        //画点
        buildChartData(loftSurveyPoints, mAdoptPoint, mNeedMeasurePoint, mStation);
        // Nothing to plot leaves the chart as it was, including any earlier lines.
        if (lines == null || lines.isEmpty()) {
            return;
        }
        // The first draw creates the data with grid lines on the bottom and left axes; later draws
        // reuse that data and its axes.
        if (data == null) {
            data = new LineChartData(lines);

            ChartAxis axisX = new ChartAxis();
            ChartAxis axisY = new ChartAxis();
            axisX.setHasLines(true);
            axisY.setHasLines(true);

            //设置x，y轴
            data.setAxisXBottom(axisX);
            data.setAxisYLeft(axisY);
            //初次绘制
            loftPointChartView.setLineChartData(data);
        } else {
            if (isNeedReflush) {
                data.setLines(lines);
                loftPointChartView.setLineChartData(data);
            } else {
                loftPointChartView.setLineChartUpData(lines);
            }
        }
        // Centres the visible area on the adopted point with a margin of 100 each way, e.g. X 500
        // and Y 300 give X 400 to 600 and Y 200 to 400; without an adopted point the view is left
        // as it was.
        if (mAdoptPoint != null) {
            double mAxisYMin = mAdoptPoint.getSpY() - 100;
            double mAxisXMax = mAdoptPoint.getSpX() + 100;
            double mAxisYMax = mAdoptPoint.getSpY() + 100;
            double mAxisXMin = mAdoptPoint.getSpX() - 100;
            Viewport mViewport = new Viewport(mAxisYMin, mAxisXMax, mAxisYMax, mAxisXMin);
            loftPointChartView.setCurrentViewport(mViewport);
        }
    }

    @Override
    public void onConnectionChanged(boolean connectState) {
        super.onConnectionChanged(connectState);
        if (connectState) {
            loftMachine.setImageResource(R.mipmap.station_connected);
        } else {
            loftMachine.setImageResource(R.mipmap.station_disconnected);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only a successful return from the file picker with data reloads. The task is read
            // again by uuid so changes made in the picker are seen, and the chart data is dropped
            // so the next startDraw builds it anew with axes.
            if (requestCode == 222 && data != null) {
                // this.data is needed because the data parameter hides the chart field.
                this.data = null;
                LoftDao loftDao = new LoftDao();
                LoftMeasureTask loftMeasureTask = loftDao.findLoftMeasureTaskByUuid(presenter.getMeasureTask().getUuid());
                presenter.initData(loftMeasureTask, this);
            }
        }
    }

    @Override
    public void setDeviceOperator(DeviceController operator) {
        super.setDeviceOperator(operator);
        presenter.setMyDeviceOperator(operator);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Allows zoom between 0.1 and 9999 times, routes chart taps to ValueSelectHandler, and sends
     * spinner confirmations to the presenter as a point id or a file id.
     */
    private void initChartListeners() {

        loftPointChartView.setZoomEnabled(true);

        loftPointChartView.setMaxZoom((double) 9999);//最大方法比例
        loftPointChartView.setMinZoom(0.1);
        loftPointChartView.setOnValueTouchListener(new ValueSelectHandler());
        loftPointChangePoint.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String fileName, int pointId) {
                presenter.changePointListener(pointId);
            }
        });
        loftPointChangeFile.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String fileName, int fileId) {
                presenter.changeFileListener(fileId);
            }
        });

    }

    private class ValueSelectHandler implements LineChartOnValueSelectListener {
        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
            switch (lineIndex) {
                case 0:
                    // the first line holds the survey points
                    notifyPointChanged(pointIndex);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onValueDeselected() {
        }
    }
}
