/*
 * An ICommunicator that also lets callers set the IP address string and port.
 */
package welvavex.jssi.connection;

public interface ITCPCommunicator extends ICommunicator {
  void setIPAddress(String address);

  void setPort(int port);
}
