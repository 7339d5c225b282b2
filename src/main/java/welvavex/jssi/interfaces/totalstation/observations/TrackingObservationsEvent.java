package welvavex.jssi.interfaces.totalstation.observations;

import java.util.EventObject;

/**
 * Class that will be used as event argument to tracking observation
 * notifications.
 */
public class TrackingObservationsEvent extends EventObject
{

  /**
   * Fixed serial version so the serialized form stays compatible while fields are unchanged.
   */
  private static final long     serialVersionUID    = 1L;
  private TSObservationContainer observationContainer = null;
  /**
   * Set only by the exception constructor; when set, the container is null.
   */
  private InvalidTrackingObservationsException exception = null;
  
  /**
   * Constructs a TrackingObservationsEvent object.
   * 
   * @param source
   *          the source that notifies the observation changed.
   * @param observationContainer
   *          the tracked observations.
   */
  public TrackingObservationsEvent(Object source,
      TSObservationContainer observationContainer)
  {
    super(source);
    this.observationContainer = observationContainer;
  }

  /**
   * Gets the new observation container, or throws the exception the event
   * was created with.
   * 
   * @return TSObservationContainer the observation container
   */
  public TSObservationContainer getObservationContainer()
  {
    // An event built from an exception rethrows it on every call instead of returning
    // observations.
    if(exception!=null){
    	throw exception;
    }
    return observationContainer;
  }
  
  /**
   * Creates an event that reports a tracking failure instead of observations.
   */
  public TrackingObservationsEvent(Object source,
	      InvalidTrackingObservationsException exception)
  {
    super(source);
    this.exception=exception; 
  }

}
