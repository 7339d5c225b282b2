/*
 * Owns the receiver SDK decoder for the current link and keeps a first-in, first-out queue of sent
 * command ids, used to match the receiver's setting responses. onLinkOpened builds a decoder and
 * sends the handshake, whose answer goes to ReceiverConnectManager. onConnected requests output
 * only when a decoder exists, and onLinkClosed frees the decoder. Incoming bytes arrive as
 * DataEvent and are decoded into messages; positions, command outcomes and receiver info are
 * posted to GnssService's bus. Client commands arrive as ReceiverCmdOnly events and are built and
 * queued, or answered at once with an error or not-supported reply. All of this state is guarded
 * by the instance lock.
 */
package com.cyroto.gnssserver.receiver.manager;

import android.os.Binder;
import android.os.IBinder;

import com.cyroto.gnssserver.AppContext;
import com.cyroto.gnssserver.CommandRelay;
import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.data.DataPacket;
import com.cyroto.gnssserver.event.DataEvent;
import com.cyroto.gnssserver.event.DataEvent2;
import com.cyroto.gnssserver.event.cmd.DiffDataEvent;
import com.cyroto.gnssserver.event.cmd.ReceiverCmdOnly;
import com.cyroto.gnssserver.gnss.data.device.DeviceInfo;
import com.cyroto.gnssserver.gnss.data.device.EnumDeviceProtocol;
import com.cyroto.gnssserver.gnss.data.receiver.BaseParams;
import com.cyroto.gnssserver.gnss.data.receiver.CmdResponse;
import com.cyroto.gnssserver.gnss.data.receiver.CorsInfo;
import com.cyroto.gnssserver.gnss.data.receiver.EnumCmdResponseStatus;
import com.cyroto.gnssserver.gnss.data.receiver.EnumDataFrequency;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.EnumWorkWay;
import com.cyroto.gnssserver.gnss.data.receiver.GprsInfo;
import com.cyroto.gnssserver.gnss.data.receiver.NewDeviceInfo;
import com.cyroto.gnssserver.gnss.data.receiver.ReceiverInfo;
import com.cyroto.gnssserver.gnss.data.receiver.RoverParams;
import com.cyroto.gnssserver.gnss.data.receiver.WorkModeParams;
import com.cyroto.gnssserver.module.diff.DiffDataManager;
import com.cyroto.gnssserver.module.position.PositionManager;
import com.cyroto.gnssserver.sdk.receiver.ReceiverConnectManager;
import com.cyroto.gnssserver.sdk.receiver.params.ReceiverParams;
import com.velviro.gnss.sdk.CHC_AddressPort;
import com.velviro.gnss.sdk.CHC_BaseParams;
import com.velviro.gnss.sdk.CHC_CMDRef;
import com.velviro.gnss.sdk.CHC_CMDResponse;
import com.velviro.gnss.sdk.CHC_CORSInfo;
import com.velviro.gnss.sdk.CHC_DATA_FREQUENCY;
import com.velviro.gnss.sdk.CHC_ExpireDate;
import com.velviro.gnss.sdk.CHC_GNSS_DIFF_TYPE;
import com.velviro.gnss.sdk.CHC_GPRSInfo;
import com.velviro.gnss.sdk.CHC_MESSAGE_TYPE;
import com.velviro.gnss.sdk.CHC_MessageInfo;
import com.velviro.gnss.sdk.CHC_OEM_TYPE;
import com.velviro.gnss.sdk.CHC_RECEIVER_TYPE;
import com.velviro.gnss.sdk.CHC_Receiver;
import com.velviro.gnss.sdk.CHC_ReceiverConstants;
import com.velviro.gnss.sdk.CHC_ReceiverInfo;
import com.velviro.gnss.sdk.CHC_ReceiverRef;
import com.velviro.gnss.sdk.CHC_RoverParams;
import com.velviro.gnss.sdk.CHC_STATION_MODE;
import com.velviro.gnss.sdk.CHC_WorkModeParams;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

/**
 * Talks to the connected receiver through the receiver SDK: turns the command events into the
 * receiver's commands, decodes what the receiver sends, and gives the results to GnssService's
 * clients. A receiver of the NMEA0183 kind only sends NMEA: its first position is its answer, and
 * it takes only correction data.
 */
