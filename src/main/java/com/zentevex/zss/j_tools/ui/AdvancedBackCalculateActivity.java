/*
 * Computes how an instrument station relates to a back-sight point, and can fill the back-sight
 * point by measuring it with a connected total station. The calculate button reads the six station
 * and back-sight coordinate fields. It shows slope and horizontal distance, azimuth, vertical
 * angle, slope ratio and cross slope, and saves them in calculation record 1, which onResume
 * restores. The measure path reads a separate set of station fields into a Station, connects if
 * needed, may switch the device target, then converts the returned angles and distance into
 * back-sight coordinates. Device replies pass from onDeviceReturn to messageHandler only while
 * waitingForReply is set, under a 20-second timeout, and calcPending and calcAfterConnect decide
 * what follows each reply.
 */
package com.zentevex.zss.j_tools.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

import androidx.annotation.Nullable;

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
import com.zentevex.zss.dbquery.LocalDbQuery;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.j_tools.entity.AdvancedFrontLastTimeData;
import com.zentevex.zss.j_tools.entity.ToolPoint;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

/**
 * Relies on inherited members such as machine, commonInterface, connected, targetTypeInfo,
 * machineDialog and targetTypeDialog for device and prism state.
 */
public class AdvancedBackCalculateActivity extends BaseStationActivity {
    /**
     * Prism name with its constant in mm; refreshed whenever a prism type is chosen.
     */
    @BindView(R.id.TotalPrismTV)
    TextView TotalPrismTV;
    @BindView(R.id.TotalPrismH)
    TextView TotalPrismH;

    /**
     * Station coordinates for the offline calculation; separate from the stationX, stationY and
     * stationH fields that measure reads.
     */
    @BindView(R.id.advancedBackStationX)
    EditText advancedBackStationX;
    @BindView(R.id.advancedBackStationY)
    EditText advancedBackStationY;
    @BindView(R.id.advancedBackStationH)
    EditText advancedBackStationH;

    /**
     * Back-sight coordinates, which can be typed, pasted, chosen from a list or filled in by a
     * measurement.
     */
    @BindView(R.id.advancedBackBackX)
    EditText advancedBackBackX;
    @BindView(R.id.advancedBackBackY)
    EditText advancedBackBackY;
    @BindView(R.id.advancedBackBackH)
    EditText advancedBackBackH;
    /**
     * Result views written by calculateBackSight and loadSavedData, and blanked by clearAll and
     * after a point is chosen.
     */
    @BindView(R.id.advancedBackSDTV)
    TextView advancedBackSDTV;
    @BindView(R.id.advancedBackHDTV)
    TextView advancedBackHDTV;
    @BindView(R.id.advancedBackAzimuthTV)
    TextView advancedBackAzimuthTV;
    @BindView(R.id.advancedBackVangleTV)
    TextView advancedBackVangleTV;
    @BindView(R.id.advancedBackSlopeRatioTV)
    TextView advancedBackSlopeRatioTV;
    @BindView(R.id.advancedBackCrossSlopeTV)
    TextView advancedBackCrossSlopeTV;

    @BindView(R.id.BluetoothIV)
    ImageView BluetoothIV;
    @BindView(R.id.CoordinateControlIV)
    ImageView CoordinateControlIV;
    @BindView(R.id.advancedBackStationChoosePoint)
    ImageView advancedBackStationChoosePoint;
    @BindView(R.id.advancedBackBackChoosePoint)
    ImageView advancedBackBackChoosePoint;
    @BindView(R.id.advancedBackBackIV)
    ImageView advancedBackBackIV;
    @BindView(R.id.advancedBackPaste)
    ImageView advancedBackPaste;
    @BindView(R.id.advancedBackPaste1)
    ImageView advancedBackPaste1;

    @BindView(R.id.advancedBackCalculateBut)
    Button advancedBackCalculateBut;
    @BindView(R.id.advancedBackMeasureBut)
    Button advancedBackMeasureBut;
    @BindView(R.id.advancedBackClearBut)
    Button advancedBackClearBut;

