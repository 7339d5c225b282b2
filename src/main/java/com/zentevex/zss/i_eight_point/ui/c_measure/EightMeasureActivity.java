/*
 * Drives an Android screen for measuring points on a tunnel-section model with a Bluetooth
 * surveying instrument, and shows design, measured and change values for the selected point. User
 * actions go to a ShieldMeasurePresenter, which calls back through EightMeasureContract.View
 * methods to redraw the chart, fill the spinners and rebuild the six-row result table. Instrument
 * state (connected, commonInterface, machine, prism info) comes from BaseStationMvpActivity. A
 * pending-action code lets a turn or measure request connect first and then run again from
 * onConnectSuccess. Device returns go to the remote-control dialog while it is open, and to the
 * presenter otherwise.
 */
package com.zentevex.zss.i_eight_point.ui.c_measure;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.b_design.view.DialogAddEightSection;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.listener.LineChartOnValueSelectListener;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.bridge.dao.ShieldDatabase;
import com.zentevex.zss.i_eight_point.entity.ShieldLineResult;
import com.zentevex.zss.i_eight_point.entity.ShieldLineSnapshot;
import com.zentevex.zss.i_eight_point.entity.ShieldMeasureTask;
import com.zentevex.zss.i_eight_point.entity.ShieldModelSnapshot;
import com.zentevex.zss.i_eight_point.entity.ShieldPoint;
import com.zentevex.zss.i_eight_point.entity.ShieldSection;
import com.zentevex.zss.i_eight_point.entity.ShieldSectionResult;
import com.zentevex.zss.i_eight_point.ui.b_section.EightSectionListActivity;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.shield.chart.ShieldChartBuilder;
import com.zentevex.zss.shield.dialog.ShieldResultDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Many members used here are inherited from BaseStationMvpActivity: presenter, connected,
 * commonInterface, machine, targetTypeInfo, the machine and prism dialogs and their helpers.
 */
