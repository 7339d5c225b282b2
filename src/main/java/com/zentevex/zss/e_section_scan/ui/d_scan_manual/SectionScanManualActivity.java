/*
 * Drives the manual section measurement screen by passing every user action and instrument reply
 * to SectionScanManualPresenter, then drawing what the presenter hands back through the View
 * callbacks. onCreate reads the task extra and starts the presenter. Button clicks go through
 * myListener, which filters out rapid repeats, and the presenter answers with calls such as
 * onShowView, showNowScanPoint and changeScanSection. A measurement asked for while disconnected
 * first connects the stored machine and is carried out in onConnectSuccess through the
 * pendingAction flag. The controller is shared with the presenter in setDeviceOperator, and its
 * replies reach the presenter through onDeviceReturn.
 */
package com.zentevex.zss.e_section_scan.ui.d_scan_manual;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.ui.add_Station.LastStationActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.view.DialogAddSection;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.e_section_scan.entity.ScanManualPoint;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.e_section_scan.entity.ScanSection;
import com.zentevex.zss.e_section_scan.entity.other.ResultDataCQW;
import com.zentevex.zss.e_section_scan.ui.b_section.ScanSectionListActivity;
import com.zentevex.zss.e_section_scan.view.ScanReportDialog;
import com.zentevex.zss.f.database.ScanDataDao;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.ArrayList;
import java.util.List;

import custom.e_root.a_type.DeviceType;

/**
 * 断面人工测量: the points of a section are measured one by one where the surveyor aims; each
 * measured point shows its stake, offset, height difference and deviation from the design
 * section, is saved, and the report of the section's over/under-break is built from the saved
 * points. The task comes in the extra "measureTask".
 */
public class SectionScanManualActivity extends BaseStationMvpActivity<SectionScanManualPresenter> implements SectionScanManualContract.View {
    ImageView workScanMBackIV;
    TextView TitleNameTV;
    ImageView BluetoothIV;
    ImageView CoordinateControlIV;
    Button workScanMReportTV;
    Button workScanMNewStationTV;
    Button workScanMChangeSectionTV;
    Button workScanMSectionRecord;
    LinearLayout workScanMModelLayout;
    TextView workScanMModelTV;
    LineChartView workScanMLineChar;
    TextView workScanMStationTV;
    Button workScanMClearBT;
    Button workScanMMeasureBT;
    Button workScanMSaveBT;
    SpinnerListView workScanMPointTV;
    TextView workScanMLastTV;
    TextView workScanMNextTV;
    TextView workScanMMileageDiffTV;
    TextView workScanMPointDeltaTV;
    TextView workScanMResultX;
    TextView workScanMResultY;
    TextView workScanMResultH;
    TextView workScanMResultMileage;
    TextView workScanMResultOffset;
    TextView workScanMResultHeightDiff;
    TextView workScanMLastFaceTV;
    TextView workScanMNextFaceTV;
    SpinnerListView workScanMMileageTV;
    EditText workScanMStakeAdd;

