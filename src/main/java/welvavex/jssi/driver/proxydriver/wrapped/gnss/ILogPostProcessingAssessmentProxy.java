/*
 * Wraps a native post-processing assessment object over JNI. It exposes the carrier, code,
 * horizontal, vertical and logging-duration readings and the used-satellite count as Java values.
 * Each getter forwards the stored native pointer to WelvavexSsiGnssJNI. delete, called directly or
 * through finalize, frees the native object when this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogPostProcessingAssessmentProxy extends ILogInfoProxy {
  private long swigCPtr;

  /**
   * The superclass gets the pointer converted to its own base type, while this class keeps the
   * unconverted pointer for its own native calls.
   */
  protected ILogPostProcessingAssessmentProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogPostProcessingAssessmentProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogPostProcessingAssessmentProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn)
      {
        // Ownership is cleared before the native free, so a second delete, for example from
        // finalize, skips the free.
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogPostProcessingAssessmentProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj)
  {
    return (obj instanceof ILogPostProcessingAssessmentProxy) && (swigCPtr == ((ILogPostProcessingAssessmentProxy) obj).swigCPtr);
  }

  /**
   * The cast truncates the pointer, so an address of 0x100000010 hashes to 16.
   */
  public int hashCode()
  {
    return (int)swigCPtr;
  }

  public double getCarrier()
  {
    return WelvavexSsiGnssJNI.ILogPostProcessingAssessmentProxy_getCarrier(swigCPtr, this);
  }

  public double getCode()
  {
    return WelvavexSsiGnssJNI.ILogPostProcessingAssessmentProxy_getCode(swigCPtr, this);
  }

  public double getCurrentHorizontal()
  {
    return WelvavexSsiGnssJNI.ILogPostProcessingAssessmentProxy_getCurrentHorizontal(swigCPtr, this);
  }

  public double getCurrentLoggingDuration()
  {
    return WelvavexSsiGnssJNI.ILogPostProcessingAssessmentProxy_getCurrentLoggingDuration(swigCPtr, this);
  }

  public double getCurrentVertical()
  {
    return WelvavexSsiGnssJNI.ILogPostProcessingAssessmentProxy_getCurrentVertical(swigCPtr, this);
  }

  public int getNumberOfUsedSatellites()
  {
    return WelvavexSsiGnssJNI.ILogPostProcessingAssessmentProxy_getNumberOfUsedSatellites(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }
}
