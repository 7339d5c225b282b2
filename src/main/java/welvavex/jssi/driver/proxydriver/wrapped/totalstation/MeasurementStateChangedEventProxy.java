/*
 * Wraps a native event that carries one measurement state. The constructor sends the state's
 * integer value to native code, and getMeasurementState converts the stored integer back with
 * MeasurementStateProxy.swigToEnum. An owned wrapper frees its native event once, through delete
 * or finalization.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class MeasurementStateChangedEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected MeasurementStateChangedEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(MeasurementStateChangedEventProxy obj) {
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
        WelvavexSsiTotalStationJNI.delete_MeasurementStateChangedEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public MeasurementStateChangedEventProxy(MeasurementStateProxy _state) {
    // _state must be non-null, because its swigValue is read before the native constructor is
    // called.
    this(WelvavexSsiTotalStationJNI.new_MeasurementStateChangedEventProxy(_state.swigValue()), true);
  }
  
  public MeasurementStateProxy getMeasurementState() {
    return MeasurementStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.MeasurementStateChangedEventProxy_getMeasurementState(swigCPtr, this));
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof MeasurementStateChangedEventProxy)
      equal = ((MeasurementStateChangedEventProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    // Casting the 64-bit address to int keeps only its low 32 bits. That stays consistent with
    // equals, because equal wrappers share the whole address.
    return (int)swigCPtr;
  }
  
}
