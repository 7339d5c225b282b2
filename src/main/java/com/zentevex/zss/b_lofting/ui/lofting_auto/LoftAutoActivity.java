/*
 * Drives an automatic tunnel lofting screen: it shows one design point at a time, steps or picks
 * points, and sends turn, measure and laser commands to a surveying instrument through a
 * presenter. Clicks are filtered for rapid repeats and routed in myListener. Actions that need the
 * instrument first check the connection, and when it is down they store a pending action code in
 * connectAction. onConnectSuccess replays that action once the connection succeeds. Device returns
 * go to the remote-control dialog while it is open and to the presenter otherwise. The presenter
 * reports results back through the view callbacks, which fill the result list, point counters and
 * cross-section chart.
 */
package com.zentevex.zss.b_lofting.ui.lofting_auto;

import android.content.Intent;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.utils.LoadingDialogUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_lofting.helper.ChartDataBuilder;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.ui.addtask.ChoosePointLoftActivity;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;

import java.util.ArrayList;
import java.util.List;

/**
 * Several members used here, such as isConnected, deviceOperator, currentMachine, machineDialog,
 * setConnected and loadMachines, are not declared in this class and come from
 * BaseStationMvpActivity.
 */
public class LoftAutoActivity extends BaseStationMvpActivity<LoftAutoPresenter> implements LoftAutoContract.View {

    @BindView(R.id.auto_loft_back_driver)
    ImageView autoLoftBackIV;
    @BindView(R.id.auto_loft_machine)
    ImageView autoLoftMachine;
    @BindView(R.id.loft_auto_control)
    ImageView loftAutoControl;
    @BindView(R.id.auto_loft_task_name)
    TextView autoLoftTaskName;
    @BindView(R.id.auto_loft_input_point_name)
    SpinnerListView autoLoftPointName;
    @BindView(R.id.auto_loft_set_laser)
    SwitchButton autoLoftSetLaser;
    @BindView(R.id.auto_loft_all_point_num)
    TextView autoLoftAllPointNum;
    @BindView(R.id.auto_loft_last_point)
    TextView autoLoftLastPointTV;
    @BindView(R.id.auto_loft_now_point_num)
    TextView autoLoftNowPointNum;
    @BindView(R.id.auto_loft_next_point)
    TextView autoLoftNextPointTV;
    @BindView(R.id.auto_loft_choose_point)
    Button autoLoftChoosePoint;
    @BindView(R.id.auto_loft_delete_point)
    TextView autoLoftDeletePointTV;
    @BindView(R.id.auto_loft_point_result)
    ListView autoLoftPointResultLV;
    @BindView(R.id.auto_loft_point_loc_rg)
    RadioGroup autoLoftPointLocRG;
    @BindView(R.id.auto_loft_line_char)
    LineChartView autoLoftLineChartView;
    @BindView(R.id.auto_loft_turn_to_bt_player)
    Button autoLoftTurnToBT;
    @BindView(R.id.auto_loft_measure_bt_player)
    RightDrawableButton autoLoftMeasureBut;
    @BindView(R.id.auto_loft_choose_no_auto)
    CheckBox autoLoftChooseNoAuto;
    @BindView(R.id.auto_loft_result_cqw)
    TextView autoLoftCQWTV;
    /**
     * Created lazily on the first changePoint call and attached to the result ListView once.
     */
    private PointResultAdapter pointAdapter;
    /**
     * Turns section lines and measure results into chart data for autoLoftLineChartView; it is
     * created in initView before any show* callback can use it.
     */
    private ChartDataBuilder chartDataBuilder;
    /**
     * Replaced by a new dialog each time showRemoteControl runs.
     */
    private DialogRemoteControl remoteControlDialog;

