/*
 * Works out the horizontal distance, slope distance, height difference and included angle between
 * a rear point and a front point, each sighted from one instrument set-up by a slope distance and
 * by vertical and horizontal angles in degrees, minutes and seconds. Values are typed in or filled
 * from a connected total station. A measure button calls startMeasure, which connects first if
 * needed, may switch the instrument's target, then runs the instrument call on a background task
 * with a 20 s timeout armed. Replies come back through onDeviceReturn and are posted by their code
 * to messageHandler, which either chains the next step or writes the reading into the rear or
 * front boxes chosen by measureMode. calculate reads both sets of boxes, solves the
 * station–rear–front triangle, shows the results and saves every field, which restoreSavedData
 * puts back on each resume.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.calculation.TotalStationCorrector;
import com.zentevex.zss.a_community.calculation.TotalStationData;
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
import com.zentevex.zss.j_tools.entity.DiagonallyOppositeLastTimeData;
import custom.e_root.b_entity.AngleDMS;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

/**
 * 对边测量
 * 包含机器连接
 */
public class DiagonallyOppositeActivity extends BaseStationActivity {

    @BindView(R.id.titleNameTV)
    TextView titleNameTV;

    //机器
    @BindView(R.id.addSPMachine)
    ImageView addSPMachine;

    @BindView(R.id.coordinateControlIV)
    ImageView coordinateControlIV;

    @BindView(R.id.totalPrismTV)
    TextView totalPrismTV;

    @BindView(R.id.totalPrismH)
    TextView totalPrismH;

    //轴边后目标高
    @BindView(R.id.diagonallyOpposite_rearTargetH)
    EditText diagonallyOpposite_rearTargetH;

    //轴边后距离
    @BindView(R.id.diagonallyOpposite_rearSD)
    EditText diagonallyOpposite_rearSD;

    //轴边后垂直角 度
    @BindView(R.id.diagonallyOpposite_rearVAngleD)
    EditText diagonallyOpposite_rearVAngleD;

    //轴边后垂直角 分
    @BindView(R.id.diagonallyOpposite_rearVAngleM)
    EditText diagonallyOpposite_rearVAngleM;

    //轴边后垂直角 秒
    @BindView(R.id.diagonallyOpposite_rearVAngleS)
    EditText diagonallyOpposite_rearVAngleS;

    //轴边后水平角 度
    @BindView(R.id.diagonallyOpposite_rearHAngleD)
    EditText diagonallyOpposite_rearHAngleD;

    //轴边后水平角 分
    @BindView(R.id.diagonallyOpposite_rearHAngleM)
    EditText diagonallyOpposite_rearHAngleM;

    //轴边后水平角 秒
    @BindView(R.id.diagonallyOpposite_rearHAngleS)
    EditText diagonallyOpposite_rearHAngleS;

    //测量后视
    @BindView(R.id.diagonallyOpposite_rearMeasure)
    Button diagonallyOpposite_rearMeasure;

    //轴边前目标高
    @BindView(R.id.diagonallyOpposite_frontTargetH)
    EditText diagonallyOpposite_frontTargetH;

    //轴边前距离
    @BindView(R.id.diagonallyOpposite_frontSD)
    EditText diagonallyOpposite_frontSD;

    //轴边前垂直角 度
    @BindView(R.id.diagonallyOpposite_frontVAngleD)
    EditText diagonallyOpposite_frontVAngleD;

    //轴边前垂直角 分
    @BindView(R.id.diagonallyOpposite_frontVAngleM)
    EditText diagonallyOpposite_frontVAngleM;

    //轴边前垂直角 秒
    @BindView(R.id.diagonallyOpposite_frontVAngleS)
    EditText diagonallyOpposite_frontVAngleS;

    //轴边前水平角 度
    @BindView(R.id.diagonallyOpposite_frontHAngleD)
    EditText diagonallyOpposite_frontHAngleD;

    //轴边前水平角 分
    @BindView(R.id.diagonallyOpposite_frontHAngleM)
    EditText diagonallyOpposite_frontHAngleM;

    //轴边前水平角 秒
    @BindView(R.id.diagonallyOpposite_frontHAngleS)
    EditText diagonallyOpposite_frontHAngleS;

    //测量前视
    @BindView(R.id.diagonallyOpposite_frontMeasure)
    Button diagonallyOpposite_frontMeasure;

    //轴边 HD
    @BindView(R.id.diagonallyOpposite_HD)
    TextView diagonallyOpposite_HD;

