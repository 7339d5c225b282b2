/*
 * Connects to a fixed TCP/IP host and port and passes received bytes to the listener from a
 * background thread. connect first checks that Android reports an active, connected network, then
 * opens the socket, sets the base stream accessors and starts dataListener. That thread reads
 * until disconnect sets the cancel flag or the link fails, and it reports LinkDown only for
 * failures disconnect did not cause. disconnect closes the socket and waits up to 3 s for the
 * thread.
 */
package welvavex.jssi.android.communicators;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.drivercommon.connection.CommunicatorBase;

/**
 * TCP/IP communicator.
 */
public class TCPCommunicator extends CommunicatorBase {
    /**
     * Used only to get the ConnectivityManager for the network check in connect.
     */
    private Context context;

    private Socket socket = null;
    private String tcpIpAddress;
    private int tcpIpPort;

    private Thread tcpListenerThread = null;
    /**
     * Volatile because the listener thread reads it while connect and disconnect write it; true
     * means the read loop must stop.
     */
    private volatile boolean tcpListenerThreadCanceled = true;

    // constructor
    public TCPCommunicator(String tcpIpAddress, int tcpIpPort, Context context) {
        super();
        this.tcpIpAddress = tcpIpAddress;
        this.tcpIpPort = tcpIpPort;
        this.context = context;
    }
    
    /**
     * Leaves the address null and the port 0 until setIPAddress and setPort are called before
     * connect.
     */
    public TCPCommunicator(Context context) {
        super();
        this.context = context;
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network is checked; no active network means false.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    @Override
    public boolean connect() {
        Log.d("TCPCommunicator", "connect()");
        try {
            // before creating socket check the status of the network
            if (!isNetworkConnected())
                return false;

            try {
                Log.d("TCPCommunicator", String.format("Socket %s:%d", tcpIpAddress, tcpIpPort));
                socket = new Socket(InetAddress.getByName(tcpIpAddress), tcpIpPort);
                Log.d("TCP", "ip: " + socket.getInetAddress());
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            if (socket.isConnected()) {

                setInputStream(socket.getInputStream());
                setOutputStream(socket.getOutputStream());
                // A 15 s read timeout lets the loop wake from a silent link, swallow
                // SocketTimeoutException and check the cancel flag again.
                socket.setSoTimeout(15000);
                socket.setKeepAlive(true);

                tcpListenerThreadCanceled = true;
                tcpListenerThread = new Thread(dataListener);
                // Cleared just before start so the new thread's loop runs.
                tcpListenerThreadCanceled = false;
                tcpListenerThread.start();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Disconnect from TCP/IP.
     *
     * @return true if successfully done all.
     */
    @Override
    public boolean disconnect() {
        Log.i("TCPCommunicator", "disconnect()");
        boolean retVal = true;
        // Set before the socket is closed so the resulting read exception ends the loop without
        // reporting LinkDown.
        tcpListenerThreadCanceled = true;
        try {
            // Shutdown unblocks a read in progress; a null socket from a failed connect only
            // prints the exception.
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
            // A join that times out after 3 s still returns true; a null thread from a failed
            // connect makes the result false.
            tcpListenerThread.join(3 * 1000);
            tcpListenerThread = null;
        } catch (Exception e) {
            e.printStackTrace();
            retVal = false;
        }
        return retVal;
    }

    @Override
    public void finalize() {
        Log.e("TCPSettings", "TCPCommunicator finalize is called now !");
    }

    private Runnable dataListener = new Runnable() {
        @Override
        public void run() {
            Log.d("TCP_COMM", "welvavex.jssi.android.communicators.TCPCommunicator.dataListener.new Runnable() {...}.run()");
            // The 1024-byte buffer is reused on every read, so the listener gets valid data only
            // in the first nBytesRead bytes.
            byte[] data = new byte[1024];
            boolean newAction = true;
            while (!tcpListenerThreadCanceled) {
                if(newAction)
                {
                    newAction = false;
                    Log.d("TCP_COMM", "while (!_tcpListenerThreadCanceled)");
                }
                if (Thread.interrupted()) {
                    Log.d("TCP_COMM", "if(Thread.interrupted())");
                    break;
                }
                try {
                    if (socket.isConnected()) {
                        InputStream in = getInputStream();
                        if (in != null) {
                            int nBytesRead = getInputStream().read(data);
                            // -1 means the peer closed the stream; LinkDown is reported only if
                            // the stop was not requested.
                            if (-1 != nBytesRead) {
                                if (null != byteArrayReceivedListener) {
                                    try {
                                        // Listener errors are caught so they cannot end reception.
                                        byteArrayReceivedListener.onMessageReceived(data, nBytesRead);
                                    } catch (Exception exc) {
                                        exc.printStackTrace();
                                    }
                                }
                            } else {
                                Log.d("WIFI_COMM", "getInputStream().read = -1");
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
    public void setIPAddress(String ipaddress) {
        this.tcpIpAddress = ipaddress;
    }

    @Override
    public void setPort(int port) {
        this.tcpIpPort = port;
    }
}
