/*
 * Drives the line (alignment) stake-out screen: it shows the current task, station, prism and
 * instrument, lets the user connect to a surveying instrument and measure, and renders
 * design-versus-measured results in a table and a chart. Nearly all logic is delegated to
 * LoftLinePresenter, which calls back into the view methods here (changePoint,
 * showNowMeasurePoint, showAlignmentXY, chooseBluetooth and so on) to update the UI. A measure
 * button pressed while disconnected records its intent in pendingConnectAction and starts a
 * connection, and onConnectSuccess then replays that intent. Instrument replies arrive through
 * onDeviceReturn and go to the remote-control dialog while it is open, otherwise to the presenter.
 */
package com.zentevex.zss.b_lofting.ui.a_line;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.ui.add_Station.LastStationActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.model.ChartAxis;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.Viewport;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.LoftPointInput;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.MyStake;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;

import java.util.ArrayList;
import java.util.List;

/**
 * 放样模块 - 线路放样
 */
public class LoftLineActivity extends BaseStationMvpActivity<LoftLinePresenter> implements LoftLineContract.View {


    @BindView(R.id.lofting_backIV)
    ImageView loftLineBackIV;
    @BindView(R.id.lofting_station)
    TextView loftLineStationTV;

    @BindView(R.id.loft_line_taskName)
    TextView loftLineTaskName;
    @BindView(R.id.lofting_machine)
    ImageView loftLineMachine;
    @BindView(R.id.loft_line_newStation)
    Button loftLineNewStation;
    @BindView(R.id.loft_Control)
    ImageView loftLineControl;

    @BindView(R.id.loft_line_chartView)
    LineChartView loftLineChartView;
    @BindView(R.id.loft_line_lastPoint)
    TextView loftLineLastPointTV;
    @BindView(R.id.loft_line_deletePoint)
    Button loftLineDeletePointTV;
    @BindView(R.id.loft_line_nextPoint)
    TextView loftLineNextPointTV;
    @BindView(R.id.loft_line_pointName)
    SpinnerListView loftLinePointName;

    @BindView(R.id.loft_line_resultList)
    ListView loftLinePointResultLV;

    @BindView(R.id.loft_line_stake)
    EditText loftLineStake;
    @BindView(R.id.loft_line_stakeAdd)
    EditText loftLineStakeAdd;
    @BindView(R.id.loft_line_ds)
    EditText loftLineDs;
    @BindView(R.id.loft_line_dh)
    EditText loftLineDh;

    @BindView(R.id.loft_line_broken)
    CheckBox loftLineBroken;
    @BindView(R.id.loft_line_measureBut)
    RightDrawableButton loftLineMeasureBut;
    @BindView(R.id.loft_line_turnToBT)
    Button loftLineTurnToBT;
    @BindView(R.id.lofting_prismHeightName)
    TextView totalPrismH;
    @BindView(R.id.lofting_prismType)
    TextView totalPrismTV;
    /**
     * 0=直接打开蓝牙；1=自动找点；2=手动测量
     */
    private int pendingConnectAction = 0;
    /** 放样曲线图表数据 */
    private LoftLineChartData chartHelper;
    /** 遥控器弹窗 */
    private DialogRemoteControl remoteControlDialog;
    /** 是否正在显示遥控器 */
    private boolean remoteControlShowing = false;
    /** 棱镜高度对话框（棱镜类型为1时弹出） */
    private AlertDialog prismHeightDialog;
    /** 棱镜高度输入框 */
    private EditText prismHeightInput;
    /** 蓝牙列表对话框 */
    private DialogList<String> bluetoothDialog;
    /** 测量结果列表数据 */
    private List<PointResultRow> pointResultRows;
    /** 测量结果列表适配器 */
    private PointResultAdapter pointResultAdapter;

