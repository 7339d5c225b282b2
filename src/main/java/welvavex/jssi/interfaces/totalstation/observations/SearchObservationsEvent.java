package welvavex.jssi.interfaces.totalstation.observations;

import java.util.EventObject;

/**
 * Event argument carrying the observations produced by a search.
 */
public class SearchObservationsEvent extends EventObject
{
  private static final long     serialVersionUID = 1L;
  private TSObservationContainer observationContainer = null;

  /**
   * Constructs a SearchObservationsEvent object.
   * 
   * @param source
   *          the source that searched a target.
   * @param observationContainer
   *          the observations of the search.
   */
  public SearchObservationsEvent(Object source,
      TSObservationContainer observationContainer)
  {
    // EventObject's constructor rejects a null source with IllegalArgumentException.
    super(source);
    this.observationContainer = observationContainer;
  }

  /**
   * Returns the container given at construction, which may be null.
   */
  public TSObservationContainer getObservation()
  {
    return observationContainer;
  };

}
