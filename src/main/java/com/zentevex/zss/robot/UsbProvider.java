package com.zentevex.zss.robot;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.CommonInterface;

import java.nio.charset.StandardCharsets;

/**
 * USB 数据线连接的仪器（SPS930）：在 USB 主机模式下打开第一台带批量输入/输出端点的设备，
 * 命令从批量输出端点写出，应答从批量输入端点按行读取（规则与 BluetoothSurveyProvider 相同）。
 */
public class UsbProvider implements SurveyProvider {
    private static final String ACTION_USB_PERMISSION = "com.zentevex.zss.USB_PERMISSION";
    private static final int TIMEOUT = 1000;

    private Context context;
    private CommonInterface callback;
    private UsbProvider instance;
    private UsbManager usbManager;
    private UsbDeviceConnection connection;
    private UsbInterface usbInterface;
    private UsbEndpoint endpointIn;
    private UsbEndpoint endpointOut;
    private Thread readThread;

    public UsbProvider() {
    }

    //USB连接构造器
    public UsbProvider(Context context, CommonInterface callback) {
        this.context = context;
        this.callback = callback;
        this.usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    public synchronized UsbProvider getInstance(Context context, CommonInterface commonInterface) {
        if (this.instance == null) {
            this.instance = new UsbProvider(context, commonInterface);
        }
        return this.instance;
    }

    @Override
    public void ConnectByBluetooth(Machine machine) {
        UsbDevice device = null;
        for (UsbDevice d : usbManager.getDeviceList().values()) {
            if (findEndpoints(d)) {
                device = d;
                break;
            }
        }
        if (device == null) {
            callback.connectBack(-1);
            return;
        }
        if (usbManager.hasPermission(device)) {
            open(device);
            return;
        }
        // 没有权限时先请求，用户允许后再打开设备
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                c.unregisterReceiver(this);
                UsbDevice granted = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (granted != null && intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    findEndpoints(granted);
                    open(granted);
                } else if (callback != null) {
                    callback.connectBack(-1);
                }
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        Intent intent = new Intent(ACTION_USB_PERMISSION).setPackage(context.getPackageName());
        usbManager.requestPermission(device, PendingIntent.getBroadcast(context, 0, intent, flags));
    }

    //查找设备上带批量输入和输出端点的接口
    private boolean findEndpoints(UsbDevice device) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface intf = device.getInterface(i);
            UsbEndpoint in = null;
            UsbEndpoint out = null;
            for (int j = 0; j < intf.getEndpointCount(); j++) {
                UsbEndpoint ep = intf.getEndpoint(j);
                if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    continue;
                }
                if (ep.getDirection() == UsbConstants.USB_DIR_IN) {
                    in = ep;
                } else {
                    out = ep;
                }
            }
            if (in != null && out != null) {
                usbInterface = intf;
                endpointIn = in;
                endpointOut = out;
                return true;
            }
        }
        return false;
    }

    private void open(UsbDevice device) {
        connection = usbManager.openDevice(device);
        int res = -1;
        if (connection != null && connection.claimInterface(usbInterface, true)) {
            res = 1;
        } else if (connection != null) {
            connection.close();
            connection = null;
        }
        if (callback != null) {
            callback.connectBack(res);
        }
    }

    private boolean write(String orderInfo) {
        byte[] bytes = orderInfo.getBytes();
        return connection.bulkTransfer(endpointOut, bytes, bytes.length, TIMEOUT) >= 0;
    }

    //读取一行应答后回调；sign 为 true 时读取带 +/- 符号的测量类型回执
    private void startReader(final boolean sign) {
        stopReader();
        readThread = new Thread(new Runnable() {
            @Override
            public void run() {
                StringBuilder buffer = new StringBuilder();
                byte[] bytes = new byte[endpointIn.getMaxPacketSize()];
                while (!Thread.currentThread().isInterrupted() && connection != null) {
                    int n = connection.bulkTransfer(endpointIn, bytes, bytes.length, TIMEOUT);
                    if (n <= 0 || Thread.currentThread().isInterrupted()) {
                        continue;
                    }
                    buffer.append(new String(bytes, 0, n, StandardCharsets.UTF_8).replace("\0", ""));
                    String text = buffer.toString();
                    if (sign && !text.contains("+") && !text.contains("-")) {
                        buffer.setLength(0);
                    } else if (text.endsWith("\n")) {
                        String response;
                        if (sign) {
                            response = text.replace("\n", "").replace("\r", "").replace("\u0006006\u0003", "");
                        } else {
                            String[] split = text.split("\n");
                            response = split.length > 0 ? split[0].replace("\r", "") : "";
                        }
                        CommonInterface c = callback;
                        if (c != null) {
                            c.receive(response);
                        }
                        return;
                    }
                }
            }
        });
        readThread.start();
    }

    private void stopReader() {
        Thread old = readThread;
        if (old != null) {
            old.interrupt();
            readThread = null;
            if (old != Thread.currentThread()) {
                try {
                    old.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public void sendInstruction(String orderInfo) {
        if (callback == null) {
            return;
        }
        stopReader();
        if (connection == null || !write(orderInfo)) {
            callback.receive("");
            return;
        }
        startReader(false);
    }

    @Override
    public void onlySendInstruction(String orderInfo) {
        if (callback == null || connection == null) {
            return;
        }
        write(orderInfo);
    }

    @Override
    public void sendInstructionChangeType(String orderInfo) {
        if (callback == null) {
            return;
        }
        stopReader();
        if (connection == null || !write(orderInfo)) {
            callback.receive("");
            return;
        }
        startReader(true);
    }

    @Override
    public void outTime() {
        stopReader();
    }

    @Override
    public void disconnect() {
        if (connection == null) {
            return;
        }
        stopReader();
        callback = null;
        instance = null;
        connection.releaseInterface(usbInterface);
        connection.close();
        connection = null;
    }
}
