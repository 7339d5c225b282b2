/*
 * Drives a tunnel lofting screen: it shows a measuring task's points and lets the user pick a
 * point, turn the instrument to it, measure it, switch the laser and delete a result. The
 * presenter does the work and calls back through the view methods here to fill the point spinner,
 * the six-row design/measured/deviation table and the section chart. Turn-to, measure and laser
 * need a device; when none is connected they start a connection and store a pending action, which
 * onConnectSuccess then runs. While the remote control dialog is open, device replies go to that
 * dialog instead of the presenter.
 */
package com.zentevex.zss.b_lofting.ui.b_tunnel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.ui.loft_task.ChoosePointLoftActivity;
import com.zentevex.zss.section_chart.SectionChartBuilder;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;

import java.util.ArrayList;
import java.util.List;

/**
 * 隧道放样
 *
 */
public class LoftAutoActivity extends BaseStationMvpActivity<LoftAutoPresenter> implements LoftAutoContract.View  {


    /**
     * Connection indicator: the icon is set to shebei when connected and shebei_fill when not, by
     * onConnectionChanged, onConnectSuccess and the disconnect branch of myListener.
     */
    @BindView(R.id.auto_loft_machine)
    ImageView autoLoftMachine;//连接设备

    @BindView(R.id.loft_auto_control)
    ImageView loftAutoControl;//遥控器

    /**
     * Lets the base class handle the state change first, then swaps the device icon to match it.
     */
    @Override
    public void onConnectionChanged(boolean state) {
        super.onConnectionChanged(state);
        if (state) {
            autoLoftMachine.setImageResource(R.mipmap.shebei);
        } else {
            autoLoftMachine.setImageResource(R.mipmap.shebei_fill);
        }
    }

    @BindView(R.id.auto_loft_all_pointNum)
    TextView autoLoftAllPointNum;//总点数

    @BindView(R.id.auto_loft_now_pointNum)
    TextView autoLoftNowPointNum;//当前点数

    /**
     * Filled by setPointResultList; its confirm callback passes the chosen position to the
     * presenter, and changePoint writes the current point name back into it.
     */
    @BindView(R.id.auto_loft_point_name)
    SpinnerListView autoLoftPointName;//放哪里个点

    /**
     * Maps the checked button to 0 for centre line or 1 for border line; initData hides it unless
     * the task's measure type is 2.
     */
    @BindView(R.id.auto_loft_point_loc_RG)
    RadioGroup autoLoftPointLocRG;//点位置！！！

    /**
     * Cleared at the start of every changePoint, so it stays empty when a point has no over/under
     * value.
     */
    @BindView(R.id.auto_loft_cqw_tv)
    TextView autoLoftCQWTV;//超欠挖

    @BindView(R.id.auto_loft_point_resultLV)
    ListView autoLoftPointResultLV;//放样结果listview

    /**
     * Created lazily on the first changePoint, so the result list has no adapter before a point is
     * shown.
     */
    private ResultAdapter resultAdapter;

    @BindView(R.id.auto_loft_setLaser)
    SwitchButton autoLoftSetLaser;//激光

    @BindView(R.id.auto_loft_choosePoint)
    Button autoLoftChoosePoint;//选点

    @BindView(R.id.auto_loft_deletePoint_tv)
    TextView autoLoftDeletePointTV;//删除点

    @BindView(R.id.auto_loft_measure_but)
    RightDrawableButton autoLoftMeasureBut;//测量 按钮

    @BindView(R.id.auto_loft_lineChartView)
    LineChartView autoLoftLineChartView;//画图形

    /**
     * Created in initData; builds chart data for the section lines, the design point and the
     * measured point.
     */
    private SectionChartBuilder chartBuilder;//画图

    @BindView(R.id.auto_loft_turnTo_bt)
    Button autoLoftTurnToBT;//转到

    @BindView(R.id.auto_loft_taskName)
    TextView autoLoftTaskName;//任务名称

