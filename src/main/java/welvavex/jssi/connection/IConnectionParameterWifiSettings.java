/*
 * An external-settings parameter with the same address and port members as the TCP/IP settings.
 */
package welvavex.jssi.connection;

public interface IConnectionParameterWifiSettings extends IConnectionParameterExternalSettings {
  String getIPV4Address();

  int getTCPIPPort();

  void setIPV4Address(String address);

  void setTCPIPPort(int port);
}
