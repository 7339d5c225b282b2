/*
 * An EventListener taking ConnectionStateChangedEvent; ICommunicator's add and remove methods
 * register it.
 */
package welvavex.jssi.connection;

import java.util.EventListener;

public interface IConnectionStateChangedListener extends EventListener {
  void connectionStateChanged(ConnectionStateChangedEvent event);
}
