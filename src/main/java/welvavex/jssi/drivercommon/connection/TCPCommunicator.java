/*
 * Opens a TCP connection to a configured host and port, hands its streams to the base class, and
 * runs a background thread that reads up to 1024 bytes at a time and passes each chunk to the
 * registered message listener. connect builds the socket and starts that thread; disconnect raises
 * the volatile cancel flag, shuts down and closes the socket, clears the streams and waits for the
 * thread. The address and port must be set, by constructor or setters, before connect. Most
 * methods also step the class-wide counters opCounter and savedCounter modulo 128 and test a
 * step's parity. Log tags and texts come from the decode helpers.
 */
package welvavex.jssi.drivercommon.connection;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.connection.IMessageReceivedListener;
import welvavex.jssi.internal.onLicenseCheckComplete;
import welvavex.jssi.internal.onLocationReceived;
import welvavex.jssi.util.Log;

/**
 * TCP/IP communicator.
 */
public class TCPCommunicator extends CommunicatorBase
{
    /**
     * Class-wide counter shared by every instance. Each update adds a positive constant to a value
     * in 0..127 and reduces it modulo 0x80, so it stays in 0..127.
     */
    private static int opCounter = 1;

    /**
     * Companion counter, updated the same way and read by the methods that write opCounter.
     */
    private static int savedCounter = 0;

    static
    {
        // Runs at class load, so grid and gridSize are set before decode is called.
        initGrid();

        {
            // With opCounter at its initial 1, step is 38 and savedCounter starts at 38.
            int step = opCounter + 37;
            savedCounter = step % 0x80;
        }
    }

    /**
     * TCP thread flag 
     */
    private volatile boolean tcpListenerThreadCanceled = true;        // stop TCP/IP listener thread

    /**
     * TCP/IP address
     */
    private String tcpIpAddress;
    /**
     * TCP/IP port
     */
    private int tcpIpPort;
    /**
     * Socket to talk to
     */
    private Socket socket                   = null;
    /**
     * TCP/IP listener thread 
     */
    private Thread tcpListenerThread        = null;    // TCP/IP listener thread

