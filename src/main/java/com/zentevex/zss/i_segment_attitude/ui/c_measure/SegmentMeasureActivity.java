/*
 * Drives the segment attitude measuring screen: it reads a SegmentMeasureTask from the
 * "measureTask" intent extra, hands it to SegmentMeasurePresenter, and redraws itself through the
 * View callbacks the presenter calls. Button taps either open dialogs or go to the presenter. The
 * presenter then reports back through onShowMeasurePoint, onShowMeasureResultData,
 * onShowSegmentModel and toggleSectionShow. Connection state, the chosen machine, the device
 * controller and the prism settings (connected, machine, commonInterface, targetTypeInfo) are
 * shared with BaseStationMvpActivity. connectAction and remoteControlShowing decide what happens
 * after a connection succeeds and where device replies go. initData needs the presenter to exist
 * already, and initPresenter is what creates it.
 */
package com.zentevex.zss.i_segment_attitude.ui.c_measure;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.zentevex.zss.b_design.view.DialogAddSegmentSection;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.b_lofting.charts.model.ChartAxis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.i_segment_attitude.entity.SegmentMeasureTask;
import com.zentevex.zss.i_segment_attitude.entity.SegmentModelSnapshot;
import com.zentevex.zss.i_segment_attitude.entity.SegmentRawData;
import com.zentevex.zss.i_segment_attitude.entity.SegmentResultData;
import com.zentevex.zss.i_segment_attitude.entity.SegmentSection;
import com.zentevex.zss.i_segment_attitude.ui.b_section.SegmentSectionListActivity;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.common.chart.LineChartUtils;
import com.zentevex.zss.segment.db.SegmentDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 管片姿态测量-测量主页。
 */
