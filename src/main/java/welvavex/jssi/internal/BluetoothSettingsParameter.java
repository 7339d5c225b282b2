/*
 * Exposes a Bluetooth address and communicator as a connection parameter by delegating to the
 * settings object that IConnectionParameterProxy.getBluetoothSettings returns for the wrapped
 * proxy. The address is never held here, so every read and write reaches the proxy. The
 * communicator is kept locally and is also handed to the proxy inside a CommunicatorProxyAdapter.
 */
package welvavex.jssi.internal;

import welvavex.jssi.connection.ConnectionParameterType;
import welvavex.jssi.connection.ICommunicator;
import welvavex.jssi.connection.IConnectionParameterBluetoothSettings;
import welvavex.jssi.driver.proxydriver.wrapped.ICommunicatorProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IConnectionParameterProxy;

public final class BluetoothSettingsParameter extends ConnectionParameterWrapper
		implements IConnectionParameterBluetoothSettings {
	private ICommunicator communicator;
	private ICommunicatorProxy communicatorProxy;

	public BluetoothSettingsParameter(
			IConnectionParameterProxy connectionParameterProxy) {
		super(connectionParameterProxy, ConnectionParameterType.BluetoothSettings);
	}

	@Override
	public final String getAddress() {
		return IConnectionParameterProxy.getBluetoothSettings(getProxy()).getAddress();
	}

	@Override
	public final ICommunicator getCommunicator() {
		return this.communicator;
	}

	@Override
	public final void setAddress(String address) {
		IConnectionParameterProxy.getBluetoothSettings(getProxy()).setAddress(address);
	}

	@Override
	public final void setCommunicator(ICommunicator communicator) {
		// The caller's object is kept so getCommunicator returns it rather than the adapter; each
		// call builds a new adapter that replaces the one the proxy held.
		this.communicator = communicator;
		this.communicatorProxy = new CommunicatorProxyAdapter(this.communicator);
		IConnectionParameterProxy.getBluetoothSettings(getProxy()).setCommunicator(
				this.communicatorProxy);
	}
}
