package welvavex.jssi.interfaces.totalstation.observations;

/**
 * Parameter that controls the measurement timeout used for concrete
 * implementation of edm (electronic distance measurement) measurement like
 * fast and precise method.
 */
public interface IMeasurementParameterEdmTimeout extends IMeasurementParameter
{

  /**
   * get the timeout for fast or precise distance measure.
   * 
   * @return int
   */
  public int getEdmTimeout();

  /**
   * Set timeout for distance measurement.
   * 
   * @param edmTimeout
   */
  public void setEdmTimeout(int edmTimeout);

  /**
   * get timeout min limit
   * 
   * @return int
   */
  public int getEdmTimeoutMinLimit();

  /**
   * get timeout max limit
   * 
   * @return int
   */
  public int getEdmTimeoutMaxLimit();
}
