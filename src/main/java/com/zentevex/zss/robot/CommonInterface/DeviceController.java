/*
 * Picks one concrete instrument driver when connect runs, then passes every later measuring or
 * turning command to it. connect resolves the Machine's device string to a DeviceType and builds
 * the matching driver. It then gives the driver a transport: a reused USB provider for
 * WelvavexSPS, a Welvavex SDK station for F50, or a Bluetooth provider chosen from the bond state
 * and device type. Finally it calls Connect. The rejections it detects are sent to the callback as
 * a DeviceReturn with false and -1 rather than thrown. The other methods do nothing until connect
 * has set the device field.
 */
package com.zentevex.zss.robot.CommonInterface;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.BluetoothProvider;
import com.zentevex.zss.robot.BluetoothSurveyProvider;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.SurveyProvider;
import com.zentevex.zss.robot.UsbProvider;
import com.zentevex.zss.robot.command.CommandStation;
import com.zentevex.zss.robot.control.TotalStationController;
import com.zentevex.zss.robot.gsi.GsiTotalStation;
import com.zentevex.zss.robot.i.AngleDistanceDevice;
import com.velraria.robot.laika.LaikaDevice2;
import com.zentevex.zss.robot.laika3.Laika3Station;
import com.zentevex.zss.robot.measure.RobotMeasureController;
import com.zentevex.zss.robot.measure2.BluetoothStation;
import com.zentevex.zss.robot.totalstation.BluetoothDevice2;
import com.zentevex.zss.robot.welvavex2.WelvavexF50Device;
import com.zentevex.zss.robot.trmble_maz.WelvavexController;
import com.zentevex.zss.robot.trmble_maz.WelvavexSurveyDevice;
import com.zentevex.zss.robot.zhonghaida.ZhonghaidaTotalStation;

import java.util.Set;

import welvavex.tpsdk.facade.WelvavexTotalStation;

public class DeviceController implements IMeasureInterface, DeviceOperator {
    /**
     * The driver built by the most recent connect; it stays null until then, and each successful
     * switch case replaces it.
     */
    private CommonInterface device;
    // 水平角偏差
    private double horizontalAngleTolerance = 0.034906585;
    // 垂直角偏差
    private double verticalAngleTolerance = 0.034906585;
    /**
     * Kept across calls so a second WelvavexSPS connect reuses the same USB provider instead of
     * creating another.
     */
    private SurveyProvider surveyProvider; // WelvavexSPS 连接所用的provider，首次创建后复用
    /**
     * Used to build drivers and providers and to look up the failure strings reported from
     * connect.
     */
    private Context context;
    /**
     * Receives connect's rejections directly and anything relayed through onReceive; drivers are
     * also built with this same callback.
     */
    private IMeasureInterface callback;
    /**
     * Looked up once, on the first Bluetooth connect, and kept for later state checks.
     */
    private BluetoothAdapter bluetoothAdapter;