public class ReceiverManager extends Binder {
    /**
     * Created when the class loads; its constructor registers on both event buses, so the first
     * getInstance() starts event handling.
     */
    private static final ReceiverManager sInstance = new ReceiverManager();
    /**
     * Id of the connection handshake in the pending queue; it is not a client's command.
     */
    private static final int HANDSHAKE = -1;
    /**
     * SDK decoder of the current link. It is null while no link is open, and every entry point
     * checks it before use.
     */
    private CHC_ReceiverRef mRef;
    /**
     * Ids of commands written but not yet answered, oldest first; each setting response takes the
     * head. If SET_PDOP and then SET_ELEVATE_ANGLE are sent, two ordinals are queued, and the
     * first response is reported for SET_PDOP. Only touched under the instance lock.
     */
    private final Deque<Integer> mPending = new ArrayDeque<>();
    /**
     * Whether an NMEA-only receiver has already been reported as answering on this link; reset by
     * onLinkOpened.
     */
    private boolean mAnswered;

    /**
     * The correction stream module comes up with it, so a login can follow the connection.
     */
    private ReceiverManager() {
        // Registered on both buses so that onData and onCommand receive events from either one.
        AppContext.eventBus.register(this);
        AppContext.EventBus2.register(this);
        // Calling getInstance() loads that class, whose static instance registers itself on
        // EventBus2.
        DiffDataManager.getInstance();
    }

    public static ReceiverManager getInstance() {
        return sInstance;
    }

    public IBinder asBinder() {
        return this;
    }

    private static boolean isNmeaDevice() {
        DeviceInfo info = ReceiverParams.getDeviceInfo();
        // A receiver with no device info counts as one that takes commands; only the PERIPHERAL
        // protocol counts as NMEA-only.
        return info != null && info.getDevProtocol() == EnumDeviceProtocol.PERIPHERAL;
    }

    /**
     * The link is open: a fresh decoder, and a receiver that takes commands is asked to answer.
     */
    public synchronized void onLinkOpened() {
        // Drops the previous decoder and the pending ids first, so a response from an old link
        // can't be matched to this one.
        release();
        // The decoder is made for the currently selected device, as a GNSS RTK receiver with the
        // OEM type set to AUTO.
        mRef = new CHC_ReceiverRef(ReceiverParams.emCurDev.getValue(), CHC_RECEIVER_TYPE.RECEIVER_TYPE_GNSS_RTK,
                CHC_OEM_TYPE.OEM_TYPE_AUTO);
        mAnswered = false;
        // An NMEA-only receiver gets no handshake; its first position stands in for the answer in
        // onMessage.
        if (!isNmeaDevice()) {
            CHC_CMDRef cmd = new CHC_CMDRef();
            if (CHC_Receiver.CHCGetCmdInitConnection(mRef, cmd) == CHC_ReceiverConstants.CHC_ERROR_OK) {
                // Queued under HANDSHAKE so that its response goes to onProtocolConnectResult
                // instead of a client. If the SDK can't build the command, nothing is sent.
                send(HANDSHAKE, cmd);
            }
        }
    }

    /**
     * The receiver answered: it is asked for its positions, DOPs and satellites once a second, and
     * the commands the clients keep in force are sent again.
     */
    public synchronized void onConnected() {
        // Skipped when there is no decoder, or for an NMEA-only receiver, which takes no commands.
        if (mRef != null && !isNmeaDevice()) {
            CHC_CMDRef pos = new CHC_CMDRef();
            CHC_CMDRef dops = new CHC_CMDRef();
            CHC_CMDRef sats = new CHC_CMDRef();
            CHC_Receiver.CHCGetCmdOutputPosData(mRef, CHC_DATA_FREQUENCY.DATA_FREQUENCY_1HZ, pos);
            CHC_Receiver.CHCGetCmdOutputDops(mRef, CHC_DATA_FREQUENCY.DATA_FREQUENCY_1HZ, dops);
            CHC_Receiver.CHCGetCmdOutputSatelliteData(mRef, CHC_DATA_FREQUENCY.DATA_FREQUENCY_1HZ, sats);
            // All three requests are queued under the SET_GNSS_POSDATA id, so their three
            // responses reach clients as CmdResponses for that command.
            send(EnumReceiverCmd.RECEIVER_CMD_SET_GNSS_POSDATA.ordinal(), pos);
            send(EnumReceiverCmd.RECEIVER_CMD_SET_GNSS_POSDATA.ordinal(), dops);
            send(EnumReceiverCmd.RECEIVER_CMD_SET_GNSS_POSDATA.ordinal(), sats);
        }
        // Runs for every receiver kind, even when no output requests were sent.
        CommandRelay.getInstance().resend();
    }

