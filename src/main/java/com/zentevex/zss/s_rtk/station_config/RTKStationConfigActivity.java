/*
 * Edits one RTK station configuration, either a rover (workMode 0) or a base (workMode 1). The
 * config can be new or passed in, and the edited result is saved and can optionally be pushed to
 * the connected device. initView calls initData, which reads the intent extras, builds or loads
 * stationConfig, fills the inputs and calls refreshView. refreshView derives isNetworkMode from
 * workMode and the datalink type, then shows either the network section or the radio section. The
 * picker dialogs write straight into stationConfig and redraw; saveConfig validates only the
 * visible inputs, copies them in, and stores the config through ProjectStore. When the config is
 * sent to the device, the reply arrives in onDeviceReturn and is handled by the Handler, which
 * dismisses loading and reports the result.
 */
package com.zentevex.zss.s_rtk.station_config;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.base.BaseRTKActivity;
import com.zentevex.zss.a_community.utils.CommandUtil;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.s_rtk.entity.RTKBaseStationConfig;
import com.zentevex.zss.s_rtk.entity.RTKIpConfig;

import custom.a_rtk_device.RtkDevice;
import custom.e_root.b_entity.DeviceGnssInfo;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.ArrayList;
import java.util.List;

public class RTKStationConfigActivity extends BaseRTKActivity {

    @BindView(R.id.rtk_s_config_back_iv)
    public ImageView rtkSConfigBackIV;

    @BindView(R.id.rtk_s_config_title)
    public TextView rtkSConfigTitle;

    @BindView(R.id.rtk_s_config_save)
    public TextView rtkSConfigSave;

    @BindView(R.id.rtk_s_config_save_to)
    public TextView rtkSConfigSaveTo;

    @BindView(R.id.rtk_s_config_name)
    public EditText rtkSConfigName;

    @BindView(R.id.rtk_s_config_diff_format_layout)
    public LinearLayout rtkSConfigDiffFormatLayout;

    @BindView(R.id.rtk_s_config_diff_format)
    public EditText rtkSConfigDiffFormat;

    @BindView(R.id.rtk_s_config_diff_format_lay)
    public LinearLayout rtkSConfigDiffFormatLay;

    @BindView(R.id.rtk_s_config_elevate_angle_layout)
    public LinearLayout rtkSConfigElevateAngleLayout;

    @BindView(R.id.rtk_s_config_elevate_angle)
    public EditText rtkSConfigElevateAngle;

    @BindView(R.id.rtk_s_config_datalink_type)
    public TextView rtkSConfigDatalinkType;

    @BindView(R.id.rtk_s_config_packet_layout_wl)
    public LinearLayout rtkSConfigLayoutWL;

    @BindView(R.id.rtk_s_config_ip)
    public EditText rtkSConfigIP;

    @BindView(R.id.rtk_s_config_choose)
    public TextView rtkSConfigIPChoose;

    @BindView(R.id.rtk_s_config_port)
    public EditText rtkSConfigPort;

    @BindView(R.id.rtk_s_config_mount_name_lay)
    public LinearLayout rtkSConfigMountNameLay;

    @BindView(R.id.rtk_s_config_mount_name)
    public EditText rtkSConfigMountName;

    @BindView(R.id.rtk_s_config_cors_layout)
    public LinearLayout rtkSConfigCorsLayout;

    @BindView(R.id.rtk_s_config_user_name)
    public EditText rtkSConfigUserName;

    @BindView(R.id.rtk_s_config_password)
    public EditText rtkSConfigPassword;

    @BindView(R.id.rtk_s_config_apis_layout)
    public LinearLayout rtkSConfigAPISLayout;

    @BindView(R.id.rtk_s_config_station_id)
    public EditText rtkSConfigStationId;


    /**
     * 电台、数传参数
     */
    @BindView(R.id.rtk_s_config_packet_layout_dt)
    public LinearLayout rtkSConfigLayoutDT;

