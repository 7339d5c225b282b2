/*
 * Reads pitch, roll and yaw angles from a native GNSS tilt observation through JNI. It is built on
 * the observation wrapper with an upcast pointer and keeps its own derived pointer for these
 * reads; its delete() clears that pointer before chaining to the parent.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IGNSSTiltObservationProxy extends IGNSSObservationProxy {
  private long swigCPtr;

  protected IGNSSTiltObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IGNSSTiltObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IGNSSTiltObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IGNSSTiltObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IGNSSTiltObservationProxy) && (((IGNSSTiltObservationProxy)obj).swigCPtr == this.swigCPtr));
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public double getPitch() {
    // After delete() the pointer is 0, and that 0 is what this getter and the two below pass to
    // native code.
    return WelvavexSsiGnssJNI.IGNSSTiltObservationProxy_getPitch(swigCPtr, this);
  }

  public double getRoll() {
    return WelvavexSsiGnssJNI.IGNSSTiltObservationProxy_getRoll(swigCPtr, this);
  }

  public double getYaw() {
    return WelvavexSsiGnssJNI.IGNSSTiltObservationProxy_getYaw(swigCPtr, this);
  }

}