    public synchronized void onLinkClosed() {
        release();
    }

    /**
     * Shared by link open and close: frees the native decoder once and empties the queue, since
     * answers to those commands can't arrive through a new decoder.
     */
    private void release() {
        if (mRef != null) {
            mRef.delete();
            mRef = null;
        }
        mPending.clear();
    }

    /**
     * Callers hold the instance lock, so the id just added is still the last one when a failed
     * write removes it. The queue therefore holds only commands that went out. Returns whether the
     * write succeeded.
     */
    private boolean send(int id, CHC_CMDRef cmd) {
        mPending.add(id);
        boolean written = ReceiverConnectManager.getInstance().writeDataToDevice(new DataPacket(cmd.getData()));
        if (!written) {
            mPending.removeLast();
        }
        return written;
    }

    @Subscribe
    public void onData(DataEvent event) {
        synchronized (this) {
            // Bytes that arrive with no open decoder are dropped.
            if (mRef == null) {
                return;
            }
            // Bytes are appended to the decoder's buffer, then parsed in a loop until it reports
            // that it needs more data; one chunk can yield several messages or none.
            CHC_Receiver.CHCReceiveData(mRef, event.getData());
            int rc;
            while ((rc = CHC_Receiver.CHCParseData(mRef)) != CHC_ReceiverConstants.CHC_ERROR_FILE_DATA_WAIT) {
                // Any code other than OK or WAIT moves the loop on without a message.
                if (rc == CHC_ReceiverConstants.CHC_ERROR_OK) {
                    CHC_MessageInfo info = new CHC_MessageInfo();
                    CHC_Receiver.CHCGetMessageInfo(mRef, info);
                    // Runs under the lock held here, so onMessage uses mRef and mPending directly.
                    onMessage(info.getMsgType(), info.getUlmsg());
                    info.delete();
                }
            }
        }
    }

    private void onMessage(CHC_MESSAGE_TYPE type, long flags) {
        // A message can carry several flag bits. The branches are checked in order, and only the
        // first match is handled.
        if (type == CHC_MESSAGE_TYPE.MESSAGE_TYPE_GNSS && (flags & CHC_ReceiverConstants.CHC_MESSAGE_GNSS_DATAPOS) != 0) {
            PositionManager.getInstance().update(mRef);
            // mAnswered limits the success report to the first position on each link.
            if (isNmeaDevice() && !mAnswered) {
                mAnswered = true;
                ReceiverConnectManager.getInstance().onProtocolConnectResult(true);
            }
        } else if (type == CHC_MESSAGE_TYPE.MESSAGE_TYPE_SYSTEM
                && (flags & CHC_ReceiverConstants.CHC_MESSAGE_SYSTEM_SETTING_RESPONSE) != 0) {
            CHC_CMDResponse response = new CHC_CMDResponse();
            CHC_Receiver.CHCGetSettingResponse(mRef, response);
            // The head is taken for every setting response, whether or not it gets reported; a
            // response that finds the queue empty is ignored.
            Integer id = mPending.poll();
            // Maps the SDK response to the app enum by constant name, so both enums must share
            // names; an unknown name makes Enum.valueOf throw IllegalArgumentException.
            EnumCmdResponseStatus status = EnumCmdResponseStatus.valueOf(response.getResponse().name());
            response.delete();
            if (id == null) {
                return;
            }
            if (id == HANDSHAKE) {
                // Only an OK response counts as a successful handshake; any other status reports
                // failure.
                ReceiverConnectManager.getInstance().onProtocolConnectResult(status == EnumCmdResponseStatus.CHC_RESPONSE_STATUS_OK);
            } else {
                reply(id, status);
            }
        } else if (type == CHC_MESSAGE_TYPE.MESSAGE_TYPE_SYSTEM
                && (flags & CHC_ReceiverConstants.CHC_MESSAGE_SYSTEM_RECEIVER_INFO) != 0) {
            CHC_ReceiverInfo chc = new CHC_ReceiverInfo();
            if (CHC_Receiver.CHCGetReceiverInfo(mRef, chc) == CHC_ReceiverConstants.CHC_ERROR_OK) {
                ReceiverInfo info = new ReceiverInfo();
                info.setMachineType(chc.getMachineType());
                info.setPn(chc.getPn());
                info.setSn(chc.getSn());
                info.setFirmwareVersion(chc.getFirmwareVersion());
                info.setRegCode(chc.getRegCode());
                CHC_ExpireDate date = chc.getExpireDate();
                // The expiry date is formatted as a four-digit year with two-digit month and day,
                // zero-padded.
                info.setExpireDate(String.format(Locale.US, "%04d-%02d-%02d", date.getYear(), date.getMonth(), date.getDay()));
                NewDeviceInfo deviceInfo = new NewDeviceInfo();
                deviceInfo.setReceiverInfo(info);
                GnssService.eventBus.post(new DataEvent2(deviceInfo));
            }
            // Freed whether or not the read succeeded.
            chc.delete();
        }
    }

