package com.zentevex.zss.robot;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.CommonInterface;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.UUID;

/**
 * 低功耗蓝牙（BLE）仪器的通信：连接 GATT，命令写入仪器的可写特征，应答从其通知特征读取，
 * 读取规则与 BluetoothSurveyProvider 相同（一行应答，或带符号的测量类型回执）。
 */
@SuppressLint("MissingPermission")
public class BluetoothProvider implements SurveyProvider {
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int CHUNK = 20;//BLE 单次写入的字节数
    private static final int READ_NONE = 0;
    private static final int READ_LINE = 1;
    private static final int READ_SIGN = 2;

    private Context context;
    private CommonInterface callback;
    private BluetoothProvider instance;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    private boolean connected;
    private final ArrayDeque<byte[]> pendingWrites = new ArrayDeque<>();
    private boolean writing;
    private final StringBuilder responseBuffer = new StringBuilder();
    private int readMode = READ_NONE;

    public BluetoothProvider() {
    }

    //低功耗蓝牙连接构造器
    public BluetoothProvider(Context context, CommonInterface callback) {
        this.context = context;
        this.callback = callback;
    }

    public synchronized BluetoothProvider getInstance(Context context, CommonInterface commonInterface, int device) {
        if (this.instance == null) {
            this.instance = new BluetoothProvider(context, commonInterface);
        }
        return this.instance;
    }

    @Override
    public void ConnectByBluetooth(Machine machine) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(machine.getBluetooth());
        connected = false;
        gatt = device.connectGatt(context, false, gattCallback);
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED && !connected && callback != null) {
                callback.connectBack(-1);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattCharacteristic notify = null;
            writeCharacteristic = null;
            for (BluetoothGattService service : g.getServices()) {
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    int p = c.getProperties();
                    if (writeCharacteristic == null && (p & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        writeCharacteristic = c;
                    }
                    if (notify == null && (p & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        notify = c;
                    }
                }
            }
            if (status != BluetoothGatt.GATT_SUCCESS || writeCharacteristic == null || notify == null) {
                if (callback != null) {
                    callback.connectBack(-1);
                }
                return;
            }
            g.setCharacteristicNotification(notify, true);
            BluetoothGattDescriptor config = notify.getDescriptor(CLIENT_CONFIG);
            if (config != null) {
                config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                g.writeDescriptor(config);
            }
            connected = true;
            if (callback != null) {
                callback.connectBack(1);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            writeNext();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            synchronized (BluetoothProvider.this) {
                if (!writing) {
                    writeNext();
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            onData(new String(c.getValue(), StandardCharsets.UTF_8).replace("\0", ""));
        }
    };

    //仪器端的数据到达
    private synchronized void onData(String message) {
        if (readMode == READ_NONE || callback == null) {
            return;
        }
        responseBuffer.append(message);
        String text = responseBuffer.toString();
        if (readMode == READ_LINE) {
            if (text.endsWith("\n")) {
                String[] split = text.split("\n");
                String response = split.length > 0 ? split[0].replace("\r", "") : "";
                finishRead(response);
            }
        } else if (text.contains("+") || text.contains("-")) {
            if (text.endsWith("\n")) {
                finishRead(text.replace("\n", "").replace("\r", "").replace("\u0006006\u0003", ""));
            }
        } else {
            responseBuffer.setLength(0);
        }
    }

    private void finishRead(String response) {
        readMode = READ_NONE;
        responseBuffer.setLength(0);
        callback.receive(response);
    }

    private synchronized void write(String orderInfo, int mode) {
        responseBuffer.setLength(0);
        readMode = mode;
        byte[] bytes = orderInfo.getBytes();
        for (int i = 0; i < bytes.length; i += CHUNK) {
            pendingWrites.add(Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + CHUNK)));
        }
        if (!writing) {
            writeNext();
        }
    }

    //BLE 每次只能有一个写操作，写完一块后在 onCharacteristicWrite 中写下一块
    private synchronized void writeNext() {
        byte[] chunk = pendingWrites.poll();
        writing = chunk != null && gatt != null;
        if (!writing) {
            return;
        }
        writeCharacteristic.setValue(chunk);
        if (!gatt.writeCharacteristic(writeCharacteristic)) {
            pendingWrites.addFirst(chunk);
            writing = false;
        }
    }

    @Override
    public void sendInstruction(String orderInfo) {
        if (this.callback == null) {
            return;
        }
        if (gatt == null || writeCharacteristic == null) {
            this.callback.receive("");
            return;
        }
        write(orderInfo, READ_LINE);
    }

    @Override
    public void onlySendInstruction(String orderInfo) {
        if (this.callback == null || gatt == null || writeCharacteristic == null) {
            return;
        }
        write(orderInfo, READ_NONE);
    }

    @Override
    public void sendInstructionChangeType(String orderInfo) {
        if (this.callback == null) {
            return;
        }
        if (gatt == null || writeCharacteristic == null) {
            this.callback.receive("");
            return;
        }
        write(orderInfo, READ_SIGN);
    }

    @Override
    public synchronized void outTime() {
        readMode = READ_NONE;
        responseBuffer.setLength(0);
        pendingWrites.clear();
        writing = false;
    }

    @Override
    public void disconnect() {
        if (gatt == null) {
            return;
        }
        callback = null;
        instance = null;
        gatt.disconnect();
        gatt.close();
        gatt = null;
    }
}
