package welvavex.jssi.interfaces.totalstation.observations;

/**
 * Holds a tilt observation observation.
 */
public interface ITiltObservation extends ITSObservation
{
  /**
   * The method retrieves trunnion tilt angle (rotation around trunnion-axis).
   * 
   * @return double
   */
  public double getTrunnion();

  /**
   * The method retrieves sighting tilt angle (rotation around sighting-axis).
   * 
   * @return double
   */
  public double getSighting();
}
