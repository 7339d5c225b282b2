/*
 * Receives UDP datagrams on a local port and forwards each one to the byte-array listener from
 * CommunicatorBase. connect creates, configures and binds the socket, then starts a listener
 * thread. That thread loops on receive until the volatile cancel flag is set, the thread is
 * interrupted, the socket is closed, or an error other than a timeout occurs. disconnect sets the
 * flag, closes the socket to break a pending receive, and waits for the thread.
 */
package welvavex.jssi.android.communicators;

import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;

import welvavex.jssi.drivercommon.connection.CommunicatorBase;

public class UDPCommunicator  extends CommunicatorBase {
    private String tcpIpAddress;
    private int tcpIpPort;
    private DatagramSocket socket=null;
    private Thread tcpListenerThread=null;
    private volatile boolean tcpListenerThreadCanceled = true;

    /**
     * One receive buffer is reused for every datagram, so a listener must copy any bytes it keeps
     * before returning; its 65535 bytes are at least as large as any UDP payload.
     */
    byte[] buffer = new byte[65535];
    private Runnable dataListener = new Runnable() {
        public void run() {

            Log.d("UDP_COMM", "welvavex.jssi.android.communicators.UDPCommunicator.dataListener.new Runnable() {...}.run()");

            boolean first = true;

            while (!tcpListenerThreadCanceled) {
                if (first) {
                    Log.d("UDP_COMM", "while (!_tcpListenerThreadCanceled)");
                    first = false;
                }

                if (Thread.interrupted()) {
                    Log.d("UDP_COMM", "if(Thread.interrupted())");
                    break;
                }

                try {

                    if (socket.isClosed()) {
                        break;
                    }

                    DatagramPacket packet=new DatagramPacket(buffer,buffer.length);
                    // Blocks for at most 300 ms, the socket timeout set in connect. A timeout
                    // lands in the SocketTimeoutException handler and the loop comes round again,
                    // so the cancel flag is checked roughly every 300 ms.
                    socket.receive(packet);
                    int len=packet.getLength();

                    if (byteArrayReceivedListener != null) {
                        try {
                            byteArrayReceivedListener.onMessageReceived(buffer, len);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                catch (SocketTimeoutException ex) {
                    ex.printStackTrace();
                }
                catch (Exception e) {
                    // Any other failure ends the loop, including the SocketException raised when
                    // disconnect closes the socket during a receive.
                    e.printStackTrace();
                    break;
                }
            }

            Log.d("UDP_COMM", "Listener loop exited.");
        }
    };



    public UDPCommunicator() {
    }

    public UDPCommunicator(String tcpIpAddress, int tcpIpPort)
    {
        this.tcpIpAddress = tcpIpAddress;
        this.tcpIpPort = tcpIpPort;
        buffer = new byte[65535];
    }

    @Override
    public boolean connect()
    {
        Log.d("UDPCommunicator", "connect()");

        // A second connect while a socket exists does nothing and returns false; only disconnect
        // clears the field.
        if (socket == null ) {
            try {
                Log.d("UDPCommunicator", String.format("Socket %s:%d", tcpIpAddress, tcpIpPort));
                // The socket is created unbound so that SO_REUSEADDR can be set before binding,
                // which is when it takes effect. The bind uses the wildcard address with the
                // configured port.
                socket=new DatagramSocket(null);
                socket.setReuseAddress(true);
                socket.setSoTimeout(300);
                socket.bind(new InetSocketAddress(tcpIpPort));
                Log.d("UDP",  "ip: " + socket.getInetAddress());
            }
            catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            try {
                if (socket != null) {

                    tcpListenerThreadCanceled = true;
                    tcpListenerThread = new Thread(dataListener);
                    // The flag is cleared before start, so the new thread's first loop check sees
                    // it false.
                    tcpListenerThreadCanceled = false;
                    tcpListenerThread.start();

                    return true;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    @Override
    public boolean disconnect()
    {
        Log.i("UDPCommunicator", "disconnect()");
        if (socket != null) {
            tcpListenerThreadCanceled = true;
            try {
                // Closing the socket makes a blocked receive fail at once, so the join below
                // normally finishes well within its 3000 ms limit.
                socket.close();
                socket = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tcpListenerThread.join(3000);
                tcpListenerThread = null;
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    public void finalize() {

        Log.e("UDPSettings", "UDPCommunicator finalize is called now !");
    }

    public void setIPAddress(String address)
    {
        this.tcpIpAddress = address;
    }

    public void setPort(int port)
    {
        this.tcpIpPort = port;
    }

}