    /**
     * Created in initViews and reused for every chart the screen shows.
     */
    private SectionScanChartBuilder chartBuilder;
    /**
     * Null until the presenter calls initDialogScanReport; showDialogScanReport does nothing
     * before that.
     */
    private ScanReportDialog reportDialog;
    /** 1 when a measurement waits for the connection to the instrument. */
    private int pendingAction = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_section_scan_manual;
    }

    @Override
    public void initPresenter() {
        presenter = new SectionScanManualPresenter(this);
        presenter.setView(this);
    }

    @Override
    public void initViews() {
        TitleNameTV.setText("断面人工测量");
        chartBuilder = new SectionScanChartBuilder();
        // A false result from loadMachines only shows a connection error; the screen stays open.
        if (!loadMachines()) {
            ToastUtils.showError(R.string.connect_connectError);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The task is handed to the presenter as it is, which means null when the extra is
        // missing.
        ScanMeasureTask task = (ScanMeasureTask) getIntent().getSerializableExtra("measureTask");
        presenter.initData(task);
        // changeStation also runs in onResume, which Android calls after onCreate, so on first
        // start the station line is loaded twice.
        presenter.changeStation();
    }

    public void myListener(View view) {
        // Repeated fast clicks on the same view id are dropped before any action runs.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.work_scan_m_back_i_v:
                close();
                break;
            case R.id.bluetooth_i_v:
                // With a live connection, the station is closed, the screen is marked disconnected
                // and the presenter's resources are released, in that order; otherwise the machine
                // dialog opens.
                if (connected && commonInterface != null) {
                    presenter.closeStation();
                    setConnected(false);
                    presenter.myDestroy();
                    ToastUtils.showSuccess(R.string.connect_disConnect);
                } else {
                    // Cleared so that a connection chosen by hand does not also start a
                    // measurement in onConnectSuccess.
                    pendingAction = 0;
                    showMachineDialog();
                }
                break;
            case R.id.work_scan_m_report_t_v:
                presenter.generateReport();
                break;
            case R.id.work_scan_m_new_station_t_v:
                startActivity(new Intent(this, LastStationActivity.class));
                break;
            case R.id.work_scan_m_change_section_t_v:
                presenter.changeScanSection(0);
                break;
            case R.id.work_scan_m_section_record:
                Intent intent = new Intent(this, ScanSectionListActivity.class);
                // Request code 111 is the one onActivityResult waits for to show the section
                // picked in the list.
                intent.putExtra("measureTask", presenter.getTask());
                startActivityForResult(intent, 111);
                break;
            case R.id.work_scan_m_model_t_v:
                onChangeSectionModelClick();
                break;
            case R.id.work_scan_m_clear_b_t:
                // Called with 0 here; the confirmation in clearNowPointOK calls it again with 1.
                presenter.clearNowPoint(0);
                break;
            case R.id.work_scan_m_measure_b_t:
                measure();
                break;
            case R.id.work_scan_m_save_b_t:
                presenter.saveNowPoint();
                break;
            case R.id.work_scan_m_last_t_v:
                // true steps back and false steps forward; the section buttons below use the same
                // convention.
                presenter.lastOrNextScanPoint(true);
                break;
            case R.id.work_scan_m_next_t_v:
                presenter.lastOrNextScanPoint(false);
                break;
            case R.id.work_scan_m_last_face_t_v:
                presenter.lastOrNextScanSection(true);
                break;
            case R.id.work_scan_m_next_face_t_v:
                presenter.lastOrNextScanSection(false);
                break;
        }
    }

    private void measure() {
        // Without a connection, a known machine is connected and pendingAction is set to 1 so
        // onConnectSuccess measures once the connection is up. Without a machine, only an error is
        // shown. In both cases nothing is measured in this call.
        if (!connected) {
            if (machine != null) {
                pendingAction = 1;
                presenter.connectMachine(machine);
            } else {
                ToastUtils.showError(R.string.device_only_connect);
            }
            return;
        }
        presenter.measureOnePoint();
    }

    private void showMachineDialog() {
        // With no machine dialog the click is ignored.
        if (machineDialog == null) {
            return;
        }
        String name = "";
        if (machine != null) {
            DeviceType type = DeviceType.getDeviceType(machine.getDevice());
            // The label used to preselect the current machine: its name, device type name and
            // Bluetooth name joined by slashes. The type part is empty when the device type is not
            // recognised, and the whole label is empty when there is no machine.
            name = machine.getMachineName() + "/" + (type == null ? "" : type.getName()) + "/" + machine.getBlueName();
        }
        machineDialog.showWithSelected(name);
        // The picked position is mapped back to a machine by selectMachine and connected; the
        // caller has already reset pendingAction, so no measurement follows.
        machineDialog.setOnMenuItemClickListener((key, pos, backTip) -> presenter.connectMachine(selectMachine(pos)));
    }

    private void onChangeSectionModelClick() {
        // Work type 5 blocks model changes. A section without a model picks one directly, while
        // one that already has a model asks for confirmation first.
        if (presenter.getWorkType() == 5) {
            ToastUtils.showError(R.string.scan_uploadSection2);
            return;
        }
        if (TextUtils.isEmpty(presenter.getSectionModelUuid())) {
            showSectionModelDialog();
            return;
        }
        NoticeUtil.showLogoutDialog(this, getString(R.string.scan_modelDialog2), getString(R.string.scan_modelDialog1),
                new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        showSectionModelDialog();
                    }

                    @Override
                    public void onNo() {
                    }
                });
    }

    private void showSectionModelDialog() {
        final List<SectionModel> models = new DesignDao().getSectionModelsWithLines();
        // Only a null list is reported; an empty list opens an empty picker.
        if (models == null) {
            onError("当前没有断面模板，请先检查设计信息");
            return;
        }
        List<String> names = new ArrayList<>();
        // Names are added in the models' order, so the picker's position indexes models directly.
        for (SectionModel model : models) {
            names.add(model.getSection_name());
        }
        DialogList<String> list = new DialogList<>(this, names, "断面模板");
        list.showWithSelected(workScanMModelTV.getText().toString());
        list.setOnMenuItemClickListener((key, pos, backTip) -> {
            // The label is updated before the presenter hears of the change.
            workScanMModelTV.setText(backTip);
            presenter.changeSectionModel(models.get(pos));
        });
    }

    @Override
    public Machine getMachine() {
        return machine;
    }

    @Override
    public void chooseBluetooth(List<Machine> machineList) {
        List<String> names = new ArrayList<>();
        // Listed by Bluetooth name; the picked position indexes machineList, which the lambda
        // keeps.
        for (Machine m : machineList) {
            names.add(m.getBlueName());
        }
        DialogList<String> list = new DialogList<>(this, names, getString(R.string.measure_dialog_chooseBT));
        list.showWithSelected("");
        list.setOnMenuItemClickListener((key, pos, backTip) -> presenter.connectMachine(machineList.get(pos)));
    }

    @Override
    public void onConnectSuccess(int target, String name) {
        setConnected(true);
        ToastUtils.showSuccess(name);
        if (pendingAction == 1) {
            // Reset before measuring so a later reconnection does not measure again.
            pendingAction = 0;
            presenter.measureOnePoint();
        }
    }

    @Override
    public void onShowView(ScanSection scanSection, List<SectionLine> lines, SectionModel model) {
        if (scanSection != null) {
            TitleNameTV.setText("断面-" + scanSection.getScanWorkName());
            workScanMMileageTV.setText(scanSection.getScanWorkName());
        }
        workScanMModelTV.setText(model == null ? "" : model.getSection_name());
        workScanMLineChar.setLineChartData(chartBuilder.buildSectionChart(lines, model));
    }

    @Override
    public void initMeasureTask(ScanMeasureTask task) {
    }

    @Override
    public void refreshView(ScanSection scanSection) {
        // An uploaded section (work type 5) can be looked at but no longer measured.
        boolean open = scanSection.getWorkType() != 5;
        workScanMMeasureBT.setEnabled(open);
        workScanMSaveBT.setEnabled(open);
        workScanMClearBT.setEnabled(open);
        workScanMChangeSectionTV.setEnabled(open);
    }

    @Override
    public void changeScanSection(ScanSection scanSection, ScanMeasureTask task) {
        if (scanSection == null) {
            // No section yet: the first one is set up, or the screen closes.
            DialogAddSection dialog = new DialogAddSection(this, 0, task, null, section -> {
                if (section == null) {
                    close();
                } else {
                    // The dialog's result itself is not passed on; on a non-null result the
                    // presenter reloads everything through initData().
                    presenter.initData();
                }
            });
            dialog.show();
            return;
        }
        // An uploaded section can no longer be changed, only viewed.
        if (scanSection.getWorkType() == 5) {
            ToastUtils.showError(R.string.scan_uploadSection);
            return;
        }
        // Dialog type 1 is used for every work type other than -2 and -3.
        int type = 1;
        // Work types -3 and -2 ask for a new section before the first or after the last one, the
        // stake entered away from the current one (the direction follows the task's stake order).
        if (scanSection.getWorkType() == -2 || scanSection.getWorkType() == -3) {
            type = scanSection.getWorkType() == -2 ? 2 : 3;
            String stake = workScanMStakeAdd.getText().toString();
            double step = NumberUtils.isNumeric(stake) ? Double.parseDouble(stake) : 0;
            // With work type -2 and isListType false, forward is true, so a stake of 5 added to a
            // mileage of 100 gives 105; work type -3 with the same task gives 95. A non-numeric
            // entry sets the mileage to 0.
            boolean forward = (scanSection.getWorkType() == -2) != task.isListType();
            scanSection.setWorkMileage(NumberUtils.isNumeric(stake)
                    ? scanSection.getWorkMileage() + (forward ? step : -step) : 0);
            // Reset to 0 before the dialog opens, so only the dialog type (2 for -2, 3 for -3)
            // keeps which case it was.
            scanSection.setWorkType(0);
        }
        DialogAddSection dialog = new DialogAddSection(this, type, task, scanSection, section -> {
            if (section != null) {
                presenter.showSection(section);
                // The section list is refreshed after the new section is shown; a null result
                // leaves everything as it was.
                chooseSection();
            }
        });
        dialog.show();
    }

    @Override
    public void changeStationView(Station station) {
        if (station == null) {
            // Without a station only a prompt is shown, and the station line keeps its old text.
            ToastUtils.showError(R.string.select_create_station);
            return;
        }
        workScanMStationTV.setText(station.getStationName() + " X:" + NumberFormatUtils.toDecimalString(station.getStationX())
                + " Y:" + NumberFormatUtils.toDecimalString(station.getStationY())
                + " H:" + NumberFormatUtils.toDecimalString(station.getStationH()));
    }

    @Override
    public void showAllScanPoint(List<ScanManualPoint> points, ScanManualPoint nowPoint) {
        workScanMLineChar.setLineChartData(chartBuilder.buildMeasureChart(points, this));
        workScanMPointTV.setItemsDataScanPoint(points);
        workScanMPointTV.setText(nowPoint == null ? "" : nowPoint.getScanPointName());
        workScanMPointTV.setOnConfirmClickListener((name, position) -> presenter.chooseOriginalDataDraw(position));
    }

    @Override
    public void showNowScanPoint(ScanManualPoint point) {
        workScanMLineChar.setLineChartData(chartBuilder.buildPointChart(point, this));
        // With no point, the eight result fields are cleared, but the point name in
        // workScanMPointTV is left unchanged.
        if (point == null) {
            for (TextView tv : new TextView[]{workScanMMileageDiffTV, workScanMPointDeltaTV, workScanMResultX,
                    workScanMResultY, workScanMResultH, workScanMResultMileage, workScanMResultOffset, workScanMResultHeightDiff}) {
                tv.setText("");
            }
            return;
        }
        workScanMPointTV.setText(point.getScanPointName());
        workScanMMileageDiffTV.setText(NumberFormatUtils.toDecimalString(point.getMeasureMileageDiff()));
        workScanMPointDeltaTV.setText(NumberFormatUtils.toDecimalString(point.getMeasureDelta()));
        workScanMResultX.setText(NumberFormatUtils.toDecimalString(point.getMeasureX()));
        workScanMResultY.setText(NumberFormatUtils.toDecimalString(point.getMeasureY()));
        workScanMResultH.setText(NumberFormatUtils.toDecimalString(point.getMeasureH()));
        workScanMResultMileage.setText(NumberFormatUtils.toDecimalString(point.getMeasureStake()));
        workScanMResultOffset.setText(NumberFormatUtils.toDecimalString(point.getMeasureOffset()));
        workScanMResultHeightDiff.setText(NumberFormatUtils.toDecimalString(point.getMeasureHeightDiff()));
    }

    @Override
    public void onDialogError(String first, String end) {
        // Neither answer triggers anything, so the dialog only informs. The end text goes into the
        // first text argument and first into the second.
        NoticeUtil.showLogoutDialog(this, end, first, new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
            }

            @Override
            public void onNo() {
            }
        });
    }

    @Override
    public void clearNowPointOK() {
        NoticeUtil.showLogoutDialog(this, getString(R.string.scan_resetPointDialog3), getString(R.string.main_delete),
                new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        presenter.clearNowPoint(1);
                    }

                    @Override
                    public void onNo() {
                    }
                });
    }

    @Override
    public void chooseSection() {
        final List<ScanSection> sections = presenter.getSections();
        // With no sections, the spinner keeps its previous items and listener.
        if (sections == null || sections.isEmpty()) {
            return;
        }
        workScanMMileageTV.setItemsDataScan(sections);
        // The lambda keeps this list, so a later pick indexes the list as it was when the spinner
        // was filled.
        workScanMMileageTV.setOnConfirmClickListener((name, position) -> presenter.showSection(sections.get(position)));
    }

    @Override
    public void showDialogScanReport() {
        // Silent until initDialogScanReport has created the dialog.
        if (reportDialog != null) {
            reportDialog.showReport();
        }
    }

    @Override
    public void initDialogScanReport(ResultDataCQW resultData, double pointDelta) {
        reportDialog = new ScanReportDialog(this, resultData, pointDelta);
    }

    @Override
    public void onBackOut(String message) {
        ToastUtils.showError(message);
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
    public void onError(String message) {
        ToastUtils.showError(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.changeStation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only answers to the section list opened with 111 that were accepted and carry data are
        // used. The extra is the key handed to getScanSection, and a section it cannot find is
        // ignored.
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            ScanSection section = new ScanDataDao().getScanSection(data.getStringExtra("scanSection"));
            if (section != null) {
                presenter.showSection(section);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base activity is torn down.
        presenter.myDestroy();
        super.onDestroy();
    }

    @Override
    public void setDeviceOperator(DeviceController operator) {
        // The base class gets the controller first, then the presenter receives the same instance.
        super.setDeviceOperator(operator);
        presenter.setMyDeviceOperator(operator);
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        // Every instrument reply goes to the presenter unchanged; this screen draws only what the
        // presenter sends back.
        presenter.myDeviceReturn(deviceReturn);
    }
}
