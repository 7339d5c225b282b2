/*
 * Receives broadcasts from other apps and turns them into actions on the GNSS receiver connection
 * and on the app's event bus. onReceive reads the "GNSS_COMMAND" string and sends the intent down
 * one of three paths. CONNECT writes the target settings into the static ReceiverParams and asks
 * the ReceiverConnectManager singleton to connect or disconnect. CORS checks the connection state
 * and posts a CorsConnectEvent. RECEIVER_CMD maps a ReceiverCmd enum plus a "RECEIVER_CMD_DATA"
 * payload onto a typed command event posted to AppContext.EventBus2. Connect attempts are deferred
 * through a Handler, and the serviceOwned flag keeps a manifest instance and a service-registered
 * instance from both handling one broadcast.
 */
package com.cyroto.gnssserver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.cyroto.gnssserver.app.AppLog;
import com.cyroto.gnssserver.data.DiffDataInfo;
import com.cyroto.gnssserver.channel.connect.bluetooth.BluetoothAddressFinder;
import com.cyroto.gnssserver.device.connect.port.PortConnectManager;
import com.cyroto.gnssserver.event.CorsConnectEvent;
import com.cyroto.gnssserver.event.CorsConnectResultEvent;
import com.cyroto.gnssserver.event.cmd.DiffDataEvent;
import com.cyroto.gnssserver.event.cmd.GetGnssIoDataCmd;
import com.cyroto.gnssserver.event.cmd.GetGnssNmeaOutputListCmd;
import com.cyroto.gnssserver.event.cmd.QueryFunctionRegisterTimeCmd;
import com.cyroto.gnssserver.event.cmd.ReceiverCmdOnly;
import com.cyroto.gnssserver.event.cmd.RemoveBasePositionFromListCmd;
import com.cyroto.gnssserver.event.cmd.SetAdaptiveWorkModeRoverCmd;
import com.cyroto.gnssserver.event.cmd.SetCancelReceiverNetHttpCmd;
import com.cyroto.gnssserver.event.cmd.SetCorsInfoCmd;
import com.cyroto.gnssserver.event.cmd.SetDataRouteCmd;
import com.cyroto.gnssserver.event.cmd.SetDiffTypeCmd;
import com.cyroto.gnssserver.event.cmd.SetEbubbleCalibrationCmd;
import com.cyroto.gnssserver.event.cmd.SetEbubbleDataCmd;
import com.cyroto.gnssserver.event.cmd.SetElecFenceCmd;
import com.cyroto.gnssserver.event.cmd.SetElevateAngleCmd;
import com.cyroto.gnssserver.event.cmd.SetFileRecordAutoStartCmd;
import com.cyroto.gnssserver.event.cmd.SetFileRecordParamCmd;
import com.cyroto.gnssserver.event.cmd.SetFileRecordStartCmd;
import com.cyroto.gnssserver.event.cmd.SetFirmwareUpdatingStatusCmd;
import com.cyroto.gnssserver.event.cmd.SetGnssBasePositionDiffCmd;
import com.cyroto.gnssserver.event.cmd.SetGnssBasePositionListCmd;
import com.cyroto.gnssserver.event.cmd.SetGnssNmeaDataCmd;
import com.cyroto.gnssserver.event.cmd.SetGnssPosDataCmd;
import com.cyroto.gnssserver.event.cmd.SetGnssStartBaseCmd;
import com.cyroto.gnssserver.event.cmd.SetGnssStartRoverCmd;
import com.cyroto.gnssserver.event.cmd.SetGnssUnlogAllCmd;
import com.cyroto.gnssserver.event.cmd.SetGprsAutoLoginCmd;
import com.cyroto.gnssserver.event.cmd.SetGprsInfoCmd;
import com.cyroto.gnssserver.event.cmd.SetHeightFreRadioMasterCmd;
import com.cyroto.gnssserver.event.cmd.SetMagneticDataCmd;
import com.cyroto.gnssserver.event.cmd.SetModemAutoDialOnCmd;
import com.cyroto.gnssserver.event.cmd.SetModemAutoPowerOnCmd;
import com.cyroto.gnssserver.event.cmd.SetModemBandModeCmd;
import com.cyroto.gnssserver.event.cmd.SetModemCommunicationModeCmd;
import com.cyroto.gnssserver.event.cmd.SetModemDialOnCmd;
import com.cyroto.gnssserver.event.cmd.SetModemDialParamCmd;
import com.cyroto.gnssserver.event.cmd.SetModemGsmParamCmd;
import com.cyroto.gnssserver.event.cmd.SetModemPowerOnCmd;
import com.cyroto.gnssserver.event.cmd.SetOtherIoIdsDisabledCmd;
import com.cyroto.gnssserver.event.cmd.SetOutputEphDataCmd;
import com.cyroto.gnssserver.event.cmd.SetOutputRawDataCmd;
import com.cyroto.gnssserver.event.cmd.SetOutputRtcmDataCmd;
import com.cyroto.gnssserver.event.cmd.SetPdopCmd;
import com.cyroto.gnssserver.event.cmd.SetPpkStartCmd;
import com.cyroto.gnssserver.event.cmd.SetPpkStopCmd;
import com.cyroto.gnssserver.event.cmd.SetRadioAirBaudrateCmd;
import com.cyroto.gnssserver.event.cmd.SetRadioAutoPowerOnCmd;
import com.cyroto.gnssserver.event.cmd.SetRadioBaudrateCmd;
import com.cyroto.gnssserver.event.cmd.SetRadioCallsignCmd;
import com.cyroto.gnssserver.event.cmd.SetRadioFeconCmd;
import com.cyroto.gnssserver.event.cmd.SetRadioFrequencyCmd;
import com.cyroto.gnssserver.event.cmd.SetRadioPowerCmd;
import com.cyroto.gnssserver.event.cmd.SetRadioPowerOnCmd;
import com.cyroto.gnssserver.event.cmd.SetRadioProtocolCmd;
import com.cyroto.gnssserver.event.cmd.SetRadioRepeaterPowerOnCmd;
import com.cyroto.gnssserver.event.cmd.SetRadioSensitivityCmd;
import com.cyroto.gnssserver.event.cmd.SetRadioStepperCmd;
import com.cyroto.gnssserver.event.cmd.SetRadioTransferSendFreqCmd;
import com.cyroto.gnssserver.event.cmd.SetReceiverComBaudrateCmd;
import com.cyroto.gnssserver.event.cmd.SetReceiverModeCmd;
import com.cyroto.gnssserver.event.cmd.SetReceiverNetHttpDataCmd;
import com.cyroto.gnssserver.event.cmd.SetRegCodeCmd;
import com.cyroto.gnssserver.event.cmd.SetRtkTimeOutCmd;
import com.cyroto.gnssserver.event.cmd.SetStartNoneMagneticTiltCmd;
import com.cyroto.gnssserver.event.cmd.SetSwasSnKeyCmd;
import com.cyroto.gnssserver.event.cmd.SetSwasWorkModeRoverCmd;
import com.cyroto.gnssserver.event.cmd.SetUpdateDiffModuleCmd;
import com.cyroto.gnssserver.event.cmd.SetUpdateRadioChannelListInspectCmd;
import com.cyroto.gnssserver.event.cmd.SetWifiAutoPowerOnCmd;
import com.cyroto.gnssserver.event.cmd.SetWifiParamCmd;
import com.cyroto.gnssserver.event.cmd.SetWifiPowerOnCmd;
import com.cyroto.gnssserver.event.cmd.SetWorkModeParamsCmd;
import com.cyroto.gnssserver.gnss.data.CorsConnectionArgs;
import com.cyroto.gnssserver.gnss.data.DeviceConnectionArgs;
import com.cyroto.gnssserver.gnss.data.device.DeviceInfo;
import com.cyroto.gnssserver.gnss.data.receiver.AdaptiveRoverParams;
import com.cyroto.gnssserver.gnss.data.receiver.BaseParams;
import com.cyroto.gnssserver.gnss.data.receiver.BasePositionInfo;
import com.cyroto.gnssserver.gnss.data.receiver.Baudrate;
import com.cyroto.gnssserver.gnss.data.receiver.CorsInfo;
import com.cyroto.gnssserver.gnss.data.receiver.CsdInfo;
import com.cyroto.gnssserver.gnss.data.receiver.DataDiffType;
import com.cyroto.gnssserver.gnss.data.receiver.DataFrequency;
import com.cyroto.gnssserver.gnss.data.receiver.DataRadioCallsign;
import com.cyroto.gnssserver.gnss.data.receiver.DataRoutingInfo;
import com.cyroto.gnssserver.gnss.data.receiver.DiffModuleSetting;
import com.cyroto.gnssserver.gnss.data.receiver.EbubbleCalibration;
import com.cyroto.gnssserver.gnss.data.receiver.EnumExpireFunctionType;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.FileRecordInfo;
import com.cyroto.gnssserver.gnss.data.receiver.FirmWareUpdatingStatus;
import com.cyroto.gnssserver.gnss.data.receiver.GnssIoId;
import com.cyroto.gnssserver.gnss.data.receiver.GprsInfo;
import com.cyroto.gnssserver.gnss.data.receiver.HttpDataRequest;
import com.cyroto.gnssserver.gnss.data.receiver.ModemBandMode;
import com.cyroto.gnssserver.gnss.data.receiver.ModemCommunicationMode;
import com.cyroto.gnssserver.gnss.data.receiver.ModemDialParams;
import com.cyroto.gnssserver.gnss.data.receiver.NmeaSetParam;
import com.cyroto.gnssserver.gnss.data.receiver.NoneMagneticTiltStartInfo;
import com.cyroto.gnssserver.gnss.data.receiver.Position;
import com.cyroto.gnssserver.gnss.data.receiver.PpkStartInfo;
import com.cyroto.gnssserver.gnss.data.receiver.PpkStopInfo;
import com.cyroto.gnssserver.gnss.data.receiver.RadioChannelListInspectParam;
import com.cyroto.gnssserver.gnss.data.receiver.RadioProtocol;
import com.cyroto.gnssserver.gnss.data.receiver.ReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.ReceiverMode;
import com.cyroto.gnssserver.gnss.data.receiver.ReceiverWifiInfo;
import com.cyroto.gnssserver.gnss.data.receiver.RegisterCode;
import com.cyroto.gnssserver.gnss.data.receiver.RoverParams;
import com.cyroto.gnssserver.gnss.data.receiver.Sensitivity;
import com.cyroto.gnssserver.gnss.data.receiver.WorkModeParams;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionType;
import com.cyroto.gnssserver.device.DeviceInfoManager;
import com.cyroto.gnssserver.gnss.data.diff.EnumDiffSourceType;
import com.cyroto.gnssserver.sdk.receiver.ReceiverConnectManager;
import com.cyroto.gnssserver.sdk.receiver.params.ReceiverParams;
import com.cyroto.gnssserver.util.WifiInfoHelper;

