/*
 * Computes the elevation of a front point from a vertical angle and a distance, and can fill those
 * inputs from a connected total station. The station elevation is either typed in or derived from
 * a rear sight. A measure button goes to startMeasure, which records the mode and runs the device
 * command on a background task after startWaiting has armed a 20 second timeout. onDeviceReturn
 * keeps a reply only while awaitingReply is set and passes its code to replyHandler, which ends
 * the wait and then resumes a pending measurement, finishes a prism change or writes the values
 * through fillMeasuredResult. calculate shows the result and saves every input, and onResume
 * restores the saved inputs through loadSavedInputs.
 */
package com.zentevex.zss.j_tools.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.calculation.TotalStationCorrector;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.utils.CalculateRecordUtils;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AngleFormat;
import com.zentevex.zss.dbquery.LocalDbQuery;
import com.zentevex.zss.j_tools.entity.TriangularElevationLastTimeData;
import custom.e_root.b_entity.AngleDMS;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

/**
 * connected, commonInterface, machine, machineDialog, targetTypeDialog and targetTypeInfo are not
 * declared in this class and come from BaseStationActivity, as do selectMachine, selectTargetType,
 * loadTargetTypes, loadMachines, setConnected and close.
 */
public class TriangularElevationCalculationActivity extends BaseStationActivity {


    @BindView(R.id.TitleNameTV)
    TextView TitleNameTV;
    @BindView(R.id.addSPBackIV)
    ImageView addSPBackIV;
    @BindView(R.id.addSPMachine)
    ImageView addSPMachine;
    @BindView(R.id.totalPrism)
    TextView totalPrismTV;
    @BindView(R.id.totalPrismH)
    TextView totalPrismH;
    @BindView(R.id.triangularElevation_stationRG)
    RadioGroup triangularElevation_stationRG;
    @BindView(R.id.triangularElevation_stationOne)
    RadioButton triangularElevation_stationOne;
    @BindView(R.id.triangularElevation_stationTwo)
    RadioButton triangularElevation_stationTwo;
    @BindView(R.id.triangularElevation_stationOneLay)
    LinearLayout triangularElevation_stationOneLay;
    @BindView(R.id.triangularElevation_stationDH)
    EditText triangularElevation_stationDH;
    @BindView(R.id.triangularElevation_stationH)
    EditText triangularElevation_stationH;
    @BindView(R.id.triangularElevation_stationTwoLay)
    LinearLayout triangularElevation_stationTwoLay;
    @BindView(R.id.triangularElevation_rearDH)
    EditText triangularElevation_rearDH;
    @BindView(R.id.triangularElevation_rearTargetH)
    EditText triangularElevation_rearTargetH;
    @BindView(R.id.triangularElevation_rearMeasure)
    Button triangularElevation_rearMeasure;
    @BindView(R.id.triangularElevation_rearHD)
    EditText triangularElevation_rearHD;
    @BindView(R.id.triangularElevation_frontDistanceRG)
    RadioGroup triangularElevation_frontDistanceRG;
    @BindView(R.id.triangularElevation_frontHDRb)
    RadioButton triangularElevation_frontHDRb;
    @BindView(R.id.triangularElevation_frontSDRb)
    RadioButton triangularElevation_frontSDRb;
    @BindView(R.id.triangularElevation_frontMeasure)
    Button triangularElevation_frontMeasure;
    @BindView(R.id.triangularElevation_frontMeasureA)
    Button triangularElevation_frontMeasureA;
    @BindView(R.id.triangularElevation_frontMeasureD)
    Button triangularElevation_frontMeasureD;
    @BindView(R.id.triangularElevation_frontDistance)
    EditText triangularElevation_frontDistance;
    @BindView(R.id.triangularElevation_frontAngleD)
    EditText triangularElevation_frontAngleD;
    @BindView(R.id.triangularElevation_frontAngleM)
    EditText triangularElevation_frontAngleM;
    @BindView(R.id.triangularElevation_frontAngleS)
    EditText triangularElevation_frontAngleS;
    @BindView(R.id.triangularElevation_frontTargetH)
    EditText triangularElevation_frontTargetH;
    @BindView(R.id.triangularElevation_frontH)
    TextView triangularElevation_frontH;
    @BindView(R.id.triangularElevation_calculation)
    Button triangularElevation_calculation;
    @BindView(R.id.triangularElevation_ClearButton)
    Button triangularElevation_ClearButton;