    /**
     * Does nothing when the presenter reports no results; otherwise the current point is deleted
     * only after the user confirms, and declining does nothing.
     */
    private void confirmDeleteNowPoint() {
        if (!presenter.hasPointResults()) {
            return;
        }
        NoticeUtil.showLogoutDialog(this, getString(R.string.delete_point_confirm), getString(R.string.delete), new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                presenter.deleteNowPoint();
            }

            @Override
            public void onNo() {
            }
        });
    }

    /**
     * 自动测量
     */
    private void startAutoFind() {
        // getIsRobot() == 0 marks an instrument that cannot search for the target itself, so an
        // error is shown and the presenter is never asked to auto-find.
        if (machine.getIsRobot() == 0) {
            onError(getString(R.string.not_total_auto));
            return;
        }
        presenter.autoFindPoint();
    }

    /**
     * 手动测量
     */
    private void startManualMeasure() {
        presenter.manualMeasurePoint();
    }

    /**
     * The chart helper is created before presenter.initData so that view callbacks which use
     * chartHelper, such as showAlignmentXY and showNowMeasurePoint, find it set.
     */
    private void initData() {
        chartHelper = new LoftLineChartData();
        loftLineChartView.setProportional(true);
        loftLineChartView.setZoomEnabled(true);
        // The launching intent must carry a LoftMeasureTask under the key "measureTask", because
        // the task name is read from it two lines below.
        LoftMeasureTask task = (LoftMeasureTask) getIntent().getSerializableExtra("measureTask");
        presenter.initData(task, this);
        loftLineTaskName.setText(task.getTaskName());
    }

    @Override
    public void initViews() {
        // presenter is created here, and initData in onCreate uses it right after super.onCreate,
        // so this method must already have run by then.
        presenter = new LoftLinePresenter();
        presenter.setView(this);
        // When a target type loads, the label shows the prism name with its constant in mm and the
        // height in m, and the presenter receives the prism with the flag set to true.
        if (loadTargetTypes()) {
            totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.lofting_high_prism) + targetTypeInfo.getPrismH() + "m");
            presenter.choosePrism(targetTypeInfo, true);
        } else {
            ToastUtils.showError(R.string.no_type);
        }
        if (!loadMachines()) {
            ToastUtils.showError(R.string.str_add_machine);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: super.onCreate sets up the views and presenter, initData then loads the
        // task, and only after that is the point-name listener attached.
        super.onCreate(savedInstanceState);
        initData();
        setPointNameListener();
    }

    private void openLastStation() {
        Intent intent = new Intent(this, LastStationActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.lofting_prismType, R.id.lofting_prismHeightName, R.id.lofting_backIV,
            R.id.loft_line_newStation, R.id.lofting_machine,
            R.id.loft_line_lastPoint, R.id.loft_line_deletePoint, R.id.loft_line_nextPoint,
            R.id.loft_Control, R.id.loft_line_turnToBT, R.id.loft_line_measureBut})
    public void myListener(View view) {
        // Repeated clicks on the same view id within ClickFilter's interval are ignored, so one
        // tap cannot start two connections or measurements.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // Once the task state is 2, only back, previous point and next point still work; every
        // other button shows the task-ended error and stops.
        if (view.getId() != R.id.lofting_backIV
                && view.getId() != R.id.loft_line_lastPoint
                && view.getId() != R.id.loft_line_nextPoint
                && presenter.getMeasureTask().getTaskState() == 2) {
            ToastUtils.showError(getString(R.string.task_have_ended));
            return;
        }
        switch (view.getId()) {
            case R.id.lofting_backIV:
                close();
                break;
            case R.id.loft_line_newStation:
                openLastStation();
                break;
            case R.id.loft_line_lastPoint:
                presenter.lastOrNextPoint(true);
                break;
            case R.id.loft_line_nextPoint:
                presenter.lastOrNextPoint(false);
                break;
            case R.id.loft_line_deletePoint:
                confirmDeleteNowPoint();
                break;
            case R.id.lofting_machine:
                // Acts as a toggle: when connected, it closes the instrument, clears the flag,
                // resets the icon and tears down the presenter's device state; otherwise
                // pendingConnectAction 0 means onConnectSuccess runs no follow-up measurement.
                if (connected && commonInterface != null) {
                    presenter.closeMachine();
                    setConnected(false);
                    loftLineMachine.setImageResource(R.mipmap.top_connect);
                    presenter.myDestroy();
                    ToastUtils.showSuccess(R.string.disconnected_blue);
                } else {
                    pendingConnectAction = 0;
                    showMachineDialog();
                }
                break;
            // When disconnected, the manual measurement is deferred by setting
            // pendingConnectAction to 2 and connecting the current machine; onConnectSuccess then
            // calls startManualMeasure.
            case R.id.loft_line_turnToBT:
                if (!connected) {
                    if (machine != null) {
                        pendingConnectAction = 2;
                        presenter.connectMachine(machine);
                    } else {
                        ToastUtils.showError(R.string.confirm_blue);
                    }
                } else {
                    startManualMeasure();
                }
                break;
            case R.id.lofting_prismType:
                showPrismTypeDialog();
                break;
            case R.id.lofting_prismHeightName:
                showPrismHeightDialog();
                break;
            // Same deferral as above, but with action 1, so a successful connection leads to
            // startAutoFind, which still checks whether the instrument is robotic.
            case R.id.loft_line_measureBut:
                if (!connected) {
                    if (machine != null) {
                        pendingConnectAction = 1;
                        presenter.connectMachine(machine);
                    } else {
                        ToastUtils.showError(R.string.confirm_blue);
                    }
                } else {
                    startAutoFind();
                }
                break;
            // The remote control needs both the connected flag and a non-null commonInterface,
            // because the dialog drives the instrument through that interface.
            case R.id.loft_Control:
                if (connected && commonInterface != null) {
                    showRemoteControl();
                } else {
                    ToastUtils.showError(R.string.confirm_blue);
                }
                break;
        }
    }


    /**
     * 显示棱镜高度设置对话框（棱镜类型为1时弹出）
     */
    private void showPrismHeightDialog() {
        // The height dialog is only offered for prism type 1; for any other type, or when no
        // target type is loaded, the tap is ignored.
        if (targetTypeInfo == null || targetTypeInfo.getPrismType() != 1) {
            return;
        }
        // The shared dialog_press layout is reused, and its title view is relabelled as prism
        // height after inflation.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_press, null);
        dialogView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        prismHeightDialog = builder.create();
        prismHeightDialog.show();
        TextView title = dialogView.findViewById(R.id.textView10);
        title.setText(getString(R.string.prism_height));
        prismHeightInput = dialogView.findViewById(R.id.pressHeightET);
        Button confirmBtn = dialogView.findViewById(R.id.pressConfirm);
        Button cancelBtn = dialogView.findViewById(R.id.pressCancel);
        // Empty input closes the dialog with no change, and non-numeric input shows an error but
        // keeps the dialog open. Numeric input, for example "1.5", updates the label and sets
        // targetTypeInfo's height to 1.5.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String heightStr = prismHeightInput.getText().toString();
                if (TextUtils.isEmpty(heightStr)) {
                    prismHeightDialog.dismiss();
                    return;
                }
                if (!NumberUtils.isNumeric(heightStr)) {
                    onError(getString(R.string.number_error));
                    return;
                }
                totalPrismH.setText(getString(R.string.lofting_high_prism) + heightStr);
                targetTypeInfo.setPrismH(Double.parseDouble(heightStr));
                prismHeightDialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prismHeightDialog.dismiss();
            }
        });
    }

    /**
     * 点击点名后回调，通知presenter去更改当前测量点并刷新数据
     */
    private void setPointNameListener() {
        // The spinner reports the chosen item's index, and the presenter uses it to switch the
        // current measure point and refresh the views.
        loftLinePointName.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String name, int num) {
                presenter.changePointListener(num);
            }
        });
    }

    /**
     * 补桩填充（Stake + AddStake）
     */
    @Override
    public void addStake() {
        // Each field that fails NumberUtils.isNumeric counts as 0. The sum is written back only
        // when both values are non-zero, so stake 100 and increment 20 gives "120.0", while a
        // stake of 0 leaves the field unchanged.
        double addValue = 0;
        String addStr = loftLineStakeAdd.getText().toString();
        if (NumberUtils.isNumeric(addStr)) {
            addValue = Double.parseDouble(addStr);
        }
        double stakeNumber = 0;
        String stakeStr = loftLineStake.getText().toString();
        if (NumberUtils.isNumeric(stakeStr)) {
            stakeNumber = Double.parseDouble(stakeStr);
        }
        if (addValue != 0 && stakeNumber != 0) {
            double newStake = stakeNumber + addValue;
            loftLineStake.setText(String.valueOf(newStake));
        }
    }

    /**
     * 显示遥控器面板
     */
    public void showRemoteControl() {
        // The flag is set before the dialog shows and cleared by its dismiss listener;
        // onDeviceReturn reads it to route instrument replies to the dialog instead of the
        // presenter.
        remoteControlShowing = true;
        remoteControlDialog = new DialogRemoteControl(this, commonInterface);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface dialog) {
                remoteControlShowing = false;
            }
        });
    }

    /**
     * 显示目标型号选择对话框
     */
    public void showPrismTypeDialog() {
        // The prism type is captured before the user picks, so the presenter can be told whether
        // the type changed: previous type 1 and new type 0 give flagPrismCCheck true, while the
        // same type gives false.
        if (targetTypeDialog != null) {
            String currentPrism = (targetTypeInfo != null) ? targetTypeInfo.getPrismName() : "";
            int currentPrismType = (targetTypeInfo != null) ? targetTypeInfo.getPrismType() : 0;
            targetTypeDialog.showWithSelected(currentPrism);
            targetTypeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String item, int position, String selected) {
                    TargetTypeInfo selectedPrism = selectTargetType(position);
                    totalPrismTV.setText(selectedPrism.getPrismName() + "(" + selectedPrism.getPrismC() + "mm)");
                    totalPrismH.setText(getString(R.string.lofting_high_prism) + targetTypeInfo.getPrismH() + "m");
                    boolean flagPrismCCheck = (currentPrismType != selectedPrism.getPrismType());
                    presenter.choosePrism(selectedPrism, flagPrismCCheck);
                }
            });
        }
    }

    /**
     * 显示仪器列表并连接
     */
    private void showMachineDialog() {
        // The current machine is shown as "name/device type name/bluetooth name" to preselect it.
        // Picking a row connects that machine, and a missing machine dialog just shows the
        // add-machine error.
        if (machineDialog != null) {
            String currentMachine = "";
            if (machine != null) {
                currentMachine = machine.getMachineName() + "/"
                        + DeviceType.getDeviceType(machine.getDevice()).getName() + "/"
                        + machine.getBlueName();
            }
            machineDialog.showWithSelected(currentMachine);
            machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String item, int position, String selected) {
                    Machine selectedMchine = selectMachine(position);
                    presenter.connectMachine(selectedMchine);
                }
            });
        } else {
            ToastUtils.showError(R.string.str_add_machine);
        }
    }


    @Override
    public void setPointResultList(List<MeasurePointResult> resultList) {
        // The measure points feed the point-name spinner, whose confirm callback hands the chosen
        // index back to the presenter.
        loftLinePointName.setItemsData(resultList);
    }

    @Override
    public void changeStationView(Station station) {
        // A null station means none is set up yet, so the user is prompted and the station label
        // keeps its old text.
        if (station != null) {
            loftLineStationTV.setText(station.getStationName());
        } else {
            ToastUtils.showError(R.string.last_station);
        }
    }

    @Override
    public void changePoint(MeasurePointResult pointResult) {
        // The list and adapter are created on first use and reused afterwards; the rows are
        // cleared on every call so the table always holds exactly six rows.
        if (pointResultRows == null) {
            pointResultRows = new ArrayList<>();
        }
        pointResultRows.clear();

        if (pointResultAdapter == null) {
            pointResultAdapter = new PointResultAdapter();
            loftLinePointResultLV.setAdapter(pointResultAdapter);
        }

        // With no point, six rows of zeros are shown, and the adapter renders their zero measured
        // and deviation values as "--".
        if (pointResult == null) {
            pointResultRows.add(new PointResultRow("X", 0.00, 0.00, 0.00));
            pointResultRows.add(new PointResultRow("Y", 0.00, 0.00, 0.00));
            pointResultRows.add(new PointResultRow("H", 0.00, 0.00, 0.00));
            pointResultRows.add(new PointResultRow(getString(R.string.str_stake), 0.00, 0.00, 0.00));
            pointResultRows.add(new PointResultRow(getString(R.string.str_stake_ds), 0.00, 0.00, 0.00));
            pointResultRows.add(new PointResultRow(getString(R.string.str_stake_dh), 0.00, 0.00, 0.00));
        } else {
            loftLinePointName.setText(pointResult.getSpName());
            // Deviations are multiplied by 1000 to turn metres into millimetres: a change of
            // 0.0123 becomes 12.3 and is shown rounded to two decimals.
            pointResultRows.add(new PointResultRow("X", pointResult.getSpX(), pointResult.getResultActualX(), pointResult.getChangeX() * 1000));
            pointResultRows.add(new PointResultRow("Y", pointResult.getSpY(), pointResult.getResultActualY(), pointResult.getChangeY() * 1000));
            pointResultRows.add(new PointResultRow("H", pointResult.getSpH(), pointResult.getResultActualH(), pointResult.getChangeH() * 1000));
            pointResultRows.add(new PointResultRow(getString(R.string.str_stake), pointResult.getSpC(), pointResult.getResultActualC(), pointResult.getChangeC() * 1000));
            pointResultRows.add(new PointResultRow(getString(R.string.str_stake_ds), pointResult.getSpDS(), pointResult.getResultActualDS(), pointResult.getChangeDS() * 1000));
            pointResultRows.add(new PointResultRow(getString(R.string.str_stake_dh), pointResult.getSpDH(), pointResult.getResultActualDH(), pointResult.getChangeDH() * 1000));

            // For a measured point (state 1), the input fields are refilled from the design
            // values. The stake comes from presenter.findStake on the design chainage, and a long
            // flag of 1 ticks the broken-chain box; with no stake found, 0 is used and the box is
            // cleared.
            if (pointResult.getMeasureState() == 1) {
                boolean isExvise = false;
                double stake = 0;
                MyStake myStake = presenter.findStake(pointResult.getSpC());
                if (myStake != null) {
                    stake = myStake.getStake();
                    if (myStake.getLongFlag() == 1) {
                        isExvise = true;
                    }
                }

                loftLineStake.setText(String.valueOf(stake));
                loftLineDs.setText(String.valueOf(pointResult.getSpDS()));
                loftLineDh.setText(String.valueOf(pointResult.getSpDH()));
                loftLineBroken.setChecked(isExvise);
            }
        }
        pointResultAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNowMeasurePoint(MeasurePointResult pointResult) {
        // The design series is updated on every call, but the measured series only for a point in
        // state 1; otherwise it is cleared with null and the viewport is left unchanged.
        chartHelper.updateSpSeries(pointResult);
        if (pointResult != null && pointResult.getMeasureState() == 1) {
            loftLineChartView.setLineChartUpData(chartHelper.updateActualSeries(pointResult));
            // The viewport is centred on the measured point with 100 units each side, in the order
            // Viewport takes: actual X 500 and Y 300 give up 200, right 600, down 400 and left
            // 400.
            double up = pointResult.getResultActualY() - 100;
            double right = pointResult.getResultActualX() + 100;
            double down = pointResult.getResultActualY() + 100;
            double left = pointResult.getResultActualX() - 100;
            Viewport viewport = new Viewport(up, right, down, left);
            loftLineChartView.setCurrentViewport(viewport);
        } else {
            loftLineChartView.setLineChartUpData(chartHelper.updateActualSeries(null));
        }
    }

    @Override
    public void showAlignmentXY(List<PointValue> alignment) {
        // The maximum zoom is raised so that long alignments can still be zoomed in closely, and
        // both axes draw grid lines under the alignment series.
        loftLineChartView.setMaxZoom(99999);
        LineChartData data = new LineChartData(chartHelper.updateAlignmentSeries(alignment));
        ChartAxis axisX = new ChartAxis();
        ChartAxis axisY = new ChartAxis();
        axisX.setHasLines(true);
        axisY.setHasLines(true);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        loftLineChartView.setLineChartData(data);
    }

    @Override
    public void chooseBluetooth(final List<Machine> machines) {
        // The names are listed in the same order as machines, so the clicked position indexes
        // straight back into the list for the connection.
        List<String> machineNames = new ArrayList<>();
        for (Machine item : machines) {
            machineNames.add(item.getBlueName());
        }
        bluetoothDialog = new DialogList<String>(this, machineNames, getString(R.string.startMeasure_chooseBT));
        bluetoothDialog.showWithSelected("");
        bluetoothDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String selected) {
                presenter.connectMachine(machines.get(position));
            }
        });
    }

    @Override
    public LoftPointInput getInputPoint() {
        // Stake and offset must pass NumberUtils.isNumeric, but the height difference is passed
        // through unchecked. On failure an error is shown and null is returned, so callers must
        // handle a null input.
        String stakeStr = loftLineStake.getText().toString();
        String dsStr = loftLineDs.getText().toString();
        String dhStr = loftLineDh.getText().toString();
        if (NumberUtils.isNumeric(stakeStr) && NumberUtils.isNumeric(dsStr)) {
            LoftPointInput inputPoint = new LoftPointInput();
            inputPoint.setInputStake(stakeStr);
            inputPoint.setInputDs(dsStr);
            inputPoint.setInputDh(dhStr);
            inputPoint.setLong(loftLineBroken.isChecked());
            return inputPoint;
        } else {
            onError(getString(R.string.number_error));
            return null;
        }
    }

    @Override
    public Machine getMachine() {
        return machine;
    }

    @Override
    public void showLoading() {
        // Loading is shown through the shared ProgressDialogManager singleton; onSuccess hides it,
        // but onError does not.
        ProgressDialogManager.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loft_line;
    }

    @Override
    public void onSuccess(String msg) {
        ToastUtils.showSuccess(msg);
        hideLoading();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showError(msg);
    }

    @Override
    public void onDialogError(String title, String msg) {
        // Both callbacks are empty, so this dialog only informs the user and either button just
        // closes it.
        NoticeUtil.showLogoutDialog(this, msg, title, new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {

            }

            @Override
            public void onNo() {
            }
        });
    }

    @Override
    public void onBackOut(String msg) {
        ToastUtils.showError(msg);
        close();
    }

    @Override
    protected void onDestroy() {
        // The presenter's device state is also torn down here, the same call the disconnect branch
        // makes.
        super.onDestroy();
        presenter.myDestroy();
    }

    /**
     * 返回本页面时刷新测站显示
     */
    @Override
    protected void onResume() {
        // Re-reads the station when returning here, for example from LastStationActivity after a
        // new station is set; the null check covers a resume before initViews has created the
        // presenter.
        super.onResume();
        if (presenter != null) {
            presenter.changeStation();
        }
    }

    @Override
    public void setDeviceOperator(DeviceController operator) {
        super.setDeviceOperator(operator);
        presenter.setMyDeviceOperator(operator);
    }

    @Override
    public void onDeviceReturn(DeviceReturn dr) {
        // While the remote-control dialog is open it takes every reply, and the early return keeps
        // the presenter from handling that reply as well.
        super.onDeviceReturn(dr);
        if (remoteControlShowing && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(dr);
            return;
        }
        presenter.myDeviceReturn(dr);
    }

    @Override
    public void onConnectionChanged(boolean ok) {
        // Only the connection icon is updated here; the connected flag is kept by the base class.
        super.onConnectionChanged(ok);
        if (ok) {
            loftLineMachine.setImageResource(R.mipmap.top_connect_on);
        } else {
            loftLineMachine.setImageResource(R.mipmap.top_connect);
        }
    }

    @Override
    public void onConnectSuccess(int connState, String message) {
        // Sets the flag before replaying the deferred action, because the measurement entry points
        // depend on an established connection; action 0 replays nothing.
        setConnected(true);
        loftLineMachine.setImageResource(R.mipmap.top_connect_on);
        ToastUtils.showSuccess(message);

        /* 连接成功后继续执行连接前请求的操作 */
        if (pendingConnectAction == 1) {
            startAutoFind();
        } else if (pendingConnectAction == 2) {
            startManualMeasure();
        }
    }

    /** 结果表中的一行：名称、设计值、实测值、偏差(mm) */
    public class PointResultRow {
        public String name;
        public double value;
        public double actualValue;
        public double changeValue;

        /**
         * A measured value or deviation of exactly 0 is shown as "--" by the adapter, which is how
         * the empty rows for a missing point look.
         */
        PointResultRow(String name, double value, double actualValue, double changeValue) {
            this.name = name;
            this.value = value;
            this.actualValue = actualValue;
            this.changeValue = changeValue;
        }
    }

    /** 缓存ViewHolder */
    static class ResultViewHolder {
        /**
         * Caches the four text views of a row so getView avoids findViewById on recycled rows.
         */
        TextView nameView;
        TextView valueView;
        TextView actualView;
        TextView changeView;
    }

    /**
     * Reads pointResultRows directly, which changePoint fills before it creates and attaches this
     * adapter, so the list is never null when the adapter is used.
     */
    class PointResultAdapter extends BaseAdapter {

        @Override
        public PointResultRow getItem(int position) {
            return pointResultRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getCount() {
            return pointResultRows.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PointResultRow data = pointResultRows.get(position);
            ResultViewHolder holder;
            // A new row view is inflated and its holder stored as the tag only when ListView has
            // no recycled view; otherwise the tag is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(LoftLineActivity.this).inflate(R.layout.item_result_row, parent, false);
                holder = new ResultViewHolder();
                holder.nameView = convertView.findViewById(R.id.item_result_row_name);
                holder.valueView = convertView.findViewById(R.id.item_result_row_value);
                holder.actualView = convertView.findViewById(R.id.item_result_row_actual_value);
                holder.changeView = convertView.findViewById(R.id.item_result_row_change_value);
                convertView.setTag(holder);
            } else {
                holder = (ResultViewHolder) convertView.getTag();
            }
            holder.nameView.setText(data.name);
            holder.valueView.setText(String.valueOf(data.value));
            // Because zero stands for no value, a real measured deviation of exactly 0 also shows
            // as "--", while 12.345 is shown as the rounded two-decimal value.
            holder.actualView.setText(data.actualValue == 0 ? "--" : String.valueOf(data.actualValue));
            holder.changeView.setText(data.changeValue == 0 ? "--" : String.valueOf(NumberFormatUtils.roundToTwoDecimals(data.changeValue)));
            return convertView;
        }
    }
}
