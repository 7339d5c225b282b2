package welvavex.jssi.android.communicators;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.util.UUID;

import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.drivercommon.connection.CommunicatorBase;

/**
 * Bluetooth (serial port profile) communicator.
 */
@SuppressLint("MissingPermission")
public class BluetoothCommunicator extends CommunicatorBase {
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private Context context;
    private BluetoothDevice device;
    private BluetoothSocket socket = null;

    private Thread listenerThread = null;
    private volatile boolean listenerThreadCanceled = true;

    // constructor
    public BluetoothCommunicator(BluetoothDevice device, Context context) {
        super();
        this.device = device;
        this.context = context;
    }

    @Override
    public boolean connect() {
        try {
            BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
            socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
            socket.connect();
        } catch (Exception e) {
            e.printStackTrace();
            socket = null;
            return false;
        }
        try {
            setInputStream(socket.getInputStream());
            setOutputStream(socket.getOutputStream());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        listenerThread = new Thread(dataListener);
        listenerThreadCanceled = false;
        listenerThread.start();
        return true;
    }

    /**
     * Disconnect from the Bluetooth device.
     *
     * @return true if successfully done all.
     */
    @Override
    public boolean disconnect() {
        boolean retVal = true;
        // Raised first so that the exceptions caused by closing the socket are not reported as
        // LinkDown.
        listenerThreadCanceled = true;
        if (null != socket) {
            try {
                socket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            socket = null;
        }
        setInputStream(null);
        setOutputStream(null);
        try {
            listenerThread.join(3 * 1000);
            listenerThread = null;
        } catch (Exception e) {
            e.printStackTrace();
            retVal = false;
        }
        return retVal;
    }

    private Runnable dataListener = new Runnable() {
        @Override
        public void run() {
            byte[] data = new byte[1024];
            while (!listenerThreadCanceled && !Thread.interrupted()) {
                try {
                    InputStream in = getInputStream();
                    if (in == null) {
                        break;
                    }
                    int nBytesRead = in.read(data);
                    if (-1 == nBytesRead) {
                        if (!listenerThreadCanceled)
                            setConnectionState(ConnectionState.LinkDown);
                        break;
                    }
                    if (null != byteArrayReceivedListener) {
                        byteArrayReceivedListener.onMessageReceived(data, nBytesRead);
                    }
                } catch (Exception e) {
                    if (!listenerThreadCanceled) {
                        Log.d("BT_COMM", "read failed", e);
                        setConnectionState(ConnectionState.LinkDown);
                    }
                    break;
                }
            }
        }
    };
}