public class EightMeasureActivity extends BaseStationMvpActivity<ShieldMeasurePresenter>
        implements EightMeasureContract.View {
    @BindView(R.id.work_name_tv)
    TextView TitleNameTV;
    @BindView(R.id.work_shield_line_chart)
    LineChartView workShieldLineChar;
    @BindView(R.id.work_scan_machine)
    ImageView workScanMachine;
    @BindView(R.id.work_shield_Mileage_tv)
    SpinnerListView workShieldMileageTV;
    @BindView(R.id.work_shield_choose_BTPoint)
    SpinnerListView workShieldChoosePoint;
    @BindView(R.id.work_shield_lastFace_tv)
    TextView workShieldLastFaceTV;
    @BindView(R.id.work_shield_nextFace_tv)
    TextView workShieldNextFaceTV;
    @BindView(R.id.work_shield_section_record)
    Button workShieldSectionRecord;
    @BindView(R.id.work_shield_result_but)
    Button workShieldResultBut;
    @BindView(R.id.work_shield_newStation_tv)
    Button workShieldNewStationTV;
    @BindView(R.id.work_shield_turnToBT)
    Button workShieldTurnToBT;
    @BindView(R.id.work_scan_control)
    ImageView workScanControl;
    @BindView(R.id.total_prism_tv)
    TextView totalPrismTV;
    @BindView(R.id.total_prism_h)
    TextView totalPrismH;
    @BindView(R.id.work_shield_last_tv)
    TextView workShieldLastTV;
    @BindView(R.id.work_shield_next_tv)
    TextView workShieldNextTV;
    /**
     * Stake offset text that changeShieldSection adds to or subtracts from a copied section's
     * mileage; non-numeric text sets the new mileage to 0.
     */
    @BindView(R.id.work_shield_stake_et)
    EditText workShieldStakeAdd;
    @BindView(R.id.work_scan_back_i)
    ImageView workScanBackIV;
    @BindView(R.id.work_shield_clearData_tv)
    TextView workShieldClearDataTV;
    /**
     * When checked, presenter.changeNoAuto(true) is called; initViews checks it for machines whose
     * isRobot is 0.
     */
    @BindView(R.id.work_shield_chooseBTAuto_noAuto)
    CheckBox workShieldChooseNoAuto;
    @BindView(R.id.work_shield_measure_but)
    Button workShieldMeasureBut;
    @BindView(R.id.work_shield_station_tv)
    TextView workShieldStationTV;
    @BindView(R.id.work_shield_changeSection_tv)
    Button workShieldChangeSectionTV;

    /**
     * Shows the six rows of resultRows through resultAdapter, which onChooseShieldPoint attaches
     * on first use.
     */
    @BindView(R.id.work_shield_result_li)
    ListView workShieldResultLV;

    /**
     * Builds LineChartData for the section model, the design points and a single chosen point;
     * each result replaces the chart's whole data set.
     */
    private ShieldChartBuilder chartDataBuilder;

    //数据暂存列表
    private List<ResultRow> resultRows;

    //监测数据刷新Adapter
    private ResultAdapter resultAdapter;

    /**
     * Action to run again after a connection succeeds: 0 none, 1 turn to the point, 2 measure one
     * point. The turn and measure paths set it before connecting, and the machine-icon menu resets
     * it to 0.
     */
    private int pendingConnectAction = 0;

    /**
     * True only while the remote-control dialog is open; onDeviceReturn reads it to send
     * instrument replies to that dialog instead of the presenter.
     */
    private boolean remoteControlShowing = false;
    /**
     * Created again on each showRemoteControl call; kept so onDeviceReturn can forward replies to
     * the dialog that is open.
     */
    private DialogRemoteControl remoteControlDialog;

    /**
     * Rebuilt on each showPrismDialog call; both buttons dismiss this field.
     */
    private AlertDialog prismDialog;

    /**
     * Height input of the current prism dialog, read when confirm is pressed.
     */
    private EditText prismHeightInput;

    /**
     * One result-table row: a label plus design, measured and change values. The change value is
     * already scaled by 1000 when the row is built.
     */
    public class ResultRow {
        public String label;
        public double designValue;
        public double measureValue;
        public double changeValue;

        ResultRow(String label, double designValue, double measureValue, double changeValue) {
            this.label = label;
            this.designValue = designValue;
            this.measureValue = measureValue;
            this.changeValue = changeValue;
        }
    }


    /**
     * Caches the four cell views of a recycled row so getView calls findViewById only when it
     * inflates a new row.
     */
    static class ViewHolder {
        TextView labelView;
        TextView designView;
        TextView measureView;
        TextView changeView;
    }

    /**
     * @decrption 测点监测结果Adapter
     */
    class ResultAdapter extends BaseAdapter {

        /**
         * Row count comes from resultRows, which stays null until onChooseShieldPoint creates it;
         * the adapter is created only after that list exists.
         */
        @Override
        public int getCount() {
            return resultRows.size();
        }

        @Override
        public ResultRow getItem(int position) {
            return resultRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates list_shield_result only when no recycled view is given, stores the holder in
         * the view tag, then fills the four cells from resultRows at this position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ResultRow item = resultRows.get(position);
            View view;
            ViewHolder holder;
            if (convertView == null) {
                view = LayoutInflater.from(EightMeasureActivity.this).inflate(R.layout.list_shield_result, parent, false);
                holder = new ViewHolder();
                holder.labelView = view.findViewById(R.id.list_shield_result_xy);
                holder.designView = view.findViewById(R.id.list_shield_result_fx);
                holder.measureView = view.findViewById(R.id.list_shield_result_mx);
                holder.changeView = view.findViewById(R.id.list_shield_result_cx);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            holder.labelView.setText(item.label);

            // The design value is printed as is, so a design of 0 shows "0" rather than a dash.
            holder.designView.setText(String.valueOf(item.designValue));

            // A measured value of exactly 0 prints as "--", which is how the table shows an
            // unmeasured point.
            holder.measureView.setText(item.measureValue == 0 ? "--" : String.valueOf(item.measureValue));


            // The change value is rounded to two decimals for display, e.g. a stored 12.3456 shows
            // as 12.35; exactly 0 shows "--".
            holder.changeView.setText(item.changeValue == 0 ? "--" : String.valueOf(NumberFormatUtils.roundToTwoDecimals(item.changeValue)));

            return view;
        }
    }

    /**
     * initData uses the presenter, so it needs initViews to have created it before this point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindListeners runs after initData, so the checkbox listener is attached only after
        // initViews may already have checked the box.
        initData();
        bindListeners();
    }

    /**
     * Reads the ShieldMeasureTask passed under "measureTask", sets up the chart, then starts the
     * presenter on that task and asks it to refresh the station.
     */
    private void initData() {
        ShieldMeasureTask measureTask = (ShieldMeasureTask) getIntent().getSerializableExtra("measureTask");
        chartDataBuilder = new ShieldChartBuilder();
        // The chart is set up before the null check, so it is configured even when the screen is
        // about to close.
        workShieldLineChar.setProportional(true);
        workShieldLineChar.setZoomEnabled(true);
        workShieldLineChar.setOnValueTouchListener(new ChartValueListener());
        // Without a task the presenter is never started, and onBackOut shows the message and
        // closes the screen.
        if (measureTask == null) {
            onBackOut("任务信息获取失败，请重试");
            return;
        }
        presenter.initData(measureTask);
        // Called after initData so the station view is refreshed once the task is loaded.
        presenter.changeStation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eight_measure;
    }

    /**
     * @decption 初始化标题、棱镜与仪器
     */
    @Override
    public void initViews() {
        TitleNameTV.setText("盾构断面检测");
        // The presenter is created here and nowhere else in this class, so every later presenter
        // call needs initViews to have run.
        presenter = new ShieldMeasurePresenter(this);
        presenter.setView(this);

        //初始化棱镜类型数据
        if (loadTargetTypes()) {
            totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.base_prism_height) + targetTypeInfo.getPrismH() + "m");
            presenter.choosePrism(targetTypeInfo, 0);
        } else {
            ToastUtils.showError(R.string.base_load_prism_failed);
        }

        //初始化仪器数据
        if (!loadMachines()) {
            ToastUtils.showError(R.string.base_load_station_failed);
        }

        // A machine whose isRobot is 0 starts with the no-auto box checked; bindListeners then
        // passes that state to the presenter.
        if (machine != null && machine.getIsRobot() == 0) {
            workShieldChooseNoAuto.setChecked(true);
        }
    }

    private void bindListeners() {
        // The point spinner reports only the chosen position; the presenter maps it to a
        // ShieldPoint and calls onChooseShieldPoint.
        workShieldChoosePoint.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String info, int positon) {
                presenter.changePointListener(positon);
            }
        });

        workShieldChooseNoAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.changeNoAuto(isChecked);
            }
        });
        // The box may have been checked in initViews before this listener existed, so that state
        // is sent to the presenter once here.
        if (workShieldChooseNoAuto.isChecked()) {
            presenter.changeNoAuto(true);
        }
    }

    /**
     * Opens the prism-type list with the current prism name preselected. On a pick, it tells the
     * presenter whether the prism type changed and updates the prism title.
     */
    public void showPrismTypeMenu() {
        if (targetTypeDialog != null) {
            String machineName = "";
            if (targetTypeInfo != null) {
                machineName = targetTypeInfo.getPrismName();
            }
            // The prism type before the pick is saved for the comparison in the click callback.
            int initialType = 0;
            if (targetTypeInfo != null) {
                initialType = targetTypeInfo.getPrismType();
            }
            targetTypeDialog.showWithSelected(machineName);
            final int finalInitialType = initialType;
            targetTypeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String info, int position, String id) {
                    TargetTypeInfo newInfo = selectTargetType(position);
                    // Choose type is 1 when the new prism has the same type as before the menu
                    // opened and 0 when it differs. Editing only the height passes -1, from
                    // showPrismDialog.
                    int chooseType = 1;
                    if (finalInitialType != newInfo.getPrismType()) {
                        chooseType = 0;
                    }
                    presenter.choosePrism(newInfo, chooseType);
                    //切换类型
                    totalPrismTV.setText(newInfo.getPrismName() + "(" + newInfo.getPrismC() + "mm)");
                    totalPrismH.setText(getString(R.string.base_prism_height) + targetTypeInfo.getPrismH() + "m");
                }
            });
        }
    }

    /**
     * Shows the machine list with the current entry preselected, as machine name / device type
     * name / Bluetooth name. Picking an entry asks the presenter to connect to it.
     */
    private void showMachineMenu() {
        if (machineDialog != null) {
            String machineName = "";
            if (machine != null) {
                machineName = machine.getMachineName() + "/" + DeviceType.getDeviceType(machine.getDevice()).getName() + "/" + machine.getBlueName();
            }
            machineDialog.showWithSelected(machineName);
            machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String info, int position, String id) {
                    // The connection result comes back later through onConnectSuccess;
                    // pendingConnectAction is left as the caller set it.
                    Machine newMachine = selectMachine(position);
                    presenter.connectMachine(newMachine);
                }
            });
        }
    }

    @OnClick
    public void myListener(View view) {
        // Repeated fast taps on the same view id are dropped before any action runs.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.work_scan_back_i:   // 返回
                close();
                break;
            case R.id.work_scan_machine:  // 仪器连接
                // The machine icon toggles. When connected, it closes the station, clears the
                // connected flag, swaps the icon and releases the presenter's resources. Otherwise
                // it clears any pending action and offers the machine list.
                if (connected && commonInterface != null) {
                    presenter.closeStation();
                    setConnected(false);
                    workScanMachine.setImageResource(R.drawable.icon_machine_close);
                    presenter.myDestroy();
                    ToastUtils.showSuccess(R.string.base_disconnect_station);
                } else {
                    pendingConnectAction = 0;
                    showMachineMenu();
                }
                break;
            case R.id.work_scan_control:  // 远程操控
                // Remote control needs both the connected flag and an instrument interface, since
                // the dialog is built on commonInterface.
                if (!connected || commonInterface == null) {
                    ToastUtils.showError(R.string.base_no_machine_connect);
                    break;
                }
                showRemoteControl();
                break;
            case R.id.total_prism_h:
                showPrismDialog();
                break;
            case R.id.total_prism_tv:
                showPrismTypeMenu();
                break;
            case R.id.work_shield_lastFace_tv:
                // 上一个断面
                presenter.lastOrNextShieldSection(true);
                break;
            case R.id.work_shield_last_tv:
                // 上一个测点
                presenter.lastOrNextScanPoint(true);
                break;
            case R.id.work_shield_measure_but:
                // 测量
                measureOrConnect();
                break;
            case R.id.work_shield_newStation_tv:
                // 打开最近测站
                openLastStation();
                break;
            case R.id.work_shield_nextFace_tv:
                // 下一个断面
                presenter.lastOrNextShieldSection(false);
                break;
            case R.id.work_shield_next_tv:
                // 下一个测点
                presenter.lastOrNextScanPoint(false);
                break;
            case R.id.work_shield_result_but:
                // 显示监测结果
                presenter.showResultData();
                break;
            // Opens the section list with the current task under request code 111;
            // onActivityResult handles the chosen section.
            case R.id.work_shield_section_record:
                // 显示切换断面列表
                Intent intent = new Intent(this, EightSectionListActivity.class);
                intent.putExtra("measureTask", presenter.getMeasureTask());
                startActivityForResult(intent, 111);
                break;
            case R.id.work_shield_turnToBT:
                // 转向测点
                connectAndTurnTo();
                break;
            case R.id.work_shield_clearData_tv:
                // 清空数据
                confirmClearData();
                break;
            case R.id.work_shield_changeSection_tv:
                // 切换断面
                presenter.changeShieldSection(0);
                break;
        }
    }

    private void showPrismDialog() {
        // 弹窗棱镜高度框
        if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1) {
            // The height dialog opens only for prism type 1; any other type, or no prism, does
            // nothing.
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_prism_h, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            prismDialog = builder.create();
            prismDialog.show();
            TextView title = view.findViewById(R.id.add_prism_title);
            title.setText(getString(R.string.base_input_prism_height));
            prismHeightInput = view.findViewById(R.id.add_prism_h_edt);
            Button cancel = view.findViewById(R.id.add_prism_cancel_but);
            Button confirm = view.findViewById(R.id.add_prism_confirm_but);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String value = prismHeightInput.getText().toString();
                    // A numeric entry updates the label and targetTypeInfo, then resends the prism
                    // to the presenter with choose type -1. Any other text only closes the dialog
                    // and changes nothing.
                    if (NumberUtils.isNumber(value)) {
                        totalPrismH.setText(getString(R.string.base_prism_height) + value);
                        targetTypeInfo.setPrismH(Double.parseDouble(value));
                        presenter.choosePrism(targetTypeInfo, -1);
                        prismDialog.dismiss();
                    } else {
                        prismDialog.dismiss();
                    }
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prismDialog.dismiss();
                }
            });
        }
    }

    /**
     * Turns the instrument to the current point. When not connected, it saves action 1 and
     * connects to the configured machine, and onConnectSuccess calls this method again.
     */
    private void connectAndTurnTo() {
        if (!connected) {
            if (machine != null) {
                // The pending code is set before connecting, because onConnectSuccess reads it to
                // decide what to run again.
                pendingConnectAction = 1;
                presenter.connectMachine(machine);
            } else {
                ToastUtils.showError(R.string.base_no_configure_station);
            }
            return;
        }
        presenter.TurnTo();
    }

    //测量单点，未连接时先连接仪器
    private void measureOrConnect() {
        // Work type 5 blocks measuring with the "already uploaded" message, and is checked before
        // any connection attempt.
        if (presenter.getWorkType() == 5) {
            onError("断面已上传，无法操作");
            return;
        }
        // Same connect-first pattern as connectAndTurnTo, with pending action 2 so that a
        // successful connection measures at once.
        if (!connected) {
            if (machine != null) {
                pendingConnectAction = 2;
                presenter.connectMachine(machine);
            } else {
                ToastUtils.showError(R.string.base_no_configure_station);
            }
            return;
        }
        presenter.measureOnePoint();
    }

    //清除测量结果
    private void confirmClearData() {
        // Clearing is refused for work type 5, like measuring. Otherwise presenter.clearData runs
        // only after the user confirms in the dialog.
        if (presenter.getWorkType() == 5) {
            onError("断面已上传，无法操作");
            return;
        }
        NoticeUtil.showLogoutDialog(this, getString(R.string.base_hint_use_1), getString(R.string.base_hint_use_2), new NoticeUtil.NoticeCallback() {
            @Override
            public void onNo() {

            }

            @Override
            public void onYes() {
                presenter.clearData();
            }
        });
    }

    /**
     * @decption 打开最近一站
     */
    private void openLastStation() {
        Intent intent = new Intent(this, LastStationActivity.class);
        startActivity(intent);
    }

    /**
     * Handles the section picked in EightSectionListActivity: it reads the uuid under
     * "eightSection", loads that section from ShieldDatabase and switches to it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 111) {
            String uuid = data.getStringExtra("eightSection");
            ShieldDatabase database = new ShieldDatabase();
            // A uuid that matches no stored section leaves the current section unchanged.
            ShieldSection section = database.findSectionByUuid(uuid);
            if (section != null) {
                presenter.switchSection(section);
            }
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showError(msg);
    }

    /**
     * Shows an information dialog whose two buttons do nothing, so it only displays the message.
     */
    @Override
    public void onDialogError(String title, String message) {
        NoticeUtil.showLogoutDialog(this, message, title, new NoticeUtil.NoticeCallback() {
            @Override
            public void onNo() {

            }

            @Override
            public void onYes() {

            }
        });
    }

    /**
     * Used for errors the screen cannot recover from: shows the message, then closes.
     */
    @Override
    public void onBackOut(String msg) {
        ToastUtils.showError(msg);
        close();
    }

    /**
     * Sets the title and the section spinner text to the section's work name when a section is
     * given, then draws the section model and its lines.
     */
    @Override
    public void onShowShieldModel(ShieldSection shieldSection, ShieldModelSnapshot model, List<ShieldLineSnapshot> shieldLines) {
        if (shieldSection != null) {
            TitleNameTV.setText(shieldSection.getShieldWorkName());
            workShieldMileageTV.setText(String.valueOf(shieldSection.getShieldWorkName()));
        }
        // The model chart replaces all chart data, including any point chart drawn before.
        workShieldLineChar.setLineChartData(chartDataBuilder.createShieldChart(model, shieldLines));
    }

    /**
     * Draws the design points and fills the point spinner. Callers pass null to clear the chart
     * when the section changes.
     */
    @Override
    public void onShowShieldPoint(List<ShieldPoint> points) {
        workShieldLineChar.setLineChartData(chartDataBuilder.createDesignChart(points));
        workShieldChoosePoint.setItemsDataShield(points);
    }

    /**
     * Draws the chosen point and rebuilds the six result rows: X, Y, Z, mileage, offset and
     * height. The list and adapter are created on the first call.
     */
    @Override
    public void onChooseShieldPoint(ShieldPoint point) {
        workShieldLineChar.setLineChartData(chartDataBuilder.createPointChart(point));
        if (resultRows == null) {
            resultRows = new ArrayList<>();
        }
        resultRows.clear();
        if (resultAdapter == null) {
            resultAdapter = new ResultAdapter();
            workShieldResultLV.setAdapter(resultAdapter);
        }
        // With no point, all six rows get zeros, so every measured and change cell shows "--".
        if (point != null) {
            workShieldChoosePoint.setText(point.getPointName());
            // Change values are multiplied by 1000 before storage, e.g. a change of 0.0123 becomes
            // 12.3 and displays as 12.3.
            resultRows.add(new ResultRow("X", point.getDesignX(), point.getMeasureX(), point.getChangeX() * 1000));
            resultRows.add(new ResultRow("Y", point.getDesignY(), point.getMeasureY(), point.getChangeY() * 1000));
            resultRows.add(new ResultRow("Z", point.getDesignH(), point.getMeasureH(), point.getChangeH() * 1000));
            //是否测量默认值
            boolean isMileageDefault = (point.getMeasureMileage() == 0 && point.getMeasureOffset() == 0 && point.getMeasureHeight() == 0);
            // Mileage is shown as a stake through the presenter. When measured mileage, offset and
            // height are all 0, the point counts as unmeasured and the measured cell gets 0, which
            // displays as "--".
            resultRows.add(new ResultRow(getString(R.string.shield_direction), presenter.getStakeAt(point.getDesignMileage()),
                    isMileageDefault ? 0 : presenter.getStakeAt(point.getMeasureMileage()), point.getChangeMileage() * 1000));
            resultRows.add(new ResultRow(getString(R.string.base_offset), point.getDesignOffset(), point.getMeasureOffset(), point.getChangeOffset() * 1000));
            resultRows.add(new ResultRow(getString(R.string.shield_height), point.getDesignHeight(), point.getMeasureHeight(), point.getChangeHeight() * 1000));
        } else {
            //清空监测结果
            resultRows.add(new ResultRow("X", 0, 0, 0));
            resultRows.add(new ResultRow("Y", 0, 0, 0));
            resultRows.add(new ResultRow("Z", 0, 0, 0));
            resultRows.add(new ResultRow(getString(R.string.shield_direction), 0, 0, 0));
            resultRows.add(new ResultRow(getString(R.string.base_offset), 0, 0, 0));
            resultRows.add(new ResultRow(getString(R.string.shield_height), 0, 0, 0));
        }
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShowDialogReport(ShieldSectionResult sectionResult, List<ShieldLineResult> lineResults) {
        ShieldResultDialog shieldResultDialog = new ShieldResultDialog(this, sectionResult, lineResults);
        shieldResultDialog.showDialog();
    }

    /**
     * Marks the screen connected, shows the returned serial text, then runs again any turn (1) or
     * measure (2) that was waiting for this connection.
     */
    @Override
    public void onConnectSuccess(int device, String sn) {
        setConnected(true);
        workScanMachine.setImageResource(R.drawable.icon_machine_open);
        ToastUtils.showSuccess(sn);
        // Running the method again passes its connected check, so it goes straight to the
        // presenter call.
        if (pendingConnectAction == 1) {
            connectAndTurnTo();
        } else if (pendingConnectAction == 2) {
            measureOrConnect();
        }
    }

    /**
     * Fills the section spinner with the presenter's section names; a null or empty list shows an
     * error and leaves the spinner as it was.
     */
    @Override
    public void chooseSection() {
        List<ShieldSection> sections = presenter.getSectionList();
        if (sections == null || sections.isEmpty()) {
            onError("断面获取失败，请重试");
            return;
        }
        List<String> listString = new ArrayList<>();
        for (ShieldSection section : sections) {
            listString.add(section.getShieldWorkName());
        }
        workShieldMileageTV.setItemsDataString(listString);
        // The callback keeps this same sections list, so the spinner position indexes the list the
        // names were built from.
        workShieldMileageTV.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String info, int positon) {
                presenter.switchSection(sections.get(positon));
            }
        });
    }

    /**
     * Keeps the machine icon in step with connection changes reported through the base class.
     */
    @Override
    public void onConnectionChanged(boolean connected) {
        super.onConnectionChanged(connected);
        if (connected) {
            workScanMachine.setImageResource(R.drawable.icon_machine_open);
        } else {
            workScanMachine.setImageResource(R.drawable.icon_machine_close);
        }
    }

    @Override
    public Machine getMachine() {
        return machine;
    }

    //远程操控
    public void showRemoteControl() {
        // The flag is set before the dialog opens and cleared only by its dismiss listener, so
        // instrument replies go to the dialog for its whole lifetime.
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

    /**
     * A null station means none was chosen, and only an error toast is shown; the station label
     * keeps its old text.
     */
    @Override
    public void changeStationView(Station station) {
        if (station != null) {
            workShieldStationTV.setText(station.getStationName());
        } else {
            ToastUtils.showError(R.string.shield_chosen_old_station);
        }
    }

    //选择蓝牙仪器并连接
    @Override
    public void chooseBluetooth(List<Machine> machines) {
        // Lists the Bluetooth names of the candidate machines; the picked position indexes the
        // same machines list for the connect call.
        List<String> blueNames = new ArrayList<>();
        for (Machine item : machines) {
            blueNames.add(item.getBlueName());
        }
        DialogList<String> blueDialog = new DialogList<>(this, blueNames, getString(R.string.choose_bluetooth));
        blueDialog.showWithSelected("");
        blueDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String info, int position, String id) {
                presenter.connectMachine(machines.get(position));
            }
        });
    }

    /**
     * Handles the presenter's request for a section change. With no section it asks the user to
     * add one. Work types 5 and 4 are refused or need confirmation. Otherwise, with work type -2
     * or -3, it copies the section at an offset stake, and it opens the add-section dialog.
     */
    @Override
    public void changeShieldSection(ShieldSection newSection, ShieldMeasureTask task) {
        // With no section, the dialog opens in mode 0. If the user adds nothing the screen closes;
        // otherwise the presenter reloads the current task.
        if (newSection == null) {
            DialogAddEightSection addShieldSectionDialog = new DialogAddEightSection(this, 0, task, newSection, new DialogAddEightSection.butClickListener() {
                @Override
                public void onClick(ShieldSection section) {
                    if (section == null) {
                        //未添加断面时直接关闭当前界面
                        close();
                    } else {
                        presenter.initData(presenter.getMeasureTask());
                    }
                }
            });
            addShieldSectionDialog.show();
            return;
        }
        // Work type 5 sections are rejected with a toast and no dialog opens.
        if (newSection.getWorkType() == 5) {
            ToastUtils.showError(R.string.section_has_backed);
            return;
        } else if (newSection.getWorkType() == 4) {
            // For work type 4, a confirmation dialog shows; on confirm the presenter is asked to
            // change with mode 1 and the point chart is cleared.
            NoticeUtil.showLogoutDialog(this, getString(R.string.shield_section_not_backed), getString(R.string.section_need_commit), new NoticeUtil.NoticeCallback() {
                @Override
                public void onNo() {

                }

                @Override
                public void onYes() {
                    presenter.changeShieldSection(1);
                    onShowShieldPoint(null);
                }
            });
            return;
        }
        //切断面清空图表
        onShowShieldPoint(null);
        // The dialog mode defaults to 1; types -2 and -3 set modes 2 and 3, and both reset the
        // section's work type to 0 before the dialog opens.
        int isCopy = 1;
        // For type -2 the stake is subtracted when task.isListType() is true and added otherwise.
        // With mileage 100 and stake "5", a list-type task gives 95 and any other task gives 105.
        if (newSection.getWorkType() == -2) {
            isCopy = 2;
            String stake = workShieldStakeAdd.getText().toString();
            newSection.setWorkType(0);
            if (NumberUtils.isNumber(stake)) {
                newSection.setWorkMileage(task.isListType() ?
                        newSection.getWorkMileage() - Double.parseDouble(stake) : newSection.getWorkMileage() + Double.parseDouble(stake));
            } else {
                newSection.setWorkMileage(0);
            }
        } else if (newSection.getWorkType() == -3) {
            // Type -3 uses the opposite signs: with mileage 100 and stake "5", a list-type task
            // gives 105 and any other task gives 95.
            isCopy = 3;
            String stake = workShieldStakeAdd.getText().toString();
            newSection.setWorkType(0);
            if (NumberUtils.isNumber(stake)) {
                newSection.setWorkMileage(task.isListType() ?
                        newSection.getWorkMileage() + Double.parseDouble(stake) : newSection.getWorkMileage() - Double.parseDouble(stake));
            } else {
                newSection.setWorkMileage(0);
            }
        }
        DialogAddEightSection addShieldSectionDialog = new DialogAddEightSection(this, isCopy, task, newSection, new DialogAddEightSection.butClickListener() {
            @Override
            public void onClick(ShieldSection section) {
                // A cancelled dialog returns null and leaves everything unchanged. A saved section
                // is switched to, and the section spinner is rebuilt so it lists the new entry.
                if (section != null) {
                    presenter.switchSection(section);
                    chooseSection();
                }
            }
        });
        addShieldSectionDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class has cleaned up.
        presenter.myDestroy();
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
    protected void onResume() {
        super.onResume();
        // On each return to the screen, the station, the task and the section spinner are
        // refreshed so changes made on other screens show up. The presenter check keeps this from
        // running before initViews has created it.
        if (presenter != null) {
            presenter.changeStation();
            presenter.refreshMeasureTask();
            chooseSection();
        }
    }

    /**
     * Chart taps matter only on line index 4, which opens the original measurement data for the
     * tapped point index.
     */
    private class ChartValueListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
            if (lineIndex == 4) {
                int workType = presenter.getWorkType();
                // Original data opens only for sections with work type 4 or 5; other work types
                // get an error toast.
                if (workType != 4 && workType != 5) {
                    ToastUtils.showError(R.string.shield_no_upload_cant_view);
                } else {
                    presenter.chooseOriginalDataDraw(pointIndex);
                }
            }
        }

        @Override
        public void onValueDeselected() {
        }
    }


    @Override
    public void setDeviceOperator(DeviceController deviceOperator) {
        super.setDeviceOperator(deviceOperator);
        // The presenter gets the same device controller as the base class, so it can send commands
        // to the instrument.
        presenter.setMyDeviceOperator(deviceOperator);
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // The base class sees every reply first. While remote control is open, replies go only to
        // the dialog, and the presenter does not get them.
        if (remoteControlShowing && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
            return;
        }
        presenter.myDeviceReturn(deviceReturn);
    }

}
