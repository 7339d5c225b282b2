/*
 * Runs the automatic section-scan screen: it reads a ScanMeasureTask from the launching intent,
 * hands it to SectionScanPresenter, and draws whatever the presenter pushes back through the View
 * callbacks (section lines and model on the chart, the paged grid of scan points, the progress
 * bar, station coordinates, dialogs). Each section's work type, given to refreshView, decides
 * which buttons are enabled and whether back navigation is allowed. Actions that need the device
 * first check the connected state; if it is down, they store a pendingAction code and ask the
 * presenter to connect, and onConnectSuccess then replays that action. Device results go to the
 * remote-control dialog while it is open and to the presenter otherwise.
 */
package com.zentevex.zss.e_section_scan.ui.c_scan;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.progressbar.NumberProgressBar;
import com.zentevex.zss.a_community.view.progressbar.OnProgressBarListener;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.view.DialogAddSection;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.listener.LineChartOnValueSelectListener;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.e_section_scan.entity.ScanPoint;
import com.zentevex.zss.e_section_scan.entity.ScanPointOriginalData;
import com.zentevex.zss.e_section_scan.entity.ScanSection;
import com.zentevex.zss.e_section_scan.entity.other.OnePointAllInfo;
import com.zentevex.zss.e_section_scan.entity.other.ResultDataCQW;
import com.zentevex.zss.e_section_scan.ui.b_section.ScanSectionListActivity;
import com.zentevex.zss.e_section_scan.view.OnePointDialog;
import com.zentevex.zss.e_section_scan.view.ScanOverDialog;
import com.zentevex.zss.e_section_scan.view.ScanReportDialog;
import com.zentevex.zss.e_section_scan.view.recycler_view.HorizontalPageLayoutManager;
import com.zentevex.zss.e_section_scan.view.recycler_view.PagingItemDecoration;
import com.zentevex.zss.e_section_scan.view.recycler_view.PagingScrollHelper;
import com.zentevex.zss.f.database.ScanDataDao;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;

import java.util.ArrayList;
import java.util.List;

/**
 * 断面自动扫描主界面
 */

public class SectionScanActivity extends BaseStationMvpActivity<SectionScanPresenter> implements SectionScanContract.View, OnProgressBarListener, PagingScrollHelper.onPageChangeListener {

    /**
     * Fields below are injected by ButterKnife from the activity_section_scan layout that
     * getLayoutId returns, so they may only be touched once binding has happened.
     */
    @BindView(R.id.work_scan_back_iv)
    ImageView workScanBackIV;
    @BindView(R.id.work_scan_machine)
    ImageView workScanMachine;
    @BindView(R.id.work_scan_control)
    ImageView workScanControl;

    /**
     * Shows the current section name and also acts as the section picker; chooseSection fills its
     * items and confirm callback.
     */
    @BindView(R.id.work_scan_mileage_TV)
    SpinnerListView workScanMileageTV;
    @BindView(R.id.work_station_x_TV)
    TextView workstationXTV;
    @BindView(R.id.work_station_Y_TV)
    TextView workstationYTV;
    @BindView(R.id.work_station_H_TV)
    TextView workstationHTV;
    @BindView(R.id.work_scan_changeSection_TV)
    Button workScanChangeSectionTV;
    @BindView(R.id.work_scan_report_TV)
    Button workScanReportTV;
    @BindView(R.id.work_scan_new_station_TV)
    Button workScanNewStationTV;
    @BindView(R.id.work_scan_model_TV)
    TextView workScanModelTV;


    @BindView(R.id.work_scan_line_char)
    LineChartView workScanLineChar;
    /**
     * Created in initData; every chart update replaces the whole LineChartData with the object
     * this builder returns.
     */
    private SectionScanChartBuilder chartBuilder;

    @BindView(R.id.work_scan_progress_bar)
    NumberProgressBar workScanProgressBar;
    @BindView(R.id.work_scan_last_TV)
    TextView workScanLastTV;
    @BindView(R.id.work_scan_next_TV)
    TextView workScanNextTV;
    @BindView(R.id.work_scan_stop_BT)
    Button workScanStopBT;
    @BindView(R.id.work_scan_start_BT)
    Button workScanStartBT;
    @BindView(R.id.work_scan_going_layout)
    LinearLayout workScanGoingLayout;
    @BindView(R.id.work_scan_section_record)
    Button workScanSectionRecord;
    /**
     * Free-text offset read by changeScanSection when a section arrives with work type -2 or -3;
     * non-numeric text makes the new mileage 0.
     */
    @BindView(R.id.work_scan_stake_add)
    EditText workScanStakeAdd;
    @BindView(R.id.work_scan_suspend_BT)
    Button workScanSuspendBT;

