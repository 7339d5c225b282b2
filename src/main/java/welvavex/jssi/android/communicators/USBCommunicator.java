/*
 * Talks to a USB device, matched by vendor and product id, through Android's host API. connect
 * finds the device and, if permission is missing, blocks until a broadcast receiver reports the
 * user's answer. It then opens the device, claims an interface, picks bulk endpoints, and starts a
 * thread that reads the IN endpoint and passes the data to the listener from CommunicatorBase.
 * pushMessage writes to the OUT endpoint on the caller's thread. The connection, interface and
 * endpoint fields are shared with the reader thread, and disconnect releases them before joining
 * it.
 */
package welvavex.jssi.android.communicators;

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
import android.util.Log;

import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.drivercommon.connection.CommunicatorBase;

public class USBCommunicator extends CommunicatorBase
{
    private Context context;
    private int vendorId;
    private int productId;


    private Thread readThread = null;
    private volatile boolean stopThread = false;

    private UsbDevice usbdevice;
    private UsbDeviceConnection usbconn;
    private UsbInterface usbIf;
    private UsbEndpoint epIn;
    private UsbEndpoint epOut;
    /**
     * Monitor that connect waits on for the permission answer. waitusbanswered says the receiver
     * has run, and waitusbdone says permission was granted for a non-null device.
     */
    private Object waitusb;
    private boolean waitusbdone;
    private boolean waitusbanswered;


    private static final String ACTION_USB_PERMISSION = "welvavex.jssi.android.communicators.USBCommunicator.USB_PERMISSION";

    public USBCommunicator(Context context, int vid, int pid)
    {
        Log.d("USBCommunicator", "welvavex.jssi.android.communicators.USBCommunicator.USBCommunicator()");

        this.context = context;
        this.vendorId = vid;
        this.productId = pid;

    }

    public boolean connect()
    {
        try
        {
            UsbManager usbmgr = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            for (UsbDevice usbdev : usbmgr.getDeviceList().values()) {
                if (usbdev.getProductId() == productId && usbdev.getVendorId() == vendorId) {
                    usbdevice = usbdev;
                    break;
                }
            }
            if (usbdevice == null) {
                Log.d("USBCommunicator", "usbdevice does not exist");
                return false;
            }
            if (!usbmgr.hasPermission(usbdevice)) {
                try {

                    // A fresh monitor and cleared flags are set up for each request, so an answer
                    // left over from an earlier call is not read as this one's.
                    waitusb = new Object();
                    waitusbdone = false;
                    waitusbanswered = false;
                    PendingIntent permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), 0);
                    IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
                    context.registerReceiver(mUsbReceiver, filter);
                    usbmgr.requestPermission(usbdevice, permissionIntent);
                    // The while loop guards against spurious wakeups and against the answer
                    // arriving before wait is entered, since the flag is then already true. The
                    // receiver is registered without a handler and so runs on the main thread,
                    // which means connect has to be called from another thread for this wait to be
                    // ended.
                    synchronized (waitusb) {
                        while (!waitusbanswered) {
                            waitusb.wait();
                        }
                    }
                    context.unregisterReceiver(mUsbReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Also reached after an exception in the permission block, because waitusbdone
                // then stays false.
                if (!waitusbdone) {
                    Log.d("USBCommunicator", "wait usb failed");
                    return false;
                }
            }

            usbconn = usbmgr.openDevice(usbdevice);
            // Interface 0 is the default; the loop replaces it with the first interface whose
            // class code is 0x0a, if there is one.
            usbIf = usbdevice.getInterface(0);
            for (int i = 0; i < usbdevice.getInterfaceCount(); i++) {
                if (usbdevice.getInterface(i).getInterfaceClass() == 0x0a) {
                    usbIf = usbdevice.getInterface(i);
                    break;
                }
            }
            if (!usbconn.claimInterface(usbIf, true)) {
                Log.d("USBCommunicator", "claimInterface failed");
                usbconn.close();
                return false;
            }
            // Every bulk endpoint is sorted by direction, so when there are several in one
            // direction the last one found is kept; endpoints of other transfer types are ignored.
            for (int i = 0; i < usbIf.getEndpointCount(); i++) {
                if (usbIf.getEndpoint(i).getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    if (usbIf.getEndpoint(i).getDirection() == UsbConstants.USB_DIR_IN)
                        epIn = usbIf.getEndpoint(i);
                    else
                        epOut = usbIf.getEndpoint(i);
                }
            }
            if ((epIn == null) || (epOut == null)) {
                Log.d("USBCommunicator", "can not get endPoint");
                usbconn.releaseInterface(usbIf);
                usbconn.close();
                return false;
            }

            stopThread = false;
            readThread = new Thread(readthreadrun);
            readThread.start();

            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    public boolean disconnect()
    {
        Log.i("USBCommunicator", "disconnect()");

        if (usbconn != null) {
            stopThread = true;
            try {
                // The connection is closed before the join because the reader is blocked in a
                // transfer with no timeout, and closing makes that transfer end. Because
                // stopThread is set first, the reader does not report LinkDown.
                usbconn.releaseInterface(usbIf);
                usbIf = null;
                usbconn.close();
                usbconn = null;
                usbdevice = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                readThread.join(3000);
                readThread = null;
                epIn = null;
                epOut = null;
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    public void pushMessage(byte[] message)
    {
        int res;
        try {
            // Blocks for up to 3000 ms. A short or negative count is only logged, and an
            // exception, such as the one from calling this before connect, is swallowed, so
            // callers get no failure signal.
            res = usbconn.bulkTransfer(epOut, message, message.length, 3000);
            if (res != message.length) {
                Log.d("USBCommunicator", "write to usb expect " + message.length + " bytes, but transferred " + res + " bytes");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Runnable readthreadrun = new Runnable()
    {
        public void run()
        {
            byte ch[] = new byte[65528];

            while (!stopThread)
            {
                try
                {
                    // A timeout of 0 waits without limit. A positive result is the byte count in
                    // ch, 0 is ignored and the loop repeats, and a negative result ends the
                    // thread.
                    int res = usbconn.bulkTransfer(epIn, ch, ch.length, 0);
                    if (res > 0)
                    {
                        if (byteArrayReceivedListener != null) {
                            try {
                                byteArrayReceivedListener.onMessageReceived(ch, res);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (res < 0) {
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
                    break;
                }
            }
        }
    };

    private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                synchronized (this) {
                    UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // Only a grant that comes with a device extra sets waitusbdone, and a denial
                    // just logs; both paths fall through to wake connect.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if (device != null) {
                            waitusbdone = true;
                        }
                    } else {
                        Log.d("USBCommunicator", "permission denied for device " + device);
                    }
                    synchronized (waitusb) {
                        waitusbanswered = true;
                        waitusb.notify();
                    }
                }
            }
        }
    };
}
