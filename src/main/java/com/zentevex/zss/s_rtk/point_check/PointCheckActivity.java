/*
 * Runs a single-point check screen: it connects to an RTK receiver, collects GNSS fixes converted
 * to plane coordinates, averages them, and compares that average with a known control point to get
 * X, Y and H differences. Device callbacks store their result and post its code to handler, which
 * uses configMode to report the code as either a connection result or a configuration result; a
 * successful connection starts configMachine at once. startGather and stopGather toggle the
 * gathering flag that addGatherPoint checks, and stopGather writes the averages into the gathered
 * fields. calculate must run before saveRecord because it builds checkInfo, and both clearRecords
 * and a successful save reset it.
 */
package com.zentevex.zss.s_rtk.point_check;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.UploadPointStore;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseRTKActivity;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.CoordConfigModel;
import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.a_community.utils.CommandUtil;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.SpUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.DialogSinglePointList;
import com.zentevex.zss.gnss.format.GnssInfoFormatter;
import com.zentevex.zss.s_rtk.entity.RTKBaseStationConfig;
import com.zentevex.zss.s_rtk.entity.RTKPointCheckInfo;

import custom.c_calculation.coordinate_system_algorithm.Point;
import custom.a_rtk_device.a_type.RTKDeviceType;
import custom.e_root.b_entity.DeviceGnssInfo;
import com.zentevex.zss.robot.DeviceReturn;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * 描述：校正单点校验功能
 */
public class PointCheckActivity extends BaseRTKActivity {
    @BindView(R.id.rtk_top_back_iv)
    ImageView rtkTopBackIV;
    @BindView(R.id.rtk_top_bluetooth)
    ImageView rtkTopBluetooth;
    @BindView(R.id.rtk_top_title_tv)
    TextView rtkTopTitleTV;
    @BindView(R.id.rtk_top_type)
    TextView rtkTopType;
    @BindView(R.id.rtk_top_prism_h)
    TextView rtkTopPrismH;
    @BindView(R.id.point_check_chooseBP)
    Button pointCheckchooseBP;
    @BindView(R.id.point_check_chooseBPName)
    TextView pointCheckchooseBPName;
    @BindView(R.id.point_check_BX)
    EditText pointCheckBX;
    @BindView(R.id.point_check_BY)
    EditText pointCheckBY;
    @BindView(R.id.point_check_BH)
    EditText pointCheckBH;
    @BindView(R.id.point_check_gatherX)
    EditText pointCheckGatherX;
    @BindView(R.id.point_check_gatherY)
    EditText pointCheckGatherY;
    @BindView(R.id.point_check_gatherH)
    EditText pointCheckGatherH;

    @BindView(R.id.point_check_gatherB)
    EditText pointCheckGatherB;
    @BindView(R.id.point_check_gatherL)
    EditText pointCheckGatherL;
    @BindView(R.id.point_check_gatherG)
    EditText pointCheckGatherG;

    @BindView(R.id.point_check_deltaX)
    TextView pointCheckDeltaX;
    @BindView(R.id.point_check_deltaY)
    TextView pointCheckDeltaY;
    @BindView(R.id.point_check_deltaH)
    TextView pointCheckDeltaH;
    @BindView(R.id.point_check_box)
    CheckBox pointCheckBox;
    @BindView(R.id.point_check_gather)
    Button pointCheckGather;
    @BindView(R.id.point_check_calculate)
    Button pointCheckCalculate;
    @BindView(R.id.point_check_save)
    Button pointCheckSave;
    @BindView(R.id.point_check_clear)
    Button pointCheckClear;
    @BindView(R.id.point_check_LV)
    ListView pointCheckLV;
    /**
     * Supplies both coordinate configs and the base station config, and stores saved check
     * records.
     */
    private ProjectStore projectStore;
    private GatherAdapter gatherAdapter;
    private DeviceReturn deviceReturn;
    private boolean gathering = false; //正在采集
    private List<Point> gatherPoints;//采集点集合
    /**
     * Refilled on every chooseBasePoint call; the picker's position indexes this list directly.
     */
    private List<BasePoint> basePoints = new ArrayList<>();

