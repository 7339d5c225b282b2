/*
 * An EventObject that carries its source plus the ConnectionState it reports; both are fixed at
 * construction.
 */
package welvavex.jssi.connection;

import java.util.EventObject;

public class ConnectionStateChangedEvent extends EventObject {
  private static final long serialVersionUID = 1L;
  private ConnectionState connectionState;

  public ConnectionStateChangedEvent(Object source, ConnectionState connectionState) {
    super(source);
    this.connectionState = null;
    this.connectionState = connectionState;
  }

  public ConnectionState getConnectionState() {
    return this.connectionState;
  }
}