    // true when the chosen point goes to the station fields, false for the back sight fields
    private boolean isChoosingStation = false;
    // 0: restore the saved record on resume; 1: a point was chosen, only clear the results
    private int pointChoiceMode = 0;

    /**
     * Kept in a field so the confirm and cancel listeners can dismiss the dialog they belong to.
     */
    private AlertDialog heightDialog;

    private EditText prismHeightInput;

    /**
     * Built by readStationInput before each measurement and handed to the station calculator when
     * a reply is turned into coordinates.
     */
    private Station station;

    /**
     * Last rounded coordinates derived from a measurement; written only by computeFromReturn.
     */
    private MemoryPointResult resultPoint;

    /**
     * Latest reply; stored before the handler message is sent, so handleMessage can read its
     * values and message text.
     */
    private DeviceReturn deviceReturn;
    private DialogRemoteControl remoteControlDialog;

    /**
     * While true, device replies go to the remote control dialog and skip messageHandler.
     */
    private boolean remoteControlShowing = false;

    /**
     * calcPending means the next measure must first send changeTarget; it starts true and is set
     * again when a different prism type is picked. calcAfterConnect makes a successful connection
     * continue straight into measure. waitingForReply gates which replies reach messageHandler.
     */
    private boolean calcPending = true;
    private boolean calcAfterConnect = false;
    private boolean waitingForReply = false;

