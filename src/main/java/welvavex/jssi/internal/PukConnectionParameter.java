/*
 * Exposes the PUK value of a driver connection parameter typed as ConnectionParameterType.Puk. It
 * reads and writes the value on the PUK settings fetched from the proxy on each call.
 */
package welvavex.jssi.internal;

import welvavex.jssi.connection.ConnectionParameterType;
import welvavex.jssi.connection.IConnectionParameterPuk;
import welvavex.jssi.driver.proxydriver.wrapped.IConnectionParameterProxy;

/**
 * Contains connection parameter settings for the PUK Connection.
 */
public final class PukConnectionParameter extends ConnectionParameterBase implements IConnectionParameterPuk
{
	public PukConnectionParameter(IConnectionParameterProxy p)
	{
		super(p, ConnectionParameterType.Puk);
	}


	@Override
	public String getPuk()
	{
		// Nothing is cached here; each call asks the proxy's PUK settings.
		return IConnectionParameterProxy.getPukSettings(getProxy()).getPuk();
	}


	@Override
	public void setPuk(String value)
	{
		IConnectionParameterProxy.getPukSettings(getProxy()).setPuk(value);
	}

}
