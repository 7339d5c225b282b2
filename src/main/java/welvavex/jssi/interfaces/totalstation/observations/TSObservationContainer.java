package welvavex.jssi.interfaces.totalstation.observations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Contains total station observations that could be made in one observation.
 */
public class TSObservationContainer
{

  private List<ITSObservation> observations;

  public TSObservationContainer(Collection<ITSObservation> observations)
  {
    // Copying into a new list means later changes to the caller's collection do not affect this
    // container; a null collection throws NullPointerException.
    this.observations = new ArrayList<ITSObservation>(observations);
  }

  /**
   * Retrieves a observation of a specific type.
   * 
   * @param <T>
   *          the type of observation.
   * @param observationType
   *          type of observation.
   * @return ITSObservation observation.
   */
  @SuppressWarnings("unchecked")
  public <T extends ITSObservation> T getObservation(
      TSObservationTypeGeneric<T> observationType)
  {
    // Matching is by reference, so the first observation whose type is this exact constant wins;
    // duplicates after it are never returned.
    for (ITSObservation o : observations)
      if (o.getType() == observationType)
        return (T) o;

    // Null when no observation of that type is present.
    return null;
  }

  /**
   * Untyped lookup by reference; returns the first match or null.
   */
  public ITSObservation getObservation(TSObservationType type)
  {
    for (ITSObservation observation : observations)
      if (observation.getType() == type)
        return observation;

    return null;
  }

  /**
   * True when at least one observation has this exact type instance.
   */
  public boolean hasObservation(TSObservationType type)
  {
    for (ITSObservation observation : observations)
      if (observation.getType() == type)
        return true;

    return false;
  }
}
