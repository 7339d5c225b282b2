package welvavex.jssi.interfaces.totalstation.observations;

import java.util.EventListener;

/**
 * Event signature for forwarding <i>TSObservationContainer</i> with the
 * <i>ITrackingObservationsListener</i>.
 */
public interface ITrackingObservationsListener extends EventListener
{
  /**
   * event when a target is tracked.
   * 
   * @param ev
   *          the event object, hold observation container.
   */
  void observationTracked(TrackingObservationsEvent ev);
}