    @BindView(R.id.auto_loft_back_IV)
    ImageView autoLoftBackIV;//返回

    /**
     * Its checked state is passed unchanged to presenter.changeNoAuto.
     */
    @BindView(R.id.auto_loft_chooseNoAuto)
    CheckBox autoLoftChooseNoAuto;

    @BindView(R.id.auto_loft_lastPoint_tv)
    TextView autoLoftLastPointTV;//上一点

    @BindView(R.id.auto_loft_nextPoint_tv)
    TextView autoLoftNextPointTV;//下一点


    /**
     * A new dialog is built on each showRemoteControl, using the base class's commonInterface.
     */
    private DialogRemoteControl remoteControlDialog;   // 遥控器弹窗
    /**
     * Rebuilt each time the presenter asks for a bluetooth choice.
     */
    private DialogList<String> bluetoothDialog;

    /**
     * onConnectSuccess reads this to replay the action that started the connection; tapping the
     * device icon sets it to 0 so a manual connect replays nothing.
     */
    private int pendingAction = 0;  // 0=无, 1=转到, 2=测量, 3=开关激光
    /**
     * True from showRemoteControl until the dialog is dismissed; onDeviceReturn uses it to route
     * device replies.
     */
    private boolean remoteControlShowing = false;

    /**
     * Pre-selects the current machine using the label "machine name/device type name/bluetooth
     * name", or an empty string when no machine is set. The clicked position is resolved to a
     * Machine by selectMachine and connected through the presenter.
     */
    private void showConnectMenu() {
        if (machineDialog != null) {
            String selected = machine != null ? machine.getMachineName() + "/" + DeviceType.getDeviceType(machine.getDevice()).getName() + "/" + machine.getBlueName() : "";
            machineDialog.showWithSelected(selected);//自定义的Dialog形式的menu
            machineDialog.setOnMenuItemClickListener((v, p, s) -> {
                Machine selectedMachine = selectMachine(p);
                presenter.connectMachine(selectedMachine);
            });
        }
        else {
            ToastUtils.showError(R.string.machine_is_empty);
        }
    }

