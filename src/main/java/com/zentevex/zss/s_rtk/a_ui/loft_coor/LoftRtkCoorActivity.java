/*
 * Drives a coordinate stake-out screen for an RTK receiver: it loads a point library and its
 * design points, shows the selected point and compares live GNSS positions against it. Device
 * replies arrive through onDeviceReturn and are routed through messageHandler, which reads them
 * according to workMode (connecting versus configuring). GNSS readings flow from onGnssInfo into
 * updateDeviceInfo, which converts them to plane coordinates and redraws the live marker and the
 * compass offsets. measureResult is the shared record for the selected design point: selectPoint,
 * the file and point choosers and nearest-point measuring replace it, while applyMeasurement and
 * clearMeasurement fill or reset it, persist it and refresh both text and chart.
 */
package com.zentevex.zss.s_rtk.a_ui.loft_coor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.zentevex.zss.b_lofting.charts.listener.OnValueTouchListener;
import com.zentevex.zss.b_lofting.charts.model.Axis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseRTKActivity;
import com.zentevex.zss.a_community.entity.CoordConfigModel;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.entity.LoftSurveyPoint;
import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.CommandUtil;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.SpUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.view.DialogChoosePoint;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.gnss.format.GnssInfoFormatter;
import com.zentevex.zss.loft.chart.LoftCalculator;
import com.zentevex.zss.loft.chart.LoftChartHelper;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.config.UploadPointStore;
import com.zentevex.zss.s_rtk.entity.RTKBaseStationConfig;
import com.zentevex.zss.s_rtk.view.MiCompass;

import custom.c_calculation.coordinate_system_algorithm.Point;
import custom.a_rtk_device.a_type.RTKDeviceType;
import custom.e_root.b_entity.DeviceGnssInfo;
import com.zentevex.zss.robot.DeviceReturn;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AngleFormat;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * Inherited from BaseRTKActivity and used here: connected, setConnected, rtkDevice,
 * currentMachine, machineDialog, selectMachine, loadMachines, unitScale, getUnitSuffix and exit.
 */
public class LoftRtkCoorActivity extends BaseRTKActivity {

    @BindView(R.id.rtk_top_back_IV)
    ImageView rtkTopBackIV;
    @BindView(R.id.rtk_top_title_TV)
    TextView rtkTopTitleTV;
    @BindView(R.id.rtk_top_type)
    TextView rtkTopType;
    @BindView(R.id.rtk_top_bluetooth)
    ImageView rtkTopBluetooth;
    @BindView(R.id.rtk_loft_coor_change_file)
    TextView rtkLoftCoorChangeFile;
    @BindView(R.id.rtk_loft_coor_change_point)
    TextView rtkLoftCoorChangePoint;
    @BindView(R.id.rtk_loft_coor_upper)
    TextView rtkLoftCoorUpper;
    @BindView(R.id.rtk_loft_point_nearest)
    TextView rtkLoftPointNearest;
    @BindView(R.id.rtk_loft_coor_next)
    TextView rtkLoftCoorNext;
    @BindView(R.id.rtk_loft_coor_measure_BT)
    RightDrawableButton rtkLoftCoorMeasureBT;
    @BindView(R.id.rtk_loft_coor_chart_view)
    LineChartView rtkLoftCoorChartView;
    @BindView(R.id.rtk_loft_coor_compass_view)
    LinearLayout rtkLoftCoorCompassView;
    @BindView(R.id.more_work)
    IMspinnerListView topMoreWork;
    @BindView(R.id.rtk_loft_coor_longitude)
    TextView rtkLoftCoorLongitude;
    @BindView(R.id.rtk_loft_coor_latitude)
    TextView rtkLoftCoorLatitude;
    @BindView(R.id.rtk_loft_coor_height)
    TextView rtkLoftCoorHeight;
    @BindView(R.id.rtk_loft_coor_chart_x)
    TextView rtkLoftCoorChartX;
    @BindView(R.id.rtk_loft_coor_chart_y)
    TextView rtkLoftCoorChartY;
    @BindView(R.id.rtk_loft_coor_chart_h)
    TextView rtkLoftCoorChartH;
    @BindView(R.id.measure_lay)
    LinearLayout measureLay;
    @BindView(R.id.design_X_TV)
    TextView designXTV;
    @BindView(R.id.design_Y_TV)
    TextView designYTV;
    @BindView(R.id.design_H_TV)
    TextView designHTV;
    @BindView(R.id.measure_X_TV)
    TextView measureXTV;
    @BindView(R.id.measure_Y_TV)
    TextView measureYTV;
    @BindView(R.id.measure_H_TV)
    TextView measureHTV;
    @BindView(R.id.rtk_loft_coor_change_layout)
    TextView changeLayout;
    @BindView(R.id.change_X_TV)
    TextView changeXTV;
    @BindView(R.id.change_Y_TV)
    TextView changeYTV;
    @BindView(R.id.change_H_TV)
    TextView changeHTV;
    @BindView(R.id.direction_compass)
    MiCompass directionCompass;
    @BindView(R.id.direction_north_IV)
    ImageView directionNorthIV;
    @BindView(R.id.direction_north_TV)
    TextView directionNorthTV;
    @BindView(R.id.direction_north_distance)
    TextView directionNorthDistance;
    @BindView(R.id.direction_east_IV)
    ImageView directionEastIV;
    @BindView(R.id.direction_east_TV)
    TextView directionEastTV;
    @BindView(R.id.direction_east_distance)
    TextView directionEastDistance;
    /**
     * Its text is the working rod height: measurePoint and updateDeviceInfo parse it on every
     * call, and an empty text counts as 0. initData loads it from the rtk_prism preference, and
     * showPrismHeightDialog replaces it only after a numeric check.
     */
    @BindView(R.id.rtk_top_prism_H)
    TextView rtkTopPrismH;
    @BindView(R.id.rtk_loft_coor_clear_data)
    Button rtkLoftCoorClearData;