    /**
     * Creates and attaches the presenter. initView later calls presenter.initData, so the
     * presenter has to exist by the time initView runs.
     */
    @Override
    public void initPresenter() {
        presenter = new LoftAutoPresenter();
        presenter.attachView(this);

        //判断初始化设备是否成功
        if (!loadMachines()) {
            // A false result from loadMachines is only reported with a toast. In that case
            // showMachineChooser later finds no machineDialog and shows the same message.
            ToastUtil.showShort(R.string.device_init_failed);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs before initListeners, so the task data and chart are set up before any
        // point, laser or check listener can fire.
        initView();
        initListeners();
    }

    private void initView() {
        chartDataBuilder = new ChartDataBuilder();
        autoLoftLineChartView.setProportional(true);
        autoLoftLineChartView.setZoomEnabled(true);

        // The task comes from the "measureTask" extra. getMeasureType is called on it directly
        // after initData, so starting this screen without that extra fails here.
        LoftMeasureTask task = (LoftMeasureTask) getIntent().getSerializableExtra("measureTask");
        presenter.initData(task, this);

        // Measure type 2 selects the intelligent lofting title and keeps the point-location radio
        // group visible. Every other type gets the ordinary title and hides that group.
        autoLoftTaskName.setText(task.getMeasureType() == 2 ? "隧道智能放样" : "隧道普通放样");
        if (task.getMeasureType() != 2) {
            autoLoftPointLocRG.setVisibility(View.GONE);
        }
    }

    @OnClick({
            R.id.auto_loft_back_driver,
            R.id.auto_loft_machine,
            R.id.loft_auto_control,
            R.id.auto_loft_last_point,
            R.id.auto_loft_next_point,
            R.id.auto_loft_choose_point,
            R.id.auto_loft_delete_point,
            R.id.auto_loft_turn_to_bt_player,
            R.id.auto_loft_measure_bt_player
    })
    public void myListener(View view) {
        // Rapid repeat taps are dropped before any branch runs, so one burst of taps cannot send
        // several device commands.
        if (ClickFilter.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.auto_loft_back_driver:
                goBack();
                break;

            case R.id.auto_loft_machine:
                // The machine icon toggles the link. When connected with an operator, it closes
                // the machine, marks the screen disconnected, resets the icon and releases
                // presenter resources. Otherwise it opens the machine chooser.
                if (isConnected && deviceOperator != null) {
                    presenter.closeMachine();
                    setConnected(false);
                    autoLoftMachine.setImageResource(R.drawable.machine_no_connect_icon);
                    presenter.myDestroy();
                    ToastUtil.show(R.string.machine_down);
                } else {
                    // Action 0 means onConnectSuccess runs no follow-up command after a connection
                    // made from the chooser.
                    connectAction = 0;
                    showMachineChooser();
                }
                break;

            case R.id.loft_auto_control:
                // The remote control needs both a live connection and an operator, because the
                // dialog is built around deviceOperator.
                if (isConnected && deviceOperator != null){
                    showRemoteControl();
                } else {
                    ToastUtil.showShort(R.string.no_machine_chosen);
                }
                break;

            case R.id.auto_loft_last_point:
                // true steps to the previous point and false to the next; the presenter keeps the
                // current index and reports it back through showPointNum.
                presenter.lastOrNextPoint(true);
                break;

            case R.id.auto_loft_next_point:
                presenter.lastOrNextPoint(false);
                break;

            case R.id.auto_loft_choose_point:
                Intent intent = new Intent(this, ChoosePointLoftActivity.class);
                intent.putExtra("measureTask", presenter.getMeasureTask());
                // Request code 222 is the one onActivityResult checks before reloading the task
                // after points were chosen.
                startActivityForResult(intent, 222);
                break;

            case R.id.auto_loft_delete_point:
                confirmDeletePoint();
                break;

            case R.id.auto_loft_turn_to_bt_player:
                // When the link is down but a machine was chosen before, code 1 is stored and a
                // connection is started. onConnectSuccess then runs turnTo, so a single tap both
                // connects and turns.
                if (isConnected) {
                    turnTo();
                } else {
                    if (currentMachine != null) {
                        connectAction = 1;
                        presenter.connectMachine(currentMachine);
                    }else{
                        ToastUtil.showShort(R.string.no_machine_chosen);
                    }
                }
                break;

            case R.id.auto_loft_measure_bt_player:
                if (isConnected) {
                    measureOnePoint();
                } else {
                    if (currentMachine != null) {
                        // Code 2 works the same way as code 1 but resumes with measureOnePoint
                        // after the connection succeeds.
                        connectAction = 2;
                        presenter.connectMachine(currentMachine);
                    }else{
                        ToastUtil.showShort(R.string.no_machine_chosen);
                    }
                }
                break;
        }
    }

    private void initListeners() {
        // Each listener receives this activity so it can call back into it. The point-name list,
        // the laser switch, the location group and the no-auto checkbox each get their own
        // listener object.
        autoLoftPointName.setOnConfirmClickListener(new PointNameConfirmListener(this));

        autoLoftSetLaser.setOnCheckedChangeListener(new LaserCheckListener(this));

        autoLoftPointLocRG.setOnCheckedChangeListener(new PointLocCheckListener(this));
        autoLoftChooseNoAuto.setOnCheckedChangeListener(new NoAutoCheckListener(this));
    }

    /**
     * 转向
     */
    private void turnTo() {
        presenter.TurnTo();
    }
    private void measureOnePoint() {
        presenter.measureOnePoint();
    }

    private void confirmDeletePoint() {
        // The presenter decides whether a point can be deleted. When it refuses, no dialog is
        // shown at all.
        if (!presenter.canDeletePoint()) {
            return;
        }
        NoticeUtil.showConfirmDialog(this, "是否确定删除该点及其测量数据？", "删除该点", new DeleteConfirmListener(this));
    }
    /**
     * While true, onDeviceReturn hands every device return to the remote-control dialog instead of
     * the presenter.
     */
    boolean remoteControlShowing = false;
    public void showRemoteControl() {
        remoteControlShowing = true;
        // The dialog receives the current deviceOperator, so it talks to the same instrument as
        // the presenter.
        remoteControlDialog = new DialogRemoteControl(this, deviceOperator);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new RemoteControlDismissListener(this));
    }