import java.util.EnumSet;

/**
 * 第三方程序通过广播方式进行连接处理,其它操作
 *
 */
public class GnssBroadcastReceiver extends BroadcastReceiver {
    /**
     * The no-argument Handler is bound to the looper of the thread that constructs this receiver,
     * so delayed connect tasks run on that thread. The queued Runnable is held by the message
     * queue, so it still runs after onReceive has returned and this instance is no longer used.
     */
    Handler m_handler = new Handler();

    /**
     * ReceiverConnectManager.connect() is called with no arguments, so this method writes the
     * target into ReceiverParams first and schedules the connect last. Only emCurDev goes through
     * save. The other values are set on ReceiverParams but are not in that save set.
     */
    private void connDevice(DeviceConnectionArgs connectArgs) {
        AppLog.debug(GnssBroadcastReceiver.class.getSimpleName() + "：" + "start ConnReceiver()");

        // The connection type is converted once from the args. Its getValue() is then stored as
        // text in emCnnType.
        ConnectionType conType = ConnectionType.valueOf(connectArgs.getConnectionType());
        // The args' B, L and H values are stored together as one Position before the device
        // lookup. ReceiverParams therefore holds the new position even when the lookup below fails
        // and the method returns early.
        ReceiverParams.setPosition(new Position(connectArgs.getB(), connectArgs.getL(), connectArgs.getH()));
        ReceiverParams.emProductionName.setValue(connectArgs.getProductName());
        // Appending to a string stores the numeric value as decimal text, e.g. a value of 3 is
        // stored as "3".
        ReceiverParams.emCnnType.setValue(conType.getValue() + "");
        // The SSID comes from WifiInfoHelper on the application context, not from the broadcast
        // args.
        ReceiverParams.emSelectedWifiSsid.setValue(new WifiInfoHelper(AppContext.getInstance().getContext()).getSsid());


        // The address is resolved from the Bluetooth name by BluetoothAddressFinder. The name
        // itself is stored on the next call, so both values derive from the same
        // getBluetoothName() result.
        ReceiverParams.setBluetoothAddress(BluetoothAddressFinder.getInstance().findAddress(connectArgs.getBluetoothName()));


        ReceiverParams.setBluetoothName(connectArgs.getBluetoothName());

        // The device info is looked up by product name and written to ReceiverParams before the
        // null check, so ReceiverParams also receives a null result.
        DeviceInfo deviceInfo = DeviceInfoManager.getInstance().getDeviceInfo(connectArgs.getProductName());
        ReceiverParams.setDeviceInfo(deviceInfo);
        // Without device info the method disconnects and returns before emCurDev is set or saved,
        // and before any connect is scheduled.
        if (deviceInfo == null) {
            //接收机信息为空，无法连接数据端口
            ReceiverConnectManager.getInstance().disConnect();
            return;
        }

        // The protocol value is stored as decimal text, the same way as the connection type.
        ReceiverParams.devProtocol.setValue(deviceInfo.getDevProtocol().getValue() + "");

        // The product name becomes the current device. It is saved on its own with EnumSet.of, so
        // it is the only setting from this method passed to save.
        ReceiverParams emCurDev = ReceiverParams.emCurDev;
        emCurDev.setValue(connectArgs.getProductName());
        ReceiverParams.save(EnumSet.of(emCurDev));
        //已连接则不再处理；正在连接中则先断开，再延时重新连接
        if (ReceiverConnectManager.getInstance().isConnected()) {

            // An open connection is left untouched. The values written above stay in
            // ReceiverParams, but no new connect is scheduled.
            AppLog.debug(GnssBroadcastReceiver.class.getSimpleName() + "：" + "Enums.ConnectonStatus.CONNECTTIONSUC");
        } else {
            // The delay defaults to 100 ms. If a connect is already under way, it is torn down
            // first and the delay becomes 1000 ms, so the disconnect has that long before the new
            // connect runs. For example, an idle manager connects after 100 ms, while a connecting
            // one gets disConnect now and connect after 1000 ms.
            int nDelay = 100;
            if (ReceiverConnectManager.getInstance().getConnectionStatus().getStatus().isConnecting()) {
                AppLog.debug(GnssBroadcastReceiver.class.getSimpleName() + "：" + "Enums.ConnectonStatus.CONNECTING");
                ReceiverConnectManager.getInstance().disConnect();
                nDelay = 1000;
            }
            connectDelayed(nDelay);
        }

    }

