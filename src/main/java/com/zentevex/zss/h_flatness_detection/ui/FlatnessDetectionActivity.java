/*
 * Drives the flatness-check screen as the view half of a presenter pair. Taps arrive in
 * myListener, which drops fast repeats and forwards each one to FlatnessDetectionPresenter. The
 * presenter calls back through the contract methods to fill the corner labels, draw the grid, show
 * the checking dialog or write the spreadsheet. Connection state (connected, commonInterface,
 * machine, machineDialog) lives in BaseStationMvpActivity, and the presenter gets the same
 * controller through setDeviceOperator. Device replies reach onDeviceReturn and go to the
 * remote-control dialog while it shows, otherwise to the presenter. initViews already calls the
 * presenter, so initPresenter has to have run by then.
 */
package com.zentevex.zss.h_flatness_detection.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.ui.add_Station.LastStationActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.flatness.calc.FlatnessExcelExporter;
import com.zentevex.zss.h_flatness_detection.entity.FlatnessDetectionInfo;
import com.zentevex.zss.h_flatness_detection.view.DialogChecking;
import com.zentevex.zss.h_flatness_detection.view.FlatnessDetectionView;
import com.zentevex.zss.h_flatness_detection.view.MultiLineRadioGroup;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.ArrayList;
import java.util.List;

import custom.e_root.a_type.DeviceType;

/**
 * 平整度检测: the corners of a wall or floor are measured (left top and right bottom, and for an
 * arbitrary plane one of the other two), a grid of points is laid between them (the counts across
 * and down), the instrument measures each grid point in turn, and each point's distance to the
 * plane fitted through all of them is shown in the grid and can be exported.
 */
public class FlatnessDetectionActivity extends BaseStationMvpActivity<FlatnessDetectionPresenter> implements FlatnessDetectionContract.View {
    /**
     * initViews and myListener use these views without null checks, so they must be bound before
     * initViews runs.
     */
    ImageView flatnessDetectionBackIV;
    ImageView flatnessDetectionMachine;
    TextView TitleNameTV;
    ImageView CoordinateControlIV;
    TextView flatnessDetectionStationTV;
    Button flatnessDetectionNewStationBut;
    TextView flatnessDetectionChangeType;
    EditText flatnessDetectionETlevel;
    EditText flatnessDetectionETvertical;
    MultiLineRadioGroup flatnessDetectionPointRG;
    RadioButton flatnessDetection_PointLT;
    TextView flatnessTV_PointLT;
    RadioButton flatnessDetection_PointRT;
    TextView flatnessTV_PointRT;
    RadioButton flatnessDetection_PointLB;
    TextView flatnessTV_PointLB;
    RadioButton flatnessDetection_PointRB;
    TextView flatnessTV_PointRB;
    Button flatnessBT_generate;
    Button flatnessBT_export;
    Button flatnessBT_clear;
    RightDrawableButton flatnessBT_measure;
    Button flatnessBT_StartTesting;
    FlatnessDetectionView flatness_TableLayout;

    /** Plane types in the order of the presenter's codes: 0 horizontal, 1 vertical, 2 arbitrary. */
    private String[] planeTypes;
    /**
     * showDialogChecking replaces this with a new instance each time, so hideDialogChecking only
     * acts on the latest one.
     */
    private DialogChecking dialogChecking;
    /**
     * Set only when the remote-control icon is tapped while connected; while it is showing, device
     * replies go to it instead of the presenter.
     */
    private DialogRemoteControl remoteControl;
    /**
     * Set when measure is tapped while disconnected and a machine is known, so onConnectSuccess
     * measures one point right after connecting. It is cleared when the machine list is opened by
     * hand, or once that measure starts.
     */
    private boolean measureAfterConnect;

    @Override
    public int getLayoutId() {
        return R.layout.activity_flatness_detection;
    }

    @Override
    public void initPresenter() {
        presenter = new FlatnessDetectionPresenter(this);
        presenter.setView(this);
        presenter.initData();
    }

