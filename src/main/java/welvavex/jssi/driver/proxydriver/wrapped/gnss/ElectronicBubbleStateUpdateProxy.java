/*
 * Wraps a handle to an object, reached through WelvavexSsiGnssJNI, that carries one
 * MotionSensorStateProxy value for an electronic bubble update. Instances are built either from a
 * state value or as a copy of another wrapper. Both public constructors mark the handle as owned,
 * so delete or finalize releases it at most once and then zeroes the address.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ElectronicBubbleStateUpdateProxy {
  /**
   * Address of the wrapped object. It is zero after delete, and the getter still passes it on
   * unchanged.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper must release the wrapped object. It is cleared before the release
   * call, so a second delete releases nothing.
   */
  protected transient boolean swigCMemOwn;

  protected ElectronicBubbleStateUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ElectronicBubbleStateUpdateProxy obj) {
    // A null wrapper maps to address zero.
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
        WelvavexSsiGnssJNI.delete_ElectronicBubbleStateUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
public boolean equals(Object other) {
    return (other instanceof ElectronicBubbleStateUpdateProxy) && swigCPtr == ((ElectronicBubbleStateUpdateProxy)other).swigCPtr;
  }

  public MotionSensorStateProxy getElectronicBubbleState() {
    // The int code returned by the call is mapped back to its enum constant by swigToEnum.
    return MotionSensorStateProxy.swigToEnum(WelvavexSsiGnssJNI.ElectronicBubbleStateUpdateProxy_getElectronicBubbleState(swigCPtr, this));
  }

  @Override
public int hashCode() {
	    // Casting the long address to int keeps only its low 32 bits, so wrappers that are equal
	    // always share a hash code.
	    return (int)swigCPtr;
  }

  public ElectronicBubbleStateUpdateProxy(MotionSensorStateProxy electronicBubbleState) {
    this(WelvavexSsiGnssJNI.new_ElectronicBubbleStateUpdateProxy__SWIG_0(electronicBubbleState.swigValue()), true);
  }

  public ElectronicBubbleStateUpdateProxy(ElectronicBubbleStateUpdateProxy ElectronicBubbleStateUpdateProxy) {
    // Copies from the given wrapper's address; a null argument is sent as address zero.
    this(WelvavexSsiGnssJNI.new_ElectronicBubbleStateUpdateProxy__SWIG_1(getCPtr(ElectronicBubbleStateUpdateProxy), ElectronicBubbleStateUpdateProxy), true);
  }

}
