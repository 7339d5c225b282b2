/*
 * Computes an offset target point from a survey station and a nearby adjacent point, either by
 * distance offsets (side, front/back, up/down) or by a typed horizontal angle. The adjacent point
 * comes from a total-station measurement, from typed coordinates or from the point clipboard.
 * calculateTarget combines it with the offsets into target X, Y and H, shows them and saves all
 * inputs as a record that onResume restores. Instrument commands run in Runnables that first arm a
 * 20-second timeout, and onDeviceReturn posts each reply's code to messageHandler, which stops the
 * timeout and branches on that code. A measurement may first need a connect or a prism-type
 * change; the flags measureAfterConnect and needReconfigure make the handler call startMeasure
 * again once that step reports success.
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
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.MemoryPointResult;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.utils.CalculateRecordUtils;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.PointClipboard;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AngleFormat;
import com.zentevex.zss.dbquery.LocalDbQuery;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.j_tools.entity.EccentricMeasureLastTimeData;
import custom.e_root.b_entity.AngleDMS;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

/**
 * Fields used here but not declared here, such as connected, commonInterface, machine,
 * targetTypeInfo, machineDialog and targetTypeDialog, are inherited from BaseStationActivity,
 * along with the loaders and selectors that fill them.
 */
public class EccentricMeasureActivity extends BaseStationActivity {
    @BindView(R.id.TitleNameTV)
    TextView TitleNameTV;
    @BindView(R.id.addSP_BackIV)
    ImageView addSPBackIV;
    @BindView(R.id.addSP_Machine)
    ImageView addSPMachine;
    @BindView(R.id.totalPrismTV)
    TextView totalPrismTV;
    @BindView(R.id.totalPrismH)
    TextView totalPrismH;

    @BindView(R.id.eccentricStationX)
    EditText eccentricStationX;
    @BindView(R.id.eccentricStationY)
    EditText eccentricStationY;
    @BindView(R.id.eccentricStationH)
    EditText eccentricStationH;
    @BindView(R.id.eccentricStationDeviceH)
    EditText eccentricStationDeviceH;

    @BindView(R.id.eccentricAngleMeasure)
    Button eccentricAngleMeasure;
    /**
     * Label above the type-specific panel; the radio-group listener switches its text between the
     * distance-form and horizontal-angle strings.
     */
    @BindView(R.id.test1)
    TextView eccentricTypeInfoTV;
    @BindView(R.id.eccentricAdjacentX)
    TextView eccentricAdjacentX;
    @BindView(R.id.eccentricAdjacentY)
    TextView eccentricAdjacentY;
    @BindView(R.id.eccentricAdjacentH)
    TextView eccentricAdjacentH;
    @BindView(R.id.eccentricDisLeftOrRight)
    EditText eccentricDisLeftOrRight;
    @BindView(R.id.eccentricDisBeforeOrAfter)
    EditText eccentricDisBeforeOrAfter;
    @BindView(R.id.eccentricDisUpOrDown)
    EditText eccentricDisUpOrDown;
    @BindView(R.id.eccentricTargetX)
    TextView eccentricTargetX;
    @BindView(R.id.eccentricTargetY)
    TextView eccentricTargetY;
    @BindView(R.id.eccentricTargetH)
    TextView eccentricTargetH;
    @BindView(R.id.eccentricAngleDegree)
    EditText eccentricAngleDegree;
    @BindView(R.id.eccentricAngleMinute)
    EditText eccentricAngleMinute;
    @BindView(R.id.eccentricAngleSecond)
    EditText eccentricAngleSecond;
    @BindView(R.id.eccentricTypeRG)
    RadioGroup eccentricTypeRG;
    @BindView(R.id.eccentricDistanceLayout)
    LinearLayout eccentricDistanceLayout;
    @BindView(R.id.eccentricAngleLayout)
    LinearLayout eccentricAngleLayout;
    /**
     * 复位
     */
    @BindView(R.id.eccentricClearBut)
    Button eccentricAdjacentClearBut;
    /**
     * 测量
     */
    @BindView(R.id.eccentricMeasure)
    Button eccentricAdjacentMeasure;
    /**
     * 粘贴已知点
     */
    @BindView(R.id.eccentricAdjacentPaste)
    ImageView eccentricAdjacentPaste;
    /**
     * 复制目标点
     */
    @BindView(R.id.eccentricAdjacentCopy)
    ImageView eccentricAdjacentCopy;
    /**
     * 计算
     */
    @BindView(R.id.eccentricCalculation)
    Button eccentricCalculation;

