/*
 * Presents an ISerialCommunicator to the driver as an ISerialCommunicatorProxy. It forwards the
 * same calls as CommunicatorAdapter and adds serial line control: port selection, line parameters,
 * break, DTR and RTS go straight through. Driver listeners are wrapped before the serial
 * communicator sees them. Connection state listeners become SerialConnectionStateListenerAdapter
 * instances that a ListenerProxyMap attaches and detaches, while message and event listeners are
 * wrapped afresh each time they are set. The class keeps its own copy of the state table and hands
 * it to package code through stateMap.
 */
package welvavex.jssi.internal;

import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.connection.IConnectionStateChangedListener;
import welvavex.jssi.connection.ISerialCommunicator;
import welvavex.jssi.driver.proxydriver.interfaces.ListenerProxyMap;
import welvavex.jssi.driver.proxydriver.wrapped.ConnectionStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IConnectionStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IEventReceivedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IMessageReceivedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ISerialCommunicatorProxy;
import welvavex.jssi.interfaces.MappingTable;

/**
 * Adapts an ISerialCommunicator to the driver's serial communicator proxy.
 */
public final class SerialCommunicatorAdapter extends ISerialCommunicatorProxy
{

	/**
	 * Serial communicator
	 */
	private ISerialCommunicator serialCommunicator;
	

	/**
	 * State mapping table to convert from ConnectionState to ConnectionStateProxy.
	 */
	private static final MappingTable<ConnectionState, ConnectionStateProxy> STATE_MAP = new MappingTable<ConnectionState, ConnectionStateProxy>()
	{
		// Holds the same five pairs as CommunicatorAdapter's table, so a Disconnecting state maps
		// to CS_DISCONNECTING in either adapter.
		@Override
		public void fill()
		{
			add(ConnectionState.Connected, ConnectionStateProxy.CS_CONNECTED);
			add(ConnectionState.Connecting, ConnectionStateProxy.CS_CONNECTING);
			add(ConnectionState.Disconnected,ConnectionStateProxy.CS_DISCONNECTED);
			add(ConnectionState.Disconnecting,ConnectionStateProxy.CS_DISCONNECTING);
			add(ConnectionState.LinkDown, ConnectionStateProxy.CS_LINKDOWN);
		}
	};
	
	
	
	/**
	 * The field initializer for listeners has already run when this assignment happens. Its attach
	 * and detach look up serialCommunicator only when the map calls them, so they see the value
	 * stored here.
	 */
	public SerialCommunicatorAdapter(ISerialCommunicator serialCommunicator)
	{
		super();
		this.serialCommunicator = serialCommunicator;
	}
	

	@Override
	public void addConnectionStateChangedListener(IConnectionStateChangedListenerProxy listener)
	{
		listeners.add(listener);
	}
	
	
	@Override
	public void removeConnectionStateChangedListener(IConnectionStateChangedListenerProxy listener)
	{
		listeners.remove(listener);
	}
	
	
	
	/**
	 * Wraps each proxy listener and keeps the serial communicator's listeners in step with addConnectionStateChangedListener and removeConnectionStateChangedListener.
	 */
	private ListenerProxyMap<IConnectionStateChangedListenerProxy,IConnectionStateChangedListener> listeners = new ListenerProxyMap<IConnectionStateChangedListenerProxy,IConnectionStateChangedListener>()
	{
		@Override
		public IConnectionStateChangedListener wrap(IConnectionStateChangedListenerProxy o)
		{
			// Uses the serial-specific state adapter instead of ConnectionStateListenerAdapter;
			// each call yields a new wrapper.
			return new SerialConnectionStateListenerAdapter(o);
		}

		@Override
		public void attach(IConnectionStateChangedListener o)
		{
			serialCommunicator.addConnectionStateChangedListener(o);
		}


		@Override
		public void detach(IConnectionStateChangedListener o)
		{
			serialCommunicator.removeConnectionStateChangedListener(o);
		}
	};


	@Override
	public boolean cancelConnect()
	{
		return serialCommunicator.cancelConnect();
	}


	@Override
	public boolean connect()
	{
		return serialCommunicator.connect();
	}

	
	@Override
	public boolean disconnect()
	{
		return serialCommunicator.disconnect();
	}


	@Override
	public void pushMessage(byte[] message)
	{
		serialCommunicator.pushMessage(message);		
	}
	
	
	@Override
	public void setMessageReceivedListener(IMessageReceivedListenerProxy listener)
	{
		// A fresh SerialMessageListenerAdapter is made on each call and passes message and length
		// on unchanged.
		serialCommunicator.setMessageReceivedListener(new SerialMessageListenerAdapter(listener));
	}
	
	
	@Override
	public void setEventReceivedListener(IEventReceivedListenerProxy listener)
	{
		// The event code and data ints are passed to the proxy by SerialEventListenerAdapter
		// without translation.
		serialCommunicator.setEventReceivedListener(new SerialEventListenerAdapter(listener));
	}


	@Override
	public void setSerialParameter(int baudrate, int numDataBits, int parity, char numStopBits)
	{
		// All four arguments go through unchanged, including numStopBits as a char; no range is
		// checked here.
		serialCommunicator.setSerialParameter(baudrate, numDataBits, parity, numStopBits);
	}


	@Override
	public void setBreak(boolean b)
	{
		serialCommunicator.setBreak(b);
	}


	@Override
	public void setDTR(boolean b)
	{
		serialCommunicator.setDTR(b);
	}


	@Override
	public void setRTS(boolean b)
	{
		serialCommunicator.setRTS(b);
	}


	@Override
	public int getPort()
	{
		return serialCommunicator.getPort();
	}


	@Override
	public void setPort(int port)
	{
		serialCommunicator.setPort(port);
	}
	
	
	
	/**
	 * Returns the table as a raw MappingTable, so callers in the package get no key or value types
	 * from the compiler.
	 */
	static MappingTable stateMap()
	{
		return STATE_MAP;
	}
	
	
}
