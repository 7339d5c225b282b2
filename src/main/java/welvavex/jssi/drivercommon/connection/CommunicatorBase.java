package welvavex.jssi.drivercommon.connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.connection.ConnectionStateChangedEvent;
import welvavex.jssi.connection.ICommunicator;
import welvavex.jssi.connection.IConnectionStateChangedListener;
import welvavex.jssi.connection.IMessageReceivedListener;
import welvavex.jssi.connection.ITCPCommunicator;

/**
 * Base class for communicator implementations by implementing the ICommunicator and ITCPCommunicator interfaces
 */
public class CommunicatorBase implements ICommunicator, ITCPCommunicator
{
    /**
     * Listener which receives the incoming messages.
     */
    protected IMessageReceivedListener byteArrayReceivedListener;
    /**
     * Inputstream for data reading
     */
    private InputStream inputStream = null;
    /**
     * Outputstream for data sending
     */
    private OutputStream outputStream = null;
    /**
     * List of all connection state listener, which are connected to this instance.
     */
    private List<IConnectionStateChangedListener> connectionStateChangedListener = new ArrayList<IConnectionStateChangedListener>();
    /**
     * Current connection state of the communicator.
     */
    private ConnectionState connectionState = ConnectionState.Disconnected;



    /** 
     * Add a new connection state listener to get notifications about connection state changes.
     * 
     * @param listener A listener to add.
     */
	@Override
	public void addConnectionStateChangedListener(
			IConnectionStateChangedListener listener) {
		connectionStateChangedListener.add(listener);
	}


	/** 
     * Get information if a connection to an external device is current open or closed.
     * 
     * @return Returns the current connection state of the communication.
     */
	@Override
	public ConnectionState getConnectionState() {
		return connectionState;
	}


	/**
	 * Get the InputStream of connected communicator for data reading.
	 * 
	 * @return InputStream for reading data.
	 */
	public InputStream getInputStream() {
		return inputStream;
	}


	/**
	 * Get the OutputStream of connected communicator for data sending.
	 * 
	 * @return OutputStream for sending data.
	 */ 
	public OutputStream getOutputStream() {
		return outputStream;
	}


	/**
	 * Notify all connection state listener to current connection state change.
	 * 
	 * @param event ConnectionStateChangedEvent object with information about the changed connection state.
	 */
    protected void notifyConnectionStateChangedListeners(
    		ConnectionStateChangedEvent event) {
        
        for(IConnectionStateChangedListener listener : connectionStateChangedListener){
            listener.connectionStateChanged(event);
        }
    }


	/** 
	 * This method is called when something needs to be sent out to the connected device.
	 * 
	 * @param byteArray The data to be send out to the connected device.
	 */
	@Override
	public void pushMessage(byte[] byteArray) {
		try {
			OutputStream stream = this.getOutputStream();
            if (stream != null){
                stream.write(byteArray);
                stream.flush(); 
            }
		} catch (IOException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Removes a listener which was added before.
	 * 
	 * @param listener A listener to remove.
	 */
	@Override
	public void removeConnectionStateChangedListener(
			IConnectionStateChangedListener listener) {
		connectionStateChangedListener.remove(listener);
	}


	/** 
     * Set new connection state and also notify all connection state listener about the change.
     * 
     * @param connectionState New connection state to set.
     */
	protected void setConnectionState(ConnectionState connectionState){
        this.connectionState = connectionState;
        notifyConnectionStateChangedListeners(new ConnectionStateChangedEvent(this, this.connectionState));
    }


	/**
	 * Set the InputStream of connected communicator for data reading.
	 * 
	 * @param inputStream InputStream for reading data.
	 */
	protected void setInputStream(InputStream inputStream) {
		this.inputStream = inputStream;
	}


	/**
	 * Set the OutputStream of connected communicator for data sending.
	 * 
	 * @param outputStream OutputStream for sending data.
	 */
	protected void setOutputStream(OutputStream outputStream) {
		this.outputStream = outputStream;
	}

	/**
	 * Connect to a device.
	 * 
	 * @return Always false in this base implementation.
	 * 
	 */
	@Override
	public boolean connect(){
		return false;
	};

	/**
	 * Disconnect from the device.
	 * 
	 * @return Always false in this base implementation.
	 * 
	 */
	@Override
	public boolean disconnect(){
		return false;
	};

	@Override
	public void setMessageReceivedListener(IMessageReceivedListener listener)
	{
		byteArrayReceivedListener = listener;
		
	}

	@Override
	public void setIPAddress(String ipAddress)
	{		
	}

	@Override
	public void setPort(int port) {
	}

	/** 
     * Cancels a connection attempt.
     */
	@Override
	public boolean cancelConnect() {
		return disconnect();		
	}



}
