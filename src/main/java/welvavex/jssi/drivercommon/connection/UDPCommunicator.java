/*
 * Receives UDP datagrams on a local port and hands each one to the message listener that
 * CommunicatorBase holds. connect() creates and binds the socket, then starts a thread running
 * dataListener. disconnect() raises the cancel flag, closes the socket and waits for that thread.
 * The socket, the cancel flag and one receive buffer are shared between the caller's thread and
 * the listener thread. Log tags and messages are built at run time by the two static decoders at
 * the end.
 */
package welvavex.jssi.drivercommon.connection;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;

import welvavex.jssi.internal.ShiftStringState;
import welvavex.jssi.internal.XorStringState;
import welvavex.jssi.util.Log;

/**
 * UDP communication to a connected device.
 */
public class UDPCommunicator extends CommunicatorBase
{

	/**
	 * Null means not connected. connect() acts only while it is null, and disconnect() sets it
	 * back to null.
	 */
	private DatagramSocket socket = null;
	private Thread tcpListenerThread = null;
	/**
	 * Volatile so the listener thread sees the cancel written by disconnect() on another thread.
	 * It starts true, so the loop cannot run before connect() clears it.
	 */
	private volatile boolean tcpListenerThreadCanceled = true;
	private String tcpIpAddress;
	private int tcpIpPort;
	/**
	 * One buffer serves every packet, and the next receive overwrites it. Its 65535 bytes are
	 * enough for any UDP datagram.
	 */
	byte[] buffer;

	public UDPCommunicator()
	{
        buffer = new byte[65535];
	}
	
	/**
	 * Constructor
	 * 
	 * @param ipAddress The IP address of the connected device
	 * @param port      The port address of the connected device
	 */
    public UDPCommunicator(String ipAddress, int port)
    {
		// The address appears only in a log line; binding uses just the port.
		tcpIpAddress = ipAddress;
		tcpIpPort = port;
        buffer = new byte[65535];
    }

