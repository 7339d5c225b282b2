/*
 * Wraps a boolean sensor property as a subclass of ISensorPropertyProxy, keeping its own address
 * next to the upcast address handed to the parent. delete releases this level first and then calls
 * super.delete to clear the parent's handle.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.driver.proxydriver.wrapped.ISensorPropertyProxy;

public class IBooleanSensorProperty extends ISensorPropertyProxy {
  private transient long swigCPtr;

  protected IBooleanSensorProperty(long cPtr, boolean cMemoryOwn) {
    // The parent is given the address returned by the upcast call, while this class stores cPtr
    // itself for its own release.
    super(WelvavexSsiGnssJNI.IBooleanSensorProperty_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IBooleanSensorProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // swigCMemOwn is inherited. It is cleared before the release call, so it already reads false
      // when super.delete runs.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IBooleanSensorProperty(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
public boolean equals(Object other) {
    return (other instanceof IBooleanSensorProperty) && swigCPtr == ((IBooleanSensorProperty)other).swigCPtr;
  }

  public boolean getValue() {
    // The value is read from the wrapped property on every call.
    return WelvavexSsiGnssJNI.IBooleanSensorProperty_getValue(swigCPtr, this);
  }

  @Override
public int hashCode() {
	    return (int)swigCPtr;
  }

}