    /**
     * Created on the main thread, so the no-argument constructor binds it to the main looper and
     * handleMessage may touch views. Message codes come from reply codes or from the timeout task:
     * 0 success, -1 measure failure, 1 connected, -2 timeout, and anything else is a generic
     * error.
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message ends the wait first, so a late reply after this is ignored until the
            // next startTimeout.
            stopTimeout();
            hideLoading();
            switch (msg.what) {
                case 0:
                    // A success while calcPending is set answers the changeTarget request.
                    // Clearing the flag and calling measure again sends the real angle and
                    // distance measurement, and that measurement's success then reaches
                    // computeFromReturn.
                    if (calcPending) {
                        calcPending = false;
                        measure();
                    } else {
                        computeFromReturn();
                    }
                    break;
                case -1:
                    // Appends the device's own message to the generic failure text.
                    ToastUtils.showError(getString(R.string.measure_fail)
                            + deviceReturn.getMessage());
                    break;
                case 1:
                    // When measure started the connection, measuring continues without another
                    // tap. calcAfterConnect is not cleared here; only the connect button resets
                    // it.
                    setConnected(true);
                    BluetoothIV.setImageResource(R.drawable.measure_bluetooth_connect);
                    if (calcAfterConnect) {
                        measure();
                    } else {
                        ToastUtils.showSuccess(R.string.connect_success);
                    }
                    break;
                case -2:
                    ToastUtils.showError(R.string.device_timeout);
                    break;
                default:
                    ToastUtils.showError(deviceReturn.getMessage());
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_advanced_back_calculate;
    }

    @Override
    public void initViews() {

        // Both loads belong to the base class; a failure only shows a toast and leaves the prism
        // labels as laid out.
        boolean targetTypesReady = loadTargetTypes();

        if (!targetTypesReady) {
            ToastUtils.showError(R.string.can_not_get_target);
        } else {
            TotalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            TotalPrismH.setText(AdvancedBackCalculateActivity.this.getString(R.string.prism_height) + targetTypeInfo.getPrismH() + "m");
        }

        if (!loadMachines()) {
            ToastUtils.showError(R.string.machine_can_not_use);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prefills the measurement station fields from the stored station.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending timeout so its task cannot post -2 after the activity is gone.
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
        // Mode 0 restores record 1 on each resume. Choosing a point sets mode 1 and nothing in
        // this class sets it back to 0, so from then on a resume only blanks the results, which no
        // longer match the new inputs. onActivityResult runs before onResume, so the chosen
        // coordinates are already in place when the results are cleared.
        if (pointChoiceMode == 0) {
            loadSavedData();
        } else {
            advancedBackSDTV.setText("");
            advancedBackHDTV.setText("");
            advancedBackAzimuthTV.setText("");
            advancedBackVangleTV.setText("");
            advancedBackSlopeRatioTV.setText("");
            advancedBackCrossSlopeTV.setText("");
        }
    }

    /**
     * Works only from the six typed coordinates, with no device involved. Any empty or
     * non-numeric field stops it.
     */
    private void calculateBackSight() {
        if (!NumberUtils.isNumeric(advancedBackStationX.getText().toString())
                || !NumberUtils.isNumeric(advancedBackStationY.getText().toString())
                || !NumberUtils.isNumeric(advancedBackStationH.getText().toString())
                || !NumberUtils.isNumeric(advancedBackBackX.getText().toString())
                || !NumberUtils.isNumeric(advancedBackBackY.getText().toString())
                || !NumberUtils.isNumeric(advancedBackBackH.getText().toString())) {
            ToastUtils.showError(getString(R.string.informationError));
            return;
        }
        double stationX = Double.parseDouble(advancedBackStationX.getText().toString());
        double stationY = Double.parseDouble(advancedBackStationY.getText().toString());
        double stationH = Double.parseDouble(advancedBackStationH.getText().toString());
        double backX = Double.parseDouble(advancedBackBackX.getText().toString());
        double backY = Double.parseDouble(advancedBackBackY.getText().toString());
        double backH = Double.parseDouble(advancedBackBackH.getText().toString());

        // slope distance
        double SD = NumberFormatUtils.roundToDefaultDecimals(AngleUtil.distance3D(stationX, stationY, stationH, backX, backY, backH));

        // horizontal distance
        double HD = NumberFormatUtils.roundToDefaultDecimals(AngleUtil.distance2D(stationX, stationY, backX, backY));

        // azimuth from station to back sight
        double azimuth = AngleUtil.normalizeAngle(AngleUtil.azimuth(stationX, stationY, backX, backY));

        // vertical angle from station to back sight
        double verticalAngle = AngleUtil.bearingBetween(stationX, stationY, stationH, backX, backY, backH);

        // slope ratio
        double slopeRatio = NumberFormatUtils.roundToDefaultDecimals(HD / Math.abs(backH - stationH));

        // cross slope in percent
        double crossSlope = NumberFormatUtils.roundToDefaultDecimals(1.0 / slopeRatio * 100.0);

        // Example: with a horizontal distance of 20 and a height difference of 2, the slope ratio
        // is 20 / 2 = 10, shown as 1:10.0, and the cross slope is 1 / 10 * 100 = 10.0, shown as
        // 10.0%. The cross slope comes from the already rounded ratio, so that rounding carries
        // into it.
        advancedBackSDTV.setText(NumberFormatUtils.toDecimalString(SD));
        advancedBackHDTV.setText(NumberFormatUtils.toDecimalString(HD));
        advancedBackAzimuthTV.setText(AngleUtil.formatDms(azimuth));
        advancedBackVangleTV.setText(AngleUtil.formatDms(verticalAngle));
        advancedBackSlopeRatioTV.setText("1:" + slopeRatio);
        advancedBackCrossSlopeTV.setText(crossSlope + "%");

        // Record slot 1 stores the displayed text, not the doubles. loadSavedData reads back the
        // same positions, so the two lists must change together.
        CalculateRecordUtils.saveRecord(1,
                advancedBackStationX.getText().toString(),           // text01
                advancedBackStationY.getText().toString(),           // text02
                advancedBackStationH.getText().toString(),           // text03
                advancedBackSDTV.getText().toString(),               // text04
                advancedBackAzimuthTV.getText().toString(),          // text05
                "",                                                  // text06
                "",                                                  // text07
                "",                                                  // text08
                "",                                                  // text09
                "",                                                  // text10
                "",                                                  // text11
                "",                                                  // text12
                advancedBackVangleTV.getText().toString(),           // text13
                "",                                                  // text14
                "",                                                  // text15
                advancedBackBackX.getText().toString(),              // text16
                advancedBackBackY.getText().toString(),              // text17
                advancedBackBackH.getText().toString(),              // text18
                advancedBackHDTV.getText().toString(),               // text19
                advancedBackSlopeRatioTV.getText().toString(),       // text20
                advancedBackCrossSlopeTV.getText().toString());             // text21

        ToastUtils.showShortSuccess("\u8ba1\u7b97\u6210\u529f");
    }

