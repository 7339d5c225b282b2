/*
 * Presents a serial-number connection parameter tagged ConnectionParameterType.SerialNumber. Both
 * accessors look up the proxy's serial-number settings on each call and forward to them, so a read
 * always reflects the proxy and never a copy held here.
 */
package welvavex.jssi.internal;

import welvavex.jssi.connection.ConnectionParameterType;
import welvavex.jssi.connection.IConnectionParameterSerialNumber;
import welvavex.jssi.driver.proxydriver.wrapped.IConnectionParameterProxy;

public final class SerialNumberParameter extends ConnectionParameterWrapper
		implements IConnectionParameterSerialNumber {
	public SerialNumberParameter(
			IConnectionParameterProxy connectionParameterProxy) {
		super(connectionParameterProxy, ConnectionParameterType.SerialNumber);
	}

	@Override
	public final String getSerialNumber() {
		return IConnectionParameterProxy.getSerialNumberSettings(getProxy())
				.getSerialNumber();
	}

	@Override
	public final void setSerialNumber(String serialNumber) {
		IConnectionParameterProxy.getSerialNumberSettings(getProxy())
				.setSerialNumber(serialNumber);
	}
}
