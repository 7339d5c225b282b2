/*
 * Reads a native observation's unit variance and six variance-covariance entries (xx, xy, xz, yy,
 * yz, zz) as doubles. Each getter passes this object's pointer to WelvavexSsiGnssJNI. The class
 * keeps its own pointer beside the upcast one handed to IGNSSObservationProxy, and delete() clears
 * its own before delegating to the parent.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IVCVObservationProxy extends IGNSSObservationProxy {
  private long swigCPtr;

  protected IVCVObservationProxy(long cPtr, boolean cMemoryOwn) {
    // The parent receives the pointer converted by IVCVObservationProxy_SWIGUpcast. swigCPtr keeps
    // the unconverted one for this class's own calls.
    super(WelvavexSsiGnssJNI.IVCVObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IVCVObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // swigCMemOwn is inherited, so setting it false here means it already reads false when
      // super.delete() runs.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IVCVObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IVCVObservationProxy)
      equal = (((IVCVObservationProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public double getUnitVariance() {
    return WelvavexSsiGnssJNI.IVCVObservationProxy_getUnitVariance(swigCPtr, this);
  }

  public double getVCVxx() {
    return WelvavexSsiGnssJNI.IVCVObservationProxy_getVCVxx(swigCPtr, this);
  }

  public double getVCVxy() {
    return WelvavexSsiGnssJNI.IVCVObservationProxy_getVCVxy(swigCPtr, this);
  }

  public double getVCVxz() {
    return WelvavexSsiGnssJNI.IVCVObservationProxy_getVCVxz(swigCPtr, this);
  }

  public double getVCVyy() {
    return WelvavexSsiGnssJNI.IVCVObservationProxy_getVCVyy(swigCPtr, this);
  }

  public double getVCVyz() {
    return WelvavexSsiGnssJNI.IVCVObservationProxy_getVCVyz(swigCPtr, this);
  }

  public double getVCVzz() {
    return WelvavexSsiGnssJNI.IVCVObservationProxy_getVCVzz(swigCPtr, this);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