    /**
     * Connection function.
     * 
     * @return True, if connection was successfully, else false.
     */
    @Override
    public boolean connect()
    {
        Log.d(decryptText("", 41113).intern(), decryptText("", 55103).intern());
        // A second call while a socket exists returns false and leaves that socket untouched.
        if (socket == null)
        {
            try
            {
                Log.d(decryptText("", 41113).intern(), String.format(decryptText("", 53437).intern(), tcpIpAddress, tcpIpPort));
                // Created unbound (null argument) so that address reuse can be set before bind(),
                // since it must be set before binding to take effect.
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
                // A 300 ms timeout makes receive() return regularly, so the loop rechecks the
                // cancel flag at least that often.
                socket.setSoTimeout(300);
                // Binds to the wildcard address on tcpIpPort. A port of 0 lets the system choose
                // one.
                socket.bind(new InetSocketAddress(tcpIpPort));
                Log.d(decryptText("", 42193).intern(), decryptText("", 55313).intern() + socket.getInetAddress());
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return false;
            }
            try
            {
                if (socket != null)
                {
                    // Starts a new listener thread for receiving data from the connected UDP server.
                	tcpListenerThreadCanceled = true;
                    tcpListenerThread = new Thread(dataListener);
                    // Cleared just before start() so the loop condition holds on the thread's
                    // first check.
                    tcpListenerThreadCanceled = false;
                    tcpListenerThread.start();
                    return true;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Disconnection function.
     * 
     * @return True, if disconnection was successfully, else false.
     */
    @Override
    public boolean disconnect()
    {
    	Log.i(decryptText("", 41113).intern(),
    			decryptText("", 55399).intern());
        boolean result = false;
        if (socket != null)
        {
            // Set before closing so the loop stops even if its receive returns normally.
            tcpListenerThreadCanceled = true;
            try
            {
                // Closing makes a blocked receive() throw, which the listener's general catch
                // turns into a loop exit.
                socket.close();
                socket = null;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            try
            {
            	// Waits at most 3 s. result becomes true once join returns, whether or not the
            	// thread has ended by then.
            	tcpListenerThread.join(3000);
                tcpListenerThread = null;
                result = true;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Destructor, automatically executed through the runtime environment <p> (in this case the Android Runtime Library) of the Android operating system.
     */
    @Override
    public void finalize()
    {
        Log.e(decryptText("", 39461).intern(), decryptText("", 30137).intern());
    }

    /**
     * Set the IP address of device.
     * @param ipAddress String of IP address such as "127.0.0.1"
     */
    @Override
    public void setIPAddress(String ipAddress)
    {
        tcpIpAddress = ipAddress;
    }

    /**
     * Set the port of device.
     * @param port Port value as int
     */
    @Override
    public void setPort(int port)
    {
        tcpIpPort = port;
    }
    
    /**
     * Permanently reads UDP packets outside of the main application thread. Received data is passed to the
     * byteArrayReceivedListener to be consumed.
     */
    private Runnable dataListener = new Runnable()
    {

        @Override
        public void run()
        {
        	Log.d(decodeShifted(5, 8, false, 129, "").intern(), decodeShifted(9, 90, true, 145, "").intern());

            // isFirst is true only on the first pass, so the start-of-loop log is written once.
            for (boolean isFirst = true; !tcpListenerThreadCanceled; isFirst = false)
            {
                if (isFirst)
                {
                	Log.d(decodeShifted(5, 8, false, 129, "").intern(), decodeShifted(11, 35, true, 146, "").intern());
                    isFirst = false;
                }

                // Thread.interrupted() also clears the interrupt flag, so the break is the only
                // response to it.
                if (Thread.interrupted())
                {
                	Log.d(decodeShifted(5, 8, false, 129, "").intern(), decodeShifted(2, 24, false, 143, "").intern());
                    break;
                }

                //receiving data
                try
                {
                	if(socket.isClosed()) break;
                	DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    if (byteArrayReceivedListener != null)
                    {
                        try
                        {
                            // Passes the shared buffer with the packet length. Bytes past that
                            // length may still hold data from earlier packets.
                            byteArrayReceivedListener.onMessageReceived(buffer, packet.getLength());
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
                catch (SocketTimeoutException e)   
                {  
                	e.printStackTrace();
                } 
                catch (Exception e)   
                { 
                  e.printStackTrace();
                  // Any other receive failure ends the listener thread.
                  break;
                }
            }
            Log.d(decodeShifted(5, 8, false, 129, "").intern(), decodeShifted(7, 21, true, 147, "").intern());
        }
    };
    
 
  /**
   * Only the low 16 bits matter in decryptText, because the XOR result is cast to char.
   */
  private static long key = -7886296997020768446L;
  
  private static final int SHIFT_BASE = 51;
  
  /**
   * Each char is XORed with pos*index and with the key, and the cast keeps the low 16 bits. At
   * index 0 only the key bits change the char. The shared XorStringState fields are used under
   * their lock, so concurrent calls run one at a time.
   */
  private static String decryptText(String txt, int pos){
	  
	  char[] encoded = txt !=null ? txt.toCharArray() : null;

      synchronized (XorStringState.lock)
      {
          XorStringState.seed = pos;

          char[] charRet = new char[encoded.length];
          for (XorStringState.index = 0; 
          		XorStringState.index < encoded.length; 
          		XorStringState.index++)
          {
              charRet[XorStringState.index] =
                      (char) (encoded[XorStringState.index] 
                      		^ (XorStringState.seed * 
                      		(XorStringState.index)) 
                      			^ key);
          }
          return new String(charRet);
      }
  }
  
  /**
   * Decodes a string by shifting each character, then optionally rotating and reversing the result.
   */
  private static String decodeShifted(int rotation, int length, boolean reverse, int offset, String txt){
	  
	  // Maps the first length chars of txt. Each is shifted by offset minus SHIFT_BASE, so offset
	  // 129 adds 78. The result is then rotated left by rotation, for example "abcde" rotated by 2
	  // gives "cdeab", and reversed if reverse is true. ShiftStringState is shared under its lock.
	  char[] encoded = txt != null ? txt.toCharArray() : null;

      synchronized (ShiftStringState.lock)
      {
          char[] charRet = new char[length];
          for (ShiftStringState.index = 0; 
          		ShiftStringState.index < length; 
          		ShiftStringState.index++)
          {
              ShiftStringState.current = encoded[ShiftStringState.index];
              charRet[ShiftStringState.index] = (char) (ShiftStringState.current + offset);
              charRet[ShiftStringState.index] -= SHIFT_BASE;
          }
          if (rotation > 0)
          {
              ShiftStringState.rotation = rotation;
              char[] copy = new char[length];
              System.arraycopy(charRet, 0, copy, 0, length);
              // This copy and the next form the left rotation: the first rotation chars move to
              // the end, and the rest move to the front.
              System.arraycopy(copy, 0, charRet, length - ShiftStringState.rotation, ShiftStringState.rotation);
              System.arraycopy(copy, ShiftStringState.rotation, charRet, 0, length - ShiftStringState.rotation);
          }
          if (reverse)
          {
              char[] reversed = new char[length];
              for (ShiftStringState.index = 0; 
              		ShiftStringState.index < length; 
              		ShiftStringState.index++)
              {
                  reversed[ShiftStringState.index] = charRet[length - ShiftStringState.index - 1];
              }
              charRet = reversed;
          }
          return new String(charRet);
      }
  }
}