    /**
     * 遥控窗口打开时由其处理设备返回，否则交给presenter处理
     */
    @Override
    public void onDeviceReturn(final DeviceReturn dr) {
        // The base class sees every device return first, whichever handler then receives it.
        super.onDeviceReturn(dr);
        if (remoteControlShowing && remoteControlDialog != null) {
            remoteControlDialog.handleDeviceReturn(dr);
        } else {
            presenter.myDeviceReturn(dr);
        }
    }
    @Override
    public void onConnectionChanged(boolean connected) {
        // The icon follows the connection state, but connectAction is not touched here; only
        // onConnectSuccess replays a pending action.
        super.onConnectionChanged(connected);
        if (connected) {
            autoLoftMachine.setImageResource(R.drawable.machine_connect_icon);
        } else {
            autoLoftMachine.setImageResource(R.drawable.machine_no_connect_icon);
        }
    }


    @Override
    public void setDeviceOperator(DeviceController operator) {
        super.setDeviceOperator(operator);
        // The presenter keeps its own copy of the operator, so every new operator must go through
        // this method to reach it.
        presenter.setMyDeviceOperator(operator);
    }

    /**
     * Reused across calls: changePoint clears it and refills it with six rows in place instead of
     * creating a new list.
     */
    List<PointResultItem> pointItems;

