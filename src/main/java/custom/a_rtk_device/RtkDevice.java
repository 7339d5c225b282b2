package custom.a_rtk_device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.cyroto.gnssserver.AppContext;
import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.IGnssCallback;
import com.cyroto.gnssserver.IGnssService;
import com.cyroto.gnssserver.gnss.PdaDiffOperate;
import com.cyroto.gnssserver.gnss.data.CorsConnectionArgs;
import com.cyroto.gnssserver.gnss.data.DeviceConnectionArgs;
import com.cyroto.gnssserver.gnss.data.GnssInfo;
import com.cyroto.gnssserver.gnss.data.diff.EnumPdaDiffStatus;
import com.cyroto.gnssserver.gnss.data.diff.PdaDiffStatus;
import com.cyroto.gnssserver.gnss.data.receiver.AddressPort;
import com.cyroto.gnssserver.gnss.data.receiver.BaseParams;
import com.cyroto.gnssserver.gnss.data.receiver.CmdResponse;
import com.cyroto.gnssserver.gnss.data.receiver.CorsInfo;
import com.cyroto.gnssserver.gnss.data.receiver.EnumCmdResponseStatus;
import com.cyroto.gnssserver.gnss.data.receiver.EnumDiffFormat;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.EnumWorkModeHardwareDatalink;
import com.cyroto.gnssserver.gnss.data.receiver.EnumWorkModeSoftwareDatalink;
import com.cyroto.gnssserver.gnss.data.receiver.EnumWorkWay;
import com.cyroto.gnssserver.gnss.data.receiver.GprsInfo;
import com.cyroto.gnssserver.gnss.data.receiver.NewDeviceInfo;
import com.cyroto.gnssserver.gnss.data.receiver.ReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.ReceiverInfo;
import com.cyroto.gnssserver.gnss.data.receiver.WorkModeParams;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionStatus;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.gnss.receiver.IReceiverConnectListener;
import com.cyroto.gnssserver.gnss.receiver.IReceiverConnectManager;
import com.cyroto.gnssserver.module.position.PositionManager;
import com.zentevex.zss.gnss.format.GnssInfoFormatter;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import custom.a_rtk_device.b_entity.RTKConfig;
import custom.e_root.b_entity.DeviceGnssInfo;

/**
 * The app's GNSS receiver. It runs the GNSS server (binds GnssService), connects the receiver and
 * sends it commands through the server's broadcasts, and hands the server's replies to the screen
 * as DeviceReturn codes: 1 done or connected, -1 failed or disconnected, 0 data (device
 * information: type, PN, SN, firmware, registration code, registration date), -5 the solution
 * after a CORS login; and the positions as DeviceGnssInfo (latitude and longitude in radians).
 * One instance serves the app, so a receiver connected on one screen stays connected on the next.
 */
public class RtkDevice {
    public interface Listener {
        void onDeviceReturn(DeviceReturn deviceReturn);

        void onGnssInfo(DeviceGnssInfo deviceGnssInfo);

        void onConnectionChanged(boolean connected);
    }

    private static RtkDevice sInstance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Runnable> waiting = new ArrayList<>();
    private final Deque<EnumReceiverCmd> configSteps = new ArrayDeque<>();
    private IGnssService service;
    private boolean binding;
    private Listener listener;
    private boolean connected;
    private boolean connecting;
    private boolean awaitingInfo;
    private boolean awaitingLogin;
    private boolean reportFix;

    private RtkDevice(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized RtkDevice getInstance(Context context) {
        // A new application (a fresh process, or the next test under Robolectric) gets a new device.
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            sInstance = new RtkDevice(context);
        }
        return sInstance;
    }

    /**
     * The screen that gets the replies and positions from now on.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void removeListener(Listener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public boolean isConnected() {
        return connected;
    }

    // ---- the server --------------------------------------------------------------------------

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            binding = false;
            service = IGnssService.GnssServiceStub.asInterface(binder);
            if (service == null) {
                waiting.clear();
                reply(false, -1, "GNSS服务不可用");
                return;
            }
            try {
                service.registerCallback(null, 0, 0, callback);
                IReceiverConnectManager manager = (IReceiverConnectManager) service.getReceiverConnectManager();
                manager.addListener(connectListener);
            } catch (RemoteException e) {
                reply(false, -1, e.toString());
                return;
            }
            List<Runnable> todo = new ArrayList<>(waiting);
            waiting.clear();
            for (Runnable r : todo) {
                r.run();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
            setConnected(false);
        }
    };

    /**
     * Runs the action once the GNSS server is bound, binding it on first use.
     */
    private void withService(Runnable action) {
        if (service != null) {
            action.run();
            return;
        }
        waiting.add(action);
        if (!binding) {
            binding = true;
            AppContext.getInstance().init(context);
            if (!context.bindService(new Intent(context, GnssService.class), connection, Context.BIND_AUTO_CREATE)) {
                binding = false;
                waiting.clear();
                reply(false, -1, "GNSS服务不可用");
            }
        }
    }

