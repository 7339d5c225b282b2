/*
 * Drives a USB device through a native library. connect opens a descriptor with the native open
 * call and starts a reader thread, which hands each chunk it reads to the received-bytes listener
 * from CommunicatorBase. pushMessage writes on the caller's thread using the same descriptor. The
 * fd field and the volatile stopThread flag are shared with the reader thread; disconnect raises
 * the flag, waits for the thread, then closes the descriptor.
 */
package welvavex.jssi.android.communicators;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;

import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.drivercommon.connection.CommunicatorBase;

public class TcuUSBDeviceCommunicator extends CommunicatorBase {
    private static final String TAG = "TcuUSBDeviceCommunicator";

    private Thread readThread = null;
    private volatile boolean stopThread = false;
    /**
     * Native descriptor, where -1 means not open; disconnect tears down only when it is not -1.
     */
    private int fd;
    private  static final int READ_TIMEOUT_MS = 2000;

    private static native int exist();
    private static native int open();
    private static native int write(int fd, byte[] message, int length);
    private static native int read(int fd, byte[] message, int timeoutMs);
    private static native int close(int fd);

    public TcuUSBDeviceCommunicator()
    {
        Log.d(TAG, "welvavex.jssi.android.communicators.TcuUSBDeviceCommunicator.TcuUSBDeviceCommunicator()");
        fd = -1;
    }

    static {
        // Runs at class initialisation, so the library is loaded before any of the static native
        // methods can be called.
        System.loadLibrary("TcuUsbDevice");
    }

    public static boolean isTcuUSBDeviceReady() {
        // The native exist call reports readiness as 0; any other value counts as not ready.
        return exist() == 0;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public boolean connect()
    {
        Log.d(TAG, "connect()");

        fd = open();
        if (fd == -1) {
            Log.e(TAG, "Failed to open SNP USB!");
            return false;
        }

        stopThread = false;
        readThread = new Thread(readthreadrun);
        readThread.start();

        return true;
    }

    @Override
    public boolean disconnect()
    {
        Log.i(TAG, "disconnect()");
        Log.i(TAG, "fd = " + fd);
        boolean res = false;

        if (fd != -1) {
            // The flag is raised before the join so that a read failing during shutdown is not
            // reported as LinkDown. The 4000 ms join is longer than the 2000 ms read timeout,
            // which gives a blocked read time to return and see the flag before the descriptor is
            // closed.
            stopThread = true;
            try {
                Log.i(TAG, "Try stop threads");
                readThread.join(4000);
                readThread = null;
                close(fd);
                fd = -1;
                res = true;
            } catch (Exception e) {
                Log.e(TAG, "Failed to stop TCU USB threads!", e);
                e.printStackTrace();
            }
        }

        Log.i(TAG, "disconnect() done");
        return res;
    }

    @Override
    public void pushMessage(byte[] message)
    {
        // Runs on the caller's thread; a short count is only logged and nothing is reported back
        // to the caller.
        int res = write(fd, message, message.length);
        if (res!=message.length) {
            Log.e(TAG, "Failed to write TCU USB! Expected 'message.length");
        }
    }

    private Runnable readthreadrun = new Runnable()
    {
        public void run()
        {
            Log.e(TAG, "Start readThread");

            byte ch[] = new byte[65528];

            while (!stopThread)
            {
                try
                {
                    // The native read blocks for up to READ_TIMEOUT_MS. A return of 0 means
                    // nothing arrived and the loop rechecks stopThread; a positive value is the
                    // byte count in ch; a negative value ends the thread and reports LinkDown only
                    // when no disconnect is under way.
                    int count = read(fd, ch, READ_TIMEOUT_MS);
                    if (count == 0) {
                        continue;
                    }
                    if (count > 0)
                    {
                        if (byteArrayReceivedListener != null) {
                            try {
                                byteArrayReceivedListener.onMessageReceived(ch, count);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (!stopThread) {
                            setConnectionState(ConnectionState.LinkDown);
                        }
                        return;
                    }
                } catch (Exception e) {
                    if (!stopThread) {
                        setConnectionState(ConnectionState.LinkDown);
                    }
                    e.printStackTrace();
                    return;
                }
            }

            Log.e(TAG, "Stop readThread");
        }
    };
}
