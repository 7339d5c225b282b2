/*
 * Drives a screen that measures one point at a time with a connected instrument and shows the
 * result as numbers and on a section chart. User actions arrive in myListener and the laser switch
 * listener and go to the presenter. When no instrument is connected but a machine is known, the
 * action is stored in pendingAction and a connection is started; onConnectSuccess carries the
 * action out once the link is up. The presenter answers through the View methods, and device
 * callbacks from the base class are passed on to it. The machine, connected flag, machine dialog
 * and device interface used here belong to the base activity.
 */
package com.zentevex.zss.e_section_scan.one_point_scan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.ui.add_Station.LastStationActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.e_section_scan.ui.c_scan.SectionScanChartBuilder;
import com.zentevex.zss.f.database.ScanDataDao;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;

import java.util.ArrayList;
import java.util.List;

public class OnePointScanActivity extends BaseStationMvpActivity<OnePointScanPresenter> implements OnePointScanContract.View {

    @BindView(R.id.one_scan_back_iv)
    ImageView oneScanBackIV;
    @BindView(R.id.one_scan_chooseDesign)
    TextView oneScanChooseDesign;
    @BindView(R.id.one_scan_machine)
    ImageView oneScanMachine;
    @BindView(R.id.one_scan_measureBut)
    Button oneScanMeasureBut;
    @BindView(R.id.one_scan_newStationBut)
    Button oneScanNewStationBut;
    @BindView(R.id.one_scan_resultCQW)
    TextView oneScanResultCQW;
    @BindView(R.id.one_scan_resultCQWTitle)
    TextView oneScanResultCQWTitle;
    @BindView(R.id.one_scan_resultH)
    TextView oneScanResultH;
    @BindView(R.id.one_scan_resultHeightDiff)
    TextView oneScanResultHeightDiff;
    @BindView(R.id.one_scan_resultMileage)
    TextView oneScanResultMileage;
    @BindView(R.id.one_scan_resultOffset)
    TextView oneScanResultOffset;
    @BindView(R.id.one_scan_resultX)
    TextView oneScanResultX;
    @BindView(R.id.one_scan_resultY)
    TextView oneScanResultY;
    @BindView(R.id.one_scan_setLaser)
    SwitchButton oneScanSetLaser;
    @BindView(R.id.one_scan_station)
    TextView oneScanStationTV;
    @BindView(R.id.one_scan_lineChar)
    LineChartView oneScanLineChar;

    /**
     * Created in initData; showResult relies on it being set before any result arrives.
     */
    private SectionScanChartBuilder chartBuilder;


    private DialogList<String> bluetoothDialog;
    /**
     * Loaded once in initData from ScanDataDao. A null or empty list makes the design button show
     * an error instead of a dialog.
     */
    private List<TunnelDesign> tunnelDesignList;
    // 2 = measure after connecting, 3 = switch the laser after connecting
    private int pendingAction = 0;

    /**
     * Shows the machine list preselected on the current machine's "name/device type/Bluetooth
     * name" text, or on an empty selection when no machine is set. Picking an entry makes it
     * current through selectMachine and starts a connection. Nothing happens if machineDialog was
     * never built.
     */
    private void showMachineDialog() {
        if (machineDialog != null) {
            String machineText = "";
            if (machine != null) {
                machineText = machine.getMachineName() + "/" + DeviceType.getDeviceType(machine.getDevice()).getName() + "/" + machine.getBlueName();
            }
            machineDialog.showWithSelected(machineText);
            machineDialog.setOnMenuItemClickListener((item, position, extra) -> {
                Machine selected = selectMachine(position);
                presenter.connectMachine(selected);
            });
        }
    }

    /**
     * The dialog entries follow tunnelDesignList order, so the clicked position indexes straight
     * back into that list. The chosen name is shown on the button before the presenter receives
     * the design.
     */
    private void showDesignDialog() {
        if (tunnelDesignList != null && !tunnelDesignList.isEmpty()) {
            List<String> names = new ArrayList<>();
            for (TunnelDesign t : tunnelDesignList) {
                names.add(t.getTunnelDesignName());
            }
            DialogList<String> dialogTunnel = new DialogList<>(this, names, getString(R.string.tunnel_chose));
            dialogTunnel.showWithSelected(this.oneScanChooseDesign.getText().toString());
            dialogTunnel.setOnMenuItemClickListener((item, position, extra) -> {
                TunnelDesign selected = tunnelDesignList.get(position);
                oneScanChooseDesign.setText(selected.getTunnelDesignName());
                presenter.chooseDesign(selected);
            });
        } else {
            ToastUtils.showError(R.string.no_tunnels_available);
        }
    }

