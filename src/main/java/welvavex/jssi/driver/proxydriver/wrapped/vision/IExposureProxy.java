/*
 * Holds a native exposure object by its pointer and reports its exposure type as an
 * ExposureTypeProxy constant. Identity, hashing and release are all based on the stored pointer,
 * and the ownership flag decides whether delete frees the native object or only forgets it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IExposureProxy {
  private long swigCPtr;
  /**
   * True when this wrapper must free the native object. It is protected so that subclass delete
   * methods can read and clear it.
   */
  protected boolean swigCMemOwn;

  protected IExposureProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IExposureProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Runs at most once, because the flag is cleared just before this call.
        WelvavexSsiVisionJNI.delete_IExposureProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IExposureProxy) && (((IExposureProxy) obj).swigCPtr == this.swigCPtr));
  }

  protected void finalize() {
    delete();
  }

  public ExposureTypeProxy getExposureType() {
    // The native call returns an int code, and swigToEnum maps it to the matching
    // ExposureTypeProxy constant.
    return ExposureTypeProxy.swigToEnum(WelvavexSsiVisionJNI
        .IExposureProxy_getExposureType(swigCPtr, this));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