    private void broadcast(String command, String key, Parcelable args) {
        Intent intent = new Intent(PdaDiffOperate.GNSSSERVER_BROADCAST_INTENT);
        intent.setPackage(context.getPackageName());
        intent.putExtra("GNSS_COMMAND", command);
        intent.putExtra(key, args);
        context.sendBroadcast(intent);
    }

    /**
     * A RECEIVER_CMD broadcast; its parameter is a Parcelable, a double or an int as the server
     * reads it for that command.
     */
    private void receiverCmd(EnumReceiverCmd cmd, Object data) {
        Intent intent = new Intent(PdaDiffOperate.GNSSSERVER_BROADCAST_INTENT);
        intent.setPackage(context.getPackageName());
        intent.putExtra("GNSS_COMMAND", "RECEIVER_CMD");
        intent.putExtra("RECEIVER_CMD", new ReceiverCmd(cmd));
        if (data instanceof Parcelable) {
            intent.putExtra("RECEIVER_CMD_DATA", (Parcelable) data);
        } else if (data instanceof Double) {
            intent.putExtra("RECEIVER_CMD_DATA", (double) (Double) data);
        } else if (data instanceof Integer) {
            intent.putExtra("RECEIVER_CMD_DATA", (int) (Integer) data);
        }
        context.sendBroadcast(intent);
    }

    // ---- what the screens ask -------------------------------------------------------------------

    /**
     * Connects the receiver named in args.
     */
    public void connect(final DeviceConnectionArgs args) {
        withService(new Runnable() {
            @Override
            public void run() {
                connecting = true;
                broadcast("CONNECT", "CONNECT", args.setAction(1));
            }
        });
    }

    public void disconnect() {
        stop();
        if (service != null) {
            broadcast("CONNECT", "CONNECT", new DeviceConnectionArgs().setAction(0));
        }
        setConnected(false);
    }

    /**
     * Asks the receiver for its type, part and serial numbers, firmware and registration.
     */
    public void fetchDeviceInfo() {
        if (!connected) {
            reply(false, -1, "未连接仪器");
            return;
        }
        awaitingInfo = true;
        receiverCmd(EnumReceiverCmd.RECEIVER_CMD_QUERY_NEW_DEVINFO, null);
    }

    /**
     * Puts the receiver in the configured work mode. A rover takes its corrections from the CORS
     * caster through the phone's network; a base station starts with the configured elevation mask
     * and correction format and sends its corrections through its own modem (network) or radio.
     */
    public void configure(RTKConfig config) {
        if (!connected) {
            reply(false, -1, "未连接仪器");
            return;
        }
        configSteps.clear();
        boolean rover = config.getmWorkWay() == 0;
        WorkModeParams mode = new WorkModeParams();
        mode.setWorkWay(rover ? EnumWorkWay.ROVER : EnumWorkWay.AUTO_BASE);
        EnumWorkModeHardwareDatalink link = rover || config.getDatalinkType() == 0
                ? (rover ? EnumWorkModeHardwareDatalink.HARDWARE_DATALINK_PDAMODE : EnumWorkModeHardwareDatalink.HARDWARE_DATALINK_3GNETMODE)
                : config.getDatalinkType() == 1 ? EnumWorkModeHardwareDatalink.HARDWARE_DATALINK_INLAYRADIOMODE
                : EnumWorkModeHardwareDatalink.HARDWARE_DATALINK_OUTLAYRADIOMODE;
        mode.setWorkModeHardwareDatalink(link);
        mode.setHardwareDatalink(link.getValue());
        mode.setWorkModeSoftwareDatalink(EnumWorkModeSoftwareDatalink.SOFTWARE_DATALINK_NETWORK_NTRIP);
        mode.setSoftwareDatalink(EnumWorkModeSoftwareDatalink.SOFTWARE_DATALINK_NETWORK_NTRIP.getValue());
        step(EnumReceiverCmd.RECEIVER_CMD_SET_WORKMODE_PARAMS, mode);
        if (rover) {
            awaitingLogin = true;
            CorsConnectionArgs args = cors(config.getDiffIP(), config.getDiffPort(), config.getDiffMountName(),
                    config.getDiffUserName(), config.getDiffPassword());
            PdaDiffOperate.getInstance().sendCmdLoginCors(context, args);
            return;
        }
        BaseParams base = new BaseParams();
        base.setEnumDiffFormat(diffFormat(config.getDiffFormat()));
        base.setBaudrate(config.getDtBaudrate() > 0 ? config.getDtBaudrate() : base.getBaudrate());
        step(EnumReceiverCmd.RECEIVER_CMD_SET_GNSS_STARTBASE, base);
        if (config.getDatalinkType() == 0) {
            GprsInfo gprs = new GprsInfo();
            AddressPort address = new AddressPort();
            address.setDomain(config.getDiffIP());
            address.setPort(config.getDiffPort());
            gprs.setAddressPort(address);
            step(EnumReceiverCmd.RECEIVER_CMD_SET_GPRS_INFO, gprs);
            CorsInfo info = new CorsInfo();
            info.setSource(config.getDiffMountName());
            info.setUserName(config.getDiffUserName());
            info.setPassword(config.getDiffPassword());
            step(EnumReceiverCmd.RECEIVER_CMD_SET_CORS_INFO, info);
            step(EnumReceiverCmd.RECEIVER_CMD_SET_GPRS_LOGIN, null);
        } else {
            step(EnumReceiverCmd.RECEIVER_CMD_SET_RADIO_FREQUENCY, config.getFrequency());
            step(EnumReceiverCmd.RECEIVER_CMD_SET_RADIO_AIRBAUDRATE, config.getDtBaudrate());
        }
    }