    /**
     * Set when a measurement is requested while the instrument is not connected, so that the
     * connect reply (code 1) starts the measurement held in measureMode instead of only showing a
     * success toast. The connect button clears it, so a connection made from that button does not
     * start a measurement.
     */
    private boolean pendingMeasure = false;

    /**
     * Last device reply, stored by onDeviceReturn only while a reply is awaited. replyHandler
     * reads its message for error codes, and fillMeasuredResult reads its values.
     */
    private DeviceReturn deviceReturn;

    // 测站设置方式: 0=输入测站高程和仪器高, 1=通过后视点推算
    private int stationMode = 0;

    // 前视距离模式: 0=斜距, 1=平距
    private int distanceMode = 0;

    // 当前测量模式: 0=后视测量, 1=前视测量, 2=测距, 3=测角
    private int measureMode = 0;

    // 棱镜是否需要同步
    private boolean prismSyncPending = true;

    /**
     * Gate for onDeviceReturn: startWaiting sets it and stopWaiting clears it. Replies that arrive
     * while it is false are dropped.
     */
    private boolean awaitingReply = false;

    private DialogRemoteControl remoteControlDialog;
    /**
     * While true, device replies go to the remote control dialog and not to replyHandler, so
     * remote control traffic cannot be taken for a measurement result.
     */
    private boolean remoteDialogShown = false;


    /**
     * Despite the names, these fields implement a single timeout, not a poll. pollTask runs once,
     * timeoutMillis after startWaiting, and posts code -2 unless stopWaiting cancels it first.
     */
    Timer pollTimer;
    TimerTask pollTask;

