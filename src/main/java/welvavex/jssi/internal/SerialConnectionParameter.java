/*
 * Serial connection parameter that accepts any ICommunicator and hands the driver an adapter for
 * it. It chooses the serial adapter when the communicator supports serial control.
 */
package welvavex.jssi.internal;

import welvavex.jssi.connection.ConnectionParameterType;
import welvavex.jssi.connection.ICommunicator;
import welvavex.jssi.connection.IConnectionParameterSerialSettings;
import welvavex.jssi.connection.ISerialCommunicator;
import welvavex.jssi.driver.proxydriver.wrapped.ICommunicatorProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IConnectionParameterProxy;

/**
 * Explicit serial connection parameters.
 */
public final class SerialConnectionParameter  extends ConnectionParameterBase implements IConnectionParameterSerialSettings
{

	/**
	 * Communicator
	 */
	private ICommunicator communicator;
	
	
	/**
	 * Communicator proxy handed to the driver.
	 */
	private ICommunicatorProxy communicatorProxy;

	
	/**
	 * @param p Connection parameter proxy of the driver.
	 */
	public SerialConnectionParameter(IConnectionParameterProxy p)
	{
		super(p, ConnectionParameterType.SerialSettings);
	}
	
	
	@Override
	public ICommunicator getCommunicator()
	{
		return this.communicator;
	}
	

	@Override
	public void setCommunicator(ICommunicator communicator)
	{
		// The communicator is stored before it is wrapped, so getCommunicator returns the caller's
		// object, not the adapter.
		this.communicator = communicator;
		// An ISerialCommunicator gets a SerialCommunicatorAdapter so the driver can reach port and
		// line controls. Any other communicator, including null since instanceof is false for it,
		// falls back to CommunicatorAdapter.
		if (communicator instanceof ISerialCommunicator)
		{
			communicatorProxy = new SerialCommunicatorAdapter((ISerialCommunicator)this.communicator);
		}
		else
		{
			communicatorProxy = new CommunicatorAdapter(this.communicator);
		}
		IConnectionParameterProxy.getSerialSettings(getProxy()).setCommunicator(communicatorProxy);
	}

}
