package welvavex.jssi.interfaces.totalstation.observations;

/**
 * Holds an angle accuracy observation.
 */
public interface IAngleAccuracyObservation extends ITSObservation
{
  /**
   * The object retrieves a horizontal angle accuracy.
   * 
   * @return double
   */
  public double getHorizontalAngleAccuracy();

  /**
   * The object retrieves a vertical angle accuracy.
   * 
   * @return double
   */
  public double getVerticalAngleAccuracy();
}