    /**
     * 判断是否在规定区域内的参数
     */
    private double flatLimit = 0.01;

    /**
     * Decimals for measured and displayed plane coordinates and height; initData replaces the
     * default 5 with the default_decimal preference. Deviations use roundToDefaultDecimals
     * instead, so they do not follow this value.
     */
    private int decimalDigits = 5;
    /**
     * 图表曲线的数据
     */
    private LineChartData chartData = null;
    /**
     * Stroke width given to every line buildChartLines creates.
     */
    private int lineWidth = 20;
    /**
     * 当前选中的放样点和行号
     */
    private int currentIndex = 0;
    /**
     * Static chart layers, rebuilt from scratch by buildChartLines. updateDeviceInfo copies this
     * list before adding the live marker, so those per-reading overlays never pile up here.
     */
    private List<Line> chartLines = new ArrayList<>();
    private LoftSurveyFile surveyFile;
    /**
     * Working record for the selected design point; null when nothing is selected. Each
     * replacement is a new object from toMeasurePointResult, so measured values live only on the
     * instance applyMeasurement saved.
     */
    private MeasurePointResult measureResult;
    /**
     * Design points of surveyFile, in the order that currentIndex, moveToPoint, nearest measuring
     * and chart taps index into.
     */
    private List<LoftSurveyPoint> surveyPoints;
    private LoftDao loftDataManager;
    private ProjectStore configManager;
    private CoordConfigModel coordConfig;
    private List<LoftSurveyFile> surveyFiles;
    /**
     * Last reply stored by onDeviceReturn; messageHandler reads this field when it handles the
     * message, not a copy carried in the Message.
     */
    private DeviceReturn deviceReturn;
    /**
     * Latest reading stored by updateDeviceInfo, kept even when its longitude or latitude is zero;
     * measurePoint converts it on demand and stops when the conversion yields null.
     */
    private DeviceGnssInfo deviceGnssInfo;

    /**
     * 指南针的传感器
     */
    private SensorManager sensorManager;
    /**
     * Pushes the orientation sensor's first value into directionCompass; registered in initCompass
     * and unregistered in onDestroy.
     */
    private SensorEventListener sensorListener;

    /**
     * Set to 0 when the user picks a machine and to 1 when startConfigDevice sends a
     * configuration; nothing else changes it.
     */
    private int workMode = 0;   //0：连接设备工作模式；1：配置设备工作模式
    /**
     * Checked by onGnssInfo before each reading reaches updateDeviceInfo.
     */
    private boolean receiveEnabled = true;//true 接前返回的数据，false则不接收。

