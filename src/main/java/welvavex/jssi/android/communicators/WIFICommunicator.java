/*
 * Joins a Wi-Fi access point found in a scan and opens a TCP connection, on the configured port,
 * to a host taken from the DHCP information. For open networks only, connect first adds and
 * enables a network configuration. It then waits for Wi-Fi connectivity, creates the socket,
 * publishes its streams through CommunicatorBase, and starts a listener thread that forwards each
 * chunk it reads to the byte-array listener. disconnect cancels the thread through a volatile
 * flag, shuts down and closes the socket, clears the streams, joins the thread and drops the Wi-Fi
 * connection.
 */
package welvavex.jssi.android.communicators;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.drivercommon.connection.CommunicatorBase;

public  class WIFICommunicator extends CommunicatorBase {
    private ScanResult scanResult;
    private WifiManager manager;
    private Context context;
    private Socket socket=null;
    private int tcpIpPort;
    private Thread wiFiListenerThread=null;
    private volatile boolean wiFiListenerThreadCanceled = true;


    public static String getScanResultSecurity(ScanResult scanResult) {
        String cap = scanResult.capabilities;
        final String[] securityModes = { "WEP", "PSK", "EAP" };
        // Checks the capability string from the last mode back to the first, so EAP wins over PSK
        // and PSK wins over WEP. For example, "[WPA2-PSK-CCMP][WPA2-EAP-CCMP]" gives EAP, and a
        // string containing none of the three gives OPEN.
        for (int i = securityModes.length - 1; i >= 0; i--) {
            if (cap.contains(securityModes[i])) {
                return securityModes[i];
            }
        }

        return "OPEN";
    }

    public WIFICommunicator(ScanResult scanResult, WifiManager manager, Context context,int tcpIpPort)
    {
        this.scanResult = scanResult;
        this.manager = manager;
        this.context = context;
        this.tcpIpPort = tcpIpPort;
    }

    private boolean isNetworkConnected()
    {
        boolean result = false;
        ConnectivityManager conManager= (ConnectivityManager)context.getSystemService(context.CONNECTIVITY_SERVICE);
        // Looks only at the Wi-Fi network's NetworkInfo, so connectivity over other transports
        // does not count.
        NetworkInfo netInfo=conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if(netInfo!=null&&netInfo.isConnected()) {
            result = true;
        }
        return result;
    }



