/*
 * Defines each observation kind as one shared instance, typed as a TSObservationTypeGeneric of the
 * observation interface it stands for. TSObservationContainer compares types by reference, so a
 * lookup only succeeds with these same instances. Its generic getObservation overload uses the
 * type argument to return, say, an IDistanceObservation for Distance without a cast by the caller.
 */
package welvavex.jssi.interfaces.totalstation.observations;

/**
 * The class holds no instance state, so each constant is told apart only by identity, and two
 * distinct instances never match under ==.
 */
public class TSObservationType
{

  /**
   * an angle observation
   */
  public static TSObservationTypeGeneric<IAngleObservation>          Angle             = new TSObservationTypeGeneric<IAngleObservation>();
  /**
   * an angle precision observation
   */
  public static TSObservationTypeGeneric<IAnglePrecisionObservation> AnglePrecision    = new TSObservationTypeGeneric<IAnglePrecisionObservation>();
  /**
   * a distance observation
   */
  public static TSObservationTypeGeneric<IDistanceObservation>       Distance          = new TSObservationTypeGeneric<IDistanceObservation>();
  /**
   * a distance precision observation
   */
  public static TSObservationTypeGeneric<IDistancePrecisionObservation> DistancePrecision = new TSObservationTypeGeneric<IDistancePrecisionObservation>();
  /**
   * a distance accuracy observation
   */
  public static TSObservationTypeGeneric<IDistanceAccuracyObservation>  DistanceAccuracy  = new TSObservationTypeGeneric<IDistanceAccuracyObservation>();
  /**
   * an angle accuracy observation
   */
  public static TSObservationTypeGeneric<IAngleAccuracyObservation>     AngleAccuracy     = new TSObservationTypeGeneric<IAngleAccuracyObservation>();
  /**
   * a tilt observation
   */
  public static TSObservationTypeGeneric<ITiltObservation>           Tilt              = new TSObservationTypeGeneric<ITiltObservation>();
  /**
   * an utc time observation
   */
  public static TSObservationTypeGeneric<ITimeObservation>           Time              = new TSObservationTypeGeneric<ITimeObservation>();
}
