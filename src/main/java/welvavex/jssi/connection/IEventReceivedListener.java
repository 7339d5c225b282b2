/*
 * A callback receiving an int event type and int event data.
 */
package welvavex.jssi.connection;

public interface IEventReceivedListener {
  void onEventReceived(int eventType, int eventData);
}