    @Override
    public void chooseBluetooth(List<Machine> machines) {
        // Names are added in the same order as machines, and the item listener receives that same
        // list, so a clicked position maps back to its Machine.
        List<String> dataOfDlg = new ArrayList<>();
        for (Machine machine : machines) {
            dataOfDlg.add(machine.getBlueName());
        }

        bluetoothDialog = new DialogList<>(this, dataOfDlg, getString(R.string.choose_blue_tooth));
        bluetoothDialog.showWithSelected("");
        bluetoothDialog.setOnItemClickListener(new BluetoothChooseListener(this, machines));
    }

    private DialogList<String> bluetoothDialog;


    private void showMachineChooser() {
        if (machineDialog != null) {
            String message = "";
            // The preselected entry is built as machine name, device type name and Bluetooth name
            // joined by "/". With no current machine it stays empty.
            if (currentMachine != null) {
                DeviceType type = DeviceType.getDeviceType(currentMachine.getDevice());
                message = currentMachine.getMachineName() + "/" + type.getName() + "/" + currentMachine.getBlueName();
            }
            machineDialog.showWithSelected(message);
            machineDialog.setOnConnectListener(new ConnectListener(this));
        } else {
            ToastUtil.showShort(R.string.device_init_failed);
        }
    }
    /**
     * Pending action to run after a successful connection: 0 none, 1 turnTo, 2 measureOnePoint, 3
     * openLaserAndMeasure.
     */
    int connectAction = 0;
    @Override
    public void onConnectSuccess(int resCode, String returnContent) {
        // The connection is marked and shown as up before the pending action runs, so that action
        // sees isConnected as true.
        setConnected(true);
        autoLoftMachine.setImageResource(R.drawable.machine_connect_icon);
        ToastUtil.showShort(returnContent);
        if (connectAction == 1) {
            turnTo();
        }else if (connectAction == 2) {
            measureOnePoint();
        }else if (connectAction == 3) {
            openLaserAndMeasure();
        }
    }


    /**
     * 按激光开关状态打开或关闭激光
     */
    final void openLaserAndMeasure() {
        // showLoading runs before the request, and onSuccess hides the dialog again; a checked
        // switch sends 1 and an unchecked one sends 0.
        boolean isLaserOn = autoLoftSetLaser.isChecked();
        showLoading();
        if (isLaserOn){
            presenter.openOrCloseLaser(1);
        } else {
            presenter.openOrCloseLaser(0);
        }
    }