    /**
     * Created while the activity is built, so handleMessage runs on the main thread and may touch
     * views. Every reply first cancels the HandlerUtil timeout and hides loading. A code 1 in
     * connection mode marks the link up and calls startConfigDevice, which switches workMode to 1,
     * so the next reply is read as a configuration result.
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            HandlerUtil.stopTimeout();
            hideLoading();
            if (workMode == 1) {//在确定的配置设备工作模式下
                if (msg.what == -1) {
                    ToastUtil.showError(getString(R.string.toast_setting_error));
                } else if (msg.what == 1) {
                    ToastUtil.showSuccess(getString(R.string.toast_setting_success));
                } else if (msg.what == -2) {
                    ToastUtil.show(R.string.toast_unknown_error);
                } else if (msg.what == 0) {
                    ToastUtil.showSuccess(deviceReturn.getMessage());
                } else {
                    onError(deviceReturn.getMessage());
                }
            } else {
                //在默认的无操作，或者连接设备工作模式下
                if (msg.what == -1) {
                    // A -1 while already connected means a read failed; before connecting it means
                    // the attempt failed, so the device's message is appended.
                    if (connected) {
                        onError(getString(R.string.toast_read_error));
                    } else {
                        onError(getString(R.string.toast_connect_fail) + deviceReturn.getMessage());
                    }
                } else if (msg.what == 1) {
                    setConnected(true);
                    rtkTopBluetooth.setImageResource(R.drawable.blue);
                    onSuccess(getString(R.string.toast_connect_success));
                    startConfigDevice();
                } else if (msg.what == -2) {
                    // A -2 stops the device in both cases; only a reply arriving while not
                    // connected also disconnects it.
                    rtkDevice.stop();
                    if (connected) {
                        onError(getString(R.string.toast_read_unknown_error));
                    } else {
                        rtkDevice.disconnect();
                        onError(getString(R.string.toast_bluetooth_disconnect));
                    }
                } else if (msg.what == 0) {
                    ToastUtil.showSuccess(deviceReturn.getMessage());
                } else {
                    onError(deviceReturn.getMessage());
                }
            }
        }
    };

    /**
     * Lets the base class see the reply first, then stores it and passes only its code to
     * messageHandler, so toasts and state changes happen in handleMessage.
     */
    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        this.deviceReturn = deviceReturn;
        messageHandler.sendEmptyMessage(deviceReturn.getCode());
    }

    /**
     * The base class handles the reading first; the screen update is skipped while receiveEnabled
     * is false.
     */
    @Override
    public void onGnssInfo(DeviceGnssInfo gnssInfo) {
        super.onGnssInfo(gnssInfo);
        if (receiveEnabled) {
            updateDeviceInfo(gnssInfo);
        }
    }

    /**
     * Only swaps the Bluetooth icon; messageHandler sets the same icon on a successful connect
     * reply.
     */
    @Override
    public void onConnectionChanged(boolean connected) {
        super.onConnectionChanged(connected);
        if (connected) {
            rtkTopBluetooth.setImageResource(R.drawable.blue);
        } else {
            rtkTopBluetooth.setImageResource(R.drawable.no_blue);
        }
    }

    /**
     * The order matters: initChartAndMenu creates chartData, and initData calls updateChart with
     * reset true, which hands chartData to the chart view. Swapping them would leave chartData
     * null at that point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCompass();
        initChartAndMenu();
        initData();
    }

    /**
     * Stops compass updates; the listener stays registered from onCreate until here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sensorManager != null && sensorListener != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rtk_loft_coor;
    }

    /**
     * Warns when loadMachines reports failure, then labels the deviation column with the unit
     * suffix that matches unitScale, which showPointInfo applies to the deviation values.
     */
    @Override
    public void initView() {
        if (!loadMachines()) {
            ToastUtil.show(R.string.tip_select_machine_first);
        }
        changeLayout.setText("偏差值" + getUnitSuffix());
    }

    /**
     * Loads settings, then selects the first file from findUnuploadedLoftFiles and that file's
     * first point. flatLimit keeps 0.01 unless a ZmosItem is stored, and currentIndex keeps its
     * initial 0, matching the first point. If either list is empty, an error is shown and
     * measureResult stays null, so measuring is refused and the compass panel stays hidden.
     */
    private void initData() {
        rtkTopTitleTV.setText("坐标放样");
        rtkTopPrismH.setText((String) SpUtil.get("rtk_prism", "0"));
        rtkLoftCoorChangeFile.requestFocus();
        topMoreWork.setVisibility(View.VISIBLE);
        Object o = SpUtil.get("default_decimal", 5);
        if (o != null) {
            decimalDigits = (Integer) o;
        }
        loftDataManager = new LoftDao();
        configManager = new ProjectStore();
        ZmosItem config = configManager.getZmosItem();
        if (config != null) {
            flatLimit = config.getCurrentFlatLimit();
        }
        coordConfig = configManager.getDefaultCoordConfig();
        surveyFiles = new UploadPointStore().findUnuploadedLoftFiles();
        if (surveyFiles == null || surveyFiles.isEmpty()) {
            onError("当前放样点库获取失败，请检查关联放样点库是否存在");
        } else {
            surveyFile = surveyFiles.get(0);
            rtkLoftCoorChangeFile.setText(surveyFile.getFileName());
            surveyPoints = loftDataManager.findLoftSurveyPointsByFile(surveyFile.getUuid());
            if (surveyPoints == null || surveyPoints.isEmpty()) {
                onError("当前放样点库无放样点，请先添加放样点");
            } else {
                measureResult = toMeasurePointResult(surveyPoints.get(0));
                showPointInfo(measureResult);
                updateChart(surveyPoints, measureResult, true);
            }
        }
    }

    /**
     * Drops repeated taps that ClickFilter reports as too fast for the same view id, then
     * dispatches by id. Measure stores a reading against the current point. Nearest first jumps to
     * the design point closest to the reading. Upper and next step through surveyPoints.
     */
    @OnClick
    public void myListener(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rtk_top_Back_IV:
                exit();
                break;
            case R.id.rtk_top_bluetooth:
                // Tapping the icon while connected disconnects; otherwise it opens the machine
                // list.
                if (connected) {//要断开连接
                    rtkDevice.disconnect();
                    setConnected(false);
                    rtkTopBluetooth.setImageResource(R.drawable.no_blue);
                    onError(getString(R.string.toast_bluetooth_is_disconnect_click));
                } else {
                    choosebluetooth();
                }
                break;
            case R.id.rtk_top_prism_H:
                showPrismHeightDialog();
                break;

            case R.id.rtk_top_prism_detail:
                showInputMeasureDialog();
                break;
            case R.id.rtk_lofting_coor_changeFile:
                showFileChooser();
                break;
            case R.id.rtk_lofting_coor_changePoint:
                showPointChooser();
                break;
            case R.id.rtk_lofting_coor_measureBT:
                measurePoint(1);
                break;
            case R.id.rtk_lofting_coor_upper:
                moveToPoint(0);
                break;
            case R.id.rtk_lofting_point_nearest:
                measurePoint(-1);
                break;
            case R.id.rtk_lofting_coor_next:
                moveToPoint(1);
                break;
            case R.id.rtk_lofting_coor_clearData:
                confirmClearMeasurement();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until the base class has a machineDialog. The label joins name, device type and
     * Bluetooth name with slashes so the dialog can highlight an equal entry. Choosing an entry
     * resets workMode to 0 before connecting, so the coming replies are read as connection
     * results.
     */
    private void choosebluetooth() {
        if (machineDialog != null) {

            String currentLabel = "";


            if (currentMachine != null) {
                currentLabel = currentMachine.getMachineName() + "/" + RTKDeviceType.getDeviceType(currentMachine.getDevice()).getName() + "/" + currentMachine.getBlueName();

            }
            machineDialog.setSelectedItem(currentLabel);
            machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String item, int index, String key) {
                    MachineRtk machine = selectMachine(index);
                    workMode = 0;
                    connectBluetooth(machine);
                }
            });
        }
    }

    /**
     * The field is prefilled from the label. A numeric entry is saved under rtk_prism and written
     * to the label, which is what later readings use. A non-numeric entry keeps the dialog open
     * with an error.
     */
    private void showPrismHeightDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_type1_item, null);
        dialogView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        dialog.show();
        TextView dialog_title = dialogView.findViewById(R.id.dialog_title);
        dialog_title.setText("修改杆高");
        EditText dialog_content_et = dialogView.findViewById(R.id.dialog_content_et);
        dialog_content_et.setInputType(0x3002);
        dialog_content_et.setText(rtkTopPrismH.getText());
        Button cancel_btn = dialogView.findViewById(R.id.cancel_btn);
        Button sure_btn = dialogView.findViewById(R.id.sure_btn);
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = dialog_content_et.getText().toString();
                if (NumberFormatUtils.isNumber(input)) {
                    SpUtil.put("rtk_prism", input);
                    rtkTopPrismH.setText(input);
                    dialog.dismiss();
                } else {
                    ToastUtil.showError(getString(R.string.tip_input_correct_prism));
                }
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Lets the user type a measured point instead of using the receiver, so no connection is
     * needed. The fields are prefilled only when the current point is already measured. On
     * confirm, all three values must pass isNumber. The rounded horizontal distance to the design
     * point is compared with flatLimit; for example, 0.008 against 0.01 counts as inside. The
     * point is applied and saved either way.
     */
    private void showInputMeasureDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_content_measure_result, null);
        dialogView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        dialog.show();

        TextView dialogTitle = dialogView.findViewById(R.id.measure_dialog_title);
        final EditText measureXET = dialogView.findViewById(R.id.measure_ET_X);
        final EditText measureYET = dialogView.findViewById(R.id.measure_ET_Y);
        final EditText measureHET = dialogView.findViewById(R.id.measure_ET_H);
        LinearLayout dialogHintLay = dialogView.findViewById(R.id.dialog_hint_lay);
        LinearLayout dialogInfoLay = dialogView.findViewById(R.id.dialog_info_lay);
        dialogHintLay.setVisibility(View.GONE);
        dialogInfoLay.setVisibility(View.GONE);
        Button cancelBT = dialogView.findViewById(R.id.cancel_BT);
        Button sureBT = dialogView.findViewById(R.id.sure_BT);

        dialogTitle.setText("输入测量点");
        if (measureResult != null && measureResult.getMeasureState() == 1) {
            measureXET.setText(String.valueOf(measureResult.getResultActualX()));
            measureYET.setText(String.valueOf(measureResult.getResultActualY()));
            measureHET.setText(String.valueOf(measureResult.getResultActualH()));
        }
        sureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (measureResult == null) {
                    onError(getString(R.string.tip_current_point_not_exist));
                    return;
                }
                String strX = measureXET.getText().toString();
                String strY = measureYET.getText().toString();
                String strH = measureHET.getText().toString();
                if (NumberFormatUtils.isNumber(strX)
                        && NumberFormatUtils.isNumber(strY)
                        && NumberFormatUtils.isNumber(strH)) {
                    Point measurePoint = new Point();
                    measurePoint.setX(Double.parseDouble(strX));
                    measurePoint.setY(Double.parseDouble(strY));
                    measurePoint.setH(Double.parseDouble(strH));
                    double horizontalDistance = AngleFormat.distance(measurePoint.getX(), measurePoint.getY(),
                            measureResult.getSpX(), measureResult.getSpY());
                    horizontalDistance = NumberFormatUtils.roundToDefaultDecimals(horizontalDistance);
                    if (horizontalDistance > flatLimit) {
                        onError(getString(R.string.tip_measure_result_out) + horizontalDistance);
                    } else {
                        onSuccess(getString(R.string.tip_measure_result_in) + horizontalDistance);
                    }
                    applyMeasurement(measurePoint);
                    dialog.dismiss();
                } else {
                    onError("请输入正确的测量坐标");
                }
            }
        });
        cancelBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 显示打开文件的对话框
     */
    private void showFileChooser() {
        // Names are listed in surveyFiles order, so the picked index maps straight back to
        // surveyFiles. The current file name is preselected, and picking a file reloads its
        // points.
        if (surveyFiles == null || surveyFiles.isEmpty()) {
            return;
        }
        List<String> fileName = new ArrayList<>();
        for (LoftSurveyFile file : surveyFiles) {
            fileName.add(file.getFileName());
        }
        DialogList<String> fileDialog = new DialogList<>(this, fileName, "选择点库文件");
        fileDialog.setSelectedItem(rtkLoftCoorChangeFile.getText().toString());
        fileDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int index, String key) {
                surveyFile = surveyFiles.get(index);
                rtkLoftCoorChangeFile.setText(surveyFile.getFileName());
                surveyPoints = loftDataManager.findLoftSurveyPointsByFile(surveyFile.getUuid());
                if (surveyPoints == null || surveyPoints.isEmpty()) {
                    // The previous file's point is dropped, so nothing is measured against it.
                    measureResult = null;
                    showPointInfo(null);
                    onError("当前放样点库无放样点，请先添加放样点");
                } else {
                    // 切换点库后选中第一个放样点并重置图表
                    currentIndex = 0;
                    measureResult = toMeasurePointResult(surveyPoints.get(0));
                    updateChart(surveyPoints, measureResult, true);
                    showPointInfo(measureResult);
                }
            }
        });
    }

    /**
     * 显示选择放样点的对话框
     */
    private void showPointChooser() {
        // The dialog returns a point object, which is matched to surveyPoints by uuid to find its
        // index. If no uuid matches, nothing is selected, but the dialog still closes.
        if (surveyFile == null) {
            ToastUtil.showError("请先选择或去新建放样点库");
            return;
        }
        if (surveyPoints == null || surveyPoints.isEmpty()) {
            ToastUtil.showError("当前放样点库中没有放样点，请先新建");
            return;
        } else {
            final DialogChoosePoint chooser = new DialogChoosePoint(this, surveyFile);
            chooser.setChooseListener(new DialogChoosePoint.OnChooseClickClick() {
                @Override
                public void onItemClick(LoftSurveyPoint point) {
                    for (int i = 0; i < surveyPoints.size(); i++) {
                        LoftSurveyPoint loftPoint = surveyPoints.get(i);
                        if (loftPoint.getUuid().equals(point.getUuid())) {
                            selectPoint(i);
                            break;
                        }
                    }
                    chooser.close();
                }
            });
            chooser.show();
        }
    }

    /**
     * Type 0 steps to the previous point and any other value to the next. Stepping past either end
     * shows a limit message and keeps the selection; for example, with three points and
     * currentIndex 2, next gives 3, which equals the size and is refused.
     */
    private void moveToPoint(int type) {
        if (surveyPoints == null || surveyPoints.isEmpty()) {
            onError(getString(R.string.tip_empty_survey_points));
        } else {
            int toIndex;
            if (type == 0) {  //向上走
                toIndex = currentIndex - 1;
                if (toIndex < 0) {
                    onError(getString(R.string.tip_upper_limit));
                    return;
                }
            } else {
                toIndex = currentIndex + 1;
                if (toIndex >= surveyPoints.size()) {
                    onError(getString(R.string.tip_lower_limit));
                    return;
                }
            }
            selectPoint(toIndex);
        }
    }

    /**
     * 测量定位点并保存
     *
     * @param type -1为采集最近点；1为采集当前点
     */
    public void measurePoint(int type) {
        // Needs a connection, a selected point and a stored reading. The reading is then converted
        // with the default coordinate config and the rod height from the top label.
        if (!connected) {
            onError(getString(R.string.tip_not_connected));
            return;
        }
        if (measureResult == null) {
            onError(getString(R.string.tip_current_point_not_exist));
            return;
        }
        if (deviceGnssInfo == null) {
            onError("当前没有数据");
            return;
        }
        double p = 0;
        if (!rtkTopPrismH.getText().toString().isEmpty()) {
            p = Double.valueOf(rtkTopPrismH.getText().toString());
        }
        Point point = GnssInfoFormatter.toPoint(coordConfig, deviceGnssInfo, p);
        if (point == null) {
            onError("当前没有数据");
            return;
        }
        // Picks the design point with the smallest plane distance to the reading. The i == 0 test
        // seeds the minimum, so 99999 never decides, and the strict < keeps the first of equal
        // distances: for distances 3.2, 1.5 and 1.5 the choice is index 1. selectPoint then
        // replaces measureResult, so the check and save below apply to that point.
        if (type == -1) {    //如果要求选择最近点
            int minIndex = 0;
            double minDistance = 99999;
            for (int i = 0; i < surveyPoints.size(); i++) {
                LoftSurveyPoint loftPoint = surveyPoints.get(i);
                double distance = AngleFormat.distance(point.getX(), point.getY(), loftPoint.getSpX(), loftPoint.getSpY());
                if (i == 0 || distance < minDistance) {
                    minDistance = distance;
                    minIndex = i;
                }
            }
            selectPoint(minIndex);
        }
        // The reading is saved whether or not it is inside the tolerance; only the message
        // differs. A rounded distance equal to flatLimit, such as 0.01 with the default, counts as
        // inside because the test is strictly greater.
        double horizontalDistance = NumberFormatUtils.roundToDefaultDecimals(
                AngleFormat.distance(point.getX(), point.getY(), measureResult.getSpX(), measureResult.getSpY()));
        if (horizontalDistance > flatLimit) {
            onError(getString(R.string.tip_measure_result_out) + horizontalDistance);
        } else {
            onSuccess(getString(R.string.tip_measure_result_in) + horizontalDistance);
        }
        applyMeasurement(point);
    }

    /**
     * Asks for confirmation first; declining does nothing.
     */
    private void confirmClearMeasurement() {
        NoticeUtil.showConfirmDialog(this, getString(R.string.tip_reset_data), getString(R.string.app_hint), new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                clearMeasurement();
            }

            @Override
            public void onNo() {
            }
        });
    }

    /**
     * Returns the current record to unmeasured, with every actual and deviation value zero, and
     * saves it through saveMeasurePointResult. The redraw drops the measured layer, because
     * buildChartLines adds it only for state 1. Has no effect when no point is selected.
     */
    private void clearMeasurement() {
        if (measureResult == null) {
            return;
        }
        measureResult.setMeasureState(0);
        measureResult.setResultActualX(0);
        measureResult.setResultActualY(0);
        measureResult.setResultActualH(0);
        measureResult.setChangeX(0);
        measureResult.setChangeY(0);
        measureResult.setChangeH(0);
        loftDataManager.saveMeasurePointResult(measureResult);
        showPointInfo(measureResult);
        updateChart(surveyPoints, measureResult, false);
    }

    /**
     * Both callers check that measureResult is non-null first. Actual coordinates are rounded to
     * decimalDigits before deviations are taken, so each deviation is design minus rounded actual;
     * for an X of 99.987654321 at 5 decimals against 100.0, that is 100.0 minus 99.98765, then
     * rounded to the default decimals. The record is then saved, shown and redrawn.
     */
    private void applyMeasurement(Point point) {
        measureResult.setMeasureState(1);
        measureResult.setResultActualX(NumberFormatUtils.round(point.getX(), decimalDigits));
        measureResult.setResultActualY(NumberFormatUtils.round(point.getY(), decimalDigits));
        measureResult.setResultActualH(NumberFormatUtils.round(point.getH(), decimalDigits));
        double dx = NumberFormatUtils.subtract2(measureResult.getSpX(), measureResult.getResultActualX());
        double dy = NumberFormatUtils.subtract2(measureResult.getSpY(), measureResult.getResultActualY());
        double dh = NumberFormatUtils.subtract2(measureResult.getSpH(), measureResult.getResultActualH());
        measureResult.setChangeX(NumberFormatUtils.roundToDefaultDecimals(dx));
        measureResult.setChangeY(NumberFormatUtils.roundToDefaultDecimals(dy));
        measureResult.setChangeH(NumberFormatUtils.roundToDefaultDecimals(dh));
        saveMeasurePoint(measureResult);
        showPointInfo(measureResult);
        updateChart(surveyPoints, measureResult, false);
    }

    /**
     * Runs for every accepted reading. The reading is stored and the status text set before any
     * check, so measurePoint always sees the latest one. A zero longitude or latitude, or a failed
     * conversion, returns early and leaves the previous position on screen. Longitude and latitude
     * are turned from radians into degrees for display.
     */
    private void updateDeviceInfo(DeviceGnssInfo gnssInfo) {
        deviceGnssInfo = gnssInfo;
        rtkTopType.setText(GnssInfoFormatter.formatStatus(gnssInfo, currentMachine.getDevice()));
        if (gnssInfo == null || gnssInfo.getLongitude() == 0
                || gnssInfo.getLatitude() == 0) {
            return;
        }
        double p = 0;
        if (!rtkTopPrismH.getText().toString().isEmpty()) {
            p = Double.valueOf(rtkTopPrismH.getText().toString());
        }
        Point point = GnssInfoFormatter.toPoint(coordConfig, gnssInfo, p);
        if (point == null) {
            return;
        }
        rtkLoftCoorLongitude.setText(NumberFormatUtils.round(
                Math.toDegrees(gnssInfo.getLongitude()), 8) + "");
        rtkLoftCoorLatitude.setText(NumberFormatUtils.round(
                Math.toDegrees(gnssInfo.getLatitude()), 8) + "");
        rtkLoftCoorHeight.setText(NumberFormatUtils.round(gnssInfo.getHeight(), decimalDigits) + "");
        rtkLoftCoorChartX.setText(NumberFormatUtils.round(point.getX(), decimalDigits) + "");
        rtkLoftCoorChartY.setText(NumberFormatUtils.round(point.getY(), decimalDigits) + "");
        rtkLoftCoorChartH.setText(NumberFormatUtils.round(point.getH(), decimalDigits) + "");
        updateDirection(point);
        // The chart gets a fresh list on each reading. It holds a copy of chartLines, the live
        // marker and, when a point is selected, a dashed line from the marker to the design point.
        // Building on a copy keeps these overlays out of chartLines.
        List<Line> lines = new ArrayList<>();
        lines.addAll(chartLines);
        List<PointValue> currentPointValues = new ArrayList<>();
        // The plane Y goes to the horizontal value and X to the vertical one, the same order used
        // for the design point below.
        PointValue currentPoint = new PointValue(point.getY(), point.getX());
        currentPoint.setImageResource(R.drawable.rtk_blue_point);
        currentPointValues.add(currentPoint);
        Line currentLine = new Line(currentPointValues);
        currentLine.setShape(ValueShape.IMAGE);
        currentLine.setHasLines(false);
        currentLine.setHasPoints(true);
        currentLine.setHasLabels(false);
        lines.add(currentLine);
        if (measureResult != null) {
            List<PointValue> pointValues = new ArrayList<>();
            PointValue pointValue = new PointValue(measureResult.getSpY(), measureResult.getSpX());
            pointValues.add(currentPoint);
            pointValues.add(pointValue);
            Line apartLine = new Line(pointValues);
            apartLine.setHasLines(true);
            apartLine.setHasPoints(false);
            apartLine.setHasLabels(false);
            apartLine.setDashed(true);
            lines.add(apartLine);
        }
        rtkLoftCoorChartView.setLineChartUpData(lines);
    }

    /**
     * Hides the compass panel when no point is selected. The first offset entry is labelled east
     * when positive and west otherwise, zero included. The second entry is labelled north or south
     * the same way. Each distance is shown as an absolute value.
     */
    private void updateDirection(Point point) {
        if (measureResult == null) {
            rtkLoftCoorCompassView.setVisibility(View.GONE);
            return;
        }
        rtkLoftCoorCompassView.setVisibility(View.VISIBLE);
        double[] apart = LoftCalculator.computeOffset(point.getX(), point.getY(),
                measureResult.getSpX(), measureResult.getSpY());
        if (apart[0] > 0) {
            directionEastIV.setImageResource(R.drawable.direction_east);
            directionEastTV.setText("东");
            directionEastDistance.setText(String.valueOf(
                    NumberFormatUtils.roundToDefaultDecimals(apart[0])));
        } else {
            directionEastIV.setImageResource(R.drawable.direction_west);
            directionEastTV.setText("西");
            directionEastDistance.setText(String.valueOf(
                    NumberFormatUtils.roundToDefaultDecimals(Math.abs(apart[0]))));
        }
        if (apart[1] > 0) {
            directionNorthIV.setImageResource(R.drawable.direction_north);
            directionNorthTV.setText("北");
            directionNorthDistance.setText(String.valueOf(
                    NumberFormatUtils.roundToDefaultDecimals(apart[1])));
        } else {
            directionNorthIV.setImageResource(R.drawable.direction_south);
            directionNorthTV.setText("南");
            directionNorthDistance.setText(String.valueOf(
                    NumberFormatUtils.roundToDefaultDecimals(Math.abs(apart[1]))));
        }
    }

    /**
     * Shared by the step buttons, the point chooser, nearest measuring and chart taps. An index
     * past the end, or equal to the current one, is ignored, so reselecting the current point
     * keeps its measured record instead of replacing it with a fresh one. Otherwise measureResult
     * is rebuilt from the design point, and chart and text refresh.
     */
    private void selectPoint(int toIndex) {
        if (surveyPoints == null || toIndex >= surveyPoints.size()) {
            return;
        }
        if (currentIndex == toIndex) {
            return;
        }
        currentIndex = toIndex;
        measureResult = toMeasurePointResult(surveyPoints.get(toIndex));
        updateChart(surveyPoints, measureResult, false);
        showPointInfo(measureResult);
    }

    /**
     * A null result clears every field. A record not in state 1 shows design values, with dashes
     * for measured and deviation values. Deviations pass through convertUnit with unitScale to
     * match the suffix set in initView; design and measured values are shown as stored.
     */
    private void showPointInfo(MeasurePointResult result) {
        if (result != null) {
            rtkLoftCoorChangePoint.setText(result.getSpName());
            designXTV.setText(String.valueOf(result.getSpX()));
            designYTV.setText(String.valueOf(result.getSpY()));
            designHTV.setText(String.valueOf(result.getSpH()));
            if (result.getMeasureState() == 1) {
                measureXTV.setText(String.valueOf(result.getResultActualX()));
                measureYTV.setText(String.valueOf(result.getResultActualY()));
                measureHTV.setText(String.valueOf(result.getResultActualH()));
                changeXTV.setText(String.valueOf(NumberFormatUtils.convertUnit(result.getChangeX(), unitScale)));
                changeYTV.setText(String.valueOf(NumberFormatUtils.convertUnit(result.getChangeY(), unitScale)));
                changeHTV.setText(String.valueOf(NumberFormatUtils.convertUnit(result.getChangeH(), unitScale)));
            } else {
                measureXTV.setText("--");
                measureYTV.setText("--");
                measureHTV.setText("--");
                changeXTV.setText("--");
                changeYTV.setText("--");
                changeHTV.setText("--");
            }
        } else {
            rtkLoftCoorChangePoint.setText("");
            designXTV.setText("--");
            designYTV.setText("--");
            designHTV.setText("--");
            measureXTV.setText("--");
            measureYTV.setText("--");
            measureHTV.setText("--");
            changeXTV.setText("--");
            changeYTV.setText("--");
            changeHTV.setText("--");
        }
    }

    /**
     * Sends the orientation sensor's first value to MiCompass at game rate so the image turns with
     * the device, independently of GNSS updates.
     */
    private void initCompass() {
        sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        directionCompass.setIsImage(true);
        directionCompass.setImage(R.drawable.compass);
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                float direction = event.values[0];
                directionCompass.setVal(direction);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        sensorManager.registerListener(sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * Sets the zoom limits, the tap listener and the axes with grid lines, and creates chartData,
     * which updateChart fills on a reset. The overflow menu has a single entry; it opens
     * LoftRtkCoorResultActivity and passes unitScale under the showChange extra.
     */
    private void initChartAndMenu() {
        rtkLoftCoorChartView.setZoomEnabled(true);
        rtkLoftCoorChartView.setMaxZoom(99999.0);
        rtkLoftCoorChartView.setMinZoom(0.1);
        rtkLoftCoorChartView.setOnValueTouchListener(new ChartTouchListener());
        chartData = new LineChartData();
        Axis axisX = new Axis();
        Axis axisY = new Axis();
        axisX.setHasLines(true);
        axisY.setHasLines(true);
        chartData.setAxisXBottom(axisX);
        chartData.setAxisYLeft(axisY);
        List<String> menuTitles = new ArrayList<>();
        menuTitles.add("放样记录");
        topMoreWork.setItemsData(menuTitles);
        topMoreWork.setIsChangeImage(false);
        topMoreWork.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String string) {
                if (string.equals("放样记录")) {
                    Intent intent = new Intent(LoftRtkCoorActivity.this, LoftRtkCoorResultActivity.class);
                    intent.putExtra("showChange", unitScale);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Rebuilds chartLines. On a reset, used when a file's first point is shown, the whole
     * chartData with axes goes to the chart; otherwise only the new lines do. Nothing is drawn
     * when there are neither survey points nor a selected point. The measureResult parameter
     * shadows the field.
     */
    private void updateChart(List<LoftSurveyPoint> totalPoints, MeasurePointResult measureResult, boolean reset) {
        buildChartLines(totalPoints, measureResult);
        if (chartLines == null || chartLines.isEmpty()) {
            return;
        }
        if (reset) {
            chartData.setLines(chartLines);
            rtkLoftCoorChartView.setLineChartData(chartData);
        } else {
            rtkLoftCoorChartView.setLineChartUpData(chartLines);
        }
    }

    /**
     * Copies only the design identity and coordinates; measured and deviation fields keep whatever
     * a new MeasurePointResult holds. deviceType 1 and measureType 0 are fixed for every record
     * this screen creates.
     */
    private MeasurePointResult toMeasurePointResult(LoftSurveyPoint point) {
        MeasurePointResult result = new MeasurePointResult();
        result.setSpUuid(point.getUuid());
        result.setSpName(point.getSpName());
        result.setDeviceType(1);
        result.setMeasureType(0);
        result.setSpX(point.getSpX());
        result.setSpY(point.getSpY());
        result.setSpH(point.getSpH());
        return result;
    }

    /**
     * Saves through persistMeasurePointResult, whereas clearMeasurement uses
     * saveMeasurePointResult.
     */
    private void saveMeasurePoint(MeasurePointResult point) {
        loftDataManager.persistMeasurePointResult(point);
    }

    private void buildChartLines(List<LoftSurveyPoint> totalPoints, MeasurePointResult measurePoint) {
        chartLines = new ArrayList<>();
        if (totalPoints != null && !totalPoints.isEmpty()) {
            Line totalLine = LoftChartHelper.buildSurveyLine(LoftChartHelper.fromSurveyPoints(totalPoints));
            totalLine.setStrokeWidth(lineWidth);
            chartLines.add(totalLine);
        }
        if (measurePoint != null) {
            Line designLine = LoftChartHelper.buildDesignLine(LoftChartHelper.fromDesignPoint(measurePoint));
            designLine.setStrokeWidth(lineWidth);
            chartLines.add(designLine);
        }
        if (measurePoint != null && measurePoint.getMeasureState() == 1) {
            Line measureLine = LoftChartHelper.buildMeasuredLine(LoftChartHelper.fromMeasuredPoint(measurePoint));
            measureLine.setStrokeWidth(lineWidth);
            chartLines.add(measureLine);
        }
    }

    /**
     * Skips the dialog when the activity is finishing; startConfigDevice uses this overload with
     * its own text.
     */
    public void showLoading(String msg) {
        if (!isFinishing()) {
            LoadingUtil.getInstance().show(this, msg);
        }
    }

    /**
     * Runs right after a successful connect. It needs a stored base station config whose mWorkWay
     * is 0; otherwise it only shows an error, and workMode stays 0. It switches workMode, shows
     * loading and arms the HandlerUtil timeout on messageHandler before sending, so the reply is
     * read as a configuration result.
     */
    private void startConfigDevice() {
        if (!connected) {
            return;
        }
        RTKBaseStationConfig defaultConfig = configManager.getBaseStationConfig();
        if (defaultConfig == null || defaultConfig.getmWorkWay() != 0) {
            ToastUtil.showError("请设置默认配置");
            return;
        }
        workMode = 1;
        showLoading("配置仪器中");
        HandlerUtil.startTimeout(messageHandler);
        rtkDevice.configure(CommandUtil.buildConfig(defaultConfig));
    }


    /**
     * Shows loading on the calling thread, then hands the timeout start and the connect command to
     * x.task(). The reply comes back through onDeviceReturn, where messageHandler cancels the
     * timeout and hides loading.
     */
    private void connectBluetooth(final MachineRtk machine) {
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                HandlerUtil.startTimeout(messageHandler);
                rtkDevice.connect(CommandUtil.buildConnect(machine));
            }
        });
    }

    private void showLoading() {
        if (!isFinishing()) {
            LoadingUtil.getInstance().show(this);
        }
    }

    /**
     * Called at the start of every reply messageHandler handles.
     */
    private void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }

    private void onSuccess(String msg) {
        ToastUtil.showSuccess(msg);
    }

    private void onError(String msg) {
        ToastUtil.showError(msg);
    }

    private class ChartTouchListener implements OnValueTouchListener {

        @Override
        public void onValueSelected(int lineIndex, int valueIndex, PointValue pointValue, int shape) {
            if (lineIndex == 0) {
                selectPoint(valueIndex);
            }
        }

        @Override
        public void onValueDeselected() {

        }
    }
}