    /**
     * Returns until the base class has built machineDialog, then highlights the current machine,
     * labelled as machine name/device type name/Bluetooth name.
     */
    private void showDeviceMenu() {
        if (machineDialog == null) {
            return;
        }
        String selected = "";
        if (machine != null) {
            selected = machine.getMachineName() + "/"
                    + DeviceType.getDeviceType(machine.getDevice()).getName() + "/"
                    + machine.getBlueName();
        }
        machineDialog.setSelectedItem(selected);
        machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String name, int index, String selectedItem) {
                // Picking an entry selects that machine and connects at once; calcAfterConnect
                // decides whether a measurement follows.
                selectMachine(index);
                connectDevice();
            }
        });
    }

    private void showPrismMenu() {
        if (targetTypeDialog == null) {
            return;
        }
        String selected = targetTypeInfo != null ? targetTypeInfo.getPrismName() : "";
        // Prism type at the moment the menu opened, or 0 when no target is loaded.
        final int selectionSnapshot = targetTypeInfo != null ? targetTypeInfo.getPrismType() : 0;
        targetTypeDialog.setSelectedItem(selected);
        targetTypeDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String name, int index, String selectedItem) {
                TargetTypeInfo target = selectTargetType(index);
                TotalPrismTV.setText(target.getPrismName() + "(" + target.getPrismC() + "mm)");
                TotalPrismH.setText(AdvancedBackCalculateActivity.this.getString(R.string.prism_height) + targetTypeInfo.getPrismH() + "m");
                // Only a real change of prism type makes the next measurement send changeTarget
                // first; picking the same type again leaves calcPending as it was.
                if (selectionSnapshot != target.getPrismType()) {
                    calcPending = true;
                }
            }
        });
    }

    /**
     * Reads the measurement station fields, not the advancedBackStation fields, and returns false
     * with a toast if X, Y or H is not numeric. The existing Station is reused only when all three
     * coordinates exactly equal the parsed values. Otherwise a fresh one replaces it and drops any
     * other settings it held. Device height is set only when its field is numeric, so a blank
     * field keeps the previous height on a reused Station.
     */
    private boolean readStationInput() {
        String xText = stationX.getText().toString().trim();
        String yText = stationY.getText().toString().trim();
        String zText = stationH.getText().toString().trim();
        String deviceHeightText = stationDeviceH.getText().toString().trim();

        if (!NumberUtils.isNumeric(xText) || !NumberUtils.isNumeric(yText) || !NumberUtils.isNumeric(zText)) {
            ToastUtils.showError(getString(R.string.plz_input_station_param));
            return false;
        }

        double x = Double.parseDouble(xText);
        double y = Double.parseDouble(yText);
        double z = Double.parseDouble(zText);
        if (station != null) {
            if (station.getStationX() != x || station.getStationY() != y || station.getStationH() != z) {
                station = new Station();
            }
        } else {
            station = new Station();
        }
        station.setStationX(x);
        station.setStationY(y);
        station.setStationH(z);
        if (NumberUtils.isNumeric(deviceHeightText)) {
            station.setDeviceHeight(Double.parseDouble(deviceHeightText));
        }
        return true;
    }

    /**
     * The chosen list index goes to ToolChoosePointActivity as chooseType, and request code 555 is
     * the one onActivityResult accepts. The fields to fill were decided beforehand by
     * isChoosingStation.
     */
    private void showChoosePointMenu() {
        String[] options = {getString(R.string.choose_base_point),
                getString(R.string.choose_drill_point),
                getString(R.string.show_all_base_point)};
        DialogList<String> dialog = new DialogList<>(this, options, getString(R.string.plz_choose));
        dialog.setSelectedItem("");
        dialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String name, int index, String selectedItem) {
                Intent intent = new Intent(AdvancedBackCalculateActivity.this, ToolChoosePointActivity.class);
                intent.putExtra("chooseType", index);
                startActivityForResult(intent, 555);
            }
        });
    }

    /**
     * Clears the on-screen fields and the calculation record of slot 1.
     */
    private void clearAll() {

        // The measurement station fields and the Station object are left untouched.
        advancedBackStationX.setText("");
        advancedBackStationY.setText("");
        advancedBackStationH.setText("");
        advancedBackBackX.setText("");
        advancedBackBackY.setText("");
        advancedBackBackH.setText("");
        advancedBackSDTV.setText("");
        advancedBackHDTV.setText("");
        advancedBackAzimuthTV.setText("");
        advancedBackVangleTV.setText("");
        advancedBackSlopeRatioTV.setText("");
        advancedBackCrossSlopeTV.setText("");

        SpUtils.remove("ADVANCED_FRONT_BACK");
    }

    /**
     * The timeout start and the connect call run on an xUtils background task. The outcome comes
     * back through onDeviceReturn as code 1 or an error, or as -2 when the timeout fires.
     */
    private void connectDevice() {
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
     * Restores the text exactly as it was shown, so results appear without calculating again; a
     * null record leaves every field as it is.
     */
    private void loadSavedData() {
        AdvancedFrontLastTimeData rl = CalculateRecordUtils.getRecord(1);
        if (rl == null) {
            return;
        }
        advancedBackStationX.setText(rl.getStationX());
        advancedBackStationY.setText(rl.getStationY());
        advancedBackStationH.setText(rl.getStationZ());
        advancedBackSDTV.setText(rl.getSlopeDistance());
        advancedBackAzimuthTV.setText(rl.getAzimuthD());
        advancedBackVangleTV.setText(rl.getVerticalAngleD());
        advancedBackBackX.setText(rl.getFrontOrRearX());
        advancedBackBackY.setText(rl.getFrontOrRearY());
        advancedBackBackH.setText(rl.getFrontOrRearZ());
        advancedBackHDTV.setText(rl.getHorizontalDistance());
        advancedBackSlopeRatioTV.setText(rl.getPoppy());
        advancedBackCrossSlopeTV.setText(rl.getYokopo());
    }

    /**
     * The checks run in order: valid station input, a chosen machine, an interface, then a
     * connection. Without a connection it only connects, and handler code 1 calls back here.
     * Example, first tap with a supported device: calcPending is true, so changeTarget is sent.
     * Its success clears calcPending and re-enters here to measure, and that success fills the
     * back-sight fields.
     */
    private void measure() {
        if (!readStationInput()) {
            return;
        }
        if (machine == null) {
            ToastUtils.showError(getString(R.string.no_device));
            return;
        }
        if (commonInterface == null) {
            ToastUtils.showError(R.string.check_os);
            return;
        }
        if (!connected) {
            calcAfterConnect = true;
            connectDevice();
            return;
        }
        showLoading();
        // Target switching is skipped for device codes that DeviceCodeCheck does not accept.
        // Clearing calcPending then stops the next success from being taken as a changeTarget
        // reply.
        if (!calcPending || !DeviceCodeCheck.isSupportedDeviceCode(machine.getDevice())) {
            calcPending = false;
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    // Prism type 1 on a machine flagged as a robot uses the positioning command
                    // before reading angle and distance; every other combination measures
                    // directly.
                    if (targetTypeInfo.getPrismType() == 1 && machine.getIsRobot() != 0) {
                        commonInterface.positionAndGetAngleDistance();
                    } else {
                        commonInterface.measureAngleDistance();
                    }
                }
            });
            return;
        }
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                commonInterface.changeTarget(targetTypeInfo.getPrismType());
            }
        });
    }

    /**
     * Parses the three reply values with the current prism settings and Station, converts them to
     * X, Y and H, rounds them and writes them into the back-sight fields. The result views are not
     * recalculated; that takes the calculate button.
     */
    private void computeFromReturn() {
        if (deviceReturn == null) {
            return;
        }
        List<String> values = deviceReturn.getValues();
        // Exactly three values are required; a reply with more or fewer only shows an error.
        if (values == null || values.size() != 3) {
            ToastUtils.showError(R.string.back_param_is_null);
            return;
        }
        // A null parse result stops here with an error toast and leaves the fields unchanged.
        TotalStationData measure = StationCalculator.parseTotalStationData(values, targetTypeInfo, station);
        if (measure == null) {
            ToastUtils.showError("\u89d2\u5ea6\u8ba1\u7b97\u5931\u8d25\uff0c\u8bf7\u786e\u8ba4\u4eea\u5668\u8fd4\u56de\u6570\u636e\u6216\u8bbe\u7ad9\u7b49\u4fe1\u606f\u662f\u5426\u6b63\u786e");
            return;
        }
        ResultXYH result = StationCalculator.computeXyh(station, measure.gethAngle(),
                measure.getvAngle(), measure.getSlopeDistance());
        resultPoint = new MemoryPointResult();
        resultPoint.setResultX(NumberFormatUtils.roundToDefaultDecimals(result.getX()));
        resultPoint.setResultY(NumberFormatUtils.roundToDefaultDecimals(result.getY()));
        resultPoint.setResultH(NumberFormatUtils.roundToDefaultDecimals(result.getH()));
        advancedBackBackX.setText(String.valueOf(resultPoint.getResultX()));
        advancedBackBackY.setText(String.valueOf(resultPoint.getResultY()));
        advancedBackBackH.setText(String.valueOf(resultPoint.getResultH()));
    }

    /**
     * Only offered when prism type 1 is selected. An empty or non-numeric entry closes the
     * dialog without changing the height.
     */
    private void showPrismHeightDialog() {
        if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1) {
            View v = LayoutInflater.from(this).inflate(R.layout.layout_prism_height, null);
            // -1 for both width and height is MATCH_PARENT.
            v.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(v);
            heightDialog = builder.create();
            heightDialog.show();
            TextView title = v.findViewById(R.id.prismHeightTitle);
            title.setText(getString(R.string.walking_stick_height));
            prismHeightInput = v.findViewById(R.id.prismHeight);
            Button cancel = v.findViewById(R.id.cancel);
            Button confirm = v.findViewById(R.id.confirm);
            confirm.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    String valueText = prismHeightInput.getText().toString();
                    if (!NumberUtils.isNumeric(valueText)) {
                        heightDialog.dismiss();
                        return;
                    }
                    // A numeric value updates both the label and targetTypeInfo, whose height goes
                    // into parseTotalStationData with the next reply.
                    TotalPrismH.setText(AdvancedBackCalculateActivity.this.getString(R.string.prism_height) + valueText);
                    targetTypeInfo.setPrismH(Double.parseDouble(valueText));
                    heightDialog.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    heightDialog.dismiss();
                }
            });
        }
    }

    /**
     * Fills the station fields for pointType 0 and the back-sight fields for any other value from
     * the point clipboard; an empty clipboard changes nothing.
     */
    private void fillPointFromLibrary(int pointType) {
        BasePoint point = PointClipboard.pastePoint();
        if (point == null) {
            return;
        }
        if (pointType == 0) {

            // A coordinate whose text is exactly 0.0 counts as missing and blanks its field. For
            // example, X 0.0 gives an empty field and X 12.5 gives 12.5, while -0.0 prints as -0.0
            // and is kept.
            if (!"0.0".equals(String.valueOf(point.getBpX()))) {
                advancedBackStationX.setText(String.valueOf(point.getBpX()));
            } else {
                advancedBackStationX.setText("");
            }
            if (!"0.0".equals(String.valueOf(point.getBpY()))) {
                advancedBackStationY.setText(String.valueOf(point.getBpY()));
            } else {
                advancedBackStationY.setText("");
            }
            if (!"0.0".equals(String.valueOf(point.getBpH()))) {
                advancedBackStationH.setText(String.valueOf(point.getBpH()));
            } else {
                advancedBackStationH.setText("");
            }

        } else {
            if (!"0.0".equals(String.valueOf(point.getBpX()))) {
                advancedBackBackX.setText(String.valueOf(point.getBpX()));
            } else {
                advancedBackBackX.setText("");
            }
            if (!"0.0".equals(String.valueOf(point.getBpY()))) {
                advancedBackBackY.setText(String.valueOf(point.getBpY()));
            } else {
                advancedBackBackY.setText("");
            }
            if (!"0.0".equals(String.valueOf(point.getBpH()))) {
                advancedBackBackH.setText(String.valueOf(point.getBpH()));
            } else {
                advancedBackBackH.setText("");
            }
        }
    }

    /**
     * While the dialog is open, onDeviceReturn forwards every reply to it; the dismiss listener
     * hands replies back to messageHandler.
     */
    private void showRemoteControl() {
        remoteControlShowing = true;
        remoteControlDialog = new DialogRemoteControl(this, commonInterface);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                remoteControlShowing = false;
            }
        });
    }

    @OnClick({R.id.advancedBackBackIV, R.id.addStationMeasureT, R.id.lofting_prismType, R.id.advancedBackStationChoosePoint,
            R.id.advancedBackPaste, R.id.advancedBackPaste1,
            R.id.advancedBackBackChoosePoint,
            R.id.advancedBackMeasureBut, R.id.advancedBackCalculateBut, R.id.advancedBackClearBut, R.id.lofting_prismHeightName,
            R.id.CoordinateControlIV})
    public void setMyListener(View v) {
        // Ignores repeated taps on the same view that ClickFilter judges too fast.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.advancedBackBackIV:
                close();
                break;
            case R.id.addStationMeasureT:
                // Works as a toggle: it disconnects when connected, and otherwise opens the device
                // menu with calcAfterConnect cleared, so a successful connection only shows a
                // toast.
                if (connected && commonInterface != null) {
                    commonInterface.close();
                    setConnected(false);
                    BluetoothIV.setImageResource(R.drawable.measure_bluetooth_unconnect);
                    ToastUtils.showSuccess(R.string.disconnect_success);
                } else {
                    calcAfterConnect = false;
                    showDeviceMenu();
                }
                break;
            case R.id.lofting_prismType:
                showPrismMenu();
                break;
            case R.id.advancedBackStationChoosePoint:
                isChoosingStation = true;
                // Mode 1 makes onResume blank the results instead of restoring the record once the
                // picker returns.
                pointChoiceMode = 1;
                showChoosePointMenu();
                break;
            case R.id.advancedBackBackChoosePoint:
                isChoosingStation = false;
                pointChoiceMode = 1;
                showChoosePointMenu();
                break;
            case R.id.advancedBackPaste:
                fillPointFromLibrary(0);
                break;
            case R.id.advancedBackPaste1:
                fillPointFromLibrary(1);
                break;
            case R.id.advancedBackCalculateBut:
                calculateBackSight();
                break;
            case R.id.advancedBackClearBut:
                clearAll();
                break;
            case R.id.advancedBackMeasureBut:
                measure();
                break;
            case R.id.lofting_prismHeightName:
                showPrismHeightDialog();
                break;
            case R.id.CoordinateControlIV:
                // The remote control needs a live interface, so it is refused until connected.
                if (!connected || commonInterface == null) {
                    ToastUtils.showError(R.string.plz_connect_device);
                } else {
                    showRemoteControl();
                }
                break;
        }
    }

    /**
     * Shared progress dialog; hidden again at the start of every handler message.
     */
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the picker started with code 555 are read; any other result code
        // changes nothing.
        if (resultCode == RESULT_OK && requestCode == 555) {
            ToolPoint point = (ToolPoint) data.getSerializableExtra("toolPoint");
            if (point != null) {
                // The point goes to the station or back-sight fields according to the flag set
                // before the picker opened.
                if (isChoosingStation) {
                    advancedBackStationX.setText(NumberFormatUtils.toDecimalString(point.getPointX()));
                    advancedBackStationY.setText(NumberFormatUtils.toDecimalString(point.getPointY()));
                    advancedBackStationH.setText(NumberFormatUtils.toDecimalString(point.getPointH()));
                } else {
                    advancedBackBackX.setText(NumberFormatUtils.toDecimalString(point.getPointX()));
                    advancedBackBackY.setText(NumberFormatUtils.toDecimalString(point.getPointY()));
                    advancedBackBackH.setText(NumberFormatUtils.toDecimalString(point.getPointH()));
                }
            }
        }

    }

    @Override
    public void onDeviceReturn(DeviceReturn reply) {
        super.onDeviceReturn(reply);
        if (remoteControlShowing && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(reply);
            return;
        }
        if (waitingForReply) {
            deviceReturn = reply;
            messageHandler.sendEmptyMessage(reply.getCode());
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);

        // Only the Bluetooth icon is updated here.
        if (isConnected) {
            BluetoothIV.setImageResource(R.drawable.measure_bluetooth_connect);
        } else {
            BluetoothIV.setImageResource(R.drawable.measure_bluetooth_unconnect);
        }

    }

    /**
     * Measurement station fields read by readStationInput and filled by initData.
     */
    @BindView(R.id.stationX)
    EditText stationX;
    @BindView(R.id.stationY)
    EditText stationY;
    @BindView(R.id.stationH)
    EditText stationH;
    @BindView(R.id.stationDeviceH)
    EditText stationDeviceH;

    /**
     * Created lazily by startTimeout and dropped by stopTimeout and onDestroy.
     */
    Timer timeoutTimer;
    TimerTask timeoutTask;
    /**
     * 20000 ms, so 20 seconds pass before the task posts -2.
     */
    private int timeoutMillis = 20000;

    /**
     * Marks the activity as waiting and arms one timeout. It is called on the background task just
     * before each device command, so waitingForReply is set before the reply to that command can
     * arrive.
     */
    private void startTimeout() {
        waitingForReply = true;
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
        // Runs the task once after the delay; a reply that arrives first cancels it through
        // stopTimeout.
        timeoutTimer.schedule(timeoutTask, timeoutMillis);
    }

    /**
     * Runs on every handler message, timeout included. It dereferences commonInterface without a
     * check; the timer is cancelled before it is dropped.
     */
    private void stopTimeout() {
        waitingForReply = false;
        commonInterface.handleTimeout();
        // A cancelled Timer or TimerTask cannot be scheduled again, so both are nulled to make
        // startTimeout build new ones.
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
     * Reads the stored station through LocalDbQuery. With none stored the fields stay unchanged,
     * and measure depends on what the user types into them.
     */
    private void initData() {
        Station stationObj = new LocalDbQuery().findStation();
        if (stationObj != null) {
            stationX.setText(String.valueOf(stationObj.getStationX()));
            stationY.setText(String.valueOf(stationObj.getStationY()));
            stationH.setText(String.valueOf(stationObj.getStationH()));
            stationDeviceH.setText(String.valueOf(stationObj.getDeviceHeight()));
        }
    }

}