    private void openLastStation() {
        Intent i = new Intent(this, LastStationActivity.class);
        startActivity(i);
    }

    /**
     * Maps the switch state to the presenter's laser option: checked gives 1, unchecked gives 0.
     */
    private void toggleLaser() {
        if (this.oneScanSetLaser.isChecked()) {
            this.presenter.openOrCloseLaser(1);
        } else {
            this.presenter.openOrCloseLaser(0);
        }
    }

    /**
     * The switch flips on screen even without a link. In that case the request is stored as
     * pendingAction 3 and applied after connecting, using the switch state at that later moment.
     * Example: the user turns it on while disconnected with a known machine, the connection
     * succeeds, toggleLaser sees the switch checked and sends 1.
     */
    private void setupLaserSwitch() {
        this.oneScanSetLaser.setOnCheckedChangeListener((SwitchButton.OnCheckedChangeListener) (switchButton, isChecked) -> {
            if (!this.connected) {
                if (this.machine != null) {
                    this.pendingAction = 3;
                    this.presenter.connectMachine(this.machine);
                } else {
                    ToastUtils.showError(R.string.no_connect_machine);
                }
            } else {
                toggleLaser();
            }
        });
    }

    private void measurePoint() {
        this.presenter.measureOnePoint();
    }

    /**
     * The chart gets equal axis scales and zooming before any data reaches it. The station is
     * requested right after presenter setup so the station label is filled at start.
     */
    private void initData() {
        chartBuilder = new SectionScanChartBuilder();
        oneScanLineChar.setProportional(true);
        oneScanLineChar.setZoomEnabled(true);

        presenter.initData();
        presenter.changeStation();

        tunnelDesignList = new ScanDataDao().getTunnelDesigns();
    }

    /**
     * A false result from loadMachines only raises a toast; the presenter is created either way.
     */
    @Override
    public void initPresenter() {
        this.presenter = new OnePointScanPresenter(this);
        this.presenter.setView(this);
        if (!loadMachines()) {
            ToastUtils.showError(R.string.init_bluetooth_device);
        }
    }

    /**
     * A null station leaves the previous label text in place and shows an error.
     */
    @Override
    public void changeStationView(Station station) {
        if (station != null) {
            oneScanStationTV.setText(station.getStationName());
        }
        else ToastUtils.showError(R.string.get_station_fail);
    }

    /**
     * The dialog lists Bluetooth names in the same order as machines, so the chosen position picks
     * the matching Machine to connect.
     */
    @Override
    public void chooseBluetooth(List<Machine> machines) {
        List<String> names = new ArrayList<>();
        for (Machine machine : machines) {
            names.add(machine.getBlueName());
        }
        this.bluetoothDialog = new DialogList<>(this, names, getString(R.string.title_bluetooth));
        this.bluetoothDialog.showWithSelected("");
        this.bluetoothDialog.setOnMenuItemClickListener((item, position, extra) -> {
            this.presenter.connectMachine(machines.get(position));
        });
    }

    @Override
    public Machine getMachine() {
        return this.machine;
    }