    /**
     * A command's outcome to the clients; the command is the response's cmdId (its ordinal).
     */
    private void reply(int cmd, EnumCmdResponseStatus status) {
        CmdResponse response = new CmdResponse();
        response.setCmdId(cmd);
        response.setEnumResponse(status);
        // The response carries both the enum status and its numeric value.
        response.setResponse(status.getValue());
        GnssService.eventBus.post(new DataEvent2(response));
    }

    @Subscribe
    public void onCommand(ReceiverCmdOnly command) {
        EnumReceiverCmd cmd = command.getCmd();
        synchronized (this) {
            // Without a decoder or a finished connection, the command is answered with ERR at once
            // and nothing is queued.
            if (mRef == null || !ReceiverConnectManager.getInstance().isConnected()) {
                reply(cmd.ordinal(), EnumCmdResponseStatus.CHC_RESPONSE_STATUS_ERR);
                return;
            }
            // Correction data bypasses the queue and gets no reply, so it never takes a setting
            // response meant for another command.
            if (cmd == EnumReceiverCmd.RECEIVER_CMD_SEND_DIFF_DATA) {
                byte[] data = ((DiffDataEvent) command).getData();
                // An NMEA-only receiver takes the bytes as they are; other receivers get them
                // wrapped by the SDK into a command.
                if (isNmeaDevice()) {
                    ReceiverConnectManager.getInstance().writeDataToDevice(new DataPacket(data));
                } else {
                    CHC_CMDRef ref = new CHC_CMDRef();
                    CHC_Receiver.CHCGetCmdSendDiffDataToOEM(mRef, data, ref);
                    ReceiverConnectManager.getInstance().writeDataToDevice(new DataPacket(ref.getData()));
                }
                return;
            }
            CHC_CMDRef ref = new CHC_CMDRef();
            // On an NMEA-only receiver every other command is refused without building anything.
            int rc = isNmeaDevice() ? CHC_ReceiverConstants.CHC_ERROR_FUNCTION_NOSUPPORT : build(cmd, command.getValue(), ref);
            if (rc == CHC_ReceiverConstants.CHC_ERROR_OK) {
                // Queued under the command's ordinal, which reply later sends back as cmdId.
                send(cmd.ordinal(), ref);
            } else {
                // A command the SDK can't build, or one build has no case for, is answered
                // NOT_SUPPORT at once.
                reply(cmd.ordinal(), EnumCmdResponseStatus.CHC_RESPONSE_STATUS_NOT_SUPPORT);
            }
        }
    }