    private void step(EnumReceiverCmd cmd, Object data) {
        configSteps.add(cmd);
        receiverCmd(cmd, data);
    }

    private static EnumDiffFormat diffFormat(String name) {
        if (name == null) {
            return EnumDiffFormat.GNSS_DIFF_TYPE_RTCMV32;
        }
        switch (name.replace(" ", "").toUpperCase()) {
            case "CMR":
                return EnumDiffFormat.GNSS_DIFF_TYPE_CMR;
            case "CMR+":
                return EnumDiffFormat.GNSS_DIFF_TYPE_CMR_PLUS;
            case "RTCM2.3":
                return EnumDiffFormat.GNSS_DIFF_TYPE_RTCMV2;
            case "RTCM3.0":
                return EnumDiffFormat.GNSS_DIFF_TYPE_RTCMV3;
            default:
                return EnumDiffFormat.GNSS_DIFF_TYPE_RTCMV32;
        }
    }

    private static CorsConnectionArgs cors(String ip, int port, String mount, String user, String password) {
        return new CorsConnectionArgs().setAction(1).setIp(ip).setPort(port).setMountName(mount)
                .setUserName(user).setPassword(password);
    }

    /**
     * The phone logs in to a CORS caster and sends its corrections to the receiver; type is the
     * correction source kind (0 CORS).
     */
    public void login(String ip, int port, String mount, String user, String password, int type) {
        if (!connected) {
            reply(false, -1, "未连接仪器");
            return;
        }
        awaitingLogin = true;
        PdaDiffOperate.getInstance().sendCmdLoginCors(context, cors(ip, port, mount, user, password).setType(type));
    }

    /**
     * Forgets the reply the screen was waiting for.
     */
    public void stop() {
        configSteps.clear();
        awaitingInfo = false;
        awaitingLogin = false;
        reportFix = false;
    }

    /**
     * Lets the receiver and the GNSS server go (when the app closes): the link is dropped, this
     * device stops listening to the server and unbinds it. A later request binds it again.
     */
    public void close() {
        disconnect();
        listener = null;
        waiting.clear();
        if (service != null) {
            try {
                service.unregisterCallback(callback);
                ((IReceiverConnectManager) service.getReceiverConnectManager()).removeListener(connectListener);
            } catch (RemoteException e) {
                // the server is gone already
            }
            service = null;
            context.unbindService(connection);
        }
    }

    // ---- what the server says -----------------------------------------------------------------

    private final IReceiverConnectListener connectListener = new IReceiverConnectListener() {
        @Override
        public void onConnectionStatusChanged(@NonNull ConnectionStatus status) {
            EnumConnectionStatus s = status.getStatus();
            if (s == EnumConnectionStatus.CONNECT_SUCCESED) {
                connecting = false;
                setConnected(true);
                reply(true, 1, "已连接");
            } else if (s == EnumConnectionStatus.CONNECT_FAILED || s == EnumConnectionStatus.PROTOCOL_CONNECT_FAILED) {
                if (connecting) {
                    connecting = false;
                    reply(false, -1, "连接失败");
                }
            } else if (s == EnumConnectionStatus.DISCONNECTED && connected) {
                setConnected(false);
                reply(false, -1, "连接已断开");
            }
        }
    };