    @Override
    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    @OnClick({R.id.one_scan_back_iv, R.id.one_scan_machine, R.id.one_scan_newStationBut, R.id.one_scan_chooseDesign, R.id.one_scan_measureBut})
    public void myListener(View view) {
        // A click that ClickFilter.isFastClick flags for this view id is dropped before any action
        // runs.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.one_scan_back_iv:
                this.close();
                return;
            case R.id.one_scan_machine:
                // Tapping the machine icon while connected disconnects: the station is closed, the
                // flag and icon are reset, and presenter.myDestroy runs.
                if (this.connected && this.commonInterface != null) {
                    this.presenter.closeStation();
                    this.setConnected(false);
                    this.oneScanMachine.setImageResource(R.mipmap.disconnected);
                    this.presenter.myDestroy();
                    ToastUtils.showSuccess(R.string.bluetooth_close);
                    return;
                }
                // Cleared so that a connection picked from the dialog does not also run a measure
                // or laser action stored earlier.
                pendingAction = 0;
                this.showMachineDialog();
                return;
            case R.id.one_scan_measureBut:
                // Without a link, a known machine is connected first and the measurement runs from
                // onConnectSuccess. With no machine at all, only an error is shown.
                if (!this.connected) {
                    if (this.machine != null) {
                        pendingAction = 2;
                        this.presenter.connectMachine(this.machine);
                    } else {
                        ToastUtils.showError(R.string.no_connect_machine);
                    }
                    return;
                }
                this.measurePoint();
                return;
            case R.id.one_scan_newStationBut:
                this.openLastStation();
                return;
            case R.id.one_scan_chooseDesign:
                this.showDesignDialog();
                return;
        }
    }

    @Override
    public void onBackOut(String message) {
        ToastUtils.showError(message);
        this.close();
    }

    /**
     * resultCode is not read here. pendingAction 2 triggers a measurement, 3 applies the laser
     * switch, and 0 only marks the link as up.
     */
    @Override
    public void onConnectSuccess(int resultCode, String message) {
        this.setConnected(true);
        this.oneScanMachine.setImageResource(R.mipmap.connected);
        ToastUtils.showSuccess(message);
        if (pendingAction == 2) {
            this.measurePoint();
        } else if (pendingAction == 3) {
            this.toggleLaser();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initData();
        this.setupLaserSwitch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.myDestroy();
    }

    @Override
    public void onDialogError(String title, String content) {
        NoticeUtil.showLogoutDialog(OnePointScanActivity.this, content, title, new NoticeUtil.NoticeCallback() {
            @Override
            public void onNo() {
            }

            @Override
            public void onYes() {
            }
        });
    }

    @Override
    public void onError(String err) {
        ToastUtils.showError(err);
    }

    /**
     * Refreshes the station each time the screen returns to the front, for example after
     * LastStationActivity, opened from the new-station button, closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (this.presenter != null) {
            this.presenter.changeStation();
        }
    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    /**
     * A null result or null line list clears all eight result labels and leaves the chart
     * untouched. Otherwise the section outline goes to the chart first and the point result
     * second, both built by chartBuilder.
     */
    @Override
    public void showResult(OnePointResult result, List<SectionLine> lines, SectionModel sectionModel) {
        if (result == null || lines == null) {
            oneScanResultCQWTitle.setText("");
            oneScanResultCQW.setText("");
            oneScanResultX.setText("");
            oneScanResultY.setText("");
            oneScanResultH.setText("");
            oneScanResultMileage.setText("");
            oneScanResultOffset.setText("");
            oneScanResultHeightDiff.setText("");
        } else {
            oneScanLineChar.setLineChartData(chartBuilder.setSection(lines, sectionModel));
            oneScanLineChar.setLineChartData(chartBuilder.showOnePointResult(result, this));

            if (result.getOver_under_flg() == 2) {
                oneScanResultCQWTitle.setText("正常:");
            } else if (result.getOver_under_flg() == 1) {
                oneScanResultCQWTitle.setText("超:");
            } else {
                oneScanResultCQWTitle.setText("欠:");
            }
            // Only the magnitude is shown, and the title label tells over from under. For example,
            // a qcw of -0.12 shows as "0.12m".
            oneScanResultCQW.setText(Math.abs(result.getQcw()) + "m");
            oneScanResultX.setText(String.valueOf(result.getResultX()));
            oneScanResultY.setText(String.valueOf(result.getResultY()));
            oneScanResultH.setText(String.valueOf(result.getResultH()));
            oneScanResultMileage.setText(String.valueOf(result.getMeasureMileage()));
            oneScanResultOffset.setText(String.valueOf(result.getMeasureOffset()));
            oneScanResultHeightDiff.setText(String.valueOf(result.getMeasureHeightDiff()));
        }
    }

    /**
     * The base class keeps the controller, and the presenter is handed the same instance so it can
     * send commands through it.
     */
    @Override
    public void setDeviceOperator(DeviceController deviceOperator) {
        super.setDeviceOperator(deviceOperator);
        this.presenter.setMyDeviceOperator(deviceOperator);
    }

    /**
     * Each device reply is handled by the base class first and then passed to the presenter.
     */
    @Override
    public void onDeviceReturn(DeviceReturn dr) {
        super.onDeviceReturn(dr);
        this.presenter.myDeviceReturn(dr);
    }

    /**
     * Keeps the machine icon in step with link changes reported by the base class, apart from the
     * direct icon updates in onConnectSuccess and myListener.
     */
    @Override
    public void onConnectionChanged(boolean connect) {
        super.onConnectionChanged(connect);
        if (connect) {
            this.oneScanMachine.setImageResource(R.mipmap.connected);
        } else {
            this.oneScanMachine.setImageResource(R.mipmap.disconnected);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_1point_scan;
    }
}
