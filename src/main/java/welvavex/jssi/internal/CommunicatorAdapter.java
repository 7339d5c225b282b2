/*
 * Exposes an ICommunicator to the driver as an ICommunicatorProxy. Connect, cancelConnect,
 * disconnect and pushMessage are forwarded unchanged, while listeners coming from the driver are
 * wrapped before they reach the communicator. Connection state listeners go through a
 * ListenerProxyMap that wraps each one in a ConnectionStateListenerAdapter and attaches or
 * detaches that wrapper on the communicator. Those adapters translate each event's state through
 * STATE_MAP. The message listener is wrapped in a new CommunicatorMessageListener each time it is
 * set.
 */
package welvavex.jssi.internal;

import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.connection.ICommunicator;
import welvavex.jssi.connection.IConnectionStateChangedListener;
import welvavex.jssi.driver.proxydriver.interfaces.ListenerProxyMap;
import welvavex.jssi.driver.proxydriver.wrapped.ConnectionStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ICommunicatorProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IConnectionStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IMessageReceivedListenerProxy;
import welvavex.jssi.interfaces.MappingTable;

public final class CommunicatorAdapter extends ICommunicatorProxy
{

	/**
	 * Communicator
	 */
	private ICommunicator communicator;
	
	/**
	 * State mapping table to convert from ConnectionState to ConnectionStateProxy.
	 */
	static final MappingTable<ConnectionState, ConnectionStateProxy> STATE_MAP = new MappingTable<ConnectionState, ConnectionStateProxy>()
	{
		// The table is package visible so ConnectionStateListenerAdapter can translate event
		// states with mapKeyToValue. For example, a Connecting event reaches the driver as
		// CS_CONNECTING.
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
	 * The field initializer for listeners runs after super() and before this assignment. Its
	 * attach and detach read communicator only when they are called, so they see the value stored
	 * here.
	 */
	public CommunicatorAdapter(ICommunicator communicator)
	{
		super();
		this.communicator = communicator;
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
	 * Wraps each proxy listener and keeps the communicator's listeners in step with addConnectionStateChangedListener and removeConnectionStateChangedListener.
	 */
	private ListenerProxyMap<IConnectionStateChangedListenerProxy,IConnectionStateChangedListener> listeners = new ListenerProxyMap<IConnectionStateChangedListenerProxy,IConnectionStateChangedListener>()
	{
		@Override
		public IConnectionStateChangedListener wrap(IConnectionStateChangedListenerProxy o)
		{
			// A fresh adapter is made on each call, so the driver-side listener and the listener
			// the communicator holds are different objects.
			return new ConnectionStateListenerAdapter(o);
		}

		@Override
		public void attach(IConnectionStateChangedListener o)
		{
			// Receives the wrapped listener rather than the driver's proxy, so the communicator
			// only sees JSSI listener types.
			communicator.addConnectionStateChangedListener(o);
		}


		@Override
		public void detach(IConnectionStateChangedListener o)
		{
			communicator.removeConnectionStateChangedListener(o);
		}
	};


	
	@Override
	public boolean cancelConnect()
	{
		return communicator.cancelConnect();
	}


	@Override
	public boolean connect()
	{
		return communicator.connect();
	}

	
	@Override
	public boolean disconnect()
	{
		return communicator.disconnect();
	}


	@Override
	public void pushMessage(byte[] message)
	{
		communicator.pushMessage(message);		
	}

	
	@Override
	public void setMessageReceivedListener(IMessageReceivedListenerProxy listener)
	{
		// A new CommunicatorMessageListener is built on every call and passes message and length
		// to the proxy unchanged. Whether an earlier listener is replaced depends on the
		// communicator.
		communicator.setMessageReceivedListener(new CommunicatorMessageListener(listener));		
	}

}