    //轴边 SD
    @BindView(R.id.diagonallyOpposite_SD)
    TextView diagonallyOpposite_SD;

    //轴边 H
    @BindView(R.id.diagonallyOpposite_H)
    TextView diagonallyOpposite_H;

    //轴边夹角
    @BindView(R.id.diagonallyOpposite_HAngle)
    TextView diagonallyOpposite_HAngle;

    //清空
    @BindView(R.id.diagonallyOpposite_ClearButton)
    Button diagonallyOpposite_ClearButton;

    //计 算
    @BindView(R.id.diagonallyOpposite_calculation)
    Button diagonallyOpposite_calculation;

    @BindView(R.id.addSPBackIV)
    ImageView addSPBackIV;

    /**
     * Latest instrument reply; onDeviceReturn stores it before posting its code, so messageHandler
     * reads the message and values of the reply that caused the post.
     */
    private DeviceReturn lastDeviceReturn;

    /**
     * Set when a measurement was asked for while disconnected, so the connect reply (code 1) runs
     * startMeasure instead of only showing the success toast; the machine icon click clears it so
     * a plain connect just reports success.
     */
    private boolean measurePending = false;
    /**
     * Stored by startMeasure before any check, so a measurement that first waits for a connect or
     * a target change still fills the side the user picked.
     */
    private int measureMode = 0; //0 后视 1 前视
    /**
     * True until the target type has been sent; while set on a supported device, startMeasure only
     * sends changeTarget and the code-0 reply clears it and starts the real measurement. A change
     * of prism type in showPrismMenu sets it again.
     */
    private boolean firstMeasure = true;
    /**
     * Raised by startTimeout and lowered by stopTimeout; onDeviceReturn drops any reply that
     * arrives while it is false, for example one that comes after the timeout already fired.
     */
    private boolean awaitingResponse = false;
    /**
     * While the remote-control dialog is open, every instrument reply goes to that dialog instead
     * of messageHandler.
     */
    private boolean remoteControlShown = false;

