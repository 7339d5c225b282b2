/*
 * Drives a serial port through the native TcuSerial library, where fd -1 means the port is closed.
 * connect opens the port and starts two threads that share the volatile stopThread flag. The read
 * thread polls native read with a 100 ms timeout and hands data to the byte listener. The event
 * thread polls modem-line counters every 300 ms and reports each changed line to the event
 * listener. disconnect sets the flag, joins both threads briefly and then closes the port.
 */
package welvavex.jssi.android.communicators;

import android.util.Log;

import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.connection.IEventReceivedListener;
import welvavex.jssi.connection.ISerialCommunicator;
import welvavex.jssi.drivercommon.connection.CommunicatorBase;

public class TcuSerialCommunicator extends CommunicatorBase implements ISerialCommunicator {
	private static final String TAG = "TcuSerialCommunicator";

	/**
	 * Passed to native read and used to size the join waits in disconnect.
	 */
	private static final int READ_TIMEOUT_MS = 100;
	/**
	 * Polling period of the event thread between counter reads.
	 */
	private static final int EVENT_DELAY_MS = 300;

	static {
		// Runs at class initialisation, so every native method below needs the library loaded
		// first; if loading fails, the class cannot be used.
		System.loadLibrary("TcuSerial");
	}

	private int fd = 0;

	private Thread readThread = null;
	/**
	 * Volatile so both worker threads see disconnect's request to stop.
	 */
	private volatile boolean stopThread = false;

	/**
	 * Read by the event thread once per cycle into a local copy.
	 */
	private IEventReceivedListener eventListener;

	public TcuSerialCommunicator() {
		Log.d(TAG, "welvavex.jssi.android.communicators.TcuSerialCommunicator.TcuSerialCommunicator()");
		// -1 marks the port as closed, which disconnect checks before doing anything.
		fd = -1;
	}

	public static boolean isTcuSerialReady() {
		// True only when the native exist call returns 0.
		return 0 == exist();
	}

	@Override
	public boolean connect() {
		Log.d(TAG, "connect()");
		fd = open();

		if (-1 == fd) {
			Log.e(TAG, "Failed to open Serial!");
			return false;
		}

		// Reset so threads started after an earlier disconnect do not stop at once.
		stopThread = false;

		// Create Event listener thread
		eventThread = new Thread(eventThreadRunnable);
		eventThread.start();

		// Create Thread read data from TCU Serial
		readThread = new Thread(readthreadrun);
		readThread.start();

		return true;
	}

	/**
	 *
	 * @return true if success
	 */
	@Override
	public boolean disconnect() {
        boolean result = false;

        // With the port closed, disconnect does nothing and returns false.
        if (-1 != fd) {
            stopThread = true;

            try {
                Log.i(TAG, "Try stop threads");
                // Waits 600 ms, twice the event poll period, and then 200 ms, twice the read
                // timeout, for the threads; fd is closed after both joins.
                eventThread.join(READ_TIMEOUT_MS * 6);
                eventThread = null;
                readThread.join(READ_TIMEOUT_MS * 2);
                readThread = null;

                close(fd);
                fd = -1;

                result = true;
            } catch (Exception e) {
                Log.e(TAG, "Failed to stop TCU Serial threads!", e);
                e.printStackTrace();
            }
        }

        Log.i(TAG, "disconnect() done");

        return result;
	}

	@Override
	public void pushMessage(byte[] message) {

		// No retry: a short or failed write is only logged.
		int ret = write(fd, message, message.length);
		if (ret != message.length) {
			Log.e(TAG, "Failed to write TCU Serial! Expected: '" + message.length + "', got ''" + ret + "'");
		}
	}

