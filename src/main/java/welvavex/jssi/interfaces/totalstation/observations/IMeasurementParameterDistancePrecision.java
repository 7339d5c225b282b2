package welvavex.jssi.interfaces.totalstation.observations;

/**
 * Parameter that controls How precise the measured distance has to be to
 * complete successfully.
 */
public interface IMeasurementParameterDistancePrecision extends
    IMeasurementParameter
{

  /**
   * get Standard Deviation for distance measure which will be interpreted
   * plus/minus the Standard Deviation ControlStd.
   * 
   * @return double
   */
  public double getStandardDeviation();

  /**
   * set Standard Deviation for distance measure which will be interpreted
   * plus/minus the Standard Deviation ControlStd.
   * 
   * @param standardDeviation
   */
  public void setStandardDeviation(double standardDeviation);

  /**
   * get ControlStd max limit
   * 
   * @return double
   */
  public double getStandardDeviationMaxLimit();

  /**
   * get ControlStd min limit
   * 
   * @return double
   */
  public double getStandardDeviationMinLimit();
}