    /**
     * Created on the activity's thread, so replies from the instrument callback and the timer
     * thread reach the views on that thread. msg.what is the reply code: 0 success, -1 measurement
     * failure, 1 connected, -2 timeout, any other an error carrying the reply's message.
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message ends the current wait: the timer is cancelled, awaitingResponse is
            // lowered and the progress dialog closed before any branch, so a chained startMeasure
            // can arm a fresh timeout.
            stopTimeout();
            hideLoading();

            if (msg.what == 0) {
                // A success while firstMeasure is still set is the answer to changeTarget, so the
                // real measurement follows with the same mode; otherwise the reply holds the
                // angle-and-distance reading.
                if (firstMeasure) {
                    firstMeasure = false;
                    startMeasure(measureMode);
                } else {
                    applyMeasuredData();
                }
            } else if (msg.what == -1) {
                ToastUtils.showError(getString(R.string.measure_fail) + lastDeviceReturn.getMessage());
            } else if (msg.what == 1) {
                setConnected(true);
                addSPMachine.setImageResource(R.mipmap.icon_machine_status_on);
                // The connection was opened on the way to a measurement, so the same mode is
                // measured now that the link is up.
                if (measurePending) {
                    startMeasure(measureMode);
                } else {
                    ToastUtils.showSuccess(R.string.machine_connect_success);
                }
            } else if (msg.what == -2) {
                ToastUtils.showError(R.string.machine_temimeout);
            } else {
                ToastUtils.showError(lastDeviceReturn.getMessage());
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_diagonallyopposite;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Target types and machines are loaded once per creation, unlike restoreSavedData, which
        // runs on every resume.
        initData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both stops the timer thread, so no pending -2 is posted after the activity is
        // gone.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so what the last calculate saved replaces the box contents,
        // including values typed since then that were never calculated.
        restoreSavedData();
    }

    @OnClick({R.id.iv_machine, R.id.add_sp_back, R.id.diagonallyOpposite_frontMeasure,
            R.id.diagonallyOpposite_rearMeasure, R.id.diagonallyOpposite_ClearButton, R.id.diagonallyOpposite_calculation,
            R.id.iv_coordinate_control, R.id.tv_total_prism_h, R.id.tv_total_prism_t})
    public void setMyListener(View view) {
        // Taps that ClickFilter reports as too fast for the same view id are dropped before any
        // action.
        if (ClickFilter.isFastClick(view.getId())) return;
        switch (view.getId()) {
            //机器连接或断开
            case R.id.iv_machine:
                // The machine icon toggles: when connected it closes the link; otherwise it opens
                // the machine list, whose pick connects with no follow-up measurement because
                // measurePending is cleared first.
                if (connected && commonInterface != null) {
                    commonInterface.close();
                    setConnected(false);
                    addSPMachine.setImageResource(R.mipmap.icon_machine_status_off);
                    ToastUtils.showSuccess(R.string.machine_disconnect);
                } else {
                    measurePending = false;
                    showMachineMenu();
                }
                break;
            //遥控
            case R.id.iv_coordinate_control:
                // Remote control needs an open link; without one only an error toast shows.
                if (connected && commonInterface != null) {
                    showRemoteControl();
                } else {
                    ToastUtils.showError(R.string.machine_remotedis);
                }

                break;
            //清空
            case R.id.diagonallyOpposite_ClearButton:
                clearInputs();
                break;
            //计算
            case R.id.diagonallyOpposite_calculation:
                calculate();
                break;
            //返回
            case R.id.add_sp_back:
                close();
                break;
            //前视
            case R.id.diagonallyOpposite_frontMeasure:
                // Mode 1 makes applyMeasuredData fill the front boxes; mode 0 below fills the rear
                // boxes.
                startMeasure(1);
                break;
            //后视
            case R.id.diagonallyOpposite_rearMeasure:
                startMeasure(0);
                break;
            //棱镜高 修改
            case R.id.tv_total_prism_h:
                showPrismHeightDialog();
                break;
            //棱镜类型
            case R.id.tv_total_prism_t:
                showPrismMenu();
                break;

        }
    }


    /**
     * 计算对边的平距、斜距、高差与夹角
     */
    private void calculate() {
        // The front side is checked first, so with both sides incomplete only the front message
        // shows; the rear side has its own message (commitData).
        String frontHd = diagonallyOpposite_frontHAngleD.getText().toString().trim();
        String frontHm = diagonallyOpposite_frontHAngleM.getText().toString().trim();
        String frontHs = diagonallyOpposite_frontHAngleS.getText().toString().trim();
        String frontVd = diagonallyOpposite_frontVAngleD.getText().toString().trim();
        String frontVm = diagonallyOpposite_frontVAngleM.getText().toString().trim();
        String frontVs = diagonallyOpposite_frontVAngleS.getText().toString().trim();
        String frontSD = diagonallyOpposite_frontSD.getText().toString().trim();

        AngleDMS frontHAngleDMS = parseAngle(frontHd, frontHm, frontHs);
        AngleDMS frontVAngleDMS = parseAngle(frontVd, frontVm, frontVs);

        // parseAngle returns null for an all-empty angle or for minutes or seconds of 60 or more,
        // and the slope distance must not be empty.
        if (frontHAngleDMS == null || frontVAngleDMS == null || frontSD.isEmpty()) {
            ToastUtils.showError(getString(R.string.commitDataSign));
            return;
        }

        String frontTargetHString = diagonallyOpposite_frontTargetH.getText().toString().trim();
        // An empty target height counts as 0.
        double frontTargetH = frontTargetHString.isEmpty() ? 0 : Double.parseDouble(frontTargetHString);

        String rearHd = diagonallyOpposite_rearHAngleD.getText().toString().trim();
        String rearHm = diagonallyOpposite_rearHAngleM.getText().toString().trim();
        String rearHs = diagonallyOpposite_rearHAngleS.getText().toString().trim();
        String rearVd = diagonallyOpposite_rearVAngleD.getText().toString().trim();
        String rearVm = diagonallyOpposite_rearVAngleM.getText().toString().trim();
        String rearVs = diagonallyOpposite_rearVAngleS.getText().toString().trim();
        String rearSD = diagonallyOpposite_rearSD.getText().toString().trim();

        AngleDMS rearHAngleDMS = parseAngle(rearHd, rearHm, rearHs);
        AngleDMS rearVAngleDMS = parseAngle(rearVd, rearVm, rearVs);

        if (rearHAngleDMS == null || rearVAngleDMS == null || rearSD.isEmpty()) {
            ToastUtils.showError(getString(R.string.commitData));
            return;
        }
        String rearTargetHString = diagonallyOpposite_rearTargetH.getText().toString().trim();
        double rearTargetH = rearTargetHString.isEmpty() ? 0 : Double.parseDouble(rearTargetHString);

        // Both angle sets become radians; offsetY of each slope distance and vertical angle gives
        // the station-to-point side that the triangle below uses as midFB (front) and midBB
        // (rear).
        double frontVrad = AngleUtil.dmsToRadiansRaw(frontVAngleDMS);
        double frontHrad = AngleUtil.dmsToRadiansRaw(frontHAngleDMS);
        double frontSDD = Double.parseDouble(frontSD);
        double midFB = AngleUtil.offsetY(frontSDD, frontVrad);

        double rearVrad = AngleUtil.dmsToRadiansRaw(rearVAngleDMS);
        double rearHrad = AngleUtil.dmsToRadiansRaw(rearHAngleDMS);
        double rearSDD = Double.parseDouble(rearSD);
        double midBB = AngleUtil.offsetY(rearSDD, rearVrad);

        // Height difference is the front mark minus the rear mark, each the sight's rise less its
        // target height. A negative result means the front point is lower; only its absolute value
        // is shown.
        double offsetH = AngleUtil.offsetX(0, frontSDD, frontVrad) - frontTargetH - (AngleUtil.offsetX(0, rearSDD, rearVrad) - rearTargetH);


        // 计算水平距离
        double HD = Math.sqrt((Math.pow(midFB, 2) + Math.pow(midBB, 2) - 2 * midFB * midBB * Math.cos(frontHrad - rearHrad)));
        // 计算带高的距离
        double SD = Math.sqrt((Math.pow(HD, 2) + Math.pow(offsetH, 2)));
        // 计算夹角（角FSB）  Cos∠FSB=(FS^2+BS^2-FB^2)/2·FS·BS
        double hAngle = Math.acos((Math.pow(midFB, 2) + Math.pow(midBB, 2) - Math.pow(HD, 2)) / (2 * midFB * midBB));


        // HD, SD and hAngle come from the station–rear–front triangle: sides 3 and 4 with
        // horizontal angles 90° apart give cos 0, so HD = 5; an offsetH of 12 then gives SD = 13;
        // and acos((9 + 16 − 25) / 24) = acos 0 gives a 90° included angle. Since acos returns 0
        // to π, a 270° difference also reads 90°.
        diagonallyOpposite_HD.setText(NumberFormatUtils.roundToDefaultDecimals(HD) + "");
        diagonallyOpposite_SD.setText(NumberFormatUtils.roundToDefaultDecimals(SD) + "");
        diagonallyOpposite_H.setText(NumberFormatUtils.roundToDefaultDecimals(Math.abs(offsetH)) + "");

        //以度分秒形式输出结果
        // Seconds rounded with their carry, so 59°59′59.999″ reads 60°0′0.0″.
        AngleDMS angleDMS = AngleFormat.toDms(hAngle);
        diagonallyOpposite_HAngle.setText(angleDMS.getDegree() + "°"
                + angleDMS.getMinute() + "′"
                + NumberFormatUtils.roundToTwoDecimals(angleDMS.getSecond()) + "″");

        // The argument order here must match the order of the getters in restoreSavedData,
        // or fields are restored into the wrong boxes.
        CalculateRecordUtils.saveRecord(diagonallyOpposite_rearTargetH.getText().toString(),
                diagonallyOpposite_rearSD.getText().toString(),
                diagonallyOpposite_rearVAngleD.getText().toString(),
                diagonallyOpposite_rearVAngleM.getText().toString(),
                diagonallyOpposite_rearVAngleS.getText().toString(),
                diagonallyOpposite_rearHAngleD.getText().toString(),
                diagonallyOpposite_rearHAngleM.getText().toString(),
                diagonallyOpposite_rearHAngleS.getText().toString(),
                diagonallyOpposite_frontTargetH.getText().toString(),
                diagonallyOpposite_frontSD.getText().toString(),
                diagonallyOpposite_frontVAngleD.getText().toString(),
                diagonallyOpposite_frontVAngleM.getText().toString(),
                diagonallyOpposite_frontVAngleS.getText().toString(),
                diagonallyOpposite_frontHAngleD.getText().toString(),
                diagonallyOpposite_frontHAngleM.getText().toString(),
                diagonallyOpposite_frontHAngleS.getText().toString(),
                diagonallyOpposite_HD.getText().toString(),
                diagonallyOpposite_SD.getText().toString(),
                diagonallyOpposite_H.getText().toString(),
                diagonallyOpposite_HAngle.getText().toString());

        // The saved texts are the raw box contents and the formatted results, so restoreSavedData
        // puts back exactly what was on screen.
        ToastUtils.showShortSuccess("计算成功");


    }

