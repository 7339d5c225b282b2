/*
 * A callback taking a byte array and an int length; ICommunicator holds one.
 */
package welvavex.jssi.connection;

public interface IMessageReceivedListener {
  void onMessageReceived(byte[] message, int length);
}