    @Override
    public void changePoint(MeasurePointResult result) {
        if (pointItems == null) {
            pointItems = new ArrayList<>();
        }
        // Rows are always rebuilt from scratch, so the list holds exactly six entries after each
        // call.
        pointItems.clear();
        if (pointAdapter == null) {
            pointAdapter = new PointResultAdapter(this);
            autoLoftPointResultLV.setAdapter(pointAdapter);
        }
        // The over/under-excavation text is cleared first, so it stays blank when there is no
        // result, when qcw is 0.0, or when the flag is not 0, 1 or 2.
        autoLoftCQWTV.setText("");
        // A null result fills all six rows with zeros as placeholders and leaves the point name
        // unchanged.
        if (result == null) {
            // X, Y, H, 桩号, 偏距, 高差
            pointItems.add(new PointResultItem(this, "X", 0.0, 0.0, 0.0));
            pointItems.add(new PointResultItem(this, "Y", 0.0, 0.0, 0.0));
            pointItems.add(new PointResultItem(this, "H", 0.0, 0.0, 0.0));
            pointItems.add(new PointResultItem(this, "桩号", 0.0, 0.0, 0.0));
            pointItems.add(new PointResultItem(this, "偏距", 0.0, 0.0, 0.0));
            pointItems.add(new PointResultItem(this, "高差", 0.0, 0.0, 0.0));
        } else {
            autoLoftPointName.setText(result.getSpName());
            // Flag 0 marks under-excavation, 1 over-excavation, and 2 shows the within-tolerance
            // text. For example, qcw 0.05 with flag 1 shows "超:0.05".
            if (result.getQcw() != 0.0) {
                if (result.getCqwFlg() == 0) {
                    autoLoftCQWTV.setText("欠:" + result.getQcw());
                }else if (result.getCqwFlg() == 1) {
                    autoLoftCQWTV.setText("超:" + result.getQcw());
                }else if (result.getCqwFlg() == 2) {
                    autoLoftCQWTV.setText("超欠挖正常");
                }
            }

            // Each row carries the design value, the measured value and their change, in that
            // order.
            pointItems.add(new PointResultItem(this, "X", result.getSpX(),
                    result.getResultActualX(), result.getChangeX()));

            pointItems.add(new PointResultItem(this, "Y", result.getSpY(),
                    result.getResultActualY(), result.getChangeY()));

            pointItems.add(new PointResultItem(this, "H", result.getSpH(),
                    result.getResultActualH(), result.getChangeH()));

            // Only the two mileage values pass through presenter.roundMileage; the mileage change
            // is shown unrounded.
            pointItems.add(new PointResultItem(this, "桩号", presenter.roundMileage(result.getSpC()),
                    presenter.roundMileage(result.getResultActualC()), result.getChangeC()));

            pointItems.add(new PointResultItem(this, "偏距", result.getSpDS(),
                    result.getResultActualDS(), result.getChangeDS()));

            pointItems.add(new PointResultItem(this, "高差", result.getSpDH(),
                    result.getResultActualDH(), result.getChangeDH()));
        }

        pointAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPointResultList(List<MeasurePointResult> results) {
        autoLoftPointName.setItemsData(results);
    }

    @Override
    public void showPointNum(int allNum, int nowIndex) {
        autoLoftAllPointNum.setText(String.valueOf(allNum));
        // nowIndex is zero-based but shown one-based. For example, allNum 10 with nowIndex 0 shows
        // "10" and "1".
        autoLoftNowPointNum.setText(String.valueOf(nowIndex + 1));
    }

    @Override
    public void showSectionLine(List<SectionLine> sectionLines, SectionModel section) {
        autoLoftLineChartView.setLineChartData(chartDataBuilder.buildSectionData(sectionLines, section));
    }

    @Override
    public void showNowMeasurePoint(MeasurePointResult result) {
        // The design point is always sent first. The measured-point data follows with the result
        // only when measureState is 1; otherwise it is built from null.
        autoLoftLineChartView.setLineChartData(chartDataBuilder.buildDesignPointData(result));
        if (result != null && result.getMeasureState() == 1) {
            autoLoftLineChartView.setLineChartData(chartDataBuilder.buildMeasuredPointData(result));
        }else{
            autoLoftLineChartView.setLineChartData(chartDataBuilder.buildMeasuredPointData(null));

        }
    }

    @Override
    public void onSuccess(String message) {
        ToastUtil.showShort(message);
        // This success callback is also where the loading dialog from openLaserAndMeasure is
        // hidden.
        hideLoading();
    }

    @Override
    public void onBackOut(String message) {
        ToastUtil.showLong(message);
        goBack();
    }

    @Override
    public void onDialogError(String title, String message) {
        // Errors that need the user to confirm use a dialog; plain errors go to onError as a long
        // toast instead.
        NoticeUtil.showConfirmDialog(this, message, title, new NoticeConfirmListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data must be non-null even though it is not read. The current task is then reloaded
        // through initData, so the points chosen in the other screen are picked up.
        if (resultCode == RESULT_OK && requestCode == 222 && data != null) {
            presenter.initData(presenter.getMeasureTask(), this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_loft;
    }

    @Override
    public Machine getMachine() {
        return currentMachine;
    }

    @Override
    public void showLoading() {
        LoadingDialogUtil.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtil.getInstance().dismiss();
    }

    @Override
    public void onError(String message) {
        ToastUtil.showLong(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter.myDestroy is also called when the machine is disconnected by hand, so it may
        // run twice during one activity's life.
        presenter.myDestroy();
    }
}
