/*
 * Wi-Fi connection parameter. Address and port are read and written directly on the proxy's Wi-Fi
 * settings, while the communicator is kept locally and handed to the driver wrapped in a
 * CommunicatorAdapter.
 */
package welvavex.jssi.internal;

import welvavex.jssi.connection.ConnectionParameterType;
import welvavex.jssi.connection.ICommunicator;
import welvavex.jssi.connection.IConnectionParameterWifiSettings;
import welvavex.jssi.driver.proxydriver.wrapped.ICommunicatorProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IConnectionParameterProxy;

public final class WifiConnectionParameter extends ConnectionParameterBase implements IConnectionParameterWifiSettings
{

	/**
	 * Communicator
	 */
	private ICommunicator communicator;
	
	
	/**
	 * Holds the adapter last passed to the driver; each call to setCommunicator replaces it.
	 */
	private ICommunicatorProxy communicatorProxy;
	
	
	public WifiConnectionParameter(IConnectionParameterProxy p)
	{
		super(p, ConnectionParameterType.WifiSettings);
	}




	@Override
	public ICommunicator getCommunicator()
	{
		return this.communicator;
	}


	@Override
	public String getIPV4Address()
	{
		// Not cached; each call reads from the driver's Wi-Fi settings, as do the other address
		// and port accessors.
		return IConnectionParameterProxy.getWifiSettings(getProxy()).getIPV4Address();
	}


	@Override
	public int getTCPIPPort()
	{
		return IConnectionParameterProxy.getWifiSettings(getProxy()).getTCPIPPort();
	}


	@Override
	public void setCommunicator(ICommunicator communicator)
	{
		this.communicator = communicator;
		// Always the plain adapter, even for a serial communicator, so the driver gets no serial
		// line controls here.
		communicatorProxy = new CommunicatorAdapter(communicator);
		IConnectionParameterProxy.getWifiSettings(getProxy()).setCommunicator(communicatorProxy);
	}



	@Override
	public void setIPV4Address(String value)
	{
		IConnectionParameterProxy.getWifiSettings(getProxy()).setIPV4Address(value);
	}



	@Override
	public void setTCPIPPort(int value)
	{
		IConnectionParameterProxy.getWifiSettings(getProxy()).setTCPIPPort(value);
	}
}