    //设备通信
    private int configMode = 0;//0连接仪器、1配置仪器
    /**
     * Created on the activity's thread, so every message, including list refreshes from
     * addGatherPoint, is handled there. Codes -2, -1, 0 and 1 get their own reports and any other
     * code shows the device message as an error.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Code 100 only refreshes the gathered list. Returning early keeps it from stopping a
            // pending timeout or hiding the loading dialog.
            if (msg.what == 100) {
                gatherAdapter.onReload();
                return;
            }
            // Any other code is a device result, so the timeout started in connectMachine or
            // configMachine and the loading dialog both end here before the outcome is shown.
            HandlerUtil.stopTimeout();
            hideLoading();
            //配置主机仪器
            if (configMode == 1) {
                // In configuration mode -1 and -2 report failure, 1 reports success, and 0 or any
                // other code shows the device's own message as success or error.
                if (msg.what == -1) {
                    ToastUtil.showError(getString(R.string.config_instrument_failed));
                } else if (msg.what == 1) {
                    ToastUtil.showSuccess(getString(R.string.config_instrument_success));
                } else if (msg.what == -2) {
                    ToastUtil.showRes(R.string.fail);
                } else if (msg.what == 0) {
                    if (deviceReturn != null)
                        onSuccess(deviceReturn.getMessage());
                } else {
                    if (deviceReturn != null)
                        onError(deviceReturn.getMessage());
                }
            }
            //连接主机
            else {
                if (msg.what == -1) {
                    // connected tells whether this failure came after the link was up, which means
                    // a setting step failed, or from the connection attempt itself. Only the
                    // connection failure appends the device message.
                    if (connected)
                        onError(getString(R.string.state_setting_failed));
                    else
                        onError(getString(R.string.machine_connected_failed) + deviceReturn.getMessage());
                } else if (msg.what == 1) {
                    // After code 1 the link is marked up and configMachine runs immediately. It
                    // switches configMode to 1, so later codes count as configuration results.
                    setConnected(true);
                    rtkTopBluetooth.setImageResource(R.mipmap.bluetooth_opened);
                    onSuccess(getString(R.string.machine_connected_success));
                    //连接成功之后，自动配置基站
                    configMachine();

                } else if (msg.what == -2) {
                    // Code -2 is treated as a timeout. The device is stopped in both cases, and
                    // when no connection was made yet it is also disconnected.
                    rtkDevice.stop();
                    if (connected)
                        onError(getString(R.string.state_setting_timeout));
                    else {
                        rtkDevice.disconnect();
                        onError(getString(R.string.machine_connected_timeout));
                    }
                } else if (msg.what == 0) {
                    if (deviceReturn != null)
                        onSuccess(deviceReturn.getMessage());
                } else {
                    if (deviceReturn != null)
                        onError(deviceReturn.getMessage());
                }
            }
        }
    };

    /**
     * rtkCoordConfig keeps the project's measurement settings. coordConfig is a second instance
     * with zero offsets, type settings 0 and every isRTK flag false. addGatherPoint picks between
     * them with pointCheckBox.
     */
    private CoordConfigModel rtkCoordConfig, coordConfig;

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_check;
    }

    @Override
    public void initView() {
        // A missing machine list only shows a notice. The screen still initialises, so points can
        // be entered by hand.
        if (!loadMachines()) ToastUtil.showRes(R.string.no_machine_can_connection);
        initData();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    private void initData() {
        rtkTopTitleTV.setText("单点校验");
        // The stored pole height, or "0" when none is saved, goes into the header. addGatherPoint
        // later reads the height back from this TextView, not from preferences.
        rtkTopPrismH.setText((String) SpUtil.get("rtk_prism", "0"));
        projectStore = new ProjectStore();
        gatherPoints = new ArrayList<>();
        //测量坐标系
        rtkCoordConfig = projectStore.createCoordConfig();
        //采集参数
        coordConfig = projectStore.createCoordConfig();
        coordConfig.setDeltaX(0);//x方向偏移
        coordConfig.setDeltaY(0);//y方向偏移
        coordConfig.setDeltaH(0);//z方向偏移
        // The remaining type settings are set to 0 and every isRTK flag to false, on top of the
        // zeroed offsets. This is the conversion used when pointCheckBox is unchecked.
        coordConfig.setBenchmarkType(0);
        coordConfig.setPlaneType(0);
        coordConfig.setHFitType(0);
        coordConfig.setBCisRTK(false);
        coordConfig.setPCisRTK(false);
        coordConfig.setHFisRTK(false);
        coordConfig.setDeltaisRTK(false);

        // The adapter reads gatherPoints on each onReload, so the list view follows whatever list
        // that field holds.
        gatherAdapter = new GatherAdapter(this);
        pointCheckLV.setAdapter(gatherAdapter);
        gatherAdapter.onReload();
    }

    //采集
    private void stopGather() {
        // Averages every fix gathered since startGather into the gathered X, Y and H fields. For
        // example, X values of 10.0, 10.2 and 10.4 give xSum 30.6 and xAvg 10.2.
        gathering = false;
        pointCheckGather.setText("开始采集");
        //允许点击计算和记录
        pointCheckCalculate.setEnabled(true);
        pointCheckSave.setEnabled(true);
        // With no fixes gathered the fields keep their previous text, which also avoids dividing
        // by a size of 0.
        if (gatherPoints != null && !gatherPoints.isEmpty()) {
            double xSum = 0, ySum = 0, hSum = 0;
            for (Point point : gatherPoints) {
                xSum += point.getX();
                ySum += point.getY();
                hSum += point.getH();
            }
            double xAvg = xSum / gatherPoints.size();
            double yAvg = ySum / gatherPoints.size();
            double hAvg = hSum / gatherPoints.size();

            pointCheckGatherX.setText(String.valueOf(NumberFormatUtils.formatDefaultDecimals(xAvg)));
            pointCheckGatherY.setText(String.valueOf(NumberFormatUtils.formatDefaultDecimals(yAvg)));
            pointCheckGatherH.setText(String.valueOf(NumberFormatUtils.formatDefaultDecimals(hAvg)));
        }
    }

    private void startGather() {
        // Gathering needs a live link; otherwise no fixes would arrive through onGnssInfo.
        if (!connected) {
            onError(getString(R.string.connect_machine_first));
            return;
        }
        gathering = true;
        // A fresh list means the averages cover only this run. The view shows it from the next
        // reload on.
        gatherPoints = new ArrayList<>();
        pointCheckGather.setText("停止采集");
        // Calculate and save stay disabled while fixes arrive, so neither can use fields that
        // stopGather has not yet rewritten.
        pointCheckCalculate.setEnabled(false);
        pointCheckSave.setEnabled(false);
    }


    private void addGatherPoint(DeviceGnssInfo gnssInfo) {
        // Fixes that arrive after stopGather, or null ones, are ignored.
        if (gnssInfo == null || !gathering) return;
        double prismHeight = 0;
        // Empty header text counts as a height of 0. editPrismHeight only stores text that
        // NumberFormatUtils.isNumber accepts.
        if (!rtkTopPrismH.getText().toString().isEmpty())
            prismHeight = Double.valueOf(rtkTopPrismH.getText().toString());
        Point point;
        // Checked uses the project's measurement coordinate system; unchecked uses the zero-offset
        // coordConfig.
        if (pointCheckBox.isChecked())
            point = GnssInfoFormatter.toPoint(rtkCoordConfig, gnssInfo, prismHeight);
        else
            point = GnssInfoFormatter.toPoint(coordConfig, gnssInfo, prismHeight);
        gatherPoints.add(point);
        // The list refresh is sent to handler as code 100 instead of reloading the adapter here.
        handler.sendEmptyMessage(100);

    }

    @OnClick({R.id.point_check_gather, R.id.point_check_clear, R.id.point_check_calculate, R.id.point_check_save, R.id.point_check_chooseBP, R.id.rtk_top_back_iv, R.id.rtk_top_bluetooth, R.id.rtk_top_prism_h})
    public void myListener(View view) {
        // Rapid repeat taps on the same view id are dropped before any action runs.
        if (ClickFilter.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.point_check_gather:
                // The tap starts gathering when none is running and stops the running one.
                if (!gathering)
                    startGather();
                else
                    stopGather();
                break;
            case R.id.point_check_chooseBP:
                chooseBasePoint();
                break;
            case R.id.point_check_clear:
                clearRecords();
                break;
            case R.id.point_check_calculate:
                calculate();
                break;
            case R.id.point_check_save:
                saveRecord();
                break;
            case R.id.rtk_top_back_iv:
                exit();
                break;
            case R.id.rtk_top_bluetooth:
                // The Bluetooth icon toggles: it disconnects when connected, otherwise it opens
                // the machine picker.
                if (connected) {
                    rtkDevice.disconnect();
                    setConnected(false);
                    rtkTopBluetooth.setImageResource(R.mipmap.bluetooth_closed);
                    onError(getString(R.string.machine_connected_closed));
                } else
                    choosebluetooth();
                break;
            case R.id.rtk_top_prism_h:
                editPrismHeight();
                break;
        }
    }

    private void editPrismHeight() {
        // Builds an input dialog on the shared layout. The pole height is only written when
        // confirmed text parses as a number.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_inpute, null);
        dialogView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        dialog.show();
        final TextView tvtitle = dialogView.findViewById(R.id.rtk_inpute_title);
        tvtitle.setText("修改杆高");
        final EditText prismInput = dialogView.findViewById(R.id.rtk_inputeprism);
        // The keyboard allows signed decimals, such as -0.5 or 1.85.
        prismInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        prismInput.setText(rtkTopPrismH.getText());
        Button btnconfig = dialogView.findViewById(R.id.rtk_btn_config);
        Button btncancel = dialogView.findViewById(R.id.rtk_btn_cancel);
        btnconfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hprism = prismInput.getText().toString();
                boolean tipprsim = NumberFormatUtils.isNumber(hprism);
                if (!tipprsim) {
                    ToastUtil.showError(getString(R.string.pole_height_failed));
                    return;
                }
                // Saved to preferences so initData shows it on the next visit, and set in the
                // header where gathering reads it.
                SpUtil.put("rtk_prism", hprism);
                rtkTopPrismH.setText(hprism);
                dialog.dismiss();
            }
        });
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //选择并连接仪器
    private void choosebluetooth() {
        // Without machineDialog the tap does nothing. The description is built in the same
        // name/type/Bluetooth-name form as the list items so the current machine appears
        // preselected.
        if (machineDialog != null) {
            String description = "";
            if (currentMachine != null)
                description = currentMachine.getMachineName() + "/" + RTKDeviceType.getDeviceType(currentMachine.getDevice()).getName() + "/" + currentMachine.getBlueName();
            machineDialog.setSelectedItem(description);

            machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String item, int position, String key) {
                    MachineRtk machine = selectMachine(position);
                    // This resets the mode so the results of the new connection are reported as
                    // connection outcomes, not configuration ones.
                    configMode = 0;
                    connectMachine(machine);
                }
            });
        }
    }

    //选择基站名称
    private void chooseBasePoint() {
        // Offers only base points that have not been uploaded yet. An empty or null result shows a
        // notice instead of the picker.
        UploadPointStore basePointDao = new UploadPointStore();
        basePoints = basePointDao.findUnuploadedBasePoints();
        if (basePoints == null || basePoints.isEmpty())
            ToastUtil.showRes(R.string.no_base_data);
        else {
            final List<String> items = new ArrayList<>();
            for (BasePoint basePoint : basePoints)
                items.add(basePoint.getBpName());
            DialogSinglePointList<String> dialogSinglePointList = new DialogSinglePointList<>(this, items, "选择已有控制点");
            dialogSinglePointList.showWithData(pointCheckchooseBPName.getText().toString());
            dialogSinglePointList.setOnMenuItemClickListener(new DialogSinglePointList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String item, int position, String key) {
                    // position indexes basePoints, which is in the same order as items.
                    fillBasePoint(basePoints.get(position));
                }
            });
        }
    }

    //填写基站信息
    private void fillBasePoint(BasePoint basePoint) {
        // String concatenation turns each coordinate into text for the editable fields. The name
        // also fills the label that calculate uses as the record name.
        pointCheckBX.setText("" + basePoint.getBpX());
        pointCheckBY.setText("" + basePoint.getBpY());
        pointCheckBH.setText("" + basePoint.getBpH());
        pointCheckchooseBPName.setText("" + basePoint.getBpName());
    }

    private RTKPointCheckInfo checkInfo;

    /**
     * Difference = known minus gathered, per axis. For example, known X 100.000 and gathered X
     * 99.980 give deltaX 0.020. Empty fields stop the method before any parse.
     */
    private void calculate() {
        String BX = pointCheckBX.getText().toString().trim();
        String BY = pointCheckBY.getText().toString().trim();
        String BH = pointCheckBH.getText().toString().trim();
        if (BX.isEmpty() || BY.isEmpty() || BH.isEmpty()) {
            onError("请选择或输入已知控制点。");
            return;
        }
        double xbp = Double.parseDouble(BX);
        double ybp = Double.parseDouble(BY);
        double hbp = Double.parseDouble(BH);

        String gatherX = pointCheckGatherX.getText().toString().trim();
        String gatherY = pointCheckGatherY.getText().toString().trim();
        String gatherH = pointCheckGatherH.getText().toString().trim();
        if (gatherX.isEmpty() || gatherY.isEmpty() || gatherH.isEmpty()) {
            onError("请测量采集或输入校正点。");
            return;
        }
        double xg = Double.parseDouble(gatherX);
        double yg = Double.parseDouble(gatherY);
        double hg = Double.parseDouble(gatherH);

        double deltaX = xbp - xg;
        double deltaY = ybp - yg;
        double deltaH = hbp - hg;

        pointCheckDeltaX.setText(String.valueOf(NumberFormatUtils.formatDefaultDecimals(deltaX)));
        pointCheckDeltaY.setText(String.valueOf(NumberFormatUtils.formatDefaultDecimals(deltaY)));
        pointCheckDeltaH.setText(String.valueOf(NumberFormatUtils.formatDefaultDecimals(deltaH)));

        // checkInfo is only built after both sets of inputs are present. An empty control-point
        // label is stored under the fallback name.
        checkInfo = new RTKPointCheckInfo();
        String nameBP = pointCheckchooseBPName.getText().toString().trim();
        if (nameBP.isEmpty()) nameBP = "输入点";
        checkInfo.setNameBP(nameBP);
        checkInfo.setxBP(xbp);
        checkInfo.setyBP(ybp);
        checkInfo.sethBP(hbp);
        checkInfo.setxG(xg);
        checkInfo.setyG(yg);
        checkInfo.sethG(hg);
        checkInfo.setxE(deltaX);
        checkInfo.setyE(deltaY);
        checkInfo.sethE(deltaH);
    }

    private void saveRecord() {
        // A null checkInfo means calculate has not run since the last clear or save.
        if (checkInfo == null) {
            onError("请先采集校正点位。");
            return;
        }
        if (projectStore.saveCheckInfo(checkInfo)) {
            onSuccess("记录成功，可继续添加校正点或返回计算校正参数。");
            // After a successful save, clearRecords wipes the gathered and delta values and the
            // known-point fields are emptied, so the next check starts blank.
            clearRecords();
            pointCheckBX.setText("");
            pointCheckBY.setText("");
            pointCheckBH.setText("");
            pointCheckchooseBPName.setText("");
        } else {
            onError("记录失败。");
        }
    }

    private void clearRecords() {
        // The same list object is emptied in place, so the adapter's data stays in step. Nulling
        // checkInfo forces a new calculate before the next save.
        if (gatherPoints != null) gatherPoints.clear();
        gatherAdapter.onReload();
        pointCheckGatherX.setText("");
        pointCheckGatherY.setText("");
        pointCheckGatherH.setText("");
        pointCheckDeltaX.setText("");
        pointCheckDeltaY.setText("");
        pointCheckDeltaH.setText("");
        checkInfo = null;
    }

    //仪器连接和配置
    private void connectMachine(final MachineRtk machine) {
        // The connect call runs through xUtils' task runner. The timeout is started with handler
        // first and stopped in handler when any result code arrives.
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                HandlerUtil.startTimeout(handler);
                rtkDevice.connect(CommandUtil.buildConnect(machine));
            }
        });
    }

    private void configMachine() {
        // Configuration only runs on a live link and with a saved base-station config whose work
        // way is 0; otherwise the user is asked to set a default.
        if (!connected) return;
        RTKBaseStationConfig baseStationConfig = projectStore.getBaseStationConfig();
        if (baseStationConfig == null || baseStationConfig.getmWorkWay() != 0) {
            onError("请设置默认配置");
            return;
        }
        // Set before the command is sent, so its result codes are reported as configuration
        // outcomes.
        configMode = 1;
        showLoading("配置仪器中");
        HandlerUtil.startTimeout(handler);
        rtkDevice.configure(CommandUtil.buildConfig(baseStationConfig));
    }

    //连接和配置等待
    public void showLoading(final String message) {
        // This and the two private helpers share one LoadingUtil instance, so hideLoading closes
        // whichever dialog is showing.
        LoadingUtil.getInstance().show(this, message);
    }

    private void showLoading() {
        LoadingUtil.getInstance().show(this);
    }

    private void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }

    //通信返回结果
    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // The return is stored before its code is posted, because handler reads its message when
        // the code is handled.
        this.deviceReturn = deviceReturn;
        handler.sendEmptyMessage(deviceReturn.getCode());
    }

    @Override
    public void onGnssInfo(DeviceGnssInfo gnssInfo) {
        super.onGnssInfo(gnssInfo);
        // The header status text updates on every fix, gathering or not. It reads the device type
        // from currentMachine.
        rtkTopType.setText(GnssInfoFormatter.formatStatus(gnssInfo, currentMachine.getDevice()));
        if (gathering) addGatherPoint(gnssInfo);
    }

    @Override
    public void onConnectionChanged(boolean success) {
        // Keeps the Bluetooth icon in step with connection changes reported by the base class.
        super.onConnectionChanged(success);
        if (success)
            rtkTopBluetooth.setImageResource(R.mipmap.bluetooth_opened);
        else
            rtkTopBluetooth.setImageResource(R.mipmap.bluetooth_closed);
    }

    private void onSuccess(String msg) {
        ToastUtil.showSuccess(msg);
    }

    private void onError(String msg) {
        ToastUtil.showError(msg);
    }

    /**
     * Lists the gathered fixes with their coordinates and a delete action per row.
     */
    class GatherAdapter extends BaseListAdapter<Point> {
        public GatherAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Point point = items.get(position);
            ViewHolder holder;
            // Rows are reused; the holder is created once per inflated row and kept as its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_point_check, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();
            holder.itemPointCheckX.setText("" + NumberFormatUtils.formatDefaultDecimals(point.getX()));
            holder.itemPointCheckY.setText("" + NumberFormatUtils.formatDefaultDecimals(point.getY()));
            holder.itemPointCheckH.setText("" + NumberFormatUtils.formatDefaultDecimals(point.getH()));
            // The listener is replaced on every bind so it removes this row's point. Deleting is
            // ignored while gathering, so the averaged set only changes between runs.
            holder.itemPointCheckDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!gathering) {
                        gatherPoints.remove(point);
                        onReload();
                    }
                }
            });
            return convertView;
        }

        @Override
        public void onReload() {
            // This reads the gatherPoints field at call time, so it picks up the new list created
            // by startGather.
            setData(gatherPoints);
        }
    }

    /**
     * Holds one row's four TextViews, bound by ButterKnife from the inflated row view.
     */
    static class ViewHolder {
        @BindView(R.id.item_point_check_X)
        TextView itemPointCheckX;
        @BindView(R.id.item_point_check_Y)
        TextView itemPointCheckY;
        @BindView(R.id.item_point_check_H)
        TextView itemPointCheckH;
        @BindView(R.id.item_point_check_delete)
        TextView itemPointCheckDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
