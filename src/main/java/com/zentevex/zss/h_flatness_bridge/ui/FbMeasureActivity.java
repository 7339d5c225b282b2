/*
 * Runs a total-station flatness survey for the one task passed in the intent. It loads the stored
 * design points, the ready-stage figures and any earlier results from DataStore, then visits the
 * points in order. For each point, moveToCurrentPoint aims the device and triggers a measurement
 * on a background task. The device reply comes back through onDeviceReturn and messageHandler, and
 * handleDeviceData stores the rounded coordinates and advances pointIndex. After the last point,
 * calcFitPlane fits a plane, computes per-point distances and the flatness, saves everything and
 * sets the task state to 2. The click handlers and the handler callbacks share the fields
 * measuring, pointIndex, isFirstPoint and startPending.
 */
package com.zentevex.zss.h_flatness_bridge.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.MeasureStats;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.SpUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.flatness.data.DataStore;
import com.zentevex.zss.flatness.calc.FbCalculator;
import com.zentevex.zss.h_flatness_bridge.entity.FbMeasureResult;
import com.zentevex.zss.h_flatness_bridge.entity.FbReadyData;
import com.zentevex.zss.h_flatness_bridge.entity.FbResultData;
import com.zentevex.zss.h_flatness_bridge.entity.FbTask;
import com.zentevex.zss.h_flatness_bridge.entity.GridModel;
import com.zentevex.zss.h_flatness_bridge.view.FlatnessDetectionView;

import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;
import com.zentevex.zss.robot.DeviceReturn;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.List;

import org.xutils.x;

public class FbMeasureActivity extends BaseStationActivity {
    /**
     * Stays true until the first start attempt gets past it. For a supported device code, the
     * first start only sends changeTarget(0), and the reply re-enters startMeasure through
     * handleDeviceData with this flag now cleared.
     */
    private boolean isFirstPoint = true;
    /**
     * Set when start is pressed while disconnected, so that the code 1 reply continues into
     * startMeasure instead of only showing the connected tip. A manual bluetooth connect clears
     * it.
     */
    private boolean startPending = false;

    private DataStore measureDao;
    private Station station;
    private FbTask task;
    private GridModel gridModel;
    private DeviceReturn deviceReturn;

    private FbReadyData readyData;
    private FbResultData resultData;

    /**
     * One entry per design point, in the order DataStore returns them, indexed by pointIndex
     * during a run. Result state 0 means cleared, 2 means the current target and 1 means measured
     * (also set on the last point when fitting fails).
     */
    private List<FbMeasureResult> measureResults;