    private Runnable wifiListener = new Runnable() {
        public void run() {

            Log.d("WIFI_COMM", "welvavex.jssi.android.communicators.WIFICommunicator.wifiListener.new Runnable() {...}.run()");

            boolean first = true;
            // The 1024-byte buffer is reused for every read, so a listener must copy what it keeps
            // before returning, since the next read overwrites it.
            byte[] buffer = new byte[1024];
            int readCount = 0;

            while (!wiFiListenerThreadCanceled) {
                if (first) {
                    Log.d("WIFI_COMM", "while (!_wiFiListenerThreadCanceled)");
                    first = false;
                }

                if (Thread.interrupted()) {
                    Log.d("WIFI_COMM", "if(Thread.interrupted())");
                    break;
                }

                try {
                        if (socket.isConnected() && (getInputStream() != null)) {
                            // Blocks until data arrives, the stream ends or the 15 s socket
                            // timeout passes; a timeout is caught below and the loop simply tries
                            // again.
                            readCount = getInputStream().read(buffer);

                            if (-1 == readCount) {
                                Log.d("WIFI_COMM", "getInputStream().read = -1");

                                // Once disconnect has set the flag, end of stream is expected and
                                // is not reported as LinkDown.
                                if (!wiFiListenerThreadCanceled) {
                                    setConnectionState(ConnectionState.LinkDown);
                                }

                                break;
                            }

                            if (byteArrayReceivedListener != null) {
                                try {
                                    byteArrayReceivedListener.onMessageReceived(buffer, readCount);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            break;
                        }

                    }
                    catch (SocketTimeoutException ex) {
                        ex.printStackTrace();
                    }
                    catch (Exception e) {
                        // Exceptions that occur while cancelling, such as those caused by
                        // disconnect shutting the socket down, end the loop silently; any other
                        // exception also reports the link as down.
                        if (!wiFiListenerThreadCanceled) {
                            e.printStackTrace();
                            setConnectionState(ConnectionState.LinkDown);
                        }
                        break;
                    }
            }

            Log.d("WIFI_COMM", "Listener loop exited.");
        }
    };

    public boolean connect()
    {
        try
        {
                // Only open networks are configured here. For WEP, PSK or EAP results no
                // configuration is added, and the code goes straight to waiting, relying on
                // whatever network the device joins.
                if (getScanResultSecurity(scanResult).equalsIgnoreCase("OPEN")) {

                    WifiConfiguration wifiConfig = new WifiConfiguration();
                    wifiConfig.BSSID = scanResult.BSSID;
                    // WifiConfiguration expects the SSID wrapped in double quotes.
                    wifiConfig.SSID = "\"" + scanResult.SSID + "\"";
                    wifiConfig.priority = 1;

                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                    wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                    wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);

                    wifiConfig.status = WifiConfiguration.Status.ENABLED;
                    // A failed step is only logged here; the method carries on and lets the later
                    // connectivity wait decide the outcome.
                    boolean res = manager.disconnect();
                    if (!res) {
                        Log.d("WIFI", "disconnect failed");
                    }
                    int networkid = manager.addNetwork(wifiConfig);
                    res = manager.enableNetwork(networkid, true);
                    if (!res) {
                        Log.d("WIFI", "connect failed");
                    }
                    res = manager.reconnect();
                    if (!res) {
                        Log.d("WIFI", "reconnect failed");
                    }
                }

            // A fixed 5 s wait for the association, followed by up to 150 checks of 100 ms (about
            // 15 s more) for the Wi-Fi network to connect.
            Thread.currentThread().sleep(5000);
            try
            {
                WifiInfo info = manager.getConnectionInfo();
                Log.d("WIFI", " " + info.toString());
                Log.d("WIFI supplicant state", "" + info.getSupplicantState());

                if(!manager.pingSupplicant()) {
                    Log.d("WIFI", "pingSupplicant failure");
                }

                //Add a delay to wait for the network to be setup
                for (int i = 0; !isNetworkConnected() && i < 150; i++) {
                    Thread.currentThread().sleep(100); // Add a delay
                }
            }
            catch(Exception e) {
                e.printStackTrace();
                return false;
            }

            try {
                // Constructing the Socket connects at once; a failure is logged and execution
                // moves on to the isConnected check.
                socket = new Socket(getBroadcastAddress(), this.tcpIpPort);
                Log.d("WIFI", "ip: " + socket.getInetAddress());
            }
            catch (Exception e1)  {
                e1.printStackTrace();
            }

                if (socket.isConnected()) {
                    setInputStream(socket.getInputStream());
                    setOutputStream(socket.getOutputStream());
                    // The 15 s read timeout keeps the listener's read from blocking forever, and
                    // keep-alive lets the operating system probe an idle connection.
                    socket.setSoTimeout(15000);
                    socket.setKeepAlive(true);
                    // The flag is cleared just before start, so the new thread's first loop check
                    // sees it false.
                    wiFiListenerThreadCanceled = true;
                    wiFiListenerThread = new Thread(wifiListener);
                    wiFiListenerThreadCanceled = false;
                    wiFiListenerThread.start();
                    return true;
                }

        } catch (Exception e) {
                e.printStackTrace();
        }
        return false;
    }

    public boolean disconnect()
    {
        boolean res = true;

        // The flag is set first so that the errors and end of stream caused by the shutdowns below
        // are not reported as LinkDown.
        wiFiListenerThreadCanceled = true;

        try {
            socket.shutdownInput();
            socket.shutdownOutput();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (socket != null) {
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
            wiFiListenerThread.join(3000);
            wiFiListenerThread = null;
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
            // Drops the Wi-Fi association too, whatever the outcome of the join.
            manager.disconnect();

        return res;
    }
    public void finalize()
    {
        Log.e("WIFISettings", "WIFICommunicator finalize is called now !");
    }
    InetAddress getBroadcastAddress() throws UnknownHostException
    {
        DhcpInfo dhcp = manager.getDhcpInfo();
        if (dhcp == null)
        {
            return InetAddress.getByAddress(null);
        }

        // Takes the DHCP server address and unpacks it low byte first; for example, 0x0101A8C0
        // becomes the bytes C0 A8 01 01, which is 192.168.1.1.
        int broadcast = dhcp.serverAddress;
        byte[] quads = new byte[4];
        for (int k = 0; k < 4; k++)
            quads[k] = (byte) ((broadcast >> k * 8) & 0xFF);
        return InetAddress.getByAddress(quads);
    }

}
