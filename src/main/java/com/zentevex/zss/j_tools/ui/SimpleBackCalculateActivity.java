/*
 * Collects a station point and a back-sight point as plane coordinates, then shows the horizontal
 * distance and azimuth between them. Each pair of fields can be typed, filled from a point picker,
 * or pasted from the point clipboard, and the back-sight pair can also be measured with the
 * connected instrument. A measurement builds a Station from the set-up fields, runs the device
 * call on a background task and gets its answer in onDeviceReturn. That reply either chains a
 * pending measurement after a connection or turns the raw values into back-sight coordinates. The
 * flags pickingStation and measureAfterConnect carry intent from a click to the later callback.
 */
package com.zentevex.zss.j_tools.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.PointClipboard;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.dbquery.LocalDbQuery;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.j_tools.entity.ToolPoint;
import com.zentevex.zss.robot.DeviceReturn;

import org.xutils.x;

/**
 * Screen that takes a station point and a back-sight point (typed, picked, pasted or measured
 * with the total station from the set-up station) and shows the horizontal distance and azimuth
 * from the station to the back-sight point.
 */
public class SimpleBackCalculateActivity extends BaseStationActivity {
    /**
     * Back-sight X field, written by the picker, the paste button and a successful measurement.
     */
    @BindView(R.id.simpleBackBackX)
    EditText simpleBackBackX;
    @BindView(R.id.simpleBackStationChoosePoint)
    ImageView simpleBackStationChoosePoint;
    @BindView(R.id.simpleBackBackIV)
    ImageView simpleBackBackIV;

    /**
     * Set by the two choose-point buttons before the dialog opens; onActivityResult reads it to
     * decide which pair of fields receives the picked point, so it must be written before the
     * picker starts.
     */
    private boolean pickingStation = false;

    @BindView(R.id.simpleBackStationX)
    EditText simpleBackStationX;
    @BindView(R.id.simpleBackStationY)
    EditText simpleBackStationY;
    @BindView(R.id.simpleBackBackChoosePoint)
    ImageView simpleBackBackChoosePoint;
    @BindView(R.id.simpleBackBackY)
    EditText simpleBackBackY;
    @BindView(R.id.simpleBackHDTV)
    TextView simpleBackHDTV;
    @BindView(R.id.simpleBackAzimuthTV)
    TextView simpleBackAzimuthTV;
    @BindView(R.id.simpleBackComputeBut)
    Button simpleBackComputeBut;
    @BindView(R.id.simpleBackClearBut)
    Button simpleBackClearBut;
    @BindView(R.id.simpleBackMeasureBut)
    Button simpleBackMeasureBut;
    @BindView(R.id.BluetoothIV_simple_back_calculate_activity)
    ImageView BluetoothIV;
    @BindView(R.id.lofting_prismType)
    TextView TotalPrismTV;
    @BindView(R.id.lofting_prismHeightName)
    TextView TotalPrismH;
    @BindView(R.id.CoordinateControlIV)
    ImageView CoordinateControlIV;
    @BindView(R.id.simpleBackPaste)
    ImageView simpleBackPaste;
    @BindView(R.id.simpleBackFrontPaste1)
    ImageView simpleBackFrontPaste1;
    /** The set-up station the back-sight point is measured from. */
    @BindView(R.id.stationX)
    EditText stationX;
    @BindView(R.id.stationY)
    EditText stationY;
    @BindView(R.id.stationH)
    EditText stationH;
    @BindView(R.id.stationDeviceH)
    EditText stationDeviceH;