    /**
     * Handles both device reply codes and the timeout code on the thread that owns the handler,
     * which is the thread that builds the activity. Every message first ends the wait and hides
     * the progress dialog, and then the code is dispatched. Unknown codes show the reply's message
     * as an error.
     */
    @SuppressLint("HandlerLeak")
    Handler replyHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            stopWaiting();
            hideLoading();
            switch (msg.what) {
                case -2:
                    // 超时
                    ToastUtils.showError(R.string.timeout);
                    break;
                case -1:
                    ToastUtils.showError(getString(R.string.give_up) + deviceReturn.getMessage());
                    break;
                case 0:
                    // A code 0 reply while the flag is set answers changeTarget, not a
                    // measurement. The flag is cleared and the remembered measurement is started.
                    // Example: with the flag set, a rear measure sends changeTarget, its reply
                    // calls startMeasure(0), and that second reply reaches fillMeasuredResult.
                    if (prismSyncPending) {
                        prismSyncPending = false;
                        startMeasure(measureMode);
                    } else {
                        fillMeasuredResult();
                    }
                    break;
                case 1:
                    setConnected(true);
                    addSPMachine.setImageResource(R.mipmap.connect);
                    // The connection came from startMeasure, so the measurement requested before
                    // connecting is now carried out. pendingMeasure is not cleared here, so it
                    // stays true until the connect button is used again.
                    if (pendingMeasure) {
                        startMeasure(measureMode);
                    } else {
                        ToastUtils.showSuccess(R.string.connect_success);
                    }
                    break;
                default:
                    ToastUtils.showError(deviceReturn.getMessage());
                    break;
            }
        }
    };

    /**
     * Reply timeout in milliseconds: 20000 ms is 20 seconds.
     */
    private int timeoutMillis = 20000;


    /**
     * Rebuilt by each call to showPrismHeightDialog and referenced by its button listeners so they
     * can dismiss it.
     */
    private AlertDialog prismHeightDialog;
    private EditText prismHeightInput;


    /**
     * The radio groups only update modes; nothing is recalculated on a change. Front distance mode
     * 1 means horizontal distance and 0 means slope distance. A checked id that matches neither
     * case leaves the mode as it was.
     */
    @Override
    public void initViews() {

        triangularElevation_stationRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.triangularElevation_stationOne:
                        setStationMode(0);
                        break;
                    case R.id.triangularElevation_stationTwo:
                        setStationMode(1);
                        break;
                }
            }
        });

        triangularElevation_frontDistanceRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.triangularElevation_frontHDRb:
                        distanceMode = 1;
                        break;
                    case R.id.triangularElevation_frontSDRb:
                        distanceMode = 0;
                        break;
                }
            }
        });
    }


    @OnClick({R.id.addSPBackIV, R.id.addSPMachine, R.id.addSPRemote, R.id.totalPrism, R.id.totalPrismH, R.id.triangularElevation_rearMeasure, R.id.triangularElevation_frontMeasure, R.id.triangularElevation_frontMeasureA, R.id.triangularElevation_frontMeasureD, R.id.triangularElevation_calculation, R.id.triangularElevation_ClearButton})
    public void setMyListener(View view) {
        // When ClickFilter.isFastClick reports true for this view id, the click is ignored.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // 返回
            case R.id.addSPBackIV:
                close();
                break;
            // 连接设备
            case R.id.addSPMachine:
                // The button toggles the connection: when connected it closes the interface and
                // shows the disconnected icon, and otherwise it opens the instrument list.
                if (connected && commonInterface != null) {
                    commonInterface.close();
                    setConnected(false);
                    addSPMachine.setImageResource(R.mipmap.disconnect);
                    ToastUtils.showSuccess(R.string.disconnect_complete);
                } else {
                    // Cleared so that connecting from here only shows the success toast and does
                    // not run a measurement left over from an earlier request.
                    pendingMeasure = false;
                    showMachineDialog();
                }
                break;
            // 遥控器
            case R.id.addSPRemote:
                if (connected && commonInterface != null) {
                    showRemoteControl();
                } else {
                    ToastUtils.showError(R.string.lbl_connect_instrument_first);
                }
                break;
            // 选择棱镜类型
            case R.id.totalPrism:
                showPrismDialog();
                break;
            //棱镜高度编辑
            case R.id.totalPrismH:
                showPrismHeightDialog();
                break;
            //后视测量
            case R.id.triangularElevation_rearMeasure:
                startMeasure(0);
                break;
            //前视测量
            case R.id.triangularElevation_frontMeasure:
                startMeasure(1);
                break;
            //前视测角
            case R.id.triangularElevation_frontMeasureA:
                startMeasure(3);
                break;
            //前视测距
            case R.id.triangularElevation_frontMeasureD:
                startMeasure(2);
                break;
            //清除
            case R.id.triangularElevation_ClearButton:
                clearInputs();
                break;
            //计算
            case R.id.triangularElevation_calculation:
                calculate();
                break;

        }
    }

    /**
     * The current machine is marked in the list by the label name/device type name/Bluetooth name,
     * so the label must be built the same way the list items are. Picking an item selects that
     * machine and immediately calls sendMeasureCommand, which only connects; the reply is then
     * handled as code 1.
     */
    private void showMachineDialog() {
        if (machineDialog == null) {
            return;
        }
        String currentSelected = "";
        if (machine != null) {
            currentSelected = machine.getMachineName() + "/" + DeviceType.getDeviceType(machine.getDevice()).getName() + "/" + machine.getBlueName();
        }
        machineDialog.showWithSelected(currentSelected);
        machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String clickItem, int pos, String item) {
                selectMachine(pos);
                sendMeasureCommand();
            }
        });
    }

    /**
     * The prism type in use before the dialog opened is captured, so a selection with a different
     * type sets prismSyncPending. The next startMeasure then sends changeTarget before measuring.
     * Picking a prism of the same type only updates the labels.
     */
    private void showPrismDialog() {
        if (targetTypeDialog == null) {
            return;
        }
        String currentSelected = "";
        int initialType = 0;
        if (targetTypeInfo != null) {
            currentSelected = targetTypeInfo.getPrismName();
            initialType = targetTypeInfo.getPrismType();
        }
        targetTypeDialog.showWithSelected(currentSelected);
        final int finalInitialType = initialType;
        targetTypeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String clickItem, int pos, String item) {
                TargetTypeInfo selected = selectTargetType(pos);
                totalPrismTV.setText(selected.getPrismName() + "(" + selected.getPrismC() + "mm)");
                totalPrismH.setText(getString(R.string.prism_height) + targetTypeInfo.getPrismH() + "m");

                if (finalInitialType != selected.getPrismType()) {
                    prismSyncPending = true;
                }
            }
        });
    }

    /**
     * Shows the input block for the chosen station mode and hides the other one. Mode 0 uses the
     * entered station elevation and instrument height. Mode 1 uses the rear sight fields.
     */
    private void setStationMode(int mode) {
        stationMode = mode;
        if (mode == 0) {
            triangularElevation_stationOneLay.setVisibility(View.VISIBLE);
            triangularElevation_stationTwoLay.setVisibility(View.GONE);
        } else {
            triangularElevation_stationOneLay.setVisibility(View.GONE);
            triangularElevation_stationTwoLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empties every input and the result and removes the stored TRIANGULAR_ELEVATION entry. The
     * station mode and distance mode are left as they are.
     */
    private void clearInputs() {
        triangularElevation_stationDH.setText("");
        triangularElevation_stationH.setText("");
        triangularElevation_rearDH.setText("");
        triangularElevation_rearTargetH.setText("");
        triangularElevation_rearHD.setText("");
        triangularElevation_frontDistance.setText("");
        triangularElevation_frontAngleD.setText("");
        triangularElevation_frontAngleM.setText("");
        triangularElevation_frontAngleS.setText("");
        triangularElevation_frontTargetH.setText("");
        triangularElevation_frontH.setText("");
        SpUtils.remove("TRIANGULAR_ELEVATION");
    }


    /**
     * 加载上次保存的计算参数
     */
    private void loadSavedInputs() {
        // Returns early when nothing was saved, which leaves the values initData took from the
        // station record.
        TriangularElevationLastTimeData s = CalculateRecordUtils.getTriangularElevation();
        if (s == null) return;

        // Only the fields of the saved station mode are restored. The fields of the other mode
        // keep whatever they already contain.
        if (s.getTriangularElevation_stationRG() == 0) {
            setStationMode(0);
            triangularElevation_stationOne.setChecked(true);
            triangularElevation_stationDH.setText(s.getStationElevation());
            triangularElevation_stationH.setText(s.getInstrumentHigh());
        } else {
            setStationMode(1);
            // The radio button matching the saved mode is checked in both branches.
            triangularElevation_stationTwo.setChecked(true);
            triangularElevation_rearDH.setText(s.getBackElevation());
            triangularElevation_rearTargetH.setText(s.getTargetHigh());
            triangularElevation_rearHD.setText(s.getHeightDifference());
        }

        // A saved 0 means slope distance and anything else means horizontal distance. Checking the
        // radio button also triggers its change listener, which sets distanceMode to the same
        // value.
        if (s.getTriangularElevation_frontDistanceRG() == 0) {
            distanceMode = 0;
            triangularElevation_frontSDRb.setChecked(true);
        } else {
            distanceMode = 1;
            triangularElevation_frontHDRb.setChecked(true);
        }
        triangularElevation_frontTargetH.setText(s.getTriangularElevation_frontTargetH());
        triangularElevation_frontDistance.setText(s.getTriangularElevation_frontDistance());
        triangularElevation_frontAngleD.setText(s.getTriangularElevation_frontAngleD());
        triangularElevation_frontAngleM.setText(s.getTriangularElevation_frontAngleM());
        triangularElevation_frontAngleS.setText(s.getTriangularElevation_frontAngleS());
        triangularElevation_frontH.setText(s.getTriangularElevation_frontH());
    }

    /**
     * Despite its name, this sends only the connect request. startWaiting runs before connect so
     * the reply is accepted by onDeviceReturn, and the call is made on an xUtils background task
     * so it does not block the UI thread.
     */
    private void sendMeasureCommand() {
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // 开始等待
                startWaiting();
                // 连接设备
                commonInterface.connect(machine);
            }
        });
    }


    /**
     * The mode is stored before any check because the connect reply and the prism change reply
     * both resume from measureMode. Modes are 0 for rear, 1 for front angle and distance, 2 for
     * distance only and 3 for angle only.
     */
    private void startMeasure(int mode) {
        measureMode = mode;
        if (commonInterface == null) {
            ToastUtils.showError(R.string.no_machine_connected);
            return;
        }
        if (!connected) {
            pendingMeasure = true;
            sendMeasureCommand();
            return;
        }
        showLoading();

        // For device codes that DeviceCodeCheck accepts, a pending prism change is sent on its own
        // and this call ends. The measurement is started again from replyHandler. For other
        // devices the flag is simply cleared below and the measurement goes ahead.
        if (prismSyncPending && DeviceCodeCheck.isSupportedDeviceCode(machine.getDevice())) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    // 开始等待结果
                    startWaiting();
                    commonInterface.changeTarget(targetTypeInfo.getPrismType());
                }
            });
            return;
        }

        prismSyncPending = false;
        x.task().run(new Runnable() {
            @Override
            public void run() {

                startWaiting();
                // With prism type 1 on a machine whose getIsRobot is non-zero, modes 0 and 1 use
                // positionAndGetAngleDistance instead of measureAngleDistance. Modes 2 and 3 send
                // the same command in both branches.
                if (targetTypeInfo.getPrismType() == 1 && machine.getIsRobot() != 0) {
                    if (mode == 2) {
                        commonInterface.measureDistance();
                    } else if (mode == 3) {
                        commonInterface.measureAngle();
                    } else {
                        commonInterface.positionAndGetAngleDistance();
                    }
                } else {
                    if (mode == 2) {
                        commonInterface.measureDistance();
                    } else if (mode == 3) {
                        commonInterface.measureAngle();
                    } else {
                        commonInterface.measureAngleDistance();
                    }
                }
            }
        });

    }

    /**
     * Needs exactly three reply values, read as horizontal angle, vertical angle and slope
     * distance. Any other count shows a data error and changes no field. The vertical angle is
     * passed to Math.cos below, so it is taken to be in radians.
     */
    private void fillMeasuredResult() {
        if (deviceReturn == null) {
            return;
        }
        List<String> values = deviceReturn.getValues();
        if (values == null || values.size() != 3) {
            ToastUtils.showError(R.string.return_data_error);
            return;
        }
        double hAngle = Double.parseDouble(values.get(0));
        double vAngle = Double.parseDouble(values.get(1));
        double slopeDistance = Double.parseDouble(values.get(2));

        TotalStationData data = new TotalStationData();
        data.sethAngle(hAngle);
        data.setvAngle(vAngle);
        data.setSlopeDistance(slopeDistance);

        switch (measureMode) {
            case 0:
                // 后视测量：按后视目标高和棱镜参数改正后计算后视高差
                String rear_H = triangularElevation_rearTargetH.getText().toString().trim();
                // An empty rear target height counts as 0.
                double targetHRear = rear_H.isEmpty() ? 0 : Double.parseDouble(rear_H);
                double prismHRear = 0;
                double CRear = 0;
                // The prism constant and prism height apply only to prism type 1. The constant is
                // kept in millimetres and divided by 1000, so -30 becomes -0.030 m.
                if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1) {
                    prismHRear = targetTypeInfo.getPrismH();
                    CRear = targetTypeInfo.getPrismC() / 1000.0;
                }
                // Target height plus prism height, for example 1.200 + 0.300 = 1.500 m, is passed
                // to the corrector as one height.
                double totalRearH = targetHRear + prismHRear;

                TotalStationData cor = TotalStationCorrector.correctObservation(data, CRear, totalRearH, 0, 0, 0, 0, 0, 0, 0, false, false);
                // Slope distance times the cosine of the corrected vertical angle, for example 100
                // × cos(0.1) ≈ 99.500. It is rounded and written into triangularElevation_rearHD,
                // the field that calculate reads as the rear height difference in station mode 1.
                double HD = cor.getSlopeDistance() * Math.cos(cor.getvAngle());
                triangularElevation_rearHD.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(HD)));
                break;
            // Fills both the distance, following the selected distance mode, and the vertical
            // angle in degrees, minutes and seconds. This allows calculate to run straight after
            // one front measurement.
            case 1:
                // 前视测量：同时显示距离和角度
                if (distanceMode == 0) {
                    // 斜距模式
                    triangularElevation_frontDistance.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(data.getSlopeDistance())));
                } else {
                    // 平距模式，显示平距
                    double heightDiff = AngleUtil.offsetY(data.getSlopeDistance(), data.getvAngle());
                    triangularElevation_frontDistance.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(heightDiff)));
                }
                // 将垂直角显示到度分秒输入框
                AngleDMS verticalAdms = AngleFormat.toDms(data.getvAngle());
                triangularElevation_frontAngleD.setText(String.valueOf(verticalAdms.getDegree()));
                triangularElevation_frontAngleM.setText(String.valueOf(verticalAdms.getMinute()));
                triangularElevation_frontAngleS.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(verticalAdms.getSecond())));
                break;
            // Only the distance field is updated, so a previously entered vertical angle is kept.
            case 2:
                // 前视测距：显示距离结果
                if (distanceMode == 0) {
                    // 斜距模式：显示斜距
                    triangularElevation_frontDistance.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(data.getSlopeDistance())));
                } else {
                    // 平距模式：显示平距
                    double heightDiff = AngleUtil.offsetY(data.getSlopeDistance(), data.getvAngle());
                    triangularElevation_frontDistance.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(heightDiff)));
                }
                break;
            // Only the angle fields are updated, with seconds rounded to two decimals, so the
            // entered distance is kept.
            case 3:
                // 前视测角：将垂直角结果显示为度分秒
                AngleDMS adms = AngleFormat.toDms(data.getvAngle());
                triangularElevation_frontAngleD.setText(String.valueOf(adms.getDegree()));
                triangularElevation_frontAngleM.setText(String.valueOf(adms.getMinute()));
                triangularElevation_frontAngleS.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(adms.getSecond())));
                break;
        }
    }

    /**
     * A distance and at least one of degrees, minutes or seconds are required, and empty angle
     * parts count as 0. Minutes or seconds of 60 or more are rejected. In horizontal distance mode
     * the slope distance is distance / sin(v): 50 m at 60° gives 50 / 0.866 ≈ 57.735 m. The
     * corrected observation and the station elevation then give the front elevation through
     * AngleUtil.offsetX.
     */
    private void calculate() {
        String distInputStr = triangularElevation_frontDistance.getText().toString().trim();
        String angDInputStr = triangularElevation_frontAngleD.getText().toString().trim();
        String angMInputStr = triangularElevation_frontAngleM.getText().toString().trim();
        String angSInputStr = triangularElevation_frontAngleS.getText().toString().trim();
        if (distInputStr.isEmpty() || (angDInputStr.isEmpty() && angMInputStr.isEmpty() && angSInputStr.isEmpty())) {
            ToastUtils.showError(getString(R.string.toast_14));
            return;
        }
        int angD = angDInputStr.isEmpty() ? 0 : Integer.parseInt(angDInputStr);
        int angM = angMInputStr.isEmpty() ? 0 : Integer.parseInt(angMInputStr);
        double angS = angSInputStr.isEmpty() ? 0 : Double.valueOf(angSInputStr);
        if (angM >= 60) {
            ToastUtils.showError(getString(R.string.toast_11));
            return;
        }
        if (angS >= 60) {
            ToastUtils.showError(getString(R.string.toast_12));
            return;
        }
        AngleDMS dms = new AngleDMS();
        dms.setDegree(angD);
        dms.setMinute(angM);
        dms.setSecond(angS);
        double dist = Double.parseDouble(distInputStr);
        double vAngleRad = AngleUtil.dmsToRadiansRaw(dms);
        double slopeDistance = dist;
        if (distanceMode == 1) {
            double sinV = Math.sin(vAngleRad);
            slopeDistance = dist / sinV;
        }
        TotalStationData obs = new TotalStationData();
        obs.setvAngle(vAngleRad);
        obs.setSlopeDistance(slopeDistance);
        double stationH = 0;
        double deviceH = 0;
        // In mode 1 the station elevation is the rear elevation minus the rear difference, and the
        // instrument height stays 0. Example: 105.000 − 2.500 = 102.500. An empty rear difference
        // stops with an error, while an empty rear elevation counts as 0.
        if (stationMode == 1) {
            String rearDHStr = triangularElevation_rearDH.getText().toString().trim();
            String rearHDStr = triangularElevation_rearHD.getText().toString().trim();
            if (rearHDStr.isEmpty()) {
                ToastUtils.showError(getString(R.string.please_input_rear_height_difference));
                return;
            }
            double rearHD = Double.parseDouble(rearHDStr);
            double rearBaseH = rearDHStr.isEmpty() ? 0 : Double.parseDouble(rearDHStr);
            stationH = rearBaseH - rearHD;
        } else {
            String stationHStr = triangularElevation_stationH.getText().toString().trim();
            deviceH = stationHStr.isEmpty() ? 0 : Double.parseDouble(stationHStr);
            String stationDHStr = triangularElevation_stationDH.getText().toString().trim();
            stationH = stationDHStr.isEmpty() ? 0 : Double.parseDouble(stationDHStr);
        }
        double prismC = 0;
        double prismH = 0;
        // The same prism rule as the rear measurement: only type 1 adds a constant, converted from
        // millimetres to metres, and a prism height.
        if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1) {
            prismC = targetTypeInfo.getPrismC() / 1000.0;
            prismH = targetTypeInfo.getPrismH();
        }
        String frontTargetHStr = triangularElevation_frontTargetH.getText().toString().trim();
        double frontTargetH = frontTargetHStr.isEmpty() ? 0 : Double.parseDouble(frontTargetHStr);
        double totalH = prismH + frontTargetH;
        // Unlike the rear measurement, this call passes the instrument height deviceH, which is 0
        // in station mode 1.
        TotalStationData correctedObs = TotalStationCorrector.correctObservation(obs, prismC, totalH, deviceH, 0, 0, 0, 0, 0, 0, false, false);
        double hd = AngleUtil.offsetX(stationH, correctedObs.getSlopeDistance(), correctedObs.getvAngle());
        triangularElevation_frontH.setText("" + NumberFormatUtils.roundToDefaultDecimals(hd));
        // The save runs after the result is written, so the stored record includes the computed
        // elevation along with both modes and every field. onResume restores them through
        // loadSavedInputs.
        CalculateRecordUtils.saveTriangularElevation(stationMode, triangularElevation_stationDH.getText().toString(), triangularElevation_rearDH.getText().toString(), triangularElevation_stationH.getText().toString(), triangularElevation_rearTargetH.getText().toString(), triangularElevation_rearHD.getText().toString(), triangularElevation_frontTargetH.getText().toString(), distanceMode, triangularElevation_frontDistance.getText().toString(), triangularElevation_frontAngleD.getText().toString(), triangularElevation_frontAngleM.getText().toString(), triangularElevation_frontAngleS.getText().toString(), triangularElevation_frontH.getText().toString());
        ToastUtils.showShortSuccess("计算成功");
    }


    /**
     * A new dialog is built on each call, bound to the current interface. The flag is set before
     * show so device replies go to the dialog straight away, and the dismiss listener clears it so
     * replies go to replyHandler again.
     */
    public void showRemoteControl() {
        remoteDialogShown = true;
        remoteControlDialog = new DialogRemoteControl(this, commonInterface);
        remoteControlDialog.show();
        // 对话框关闭时清除显示标记
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                remoteDialogShown = false;
            }
        });
    }


    /**
     * Both methods use the shared ProgressDialogManager instance, so the dialog shown here is the
     * one replyHandler hides.
     */
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }


    /**
     * Runs at the start of every replyHandler message. Both the timer and the task are set to null
     * because a cancelled Timer or TimerTask cannot be scheduled again; startWaiting then builds
     * new ones.
     */
    private void stopWaiting() {
        awaitingReply = false;
        commonInterface.handleTimeout();
        if (pollTimer != null) {
            // The Timer is cancelled before it is dropped, so its thread stops here.
            pollTimer.cancel();
            pollTimer = null;
        }
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
    }

    /**
     * Called on the background task just before a device command. The timeout is posted through
     * replyHandler instead of being handled on the Timer thread, so the UI work for code -2 runs
     * on the handler's thread.
     */
    private void startWaiting() {
        awaitingReply = true;
        if (pollTimer == null) {
            pollTimer = new Timer();
        }
        if (pollTask == null) {
            pollTask = new TimerTask() {
                @Override
                public void run() {
                    replyHandler.sendEmptyMessage(-2);
                }
            };
        }
        pollTimer.schedule(pollTask, timeoutMillis);
    }

    /**
     * Applies only to prism type 1, the one type whose height is used in corrections; for other
     * types the tap does nothing. The dialog is built again from the prism_height_dialog layout on
     * each call.
     */
    private void showPrismHeightDialog() {
        if (targetTypeInfo == null || targetTypeInfo.getPrismType() != 1) {
            return;
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.prism_height_dialog, null);
        dialogView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        prismHeightDialog = builder.create();
        prismHeightDialog.show();

        TextView dialogTitle = dialogView.findViewById(R.id.tv_dialog_title);
        dialogTitle.setText(getString(R.string.set_prism_height));

        prismHeightInput = dialogView.findViewById(R.id.et_prism_height);

        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        Button okButton = dialogView.findViewById(R.id.btn_ok);

        okButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                String inputValue = prismHeightInput.getText().toString();
                // An empty entry closes the dialog and keeps the current height.
                if (TextUtils.isEmpty(inputValue)) {
                    prismHeightDialog.dismiss();
                    return;
                }
                // The new height is written into the shared targetTypeInfo, so later corrections
                // and calculations use it. Text that is not a number closes the dialog and keeps
                // the previous height and label.
                try {
                    targetTypeInfo.setPrismH(Double.parseDouble(inputValue));
                } catch (NumberFormatException e) {
                    prismHeightDialog.dismiss();
                    return;
                }
                // The label shows the text as typed and without the m suffix that initData and
                // showPrismDialog add.
                totalPrismH.setText(getString(R.string.prism_height) + inputValue);
                prismHeightDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prismHeightDialog.dismiss();
            }
        });
    }

    /**
     * Runs once from onCreate. It fills the station elevation and instrument height from the local
     * station record, sets the prism labels when target types load, and shows an error when no
     * target type or no instrument is available. The prism height label starts hidden.
     */
    private void initData() {
        totalPrismH.setVisibility(View.GONE);
        TitleNameTV.setText(getString(R.string.high_elevation_calculation));
        // 加载测站
        Station sp = new LocalDbQuery().findStation();
        if (sp != null) {
            triangularElevation_stationDH.setText(""+sp.getStationH());
            triangularElevation_stationH.setText(""+sp.getDeviceHeight());
        }

        if (!loadTargetTypes()) {
            ToastUtils.showError(R.string.please_add_target_model);
        } else {
            totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.prism_height) + targetTypeInfo.getPrismH() + "m");
        }
        if (!loadMachines()) {
            ToastUtils.showError(R.string.please_add_measure_machine);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_triangular_elevation;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }


    @Override
    public void onDeviceReturn(DeviceReturn returnObj) {
        super.onDeviceReturn(returnObj);

        // 遥控器弹框打开时，转发设备返回数据
        if (remoteDialogShown && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(returnObj);
            return;
        }

        if (awaitingReply) {
            deviceReturn = returnObj;
            replyHandler.sendEmptyMessage(returnObj.getCode());
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        if (isConnected) {
            addSPMachine.setImageResource(R.mipmap.connect);
        } else {
            addSPMachine.setImageResource(R.mipmap.disconnect);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSavedInputs();
    }

}