    /**
     * Asks for confirmation only when the presenter reports results for the point; otherwise the
     * tap does nothing. Choosing no does nothing either.
     */
    private void confirmDeletePoint() {
        if (presenter.hasPointResults()) {//判断是否有选择
            NoticeUtil.showLogoutDialog(this, getString(R.string.delete_this_result), getString(R.string.delete), new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    presenter.deleteNowPoint();
                }

                @Override
                public void onNo() {
                }
            });
        }
    }

    /**
     * Reads the switch after it has changed: checked sends 1, unchecked sends 0. The loading
     * dialog shown here is dismissed by hideLoading, which onSuccess calls.
     */
    private void toggleLaser() {
        boolean isChecked = autoLoftSetLaser.isChecked();
        showLoading();
        if (isChecked) {
            presenter.openOrCloseLaser(1);
        }
        else {
            presenter.openOrCloseLaser(0);
        }
    }

    private void bindListeners() {
        autoLoftPointName.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String content, int position) {
                presenter.changePointListener(position);
            }
        });
        autoLoftSetLaser.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The switch keeps its new position while the connection is made; with pending
                // action 3, toggleLaser later reads that position.
                if (!connected) {
                    if (machine != null) {
                        pendingAction = 3;
                        presenter.connectMachine(machine);
                    }
                    else {
                        ToastUtils.showError(R.string.please_choose_device_has_blue);
                    }
                    return;
                }
                toggleLaser();
            }
        });
        autoLoftPointLocRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known button ids change the location; any other id is ignored.
                switch (checkedId) {
                    case R.id.loft_detail_point_Medium:
                        presenter.setPointLoc(0);   // 中线
                        break;
                    case R.id.loft_detail_point_Border:
                        presenter.setPointLoc(1);   // 边线
                        break;
                    default:
                        break;
                }
            }
        });
        autoLoftChooseNoAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                presenter.changeNoAuto(b);
            }
        });
    }

    /**
     * Shared by the measure button and the replay in onConnectSuccess, so both take the same path
     * into the presenter.
     */
    private void measureSinglePoint() {
        presenter.measureOnePoint();
    }

    /**
     * Shared by the turn-to button and the replay in onConnectSuccess.
     */
    private void turnToPoint() {
        presenter.TurnTo();
    }

    /**
     * The task comes from the "measureTask" extra and is used directly after presenter.initData,
     * so the extra has to be present. Type 2 gets the smart lofting title and the centre/border
     * choice; every other type gets the ordinary title and the choice is hidden.
     */
    private void initData(){
        chartBuilder = new SectionChartBuilder();
        autoLoftLineChartView.setProportional(true);
        autoLoftLineChartView.setZoomEnabled(true);
        LoftMeasureTask loftMeasureTask = (LoftMeasureTask) getIntent().getSerializableExtra("measureTask");
        presenter.initData(loftMeasureTask, this);
        autoLoftTaskName.setText(loftMeasureTask.getMeasureType() == 2 ? loftMeasureTask.getTaskName() + "隧道智能放样" : loftMeasureTask.getTaskName() + "隧道普通放样");
        if (loftMeasureTask.getMeasureType() != 2) {
            autoLoftPointLocRG.setVisibility(View.GONE);
        }
    }
    /**
     * Creates the presenter and attaches this view before loading machines; if loadMachines
     * returns false only an error toast is shown and the screen stays open.
     */
    @Override
    public void initPresenter() {
        presenter = new LoftAutoPresenter();
        presenter.setView(this);
        if(!loadMachines()){
            ToastUtils.showError(R.string.machine_is_empty);
        }
    }

    // ════════════════════════════════════════════════════
    // 遥控器弹窗
    // ════════════════════════════════════════════════════
    public void showRemoteControl() {
        // Set before the dialog is shown, so replies that arrive while it opens already go to the
        // dialog.
        remoteControlShowing = true;
        remoteControlDialog = new DialogRemoteControl(this, commonInterface);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(dialog -> remoteControlShowing = false);
    }

    /**
     * Rebuilds the six table rows X, Y, H, rotation, excavation distance and DH from the point;
     * the existing list is cleared and reused rather than replaced. Deviations are scaled by 1000,
     * so a change of 0.0123 becomes 12.3 in the deviation column.
     */
    @Override
    public void changePoint(MeasurePointResult point) {
        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }
        resultItems.clear();

        if (resultAdapter == null) {
            resultAdapter = new ResultAdapter();
            autoLoftPointResultLV.setAdapter(resultAdapter);
        }

        autoLoftCQWTV.setText("");

    // Without a point, every row holds zeros, which the adapter shows as "--"; the spinner text is
    // left as it was.
    if (point == null) {
        resultItems.add(new ResultRow("X", 0, 0, 0));
        resultItems.add(new ResultRow("Y", 0, 0, 0));
        resultItems.add(new ResultRow("H", 0, 0, 0));
        resultItems.add(new ResultRow(getString(R.string.loft_detail_guidance_rotation), 0, 0, 0));
        resultItems.add(new ResultRow(getString(R.string.direction_distanceexcavation), 0, 0, 0));
        resultItems.add(new ResultRow(getString(R.string.direction_dh), 0, 0, 0));
        } else {
        autoLoftPointName.setText(point.getSpName());

        // A value of 0 leaves the label empty whatever the flag says. Flag 0 shows
        // under-excavation, flag 1 over-excavation and flag 2 the accurate text, using the
        // absolute value: -0.05 with flag 0 gives "欠:0.05m".
        if (point.getQcw() != 0) {
        if (point.getCqwFlg() == 0) {
        autoLoftCQWTV.setText("欠:" + Math.abs(point.getQcw()) + "m");
        } else if (point.getCqwFlg() == 1) {
        autoLoftCQWTV.setText("超:" + Math.abs(point.getQcw()) + "m");
        } else if (point.getCqwFlg() == 2) {
        autoLoftCQWTV.setText(getString(R.string.direction_accurate));
        }
        }

        // X：设计 / 测量 / 偏差
        resultItems.add(new ResultRow("X",
        point.getSpX(),
        point.getResultActualX(),
        point.getChangeX() * 1000));

        // Y：设计 / 测量 / 偏差
        resultItems.add(new ResultRow("Y",
        point.getSpY(),
        point.getResultActualY(),
        point.getChangeY() * 1000));

        // H：设计 / 测量 / 偏差
        resultItems.add(new ResultRow("H",
        point.getSpH(),
        point.getResultActualH(),
        point.getChangeH() * 1000));

        // C（角度）：设计 / 测量 / 偏差，未测量时测量值为0
        boolean vehicle = point.getResultActualC() == 0
        && point.getResultActualDH() == 0
        && point.getResultActualDS() == 0;
        // The design and measured rotation both go through presenter.getStakeNumber. When the
        // measured C, DH and DS are all zero, the point counts as unmeasured and 0 is stored, so
        // the cell shows "--".
        resultItems.add(new ResultRow(
        getString(R.string.loft_detail_guidance_rotation),
        presenter.getStakeNumber(point.getSpC()),
        vehicle ? 0 : presenter.getStakeNumber(point.getResultActualC()),
        point.getChangeC() * 1000));

        // DS（开挖距离）：设计 / 测量 / 偏差
        resultItems.add(new ResultRow(
        getString(R.string.direction_distanceexcavation),
        point.getSpDS(),
        point.getResultActualDS(),
        point.getChangeDS() * 1000));

        // DH：设计 / 测量 / 偏差
        resultItems.add(new ResultRow(
        getString(R.string.direction_dh),
        point.getSpDH(),
        point.getResultActualDH(),
        point.getChangeDH() * 1000));
        }

        // Must run after the rows are rebuilt so the list redraws with the new contents.
        resultAdapter.notifyDataSetChanged();
        }


    /**
     * The dialog lists only the bluetooth names, in the same order as machines, so the clicked
     * position p indexes machines directly.
     */
    @Override
    public void chooseBluetooth(List<Machine> machines) {
        List<String> names = new ArrayList<>();
        for (Machine m : machines) {
            names.add(m.getBlueName());
        }
        bluetoothDialog = new DialogList<>(this, names, getString(R.string.choice_bluetooth));
        bluetoothDialog.showWithSelected("");
        bluetoothDialog.setOnMenuItemClickListener((v, p, s) -> {
            presenter.connectMachine(machines.get(p));
        });
    }

    @Override
    public Machine getMachine() {
        return machine;
    }

    @Override
    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    /**
     * A fast repeat click on the same view is dropped. Once the task state is 2, every button
     * except back is blocked. The laser switch and point spinner use their own listeners, so this
     * check does not cover them.
     */
    @OnClick({R.id.auto_loft_machine, R.id.auto_loft_choosePoint, R.id.auto_loft_turnTo_bt, R.id.auto_loft_measure_but, R.id.loft_auto_control, R.id.auto_loft_deletePoint_tv, R.id.auto_loft_back_IV, R.id.auto_loft_lastPoint_tv, R.id.auto_loft_nextPoint_tv})
    public void myListener(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        if(view.getId() != R.id.auto_loft_back_IV && presenter.getMeasureTask().getTaskState() == 2) {
            ToastUtils.showError("放样任务已上传，不可修改操作！");
            return;
        }
        switch (view.getId()) {
            case R.id.auto_loft_choosePoint://选点
                Intent intent = new Intent(this, ChoosePointLoftActivity.class);
                intent.putExtra("measureTask", presenter.getMeasureTask());
                // Request code 222 is the one onActivityResult reacts to.
                startActivityForResult(intent, 222);
                break;
            case R.id.auto_loft_deletePoint_tv://删除
                confirmDeletePoint();
                break;
            case R.id.auto_loft_turnTo_bt://转到
                if (!connected) {
                    if (machine != null) {
                        pendingAction = 1;
                        presenter.connectMachine(machine);
                    }
                    else {
                        ToastUtils.showError(R.string.please_choose_device_has_blue);
                    }
                    return;
                }
                turnToPoint();
                break;
            case R.id.auto_loft_measure_but://测量
                if (!connected) {
                    if (machine != null) {
                        pendingAction = 2;
                        presenter.connectMachine(machine);
                    }
                    else {
                        ToastUtils.showError(R.string.please_choose_device_has_blue);
                    }
                    return;
                }
                measureSinglePoint();
                break;
            // Acts as a toggle. With a live connection and interface it closes the machine, marks
            // the screen disconnected, resets the icon and releases the presenter's resources.
            // Otherwise it clears any pending action and opens the machine menu.
            case R.id.auto_loft_machine:
                if (connected && commonInterface != null) {
                    presenter.closeMachine();
                    setConnected(false);
                    autoLoftMachine.setImageResource(R.mipmap.shebei_fill);
                    presenter.myDestroy();
                    ToastUtils.showSuccess(R.string.machine_connection_disconnect);
                    return;
                }
                pendingAction = 0;
                showConnectMenu();
                break;
            case R.id.auto_loft_back_IV:
                close();
                break;
            case R.id.auto_loft_lastPoint_tv:
                presenter.lastOrNextPoint(true);
                break;
            case R.id.auto_loft_nextPoint_tv:
                presenter.lastOrNextPoint(false);
                break;
            case R.id.loft_auto_control:
                // The dialog is built with commonInterface, so both a connection and a non-null
                // interface are required.
                if (!connected || commonInterface == null) {
                    ToastUtils.showError(R.string.please_choose_device_has_blue);
                    return;
                }
                showRemoteControl();
                break;
            default:
                break;
        }
    }
    /**
     * A RESULT_OK with data from request 222 reloads the presenter using its own current task
     * object; nothing inside the returned intent is read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            if(requestCode == 222){
                if(data != null){
                    presenter.initData(presenter.getMeasureTask(), this);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loft_auto_tun;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData runs before bindListeners, so any view updates made while the first data is
        // applied happen before the point, laser, location and checkbox listeners are attached.
        super.onCreate(savedInstanceState);
        initData();
        bindListeners();
    }

    @Override
    public void onBackOut(String info) {
        ToastUtils.showError(info);
        close();
    }

    @Override
    public void onConnectSuccess(int type, String info) {
        setConnected(true);
        autoLoftMachine.setImageResource(R.mipmap.shebei);
        ToastUtils.showSuccess(info);
        // 连接成功后，执行连接前保存的操作
        if (pendingAction == 1) {
            turnToPoint();
        } else if (pendingAction == 2) {
            measureSinglePoint();
        } else if (pendingAction == 3) {
            toggleLaser();
        }
    }

    @Override
    public void onDialogError(String title, String message) {
        NoticeUtil.showLogoutDialog(this, message, title, new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {

            }

            @Override
            public void onNo() {

            }
        });
    }

    @Override
    public void onError(String content) {
        ToastUtils.showError(content);
    }

    @Override
    public void onSuccess(String content) {
        ToastUtils.showSuccess(content);
        hideLoading();
    }

    @Override
    public void setPointResultList(List<MeasurePointResult> resultList) {
        autoLoftPointName.setItemsData(resultList);
    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    @Override
    public void showNowMeasurePoint(MeasurePointResult resultPoint) {
        autoLoftLineChartView.setLineChartData(chartBuilder.buildSpChart(resultPoint));
        if (resultPoint != null && resultPoint.getMeasureState() == 1) {
            autoLoftLineChartView.setLineChartData(chartBuilder.buildMeasureChart(resultPoint));
        }
        else
            autoLoftLineChartView.setLineChartData(chartBuilder.buildMeasureChart(null));
    }

    @Override
    public void showPointNum(int allPointNum, int nowPointNum) {
        autoLoftAllPointNum.setText(String.valueOf(allPointNum));
        autoLoftNowPointNum.setText(String.valueOf(nowPointNum+1));
    }

    @Override
    public void showSectionLine(List<SectionLine> lineList, SectionModel model) {
        autoLoftLineChartView.setLineChartData(chartBuilder.buildSectionChart(lineList, model));
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter's resources after the base class has torn down.
        super.onDestroy();
        presenter.myDestroy();
    }

    // ════════════════════════════════════════════════════
    // 设备回调
    // ════════════════════════════════════════════════════

    @Override
    public void setDeviceOperator(DeviceController deviceOperator) {
        // The presenter gets the same controller, so its device calls go through what the base
        // class holds.
        super.setDeviceOperator(deviceOperator);
        presenter.setMyDeviceOperator(deviceOperator);
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        // Replies go to the remote control dialog only while it is open and exists; otherwise the
        // presenter handles them.
        super.onDeviceReturn(deviceReturn);
        if (remoteControlShowing && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
        } else {
            presenter.myDeviceReturn(deviceReturn);
        }
    }

// ══════════════════════════ 结果列表 ══════════════════════════
    public class ResultRow {
        /**
         * Row text as shown in the first column, either a fixed axis letter or a localized string.
         */
        public String label;
        public double designValue;   // 设计
        public double actualValue;   // 测量
        public double deviation;     // 偏差

        /**
         * Values are stored as given; the 1000 scaling of the deviation happens in changePoint,
         * before this is called.
         */
        ResultRow(String label, double design, double actual, double dev) {
            this.label = label;
            this.designValue = design;
            this.actualValue = actual;
            this.deviation = dev;
        }
    }

    /**
     * Holds the four text views of one recycled row so getView does not search the layout again.
     */
    static class ResultViewHolder {
        TextView labelView;
        TextView designView;
        TextView actualView;
        TextView deviationView;
    }

    /**
     * Null until the first changePoint; the adapter reads it directly, and it is only attached
     * after this list exists.
     */
    private List<ResultRow> resultItems;

    /**
     * Reads from resultItems on every call, so changes become visible only after
     * notifyDataSetChanged.
     */
    class ResultAdapter extends BaseAdapter {
        @Override
        public int getCount() { return resultItems.size(); }

        @Override
        public ResultRow getItem(int position) { return resultItems.get(position); }

        @Override
        public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ResultRow item = resultItems.get(position);
            ResultViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(LoftAutoActivity.this)
                        .inflate(R.layout.item_list_loft_result, parent, false);
                holder = new ResultViewHolder();
                holder.labelView = convertView.findViewById(R.id.item_list_tv_loft_result_name);
                holder.designView = convertView.findViewById(R.id.item_list_tv_loft_design_value);
                holder.actualView = convertView.findViewById(R.id.item_list_tv_loft_measure_value);
                holder.deviationView = convertView.findViewById(R.id.item_list_tv_loft_difference_value);
                convertView.setTag(holder);
            } else {
                holder = (ResultViewHolder) convertView.getTag();
            }
            holder.labelView.setText(item.label);
            holder.designView.setText(item.designValue == 0 ? "--" : String.valueOf(item.designValue));
            holder.actualView.setText(item.actualValue == 0 ? "--" : String.valueOf(item.actualValue));
            holder.deviationView.setText(item.deviation == 0 ? "--" : String.valueOf(NumberFormatUtils.roundToTwoDecimals(item.deviation)));
            return convertView;
        }
    }
}
