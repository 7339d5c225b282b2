/*
 * Runs the screen for lofting one arbitrary point. The user types a target either as X/Y/H or as
 * C/DS/DH, picks a tunnel design or an alignment, connects an instrument, turns it to the target
 * and measures. The activity is a thin MVP view: clicks and radio changes go to
 * LoftingArbitrarilyPresenter, which answers through the Contract.View methods implemented here
 * (getXYH and getCDsDh read the inputs, showResult draws, onConnectSuccess resumes work). The
 * private connectType remembers which button started a connection so the pending turn or
 * measurement can run once it succeeds. Device replies go to the remote-control dialog while it is
 * open, and to the presenter otherwise.
 */
package com.zentevex.zss.b_lofting.ui.lofting_arbitrarily;

import android.content.Intent;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.ui.add_Station.AddStationActivity;
import com.zentevex.zss.a_community.utils.LoadingDialogUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.e_section_scan.data.DesignDataHelper;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;

import java.util.ArrayList;
import java.util.List;

public class LoftingArbitrarilyActivity extends BaseStationMvpActivity<LoftingArbitrarilyPresenter>
        implements LoftingArbitrarilyActivityContract.View {

    @BindView(R.id.loft_arbitrarily_back_iv)
    ImageView loftArbitrarilyBackIV;
    @BindView(R.id.loft_arbitrarily_machine)
    ImageView loftArbitrarilyMachine;
    @BindView(R.id.title_name_tv)
    TextView TitleNameTV;
    @BindView(R.id.loft_arbitrarily_control)
    ImageView loftArbitrarilyControl;
    @BindView(R.id.loft_arbitrarily_et_c)
    EditText loftArbitrarilyETC;
    @BindView(R.id.loft_arbitrarily_et_ds)
    EditText loftArbitrarilyETDS;
    @BindView(R.id.loft_arbitrarily_et_x)
    EditText loftArbitrarilyETX;
    @BindView(R.id.loft_arbitrarily_et_y)
    EditText loftArbitrarilyETY;
    @BindView(R.id.loft_arbitrarily_et_h)
    EditText loftArbitrarilyETH;
    @BindView(R.id.loft_arbitrarily_et_dh)
    EditText loftArbitrarilyETDH;

    @BindView(R.id.loft_arbitrarily_rg)
    RadioGroup loftArbitrarilyRadioGroup;

    @BindView(R.id.loft_arbitrarily_point_one_layout)
    LinearLayout loftArbitrarilyPointOneLayout;
    @BindView(R.id.loft_arbitrarily_point_two_layout)
    LinearLayout loftArbitrarilyPointTwoLayout;

    @BindView(R.id.machine_connect_ll)
    RightDrawableButton loftArbitrarilyMeasureBut;

    @BindView(R.id.loft_arbitrarily_new_station_but)
    Button loftArbitrarilyNewStationBut;
    @BindView(R.id.loft_arbitrarily_station_name_tv)
    TextView loftArbitrarilyStationTV;
    @BindView(R.id.loft_arbitrarily_turntobtn)
    Button loftArbitrarilyTurnToBT;

    @BindView(R.id.loft_arbitrarily_choose_design)
    TextView loftArbitrarilyChooseDesign;
    @BindView(R.id.loft_arbitrarily_choose_alignment)
    TextView loftArbitrarilyChooseAlignment;

    @BindView(R.id.loft_arbitrarily_result_title_cqw)
    TextView loftArbitrarilyResultCQWTitle;
    @BindView(R.id.loft_arbitrarily_result_cqw)
    TextView loftArbitrarilyResultCQW;
    @BindView(R.id.loft_arbitrarily_result_x)
    TextView loftArbitrarilyResultX;
    @BindView(R.id.loft_arbitrarily_result_y)
    TextView loftArbitrarilyResultY;
    @BindView(R.id.loft_arbitrarily_result_h)
    TextView loftArbitrarilyResultH;
    @BindView(R.id.loft_arbitrarily_result_mileage)
    TextView loftArbitrarilyResultMileage;
    @BindView(R.id.loft_arbitrarily_result_offset)
    TextView loftArbitrarilyResultOffset;
    @BindView(R.id.loft_arbitrarily_result_height_diff)
    TextView loftArbitrarilyResultHeightDiff;

    @BindView(R.id.loft_arbitrarily_line_chart)
    LineChartView loftArbitrarilyLineChar;
    @BindView(R.id.loft_arbitrarily_layout_tunnel)
    LinearLayout loftArbitrarilyLayoutTunnel;
    @BindView(R.id.loft_arbitrarily_layout_alignment)
    LinearLayout loftArbitrarilyLayoutAlignment;
    @BindView(R.id.loft_a_change_type_rg)
    RadioGroup loftAChangeTypeRG;
    /**
     * Both lists are filled once in initViews from DesignDataHelper. The design and alignment
     * dialogs read only these copies, so entries added while the screen is open do not appear in
     * them.
     */
    List<TunnelDesign> tunnelDesigns;
    List<Alignment> alignments;
    /**
     * Created in initViews. showResult asks it for a section layer, a grid layer and a result
     * layer, and passes each one to setLineChartData in that order.
     */
    private LoftingChartBuilder chartBuilder;

    //连接方式
    private int connectType = 0;//0 未知 1. 旋转转角度 2.测量单点

    // 给蓝牙设备选择列表使用
    private DialogList<String> bluetoothDialog;

    /**
     * initViews calls presenter methods straight away, so this must run before initViews. The
     * isLoaded check only shows a tip and does not stop the screen from opening.
     */
    @Override
    public void initPresenter() {
        presenter = new LoftingArbitrarilyPresenter(this);
        presenter.attachView(this);
        if (!isLoaded()) {
            ToastUtil.showTip(R.string_7f0e.data_not_loaded);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews runs before initListeners. Any radio-group changes made while data loads
        // therefore reach no listener.
        super.onCreate(savedInstanceState);
        initViews();
        initListeners();
    }

    private void initViews() {
        TitleNameTV.setText(getString(R.string_7f0e.loft_arbitrarily_title));
        // 曲线图区域
        chartBuilder = new LoftingChartBuilder();
        loftArbitrarilyLineChar.setProportional(true);
        loftArbitrarilyLineChar.setZoomEnabled(true);


        // changeStation reports back through changeStationView. That method shows the station
        // name, or a tip when no station is set.
        presenter.initData();

        presenter.changeStation();
        DesignDataHelper scanHelper = new DesignDataHelper();
        tunnelDesigns = scanHelper.getTunnelDesigns();
        alignments = scanHelper.getAlignments();
    }

    @OnClick({R.id.loft_arbitrarily_back_iv, R.id.loft_arbitrarily_machine, R.id.loft_arbitrarily_control, R.id.loft_arbitrarily_turntobtn, R.id.loft_arbitrarily_new_station_but, R.id.machine_connect_ll, R.id.loft_arbitrarily_choose_design, R.id.loft_arbitrarily_choose_alignment})
    public void myListener(View view) {
        // A click that ClickFilter reports as too fast is dropped before any branch runs. A quick
        // double tap on measure therefore sends one command, not two.
        if (ClickFilter.isFastClick()) return;
        switch (view.getId()) {
            case R.id.loft_arbitrarily_new_station_but://立即架站
                startAddStation();//jump to Add Station
                break;
            case R.id.loft_arbitrarily_machine://连接设备
                // The machine button toggles the connection. When connected with a device, it
                // closes the station, clears the flag, swaps the icon and tears down the
                // presenter. Otherwise it opens the machine chooser.
                if (connected && device != null) {
                    presenter.closeStation();
                    setConnected(false);
                    loftArbitrarilyMachine.setImageResource(R.mipmap.machine_disconnected);
                    presenter.myDestroy();
                    ToastUtil.showSuccess(R.string_7f0e.device_disconnected);
                } else {
                    // Resetting connectType to 0 means a connection made from the chooser will not
                    // start a turn or a measurement when onConnectSuccess runs.
                    connectType = 0;
                    showMachineDialog();
                }
                break;
            case R.id.loft_arbitrarily_control:// 遥控器
                // DialogRemoteControl is built with device, so both connected and a non-null
                // device are required before it opens.
                if (!connected || device == null) {
                    ToastUtil.showTip(R.string_7f0e.connect_device_first);
                } else {
                    showRemoteControl();
                }
                break;
            case R.id.loft_arbitrarily_turntobtn://一步转向
                // When a machine was chosen earlier but is not connected, the button connects
                // first and records type 1. onConnectSuccess then performs the turn, so one tap
                // both connects and turns.
                if (!connected) {
                    if (machine != null) {
                        connectType = 1;
                        presenter.connectMachine(machine);
                    } else {
                        ToastUtil.showTip(R.string_7f0e.connect_device_first);
                    }
                } else {
                    turnTo();
                }
                break;
            case R.id.machine_connect_ll://测定
                // Same pattern as the turn button, with type 2, so the measurement runs after the
                // connection succeeds.
                if (!connected) {
                    if (machine != null) {
                        connectType = 2;
                        presenter.connectMachine(machine);
                    } else {
                        ToastUtil.showTip(R.string_7f0e.connect_device_first);
                    }
                } else {
                    measureOnePoint();
                }
                break;
            case R.id.loft_arbitrarily_back_iv:
                close();
                break;
            case R.id.loft_arbitrarily_choose_alignment://选择定线信息
                showAlignmentDialog();
                break;
            case R.id.loft_arbitrarily_choose_design://选择隧道设计
                showTunnelDialog();
                break;
        }
    }


    private void initListeners() {
        loftAChangeTypeRG.setOnCheckedChangeListener(new ChangeTypeListener(this));
        loftArbitrarilyRadioGroup.setOnCheckedChangeListener(new PointTypeListener(this));
    }

    /**
     * 动态修改视图状态
     */
    final void toggleLayoutMode() {
        // Flips the presenter's tunnel flag and shows only one of the tunnel row and the alignment
        // row, keeping presenter state and visible layout in step. Calling it twice returns to the
        // starting state.
        if (presenter.isTunnelMode()) {
            presenter.setTunnelMode(false);
            loftArbitrarilyLayoutTunnel.setVisibility(View.GONE);
            loftArbitrarilyLayoutAlignment.setVisibility(View.VISIBLE);
        } else {
            presenter.setTunnelMode(true);
            loftArbitrarilyLayoutTunnel.setVisibility(View.VISIBLE);
            loftArbitrarilyLayoutAlignment.setVisibility(View.GONE);
        }
    }

    private void showTunnelDialog() {
        // A null list and an empty list get the same tip. The names are added in the order of
        // tunnelDesigns, and the current label text is passed as the selected item.
        if (tunnelDesigns == null || tunnelDesigns.isEmpty()) {
            ToastUtil.showTip(R.string_7f0e.no_tunnel_design);
        } else {
            List<String> datas = new ArrayList<>();
            for (TunnelDesign t : tunnelDesigns) {
                datas.add(t.getTunnelDesignName());
            }
            DialogList dialog = new DialogList(this, datas, getString(R.string_7f0e.choose_tunnel_design));
            dialog.setSelectedItem(loftArbitrarilyChooseDesign.getText().toString());
            dialog.setOnItemSelectedListener(new TunnelChooseListener(this));
        }
    }

    private void showAlignmentDialog() {
        // Unlike the tunnel dialog, the message and the title here are literal strings rather than
        // string resources.
        if (alignments == null || alignments.isEmpty()) {
            ToastUtil.showError("当前没有定线信息，请先下载定线信息");
        } else {
            List<String> datas = new ArrayList<>();
            for (Alignment t : alignments) {
                datas.add(t.getAlignment_name());
            }
            DialogList dialog = new DialogList(this, datas, "定线信息");
            dialog.setSelectedItem(loftArbitrarilyChooseAlignment.getText().toString());
            dialog.setOnItemSelectedListener(new AlignmentChooseListener(this));
        }
    }


    /**
     * 转向目标点
     */
    private void turnTo() {
        presenter.TurnTo();
    }

    /**
     * 测定单点
     */
    private void measureOnePoint() {
        presenter.measureOnePoint();
    }

    /**
     * 跳转到添加站点界面
     */
    private void startAddStation() {
        Intent i = new Intent(this, AddStationActivity.class);
        // Request code 222 is matched in onActivityResult. Only a RESULT_OK return reloads the
        // station.
        startActivityForResult(i, 222);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the add-station screen leaves the current station as it was.
        if (resultCode == RESULT_OK && requestCode == 222) {
            presenter.changeStation();
        }
    }

    private void showMachineDialog() {
        // When machineDialog is null, this method does nothing. The preselected label is
        // name/device-type name/bluetooth name, for example A/B/C, or the empty string when no
        // machine has been chosen.
        if (machineDialog != null) {
            String machineInfo = "";
            if (machine != null) {
                machineInfo = machine.getMachineName() + "/" + DeviceType.getDeviceType(machine.getDevice()).getName() + "/" + machine.getBlueName();
            }
            machineDialog.setSelectedItem(machineInfo);
            machineDialog.setOnItemSelectedListener(new MachineChooseListener(this));
        }
    }

    @Override
    public void setDeviceOperator(DeviceController o) {
        // The operator is stored by the base class first and then handed to the presenter, so both
        // send commands through the same object.
        super.setDeviceOperator(o);
        presenter.setMyDeviceOperator(o);
    }

    /**
     * 远程设备连上或断开
     */
    @Override
    public void onConnectionChanged(boolean connected) {
        // The base class handles the change first; this override only swaps the connection icon.
        super.onConnectionChanged(connected);
        if (connected) {
            loftArbitrarilyMachine.setImageResource(R.mipmap.machine_connected);
        } else {
            loftArbitrarilyMachine.setImageResource(R.mipmap.machine_disconnected);
        }
    }

    boolean remoteControlShowing = false;
    private DialogRemoteControl remoteControlDialog;

    /**
     * 显示遥控器对话框
     */
    public void showRemoteControl() {
        // The flag is set before the dialog shows, so replies that arrive while it is open are
        // routed to it. RemoteControlDismissListener is given this activity when the dialog
        // closes.
        remoteControlShowing = true;
        remoteControlDialog = new DialogRemoteControl(this, device);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new RemoteControlDismissListener(this));
    }

    /**
     * 收到设备的返回值
     */
    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // While the remote control is open, replies go only to its dialog and the presenter never
        // sees them. A measurement taken through the remote therefore produces no result on this
        // screen.
        if (remoteControlShowing && remoteControlDialog != null) {
            remoteControlDialog.receiveDeviceReturn(deviceReturn);
        } else {
            presenter.myDeviceReturn(deviceReturn);
        }
    }

    @Override
    public void getXYH() {
        // Empty fields are rejected, and text that is not a number is reported as an input error.
        if (loftArbitrarilyETX.getText().toString().isEmpty()
                || loftArbitrarilyETY.getText().toString().isEmpty()
                || loftArbitrarilyETH.getText().toString().isEmpty()) {
            onError("请输入点坐标。");
        } else {
            // Double.parseDouble accepts "12.5" but throws on "12,5". That case lands in the catch
            // and shows the same message, and the presenter is not called.
            try {
                presenter.measureXYH(Double.parseDouble(loftArbitrarilyETX.getText().toString()),
                        Double.parseDouble(loftArbitrarilyETY.getText().toString()),
                        Double.parseDouble(loftArbitrarilyETH.getText().toString()));
            } catch (NumberFormatException e) {
                onError("请输入点坐标。");
            }
        }
    }

    @Override
    public void getCDsDh() {
        // Mirrors getXYH for stake, offset and vertical distance. An empty field or text that
        // cannot be parsed shows one message and stops before measureCDsDh is called.
        if (loftArbitrarilyETC.getText().toString().isEmpty()
                || loftArbitrarilyETDS.getText().toString().isEmpty()
                || loftArbitrarilyETDH.getText().toString().isEmpty()) {
            onError("请输入点桩号、偏距、垂距。");
        } else {
            try {
                presenter.measureCDsDh(Double.parseDouble(loftArbitrarilyETC.getText().toString()),
                        Double.parseDouble(loftArbitrarilyETDS.getText().toString()),
                        Double.parseDouble(loftArbitrarilyETDH.getText().toString()));
            } catch (NumberFormatException e) {
                onError("请输入点桩号、偏距、垂距。");
            }
        }
    }

    @Override
    public void onBackOut(String msg) {
        // Shows the error before closing, so the user sees why the screen went away.
        ToastUtil.showError(msg);
        close();
    }

    @Override
    public void onDialogError(String title, String msg) {
        NoticeUtil.showNotice(this, msg, title, new NoticeDismissListener(this));
    }

    @Override
    public Machine getMachine() {
        return machine;
    }

    @Override
    public void changeStationView(Station station) {
        if (station != null) {
            loftArbitrarilyStationTV.setText(station.getStationName());
        } else {
            ToastUtil.showTip(R.string_7f0e.no_station_set);
        }
    }

    @Override
    public void onConnectSuccess(int deviceType, String blueName) {

        // The connected state and icon are updated before the follow-up runs, so turnTo or
        // measureOnePoint sees a connected screen. connectType selects that follow-up and is not
        // reset here.
        setConnected(true);
        loftArbitrarilyMachine.setImageResource(R.mipmap.machine_connected);
        // The toast shows the title argument, which is passed in as the bluetooth name.
        ToastUtil.showTip(blueName);
        if (connectType == 1) {//转角度
            turnTo();
        } else if (connectType == 2) {//测量单点
            measureOnePoint();
        } else if (connectType == 3) {
            onTypeThreeConnected();
        }

    }

    @Override
    public void chooseBluetooth(List<Machine> machines) {
        // The names are added in the order of machines, and the listener receives the full
        // machines list alongside them.
        List<String> datas = new ArrayList<>();
        for (Machine m : machines) {
            datas.add(m.getBlueName());
        }
        bluetoothDialog = new DialogList(this, datas, getString(R.string_7f0e.choose_bluetooth_device));
        bluetoothDialog.setSelectedItem("");
        bluetoothDialog.setOnItemSelectedListener(new BluetoothChooseListener(this,machines));
    }

    @Override
    public void showResult(LoftingAPointResult result, List<SectionLine> sectionLines, SectionModel sectionModel) {
        // A null result clears every text field and redraws the chart with an empty section, the
        // grid and an empty result layer.
        if (result == null) {//清空当前显示结果
            loftArbitrarilyResultCQWTitle.setText("");
            loftArbitrarilyResultCQW.setText("");
            loftArbitrarilyResultX.setText("");
            loftArbitrarilyResultY.setText("");
            loftArbitrarilyResultH.setText("");
            loftArbitrarilyResultMileage.setText("");
            loftArbitrarilyResultOffset.setText("");
            loftArbitrarilyResultHeightDiff.setText("");
            // The cast fixes the type of the null argument, which selects the List<SectionLine>
            // form of buildSectionChart.
            loftArbitrarilyLineChar.setLineChartData(chartBuilder.buildSectionChart((List<SectionLine>) null,null));
            loftArbitrarilyLineChar.setLineChartData(chartBuilder.buildGridChart(false, this));
            loftArbitrarilyLineChar.setLineChartData(chartBuilder.buildResultChart(null, this));
            return;
        }
        // With section lines, the grid is built with false and the over/under title and amount are
        // filled. Without them, the grid is built with true and both labels are blanked.
        if (sectionLines != null) {
            loftArbitrarilyLineChar.setLineChartData(chartBuilder.buildSectionChart(sectionLines,sectionModel));
            loftArbitrarilyLineChar.setLineChartData(chartBuilder.buildGridChart(false, this));
            loftArbitrarilyLineChar.setLineChartData(chartBuilder.buildResultChart(result, this));
            // Flag 2 shows the normal title and 1 the over title. Any other value shows the under
            // title, for example flag 3 with qcw -0.12 shows the under title and 0.12.
            if (result.getOver_under_flg() == 2) {
                loftArbitrarilyResultCQWTitle.setText("正常:");
            } else if (result.getOver_under_flg() == 1) {
                loftArbitrarilyResultCQWTitle.setText("超:");
            } else {
                loftArbitrarilyResultCQWTitle.setText("欠:");
            }
            loftArbitrarilyResultCQW.setText("" + Math.abs(result.getQcw()));
        } else {// 没有设计线
            loftArbitrarilyLineChar.setLineChartData(chartBuilder.buildSectionChart((List<SectionLine>) null,null));
            loftArbitrarilyLineChar.setLineChartData(chartBuilder.buildGridChart(true, this));
            loftArbitrarilyLineChar.setLineChartData(chartBuilder.buildResultChart(result, this));
            loftArbitrarilyResultCQWTitle.setText("");
            loftArbitrarilyResultCQW.setText("");
        }
        // String.valueOf prints the full double with no rounding, so 1.0/3 appears as
        // 0.3333333333333333.
        loftArbitrarilyResultX.setText(String.valueOf(result.getResultActualX()));
        loftArbitrarilyResultY.setText(String.valueOf(result.getResultActualY()));
        loftArbitrarilyResultH.setText(String.valueOf(result.getResultActualH()));
        // Only the mileage passes through presenter.calcMileage before display. X, Y, H, offset
        // and height difference are shown as stored.
        loftArbitrarilyResultMileage.setText(String.valueOf(presenter.calcMileage(result.getResultActualC())));
        loftArbitrarilyResultOffset.setText(String.valueOf(result.getResultActualDS()));
        loftArbitrarilyResultHeightDiff.setText(String.valueOf(result.getResultActualDH()));
    }

    private void onTypeThreeConnected() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lofting_arbitrarily;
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
    public void onError(final String error) {
        ToastUtil.showError(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // myDestroy runs after the base class teardown. It is also called from the machine button
        // on disconnect.
        presenter.myDestroy();
    }
}