public class SegmentMeasureActivity extends BaseStationMvpActivity<SegmentMeasurePresenter>
        implements SegmentMeasureContract.View {
    @BindView(R.id.work_scan_machine)
    ImageView workScanMachine;
    @BindView(R.id.work_scan_control)
    ImageView workScanControl;
    @BindView(R.id.work_scan_back)
    ImageView workScanBackIV;
    @BindView(R.id.work_segment_new_station)
    Button workSegmentNewStationTV;
    @BindView(R.id.TitleName)
    TextView TitleNameTV;
    @BindView(R.id.work_segment_mileage)
    TextView workSegmentMileage;
    @BindView(R.id.work_segment_mileage_tv)
    SpinnerListView workSegmentMileageTV;
    @BindView(R.id.work_segment_change_section_tv)
    Button workSegmentChangeSectionTV;
    @BindView(R.id.work_segment_station_tv)
    TextView workSegmentStationTV;
    @BindView(R.id.work_segment_last_tv)
    TextView workSegmentLastTV;
    @BindView(R.id.work_segment_next_tv)
    TextView workSegmentNextTV;
    @BindView(R.id.work_segment_point_tv)
    TextView workSegmentPointTV;
    @BindView(R.id.work_segment_measure_but_one)
    Button workSegmentMeasureButOne;
    @BindView(R.id.work_segment_measure_but)
    Button workSegmentMeasureBut;
    @BindView(R.id.work_segment_point_x)
    EditText workSegmentPointX;
    @BindView(R.id.work_segment_point_y)
    EditText workSegmentPointY;
    @BindView(R.id.work_segment_point_h)
    EditText workSegmentPointH;
    @BindView(R.id.work_segment_point_xone)
    EditText workSegmentPointXone;
    @BindView(R.id.work_segment_point_yone)
    EditText workSegmentPointYone;
    @BindView(R.id.work_segment_point_hone)
    EditText workSegmentPointHone;
    @BindView(R.id.work_segment_ruler_length)
    EditText workSegmentRulerLength;
    @BindView(R.id.work_segment_ruler_h)
    EditText workSegmentRulerH;
    @BindView(R.id.work_segment_point_layout_one)
    LinearLayout workSegmentPointLayoutOne;
    @BindView(R.id.work_segment_calculate_tv)
    TextView workSegmentCalculateTV;
    @BindView(R.id.work_segment_stake_add)
    EditText workSegmentStakeAdd;
    @BindView(R.id.work_segment_section_record)
    Button workSegmentSectionRecord;
    @BindView(R.id.work_segment_clear_data_tv)
    TextView workSegmentClearDataTV;
    @BindView(R.id.work_segment_point_layout)
    LinearLayout workSegmentPointLayout;
    @BindView(R.id.work_segment_x)
    TextView workSegmentX;
    @BindView(R.id.work_segment_y)
    TextView workSegmentY;
    @BindView(R.id.work_segment_h)
    TextView workSegmentH;
    @BindView(R.id.work_segment_actual_x)
    TextView workSegmentActualX;
    @BindView(R.id.work_segment_actual_y)
    TextView workSegmentActualY;
    @BindView(R.id.work_segment_actual_h)
    TextView workSegmentActualH;
    @BindView(R.id.work_segment_change_x)
    TextView workSegmentChangeX;
    @BindView(R.id.work_segment_change_y)
    TextView workSegmentChangeY;
    @BindView(R.id.work_segment_change_h)
    TextView workSegmentChangeH;
    @BindView(R.id.work_segment_deviation_h)
    TextView workSegmentDeviationH;
    @BindView(R.id.work_segment_deviation_v)
    TextView workSegmentDeviationV;
    @BindView(R.id.work_segment_line_char)
    LineChartView workSegmentLineChar;
    @BindView(R.id.total_prism_h)
    TextView totalPrismH;
    @BindView(R.id.total_prism_tv)
    TextView totalPrismTV;

    /**
     * What to do after the next successful connection: showMachineList sets 0 (connect only),
     * measurePoint sets 2 (measure the pending point once connected). onConnectSuccess reads it
     * and does not reset it.
     */
    private int connectAction = 0;

    /**
     * True only while the remote-control dialog is open. While it is true, onDeviceReturn sends
     * instrument replies to that dialog instead of the presenter.
     */
    private boolean remoteControlShowing = false;
    private DialogRemoteControl remoteControlDialog;
    /**
     * Rebuilt on every showPrismHeightDialog call, so each field refers to the dialog most
     * recently shown.
     */
    private AlertDialog prismHeightDialog;
    private EditText prismHeightInput;

    /**
     * Reads the task passed by the caller and starts the presenter on it. With no task, onBackOut
     * shows the message and closes the screen, so the presenter is never initialised. With a task,
     * initData runs before changeStation, so the station is loaded against the task just set.
     * Proportional scaling and zoom are switched on first so the tunnel circle is not distorted.
     */
    private void initData() {
        SegmentMeasureTask serializableExtra = (SegmentMeasureTask) getIntent().getSerializableExtra("measureTask");
        workSegmentLineChar.setProportional(true);
        workSegmentLineChar.setZoomEnabled(true);
        if (serializableExtra == null) {
            onBackOut("任务信息获取失败，请重试");
        } else {
            // 传入管片任务
            presenter.initData(serializableExtra);
            presenter.changeStation();
        }
    }

    @Override
    public void initPresenter() {
        // The presenter gets the view both through its constructor and through setView. Every
        // later call in this activity assumes this field is set.
        this.presenter = new SegmentMeasurePresenter(this);
        presenter.setView(this);

        // When prism types load, the label shows name plus prism constant in mm and the height in
        // m. The presenter receives the prism with mode 0, the value used for the initial choice.
        if (loadTargetTypes()) {
            totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.prism_height_prefix) + targetTypeInfo.getPrismH() + "m");
            presenter.choosePrism(targetTypeInfo, 0);
        } else {
            ToastUtils.showError(R.string.work_no_obtain_target_type);
        }

        // The height label is hidden whether or not the prism types loaded.
        totalPrismH.setVisibility(View.GONE);
        if (!loadMachines()) {
            ToastUtils.showError(R.string.work_no_obtain_device);
        }
    }

    @OnClick({R.id.work_scan_back, R.id.work_scan_machine, R.id.work_scan_control, R.id.total_prism_h,
            R.id.total_prism_tv, R.id.work_segment_calculate_tv, R.id.work_segment_change_section_tv,
            R.id.work_segment_clear_data_tv, R.id.work_segment_last_tv, R.id.work_segment_measure_but,
            R.id.work_segment_measure_but_one, R.id.work_segment_new_station, R.id.work_segment_next_tv,
            R.id.work_segment_section_record})
    public void myListener(View v) {
        // Repeated taps on the same view id within the ClickFilter interval are dropped, so a
        // double tap cannot send two measure or connect requests.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.work_scan_back_iv:
                close();
                break;
            case R.id.work_scan_machine:
                // Tapping the machine icon toggles the connection. When connected, it closes the
                // station, clears the flag, restores the disconnected icon and releases presenter
                // resources. Otherwise it offers the machine list.
                if (connected && commonInterface != null) {
                    presenter.closeStation();
                    setConnected(false);
                    workScanMachine.setImageResource(R.mipmap.zzw_head_shape);
                    presenter.myDestroy();
                    ToastUtils.showSuccess(R.string.work_disconnected);
                } else {
                    showMachineList();
                }
                break;
            case R.id.work_scan_three_prism_tv:
                showPrismTypeMenu();
                break;
            case R.id.work_scan_three_prism_h:
                showPrismHeightDialog();
                break;
            case R.id.work_segment_change_section_tv:
                // 更换断面
                presenter.changeSegmentSection(0);
                break;
            case R.id.work_segment_new_station_tv:
                openLastStation();
                break;
            case R.id.work_segment_measure_but:
                // 左 / 中心点
                measurePoint(1);
                break;
            case R.id.work_segment_measure_but_one:
                // 右
                measurePoint(-1);
                break;
            case R.id.work_segment_calculate_tv:
                // 计算
                collectAndCalculate();
                break;
            case R.id.work_segment_section_record:
                // 断面列表
                Intent intent = new Intent(this, SegmentSectionListActivity.class);
                intent.putExtra("measureTask", presenter.getMeasureTask());
                // Request code 111 is the one onActivityResult checks to switch to the section the
                // list screen returns.
                startActivityForResult(intent, 111);
                break;
            case R.id.work_segment_last_tv:
                // 0 steps to the previous section and 1 (next case) to the following one.
                presenter.toggleSection(0);
                break;
            case R.id.work_segment_next_tv:
                presenter.toggleSection(1);
                break;
            case R.id.work_scan_control_iv:
                // The remote control needs a live controller, so without a connection only an
                // error is shown.
                if (connected && commonInterface != null) {
                    showRemoteControl();
                } else {
                    ToastUtils.showError(R.string.work_no_machine_select);
                }
                break;
            case R.id.work_segment_clear_data_tv:
                confirmClearData();
                break;
            default:
                break;
        }
    }

    /**
     * 收集页面录入的基准点和尺长数据，交给 presenter 计算。
     */
    private void collectAndCalculate() {
        // Ruler length and target-to-ruler-bottom height are required. Either failing
        // NumberUtils.isNumber stops the calculation before any raw data is built.
        String rulerLengthStr = workSegmentRulerLength.getText().toString();
        if (!NumberUtils.isNumber(rulerLengthStr)) {
            onError("请输入尺长");
            return;
        }
        String rulerHStr = workSegmentRulerH.getText().toString();
        if (!NumberUtils.isNumber(rulerHStr)) {
            onError("请输入目标至水平尺底高度");
            return;
        }
        SegmentRawData rawData = new SegmentRawData();
        rawData.setRulerLength(Double.parseDouble(rulerLengthStr));
        rawData.setRulerH(Double.parseDouble(rulerHStr));
        // An empty point field leaves that raw value at the SegmentRawData default. Non-numeric
        // text is refused.
        try {
            if (!workSegmentPointX.getText().toString().isEmpty()) {
                rawData.setPointX(Double.parseDouble(workSegmentPointX.getText().toString()));
            }
            if (!workSegmentPointY.getText().toString().isEmpty()) {
                rawData.setPointY(Double.parseDouble(workSegmentPointY.getText().toString()));
            }
            if (!workSegmentPointH.getText().toString().isEmpty()) {
                rawData.setPointH(Double.parseDouble(workSegmentPointH.getText().toString()));
            }
            if (!workSegmentPointXone.getText().toString().isEmpty()) {
                rawData.setPointXone(Double.parseDouble(workSegmentPointXone.getText().toString()));
            }
            if (!workSegmentPointYone.getText().toString().isEmpty()) {
                rawData.setPointYone(Double.parseDouble(workSegmentPointYone.getText().toString()));
            }
            if (!workSegmentPointHone.getText().toString().isEmpty()) {
                rawData.setPointHone(Double.parseDouble(workSegmentPointHone.getText().toString()));
            }
        } catch (NumberFormatException e) {
            onError(getString(R.string.number_error));
            return;
        }

        // Only a fully parsed SegmentRawData reaches the presenter. Any parse failure returns
        // above with an error toast.
        presenter.calculateData(rawData);
    }

    /**
     * Shows the saved machines and connects to the one picked. connectAction is set to 0 so a
     * connection made from this list does not start a measurement. The current machine is
     * preselected using the same "name/device type/Bluetooth name" text the list shows. Nothing
     * happens if the base class has no machine dialog.
     */
    private void showMachineList() {
        connectAction = 0;
        if (machineDialog != null) {
            String defaultShowTxt = "";
            if (machine != null) {
                defaultShowTxt = machine.getMachineName() + "/"
                        + DeviceType.getDeviceType(machine.getDevice()).getName()
                        + "/" + machine.getBlueName();
            }

            machineDialog.showWithSelected(defaultShowTxt);
            machineDialog.setOnMenuItemClickListener(
                    new DialogList.OnMenuItemClick<String>() {
                        @Override
                        public void onItemClick(String value, int position, String itemName) {
                            // selectMachine maps the list position to a Machine, which is
                            // connected straight away. The outcome comes back through
                            // onConnectSuccess.
                            Machine machine = selectMachine(position);
                            presenter.connectMachine(machine);
                        }
                    }
            );
        }
    }

    /**
     * Asks before wiping data. Only the confirm button calls presenter.clearData, and cancelling
     * does nothing.
     */
    private void confirmClearData() {
        NoticeUtil.showLogoutDialog(
                this,
                getString(R.string.clear_all_data),
                getString(R.string.sure_clear_all_data),
                new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        presenter.clearData();
                    }

                    @Override
                    public void onNo() {
                    }
                }
        );
    }

    /**
     * 测量一个基准点，type 为点位类型；未连接时先连接仪器，连接成功后再测量。
     */
    private void measurePoint(int type) {
        // The point type is stored first so that the measurement started now, or later from
        // onConnectSuccess, applies to the right point.
        presenter.setPonitType(type);
        if (!connected) {
            if (machine != null) {
                // Connects to the last chosen machine and marks the measurement as pending.
                // onConnectSuccess sees connectAction 2 and calls measureOnePoint.
                connectAction = 2;
                presenter.connectMachine(machine);
            } else {
                ToastUtils.showError(R.string.work_no_machine_select);
            }
        } else {
            presenter.measureOnePoint();
        }
    }

    /**
     * Lets the user switch prism type. The type shown when the menu opens is captured in
     * originalType (0 if none is set), so the chosen item can be compared against it. Each
     * selection updates the presenter and both prism labels.
     */
    public void showPrismTypeMenu() {
        if (targetTypeDialog != null) {
            String defaultShowTxt = "";
            if (targetTypeInfo != null) {
                defaultShowTxt = targetTypeInfo.getPrismName();
            }
            int originalType = targetTypeInfo != null ? targetTypeInfo.getPrismType() : 0;

            targetTypeDialog.showWithSelected(defaultShowTxt);
            targetTypeDialog.setOnMenuItemClickListener(
                    new DialogList.OnMenuItemClick<String>() {
                        @Override
                        public void onItemClick(String value, int position, String itemName) {
                            TargetTypeInfo selectTargetTypeInfo = selectTargetType(position);
                            // tempPrismType is 1 when the chosen prism has the same type as the
                            // one shown when the menu opened, and 0 otherwise. initPresenter passes 0,
                            // and a height edit passes −1.
                            int tempPrismType = originalType == selectTargetTypeInfo.getPrismType()
                                    ? 1
                                    : 0;
                            presenter.choosePrism(selectTargetTypeInfo, tempPrismType);
                            // Label format is prism name followed by its constant in mm in
                            // brackets, matching initPresenter.
                            totalPrismTV.setText(
                                    selectTargetTypeInfo.getPrismName()
                                            + "(" + selectTargetTypeInfo.getPrismC() + "mm)"
                            );
                            totalPrismH.setText(
                                    getString(R.string.prism_height_prefix)
                                            + targetTypeInfo.getPrismH() + "m"
                            );
                        }
                    }
            );
        }
    }

    /**
     * A new dialog is built on each open with the current controller. The dismiss listener clears
     * remoteControlShowing so device replies go back to the presenter.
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
                }
        );
    }

    /**
     * Edits the height of the current prism. Without a prism type there is nothing to edit, so the
     * dialog is not shown.
     */
    private void showPrismHeightDialog() {
        if (targetTypeInfo == null) {
            return;
        }
        View rootView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_alert_dialog_select2, null);
        // The inflated view has no parent, so layout params are set by hand to fill the dialog.
        rootView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                )
        );
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(rootView);
        prismHeightDialog = dialogBuilder.create();
        prismHeightDialog.show();

        TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
        dialogTitle.setText(getString(R.string.prism_height));
        prismHeightInput = rootView.findViewById(R.id.dialog_edit);
        Button cancelButton = rootView.findViewById(R.id.dialog_cancel);
        Button okButton = rootView.findViewById(R.id.dialog_sure);

        okButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputText = prismHeightInput.getText().toString();
                        // Empty or non-numeric input just closes the dialog and leaves the prism
                        // height unchanged.
                        if (!NumberUtils.isNumber(inputText)) {
                            prismHeightDialog.dismiss();
                            return;
                        }

                        // The label shows the raw text entered. The parsed value is written into
                        // targetTypeInfo and sent to the presenter with mode −1, which marks a
                        // height edit.
                        totalPrismH.setText(getString(R.string.prism_height_prefix) + inputText);
                        targetTypeInfo.setPrismH(Double.parseDouble(inputText));
                        presenter.choosePrism(targetTypeInfo, -1);
                        prismHeightDialog.dismiss();
                    }
                }
        );
        cancelButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        prismHeightDialog.dismiss();
                    }
                }
        );
    }

    /**
     * 跳到上次设站页面。
     */
    private void openLastStation() {
        // Opens the station setup screen. When it closes, onResume reloads the station, the task
        // and the section list.
        Intent intent = new Intent(this, LastStationActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(
            int requestCode,
            int resultCode,
            @Nullable Intent intentData
    ) {
        super.onActivityResult(requestCode, resultCode, intentData);
        // Only a confirmed result from the section list (request 111) is handled. The returned
        // uuid is looked up in SegmentDao, and a uuid with no stored section is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            // 切换断面
            String segmentSectionUUid = intentData.getStringExtra("segmentSection");
            SegmentSection segmentSection = new SegmentDao().findSectionByUuid(segmentSectionUUid);
            if (segmentSection != null) {
                presenter.showSection(segmentSection);
            }
        }
    }

    //region View 协议方法实现

    @Override
    public void onBackOut(String message) {
        // Shows the reason and then leaves the screen. initData uses it when the task is missing.
        ToastUtils.showError(message);
        close();
    }

    @Override
    public void onConnectSuccess(int type, String message) {
        // Marks the connection live and swaps to the connected icon before acting on
        // connectAction.
        setConnected(true);
        workScanMachine.setImageResource(R.mipmap.icon_home_shape);
        onSuccess(message);
        if (connectAction == 1) {
        } else if (connectAction == 2) {
            // Completes the measurement that measurePoint deferred until connection.
            presenter.measureOnePoint();
        }
    }

    /**
     * 切换断面后刷新页面显示。
     */
    @Override
    public void toggleSectionShow(SegmentSection section) {
        // The ring number is cast to int for the title, so 12.0 shows as "管片姿态检测(12环)" and 12.7
        // also shows as 12.
        TitleNameTV.setText("管片姿态检测(" + (int) section.getRingNo() + "环)");
        workSegmentMileageTV.setText(section.getSegmentWorkName());
        // Measure type 1 is a two-point section, so the second coordinate group is shown and the
        // first is labelled left. Any other type uses only the centre point.
        if (section.getMeasureType() == 1) {
            // 两点测量，显示第二组点位
            workSegmentPointLayoutOne.setVisibility(View.VISIBLE);
            workSegmentPointTV.setText("左:");
        } else {
            // 只显示中心点
            workSegmentPointLayoutOne.setVisibility(View.GONE);
            workSegmentPointTV.setText("中心点:");
            workSegmentPointLayout.setBackgroundColor(getResources().getColor(R.color.app_white));
        }
        // 清空尺长数据
        workSegmentRulerLength.setText("");
        workSegmentRulerH.setText("");
    }

    @Override
    public void onShowMeasurePoint(SegmentRawData segmentData, int type) {
        // Null means nothing is measured for this section, so all point and ruler fields are
        // blanked.
        if (segmentData == null) {
            workSegmentPointX.setText("");
            workSegmentPointY.setText("");
            workSegmentPointH.setText("");
            workSegmentPointXone.setText("");
            workSegmentPointYone.setText("");
            workSegmentPointHone.setText("");

            workSegmentRulerLength.setText("");
            workSegmentRulerH.setText("");
        } else {
            workSegmentPointX.setText(segmentData.getPointX() + "");
            workSegmentPointY.setText(segmentData.getPointY() + "");
            workSegmentPointH.setText(segmentData.getPointH() + "");
            // Ruler fields are filled only when empty, so values the user has typed survive a new
            // measurement.
            if (workSegmentRulerLength.getText().toString().isEmpty()) {
                workSegmentRulerLength.setText(segmentData.getRulerLength() + "");
            }
            if (workSegmentRulerH.getText().toString().isEmpty()) {
                workSegmentRulerH.setText(segmentData.getRulerH() + "");
            }
            // For type 1 a second point whose X, Y and H are all exactly 0 is treated as not yet
            // measured and shown blank rather than as zeros.
            if (type == 1
                    && segmentData.getPointXone() == 0
                    && segmentData.getPointYone() == 0
                    && segmentData.getPointHone() == 0) {
                workSegmentPointXone.setText("");
                workSegmentPointYone.setText("");
                workSegmentPointHone.setText("");
            } else {
                workSegmentPointXone.setText(segmentData.getPointXone() + "");
                workSegmentPointYone.setText(segmentData.getPointYone() + "");
                workSegmentPointHone.setText(segmentData.getPointHone() + "");
            }
        }
    }

    @Override
    public void onShowSegmentModel(
            SegmentModelSnapshot snapshot,
            SegmentRawData segmentData,
            SegmentResultData resultData
    ) {
        // Builds the cross-section chart as a list of Line series. With no snapshot the list stays
        // empty and the chart is cleared.
        List<Line> lineList = new ArrayList<>();
        if (snapshot != null) {
            List<PointValue> values = new ArrayList<>();
            PointValue value = new PointValue();
            // The alignment point sits at the negated tunnel centre offset on the zero height
            // line.
            value.set(-snapshot.getTunnelCenterOffset(), 0.0);
            value.setLabel("定线点");
            value.setImageResource(R.mipmap.ic_measure_point_long);
            values.add(value);

            Line line = new Line(values);
            line.setColor(ChartColors.COLOR_ALIGNMENT_POINT);
            line.setShape(ValueShape.IMAGE);
            line.setHasLines(false);
            line.setHasPoints(true);
            line.setPointRadius(2);
            line.setFilled(false);
            lineList.add(line);

            // 隧道圆
            lineList.add(
                    LineChartUtils.createCircle(
                            snapshot.getCircleCenterOffset(),
                            snapshot.getCircleCenterHeight()
                                    + snapshot.getTunnelCenterLift(),
                            snapshot.getCircleRadius(),
                            false,
                            ChartColors.COLOR_TUNNEL
                    )
            );

            // 隧道圆的圆心点
            List<PointValue> circleCenterValues = new ArrayList<>();
            PointValue circleCenterPoint = new PointValue();
            circleCenterPoint.set(
                    snapshot.getCircleCenterOffset(),
                    snapshot.getCircleCenterHeight()
                            + snapshot.getTunnelCenterLift()
            );
            circleCenterPoint.setLabel("设计圆心点");
            circleCenterValues.add(circleCenterPoint);

            Line circleCenterLine = new Line(circleCenterValues);
            circleCenterLine.setColor(ChartColors.COLOR_DESIGN_CENTER);
            circleCenterLine.setShape(ValueShape.CIRCLE);
            circleCenterLine.setHasLines(false);
            circleCenterLine.setHasPoints(true);
            circleCenterLine.setPointRadius(2);
            circleCenterLine.setFilled(false);
            lineList.add(circleCenterLine);

            // 基准尺
            if (segmentData != null && resultData != null) {
                // The ruler is drawn as a horizontal chord of the design circle with the ruler's
                // length. The chord's distance below the centre is dy = √(R² − (L/2)²). For R = 3
                // and L = 3.6, L/2 = 1.8, dy = √(9 − 3.24) = 2.4. The chord then runs from centreX
                // − 1.8 to centreX + 1.8 at centreY − 2.4. If L/2 exceeds R, Math.sqrt returns NaN
                // and so does startY.
                double dy = Math.sqrt(
                        Math.pow(snapshot.getCircleRadius(), 2)
                                - Math.pow(segmentData.getRulerLength() / 2, 2)
                );
                double dx = segmentData.getRulerLength() / 2;
                double startY = snapshot.getCircleCenterHeight()
                        + snapshot.getTunnelCenterLift()
                        - dy;
                // Both chord ends are rounded to five decimals. The height is left unrounded.
                double endX = NumberFormatUtils.roundToFiveDecimals(
                        snapshot.getCircleCenterOffset() + dx
                );
                double startX = NumberFormatUtils.roundToFiveDecimals(
                        snapshot.getCircleCenterOffset() - dx
                );

                List<PointValue> rulerPointList = new ArrayList<>();
                PointValue startPoint = new PointValue();
                startPoint.set(startX, startY);
                rulerPointList.add(startPoint);

                PointValue endPoint = new PointValue();
                endPoint.set(endX, startY);
                rulerPointList.add(endPoint);

                Line rulerLine = new Line(rulerPointList);
                rulerLine.setColor(ChartColors.COLOR_TUNNEL);
                rulerLine.setHasLines(true);
                rulerLine.setHasPoints(false);
                rulerLine.setFilled(false);
                lineList.add(rulerLine);

                // 管片中心
                List<PointValue> targetLocationValues = new ArrayList<>();
                PointValue locationPoint = new PointValue();
                // The measured centre is the design centre shifted by the level deviation
                // horizontally and the vertical deviation vertically. The chart therefore shows
                // the offset between the two centre markers.
                locationPoint.set(
                        snapshot.getCircleCenterOffset() + resultData.getLevelDeviation(),
                        snapshot.getCircleCenterHeight()
                                + snapshot.getTunnelCenterLift()
                                + resultData.getVerticalDeviation()
                );
                locationPoint.setLabel("实测圆心点");
                targetLocationValues.add(locationPoint);

                Line targetLocationLine = new Line(targetLocationValues);
                targetLocationLine.setColor(ChartColors.COLOR_MEASURED_CENTER);
                targetLocationLine.setShape(ValueShape.CIRCLE);
                targetLocationLine.setHasLines(false);
                targetLocationLine.setHasPoints(true);
                targetLocationLine.setPointRadius(2);
                targetLocationLine.setFilled(false);
                lineList.add(targetLocationLine);
            }
        }

        LineChartData chartData = new LineChartData(lineList);
        ChartAxis axisX = new ChartAxis();
        ChartAxis axisY = new ChartAxis();
        axisX.setHasLines(true);
        axisY.setHasLines(true);
        chartData.setAxisXBottom(axisY);
        chartData.setAxisYLeft(axisX);
        workSegmentLineChar.setLineChartData(chartData);
    }

    @Override
    public void onShowMeasureResultData(SegmentResultData resultData) {
        // Null results reset every result field, including mileage, to "--".
        if (resultData == null) {
            workSegmentX.setText("--");
            workSegmentY.setText("--");
            workSegmentH.setText("--");
            workSegmentActualX.setText("--");
            workSegmentActualY.setText("--");
            workSegmentActualH.setText("--");
            workSegmentChangeX.setText("--");
            workSegmentChangeY.setText("--");
            workSegmentChangeH.setText("--");
            workSegmentDeviationH.setText("--");
            workSegmentDeviationV.setText("--");
            workSegmentMileage.setText("--");
        } else {
            workSegmentX.setText(String.valueOf(
                    NumberFormatUtils.roundToDefaultDecimals(resultData.getSpX())
            ));
            workSegmentY.setText(String.valueOf(
                    NumberFormatUtils.roundToDefaultDecimals(resultData.getSpY())
            ));
            workSegmentH.setText(String.valueOf(
                    NumberFormatUtils.roundToDefaultDecimals(resultData.getSpH())
            ));
            workSegmentActualX.setText(String.valueOf(
                    NumberFormatUtils.roundToDefaultDecimals(resultData.getResultActualX())
            ));
            workSegmentActualY.setText(String.valueOf(
                    NumberFormatUtils.roundToDefaultDecimals(resultData.getResultActualY())
            ));
            workSegmentActualH.setText(String.valueOf(
                    NumberFormatUtils.roundToDefaultDecimals(resultData.getResultActualH())
            ));
            // Change values are design minus actual, multiplied by 1000 and rounded to two
            // decimals. For spX 100.0123 and actual X 100.0100 the difference 0.0023 becomes 2.3.
            workSegmentChangeX.setText(String.valueOf(
                    NumberFormatUtils.roundToTwoDecimals(
                            (resultData.getSpX() - resultData.getResultActualX()) * 1000
                    )
            ));
            workSegmentChangeY.setText(String.valueOf(
                    NumberFormatUtils.roundToTwoDecimals(
                            (resultData.getSpY() - resultData.getResultActualY()) * 1000
                    )
            ));
            workSegmentChangeH.setText(String.valueOf(
                    NumberFormatUtils.roundToTwoDecimals(
                            (resultData.getSpH() - resultData.getResultActualH()) * 1000
                    )
            ));
            // Both deviations are scaled by 1000 and rounded to two decimals, the same as the
            // change values.
            workSegmentDeviationH.setText(String.valueOf(
                    NumberFormatUtils.roundToTwoDecimals(resultData.getLevelDeviation() * 1000)
            ));
            workSegmentDeviationV.setText(String.valueOf(
                    NumberFormatUtils.roundToTwoDecimals(resultData.getVerticalDeviation() * 1000)
            ));
            workSegmentMileage.setText(resultData.getMileageStr());
        }
    }

    @Override
    public void changeSegmentSection(SegmentSection nextSegmentSection, SegmentMeasureTask segmentMeasureTask) {
        // With no next section, the add-section dialog opens in mode 0. Cancelling it (null
        // section) closes the screen. A created section makes the presenter reload the current
        // task.
        if (nextSegmentSection == null) {
            new DialogAddSegmentSection(this, 0, segmentMeasureTask, nextSegmentSection, new DialogAddSegmentSection.butClickListener() {
                @Override
                public void onClick(SegmentSection section) {
                    if (section == null) {
                        close();
                    } else {
                        presenter.initData(presenter.getMeasureTask());
                    }
                }
            }).show();
        } else {
            // Work type 2 means the point is already taken by another section, so only an error is
            // shown.
            if (nextSegmentSection.getWorkType() == 2) {
                ToastUtils.showError(R.string.segment_duplicate_section_point);
            } else if (nextSegmentSection.getWorkType() == 1) {
                // Work type 1 means the section does not exist. If the user confirms,
                // changeSegmentSection(1) is called to create it.
                NoticeUtil.showLogoutDialog(
                        this,
                        getString(R.string.segment_not_measured_not_create_hint),
                        getString(R.string.segment_does_not_exist),
                        new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                // 创建新断面
                                presenter.changeSegmentSection(1);
                            }

                            @Override
                            public void onNo() {
                            }
                        });
            } else {
                int type = 2;
                // Work type −2 opens dialog mode 2 and −3 opens mode 3. Each moves the ring number
                // by the step typed in the stake field, in opposite directions, and the sign flips
                // for list-type tasks. With ring 100, input 5 and a list-type task, −2 gives 95
                // and −3 gives 105. Any other type opens mode 1 unchanged.
                if (nextSegmentSection.getWorkType() == -2) {
                    String segmentStakeAddStr = workSegmentStakeAdd.getText().toString();
                    // The negative marker is reset to 0 before the section reaches the dialog,
                    // whether or not a step was typed.
                    nextSegmentSection.setWorkType(0);
                    if (NumberUtils.isNumber(segmentStakeAddStr)) {
                        // 按输入的环数推算环号
                        double ringNo = segmentMeasureTask.isListType()
                                ? nextSegmentSection.getRingNo() - Double.parseDouble(segmentStakeAddStr)
                                : nextSegmentSection.getRingNo() + Double.parseDouble(segmentStakeAddStr);
                        nextSegmentSection.setRingNo(ringNo);
                        nextSegmentSection.setSegmentWorkName(ringNo + "");
                    } else {
                        // Without a numeric step the ring number is set to 0 and the name to an
                        // empty string.
                        nextSegmentSection.setRingNo(0); // 清除环号
                        nextSegmentSection.setSegmentWorkName(""); // 清除环号
                    }
                } else if (nextSegmentSection.getWorkType() == -3) {
                    type = 3;
                    String segmentStakeAddStr = workSegmentStakeAdd.getText().toString();
                    nextSegmentSection.setWorkType(0);
                    if (NumberUtils.isNumber(segmentStakeAddStr)) {
                        // 按输入的环数推算环号
                        double ringNo = segmentMeasureTask.isListType()
                                ? nextSegmentSection.getRingNo() + Double.parseDouble(segmentStakeAddStr)
                                : nextSegmentSection.getRingNo() - Double.parseDouble(segmentStakeAddStr);
                        nextSegmentSection.setRingNo(ringNo);
                        nextSegmentSection.setSegmentWorkName(ringNo + "");
                    } else {
                        nextSegmentSection.setRingNo(0); // 清除环号
                        nextSegmentSection.setSegmentWorkName(""); // 清除环号
                    }
                } else {
                    type = 1;
                }
                new DialogAddSegmentSection(this, type, segmentMeasureTask, nextSegmentSection, new DialogAddSegmentSection.butClickListener() {
                    @Override
                    public void onClick(SegmentSection section) {
                        // A confirmed section is shown, and the spinner is rebuilt so it includes
                        // that section.
                        if (section != null) {
                            presenter.showSection(section);
                            chooseSection();
                        }
                    }
                }).show();
            }
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.showError(message);
    }

    @Override
    public void onSuccess(String message) {
        ToastUtils.showSuccess(message);
    }

    @Override
    public void changeStationView(Station station) {
        // A missing station only produces an error. The station label keeps its previous text.
        if (station != null) {
            workSegmentStationTV.setText(station.getStationName());
        } else {
            ToastUtils.showError(R.string.segment_get_history_station_error);
        }
    }

    @Override
    public void chooseSection() {
        // Rebuilds the section spinner from the presenter's list. A null or empty list only gives
        // an error, and the spinner keeps its old items.
        List<SegmentSection> segmentMeasureList = presenter.getSectionList();
        if (segmentMeasureList == null) {
            // 断面信息获取失败
            onError("断面获取失败，请重试");
            return;
        }
        if (segmentMeasureList.isEmpty()) {
            // 断面信息获取失败
            onError("断面获取失败，请重试");
            return;
        }

        List<String> segmentMileageList = new ArrayList<>();
        for (SegmentSection section : segmentMeasureList) {
            segmentMileageList.add(section.getSegmentWorkName());
        }
        workSegmentMileageTV.setItemsDataString(segmentMileageList);
        // The spinner items are built from this list in the same order. The listener indexes the
        // list fetched here, so a position maps straight to its section.
        workSegmentMileageTV.setOnConfirmClickListener(
                new SpinnerListView.onConfirmClickCallback() {
                    @Override
                    public void onConfirm(String value, int position) {
                        presenter.showSection(segmentMeasureList.get(position));
                    }
                }
        );
    }

    //endregion

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after LastStationActivity, reloading the
        // station, the task and the section spinner. The null check covers a resume with no
        // presenter set.
        if (presenter != null) {
            presenter.changeStation();
            presenter.refreshTask();
            chooseSection();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzw_work_segment_measure;
    }

    @Override
    public Machine getMachine() {
        return machine;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs after super.onCreate so the bound views and the presenter it uses are
        // already in place.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its resources when the screen goes away.
        presenter.myDestroy();
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        // The base class handles each reply first. While the remote control is open, replies go
        // only to that dialog and the presenter does not see them.
        super.onDeviceReturn(deviceReturn);
        if (remoteControlShowing && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
            return;
        }

        presenter.myDeviceReturn(deviceReturn);
    }

    @Override
    public void setDeviceOperator(DeviceController commonInterface) {
        super.setDeviceOperator(commonInterface);
        // The presenter is handed the same controller as the base class, so both talk to one
        // device.
        presenter.setMyDeviceOperator(commonInterface);
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        // Only the machine icon is synced here. The connected flag itself is managed by the base
        // class.
        super.onConnectionChanged(connected);
        if (connected) {
            workScanMachine.setImageResource(R.mipmap.icon_home_shape);
        } else {
            workScanMachine.setImageResource(R.mipmap.zzw_head_shape);
        }
    }
}
