/*
 * Presents a PIN connection parameter whose value lives in the proxy's PIN settings. getPin and
 * setPin each fetch those settings through IConnectionParameterProxy.getPinSettings and keep no
 * state of their own.
 */
package welvavex.jssi.internal;

import welvavex.jssi.connection.ConnectionParameterType;
import welvavex.jssi.connection.IConnectionParameterPin;
import welvavex.jssi.driver.proxydriver.wrapped.IConnectionParameterProxy;

public final class PinParameter extends ConnectionParameterWrapper
		implements IConnectionParameterPin {
	public PinParameter(IConnectionParameterProxy connectionParameterProxy) {
		super(connectionParameterProxy, ConnectionParameterType.Pin);
	}


	@Override
	public final String getPin() {
		return IConnectionParameterProxy.getPinSettings(getProxy()).getPin();
	}

	@Override
	public final void setPin(String p) {
		IConnectionParameterProxy.getPinSettings(getProxy()).setPin(p);
	}
}
