/*
 * Wraps a native magnetic-disturbance observation reached through JNI and reads its strength and
 * direction disturbances as doubles. The wrapper keeps the derived native address, while the
 * superclass gets the upcast address. Each read passes the derived address to a native call.
 * delete, called directly or from finalize, frees native memory only when this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IMagneticDisturbanceObservationProxy extends IGNSSObservationProxy {
  private long swigCPtr;

  protected IMagneticDisturbanceObservationProxy(long cPtr, boolean cMemoryOwn) {
    // The superclass stores the upcast base address, which can differ from cPtr, so each class
    // level keeps its own pointer.
    super(WelvavexSsiGnssJNI.IMagneticDisturbanceObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMagneticDisturbanceObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IMagneticDisturbanceObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

    public double getMagneticStrengthDisturbance() {
    return WelvavexSsiGnssJNI.IMagneticDisturbanceObservationProxy_getMagneticStrengthDisturbance(swigCPtr, this);
  }
    
  public double getMagneticDirectionDisturbance() {
    return WelvavexSsiGnssJNI.IMagneticDisturbanceObservationProxy_getMagneticDirectionDisturbance(swigCPtr, this);
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IMagneticDisturbanceObservationProxy)
      equal = ((IMagneticDisturbanceObservationProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    // The cast keeps the low 32 bits. For example, address 0x100000010 hashes to 16.
    return (int) swigCPtr;
  }

}