    //
    //CORS连接处理
    //
    private void connCors(CorsConnectionArgs args) {

        //检查接收机是否已经连接，否则，返回
        if (!ReceiverParams.isReady()) {
            // Each failed guard posts CorsConnectResultEvent(false) and returns, so a start
            // request that cannot proceed always gets a negative answer. The checks run in order:
            // ReceiverParams ready, receiver connected, then the port check.
            AppContext.EventBus2.post(new CorsConnectResultEvent(false));
            return;
        }

        if (!ReceiverConnectManager.getInstance().isConnected()) {
            AppContext.EventBus2.post(new CorsConnectResultEvent(false));
            return;
        }
        // This extra check applies only to the CONNECTION_ANDROID type, when getUsePortConnect()
        // is not 1 and getSupportPort() is 1. Under that condition isPortReady returns
        // PortConnectManager.isConnected(). For example, usePortConnect 0, supportPort 1 and an
        // unconnected port manager fail here, while supportPort 0 skips the check entirely.
        if (ReceiverParams.getConnectionType() == ConnectionType.CONNECTION_ANDROID && ReceiverParams.getDeviceInfo().getUsePortConnect() != 1
                && ReceiverParams.getDeviceInfo().getSupportPort() == 1 && !isPortReady()) {
            AppContext.EventBus2.post(new CorsConnectResultEvent(false));
            return;
        }

        // The broadcast args are copied field by field into a new DiffDataInfo. The source type is
        // converted with EnumDiffSourceType.valueOf, and the server address is filled through the
        // object returned by getServerAddress().
        DiffDataInfo diffDataInfo = new DiffDataInfo();

        diffDataInfo.setSourceType(EnumDiffSourceType.valueOf(args.getType()));
        diffDataInfo.getServerAddress().setIp(args.getIp());
        diffDataInfo.getServerAddress().setPort(args.getPort());
        diffDataInfo.setUserName(args.getUserName());
        diffDataInfo.setPassword(args.getPassword());
        diffDataInfo.setStationId(args.getStationId());
        diffDataInfo.setDiffType(args.getDiffType());
        diffDataInfo.setMountName(args.getMountName());
        diffDataInfo.setQxDiffInfo(args.getQxDiffInfo());

        // This method posts CorsConnectResultEvent only for failures. On success it posts just the
        // start request carrying the filled DiffDataInfo.
        AppContext.EventBus2.post(new CorsConnectEvent(true, diffDataInfo));

    }

