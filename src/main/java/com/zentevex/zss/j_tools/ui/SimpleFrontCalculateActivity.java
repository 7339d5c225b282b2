/*
 * Computes a forward point's coordinates from a station X/Y, an azimuth entered as degrees,
 * minutes and seconds, and a horizontal distance. It fills the result fields with rounded values
 * and saves every field as a record, which onCreate restores. Station coordinates can come from
 * the point clipboard, from ToolChoosePointActivity under request code 555, or from typing.
 * Distance and angle can come from a connected instrument. startMeasure connects first when
 * needed, sends the prism type on the first round, then measures. Each device reply passes through
 * onDeviceReturn to messageHandler, but only while a 20-second timeout started by startTimeout is
 * pending.
 */
package com.zentevex.zss.j_tools.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.utils.CalculateRecordUtils;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.PointClipboard;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.j_tools.entity.ToolPoint;
import com.zentevex.zss.j_tools.entity.AdvancedFrontLastTimeData;
import custom.e_root.b_entity.AngleDMS;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

/**
 * 简易前方坐标计算
 */

public class SimpleFrontCalculateActivity extends BaseStationActivity {
    /**
     * Shows the prism name with its constant in millimetres; set in initViews and again whenever a
     * prism is picked in the chooser.
     */
    @BindView(R.id.TotalPrismTV)
    TextView TotalPrismTV;//测杆常数

    /**
     * Shows the height label and the prism height with an "m" unit, except after the height
     * dialog, which writes the typed text directly.
     */
    @BindView(R.id.TotalPrismH)
    TextView TotalPrismH;//棱镜高度

    /**
     * Tapping opens the remote control dialog, but only while an instrument is connected.
     */
    @BindView(R.id.CoordinateControlIV)
    ImageView CoordinateControlIV;//遥控

    /**
     * Switches between ic_bt_on and ic_bt_off to follow the connection state; tapping it either
     * disconnects or opens the machine list.
     */
    @BindView(R.id.simpleFrontMachine)
    ImageView simpleFrontMachine;//仪器

    @BindView(R.id.simpleFrontPaste)
    ImageView simpleFrontPaste;//粘贴

    @BindView(R.id.simpleFrontCopy)
    ImageView simpleFrontCopy;//复制

    @BindView(R.id.simpleFrontBackIV)
    ImageView simpleFrontBackIV;//返回

    @BindView(R.id.simpleFrontChoosePoint)
    ImageView simpleFrontChoosePoint;//选点

    /**
     * Horizontal distance; an instrument measurement fills it with the absolute value of slope
     * distance times the sine of the zenith angle.
     */
    @BindView(R.id.simpleFrontDistance)
    EditText simpleFrontDistance;

    /**
     * Station X; filled by paste, by the point chooser or by the saved record, and kept when
     * onResume clears the other fields.
     */
    @BindView(R.id.simpleFrontStationX)
    EditText simpleFrontStationX;

    /**
     * Seconds of the azimuth; parsed as a double, so a fraction such as 12.5 is accepted.
     */
    @BindView(R.id.simpleFrontSecond)
    EditText simpleFrontSecond;

    /**
     * Minutes of the azimuth; parsed as an integer, and a blank field counts as 0.
     */
    @BindView(R.id.simpleFrontMinute)
    EditText simpleFrontMinute;

    /**
     * Degrees of the azimuth; parsed as an integer, and a blank field counts as 0 unless all three
     * angle fields are blank.
     */
    @BindView(R.id.simpleFrontDegree)
    EditText simpleFrontDegree;

    @BindView(R.id.simpleFrontStationY)
    EditText simpleFrontStationY;

    /**
     * Computed X, rounded by NumberFormatUtils; saveResult parses this text back into a double for
     * the clipboard.
     */
    @BindView(R.id.simpleFrontFrontXTV)
    TextView simpleFrontFrontXTV;

    @BindView(R.id.simpleFrontFrontYTV)
    TextView simpleFrontFrontYTV;

    @BindView(R.id.simpleFrontComputeBut)
    Button simpleFrontComputeBut;


    @BindView(R.id.simpleFrontClearBut)
    Button simpleFrontClearBut;

    @BindView(R.id.simpleFrontMeasureBut)
    Button simpleFrontMeasureBut;

    /**
     * Set by startMeasure when it must connect first, so that the connect-success message (code 1)
     * runs startMeasure again instead of only showing a toast.
     */
    private boolean measurePending = false;  //是否在等待连接测量仪器

