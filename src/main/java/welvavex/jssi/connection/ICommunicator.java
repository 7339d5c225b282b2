/*
 * Contract for a connection: connect, cancel or disconnect with boolean results, query state, send
 * raw bytes, and register listeners.
 */
package welvavex.jssi.connection;

public interface ICommunicator {
  void addConnectionStateChangedListener(IConnectionStateChangedListener listener);

  boolean cancelConnect();

  boolean connect();

  boolean disconnect();

  ConnectionState getConnectionState();

  void pushMessage(byte[] message);

  void removeConnectionStateChangedListener(IConnectionStateChangedListener listener);

  void setMessageReceivedListener(IMessageReceivedListener listener);
}
