/*
 * Finds the TCP address of a GNSS receiver on an EMPower module through the ModuleManager,
 * connects a socket to it and passes received bytes to the listener from a background thread.
 * connect() runs findEMPowerGnss, which acquires the ModuleManager and blocks on a semaphore for
 * up to 3 seconds. Meanwhile onModuleManagerConnected registers this object on every module bay,
 * and statusChanged runs findGnss on a ready module's properties, stores the URI and releases the
 * semaphore. The URI is split into tcpIpAddress and tcpIpPort, then connectSocket opens the socket
 * and starts dataListener. disconnect stops the loop, closes the socket, waits for the thread and
 * releases the manager.
 */
package welvavex.jssi.android.communicators;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.welvavex.empower.ModuleListener;
import com.welvavex.empower.ModuleManager;
import com.welvavex.empower.ModuleManagerException;
import com.welvavex.empower.ModuleManagerStatusCallback;
import com.welvavex.empower.ModuleStatus;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.drivercommon.connection.CommunicatorBase;

/**
 * TCP/IP communicator for the GNSS receiver of an EMPower module.
 */
public class EMPowerTCPCommunicator extends CommunicatorBase
        implements ModuleManagerStatusCallback, ModuleListener {

    /**
     * Set by onModuleManagerConnected and cleared by onModuleManagerDisconnected; statusChanged
     * reads module properties through it.
     */
    private ModuleManager moduleManager;

    private Socket socket = null;
    private String tcpIpAddress;
    private int tcpIpPort;

    private Thread tcpListenerThread = null;
    /**
     * Volatile because the listener thread reads it while connect and disconnect write it on other
     * threads; true means the read loop must stop.
     */
    private volatile boolean tcpListenerThreadCanceled = true;

    private Context context;
    /**
     * Holds the discovered "host:port" or "[ipv6]:port" URI; stays null until statusChanged finds
     * a match, and statusChanged only accepts a match while it is null.
     */
    private String foundEMPowerGNSS = null;
    private Semaphore waitForEMPower;

    // constructor
    public EMPowerTCPCommunicator(Context context) {
        super();
        this.context = context;
        // Starts with one permit, so findEMPowerGnss drains it before waiting; otherwise the first
        // wait would return at once without a result.
        waitForEMPower = new Semaphore(1);
    }

    /**
     * Opens a blocking socket to the fields set by findEMPowerGnss; a resolve or connect failure
     * returns false and no thread starts.
     */
    private boolean connectSocket() {
        Log.d("EMPowerTCPCommunicator", "connect()");
        try {
            try {
                Log.d("EMPowerTCPCommunicator", String.format("Socket %s:%d", this.tcpIpAddress , this.tcpIpPort));
                socket = new Socket(InetAddress.getByName(this.tcpIpAddress), this.tcpIpPort);
                Log.d("TCP", "ip: " + socket.getInetAddress());
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            if (socket.isConnected()) {

                setInputStream(socket.getInputStream());
                setOutputStream(socket.getOutputStream());
                // With a 15 s read timeout, a silent link makes read throw SocketTimeoutException,
                // which the loop swallows, so the cancel flag is checked again at least that
                // often.
                socket.setSoTimeout(15000);
                socket.setKeepAlive(true);

                tcpListenerThreadCanceled = true;
                tcpListenerThread = new Thread(dataListener);
                // Cleared just before start so the new thread's loop runs; disconnect sets it back
                // to true to stop it.
                tcpListenerThreadCanceled = false;
                tcpListenerThread.start();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean findEMPowerGnss() {
        // clear any permits left over
        waitForEMPower.drainPermits();
        // Reset so statusChanged accepts a fresh match and a stale URI cannot count as a result.
        foundEMPowerGNSS = null;

        try {
            // This object is passed as the status callback; if acquiring fails, nothing releases
            // the semaphore and the wait runs its full 3 s.
            ModuleManager.acquireInstance(this.context, this);
        } catch (Exception e) {
            Log.e("TCPSettings", "Unable to acquire EMPower Module Manger instance", e);
        }
        // The tryAcquire result is ignored; success is judged only by whether foundEMPowerGNSS was
        // set, and an interrupt also falls through to that check.
        try {
            // wait to get the ip:port of EMPower's GNSS
            waitForEMPower.tryAcquire(3000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }
        if (foundEMPowerGNSS == null) {
            return false;
        }

        try {
            // Bracketed IPv6 form; for "[::1]:5017", indexOf(']') is 4, the address keeps its
            // brackets as "[::1]" (which InetAddress.getByName accepts), colon moves to 5 and the
            // port is substring(6) = "5017".
            if (foundEMPowerGNSS.startsWith("[")) {
                int colon = foundEMPowerGNSS.indexOf(']');
                String tmp = foundEMPowerGNSS.substring(0, colon + 1);
                colon++;
                String port = foundEMPowerGNSS.substring(colon + 1);
                tcpIpAddress = tmp;
                tcpIpPort = Integer.parseInt(port);
            } else {
                int colon = foundEMPowerGNSS.indexOf(':');
                String tmp = foundEMPowerGNSS.substring(0, colon);
                colon++;
                String port = foundEMPowerGNSS.substring(colon);
                tcpIpAddress = tmp;
                tcpIpPort = Integer.parseInt(port);
            }
        } catch (Exception ex) {
            Log.e("TCPCommunication", String.format("Parse address error:%s", ex.getMessage()));
            return false;
        }
        return true;
    }

    // Returns the URI of the first ready GNSS resource in the module properties, or null.
    private static String findGnss(HashMap<String, String> properties) {
        // A module qualifies only when Class equals "gnss" ignoring case and Product is non-empty;
        // a missing or non-numeric Resources value throws in parseInt and yields null, and zero or
        // a negative count skips the loop.
        try {
            String class_ = properties.get("Class");
            if (class_ == null) return null;
            if (!class_.equalsIgnoreCase("gnss")) return null;

            String product = properties.get("Product");
            if (product == null || product.isEmpty()) return null;
            int count = Integer.parseInt(properties.get("Resources"));
            if (count == 0) return null;

            for (int idx = 0; idx < count; idx++) {
                // Resource keys are numbered from 1, so idx 0 reads "Resource.1.Type"; a resource
                // matches when Type and State are both "1", a Name key exists and Uri is not null.
                String preamble = String.format("Resource.%d.", idx + 1);
                String type = properties.get(preamble + "Type");
                if (type == null || !type.equals("1")) continue;
                String state = properties.get(preamble + "State");
                if (state == null || !state.equals("1")) continue;
                if (!properties.containsKey(preamble + "Name")) continue;
                String uri = properties.get(preamble + "Uri");
                if (uri != null) return uri;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    @Override
    public boolean connect() {
        // Discovery always runs first and overwrites any address or port set through setIPAddress
        // and setPort; if it fails, no socket is attempted.
        if (!findEMPowerGnss())
            return false;

        // connect
        if (!connectSocket())
            return false;
        return true;
    }

    /**
     * Disconnect from TCP/IP.
     *
     * @return true if successfully done all.
     */
    @Override
    public boolean disconnect() {
        Log.i("EMPowerTCPCommunicator", "disconnect()");
        boolean retVal = true;
        // Set before the socket is closed so the exception this causes in the blocked read is
        // treated as a requested stop, not a LinkDown.
        tcpListenerThreadCanceled = true;
        try {
            // Shutting down unblocks a read in the listener thread; if connect never succeeded,
            // socket is null and the exception is only printed.
            socket.shutdownInput();
            socket.shutdownOutput();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != socket) {
            try {
                socket.close();
                socket = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        setInputStream(null);
        setOutputStream(null);

        try {
            // Waits up to 3 s; a join that times out still counts as success, while a null thread
            // from a failed connect makes the result false.
            tcpListenerThread.join(3 * 1000);
            tcpListenerThread = null;
        } catch (Exception e) {
            e.printStackTrace();
            retVal = false;
        }
        if (moduleManager != null) {
            try {
                // Only bay 0 has this listener removed here, then the instance acquired in
                // findEMPowerGnss is released.
                moduleManager.removeModuleListener(0, this);
            } catch (ModuleManagerException ex) {
                ex.printStackTrace();
            }
        }
        ModuleManager.releaseInstance(this);
        return retVal;
    }

    @Override
    public void finalize() {
        Log.e("TCPSettings", "EMPowerTCPCommunicator finalize is called now !");
    }

    /**
     * Reads up to 1024 bytes at a time into one reused array, so the listener must use only the
     * first nBytesRead bytes before the next read overwrites them.
     */
    private Runnable dataListener = new Runnable() {
        @Override
        public void run() {
            Log.d("TCP_COMM", "welvavex.jssi.android.communicators.EMPowerTCPCommunicator.dataListener.new Runnable() {...}.run()");
            byte[] data = new byte[1024];
            boolean newAction = true;
            while (!tcpListenerThreadCanceled) {
                if(newAction)
                {
                    newAction = false;
                    Log.d("TCP_COMM", "while (!_tcpListenerThreadCanceled)");
                }
                // An interrupt also ends the loop, even when the cancel flag is still false.
                if (Thread.interrupted()) {
                    Log.d("TCP_COMM", "if(Thread.interrupted())");
                    break;
                }
                try {
                    if (socket.isConnected()) {
                        InputStream in = getInputStream();
                        if (in != null) {
                            int nBytesRead = getInputStream().read(data);
                            // A result of -1 means the peer closed the stream; LinkDown is
                            // reported only if disconnect did not request the stop.
                            if (-1 != nBytesRead) {
                                if (null != byteArrayReceivedListener) {
                                    try {
                                        // Listener errors are caught so a failing handler cannot
                                        // stop reception.
                                        byteArrayReceivedListener.onMessageReceived(data, nBytesRead);
                                    } catch (Exception exc) {
                                        exc.printStackTrace();
                                    }
                                }
                            } else {
                                Log.d("TCP_COMM", "getInputStream().read = -1");
                                if(!tcpListenerThreadCanceled)
                                    setConnectionState(ConnectionState.LinkDown);
                                break;
                            }
                        } else
                            break;
                    } else
                        break;
                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    if(!tcpListenerThreadCanceled){
                        e.printStackTrace();
                        setConnectionState(ConnectionState.LinkDown);
                    }
                    break;
                }
            }

            Log.d("TCP_COMM", "Listener loop exited.");
        }
    };

    @Override
    public void propertiesChanged(int i, HashMap<String, String> hashMap) {
    }

    @Override
    public void onModuleManagerConnected(ModuleManager moduleManager) {
        this.moduleManager = moduleManager;
        try {
            int bays = moduleManager.getModuleBayCount();
            for (int bay = 0; bay < bays; bay++) {
                // Callbacks are posted to the main looper, so statusChanged can only arrive during
                // the wait in findEMPowerGnss when connect runs on another thread.
                moduleManager.addModuleListener(bay, this, new Handler(Looper.getMainLooper()));
            }
        } catch (ModuleManagerException e) {
            // Releasing here ends the wait early; foundEMPowerGNSS stays null, so connect returns
            // false.
            waitForEMPower.release();
        }
    }

    @Override
    public void onModuleManagerDisconnected() {
        try {
            // Assumes moduleManager was set by onModuleManagerConnected; a ModuleManagerException
            // stops the removal loop and is ignored.
            int bays = moduleManager.getModuleBayCount();
            for (int bay = 0; bay < bays; bay++) {
                moduleManager.removeModuleListener(bay, this);
            }
        } catch (ModuleManagerException exc) {
        }
        moduleManager = null;
    }

    @Override
    public void setIPAddress(String ipaddress) {
        // Any value set here is replaced by discovery in connect.
        this.tcpIpAddress = ipaddress;
    }

    @Override
    public void setPort(int port) {
        this.tcpIpPort = port;
    }

    @Override
    public void statusChanged(int i, ModuleStatus moduleStatus) {
        // Only the first ready module with a matching GNSS resource is used; later status changes
        // are ignored once foundEMPowerGNSS is set.
        if (moduleStatus.isReady() && (foundEMPowerGNSS == null)) {
            try {
                HashMap<String, String> props = moduleManager.getModuleProperties(i);
                String match = findGnss(props);

                if (match != null) {
                    foundEMPowerGNSS = match;
                    // release the wait in findEMPowerGnss because connection parameters were found
                    waitForEMPower.release();
                }
            } catch (ModuleManagerException exc) {
            }
        }
    }
}
