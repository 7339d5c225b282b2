package welvavex.jssi.interfaces.totalstation.observations;

import java.util.EventObject;

/**
 * Class that will be used as event argument to tracking state changed
 * notifications.
 */
public class TrackingStateChangedEvent extends EventObject
{

  private static final long serialVersionUID = 1L;
  private TrackingState     trackingState;

  /**
   * Constructs a TrackingStateChangedEvent object.
   * 
   * @param source
   *          the source that changed the state.
   * @param trackingState
   *          the new state of tracking.
   */
  public TrackingStateChangedEvent(Object source, TrackingState trackingState)
  {
    // EventObject's constructor rejects a null source with IllegalArgumentException.
    super(source);
    this.trackingState = trackingState;
  }

  public TrackingState getTrackingState()
  {
    // Returns the state given at construction, which may be null.
    return trackingState;
  }

}
