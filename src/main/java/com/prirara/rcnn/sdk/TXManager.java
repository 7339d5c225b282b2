/*
 * Singleton facade over the BluetoothLinker and NtripClient singletons. It scans for and connects
 * to Bluetooth devices, writes command strings to the connected device and sets the linker's timer
 * interval. It also switches between automatic and manually configured NTRIP correction settings.
 * Building the instance turns automatic correction off and installs empty data and state callbacks
 * on the linker. Listener references are public fields set through the setters, and startScan
 * stores its callback before discovery starts.
 */
package com.prirara.rcnn.sdk;

import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.prirara.rcnn.sdk.cors.CorsExpiredTimeCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import core.AppContext;
import core.BluetoothLinker;
import core.DataCallBack;
import core.Logger;
import core.NtripClient;
import core.StateCallBack;

public class TXManager {
    public ScanCallback mScanCallback;
    public OnConnectListener mOnConnectListener;
    public OnConnectionStateChangeListener mOnConnectionStateChangeListener;

    private TXManager() {
        init();
    }

    private void init() {
        // Automatic correction starts off and stays off until setAutoCors(true) is called.
        NtripClient.SingletonHolder.INSTANCE.autoCors = false;
        BluetoothLinker linker = BluetoothLinker.SingletonHolder.INSTANCE;
        // The anonymous DataCallBack and StateCallBack override nothing, so the linker gets only
        // their default behaviour.
        linker.dataCallBack = new DataCallBack() {
        };
        linker.stateCallBack = new StateCallBack() {
          };
    }

    /**
     * Despite its name this is a setter, and it replaces any previously stored listener.
     */
    public void OnConnectListener(OnConnectListener onConnectListener) {
        this.mOnConnectListener = onConnectListener;
    }

    public void setOnConnectionStateChangeListener(OnConnectionStateChangeListener onConnectionStateChangeListener) {
        this.mOnConnectionStateChangeListener = onConnectionStateChangeListener;
    }

    public static TXManager getInstance() {
        return TXManager.SingletonHolder.INSTANCE;
    }

    /**
     * INSTANCE is built when this holder class is first loaded, i.e. on the first getInstance
     * call. JVM class initialisation runs the private constructor and init exactly once.
     */
    public static class SingletonHolder {
        public static final TXManager INSTANCE = new TXManager();

        private SingletonHolder() {
        }
    }

    /**
     * 10. 是否开启调试, 开启之后会打印调试信息
     */
    public void setDebug(boolean isDebug) {
        Logger.debug = isDebug;
    }

    /**
     * 10. 设置中央子午线
     */
    public void setCentralMeridian(final double lon) {
        BluetoothLinker.SingletonHolder.INSTANCE.centralMeridian = lon;
    }

    /**
     * 1. 扫描设备
     *
     * @param scanCallback 扫描结果的接口回调
     */
    public void startScan(final ScanCallback scanCallback) {
        this.mScanCallback = scanCallback;
        String tag = BluetoothLinker.TAG;
        BluetoothLinker linker = BluetoothLinker.SingletonHolder.INSTANCE;
        // The ACTION_FOUND receiver is registered only on the first scan; later scans reuse it and
        // just replace mScanCallback.
        if (linker.scanReceiver == null) {
            IntentFilter filter = new IntentFilter("android.bluetooth.device.action.FOUND");
            linker.scanReceiver = linker.new ScanReceiver();
            AppContext.get().registerReceiver(linker.scanReceiver, filter);
        }
        linker.bluetoothAdapter.startDiscovery();
        Logger.log(tag, "开始扫描蓝牙");
    }

    /**
     * 2. 停止扫描
     */
    public void stopScan() {
        BluetoothLinker.SingletonHolder.INSTANCE.bluetoothAdapter.cancelDiscovery();
    }

    /**
     * 3. 设置是否自动获取差分
     */
    public void setAutoCors(boolean isAuto) {
        NtripClient.SingletonHolder.INSTANCE.autoCors = isAuto;
    }