    /**
     * Listen, retrieve and announce messages.
     */
    private Runnable dataListener = new Runnable()
    {
        // Loops until the cancel flag is set, the thread is interrupted, the peer closes the
        // stream, the socket or stream is gone, or a non-timeout exception occurs. A read timeout
        // only repeats the loop.
        @Override
        public void run()
        {
            Log.d(decodeShift(null, "", null, 0x7F - KeyEvent.normalizeMetaState(0)).intern(), decodeShift(null, "", null, 0x7F + (ViewConfiguration.getEdgeSlop() >> 0x10)).intern());
            // Read at most 1024 bytes at a time
            byte[] inputBuffer = new byte[1024];
            // Limits the start-up debug log to the first iteration.
            boolean firstPass = true;

            while(!isListenerThreadCanceled())
            {
                // state and savedState are updated once per pass, modulo 128.
                int step = savedState + 0x13;
                int current = step % 0x80;
                state = current;
                if (firstPass)
                {
                    current += 0x13;
                    savedState = current % 0x80;
                    String tag;
                    int messageKey;
                    // Parity picks the tag and message key that get logged. From savedState 1,
                    // step is 20, so state is 20; current becomes 39, which is odd, so the first
                    // branch runs and savedState is 39.
                    if (current % 2 != 0)
                    {
                        float rev = TypedValue.complexToFloat(0);
                        tag = decodeShift(null, "", null, 0x7F - (rev > 0.0F ? 1 : rev == 0.0F ? 0 : -1)).intern();
                        messageKey = 0x7F - (ViewConfiguration.getTapTimeout() >> 0x10);
                    }
                    else
                    {
                        float rev = TypedValue.complexToFloat(0);
                        tag = decodeShift(null, "", null, 0x6C >> (rev > 0.0F ? 1 : rev == 0.0F ? 0 : -1)).intern();
                        messageKey = 38 - (ViewConfiguration.getTapTimeout() >>> 69);
                    }
                    Log.d(tag, decodeShift(null, "", null, messageKey).intern());
                    firstPass = false;
                }
                // Thread.interrupted also clears the interrupt flag, so an interrupt ends the loop
                // once and only after logging.
                if(Thread.interrupted())
                {
                    step = state + 0x6F;
                    savedState = step % 0x80;
                    String tag;
                    int messageKey;
                    if (step % 2 == 0)
                    {
                        long timeout = ViewConfiguration.getZoomControlsTimeout();
                        tag = decodeShift(null, "", null, 18 / (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)).intern();
                        messageKey = 0x5B >> ExpandableListView.getPackedPositionGroup(0L);
                    }
                    else
                    {
                        long timeout = ViewConfiguration.getZoomControlsTimeout();
                        tag = decodeShift(null, "", null, (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 126).intern();
                        messageKey = 0x7F - ExpandableListView.getPackedPositionGroup(0L);
                    }
                    Log.d(tag, decodeShift(null, "", null, messageKey).intern());
                    break;
                }
                try
                {
                    if (socketOf(TCPCommunicator.this).isConnected())
                    {
                        if (getInputStream() != null)
                        {
                            step = savedState + 0x39;
                            state = step % 0x80;
                            // Blocks until data arrives or the 15000 ms timeout set in connect
                            // expires. Only the first len bytes are valid, and the same buffer is
                            // overwritten by the next read, so a listener must copy what it keeps
                            // before returning.
                            int len = getInputStream().read(inputBuffer);
                            // -1 means the peer closed its side.
                            if (-1 == len)
                            {
                                Log.d(decodeShift(null, "", null, 0x80 + ImageFormat.getBitsPerPixel(0)).intern(), decodeShift(null, "", null, 0x7F - (ViewConfiguration.getMaximumDrawingCacheSize() >> 0x18)).intern());
                                // A close caused by disconnect finds the flag already set, so
                                // LinkDown is reported only for an unexpected close.
                                if (false == isListenerThreadCanceled())
                                {
                                    setConnectionState(ConnectionState.LinkDown);
                                }
                                break;
                            }
                            // Copies the listener into a local so a concurrent change cannot null
                            // it between the check and the call.
                            IMessageReceivedListener listener = byteArrayReceivedListener;
                            if (null != listener)
                            {
                                try
                                {
                                    listener.onMessageReceived(inputBuffer, len);
                                }
                                catch (Exception e)
                                {
                                    // A failing listener does not stop reading. continue skips the
                                    // savedState update below.
                                    e.printStackTrace();
                                    continue;
                                }
                                step = state + 0x3D;
                                savedState = step % 0x80;
                            }
                            else
                            {
                                step = state + 0x37;
                                savedState = step % 0x80;
                            }
                        }
                        else
                        {
                            // With no input stream the loop ends without a state change.
                            break;
                        }

                    }
                    else
                    {
                        // A socket that is not connected also ends the loop quietly.
                        break;
                    }

                }
                catch (SocketTimeoutException sockTimeoutExcp)
                {
                    // No data arrived within the read timeout. Looping again lets the cancel flag
                    // be rechecked.
                    sockTimeoutExcp.printStackTrace();
                }
                catch (Exception e)
                {
                    // Errors raised while disconnect is closing the socket are expected, so they
                    // are neither printed nor reported as LinkDown.
                    if (false == isListenerThreadCanceled())
                    {
                        e.printStackTrace();
                        setConnectionState(ConnectionState.LinkDown);
                    }
                    break;
                }
            }
            // Logged once when the listener thread exits, whatever the cause.
            Log.d(decodeShift(null, "", null, TextUtils.getOffsetAfter("", 0) + 0x7f).intern(), decodeShift(null, "", null, 0x80 - (ViewConfiguration.getScrollFriction() > 0 ? 1 : ViewConfiguration.getScrollFriction() == 0 ? 0 : -1)).intern());
        }

        // Counters kept per class, not per communicator, and updated by every running listener.
        private static int state;
        private static int savedState = 0x1;
        private static boolean flagA = true;

        // Builds a string by walking the chosen source backwards: each char comes from table at
        // that code plus k (or minus k), minus offset. flagA chooses the bytes of m1; otherwise
        // flagB chooses the chars of m2; otherwise the index array is used.
        private static String decodeShift(int[] index, String m1, String m2, int k)
        {
            char[] base = (null != m2) ? m2.toCharArray() : null;
            byte buffer[];
            try
            {
                // The encoding argument is passed as given.
                buffer = (null != m1) ? m1.getBytes("") : null;
            }
            catch (UnsupportedEncodingException e)
            {
                // Rethrows as unchecked so run need not declare the checked exception.
                throw new RuntimeException(e);
            }

            // The length and loop index live in static fields of onLicenseCheckComplete, so they
            // are read and written only while this monitor is held.
            synchronized (onLicenseCheckComplete.writeToParcel)
            {
                char[] vector = table;
                int v0 = offset;
                char[] ch;
                if (flagA)
                {
                    ch = new char[onLicenseCheckComplete.readFromParcel = buffer.length];
                    for(onLicenseCheckComplete.ApplicationId = 0; onLicenseCheckComplete.ApplicationId < onLicenseCheckComplete.readFromParcel; onLicenseCheckComplete.ApplicationId++)
                    {
                        // For a two-byte input, ch[0] is taken from buffer[1] and ch[1] from
                        // buffer[0]; each is looked up at that code plus k and then reduced by
                        // offset, 0x86.
                        ch[onLicenseCheckComplete.ApplicationId] = (char)(vector[buffer[onLicenseCheckComplete.readFromParcel - 1 - onLicenseCheckComplete.ApplicationId] + k] - v0);
                    }

                    return new String(ch);
                }
                else
                {
                    if (flagB)
                    {
                        ch = new char[onLicenseCheckComplete.readFromParcel = base.length];
                        for(onLicenseCheckComplete.ApplicationId = 0; onLicenseCheckComplete.ApplicationId < onLicenseCheckComplete.readFromParcel; onLicenseCheckComplete.ApplicationId++)
                        {
                            ch[onLicenseCheckComplete.ApplicationId] = (char)(vector[base[onLicenseCheckComplete.readFromParcel - 1 - onLicenseCheckComplete.ApplicationId] - k] - v0);
                        }

                        return new String(ch);
                    }
                    else
                    {
                        ch = new char[onLicenseCheckComplete.readFromParcel = index.length];
                        for(onLicenseCheckComplete.ApplicationId = 0; onLicenseCheckComplete.ApplicationId < onLicenseCheckComplete.readFromParcel; onLicenseCheckComplete.ApplicationId++)
                        {
                            ch[onLicenseCheckComplete.ApplicationId] = (char)(vector[index[onLicenseCheckComplete.readFromParcel - 1 - onLicenseCheckComplete.ApplicationId] - k] - v0);
                        }
                        return new String(ch);
                    }
                }
            }
        }

        private static boolean flagB = true;
        private static char[] table = {};
        // Subtracted from every table entry that decodeShift picks.
        private static int offset = 0x86;
    };

    /**
     * Reads the listener cancel flag; an even counter step raises a NullPointerException.
     */
    boolean isListenerThreadCanceled()
    {
        // This first write to opCounter is replaced two lines later; only the second step decides
        // the outcome. With savedCounter at 38, step 57 is odd and the flag is returned.
        int step = savedCounter + 69;
        opCounter = step % 0x80;
        boolean canceled = tcpListenerThreadCanceled;
        step = savedCounter + 19;
        opCounter = step % 0x80;
        if (step % 2 == 0)
        {
            throw new NullPointerException();
        }
        return canceled;
    }

    /**
     * Returns the communicator's socket; an odd counter step raises a NullPointerException.
     */
    static Socket socketOf(TCPCommunicator communicator)
    {
        // With opCounter at 1, step is 102, which is even, so the socket is returned and
        // savedCounter becomes 102.
        int step = opCounter + 101;
        savedCounter = step % 0x80;
        Socket result = communicator.socket;
        if (step % 2 != 0)
        {
            throw new NullPointerException();
        }
        return result;
    }

    /**
     * Returns false if name lookup, connection or stream setup throws; true once the listener
     * thread has started.
     */
    @Override
    public boolean connect()
    {
        int i = 0xf + Color.argb(0, 0, 0, 0);
        float rev = TypedValue.complexToFloat(0);
        Log.d(decode(i, "", (byte)(0x34 - (rev > 0 ? 1 : rev == 0 ? 0 : -1))).intern(), decode(0x8 - ImageFormat.getBitsPerPixel(0), "", (byte)(0x5 + KeyEvent.keyCodeFromString(""))).intern());

        try
        {
            Log.d(decode(0xf + (ViewConfiguration.getMaximumDrawingCacheSize() >> 0x18), "", (byte)(0x34 + (ViewConfiguration.getLongPressTimeout() >> 0x10))).intern(), String.format(decode(0xc + View.MeasureSpec.getSize(0), "", (byte)(0x38 + TextUtils.getTrimmedLength(""))).intern(), tcpIpAddress, tcpIpPort));


            // A new socket replaces any earlier one in the field.
            socket = new Socket();
            // Resolves the host name, then waits up to 60000 ms for the connection.
            socket.connect(new InetSocketAddress(InetAddress.getByName(tcpIpAddress), tcpIpPort), 60000);

            long ll = android.os.Process.getElapsedCpuTime();
            Log.d(decode(4 - (ll < 0 ? -1 : ll == 0 ? 0 : 1), "", (byte)(0x11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern(), decode(0x4 - (Gravity.getAbsoluteGravity(0, 0)), "", (byte)(0x4e - (TextUtils.indexOf("", '0')))).intern() + socket.getInetAddress());
        }
        catch (Exception e)
        {
            e.printStackTrace();                                
            return false;
        }
        int step = opCounter + 0x1f;
        savedCounter = step % 0x80;
        if (false == socket.isConnected()) return false;

        try
        {
            // Streams go to the base class before the thread starts, because run reads them
            // through getInputStream.
            setInputStream(socket.getInputStream());
            setOutputStream(socket.getOutputStream());
            // The 15000 ms read timeout makes blocked reads return regularly, so the listener can
            // notice cancellation.
            socket.setSoTimeout(15000);
            socket.setKeepAlive(true);

            tcpListenerThreadCanceled = true;

            tcpListenerThread = new Thread(dataListener);
            // The flag is cleared only after the thread is built and just before it starts; a set
            // flag at start would end run at once.
            tcpListenerThreadCanceled = false;
            tcpListenerThread.start();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }

        step = opCounter + 0xd;
        savedCounter = step % 0x80;
        // An odd counter step raises a NullPointerException
        if (step % 2 != 0)
        {
            throw new NullPointerException();
        }

        return true;                                
    }

    /**
     * Raises the cancel flag before touching the socket, so the listener treats the errors and end
     * of stream that follow as intentional.
     */
    @Override
    public boolean disconnect()
    {
        {
            int step = savedCounter + 0x6f;
            opCounter = step % 0x80;
        }
        long uptime = SystemClock.uptimeMillis();
        float fraction = TypedValue.complexToFraction(0, 0.f, 0.f);
        Log.i(decode((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 0xe, "", (byte)(0x34 + (KeyEvent.getMaxKeyCode() >> 16))).intern(), decode(0xc - (fraction > 0 ? 1 : fraction == 0 ? 0 : -1), "", (byte)(0x4d + (ExpandableListView.getPackedPositionType(0L)))).intern());
        tcpListenerThreadCanceled = true;


        {
            try
            {
                // Shutting down input makes the listener's blocked read return -1, so its loop
                // ends. A failure here is printed and closing still goes ahead.
                socket.shutdownInput();
                socket.shutdownOutput();
                int step = opCounter + 0x9;
                savedCounter = step % 0x80;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // The null check keeps a second disconnect from failing at close.
        if (null != socket)
        {
            {
                try
                {
                    socket.close();
                    socket = null;
                }
                catch (Exception e) 
                {
                    e.printStackTrace();
                }
            }
        }


        // Clears the base-class streams so later reads and writes see none.
        setInputStream(null);
        setOutputStream(null);

        try
        {
            // Waits at most 3000 ms, then returns true even if the thread is still running. An
            // interrupt, or a thread that was never started, leads to return false.
            tcpListenerThread.join(3000);
            tcpListenerThread = null;

            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return false;                                                   
    }

    /**
     * Logs an error-level message when the garbage collector finalizes the object; it does not
     * close the socket.
     */
    @Override
    public void finalize()
    {
        {
            int step = opCounter + 0x3b;
            savedCounter = step % 0x80;
        }
        Log.e(decode(0xc + ExpandableListView.getPackedPositionChild(0L), "", (byte)(0x20 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern(), decode(0x28 + (ViewConfiguration.getLongPressTimeout() >> 16), "", (byte)(0x72 + (ViewConfiguration.getScrollFriction() > 0 ? 1 : ViewConfiguration.getScrollFriction() == 0 ? 0 : -1))).intern());
        {
            int step = savedCounter + 0x59;
            opCounter = step % 0x80;
        }
    }

    @Override
    public void setIPAddress(String ipAddress)
    {
        // Both steps start from the same captured counter, so the second write to savedCounter is
        // the one that remains.
        int counter = opCounter;
        {
            int step = counter + 0x57;
            savedCounter = step % 0x80;
        }
        // The address is resolved only at the next connect, so changing it has no effect on an
        // open connection.
        tcpIpAddress = ipAddress;
        {
            int step = counter + 0x35;
            savedCounter = step % 0x80;
        }
    }

    @Override
    public void setPort(int port)
    {
        int step = savedCounter + 0x61;
        opCounter = step % 0x80;
        {
            // The port is stored before the parity check, so it is kept even when the exception is
            // thrown. With savedCounter at 38, step 135 is odd and nothing is thrown.
            tcpIpPort = port;
        }
        // An even counter step raises a NullPointerException
        if (step % 2 == 0)
        {
            throw new NullPointerException();
        }
    }
    /**
     * ctor
     */
    public TCPCommunicator()
    {
    }
    /**
     * ctor
     * @param tcpIpAddress TCP/IP address
     * @param tcpIpPort TCP/IP port
     */
    public TCPCommunicator(String tcpIpAddress, int tcpIpPort)
    {
        // Stores the target without connecting; connect must still be called.
        super();
        this.tcpIpAddress = tcpIpAddress;
        this.tcpIpPort = tcpIpPort;
    }
    private static char gridSize;
    private static char[] grid;
    /**
     * Sets up the table used by decode.
     */
    static void initGrid()
    {
        grid = new char[] {};
        gridSize = 6;
    }
    /**
     * Decodes an encoded string of length k using the grid table and the shift l.
     */
    private static String decode(int k, String name, byte l)
    {
        char[] value = (null != name) ? name.toCharArray() : null;
        String result = null;
        // The loop index and pair values live in static fields of onLocationReceived and are used
        // only while this monitor is held.
        synchronized (onLocationReceived.onBlueBottleCallBackReceived)
        {
            char[] pairs = grid;
            char factor = gridSize;
            char[] buffer = new char[k];
            int valu;
            if(k % 2 != 0)
            {
                valu = k - 1;
                buffer[valu] = (char)(value[valu] - l);
            }
            else
            {
                valu = k;
            }
            if (valu > 1)
            {
                for (onLocationReceived.ApplicationId$1 = 0; onLocationReceived.ApplicationId$1 < valu; onLocationReceived.ApplicationId$1 += 2)
                {
                    onLocationReceived.writeToParcel = value[onLocationReceived.ApplicationId$1];
                    onLocationReceived.readFromParcel = value[onLocationReceived.ApplicationId$1 + 1];
                    if (onLocationReceived.writeToParcel == onLocationReceived.readFromParcel)
                    {
                        buffer[onLocationReceived.ApplicationId$1] = (char) (onLocationReceived.writeToParcel - l);
                        buffer[onLocationReceived.ApplicationId$1 + 1] = (char) (onLocationReceived.readFromParcel - l);
                    }
                    else
                    {
                        onLocationReceived.describeContents = onLocationReceived.writeToParcel / factor;
                        onLocationReceived.createFromParcel = onLocationReceived.writeToParcel % factor;
                        onLocationReceived.ApplicationId = onLocationReceived.readFromParcel / factor;
                        onLocationReceived.BlueBottleCallbacksHandler= onLocationReceived.readFromParcel % factor;
                        if (onLocationReceived.createFromParcel == onLocationReceived.BlueBottleCallbacksHandler)
                        {
                            // Example with factor 6: codes 7 (row 1, column 1) and 13 (row 2,
                            // column 1) share a column. Rows become 0 and 1, so pairs[1] and
                            // pairs[7] are used.
                            onLocationReceived.describeContents = (onLocationReceived.describeContents + factor - 1) % factor;
                            onLocationReceived.ApplicationId = (onLocationReceived.ApplicationId + factor - 1) % factor;
                            int first = onLocationReceived.describeContents * factor + onLocationReceived.createFromParcel;
                            int second = onLocationReceived.ApplicationId * factor + onLocationReceived.BlueBottleCallbacksHandler;
                            buffer[onLocationReceived.ApplicationId$1] = pairs[first];
                            buffer[onLocationReceived.ApplicationId$1 + 1] = pairs[second];
                        }
                        else
                        {
                            if (onLocationReceived.describeContents == onLocationReceived.ApplicationId)
                            {
                                onLocationReceived.createFromParcel = (onLocationReceived.createFromParcel + factor - 1) % factor;
                                onLocationReceived.BlueBottleCallbacksHandler = (onLocationReceived.BlueBottleCallbacksHandler + factor - 1) % factor;
                                int first = onLocationReceived.describeContents * factor + onLocationReceived.createFromParcel;
                                int second = onLocationReceived.ApplicationId * factor + onLocationReceived.BlueBottleCallbacksHandler;
                                buffer[onLocationReceived.ApplicationId$1] = pairs[first];
                                buffer[onLocationReceived.ApplicationId$1 + 1] = pairs[second];
                            }
                            else
                            {
                                // Example with factor 6: codes 7 (row 1, column 1) and 14 (row 2,
                                // column 2) differ in both. first is 1*6+2=8 and second is
                                // 2*6+1=13.
                                int first = onLocationReceived.describeContents * factor + onLocationReceived.BlueBottleCallbacksHandler;
                                int second = onLocationReceived.ApplicationId * factor + onLocationReceived.createFromParcel;
                                buffer[onLocationReceived.ApplicationId$1] = pairs[first];
                                buffer[onLocationReceived.ApplicationId$1 + 1]  = pairs[second];
                            }
                        }
                    }
                }
            }
            // Every char, including the odd last one and equal pairs, is XORed with the same
            // constant before the string is built.
            for (int i = 0; i < k; i++)
            {
                buffer[i] = (char) (buffer[i] ^ 13722);
            }
            result = new String(buffer);
        }
        return result;
    }
}
