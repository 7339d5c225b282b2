package welvavex.jssi.interfaces.totalstation.observations;

/**
 * Defines an event sink for tracking state changes events.
 */
public interface ITrackingStateChangedListener
{
  /**
   * Called when tracker has changed state of tracking.
   * 
   * @param ev
   *          the event object, hold tracking state.
   */
  void trackingStateChanged(TrackingStateChangedEvent ev);
}
