/*
 * Connects a total-station instrument over a Bluetooth link or an AIDL device service, turns
 * caller requests into device commands, and turns device output into typed callbacks. One shared
 * instance comes from getInstance. setDataSourcesEmun and, for Bluetooth, setBluetoothParams must
 * come before connectDevices, which reads both. The three listener fields are read each time an
 * event arrives, so they may be set later, but events that arrive while a listener is null are
 * dropped. In Bluetooth mode, instrument types 2 and 3 send comma-separated text lines that are
 * parsed here and posted to the main thread, while other types deliver pre-split fields through
 * callBakcDealData. In AIDL mode the TotalStationDevice controller is driven directly, stored
 * settings are read and written in ParamStore slot 1, robot operations need startRobot first, and
 * azimuth or station setup needs an angle received within the last second.
 */
package com.belretec.manage;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.belretec.blue.BlueState;
import com.belretec.blue.BlueToothTopIO;
import com.belretec.blue.SendDataState;
import com.belretec.common.CallBackType;
import com.belretec.common.DataSourcesEmun;
import com.belretec.common.TypeEnum;
import com.belretec.method.TransformManager;
import com.belretec.top.ConnectListener;
import com.belretec.top.IDataCallBack;

import device.station.api.BaseDialog;
import device.station.api.Helmert7Params;
import device.station.api.SimilarityTransform;
import device.station.api.TotalStationDevice;
import device.station.api.config.params.ParamEntry;
import device.station.api.config.params.ParamStore;

public class ControlManager {

    /**
     * Shared instance, created lazily in getInstance; it is public and static, so it is also
     * reachable directly, and it is null until the first getInstance call.
     */
    public static ControlManager manager;
    /**
     * Set only when getInstance creates the instance, so later getInstance calls with another
     * Context leave it unchanged; every GlobleManage, TotalStationDevice and ParamStore call in
     * this class uses it.
     */
    public static Context context = null;
    /**
     * Used only by callBakcDealData to convert angle strings into doubles; it is created together
     * with the shared instance.
     */
    private static TransformManager transformManager;

    /**
     * Defaults to 2, so isNTS is true until setDataSourcesEmun supplies another value; startRobot
     * additionally requires exactly 3.
     */
    private int instrumentType = 2;
    /**
     * Chooses the BLUETOOTH or AIDL branch in the control methods. It stays null until
     * setDataSourcesEmun is called; connectDevices reports that case through the connect callback.
     */
    private DataSourcesEmun dataSourcesEmun;;
    /**
     * Empty by default, so connectDevices refuses a Bluetooth connection until setBluetoothParams
     * provides a value.
     */
    private String bluetoothMac = "";
    /**
     * Created by connectDevices in AIDL mode only; several AIDL branches check it for null before
     * use, and getTSControler returns null while it is unset.
     */
    private TotalStationDevice totalStationDevice;
    private IConnectStatusCallBack connectStatusCallBack;
    private IOperateStatusCallBack iOperateStatusCallBack;
    /**
     * Receives parsed data and error texts from both transports. The posted runnables read this
     * field again when they run, so a listener replaced in between receives the queued event.
     */
    private IDataRecieveCallback iCallback;
    /**
     * Last angle array from the AIDL onAngle listener; setStationInfo reads its element at index
     * 4.
     */
    private double[] angletemp = null; //角度缓存临时变量
    /**
     * Bound to the main looper, so results from the Bluetooth path are delivered on the main
     * thread whichever thread the Bluetooth data callback runs on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * elapsedRealtime in milliseconds at the last AIDL angle, or 0 until one arrives; isAngleVaild
     * measures the age of the angle from this value.
     */
    private long lAngleRefreshTime = 0; //上次刷新角度的时间
    
    /**
     * Set by startRobot and checked by switchRobotMode, startRotatingDirection and
     * sendBluetoothWithPointTo; while it is true, controlDevicesWithParmas rejects any EDM value
     * other than 2.
     */
    private boolean isRobotMode = false; // Robot
    /**
     * Updated only by the AIDL connection listener and by disconnect; the Bluetooth branch reports
     * its state only through connectStatusCallBack.
     */
    private boolean isConnect = false;

    /**
     * Creation runs under the class lock, so concurrent first calls build a single instance, and
     * only that first call stores the Context and creates transformManager.
     */
    public static ControlManager getInstance(Context mcontext) {
        synchronized (ControlManager.class) {
            if (null == manager) {
                manager = new ControlManager();
                context = mcontext;
                transformManager = new TransformManager();
            }
        }
        return manager;
    }

    /**
     * Maps the AIDL motor listener's status strings to the codes that onRotateCallback uses:
     * motorStop gives 1, motorOutTime gives 2, motorRotateStopSuccess gives 3, and any other
     * string gives 4, which both rotate paths suppress instead of forwarding.
     */
    private int getMotorStatue(String status) {
        switch (status) {
            case "motorStop":
                return 1;
            case "motorOutTime":
                return 2;
            case "motorRotateStopSuccess":
                return 3;
            default:
                return 4;
        }
    }

    /**
     * 设置数据源
     *
     * @param sourcesEmun
     */
    public void setDataSourcesEmun(DataSourcesEmun sourcesEmun, int mainVersionNum) {
        // Only stores the two values. An existing connection is unaffected until connectDevices or
        // disconnect runs again, and mainVersionNum decides isNTS and robot support.
        dataSourcesEmun = sourcesEmun;
        instrumentType = mainVersionNum;
    }