    /**
     * Nothing opens without the machine list. The current machine is pre-selected by its name,
     * device type name and blueName joined by '/'; picking an entry selects it and at once
     * connects through requestMeasurement.
     */
    private void showMachineMenu() {
        if (machineDialog == null) {
            return;
        }
        String defaultValue = "";
        if (machine != null) {
            defaultValue = machine.getMachineName() + "/" + DeviceType.getDeviceType(machine.getDevice()).getName() + "/"
                    + machine.getBlueName();
        }

        machineDialog.showWithSelected(defaultValue);
        machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String item) {
                selectMachine(position);
                requestMeasurement();
            }
        });
    }

    /**
     * defaultPrismType captures the type before the choice, so the listener can tell whether the
     * instrument's target must be switched again: a different type sets firstMeasure, the same
     * type leaves it as it was.
     */
    private void showPrismMenu() {
        if (targetTypeDialog == null) {
            return;
        }

        String const_name = "";
        final int defaultPrismType;
        if (targetTypeInfo != null) {
            const_name = targetTypeInfo.getPrismName();
        }

        if (targetTypeInfo != null) {
            defaultPrismType = targetTypeInfo.getPrismType();
        } else {
            defaultPrismType = 0;
        }

        targetTypeDialog.showWithSelected(const_name);
        targetTypeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String item) {
                TargetTypeInfo selectedTarget = selectTargetType(position);
                totalPrismTV.setText(selectedTarget.getPrismName() + "(" + selectedTarget.getPrismC() + "mm)");
                totalPrismH.setText(getString(R.string.measure_high) + targetTypeInfo.getPrismH() + "m");
                if (defaultPrismType != selectedTarget.getPrismType()) {
                    firstMeasure = true;
                }
            }
        });
    }

    /**
     * Checks run in order: interface, target type, connection. Without a connection the request is
     * recorded and a connect starts; messageHandler repeats this call on code 1. Each instrument
     * call runs on an xUtils background task with the timeout armed just before it.
     */
    private void startMeasure(int mode) {
        measureMode = mode;
        if (commonInterface == null) {
            ToastUtils.showError(R.string.machine_noneconect);
            return;
        }
        if (targetTypeInfo == null) {
            ToastUtils.showError(R.string.machine_target_none);
            return;
        }
        if (!connected) {
            measurePending = true;
            requestMeasurement();
            return;
        }

        showLoading();

        // The first measurement on a supported device only switches the instrument to the chosen
        // target type; the code-0 reply brings control back here with firstMeasure cleared.
        if (firstMeasure && DeviceCodeCheck.isSupportedDeviceCode(machine.getDevice())) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    commonInterface.changeTarget(targetTypeInfo.getPrismType());
                }
            });
            return;
        }

        // Devices that fail the code check never get changeTarget, so the flag is just cleared and
        // the measurement runs at once.
        firstMeasure = false;

        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                // Prism type 1 on a machine whose isRobot is not 0 uses
                // positionAndGetAngleDistance; every other case uses measureAngleDistance.
                if (targetTypeInfo.getPrismType() == 1
                        && machine.getIsRobot() != 0) {
                    commonInterface.positionAndGetAngleDistance();
                } else {
                    commonInterface.measureAngleDistance();
                }
            }
        });
    }

    /**
     * Only connects to machine on a background task under the timeout; whether a measurement
     * follows is decided in messageHandler on code 1 from measurePending.
     */
    private void requestMeasurement() {
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                commonInterface.connect(machine);
            }
        });
    }

    /**
     * 接收测量的值
     */
    private void applyMeasuredData() {
        // With no stored reply there is nothing to apply, and no box changes.
        if (lastDeviceReturn == null) {
            return;
        }
        List<String> li = lastDeviceReturn.getValues();
        // The reply must carry exactly three values, read in order as horizontal angle, vertical
        // angle and slope distance; any other count shows measure_data_error and leaves every box
        // as it was.
        if (li == null || li.size() != 3) {
            ToastUtils.showError(R.string.measure_data_error);
            return;
        }
        double hAngle = Double.parseDouble(li.get(0));
        double vAngle = Double.parseDouble(li.get(1));
        double slopeDistance = Double.parseDouble(li.get(2));

        TotalStationData measuredData = new TotalStationData();
        measuredData.sethAngle(hAngle);
        measuredData.setvAngle(vAngle);
        measuredData.setSlopeDistance(slopeDistance);

        // The angles are shown from the uncorrected reading; only the slope distance passes
        // through TotalStationCorrector.
        AngleDMS verticalAngle = AngleFormat.toDms(measuredData.getvAngle());
        AngleDMS horizontalAngle = AngleFormat.toDms(measuredData.gethAngle());
        double prismConstant = 0;
        double prismHeightValue = 0;
        // Prism constant and prism height count only for prism type 1; the constant is held in
        // millimetres (the label shows it with mm), so -30 becomes -0.03 m. Other types start from
        // 0 for both.
        if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1) {
            prismConstant = targetTypeInfo.getPrismC() / 1000.0;
            prismHeightValue = targetTypeInfo.getPrismH();
        }

        if (measureMode == 0) {
            String targetHString = diagonallyOpposite_rearTargetH.getText().toString().trim();
            double targetH = targetHString.isEmpty() ? 0 : Double.parseDouble(targetHString);
            // The side's own target height box is added on top, so a prism height of 1.5 plus 0.2
            // typed passes 1.7 to the corrector; an empty box adds 0.
            prismHeightValue += targetH;
            TotalStationData correctedData = TotalStationCorrector.correctObservation(measuredData,
                    prismConstant, prismHeightValue,
                    0, 0, 0, 0, 0, 0,
                    0, false, false);
            // The distance is rounded to the default decimals and the seconds to two decimals
            // before the rear boxes are filled.
            diagonallyOpposite_rearSD.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(correctedData.getSlopeDistance())));
            diagonallyOpposite_rearHAngleD.setText(String.valueOf(horizontalAngle.getDegree()));
            diagonallyOpposite_rearHAngleM.setText(String.valueOf(horizontalAngle.getMinute()));
            diagonallyOpposite_rearHAngleS.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(horizontalAngle.getSecond())));
            diagonallyOpposite_rearVAngleD.setText(String.valueOf(verticalAngle.getDegree()));
            diagonallyOpposite_rearVAngleM.setText(String.valueOf(verticalAngle.getMinute()));
            diagonallyOpposite_rearVAngleS.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(verticalAngle.getSecond())));

        } else if (measureMode == 1) {
            // Same steps as the rear branch, but the front target height is read and the front
            // boxes are filled.
            String targetHString = diagonallyOpposite_frontTargetH.getText().toString().trim();
            double targetH = targetHString.isEmpty() ? 0 : Double.parseDouble(targetHString);
            prismHeightValue += targetH;
            TotalStationData correctedData = TotalStationCorrector.correctObservation(measuredData,
                    prismConstant, prismHeightValue,
                    0, 0, 0, 0, 0, 0,
                    0, false, false);
            diagonallyOpposite_frontSD.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(correctedData.getSlopeDistance())));
            diagonallyOpposite_frontHAngleD.setText(String.valueOf(horizontalAngle.getDegree()));
            diagonallyOpposite_frontHAngleM.setText(String.valueOf(horizontalAngle.getMinute()));
            diagonallyOpposite_frontHAngleS.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(horizontalAngle.getSecond())));
            diagonallyOpposite_frontVAngleD.setText(String.valueOf(verticalAngle.getDegree()));
            diagonallyOpposite_frontVAngleM.setText(String.valueOf(verticalAngle.getMinute()));
            diagonallyOpposite_frontVAngleS.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(verticalAngle.getSecond())));
        }

    }

    /**
     * If all three parts are empty, a toast shows and null is returned; otherwise a missing part
     * counts as 0, so '12', '', '30.5' gives 12°0′30.5″. Minutes and seconds must be below 60;
     * degrees have no range check.
     */
    private AngleDMS parseAngle(String degreeText, String minuteText, String secondText) {
        if (degreeText.isEmpty() && minuteText.isEmpty() && secondText.isEmpty()) {
            ToastUtils.showError(getString(R.string.commitDataSign));
            return null;
        }

        int degree = degreeText.isEmpty() ? 0 : Integer.parseInt(degreeText);
        int minute = minuteText.isEmpty() ? 0 : Integer.parseInt(minuteText);
        double second = secondText.isEmpty() ? 0.0 : Double.valueOf(secondText);

        if (minute >= 60) {
            ToastUtils.showError(getString(R.string.input_lt_60));
            return null;
        }

        if (second >= 60) {
            ToastUtils.showError(getString(R.string.input_lt_60_second));
            return null;
        }

        AngleDMS angleDMS = new AngleDMS();
        angleDMS.setDegree(degree);
        angleDMS.setMinute(minute);
        angleDMS.setSecond(second);

        return angleDMS;
    }

    /**
     * Connection, prism choice and firstMeasure stay as they are; only the 16 input boxes, the 4
     * result views and the saved entry are cleared.
     */
    private void clearInputs() {
        diagonallyOpposite_rearTargetH.setText("");
        diagonallyOpposite_rearSD.setText("");
        diagonallyOpposite_rearHAngleD.setText("");
        diagonallyOpposite_rearHAngleM.setText("");
        diagonallyOpposite_rearHAngleS.setText("");
        diagonallyOpposite_rearVAngleD.setText("");
        diagonallyOpposite_rearVAngleM.setText("");
        diagonallyOpposite_rearVAngleS.setText("");

        diagonallyOpposite_frontTargetH.setText("");
        diagonallyOpposite_frontSD.setText("");
        diagonallyOpposite_frontHAngleD.setText("");
        diagonallyOpposite_frontHAngleM.setText("");
        diagonallyOpposite_frontHAngleS.setText("");
        diagonallyOpposite_frontVAngleD.setText("");
        diagonallyOpposite_frontVAngleM.setText("");
        diagonallyOpposite_frontVAngleS.setText("");


        diagonallyOpposite_HD.setText("");
        diagonallyOpposite_SD.setText("");
        diagonallyOpposite_H.setText("");
        diagonallyOpposite_HAngle.setText("");

        //清空数据同时清空本地保存的记录
        SpUtils.remove("DIAGONALLY_OPPOSITE");
    }

    /**
     * 获取保存的数据
     */
    private void restoreSavedData() {
        DiagonallyOppositeLastTimeData last = CalculateRecordUtils.getRecord();
        // A null record means nothing is stored, so the boxes keep their current text.
        if (last == null) {
            return;
        }
        diagonallyOpposite_rearTargetH.setText(last.getDiagonallyOpposite_rearTargetH());
        diagonallyOpposite_rearSD.setText(last.getDiagonallyOpposite_rearSD());
        diagonallyOpposite_rearVAngleD.setText(last.getDiagonallyOpposite_rearVAngleD());
        diagonallyOpposite_rearVAngleM.setText(last.getDiagonallyOpposite_rearVAngleM());
        diagonallyOpposite_rearVAngleS.setText(last.getDiagonallyOpposite_rearVAngleS());
        diagonallyOpposite_rearHAngleD.setText(last.getDiagonallyOpposite_rearHAngleD());
        diagonallyOpposite_rearHAngleM.setText(last.getDiagonallyOpposite_rearHAngleM());
        diagonallyOpposite_rearHAngleS.setText(last.getDiagonallyOpposite_rearHAngleS());
        diagonallyOpposite_frontTargetH.setText(last.getDiagonallyOpposite_frontTargetH());
        diagonallyOpposite_frontSD.setText(last.getDiagonallyOpposite_frontSD());
        diagonallyOpposite_frontVAngleD.setText(last.getDiagonallyOpposite_frontVAngleD());
        diagonallyOpposite_frontVAngleM.setText(last.getDiagonallyOpposite_frontVAngleM());
        diagonallyOpposite_frontVAngleS.setText(last.getDiagonallyOpposite_frontVAngleS());
        diagonallyOpposite_frontHAngleD.setText(last.getDiagonallyOpposite_frontHAngleD());
        diagonallyOpposite_frontHAngleM.setText(last.getDiagonallyOpposite_frontHAngleM());
        diagonallyOpposite_frontHAngleS.setText(last.getDiagonallyOpposite_frontHAngleS());

        diagonallyOpposite_HD.setText(last.getDiagonallyOpposite_HD());
        diagonallyOpposite_SD.setText(last.getDiagonallyOpposite_SD());
        diagonallyOpposite_H.setText(last.getDiagonallyOpposite_H());
        diagonallyOpposite_HAngle.setText(last.getDiagonallyOpposite_HAngle());
    }


    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) { // 设备返回结果
        super.onDeviceReturn(deviceReturn);
        // The open remote-control dialog takes every reply, so a measurement reply that arrives
        // then never reaches messageHandler, and the timeout reports it instead.
        if (remoteControlShown && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
            return;
        }
        // Replies outside a wait are ignored; lastDeviceReturn is set before the post because the
        // handler reads it later on its own thread.
        if (awaitingResponse) {
            lastDeviceReturn = deviceReturn;
            messageHandler.sendEmptyMessage(deviceReturn.getCode());
        }
    }

    @Override
    public void onConnectionChanged(boolean connected) { // 设备连接状态变化
        super.onConnectionChanged(connected);
        if (connected) {
            addSPMachine.setImageResource(R.mipmap.icon_machine_status_on);
        } else {
            addSPMachine.setImageResource(R.mipmap.icon_machine_status_off);
        }
    }

    @Override
    public void initViews() {

    }


    /**
     * Shared progress dialog; messageHandler dismisses it on any message, including a timeout.
     */
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }


    private DialogRemoteControl remoteControlDialog;

    /**
     * A new dialog is built on each open, bound to the current commonInterface; its dismiss
     * listener hands replies back to messageHandler.
     */
    public void showRemoteControl() {
        remoteControlShown = true;
        remoteControlDialog = new DialogRemoteControl(this, commonInterface);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                remoteControlShown = false;
            }
        });
    }

    private AlertDialog measureDialog;
    private EditText prismHeightInput;

    /**
     * Only prism type 1 has an editable height; other types return without a dialog. The value
     * goes straight into targetTypeInfo, so later corrections in applyMeasuredData use it.
     */
    private void showPrismHeightDialog() {
        if (targetTypeInfo == null || targetTypeInfo.getPrismType() != 1) {
            return;
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_measuredata_setmeasureheight, null);
        dialogView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        measureDialog = builder.create();
        measureDialog.show();

        TextView titleTv = dialogView.findViewById(R.id.title_tv);
        titleTv.setText(getString(R.string.prism_height));

        prismHeightInput = dialogView.findViewById(R.id.store_name_et);
        Button cancelBtn = dialogView.findViewById(R.id.cancel_btn);
        Button okBtn = dialogView.findViewById(R.id.ok_btn);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                String sHeight = prismHeightInput.getText().toString();
                // Empty input closes the dialog and keeps the old height.
                if (TextUtils.isEmpty(sHeight)) {
                    measureDialog.dismiss();
                    return;
                }
                // A text that is not a number closes the dialog and keeps the height and label.
                try {
                    targetTypeInfo.setPrismH(Double.parseDouble(sHeight));
                } catch (NumberFormatException e) {
                    measureDialog.dismiss();
                    return;
                }
                // The label shows the text as typed.
                totalPrismH.setText(getString(R.string.measure_high) + sHeight);
                measureDialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                measureDialog.dismiss();
            }
        });
    }

    Timer timeoutTimer;
    TimerTask timeoutTask;
    /**
     * 20000 ms gives the instrument 20 s to answer before messageHandler gets -2.
     */
    private int timeoutMillis = 20000;

    /**
     * Called on the background task right before each instrument call. The timer and task are
     * built only when null, which stopTimeout ensures after each message, because a cancelled
     * Timer or TimerTask cannot be scheduled again.
     */
    private void startTimeout() {
        awaitingResponse = true;
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
        }
        if (timeoutTask == null) {
            timeoutTask = new TimerTask() {
                @Override
                public void run() {
                    messageHandler.sendEmptyMessage(-2);
                }
            };
        }
        timeoutTimer.schedule(timeoutTask, timeoutMillis);
    }

    /**
     * Runs first on every handler message; nulling both fields is what lets startTimeout build new
     * ones for the next request.
     */
    private void stopTimeout() {
        awaitingResponse = false;
        commonInterface.handleTimeout();
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    /**
     * The prism height label starts hidden. loadTargetTypes and loadMachines return whether data
     * exists; a missing list only shows a toast, and startMeasure later refuses to measure while
     * targetTypeInfo is null.
     */
    private void initData() {
        totalPrismH.setVisibility(View.GONE);
        titleNameTV.setText(getString(R.string.diagonallyOpposite));
        boolean prismDataReady = loadTargetTypes();
        if (prismDataReady) {
            totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.measure_high) + targetTypeInfo.getPrismH() + "m");
        } else {
            ToastUtils.showError(R.string.machine_target_none);
        }
        boolean machineReady = loadMachines();
        if (!machineReady) {
            ToastUtils.showError(R.string.machine_none);
        }
    }
}