    /**
     * The reply that raised the message now in messageHandler; it is set only while
     * waitingForResult is true, and the measurement parser and the error toasts read it.
     */
    private DeviceReturn lastDeviceReturn;
    /**
     * Used as a flag: 1 once the point-source menu opens, and back to 0 at the next onResume,
     * which clears the measurement fields.
     */
    private int fromToolPoint = 0;

    /**
     * When loadTargetTypes reports success, targetTypeInfo is copied into prismInfo, the value the
     * measurement parser uses, and its name, constant and height are shown.
     */
    @Override
    public void initViews() {
        if (loadTargetTypes()) {
            ///设置棱镜类型
            prismInfo = targetTypeInfo;
            TotalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            TotalPrismH.setText(getString(R.string.label_total_prism_height) + targetTypeInfo.getPrismH() + "m");
        } else {
            ToastUtil.showError(R.string.tip_no_target_type);
        }
        // Having no machine only brings up a warning; the computation still works from typed
        // input.
        if (!loadMachines())
            ToastUtil.showError(R.string.need_add_machine);
    }

    @OnClick({R.id.simpleFrontPaste, R.id.CoordinateControlIV,
            R.id.lofting_prismType, R.id.lofting_prismHeightName, R.id.simpleFrontCopy, R.id.simpleFrontBackIV,
            R.id.simpleFrontChoosePoint, R.id.simpleFrontClearBut, R.id.simpleFrontComputeBut,
            R.id.simpleFrontMeasureBut, R.id.simpleFrontMachine})
    public void setMyListener(View view) {
        // isFastClick is keyed on the view id, so a quick repeat tap on the same control is
        // dropped before the switch runs.
        if (ClickFilter.isFastClick(view.getId()))
            return;

        switch (view.getId()) {
            case R.id.simpleFrontBackIV:
                close();
                break;
            case R.id.simpleFrontChoosePoint: /*选点*/
                // Setting this flag makes the next onResume clear the old measurement.
                fromToolPoint = 1;
                showPointSourceMenu();
                break;
            case R.id.simpleFrontClearBut: /*清除*/
                clearFields();
                break;
            case R.id.simpleFrontComputeBut: /*计算*/
                computeFromStation();
                break;
            case R.id.simpleFrontCopy: /*复制*/
                saveResult();
                break;
            case R.id.simpleFrontMachine: /*仪器*/
                // When connected, the link is closed and the icon reset; otherwise the machine
                // list opens for a plain connect.
                if (connected && commonInterface != null) {
                    commonInterface.close();
                    setConnected(false);
                    simpleFrontMachine.setImageResource(R.drawable.ic_bt_off);
                    ToastUtil.showSuccess(R.string.tip_need_to_connect_the_device);
                } else {
                    // Cleared so that a plain connect only shows the success toast and does not
                    // start a measurement.
                    measurePending = false;
                    showMachineChooser();
                }

                break;
            case R.id.simpleFrontMeasureBut: /*测量*/
                startMeasure();
                break;
            case R.id.lofting_prismType:/*选择棱镜*/
                showPrismChooser();
                break;

            case R.id.lofting_prismHeightName:
                showPrismHeightDialog();
                break;

            case R.id.CoordinateControlIV: /*遥控*/
                if (connected && this.commonInterface != null) {
                    showRemoteControl();
                } else
                    ToastUtil.showError(R.string.check_connect_the_device);
                break;

            case R.id.simpleFrontPaste: /*粘贴*/
                loadBasePoint();
                break;
        }
    }

