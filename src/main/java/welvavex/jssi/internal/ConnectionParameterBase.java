/*
 * Base for connection parameter wrappers. It pairs the driver's IConnectionParameterProxy with a
 * fixed ConnectionParameterType, and subclasses reach the driver-side settings through getProxy.
 */
package welvavex.jssi.internal;

import welvavex.jssi.connection.ConnectionParameterType;
import welvavex.jssi.connection.IConnectionParameter;
import welvavex.jssi.driver.proxydriver.interfaces.IProxyWrapper;
import welvavex.jssi.driver.proxydriver.wrapped.IConnectionParameterProxy;

/**
 * Base class contains connection parameter settings.
 */
public class ConnectionParameterBase
			implements IConnectionParameter, IProxyWrapper
{
	
	private final ConnectionParameterType parameterType;
	/**
	 * Proxy object that holds this object's relation to the driver.
	 */
	private IConnectionParameterProxy proxy;
	
	
	public ConnectionParameterBase(IConnectionParameterProxy proxy, ConnectionParameterType connectionParameterType)
	{
		this.proxy = proxy;
		parameterType = connectionParameterType;
	}

	
	/**
	 * Final, so every subclass reads the same proxy that getProxyObject returns through
	 * IProxyWrapper.
	 */
	public final IConnectionParameterProxy getProxy()
	{
		return proxy;
	}
	
	
	@Override
	public ConnectionParameterType getConnectionParameterType()
	{
		return parameterType;
	}


	@Override
	public Object getProxyObject()
	{
		return proxy;
	}


	/**
	 * Nothing is freed here, and the proxy reference is kept, so getProxy still returns it after
	 * release.
	 */
	@Override
	public void release()
	{
		//Do nothing.
	}
	
	
}