    private void stopCors() {
        // Stopping needs no settings, so the event carries false and a null DiffDataInfo. It is
        // posted without any of the connection checks that connCors makes.
        AppContext.EventBus2.post(new CorsConnectEvent(false, null));
    }

    /**
     * Used for CONNECT action 2. It calls disConnect only when isConnected() is false, for example
     * while a connect is still in progress, and leaves an established connection in place.
     */
    private void disconnectIfNotConnected() {
        if (!ReceiverConnectManager.getInstance().isConnected()) {
            ReceiverConnectManager.getInstance().disConnect();
        }

    }

    /**
     * 延时后发起连接
     */
    private void connectDelayed(final int delayMS) {

        // The connect is posted to m_handler rather than run directly, so it happens delayMS
        // milliseconds later on the handler's thread. Any exception raised while posting is
        // logged, and the method returns normally.
        try {
            m_handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The manager singleton is fetched when the task runs, not when it is posted.
                    ReceiverConnectManager.getInstance().connect();
                }
            }, delayMS);
            AppLog.info(delayMS + "");
        } catch (Exception e) {
            AppLog.error(e);
        }
    }

    /**
     * Reads the CorsConnectionArgs from the "CORS" extra, and does nothing when that extra is
     * absent. Action 0 stops CORS and every other value starts it, e.g. 1 and 2 both reach
     * connCors.
     */
    private void parseIntentCors(Intent intent) {
        CorsConnectionArgs args = intent.getParcelableExtra("CORS");
        if (args == null) {
            return;
        }
        if (args.getAction() == 0) {
            stopCors();
        } else {
            connCors(args);
        }
    }

    /**
     * Reads DeviceConnectionArgs from the "CONNECT" extra and returns silently if it is absent.
     * Action 0 disconnects and 2 disconnects only when not connected. Any other value, e.g. 1 or
     * 7, goes to connDevice.
     */
    private void parseIntentConnect(Intent intent) {
        DeviceConnectionArgs args = intent.getParcelableExtra("CONNECT");
        if (args == null) {
            return;
        }
        AppLog.debug("GnssBroadcast：连接-" + args.getAction());
        if (args.getAction() == 0) {
            disconnect();
        } else if (args.getAction() == 2) {
            disconnectIfNotConnected();
        } else {
            connDevice(args);
        }
    }

    private void disconnect() {
        // Unconditional disconnect through the manager, whatever the current connection status is.
        ReceiverConnectManager.getInstance().disConnect();
    }

    /**
     * Reads the ReceiverCmd from "RECEIVER_CMD" and dispatches on its EnumReceiverCmd. When a
     * command has a payload, it is always in "RECEIVER_CMD_DATA". Its Java type depends on the
     * command: boolean, int, short, long, float, double, String, byte array or a Parcelable.
     * Several Parcelable wrappers are reduced to an enum before posting, and commands without a
     * case post nothing.
     */
    private void handleReceiverCmd(Intent intent) {
        //接收参数
        ReceiverCmd param = intent.getParcelableExtra("RECEIVER_CMD");
        if (param == null) {
            return;
        }
        EnumReceiverCmd cmd = param.getEnumReceiverCmd();
        switch (cmd) {
            // The diff bytes are forwarded unchanged together with the command enum.
            case RECEIVER_CMD_SEND_DIFF_DATA:
                //发送数据到接收机
                byte[] dataBytes = intent.getByteArrayExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new DiffDataEvent(cmd, dataBytes));
                break;
            // A command that needs no payload is posted as ReceiverCmdOnly carrying just the enum.
            // Every query-style case below uses the same pattern.
            case RECEIVER_CMD_GET_GNSS_IOENABLE:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_OTHER_IO_IDS_DISABLED: {
                //设置禁用其它输出
                int otherIO = intent.getIntExtra("RECEIVER_CMD_DATA", 0);
                AppContext.EventBus2.post(new SetOtherIoIdsDisabledCmd(cmd, otherIO));
                break;
            }
            case RECEIVER_CMD_SET_RADIO_POWERON: {
                // A missing boolean is sent as false rather than skipped; every boolean case below
                // behaves the same way.
                boolean enablePower = intent.getBooleanExtra("RECEIVER_CMD_DATA", false);
                AppContext.EventBus2.post(new SetRadioPowerOnCmd(cmd, enablePower));
                break;
            }
            case RECEIVER_CMD_SET_RADIO_AUTO_POWERON: {
                boolean enableAutoPower = intent.getBooleanExtra("RECEIVER_CMD_DATA", false);
                AppContext.EventBus2.post(new SetRadioAutoPowerOnCmd(cmd, enableAutoPower));
                break;
            }
            case RECEIVER_CMD_SET_RADIO_POWER: {
                // Radio power is read as a double. An int stored under the same key does not match
                // the typed getter, so 0 would be sent.
                double radioPower = intent.getDoubleExtra("RECEIVER_CMD_DATA", 0);
                AppContext.EventBus2.post(new SetRadioPowerCmd(cmd, radioPower));
                break;
            }
            case RECEIVER_CMD_SET_RADIO_AIRBAUDRATE: {
                // The air baud rate is a plain int here, unlike the COM baud rate case, which
                // takes a Baudrate wrapper.
                int airBaudrate = intent.getIntExtra("RECEIVER_CMD_DATA", 0);
                AppContext.EventBus2.post(new SetRadioAirBaudrateCmd(cmd, airBaudrate));
                break;
            }
            case RECEIVER_CMD_SET_RADIO_FREQUENCY: {
                double frequency = intent.getDoubleExtra("RECEIVER_CMD_DATA", 0);
                AppContext.EventBus2.post(new SetRadioFrequencyCmd(cmd, frequency));
                break;
            }
            case RECEIVER_CMD_SET_RADIO_PROTOCOL: {
                RadioProtocol radioProtocol = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                // The RadioProtocol wrapper is reduced to getEnumRadioProtocol(), so the event
                // carries the enum and not the Parcelable.
                AppContext.EventBus2.post(new SetRadioProtocolCmd(cmd, radioProtocol.getEnumRadioProtocol()));
                break;
            }
            case RECEIVER_CMD_SET_RADIO_STEPPER: {
                double adjust = intent.getDoubleExtra("RECEIVER_CMD_DATA", 0);
                AppContext.EventBus2.post(new SetRadioStepperCmd(cmd, adjust));
                break;
            }
            case RECEIVER_CMD_SET_RADIO_SENSITIVITY: {
                Sensitivity sensitivity = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                // Sensitivity is likewise reduced to its enum before posting.
                AppContext.EventBus2.post(new SetRadioSensitivityCmd(cmd, sensitivity.getEnumSensitivity()));
                break;
            }
            case RECEIVER_CMD_SET_RADIO_FECON: {
                boolean fecControl = intent.getBooleanExtra("RECEIVER_CMD_DATA", false);
                AppContext.EventBus2.post(new SetRadioFeconCmd(cmd, fecControl));
                break;
            }
            case RECEIVER_CMD_SET_RADIO_CALLSIGN: {
                DataRadioCallsign callSign = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                // The callsign Parcelable is passed through unchanged, unlike the wrappers that
                // are reduced to an enum.
                AppContext.EventBus2.post(new SetRadioCallsignCmd(cmd, callSign));
                break;
            }
            case RECEIVER_CMD_SET_GPRS_INFO: {
                GprsInfo gprsInfo = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetGprsInfoCmd(cmd, gprsInfo));
                break;
            }
            case RECEIVER_CMD_SET_CORS_INFO: {
                CorsInfo corsInfo = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetCorsInfoCmd(cmd, corsInfo));
                break;
            }
            case RECEIVER_CMD_SET_GPRS_LOGIN:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_MODEM_COMMUNICATION_MODE: {
                ModemCommunicationMode mode = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                // The mode is read from the wrapper's mMode field directly rather than through a
                // getter.
                AppContext.EventBus2.post(new SetModemCommunicationModeCmd(cmd, mode.mMode));
                break;
            }
            case RECEIVER_CMD_SET_MODEM_GSM_PARAM: {
                CsdInfo csdInfo = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetModemGsmParamCmd(cmd, csdInfo));
                break;
            }
            case RECEIVER_CMD_SET_MODEM_DIALON: {
                boolean enableDail = intent.getBooleanExtra("RECEIVER_CMD_DATA", false);
                AppContext.EventBus2.post(new SetModemDialOnCmd(cmd, enableDail));
                break;
            }
            case RECEIVER_CMD_SET_MODEM_POWERON: {
                boolean enablePower = intent.getBooleanExtra("RECEIVER_CMD_DATA", false);
                AppContext.EventBus2.post(new SetModemPowerOnCmd(cmd, enablePower));
                break;
            }
            // These grouped cases share one body: each posts a ReceiverCmdOnly with the matched
            // enum.
            case RECEIVER_CMD_GET_MODEM_BAND_MODE:
            case RECEIVER_CMD_GET_MODEM_GSM_DIAL_STATUS:
            case RECEIVER_CMD_GET_GPRS_STATUS:
            case RECEIVER_CMD_GET_MODEM_SIGNAL:
            case RECEIVER_CMD_GET_MODEM_DIAL_STATUS:
            case RECEIVER_CMD_GET_MODEM_POWER_STATUS:
            case RECEIVER_CMD_GET_GNSS_BASEPARAM:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_MODEM_DIAL_PARAM: {
                ModemDialParams modemDialParams = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetModemDialParamCmd(cmd, modemDialParams));
                break;
            }
            case RECEIVER_CMD_SET_GNSS_POSDATA: {
                DataFrequency frequency = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                // The frequency wrapper is reduced to getEnumDataFrequency(). The e-bubble,
                // magnetic, raw, ephemeris and RTCM output cases do the same conversion.
                AppContext.EventBus2.post(new SetGnssPosDataCmd(cmd, frequency.getEnumDataFrequency()));
                break;
            }
            case RECEIVER_CMD_SET_GNSS_START_ROVER_NO_MASK:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_GNSS_STARTROVER: {
                // Rover and base parameters are passed on as whole Parcelables.
                RoverParams roverParams = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetGnssStartRoverCmd(cmd, roverParams));
                break;
            }
            case RECEIVER_CMD_SET_GNSS_STARTBASE: {
                BaseParams baseParams = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetGnssStartBaseCmd(cmd, baseParams));
                break;
            }
            case RECEIVER_CMD_SET_ELEC_FENCE: {
                // The fence range is an int, sent as 0 when absent.
                int range = intent.getIntExtra("RECEIVER_CMD_DATA", 0);
                AppContext.EventBus2.post(new SetElecFenceCmd(cmd, range));
                break;
            }
            case RECEIVER_CMD_QUERY_ELEC_FENCE_INFO:
                // The constant passed here equals cmd, because this case is only reached when cmd
                // has that value.
                AppContext.EventBus2.post(new ReceiverCmdOnly(EnumReceiverCmd.RECEIVER_CMD_QUERY_ELEC_FENCE_INFO));
                break;
            case RECEIVER_CMD_SET_FILERECORD_START: {
                boolean enableFileRecord = intent.getBooleanExtra("RECEIVER_CMD_DATA", false);
                AppContext.EventBus2.post(new SetFileRecordStartCmd(cmd, enableFileRecord));
                break;
            }
            case RECEIVER_CMD_SET_FILERECORD_AUTO_START: {
                boolean enableFileRecord = intent.getBooleanExtra("RECEIVER_CMD_DATA", false);
                // The explicit constant equals cmd for the same reason as in the fence query case.
                AppContext.EventBus2.post(new SetFileRecordAutoStartCmd(EnumReceiverCmd.RECEIVER_CMD_SET_FILERECORD_AUTO_START, enableFileRecord));
                break;
            }
            case RECEIVER_CMD_SET_FILERECORD_PARAM: {
                FileRecordInfo fileRecordInfo = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                // This is one of the few payload cases that checks for null: without a
                // FileRecordInfo nothing is posted.
                if (fileRecordInfo != null) {
                    AppContext.EventBus2.post(new SetFileRecordParamCmd(cmd, fileRecordInfo));
                }
                break;
            }
            case RECEIVER_CMD_GET_GNSS_IODATA: {
                GnssIoId id = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                // The IO id wrapper is converted to its enum; the NMEA output list and unlog-all
                // cases below do the same.
                AppContext.EventBus2.post(new GetGnssIoDataCmd(cmd, id.getEnumGnssIoId()));
                break;
            }
            case RECEIVER_CMD_QUERY_POS_DATA_FREQUENCY:
            case RECEIVER_CMD_GET_RECEIVER_INFO:
            case RECEIVER_CMD_GET_GNSS_BASEPOSITIONLIST:
            case RECEIVER_CMD_GET_FILERECORD_STATUS:
            case RECEIVER_CMD_QUERY_STATIC_FREQUENCY:
            case RECEIVER_CMD_GET_RADIO_POWER_STATUS:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_GET_MODEM_COMMUNICATION_MODE:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_GET_REGCODE:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_GET_MODEM_AUTO_POWERON:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_MODEM_AUTO_POWERON: {
                boolean enablePower = intent.getBooleanExtra("RECEIVER_CMD_DATA", false);
                AppContext.EventBus2.post(new SetModemAutoPowerOnCmd(cmd, enablePower));
                break;
            }
            case RECEIVER_CMD_SET_MODEM_AUTO_DIALON: {
                boolean enableAutoDail = intent.getBooleanExtra("RECEIVER_CMD_DATA", false);
                AppContext.EventBus2.post(new SetModemAutoDialOnCmd(cmd, enableAutoDail));
                break;
            }
            case RECEIVER_CMD_GET_MODEM_AUTO_DIALON:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_MODEM_BAND_MODE: {
                ModemBandMode mode = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                // Only the value from getMode() reaches the event, not the wrapper.
                AppContext.EventBus2.post(new SetModemBandModeCmd(cmd, mode.getMode()));
                break;
            }
            case RECEIVER_CMD_GET_MODEM_GSM_PARAM:
            case RECEIVER_CMD_GET_FILERECORD_PARAM:
            case RECEIVER_CMD_GET_FILERECORD_AUTO_START:
            case RECEIVER_CMD_GET_RADIO_INFO:
            case RECEIVER_CMD_GET_RADIO_CHANNELLIST:
            case RECEIVER_CMD_GET_MODEM_DIAL_PARAM:
            case RECEIVER_CMD_GET_CORS_INFO:
            case RECEIVER_CMD_GET_RADIO_AUTO_POWERON:
            case RECEIVER_CMD_GET_WIFI_AUTO_POWERON:
            case RECEIVER_CMD_GET_WIFI_PARAM:
            case RECEIVER_CMD_GET_WIFI_STATUS:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_WIFI_AUTO_POWERON: {
                boolean enableAutoPower = intent.getBooleanExtra("RECEIVER_CMD_DATA", false);
                AppContext.EventBus2.post(new SetWifiAutoPowerOnCmd(cmd, enableAutoPower));
                break;
            }
            case RECEIVER_CMD_SET_WIFI_PARAM: {
                ReceiverWifiInfo wifiInfo = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetWifiParamCmd(cmd, wifiInfo));
                break;
            }
            case RECEIVER_CMD_SET_WIFI_POWERON: {
                boolean enablePower = intent.getBooleanExtra("RECEIVER_CMD_DATA", false);
                AppContext.EventBus2.post(new SetWifiPowerOnCmd(cmd, enablePower));
                break;
            }
            case RECEIVER_CMD_GET_GPRS_INFO:
            case RECEIVER_CMD_SET_GPRS_BREAK:
            case RECEIVER_CMD_SET_RECEIVER_RESET:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_RECEIVER_EPHREMIS_RESET:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_REGCODE: {
                RegisterCode code = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetRegCodeCmd(cmd, code));
                break;
            }
            case RECEIVER_CMD_SET_RECEIVER_COM_BAUDRATE: {
                Baudrate baudrate = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                // The baud rate is taken from the wrapper's enumBaudrate field.
                AppContext.EventBus2.post(new SetReceiverComBaudrateCmd(cmd, baudrate.enumBaudrate));
                break;
            }
            case RECEIVER_CMD_SET_GNSS_NMEADATA: {
                NmeaSetParam nmeaParam = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetGnssNmeaDataCmd(cmd, nmeaParam));
                break;
            }
            case RECEIVER_CMD_GET_RECEIVER_COM_BAUDRATE:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_GET_SOURCE_TABLE:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_GET_GNSS_NMEAOUTPUTLIST: {
                GnssIoId ioId = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new GetGnssNmeaOutputListCmd(cmd, ioId.getEnumGnssIoId()));
                break;
            }
            case RECEIVER_CMD_SET_GNSS_UNLOGALL: {
                GnssIoId ioId = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetGnssUnlogAllCmd(cmd, ioId.getEnumGnssIoId()));
                break;
            }
            case RECEIVER_CMD_GET_BATTERYLIFE:
            case RECEIVER_CMD_SET_RECEIVER_POWER_OFF:
            case RECEIVER_CMD_GET_GNSS_ELEVMASK:
            case RECEIVER_CMD_GET_GNSS_PDOPMASK:
            case RECEIVER_CMD_GET_GNSS_BASEPOSTIONDIFF:
            case RECEIVER_CMD_SET_GNSS_CLEARBASEPOSITIONLIST:
            case RECEIVER_CMD_GET_GPRS_AUTO_LOGIN:
            case RECEIVER_CMD_QUERY_BASE_POWER:
            case RECEIVER_CMD_QUERY_NEW_DEVINFO:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_GNSS_BASEPOSITIONLIST: {
                BasePositionInfo info = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetGnssBasePositionListCmd(cmd, info));
                break;
            }
            case RECEIVER_CMD_SET_GNSS_REMOVEBASEPOSITIONFROMLIST: {
                // Unlike the other int payloads, a missing id defaults to -1 rather than 0.
                int id = intent.getIntExtra("RECEIVER_CMD_DATA", -1);
                AppContext.EventBus2.post(new RemoveBasePositionFromListCmd(cmd, id));
                break;
            }
            case RECEIVER_CMD_SET_GNSS_BASEPOSTIONDIFF: {
                // The offset is a float and is sent as 0 when absent.
                float diffInfo = intent.getFloatExtra("RECEIVER_CMD_DATA", 0);
                AppContext.EventBus2.post(new SetGnssBasePositionDiffCmd(cmd, diffInfo));
                break;
            }
            case RECEIVER_CMD_SET_GPRS_AUTO_LOGIN: {
                boolean enableLogin = intent.getBooleanExtra("RECEIVER_CMD_DATA", false);
                AppContext.EventBus2.post(new SetGprsAutoLoginCmd(cmd, enableLogin));
                break;
            }
            case RECEIVER_CMD_SET_EBUBBLE_DATA: {
                DataFrequency frequency = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetEbubbleDataCmd(cmd, frequency.getEnumDataFrequency()));
                break;
            }
            case RECEIVER_CMD_SET_MAGNETIC_DATA: {
                DataFrequency frequency = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetMagneticDataCmd(cmd, frequency.getEnumDataFrequency()));
                break;
            }

            case RECEIVER_CMD_SET_EBUBBLE_CALIBRATION: {
                EbubbleCalibration calibration = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetEbubbleCalibrationCmd(cmd, calibration));
                break;
            }
            case RECEIVER_CMD_SET_PPK_START: {
                PpkStartInfo startInfo = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetPpkStartCmd(cmd, startInfo));
                break;
            }
            case RECEIVER_CMD_SET_PPK_STOP: {
                PpkStopInfo stopInfo = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetPpkStopCmd(cmd, stopInfo));
                break;
            }
            case RECEIVER_CMD_SET_DATA_ROUTE: {
                DataRoutingInfo routingInfo = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetDataRouteCmd(cmd, routingInfo));
                break;
            }
            case RECEIVER_CMD_SET_WORKMODE_PARAMS: {
                WorkModeParams params = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetWorkModeParamsCmd(cmd, params));
                break;
            }
            case RECEIVER_CMD_QUERY_WORKMODE:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_UPDATE_DIFF_MODULE: {
                DiffModuleSetting moduleSetting = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                // Only getDiffModuleType() is taken from the setting; the rest of the object is
                // not forwarded.
                AppContext.EventBus2.post(new SetUpdateDiffModuleCmd(cmd, moduleSetting.getDiffModuleType()));
                break;
            }
            case RECEIVER_CMD_SET_UPDATE_RADIOCHANNEL_LIST_INSPECT: {
                RadioChannelListInspectParam listInspectParam = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetUpdateRadioChannelListInspectCmd(cmd, listInspectParam));
                break;
            }
            case RECEIVER_CMD_QUERY_RADIOCHANNEL_LIST_INSPECT:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_HEIGHTFRE_RADIO_MASTER: {
                boolean radioMaster = intent.getBooleanExtra("RECEIVER_CMD_DATA", false);
                AppContext.EventBus2.post(new SetHeightFreRadioMasterCmd(cmd, radioMaster));
                break;
            }
            case RECEIVER_CMD_SET_RECEIVER_MODE: {
                ReceiverMode mode = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetReceiverModeCmd(cmd, mode));
                break;
            }
            case RECEIVER_CMD_QUERY_RECEIVER_MODE:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_START_NONE_MAGNETIC_TILT: {
                NoneMagneticTiltStartInfo startInfo = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetStartNoneMagneticTiltCmd(cmd, startInfo));
                break;
            }
            case RECEIVER_CMD_SET_STOP_NONE_MAGNETIC_TILT:
            case RECEIVER_CMD_QUERY_NONE_MAGNETIC_SET_PARAMS:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_DIFFTYPE: {
                DataDiffType diffType = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                // The diff type wrapper is reduced to getEnumDiffFormat().
                AppContext.EventBus2.post(new SetDiffTypeCmd(cmd, diffType.getEnumDiffFormat()));
                break;
            }
            case RECEIVER_CMD_SET_ELEVATE_ANGLE: {
                int angle = intent.getIntExtra("RECEIVER_CMD_DATA", 0);
                AppContext.EventBus2.post(new SetElevateAngleCmd(cmd, angle));
                break;
            }
            case RECEIVER_CMD_SET_RADIO_BAUDRATE: {
                int baudrate = intent.getIntExtra("RECEIVER_CMD_DATA", 0);
                AppContext.EventBus2.post(new SetRadioBaudrateCmd(cmd, baudrate));
                break;
            }
            case RECEIVER_CMD_SET_PDOP: {
                int pdop = intent.getIntExtra("RECEIVER_CMD_DATA", 0);
                AppContext.EventBus2.post(new SetPdopCmd(cmd, pdop));
                break;
            }
            case RECEIVER_CMD_SET_RADIO_REPEATER_POWER_ON: {
                boolean enableRepeaterPower = intent.getBooleanExtra("RECEIVER_CMD_DATA", false);
                AppContext.EventBus2.post(new SetRadioRepeaterPowerOnCmd(cmd, enableRepeaterPower));
                break;
            }
            case RECEIVER_CMD_SET_RADIO_TRANSFER_SEND_FREQ: {
                float frequency = intent.getFloatExtra("RECEIVER_CMD_DATA", 0);
                // The send frequency is read as a float, whereas the radio frequency case above
                // uses a double.
                AppContext.EventBus2.post(new SetRadioTransferSendFreqCmd(cmd, frequency));
                break;
            }
            case RECEIVER_CMD_SET_BASE_WARNING:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_FIRMWARE_UPDATING_STATUS: {
                FirmWareUpdatingStatus status = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetFirmwareUpdatingStatusCmd(cmd, status));
                break;
            }
            case RECEIVER_CMD_SET_ADAPTIVE_WORKMODE_ROVER: {
                AdaptiveRoverParams params = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetAdaptiveWorkModeRoverCmd(cmd, params));
                break;
            }
            case RECEIVER_CMD_SET_ADAPTIVE_WORKMODE_BASE:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_RECEIVER_NET_HTTP_DATA: {
                HttpDataRequest request = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetReceiverNetHttpDataCmd(cmd, request));
                break;
            }
            case RECEIVER_CMD_SET_CANCEL_RECEIVER_NET_HTTP: {
                // The task id is a short; the literal 0 is cast because getShortExtra takes a
                // short default.
                short taskID = intent.getShortExtra("RECEIVER_CMD_DATA", (short) 0);
                AppContext.EventBus2.post(new SetCancelReceiverNetHttpCmd(cmd, taskID));
                break;
            }
            case RECEIVER_CMD_QUERY_SWAS_WORKMODE_ACCOUNT:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_QUERY_RECEIVER_DEVICE_UID:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_SWAS_WORKMODE_ROVER: {
                String accountID = intent.getStringExtra("RECEIVER_CMD_DATA");
                // TextUtils.isEmpty is true for both null and an empty string, so an absent or
                // empty account id posts nothing.
                if (!TextUtils.isEmpty(accountID)) {
                    AppContext.EventBus2.post(new SetSwasWorkModeRoverCmd(cmd, accountID));
                }
                break;
            }
            case RECEIVER_CMD_SET_SWAS_SNKEY: {
                String snKey = intent.getStringExtra("RECEIVER_CMD_DATA");
                // The key follows the same rule: nothing is posted unless it is non-empty.
                if (!TextUtils.isEmpty(snKey)) {
                    AppContext.EventBus2.post(new SetSwasSnKeyCmd(cmd, snKey));
                }
                break;
            }
            case RECEIVER_CMD_QUERY_FIRMWARE_UPDATE:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_OUT_PUT_RAW_DATA: {
                DataFrequency frequency = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetOutputRawDataCmd(cmd, frequency.getEnumDataFrequency()));
                break;
            }
            case RECEIVER_CMD_SET_OUT_PUT_EPH_DATA: {
                DataFrequency frequency = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetOutputEphDataCmd(cmd, frequency.getEnumDataFrequency()));
                break;
            }
            case RECEIVER_CMD_SET_OUTPUT_RTCM_DATA: {
                DataFrequency frequency = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new SetOutputRtcmDataCmd(cmd, frequency.getEnumDataFrequency()));
                break;
            }
            case RECEIVER_CMD_QUERY_BOARD_INFO:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_SET_RTK_TIME_OUT: {
                // The timeout is read as a long and is sent as 0 when absent.
                long timeout = intent.getLongExtra("RECEIVER_CMD_DATA", 0);
                AppContext.EventBus2.post(new SetRtkTimeOutCmd(cmd, timeout));
                break;
            }
            case RECEIVER_CMD_QUERY_RTK_TIME_OUT:
                AppContext.EventBus2.post(new ReceiverCmdOnly(cmd));
                break;
            case RECEIVER_CMD_QUERY_FUNCTION_REGISTER_TIME: {
                // The function type is read as a Parcelable and passed on as is, without reducing
                // it to another value.
                EnumExpireFunctionType functionType = intent.getParcelableExtra("RECEIVER_CMD_DATA");
                AppContext.EventBus2.post(new QueryFunctionRegisterTimeCmd(cmd, functionType));
                break;
            }
        }
    }

    /**
     * Returns true at once when getUsePortConnect() is 1. Otherwise the answer is
     * PortConnectManager's connection state, so usePortConnect 0 with a connected port manager
     * gives true, and with an unconnected one gives false.
     */
    public boolean isPortReady() {
        if (ReceiverParams.getDeviceInfo().getUsePortConnect() != 1) {
            return PortConnectManager.getInstance().isConnected();
        }
        return true;
    }

    /**
     * True for the instance GnssService registers while it runs. The copy the manifest declares
     * steps aside then, so one broadcast is handled once.
     */
    private final boolean serviceOwned;

    /**
     * Android creates manifest-declared receivers through a public no-argument constructor, so
     * that path always yields an instance with serviceOwned false.
     */
    public GnssBroadcastReceiver() {
        this(false);
    }

    /**
     * Package-private, so only code in this package can create the instance that keeps handling
     * broadcasts while a service is registered.
     */
    GnssBroadcastReceiver(boolean serviceOwned) {
        this.serviceOwned = serviceOwned;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The manifest instance handles a broadcast only when ServiceRegistry has no service; the
        // service-owned instance always does. For example, while a service is running, the
        // manifest copy returns here and the service copy handles the broadcast. When no service
        // is running, the manifest copy handles it.
        if (!serviceOwned && ServiceRegistry.getInstance().getService() != null) {
            return;
        }
        try {
            // Command names are matched ignoring case, so "connect" and "CONNECT" both select the
            // connection path, and any other value is ignored. When the extra is absent,
            // getStringExtra returns null and the comparison throws, which the catch below logs.
            String command = intent.getStringExtra("GNSS_COMMAND");
            if (command.compareToIgnoreCase("CONNECT") == 0) {
                parseIntentConnect(intent);
            } else if (command.compareToIgnoreCase("CORS") == 0) {
                parseIntentCors(intent);
            } else if (command.compareToIgnoreCase("RECEIVER_CMD") == 0) {
                handleReceiverCmd(intent);
            }
        } catch (Exception e) {
            // Exceptions from any of the three paths, including reading a payload, are logged here
            // and not rethrown.
            AppLog.error(e);
        }
    }

}