    /**
     * 选择测量仪器
     */
    private void showMachineChooser() {
        // Preselects the current machine by its "name/device type/Bluetooth name" label, or
        // nothing when no machine is chosen; picking an item selects that machine and connects at
        // once.
        if (machineDialog != null) {
            String muhchiniAndBluetoothAddr;
            if (machine != null) {
                muhchiniAndBluetoothAddr =
                        machine.getMachineName() +
                                "/" +
                                DeviceType.getDeviceType(machine.getDevice()).getName() +
                                "/"
                                + machine.getBlueName();
            } else
                muhchiniAndBluetoothAddr = "";

            machineDialog.showWithSelected(muhchiniAndBluetoothAddr);
            machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String item, int position, String tag) {
                    selectMachine(position);
                    connectDevice();

                }
            });

        }
    }

    /**
     * 弹出选择棱镜的对话框
     */
    private void showPrismChooser() {
        // The prism type in use before the dialog opens is captured, so that choosing a different
        // type sets firstRound and the next measurement sends the new type to the instrument
        // first.
        if (targetTypeDialog != null) {
            String prismName;
            int prismType;

            if (targetTypeInfo != null) {
                prismName = targetTypeInfo.getPrismName();
            } else {
                prismName = "";
            }

            if (targetTypeInfo != null) {
                prismType = targetTypeInfo.getPrismType();
            } else {
                prismType = 0;
            }
            targetTypeDialog.showWithSelected(prismName);
            // Copied into a final local for the anonymous listener, which compares it with the
            // newly chosen type.
            final int finalPrismType = prismType;
            targetTypeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String item, int position, String tag) {
                    prismInfo = selectTargetType(position);
                    TotalPrismTV.setText(prismInfo.getPrismName() + "(" + prismInfo.getPrismC() + "mm)");
                    TotalPrismH.setText(getString(R.string.label_total_prism_height) + targetTypeInfo.getPrismH() + "m");
                    if (finalPrismType != prismInfo.getPrismType())
                        firstRound = true;
                }
            });
        }
    }

    /**
     * Offers three point sources; the tapped position (0 local, 1 database, 2 input) goes to
     * ToolChoosePointActivity as "chooseType", and the chosen point comes back through
     * onActivityResult under request code 555.
     */
    private void showPointSourceMenu() {
        String[] pointSources = {
                getString(R.string.item_local_points),
                getString(R.string.item_database_points),
                getString(R.string.item_input)
        };
        DialogList menu = new DialogList<>(this,
                pointSources,
                getString(R.string.tip_point_sources));
        menu.showWithSelected("");

        menu.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String tag) {
                Intent intent = new Intent(SimpleFrontCalculateActivity.this,
                        ToolChoosePointActivity.class);
                intent.putExtra("chooseType", position);
                startActivityForResult(intent, 555);
            }
        });
    }

    /**
     * 清空输入选项
     */
    private void clearFields() {
        simpleFrontStationX.setText("");
        simpleFrontStationY.setText("");
        simpleFrontDegree.setText("");
        simpleFrontMinute.setText("");
        simpleFrontSecond.setText("");
        simpleFrontDistance.setText("");
        simpleFrontFrontXTV.setText("");
        simpleFrontFrontYTV.setText("");
        // Also drops the saved record, so a resume does not bring the cleared values back.
        SpUtils.remove("SIMPLE_FRONT");
    }


    /**
     * 前方交会计算
     */
    private void computeFromStation() {
        // Only the station and distance text is trimmed; the three angle texts are parsed exactly
        // as typed.
        String string_stationX = simpleFrontStationX.getText().toString().trim();
        String string_stationY = simpleFrontStationY.getText().toString().trim();
        String string_degree = simpleFrontDegree.getText().toString();      //输入的度
        String string_minute = simpleFrontMinute.getText().toString();      //输入的分
        String string_second = simpleFrontSecond.getText().toString();      //输入的秒
        String string_distance = simpleFrontDistance.getText().toString().trim();//水平距离
        if (TextUtils.isEmpty(string_stationX) || TextUtils.isEmpty(string_stationY) ||
                TextUtils.isEmpty(string_distance)) {
            ToastUtil.showError(getString(R.string.tip_pull_data_is_complete));
            return;
        }

        // At least one angle field must hold text, and each blank field becomes "0"; for example
        // degree "30", minute blank and second "15" give 30°0'15".
        String degree;
        if (TextUtils.isEmpty(string_degree) && TextUtils.isEmpty(string_minute) &&
                TextUtils.isEmpty(string_second)) {
            ToastUtil.showError(getString(R.string.tip_pull_data_is_complete));
            return;
        } else {
            if (TextUtils.isEmpty(string_degree)) degree = "0";
            else degree = string_degree;
        }
        String minute = TextUtils.isEmpty(string_minute) ? "0" : string_minute;
        String second = TextUtils.isEmpty(string_second) ? "0" : string_second;
        AngleDMS dms = new AngleDMS();
        // Degree and minute are parsed as integers and second as a double. A decimal in the degree
        // or minute field, or any non-numeric text, is refused.
        double[] pointCal;
        try {
            dms.setDegree(Integer.parseInt(degree));
            dms.setMinute(Integer.parseInt(minute));
            dms.setSecond(Double.parseDouble(second));

            // The DMS angle is turned into radians and handed to polarOffset together with the
            // parsed station X, Y and the distance; any parse failure there ends in the same
            // incomplete-data toast.
            double angle = AngleUtil.dmsToRadians(dms);
            pointCal = AngleUtil.polarOffset(Double.parseDouble(string_stationX),
                    Double.parseDouble(string_stationY),
                    angle,
                    Double.parseDouble(string_distance));
        } catch (NumberFormatException e) {
            ToastUtil.showError(getString(R.string.tip_pull_data_is_complete));
            return;
        }
        // The result fields are written only when the returned array has exactly two values, X
        // then Y; otherwise they keep their old text, but the record is still saved and success is
        // still shown.
        if (pointCal.length == 2) {
            simpleFrontFrontXTV.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(pointCal[0])));
            simpleFrontFrontYTV.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(pointCal[1])));
        }
        // Saved after the results are written, so the record holds the new result text along with
        // the inputs.
        saveRecord();
        ToastUtil.showShortSuccess("计算成功");
    }

    /**
     * 连接仪器
     */
    private void connectDevice() {
        // The loading view is shown on the calling thread, and then connect runs on the xUtils
        // task pool; the timeout starts before connect, so a connect that never replies ends with
        // message -2 after timeoutMillis.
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
     * 复制计算结果坐标
     */
    private void saveResult() {
        // Copies only when both result fields hold text, with a Z of 0.0; the text came from
        // String.valueOf of a double, so it parses back.
        if (!TextUtils.isEmpty(simpleFrontFrontXTV.getText().toString()) && !TextUtils.isEmpty(simpleFrontFrontYTV.getText().toString())) {
            PointClipboard.copyPoint(Double.parseDouble(simpleFrontFrontXTV.getText().toString()),
                    Double.parseDouble(simpleFrontFrontYTV.getText().toString()), 0.0);
        }
    }

    /**
     * Fills all eight fields from the saved record and does nothing when no record exists; only
     * onCreate calls it.
     */
    private void loadRecord() {
        AdvancedFrontLastTimeData record = CalculateRecordUtils.getSimpleFrontRecord();
        if (null == record)
            return;

        simpleFrontStationX.setText(record.getStationX());
        simpleFrontStationY.setText(record.getStationY());
        simpleFrontFrontXTV.setText(record.getFrontOrRearX());
        simpleFrontFrontYTV.setText(record.getFrontOrRearY());
        simpleFrontDistance.setText(record.getHorizontalDistance());
        simpleFrontDegree.setText(record.getAzimuthD());
        simpleFrontMinute.setText(record.getAzimuthM());
        simpleFrontSecond.setText(record.getAzimuthS());
    }


    /**
     * 保存记录
     */
    private void saveRecord() {

        // All fields are stored as the raw text of the views.
        CalculateRecordUtils.saveSimpleFrontRecord(simpleFrontStationX.getText().toString(),
                simpleFrontStationY.getText().toString(),
                simpleFrontFrontXTV.getText().toString(),
                simpleFrontFrontYTV.getText().toString(),
                simpleFrontDistance.getText().toString(),
                simpleFrontDegree.getText().toString(),
                simpleFrontMinute.getText().toString(),
                simpleFrontSecond.getText().toString());
    }


    /**
     * How long, in milliseconds, to wait for a device reply before posting message -2; 20000 ms is
     * 20 seconds.
     */
    private int timeoutMillis = 20000;
    /**
     * Created on demand by startTimeout, and cancelled and set to null by stopTimeout.
     */
    Timer timeoutTimer;
    TimerTask timeoutTask;

    /**
     * 应用仪器测量数据
     */
    private void applyDeviceMeasurement() {
        // The raw reply values are parsed with prismInfo and a new empty Station; a null parse
        // result stops here with an error toast and leaves the fields unchanged.
        if (lastDeviceReturn == null)
            return;

        TotalStationData totalStationData = StationCalculator.parseTotalStationData(
                lastDeviceReturn.getValues(),
                prismInfo,
                new Station());
        if (totalStationData == null) {
            ToastUtil.showError("角度计算失败，请确认仪器返回数据信息是否正确");
            return;
        }

        //测量平距 = 斜距 * Sin(天顶距)
        double slope = totalStationData.getSlopeDistance() * Math.sin(totalStationData.getvAngle());
        // Example of the distance step above: a slope of 100 m at a zenith of π/2 gives 100 m, and
        // at about 80° gives about 98.48 m; the horizontal angle in radians is then split into DMS
        // for the three angle fields.
        double angle = totalStationData.gethAngle();
        AngleDMS angleDMS = AngleUtil.radiansToDms(angle);
        simpleFrontDistance.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(Math.abs(slope))));
        simpleFrontDegree.setText(String.valueOf(angleDMS.getDegree()));
        simpleFrontMinute.setText(String.valueOf(angleDMS.getMinute()));
        simpleFrontSecond.setText(String.valueOf(angleDMS.getSecond()));
    }

    /**
     * True until the prism type has been sent to the instrument; a change of prism type in the
     * chooser sets it back to true.
     */
    private boolean firstRound = true;

    /**
     * 开始测量，未连接时先连接仪器
     */
    private void startMeasure() {
        // A chosen machine is required; without a connection the call only connects and marks the
        // measurement as pending.
        if (machine == null) {
            ToastUtil.showError(getString(R.string.tip_choose_machine));
            return;
        }
        if (!connected) {
            measurePending = true;
            connectDevice();
            return;
        }

        showLoading();
        // 首次测量且仪器支持时，先发送棱镜类型至仪器
        if (firstRound && DeviceCodeCheck.isSupportedDeviceCode(machine.getDevice())) {
            // The instrument's reply to changeTarget arrives as code 0 while firstRound is still
            // true; the handler then clears firstRound and calls startMeasure again to take the
            // real measurement.
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    commonInterface.changeTarget(targetTypeInfo.getPrismType());
                }
            });
        } else {
            // A device that does not take the target command skips that step, and firstRound is
            // cleared so that code-0 replies go to applyDeviceMeasurement.
            firstRound = false;
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    // 如果是免棱镜且是类免棱镜或者小反射片，则使用免棱镜数据模式
                    if (targetTypeInfo.getPrismType() == 1
                            && machine.getIsRobot() != 0) {
                        commonInterface.positionAndGetAngleDistance();
                    } else { // 否则正常模式
                        commonInterface.measureAngleDistance();
                    }
                }
            });
        }
    }

    /**
     * Opens only for prism type 1, so a tap does nothing for other types; a new dialog view is
     * inflated each time, and both dialog fields are overwritten.
     */
    private void showPrismHeightDialog() {
        if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_custom_prism_height, null);
            dialogView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);
            prismHeightDialog = builder.create();
            prismHeightDialog.show();

            TextView title = dialogView.findViewById(R.id.dialogTitle);
            title.setText(getString(R.string.prism_height));
            prismHeightInput = dialogView.findViewById(R.id.prismHeightInput);
            Button btnOk = dialogView.findViewById(R.id.btnOk);
            Button btnCancel = dialogView.findViewById(R.id.btnCancel);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onClick(View view) {
                    // Blank input closes the dialog and leaves the height unchanged.
                    String value = prismHeightInput.getText().toString();
                    if (TextUtils.isEmpty(value)) {
                        prismHeightDialog.dismiss();
                        return;
                    }
                    // The new height is stored on targetTypeInfo, and the label shows the raw text
                    // without the "m" suffix. Non-numeric text closes the dialog and changes
                    // neither.
                    try {
                        targetTypeInfo.setPrismH(Double.parseDouble(value));
                    } catch (NumberFormatException e) {
                        prismHeightDialog.dismiss();
                        return;
                    }
                    TotalPrismH.setText(getString(R.string.label_total_prism_height) + value);
                    prismHeightDialog.dismiss();
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prismHeightDialog.dismiss();
                }
            });
        }
    }

    /**
     * Both are replaced on every opening of the height dialog and are used only by its button
     * listeners.
     */
    private AlertDialog prismHeightDialog;
    private EditText prismHeightInput;
    /**
     * Target type passed to StationCalculator when a measurement is parsed; set in initViews and
     * in the prism chooser.
     */
    private TargetTypeInfo prismInfo;

    private void initData() {
    }

    /**
     * 加载基准点信息
     */
    private void loadBasePoint() {
        // Pastes the clipboard point's X and Y into the station fields as their string forms; an
        // empty clipboard leaves both fields untouched.
        BasePoint founded;
        founded = PointClipboard.pastePoint();
        if (founded != null) {
            if (!"".equals(String.valueOf(founded.getBpX())))
                simpleFrontStationX.setText(String.valueOf(founded.getBpX()));
            else simpleFrontStationX.setText("");
            if (!"".equals(String.valueOf(founded.getBpY())))
                simpleFrontStationY.setText(String.valueOf(founded.getBpY()));
            else simpleFrontStationY.setText("");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted result from the point chooser is used; its "toolPoint" extra fills the
        // station fields, and the following onResume clears only the angle, distance and result
        // fields.
        if (resultCode == RESULT_OK && requestCode == 555) {
            ToolPoint point = (ToolPoint) data.getSerializableExtra("toolPoint");
            if (point != null) {
                simpleFrontStationX.setText(String.valueOf(point.getPointX()));
                simpleFrontStationY.setText(String.valueOf(point.getPointY()));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_front_calculate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadRecord runs only here, so coming back from another screen does not reload the record
        // over the current inputs.
        initData();
        loadRecord();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The saved record is restored once, in onCreate. After point choosing the next resume
        // clears the angle, distance and result fields. It keeps the station fields so a point
        // returned from the chooser survives.
        if (fromToolPoint != 0) {
            fromToolPoint = 0;
            simpleFrontDegree.setText("");
            simpleFrontMinute.setText("");
            simpleFrontSecond.setText("");
            simpleFrontFrontXTV.setText("");
            simpleFrontFrontYTV.setText("");
            simpleFrontDistance.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The message's what field holds the reply code: 0 means done, 1 connected, -1 a device error,
     * -2 the timeout posted by the timer, and any other code is shown as a generic error. Every
     * message first stops the timeout and hides the loading view.
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            stopTimeout();
            hideLoading();
            switch (msg.what) {
                case 0:
                    // A code-0 reply during the first round confirms the prism type, so a
                    // measurement follows; later code-0 replies carry measurement data.
                    if (firstRound) {
                        firstRound = false;
                        startMeasure();
                    } else
                        applyDeviceMeasurement();
                    break;
                case -1:
                    ToastUtil.showError(getString(R.string.error_return_message) + lastDeviceReturn.getMessage());
                    break;
                case 1: // 连接成功则继续执行相应的操作
                    // The connection state is recorded first, because startMeasure checks it and
                    // would otherwise try to connect again.
                    setConnected(true);
                    simpleFrontMachine.setImageResource(R.drawable.ic_bt_on);
                    if (measurePending)
                        startMeasure();
                    else ToastUtil.showSuccess(R.string.conneced_to_bluetooth_if);
                    break;
                case -2: // 收到蓝牙返回数据超时
                    ToastUtil.showError(R.string.tip_timeout_bt_data);
                    break;
                default:
                    ToastUtil.showError(lastDeviceReturn.getMessage());
                    break;
            }
        }
    };

    /**
     * While true, every device reply goes to the remote control dialog and not to the handler; the
     * dialog's dismiss listener resets it.
     */
    private boolean remoteControlShowing = false;//远程控制器是否显示
    /**
     * True between startTimeout and stopTimeout; replies that arrive outside this window are
     * dropped in onDeviceReturn.
     */
    private boolean waitingForResult = false;
    private DialogRemoteControl remoteControlDialog;

    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }

    /**
     * The dialog gets the same commonInterface, so it drives the connected instrument directly.
     */
    public void showRemoteControl() {
        remoteControlShowing = true;
        remoteControlDialog = new DialogRemoteControl(this, commonInterface);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        remoteControlShowing = false;
                    }
                });
    }

    /**
     * 开始等待仪器返回，超时后发送超时消息
     */
    private void startTimeout() {
        // Builds the timer and task when they are missing, then schedules one -2 message after
        // timeoutMillis; the timer thread posts it through messageHandler.
        waitingForResult = true;
        if (timeoutTimer == null)
            timeoutTimer = new Timer();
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
     * Both objects are cancelled and set to null, because a cancelled java.util.Timer cannot
     * schedule again; the next startTimeout builds new ones. commonInterface is also told through
     * handleTimeout.
     */
    private void stopTimeout() {
        waitingForResult = false;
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

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        if (remoteControlShowing && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
            return;
        }
        if (waitingForResult) {
            lastDeviceReturn = deviceReturn;
            messageHandler.sendEmptyMessage(deviceReturn.getCode());
        }
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        super.onConnectionChanged(connected);
        if (connected)
            simpleFrontMachine.setImageResource(R.drawable.ic_bt_on);
        else
            simpleFrontMachine.setImageResource(R.drawable.ic_bt_off);
    }

    /**
     * 显示加载进度条
     */
    public void showLoading() {
        // Called before each connect and measurement; messageHandler hides it when any reply or
        // timeout arrives.
        LoadingUtil.getInstance().show(this);
    }
}