    private void setConnected(boolean value) {
        if (connected == value) {
            return;
        }
        connected = value;
        final Listener current = listener;
        if (current != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    current.onConnectionChanged(value);
                }
            });
        }
    }

    private void reply(boolean success, int code, String message, String... values) {
        final DeviceReturn deviceReturn = new DeviceReturn(success, code, message, values.length == 0 ? null : Arrays.asList(values));
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDeviceReturn(deviceReturn);
                }
            }
        });
    }

    private final IGnssCallback callback = new GnssCallback();

    private class GnssCallback extends Binder implements IGnssCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void onLocationChanged(Location location) {
            Bundle extras = location.getExtras();
            GnssInfo info = extras == null ? null : extras.<GnssInfo>getParcelable(PositionManager.EXTRA_GNSS_INFO);
            if (info == null) {
                return;
            }
            final DeviceGnssInfo gnss = toDeviceGnssInfo(info);
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (reportFix) {
                        reportFix = false;
                        if (listener != null) {
                            listener.onDeviceReturn(new DeviceReturn(true, -5, GnssInfoFormatter.formatStatus(gnss, 0), null));
                        }
                    }
                    if (listener != null) {
                        listener.onGnssInfo(gnss);
                    }
                }
            });
        }

        @Override
        public void onDataChanged(Parcelable data) {
            if (data instanceof NewDeviceInfo && awaitingInfo) {
                awaitingInfo = false;
                ReceiverInfo info = ((NewDeviceInfo) data).getReceiverInfo();
                reply(true, 0, "", String.valueOf(info.getMachineType()), info.getPn(), info.getSn(),
                        info.getFirmwareVersion(), info.getRegCode(), info.getExpireDate());
            } else if (data instanceof CmdResponse) {
                onResponse((CmdResponse) data);
            } else if (data instanceof PdaDiffStatus && awaitingLogin) {
                awaitingLogin = false;
                boolean ok = ((PdaDiffStatus) data).getEnumPdaDiffStatue() == EnumPdaDiffStatus.LOGIN_SUCCESS;
                if (ok) {
                    reportFix = true;
                }
                reply(ok, ok ? 1 : -1, ok ? "CORS已登录" : "CORS登录失败");
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    /**
     * A configuration step's answer: the first failure ends the configuration; the last step's
     * success finishes it (a rover then waits for its CORS login).
     */
    private void onResponse(CmdResponse response) {
        EnumReceiverCmd cmd = EnumReceiverCmd.values()[response.getCmdId()];
        if (cmd == EnumReceiverCmd.RECEIVER_CMD_QUERY_NEW_DEVINFO && awaitingInfo
                && response.getEnumResponse() != EnumCmdResponseStatus.CHC_RESPONSE_STATUS_OK) {
            awaitingInfo = false;
            reply(false, -1, "设备信息获取失败");
            return;
        }
        if (!configSteps.remove(cmd)) {
            return;
        }
        if (response.getEnumResponse() != EnumCmdResponseStatus.CHC_RESPONSE_STATUS_OK) {
            configSteps.clear();
            awaitingLogin = false;
            reply(false, -1, response.getEnumResponse() == EnumCmdResponseStatus.CHC_RESPONSE_STATUS_NOT_SUPPORT
                    ? "接收机不支持该设置" : "设置失败");
        } else if (configSteps.isEmpty() && !awaitingLogin) {
            reportFix = true;
            reply(true, 1, "配置成功");
        }
    }

    private static DeviceGnssInfo toDeviceGnssInfo(GnssInfo info) {
        DeviceGnssInfo d = new DeviceGnssInfo();
        d.setLatitude(info.latitude);
        d.setLongitude(info.longitude);
        d.setHeight(info.height);
        d.setX(info.north);
        d.setY(info.east);
        d.setH(info.height);
        d.setPosType(info.posType);
        d.setStaUseCount(info.staUseCount);
        d.setStaCount(info.staCount);
        d.sethDop(info.hDop);
        d.setvDop(info.vDop);
        d.setpDop(info.pDop);
        d.sethRMS(info.hRMS);
        d.setvRMS(info.vRMS);
        d.setDiffAge(info.diffAge);
        d.setCourse(info.course);
        d.setSpeed(info.speed);
        d.setTime(info.time);
        return d;
    }
}