	private Runnable readthreadrun = new Runnable(){
		public void run() {
			Log.d(TAG, "Start readThread");

			// One reused buffer, so the listener must use only the first ret bytes of each
			// delivery.
			byte[] readBuffer = new byte[0xFFF8];
            while (false == stopThread) {
                try {
                    int ret = read(fd, readBuffer, READ_TIMEOUT_MS);

                    // 0 means the read timed out with no data; the loop just polls again.
                    if(0 == ret) {
                        // nothing to do, but avoid disconnecting below
                    } else if(0 < ret) {
                        if (null != byteArrayReceivedListener) {
                            try {
                                byteArrayReceivedListener.onMessageReceived(readBuffer, ret);
                            } catch (Exception exc) {
                                exc.printStackTrace();
                            }
                        }
                    } else {
                        // A negative result ends the thread and reports LinkDown unless disconnect
                        // asked it to stop.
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
			Log.d(TAG, "Stop readThread");
		}
	};

	@Override
	public void setBreak(boolean on) {
		// The line-control and parameter setters pass the current fd straight to native code and
		// discard its result; before connect that fd is -1.
		setBreak(fd, on);
	}


	@Override
	public void setDTR(boolean on) {
		setDtr(fd, on);
	}

	@Override
	public void setEventReceivedListener(IEventReceivedListener listener) {
		eventListener = listener;
	}

	@Override
	public void setRTS(boolean on) {
		setRts(fd, on);
	}

	@Override
	public void setSerialParameter(int baudrate, int databits, int stopbits, char parity) {
		setSerialParameters(fd, baudrate, databits, stopbits, parity);
	}

	private native static int exist();
	private native static int open();
	private native static int close(int fd);
	private native static int setBreak(int fd, boolean on);
	private native static int setDtr(int fd, boolean on);
	private native static int setRts(int fd, boolean on);
	private native static int setSerialParameters(int fd, int baudrate, int databits, int stopbits, char parity);
	private native static int read(int fd, byte[] buffer, int timeout);
	private native static int write(int fd, byte[] buffer, int length);
	private native static int getEventCount(int fd, SerialEventCount count);
	private native static int getEventStat(int fd, SerialEventStat stat);

	/**
	 * Serial ports have no port number, so this does nothing and getPort always returns 0.
	 */
	@Override
	public void setPort(int port) {
	}

	@Override
	public int getPort() {
		return 0;
	}

	private Thread eventThread = null;
	private Runnable eventThreadRunnable = new Runnable() {

		@Override
		public void run() {
			Log.e(TAG, "Start eventThread");

			SerialEventCount eventsPrev = new SerialEventCount();
			SerialEventCount eventsCurr = new SerialEventCount();
			SerialEventStat eventsStat = new SerialEventStat();

			// A failed native query retries at once, skipping the sleep, until stopThread is set.
			while (!stopThread) {

				// 1) Get event count
				int ret = getEventCount(fd, eventsCurr);
				if (0 != ret) {
					Log.e(TAG, "FAILED getEventCount");
					continue;
				}

				// 2) Get current status
				ret = getEventStat(fd, eventsStat);
				if (0 != ret) {
					Log.e(TAG, "FAILED getEventStat");
					continue;
				}

				// A local copy keeps one listener for the whole cycle even if
				// setEventReceivedListener runs meanwhile.
				IEventReceivedListener listener = eventListener;

				// 3) CTS
				if (null != listener && eventsCurr.cts != eventsPrev.cts) {
					// Events are skipped while no listener is set.
					listener.onEventReceived(ISerialCommunicator.SerialEvent.CTS.getValue(), eventsStat.cts);
				}
				// 4) DSR
				if (null != listener && eventsCurr.dsr != eventsPrev.dsr) {
					listener.onEventReceived(ISerialCommunicator.SerialEvent.DSR.getValue(), eventsStat.dsr);
				}
				// 5) DCD
				if (null != listener && eventsCurr.dcd != eventsPrev.dcd) {
					listener.onEventReceived(ISerialCommunicator.SerialEvent.DCD.getValue(), eventsStat.dcd);
				}
				// 6) RING
				if (null != listener && eventsCurr.ri != eventsPrev.ri) {
					listener.onEventReceived(ISerialCommunicator.SerialEvent.RING.getValue(), eventsStat.ri);
				}

				// Previous counts are updated even with no listener, so changes seen while none is
				// set are never reported later.
				eventsPrev.cts = eventsCurr.cts;
				eventsPrev.dsr = eventsCurr.dsr;
				eventsPrev.dcd = eventsCurr.dcd;
				eventsPrev.ri  = eventsCurr.ri;

				try {
					// An interrupt only cuts the sleep short and is logged; only stopThread ends
					// the loop.
					Thread.sleep(EVENT_DELAY_MS);
				} catch (InterruptedException ie) {
					Log.e(TAG, ie.getMessage(), ie);
				}
			}

			Log.e(TAG, "Stop eventThread");
		}
	};

    /**
     * Filled by native getEventCount with running change counters per line.
     */
    public static class SerialEventCount {
        public int dcd = 0; // DCD (Data carrier detection) count
        public int ri = 0;  // ri (Ring indicator) count
        public int dsr = 0; // DSR (Data set ready) count
        public int cts = 0; // CTS (Clear to send) count
    }

    /**
     * Filled by native getEventStat with the current level of each line.
     */
    public static class SerialEventStat {
        public int dcd = 0; // DCD (Data carrier detection)
        public int ri = 0;  // ri (Ring indicator)
        public int dsr = 0; // DSR (Data set ready)
        public int cts = 0; // CTS (Clear to send)
    }
}
