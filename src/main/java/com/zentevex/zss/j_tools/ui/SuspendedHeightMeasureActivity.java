/*
 * Computes the height of an unreachable front point from a rear target. The user types or measures
 * the rear target's vertical angle, horizontal distance and height, plus the front point's
 * vertical angle, and calculateHeight combines them and caches the inputs. A measurement runs on a
 * background task that first arms a timeout timer and then sends a command to the connected
 * instrument. Replies arrive through onDeviceReturn, which posts their codes to messageHandler on
 * the thread that built the activity. The handler cancels the timer, hides the loading dialog and
 * then, by code, repeats after a prism-type change, fills fields from the reply, resumes a
 * measurement that was waiting on a connection, or shows an error.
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
import com.zentevex.zss.j_tools.entity.SuspendedHeightLastTimeData;
import custom.e_root.b_entity.AngleDMS;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

public class SuspendedHeightMeasureActivity extends BaseStationActivity {
    /**
     * Input of the custom prism height dialog, read when its OK button is pressed.
     */
    private EditText prismHeightInput;
    private AlertDialog prismHeightDialog;
    @BindView(R.id.suspendedHeight_ClearButton)
    Button suspendedHeight_ClearButton;
    @BindView(R.id.suspendedHeight_calculation)
    Button suspendedHeight_calculation;
    @BindView(R.id.suspendedHeight_frontAngleD)
    EditText suspendedHeight_frontAngleD;
    @BindView(R.id.suspendedHeight_frontAngleM)
    EditText suspendedHeight_frontAngleM;
    @BindView(R.id.suspendedHeight_frontAngleS)
    EditText suspendedHeight_frontAngleS;
    @BindView(R.id.suspendedHeight_frontH)
    TextView suspendedHeight_frontH;
    @BindView(R.id.suspendedHeight_frontMeasure)
    Button suspendedHeight_frontMeasure;
    @BindView(R.id.suspendedHeight_rearAngleD)
    EditText suspendedHeight_rearAngleD;
    @BindView(R.id.suspendedHeight_rearAngleM)
    EditText suspendedHeight_rearAngleM;
    @BindView(R.id.suspendedHeight_rearAngleS)
    EditText suspendedHeight_rearAngleS;
    @BindView(R.id.suspendedHeight_rearHD)
    EditText suspendedHeight_rearHD;
    @BindView(R.id.suspendedHeight_rearMeasure)
    Button suspendedHeight_rearMeasure;
    @BindView(R.id.suspendedHeight_rearTargetH)
    EditText suspendedHeight_rearTargetH;
    @BindView(R.id.titleNameTV)
    TextView titleNameTV;
    @BindView(R.id.lofting_prismHeightName)
    TextView totalPrismH;
    @BindView(R.id.lofting_prismType)
    TextView totalPrismTV;
    @BindView(R.id.CoordinateControlIV)
    ImageView coordinateControlIV;
    @BindView(R.id.return_image_view)
    ImageView addSPBackIV;
    @BindView(R.id.BluetoothIV)
    ImageView addSPMachine;
    /**
     * Latest instrument reply, stored before its code is posted so the handler and
     * handleReturnValues can read its values and message.
     */
    private DeviceReturn lastDeviceReturn;
    /**
     * Timer and task are created lazily by startTimeout and dropped by stopTimeout and onDestroy;
     * the task posts code -2 when the delay runs out.
     */
    Timer timer;
    TimerTask timerTask;
    /**
     * While this dialog is shown, instrument replies go to it instead of to the handler.
     */
    private DialogRemoteControl remoteControlDialog;
    /**
     * Set when a measurement is asked for while disconnected, so that the connect reply (code 1)
     * starts that measurement instead of only reporting success.
     */
    private boolean pendingMeasure = false;
    private int currentType = 0; // 0 = rear target (angle and distance), 1 = front point (angle only)
    /**
     * While true on a supported device code, the next measurement first sends the prism type to
     * the instrument. The success reply then clears this flag and repeats the measurement.
     */
    private boolean isFirstRunning = true;
    /**
     * Replies reach the handler only while this is true; startTimeout sets it and stopTimeout
     * clears it.
     */
    private boolean isRunning = false;
    private boolean isDialogShowing = false;
    /**
     * Delay in milliseconds before the timer posts a timeout, so 20000 is 20 seconds.
     */
    private int timeout = 20000;

    @Override
    public int getLayoutId() {
        return R.layout.activity_suspended_height_measure;
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * Shows the current prism as its name plus its constant in mm; for example, a prism named P
     * with constant -30 reads "P(-30mm)". An empty target-type list or instrument list only shows
     * an error toast.
     */
    private void initData() {
        this.totalPrismH.setVisibility(View.GONE);
        this.titleNameTV.setText(getString(R.string.suspended_height_title));
        if (!loadTargetTypes()) {
            ToastUtils.showError(R.string.no_target_type);
        } else {
            this.totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            this.totalPrismH.setText(getString(R.string.prism_height_prefix) + targetTypeInfo.getPrismH() + "m");
        }
        if (!loadMachines()) {
            ToastUtils.showError(R.string.no_instrument_saved);
        }
    }

    @OnClick
    public void setMyListener(View view) {
        // Repeated fast clicks on the same view are dropped before dispatch.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        int viewId = view.getId();

        // The type passed here is kept in currentType, so the later reply is written to the rear
        // or the front fields.
        if (viewId == R.id.suspendedHeight_frontMeasure) {
            startMeasure(1);
        } else if (viewId == R.id.suspendedHeight_rearMeasure) {
            startMeasure(0);
        } else if (viewId == R.id.suspendedHeight_calculation) {
            // A field that is not a number, such as a decimal degree, is refused.
            try {
                calculateHeight();
            } catch (NumberFormatException e) {
                ToastUtils.showError(getString(R.string.number_error));
            }
        } else if (viewId == R.id.suspendedHeight_ClearButton) {
            clearInputs();
        } else if (viewId == R.id.return_image_view) {
            close();
        } else if (viewId == R.id.CoordinateControlIV) {
            // The remote control needs a live connection and an instrument interface.
            if (!connected || commonInterface == null) {
                ToastUtils.showError(R.string.connect_instrument_first);
            } else {
                showRemoteControl();
            }
        } else if (viewId == R.id.BluetoothIV) {
            // The Bluetooth icon toggles. With a live connection it closes the connection;
            // otherwise it opens the instrument menu with pendingMeasure cleared, so connecting
            // from the menu only reports success.
            if (connected && commonInterface != null) {
                commonInterface.close();
                setConnected(false);
                addSPMachine.setImageResource(R.mipmap.station_disconnected);
                ToastUtils.showSuccess(R.string.disconnected_ok);
            } else {
                pendingMeasure = false;
                showMachineMenu();
            }
        } else if (viewId == R.id.lofting_prismType) {
            showPrismMenu();
        } else if (viewId == R.id.lofting_prismHeightName) {
            showPrismHeightDialog();
        }
    }

    /**
     * Blanks every input and the result, and removes the SUSPENDED_HEIGHT preference entry.
     */
    private void clearInputs() {
        suspendedHeight_rearTargetH.setText("");
        suspendedHeight_rearHD.setText("");
        suspendedHeight_rearAngleD.setText("");
        suspendedHeight_rearAngleM.setText("");
        suspendedHeight_rearAngleS.setText("");
        suspendedHeight_frontAngleD.setText("");
        suspendedHeight_frontAngleM.setText("");
        suspendedHeight_frontAngleS.setText("");
        suspendedHeight_frontH.setText("");
        SpUtils.remove("SUSPENDED_HEIGHT");
    }

    public void showRemoteControl() {
        // isDialogShowing redirects instrument replies to the dialog until the dialog is
        // dismissed.
        isDialogShowing = true;
        remoteControlDialog = new DialogRemoteControl(this, commonInterface);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isDialogShowing = false;
            }
        });
    }

    /**
     * Shows the target types with the current one selected, and remembers the current prism type
     * so that picking a different type can be detected.
     */
    private void showPrismMenu() {
        if (targetTypeDialog == null) {
            return;
        }
        String currentName = "";
        int currentPrismType = 0;
        if (targetTypeInfo != null) {
            currentName = targetTypeInfo.getPrismName();
            currentPrismType = targetTypeInfo.getPrismType();
        }
        targetTypeDialog.showWithSelected(currentName);
        // A final copy is needed so the anonymous listener can compare against the type shown when
        // the menu opened.
        final int originalPrismType = currentPrismType;
        targetTypeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int index, String menuItem) {
                TargetTypeInfo selected = selectTargetType(index);
                totalPrismTV.setText(selected.getPrismName() + "(" + selected.getPrismC() + "mm)");
                totalPrismH.setText(getString(R.string.prism_height_prefix) + targetTypeInfo.getPrismH() + "m");

                // a different prism type has to be set on the instrument before the next measurement
                if (originalPrismType != selected.getPrismType()) {

                    isFirstRunning = true;

                }
            }
        });
    }

    private void showPrismHeightDialog() {
        // Only prism type 1 lets the user edit the prism height; for other types the click does
        // nothing.
        if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_custom_prism_height, null);
            dialogView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);
            prismHeightDialog = builder.create();
            prismHeightDialog.show();
            TextView dialogTitle = dialogView.findViewById(R.id.dialogTitle);
            dialogTitle.setText(getString(R.string.prism_height_title));
            prismHeightInput = dialogView.findViewById(R.id.prismHeightInput);
            Button btnCancel = dialogView.findViewById(R.id.btnCancel);
            Button btnOk = dialogView.findViewById(R.id.btnOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onClick(View v) {
                    String height = prismHeightInput.getText().toString();
                    if (TextUtils.isEmpty(height)) {
                        prismHeightDialog.dismiss();
                        return;
                    }
                    // A non-number or an empty entry just closes the dialog and keeps the old
                    // height.
                    try {
                        // The height is stored on the shared targetTypeInfo, so the rear
                        // correction in handleReturnValues uses it from then on.
                        targetTypeInfo.setPrismH(Double.parseDouble(height));
                    } catch (NumberFormatException e) {
                        prismHeightDialog.dismiss();
                        return;
                    }
                    totalPrismH.setText(getString(R.string.prism_height_prefix) + height);
                    prismHeightDialog.dismiss();
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prismHeightDialog.dismiss();
                }
            });
        }
    }

    /**
     * Pre-selects the current instrument by the label "machine name/device type name/Bluetooth
     * name". Picking an entry selects that instrument and connects at once.
     */
    private void showMachineMenu() {
        if (machineDialog == null) {
            return;
        }
        String selectedText = "";
        if (machine != null) {
            String macName = machine.getMachineName();
            String deviceName = DeviceType.getDeviceType(machine.getDevice()).getName();
            String bluetoothName = machine.getBlueName();
            selectedText = macName + "/" + deviceName + "/" + bluetoothName;
        }
        machineDialog.showWithSelected(selectedText);
        machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int index, String menuItem) {
                selectMachine(index);
                connectMachine();
            }
        });
    }

    /**
     * Records the type so the reply can be routed. It then reports a missing interface, connects
     * first with pendingMeasure set so the connect reply resumes this measurement, or runs the
     * instrument command on a background task.
     */
    private void startMeasure(int type) {
        currentType = type;
        if (commonInterface == null) {
            ToastUtils.showError(R.string.instrument_not_ready);
        } else if (!connected) {
            pendingMeasure = true;
            connectMachine();
        } else {
            showLoading();
            // On the first measurement with a supported device code, only the prism type is sent.
            // The code-0 reply clears isFirstRunning and calls startMeasure again to take the
            // actual reading.
            if (isFirstRunning && DeviceCodeCheck.isSupportedDeviceCode(machine.getDevice())) {
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        startTimeout();
                        commonInterface.changeTarget(targetTypeInfo.getPrismType());
                    }
                });
                return;
            }
            // Unsupported devices skip the target change, so the flag is cleared here directly.
            isFirstRunning = false;
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    // A robot instrument with prism type 1 locates the prism before reading angle
                    // and distance for the rear target. The front point takes angles only in every
                    // case.
                    if (targetTypeInfo.getPrismType() == 1 && machine.getIsRobot() != 0) {
                        if (type == 0) {
                            commonInterface.positionAndGetAngleDistance();
                        } else {
                            commonInterface.measureAngle();
                        }
                    } else if (type == 0) {
                        commonInterface.measureAngleDistance();
                    } else {
                        commonInterface.measureAngle();
                    }
                }
            });
        }
    }

    private void connectMachine() {
        // The connection runs on a background task under the same timeout; its success reply
        // arrives as code 1.
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                commonInterface.connect(machine);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back to the foreground, the fields are refilled from the last
        // saved calculation.
        fillFromCache();
    }

    private void fillFromCache() {
        SuspendedHeightLastTimeData cachedCurve = CalculateRecordUtils.getSuspendedHeightRecord();
        // With no saved record, whatever the fields hold stays unchanged.
        if (cachedCurve == null) {
            return;
        }
        suspendedHeight_rearTargetH.setText(cachedCurve.getSuspendedHeight_rearTargetH());
        suspendedHeight_rearHD.setText(cachedCurve.getSuspendedHeight_rearHD());
        suspendedHeight_rearAngleD.setText(cachedCurve.getSuspendedHeight_rearAngleD());
        suspendedHeight_rearAngleM.setText(cachedCurve.getSuspendedHeight_rearAngleM());
        suspendedHeight_rearAngleS.setText(cachedCurve.getSuspendedHeight_rearAngleS());
        suspendedHeight_frontAngleD.setText(cachedCurve.getSuspendedHeight_frontAngleD());
        suspendedHeight_frontAngleM.setText(cachedCurve.getSuspendedHeight_frontAngleM());
        suspendedHeight_frontAngleS.setText(cachedCurve.getSuspendedHeight_frontAngleS());
        suspendedHeight_frontH.setText(cachedCurve.getSuspendedHeight_frontH());
    }

    /**
     * Reads both vertical angles as DMS, the rear horizontal distance and the optional rear target
     * height, then combines them. Each failed check shows a toast and returns before anything is
     * written. Text that does not parse throws to the catch in setMyListener.
     */
    private void calculateHeight() {

        String frontAngleDStr = suspendedHeight_frontAngleD.getText().toString().trim();
        String frontAngleMStr = suspendedHeight_frontAngleM.getText().toString().trim();
        String frontAngleSStr = suspendedHeight_frontAngleS.getText().toString().trim();

        // An angle counts as missing only when all three parts are blank. A single blank part is
        // taken as 0, so "88" with empty minutes and seconds becomes 88°00'00".
        if (frontAngleDStr.isEmpty() && frontAngleMStr.isEmpty() && frontAngleSStr.isEmpty()) {

            ToastUtils.showError(getString(R.string.angle_empty));

            return;
        }

        int frontAngleD = !frontAngleDStr.isEmpty() ? Integer.parseInt(frontAngleDStr) : 0;

        int frontAngleM = !frontAngleMStr.isEmpty() ? Integer.parseInt(frontAngleMStr) : 0;

        double frontAngleS = !frontAngleSStr.isEmpty() ? Double.parseDouble(frontAngleSStr) : 0.0d;
        // Minutes and seconds must be below 60; degrees are not range-checked and non-numeric text
        // is refused by the caller.
        if (frontAngleM >= 60) {
            ToastUtils.showError(getString(R.string.minutes_over_sixty));

            return;
        } else if (frontAngleS >= 60.0d) {
            ToastUtils.showError(getString(R.string.seconds_over_sixty));

            return;
        } else {

            AngleDMS frontAngleRF = new AngleDMS();
            frontAngleRF.setDegree(frontAngleD);
            frontAngleRF.setMinute(frontAngleM);
            frontAngleRF.setSecond(frontAngleS);


            String rearAngleDStr = suspendedHeight_rearAngleD.getText().toString().trim();
            String rearAngleMStr = suspendedHeight_rearAngleM.getText().toString().trim();
            String rearAngleSStr = suspendedHeight_rearAngleS.getText().toString().trim();

            if (rearAngleDStr.isEmpty() && rearAngleMStr.isEmpty() && rearAngleSStr.isEmpty()) {

                ToastUtils.showError(getString(R.string.angle_empty));

                return;
            }
            int rearAngleD = !rearAngleDStr.isEmpty() ? Integer.parseInt(rearAngleDStr) : 0;

            int rearAngleM = !rearAngleMStr.isEmpty() ? Integer.parseInt(rearAngleMStr) : 0;

            double rearAngleS = !rearAngleSStr.isEmpty() ? Double.parseDouble(rearAngleSStr) : 0.0d;
            if (rearAngleM >= 60) {
                ToastUtils.showError(getString(R.string.minutes_over_sixty));

                return;
            } else if (rearAngleS >= 60.0d) {
                ToastUtils.showError(getString(R.string.seconds_over_sixty));

                return;
            } else {

                AngleDMS rearAngleRF = new AngleDMS();
                rearAngleRF.setDegree(rearAngleD);
                rearAngleRF.setMinute(rearAngleM);
                rearAngleRF.setSecond(rearAngleS);

                String rearHDStr = suspendedHeight_rearHD.getText().toString().trim();

                // The horizontal distance is required because both height terms scale with it.
                if (rearHDStr.isEmpty()) {
                    ToastUtils.showError(getString(R.string.rear_hd_empty));
                    return;
                }
                double horizontalDistance = Double.parseDouble(rearHDStr);
                // Both DMS angles are converted by AngleUtil, and the formula below takes the
                // tangent of each result.
                double tan1 = AngleUtil.dmsToRadiansRaw(frontAngleRF);
                double tan2 = AngleUtil.dmsToRadiansRaw(rearAngleRF);

                String rearTargetHStr = suspendedHeight_rearTargetH.getText().toString().trim();


                double targetHeight = !rearTargetHStr.isEmpty() ? Double.parseDouble(rearTargetHStr) : 0.0d;
                // Front height = HD/tan(front) − HD/tan(rear) + rear target height, with a blank
                // target height counting as 0. For example, HD 10, tan(front) 1, tan(rear) 2 and
                // target height 1.5 give 10 − 5 + 1.5 = 6.5.
                double heightFront = ((horizontalDistance / Math.tan(tan1)) - (horizontalDistance / Math.tan(tan2))) + targetHeight;

                double roundedHeightFront = NumberFormatUtils.roundToDefaultDecimals(heightFront);

                suspendedHeight_frontH.setText(roundedHeightFront + "");


                // The raw field texts and the rounded result are saved so fillFromCache can
                // restore them later.
                CalculateRecordUtils.saveSuspendedHeightRecord(suspendedHeight_rearTargetH.getText().toString(), suspendedHeight_rearHD.getText().toString(), suspendedHeight_rearAngleD.getText().toString(), suspendedHeight_rearAngleM.getText().toString(), suspendedHeight_rearAngleS.getText().toString(), suspendedHeight_frontAngleD.getText().toString(), suspendedHeight_frontAngleM.getText().toString(), suspendedHeight_frontAngleS.getText().toString(), suspendedHeight_frontH.getText().toString());

                ToastUtils.showShortSuccess("计算成功");


            }


        }


    }

    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    /**
     * Called from the background task before each command. It marks a request as running and
     * schedules the task to post code -2 after timeout ms, building the timer and task only when
     * they are absent.
     */
    private void startTimeout() {
        isRunning = true;
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    messageHandler.sendEmptyMessage(-2);
                }
            };
        }
        timer.schedule(timerTask, timeout);
    }

    private void stopTimeout() {
        // The timer is cancelled and dropped, and the pending task cancelled, so the -2 message
        // cannot follow a reply.
        isRunning = false;
        // The handler calls this for every code, including the timer's -2, so the interface's
        // handleTimeout runs after each request ends.
        commonInterface.handleTimeout();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * With the remote control dialog open, replies go only to that dialog. Otherwise a reply is
     * kept and its code posted only while a request is running, so replies after stopTimeout are
     * ignored.
     */
    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        if (isDialogShowing && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
        } else if (isRunning) {
            lastDeviceReturn = deviceReturn;
            messageHandler.sendEmptyMessage(deviceReturn.getCode());
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        if (isConnected) {
            // The Bluetooth icon mirrors the connection state reported by the base activity.
            addSPMachine.setImageResource(R.mipmap.station_connected);
        } else {
            addSPMachine.setImageResource(R.mipmap.station_disconnected);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so a pending timeout cannot post to the handler after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Parses the last reply as horizontal angle, vertical angle and slope distance; any other
     * count of values is reported as incomplete. The vertical angle is shown as DMS in the rear or
     * front fields according to currentType, and only the rear case also derives the horizontal
     * distance.
     */
    private void handleReturnValues() {
        if (lastDeviceReturn == null) {
            return;
        }
        List<String> list = lastDeviceReturn.getValues();
        if (list == null || list.size() != 3) {
            ToastUtils.showError(R.string.measure_result_incomplete);
            return;
        }
        double hAngle = Double.parseDouble(list.get(0));
        double vAngle = Double.parseDouble(list.get(1));
        double sDistance = Double.parseDouble(list.get(2));
        TotalStationData result = new TotalStationData();
        result.sethAngle(hAngle);
        result.setvAngle(vAngle);
        result.setSlopeDistance(sDistance);
        AngleDMS dms = AngleFormat.toDms(result.getvAngle());
        switch (currentType) {
            case 0:
                String rearHeight = suspendedHeight_rearTargetH.getText().toString().trim();
                double dh = rearHeight.isEmpty() ? 0.0d : Double.parseDouble(rearHeight);

                double prismC = 0.0d;
                double prismH = 0.0d;

                if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1) {
                    // Prism constant and height apply only to prism type 1. The constant is held
                    // in mm and converted to metres, so 30 becomes 0.03.
                    prismC = targetTypeInfo.getPrismC() / 1000.0d;
                    prismH = targetTypeInfo.getPrismH();
                }

                // The rear target height typed by the user plus the prism height is passed to the
                // correction as the target height.
                double td = dh + prismH;

                TotalStationData correctionMeasurement = TotalStationCorrector.correctObservation(result, prismC, td, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, false, false);

                // The horizontal distance comes from the corrected slope distance and vertical
                // angle, while the angle fields show the uncorrected reading.
                double currentHD = AngleUtil.offsetY(correctionMeasurement.getSlopeDistance(), correctionMeasurement.getvAngle());
                currentHD = NumberFormatUtils.roundToDefaultDecimals(currentHD);
                suspendedHeight_rearHD.setText(currentHD + "");

                suspendedHeight_rearAngleD.setText(dms.getDegree() + "");
                suspendedHeight_rearAngleM.setText(dms.getMinute() + "");

                // Seconds are rounded to two decimals so the field holds a short value such as
                // 12.35.
                double currentRearS = NumberFormatUtils.roundToTwoDecimals(dms.getSecond());
                suspendedHeight_rearAngleS.setText(currentRearS + "");

                break;
            case 1:

                suspendedHeight_frontAngleD.setText(dms.getDegree() + "");
                suspendedHeight_frontAngleM.setText(dms.getMinute() + "");

                double currentFrontS = NumberFormatUtils.roundToTwoDecimals(dms.getSecond());
                suspendedHeight_frontAngleS.setText(currentFrontS + "");

                break;
            default:
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            stopTimeout();
            hideLoading();
            int what = msg.what;

            if (what == 0) {
                // A code 0 that arrives while isFirstRunning is still set answers the prism-type
                // change, so the real measurement is started next.
                if (isFirstRunning) {
                    isFirstRunning = false;
                    startMeasure(currentType);
                } else {
                    handleReturnValues();
                }
            } else {
                if (what == -1) {
                    ToastUtils.showError(getString(R.string.measure_error_prefix) + lastDeviceReturn.getMessage());
                    return;
                }
                if (what == 1) {
                    setConnected(true);
                    addSPMachine.setImageResource(R.mipmap.station_connected);
                    // A connection made for a waiting measurement starts that measurement
                    // directly; otherwise only the success toast shows.
                    if (pendingMeasure) {
                        startMeasure(currentType);
                    } else {
                        ToastUtils.showSuccess(R.string.connected_ok);
                        return;
                    }
                    return;
                }
                // Code -2 comes only from the timer, so it carries no instrument message and a
                // fixed timeout text is shown instead.
                if (what != -2) {
                    ToastUtils.showError(lastDeviceReturn.getMessage());
                } else {
                    ToastUtils.showError(R.string.measure_timeout);
                }
            }
        }
    };
}