    /**
     * Builds the receiver command for cmd into ref and returns the SDK code. value must be of the
     * type each case casts it to, or a ClassCastException escapes to onCommand.
     */
    private int build(EnumReceiverCmd cmd, Object value, CHC_CMDRef ref) {
        switch (cmd) {
            case RECEIVER_CMD_QUERY_NEW_DEVINFO:
            // Both queries send the same receiver-info request; the info itself comes back as a
            // RECEIVER_INFO message and is posted as NewDeviceInfo.
            case RECEIVER_CMD_GET_RECEIVER_INFO:
                return CHC_Receiver.CHCGetCmdQueryReceiverInfo(mRef, ref);
            case RECEIVER_CMD_SET_WORKMODE_PARAMS: {
                WorkModeParams params = (WorkModeParams) value;
                CHC_WorkModeParams chc = new CHC_WorkModeParams();
                // Any work way other than ROVER selects base mode.
                chc.setMode(params.getWorkWay() == EnumWorkWay.ROVER ? CHC_STATION_MODE.STATION_MODE_ROVER : CHC_STATION_MODE.STATION_MODE_BASE);
                chc.setHDataLink(params.getHardwareDatalink());
                chc.setSDataLink(params.getSoftwareDatalink());
                chc.setX(params.getX());
                chc.setY(params.getY());
                chc.setZ(params.getZ());
                return CHC_Receiver.CHCGetCmdSetWorkMode(mRef, chc, ref);
            }
            case RECEIVER_CMD_SET_GNSS_STARTBASE: {
                BaseParams params = (BaseParams) value;
                CHC_BaseParams chc = new CHC_BaseParams();
                chc.setLat(params.getLat());
                chc.setLon(params.getLon());
                chc.setHeight(params.getHeight());
                chc.setMeasuerHeight(params.getMeasuerHeight());
                chc.setElevMask(params.getElevateAngle());
                // Rounded to the nearest whole number: 2.5 becomes 3 and 2.4 becomes 2.
                chc.setPdopMask(Math.round(params.getPdopMask()));
                chc.setBaudRate(params.getBaudrate());
                chc.setPort(params.getPort());
                // The flag is sent as 1 or 0.
                chc.setAutoStart((short) (params.isAutoStart() ? 1 : 0));
                // Mapped to the SDK type by constant name, so the names must match or valueOf
                // throws.
                chc.setDiffType(CHC_GNSS_DIFF_TYPE.valueOf(params.getEnumDiffFormat().name()));
                return CHC_Receiver.CHCGetCmdStartBase(mRef, chc, ref);
            }
            case RECEIVER_CMD_SET_GNSS_STARTROVER: {
                RoverParams params = (RoverParams) value;
                CHC_RoverParams chc = new CHC_RoverParams();
                chc.setElevMask(params.getElevateAngle());
                chc.setPdopMask(Math.round(params.getPdoplimist()));
                // Rounded the same way as the base PDOP mask.
                return CHC_Receiver.CHCGetCmdStartRover(mRef, chc, ref);
            }
            case RECEIVER_CMD_SET_CORS_INFO: {
                CorsInfo info = (CorsInfo) value;
                CHC_CORSInfo chc = new CHC_CORSInfo();
                chc.setUserName(info.getUserName());
                chc.setPassword(info.getPassword());
                chc.setSource(info.getSource());
                return CHC_Receiver.CHCGetCmdUpdateCORSInfo(mRef, chc, ref);
            }
            case RECEIVER_CMD_SET_GPRS_INFO: {
                GprsInfo info = (GprsInfo) value;
                CHC_GPRSInfo chc = new CHC_GPRSInfo();
                CHC_AddressPort address = chc.getAddressPort();
                address.setAddress(info.getAddressPort().getDomain());
                address.setPort(info.getAddressPort().getPort());
                chc.setBaseId(info.getBaseId());
                return CHC_Receiver.CHCGetCmdUpdateGPRSInfo(mRef, chc, ref);
            }
            case RECEIVER_CMD_SET_GPRS_LOGIN:
                return CHC_Receiver.CHCGetCmdLoginGPRS(mRef, ref);
            case RECEIVER_CMD_SET_ELEVATE_ANGLE:
                return CHC_Receiver.CHCGetCmdUpdateGNSSElevMask(mRef, (Integer) value, ref);
            case RECEIVER_CMD_SET_PDOP:
                return CHC_Receiver.CHCGetCmdUpdateGNSSPDopMask(mRef, ((Integer) value).shortValue(), ref);
            case RECEIVER_CMD_SET_RADIO_FREQUENCY:
                return CHC_Receiver.CHCGetCmdUpdateRadioFrequencyEx(mRef, (Double) value, ref);
            case RECEIVER_CMD_SET_RADIO_AIRBAUDRATE:
                return CHC_Receiver.CHCGetCmdUpdateRadioAirBaudrate(mRef, (Integer) value, ref);
            case RECEIVER_CMD_SET_RECEIVER_RESET:
                return CHC_Receiver.CHCGetCmdResetReceiver(mRef, ref);
            case RECEIVER_CMD_SET_GNSS_POSDATA:
                // The frequency is mapped to the SDK enum by name, like the diff type.
                return CHC_Receiver.CHCGetCmdOutputPosData(mRef, CHC_DATA_FREQUENCY.valueOf(((EnumDataFrequency) value).name()), ref);
            default:
                // Any other command is reported unsupported.
                return CHC_ReceiverConstants.CHC_ERROR_FUNCTION_NOSUPPORT;
        }
    }
}