    /**
     * Working station, assigned only in saveStationInput from the station fields. It is null until
     * the first calculation or measurement reads those fields, because initData only fills the
     * text boxes.
     */
    private Station station;
    /**
     * Adjacent-point observation, filled either by an instrument measurement in mode 0 or derived
     * from typed coordinates in calculateTarget. calculateTarget reuses it while the adjacent
     * fields still hold its point, and rebuilds it from them once another point is typed.
     */
    private MemoryPointResult measureResult;
    /**
     * Kind of the latest startMeasure call: 0 measures angle and distance to the adjacent point, 1
     * measures the angle only, for the horizontal angle fields. handleMeasureResult and the
     * restart paths in messageHandler read it.
     */
    private int measureMode = 0;
    /**
     * 0 for distance offsets, 1 for the angle offset; set by the radio-group listener and stored
     * with every saved record.
     */
    private int eccentricType = 0;
    private AlertDialog prismHeightDialog;
    private EditText prismHeightInput;
    //棱镜类型改变标志，true为改变
    private boolean needReconfigure = true;
    /**
     * Set when startMeasure has to connect first; case 1 of messageHandler then resumes that
     * measurement instead of only reporting the connection. The machine icon clears it, so a
     * manual connect just shows a toast.
     */
    private boolean measureAfterConnect = false;
    /**
     * Stored by onDeviceReturn before the code is posted, so the handler can read the reply's
     * message and values.
     */
    private DeviceReturn lastDeviceReturn;
    /**
     * True from startTimeout until stopTimeout; onDeviceReturn drops replies that arrive while it
     * is false.
     */
    private boolean waitingResponse = false;
    /**
     * While the remote-control dialog is open, device replies go to that dialog instead of this
     * screen's handler.
     */
    private boolean remoteControlShowing = false;
    private DialogRemoteControl remoteControlDialog;
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every code, the timeout's -2 included, ends the wait and removes the loading mask
            // before it is handled.
            stopTimeout();
            hideLoading();
            switch (msg.what) {
                case 0:
                    // A 0 while the flag is set answers changeTarget: the prism change succeeded,
                    // so the flag is cleared and the same measurement is sent again. The next 0
                    // then reaches handleMeasureResult.
                    if (needReconfigure) {
                        needReconfigure = false;
                        startMeasure(measureMode);
                    } else {
                        // 测量结果处理
                        handleMeasureResult();
                    }
                    break;
                case -1:
                    // The device's own message is appended to the generic error text.
                    ToastUtils.showError(getString(R.string.error_ydqfhsj) + lastDeviceReturn.getMessage());
                    break;
                case 1:
                    setConnected(true);
                    addSPMachine.setImageResource(R.drawable.connectbt);
                    // A connect started by startMeasure goes straight on to the measurement that
                    // asked for it.
                    if (measureAfterConnect) {
                        startMeasure(measureMode);
                    } else {
                        ToastUtils.showSuccess(R.string.toast_connect_ok);
                    }
                    break;
                case -2:
                    // 超时计时器发出
                    ToastUtils.showError(R.string.alert_device_error_tip);
                    break;
                default:
                    // Unlisted codes use the stored reply's message as the whole error text.
                    ToastUtils.showError(lastDeviceReturn.getMessage());
            }
        }
    };
    @Override
    public int getLayoutId() {
        return R.layout.activity_eccentric_measure;
    }

    @Override
    public void initViews() {

        //恢复目标类型
        boolean selectTargetTypeCheck = loadTargetTypes();
        if (selectTargetTypeCheck) {
            totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.prism_height) + targetTypeInfo.getPrismH() + "m");
        } else {
            ToastUtils.showError(R.string.totalstation_alert_notargetinfo);
        }
        //恢复仪器类型
        boolean selectMachineCheck = loadMachines();
        if (!selectMachineCheck) {
            ToastUtils.showError(R.string.totalstation_alert_nomachines);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData fills the station fields from the local database right after the base setup.
        super.onCreate(savedInstanceState);
        initData();
        // The type listener is installed here, before onResume runs restoreSavedInputs, so
        // checking a radio button during the restore switches the panels.
        setupTypeListener();
    }
    @OnClick({R.id.add_sp_back,
            R.id.iv_machine,
            R.id.tv_total_prism_t,
            R.id.iv_coordinate_control,
            R.id.tv_total_prism_h,
            R.id.eccentricCalculation,
            R.id.eccentricAngleMeasure,
            R.id.eccentricAdjacentMeasure,
            R.id.eccentricAdjacentClearBut,
            R.id.eccentricAdjacentCopy,
            R.id.eccentricAdjacentPaste})
    public void setMyListener(View view) {
        // Repeated fast clicks on the same view id are dropped before dispatch.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.add_sp_back:
                this.close();
                break;
            case R.id.iv_machine:
                // 连接/断开仪器
                if (!connected || commonInterface == null) {
                    measureAfterConnect = false;
                    // 弹出仪器菜单
                    showMachineMenu();
                } else {
                    commonInterface.close();
                    setConnected(false);
                    addSPMachine.setImageResource(R.drawable.connectbt_off);
                    ToastUtils.showSuccess(R.string.toast_disconnect_ok);
                }
                break;
            case R.id.iv_coordinate_control:
                // The remote-control panel needs a live connection, because it sends commands
                // through commonInterface.
                if (!connected || commonInterface == null) {
                    ToastUtils.showError(R.string.connect_instrument_first);
                } else {
                    showRemoteControl();
                }
                break;
            case R.id.tv_total_prism_h:
                showPrismHeightDialog();
                break;
            case R.id.tv_total_prism_t:
                showPrismMenu();
                break;
            case R.id.eccentricCalculation:
                calculateTarget();
                break;
            case R.id.eccentricAngleMeasure:
                // The angle button measures the angle only (mode 1) and fills the degree, minute
                // and second fields.
                startMeasure(1);
                break;
            case R.id.eccentricAdjacentMeasure:
                // The adjacent-point button measures angle and distance (mode 0) and fills the
                // adjacent X, Y and H fields.
                startMeasure(0);
                break;
            case R.id.eccentricAdjacentClearBut:
                clearInputs();
                break;
            case R.id.eccentricAdjacentCopy:
                saveTargetPoint();
                break;
            case R.id.eccentricAdjacentPaste:
                fillAdjacentFromPoint();
                break;
        }
    }
    // --------------------- 业务逻辑方法 ---------------------

    /**
     * 显示仪器选择菜单。
     */
    private void showMachineMenu() {
        // Nothing happens if the base class built no machine dialog. The preselected label joins
        // the machine name, the device type name and the Bluetooth name with slashes.
        if (machineDialog != null) {
            String selectedName = "";
            if (machine != null) {
                selectedName = machine.getMachineName() + "/" + DeviceType.getDeviceType(machine.getDevice()).getName() + "/" + machine.getBlueName();
            }
            machineDialog.showWithSelected(selectedName);
            machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String data, int position, String extent) {
                    // Picking an entry selects the machine by its list position and connects at
                    // once; the result comes back as code 1 in messageHandler.
                    selectMachine(position);
                    connectDevice();
                }
            });
        }
    }

    /**
     * 显示目标类型选择菜单。
     */
    private void showPrismMenu() {
        if (targetTypeDialog != null) {
            String selectName = "";
            // The prism type before the choice is captured here, as 0 when no target is set, so
            // the listener can tell whether the type changed.
            TargetTypeInfo targetTypeInfo = this.targetTypeInfo;
            if (targetTypeInfo != null) selectName = targetTypeInfo.getPrismName();
            final int PrismType = targetTypeInfo != null ? targetTypeInfo.getPrismType() : 0;
            targetTypeDialog.showWithSelected(selectName);
            targetTypeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String data, int position, String extent) {
                    TargetTypeInfo targetTypeInfo = selectTargetType(position);
                    totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
                    totalPrismH.setText(getString(R.string.prism_height) + EccentricMeasureActivity.this.targetTypeInfo.getPrismH() + "m");
                    // Only a changed prism type marks the instrument for reconfiguration; another
                    // target of the same type keeps the current instrument setting.
                    if (PrismType != targetTypeInfo.getPrismType()) {
                        needReconfigure = true;
                    }
                }
            });
        }
    }

    /**
     * 计算偏心点坐标。
     */
    private void calculateTarget() {
        // Station coordinates must parse first. After that, all three adjacent fields must be
        // numeric, or the coordinate error is shown from the else branch.
        if (!saveStationInput()) {
            return;
        }
        String eccentricAdjacentXStr = eccentricAdjacentX.getText().toString().trim();
        String eccentricAdjacentYStr = eccentricAdjacentY.getText().toString().trim();
        String eccentricAdjacentHStr = eccentricAdjacentH.getText().toString().trim();
        if (NumberUtils.isNumeric(eccentricAdjacentXStr) && NumberUtils.isNumeric(eccentricAdjacentYStr) && NumberUtils.isNumeric(eccentricAdjacentHStr)) {
            double eccentricAdjacentX = Double.parseDouble(eccentricAdjacentXStr);
            double eccentricAdjacentY = Double.parseDouble(eccentricAdjacentYStr);
            double eccentricAdjacentH = Double.parseDouble(eccentricAdjacentHStr);

            // The typed values are rounded the same way the stored result was, so a measured point
            // shown as 100.123 matches again and its instrument angles and slope distance are
            // kept. Any edited coordinate rebuilds measureResult from the geometry between the
            // station and the typed point.
            if (measureResult == null || measureResult.getResultX() != NumberFormatUtils.roundToDefaultDecimals(eccentricAdjacentX)
                    || measureResult.getResultY() != NumberFormatUtils.roundToDefaultDecimals(eccentricAdjacentY)
                    || measureResult.getResultH() != NumberFormatUtils.roundToDefaultDecimals(eccentricAdjacentH)) {
                //根据测量结果获取对应的斜距结果
                measureResult = new MemoryPointResult();
                // For a typed point the observation is derived: the horizontal angle is the
                // azimuth from the station, the vertical angle and both distances come from the
                // station and point coordinates.
                double bearingAngle = AngleUtil.azimuth(station.getStationX(), station.getStationY(), eccentricAdjacentX, eccentricAdjacentY);
                double vAngle = AngleUtil.bearingBetween(station.getStationX(), station.getStationY(), station.getStationH(), eccentricAdjacentX, eccentricAdjacentY, eccentricAdjacentH);
                double distance3d = AngleUtil.distance3D(station.getStationX(), station.getStationY(), station.getStationH(), eccentricAdjacentX, eccentricAdjacentY, eccentricAdjacentH);
                double distance2d = AngleUtil.distance2D(station.getStationX(), station.getStationY(), eccentricAdjacentX, eccentricAdjacentY);

                measureResult.setResultX(NumberFormatUtils.roundToDefaultDecimals(eccentricAdjacentX));
                measureResult.setResultY(NumberFormatUtils.roundToDefaultDecimals(eccentricAdjacentY));
                measureResult.setResultH(NumberFormatUtils.roundToDefaultDecimals(eccentricAdjacentH));
                measureResult.setResultHAngle(NumberFormatUtils.roundToTwelveDecimals(bearingAngle));
                measureResult.setResultVAngle(NumberFormatUtils.roundToTwelveDecimals(vAngle));
                measureResult.setSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(distance3d));
                measureResult.sethSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(distance2d));
            }
            double targetX = 0.0;
            double targetY = 0.0;
            double targetH = 0.0;
            if (eccentricType == 0) {//距离偏心

                // These defaults stay as the result when only an up/down offset is given, so the
                // target keeps the adjacent point's X and Y.
                targetX = measureResult.getResultX();
                targetY = measureResult.getResultY();
                String disLeftStr = eccentricDisLeftOrRight.getText().toString().trim();
                String disBeforeStr = eccentricDisBeforeOrAfter.getText().toString().trim();
                String disUpStr = eccentricDisUpOrDown.getText().toString().trim();
                double disLeft = 0.0;
                if (NumberUtils.isNumeric(disLeftStr)) {
                    disLeft = Double.parseDouble(disLeftStr);
                }
                double disBefore = 0.0;
                if (NumberUtils.isNumeric(disBeforeStr)) {
                    disBefore = Double.parseDouble(disBeforeStr);
                }
                double disUp = 0.0;
                if (NumberUtils.isNumeric(disUpStr)) {
                    disUp = Double.parseDouble(disUpStr);
                }
                // Empty or non-numeric offsets count as 0, and a request with all three at 0 is
                // refused.
                if (disLeft == 0.0 && disBefore == 0.0 && disUp == 0.0) {
                    ToastUtils.showError(getString(R.string.alert_eccentric_distance_is_empty));
                    return;
                }
                //箭头方向朝左为负，朝右为正；箭头朝前为后，箭头朝后为前；箭头朝上为上，箭头朝下为下

                if (disLeft == 0.0 && disBefore != 0.0) {//只有前后偏心
                    //1、计算偏心点的平距，方向需要叠加
                    double hDistance = measureResult.gethSlopeDistance() + disBefore;
                    // The offset is added along the line of sight. With hSlopeDistance 10 and
                    // disBefore 1.5 the target lies 11.5 from the station, in the direction formed
                    // by the stored horizontal angle plus the station's azimuth difference,
                    // normalized.
                    double yawAngle = AngleUtil.normalizeAngle(measureResult.getResultHAngle() + station.getAzimuthDiff());
                    //2、计算偏心点坐标
                    targetX = station.getStationX() + Math.cos(yawAngle) * hDistance;
                    // X takes the cosine and Y the sine of the direction; Math.cos and Math.sin
                    // take radians, so the angle sum is in radians.
                    targetY = station.getStationY() + Math.sin(yawAngle) * hDistance;

                } else if (disLeft != 0.0 && disBefore == 0.0) {//只有左右偏心
                    //1、计算偏心点的斜距
                    double hDistance = Math.sqrt(Math.pow(measureResult.gethSlopeDistance(), 2) - Math.pow(disLeft, 2));
                    //2、计算新的水平角
                    double yawAngle = 0.0;
                    // The side offset is treated as a leg at right angles to the sight. With
                    // hSlopeDistance 10 and disLeft -2, hDistance is sqrt(100 - 4) = 9.798 and the
                    // angle is atan(2 / 9.798) ≈ 0.2014 rad. A side offset larger than the
                    // horizontal distance gives NaN from Math.sqrt.
                    double bearingAngle = Math.atan(Math.abs(disLeft) / hDistance);
                    // A negative disLeft adds the angle to the direction; a positive one subtracts
                    // it.
                    if (disLeft < 0) {
                        yawAngle = AngleUtil.normalizeAngle(measureResult.getResultHAngle() + station.getAzimuthDiff() + bearingAngle);
                    } else {
                        yawAngle = AngleUtil.normalizeAngle(measureResult.getResultHAngle() + station.getAzimuthDiff() - bearingAngle);
                    }
                    //3、计算偏心点坐标
                    targetX = station.getStationX() + Math.cos(yawAngle) * hDistance;
                    targetY = station.getStationY() + Math.sin(yawAngle) * hDistance;

                } else if (disLeft != 0.0 && disBefore != 0.0) {//同时有左右和前后偏心
                    //1、计算新的目标高度和平距
                    double newDisH = Math.sqrt(Math.pow(measureResult.gethSlopeDistance(), 2) - Math.pow(disLeft, 2));
                    double hDistance = newDisH + disBefore;
                    //2、计算新的水平角
                    double yawAngle = 0.0;
                    double bearingAngle = Math.atan(Math.abs(disLeft) / newDisH);
                    if (disLeft < 0) {
                        yawAngle = AngleUtil.normalizeAngle(measureResult.getResultHAngle() + station.getAzimuthDiff() + bearingAngle);
                    } else {
                        yawAngle = AngleUtil.normalizeAngle(measureResult.getResultHAngle() + station.getAzimuthDiff() - bearingAngle);
                    }
                    //3、计算偏心点坐标
                    targetX = station.getStationX() + Math.cos(yawAngle) * hDistance;
                    targetY = station.getStationY() + Math.sin(yawAngle) * hDistance;

                }
                // The height offset applies in every distance case, on top of the adjacent point's
                // height.
                targetH = measureResult.getResultH() + disUp;
            } else {
                if (measureResult == null) {
                    ToastUtils.showError(getString(R.string.error_nochceckresult));
                    return;
                }
                // The angle mode reads the typed degree, minute and second fields.
                String angleDegreeStr = eccentricAngleDegree.getText().toString().trim();
                String angleMinuteStr = eccentricAngleMinute.getText().toString().trim();
                String angleSecondStr = eccentricAngleSecond.getText().toString().trim();
                // All-empty is rejected. Degree and minute must be integers, or the angle is
                // refused.
                if (angleDegreeStr.isEmpty() && angleMinuteStr.isEmpty() && angleSecondStr.isEmpty()) {
                    ToastUtils.showError(getString(R.string.alert_eccentric_angle_is_empty));
                    return;
                }
                int angleDegree = 0;
                int angleMinute = 0;
                try {
                    if (!angleDegreeStr.isEmpty()) {
                        angleDegree = Integer.parseInt(angleDegreeStr);
                    }
                    if (!angleMinuteStr.isEmpty()) {
                        angleMinute = Integer.parseInt(angleMinuteStr);
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showError(getString(R.string.alert_eccentric_angle_is_empty));
                    return;
                }
                double angleSecond = 0.0;
                if (NumberUtils.isNumeric(angleSecondStr)) {
                    angleSecond = Double.parseDouble(angleSecondStr);
                }

                // Minutes and seconds must stay below 60; the degree value has no range check
                // here.
                if (angleMinute >= 60) {
                    ToastUtils.showError(getString(R.string.error_admf));
                    return;
                }
                if (angleSecond >= 60) {
                    ToastUtils.showError(getString(R.string.error_anf));
                    return;
                }
                AngleDMS angleDMS = new AngleDMS();
                angleDMS.setDegree(angleDegree);
                angleDMS.setMinute(angleMinute);
                angleDMS.setSecond(angleSecond);
                // The typed angle replaces the adjacent observation's horizontal angle, while its
                // vertical angle and slope distance are reused. The target therefore keeps the
                // adjacent point's range and elevation angle and only turns to the new direction.
                double rawHAngleRad = AngleUtil.dmsToRadiansRaw(angleDMS);
                //3、计算目标坐标
                ResultXYH resultXYH = StationCalculator.computeXyh(station, rawHAngleRad,
                        measureResult.getResultVAngle(), measureResult.getSlopeDistance());

                targetX = resultXYH.getX();
                targetY = resultXYH.getY();
                targetH = resultXYH.getH();
            }
            //显示目标化结果
            eccentricTargetX.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(targetX)));
            eccentricTargetY.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(targetY)));
            eccentricTargetH.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(targetH)));

            // The raw field texts are saved, not the parsed numbers, so restoreSavedInputs puts
            // back exactly what was typed, empty fields included.
            CalculateRecordUtils.saveRecord(this.eccentricAdjacentX.getText().toString(), this.eccentricAdjacentY.getText().toString(), this.eccentricAdjacentH.getText().toString(),
                    eccentricType, eccentricDisLeftOrRight.getText().toString(), eccentricDisBeforeOrAfter.getText().toString(), eccentricDisUpOrDown.getText().toString(), eccentricAngleDegree.getText().toString(),
                    eccentricAngleMinute.getText().toString(), eccentricAngleSecond.getText().toString(), eccentricTargetX.getText().toString(), eccentricTargetY.getText().toString(),
                    eccentricTargetH.getText().toString());
            // This success text is written into the code here, unlike the other messages, which
            // come from string resources.
            ToastUtils.showShortSuccess("计算成功");
        } else {
            ToastUtils.showError(getString(R.string.alert_eccentric_zbys));
        }

    }

    /**
     * 读取测站输入框中的参数并保存到内存。
     */
    private boolean saveStationInput() {
        // Returns false after showing the coordinate error when X, Y or H is not numeric; callers
        // stop there.
        String stationXStr = eccentricStationX.getText().toString().trim();
        String stationYStr = eccentricStationY.getText().toString().trim();
        String stationHStr = eccentricStationH.getText().toString().trim();
        String stationDeviceHStr = eccentricStationDeviceH.getText().toString().trim();
        if (NumberUtils.isNumeric(stationXStr) && NumberUtils.isNumeric(stationYStr) && NumberUtils.isNumeric(stationHStr)) {
            double stationX = Double.parseDouble(stationXStr);
            double stationY = Double.parseDouble(stationYStr);
            double stationH = Double.parseDouble(stationHStr);
            // A new Station is made only when the coordinates differ from the current one, which
            // drops any other values the old object held. If they match, the same object is
            // reused.
            if (station != null) {
                if (station.getStationX() != stationX || station.getStationY() != stationY || station.getStationH() != stationH) {
                    station = new Station();
                }
            } else {
                station = new Station();
            }
            station.setStationX(stationX);
            station.setStationY(stationY);
            station.setStationH(stationH);
            // The instrument height is set only when its field is numeric, so an empty field keeps
            // the height of a reused station.
            if (NumberUtils.isNumeric(stationDeviceHStr)) {
                station.setDeviceHeight(Double.parseDouble(stationDeviceHStr));
            }
        } else {
            ToastUtils.showError(getString(R.string.alert_eccentric_zbys));
            return false;
        }
        return true;
    }

    /**
     * 清空输入区和结果区，并删除本地存储。
     */
    private void clearInputs() {
        // Clears the adjacent, offset, angle and result fields. The station fields and
        // measureResult are not touched.
        eccentricAdjacentX.setText("");
        eccentricAdjacentY.setText("");
        eccentricAdjacentH.setText("");
        eccentricDisLeftOrRight.setText("");
        eccentricDisBeforeOrAfter.setText("");
        eccentricDisUpOrDown.setText("");
        eccentricTargetX.setText("");
        eccentricTargetY.setText("");
        eccentricTargetH.setText("");
        eccentricAngleDegree.setText("");
        eccentricAngleMinute.setText("");
        eccentricAngleSecond.setText("");
        // Also deletes the stored entry under this key.
        SpUtils.remove("ECCENTRIC_MEASURE");
    }

    /**
     * 连接当前已选仪器。
     */
    private void connectDevice() {
        // The mask stays up until messageHandler receives the connect reply or the timeout code.
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // startTimeout runs before connect because it sets waitingResponse; without it
                // onDeviceReturn would drop the connect reply.
                startTimeout();
                commonInterface.connect(machine);
            }
        });
    }
    /**
     * 复制目标点坐标
     */
    private void saveTargetPoint() {
        // Copies only when all three result fields hold text, that is after a successful
        // calculation or a restored record.
        if (!TextUtils.isEmpty(eccentricTargetX.getText().toString()) &&
                !TextUtils.isEmpty(eccentricTargetY.getText().toString()) &&
                !TextUtils.isEmpty(eccentricTargetH.getText().toString())) {
            PointClipboard.copyPoint(Double.parseDouble(eccentricTargetX.getText().toString()), Double.parseDouble(eccentricTargetY.getText().toString()), Double.parseDouble(eccentricTargetH.getText().toString()));
        }
    }


    /**
     * 恢复保存的偏心计算记录。
     */
    private void restoreSavedInputs() {
        // Returns silently when no record is stored.
        EccentricMeasureLastTimeData recordBean = CalculateRecordUtils.loadRecord();
        if (recordBean == null) {
            return;
        }
        // Type 0 checks the distance radio button; any other value checks the angle one.
        if (recordBean.getCalculationType() == 0) {
            // The radio button is checked before the fields are filled, because a change of
            // checked button fires the listener, which empties the offset, angle and result
            // fields.
            RadioButton eccentricDisCheck = findViewById(R.id.eccentricDisCheck);
            eccentricDisCheck.setChecked(true);
        } else {
            RadioButton eccentricAngleCheck = findViewById(R.id.eccentricAngleCheck);
            eccentricAngleCheck.setChecked(true);
        }
        eccentricAdjacentX.setText(recordBean.getEccentricAdjacentX());
        eccentricAdjacentY.setText(recordBean.getEccentricAdjacentY());
        eccentricAdjacentH.setText(recordBean.getEccentricAdjacentZ());
        eccentricDisLeftOrRight.setText(recordBean.getEccentricDisLeftOrRight());
        eccentricDisBeforeOrAfter.setText(recordBean.getEccentricDisBeforeOrAfter());
        eccentricDisUpOrDown.setText(recordBean.getEccentricDisUpOrDown());
        eccentricAngleDegree.setText(recordBean.getEccentricAngleDegree());
        eccentricAngleMinute.setText(recordBean.getEccentricAngleMinute());
        eccentricAngleSecond.setText(recordBean.getEccentricAngleSecond());
        eccentricTargetX.setText(recordBean.getEccentricTargetX());
        eccentricTargetY.setText(recordBean.getEccentricTargetY());
        eccentricTargetH.setText(recordBean.getEccentricTargetZ());
    }

    /**
     * 处理测量返回数据。
     */
    private void handleMeasureResult() {
        // Reads the reply stored by onDeviceReturn, and only when messageHandler got code 0 with
        // no pending reconfiguration.
        if (lastDeviceReturn == null) {
            return;
        }
        List<String> datas = lastDeviceReturn.getValues();
        // Exactly three values are required, and the first is parsed as the instrument's
        // horizontal angle in both modes.
        if (datas == null || datas.size() != 3) {
            ToastUtils.showError(R.string.error_ydfhsjcd);
            return;
        }
        double hAngle = Double.parseDouble(datas.get(0));//仪器原始角
        switch (measureMode) {
            case 1: {
                // In angle-only mode the angle is split into degree, minute and second fields,
                // with seconds rounded to two decimals.
                AngleDMS angleDMS = AngleFormat.toDms(hAngle);
                eccentricAngleDegree.setText(String.valueOf(angleDMS.getDegree()));
                eccentricAngleMinute.setText(String.valueOf(angleDMS.getMinute()));
                eccentricAngleSecond.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(angleDMS.getSecond())));
                break;
            }
            case 0:
                // The raw values are turned into angles and slope distance with the current target
                // and station; a null result is reported and nothing is filled.
                TotalStationData totalStationData = StationCalculator.parseTotalStationData(datas, targetTypeInfo, station);
                if (totalStationData == null) {
                    ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
                    return;
                }
                ResultXYH resultXYH = StationCalculator.computeXyh(station, totalStationData.gethAngle(), totalStationData.getvAngle(), totalStationData.getSlopeDistance());
                measureResult = new MemoryPointResult();
                // Slope distance times the sine of the vertical angle gives the horizontal
                // distance, for example 20 × sin(1.4) ≈ 19.709. Math.abs keeps it positive.
                double horizontalDistance = totalStationData.getSlopeDistance() * Math.sin(totalStationData.getvAngle());
                measureResult.setResultX(NumberFormatUtils.roundToDefaultDecimals(resultXYH.getX()));
                measureResult.setResultY(NumberFormatUtils.roundToDefaultDecimals(resultXYH.getY()));
                measureResult.setResultH(NumberFormatUtils.roundToDefaultDecimals(resultXYH.getH()));
                measureResult.setResultHAngle(NumberFormatUtils.roundToTwelveDecimals(totalStationData.gethAngle()));
                measureResult.setResultVAngle(NumberFormatUtils.roundToTwelveDecimals(totalStationData.getvAngle()));
                // The slope distance is stored unrounded, while the coordinates and the horizontal
                // distance are rounded.
                measureResult.setSlopeDistance(totalStationData.getSlopeDistance());
                measureResult.sethSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(Math.abs(horizontalDistance)));
                // The fields show the rounded stored values, so calculateTarget's reuse test
                // matches and keeps this observation.
                eccentricAdjacentX.setText(String.valueOf(measureResult.getResultX()));
                eccentricAdjacentY.setText(String.valueOf(measureResult.getResultY()));
                eccentricAdjacentH.setText(String.valueOf(measureResult.getResultH()));
                break;
        }
    }

    /**
     * 启动测量流程，0 为测角测距，1 为测角。
     */
    private void startMeasure(int measureMode) {
        // The mode is stored before any early return, so the connect and reconfigure restarts in
        // messageHandler repeat the same kind of measurement.
        this.measureMode = measureMode;
        if (!saveStationInput()) {
            return;
        }
        // The checks run in this order: station, interface, target; only after these does a
        // missing connection trigger a connect that measures afterwards.
        if (commonInterface == null) {
            ToastUtils.showError(R.string.totalstation_nodevice_tips);
            return;
        }
        if (targetTypeInfo == null) {
            ToastUtils.showError(R.string.totalstation_alert_notargetinfo);
            return;
        }
        if (!connected) {
            measureAfterConnect = true;
            connectDevice();
            return;
        }
        showLoading();
        // The prism change is sent only when the flag is set and the device code is supported; the
        // code 0 reply then makes messageHandler call startMeasure again.
        if (needReconfigure && DeviceCodeCheck.isSupportedDeviceCode(machine.getDevice())) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    commonInterface.changeTarget(targetTypeInfo.getPrismType());
                }
            });
        } else {
            // Devices without support skip the prism change and clear the flag so it is not
            // retried.
            needReconfigure = false;
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    // Prism type 1 on a robotic instrument uses the position-then-measure command
                    // in mode 0; in all other cases mode 0 uses measureAngleDistance. Mode 1
                    // always measures the angle only.
                    if (targetTypeInfo.getPrismType() == 1 && machine.getIsRobot() != 0) {
                        if (EccentricMeasureActivity.this.measureMode == 0) {
                            commonInterface.positionAndGetAngleDistance();
                        } else {
                            commonInterface.measureAngle();
                        }
                    } else {
                        if (EccentricMeasureActivity.this.measureMode == 0) {
                            commonInterface.measureAngleDistance();
                        } else {
                            commonInterface.measureAngle();
                        }
                    }
                }
            });
        }

    }

    /**
     * 显示目标高编辑弹窗。
     */
    private void showPrismHeightDialog() {
        // The height dialog opens only for prism type 1; for other types the tap does nothing.
        if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1) {
            View view = LayoutInflater.from(this).inflate(R.layout.total_station_setting_target_height_dialog_layout, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            // A new dialog and view are built on every tap, and the fields are pointed at the
            // latest ones.
            prismHeightDialog = builder.create();
            prismHeightDialog.show();

            TextView titleTv = view.findViewById(R.id.dialogTitle);
            titleTv.setText(getString(R.string.prism_height_title));
            prismHeightInput = view.findViewById(R.id.targetH);
            Button button3 = view.findViewById(R.id.button3);
            Button ensureBT = view.findViewById(R.id.ensureBT);

            ensureBT.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {
                    String prismHeight = prismHeightInput.getText().toString();
                    // An empty or non-numeric entry closes the dialog and leaves the height
                    // unchanged.
                    if (!NumberUtils.isNumeric(prismHeight)) {
                        prismHeightDialog.dismiss();
                        return;
                    }
                    totalPrismH.setText(getString(R.string.prism_height) + prismHeight);
                    // The new height is written into the in-memory targetTypeInfo, which is what
                    // the next measurement passes to parseTotalStationData.
                    targetTypeInfo.setPrismH(Double.parseDouble(prismHeight));
                    prismHeightDialog.dismiss();
                }
            });
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prismHeightDialog.dismiss();
                }
            });
        }
    }

    /**
     * 粘贴已知点数据到相邻点坐标。
     */
    private void fillAdjacentFromPoint() {
        // Nothing changes when the clipboard holds no point.
        BasePoint point = PointClipboard.pastePoint();
        if (point == null) {
            return;
        }
        // A coordinate whose text form is exactly "0.0" leaves its field empty, so calculateTarget
        // then refuses the point until a value is typed.
        if (!"0.0".equals(String.valueOf(point.getBpX()))) {
            eccentricAdjacentX.setText(String.valueOf(point.getBpX()));
        } else {
            eccentricAdjacentX.setText("");
        }
        if (!"0.0".equals(String.valueOf(point.getBpY()))) {
            eccentricAdjacentY.setText(String.valueOf(point.getBpY()));
        } else {
            eccentricAdjacentY.setText("");
        }
        if (!"0.0".equals(String.valueOf(point.getBpH()))) {
            eccentricAdjacentH.setText(String.valueOf(point.getBpH()));
        } else {
            eccentricAdjacentH.setText("");
        }
    }

    /**
     * 根据当前选中的偏心类型显示对应输入面板。
     */
    private void setupTypeListener() {
        // Checked changes switch between the distance panel (type 0) and the angle panel (type 1).
        eccentricTypeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.eccentricDisCheck) {
                    eccentricType = 0;
                    eccentricDistanceLayout.setVisibility(View.VISIBLE);
                    eccentricAngleLayout.setVisibility(View.GONE);
                    eccentricTypeInfoTV.setText(getString(R.string.ecttle_form));
                } else {
                    eccentricType = 1;
                    eccentricDistanceLayout.setVisibility(View.GONE);
                    eccentricAngleLayout.setVisibility(View.VISIBLE);
                    eccentricTypeInfoTV.setText(getString(R.string.horizontal_angle));
                }
                // A type switch empties the results and both offset panels, so no value typed for
                // one type is used in the other; the station and adjacent fields are kept.
                eccentricTargetX.setText("");
                eccentricTargetY.setText("");
                eccentricTargetH.setText("");

                eccentricDisLeftOrRight.setText("");
                eccentricDisBeforeOrAfter.setText("");
                eccentricDisUpOrDown.setText("");

                eccentricAngleDegree.setText("");
                eccentricAngleMinute.setText("");
                eccentricAngleSecond.setText("");

            }
        });
    }

    /**
     * 初始化标题，并用本地保存的测站填充测站输入框。
     */
    private void initData() {
        // Fills only the text boxes from the database station; the field station is set later by
        // saveStationInput.
        TitleNameTV.setText(getString(R.string.pannelhalfele_form));
        LocalDbQuery localDbQuery = new LocalDbQuery();
        // This local variable shadows the field of the same name, so the field stays null here.
        Station station = localDbQuery.findStation();
        if (station != null) {
            eccentricStationX.setText(String.valueOf(station.getStationX()));
            eccentricStationY.setText(String.valueOf(station.getStationY()));
            eccentricStationH.setText(String.valueOf(station.getStationH()));
            eccentricStationDeviceH.setText(String.valueOf(station.getDeviceHeight()));
        }
    }
    Timer timeoutTimer;
    TimerTask timeoutTask;
    /**
     * The wait for a device reply, in milliseconds; after 20000 ms the task posts -2 to
     * messageHandler.
     */
    private int timeoutMillis = 20000;
    /**
     * 启动设备响应超时计时器。
     */
    private void startTimeout() {
        // Sets waitingResponse so onDeviceReturn accepts the reply, then schedules a single
        // timeout run.
        waitingResponse = true;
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
        // Schedules one run of the task after timeoutMillis; stopTimeout cancels it when a reply
        // arrives first.
        timeoutTimer.schedule(timeoutTask, timeoutMillis);
    }

    /**
     * 停止当前超时计时。
     */
    private void stopTimeout() {
        waitingResponse = false;
        // Called from handleMessage for every code, including the timeout's own -2.
        commonInterface.handleTimeout();
        if (timeoutTimer != null) {
            // The timer is cancelled before it is dropped, so its thread stops here.
            timeoutTimer.cancel();
            // Both references are cleared so the next startTimeout builds a new Timer and
            // TimerTask; a cancelled java.util.Timer cannot schedule again.
            timeoutTimer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    /**
     * 隐藏加载状态。
     */
    public void hideLoading() {
        // Dismisses the shared progress dialog; called from handleMessage for every code.
        ProgressDialogManager.getInstance().dismiss();
    }

    /**
     * 显示测量等待遮罩。
     */
    public void showLoading() {
        // Shows the shared progress dialog over this activity until hideLoading.
        ProgressDialogManager.getInstance().show(this);
    }

    /**
     * 打开远程操作面板。
     */
    public void showRemoteControl() {
        // The flag is set before the dialog opens, so replies to its commands go to the dialog and
        // not to messageHandler.
        remoteControlShowing = true;
        remoteControlDialog = new DialogRemoteControl(this, commonInterface);
        remoteControlDialog.show();
        // Dismissing the dialog clears the flag, and replies go back to the normal path.
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                remoteControlShowing = false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending timeout so no -2 message is posted after the screen is gone.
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
        // The saved record is reloaded every time the screen comes to the front, so fields typed
        // but not calculated are replaced by the last saved record.
        restoreSavedInputs();
    }

    @Override
    public void onDeviceReturn(DeviceReturn msg) {
        super.onDeviceReturn(msg);
        // An open remote-control dialog takes every reply, before the waiting check.
        if (remoteControlShowing && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(msg);
            return;
        }
        if (!waitingResponse) {
            return;
        }
        lastDeviceReturn = msg;
        // The reply is stored before its code is posted, because the handler reads
        // lastDeviceReturn for messages and values.
        messageHandler.sendEmptyMessage(msg.getCode());
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        super.onConnectionChanged(connected);
        // Only the icon follows connection changes here; the connected state is set by the base
        // class and by case 1 of messageHandler.
        if (connected) {
            addSPMachine.setImageResource(R.drawable.connectbt);
        } else {
            addSPMachine.setImageResource(R.drawable.connectbt_off);
        }
    }
}