    @Override
    public void initViews() {
        TitleNameTV.setText(R.string.flatness_title);
        planeTypes = getResources().getStringArray(R.array.flatness_plane_types);
        // The label starts on index 2 without calling setNoodlesType, so label and presenter agree
        // only if the presenter also starts on that type.
        flatnessDetectionChangeType.setText(planeTypes[2]);
        // Maps the four radio buttons to the presenter's corner codes 0 LT, 1 RT, 2 LB, 3 RB;
        // setPointText indexes its labels in the same order.
        flatnessDetectionPointRG.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.flatness_detection_point_LT) {
                presenter.setPointType(0);
            } else if (checkedId == R.id.flatness_detection_point_RT) {
                presenter.setPointType(1);
            } else if (checkedId == R.id.flatness_detection_point_LB) {
                presenter.setPointType(2);
            } else if (checkedId == R.id.flatness_detection_point_RB) {
                presenter.setPointType(3);
            }
        });
        // Checked after the listener is attached, so if the group reports the change, the
        // presenter starts on corner 0.
        flatnessDetection_PointLT.setChecked(true);
        flatnessBT_clear.setOnClickListener(v -> {
            presenter.pointClear();
            // Blanks all four corner labels in the corner-code order, whatever pointClear itself
            // keeps.
            for (TextView tv : new TextView[]{flatnessTV_PointLT, flatnessTV_PointRT, flatnessTV_PointLB, flatnessTV_PointRB}) {
                tv.setText("");
            }
        });
        // loadMachines comes from the base class; a false result only shows an error, and the
        // screen stays open without a device.
        if (!loadMachines()) {
            ToastUtils.showError(R.string.connect_connectError);
        }
        // Shows the current station at start; onResume repeats this so a station made in
        // LastStationActivity appears on return.
        presenter.changeStation();
    }

    public void myListener(View view) {
        // A second tap on the same view within ClickFilter's interval is dropped.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.flatness_detection_back:
                close();
                break;
            case R.id.flatness_detection_machine:
                // The machine icon toggles. When connected, it closes the station, marks the
                // screen disconnected and lets the presenter release its resources; otherwise it
                // opens the machine list.
                if (connected && commonInterface != null) {
                    presenter.closeStation();
                    setConnected(false);
                    presenter.myDestroy();
                    ToastUtils.showSuccess(R.string.connect_disConnect);
                } else {
                    // Opening the list by hand cancels any pending measure-after-connect.
                    measureAfterConnect = false;
                    showMachineDialog();
                }
                break;
            case R.id.mResidenceEnvironmental_AddImageView:
                // The remote dialog needs a live interface, so it is built fresh on each tap and
                // only while connected.
                if (connected && commonInterface != null) {
                    remoteControl = new DialogRemoteControl(this, commonInterface);
                    remoteControl.show();
                } else {
                    ToastUtils.showError(R.string.device_only_connect);
                }
                break;
            case R.id.flatness_detection_new_station_but:
                startActivity(new Intent(this, LastStationActivity.class));
                break;
            case R.id.flatness_detection_changeType:
                // The chosen list position goes to the presenter as the plane code, so planeTypes
                // must stay in the presenter's code order.
                DialogList<String> types = new DialogList<>(this, planeTypes, getString(R.string.flatness_plane_type));
                types.showWithSelected(flatnessDetectionChangeType.getText().toString());
                types.setOnMenuItemClickListener((key, pos, name) -> {
                    flatnessDetectionChangeType.setText(name);
                    presenter.setNoodlesType(pos);
                });
                break;
            case R.id.flatness_detection_measure_but:
                // While disconnected, the tap connects to the last machine and leaves the measure
                // to onConnectSuccess; with no machine it only asks for a connection.
                if (!connected) {
                    if (machine != null) {
                        measureAfterConnect = true;
                        presenter.connectMachine(machine);
                    } else {
                        ToastUtils.showError(R.string.device_only_connect);
                    }
                    return;
                }
                presenter.measureOnePoint();
                break;
            case R.id.flatness_detection_generate_but:
                // The level count gives the columns and the vertical count the rows; for example,
                // 5 and 3 call newGenerate(3, 5), a grid of 3 rows by 5 columns.
                int columns = count(flatnessDetectionETlevel);
                int rows = count(flatnessDetectionETvertical);
                // count returns 0 for empty or non-numeric text, so this check also rejects such
                // input.
                if (columns <= 0 || rows <= 0) {
                    ToastUtils.showError(R.string.flatness_count_error);
                    return;
                }
                presenter.newGenerate(rows, columns);
                break;
            case R.id.flatness_detection_export_but:
                presenter.export();
                break;
            case R.id.flatness_detection_start_testing_but:
                // Batch testing needs a live connection; unlike single-point measuring, it does
                // not connect first.
                if (!connected) {
                    ToastUtils.showError(R.string.device_only_connect);
                    return;
                }
                presenter.startTesting();
                break;
        }
    }

    /** The whole number in the field; 0 when it holds none. */
    private static int count(EditText field) {
        // Trimmed so surrounding spaces don't fail the digit test. isDigitsOnly rejects a minus
        // sign or a decimal point, so "-3" and "2.5" both give 0; a digit string too long for an
        // int makes parseInt throw.
        String text = field.getText().toString().trim();
        if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text)) {
            return 0;
        }
        return Integer.parseInt(text);
    }

    private void showMachineDialog() {
        // machineDialog is built by the base class; until it exists, nothing is shown.
        if (machineDialog == null) {
            return;
        }
        // Builds name/type/Bluetooth name to preselect the current machine; for a machine A of
        // type T on Bluetooth B, this gives "A/T/B". The type part is empty when the device code
        // has no DeviceType.
        String name = "";
        if (machine != null) {
            DeviceType type = DeviceType.getDeviceType(machine.getDevice());
            name = machine.getMachineName() + "/" + (type == null ? "" : type.getName()) + "/" + machine.getBlueName();
        }
        machineDialog.showWithSelected(name);
        // selectMachine turns the picked position into a Machine, which goes straight to the
        // presenter to connect.
        machineDialog.setOnMenuItemClickListener((key, pos, backTip) -> presenter.connectMachine(selectMachine(pos)));
    }

    @Override
    public void hideDialogChecking() {
        // hide keeps the dialog object, which the next showDialogChecking replaces.
        if (dialogChecking != null && dialogChecking.isShowing()) {
            dialogChecking.hide();
        }
    }

    @Override
    public void showDialogChecking() {
        dialogChecking = new DialogChecking(this);
        // 0 stops the batch (terminate), 2 pauses it, 1 resumes it.
        dialogChecking.setConfirmListener(state -> presenter.setStartType(state == 1 ? 1 : 0));
        dialogChecking.show();
    }

    @Override
    public Machine getMachine() {
        return machine;
    }

    @Override
    public void onDialogError(String head, String msg) {
        // Shows msg with head as its title; both callbacks do nothing.
        NoticeUtil.showLogoutDialog(this, msg, head, new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
            }

            @Override
            public void onNo() {
            }
        });
    }

    @Override
    public void chooseBluetooth(List<Machine> machines) {
        // Lists machines by Bluetooth name only; each position in names matches the one in
        // machines, which the click listener relies on.
        List<String> names = new ArrayList<>();
        for (Machine m : machines) {
            names.add(m.getBlueName());
        }
        DialogList<String> list = new DialogList<>(this, names, getString(R.string.measure_dialog_chooseBT));
        list.showWithSelected("");
        list.setOnMenuItemClickListener((key, pos, backTip) -> presenter.connectMachine(machines.get(pos)));
    }

    @Override
    public void onConnectSuccess(int type, String sn) {
        setConnected(true);
        // The icon switches to the disconnect image, matching the toggle in myListener.
        flatnessDetectionMachine.setImageResource(R.drawable.machine_disconnect);
        ToastUtils.showSuccess(sn);
        if (measureAfterConnect) {
            // Cleared before measuring so that a later reconnect does not measure again.
            measureAfterConnect = false;
            presenter.measureOnePoint();
        }
    }

    @Override
    public void newGenerateView(List<FlatnessDetectionInfo> list, int planeType, int rows, int columns,
                                FlatnessDetectionInfo point1, FlatnessDetectionInfo point2,
                                FlatnessDetectionInfo point3, FlatnessDetectionInfo point4) {
        // Nothing is drawn until all four corners exist, and the grid keeps whatever it showed
        // before.
        if (point1 == null || point2 == null || point3 == null || point4 == null) {
            return;
        }
        // The grid view takes its corners as left bottom, left top, right top, right bottom.
        flatness_TableLayout.setDetectionData(list, planeType, columns, rows, point3, point1, point2, point4);
    }

    @Override
    public void setPointText(int pointFlag, FlatnessDetectionInfo point) {
        if (point == null) {
            return;
        }
        // Shows X, Y and H as decimal strings joined by ", ", for example "12.3, 4.5, 6.7".
        String text = NumberFormatUtils.toDecimalString(point.getActualX()) + ", "
                + NumberFormatUtils.toDecimalString(point.getActualY()) + ", "
                + NumberFormatUtils.toDecimalString(point.getActualH());
        TextView[] views = {flatnessTV_PointLT, flatnessTV_PointRT, flatnessTV_PointLB, flatnessTV_PointRB};
        // Flags outside 0 to 3 are ignored.
        if (pointFlag >= 0 && pointFlag < views.length) {
            views[pointFlag].setText(text);
        }
    }

    @Override
    public void changeStationView(Station station) {
        // Null means no station is set yet, so the label asks the user to choose or create one.
        if (station == null) {
            flatnessDetectionStationTV.setText(R.string.select_create_station);
            return;
        }
        flatnessDetectionStationTV.setText(station.getStationName() + " X:" + NumberFormatUtils.toDecimalString(station.getStationX())
                + " Y:" + NumberFormatUtils.toDecimalString(station.getStationY())
                + " H:" + NumberFormatUtils.toDecimalString(station.getStationH()));
    }

    @Override
    public void export(int rows, int columns, List<FlatnessDetectionInfo> list) {
        // The name is the local time down to the second, after the 平整度 prefix, so two exports
        // within the same second get the same name.
        Time time = new Time();
        time.setToNow();
        String fileName = time.format("平整度%Y%m%d%H%M%S") + ".xls";
        try {
            // Takes columns before rows, the reverse of newGenerate. Any failure while writing is
            // caught and shown with its message.
            new FlatnessExcelExporter(columns, rows, list, 0).setFileName(fileName)
                    .setBasePath(StoragePaths.getExportDirForCode("zss16")).export();
            ToastUtils.showSuccess("导出文件成功：" + StoragePaths.getExportHint());
        } catch (Exception e) {
            ToastUtils.showError("导出文件失败:" + e.getMessage());
        }
    }

    @Override
    public void onBackOut(String msg) {
        // Shows the message, then leaves the screen.
        ToastUtils.showError(msg);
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
    public void onError(String msg) {
        ToastUtils.showError(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return, so a station chosen or made elsewhere shows up here.
        presenter.changeStation();
    }

    @Override
    protected void onDestroy() {
        // Presenter cleanup runs before the base class tears down.
        presenter.myDestroy();
        super.onDestroy();
    }

    @Override
    public void setDeviceOperator(DeviceController operator) {
        // The base class keeps the controller, and the presenter gets the same one for measuring.
        super.setDeviceOperator(operator);
        presenter.setMyDeviceOperator(operator);
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        // While the remote dialog is open, it takes every reply and the presenter sees none.
        if (remoteControl != null && remoteControl.isShowing()) {
            remoteControl.onDeviceReturn(deviceReturn);
            return;
        }
        presenter.myDeviceReturn(deviceReturn);
    }
}