    @BindView(R.id.rtk_s_config_protocol_t)
    public TextView rtkSConfigProtocolT;

    @BindView(R.id.rtk_s_config_protocol)
    public TextView rtkSConfigProtocol;

    @BindView(R.id.rtk_s_config_baudrate)
    public TextView rtkSConfigBaudrate;

    @BindView(R.id.rtk_s_config_channel_layout)
    public LinearLayout rtkSConfigChannelLayout;

    @BindView(R.id.rtk_s_config_channel)
    public TextView rtkSConfigChannel;

    @BindView(R.id.rtk_s_config_frequency_layout)
    public LinearLayout rtkSConfigFrequencyLayout;

    @BindView(R.id.rtk_s_config_frequency)
    public EditText rtkSConfigFrequency;

    @BindView(R.id.rtk_s_config_power_layout)
    public LinearLayout rtkSConfigPowerLayout;

    @BindView(R.id.rtk_s_config_power)
    public EditText rtkSConfigPower;

    /**
     * Only the intent's StationType sets this for a new config; when an existing config is edited,
     * initData overwrites it with the config's own work way.
     */
    private int workMode = 0; //0 移动站  1 基站

    /**
     * Rover datalink choices, indexed by stationConfig's datalinkType; it has a single entry, so
     * the rover picker can only produce type 0.
     */
    private String[] datalinkNames = new String[]{"手机网络"};
    /**
     * Base datalink choices; position 0 is network and positions 1 and 2 are radio, which is how
     * refreshView reads datalinkType in base mode.
     */
    private String[] baseDatalinkNames = new String[]{"内置网络", "内置电台", "外挂电台"};

    /**
     * The single object every dialog, refreshView and saveConfig read and write; it is the value
     * that gets saved and sent.
     */
    private RTKBaseStationConfig stationConfig; //数据对象
    private String[] diffProtocols;
    private String[] baseProtocols;
    private String[] diffFormats;
    private String[] mountPoints;
    private String[] baudrateOptions = new String[]{"4800", "9600", "19200"};

    /**
     * Holds the strings "1" to "50", so a list position p is channel p + 1.
     */
    private List<String> channelList;

    private ProjectStore configSaver;

