package welvavex.jssi.interfaces.totalstation.observations;

/**
 * Defines a generic total station observation.
 */
public interface ITSObservation
{
  /**
   * The type of observation.
   * 
   * @return TSObservationType
   */
  public TSObservationType getType();
}
