/*
 * Presents USB connection settings, vendor ID, product ID and a communicator, over the wrapped
 * proxy. Both IDs are forwarded to the proxy's USB settings on every get and set, and nothing is
 * stored here. The communicator follows the Bluetooth parameter's pattern: the caller's object is
 * kept for getCommunicator, while the proxy receives a CommunicatorProxyAdapter around it.
 */
package welvavex.jssi.internal;

import welvavex.jssi.connection.ConnectionParameterType;
import welvavex.jssi.connection.ICommunicator;
import welvavex.jssi.connection.IConnectionParameterUSBSettings;
import welvavex.jssi.driver.proxydriver.wrapped.ICommunicatorProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IConnectionParameterProxy;

public final class UsbSettingsParameter extends ConnectionParameterWrapper
		implements IConnectionParameterUSBSettings {
	private ICommunicatorProxy communicatorProxy;
	private ICommunicator communicator;

	public UsbSettingsParameter(
			IConnectionParameterProxy connectionParameterProxy) {
		super(connectionParameterProxy, ConnectionParameterType.USBSettings);

	}

	@Override
	public final ICommunicator getCommunicator() {
		return this.communicator;
	}

	@Override
	public final int getProductId() {
		return IConnectionParameterProxy
				.getUSBSettings(getProxy()).getProductId();
	}

	@Override
	public final int getVendorId() {
		return IConnectionParameterProxy.getUSBSettings(getProxy()).getVendorId();
	}

	@Override
	public final void setCommunicator(ICommunicator communicator) {
		// The field is assigned first because the adapter is built from this.communicator; each
		// call replaces the adapter the proxy held.
		this.communicator = communicator;
		this.communicatorProxy = new CommunicatorProxyAdapter(this.communicator);
		IConnectionParameterProxy.getUSBSettings(getProxy()).setCommunicator(
				this.communicatorProxy);
	}

	@Override
	public final void setProductId(int value) {
		IConnectionParameterProxy.getUSBSettings(getProxy()).setProductId(
				value);
	}

	@Override
	public final void setVendorId(int value) {
		IConnectionParameterProxy.getUSBSettings(getProxy()).setVendorId(value);
	}
}