    /**
     * 4. 连接设备，先断开已有连接
     *
     * @param device 从 startScan() 中获得的device
     */
    public void connect(BluetoothDevice device) {
        String tag = BluetoothLinker.TAG;
        BluetoothLinker linker = BluetoothLinker.SingletonHolder.INSTANCE;
        // Any existing connection is closed before a new ConnectThread is created and started, so
        // at most one connect attempt runs through this path.
        linker.close();
        Logger.log(tag, "开始连接设备: " + device);
        (linker.connectThread = linker.new ConnectThread(device)).start();
    }

    /**
     * 5. 断开连接
     */
    public void disconnect() {
        BluetoothLinker.SingletonHolder.INSTANCE.close();
    }

    /**
     * 6. 设置驱动运行的时间间隔
     *
     * @param interval 不小于1000生效
     */
    public void setInterval(int interval) {
        // Values under 1000 ms are ignored without any error.
        if (interval < 1000) return;
        BluetoothLinker linker = BluetoothLinker.SingletonHolder.INSTANCE;
        linker.interval = interval;
        // Pending message 100 is removed before re-posting, so only one timer tick stays queued.
        // For example, setInterval(2000) schedules the next tick 2 s from now.
        linker.handler.removeMessages(100);
        linker.handler.sendEmptyMessageDelayed(100, linker.interval);
    }

    /**
     * 7. 获取已配对的设备
     */
    public List<BluetoothDevice> getPairedDevices() {
        Set<BluetoothDevice> pairedDevices = BluetoothLinker.SingletonHolder.INSTANCE.bluetoothAdapter.getBondedDevices();
        // A null bonded set becomes an empty list, and the result is always a new list copy.
        if (pairedDevices == null) return new ArrayList<>();
        return new ArrayList<>(pairedDevices);
    }

    /**
     * 8. 获取差分过期时间
     * @param corsExpiredTimeCallBack 过期时间回调
     */
    public void getCorsExpiredTime(CorsExpiredTimeCallBack corsExpiredTimeCallBack){
        NtripClient.SingletonHolder.INSTANCE.requestExpiredTime(corsExpiredTimeCallBack);
    }
    /**
     * 9. 关闭设备电源
     */
    public void setPowerOff() {
        String tag = BluetoothLinker.TAG;
        BluetoothLinker linker = BluetoothLinker.SingletonHolder.INSTANCE;
        Logger.log(tag, "setPowerOff() ---> ");
        // Three power-off command lines go out in one write, and then the correction client is
        // stopped.
        linker.write("$GBJSJ,1*4B\r\n#car,,set,device.poweroff\r\nSET,POWEROFF\r\n".getBytes());
        NtripClient.SingletonHolder.INSTANCE.setRunning(false);
    }
    /**
     * 10. 配置自定义差分
     * @param host 主机
     * @param port 端口号
     * @param mountPoint 参考站
     * @param user 用户
     * @param password 密码
     */
    public void setNtripConfig(String host, int port, String mountPoint, String user, String password) {
        // Only host and port are checked; user, password and mountPoint are stored as given.
        if (TextUtils.isEmpty(host) || port <= 0) return;
        // Automatic correction is turned off before the manual fields are set, and restart then
        // applies the new settings.
        setAutoCors(false);
        NtripClient client = NtripClient.SingletonHolder.INSTANCE;
        client.host = host;
        client.port = port;
        client.user = user;
        client.password = password;
        client.mountPoint = mountPoint;
        client.restart();
    }
    /**
     * 11. 获取注册码
     * @return 注册码
     */
    public String getDeviceRegisterCode(){
        // This assumes getDeviceInfo returns a non-null object; the same holds for the register
        // date.
        return BluetoothLinker.SingletonHolder.INSTANCE.getDeviceInfo().registerCode;
    }
    /**
     * 12. 获取注册日期
     * @return 日期
     */
    public String getDeviceRegisterDate(){
        return BluetoothLinker.SingletonHolder.INSTANCE.getDeviceInfo().registerDate;
    }
    /**
     * 13. 设置注册码
     * @param registerCode 注册码
     */
    public void setDeviceRegisterCode(final String registerCode){
        if (registerCode == null || registerCode.length() <= 0) return;
        // For example, "ABC" becomes "#car,,set,device.regi,ABC\r\n", which is written to the
        // linker as bytes.
        String cmd = String.format("#car,,set,device.regi,%s\r\n", registerCode);
        BluetoothLinker.SingletonHolder.INSTANCE.write(cmd.getBytes());
    }
}
