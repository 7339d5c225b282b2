/*
 * Adapts a connection parameter proxy to IConnectionParameterTCPIPSettings. The address and port
 * accessors fetch the proxy's TCP/IP settings on every call and forward to them, so neither value
 * is cached here. setCommunicator keeps the given communicator for getCommunicator and passes a
 * CommunicatorProxyAdapter wrapping it to the proxy settings.
 */
package welvavex.jssi.internal;

import welvavex.jssi.connection.ConnectionParameterType;
import welvavex.jssi.connection.ICommunicator;
import welvavex.jssi.connection.IConnectionParameterTCPIPSettings;
import welvavex.jssi.driver.proxydriver.wrapped.ICommunicatorProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IConnectionParameterProxy;

public final class BlueBottleServiceMethod extends WrappedConnectionParameter
    implements IConnectionParameterTCPIPSettings
{
  private ICommunicator communicator;

  private ICommunicatorProxy communicatorProxy;

  public BlueBottleServiceMethod(
      final IConnectionParameterProxy proxy)
  {
    // Tags this parameter with the TCPIPSettings type.
    super(proxy, ConnectionParameterType.TCPIPSettings);
  }

  @Override
  public final ICommunicator getCommunicator()
  {
    // Null until setCommunicator has run.
    return communicator;
  }

  @Override
  public final String getIPV4Address()
  {
    return (IConnectionParameterProxy.getTCPIPSettings(getProxy())).
        getIPV4Address();
  }

  @Override
  public final int getTCPIPPort()
  {
    return (IConnectionParameterProxy.getTCPIPSettings(getProxy())).getTCPIPPort();
  }

  @Override
  public final void setCommunicator(final ICommunicator communicator)
  {
    this.communicator = communicator;
    // Each call builds a new adapter, replacing the previous one.
    communicatorProxy = new CommunicatorProxyAdapter(communicator);
    (IConnectionParameterProxy.getTCPIPSettings(getProxy())).setCommunicator(communicatorProxy);
  }

  @Override
  public final void setIPV4Address(final String address)
  {
    (IConnectionParameterProxy.getTCPIPSettings(getProxy())).setIPV4Address(address);
  }

  @Override
  public final void setTCPIPPort(final int port)
  {
    (IConnectionParameterProxy.getTCPIPSettings(getProxy())).setTCPIPPort(port);
  }
}
