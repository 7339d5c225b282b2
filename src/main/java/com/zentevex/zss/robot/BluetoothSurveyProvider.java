package com.zentevex.zss.robot;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.util.Log;

import com.zentevex.zss.a_community.entity.Machine;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.CommonInterface.CommonInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.UUID;

public class BluetoothSurveyProvider implements SurveyProvider {

    @Override
    public void sendInstructionChangeType(String orderInfo) {
        if (this.callback == null) {
            return;
        }
        if (socket == null) {
            this.callback.receive("");
            return;
        }
        this.sendLock = new char[1024];//创建一个线程间的锁对象
        writeAndWait(sendLock, orderInfo);

        this.startSignReader();
    }

    @Override
    public void ConnectByBluetooth(Machine machine) {
        if (machine.getIsNoBond() == 0) {//配对
            BluetoothDevice bd = null;
            Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
            for (BluetoothDevice tmpBd : pairedDevices) {//遍历存储的所有配对设备,找到需要的
                if (tmpBd.getAddress().equals(machine.getBluetooth())) {
                    bd = tmpBd;
                    break;
                }
            }
            if (bd == null) {
                callback.connectBack(-1);
                return;
            }
            connectToAddress(bd.getAddress(), machine.getDevice());//连接仪器
        } else {//无需配对
            connectToAddress(machine.getBluetooth(), machine.getDevice());
        }
    }

    private UUID serviceUuid;//其他仪器蓝牙连接UUID

    /**
     * 连接目标设备地址
     */
    private synchronized void connectToAddress(String bluetoothMac, int device) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        BluetoothDevice bd = bluetoothAdapter.getRemoteDevice(bluetoothMac);