    /**
     * True only while a run is active and not suspended. While it is false, handleDeviceData does
     * not store coordinate replies.
     */
    private boolean measuring = false;
    private int pointIndex = 0;

    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every reply, whatever its code, first cancels the pending timeout and hides the
            // loading dialog before dispatching on the DeviceReturn code.
            HandlerUtil.stopTimeout();
            hideLoading();
            switch (msg.what) {
                case 0:
                    // Code 0 carries measurement or target-change data.
                    handleDeviceData();
                    break;
                case -1:
                    // Code -1 shows the timeout tip followed by the device message.
                    ToastUtil.showMessage(getString(R.string.tip_get_and_time_out) + deviceReturn.getMessage());
                    break;
                case 1:

                    // Code 1 means the connection succeeded. If a start was waiting for this
                    // connection, the run begins at once.
                    setConnected(true);
                    fbMeasureBluetooth.setImageResource(R.mipmap.ic_blooth_blue);
                    if (startPending) {
                        startMeasure();
                    } else {
                        ToastUtil.showInfo(R.string.tip_edm_connected);
                    }
                    break;
                case -2:
                    ToastUtil.showError(R.string.tip_connect_error);
                    break;
                default:
                    // Any other code just shows the device's own message.
                    ToastUtil.showMessage(deviceReturn.getMessage());
                    break;
            }
        }
    };

    /**
     * 点到拟合平面距离计算方法
     */
    private void calcFitPlane() {
        MeasureStats stats = FbCalculator.fitPlane(measureResults);
        // A null plane means fitting failed. The last point is marked measured and the screen
        // returns to the start state, while the task state and stored results are left untouched.
        if (stats == null) {
            measureResults.get(measureResults.size() - 1).setResultState(1);
            refreshChart();
            updateButtonState(0);
            ToastUtil.showMessage("拟合平面计算错误！");
            return;
        }
        List<FbMeasureResult> distanceResults = FbCalculator.calcDistances(measureResults, stats);
        if (distanceResults == null) {
            measureResults.get(measureResults.size() - 1).setResultState(1);
            refreshChart();
            updateButtonState(0);
            ToastUtil.showMessage("点到拟合平面距离计算错误！");
            return;
        }
        // The distance list replaces measureResults, so the chart and the saved points both carry
        // the computed distances.
        measureResults = distanceResults;
        double flatness = FbCalculator.calcFlatness(measureResults);
        // resultData can still be null here when initData returned early, so it is created and
        // tied to the task uuid.
        if (resultData == null) {
            resultData = new FbResultData();
            resultData.setTaskUuid(task.getUuid());
        }
        resultData.setA(stats.getA());
        resultData.setB(stats.getB());
        resultData.setC(stats.getC());
        resultData.setD(stats.getD());
        // Only the flatness is formatted to the default decimals; the plane coefficients A to D
        // are stored as computed.
        resultData.setFlatness(NumberFormatUtils.formatDefaultDecimals(flatness));
        measureDao.saveResultData(resultData);
        measureDao.saveMeasureResults(measureResults);
        // State 2 enables openResult and clearMeasureData and makes initData show the result
        // buttons on the next visit.
        task.setTaskState(2);
        measureDao.updateTask(task);
        refreshChart();
        updateButtonState(2);
    }

    @BindView(R.id.fb_measure_title)
    TextView fbMeasureTitle;
    @BindView(R.id.fb_measure_back_i_v)
    ImageView fbMeasureBackIV;
    @BindView(R.id.fb_measure_bluetooth)
    ImageView fbMeasureBluetooth;


    @BindView(R.id.fb_measure_chart)
    FlatnessDetectionView fbMeasureChart;

    @BindView(R.id.fb_measure_choose_model)
    TextView fbMeasureChooseModel;
    @BindView(R.id.fb_measure_manager_model)
    TextView fbMeasureManagerModel;

    @BindView(R.id.fb_measure_model_h)
    TextView fbMeasureModelH;
    @BindView(R.id.fb_measure_measure_h)
    TextView fbMeasureMeasureH;
    @BindView(R.id.fb_measure_match_h)
    TextView fbMeasureMatchH;
    @BindView(R.id.fb_measure_model_v)
    TextView fbMeasureModelV;
    @BindView(R.id.fb_measure_measure_v)
    TextView fbMeasureMeasureV;
    @BindView(R.id.fb_measure_match_v)
    TextView fbMeasureMatchV;
    @BindView(R.id.fb_measure_model_a)
    TextView fbMeasureModelA;
    @BindView(R.id.fb_measure_measure_a)
    TextView fbMeasureMeasureA;
    @BindView(R.id.fb_measure_match_a)
    TextView fbMeasureMatchA;

    @BindView(R.id.fb_measure_go_ready)
    TextView fbMeasureGoReady;

    @BindView(R.id.fb_measure_clear_data)
    TextView fbMeasureClearData;


    @BindView(R.id.fb_measure_start_layout)
    LinearLayout fbMeasureStartLayout;
    @BindView(R.id.fb_measure_start)
    TextView fbMeasureStart;

    @BindView(R.id.fb_measure_end_layout)
    LinearLayout fbMeasureEndLayout;
    @BindView(R.id.fb_measure_stop)
    TextView fbMeasureStop;
    @BindView(R.id.fb_measure_suspend)
    TextView fbMeasureSuspend;

    @BindView(R.id.fb_measure_ensure_layout)
    LinearLayout fbMeasureResultLayout;

    @BindView(R.id.fb_measure_show_data)
    TextView fbMeasureShowData;

    /**
     * 弹出匹配设备对话框
     */
    private void showDeviceDialog() {
        // If the base class has not prepared a machine dialog, nothing happens.
        if (null == machineDialog) {
            return;
        }
        String machineInfo = "";
        // Pre-selects the current machine, using the label form "name/device type name/bluetooth
        // name".
        if (currentMachine != null) {//回显
            machineInfo = currentMachine.getMachineName() + "/" + DeviceType.getDeviceType(currentMachine.getDevice())
                    .getName() + "/" + currentMachine.getBlueName();
        }
        machineDialog.setSelectedItem(machineInfo);

        machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {

            @Override
            public void onItemClick(String name, int position, String value) {
                // Choosing an entry selects the machine and connects right away. The resulting
                // code 1 reply decides whether a pending start proceeds.
                selectMachine(position);
                connectDevice();
            }
        });
    }

    /**
     * 根据不同状态，设置按钮显示
     */
    private void updateButtonState(int state) {
        // State 0 shows the start button, state 1 shows stop and suspend and locks the ready
        // button, and any other value shows the result area.
        if (state == 0) {
            fbMeasureStartLayout.setVisibility(View.VISIBLE);
            fbMeasureEndLayout.setVisibility(View.GONE);
            fbMeasureResultLayout.setVisibility(View.GONE);
            fbMeasureGoReady.setClickable(true);
        } else if (state == 1) {
            fbMeasureStartLayout.setVisibility(View.GONE);
            fbMeasureEndLayout.setVisibility(View.VISIBLE);
            fbMeasureResultLayout.setVisibility(View.GONE);
            fbMeasureGoReady.setClickable(false);
        } else {
            fbMeasureGoReady.setClickable(true);
            fbMeasureStartLayout.setVisibility(View.GONE);
            fbMeasureEndLayout.setVisibility(View.GONE);
            fbMeasureResultLayout.setVisibility(View.VISIBLE);
            // Task state 3 hides the clear button, which matches clearMeasureData accepting only
            // state 2.
            if (task.getTaskState() == 3) {
                fbMeasureClearData.setVisibility(View.GONE);
            } else
                fbMeasureClearData.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        // The task comes from the "measureTask" extra. Without it, the screen exits because every
        // later step needs the task uuid.
        task = (FbTask) this.getIntent().getSerializableExtra("measureTask");
        if (task == null) {
            ToastUtil.showMessage("任务获取失败，请重试");
            this.exit();
            return;
        }
        fbMeasureTitle.setText(task.getTaskName());

        measureDao = new DataStore();

        station = measureDao.getStation();
        if (station == null) {
            // When no station is stored, an empty Station is used so that angle and coordinate
            // calculations get a non-null object.
            station = new Station();
        }
        //1
        if (!TextUtils.isEmpty(task.getGridUuid()))
            gridModel = measureDao.getGridModel(task.getGridUuid());
        // Without a grid model, loading stops here, so ready data, results and button state are
        // not set up.
        if (gridModel == null) {
            ToastUtil.showMessage("当前暂无梁面边界，请先测量梁面边界");
            return;
        }
        fbMeasureChooseModel.setText(gridModel.getModelName());
        //2
        readyData = measureDao.getReadyData(task.getUuid());

        if (null != readyData) {
            fbMeasureModelH.setText(String.valueOf(readyData.getModelH()));
            fbMeasureModelV.setText(String.valueOf(readyData.getModelV()));
            fbMeasureModelA.setText(String.valueOf(readyData.getModelArea()));
            fbMeasureMeasureH.setText(String.valueOf(readyData.getMeasureH()));
            fbMeasureMeasureV.setText(String.valueOf(readyData.getMeasureV()));
            fbMeasureMeasureA.setText(String.valueOf(readyData.getMeasureArea()));
            // Match ratios are shown as percentages; for example, a ratio of 0.975 becomes 97.5
            // before formatting and the "%" suffix.
            fbMeasureMatchH.setText(NumberFormatUtils.formatDefaultDecimals(readyData.getMatchH() * 100) + "%");
            fbMeasureMatchV.setText(NumberFormatUtils.formatDefaultDecimals(readyData.getMatchV() * 100) + "%");
            fbMeasureMatchA.setText(NumberFormatUtils.formatDefaultDecimals(readyData.getMatchArea() * 100) + "%");
        }

        //3

        measureResults = measureDao.getMeasureResults(task.getUuid());
        // With no stored points there is nothing to measure, so the buttons keep their layout
        // defaults and the chart is not drawn.
        if (measureResults == null || measureResults.isEmpty()) {
            ToastUtil.showMessage("当前暂无梁面边界，请先测量梁面边界");
            return;
        }
        //4
        resultData = measureDao.getResultData(task.getUuid());
        if (resultData == null) {
            resultData = new FbResultData();
            resultData.setTaskUuid(task.getUuid());
        }
        // A task state above 1 means results already exist, so the result area is shown instead of
        // the start button.
        if (task.getTaskState() > 1) {
            updateButtonState(2);
        } else {
            updateButtonState(0);
        }
        refreshChart();
    }

    private void clearMeasureData() {
        // Clearing is allowed only for state 2, measured but not yet past that stage.
        if (task.getTaskState() != 2) {
            ToastUtil.showMessage("未测量或数据已上传，不能清除");
            return;
        }

        NoticeUtil.showNotice(this, "是否确认清除成果？", "清除成果", new NoticeUtil.NoticeCallback() {

            @Override
            public void onYes() {
                // On confirmation, the task returns to state 1 and each point's measured X, Y, H
                // and distance are zeroed while the design coordinates stay. The list is then
                // saved and reloaded so the screen shows what is stored.
                task.setTaskState(1);
                measureDao.updateTask(task);

                if (measureResults != null)
                    for (FbMeasureResult result : measureResults) {
                        result.setResultState(0);
                        result.setMeasureX(0);
                        result.setMeasureY(0);
                        result.setMeasureH(0);
                        result.setDistance(0);
                    }
                measureDao.saveMeasureResults(measureResults);
                measureResults = measureDao.getMeasureResults(task.getUuid());
                updateButtonState(0);
                refreshChart();
            }

            @Override
            public void onNo() {
            }
        });
    }

    /**
     * The timeout is armed on the worker just before connect, so either the connect reply or the
     * timeout reaches messageHandler. That handler dismisses the loading dialog shown here.
     */
    private void connectDevice() {
        showLoading();
        x.task().run(new Runnable() {

            @Override
            public void run() {
                HandlerUtil.startTimeout(messageHandler);
                device.connect(currentMachine);
            }
        });
    }

    private void handleDeviceData() {
        if (deviceReturn == null) {
            return;
        }
        // The first reply after changeTarget(0) is not a measurement. It only clears the flag and
        // re-runs startMeasure to begin the point loop.
        if (isFirstPoint) {
            isFirstPoint = false;
            startMeasure();
            return;
        }

        // Converts the device's raw values into X, Y and H using the station setup.
        ResultXYH clientResult = StationCalculator.computeXyhFromRaw(deviceReturn.getValues(), null, station);

        // A failed conversion skips the point: its state stays 2, the index still advances, and
        // passing the last point triggers the plane fit as usual.
        if (clientResult == null) {
            ToastUtil.showMessage("坐标计算失败，跳过本点继续测量");
            pointIndex++;
            if (pointIndex < measureResults.size()) {
                moveToCurrentPoint();
            } else {
                measuring = false;
                calcFitPlane();
            }
            return;
        }
        if (measuring) {
            // Decimal places for stored coordinates; the "default_decimal" preference overrides
            // the default of 5.
            int roundNumber = 5;
            Object object = SpUtil.get("default_decimal", 5);
            if (object != null) {
                roundNumber = (Integer) object;
            }
            measureResults.get(pointIndex).setMeasureX(
                    NumberFormatUtils.round(clientResult.getX(), roundNumber));
            measureResults.get(pointIndex).setMeasureY(
                    NumberFormatUtils.round(clientResult.getY(), roundNumber));
            measureResults.get(pointIndex).setMeasureH(
                    NumberFormatUtils.round(clientResult.getH(), roundNumber));
            // Marks the point measured. The chart shows this on the next moveToCurrentPoint or in
            // calcFitPlane, both of which refresh it.
            measureResults.get(pointIndex).setResultState(1);

            pointIndex++;
            if (pointIndex < measureResults.size()) {
                moveToCurrentPoint();
            } else {
                measuring = false;
                calcFitPlane();
            }
        }

    }

    private void refreshChart() {
        fbMeasureChart.setMeasureData(measureResults, gridModel, readyData);
    }

    @Override
    public void initView() {
        // Loads the machine list for the device dialog and only warns if none can be loaded.
        if (!loadMachines()) {
            ToastUtil.showError(R.string.tip_edm_not_connected);
        }

    }


    private void openResult() {
        // Results exist only from state 2 onward, which calcFitPlane sets.
        if (task.getTaskState() < 2) {
            ToastUtil.showMessage("请先完成检测");
            return;
        }
        Intent intent = new Intent(this, FbResultActivity.class);
        intent.putExtra("measureTask", task);
        startActivity(intent);
    }

    private void startMeasure() {
        //1 任务点位
        measureResults = measureDao.getMeasureResults(task.getUuid());
        if (measureResults == null || measureResults.isEmpty()) {
            ToastUtil.showMessage("请先测量梁面边界");
            return;
        }
        //2 测站
        if (station == null) {
            ToastUtil.showError(R.string.tip_set_station);
            return;
        }

        //3 设备连接
        if (device == null) {
            ToastUtil.showError(R.string.tip_not_device);
            return;
        }
        // The start is remembered and a connection is opened; the code 1 reply calls startMeasure
        // again.
        if (!connected) {//检查连接状态
            startPending = true;
            connectDevice();
            return;
        }

        // Supported devices get one changeTarget(0) before the first run. The method returns here,
        // and the code 0 reply resumes it through handleDeviceData.
        if (isFirstPoint && DeviceCodeCheck.isSupportedDeviceCode(currentMachine.getDevice())) {
            x.task().run(new Runnable() {

                @Override
                public void run() {
                    HandlerUtil.startTimeout(messageHandler);
                    device.changeTarget(0);
                }
            });
            return;
        }
        // From here on the run starts at the first point with the stop and suspend buttons
        // visible.
        isFirstPoint = false;
        updateButtonState(1);
        measuring = true;
        pointIndex = 0;
        moveToCurrentPoint();

    }

    private void stopMeasure() {
        NoticeUtil.showNotice(this, "是否确认终止检测？", "终止检测", new NoticeUtil.NoticeCallback() {

            @Override
            public void onYes() {
                // Stopping saves nothing, because saves happen only in calcFitPlane. Reloading
                // from the store discards the coordinates of the unfinished run.
                measuring = false;
                pointIndex = 0;

                measureResults = measureDao.getMeasureResults(task.getUuid());
                updateButtonState(0);
                refreshChart();
            }

            @Override
            public void onNo() {
            }
        });
    }


    private void toggleSuspend() {
        // Pausing only clears the flag. A valid reply already on its way is not stored, and
        // pointIndex is unchanged, so resuming re-aims the same point.
        if (measuring) {
            measuring = false;
            fbMeasureSuspend.setText("继续");
        } else {
            measuring = true;
            moveToCurrentPoint();
            fbMeasureSuspend.setText("暂停");
        }
    }

    /**
     * Converts the design point to local coordinates, computes the horizontal and vertical angles
     * from the station, marks the point as in progress (state 2), then tells the device to turn
     * there and measure, off the UI thread. The measurement arrives later through onDeviceReturn.
     */
    private void moveToCurrentPoint() {
        FbMeasureResult result = measureResults.get(pointIndex);

        TotalStationData data = StationCalculator.directionToData(StationCalculator.computeDirection(station,
                result.getDesignX(), result.getDesignY(), result.getDesignH()), null, station);

        // On failure, no device command is sent and the point keeps its previous state, so the run
        // does not advance on its own.
        if (data == null) {
            ToastUtil.showMessage("角度计算失败，请确认设站等信息是否正确");
            return;
        }
        final double hAngle = data.gethAngle();
        final double vAngle = data.getvAngle();

        // State 2 marks this point as the current target on the chart before the device moves.
        measureResults.get(pointIndex).setResultState(2);
        refreshChart();

        x.task().run(new Runnable() {

            @Override
            public void run() {
                // The timeout is armed before the command so the reply or timeout reaches
                // messageHandler, which continues the loop.
                HandlerUtil.startTimeout(messageHandler);
                device.turnAndMeasure(hAngle, vAngle);
            }
        });

    }

    @OnClick
    public void myOnClickListener(View view) {
        // Repeated fast clicks on the same view id are dropped, which stops double starts or
        // double connects.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fb_measure_back_i_v:
                exit();
                break;
            case R.id.fb_measure_bluetooth:
                // The bluetooth button toggles: when connected it closes the device, and otherwise
                // it opens the machine dialog for a manual connect.
                if (connected && device != null) {
                    device.close();
                    setConnected(false);
                    fbMeasureBluetooth.setImageResource(R.mipmap.ic_blooth_white);
                    ToastUtil.showInfo(R.string.tip_edm_disconnected);
                } else {
                    startPending = false;
                    showDeviceDialog();
                }
                break;
            case R.id.fb_measure_manager_model:
                startActivity(new Intent(this, GridModelListActivity.class));
                break;
            case R.id.fb_measure_go_ready:
                Intent intent = new Intent(this, FbReadyActivity.class);
                intent.putExtra("measureTask", task);
                startActivity(intent);
                // Going to the ready screen closes this one.
                finish();
                break;
            case R.id.fb_measure_clear_data:
                clearMeasureData();
                break;
            case R.id.fb_measure_show_data:
                openResult();
                break;
            case R.id.fb_measure_start:
                startMeasure();
                break;
            case R.id.fb_measure_stop:
                stopMeasure();
                break;
            case R.id.fb_measure_suspend:
                toggleSuspend();
                break;

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fb_measure_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData writes into the view fields, so it runs after super.onCreate.
        initData();
    }

    public void showLoading() {
        LoadingUtil.getInstance().show(this);
    }

    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // Replies are accepted only while HandlerUtil reports a pending wait. The reply is stored
        // in the field before its code is posted, and the handler reads it from there.
        if (HandlerUtil.isWaiting()) {
            this.deviceReturn = deviceReturn;
            messageHandler.sendEmptyMessage(deviceReturn.getCode());
        }
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        super.onConnectionChanged(connected);
        // Keeps the bluetooth icon in step with connection changes reported outside the button
        // handlers.
        if (connected) {
            fbMeasureBluetooth.setImageResource(R.mipmap.ic_blooth_blue);
        } else {
            fbMeasureBluetooth.setImageResource(R.mipmap.ic_blooth_white);
        }
    }
}