    /**
     * Replaced by a new list each time a picker opens; only the latest one is kept.
     */
    private DialogList dialogList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rtk_s_config;
    }

    /**
     * Any value other than 0 means an existing config must arrive in the "nowModel" extra.
     */
    private int operateType; //0 新建，3 隐藏保存按钮

    /**
     * Latest device reply, stored by onDeviceReturn and read by the handler, which has no other
     * access to the message text.
     */
    private DeviceReturn deviceReturn;

    @Override
    public void initView() {
        initData();
    }

    /**
     * Preselects the current text. Picking an option stores it as dtBaudrate and shows it, while
     * saveConfig later parses the shown text into mBaudrate.
     */
    private void showBaudrateDialog() {
        dialogList = new DialogList<>(this, baudrateOptions, "选择波特率");
        dialogList.setSelectedItem(rtkSConfigBaudrate.getText().toString());
        dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String localHistoryItem, int position, String selValue) {
                stationConfig.setDtBaudrate(Integer.parseInt(selValue));
                rtkSConfigBaudrate.setText(selValue);
            }
        });
    }

    /**
     * Stores position + 1, so picking "7" at position 6 saves channel 7 and matches the text
     * shown.
     */
    private void showChannelDialog() {
        dialogList = new DialogList<>(this, channelList, "选择信道");
        dialogList.setSelectedItem(rtkSConfigChannel.getText().toString());
        dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String localHistoryItem, int position, String selValue) {
                stationConfig.setChannel(position + 1);
                rtkSConfigChannel.setText(selValue);
            }
        });
    }

    /**
     * Picking a format updates both the model and the text field that saveConfig reads back.
     */
    private void showDiffFormatDialog() {
        dialogList = new DialogList<>(this, diffFormats, "选择差分格式");
        dialogList.setSelectedItem(rtkSConfigDiffFormat.getText().toString());
        dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String localHistoryItem, int position, String selValue) {
                stationConfig.setDiffFormat(selValue);
                rtkSConfigDiffFormat.setText(selValue);
            }
        });
    }

    /**
     * The mount field is disabled in diff type 3, so this picker changes it only for the other
     * network types.
     */
    private void showMountPointDialog() {
        dialogList = new DialogList<>(this, mountPoints, "选择挂载点");
        dialogList.setSelectedItem(rtkSConfigMountName.getText().toString());
        dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String localHistoryItem, int position, String selValue) {
                stationConfig.setDiffMountName(selValue);
                rtkSConfigMountName.setText(selValue);
            }
        });
    }

    /**
     * The same control lists network protocols or radio protocols, depending on isNetworkMode. In
     * network mode the position becomes diffDataType, which picks the CORS or station-ID layout;
     * otherwise it becomes protocol. refreshView then redraws the label and the layouts.
     */
    private void showProtocolDialog() {
        dialogList = new DialogList<>(this, isNetworkMode ? diffProtocols : baseProtocols, "选择协议");
        dialogList.setSelectedItem(rtkSConfigProtocol.getText().toString());
        dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String localHistoryItem, int position, String selValue) {
                if (isNetworkMode) {
                    stationConfig.setDiffDataType(position);
                } else {
                    stationConfig.setProtocol(position);
                }
                refreshView();
            }
        });
    }

    /**
     * The list depends on workMode, and the chosen position is stored as datalinkType. refreshView
     * must run afterwards because isNetworkMode and every section's visibility depend on that
     * type.
     */
    private void showDatalinkDialog() {
        dialogList = new DialogList<>(this, workMode == 0 ? datalinkNames : baseDatalinkNames, "选择数据链类型");
        dialogList.setSelectedItem(rtkSConfigDatalinkType.getText().toString());
        dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String localHistoryItem, int position, String selValue) {
                stationConfig.setDatalinkType(position);
                refreshView();
            }
        });
    }

    /**
     * Derived in refreshView; starts true. The protocol picker, the IP list and saveConfig all
     * branch on it, so it must be current before any of them runs.
     */
    boolean isNetworkMode = true;

    /**
     * Recomputes isNetworkMode, then shows exactly one of the network section and the radio
     * section, and adjusts the inner layouts for the current diff type or datalink type.
     */
    private void refreshView() {

        // In rover mode, datalink types 0 and 1 both count as network; only other values select
        // radio.
        if (workMode == 0) {
            rtkSConfigDatalinkType.setText(datalinkNames[stationConfig.getDatalinkType()]);
            if (stationConfig.getDatalinkType() == 0) { //网络
                isNetworkMode = true;
            } else if (stationConfig.getDatalinkType() == 1) {
                isNetworkMode = true;
            } else {
                isNetworkMode = false;
            }
        } else if (workMode == 1) {
            // In base mode only type 0 is network; both built-in and external radio (1 and 2)
            // select the radio section.
            rtkSConfigDatalinkType.setText(baseDatalinkNames[stationConfig.getDatalinkType()]);
            if (stationConfig.getDatalinkType() == 0) { //内置网络
                isNetworkMode = true;
            } else if (stationConfig.getDatalinkType() == 1) { //内置电台
                isNetworkMode = false;
            } else { //外挂电台
                isNetworkMode = false;
            }
        }

        if (isNetworkMode) {
            rtkSConfigLayoutWL.setVisibility(View.VISIBLE);
            rtkSConfigLayoutDT.setVisibility(View.GONE);
            rtkSConfigProtocolT.setText("网络协议：");
            // A diffDataType past the end of the array shows an empty protocol rather than
            // indexing out of range.
            rtkSConfigProtocol.setText(stationConfig.getDiffDataType() >= diffProtocols.length ? "" : diffProtocols[stationConfig.getDiffDataType()]);

            // The connection inputs are re-enabled on every refresh, so switching away from diff
            // type 3 unlocks the fields that type locked.
            rtkSConfigIP.setEnabled(true);
            rtkSConfigIPChoose.setEnabled(true);
            rtkSConfigPort.setEnabled(true);
            rtkSConfigMountName.setEnabled(true);
            rtkSConfigMountNameLay.setEnabled(true);

            // Type 0 shows the user-name and password layout; types 1 and 2 show the station-ID
            // layout instead.
            if (stationConfig.getDiffDataType() == 0) { //CORS
                rtkSConfigCorsLayout.setVisibility(View.VISIBLE);
                rtkSConfigAPISLayout.setVisibility(View.GONE);
            } else if (stationConfig.getDiffDataType() == 1) { //APIS
                rtkSConfigCorsLayout.setVisibility(View.GONE);
                rtkSConfigAPISLayout.setVisibility(View.VISIBLE);
            } else if (stationConfig.getDiffDataType() == 2) {
                rtkSConfigCorsLayout.setVisibility(View.GONE);
                rtkSConfigAPISLayout.setVisibility(View.VISIBLE);
            } else if (stationConfig.getDiffDataType() == 3) {
                //千寻位置
                rtkSConfigCorsLayout.setVisibility(View.VISIBLE);
                rtkSConfigAPISLayout.setVisibility(View.GONE);

                // Type 3 overwrites whatever was typed with a fixed host, port 8003 and mount name
                // AUTO, then disables those inputs, so saveConfig reads these values back.
                rtkSConfigIP.setText("rtk.ntrip.qxwz.com");
                rtkSConfigPort.setText("8003");
                rtkSConfigMountName.setText("AUTO");

                rtkSConfigIP.setEnabled(false);
                rtkSConfigIPChoose.setEnabled(false);
                rtkSConfigPort.setEnabled(false);
                rtkSConfigMountName.setEnabled(false);
                rtkSConfigMountNameLay.setEnabled(false);
            }

        } else {
            rtkSConfigLayoutWL.setVisibility(View.GONE);
            rtkSConfigLayoutDT.setVisibility(View.VISIBLE);

            rtkSConfigProtocolT.setText("电台协议：");
            rtkSConfigProtocol.setText(baseProtocols[stationConfig.getProtocol()]);

            // A base on an external radio (type 2) hides channel, frequency and power, and only
            // the baud rate remains relevant. Other radio cases show channel and frequency, and
            // show power only for a base.
            if (stationConfig.getDatalinkType() == 2 && workMode == 1) {
                rtkSConfigChannelLayout.setVisibility(View.GONE);
                rtkSConfigFrequencyLayout.setVisibility(View.GONE);
                rtkSConfigPowerLayout.setVisibility(View.GONE);
            } else {
                rtkSConfigFrequencyLayout.setVisibility(View.VISIBLE);
                rtkSConfigChannelLayout.setVisibility(View.VISIBLE);
                if (workMode == 0) {
                    rtkSConfigPowerLayout.setVisibility(View.GONE);
                } else if (workMode == 1) {
                    rtkSConfigPowerLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void initData() {
        // Reads the mode and the optional existing config from the intent. The values are checked
        // further down, because a new config ignores nowModel entirely.
        operateType = getIntent().getIntExtra("operateType", 0);
        stationConfig = (RTKBaseStationConfig) getIntent().getSerializableExtra("nowModel");
        workMode = getIntent().getIntExtra("StationType", 0);

        diffProtocols = getResources().getStringArray(R.array.diff_protocols);
        baseProtocols = getResources().getStringArray(R.array.base_protocols);
        diffFormats = getResources().getStringArray(R.array.diff_formats);
        mountPoints = getResources().getStringArray(R.array.mount_points);

        channelList = new ArrayList<>();
        // Fills channelList with "1" through "50", matching the position + 1 rule in the channel
        // picker.
        for (int i = 1; i <= 50; i++) {
            channelList.add(String.valueOf(i));
        }

        if (configSaver == null) {
            configSaver = new ProjectStore();
        }

        // operateType 3 hides both save actions, so the screen can only be viewed and left.
        if (operateType == 3) {
            rtkSConfigSave.setVisibility(View.GONE);
            rtkSConfigSaveTo.setVisibility(View.GONE);
        } else {
            rtkSConfigSave.setVisibility(View.VISIBLE);
            rtkSConfigSaveTo.setVisibility(View.VISIBLE);
        }

        // A new config starts as network datalink 0 with diff type 0. A base also gets a CMR diff
        // format and an elevation angle of 10, which later fill the inputs below.
        if (operateType == 0) {
            stationConfig = new RTKBaseStationConfig();
            stationConfig.setmWorkWay(workMode);
            stationConfig.setDatalinkType(0);

            stationConfig.setDiffDataType(0);
            if (workMode == 1) {
                stationConfig.setDiffFormat("CMR");
                stationConfig.setmElevateAngle(10);
            }
            stationConfig.setName("默认网络");
        } else {
            // Without a model, an edit cannot proceed; returning right after exit keeps the code
            // below from dereferencing null.
            if (stationConfig == null) {
                ToastUtil.showError("基站配置获取错误。");
                exit();
                return;
            }

            // The loaded config's work way overrides the intent's StationType, so titles and
            // sections follow the config itself.
            workMode = stationConfig.getmWorkWay();
        }

        // Sets the title and the mode-specific layouts; a rover hides the elevation angle and
        // power, while a base shows them.
        if (workMode == 0) {
            rtkSConfigTitle.setText("移动站配置");

            rtkSConfigDiffFormatLayout.setVisibility(View.VISIBLE);
            rtkSConfigElevateAngleLayout.setVisibility(View.GONE);
            rtkSConfigPowerLayout.setVisibility(View.GONE);
        } else if (workMode == 1) {
            rtkSConfigTitle.setText("基准站配置");

            rtkSConfigDiffFormatLayout.setVisibility(View.VISIBLE);
            rtkSConfigElevateAngleLayout.setVisibility(View.VISIBLE);
            rtkSConfigPowerLayout.setVisibility(View.VISIBLE);
        }

        rtkSConfigName.setText(stationConfig.getName());

        // Inputs are filled only for non-empty strings and non-zero numbers, so a value of 0
        // counts as unset. For example, an elevation angle of 0 leaves that field blank.
        if (stationConfig.getDiffFormat() != null && !stationConfig.getDiffFormat().isEmpty()) {
            rtkSConfigDiffFormat.setText(stationConfig.getDiffFormat());
        }
        if (stationConfig.getmElevateAngle() != 0) {
            rtkSConfigElevateAngle.setText(String.valueOf(stationConfig.getmElevateAngle()));
        }

        if (stationConfig.getDiffIP() != null && !stationConfig.getDiffIP().isEmpty()) {
            rtkSConfigIP.setText(stationConfig.getDiffIP());
        }
        if (stationConfig.getDiffPort() != 0) {
            rtkSConfigPort.setText(String.valueOf(stationConfig.getDiffPort()));
        }
        if (stationConfig.getDiffMountName() != null && !stationConfig.getDiffMountName().isEmpty()) {
            rtkSConfigMountName.setText(stationConfig.getDiffMountName());
        }
        if (stationConfig.getDiffUserName() != null && !stationConfig.getDiffUserName().isEmpty()) {
            rtkSConfigUserName.setText(stationConfig.getDiffUserName());
        }
        if (stationConfig.getDiffPassword() != null && !stationConfig.getDiffPassword().isEmpty()) {
            rtkSConfigPassword.setText(stationConfig.getDiffPassword());
        }
        if (stationConfig.getDiffStationId() != null && !stationConfig.getDiffStationId().isEmpty()) {
            rtkSConfigStationId.setText(stationConfig.getDiffStationId());
        }

        if (stationConfig.getChannel() != 0) {
            rtkSConfigChannel.setText(String.valueOf(stationConfig.getChannel()));
        }
        if (stationConfig.getFrequency() != 0) {
            rtkSConfigFrequency.setText(String.valueOf(stationConfig.getFrequency()));
        }
        if (stationConfig.getDtBaudrate() != 0) {
            rtkSConfigBaudrate.setText(String.valueOf(stationConfig.getDtBaudrate()));
        }
        if (stationConfig.getPower() != 0) {
            rtkSConfigPower.setText(String.valueOf(stationConfig.getPower()));
        }

        // Runs last, so for diff type 3 the fixed host, port and mount replace any loaded values.
        refreshView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * One click handler for every bound control, dispatching by view id to exit, save,
     * save-and-send, or one of the pickers.
     */
    @OnClick({R.id.rtk_s_config_back_iv, R.id.rtk_s_config_diff_format_lay, R.id.rtk_s_config_save, R.id.rtk_s_config_save_to,
            R.id.rtk_s_config_datalink_type, R.id.rtk_s_config_choose, R.id.rtk_s_config_baudrate, R.id.rtk_s_config_channel,
            R.id.rtk_s_config_mount_name_lay, R.id.rtk_s_config_protocol,})
    public void myListener(View view) {
        switch (view.getId()) {
            case R.id.rtk_s_config_back_iv:
                exit();
                break;
            case R.id.rtk_s_config_diff_format_lay:
                showDiffFormatDialog();
                break;
            case R.id.rtk_s_config_save:
                saveConfig(false);
                break;
            case R.id.rtk_s_config_save_to:
                saveConfig(true);
                break;
            case R.id.rtk_s_config_datalink_type:
                showDatalinkDialog();
                break;
            case R.id.rtk_s_config_choose:
                showIpListDialog();
                break;
            case R.id.rtk_s_config_baudrate:
                showBaudrateDialog();
                break;
            case R.id.rtk_s_config_channel:
                showChannelDialog();
                break;
            case R.id.rtk_s_config_mount_name_lay:
                showMountPointDialog();
                break;
            case R.id.rtk_s_config_protocol:
                showProtocolDialog();
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every result first clears the loading view and stops the timeout started in
            // saveConfig, whatever the code.
            hideLoading();
            HandlerUtil.stopTimeout();
            switch (msg.what) {
                case -2:
                    ToastUtil.showMessage(R.string.data_link_error);
                    break;
                case -1:
                    ToastUtil.showError(getString(R.string.command_send_fail));
                    break;
                case -5:
                    ToastUtil.showInfo("当前定位状态：" + deviceReturn.getMessage());
                    break;
                case 0:
                    ToastUtil.showInfo(deviceReturn.getMessage());
                    // Code 0 closes the screen only when the reply text contains "已登录"; any other
                    // message is shown and the screen stays open.
                    if (deviceReturn.getMessage().contains("已登录")) {
                        exit();
                    }
                    break;
                case 1:
                    // Code 1 means the command was accepted, so the screen closes after the toast.
                    ToastUtil.showInfo(getString(R.string.command_send_success));
                    exit();
                    break;
                default:
                    ToastUtil.showError(getString(R.string.device_error) + deviceReturn.getMessage());
                    break;
            }
        }
    };

    /**
     * Validates only the fields visible for the current mode. An empty required field shows a
     * toast and returns before anything is saved, and so does a port that is not an integer. The
     * other numeric text is parsed with parseInt and parseDouble, so non-numeric input throws.
     */
    private void saveConfig(boolean isContainDevice) {
        // Network branch: the IP and port are required and are trimmed first, and the other
        // required inputs depend on diffDataType. An unparsable port stops here with the same
        // message as an empty one.
        if (isNetworkMode) { //网络
            String ip = rtkSConfigIP.getText().toString().trim();
            String port = rtkSConfigPort.getText().toString().trim();
            String diffFormat = rtkSConfigDiffFormat.getText().toString();
            // An empty format field leaves the model's earlier diff format in place instead of
            // clearing it.
            if (!diffFormat.isEmpty()) {
                stationConfig.setDiffFormat(diffFormat);
            }
            if (ip.isEmpty() || port.isEmpty()) {
                ToastUtil.showError("请完善网络连接参数");
                return;
            }
            stationConfig.setDiffIP(ip);
            int diffPort;
            try {
                diffPort = Integer.parseInt(port);
            } catch (NumberFormatException e) {
                ToastUtil.showError("请完善网络连接参数");
                return;
            }
            stationConfig.setDiffPort(diffPort);
            // CORS needs mount, user name and password. Type 1 needs a station ID. Type 3 needs
            // the account, and its mount comes from the locked field. Any other type needs only
            // the IP and port.
            if (stationConfig.getDiffDataType() == 0) { //CORS
                String mountName = rtkSConfigMountName.getText().toString();
                String userName = rtkSConfigUserName.getText().toString();
                String password = rtkSConfigPassword.getText().toString();
                if (mountName.isEmpty() || userName.isEmpty() || password.isEmpty()) {
                    ToastUtil.showError("请完善cors连接参数");
                    return;
                }
                stationConfig.setDiffMountName(mountName);
                stationConfig.setDiffUserName(userName);
                stationConfig.setDiffPassword(password);
            } else if (stationConfig.getDiffDataType() == 1) { //APIS
                String stationId = rtkSConfigStationId.getText().toString();
                if (stationId.isEmpty()) {
                    ToastUtil.showError("请完善APIS连接参数");
                    return;
                }
                stationConfig.setDiffStationId(stationId);
            } else if (stationConfig.getDiffDataType() == 3) { //千寻位置
                String userName = rtkSConfigUserName.getText().toString();
                String password = rtkSConfigPassword.getText().toString();
                if (userName.isEmpty() || password.isEmpty()) {
                    ToastUtil.showError("请完善千寻账号参数");
                    return;
                }
                stationConfig.setDiffMountName(rtkSConfigMountName.getText().toString());
                stationConfig.setDiffUserName(userName);
                stationConfig.setDiffPassword(password);
            }
        } else { //电台
            // Radio branch: all the radio texts are read up front, but which ones must be present
            // depends on workMode and datalinkType.
            String baudrate = rtkSConfigBaudrate.getText().toString();
            String channel = rtkSConfigChannel.getText().toString();
            String frequency = rtkSConfigFrequency.getText().toString();
            String power = rtkSConfigPower.getText().toString();
            String elevateAngle = rtkSConfigElevateAngle.getText().toString();
            // A rover requires baud rate, channel and frequency; power and elevation angle are
            // ignored for it.
            if (workMode == 0) { //移动站
                if (baudrate.isEmpty() || channel.isEmpty() || frequency.isEmpty()) {
                    ToastUtil.showError("请完善电台参数");
                    return;
                }
                stationConfig.setmBaudrate(Integer.parseInt(baudrate));
                stationConfig.setChannel(Integer.parseInt(channel));
                stationConfig.setFrequency(Double.parseDouble(frequency));
            } else if (workMode == 1) { //基准站

                String diffFormat = rtkSConfigDiffFormat.getText().toString();
                // An external radio takes the short path. There only the baud rate is required,
                // and the angle is stored if present.
                if (stationConfig.getDatalinkType() == 2) {//外挂电台
                    if (baudrate.isEmpty()) {
                        ToastUtil.showError("请完善电台参数");
                        return;
                    }
                    stationConfig.setmBaudrate(Integer.parseInt(baudrate));
                    if (!elevateAngle.isEmpty()) {
                        stationConfig.setmElevateAngle(Integer.parseInt(elevateAngle));
                    }
                } else {
                    if (baudrate.isEmpty() || channel.isEmpty() || frequency.isEmpty()) {
                        ToastUtil.showError("请完善电台参数");
                        return;
                    }
                    // A base on a built-in radio additionally requires power, elevation angle and
                    // diff format before anything is parsed.
                    if (power.isEmpty() || elevateAngle.isEmpty() || diffFormat.isEmpty()) {
                        ToastUtil.showError("请完善电台参数");
                        return;
                    }

                    stationConfig.setmBaudrate(Integer.parseInt(baudrate));
                    stationConfig.setChannel(Integer.parseInt(channel));
                    stationConfig.setFrequency(Double.parseDouble(frequency));
                    stationConfig.setPower(Double.parseDouble(power));
                    stationConfig.setmElevateAngle(Integer.parseInt(elevateAngle));
                }

                // For a base the diff format is always copied, even when empty, unlike the network
                // branch above.
                stationConfig.setDiffFormat(diffFormat);
            }
        }

        // The trimmed name is stored last. If saving fails, nothing is sent and the screen stays
        // open.
        stationConfig.setName(rtkSConfigName.getText().toString().trim());
        boolean status = configSaver.saveStationConfig(stationConfig);
        if (!status) {
            ToastUtil.showError("保存失败");
            return;
        }

        // The config is already saved at this point, so without a connected device the user gets
        // an error but keeps the saved config and the open screen. rtkDevice and connected are
        // inherited and not set here.
        if (isContainDevice) { //保存后配置到机器
            if (rtkDevice == null || !connected) {
                ToastUtil.showError("未连接仪器");
                return;
            }
            showLoading("配置仪器中");
            // The timeout starts before the command is sent, so it is running however quickly the
            // reply arrives; the handler stops it on any code.
            HandlerUtil.startTimeout(handler);

            rtkDevice.configure(CommandUtil.buildConfig(stationConfig));
        } else {
            exit();
        }
    }

    private void showIpListDialog() {
        // Choosing an entry copies its IP and port. In network mode its datalink type also becomes
        // diffDataType, and refreshView may then lock the fields if that type is 3.
        new DialogRtkIPList(this, new DialogRtkIPList.OnMenuItemClick() {
            @Override
            public void onItemClick(int position, RTKIpConfig rtkIpConfig) {
                rtkSConfigIP.setText(rtkIpConfig.getDiffIP());
                rtkSConfigPort.setText(String.valueOf(rtkIpConfig.getDiffPort()));
                if (isNetworkMode) {
                    stationConfig.setDiffDataType(rtkIpConfig.getDatalinkType());
                    refreshView();
                }
            }
        }).show();
    }

    /*****************************rtk********************************/

    @Override
    public void onRtkDeviceChanged(RtkDevice rtkDevice) {
        // Only forwards to the base class; this screen needs nothing extra when the device
        // changes.
        super.onRtkDeviceChanged(rtkDevice);
    }

    @Override
    public void onGnssInfo(DeviceGnssInfo deviceGnssInfo) {
        super.onGnssInfo(deviceGnssInfo);

    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // The reply is stored before the message is posted, so the handler's getMessage calls see
        // this reply.
        int code = deviceReturn.getCode();
        this.deviceReturn = deviceReturn;
        handler.sendEmptyMessage(code);
    }

    public void showLoading(String msg) {
        // Uses the shared LoadingUtil instance, so only one loading view exists at a time;
        // hideLoading dismisses it.
        LoadingUtil.getInstance().show(this, msg);
    }

    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }
}