        if (DeviceType.getDeviceType(device) == DeviceType.Welvavex_MAZ_7) {
            connectSocket(bd, alternateUuid, 1);
        } else {
            connectSocket(bd, serviceUuid, 1);
        }
    }

    private int tryConnect(BluetoothSocket socket) {
        int res = -1;
        try {
            if (socket.isConnected() == true) {
                socket.close();
            }
            bluetoothAdapter.cancelDiscovery();
            this.socket.connect();
            Log.d("错误3:", "client get accepted");
            res = 1;
        } catch (IOException e1) {
            try {
                this.socket.close();
                this.socket = null;
            } catch (IOException e) {

            }
        } catch (SecurityException e) {
        } catch (IllegalArgumentException e) {
        }
        return res;
    }

    /**
     * 连接一个不安全的Socket
     */
    private void connectSocket(BluetoothDevice bd, UUID uuid, int channel) {
        try {
            socket = bd.createInsecureRfcommSocketToServiceRecord(uuid);
        } catch (IOException e) {
            e.printStackTrace();
        }
        int res = socket == null ? -1 : tryConnect(socket);//创建失败(如蓝牙已关闭)时 socket 为 null
        if (res == -1) {
            socket = createFallbackSocket(bd, channel);
            //假如不成功的话,需要用反射一次
            if (socket != null) {
                res = tryConnect(socket);
            }
        }
        callback.connectBack(res);
    }

    private BluetoothSocket createFallbackSocket(BluetoothDevice bd, int channel) {
        BluetoothSocket socket = null;
        try {
            Method m = bd.getClass().getMethod("createInsecureRfcommSocket",
                    new Class[]{int.class});
            socket = (BluetoothSocket) m.invoke(bd, channel);
        } catch (Exception e) {
        }
        return socket;
    }

    private String responseBuffer = "";
    private BluetoothAdapter bluetoothAdapter;
    private CommonInterface callback;
    private char[] sendLock;
    private BluetoothSurveyProvider instance;

    @Override
    public void disconnect() {
        if (socket == null) {
            return;
        }
        if (this.callback != null) {
            this.callback = null;
        }
        if (this.instance != null) {
            this.instance = null;
        }
        try {
            if (listenThread != null) {
                listenThread.interrupt();
                listenThread = null;
            }

            this.socket.close();
            this.socket = null;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized BluetoothSurveyProvider getInstance(Context context, CommonInterface commonInterface) {
        if (this.instance == null) {
            this.instance = new BluetoothSurveyProvider(context, commonInterface);
        }
        return this.instance;
    }

    @Override
    public void outTime() {
        if (listenThread != null) {
            listenThread.interrupt();
            listenThread = null;
        }
        if (sendLock != null) {
            sendLock = null;
        }
    }

    /**
     * 发送消息到仪器端
     *
     * @param orderInfo 向仪器端发的命令
     */
    @Override
    public void sendInstruction(final String orderInfo) {
        if (this.callback == null) {
            return;
        }
        if (socket == null) {
            this.callback.receive("");
            return;
        }
        this.sendLock = new char[1024];//创建一个线程间的锁对象
        writeAndWait(sendLock, orderInfo);

        this.startResponseReader();
    }

    /**
     * 向发送命令只发送不接收
     *
     * @param orderInfo 发送命令
     */
    @Override
    public void onlySendInstruction(final String orderInfo) {
        if (this.callback == null) {
            return;
        }
        if (socket == null) {
            return;
        }
        this.sendLock = new char[1024];//创建一个线程间的锁对象
        writeAndWait(sendLock, orderInfo);

        this.startLineReader();
    }

    String lineBuffer = "";
    private Thread inputThread;

    private void startLineReader() {
        InputStream inStream = null;
        try {
            inStream = this.socket.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        final InputStream finalInStream = inStream;
        this.inputThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    do {
                        byte[] buffer = new byte[1024];
                        finalInStream.read(buffer, 0, buffer.length);
                        String message = new String(buffer, "UTF-8").replace("\0", "");
                        lineBuffer += message;
                    } while (lineBuffer.endsWith("\n") == false);

                    lineBuffer = "";
                    inputThread.interrupt();
                    inputThread = null;
                } catch (Exception e) {
                    Log.e("错误1:", e.getLocalizedMessage());
                }
            }
        });
        this.inputThread.start();
    }

    //向串口写入命令
    private void writeAndWait(char[] lockObject, String orderInfo) {
        final String order = orderInfo;
        final char[] lock = lockObject;
        OutputStream outStream;
        final byte[] bytes = order.getBytes();
        try {
            outStream = this.socket.getOutputStream();
            final OutputStream finalOutStream = outStream;
            Thread m_h_thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        finalOutStream.write(bytes);
                        finalOutStream.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        synchronized (lock) {
                            lock.notify();
                        }
                    }
                }
            });
            synchronized (lockObject) {
                m_h_thread.start();
                //等待写入成功或则超时才会继续向下执行（超时为10s）否则一直等待
                lockObject.wait(10000);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    //等到有数据可读才读：蓝牙 Socket 阻塞中的 read 不响应 interrupt，超时(outTime)的中断在这里的 sleep 结束读线程，
    //以免旧的读线程留下来与下一条命令的读线程抢应答
    private static void awaitInput(InputStream inStream) throws IOException, InterruptedException {
        while (inStream.available() == 0) {
            Thread.sleep(10);
        }
    }

    private BluetoothSocket socket;// 蓝牙连接的Socket
    private Thread listenThread;
    private UUID alternateUuid;//Welvavex MAZ_7 蓝牙连接UUID

    private void startResponseReader() {
        this.responseBuffer = "";
        InputStream inStream = null;
        try {
            inStream = this.socket.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        final InputStream finalInStream = inStream;
        this.listenThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    do {
                        awaitInput(finalInStream);
                        byte[] buffer = new byte[1024];
                        finalInStream.read(buffer, 0, buffer.length);
                        String message = new String(buffer, "UTF-8").replace("\0", "");
                        responseBuffer += message;
                    } while (responseBuffer.endsWith("\n") == false);
                    String response;
                    String[] split = responseBuffer.split("\n");
                    if (split.length > 0) {
                        response = split[0].replace("\r", "");
                    } else {
                        response = "";
                    }
                    // Cleared before the callback: the callback may send the next command at once,
                    // whose reader fills responseBuffer while this thread is still here.
                    responseBuffer = "";
                    callback.receive(response);
                } catch (Exception e) {
                    Log.e("错误1:", e.getLocalizedMessage());
                }
            }
        });
        this.listenThread.start();
    }

    //设仪器测量类型后的回执状态
    private void startSignReader() {
        this.responseBuffer = "";
        InputStream inStream = null;
        try {
            inStream = this.socket.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        final InputStream finalInStream = inStream;
        this.listenThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        awaitInput(finalInStream);
                        byte[] buffer = new byte[1024];
                        finalInStream.read(buffer, 0, buffer.length);
                        String message = new String(buffer, "UTF-8").replace("\0", "");
                        responseBuffer += message;
                        if (responseBuffer.contains("+") || responseBuffer.contains("-")) {
                            if (responseBuffer.endsWith("\n")) {
                                break;
                            }
                        } else {
                            responseBuffer = "";
                        }
                    }
                    responseBuffer = responseBuffer.replace("\n", "");
                    responseBuffer = responseBuffer.replace("\r", "");
                    responseBuffer = responseBuffer.replace("\u0006006\u0003", "");
                    String sign = responseBuffer;
                    responseBuffer = "";
                    callback.receive(sign);
                } catch (Exception e) {
                    Log.e("错误1:", e.getLocalizedMessage());
                }
            }
        });
        this.listenThread.start();
    }

    public BluetoothSurveyProvider() {
    }

    //蓝牙连接构造器
    public BluetoothSurveyProvider(Context context, CommonInterface callback) {
        this.callback = callback;
        serviceUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
        final String serviceUuidStr = "29F9C0FD-BB6E-4797-9FA9-3EC9A854290C";
        UUID.fromString(serviceUuidStr);
        String alternateUuidStr = "00001000-0000-1000-8000-00805F9B34FB";
        alternateUuid = UUID.fromString(alternateUuidStr);
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }
}