    @BindView(R.id.work_recycler_view_page)
    TextView workRecyclerViewPage;
    @BindView(R.id.work_recycler_view_page_layout)
    LinearLayout workRecyclerViewPageLayout;
    @BindView(R.id.work_scan_recyclerView)
    RecyclerView workScanRecyclerView;
    /**
     * Title shows "断面-" plus the current section name, or the default title when no section is
     * given.
     */
    @BindView(R.id.title_name_tv)
    TextView TitleNameTV;

    @BindView(R.id.work_scan_model_layout)
    LinearLayout workScanModelLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_section_scan;
    }

    /**
     * Action to replay once a connection succeeds: 1 measures one point, 2 retries one point, 3
     * calls resumeAfterConnect, 4 starts the scan, and 0 replays nothing.
     */
    private int pendingAction = 0;
    /**
     * Created anew on each showRemoteControl; while remoteControlShowing is true, onDeviceReturn
     * hands every device result to this dialog instead of the presenter.
     */
    private DialogRemoteControl remoteControl;
    private boolean remoteControlShowing = false;

    /**
     * Creates the presenter and wires it back to this view, hides the in-progress button row, and
     * scales the progress bar to 0–100. When loadMachines reports false, only a connection-error
     * toast is shown and setup continues.
     */
    @Override
    public void initViews() {
        TitleNameTV.setText("断面自动扫描");
        presenter = new SectionScanPresenter(this);
        presenter.setView(this);
        workScanGoingLayout.setVisibility(View.GONE);
        workScanProgressBar.setOnProgressBarListener(this);
        workScanProgressBar.setMax(100);

        if(!loadMachines()){
            ToastUtils.showError(R.string.connect_connectError);
        }
    }

    /**
     * Needs the presenter from initViews and the bound chart view. A missing task closes the
     * screen before chartBuilder exists, so nothing else on the screen may draw in that case. The
     * builder and chart settings are set up before presenter.initData because onShowView and the
     * other drawing callbacks dereference chartBuilder.
     */
    public void initData() {
        //接收跳转传递的数据
        ScanMeasureTask scanMeasureTask = (ScanMeasureTask) getIntent().getSerializableExtra("measureTask");
        if (scanMeasureTask == null) {
            onBackOut("任务信息获取失败，请重试");
            return;
        }
        chartBuilder = new SectionScanChartBuilder();
        workScanLineChar.setProportional(true);
        workScanLineChar.setZoomEnabled(true);
        workScanLineChar.setOnValueTouchListener(new PointValueSelectListener());
        presenter.initData(scanMeasureTask);
        // Loads the current station so changeStationView can fill the X/Y/H fields.
        presenter.changeStation();
    }

    @Override
    public void initMeasureTask(ScanMeasureTask task) {

    }

    /**
     * 图表选中点监听事件
     */
    private class PointValueSelectListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
            // Only touches on line index 4 react. Picking a point there is allowed only for work
            // types 4 and 5; it asks the presenter to draw that point's original data, and any
            // other work type shows an error toast.
            if (lineIndex == 4) {
                int workCode = presenter.getWorkType();
                if (workCode == 4 || workCode == 5) {
                    presenter.chooseOriginalDataDraw(pointIndex);
                } else {
                    ToastUtils.showError(R.string.designLoft_message3);
                }
            }
        }

        @Override
        public void onValueDeselected() {

        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onPageChange(int index) {
        // pageCount stays 0 until showAllScanPoint has built the grid, so no label is written
        // before that; for example, index 0 with pageCount 3 shows "1/3".
        if (pageCount != 0) {
            workRecyclerViewPage.setText((index + 1) + "/" + pageCount);
        }
    }

    /**
     * Reports below max are ignored here; intermediate values reach the bar through
     * changeMyProgress.
     */
    @Override
    public void onProgressChange(double max, int now) {
        // A report where now has reached max snaps the bar to full, so the bar never stays short
        // of 100 at the end.
        if (now >= max) {
            workScanProgressBar.setProgress(100.0);
        }
    }

    /**
     * Positive values are posted to the UI thread and animated. Zero or negative values reset the
     * bar at once on the calling thread, so that path must be reached from the UI thread.
     */
    @Override
    public void changeMyProgress(double progress) {
        if (progress > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    workScanProgressBar.setProgressSmooth(progress);
                }
            });
        } else {
            workScanProgressBar.setProgress(0.0);
        }

    }

    /**
     * One handler for all listed buttons. ClickFilter.isFastClick is keyed by the view id, so a
     * quick second tap on the same control is dropped before any branch runs.
     */
    @OnClick({R.id.work_scan_back_iv, R.id.work_scan_machine, R.id.work_scan_control, R.id.work_scan_last_TV, R.id.work_scan_start_BT,
            R.id.work_scan_next_TV, R.id.work_scan_model_TV, R.id.work_scan_changeSection_TV, R.id.work_scan_report_TV, R.id.work_scan_new_station_TV,
            R.id.work_scan_suspend_BT, R.id.work_scan_stop_BT, R.id.work_scan_section_record})
    public void myListener(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.work_scan_back_iv:
                //返回
                close();
                break;
            case R.id.work_scan_machine:
                // Same button connects and disconnects. When connected, it closes the station,
                // clears the connected flag, swaps the icon back and tears down the presenter's
                // work through myDestroy. When not connected, it clears pendingAction so a manual
                // connection replays nothing, then opens the machine list.
                if (connected && commonInterface != null) {
                    presenter.closeStation();
                    setConnected(false);
                    workScanMachine.setImageResource(R.drawable.machine_connect);
                    presenter.myDestroy();
                    ToastUtils.showSuccess(R.string.connect_disConnect);
                } else {
                    pendingAction = 0;
                    showMachineDialog();
                }
                break;
            case R.id.work_scan_control:
                // The remote control needs a live device interface, so it opens only while
                // connected.
                if (connected && commonInterface != null) {
                    showRemoteControl();
                } else {
                    ToastUtils.showError(R.string.device_only_connect);
                }
                break;
            case R.id.work_scan_last_TV:
                //上一个断面
                presenter.lastOrNextScanSection(true);
                break;
            case R.id.work_scan_start_BT:
                // With no connection but a remembered machine, the start is deferred:
                // pendingAction 4 makes onConnectSuccess call startScanMeasureAction after
                // connecting. With no machine at all, only an error is shown.
                if (!connected) {
                    if (machine != null) {
                        pendingAction = 4;
                        presenter.connectMachine(machine);
                    } else {
                        ToastUtils.showError(R.string.device_only_connect);
                    }
                    return;
                }
                startScanMeasureAction();
                break;
            case R.id.work_scan_next_TV:
                //下一个断面
                presenter.lastOrNextScanSection(false);
                break;
            case R.id.work_scan_model_TV:
                onChangeSectionModelClick();
                break;
            case R.id.work_scan_changeSection_TV:
                //选择
                presenter.changeScanSection(0);
                break;
            case R.id.work_scan_report_TV:
                // Does nothing until initDialogScanReport has built reportDialog.
                if (reportDialog != null) {
                    reportDialog.showReport();
                }
                break;
            case R.id.work_scan_new_station_TV:
                openLastStation();
                break;
            case R.id.work_scan_section_record:
                Intent intent = new Intent(this, ScanSectionListActivity.class);
                intent.putExtra("measureTask", presenter.getScanMeasureTask());
                // Request code 111 is the one onActivityResult checks to switch to the section
                // picked in the record list.
                startActivityForResult(intent, 111);
                break;
            case R.id.work_scan_suspend_BT:
                //暂停或继续
                changeScanType(2);
                break;
            case R.id.work_scan_stop_BT:
                //重新扫描
                changeScanType(3);
                break;
        }
    }

    /**
     * The flag is set before show so results arriving while the dialog is up already go to it. The
     * dismiss listener clears the flag, which returns device results to the presenter in
     * onDeviceReturn.
     */
    public void showRemoteControl() {
        remoteControlShowing = true;
        remoteControl = new DialogRemoteControl(this, commonInterface);
        remoteControl.show();
        remoteControl.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                remoteControlShowing = false;
            }
        });
    }

    @Override
    public void onShowView(ScanSection scanSection, List<SectionLine> lineList, SectionModel model) {
        if (scanSection != null) {
            TitleNameTV.setText("断面-" + scanSection.getScanWorkName());
            workScanMileageTV.setText(String.valueOf(scanSection.getScanWorkName()));
        } else {
            TitleNameTV.setText("断面自动扫描");
        }
        if (model != null) {
            workScanModelTV.setText(model.getSection_name());
        } else {
            workScanModelTV.setText("");
        }
        workScanLineChar.setLineChartData(chartBuilder.setSection(lineList, model));
    }

    @Override
    public void refreshView(ScanSection scanSection) {
        if (scanSection.getWorkType() == 5) {
            canGoBack = true;
            workScanStartBT.setVisibility(View.VISIBLE);
            workScanStartBT.setEnabled(false);
            workScanGoingLayout.setVisibility(View.GONE);
            workScanBackIV.setEnabled(true);
            workScanMachine.setEnabled(true);
            workScanChangeSectionTV.setEnabled(false);
            workScanNewStationTV.setEnabled(false);
            workScanReportTV.setEnabled(true);
            workScanChangeSectionTV.setTextColor(getColor(R.color.loft_btn_disenable));
            workScanChangeSectionTV.setBackgroundResource(R.drawable.shape_btn_disable);
            workScanNewStationTV.setTextColor(getColor(R.color.loft_btn_disenable));
            workScanNewStationTV.setBackgroundResource(R.drawable.shape_btn_disable);
            workScanStartBT.setText("已上传");

        } else if (scanSection.getWorkType() == 0 || scanSection.getWorkType() == 3 || scanSection.getWorkType() == 4) {
            canGoBack = true;
            workScanControl.setEnabled(true);
            workScanStartBT.setVisibility(View.VISIBLE);
            workScanStartBT.setEnabled(true);
            workScanGoingLayout.setVisibility(View.GONE);
            workScanBackIV.setEnabled(true);
            workScanMachine.setEnabled(true);

            workScanChangeSectionTV.setEnabled(true);
            workScanNewStationTV.setEnabled(true);
            workScanReportTV.setEnabled(true);
            workScanLastTV.setEnabled(true);
            workScanNextTV.setEnabled(true);
            workScanLastTV.setTextColor(getColor(R.color.loft_btn_enable));
            workScanNextTV.setTextColor(getColor(R.color.loft_btn_enable));
            workScanMileageTV.setEnabled(true);
            workScanChangeSectionTV.setTextColor(getColor(R.color.loft_btn_enable));
            workScanChangeSectionTV.setBackgroundResource(R.drawable.shape_btn_enable);
            workScanNewStationTV.setTextColor(getColor(R.color.loft_btn_enable));
            workScanNewStationTV.setBackgroundResource(R.drawable.shape_btn_enable);
            workScanReportTV.setTextColor(getColor(R.color.loft_btn_enable));
            if (scanSection.getWorkType() == 0) {
                workScanStartBT.setText("开始扫描");
            } else if (scanSection.getWorkType() == 4) {
                workScanStartBT.setText("重新扫描");
            }

        } else if (scanSection.getWorkType() == 1 || scanSection.getWorkType() == 2) {
            workScanGoingLayout.setVisibility(View.VISIBLE);
            canGoBack = false;
            workScanControl.setEnabled(false);
            workScanStartBT.setVisibility(View.GONE);
            //禁用返回、设备及断面切换
            workScanBackIV.setEnabled(false);
            workScanMachine.setEnabled(false);
            workScanChangeSectionTV.setEnabled(false);
            workScanNewStationTV.setEnabled(false);
            workScanReportTV.setEnabled(false);
            workScanLastTV.setEnabled(false);
            workScanNextTV.setEnabled(false);
            workScanLastTV.setTextColor(getColor(R.color.loft_btn_disenable));
            workScanNextTV.setTextColor(getColor(R.color.loft_btn_disenable));
            workScanMileageTV.setEnabled(false);
            workScanChangeSectionTV.setTextColor(getColor(R.color.text_new_add_driver));
            workScanChangeSectionTV.setBackgroundResource(R.drawable.shape_btn_disable_dark);
            workScanNewStationTV.setTextColor(getColor(R.color.text_new_add_driver));
            workScanNewStationTV.setBackgroundResource(R.drawable.shape_btn_disable_dark);
            workScanReportTV.setTextColor(getColor(R.color.text_new_add_driver));
            // This label is state: changeScanType(2) compares the button text with scan_suspend to
            // decide whether to ask before pausing.
            if (scanSection.getWorkType() == 1) {
                workScanSuspendBT.setText(getString(R.string.scan_suspend));
            } else if (scanSection.getWorkType() == 2) {
                workScanSuspendBT.setText(R.string.scan_continue);
            }
        }
    }

    /**
     * 显示设计点
     */
    @Override
    public void showScanPoint(ScanPoint point) {
        // Replaces the chart with the builder's view of this single point.
        workScanLineChar.setLineChartData(chartBuilder.showDesignPoint(point));
    }

    /**
     * 显示所有扫描点
     */
    @Override
    public void showAllScanPoint(List<ScanPoint> points) {
        if (points == null) {
            workScanRecyclerView.setVisibility(View.INVISIBLE);
            workRecyclerViewPageLayout.setVisibility(View.INVISIBLE);
        } else {
            workScanRecyclerView.setVisibility(View.VISIBLE);
            workRecyclerViewPageLayout.setVisibility(View.VISIBLE);

            pagingHelper = new PagingScrollHelper();
            HorizontalPageLayoutManager layoutManager = new HorizontalPageLayoutManager(2, 5);
            PagingItemDecoration itemDecoration = new PagingItemDecoration(this, layoutManager);

            pointAdapter = new ScanPointAdapter(points);
            workScanRecyclerView.setAdapter(pointAdapter);
            pagingHelper.attachToRecyclerView(workScanRecyclerView);
            pagingHelper.setOnPageChangeListener(this);
            workScanRecyclerView.setLayoutManager(layoutManager);
            // The previous decoration is removed before the new one is added, so repeated calls do
            // not stack spacing. The field is updated only afterwards, so this removal targets the
            // one added on the previous call.
            workScanRecyclerView.removeItemDecoration(this.itemDecoration);
            workScanRecyclerView.addItemDecoration(itemDecoration);
            pagingHelper.refreshPages();
            pagingHelper.scrollToPage(0);
            this.itemDecoration = itemDecoration;
            workScanRecyclerView.setHorizontalScrollBarEnabled(true);//设置横向滑动条
            // Read after refreshPages; onPageChange uses it as the denominator of the page label.
            pageCount = layoutManager.getPageSize();
        }
    }

    @Override
    public void updateScanPoint(List<ScanPoint> list) {
        if (pointAdapter != null && list != null) {
            pointAdapter.updatePoints(list);
            pointAdapter.notifyDataSetChanged();
            pagingHelper.scrollToPage(0);
        }
    }

    @Override
    public void changeStationView(Station station) {
        // A null station only shows a prompt to create one; the coordinate fields keep their old
        // text.
        if (station != null) {
            workstationXTV.setText(NumberFormatUtils.toDecimalString(station.getStationX()));
            workstationYTV.setText(NumberFormatUtils.toDecimalString(station.getStationY()));
            workstationHTV.setText(NumberFormatUtils.toDecimalString(station.getStationH()));
        } else {
            ToastUtils.showError(R.string.select_create_station);
        }
    }

    /**
     * 连接设备
     */
    private void showMachineDialog() {
        // Needs machineDialog from the base class. The remembered machine is preselected as
        // "name/device type name/bluetooth name", and a pick is resolved through
        // selectMachine(pos) and connected. The lambda's local machine hides the field of the same
        // name.
        if (machineDialog == null)
            return;
        String name = "";
        if (machine != null)
            name = machine.getMachineName() + "/" + DeviceType.getDeviceType(machine.getDevice()).getName() + "/" + machine.getBlueName();
        machineDialog.showWithSelected(name);
        machineDialog.setOnMenuItemClickListener((key, pos, backTip) -> {
            Machine machine = selectMachine(pos);
            presenter.connectMachine(machine);
        });
    }

    //创建或选择工作站
    private void openLastStation() {
        // Started without a result; onResume reloads the station when this screen comes back.
        Intent intent = new Intent(this, LastStationActivity.class);
        startActivity(intent);
    }

    /**
     * 选择断面
     */
    @Override
    public void chooseSection() {
        // Runs on every onResume and after a section is added. The final list is captured so the
        // confirmed position indexes the same list given to the spinner. An empty or null list
        // shows an error and leaves the previous picker contents.
        final List<ScanSection> sections = presenter.getScanSections();
        if (sections == null || sections.isEmpty()) {
            onError("断面获取失败，请重试");
            return;
        }
        workScanMileageTV.setItemsDataScan(sections);
        workScanMileageTV.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String namespace, int position) {
                presenter.selectScanSection(sections.get(position));
            }
        });
    }

    @Override
    public void chooseBluetooth(List<Machine> machines) {
        List<String> stringList = new ArrayList<>();
        for (Machine temp : machines) {
            stringList.add(temp.getBlueName());
        }
        DialogList<String> mList = new DialogList<>(this, stringList, getString(R.string.measure_dialog_chooseBT));
        mList.showWithSelected("");
        mList.setOnMenuItemClickListener((key, pos, backTip) -> {
            Machine com = machines.get(pos);
            presenter.connectMachine(com);
        });
    }

    @Override
    public void changeScanType(int type) {
        if (type == 2) {
            if (workScanSuspendBT.getText().toString().equals(getString(R.string.scan_suspend))) {
                NoticeUtil.showLogoutDialog(this,
                        getString(R.string.scan_pauseDialog2), getString(R.string.scan_pauseDialog1), new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                presenter.changeScanType(2);
                            }

                            @Override
                            public void onNo() {

                            }
                        });
            } else {
                presenter.changeScanType(2);
            }
        } else if (type == 3) {
            NoticeUtil.showLogoutDialog(this,
                    getString(R.string.scan_stopDialog2), getString(R.string.scan_stopDialog1), new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            workScanProgressBar.setProgress(0.0);
                            presenter.changeScanType(3);
                        }

                        @Override
                        public void onNo() {

                        }
                    });
        }
    }

    @Override
    public void changeScanSection(ScanSection scanSection, ScanMeasureTask task) {
        // No section to scan. The add dialog opens in mode 0; cancelling it (null result) closes
        // the screen, and a result reloads everything through presenter.initData().
        if (scanSection == null) {
            //选中空项，没有可扫描断面，需要增设断面
            workScanProgressBar.setProgress(0.0);
            DialogAddSection dialog = new DialogAddSection(this, 0, task,
                    scanSection, new DialogAddSection.butClickListener() {
                @Override
                public void onClick(ScanSection scanSection1) {
                    if (scanSection1 == null) {
                        close();
                    } else {
                        presenter.initData();
                    }
                }
            });
            dialog.show();
        } else {
            // An uploaded section (5) is refused. A finished one (4) asks before rescanning, then
            // resets the bar, switches the presenter with code 1 and clears the original-data
            // points from the chart.
            if (scanSection.getWorkType() == 5) {
                ToastUtils.showError(R.string.scan_uploadSection);
            } else if (scanSection.getWorkType() == 4) {
                NoticeUtil.showLogoutDialog(this,
                        getString(R.string.scan_rescanDialog2), getString(R.string.scan_rescanDialog1), new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                workScanProgressBar.setProgress(0.0);
                                workScanProgressBar.setMax(100);
                                presenter.changeScanSection(1);
                                showAllOriginalPoint(null);
                            }

                            @Override
                            public void onNo() {

                            }
                        });
            } else {
                // Other work types open the add dialog in mode 1. Types -2 and -3 switch it to
                // mode 2 or 3, reset the section's work type to 0 and shift its mileage by the
                // offset text. The sign depends on task.isListType(): with mileage 100 and offset
                // "20", type -2 gives 120 when isListType is false and 80 when it is true, and
                // type -3 gives the reverse.
                workScanProgressBar.setProgress(0.0);
                int type = 1;
                if (scanSection.getWorkType() == -2) {
                    type = 2;
                    String stake = workScanStakeAdd.getText().toString();
                    scanSection.setWorkType(0);
                    if (NumberUtils.isNumeric(stake)) {
                        if(task.isListType()){
                            scanSection.setWorkMileage(scanSection.getWorkMileage() - Double.parseDouble(stake));
                        }else{
                            scanSection.setWorkMileage(scanSection.getWorkMileage() + Double.parseDouble(stake));
                        }
                    } else {
                        scanSection.setWorkMileage(0);
                    }
                } else if (scanSection.getWorkType() == -3) {
                    type = 3;
                    String stake = workScanStakeAdd.getText().toString();
                    scanSection.setWorkType(0);
                    if (NumberUtils.isNumeric(stake)) {
                        if(task.isListType()){
                            scanSection.setWorkMileage(scanSection.getWorkMileage() + Double.parseDouble(stake));
                        }else{
                            scanSection.setWorkMileage(scanSection.getWorkMileage() - Double.parseDouble(stake));
                        }
                    } else {
                        scanSection.setWorkMileage(0);
                    }
                }

                showAllOriginalPoint(null);
                DialogAddSection dialog = new DialogAddSection(this, type, task,
                        scanSection, new DialogAddSection.butClickListener() {
                    @Override
                    public void onClick(ScanSection scanSection1) {
                        // A returned section becomes current and the picker is refilled so it
                        // includes it; a null result changes nothing.
                        if (scanSection1 != null) {
                            presenter.selectScanSection(scanSection1);
                            chooseSection();
                        }
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Asks before remeasuring the current point, then calls measureOnePointAgain with code 3.
     * Unlike the other two listeners, it does not check the connection first.
     */
    public class AgainMeasureOnePointListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            final ScanPoint point = presenter.getCurrentScanPoint();
            if (point == null) {
                onError(getString(R.string.scan_notFoundPoint2));
                return;
            }
            NoticeUtil.showLogoutDialog(SectionScanActivity.this,
                    getString(R.string.scan_oncePointDialog1) + point.getScanPointName() + getString(R.string.scan_oncePointDialog2),
                    getString(R.string.scan_oncePointDialog3), new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            presenter.measureOnePointAgain(3, null);
                        }

                        @Override
                        public void onNo() {

                        }
                    });
        }
    }

    public class MeasureOnePointListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            measureOnePoint();
        }
    }

    public class RetryOnePointListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // After confirmation, retryOnePointMeasure may connect first and replay the retry with
            // pendingAction 2.
            final ScanPoint point = presenter.getCurrentScanPoint();
            if (point == null) {
                onError(getString(R.string.scan_notFoundPoint1));
                return;
            }
            NoticeUtil.showLogoutDialog(SectionScanActivity.this,
                    getString(R.string.scan_resetPointDialog1) + point.getScanPointName() + getString(R.string.scan_resetPointDialog2),
                    getString(R.string.scan_resetPointDialog3), new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            retryOnePointMeasure();
                        }

                        @Override
                        public void onNo() {

                        }
                    });
        }
    }

    /**
     * Built once with the three listeners above; later refreshes only update its info, so the
     * listeners stay the ones from the first call.
     */
    private OnePointDialog onePointDialog;

    /**
     * 刷新当前扫描点信息
     */
    @Override
    public void refreshOnePointView(OnePointAllInfo info) {
        if (onePointDialog == null) {
            onePointDialog = new OnePointDialog(this, info, new AgainMeasureOnePointListener(),
                    new MeasureOnePointListener(), new RetryOnePointListener());
        } else {
            onePointDialog.update(info);
        }
        // Shown again on every refresh, whether it was created or updated.
        onePointDialog.showDialog();
    }

    /**
     * 显示单个点的所有原始采集数据
     */
    @Override
    public void showAllOriginalPoint(List<ScanPointOriginalData> originalDataList) {
        // Several callers pass null to clear the original-data points when a section, model or
        // scan restarts.
        workScanLineChar.setLineChartData(chartBuilder.showScanPoints(originalDataList, this));
    }

    /**
     * 显示最匹配的原始采集数据的点
     */
    @Override
    public void showScanPointAndOriginal(ScanPointOriginalData originalData) {
        // Replaces the chart with the builder's view of the original sample that best matches the
        // point.
        workScanLineChar.setLineChartData(chartBuilder.showMeasureData(originalData));
    }

    /**
     * A new ScanOverDialog is created on each scan end; the dismiss listener closes whichever one
     * is stored here at the time.
     */
    private ScanOverDialog scanOverDialog;
    /**
     * Stays null until initDialogScanReport; the report button and ScanOverDismissListener both
     * check for null.
     */
    private ScanReportDialog reportDialog;

    /**
     * 扫描结束弹出进度框
     */
    @Override
    public void showDialogScanOver() {
        scanOverDialog = new ScanOverDialog(this, new ScanOverDismissListener());
        scanOverDialog.showDialog();
    }

    @Override
    public void initDialogScanReport(ResultDataCQW resultDataCQW, double columnWidth) {
        // Builds the report without showing it; it appears from the report button or when the
        // scan-over dialog is dismissed.
        reportDialog = new ScanReportDialog(this, resultDataCQW, columnWidth);
    }

    /**
     * 扫描结束后弹出的进度框点击事件
     */
    public class ScanOverDismissListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The report, if one exists, is opened before the scan-over dialog is dismissed.
            if (reportDialog != null) {
                reportDialog.showReport();
            }
            scanOverDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // One shared progress dialog from a singleton, so showLoading and hideLoading calls must
        // be paired.
        ProgressDialogManager.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    @Override
    public void onRescan() {
        NoticeUtil.showLogoutDialog(this, getString(R.string.scan_rescanDialog2), getString(R.string.scan_rescan),
                new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        workScanProgressBar.setProgress(0.0);
                        workScanProgressBar.setMax(100);
                        presenter.rescanMeasure();
                    }

                    @Override
                    public void onNo() {

                    }
                });
    }

    @Override
    public void onDialogError(String title, String content) {
        // Both callbacks are empty, so the dialog only informs the user.
        NoticeUtil.showLogoutDialog(this, content, title, new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {

            }

            @Override
            public void onNo() {

            }
        });
    }

    @Override
    public void onBackOut(String message) {
        ToastUtils.showError(message);
        close();
    }

    @Override
    public void onError(String message) {
        ToastUtils.showError(message);
    }

    @Override
    public void onConnectSuccess(int connectStyle, String machineName) {
        setConnected(true);
        workScanMachine.setImageResource(R.drawable.machine_disconnect);
        ToastUtils.showSuccess(machineName);
        if (pendingAction == 1) {
            measureOnePoint();
        } else if (pendingAction == 2) {
            retryOnePointMeasure();
        } else if (pendingAction == 3) {
            resumeAfterConnect();
        } else if (pendingAction == 4) {
            startScanMeasureAction();
        }
    }

    private void resumeAfterConnect() {
    }

    @Override
    public Machine getMachine() {
        return machine;
    }

    private void startScanMeasureAction() {
        // Reached only while connected: directly from the start button, or through pendingAction 4
        // after connecting.
        presenter.startScanMeasure();
    }

    private void measureOnePoint() {
        // Defers through pendingAction 1 when the device is down; when connected, measures with
        // code 1 and no point.
        if (!connected) {
            if (machine != null) {
                pendingAction = 1;
                presenter.connectMachine(machine);
            } else {
                ToastUtils.showError(R.string.device_only_connect);
            }
            return;
        }
        presenter.measureOnePointAgain(1, null);
    }

    private void retryOnePointMeasure() {
        // Same deferral pattern with pendingAction 2; when connected, measures with code 2.
        if (!connected) {
            if (machine != null) {
                pendingAction = 2;
                presenter.connectMachine(machine);
            } else {
                ToastUtils.showError(R.string.device_only_connect);
            }
            return;
        }
        presenter.measureOnePointAgain(2, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.changeStation();
            presenter.refreshScanMeasureTask();
            chooseSection();
        }
    }

    /**
     * 从断面记录返回后切换到所选断面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 111 from the section record list are handled. data is
        // read without a null check, so a RESULT_OK from that screen must carry the "scanSection"
        // UUID. An unknown UUID leaves the current section as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 111) {
                String scanSectionUuid = data.getStringExtra("scanSection");
                ScanSection scanSection = new ScanDataDao().getScanSection(scanSectionUuid);
                if (scanSection != null) {
                    presenter.selectScanSection(scanSection);
                }
            }
        }

    }

    /**
     * Paging state is replaced by each showAllScanPoint call; pageCount 0 means the grid has not
     * been built.
     */
    private PagingScrollHelper pagingHelper = null;
    private RecyclerView.ItemDecoration itemDecoration = null;
    private int pageCount = 0;
    private ScanPointAdapter pointAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.myDestroy();
    }

    /**
     * Set only by refreshView: false while the work type is 1 or 2, true for 0, 3, 4 and 5.
     */
    private boolean canGoBack = true;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!canGoBack) {
                onError("扫描过程中不能返回");
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 更换断面模板
     */
    private void onChangeSectionModelClick() {
        if (presenter.getWorkType() == 5) {
            ToastUtils.showError(R.string.scan_uploadSection2);
            return;
        }
        if (TextUtils.isEmpty(presenter.getSectionModelUuid())) {
            showSectionModelDialog();
            return;
        }
        NoticeUtil.showLogoutDialog(this,
                getString(R.string.scan_modelDialog2), getString(R.string.scan_modelDialog1), new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        workScanProgressBar.setProgress(0.0);
                        workScanProgressBar.setMax(100);
                        showSectionModelDialog();
                        showAllOriginalPoint(null);
                    }

                    @Override
                    public void onNo() {

                    }
                });
    }

    /**
     * 选择断面模板
     */
    private void showSectionModelDialog() {
        // 设计模块获取断面模板工具类
        DesignDao designDao = new DesignDao();
        // 获得已存在的断面模板
        final List<SectionModel> models = designDao.getSectionModelsWithLines();
        // Null shows an error; an empty list opens an empty dialog. The current label is
        // preselected, and a pick sets the label from backTip and passes the model at the same
        // position to the presenter.
        if (models == null) {
            onError("当前没有断面模板，请先检查设计信息");
            return;
        }
        List<String> stringList = new ArrayList<>();
        for (SectionModel temp : models) {
            stringList.add(temp.getSection_name());
        }
        DialogList<String> mList = new DialogList<>(this, stringList, "断面模板");
        mList.showWithSelected(workScanModelTV.getText().toString());
        mList.setOnMenuItemClickListener((key, pos, backTip) -> {
            workScanModelTV.setText(backTip);
            presenter.changeSectionModel(models.get(pos));
        });
    }

    /**
     * Holds its own copy of the points, so later changes to the presenter's list show only after
     * updatePoints plus a notify.
     */
    class ScanPointAdapter extends RecyclerView.Adapter<ScanPointAdapter.PointViewHolder> {

        private List<ScanPoint> items = new ArrayList<>();

        public ScanPointAdapter(List<ScanPoint> points) {
            items.addAll(points);
        }

        @NonNull
        @Override
        public PointViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_scan_point, viewGroup, false);
            return new PointViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PointViewHolder viewHolder, int i) {
            if (items == null)
                return;
            final ScanPoint point = items.get(i);
            // Background color follows measureStates: 1, 2 and 3 each have their own color, and
            // any other value uses scan_point_success.
            int measureStates = point.getMeasureStates();
            if (measureStates == 1) {
                viewHolder.textView.setBackgroundColor(getColor(R.color.lofting_point_success));
            } else if (measureStates == 2) {
                viewHolder.textView.setBackgroundColor(getColor(R.color.lofting_point_upload));
            } else if (measureStates == 3) {
                viewHolder.textView.setBackgroundColor(getColor(R.color.lofting_point_reject));
            } else {
                viewHolder.textView.setBackgroundColor(getColor(R.color.scan_point_success));
            }
            viewHolder.textView.setText(point.getScanPointName());
            // Tapping a point is allowed only for work types 4 and 5 and asks the presenter for
            // that point with code 0; other work types show an error toast.
            viewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int workType = presenter.getWorkType();
                    if (workType == 4 || workType == 5) {
                        presenter.measureOnePointAgain(0, point);
                    } else {
                        ToastUtils.showError(R.string.designLoft_message3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        /**
         * Replaces the contents in place; the caller must call notifyDataSetChanged, as
         * updateScanPoint does.
         */
        public void updatePoints(List<ScanPoint> list) {
            items.clear();
            items.addAll(list);
        }

        class PointViewHolder extends RecyclerView.ViewHolder {

            TextView textView;

            public PointViewHolder(@NonNull View itemView) {
                super(itemView);
                LinearLayout layout = itemView.findViewById(R.id.scan_item_layout);
                // Only the name view is kept; onBindViewHolder colors and labels it.
                textView = itemView.findViewById(R.id.scan_item_name);
            }
        }

    }

    @Override
    public void setDeviceOperator(DeviceController deviceOperator) {
        // The base class stores the controller first, then the presenter gets the same one, so
        // both talk to the same device.
        super.setDeviceOperator(deviceOperator);
        presenter.setMyDeviceOperator(deviceOperator);
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        // The base handler always runs first. While the remote control is open, it gets the result
        // exclusively and the presenter sees nothing.
        super.onDeviceReturn(deviceReturn);
        if (remoteControlShowing && remoteControl != null) {
            remoteControl.onDeviceReturn(deviceReturn);
            return;
        }
        presenter.myDeviceReturn(deviceReturn);
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        super.onConnectionChanged(connected);
        if (connected) {
            workScanMachine.setImageResource(R.drawable.machine_disconnect);
        } else {
            workScanMachine.setImageResource(R.drawable.machine_connect);
        }
    }

}
