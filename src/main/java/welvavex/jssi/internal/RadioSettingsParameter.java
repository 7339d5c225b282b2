/*
 * Exposes radio channel and network ID settings through a connection parameter of type
 * RadioSettings. Every getter and setter fetches the radio settings object from the proxy again
 * and forwards the call. Nothing is cached here, so each value reflects the proxy's current state.
 */
package welvavex.jssi.internal;

import welvavex.jssi.connection.ConnectionParameterType;
import welvavex.jssi.connection.IConnectionParameterRadioSettings;
import welvavex.jssi.driver.proxydriver.wrapped.IConnectionParameterProxy;

/**
 * The base class receives both the proxy and the RadioSettings type, and getProxy returns that
 * proxy to every method below.
 */
public final class RadioSettingsParameter extends ConnectionParameterBase
        implements IConnectionParameterRadioSettings {
    public RadioSettingsParameter(IConnectionParameterProxy proxy) {
        super(proxy, ConnectionParameterType.RadioSettings);
    }

    @Override
    public final int getChannel() {
        // The minimum and maximum getters report the allowed bounds but are never checked here.
        return IConnectionParameterProxy.getRadioSettings(getProxy()).getChannel();
    }

    @Override
    public final int getChannelMaximum() {
        return IConnectionParameterProxy.getRadioSettings(getProxy()).getChannelMaximum();
    }

    @Override
    public final int getChannelMinimum() {
        return IConnectionParameterProxy.getRadioSettings(getProxy()).getChannelMinimum();
    }

    @Override
    public final int getNetworkId() {
        return IConnectionParameterProxy.getRadioSettings(getProxy()).getNetworkId();
    }

    @Override
    public final int getNetworkIdMaximum() {
        return IConnectionParameterProxy.getRadioSettings(getProxy()).getNetworkIdMaximum();
    }

    @Override
    public final int getNetworkIdMinimum() {
        return IConnectionParameterProxy.getRadioSettings(getProxy()).getNetworkIdMinimum();
    }

    @Override
    public final void setChannel(int channel) {
        // Values go to the proxy unchanged, with no range check against the minimum and maximum.
        IConnectionParameterProxy.getRadioSettings(getProxy()).setChannel(channel);
    }

    @Override
    public final void setNetworkId(int networkId) {
        IConnectionParameterProxy.getRadioSettings(getProxy()).setNetworkId(networkId);
    }
}