    /**
     * The two tolerances reach only the constructors of the Laika, GSI, Laika3, AngleDistance and
     * Welvavex MAZ6/MAZ7/F50 drivers; the other drivers are built without them. The constructor
     * creates no driver and does not touch Bluetooth.
     */
    public DeviceController(double horizontalAngleTolerance, double verticalAngleTolerance, Context context, IMeasureInterface callback) {
        this.horizontalAngleTolerance = horizontalAngleTolerance;
        this.verticalAngleTolerance = verticalAngleTolerance;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Like every pass-through below, this only forwards to the current driver and is silently a
     * no-op before the first connect.
     */
    public void changeFace(int face) {
        if (device != null) {
            device.ChangeFace(face);
        }
    }

    public void changeTarget(int targetType) {
        if (device != null) {
            device.ChangeTarget(targetType);
        }
    }

    public void close() {
        if (device != null) {
            device.Close();
        }
    }

    @SuppressLint("MissingPermission")
    public void connect(Machine machine) {
        // Rejected before any driver is built, so a driver from an earlier connect remains in
        // place.
        if (machine == null) {
            callback.onReceive(new DeviceReturn(false, -1, "仪器选择为空", null));
            return;
        }
        // An unrecognised device string gives null here and is reported as a wrong instrument
        // type.
        DeviceType myDeviceType = DeviceType.getDeviceType(machine.getDevice());
        if (myDeviceType == null) {
            callback.onReceive(new DeviceReturn(false, -1, "全站仪类型选择错误", null));
            return;
        }

        // WelvavexSPS goes over USB, so it is the only branch that skips the Bluetooth state check.
        if (myDeviceType == DeviceType.WelvavexSPS) {
            device = new RobotMeasureController(context, callback);
            if (surveyProvider == null) { // 当surveyProvider为空时获取一下
                // getInstance is given only the driver of the first SPS connect; later SPS
                // connects build a new RobotMeasureController but hand it the existing provider
                // through setProvider.
                surveyProvider = new UsbProvider().getInstance(context, device);
            }
            device.setProvider(surveyProvider);
            device.Connect(machine);
        } else {
            // 检查蓝牙
            if (bluetoothAdapter == null) {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            // Checked before the switch, so when Bluetooth is off no new driver is created and the
            // previous one stays in the field.
            if (bluetoothAdapter.getState() != BluetoothAdapter.STATE_ON) {// 判断蓝牙是否已开启
                callback.onReceive(new DeviceReturn(false, -1, context.getString(R.string.bluetooth_not_open), null));
                return;
            }

            // Several types share one driver class: Laika1 and ZhongweiZT80 use LaikaDevice2;
            // Laika2, Sanding752, Sanding762 and Zhongwei35 use GsiTotalStation; Sokkia and
            // Tuopikang use TotalStationController.
            switch (myDeviceType) {
                case Laika1:
                    device = new LaikaDevice2(0, true, horizontalAngleTolerance, verticalAngleTolerance, context, callback);
                    break;
                case Laika2:
                    device = new GsiTotalStation(context, horizontalAngleTolerance, verticalAngleTolerance, callback);
                    break;
                case Laika3:
                    device = new Laika3Station(0, true, horizontalAngleTolerance, verticalAngleTolerance, context, callback);
                    break;
                case Sokkia:// Sokkia
                    device = new TotalStationController(context, callback);
                    break;
                case Sokkia2:// Sokkia2
                    device = new com.zentevex.zss.robot.control.MazDevice(context, callback);
                    break;
                case Zhonghaida: // 中海达
                    // Zhonghaida and Nanfang share this class, and Sanding722 and Sanding362 share
                    // BluetoothDevice2; the DeviceType is passed so the driver receives which of
                    // the pair it is.
                    device = new ZhonghaidaTotalStation(context, myDeviceType, callback);
                    break;
                case Nanfang: // 南方
                    device = new ZhonghaidaTotalStation(context, myDeviceType, callback);
                    break;
                case Sanding722://三鼎722
                    device = new BluetoothDevice2(context, myDeviceType, callback);
                    break;
                case Sanding362://三鼎362
                    device = new BluetoothDevice2(context, myDeviceType, callback);
                    break;
                case Sanding752://三鼎752
                    device = new GsiTotalStation(context, horizontalAngleTolerance, verticalAngleTolerance, callback);
                    break;
                case Sanding762://三鼎762
                    device = new GsiTotalStation(context, horizontalAngleTolerance, verticalAngleTolerance, callback);
                    break;
                case ZhongweiZT80://中纬ZT80
                    device = new LaikaDevice2(0, true, horizontalAngleTolerance, verticalAngleTolerance, context, callback);
                    break;
                case Zhongwei35://中纬35
                    device = new GsiTotalStation(context, horizontalAngleTolerance, verticalAngleTolerance, callback);
                    break;
                case ZhongWeiZT30Pro://中纬ZT30Pro
                    device = new BluetoothStation(context, callback);
                    break;
                case Tuopikang: // 拓普康
                    device = new TotalStationController(context, callback);
                    break;
                case Kelida: // 科力达
                    device = new AngleDistanceDevice(context, horizontalAngleTolerance, verticalAngleTolerance, callback);
                    break;
                case Welvavex_MAZ_6: // 天宝MAZ6
                    device = new WelvavexController(context, horizontalAngleTolerance, verticalAngleTolerance, callback);
                    break;
                case Welvavex_MAZ_7: // 天宝MAZ7
                    device = new WelvavexSurveyDevice(context, horizontalAngleTolerance, verticalAngleTolerance, callback);
                    break;
                case Welvavex_F50: // 天宝f50
                    device = new WelvavexF50Device(context, horizontalAngleTolerance, verticalAngleTolerance, callback);
                    break;
                case AlphaT: // 阿尔法
                    device = new CommandStation(context, callback);
                    break;
                default:
                    break;
            }

            // F50 uses the Welvavex SDK station object in place of a Bluetooth provider, so the
            // pairing lookup is skipped.
            if (myDeviceType == DeviceType.Welvavex_F50) {
                // Welvavex_F50 不需要普通的provider
                WelvavexTotalStation welvavexTotalStation = new WelvavexTotalStation(context);
                // setProvider is never called on this path, so the F50 driver gets only the SDK
                // station object.
                device.setF50Provider(welvavexTotalStation);
                device.Connect(machine);
            } else {
                // A value of 0 takes the paired-device path; any other value skips the bonded-list
                // lookup.
                if (machine.getIsNoBond() == 0) {
                    // 需要蓝牙配对
                    @SuppressLint("MissingPermission") Set<BluetoothDevice> bondedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
                    // 查找已经配对的设备中是否存在当前设备
                    if (bondedDevices == null || bondedDevices.isEmpty()) {
                        // An empty or null bonded set gives the same "not bound" message as a set
                        // with no matching address.
                        callback.onReceive(new DeviceReturn(false, -1, context.getString(R.string.bluetooth_are_not_bind), null));
                        return;
                    }
                    for (BluetoothDevice bluetoothDevice : bondedDevices) {
                        // Exact string match against the stored Bluetooth address; if no bonded
                        // device matches, the failure is reported through the callback.
                        if (bluetoothDevice.getAddress().equals(machine.getBluetooth())) {
                            SurveyProvider bluetoothSurveyProvider;
                            // Paired path: a non-LE remote device gets BluetoothSurveyProvider
                            // unless getMyDeviceType is 3; an LE device, or type 3, gets
                            // BluetoothProvider along with the device string. For example, a
                            // classic device with type 2 gets BluetoothSurveyProvider here.
                            if (bluetoothDevice.getType() != BluetoothDevice.DEVICE_TYPE_LE && machine.getMyDeviceType() != 3) {
                                bluetoothSurveyProvider = new BluetoothSurveyProvider().getInstance(context, device);
                            } else {
                                bluetoothSurveyProvider = new BluetoothProvider().getInstance(context, device, machine.getDevice());
                            }
                            device.setProvider(bluetoothSurveyProvider);
                            device.Connect(machine);
                            // Returning on the first match means the "not bound" report below runs
                            // only when the loop finds no matching address.
                            return;
                        }
                    }
                    callback.onReceive(new DeviceReturn(false, -1, context.getString(R.string.bluetooth_are_not_bind), null));
                } else {
                    // 不需要蓝牙配对
                    SurveyProvider bluetoothSurveyProvider;
                    // With no bonded device to check, only getMyDeviceType decides: 2 or 3 get
                    // BluetoothProvider, any other value gets BluetoothSurveyProvider. So type 2
                    // gets a different provider here than on the paired path.
                    if (machine.getMyDeviceType() != 2 && machine.getMyDeviceType() != 3) {
                        bluetoothSurveyProvider = new BluetoothSurveyProvider().getInstance(context, device);
                    } else {
                        bluetoothSurveyProvider = new BluetoothProvider().getInstance(context, device, machine.getDevice());
                    }
                    device.setProvider(bluetoothSurveyProvider);
                    device.Connect(machine);
                }
            }
        }
    }

    public void getStation() {
        if (device != null) {
            device.GetStation();
        }
    }

    public void keepTurnAngle(final double hAngle, final double vAngle) {
        if (device != null) {
            device.KeepTurnAngle(hAngle, vAngle);
        }
    }

    public void measureAngle() {
        if (device != null) {
            device.MeasureAngle();
        }
    }

    public void measureAngleDistance() {
        if (device != null) {
            device.MeasureAngleDistance();
        }
    }

    public void measureDistance() {
        if (device != null) {
            device.MeasureDistance();
        }
    }

    public void positionAndGetAngleDistance() {
        if (device != null) {
            device.PositionAndGetAngleDistance();
        }
    }

    public void rotationAngle(double hHoffset, double voffset) {
        if (device != null) {
            device.RotationAngle(hHoffset, voffset);
        }
    }

    /**
     * All eight station values go unchanged to SetStation; nothing is checked or converted here.
     */
    public void setStation(double x, double y, double z, double reXY, double reZ, double xyA, double xyB, double azimuth) {
        if (device != null) {
            device.SetStation(x, y, z, reXY, reZ, xyA, xyB, azimuth);
        }
    }

    public void tagAndTurnToGetAngleDistance(final int index, double hAngle, double vAngle) {
        if (device != null) {
            device.TagAndTurnToGetAngleDistance(index, hAngle, vAngle);
        }
    }

    public void targetPosition() {
        if (device != null) {
            device.TargetPosition();
        }
    }

    public void temperatureAndPressure(double temperature, double pressure) {
        if (device != null) {
            // Passes temperature and pressure in that order to TemAndPre.
            device.TemAndPre(temperature, pressure);
        }
    }

    @Override
    public void onReceive(DeviceReturn deviceReturn) {
        // Unlike the other methods, this goes to the callback rather than the driver, and it does
        // not depend on connect having run.
        callback.onReceive(deviceReturn);
    }

    public void trackLight(final int open) {
        if (device != null) {
            device.TrackLight(open);
        }
    }

    public void turnAndMeasure(double hAngle, double vAngle) {
        if (device != null) {
            device.TurnAndMeasure(hAngle, vAngle);
        }
    }

    public void turnAndPositionToGetAngleDistance(final double hAngle, final double vAngle) {
        if (device != null) {
            device.TurnAndPositionToGetAngleDistance(hAngle, vAngle);
        }
    }

    public void turnLaser(final int open) {
        if (device != null) {
            device.TurnLaser(open);
        }
    }

    public void turnTo(double horizontalAngle, double verticalAngle) {
        if (device != null) {
            device.TurnTo(horizontalAngle, verticalAngle);
        }
    }

    public void closeMotor() {
        if (device != null) {
            device.CloseMotor();
        }
    }

    /**
     * 处理设备接收时间超时
     */
    public void handleTimeout() {
        if (device != null) {
            // Lets the caller tell the driver that a reply timed out; the driver's outTime decides
            // what follows.
            device.outTime();
        }
    }

    /**
     * 直接让device发送指令。
     *
     * @param order 将要发送的指令
     */
    public void sendOrder(final String order) {
        if (device != null) {
            // The order string reaches sendMyOder exactly as given, with no framing or checks
            // added here.
            device.sendMyOder(order);
        }
    }
}