    /**
     * 打开连接设备，根据连接方式，将具备连接条件
     */
    @SuppressWarnings("unchecked")
    public void connectDevices() {
        // A null source skips both transports, and the else branch below only reports the failure
        // through the connect callback.
        if (null != dataSourcesEmun) {
            switch (dataSourcesEmun) {
                case BLUETOOTH:
                    // An empty MAC stops here, before any connection attempt or listener
                    // registration.
                    if (bluetoothMac.isEmpty()) {
                        if (connectStatusCallBack != null)
                            connectStatusCallBack.onConnectStatus(false, "Please Configure Bluetooth Mac");
                        return;
                    }
                    // Starts the connection through GlobleManage, then registers a new status
                    // listener and a new data listener; these registrations repeat on each
                    // connectDevices call.
                    GlobleManage.getInstance(context).blueToothConnect(instrumentType, "bluetooth", bluetoothMac);
                    //Regist connect status listener
                    GlobleManage.getInstance(context).getBluetoothIOManager().RegConnectListener(new ConnectListener() {

                        @Override
                        public void OnConnectStatusCallBack(boolean setWonder) {
                            // Forwards the boolean unchanged and adds a fixed success or failure
                            // message; isConnect is not updated on this path.
                            if (connectStatusCallBack != null)
                                connectStatusCallBack.onConnectStatus(setWonder, setWonder ? "Connect Successed" : "Connect Failed");
                        }

                        @Override
                        public void OnSendStatusCallBack(SendDataState sendState) {

                        }

                        @Override
                        public void OnBlueStatusCallBack(BlueState blueState) {

                        }

                        // Always reported as a normal disconnect (true), whatever the cause of the
                        // drop.
                        @Override
                        public void OnDisConnectCallBack() {
                            if (connectStatusCallBack != null)
                                connectStatusCallBack.onDisconnectStatus(true);
                        }
                    });

                    //注册数据链接
                    GlobleManage.getInstance(context).registIO(new IDataCallBack() {

                        @Override
                        public void callBackRawData(byte[] buffer, int recSize) {
                            // Raw text is parsed only for NTS types, and callBakcDealData below
                            // ignores NTS types, so exactly one of the two data callbacks acts for
                            // any instrument type.
                            if (isNTS()) {
                                // Decodes the buffer with the platform default charset and splits
                                // it on CRLF, so a buffer that holds several lines is handled line
                                // by line.
                                String recStr = new String(buffer, 0, recSize);
                                Log.e("蓝牙收到的", recStr);
                                String[] datas = recStr.split("\r\n");
                                for (int i = 0; i < datas.length; i++) {
                                    // An ERROR line is reported directly instead of through the
                                    // handler, and the return drops every line after it in the
                                    // same buffer.
                                    if (datas[i].contains("ERROR")) {
                                        if (iCallback != null) {
                                            iCallback.onErrorCallback(datas[i]);
                                        }
                                        return;
                                    }
                                    // Lines with three or fewer comma fields are skipped; this
                                    // also guarantees that items[3] exists for the rotate-status
                                    // parse below.
                                    String[] items = datas[i].split(",");
                                    if (items.length <= 3) continue;
                                    // Non-TS lines keep the field count minus two values: the
                                    // first field is the tag and the last field is left out of the
                                    // numeric parse. Example: TANGLE,10.5,20.25,0.0,X has five
                                    // fields, so reqs has length 3, filled from fields 1 to 3.
                                    double[] reqs = new double[items.length - 2];
                                    // Rotate status lines carry their code in field 3. An
                                    // unparseable code skips the line, and code 4 is filtered out
                                    // when the posted runnable runs.
                                    if (datas[i].startsWith("TS,Statue,Rotate")) {
                                        Log.e("状态", datas[i]);
                                        int rotateStatus;
                                        try {
                                            rotateStatus = Integer.parseInt(items[3].trim());
                                        } catch (NumberFormatException e) {
                                            continue;
                                        }
                                        final int finalRotateStatus = rotateStatus;
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (iOperateStatusCallBack != null && finalRotateStatus != 4) {
                                                    iOperateStatusCallBack.onRotateCallback(finalRotateStatus);
                                                }
                                            }
                                        });

                                        continue;
                                    }
                                    try {
                                        if (items[0].compareTo("TS") == 0) {
                                            // TS lines carry a second tag field, so one more field
                                            // is dropped. Example: TS,POWER,85%,X has four fields
                                            // and gives reqs of length 1 holding 85 once the
                                            // percent sign is removed; any other TS line parses
                                            // fields 2 through the field count minus 2.
                                            reqs = new double[items.length - 3];
                                            if (items[1].compareTo("POWER") == 0) {
                                                reqs[0] = Double.parseDouble(items[2].replace("%", ""));
                                            } else {
                                                for (int j = 2; j < items.length - 1; j++) {
                                                    reqs[j - 2] = Double.parseDouble(items[j]);
                                                }
                                            }
                                        } else {
                                            for (int j = 1; j < items.length - 1; j++) {
                                                reqs[j - 1] = Double.parseDouble(items[j]);
                                            }
                                        }
                                    } catch (NumberFormatException e) {
                                        // A non-numeric field drops only this line; parsing
                                        // continues with the next line.
                                        continue;
                                    }
                                    // Dispatch tests the first field for TANGLE and TDIS, then the
                                    // second field for POWER and STATION_INFO, so TS-prefixed
                                    // lines reach the power and station cases.
                                    if (items[0].compareTo("TANGLE") == 0) {
                                        if (iCallback != null) {
                                            final Bundle angleBundle = new Bundle();
                                            angleBundle.putDoubleArray("angle", reqs);

                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    iCallback.onDataCallback(CallBackType.angle, angleBundle);
                                                }
                                            });

                                        }
                                    } else if (items[0].compareTo("TDIS") == 0) {
                                        if (iCallback != null) {
                                            final Bundle distanceBundle = new Bundle();
                                            distanceBundle.putDoubleArray("distance", reqs);
                                            // The runnable reads indices 0 and 1: a NaN distance
                                            // means the measurement failed, and index 1 picks the
                                            // message, with 0 or any unlisted code keeping the
                                            // generic text.
                                            final double[] distanceValues = reqs;
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (Double.isNaN(distanceValues[0])) {
                                                        String errorMsg = "Meas. Failed";
                                                        switch ((int) distanceValues[1]) {
                                                            case 0:
                                                                break;
                                                            case 1:
                                                                errorMsg = "Signal Weaked";
                                                                break;
                                                            case 2:
                                                                errorMsg = "Signal Overflow";
                                                        }
                                                        iCallback.onErrorCallback(errorMsg);
                                                    } else {
                                                        iCallback.onDataCallback(CallBackType.distance, distanceBundle);

                                                        // Coordinates are forwarded only when at least six
                                                        // values exist, taken from indices 3 to 5. Example:
                                                        // TDIS,d,h,s,x,y,z,X gives six values, so x, y and z
                                                        // form the coordinate bundle, sent after the
                                                        // distance bundle.
                                                        double[] coordinateValue = new double[3];
                                                        if (distanceValues.length >= 3 + coordinateValue.length) {
                                                            System.arraycopy(distanceValues, 3, coordinateValue, 0, coordinateValue.length);
                                                            Bundle coordinateBundle = new Bundle();
                                                            coordinateBundle.putDoubleArray("coordinate", coordinateValue);
                                                            iCallback.onDataCallback(CallBackType.coordinate, coordinateBundle);
                                                        }
                                                    }
                                                }
                                            });

                                        }
                                    } else if (items[1].compareTo("POWER") == 0) {
                                        if (iCallback != null) {
                                            final Bundle powerBundle = new Bundle();
                                            powerBundle.putDoubleArray("power", reqs);
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    iCallback.onDataCallback(CallBackType.power, powerBundle);
                                                }
                                            });


                                        }
                                    } else if (items[1].compareTo("STATION_INFO") == 0) {
                                        if (iCallback != null) {
                                            final Bundle stationBundle = new Bundle();
                                            stationBundle.putDoubleArray("stationInfo", reqs);

                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    iCallback.onDataCallback(CallBackType.station, stationBundle);
                                                }
                                            });

                                        }
                                    } else {
                                        // Unrecognised lines forward the whole decoded buffer
                                        // under otherInfo, not just the current line.
                                        if (iCallback != null) {
                                            final Bundle otherBundle = new Bundle();
                                            otherBundle.putString("otherInfo", recStr);
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    iCallback.onDataCallback(CallBackType.other, otherBundle);
                                                }
                                            });

                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void callBakcDealData(int type, String[] data) {
                            // Only non-NTS instruments use these pre-split fields: type 0 is an
                            // angle, 1 a distance and 2 a coordinate, and any other type is
                            // ignored.
                            if (!isNTS()) {
                                if (type == 0) {
                                    double[] dataPacket = new double[data.length];
                                    // Angles are stored in the reverse order of the incoming
                                    // array. Example: data {a, b, c} becomes {c', b', a'}, where
                                    // each value comes from transformManager.transAngleToDouble.
                                    int i = dataPacket.length - 1, j = 0;
                                    while (i >= 0) {
                                        dataPacket[j] = transformManager.transAngleToDouble(data[i]);
                                        j++;
                                        i--;
                                    }
                                    if (iCallback != null) {
                                        final Bundle angleBundle = new Bundle();
                                        angleBundle.putDoubleArray("angle", dataPacket);
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                iCallback.onDataCallback(CallBackType.angle, angleBundle);
                                            }
                                        });
                                    }
                                } else if (type == 1) {
                                    // Distances are reversed the same way but parsed as plain
                                    // doubles; one bad field discards the whole packet without a
                                    // callback.
                                    double[] dataPacket = new double[data.length];
                                    int i = dataPacket.length - 1, j = 0;
                                    try {
                                        while (i >= 0) {
                                            dataPacket[j] = Double.parseDouble(data[i]);
                                            j++;
                                            i--;
                                        }
                                    } catch (NumberFormatException e) {
                                        return;
                                    }
                                    if (iCallback != null) {
                                        final Bundle distanceBundle = new Bundle();
                                        distanceBundle.putDoubleArray("distance", dataPacket);
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                iCallback.onDataCallback(CallBackType.distance, distanceBundle);
                                            }
                                        });

                                    }
                                } else if (type == 2) {
                                    // Coordinates keep the incoming order, and a single bad field
                                    // drops the packet as well.
                                    double[] dataPacket = new double[data.length];
                                    try {
                                        for (int i = 0; i < dataPacket.length; i++) {
                                            dataPacket[i] = Double.parseDouble(data[i]);
                                        }
                                    } catch (NumberFormatException e) {
                                        return;
                                    }
                                    if (iCallback != null) {
                                        final Bundle coordinateBundle = new Bundle();
                                        coordinateBundle.putDoubleArray("coordinate", dataPacket);
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                iCallback.onDataCallback(CallBackType.coordinate, coordinateBundle);
                                            }
                                        });

                                    }
                                }
                            }
                        }
                    });
                    break;
                case AIDL:

                    // Creates a new device object on every AIDL connectDevices call. The
                    // connection and message listeners are attached before connect(), and the data
                    // and motor listeners are attached to getController() after it.
                    totalStationDevice = new TotalStationDevice(context);
                    totalStationDevice.setConnectListener(new BaseDialog() {

                        // Unlike the Bluetooth path, these two callbacks set isConnect to false
                        // and true.
                        @Override
                        public void onDisconnected() {
                            isConnect = false;
                            if (connectStatusCallBack != null)
                                connectStatusCallBack.onDisconnectStatus(true);
                        }

                        @Override
                        public void onConnected() {
                            isConnect = true;
                            if (connectStatusCallBack != null)
                                connectStatusCallBack.onConnectStatus(true, "Connect Success");
                        }
                    });
                    totalStationDevice.setMessageListener(new SimilarityTransform() {

                        // Message strings from the device are passed to onLeicaCallback unchanged.
                        @Override
                        public void onCallback(String call) {
                            if (connectStatusCallBack != null)
                                connectStatusCallBack.onLeicaCallback(call);
                        }
                    });
                    totalStationDevice.connect();
                    totalStationDevice.getController().setDataListener(new Helmert7Params.DataListener() {

                        // The AIDL data callbacks call iCallback directly on the listener's thread
                        // instead of posting to the main handler.
                        @Override
                        public void onDistance(Bundle bundle) {
                            if (iCallback != null) {
                                double[] distances = bundle.getDoubleArray("distance");
                                if (distances != null) {
                                    // A NaN first value counts as a failure only when more than
                                    // two values are present; index 1 then picks the same messages
                                    // as the Bluetooth path, and on success the received bundle is
                                    // forwarded as is.
                                    if (distances.length > 2 && Double.isNaN(distances[0])) {
                                        String errorMsg = "Meas. Failed";
                                        switch ((int) distances[1]) {
                                            case 0:
                                                break;
                                            case 1:
                                                errorMsg = "Signal Weaked";
                                                break;
                                            case 2:
                                                errorMsg = "Signal Overflow";
                                        }
                                        iCallback.onErrorCallback(errorMsg);
                                    } else {
                                        iCallback.onDataCallback(CallBackType.distance, bundle);

                                        double[] coordinateValue = new double[3];
                                        // Same rule as the Bluetooth path: six or more values
                                        // supply a coordinate from indices 3 to 5.
                                        if (distances.length >= 3 + coordinateValue.length) {
                                            System.arraycopy(distances, 3, coordinateValue, 0, coordinateValue.length);
                                            Bundle coordinateBundle = new Bundle();
                                            coordinateBundle.putDoubleArray("coordinate", coordinateValue);
                                            iCallback.onDataCallback(CallBackType.coordinate, coordinateBundle);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onAngle(Bundle bundle) {
                            // The timestamp and the cached angle update only while a data callback
                            // is set, so isAngleVaild and setStationInfo depend on one being
                            // registered.
                            if (iCallback != null) {
                                lAngleRefreshTime = SystemClock.elapsedRealtime();
                                angletemp = bundle.getDoubleArray("angle");
                                iCallback.onDataCallback(CallBackType.angle, bundle);

                            }
                        }
                    });

                    totalStationDevice.getController().setMotorListener(new Helmert7Params.MotorListener() {
                        @Override
                        public void onMotorStatus(String status) {
                            // Motor strings are converted by getMotorStatue, and code 4, used for
                            // unknown strings, is not forwarded.
                            int rotateStatus = getMotorStatue(status);
                            if (iOperateStatusCallBack != null && rotateStatus != 4) {
                                iOperateStatusCallBack.onRotateCallback(rotateStatus);
                            }
                        }
                    });
                    break;
            }
        } else {
            if (connectStatusCallBack != null)
                connectStatusCallBack.onConnectStatus(false, "Please make sure current connectType is bluetooth or aidl");
        }
    }


    /**
     * 操作设备
     *
     * @param typeEnum G_POWER not support in aidl mode
     * @param state
     */
    @SuppressWarnings("unchecked")
    public void controlDevices(TypeEnum typeEnum, boolean state) {
        // dataSourcesEmun must be set before this call, because a switch on a null enum throws
        // NullPointerException.
        switch (dataSourcesEmun) {
            case BLUETOOTH:
                switch (typeEnum) {

                    // Laser pointer, plummet and reticle commands exist only for NTS types; other
                    // types return without sending or reporting anything. Example: state true
                    // sends TS,CRCL,LASER_POINTER,1 followed by CRLF.
                    case LASER_POINTER:
                        if (!isNTS()) return;
                        String pointCommand = String.format("TS,CRCL,LASER_POINTER,%d\r\n", state ? 1 : 0);
                        GlobleManage.getInstance(context).sendCommand(pointCommand);
                        break;
                    case LASER_PLUMMET:
                        if (!isNTS()) return;
                        String plummetCommand = String.format("TS,CRCL,LASER_PLUMMET,%d\r\n", state ? 1 : 0);
                        GlobleManage.getInstance(context).sendCommand(plummetCommand);
                        break;
                    case RATICAL:
                        if (!isNTS()) return;
                        String raticalCommand = String.format("TS,CRCL,RATICAL,%d\r\n", state ? 1 : 0);
                        GlobleManage.getInstance(context).sendCommand(raticalCommand);
                        break;
                    // Angle output is started or stopped through GlobleManage helpers for every
                    // instrument type.
                    case ANGLE:
                        if (state) {
                            GlobleManage.getInstance(context).sendAngleCommand();
                        } else {
                            GlobleManage.getInstance(context).stopOutputAngle();
                        }
                        break;
                    case DISTANCE:
                        // Starting a distance measurement uses the coordinate command on NTS types
                        // and a fixed hex frame on other types; stopping uses one call for both.
                        if (state) {
                            if (isNTS()) {
                                GlobleManage.getInstance(context).sendCoordinateCommand();
                            } else {
                                GlobleManage.getInstance(context).sendHexCommand("5A 33 34 30 39 33 03 0d 0a 43 30 36 37 03 0d 0a");
                            }
                        } else {
                            GlobleManage.getInstance(context).stopOutputDistance();
                        }
                        break;
                    // For coordinates, the coordinate command is sent for every instrument type,
                    // not only NTS types.
                    case COORDINATE:
                        if (state) {
                            GlobleManage.getInstance(context).sendCoordinateCommand();
                        } else {
                            GlobleManage.getInstance(context).stopOutputDistance();
                        }
                        break;
                    // Shutdown, station info and power are NTS-only requests. Station info and
                    // power are not returned here; they are handled by the STATION_INFO and POWER
                    // cases of the raw data listener.
                    case SHUTDOWN:
                        if (!isNTS()) return;
                        GlobleManage.getInstance(context).sendCommand("TS,CRCL,SHUTDOWN,0\r\n");
                        break;
                    case G_STATION_INFO:
                        if (!isNTS()) return;
                        GlobleManage.getInstance(context).sendCommand("TS,GET,STATION_INFO\r\n");
                        break;
                    case G_POWER:
                        if (!isNTS()) return;
                        GlobleManage.getInstance(context).sendCommand("TS,GET,POWER\r\n");
                        break;
                }
                break;
            case AIDL:
                // AIDL actions need a device created by connectDevices; without one, the call
                // returns silently.
                if (null == totalStationDevice) {
                    return;
                }
                switch (typeEnum) {
                    case LASER_POINTER:
                        totalStationDevice.getController().setLaserPointer(state);
                        break;
                    case LASER_PLUMMET:
                        totalStationDevice.getController().setLaserPlummet(state);
                        break;
                    case RATICAL:
                        totalStationDevice.getController().setReticleLight(state);
                        break;
                    case ANGLE:
                        if (state) {
                            totalStationDevice.getController().startAngleOutput();
                        } else {
                            totalStationDevice.getController().stopAngleOutput();
                        }
                        break;
                    // Distance and coordinate share one measurement start and stop, because the
                    // AIDL distance listener derives coordinates from the same array.
                    case DISTANCE:
                    case COORDINATE:
                        if (state) {
                            totalStationDevice.getController().startDistanceMeasure();
                        } else {
                            totalStationDevice.getController().stopDistanceMeasure();
                        }
                        break;
                    // Shutdown goes through the raw command bundle, while the other actions use
                    // dedicated controller methods.
                    case SHUTDOWN:
                        sendCommandBundle("SHUTDOWN");
                        break;
                    // Station info is read synchronously and delivered at once on the caller's
                    // thread, unlike the Bluetooth request, which waits for a reply line.
                    case G_STATION_INFO:
                        Bundle mBundle = new Bundle();
                        mBundle.putDoubleArray("stationInfo", totalStationDevice.getController().getStationInfo());
                        if (iCallback != null)
                            iCallback.onDataCallback(CallBackType.station, mBundle);
                        break;
                    // Power queries are not available over AIDL, so an error is reported instead.
                    case G_POWER:
                        if (iCallback != null)
                            iCallback.onErrorCallback("Sorry, Current ConnectType Doesn't Support This Commond");
                        break;

                }
                break;
            default:
        }
    }

    /**
     * 开启或关闭机器人模式
     *
     * @param status true：打开机器人模式
     *               false：关闭机器人模式
     */
    public void startRobot(boolean status) {
        // Only instrument type 3 supports robot mode; any other type reports an error and leaves
        // isRobotMode unchanged.
        if (instrumentType != 3) {
            if (iCallback != null) {
                iCallback.onErrorCallback("Current Instrument Doesn't Robot");
            }
            return;
        }
        // isRobotMode is set before the transport branch, so it changes even when dataSourcesEmun
        // is null and nothing is sent.
        isRobotMode = status;
        if (dataSourcesEmun == DataSourcesEmun.AIDL) {
            // Reads slot 1 and sets atrMode to 0 to enable or -1 to disable, sends the matching
            // power command, and only then saves the entry.
            ParamStore paramStore = new ParamStore(context);
            ParamEntry entry = paramStore.getParams(1);
            if (status) {
                entry.atrMode = 0;
                sendCommandBundle("atrUpPower");
            } else {
                entry.atrMode = -1;
                sendCommandBundle("atrDownPower");
            }
            paramStore.saveParams(1, entry);
        } else if (dataSourcesEmun == DataSourcesEmun.BLUETOOTH) {
            // Bluetooth uses the same mode values: status true sends TS,SET,ROBOT_MODE,0 and false
            // sends ROBOT_MODE,-1.
            String send = String.format("TS,SET,ROBOT_MODE,%d\r\n", status ? 0 : -1);
            GlobleManage.getInstance(context).sendCommand(send);
        }
    }


    /**
     * 在机器人模式下切换运行模式
     *
     * @param mode
     */
    public void switchRobotMode(int mode) {
        // Robot mode must be on; otherwise an error is reported and neither the mode nor the EDM
        // is touched.
        if (!isRobotMode) {
            if (iCallback != null) {
                iCallback.onErrorCallback("Please startRobotMode first");
            }
            return;
        }
        if (dataSourcesEmun == DataSourcesEmun.AIDL) {
            ParamStore paramStore = new ParamStore(context);
            ParamEntry entry = paramStore.getParams(1);
            // Power commands are sent only when the mode crosses between negative and
            // non-negative. Example: stored -1 and requested 1 saves 1 and sends atrUpPower;
            // stored 0 and requested 1 saves without a power command; an equal mode changes
            // nothing.
            int oldMode = entry.atrMode;
            if (oldMode != mode) {
                entry.atrMode = mode;
                paramStore.saveParams(1, entry);
                if (oldMode < 0 && mode >= 0) {
                    sendCommandBundle("atrUpPower");
                } else if (oldMode >= 0 && mode < 0) {
                    sendCommandBundle("atrDownPower");
                }
            }
        } else if (dataSourcesEmun == DataSourcesEmun.BLUETOOTH) {
            // Bluetooth passes the mode through without any range check.
            String send = String.format("TS,SET,ROBOT_MODE,%d\r\n", mode);
            GlobleManage.getInstance(context).sendCommand(send);
        }
        //Switch Robot Mode should switch edm to prism
        SystemClock.sleep(100);
        // EDM 2 is the only value that the robot-mode check in controlDevicesWithParmas lets
        // through; that method sends nothing for non-NTS types.
        controlDevicesWithParmas(TypeEnum.EDM, 2);

    }


    /**
     * 旋转仪器去照准目标
     *
     * @param typeEnum 操作类型
     *                 POINT_TO:根据角度照准相应目标
     *                 COOR_POINT_TO:根据坐标照准相应目标
     *                 SWITCH_FACE:倒镜
     * @param params
     */
    public void startRotatingDirection(TypeEnum typeEnum, double[] params) {

        // Robot mode is required. params is read only for POINT_TO (two values) and COOR_POINT_TO
        // (three values); SWITCH_FACE does not read it.
        if (!isRobotMode) {
            if (iCallback != null) {
                iCallback.onErrorCallback("Please startRobotMode first");
            }
            return;
        }
        switch (dataSourcesEmun) {
            case BLUETOOTH:
                switch (typeEnum) {
                    case POINT_TO:
                        if (params.length < 2) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("Please input intact params");
                            }
                            return;
                        }
                        // Values are joined with string concatenation. Example: params {90.0,
                        // 45.5} sends TS,CRCL,ROBOT,POINT_TO,90.0,45.5 followed by CRLF.
                        String angleCommand = "TS,CRCL,ROBOT,POINT_TO," + params[0] + "," + params[1] + "\r\n";
                        GlobleManage.getInstance(context).sendCommand(angleCommand);
                        break;
                    case COOR_POINT_TO:
                        if (params.length < 3) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("Please input intact params");
                            }
                            return;
                        }
                        String coorCommand = "TS,CRCL,ROBOT,COOR_POINT_TO," + params[0] + "," + params[1] + "," + params[2] + "\r\n";
                        GlobleManage.getInstance(context).sendCommand(coorCommand);
                        break;
                    case SWITCH_FACE:
                        String command = "TS,CRCL,ROBOT,SWITCH_F\r\n";
                        GlobleManage.getInstance(context).sendCommand(command);
                        break;
                }
                break;
            case AIDL:
                // This branch calls the controller without a null check on totalStationDevice, so
                // connectDevices must have run in AIDL mode first.
                switch (typeEnum) {

                    case POINT_TO:
                        if (params.length < 2) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("Please input intact params");
                            }
                            return;
                        }
                        totalStationDevice.getController().pointTo(params[0], params[1]);
                        break;
                    case COOR_POINT_TO:
                        if (params.length < 3) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("Please input intact params");
                            }
                            return;
                        }
                        totalStationDevice.getController().pointToCoordinate(params[0], params[1], params[2]);
                        break;
                    case SWITCH_FACE:
                        totalStationDevice.getController().switchFace();
                        break;
                }
                break;
        }
    }


    /**
     * 在机器人模式下，通过蓝牙发送照准指令
     *
     * @param param 角度或坐标参数
     * @return 机器人模式未开启或参数不全时返回false
     */
    @Deprecated
    public boolean sendBluetoothWithPointTo(TypeEnum typeEnum, double[] param) {
        // Returns false only for the robot-mode or parameter-count errors. It returns true even
        // when the source is not Bluetooth or typeEnum is neither point command, in which case
        // nothing is sent.
        if (!isRobotMode) {
            if (iCallback != null) {
                iCallback.onErrorCallback("Please startRobotMode first");
            }
            return false;
        }
        if (dataSourcesEmun == DataSourcesEmun.BLUETOOTH) {
            switch (typeEnum) {
                case POINT_TO:
                    if (param.length < 2) {
                        if (iCallback != null) {
                            iCallback.onErrorCallback("Please input intact params");
                        }
                        return false;
                    }
                    String command = "TS,CRCL,ROBOT,POINT_TO," + param[0] + "," + param[1] + "\r\n";
                    GlobleManage.getInstance(context).sendCommand(command);
                    break;
                case COOR_POINT_TO:
                    if (param.length < 3) {
                        if (iCallback != null) {
                            iCallback.onErrorCallback("Please input intact params");
                        }
                        return false;
                    }
                    String coorComand = "TS,CRCL,ROBOT,COOR_POINT_TO," + param[0] + "," + param[1] + "," + param[2] + "\r\n";
                    GlobleManage.getInstance(context).sendCommand(coorComand);
                    break;
            }
        }
        return true;
    }


    /**
     * 设置带参数的指令，参数可以根据命令进行修改
     *
     * @param typeEnum
     * @param param
     */
    public void controlDevicesWithParmas(TypeEnum typeEnum, double param) {
        // Non-NTS instruments return before either transport, so none of these settings reach them
        // over AIDL either.
        if (!isNTS()) return;
        switch (dataSourcesEmun) {
            case BLUETOOTH:
                switch (typeEnum) {
                    case EDM:
                        // Robot mode limits EDM to 2 before the range check. Only upper bounds are
                        // tested, and the int cast truncates, so 1.9 sends 1.
                        if (isRobotMode && param != 2) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("Current is RobotMode,Just Only Use Prism");
                            }
                            return;
                        }
                        if (param > 2) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("EDM Just Support 0~2");
                            }
                            return;
                        }
                        String edm = String.format("TS,SET,EDM,%d\r\n", (int) param);
                        GlobleManage.getInstance(context).sendCommand(edm);
                        break;
                    case SURVEYMODE:
                        if (param > 3) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("Surveymode Just Support 0~3");
                            }
                            return;
                        }
                        String mode = String.format("TS,SET,S_MODE,%d\r\n", (int) param);
                        GlobleManage.getInstance(context).sendCommand(mode);
                        break;
                    case AZIMUTH:
                        if (param > 360 || param < 0) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("AZIMUTH Just Support 0~360");
                            }
                            return;
                        }
                        // Azimuth must lie within 0 to 360 inclusive and is sent with five
                        // decimals; for example, 90.5 becomes TS,SET,AZIMUTH,90.50000.
                        String azimuth = String.format("TS,SET,AZIMUTH,%.5f\r\n", param);
                        GlobleManage.getInstance(context).sendCommand(azimuth);
                        break;
                    case PRISM_CONSTANCE:
                        if (Math.abs(param) > 100) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("PRISM_CONST,INPUT -100~100");
                            }
                            return;
                        }
                        // The prism constant must lie within -100 to 100 and is sent with two
                        // decimals, e.g. -30 becomes -30.00.
                        String prismCount = String.format("TS,SET,PRISM_CONST,%.2f\r\n", param);
                        GlobleManage.getInstance(context).sendCommand(prismCount);
                        break;
                    case PRISM_HIGHT:
                        // Prism height has no range check and is sent with three decimals.
                        String hight = String.format("TS,SET,PRISM_H,%.3f\r\n", param);
                        GlobleManage.getInstance(context).sendCommand(hight);
                        break;
                    case COMPENSATOR:
                        if (param > 2) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("Compensator Just Support 0~2");
                            }
                            return;
                        }
                        String tilt = String.format("TS,SET,TILT,%d\r\n", (int) param);
                        GlobleManage.getInstance(context).sendCommand(tilt);
                        break;
                    // After the P count (upper bound 9) is sent, a distance measurement starts
                    // through controlDevices, which on NTS types sends the coordinate command.
                    case SURVEYMODE_P:
                        if (param > 9) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("Surveymode_P,INPUT 0-9");
                            }
                            return;
                        }
                        String surveymode_p = String.format("TS,SET,S_MODE,P,%d\r\n", (int) param);
                        GlobleManage.getInstance(context).sendCommand(surveymode_p);
                        controlDevices(TypeEnum.DISTANCE, true);
                        break;
                    case SURVEYMODE_Q:
                        if (param > 9) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("Surveymode_Q,INPUT 0-9");
                            }
                            return;
                        }
                        String surveymode_Q = String.format("TS,SET,S_MODE,Q,%d\r\n", (int) param);
                        GlobleManage.getInstance(context).sendCommand(surveymode_Q);
                        controlDevices(TypeEnum.DISTANCE, true);
                        break;
                }

                break;
            case AIDL:
                if (null == totalStationDevice) {
                    return;
                }
                // AIDL settings take two routes: EDM, survey mode, azimuth and prism height go to
                // the controller, while prism constant, compensator and the P/Q survey settings
                // are read, changed and written back in ParamStore slot 1.
                ParamStore paramStore = new ParamStore(context);
                switch (typeEnum) {
                    case EDM:
                        if (isRobotMode && param != 2) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("Current is RobotMode,Just Only Use Prism");
                            }
                            return;
                        }
                        if (param > 2) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("EDM Just Support 0~2");
                            }
                            return;
                        }
                        totalStationDevice.getController().setEdm((int) param);
                        break;
                    case SURVEYMODE:
                        if (param > 3) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("Surveymode Just Support 0~3");
                            }
                            return;
                        }
                        totalStationDevice.getController().setSurveyMode((int) param);
                        break;
                    case AZIMUTH:
                        // Azimuth is accepted only after an angle has arrived within the last
                        // second. The range check runs after that test, so a stale angle reports
                        // the angle-output error even for an out-of-range value.
                        if (isAngleVaild() && angletemp != null) {
                            if (param > 360 || param < 0) {
                                if (iCallback != null) {
                                    iCallback.onErrorCallback("AZIMUTH Just Support 0~360");
                                }
                                return;
                            }
                            totalStationDevice.getController().setAzimuth(param);
                        } else {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("Please Start Angle Output");
                            }
                            return;
                        }
                        break;
                    case PRISM_CONSTANCE:
                        if (Math.abs(param) > 100) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("PRISM_CONST,INPUT -100~100");
                            }
                            return;
                        }
                        ParamEntry constParam = paramStore.getParams(1);
                        // Stored as a float in the parameter entry; no controller call follows.
                        constParam.prismConstant = (float) param;
                        paramStore.saveParams(1, constParam);
                        break;
                    case PRISM_HIGHT:
                        totalStationDevice.getController().setPrismHeight(param);
                        break;
                    case COMPENSATOR:
                        if (param > 2) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("Compensator Just Support 0~2");
                            }
                            return;
                        }
                        // Saves the compensator mode first, then sends CompensateState.
                        ParamEntry tilt = paramStore.getParams(1);
                        tilt.tiltMode = (int) param;
                        paramStore.saveParams(1, tilt);
                        sendCommandBundle("CompensateState");
                        break;
                    case SURVEYMODE_P:
                        if (param > 9) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("Surveymode_P,INPUT 0-9");
                            }
                            return;
                        }
                        // P mode saves measureMode 0, surveyModeType 2 and the count; Q mode below
                        // uses surveyModeType 1. Both then start a distance measurement.
                        ParamEntry surveymode_p = paramStore.getParams(1);
                        surveymode_p.measureMode = 0;
                        surveymode_p.surveyModeType = 2;
                        surveymode_p.surveyCount = (int) param;
                        paramStore.saveParams(1, surveymode_p);
                        totalStationDevice.getController().startDistanceMeasure();
                        break;
                    case SURVEYMODE_Q:
                        if (param > 9) {
                            if (iCallback != null) {
                                iCallback.onErrorCallback("Surveymode_Q,INPUT 0-9");
                            }
                            return;
                        }
                        ParamEntry surveymode_q = paramStore.getParams(1);
                        surveymode_q.measureMode = 0;
                        surveymode_q.surveyModeType = 1;
                        surveymode_q.surveyCount = (int) param;
                        paramStore.saveParams(1, surveymode_q);
                        totalStationDevice.getController().startDistanceMeasure();
                        break;
                }
                break;
            default:
        }
    }

    /**
     * 根据传过来的int数值将rotatestatus转化为String类型的转盘结果
     *
     * @param rotateStatus
     * @return
     */
    public String transRotateStatue2String(int rotateStatus) {
        // Codes 1 to 3 map to fixed texts; 4 and any other value give "Rotating...".
        switch (rotateStatus) {
            case 1:
                return "Rotate success.";
            case 2:
                return "Rotate timeout.";
            case 3:
                return "Rotate fail.";
            default:
                return "Rotating...";
        }
    }


    /**
     * 设置测站信息
     *
     * @param params 测站信息
     */
    public void setStationInfo(double[] params) {
        // Bluetooth sends the first five values with three decimals each, so params needs at least
        // five entries; AIDL also reads index 4 as the azimuth.
        switch (dataSourcesEmun) {
            case BLUETOOTH:
                String stationInfo = String.format("TS,SET,STATION_INFO,%.3f,%.3f,%.3f,%.3f,%.3f\r\n", params[0], params[1], params[2], params[3], params[4]);
                GlobleManage.getInstance(context).sendCommand(stationInfo);
                break;
            case AIDL:
                if (null == totalStationDevice) {
                    return;
                }
                if (isAngleVaild() && angletemp != null) {
                    // The station array is the first three params plus element 4 of the cached
                    // angle. Example: params {x, y, z, h, az} and cached angle a give {x, y, z,
                    // a[4]}, followed by setAzimuth(az).
                    double[] param = new double[4];
                    System.arraycopy(params, 0, param, 0, 3);
                    param[3] = angletemp[4];
                    totalStationDevice.getController().setStation(param);
                    totalStationDevice.getController().setAzimuth(params[4]);
                    // Stopping angle output here means later AIDL azimuth or station calls fail
                    // the one-second check until angle output is started again.
                    totalStationDevice.getController().stopAngleOutput();

                } else {
                    if (iCallback != null) {
                        iCallback.onErrorCallback("Please Start Angle Output");
                    }
                    return;
                }
                break;
            default:
        }
    }


    /**
     * Reflects AIDL connection events only; a Bluetooth connection leaves it false.
     */
    public boolean isConnect() {
        return isConnect;
    }

    /**
     * 关闭连接的设备
     */
    public void disconnect() {
        // Needs dataSourcesEmun set, because a switch on null throws. isConnect is cleared even
        // when no AIDL device exists.
        switch (dataSourcesEmun) {
            case BLUETOOTH:
                GlobleManage.getInstance(context).blueToothDisconnect();
                break;
            case AIDL:
                if (null != totalStationDevice) {
                    totalStationDevice.disconnect();
                }
                break;
            default:
                break;
        }
        isConnect = false;
    }

    /**
     * 获取蓝牙控制对象
     *
     * @return BluetoothIOManager
     */
    public BlueToothTopIO getBluetoothControler() {
        // Returns null for AIDL or for an unset source.
        if (dataSourcesEmun == DataSourcesEmun.BLUETOOTH) {
            return GlobleManage.getInstance(context).getBluetoothIOManager();
        } else
            return null;
    }

    /**
     * 获取数据源
     *
     * @return DataSourcesEmun
     */
    public DataSourcesEmun getDataSourcesEmun() {
        return dataSourcesEmun;
    }

    /**
     * 获取仪器类型
     *
     * @return int
     */
    public int getInstrumentType() {
        return instrumentType;
    }

    /**
     * 设置蓝牙的MAC地址，仅在蓝牙连接时起作用
     *
     * @param mac
     */
    public void setBluetoothParams(String mac) {
        bluetoothMac = mac;
    }


    /**
     * 获取AIDL连接方式下的全站仪控制对象
     *
     * @return
     */
    public Helmert7Params getTSControler() {
        // Returns null unless the source is AIDL and connectDevices has created the device.
        if (dataSourcesEmun == DataSourcesEmun.AIDL && totalStationDevice != null) {
            return totalStationDevice.getController();
        }
        return null;
    }

    /**
     * Read at each connection event, so it can be set before or after connectDevices.
     */
    public void setConnectStatusCallBack(IConnectStatusCallBack connectStatusCallBack) {
        this.connectStatusCallBack = connectStatusCallBack;
    }

    /**
     * 设置数据的回调通道
     *
     * @param iCallback
     */
    public void setCallbackListener(IDataRecieveCallback iCallback) {
        // Replaces the data listener for both transports, including runnables already posted to
        // the handler.
        this.iCallback = iCallback;
    }


    /**
     * Receives rotate codes 1 to 3 from both transports; code 4 is never delivered.
     */
    public void setOperateStatusCallBack(IOperateStatusCallBack iOperateStatusCallback) {
        this.iOperateStatusCallBack=iOperateStatusCallback;
    }


    /**
     * TS05等数据回调
     */
    public interface IDataRecieveCallback {
        /**
         * Bundle keys used: angle, distance, coordinate, power and stationInfo hold double arrays,
         * and otherInfo holds the raw text.
         */
        void onDataCallback(CallBackType type, Bundle bundle);

        /**
         * Carries ERROR lines, failed-measurement messages and rejected-parameter messages from
         * the control methods.
         */
        void onErrorCallback(String error);
    }


    /**
     * 连接反馈信息
     */
    public interface IConnectStatusCallBack {
        /**
         * 连接状态回调
         *
         * @param isWonder
         */
        void onConnectStatus(boolean isWonder, String msg);

        /**
         * 连接断开状态
         *
         * @param isNormallyBreak
         */
        void onDisconnectStatus(boolean isNormallyBreak);

        /**
         * @param callBackString
         */
        void onLeicaCallback(String callBackString);

    }

    /**
     * 操作设备方式反馈信息，比如转盘
     */
    public interface IOperateStatusCallBack {

        /**
         * 转盘回调信息
         * @param rotateStatus
         */
        void onRotateCallback(int rotateStatus);
    }

    /**
     * 是否为NTS系列
     *
     * @return
     */
    private boolean isNTS() {
        // Types 2 and 3 use the comma-separated text protocol; any other value uses the pre-split
        // callBakcDealData path and loses the NTS-only commands.
        return instrumentType == 2 || instrumentType == 3;
    }

    /**
     * 命令打包发送
     *
     * @param function
     */
    private void sendCommandBundle(String function) {
        // totalStationDevice must have been created by connectDevices in AIDL mode. The name is
        // sent as bytes in the platform default charset under the key data.
        if (function == null) return;
        Bundle bundle = new Bundle();
        bundle.putByteArray("data", function.getBytes());
        totalStationDevice.getController().sendCommand(bundle);
    }


    /**
     * 判断角度是否有效（1S以内都是有效的）
     *
     * @return true 当前角度有效（1S以内）
     * false 当前角度无效
     */
    public boolean isAngleVaild() {
        // Example: an angle received at 5000 ms elapsed time stays valid through 6000 ms and fails
        // at 6001. Before any angle arrives, the reference is 0, so the check fails once the
        // device has been up for more than a second.
        return (SystemClock.elapsedRealtime() - lAngleRefreshTime <= 1000);
    }

}