    /**
     * Rebuilt by each measure() call that passes the number checks, and read in onDeviceReturn to
     * turn raw readings into coordinates; while it is still null, measurement replies are ignored.
     */
    private Station station;
    /** A measurement asked for while not connected runs once the connection is made. */
    private boolean measureAfterConnect = false;
    /**
     * While this dialog is showing, every device reply goes to it and not to this screen.
     */
    private DialogRemoteControl remoteControlDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_back_calculate;
    }

    /**
     * Target types and machines come from the base class; when target types fail to load, the
     * prism labels are left unset and a toast is shown instead.
     */
    @Override
    public void initViews() {
        if (loadTargetTypes()) {
            showTargetType();
        } else {
            ToastUtil.showError(R.string.can_not_get_target);
        }
        if (!loadMachines()) {
            ToastUtil.showError(R.string.machine_can_not_use);
        }
        // Only the set-up station fields are prefilled from the stored station; the calculation
        // fields start empty.
        Station stored = new LocalDbQuery().findStation();
        if (stored != null) {
            stationX.setText(String.valueOf(stored.getStationX()));
            stationY.setText(String.valueOf(stored.getStationY()));
            stationH.setText(String.valueOf(stored.getStationH()));
            stationDeviceH.setText(String.valueOf(stored.getDeviceHeight()));
        }
    }

    @OnClick({R.id.simpleBackStationChoosePoint, R.id.simpleBackBackChoosePoint, R.id.simpleBackComputeBut,
            R.id.simpleBackClearBut, R.id.simpleBackBackIV, R.id.simpleBackMeasureBut,
            R.id.BluetoothIV_simple_back_calculate_activity, R.id.lofting_prismType, R.id.lofting_prismHeightName,
            R.id.CoordinateControlIV, R.id.simpleBackPaste, R.id.simpleBackFrontPaste1})
    public void setMyListener(View v) {
        // Repeated taps on the same view in quick succession are dropped, so a double tap cannot
        // start two pickers or two device calls.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.simpleBackStationChoosePoint:
                //弹窗 选择点类型
                pickingStation = true;
                showPointTypeDialog();
                break;
            case R.id.simpleBackBackChoosePoint:
                //弹窗 选择点类型
                pickingStation = false;
                showPointTypeDialog();
                break;
            case R.id.simpleBackComputeBut:
                calculate();
                break;
            case R.id.simpleBackClearBut:
                clearInputs();
                break;
            case R.id.simpleBackBackIV:
                goBack();
                break;
            case R.id.simpleBackMeasureBut:
                measure();
                break;
            case R.id.BluetoothIV_simple_back_calculate_activity:
                // The icon toggles: when connected it closes the link, otherwise it offers the
                // machine list.
                if (connected && commonInterface != null) {
                    commonInterface.close();
                    setConnected(false);
                } else if (machineDialog != null) {
                    machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                        @Override
                        public void onItemClick(String name, int index, String selectedItem) {
                            selectMachine(index);
                            // Clearing the flag makes this a connect-only request, so a code 1
                            // reply shows the success toast instead of measuring.
                            measureAfterConnect = false;
                            sendToDevice();
                        }
                    });
                }
                break;
            case R.id.lofting_prismType:
                if (targetTypeDialog != null) {
                    targetTypeDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                        @Override
                        public void onItemClick(String name, int index, String selectedItem) {
                            selectTargetType(index);
                            showTargetType();
                        }
                    });
                }
                break;
            case R.id.lofting_prismHeightName:
                showPrismHeightDialog();
                break;
            case R.id.CoordinateControlIV:
                if (connected && commonInterface != null) {
                    // A new dialog is made on each tap around the current interface; keeping it in
                    // the field lets onDeviceReturn pass replies to it.
                    remoteControlDialog = new DialogRemoteControl(this, commonInterface);
                    remoteControlDialog.show();
                } else {
                    ToastUtil.showError(R.string.plz_connect_device);
                }
                break;
            case R.id.simpleBackPaste:
                pastePoint(simpleBackStationX, simpleBackStationY);
                break;
            case R.id.simpleBackFrontPaste1:
                pastePoint(simpleBackBackX, simpleBackBackY);
                break;
        }
    }

    // 弹窗区分点类型
    private void showPointTypeDialog() {
        // The list position (0, 1 or 2) is passed to the picker as chooseType, so this order must
        // match what the picker expects.
        String[] pointTypes = new String[]{"基点", "测点", "导线控制点"};
        DialogList<String> pointTypeDialog = new DialogList<>(this, pointTypes, "选择点类型");
        pointTypeDialog.setSelectedItem("");
        pointTypeDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String name, int index, String selectedItem) {
                Intent intent = new Intent(SimpleBackCalculateActivity.this, ToolChoosePointActivity.class);
                intent.putExtra("chooseType", index);
                // The 555 here must match the request code tested in onActivityResult, or the
                // picked point is never written.
                startActivityForResult(intent, 555);
            }
        });
    }

    //activity 回传 ToolPoint实体类，区分返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 555 with RESULT_OK is handled; any other result leaves the fields
        // untouched.
        if (resultCode == RESULT_OK && requestCode == 555) {
            // A null ToolPoint extra is skipped below, so the fields keep their current text.
            ToolPoint toolPoint = (ToolPoint) data.getSerializableExtra("toolPoint");
            if (toolPoint != null) {
                // True means the station fields receive the point, false means the back-sight
                // fields do.
                if (pickingStation) {
                    simpleBackStationX.setText(String.valueOf(toolPoint.getPointX()));
                    simpleBackStationY.setText(String.valueOf(toolPoint.getPointY()));
                } else {
                    simpleBackBackX.setText(String.valueOf(toolPoint.getPointX()));
                    simpleBackBackY.setText(String.valueOf(toolPoint.getPointY()));
                }
            }
        }
    }

    /**
     * Only the calculation fields and results are cleared; the set-up station fields and the
     * stored station object are left as they are.
     */
    private void clearInputs() {
        simpleBackStationX.setText("");
        simpleBackStationY.setText("");
        simpleBackBackX.setText("");
        simpleBackBackY.setText("");
        simpleBackHDTV.setText("");
        simpleBackAzimuthTV.setText("");
    }

    /**
     * Reads the four coordinates, stops with a toast if any is blank, then writes the rounded
     * distance and the azimuth in degree-minute-second form.
     */
    private void calculate() {
        String stationXStr = this.simpleBackStationX.getText().toString().trim();
        String stationYStr = this.simpleBackStationY.getText().toString().trim();
        String backXStr = this.simpleBackBackX.getText().toString().trim();
        String backYStr = this.simpleBackBackY.getText().toString().trim();

        // Text is trimmed first, so input of only spaces counts as empty here.
        if (TextUtils.isEmpty(stationXStr) || TextUtils.isEmpty(stationYStr)
                || TextUtils.isEmpty(backXStr) || TextUtils.isEmpty(backYStr)) {
            ToastUtil.showToast("请先完善输入数据");
            return;
        }
        double staX, staY, backX, backY, hd;
        // Non-blank text that is not a number is refused with the same toast.
        try {
            staX = Double.parseDouble(stationXStr);
            staY = Double.parseDouble(stationYStr);
            backX = Double.parseDouble(backXStr);
            backY = Double.parseDouble(backYStr);
        } catch (NumberFormatException e) {
            ToastUtil.showToast("请先完善输入数据");
            return;
        }
        // Station comes first in both calls, so the azimuth runs from the station toward the
        // back-sight point.
        hd = AngleUtil.distance2D(staX, staY, backX, backY);
        // The distance is rounded before display, while the azimuth uses the unrounded
        // coordinates.
        hd = NumberFormatUtils.roundToDefaultDecimals(hd);
        simpleBackHDTV.setText(String.valueOf(hd));
        // The raw azimuth is normalised first, then turned into degree-minute-second text.
        simpleBackAzimuthTV.setText(AngleUtil.formatDms(AngleUtil.normalizeAngle(AngleUtil.azimuth(staX, staY, backX, backY))));
    }

    private void showTargetType() {
        // Reads targetTypeInfo directly, so it is called only after target types have loaded or a
        // type has been picked.
        TotalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
        TotalPrismH.setText(getString(R.string.prism_height) + targetTypeInfo.getPrismH() + "m");
    }

    private void showPrismHeightDialog() {
        // Without a loaded target type there is nothing to edit, so no dialog is shown.
        if (targetTypeInfo == null) {
            return;
        }
        final EditText input = new EditText(this);
        // The keyboard limits entry to digits and a decimal point, and the current height is shown
        // as the starting text.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setText(String.valueOf(targetTypeInfo.getPrismH()));
        new AlertDialog.Builder(this).setTitle(R.string.prism_height).setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String value = input.getText().toString().trim();
                        // Text that is not numeric is dropped without a message and the dialog
                        // closes with the old height kept.
                        if (NumberUtils.isNumeric(value)) {
                            targetTypeInfo.setPrismH(Double.parseDouble(value));
                            showTargetType();
                        }
                    }
                }).show();
    }

    /**
     * When the clipboard yields no point, both fields keep their current text.
     */
    private void pastePoint(EditText x, EditText y) {
        BasePoint point = PointClipboard.pastePoint();
        if (point != null) {
            x.setText(String.valueOf(point.getBpX()));
            y.setText(String.valueOf(point.getBpY()));
        }
    }

    /** Measures the back-sight point from the set-up station (connecting first when needed). */
    private void measure() {
        String x = stationX.getText().toString().trim();
        String y = stationY.getText().toString().trim();
        String h = stationH.getText().toString().trim();
        // X, Y and H must all be numeric; the device height is optional and is only set when
        // numeric.
        if (!NumberUtils.isNumeric(x) || !NumberUtils.isNumeric(y) || !NumberUtils.isNumeric(h)) {
            ToastUtil.showError(getString(R.string.plz_input_station_param));
            return;
        }
        station = new Station();
        station.setStationX(Double.parseDouble(x));
        station.setStationY(Double.parseDouble(y));
        station.setStationH(Double.parseDouble(h));
        String deviceH = stationDeviceH.getText().toString().trim();
        if (NumberUtils.isNumeric(deviceH)) {
            station.setDeviceHeight(Double.parseDouble(deviceH));
        }
        // The station is built before this check, so it stays set even when no device is
        // available.
        if (machine == null || commonInterface == null) {
            ToastUtil.showError(R.string.no_device);
            return;
        }
        // Marks that a reading is wanted, so if this call only connects, the code 1 reply goes on
        // to measure.
        measureAfterConnect = true;
        sendToDevice();
    }

    /** Connects, or measures once connected; the reply comes to onDeviceReturn. */
    private void sendToDevice() {
        // The progress dialog stays up until onDeviceReturn dismisses it.
        ProgressDialogManager.getInstance().show(this);
        // The choice is fixed on the UI thread before the task runs. For example, when not
        // connected, the first call connects; the code 1 reply with measureAfterConnect set calls
        // this again, now with link false, and that second call measures.
        final boolean link = !connected;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                if (link) {
                    commonInterface.connect(machine);
                } else if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1 && machine.getIsRobot() != 0) {
                    commonInterface.positionAndGetAngleDistance();
                } else {
                    commonInterface.measureAngleDistance();
                }
            }
        });
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        // The base class sees every reply first; replies routed to the remote control dialog leave
        // the progress dialog as it is.
        super.onDeviceReturn(deviceReturn);
        if (remoteControlDialog != null && remoteControlDialog.isShowing()) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
            return;
        }
        ProgressDialogManager.getInstance().dismiss();
        // Code 1 is handled as a connection success, code 0 as a reading, and code -1 as a failure
        // with the device message appended; any other code only dismisses the progress dialog.
        if (deviceReturn.getCode() == 1) {
            setConnected(true);
            if (measureAfterConnect) {
                sendToDevice();
            } else {
                ToastUtil.showSuccess(R.string.connect_success);
            }
        } else if (deviceReturn.getCode() == 0 && station != null) {
            // A null result means the raw values could not be turned into coordinates with the
            // current target type and station.
            ResultXYH point = StationCalculator.computeXyhFromRaw(deviceReturn.getValues(), targetTypeInfo, station);
            if (point == null) {
                ToastUtil.showError(R.string.back_param_is_null);
                return;
            }
            // Only X and Y are written; the computed height is not used on this screen.
            simpleBackBackX.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(point.getX())));
            simpleBackBackY.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(point.getY())));
        } else if (deviceReturn.getCode() == -1) {
            ToastUtil.showError(getString(R.string.measure_fail) + deviceReturn.getMessage());
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        // The icon follows every connection change, including a close from the toggle above.
        BluetoothIV.setImageResource(isConnected ? R.drawable.measure_bluetooth_connect : R.drawable.measure_bluetooth_unconnect);
    }
}
